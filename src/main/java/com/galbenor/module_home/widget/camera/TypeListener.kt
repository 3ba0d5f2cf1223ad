package com.galbenor.module_home.widget.camera

/**
 * What the user decides about a taken picture or video.
 */
interface TypeListener {
    fun confirm()

    fun cancle()
}
