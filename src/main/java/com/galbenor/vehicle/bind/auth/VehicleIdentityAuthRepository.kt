/*
 * Wraps the vehicle and SMS API services for the identity-auth screen. Each suspend call packs its
 * parameters into a request body and returns the service result to the view model unchanged.
 */
package com.galbenor.vehicle.bind.auth

import cn.zalvodex.api.service.ISmsAPIService
import cn.zalvodex.api.service.IVehicleAPIService
import cn.zalvodex.api.sms.body.SendPinBody
import cn.zalvodex.api.vehicle.body.BindAuditBody
import cn.zalvodex.base.mvvm.BaseRepository

class VehicleIdentityAuthRepository : BaseRepository() {
    private val api = createServiceFrom(IVehicleAPIService::class.java)
    private val smsApi = createServiceFrom(ISmsAPIService::class.java)
    suspend fun onBindAudit(
        regPhone: String,
        regNickName: String, vin: String, buyerIdNum: String, buyerPhone: String, buyerName: String,
        auditType: String, pin: String, plateNumber: String,
    ) = api.bindAudit(BindAuditBody(regPhone, regNickName, vin, buyerIdNum, buyerPhone, buyerName,
        auditType, pin, plateNumber))
    /**
     * The second body field is fixed at 8 for every request from here.
     */
    suspend fun sendPin(phone:String) = smsApi.sendPin(SendPinBody(phone,8))
}
