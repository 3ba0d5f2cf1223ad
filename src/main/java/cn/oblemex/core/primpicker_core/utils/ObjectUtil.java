package cn.oblemex.core.primpicker_core.utils;

public class ObjectUtil {
    public static boolean isNull(Object object) {
        return object == null;
    }

    public static boolean isNotNull(Object object) {
        return object != null;
    }

    public static int hashCode(Object object) {
        return object.hashCode();
    }

    /**
     * Either argument null gives false, so two nulls are unequal. Otherwise matching hash codes
     * count as equal.
     */
    public static boolean equals(Object sour, Object tar) {
        if (ObjectUtil.isNull(sour)) return false;
        if (ObjectUtil.isNull(tar)) return false;
        if (tar == sour) return true;
        return ObjectUtil.hashCode(tar) == ObjectUtil.hashCode(sour);
    }
}
