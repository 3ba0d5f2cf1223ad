package com.zalvodex.lib_common.utils;

public class ObjectUtil {

    public static boolean isNull(Object object){
        return object == null;
    }

    public static boolean isNotNull(Object object){
        return object != null;
    }

    public static int hashCode(Object object){
        return object.hashCode();
    }

    /**
     * Returns false whenever either side is null, even when both are null. Distinct objects count
     * as equal when their hash codes match.
     */
    public static boolean equals(Object source, Object target){
        if (isNull(source))
            return false;
        if (isNull(target))
            return false;
        if (target == source)
            return true;

        return  hashCode(target) == hashCode(source);
    }
}
