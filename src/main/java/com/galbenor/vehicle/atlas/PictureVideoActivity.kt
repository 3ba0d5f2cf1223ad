/*
 * onCreate reads the serializable "model" extra and fills the pager with its pictures, the title
 * with its name and the total with the picture count. It then jumps to the "position" extra
 * without animation. A page callback keeps the 1-based counter in step. The share button reads the
 * current page, while the test-drive and order buttons navigate by route, the order one passing
 * the model's vehicleModelId.
 */
package com.galbenor.vehicle.atlas

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager2.widget.ViewPager2
import cn.zalvodex.api.vehicle.response.VehicleModelAtlasResponse
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.galbenor.vehicle.atlas.adapter.PictureAdapter
import com.galbenor.vehicle.databinding.VehiclePictureVideoLayoutBinding
import com.gyf.immersionbar.ImmersionBar
import com.zalvodex.lib_common.widget.dialog.ShareDialog

/**
 * 车型图册大图预览：一组图片左右翻看，从 "position" 那张开始。
 */
@Route(path = "/vehicle/atlas/picture")
class PictureVideoActivity : AppCompatActivity() {

    private lateinit var binding: VehiclePictureVideoLayoutBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this).init()
        binding = VehiclePictureVideoLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // A missing "model" extra makes this non-null cast throw before any view is filled.
        val model = intent.getSerializableExtra("model") as VehicleModelAtlasResponse
        val pictures = model.vehicleModelAtlasConfigureResponseBeanList
        binding.tvTitle.text = model.name
        binding.tvTotal.text = pictures.size.toString()
        binding.viewPage.adapter = PictureAdapter().apply { setData(pictures) }
        // Registered before setCurrentItem so the jump to the start page can report through it.
        // For example, position 2 shows "3".
        binding.viewPage.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                binding.tvCurrent.text = (position + 1).toString()
            }
        })
        binding.viewPage.setCurrentItem(intent.getIntExtra("position", 0), false)

        binding.ivBack.setOnClickListener { finish() }
        binding.ivShare.setOnClickListener {
            // The pager's current item indexes pictures directly. For example, the third page on
            // screen shares pictures[2].
            ShareDialog(this, false).showShareImage(pictures[binding.viewPage.currentItem].fileUrl, 0)
        }
        binding.tvDrive.setOnClickListener {
            ARouter.getInstance().build("/vehicle/AppoDriveActivity").navigation()
        }
        binding.tvOrder.setOnClickListener {
            ARouter.getInstance().build("/Ovehicle/OrderImmedActivity")
                .withString("vehicleModelId", model.vehicleModelId).navigation()
        }
    }
}
