/*
 * Shows a two-button confirmation dialog with an optional title and a message, and reports the
 * user's choice to an IDialogProvider.CallBackListener. The title, the message and the listener
 * all come through the constructor. Once the view exists, an empty title hides the title view, and
 * each button calls its listener method before dismissing.
 */
package cn.zalvodex.dayun.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import cn.zalvodex.arouter.provider.IDialogProvider
import cn.zalvodex.base.BaseDialogFragment
import cn.zalvodex.dayun.dialog.databinding.DialogFragmentDialogConfirmBinding

internal class ConfirmDialogFragment(private val title: String = "",
                                     private val message: String = "",private val listener:IDialogProvider.CallBackListener? = null) : BaseDialogFragment() {
    private var binding: DialogFragmentDialogConfirmBinding? = null
    var mContext: Context? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.mContext = context
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // No title bar and a transparent, padding-free window, so the inflated layout alone sets
        // how the dialog looks.
        dialog?.run {
            this.requestWindowFeature(Window.FEATURE_NO_TITLE)
            window?.apply {
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                decorView.setPadding(0, 0, 0, 0)
            }
        }

        binding = DialogFragmentDialogConfirmBinding.inflate(layoutInflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Re-created by the system (e.g. after a rotation) it has no caller's listener to answer,
        // so it closes.
        if (listener == null) return dismiss()
        // An empty title, which is also the default, removes the title view entirely (GONE, not
        // INVISIBLE), so the message moves to the top.
        if(title.isEmpty()){
            binding?.txtDialogTitle?.visibility=View.GONE
        } else{
            binding?.txtDialogTitle?.visibility=View.VISIBLE
            binding?.txtDialogTitle?.text = title
        }

        binding?.txtDialogMessage?.text = message

        // The callback runs before dismiss, while the dialog is still attached.
        binding?.txtBtnDialogCancel?.setOnClickListener {
            listener.onCancel()
            dismiss()
        }

        binding?.txtBtnDialogConfirm?.setOnClickListener {
            listener.onConfirm()
            dismiss()
        }
    }

    override fun onDestroy() {
        binding = null
        super.onDestroy()
    }
}
