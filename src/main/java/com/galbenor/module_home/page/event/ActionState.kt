/*
 * Event pairing an item id with its sign-up status value.
 */
package com.galbenor.module_home.page.event

data class ActionState(var id: String, val signUpStatus: String)
