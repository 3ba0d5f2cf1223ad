package com.galbenor.module_home.widget.camera

/**
 * The user leaves the camera without taking anything.
 */
interface QuitListener {
    fun quit()
}
