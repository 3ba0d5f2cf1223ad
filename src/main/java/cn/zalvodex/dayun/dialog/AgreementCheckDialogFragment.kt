/*
 * Shows a privacy agreement dialog built from an AgreementCheckEntity: its title, its scrollable
 * content, and agreement names that open web pages when tapped. Declining withdraws map-SDK
 * consent, stores isAgreePrivacy as false and ends the process. Accepting with a logged-in user
 * first reports consent to the server. Without a user it goes straight on. In both cases it then
 * marks privacy as shown, stores isAgreePrivacy as true, starts the share and JCollectionAuth SDKs
 * and closes.
 */
package cn.zalvodex.dayun.dialog

import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Process
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.lifecycle.lifecycleScope
import cn.jiguang.api.utils.JCollectionAuth
import cn.zalvodex.api.agreement.response.AgreementCheckEntity
import cn.zalvodex.arouter.provider.IWebProvider
import cn.zalvodex.base.BaseDialogFragment
import cn.zalvodex.database.user.UserDatabaseManager
import cn.zalvodex.dayun.dialog.databinding.DialogFragmentAgreementCheckBinding
import cn.zalvodex.dayun.dialog.provider.DialogProviderRepository
import com.alibaba.android.arouter.launcher.ARouter
import com.amap.api.location.AMapLocationClient
import com.blankj.utilcode.util.SPUtils
import com.zalvodex.lib_api.network.NetWorkManager
import com.zalvodex.lib_api.network.response.ApiResponse
import com.zalvodex.lib_common.box.lifecycle.RecentActivityMonitor
import com.zalvodex.lib_common.runtime.ApplicationRepository
import com.zalvodex.lib_common.widget.tagtextview.OnTagClickListener
import com.zalvodex.lib_common.widget.tagtextview.ex.setMultipleKeywordsClick
import com.zalvodex.lib_common.widget.toast.ToastManager
import com.zalvodex.sharelib.ShareUtils
import com.zalvodex.sharelib.config.PlatformSinaWeibo
import com.zalvodex.sharelib.config.PlatformWeiXin
import com.zalvodex.sharelib.config.ShareConfig
import com.yl.lib.sentry.hook.PrivacySentry
import kotlinx.coroutines.launch
import kotlin.system.exitProcess

/**
 * agreementCheck is a stable private val, so after the null check in onViewCreated the smart cast
 * lets that method and its click lambdas use it as non-null.
 */
internal class AgreementCheckDialogFragment(private val agreementCheck: AgreementCheckEntity? = null) : BaseDialogFragment() {

    /**
     * Set in onCreateView and cleared in onDestroy; outside that window it is null, so every read
     * goes through a safe call.
     */
    private var binding: DialogFragmentAgreementCheckBinding? = null

    var mContext: Context? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.mContext = context
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // Back presses and outside taps cannot close the dialog, so only the two buttons end it.
        // The title feature is requested here, before the inflated view becomes the dialog's
        // content, and the transparent, padding-free window lets the layout draw the whole dialog.
        dialog?.apply {
            setCancelable(false)
            setCanceledOnTouchOutside(false)
            this.requestWindowFeature(Window.FEATURE_NO_TITLE)
            this.window?.apply {
                this.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                this.decorView.setPadding(0, 0, 0, 0)
            }

        }
        binding = DialogFragmentAgreementCheckBinding.inflate(layoutInflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Re-created by the system (e.g. after a rotation) it has no agreement to show, so it
        // closes; the page that asked shows the check again.
        if (agreementCheck == null) return dismiss()
        // Tells the map SDK that the privacy terms are included and are being shown; whether the
        // user agrees is reported separately.
        AMapLocationClient.updatePrivacyShow(context, true, true)
        binding?.run {
            // 标题
            txtDialogTitle.text = agreementCheck.title

            // 取消
            txtBtnDialogCancel.setOnClickListener {
                /// 高德地图隐私合规
                AMapLocationClient.updatePrivacyAgree(context, false)
                // The stored flag becomes false so later checks see no consent, then the process
                // is killed. Every tracked activity is removed first.
                SPUtils.getInstance().put("isAgreePrivacy", false)
                dismiss()
                RecentActivityMonitor.removeAllActivity()
                Process.killProcess(Process.myPid())
                exitProcess(0)
            }

            // 确认
            txtBtnDialogConfirm.setOnClickListener() {
                // Only a logged-in user's consent is sent to the server; otherwise the local steps
                // in the else branch run at once.
                if (UserDatabaseManager.getInstance().isLogin()) {
                    lifecycleScope.launch {
                        val provider = DialogProviderRepository()
                        // Sends consent for agreements 1 and 2 as one comma-separated string. The
                        // call runs in lifecycleScope, so it is cancelled if the fragment is
                        // destroyed before the reply.
                        val agreementResponse = provider.requestAgreementConsentAndVersion(ids = "1,2")

                        // Only a success closes the dialog. An empty response leaves it open with
                        // no message, and both error kinds show the same toast so the user can
                        // press confirm again. Exceptions also go to the shared network handler.
                        ApiResponse.create(agreementResponse).apply {
                            when (this) {
                                is ApiResponse.ApiEmptyResponse -> {
                                }
                                is ApiResponse.ApiSuccessResponse -> {
                                    /// 隐私合规
                                    PrivacySentry.Privacy.updatePrivacyShow()
                                    initSdks()
                                    dismiss()
                                }
                                is ApiResponse.ApiAppErrorResponse -> {
                                    ToastManager.showDefault("网络错误,请稍后再试")
                                }
                                is ApiResponse.ApiErrorResponse -> {
                                    NetWorkManager.getInstance().exceptionHandler().handleException(throwable)
                                    ToastManager.showDefault("网络错误,请稍后再试")
                                }
                            }
                        }


                    }
                } else {
                    /// 隐私合规
                    PrivacySentry.Privacy.updatePrivacyShow()
                    initSdks()
                    dismiss()
                }
            }


            // 协议内容
            txtDialogMessage.run {
                this.movementMethod = ScrollingMovementMethod.getInstance()
                this.text = agreementCheck.content

                // Each keyword entity turns its agreementName in the content into a link in the
                // main app color. A tap reporting tagIndex -1 is ignored; any other index opens
                // that agreement's URL through the IWebProvider found via ARouter.
                agreementCheck.keyWords.forEach { agreementEntity ->
                    setMultipleKeywordsClick(
                            context.resources.getColor(R.color.app_main_color),
                            agreementEntity.agreementName,
                            object : OnTagClickListener {
                                override fun onTagClick(tagIndex: Int) {
                                    if (tagIndex != -1) {
                                        ARouter.getInstance().navigation(IWebProvider::class.java)
                                                .openH5Web(agreementEntity.agreementUrl, agreementEntity.agreementName)
                                    }
                                }
                            },
                            true)
                }
            }
        }
    }

    /**
     * The consent flag is stored before any SDK starts. The share library is built with the
     * application context rather than the dialog's, so it does not hold onto this fragment.
     */
    private fun initSdks() {
        SPUtils.getInstance().put("isAgreePrivacy", true)
        val mShareConfig: ShareConfig = ShareConfig.Builder()
                .setContext(ApplicationRepository.application())
                .setPlatformWeiXin(PlatformWeiXin("YOUR_WEIXIN_APP_ID", "YOUR_WEIXIN_APP_SECRET"))
                .setPlatformSinaWeibo(PlatformSinaWeibo("YOUR_WEIBO_APP_KEY", "YOUR_WEIBO_APP_SECRET", ""))
                .creatConfig()
        ShareUtils.init(mShareConfig)
        JCollectionAuth.setAuth(context, true)
    }

    override fun onDestroy() {
        binding = null
        super.onDestroy()
    }

}
