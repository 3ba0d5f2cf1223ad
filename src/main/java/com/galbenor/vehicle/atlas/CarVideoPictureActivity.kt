/*
 * Shows a two-tab pager of pictures and videos for one car type taken from a list passed in the
 * launching Intent, and lets the user switch car type from a picker opened from the toolbar.
 * initView reads the list and start index, builds one Channel per tab and one PictureFragment per
 * Channel, wires the pager to the tab strip and builds the picker. initData then fills the picker
 * with the car names. Choosing a car updates the toolbar title and writes the car id into the
 * activity-scoped EventViewModel, and onDestroy clears that value again.
 */
package com.galbenor.vehicle.atlas

import android.content.Context
import android.content.Intent
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.core.view.ActionProvider
import androidx.core.view.MenuItemCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.PagerAdapter
import cn.zalvodex.base.mvvm.BaseMvvmActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView
import com.galbenor.vehicle.VehicleModelOptionActionProvider
import com.galbenor.vehicle.atlas.event.EventViewModel
import com.galbenor.vehicle.databinding.VehicleCarVideoPictureBinding
import com.flyco.tablayout.listener.OnTabSelectListener
import java.io.Serializable

/**
 * 车型图册
 */
@Route(path = "/vehicle/atlas/list")
class CarVideoPictureActivity: BaseMvvmActivity<VehicleCarVideoPictureBinding,CarVideoViewModel>(),OnTabSelectListener {
    private var position: Int = 0
    private var list: List<CarType>?= null
    /**
     * The car whose id and name seed both tabs; it stays null when the list is empty, which leaves
     * the pager with no pages.
     */
    private var currentBean: CarType?= null
    private var mActionProvider: VehicleModelOptionActionProvider?=null

    /**
     * mFragments and mChannels are parallel lists: index i of each belongs to the same tab, and
     * the adapter reads both by position.
     */
    private  val mFragments = ArrayList<Fragment>()
    private val mChannels = ArrayList<Channel>()
    private var mAdapter:MyPagerAdapter? = null

    companion object{
        /**
         * The list is sent as one Serializable extra, so its runtime class must be serializable;
         * carCurrent must be a valid index into it.
         */
        fun startCarVideoPicActivity(context: Context,list:List<CarType>,carCurrent: Int){
            context.startActivity(Intent(context, CarVideoPictureActivity::class.java).apply {
                putExtra("list",list as Serializable)
                putExtra("position",carCurrent)
            })
        }
    }

    override fun initViewModelObserve() {

    }

    override fun onTabSelect(position: Int) {
    }

    override fun onTabReselect(position: Int) {
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
            menuInflater.inflate(com.galbenor.vehicle.R.menu.vehicle_meun_vehicle_model, menu)
            menu?.also {
                val item: MenuItem = it.findItem(com.galbenor.vehicle.R.id.action_model_name)
                val actionProvider: ActionProvider? = MenuItemCompat.getActionProvider(item)
                // Kept so the picker callback can later change the shown model name; the cast
                // expects the menu item to declare this provider type.
                mActionProvider = actionProvider as VehicleModelOptionActionProvider
                mActionProvider?.also { provider ->
                    provider.setModelName(currentBean?.name?:"")
                    provider.setActionOnCliekListener {
                        // carPicker is built in initView, so this click relies on initView having
                        // run first.
                        carPicker.show()
                    }
                }
            }
        return super.onCreateOptionsMenu(menu)
    }

    override fun initView() {
        list = intent.getSerializableExtra("list") as List<CarType>
        position = intent.getIntExtra("position", 0)

        // For example, three cars and position 1 give currentBean = list[1], while an empty list
        // leaves currentBean null.
        if(list!=null && list!!.isNotEmpty()){
            currentBean = list?.get(position)
        }

        currentBean?.also {
            // Ids "1" and "2" follow the Channel rule below, and both channels carry the same car.
            mChannels.add(Channel("图片","1", it.id,it.name))
            mChannels.add(Channel("视频","2", it.id,it.name))
        }

        mFragments.clear()
        mChannels.forEach {
            mFragments.add(PictureFragment.getPVFragment(it))
        }

        mAdapter = MyPagerAdapter(supportFragmentManager)
        binding.vp.apply {
            // With two pages, a limit of one keeps both fragments alive.
            offscreenPageLimit = 1
            adapter = mAdapter
        }
        binding.slideTab.apply {
            setOnTabSelectListener(this@CarVideoPictureActivity)
            setViewPager(binding.vp)
        }

        // options1 matches the list index because initData fills the rows from list in order, so
        // picking row 2 shows list[2].name and publishes list[2].id.
        carPicker = OptionsPickerBuilder(this@CarVideoPictureActivity) { options1: Int, _, _, _ ->
            mActionProvider?.setModelName(list?.get(options1)?.name?:"")
            getActivityScopeViewModel(EventViewModel::class.java).apply {
                selectCarType.value = list?.get(options1)?.id
            }
        }
            .setLayoutRes(com.galbenor.vehicle.R.layout.custom_pickerview_options) { v ->
                val tvSubmit = v?.findViewById<Button>(com.galbenor.vehicle.R.id.btnSubmit)
                val btnCancel = v?.findViewById<Button>(com.galbenor.vehicle.R.id.btnCancel)
                btnCancel!!.setOnClickListener { carPicker.dismiss() }
                tvSubmit!!.setOnClickListener {
                    // returnData passes the current wheel selection to the builder callback above
                    // before the dialog closes.
                    carPicker.returnData()

                    carPicker.dismiss()
                }
            }
            .build<String>()
    }

    private lateinit var carPicker: OptionsPickerView<String>
    /**
     * Needs carPicker, so it must run after initView; a null list gives the picker no rows.
     */
    override fun initData(intent: Intent) {
        val options1Items: MutableList<String> = ArrayList()
        list?.forEach {
            options1Items.add(it.name)
        }
        carPicker.setNPicker(options1Items, null, null)
    }

    /**
     * @param id           规则 1:图片 2：视频
     * @param carId        车型id
     */
    data class Channel(
        val name:String,
        val id: String,
        val carId:String,
        val carName: String
    )

    private val mActivityProvider: ViewModelProvider by lazy {
        ViewModelProvider(
            this
        )
    }

    private fun <T : ViewModel> getActivityScopeViewModel(modelClass: Class<T>): T {
        return mActivityProvider[modelClass]
    }

    override fun onDestroy() {
        super.onDestroy()
        // Resets the shared car selection when the screen is destroyed.
        getActivityScopeViewModel(EventViewModel::class.java).clearSelectCarType()
    }

    private inner class MyPagerAdapter(fm: FragmentManager):FragmentStatePagerAdapter(fm){
        override fun getCount(): Int {
            return mFragments.size
        }

        override fun getPageTitle(position: Int): CharSequence {
            return mChannels[position].name
        }

        override fun getItem(position: Int): Fragment {
            return mFragments[position]
        }

        /**
         * POSITION_NONE marks every page as changed whenever the adapter is notified, so the pager
         * asks for its items again.
         */
        override fun getItemPosition(`object`: Any): Int {
            return PagerAdapter.POSITION_NONE
        }

        /**
         * Both destroyItem overloads do nothing, so pages that leave the pager are not removed
         * from the FragmentManager and their state is not saved.
         */
        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {

        }

        override fun destroyItem(container: View, position: Int, `object`: Any) {

        }
    }
}
