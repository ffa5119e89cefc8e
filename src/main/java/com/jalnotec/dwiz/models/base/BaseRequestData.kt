/*
 * Base type for request models that convert themselves into string key-value maps.
 */
package com.jalnotec.dwiz.models.base

import java.util.HashMap

abstract class BaseRequestData {
    abstract fun getData(): HashMap<String, String>
}
