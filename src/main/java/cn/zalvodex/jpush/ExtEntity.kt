/*
 * Holds the module jump target nested inside a push's extra payload.
 */
package cn.zalvodex.jpush

data class ExtEntity(
    val moduleJump: ModuleJumpEntity // 模块跳转实体类
)
