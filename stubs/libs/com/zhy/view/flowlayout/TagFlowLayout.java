package com.zhy.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Stand-in for zhy's TagFlowLayout: a FlowLayout of the adapter's tags. A tap toggles the tag's
 * selection (at most maxSelectCount selected, -1 = no limit; with 1 a new tap moves the
 * selection), reports the selected positions to the OnSelectListener when they change, then the
 * tap to the OnTagClickListener. Rebuilding the tags clears the selection.
 */
public class TagFlowLayout extends FlowLayout {
    private TagAdapter<?> adapter;
    private int maxSelectCount = -1;
    private final Set<Integer> selected = new LinkedHashSet<>();
    private OnTagClickListener onTagClickListener;
    private OnSelectListener onSelectListener;

    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }

    public interface OnSelectListener {
        void onSelected(Set<Integer> selectPosSet);
    }

    public TagFlowLayout(Context context) {
        this(context, null);
    }

    /**
     * The max_select attribute is not read here, so the limit stays -1 (no limit) until
     * setMaxSelectCount is called, while zhy's TagFlowLayout takes it from XML.
     */
    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TagAdapter<?> getAdapter() {
        return adapter;
    }

    public void setAdapter(TagAdapter<?> adapter) {
        this.adapter = adapter;
        if (adapter != null) adapter.setOnDataChanged(this::rebuild);
        rebuild();
    }

    public int getMaxSelectCount() {
        return maxSelectCount;
    }

    /**
     * Positions already selected beyond the new limit stay selected here, while zhy's
     * TagFlowLayout clears the selection in that case.
     */
    public void setMaxSelectCount(int count) {
        this.maxSelectCount = count;
    }

    public Set<Integer> getSelectedList() {
        return new HashSet<>(selected);
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        this.onTagClickListener = listener;
    }

    public void setOnSelectListener(OnSelectListener listener) {
        this.onSelectListener = listener;
    }

    private void rebuild() {
        removeAllViews();
        selected.clear();
        if (adapter == null) return;
        for (int i = 0; i < adapter.getCount(); i++) {
            final int position = i;
            View tag = viewAt(i);
            tag.setDuplicateParentStateEnabled(false);
            tag.setOnClickListener(v -> onTap(v, position));
            addView(tag);
        }
    }

    @SuppressWarnings("unchecked")
    private <T> View viewAt(int position) {
        TagAdapter<T> a = (TagAdapter<T>) adapter;
        return a.getView(this, position, a.getItem(position));
    }

    private void onTap(View view, int position) {
        boolean changed = true;
        if (selected.contains(position)) {
            selected.remove(position);
            view.setSelected(false);
            adapter.unSelected(position, view);
        } else if (maxSelectCount == 1 && !selected.isEmpty()) {
            int previous = selected.iterator().next();
            selected.clear();
            View old = getChildAt(previous);
            old.setSelected(false);
            adapter.unSelected(previous, old);
            select(view, position);
        } else if (maxSelectCount > 0 && selected.size() >= maxSelectCount) {
            changed = false;
        } else {
            select(view, position);
        }
        if (changed && onSelectListener != null) onSelectListener.onSelected(new HashSet<>(selected));
        if (onTagClickListener != null) onTagClickListener.onTagClick(view, position, this);
    }

    private void select(View view, int position) {
        selected.add(position);
        view.setSelected(true);
        adapter.onSelected(position, view);
    }
}
