/*
 * Open base class for models that implements the empty IBaseModel interface.
 */
package com.zalvodex.lib_common.mvvm.model

open class BaseModel: IBaseModel
