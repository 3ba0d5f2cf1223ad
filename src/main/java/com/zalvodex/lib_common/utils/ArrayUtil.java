/*
 * Index-safe helpers for java.util.List that treat a null list like an empty one. isEmpty and
 * isOutOffIndex are the base checks, and the get and remove helpers consult isOutOffIndex first.
 * When it fails they return null or do nothing, rather than throwing IndexOutOfBoundsException.
 */
package com.zalvodex.lib_common.utils;

import androidx.annotation.Nullable;

import java.util.List;

public class ArrayUtil {


    public static boolean isEmpty(List<?> list){
        return list == null || list.size() == 0;
    }

    public static boolean listHasItem(int position, List<?> list){
        if (list == null) return false;

        return  position >= 0 && position < list.size();
    }

    public static boolean isOutOffIndex(int position, List<?> list){
        boolean empty = isEmpty(list);
        if (empty) return true;
        // Valid indices run from 0 to size - 1, so for a three-item list both 3 and -1 return
        // true.
        return position < 0 || position > list.size() - 1;
    }

    public static boolean isLastIndex(int position, List<?> list){
        boolean empty = isEmpty(list);
        if (empty) return false;

        boolean outOfRang = isOutOffIndex(position, list);
        if (outOfRang) return false;


        // For a three-item list, only position 2 returns true.
        return position == list.size() - 1;
    }

    @Nullable
    public static <T> T safeGet(int index, List<T> list){
        boolean outOfRang = isOutOffIndex(index, list);
        if (outOfRang)
            return null;
        return list.get(index);
    }

    @Nullable
    public static <T> T safeGetFirst(List<T> list){
        boolean outOfRang = isOutOffIndex(0, list);
        if (outOfRang)
            return null;
        return safeGet(0, list);
    }

    @Nullable
    public static <T> T safeGetLast(List<T> list){
        boolean empty = isEmpty(list);
        if (empty) return null;
        int lastIndex = list.size() - 1;
        boolean outOfRang = isOutOffIndex(lastIndex, list);
        if (outOfRang)
            return null;
        return safeGet(lastIndex, list);
    }


    public static void safeRemove(int index, List<?> list){
        boolean outOfRang = isOutOffIndex(index, list);
        if (outOfRang)
            return;
        // The int argument selects List.remove(int), so this removes by position, not by an equal
        // value.
        list.remove(index);
    }


}
