package com.zalvodex.lib_common.mvi

/**
 * 一次性的状态事件，例如 Toast Dialog等
 */
interface Effect
