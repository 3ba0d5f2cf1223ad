/*
 * Declares class B, which has no members.
 */
package com.zalvodex.lib_api.moudel.comm

class B {
}
