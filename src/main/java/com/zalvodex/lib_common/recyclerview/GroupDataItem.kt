/*
 * Binds one data object to a run of adapter rows, one DataItem per type string, placed in the
 * order onOrderItem gives for that data. onInit stores the data, type list and adapter, then
 * either appends the rows or inserts them from a given position. refreshGroupItem later recomputes
 * the order through resetOrderData, which drops, adds or moves rows, and then refreshes each row.
 * dataItems and groupMap hold the same rows: the list in display order, the map by type. Positions
 * are read from the adapter's data list plus its header count.
 */
package com.zalvodex.lib_common.recyclerview

import com.zalvodex.lib_common.box.ktx.isIndexOutOfBounds

abstract class GroupDataItem<T : Any> : IGroupDataItem<T> {
    protected lateinit var data: T

    private var groupRange = 0
    /**
     * Rows in display order; the start and end lookups read its first and last entries, so they
     * need at least one row.
     */
    private var dataItems: MutableList<DataItem<*, *, *>> = mutableListOf()
    /**
     * Rows keyed by type, used to tell new types from ones already shown.
     */
    private var groupMap = mutableMapOf<String, DataItem<*, *, *>>()
    private var items: Array<String>? = null
    private var orderItems: Array<String>? = null

    // 排列的起始位置
    private var position: Int = 0

    // 此分组最初的起始位置和最终的起始位置
    private var groupPositionStart: Int = -1

    // 此分组最初的结束位置和结束的起始位置
    private var groupPositionEnd: Int = -1

    private var adapter: MultipleAdapter? = null

    /**
     * 实体类的group id
     */
    abstract fun getGroupId(): String

    /**
     * 实体类型排列顺序
     */
    abstract fun getItems(): Array<String>

    /**
     * 获取插入的顺序
     */
    abstract fun onOrderItem(data: T): Array<String>

    /**
     * 获取分组数据
     */
    fun getGroupData(): T {
        // data is lateinit, so this throws until onInit has run.
        return data
    }


    /**
     * 存储实体类
     */
    fun saveDataItemByType(type: String, dataItem: DataItem<*, *, *>) {
        groupMap[type] = dataItem
    }

    /**
     * 此分组数据的绝对开始位置 加上头部数量
     */
    fun getAbsolutePositionStart(): Int {
        // Index of the first row in the adapter's data plus the header count; with no adapter the
        // result is 0.
        return adapter?.getData()?.indexOf(dataItems[0])
            ?.plus(adapter?.getHeaderSize() ?: 0) ?: 0
    }

    /**
     * 此分组数据的绝对结束位置 加上头部数量
     */
    fun getAbsolutePositionEnd(): Int {
        return adapter?.getData()
            ?.indexOf(dataItems[dataItems.size - 1])
            ?.plus(
                adapter?.getHeaderSize() ?: 0

            ) ?: 0
    }

    /**
     * 获取item的绝对位置
     */
    fun getAbsoluteItemPosition(item: DataItem<*, *, *>): Int {
        // Unlike the start and end lookups, this gives -1 when there is no adapter.
        return adapter?.getData()
            ?.indexOf(item)
            ?.plus(
                adapter?.getHeaderSize() ?: 0
            ) ?: -1
    }


    fun onInit(adapter: MultipleAdapter, data: T) {
        this.data = data
        this.items = getItems()

        // Count of types the group may hold.
        this.groupRange = getItems().size
        this.adapter = adapter
        this.orderItems = onOrderItem(data)
        updateAdapter()
    }

    /**
     * Unlike the other onInit, this skips orderVerify and does not record the start and end
     * positions.
     */
    fun onInit(adapter: MultipleAdapter, data: T, position: Int) {
        this.data = data
        this.items = getItems()

        this.groupRange = getItems().size
        this.adapter = adapter
        this.position = position
        this.orderItems = onOrderItem(data)
        orderItems?.forEach {
            // Each type goes in at the next slot, so with position 3 and order [a, b] the rows
            // land at 3 and 4.
            adapter.addDataAt(this.position, data, it, dataItems, this)
            this.position++

        }

    }

    fun resetOrderData(data: T) {
        val tempArray = orderItems
        orderItems = onOrderItem(data)
        // A new order naming a type outside getItems leaves the rows as they are.
        if (orderVerify()){
            val orderTempMap = mutableMapOf<String,String>()
            orderItems?.forEach {
                orderTempMap[it] = "temp"
            }


            // The start is read before the types dropped from the new order are removed, as these
            // may be all of the group's items.
            var absolutePositionStart = getAbsolutePositionStart()

            // Types in the old order but not the new one lose their rows.
            tempArray?.forEach {
                if (!orderTempMap.containsKey(it)){
                    groupMap.remove(it)?.let { d ->
                        dataItems.remove(d)
                        d.removeItem()
                    }
                }
            }

            val positionMap = mutableMapOf<String,Int>()
            orderItems?.forEach {
                // Target slots follow from the start one by one: start 5 with order [a, b, c]
                // gives a=5, b=6, c=7.
                positionMap[it] = absolutePositionStart ++
            }

            // 重新刷新adapter
            orderItems?.forEach {

                if (!groupMap.containsKey(it)) { // 首次创建
                    adapter?.addDataAt(positionMap[it] ?: getAbsolutePositionEnd(), data, it, dataItems, this)
                } else {

                    // A type missing from the map here is skipped.
                    val item = groupMap[it] ?: return@forEach
                    //position 不匹配 则更新
                    if (positionMap[it] != getAbsoluteItemPosition(item)) {
                        //如果 position 不相等 进行删除后重新addDataAt
                        item.removeItem()
                        dataItems.remove(item)
                        adapter?.addDataAt(positionMap[it] ?: getAbsolutePositionEnd(), data, it, dataItems, this)
                    }
                }
            }

        }
    }


    /**
     * 数据变更 刷新
     */
    private fun updateAdapter() {
        // If onOrderItem named a type outside getItems, nothing is added and the start and end
        // stay -1.
        if (orderVerify()) {
            orderItems?.let { types ->

                adapter?.addData(data, dataItems, this, *types)
            }
            this.groupPositionStart = getAbsolutePositionStart()
            this.groupPositionEnd = getAbsolutePositionEnd()
        }
    }

    /**
     * 校验数据
     */
    fun orderVerify(): Boolean {

        // With no order yet, the full type list becomes the order and passes.
        if (orderItems == null) {
            orderItems = items
            return true
        }
        val verifyMap = mutableMapOf<String, String>()
        // Each ordered type must appear in getItems; with no type list any order passes.
        items?.let { itemTypes ->
            itemTypes.forEach {
                verifyMap[it] = "0"
            }

            orderItems?.forEach {
                if (!verifyMap.containsKey(it)) {
                    return false
                }
            }
        }
        return true
    }

    /**
     * 更新数据
     */
    fun refreshGroupItem(data: T, payload: Any? = null) {
        resetOrderData(data)
        // A payload refreshes each row with it; without one each row gets a plain refresh.
        payload?.run {
            refreshItem(this)
        } ?: run {
            refreshItem()
        }

    }

    override fun refreshItem(payload: Any) {
        dataItems.forEach {
            adapter?.refreshItem(it, payload)
        }
    }

    override fun refreshItem() {
        dataItems.forEach {
            adapter?.refreshItem(it)
        }
    }

    override fun removeDataItem(index: Int) {
        // An index that isIndexOutOfBounds reports is ignored.
        dataItems.takeUnless { it.isIndexOutOfBounds(index) }?.let {
            adapter?.removeItem(it[index])
            dataItems.remove(it[index])
        }
    }

    override fun removeItem() {
        // Removes as many adapter rows as the group holds, counting from its start.
        adapter?.removeItems(getAbsolutePositionStart(),dataItems.size)
    }


}
