/*
 * Declares an empty singleton object with no members or behavior.
 */
package com.zalvodex.lib_common.box.view

object TextSpanHelper {
}
