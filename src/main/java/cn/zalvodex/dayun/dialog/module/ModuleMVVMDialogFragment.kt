/*
 * Shows the module dialog with content fetched by ModuleDialogViewModel rather than passed in.
 * onAttach obtains the ViewModel for this fragment, registers observers and starts loading. When
 * the image URL arrives, the observer loads it into the view with rounded corners. Tapping the
 * image opens the latest link through IWebProvider, and the close button dismisses the dialog.
 */
package cn.zalvodex.dayun.dialog.module

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import cn.zalvodex.arouter.provider.IWebProvider
import cn.zalvodex.base.GlideApp
import cn.zalvodex.base.utils.DisplayUtils
import cn.zalvodex.dayun.dialog.databinding.DialogFragmentDialogModuleBinding
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions

class ModuleMVVMDialogFragment(moduleType:Int = 0) : DialogFragment() {

    // Kept in the arguments, so the fragment the system re-creates (e.g. after a rotation) loads
    // the same module.
    init { arguments = Bundle().apply { putInt("moduleType", moduleType) } }

    /**
     * This is read from the arguments each time, so it throws if they are missing.
     */
    private val moduleType get() = requireArguments().getInt("moduleType")

    private lateinit var viewModel:ModuleDialogViewModel

    private var binding: DialogFragmentDialogModuleBinding? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // AndroidViewModelFactory is needed because the ViewModel takes the Application in its
        // constructor.
        viewModel = ViewModelProvider(this,
            ViewModelProvider.AndroidViewModelFactory(requireActivity().application))
            .get(ModuleDialogViewModel::class.java)

        // Observers are registered before loading starts. They are tied to the fragment's
        // lifecycle, so values arrive only once it is started, after onCreateView has made the
        // binding.
        initViewModelObserve()
        viewModel.loadingDialogInfo(moduleType)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        dialog?.let {
            it.requestWindowFeature(Window.FEATURE_NO_TITLE)
            // A transparent background and no decor padding mean that only the rounded image
            // shows.
            it.window?.let { pWindow ->
                pWindow.setBackgroundDrawable(ColorDrawable(0))
                pWindow.decorView.setPadding(0, 0, 0, 0)
            }
            // Tapping outside the dialog does not close it.
            it.setCanceledOnTouchOutside(false)
        }
        binding = DialogFragmentDialogModuleBinding.inflate(layoutInflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.apply {

            // Opens the link currently held by the ViewModel, if there is one, through
            // IWebProvider. This dialog stays open.
            imgUrl.setOnClickListener {

                val linkUrl = viewModel.linkUrlLiveData.value
                // Before the reply arrives, or when the reply has no link, a tap does nothing.
                if (linkUrl.isNullOrEmpty()) return@setOnClickListener

                val provider = ARouter.getInstance().navigation(IWebProvider::class.java)

                provider.openH5Web(linkUrl, "")

            }

            imgClose.setOnClickListener { dismiss() }
        }
    }

    private fun initViewModelObserve() {
        viewModel.imgUrlLiveData.observe(this) {

            // If the binding has already been cleared, the new URL is skipped.
            binding?.imgUrl?.apply {
                GlideApp.with(this@ModuleMVVMDialogFragment)
                    .load(it)
                    .apply(
                        RequestOptions.bitmapTransform(
                            RoundedCorners(
                        DisplayUtils.dp2px(requireContext(), 10)
                    )
                        )
                    )
                    .into(this)
            }
        }


        viewModel.linkUrlLiveData.observe(this) {

        }

    }


    override fun onDestroy() {
        binding = null
        super.onDestroy()
    }
}
