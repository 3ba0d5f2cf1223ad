/*
 * Shows the mission list in a recycler view and reloads it from the view model on start, on every
 * resume and from the status holder's callback. The MultipleAdapter is handed to the layout as a
 * binding variable, and useState reads it back through mBinding.adapter to rebuild the rows
 * whenever the mission LiveData emits. The Mavericks pageStatus field switches the holder between
 * loading, empty, error and success views. Adapter payload notifications can trigger a floating
 * success message. On destroy, a MissionCenterEvent(0) is posted on the event bus.
 */
package com.galbenor.module_shop.page

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import androidx.core.view.isVisible
import com.airbnb.mvrx.viewModel
import com.alibaba.android.arouter.facade.annotation.Route
import com.galbenor.module_service.event.MissionCenterEvent
import com.galbenor.module_shop.BR
import com.galbenor.module_shop.R
import com.galbenor.module_shop.databinding.ActivityMissionCenterBinding
import com.galbenor.module_shop.state.MissionCenterState
import com.galbenor.module_shop.vm.MissionCenterViewModel
import com.zalvodex.lib_common.eventbus.EventBusUtils
import com.zalvodex.lib_common.mvi.PageStatus
import com.zalvodex.lib_common.mvi.StateBaseActivity
import com.zalvodex.lib_common.mvvm.PageConfig
import com.zalvodex.lib_common.recyclerview.DataItem
import com.zalvodex.lib_common.recyclerview.MultipleAdapter
import com.zalvodex.lib_common.recyclerview.OnNotifyListenerAdapter
import com.zalvodex.lib_common.widget.titlebar.TopBarHelper
import com.zalvodex.lib_common.widget.titlebar.part.PartFactory

@Route(path = "/mission/center")
class MissionCenterActivity : StateBaseActivity<ActivityMissionCenterBinding>() {
    /**
     * Obtained through the Mavericks viewModel delegate; it supplies both the LiveData list and
     * the pageStatus state observed in useState.
     */
    private val vm : MissionCenterViewModel by viewModel()

    override fun render(): PageConfig {
        return PageConfig(R.layout.activity_mission_center).addBindingParams(
            BR.adapter, MultipleAdapter(this, this).apply {
            setNotifyListener(object : OnNotifyListenerAdapter() {
                override fun notifyPayload(
                    type: String,
                    item: DataItem<*, *, *>,
                    position: Int,
                    payload: Any
                ) {
                    // Show the success text, floating it up while it fades out
                    if (type == "1" && payload is String) {
                        mBinding.tvSuccess.text = payload.toString()

                        // Over 1500 ms the text rises 500 px while its alpha goes from 1 to 0.
                        ObjectAnimator.ofPropertyValuesHolder(
                            mBinding.tvSuccess,
                            PropertyValuesHolder.ofFloat("translationY", 0f, -500f),
                            PropertyValuesHolder.ofFloat("alpha", 1f, 0f)
                        ).apply {
                            // Visibility is switched by the listener, so the text is shown only
                            // while the animation runs and is hidden again when it ends.
                            addListener(object : AnimatorListenerAdapter() {
                                override fun onAnimationStart(animation: Animator?) {
                                    super.onAnimationStart(animation)

                                    mBinding.tvSuccess.isVisible = true
                                }

                                override fun onAnimationEnd(animation: Animator?) {
                                    super.onAnimationEnd(animation)

                                    mBinding.tvSuccess.isVisible = false
                                }
                            })
                        }.setDuration(1500).start()
                    }
                }
            })
        }
        ).setPageStatus("request_status")
    }

    override fun loadingPage() {
        super.loadingPage()
        // The lambda given to wrapHolder calls requestData again whenever the holder invokes it.
        wrapHolder(mBinding.llRoot) {
            vm.requestData()
        }
    }

    override fun initView() {
        val topBar = TopBarHelper.create(mBinding.topBar)
        topBar.defaultLeft{
            finish()
        }.setTitlePart(
            PartFactory.title("任务中心")
        ).assemble()
        topBar.visibleRight(false)

        mBinding.rv.setHasFixedSize(true)

        vm.requestData()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the list is refreshed each time the user returns to this page.
        vm.requestData()
    }

    override fun useState() {
        super.useState()
        vm.observerMissionState.observe(this) {
            // The items are cleared before the new ones are added, so each emission replaces the
            // whole list. If the adapter is null, nothing is shown.
            mBinding.adapter?.clearItems()
            mBinding.adapter?.let { adapter->
                adapter.addItems(it.map { m->
                    adapter.findItemObj("/mission/center", m)
                })
            }
        }

        vm.onEach(MissionCenterState::pageStatus) {
            // PageInit shows the same loading view as PageLoading.
            when(it) {
                is PageStatus.PageLoading -> holder?.showLoading()
                is PageStatus.PageEmpty -> holder?.showEmpty()
                is PageStatus.PageError ->  holder?.showError()
                is PageStatus.PageInit -> holder?.showLoading()
                is PageStatus.PageSuccess -> holder?.showSuccess()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBusUtils.sendEvent(MissionCenterEvent(0))
    }
}
