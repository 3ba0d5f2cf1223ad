/*
 * Declares an empty class with no members, state or behaviour.
 */
package com.zalvodex.lib_api.network

class INetWorkKt {
}
