package cn.zalvodex.arouter.provider

import androidx.fragment.app.FragmentManager
import com.alibaba.android.arouter.facade.template.IProvider

/**
 *  - @Description:  通用的功能接口 
 */
interface ICommenProvider : IProvider {
    /**
     * 打开全局通用的Fragment提供函数，可避免相互引用
     */
    fun openCommenFragment(manager: FragmentManager)

}
