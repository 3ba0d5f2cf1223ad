/*
 * Holds two flags, isSafe and isOTA, as one immutable value.
 */
package com.galbenor.module_shop.vm

data class CheckSafe(val isSafe: Boolean, val isOTA: Boolean)
