/*
 * Holds one service entry: a drawable id, a string resource id for its name and a module id. The
 * companion constants give ids 1 through 10.
 */
package com.galbenor.module_serve.bean

class Module(
    imgId: Int,
    resId: Int,
    moduleId: Int
) {
    public var imgId = imgId
    /**
     * The constructor's resId is stored as moduleName, which both adapters pass to setText as a
     * string resource.
     */
    public var moduleName = resId
    public var moduleId = moduleId

    companion object {
        const val MODULE_SERVE_USER_RIGHT = 1
        const val MODULE_SERVE_RECHARGE_MAP = 2
        const val MODULE_SERVE_BRANCH_SEARCH = 3
        const val MODULE_SERVE_ONEKEY_RESCUE = 4
        const val MODULE_SERVE_MAINTENANCE_HISTORY = 5
        const val MODULE_SERVE_OPPOINTMENT_MAINTENANCE = 6
        const val MODULE_SERVE_SERVICE_ONLINE = 7
        const val MODULE_SERVE_FLOW_SEARCH = 8
        const val MODULE_SERVE_NEAR_FOODS = 9
        const val MODULE_SERVE_NEAR_SCENIC = 10
    }
}
