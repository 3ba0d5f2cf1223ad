/*
 * Defines seven constants naming the states a request can be reported in.
 */
package com.zalvodex.lib_api.network

enum class RequestStatus {
    START, SUCCESS, ERROR, EMPTY, DONE, NO_MORE, HAS_MORE
}
