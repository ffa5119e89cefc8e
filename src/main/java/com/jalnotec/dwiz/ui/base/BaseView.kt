/*
 * Marker interface with no members, serving as BasePresenter's view bound.
 */
package com.jalnotec.dwiz.ui.base

interface BaseView
