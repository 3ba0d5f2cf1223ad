/*
 * Callback with two boolean hooks, onBlack and onAttention, each receiving a flag.
 */
package com.galbenor.module_home.widget

interface OnPersonHomeListener {

    fun onBlack(black: Boolean)

    fun onAttention(attention: Boolean)
}
