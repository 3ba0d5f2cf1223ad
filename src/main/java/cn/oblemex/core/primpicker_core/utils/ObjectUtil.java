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
     * Two nulls are equal, one null is not; otherwise the objects' own equals decides (matching
     * hash codes alone do not make two objects equal).
     */
    public static boolean equals(Object sour, Object tar) {
        if (ObjectUtil.isNull(sour)) return ObjectUtil.isNull(tar);
        if (ObjectUtil.isNull(tar)) return false;
        if (tar == sour) return true;
        return sour.equals(tar);
    }
}
