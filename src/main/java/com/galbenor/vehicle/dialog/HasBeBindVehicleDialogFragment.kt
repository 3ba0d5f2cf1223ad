/*
 * Declares a file-private key string for passing an item-list argument.
 */
package com.galbenor.vehicle.dialog

private const val ARG_PARAM_DATA = "HasBeBindItemList"
