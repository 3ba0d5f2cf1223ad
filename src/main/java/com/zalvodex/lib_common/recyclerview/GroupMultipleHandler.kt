/*
 * Declares an empty class with no members or behaviour.
 */
package com.zalvodex.lib_common.recyclerview

class GroupMultipleHandler
