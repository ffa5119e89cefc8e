/*
 * Common base type for app dialogs, adding nothing to AppCompatDialogFragment.
 */
package com.jalnotec.dwiz.ui.base

import androidx.appcompat.app.AppCompatDialogFragment

abstract class BaseCustomDialog : AppCompatDialogFragment(){

}
