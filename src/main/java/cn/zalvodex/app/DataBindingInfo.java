/*
 * Declares an empty public class with no fields, methods or state.
 */
package cn.zalvodex.app;

public class DataBindingInfo {
}
