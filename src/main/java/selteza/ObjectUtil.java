/*
 * Static null checks, plus an equality helper that returns false whenever either argument is null.
 */
package selteza;

public class ObjectUtil {

    public static boolean isNull(Object src) {
        return src == null;
    }

    public static boolean isNotNull(Object src) {
        return src != null;
    }

    /**
     * Throws NullPointerException when src is null.
     */
    public static int hashCode(Object src) {
        return src.hashCode();
    }

    public static boolean equals(Object src, Object tar) {
        if (isNull(src)) {
            return false;
        }
        if (isNull(tar)) {
            return false;
        }
        if (tar == src) {
            return true;
        }
        if (hashCode(tar) == hashCode(src)) {
            return true;
        }
        return false;
    }
}
