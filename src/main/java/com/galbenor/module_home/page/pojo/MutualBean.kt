/*
 * Wraps one Boolean flag, isMutual, in a value-compared data class.
 */
package com.galbenor.module_home.page.pojo

data class MutualBean(
    val isMutual:Boolean
)
