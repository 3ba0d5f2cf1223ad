package selteza;

import androidx.annotation.Nullable;

import java.util.List;

/**
 * 数组工具类
 */
public class ArrayUtil {

    /**
     * 判断一个数组是否为空
     *
     * @param list
     * @return true 空
     * false 非空
     */
    public static boolean isEmpty(List<?> list) {
        return (list == null || list.size() == 0);
    }

    /**
     * 数组是否有指定索引的数据
     *
     * @param index
     * @param list
     * @return true 有
     * false 没有
     */
    public static boolean listHasItem(int index, List<?> list) {
        if (list == null) {
            return false;
        }

        // A null list gives false.
        return index >= 0 && index < list.size();
    }

    /**
     * 指定数组索引是否越界
     *
     * @param index
     * @param list
     * @return true 越界
     * false 未越界
     */
    public static boolean isOutOffIndex(int index, List<?> list) {
        // Valid indexes run from 0 to size - 1, e.g. 0..2 for three items; an empty or null list
        // treats every index as out of range.
        return (isEmpty(list) || index < 0 || index > list.size() - 1);
    }

    /**
     * 指定数组 索引是否是最后一个元素索引
     *
     * @param index
     * @param list
     * @return true 是最后一个
     * false 不是最后一个
     */
    public static boolean isLastIndex(int index, List<?> list) {

        if (isEmpty(list)) {
            return false;
        }

        if (isOutOffIndex(index, list)) {
            return false;
        }

        return index == list.size() - 1;
    }

    /**
     * Null is returned both for an out-of-range index and for a stored null element, so callers
     * cannot tell the two apart.
     */
    public static @Nullable<T> T safeGet(int index, List<T> list) {
        if (ArrayUtil.isOutOffIndex(index, list)) {
            return null;
        }

        return list.get(index);
    }

    public static @Nullable<T> T safeGetFirst(List<T> list) {
        if (ArrayUtil.isOutOffIndex(0, list)) {
            return null;
        }

        return safeGet(0, list);
    }

    public static @Nullable<T> T safeGetLast(List<T> list) {
        if (isEmpty(list)) {
            return null;
        }

        int lastIndex = list.size() - 1;

        if (ArrayUtil.isOutOffIndex(lastIndex, list)) {
            return null;
        }

        return safeGet(lastIndex, list);
    }

    /**
     * Removes by position (remove(int)), not by value; an out-of-range index is silently ignored.
     */
    public static void safeRemove(int index, List<?> list) {
        if (isOutOffIndex(index, list)) {
            return;
        }

        list.remove(index);
    }

}
