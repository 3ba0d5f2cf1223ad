/*
 * Renders one mission-center section as a list item. onBindData sets the section title and passes
 * the section's missions to a nested vertical RecyclerView driven by MissionAdapter. Each mission
 * row shows an icon, a name, reward text, an optional expandable rule panel and, when a score is
 * present, a three-step progress row. The row's button acts on the mission's string state: "1"
 * sends a receive request through PointRepository in the activity's lifecycleScope and then moves
 * the state on, "0" parses the mission's ext JSON to show a share dialog or jump elsewhere, and
 * "2" shows a completed label instead.
 */
package com.galbenor.module_shop.items

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.zalvodex.arouter.utils.ExtModel
import cn.zalvodex.arouter.utils.ModelJumpUtils
import com.galbenor.apt_item_create.ItemAuto
import com.galbenor.module_shop.R
import com.galbenor.module_shop.api.repository.PointRepository
import com.galbenor.module_shop.bean.MissionBean
import com.galbenor.module_shop.bean.MissionCenterBean
import com.galbenor.module_shop.databinding.ItemMissionCenterBinding
import com.google.gson.Gson
import com.zalvodex.lib_api.network.NetWorkManager
import com.zalvodex.lib_api.network.response.ApiResponse
import com.zalvodex.lib_common.box.isNotNullNorEmpty
import com.zalvodex.lib_common.box.ktx.loadRoundImage
import com.zalvodex.lib_common.recyclerview.BaseDataBindingViewHolder
import com.zalvodex.lib_common.recyclerview.DataItem
import com.zalvodex.lib_common.widget.dialog.ShareDialog
import kotlinx.coroutines.launch

const val ItemMissionCenter = "/mission/center"

@ItemAuto(ItemMissionCenter)
class MissionCenterItem(data: MissionCenterBean) :
    DataItem<ItemMissionCenterBinding, MissionCenterBean, BaseDataBindingViewHolder>(data) {

    /**
     * One adapter per item instance, reused across rebinds; each bind replaces its contents
     * through setList.
     */
    private val missionAdapter = MissionAdapter()

    override fun getItemLayoutRes(): Int = R.layout.item_mission_center

    override fun onBindData(
        binding: ItemMissionCenterBinding?,
        holder: BaseDataBindingViewHolder,
        position: Int,
    ) {
        binding?.let {
            it.tvTitle.text = data?.sectionTaskName
            // Layout manager and adapter are reassigned on every bind, so a recycled binding
            // always ends up pointing at this item's adapter.
            it.rv.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false)
            it.rv.adapter = missionAdapter
            // When data or its list is null, the adapter keeps whatever it held before.
            data?.let { d ->
                d.list?.let { list ->
                    missionAdapter.setList(list)
                }
            }
        }
    }


    /**
     * Inner so rows can reach the outer item's mContext, mPosition and notifyPayload.
     */
    inner class MissionAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        /**
         * Adapter-owned copy: setList clears it and copies the given elements, so later changes to
         * the caller's list do not affect it.
         */
        private var list = arrayListOf<MissionBean>()

        fun setList(list: List<MissionBean>) {
            this.list.clear()
            this.list.addAll(list)
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int,
        ): RecyclerView.ViewHolder {
            val inflate = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_mission, parent, false)
            return MissionViewHolder(inflate)
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder as MissionViewHolder).update(position)
        }

        override fun getItemCount(): Int {
            // Both branches give list.size; an empty list yields 0.
            return if (list.isEmpty()) 0 else list.size
        }

        inner class MissionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

            private val ivIcon = itemView.findViewById<ImageView>(R.id.iv_icon)
            private val tvTitle = itemView.findViewById<TextView>(R.id.tv_title)
            private val tvContent = itemView.findViewById<TextView>(R.id.tv_content)
            private val ivOpen = itemView.findViewById<ImageView>(R.id.iv_open)
            val tvButton = itemView.findViewById<TextView>(R.id.tv_button)
            val tvButtonCompleted = itemView.findViewById<TextView>(R.id.tv_button_completed)

            private val rlMissionDesc = itemView.findViewById<RelativeLayout>(R.id.rl_mission_desc)
            private val tvMissionDesc = itemView.findViewById<TextView>(R.id.tv_mission_desc)

            private val rlFollowFriend = itemView.findViewById<RelativeLayout>(R.id.rl_follow_friend)
            private val tvLevelOne = itemView.findViewById<TextView>(R.id.tv_level_one)
            private val tvLevelTwo = itemView.findViewById<TextView>(R.id.tv_level_two)
            private val tvLevelThree = itemView.findViewById<TextView>(R.id.tv_level_three)

            private val tvLevelOneInfo = itemView.findViewById<TextView>(R.id.tv_level_one_info)
            private val tvLevelTwoInfo = itemView.findViewById<TextView>(R.id.tv_level_two_info)
            private val tvLevelThreeInfo = itemView.findViewById<TextView>(R.id.tv_level_three_info)

            fun update(position: Int) {
                // The click listeners set below capture this bean and are replaced on every bind,
                // so they always act on the mission currently shown in the row.
                val bean = list[position]
                ivIcon.loadRoundImage(bean.taskImageUrl)
                tvTitle.text = bean.taskName
                tvContent.text = "${bean.taskHarvest}"
                // Only state "2" shows the completed label; every other state shows the actionable
                // button. Both show buttonTitle.
                if (bean.state == "2") {
                    this.tvButtonCompleted.visibility = View.VISIBLE
                    this.tvButton.visibility = View.GONE
                    this.tvButtonCompleted.text = bean.buttonTitle
                } else {
                    this.tvButton.visibility = View.VISIBLE
                    this.tvButton.text = bean.buttonTitle
                    this.tvButtonCompleted.visibility = View.GONE
                }
                // With no rule text the expand arrow and panel are hidden; with rule text the
                // panel keeps its current visibility and the arrow toggles it.
                if (isNotNullNorEmpty(bean.taskRule)) {
                    ivOpen.visibility = View.VISIBLE
                    tvMissionDesc.text = bean.taskRule
                } else {
                    ivOpen.visibility = View.GONE
                    rlMissionDesc.visibility = View.GONE
                }
                // A present score swaps the reward text for the three-level progress row.
                if (bean.extraParam.score != null) {
                    tvContent.visibility = View.GONE
                    rlFollowFriend.visibility = View.VISIBLE
                    // Levels fill cumulatively: current 1–2 fills one, 3–4 fills two, 5 or more
                    // fills all three. For example, current 3 gives two followed shapes and one
                    // unfollowed.
                    if (bean.extraParam.score.current in 1..2) {
                        this.tvLevelOne.setBackgroundResource(R.drawable.shape_followed_friend)
                        this.tvLevelTwo.setBackgroundResource(R.drawable.shape_follow_friend)
                        this.tvLevelThree.setBackgroundResource(R.drawable.shape_follow_friend)
                    } else if (bean.extraParam.score.current in 3..4) {
                        this.tvLevelOne.setBackgroundResource(R.drawable.shape_followed_friend)
                        this.tvLevelTwo.setBackgroundResource(R.drawable.shape_followed_friend)
                        this.tvLevelThree.setBackgroundResource(R.drawable.shape_follow_friend)
                    } else if (bean.extraParam.score.current >= 5) {
                        this.tvLevelOne.setBackgroundResource(R.drawable.shape_followed_friend)
                        this.tvLevelTwo.setBackgroundResource(R.drawable.shape_followed_friend)
                        this.tvLevelThree.setBackgroundResource(R.drawable.shape_followed_friend)
                    }
                    // Progress shown in the title is capped at 5 and forced to 5 once completed:
                    // current 3 with state "1" gives "name(3/5)", current 7 gives "name(5/5)".
                    val score = if (bean.state == "2" || bean.extraParam.score.current > 5) 5 else bean.extraParam.score.current
                    this.tvTitle.text = "${bean.taskName}(${score}/5)"

                    // Reads indexes 0 to 2, so step needs at least three entries.
                    this.tvLevelOneInfo.text="${bean.extraParam.score.step[0]}"
                    this.tvLevelTwoInfo.text="${bean.extraParam.score.step[1]}"
                    this.tvLevelThreeInfo.text="${bean.extraParam.score.step[2]}"
                } else {
                    tvContent.visibility = View.VISIBLE
                    rlFollowFriend.visibility = View.GONE
                }

                this.ivOpen.setOnClickListener {
                    // Toggles only between GONE and VISIBLE; an INVISIBLE panel is left as it is.
                    if (rlMissionDesc.visibility == View.GONE) {
                        rlMissionDesc.visibility = View.VISIBLE
                    } else if (rlMissionDesc.visibility == View.VISIBLE) {
                        rlMissionDesc.visibility = View.GONE
                    }
                }

                this.tvButton.setOnClickListener {
                    if (bean.state == "1") {
                        (itemView.context as AppCompatActivity).lifecycleScope.launch {
                            val requestReceiveMission =
                                PointRepository().requestReceiveMission(bean.id)
                            when (val response = ApiResponse.create(requestReceiveMission)) {
                                is ApiResponse.ApiSuccessResponse -> {
                                    // Passes "1", the outer item's position and the received
                                    // amount, which falls back to taskHarvest when the response
                                    // data or result is null.
                                    notifyPayload(
                                        "1",
                                        mPosition,
                                        requestReceiveMission.data?.result ?: bean.taskHarvest
                                    )
                                    // 领取成功之后，如果还未完成，显示跳转文案，否则删除按钮并显示已完成
                                    if (bean.extraParam.score?.current in 1..4) {
                                        tvButton.text = "去关注"
                                        // 更新为可点击状态
                                        bean.state = "0"
                                    } else {
                                        bean.state = "2"
                                        tvButton.visibility = View.GONE
                                        tvButtonCompleted.visibility = View.VISIBLE
                                        tvButtonCompleted.text = "已完成"
                                    }

                                }
                                is ApiResponse.ApiAppErrorResponse -> {
                                    // Forwards the throwable to the adapter handler only when it
                                    // is non-null.
                                    val exceptionHandler =
                                        NetWorkManager.getInstance().exceptionHandler()
                                    response.throwable?.let {
                                        NetWorkManager.getInstance().adapterHandler.handlerException(
                                            exceptionHandler, it
                                        )
                                    }
                                    response.throwable
                                }
                                is ApiResponse.ApiErrorResponse -> {
                                    val exceptionHandler =
                                        NetWorkManager.getInstance().exceptionHandler()
                                    // Here the throwable is handed to the adapter handler and then
                                    // also passed straight to exceptionHandler.
                                    NetWorkManager.getInstance().adapterHandler.handlerException(
                                        exceptionHandler,
                                        response.throwable
                                    )
                                    exceptionHandler.handleException(response.throwable)
                                }
                                else -> {}
                            }

                        }
                    } else if (bean.state == "0") {
                        // ext is a JSON string decoded into ExtModel; a null result means the tap
                        // does nothing.
                        val extModel: ExtModel? =
                            Gson().fromJson(bean.extraParam.ext, ExtModel::class.java)
                        extModel?.let {
                            val androidModel = it.androidModel
                            // 边界情况：分享弹框
                            if (androidModel.className == "$/share/dialog") {
                                ShareDialog(mContext, false, false).showShare(
                                    ShareDialog.ShareBean(
                                        url = "https://shop.example/ShoppingMall/InviteBuyCar",
                                        title = "购车邀请",
                                        desc = "一起远航智联，更多精彩生活就在示例汽车",
                                        imageRes = R.drawable.ic_launcher_share
                                    )
                                )
                            } else {
                                ModelJumpUtils.jump(androidModel)
                            }
                        }
                    }
                }
            }
        }
    }
}
