/*
 * Shows an image dialog whose picture and optional link come from the fragment arguments.
 * newInstance stores both strings, onCreate reads them back into fields, onCreateView sets up a
 * borderless window and inflates the layout, and onViewCreated loads the picture and wires the two
 * clicks. Tapping the picture closes the dialog and, when a link is set, opens it through the web
 * route.
 */
package cn.zalvodex.dayun.dialog.module

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import cn.zalvodex.base.BaseDialogFragment
import cn.zalvodex.base.GlideApp
import cn.zalvodex.base.utils.DisplayUtils
import cn.zalvodex.dayun.dialog.databinding.DialogFragmentDialogModuleBinding
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions

/**
 * Keys for the two arguments; newInstance writes the same strings as literals, so a change here
 * must also be made there.
 */
private const val ARG_PARAM_IMG_URL = "image_url"

private const val ARG_PARAM_LINK_URL = "link_url"

class ModuleDialogFragment : BaseDialogFragment() {

    private lateinit var imgUrl: String
    private lateinit var linkUrl: String


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            this.imgUrl = it.getString(ARG_PARAM_IMG_URL).toString()
            // A missing link becomes an empty string, which the click handler treats as having no
            // link.
            this.linkUrl = it.getString(ARG_PARAM_LINK_URL) ?: ""
        }
    }
    private var binding: DialogFragmentDialogModuleBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        dialog?.let {
            it.requestWindowFeature(Window.FEATURE_NO_TITLE)
            // A transparent background with no decor padding lets the rounded image fill the
            // window with no frame around it.
            it.window?.let { pWindow ->
                pWindow.setBackgroundDrawable(ColorDrawable(0))
                pWindow.decorView.setPadding(0, 0, 0, 0)
            }
            // Tapping outside the dialog does not close it; the close button does.
            it.setCanceledOnTouchOutside(false)
        }
        binding = DialogFragmentDialogModuleBinding.inflate(layoutInflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.apply {
            // Inside apply, imgUrl names the view from the binding, so the string field is reached
            // through this@ModuleDialogFragment; the corner radius is 10 dp converted to pixels.
            GlideApp.with(this@ModuleDialogFragment)
                .load(this@ModuleDialogFragment.imgUrl)
                .apply(RequestOptions.bitmapTransform(RoundedCorners(
                    DisplayUtils.dp2px(requireContext(), 10))))
                .into(imgUrl)

            imgUrl.setOnClickListener {
                dismiss()
                // Open the link in the web page when one is set
                if (linkUrl.isNotEmpty()){
                    ARouter.getInstance()
                        .build("/common/web")
                        .withString("linkUrl",linkUrl)
                        .navigation()
                }



            }

            imgClose.setOnClickListener { dismiss() }
        }
    }


    override fun onDestroy() {
        binding = null
        super.onDestroy()
    }

    companion object {

        @JvmStatic
        fun newInstance(imgUrl: String, linkUrl: String? = "") =
            ModuleDialogFragment().apply {
                arguments = Bundle().apply {
                    putString("image_url", imgUrl)
                    putString("link_url", linkUrl)
                }
            }
    }

}
