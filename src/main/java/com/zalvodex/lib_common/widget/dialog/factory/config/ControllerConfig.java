/*
 * Describes one controller button: its label, an optional color resource, a click listener and
 * whether a click dismisses the dialog by default. The constructors cover combinations of these
 * values. The has methods let a controller helper skip what was not given, using an empty label
 * and a color of -1 as unset markers.
 */
package com.zalvodex.lib_common.widget.dialog.factory.config;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.ColorRes;

import com.zalvodex.lib_common.utils.ObjectUtil;

import java.util.Map;

public class ControllerConfig {

    private String text = "";
    @ColorRes
    private int color = -1;
    private View.OnClickListener listener;
    /**
     * Boxed, so a constructor given null stores null, and hasDismiss then throws
     * NullPointerException when unboxing.
     */
    private Boolean isDefaultDismiss = true;

    private ControllerConfig() {

    }

    public ControllerConfig(String text) {
        this.text = text;
    }

    public ControllerConfig(String text, @ColorRes int color) {
        this.text = text;
        this.color = color;
    }

    public ControllerConfig(String text, View.OnClickListener listener) {
        this.text = text;
        this.listener = listener;
    }

    public ControllerConfig(String text, Boolean isDefaultDismiss, View.OnClickListener listener) {
        this.text = text;
        this.listener = listener;
        this.isDefaultDismiss = isDefaultDismiss;
    }

    public ControllerConfig(String text, @ColorRes int color, View.OnClickListener listener) {
        this.text = text;
        this.color = color;
        this.listener = listener;
    }

    public ControllerConfig(String text, @ColorRes int color, Boolean isDefaultDismiss, View.OnClickListener listener) {
        this.text = text;
        this.color = color;
        this.listener = listener;
        this.isDefaultDismiss = isDefaultDismiss;
    }

    /**
     * Set only by the map constructor. That constructor leaves the label empty, the color -1 and
     * the listener null, so hasText and hasColor return false for such a config.
     */
    private Map<String, Object> extra;

    public ControllerConfig(Map<String, Object> extra) {
        this.extra = extra;
    }

    public Map<String, Object> getExtra() {
        return extra;
    }

    public String text() {
        return text;
    }

    public @ColorRes
    int color() {
        return color;
    }

    public View.OnClickListener listener() {
        return listener;
    }

    public boolean hasListener() {
        return ObjectUtil.isNotNull(listener);
    }

    public boolean hasText() {
        return !TextUtils.isEmpty(text);
    }

    public boolean hasColor() {
        // -1 is the unset marker, so a color resource id of -1 cannot be expressed.
        return color != -1;
    }

    public boolean hasDismiss(){
        return isDefaultDismiss;
    }

    @Override
    public String toString() {
        // Leaves out the dismiss flag and the extra map.
        return "ControllerConfig{" +
                "text='" + text + '\'' +
                ", color=" + color +
                ", listener=" + listener +
                '}';
    }
}
