/*
 * Implements the ARouter-registered agreement provider, turning calls into UI.
 * showAgreementConfirmDialog shows a confirmation dialog through the caller's FragmentManager. The
 * open methods start AgreementMainActivity with a per-agreement string code. Those methods use the
 * Context stored by init, so init must run first.
 */
package cn.zalvodex.dayun.agreement.provider

import android.content.Context
import androidx.fragment.app.FragmentManager
import cn.zalvodex.arouter.provider.IAgreementProvider
import cn.zalvodex.dayun.agreement.AgreementDialogFragment
import cn.zalvodex.dayun.agreement.AgreementMainActivity
import com.alibaba.android.arouter.facade.annotation.Route
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@Route(name = "协议", path = "/Agreement/provider")
class AgreementProvider : IAgreementProvider {

    /**
     * Set only in init; reading it before init throws UninitializedPropertyAccessException.
     */
    private lateinit var context: Context

    override fun init(context: Context) {
        this.context = context
    }

    override fun showAgreementConfirmDialog(
        msg: String,
        listener: IAgreementProvider.CallBackListener,
        manager: FragmentManager,
        vararg agreementTypes: Int
    ) {
        // The spread operator forwards the vararg types unchanged, and the dialog class's
        // canonical name becomes the fragment tag.
        AgreementDialogFragment(msg, listener, *agreementTypes)
            .show(manager, AgreementDialogFragment::class.java.canonicalName)
    }

    override fun openUserAgreement() {  }

    override fun openPlatformServiceAgreement() {
        // The open methods differ only in the code they pass, here "1"; the activity decides what
        // to show for it.
        AgreementMainActivity.openAgreementMainActivity(context, "1")
    }

    override fun openPrivacyAgreement() {
        AgreementMainActivity.openAgreementMainActivity(context, "2")
    }

    override fun openBasicRightsNotice() {
        AgreementMainActivity.openAgreementMainActivity(context, "3")
    }

    override fun openAutoPurchaseAgreement() {
        AgreementMainActivity.openAgreementMainActivity(context, "4")
    }
    override fun openOnlineCarBookingAgreement() {
        AgreementMainActivity.openAgreementMainActivity(context, "5")
    }

    override fun setAgreementConsentAndVersion(vararg agreementType: String) {
        CoroutineScope(Dispatchers.Main).launch {
        }
    }

}
