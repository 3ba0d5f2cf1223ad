/*
 * Bottom-anchored, full-width comment input dialog: the caller sets a commit listener, then
 * showHint or showWithSoftBoard shows it and raises the keyboard after a short delay. onCreate
 * sizes the window and then initView binds the input, applying any hint and default text stored
 * before the views existed. After each edit, text longer than maxCountLength is cut back. The
 * publish button passes non-empty text to the listener without closing the dialog. closeDialog
 * dismisses the dialog, drops the listener and clears the input, so the listener must be set again
 * before the dialog is reused.
 */
package com.galbenor.module_home.widget

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.Selection
import android.text.Spannable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.WindowManager
import android.widget.TextView
import com.galbenor.module_home.R
import com.zalvodex.lib_common.box.toEditable
import com.zalvodex.lib_common.utils.HandlerHelper
import com.zalvodex.lib_common.utils.keyboard.KeyboardHelper
import com.zalvodex.lib_common.widget.BackEditText
import com.zalvodex.lib_common.widget.dialog.LayerDialog
import com.zalvodex.lib_common.widget.toast.ToastManager

/**
 * 评论弹出输入框
 */
class CommentCommitDialog : LayerDialog {

    /**
     * With only an activity the limit is 200 characters and isPrompt is true; the two-argument
     * form takes a custom limit and sets isPrompt false.
     */
    constructor(activity: Activity) : this(activity, 200, true)
    constructor(activity: Activity, maxCountLength: Int) : this(activity, maxCountLength, false)
    constructor(activity: Activity, maxCountLength: Int, isPrompt: Boolean) : super(
        activity, R.style.NoAnimBottom
    ) {
        this.activity = activity
        this.maxCountLength = maxCountLength
        this.isPrompt = isPrompt
    }

    private var inputEt: BackEditText? = null
    private var mOnListenerCommitComment: OnListenerCommitComment? = null
    /**
     * Holds default text across dialog creation: initView applies it once views exist, and
     * setDefaultText applies it directly when they already do.
     */
    private var mText: String? = null
    private var publishBtn: TextView? = null
    private var mHint = "评论"
    /**
     * Kept so the delayed keyboard request can check whether the activity was destroyed.
     */
    private var activity: Activity? = null
    private var maxCountLength = 200
    private var isPrompt = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        setContentView(R.layout.dialog_comment_commit)
        initDialog()
        initView()
    }

    private fun initView() {
        inputEt = findViewById(R.id.cd_et_input)
        inputEt?.setBackListener {
            dismiss()
        }
        inputEt?.setHint(mHint)
        publishBtn = findViewById(R.id.cd_tv_publish_btn)
        publishBtn?.setOnClickListener {
            val commitText: String  = getText()
            // TextUtils.isEmpty checks only length, so whitespace-only text still reaches the
            // listener.
            val isEmpty: Boolean = TextUtils.isEmpty(commitText)
            if (!isEmpty) {
                mOnListenerCommitComment?.onCommit(commitText)
            }
        }
        inputEt?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // With the limit at 200, pasting up to 205 characters keeps the first 200 and puts
                // the cursor at 200; the setText call fires this watcher again, but the length
                // then equals the limit, so it does not loop.
                if (s!!.length > maxCountLength) {
                    ToastManager.showDefault("已达到输入上线")
                    //当字符超出配置的最大值的时候，去除超出的文字
                    inputEt?.setText(s.subSequence(0, maxCountLength))
                    //并且把光标移到尾部
                    Selection.setSelection(inputEt?.text as Spannable?, maxCountLength)
                }
                publishStatus()
            }

        })
        // A default text set before the first show is applied here, because inputEt was still null
        // when it was stored.
        mText?.let {
            inputEt?.text = toEditable(mText!!)
            inputEt?.setSelection(mText!!.length)
        }
    }

    /**
     * Dialog 屏幕适配
     */
    private fun initDialog() {
        setCanceledOnTouchOutside(true)
        //设置宽度为屏幕的宽度
        val d = window!!.windowManager
        val metrics = DisplayMetrics()
        d.defaultDisplay.getMetrics(metrics)
        val width = metrics.widthPixels
        val lp: WindowManager.LayoutParams = window!!.attributes
        lp.width = width
        lp.gravity = Gravity.BOTTOM
        // The attributes are written back so the new width and bottom gravity take effect.
        window!!.attributes = lp
    }

    private fun publishStatus() {
    }

    /**
     * 显示
     */
    @JvmOverloads
    fun showHint(hint: String, text: String? = null) {
        // On the first call inputEt is null, so the hint and text are only stored and are applied
        // in initView when show triggers onCreate.
        setHint(hint)
        setDefaultText(text)
        showWithSoftBoard()
    }

    /**
     * 显示并且立即显示输入框
     */
    fun showWithSoftBoard() {
        show()
        showSoftBoard()
    }

    /**
     * 设置评论接口回调
     *
     * @param listenerCommitComment 接口回调
     */
    fun setOnListenerCommitComment(listenerCommitComment: OnListenerCommitComment) {
        this.mOnListenerCommitComment = listenerCommitComment
    }

    /**
     * 关闭窗口
     */
    fun closeDialog() {
        dismiss()
        clear()
    }

    /**
     * 清空回调引用和输入内容
     */
    private fun clear() {
        mOnListenerCommitComment = null
        inputEt?.editableText?.clear()
    }


    /**
     * 设置输入提示汉字
     *
     * @param hint 输入提示汉字
     */
    private fun setHint(hint: String) {
        this.mHint = hint
        inputEt?.setHint(mHint)
    }

    /**
     * 设置默认值
     *
     * @param text 默认值
     */
    private fun setDefaultText(text: String?) {
        // A null argument leaves any earlier default text in place, so it is applied again the
        // next time the views are built.
        if(text != null) {
            mText = text
            inputEt?.text = toEditable(mText!!)
            inputEt?.setSelection(mText!!.length)
        }
    }

    /**
     * 获取输入的文字
     *
     * @return 输入框的文字
     */
    fun getText(): String {
        // Before the view is bound, the safe call yields null, and its toString is the text
        // "null".
        return inputEt?.text.toString()
    }

    /**
     * 显示软键盘并获取焦点
     */
    private fun showSoftBoard() {
        // Waits 200 ms after show before focusing the input and opening the keyboard, and skips
        // both if the activity was destroyed in the meantime.
        HandlerHelper.main().postDelayed({
            if (activity?.isDestroyed == false) {
                inputEt?.let {
                    KeyboardHelper.showSoftInput(it)
                    it.requestFocus()
                }
            }
        }, 200)
    }

    /**
     * Receives the trimmed-to-limit, non-empty text when publish is pressed.
     */
    interface OnListenerCommitComment {
        fun onCommit(text: String)
    }
}
