/*
 * Maps up to three Special entries onto three fixed slots of image URL, title, info and visibility
 * fields for a data-bound view. setData copies the list into mData, then fills the slots in list
 * order and sets each slot's show flag from the list size.
 */
package com.galbenor.module_home.page.item.state

import androidx.databinding.ObservableField
import com.galbenor.module_home.page.pojo.Special

class AggregationViewModel {
    val oneUrl = ObservableField<String>("")

    val twoUrl = ObservableField<String>("")

    val threeUrl = ObservableField<String>("")

    val oneTitle = ObservableField<String>()

    val oneInfo = ObservableField<String>()

    val twoTitle = ObservableField<String>()

    val twoInfo = ObservableField<String>()

    val threeTitle = ObservableField<String>()

    val threeInfo = ObservableField<String>()

    val oneShow = ObservableField(false)

    val twoShow = ObservableField(false)

    val threeShow = ObservableField(false)

    /**
     * Replaced wholesale on each non-null setData call; the slot fields are not read back from it.
     */
    var mData = arrayListOf<Special>()

    /**
     * A null list changes nothing. With four or more entries, only the first three are shown. With
     * two, slot three is hidden but keeps its earlier title, info and URL. An empty list clears
     * mData but leaves every show flag and slot field as it was.
     */
    fun setData(data: List<Special>?) {
        if (data != null) {
            mData.clear()
            mData.addAll(data)

            if (data.size >= 3) {
                oneShow.set(true)
                twoShow.set(true)
                threeShow.set(true)

                oneInfo.set(data[0].introduce)
                oneTitle.set(data[0].name)
                oneUrl.set(data[0].imgUrl)

                twoInfo.set(data[1].introduce)
                twoTitle.set(data[1].name)
                twoUrl.set(data[1].imgUrl)


                threeInfo.set(data[2].introduce)
                threeTitle.set(data[2].name)
                threeUrl.set(data[2].imgUrl)

            } else if (data.size == 2) {
                oneShow.set(true)
                twoShow.set(true)
                threeShow.set(false)

                oneInfo.set(data[0].introduce)
                oneTitle.set(data[0].name)
                oneUrl.set(data[0].imgUrl)

                twoInfo.set(data[1].introduce)
                twoTitle.set(data[1].name)
                twoUrl.set(data[1].imgUrl)
            } else if (data.size == 1) {
                oneShow.set(true)
                twoShow.set(false)
                threeShow.set(false)

                oneInfo.set(data[0].introduce)
                oneTitle.set(data[0].name)
                oneUrl.set(data[0].imgUrl)

            }

        }

    }


}
