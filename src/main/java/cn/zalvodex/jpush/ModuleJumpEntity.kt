package cn.zalvodex.jpush

import cn.zalvodex.arouter.utils.AndroidModel

/**
 * androidModel goes to ModelJumpUtils.jump, or is put into the launch intent as a Parcelable.
 */
data class ModuleJumpEntity(
    val androidModel: AndroidModel
)
