/*
 * Wraps the AndroidModel carried as ExtParamEntity's moduleJump value.
 */
package cn.zalvodex.dayun.message.list.item

import cn.zalvodex.arouter.utils.AndroidModel

data class ModuleJumpEntity(
    val androidModel: AndroidModel
)
