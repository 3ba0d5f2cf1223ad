/*
 * Holds the image, name resource, id and button type of a middle-card entry. TYPE_1 and TYPE_2 are
 * the type values, and further constants are numbered from 11.
 */
package com.galbenor.module_serve.bean

//中间card 类型
class MidModule(imgId: Int, moduleName: Int, moduleId: Int, type: Int) {
    var imgId = imgId
    var moduleName = moduleName
    var moduleId = moduleId

    var type = type

    companion object {
        //圆形按钮
        const val TYPE_1 = 0

        //方形按钮
        const val TYPE_2 = 1

        const val MODULE_SERVE_OPPO_BG = 11
        const val MODULE_SERVE_OPERATION_BG = 12
        const val MODULE_SERVE_MAINTEN_BG = 13

    }
}
