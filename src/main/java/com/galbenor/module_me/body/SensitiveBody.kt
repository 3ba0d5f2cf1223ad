package com.galbenor.module_me.body

/**
 * Text to run through the community sensitive-word check before it is saved or published.
 */
data class SensitiveBody(
    val content: String
)
