/*
 * Declares a callback that receives a throwable together with an exception handler.
 */
package com.zalvodex.lib_api.network.adapter

import com.zalvodex.lib_api.network.exception.IExceptionHandler

interface IAdapterHandler {

    fun handlerException(exception: IExceptionHandler, t: Throwable)

}
