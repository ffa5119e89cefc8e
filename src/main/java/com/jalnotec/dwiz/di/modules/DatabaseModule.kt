/*
 * Declares an empty class with no members or Dagger annotations.
 */
package com.jalnotec.dwiz.di.modules

class DatabaseModule
