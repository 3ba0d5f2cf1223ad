/*
 * After-sale request result: a success flag and an after-sale number, which is null unless given.
 */
package com.galbenor.module_service.bean.shop

class AddAfterBean(val isSucess: Boolean, val afterSaleSn: String? = null)
