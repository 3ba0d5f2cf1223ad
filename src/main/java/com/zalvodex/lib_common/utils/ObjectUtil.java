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
     * Two nulls are equal, one null is not; otherwise the objects' own equals decides (matching
     * hash codes alone do not make two objects equal).
     */
    public static boolean equals(Object source, Object target){
        if (isNull(source))
            return isNull(target);
        if (isNull(target))
            return false;
        if (target == source)
            return true;

        return  source.equals(target);
    }
}
