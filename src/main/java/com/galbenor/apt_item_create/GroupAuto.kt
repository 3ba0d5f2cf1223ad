package com.galbenor.apt_item_create

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget

/**
 * 将注解使用范围限定在CLASS（类、接口以及enum）范围上
 * 注解的保留策略为RUNTIME
 */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class GroupAuto(val type: String)
