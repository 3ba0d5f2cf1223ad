/*
 * An IProvider with no methods of its own, registered for the home module.
 */
package cn.zalvodex.arouter.provider

import com.alibaba.android.arouter.facade.template.IProvider

interface IHomeProvider : IProvider {

}
