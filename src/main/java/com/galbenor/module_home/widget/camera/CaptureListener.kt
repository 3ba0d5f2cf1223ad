package com.galbenor.module_home.widget.camera

/**
 * Presses on the capture button: a tap takes a picture, a long press records a video until it is
 * released.
 */
interface CaptureListener {
    fun error(error: String)

    fun recorderZoom()

    fun caputre()

    fun recorderEnd(time: Long)

    fun recorderShort()

    fun recorderStart()
}
