/*
 * Declares an empty interface, so implementers need supply no methods.
 */
package com.zalvodex.lib_common.http

interface IHttpProcessor {
}
