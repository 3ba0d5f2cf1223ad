package com.galbenor.module_home.page.request.body

/**
 * The text to check against the sensitive-word list before it is sent.
 */
data class SensitiveBody(val content: String)
