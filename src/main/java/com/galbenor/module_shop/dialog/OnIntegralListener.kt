/*
 * Receives the confirmed points value as text through inputIntegral.
 */
package com.galbenor.module_shop.dialog

interface OnIntegralListener {
    fun inputIntegral(count: String)
}
