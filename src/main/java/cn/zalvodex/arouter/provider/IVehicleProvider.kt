/*
 * Vehicle module provider with one call taking a phone number and a FragmentManager.
 */
package cn.zalvodex.arouter.provider

import androidx.fragment.app.FragmentManager
import com.alibaba.android.arouter.facade.template.IProvider

interface IVehicleProvider : IProvider {
    fun hasBeBind(phone: String, manager: FragmentManager)
}
