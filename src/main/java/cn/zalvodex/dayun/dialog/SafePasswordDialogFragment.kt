/*
 * Collects a four-character security password through an input field that is cleared after every
 * keystroke, and hands the finished value to the caller's listener. Typed characters move into
 * safePwdSB, so that buffer, not the field, holds the entry. The four cells in textCodeList show
 * the dialog_safe_password_text string for each stored character. A delete key press drops the
 * last character and blanks its cell. The keyboard opens shortly after the view is built and is
 * hidden once the fourth character arrives, just before the dialog dismisses.
 */
package cn.zalvodex.dayun.dialog

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.IBinder
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.inputmethod.InputMethodManager
import android.widget.TextView

import cn.zalvodex.arouter.provider.IDialogProvider
import cn.zalvodex.base.BaseDialogFragment
import cn.zalvodex.dayun.dialog.databinding.DialogFragmentDialogSafePasswordBinding

/**
 * 安全密码对话框
 */
class SafePasswordDialogFragment(private val listener: IDialogProvider.SafePasswordCallBackListener? = null) : BaseDialogFragment() {

    var mContext: Context? = null
    private var binding : DialogFragmentDialogSafePasswordBinding? =null
    /**
     * Holds the characters entered so far. It never grows past four, because afterTextChanged
     * appends only as many characters as there is room for.
     */
    private val safePwdSB = StringBuffer()

    /**
     * Cells in display order, filled in onViewCreated; index i mirrors buffer position i.
     */
    private val textCodeList: MutableList<TextView> = ArrayList()

    /**
     * Resolved on first use; it stays null if the fragment has no activity at that moment, and
     * both keyboard helpers then do nothing.
     */
    private val imm: InputMethodManager? by lazy {
         activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Title removal has to happen before the content view is set. Touches outside the dialog
        // do not cancel it.
        dialog?.let {
            it.requestWindowFeature(Window.FEATURE_NO_TITLE)
            val window = it.window
            window?.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
            it.setCanceledOnTouchOutside(false)
        }
        binding = DialogFragmentDialogSafePasswordBinding.inflate(layoutInflater,container,false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Re-created by the system (e.g. after a rotation) it has no caller's listener to answer,
        // so it closes.
        if (listener == null) return dismiss()
        binding?.run {
            textCodeList.add(txtCode1)
            textCodeList.add(txtCode2)
            textCodeList.add(txtCode3)
            textCodeList.add(txtCode4)
            editCode.addTextChangedListener (object : TextWatcher{
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

                // Example: the buffer holds "12" and "789" is pasted; min(3, 4 - 2) = 2 characters
                // are appended, giving "1278", which is delivered at once. The setText("") calls
                // fire this watcher again with empty text, which the isNotEmpty check ignores.
                override fun afterTextChanged(s: Editable) {
                    if (s.isNotEmpty()) {
                        // A full buffer discards any further input.
                        if (safePwdSB.length >= 4) {
                            editCode.setText("")
                            return
                        }
                        safePwdSB.append(s, 0, minOf(s.length, 4 - safePwdSB.length))
                        editCode.setText("")
                        if (safePwdSB.length == 4) {
                            val pwd = safePwdSB.toString()
                            listener.onPassword(pwd)
                            hideSoftInput()
                            dismiss()
                        }
                        // Marks cells 0 until length; this also runs after the fourth character,
                        // when dismiss has already been requested.
                        for (i in 0 until safePwdSB.length) {
                            textCodeList[i].text = getString(R.string.dialog_safe_password_text)
                        }
                    }
                }
            })
            // The field is emptied after each keystroke, so a deletion cannot show up as a text
            // change. It is caught here, and the key is consumed even when the buffer is empty.
            editCode.setOnKeyListener{ _, keyCode, event ->
                if (keyCode == KeyEvent.KEYCODE_DEL && event.action == KeyEvent.ACTION_DOWN) {
                    if (safePwdSB.isNotEmpty()) {
                        safePwdSB.delete(safePwdSB.length - 1, safePwdSB.length)
                        // After the removal, the length equals the removed character's index:
                        // "123" becomes "12" and cell 2 is cleared.
                        textCodeList[safePwdSB.length].text = ""
                    }
                    return@setOnKeyListener true
                }
                return@setOnKeyListener false
            }
            // Opens the keyboard 300 ms after the view is set up.
            editCode.postDelayed(
                { showSoftInput() }, 300
            )
        }
    }

    private fun showSoftInput() {
        imm?.let {
            binding?.run {
                editCode.requestFocus()
                it.showSoftInput(editCode, InputMethodManager.SHOW_FORCED)
            }
        }
    }

    private fun hideSoftInput() {
        imm?.let {
            // If the binding is already gone, a null token is passed.
            val windowToken: IBinder? = binding?.editCode?.windowToken
            it.hideSoftInputFromWindow(windowToken, 0)
        }
    }

    override fun onDestroy() {
        // Drops the view binding reference before the fragment is destroyed.
        binding = null
        super.onDestroy()
    }
}
