/*
 * Abstract repository base that holds only a private log tag string.
 */
package com.zalvodex.lib_common.mvvm.repository

abstract class BaseNewRepository {
    private val TAG = "BaseRepository"

}
