package cn.zalvodex.dayun.agreement

import android.content.Context
import android.content.Intent
import android.view.View
import cn.zalvodex.base.mvvm.BaseMvvmActivity
import cn.zalvodex.dayun.agreement.databinding.AgreementActivityMainBinding
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebView

/**
 * 协议页: loads the newest URL of one agreement type ("1" platform service, "2" privacy, "3" basic
 * rights notice, "4" auto purchase, "5" online car booking) and shows it in the web view, titled
 * with the agreement's name.
 */
class AgreementMainActivity :
    BaseMvvmActivity<AgreementActivityMainBinding, AgreementMainViewModel>() {

    override fun initView() {
        binding.agreementWebview.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                binding.indicator.progress = newProgress
                binding.indicator.visibility = if (newProgress < 100) View.VISIBLE else View.GONE
            }
        }
    }

    override fun initData(intent: Intent) {
        viewModel.loadingAgreement(intent.getStringExtra(AGREEMENT_TYPE) ?: "")
    }

    override fun initViewModelObserve() {
        viewModel.agreementNameLiveData.observe(this) { title = it }
        viewModel.agreementUrlLiveData.observe(this) { binding.agreementWebview.loadUrl(it) }
    }

    companion object {
        private const val AGREEMENT_TYPE = "agreementType"

        /** The provider opens it from the application context, hence a task of its own. */
        fun openAgreementMainActivity(context: Context, agreementType: String) {
            context.startActivity(Intent(context, AgreementMainActivity::class.java)
                .putExtra(AGREEMENT_TYPE, agreementType)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
    }
}
