/*
 * Shows a PIN entry dialog built from dialog_password_layout with the bottomAnimation style.
 * attachView finds the square PIN field and, in a posted callback, focuses it and opens the soft
 * keyboard. attachListener hooks that field, so it registers nothing if no field was found. A
 * completed PIN first dismisses the dialog, which hides the keyboard, and then goes to the
 * caller's listener, whose Boolean becomes the field's return value.
 */
package com.galbenor.module_service.dialog

import android.content.Context
import android.view.View
import com.blankj.utilcode.util.KeyboardUtils
import com.example.module_service.R
import com.poovam.pinedittextfield.PinField
import com.poovam.pinedittextfield.SquarePinField
import com.zalvodex.lib_common.widget.dialog.BaseDialog

class PasswordDialog(context: Context, val listener: PinField.OnTextCompleteListener) : BaseDialog(context) {

    private var squarePin: SquarePinField? = null

    override fun getLayoutRes(): Int {
        return R.layout.dialog_password_layout
    }

    override fun attachView(view: View?) {
        squarePin = view?.findViewById(R.id.squareField)
        squarePin?.post {
            squarePin?.requestFocus()
            squarePin?.let { KeyboardUtils.showSoftInput(it) }
        }
    }

    override fun attachData() {

    }

    override fun attachListener() {
        squarePin?.setOnTextCompleteListener(object : PinField.OnTextCompleteListener {
            override fun onTextComplete(enteredText: String): Boolean {
                dismiss()
                return listener.onTextComplete(enteredText)
            }
        })
    }

    override fun detachView() {

    }

    override fun dialogAnimation(): Int {
        return R.style.bottomAnimation
    }

    override fun dismiss() {
        // Hides the keyboard before the base dismiss runs, while the window is still available.
        KeyboardUtils.hideSoftInput(window)
        super.dismiss()
    }
}
