/*
 * Optional jump target and title attached to a community message.
 */
package cn.zalvodex.dayun.message.list.item

data class ExtParamEntity(
    val moduleJump: ModuleJumpEntity?,
    val title: String?
)
