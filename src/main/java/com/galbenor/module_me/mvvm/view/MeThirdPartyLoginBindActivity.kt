/*
 * Shows the user's third-party accounts and lets each be bound or unbound. Tapping a row decides
 * the action from its bindStatus. Unbinding asks for confirmation and then calls unbindThird.
 * Binding first runs an authorization flow through ShareUtils and then sends the returned openid,
 * name and unionid with the row's source. After either request succeeds, the account list is
 * fetched again. The adapter shows the result through submitList.
 */
package com.galbenor.module_me.mvvm.view

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.DiffUtil
import com.galbenor.module_me.BR
import com.galbenor.module_me.R
import com.galbenor.module_me.adapter.BindThirdsAdapter
import com.galbenor.module_me.databinding.ActivityMeThirdLoginBindBinding
import com.galbenor.module_me.mvvm.viewmodel.ThirdPartyLoginBindViewModel
import com.umeng.socialize.UMAuthListener
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.bean.SHARE_MEDIA
import com.zalvodex.lib_api.moudel.comm.entity.CustomerThird
import com.zalvodex.lib_api.network.RequestStatus
import com.zalvodex.lib_common.mvvm.BaseMvvmActivity
import com.zalvodex.lib_common.mvvm.PageConfig
import com.zalvodex.lib_common.recyclerview.BaseDataBindingAdapter
import com.zalvodex.lib_common.widget.dialog.factory.DialogFactory
import com.zalvodex.lib_common.widget.dialog.factory.config.ControllerConfig
import com.zalvodex.lib_common.widget.toast.ToastManager
import com.zalvodex.sharelib.ShareUtils

/**
 * 第三方账号绑定：已绑定的可解绑，未绑定的经第三方授权后绑定
 */
class MeThirdPartyLoginBindActivity :
    BaseMvvmActivity<ActivityMeThirdLoginBindBinding, ThirdPartyLoginBindViewModel>() {

    private lateinit var adapter: BindThirdsAdapter

    override fun pageConfig(): PageConfig {
        return PageConfig(R.layout.activity_me_third_login_bind, BR.vm)
            .addBindingParams(BR.click, ClickProxy())
    }

    override fun onBindViewModel(): Class<ThirdPartyLoginBindViewModel> {
        return ThirdPartyLoginBindViewModel::class.java
    }

    override fun initView() {
        // Rows are matched by source, giving one row per third-party source; contents are compared
        // with equals.
        adapter = BindThirdsAdapter(this, object : DiffUtil.ItemCallback<CustomerThird>() {
            override fun areItemsTheSame(oldItem: CustomerThird, newItem: CustomerThird) = oldItem.source == newItem.source
            override fun areContentsTheSame(oldItem: CustomerThird, newItem: CustomerThird) = oldItem == newItem
        })
        adapter.setOnItemClickListener(object : BaseDataBindingAdapter.OnItemClickListener<CustomerThird> {
            override fun onItemClick(view: View, item: CustomerThird, position: Int) {
                // A bound row leads to the unbind confirmation; an unbound row starts
                // authorization.
                if (item.bindStatus) unbind(item) else bind(item)
            }
        })
        mBinding.rv.adapter = adapter
    }

    override fun initData() {
        mViewModel.request.getCustomerLiveData().observe(this) {
            adapter.submitList(it)
        }
        mViewModel.request.getThirdCustomerList()
    }

    private fun bind(item: CustomerThird) {
        // Authorization is requested from SHARE_MEDIA.WEIXIN for every row, and item.source is
        // what the bind request carries. If getInstances returns null, the safe call skips the
        // whole flow.
        ShareUtils.getInstances()?.doOauthVerify(this, SHARE_MEDIA.WEIXIN, object : UMAuthListener {
            override fun onStart(p0: SHARE_MEDIA?) {
            }

            override fun onComplete(p0: SHARE_MEDIA?, p1: Int, p2: MutableMap<String, String>?) {
                // Each value from the auth map may be null and is passed as is. The returned
                // LiveData is observed with this activity as owner. Only SUCCESS gives a toast and
                // a reload; other statuses are ignored here.
                mViewModel.request.bindThird(p2?.get("openid"), p2?.get("name"), p2?.get("unionid"), item.source)
                    ?.observe(this@MeThirdPartyLoginBindActivity) {
                        if (it.requestStatus == RequestStatus.SUCCESS) {
                            ToastManager.showSuccess("绑定成功")
                            mViewModel.request.getThirdCustomerList()
                        }
                    }
            }

            override fun onError(p0: SHARE_MEDIA?, p1: Int, p2: Throwable?) {
                ToastManager.showDefault("授权失败")
            }

            override fun onCancel(p0: SHARE_MEDIA?, p1: Int) {
                ToastManager.showDefault("已取消授权")
            }
        })
    }

    private fun unbind(item: CustomerThird) {
        DialogFactory.create(this).contentType(DialogFactory.CONTENT_TYPE_3)
            .setContent("确定解除与${item.getThirdName()}账号的绑定？")
            .readyAndNext()
            .controllerType(DialogFactory.CONTROLLER_TYPE_2)
            .addConfig(ControllerConfig("取消"))
            .addConfig(ControllerConfig("解除绑定") {
                // Runs only when the second dialog button is chosen. As with binding, only SUCCESS
                // shows a toast and reloads the list.
                mViewModel.request.unbindThird(item.id)?.observe(this) {
                    if (it.requestStatus == RequestStatus.SUCCESS) {
                        ToastManager.showSuccess("已解除绑定")
                        mViewModel.request.getThirdCustomerList()
                    }
                }
            })
            .readyAndNext()
            .build(true, true)
            .show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Passes the result on to UMShareAPI, which delivers the outcome of the authorization flow
        // to the listener registered in bind.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
    }

    inner class ClickProxy {
        fun back() {
            finish()
        }
    }

    companion object {
        /**
         * Starts the page with no extras; the list is loaded in initData.
         */
        fun startMeThirdPartyLoginActivity(context: Context) {
            val intent = Intent(context, MeThirdPartyLoginBindActivity::class.java)
            context.startActivity(intent)
        }
    }
}
