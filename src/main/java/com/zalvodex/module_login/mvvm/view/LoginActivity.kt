/*
 * Runs the login screen by binding the layout to LoginViewModel and reacting to its LiveData.
 * initData subscribes so that the login button, password masking, agreement tint and the page
 * shown after sign-in all follow the view model. ClickProxy is the binding's click target; most of
 * its methods only flip view-model flags, and those changes come back through the same observers.
 * The code and password modes share one login button, and the mode observer swaps which validity
 * stream drives it. A muted background video starts on each onResume and stops in onStop, and on
 * destroy the app-wide GlobalShareViewModel gets the login state from UserManager.
 */
package com.zalvodex.module_login.mvvm.view

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.HideReturnsTransformationMethod
import android.text.method.LinkMovementMethod
import android.text.method.PasswordTransformationMethod
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.View
import android.widget.Toast
import android.widget.VideoView

import androidx.lifecycle.Observer

import cn.zalvodex.arouter.ARouterPath
import cn.zalvodex.arouter.provider.IAgreementProvider

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.galbenor.module_serve.widget.LineClickSpan
import com.gyf.immersionbar.ImmersionBar
import com.umeng.socialize.UMAuthListener
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.bean.SHARE_MEDIA
import com.zalvodex.lib_api.manager.UserManager
import com.zalvodex.lib_common.box.logger.LogAssistant
import com.zalvodex.lib_common.box.logger.composeLogMessage
import com.zalvodex.lib_common.mvvm.BaseMvvmActivity
import com.zalvodex.lib_common.mvvm.PageConfig
import com.zalvodex.lib_common.state.GlobalShareViewModel
import com.zalvodex.lib_common.utils.RegexUtils
import com.zalvodex.lib_common.widget.CountDownButton
import com.zalvodex.lib_common.widget.dialog.factory.DialogFactory
import com.zalvodex.lib_common.widget.dialog.factory.config.ControllerConfig
import com.zalvodex.module_login.BR
import com.zalvodex.module_login.R
import com.zalvodex.module_login.databinding.ActivityLoginBinding
import com.zalvodex.module_login.entity.LoginTurnState
import com.zalvodex.module_login.mvvm.viewmodel.LoginViewModel
import com.zalvodex.sharelib.ShareUtils

/**
 * 登录页面
 */
@Route(path = "/login/login")
class LoginActivity : BaseMvvmActivity<ActivityLoginBinding, LoginViewModel>() {
    /**
     * Explicit-intent entry point for callers that start this screen directly rather than through
     * the ARouter route on the class.
     */
    companion object {
        fun startLoginActivity(context: Context) {
            val intent = Intent(context, LoginActivity::class.java)
            context.startActivity(intent)
        }
    }

    /**
     * Looked up on first access rather than at construction, because no view hierarchy exists when
     * the activity object is created.
     */
    private val videoView: VideoView by lazy { findViewById(R.id.videoView) }

    override fun onBindViewModel(): Class<LoginViewModel> {
        return LoginViewModel::class.java
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this).fullScreen(true).init()
    }


    override fun enableBar(): Boolean {
        return false
    }

    /**
     * Every observer here uses this activity as its lifecycle owner, so LiveData drops them all
     * when the activity is destroyed.
     */
    override fun initData() {
        /*观察验证码是否有效,激活登录按钮*/
        val verifyCodeObserver = Observer<Boolean> {
            mBinding.btnLogin.setBackgroundResource(R.drawable.shape_button_enable)
            mBinding.btnLogin.isEnabled = it
        }
        // Both validity observers start out attached, and the isLoginByVerifyCode observer below
        // detaches one of them. LiveData accepts a second observe call with the same observer and
        // owner, so switching modes again and again does not throw.
        mViewModel.isLoginbuttonVerifyCode.observe(this, verifyCodeObserver)
        /*观察密码是否有效,激活登录按钮*/
        val passwordObserver = Observer<Boolean> {
            mBinding.btnLogin.setBackgroundResource(R.drawable.shape_button_enable)
            mBinding.btnLogin.isEnabled = it
        }
        mViewModel.isLoginbuttonPassword.observe(this, passwordObserver)
        /*密码是否隐藏*/
        mViewModel.isPasswordHide.observe(this, Observer {
            // A true value means the password is shown, because HideReturnsTransformationMethod
            // leaves the characters visible while PasswordTransformationMethod masks them.
            if (it)
                mBinding.editPassword.transformationMethod =
                    HideReturnsTransformationMethod.getInstance()
            else
                mBinding.editPassword.transformationMethod =
                    PasswordTransformationMethod.getInstance()
        })

        /*登录方式切换监听*/
        mViewModel.isLoginByVerifyCode.observe(this, Observer {
            // In code mode the password stream stops driving the button and the code field is
            // cleared; the other branch does the reverse. For example, loginSwitch in code mode
            // posts false, so from then on only isLoginbuttonPassword enables or disables the
            // button.
            if (it) {
                mViewModel.isLoginbuttonPassword.removeObserver(passwordObserver)
                mViewModel.isLoginbuttonVerifyCode.observe(this, verifyCodeObserver)
                mBinding.editTextCode.setText("")
            } else {
                mViewModel.isLoginbuttonVerifyCode.removeObserver(verifyCodeObserver)
                mViewModel.isLoginbuttonPassword.observe(this, passwordObserver)
                mBinding.editPassword.setText("")
            }
        })
        /*是否同意协议监听*/
        mViewModel.tipAgreeCheckBox.observe(this, Observer {
            if (it) {
                mBinding.cbAgreementOk.setBackgroundResource(R.drawable.selector_agree_service_red)
            } else {
                mBinding.cbAgreementOk.setBackgroundResource(R.drawable.selector_agree_service)
            }
        })
        /*是否显示密码切换监听*/
        mViewModel.isPasswordEyesShow.observe(this, Observer {
            mBinding.ivPasswordEyes.visibility = if (it) View.VISIBLE else View.GONE
        })
        /*短信是否发送成功监听*/
        mViewModel.isVerifyCodeSuc.observe(this, Observer {
            // The countdown starts only once the view model reports that the SMS was sent; a false
            // value leaves the button as it is.
            if (it) {
                mBinding.btnSend.startCountTime()
            }
        })
        /*协议是否确认*/
        mBinding.cbAgreementOk.setOnCheckedChangeListener { _, isChecked ->
            mViewModel.isAgreeCheckBox.postValue(isChecked)
            // Any change to the tick clears the red reminder background that tipAgreeCheckBox
            // applies when it is true.
            mViewModel.tipAgreeCheckBox.postValue(false)
        }
        /*登录成功处理*/
        mViewModel.loginSuccessTurnPage.observe(this, Observer {
                when (it) {
                    /*默认*/
                    LoginTurnState.NONE -> {
                        // A normal login replays any route the interceptor held and then closes
                        // this screen.
                        goOn()
                        finish()
                    }
                    /*设置登录密码*/
                    LoginTurnState.SET_PASSWORD_STATE -> {
                        goOn()
                        this.finish()
                        // finish() does not stop this method, so the password-setup screen still
                        // starts after this one is marked to close.
                        SetLoginPasswordActivity.startSetLoginPasswordActivity(
                            this
                        )
                    }
                    /*黑名单*/
                    LoginTurnState.BLACK_LIST -> {
                        //提示
                        DialogFactory.create(this)
                            .contentType(517)
                            .setContent(mViewModel.blackTip)
                            .readyAndNext()
                            .controllerType(259)
                            .addConfig(
                                ControllerConfig("取消")
                            )
                            .addConfig(
                                ControllerConfig("确定") {
                                }
                            )
                            .readyAndNext()
                            .build(true, true)
                            .show()
                    }
                    /*第三方登录成功-绑定手机号*/
                    LoginTurnState.THIRD_SUC -> {
                        // The screen closes without calling goOn, so any held route is not
                        // replayed here; phone binding gets the identity fields the view model
                        // holds.
                        this.finish()
                        BindPonenumActivity.startBindPonenumActivity(
                            this,
                            mViewModel.mSource,
                            mViewModel.mOpenId,
                            mViewModel.mNickName,
                            mViewModel.mAvatar,
                            mViewModel.mUnionId
                        )
                    }
                }
        })
    }

    /** The route the login interceptor held (path in "back", with its extras) goes on after sign-in. */
    private fun goOn() {
        // With no PATH extra, nothing is navigated. Otherwise every extra of this activity is
        // forwarded to the target, including the PATH entry itself.
        intent.getStringExtra(ARouterPath.PATH)?.let { ARouter.getInstance().build(it).with(intent.extras).navigation() }
    }

    override fun initView() {
        // Character indices in this text run from 0 to 20, so its length is 21.
        val strIntro = "已阅读并同意《平台服务协议》和《隐私协议》"
        val spannableStringBuilder = SpannableStringBuilder(strIntro)
        val clickableSpanPlatform = object : LineClickSpan() {
            override fun onClick(widget: View) {
                ARouter.getInstance().navigation(IAgreementProvider::class.java).openPlatformServiceAgreement()
            }
        }
        val colorSpan = ForegroundColorSpan(Color.parseColor("#378D93"))
        // The click span covers indices 7 to 12 (the platform agreement title), and the color
        // covers 6 to 13, so the surrounding 《》 brackets are tinted too.
        spannableStringBuilder.setSpan(clickableSpanPlatform, 7, 13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableStringBuilder.setSpan(colorSpan, 6, 14, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        val clickableSpanPrivacy = object : LineClickSpan() {
            override fun onClick(widget: View) {
                ARouter.getInstance().navigation(IAgreementProvider::class.java).openPrivacyAgreement()
            }
        }
        // Click range 16 to 19 covers the privacy title, because strIntro.length-1 = 20 is
        // exclusive; the color range 15 to 20 adds the brackets.
        spannableStringBuilder.setSpan(clickableSpanPrivacy, 16, strIntro.length-1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        val colorSpan2 = ForegroundColorSpan(Color.parseColor("#378D93"))
        spannableStringBuilder.setSpan(colorSpan2, 15, strIntro.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // LinkMovementMethod lets the click spans receive taps, and the fully transparent
        // highlight color hides the press highlight.
        mBinding.tvAgreementIntro.movementMethod = LinkMovementMethod.getInstance()
        mBinding.tvAgreementIntro.setText(spannableStringBuilder)
        mBinding.tvAgreementIntro.highlightColor = Color.parseColor("#00000000")
        /*发送验证码需要判断手机号是否合法*/
        mBinding.btnSend.setOnCountDownListener(object : CountDownButton.OnCountDownListener {
            // The Boolean result says whether the phone number passed the check. The code request
            // goes out only on true, and the visible countdown is started by the isVerifyCodeSuc
            // observer.
            override fun onCountDown(): Boolean {
                if (!RegexUtils.checkMobile(mViewModel.mPhoneNum)) {
                    Toast.makeText(this@LoginActivity, getString(R.string.phone_invalid), Toast.LENGTH_SHORT).show()
                    return false
                }
                /*发送验证码*/
                mViewModel.getVerifyCode(mViewModel.mPhoneNum, 1)
                return true
            }
        })
        /*判断微信是否安装*/
        if (ShareUtils.getInstances()?.isInstall(
                this@LoginActivity,
                com.umeng.socialize.bean.SHARE_MEDIA.WEIXIN
                ) == false) {
            //未安装
            mBinding.llOtherLogin.visibility = View.GONE
            mBinding.llWx.visibility = View.GONE
        }

    }

    /**
     * The view model is bound to the layout's loginViewModel variable and a ClickProxy to click,
     * which is how the layout's handlers reach ClickProxy.
     */
    override fun pageConfig(): PageConfig {
        //布局ID和VariableID
        return PageConfig(R.layout.activity_login, BR.loginViewModel)
                .addBindingParams(BR.click, ClickProxy())//点击事件设置
    }

    /*设置登录背景视频*/
    private fun setVideo() {
        //raw下的资源文件
        val path = Uri.parse(
            "android.resource://" + packageName + "/" +
                    R.raw.login_background_video_2
        )
        videoView.setVideoURI(path)
        videoView.start()
        // Starting again on completion makes the background video loop.
        videoView.setOnCompletionListener {
            videoView.start()
            it?.setOnInfoListener(MediaPlayer.OnInfoListener { mp, what, extra ->
                return@OnInfoListener false
            })
        }
        videoView.setOnPreparedListener { //设置静音
            // Setting both channels to zero mutes every playback once the player is prepared.
            it.setVolume(0f, 0f)
        }
    }

    override fun onResume() {
        // The URI is set again on every resume, because onStop's stopPlayback ends playback.
        setVideo()
        super.onResume()
    }

    override fun onStop() {
        //停止播放
        videoView.stopPlayback()
        super.onStop()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Activity results are passed to UMShareAPI so it can finish the OAuth flow started by
        // doOauthVerify.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Publishes whether UserManager now sees a logged-in user, whether this screen closed
        // after a successful login or through back.
        getApplicationScopeViewModel(GlobalShareViewModel::class.java).asyncLoginState(
            UserManager.isLogin(
                this
            )
        )
    }

    /*点击事件*/
    inner class ClickProxy {
        /*微信登录*/
        fun thirdLoginWechat() {
            /*是否同意协议*/
            if (!mViewModel.checkAgreementCheckBox()) return
            ShareUtils.getInstances()?.doOauthVerify(
                this@LoginActivity,
                com.umeng.socialize.bean.SHARE_MEDIA.WEIXIN, object : UMAuthListener {
                    override fun onComplete(p0: SHARE_MEDIA?, p1: Int, p2: MutableMap<String, String>?) {
                        if (LogAssistant.isLogEnabled) {
                            Log.d(
                                "${LogAssistant.logPrefix}",
                                this.composeLogMessage("unionId:${p2?.get("unionid")}")
                            )
                        }
                        // Only a WeChat result triggers login. The openid, name, iconurl and
                        // unionid entries are read as nullable and passed with a fixed source
                        // value.
                        if (p0 == SHARE_MEDIA.WEIXIN) {
                            mViewModel.loginByThird(
                                p2?.get("openid"), p2?.get("name"),
                                p2?.get("iconurl"), p2?.get("unionid"), "1"
                            )
                        }
                    }

                    override fun onStart(p0: SHARE_MEDIA?) {

                    }

                    override fun onError(p0: SHARE_MEDIA?, p1: Int, p2: Throwable?) {

                    }

                    override fun onCancel(p0: SHARE_MEDIA?, p1: Int) {

                    }


                }
                )
        }

        /*微博登录*/
        fun thirdLoginWeibo() {
        }

        /*阿里登录*/
        fun thirdLoginAli() {
        }

        /*返回*/
        fun back() {
            finish()
        }

        /*忘记密码*/
        fun forgetPassword() {
            ARouter.getInstance().build("/me/forgetpassword").navigation()
        }

        /*登录方式切换*/
        fun loginSwitch() {
            // Flips the current mode, and does nothing if it was never set. Because of postValue,
            // the observers see the change on a later pass of the main thread.
            mViewModel.isLoginByVerifyCode.value?.let {
                mViewModel.isLoginByVerifyCode.postValue(!it)
            }
        }

        /*密码隐藏*/
        fun btnHide() {
            // Flips the visibility flag in the same way; the isPasswordHide observer then changes
            // the transformation method.
            mViewModel.isPasswordHide.value?.let {
                mViewModel.isPasswordHide.postValue(!it)
            }
        }


    }

}
