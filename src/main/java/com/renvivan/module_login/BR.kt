/*
 * Integer ids under which bindings receive the view model and click handler.
 */
package com.renvivan.module_login

object BR {
    const val click = 1
    const val vm = 2
}
