/*
 * Reads the SearchView styleable attributes into an immutable Attrs value, and puts library
 * drawables, colors and sizes in place of any attribute that is absent. SearchView calls
 * parseSearchViewAttrs once while it is being constructed, then copies the resulting fields onto
 * its inflated child views.
 */
package com.zalvodex.lib_common.widget.search

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import com.zalvodex.lib_common.R
import com.zalvodex.lib_common.utils.DisplayUtil
import org.devio.hi.library.util.HiRes

object AttrsParse {

    /**
     * 解析 SearchView 属性
     */
    fun parseSearchViewAttrs(context: Context, attrs: AttributeSet?, defStyleAttr: Int): Attrs {
        // The TypedArray stays open until every read below is done, because it is recycled just
        // before the result is built.
        val array = context.obtainStyledAttributes(attrs, R.styleable.SearchView)

        var searchBackground = array.getDrawable(R.styleable.SearchView_search_background)
        // getDrawable gives null when the attribute is missing, so the background falls back to
        // the shape_search_bg drawable.
        if (searchBackground == null) {
            searchBackground = HiRes.getDrawable(R.drawable.shape_search_bg)
        }
        val searchIcon = array.getResourceId(R.styleable.SearchView_searchIcon, R.drawable.res_icon_search)
        val clearIcon = array.getResourceId(R.styleable.SearchView_clear_icon, R.drawable.res_icon_edit_remove)
        // When the attribute is unset, the pixel size defaults to DisplayUtil.sp2px(context, 16)
        // for the clear icon; the typed text uses the same call with 14.
        val clearIconSize = array.getDimensionPixelSize(
            R.styleable.SearchView_clear_icon_size,
            DisplayUtil.sp2px(context, 16)
        )
        val searchHintText = array.getString(R.styleable.SearchView_hint_text)
        val searchHintTextColor = array.getColor(
            R.styleable.SearchView_hint_text_color,
            HiRes.getColor(R.color.black_333_alpha_40)
        )
        val searchHintGravity = array.getInteger(
            R.styleable.SearchView_hint_gravity,
            1
        )
        val searchTextSize = array.getDimensionPixelSize(
            R.styleable.SearchView_search_text_size,
            DisplayUtil.sp2px(context, 14)
        )
        val searchTextColor = array.getColor(
            R.styleable.SearchView_search_text_color,
            HiRes.getColor(R.color.black_333)
        )
        // Once recycled, the array may be reused by the framework, so no attribute read may come
        // after this line.
        array.recycle()
        // Pixel sizes become Float here because SearchView passes searchTextSize straight to
        // setTextSize in pixel units.
        return Attrs(
            searchBackground = searchBackground,
            searchIcon = searchIcon,
            iconPadding = null,
            clearIcon = clearIcon,
            clearIconSize = clearIconSize.toFloat(),
            hintText = searchHintText,
            hintTextColor = searchHintTextColor,
            gravity = searchHintGravity,
            searchTextSize = searchTextSize.toFloat(),
            searchTextColor = searchTextColor
        )
    }

    /**
     * 属性
     */
    data class Attrs(
        val searchBackground: Drawable?,
        val searchIcon: Int?,
        val iconPadding: Int?,
        val clearIcon: Int?,
        val clearIconSize: Float,
        val hintText: String?,
        val hintTextColor: Int,
        val gravity: Int,
        val searchTextSize: Float,
        val searchTextColor: Int
    )
}
