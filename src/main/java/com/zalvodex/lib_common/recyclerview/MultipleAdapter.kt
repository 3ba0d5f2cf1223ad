/*
 * Builds list rows from a type string. Static tables, filled by reflection in autoInjectInit, map
 * each type to a row class or group class. findItemObj instantiates that class with the data plus
 * any extra constructor arguments registered through to. The tables are shared by every adapter,
 * so a module's types must be injected before use, otherwise lookup throws
 * IllegalArgumentException. Each group is kept in groupItems, and the rows it adds record their
 * parent group.
 */
package com.zalvodex.lib_common.recyclerview

import android.app.Application
import android.content.Context
import androidx.lifecycle.LifecycleOwner
import kotlin.reflect.jvm.isAccessible

/**
 * 按类型字符串创建条目的多类型适配器。类型表由各模块的 ItemType（@ItemAuto / @GroupAuto 生成）
 * 在模块初始化时通过 [autoInjectInit] 注册。
 */
open class MultipleAdapter @JvmOverloads constructor(
    context: Context,
    lifecycleOwner: LifecycleOwner? = null
) : DataBindingMultipleAdapter(context, lifecycleOwner) {

    companion object {
        private val itemTypes = HashMap<String, Class<*>>()
        private val groupTypes = HashMap<String, Class<*>>()

        /**
         * 载入模块的条目类型表 com.galbenor.item.apt.<module>.ItemType
         */
        @JvmStatic
        fun autoInjectInit(application: Application, module: String) {
            val itemType = Class.forName("com.galbenor.item.apt.$module.ItemType", true, application.classLoader)
            // The shared maps are passed to the generated class's static methods. A missing class
            // or method throws here.
            itemType.getMethod("cacheType", HashMap::class.java).invoke(null, itemTypes)
            itemType.getMethod("groupType", HashMap::class.java).invoke(null, groupTypes)
        }

        /**
         * 建适配器，[block] 里用 "类型" to 参数 设置各类型的构造参数
         */
        @JvmStatic
        fun build(context: Context, lifecycleOwner: LifecycleOwner?, block: MultipleAdapter.() -> Unit): MultipleAdapter =
            MultipleAdapter(context, lifecycleOwner).apply(block)
    }

    /**
     * 类型 -> 创建条目时跟在数据后面的构造参数
     */
    private val typeParams = HashMap<String, Array<out Any?>>()

    val groupItems: MutableList<GroupDataItem<Any>> = mutableListOf()

    /**
     * 设置某类型条目的额外构造参数（数据之后的参数），返回自身便于链式添加
     */
    fun to(type: String, vararg params: Any?): MultipleAdapter {
        // A later call for the same type replaces its earlier parameters; it does not append to
        // them.
        typeParams[type] = params
        return this
    }

    /**
     * [build] 里的 "类型" to 参数
     */
    infix fun String.to(param: Any?) {
        // This is a member extension, so inside build's block "type" to value resolves here
        // instead of to Kotlin's Pair builder. It registers exactly one extra argument.
        to(this, param)
    }

    /**
     * 用类型表中的条目类，以 (data, to() 给出的参数...) 创建条目，其余参数取默认值
     */
    fun findItemObj(type: String, data: Any?): DataItem<*, *, *> {
        val itemClass = itemTypes[type] ?: throw IllegalArgumentException("no item registered for type $type")
        val args = arrayOf(data, *(typeParams[type] ?: emptyArray()))
        // Takes the first Kotlin constructor that has at least as many parameters as args and
        // whose remaining parameters all have defaults. For args [data, listener], a constructor
        // (data, listener, flag = false) qualifies. If none matches, it throws
        // NoSuchElementException.
        val constructor = itemClass.kotlin.constructors.first { c ->
            c.parameters.size >= args.size && c.parameters.drop(args.size).all { it.isOptional }
        }
        constructor.isAccessible = true
        // Arguments bind by position to the leading parameters, and callBy fills the rest with
        // their defaults. isAccessible lets non-public constructors be called.
        val item = constructor.callBy(args.indices.associate { constructor.parameters[it] to args[it] })
        return (item as DataItem<*, *, *>).also { it.itemType = type }
    }

    override fun onItemAdded(item: DataItem<*, *, *>) {
        super.onItemAdded(item)
        if (item.itemType.isEmpty()) {
            // Rows added directly get their type by reverse lookup on their exact class. A
            // subclass or an unregistered class keeps an empty type.
            item.itemType = itemTypes.entries.firstOrNull { it.value == item.javaClass }?.key ?: ""
        }
    }

    fun addData(data: Any?, type: String) {
        addItem(findItemObj(type, data))
    }

    fun addDataAt(position: Int, data: Any?, type: String) {
        addItemAt(position, findItemObj(type, data))
    }

    fun addItems(list: List<Any?>, type: String) {
        addItems(list.map { findItemObj(type, it) })
    }

    /**
     * position 处的条目是该类型时移除
     */
    fun removeDataAt(position: Int, type: String) {
        // An out-of-range position, or a row of another type, leaves the list unchanged.
        val item = data.getOrNull(position) ?: return
        if (item.itemType == type) removeItem(item)
    }

    /**
     * 分组按顺序加入各类型条目
     */
    fun <T : Any> addData(
        data: T,
        dataItems: MutableList<DataItem<*, *, *>>,
        group: GroupDataItem<T>,
        vararg types: String
    ) {
        // Adds one row per type, in the given order. Each row is appended to the list end and also
        // recorded in dataItems.
        types.forEach { type ->
            val item = groupItemOf(type, data, group)
            dataItems.add(item)
            addItem(item)
        }
    }

    /**
     * 在绝对位置 position 处加入分组的一个类型条目
     */
    fun <T : Any> addDataAt(
        position: Int,
        data: T,
        type: String,
        dataItems: MutableList<DataItem<*, *, *>>,
        group: GroupDataItem<T>
    ) {
        val item = groupItemOf(type, data, group)
        // position counts headers, but addItemAt takes an index without them, so the header count
        // is subtracted.
        addItemAt(position - getHeaderSize(), item)
        dataItems.add(item)
        // Re-sorts by list index, so dataItems stays in on-screen order after a mid-list insert.
        dataItems.sortBy { this.data.indexOf(it) }
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T : Any> groupItemOf(type: String, data: T, group: GroupDataItem<T>): DataItem<*, *, *> {
        val item = findItemObj(type, data)
        item.parentGroup = group as GroupDataItem<Any>
        group.saveDataItemByType(type, item)
        return item
    }

    /**
     * 用分组类型表中的分组类包装 data，分组按其条目顺序加入列表
     */
    @Suppress("UNCHECKED_CAST")
    fun addGroupItem(data: Any, groupType: String) {
        val groupClass = groupTypes[groupType] ?: throw IllegalArgumentException("no group registered for type $groupType")
        // The group class needs a no-argument constructor reachable by reflection.
        val group = groupClass.getDeclaredConstructor().newInstance() as GroupDataItem<Any>
        // The group is stored before onInit, so getGroupItem can already return it during
        // initialisation.
        groupItems.add(group)
        group.onInit(this, data)
    }

    fun addGroupItems(list: List<Any>, groupType: String) {
        list.forEach { addGroupItem(it, groupType) }
    }

    fun getGroupItem(index: Int): GroupDataItem<Any>? = groupItems.getOrNull(index)

    fun clearGroupItem() {
        groupItems.clear()
        // Clears the groups together with the rows, so no group outlives its rows.
        clearItems()
    }
}
