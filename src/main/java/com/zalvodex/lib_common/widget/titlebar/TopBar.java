/*
 * Builds a common title bar by inflating a fixed layout into this LinearLayout and keeping handles
 * to four side regions (left, right 1, right 2, and the region left of right 2) plus a title area.
 * A TopBarHelper supplies one part per region, and invokeHelp recycles any earlier, different
 * helper before assembling the new one. For each region, a null part hides both the image and the
 * text view, an ImagePart shows and binds only the image, and any other part shows and binds only
 * the text. The title shows either the plain TextView for a DefTitlePart or the custom container
 * for any other TitlePart. About 100 ms later, a one-shot pre-draw listener resizes the title
 * against the measured widths of the side containers. Every other method relies on init having
 * found its views.
 */
package com.zalvodex.lib_common.widget.titlebar;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.zalvodex.lib_common.R;
import com.zalvodex.lib_common.utils.HandlerHelper;
import com.zalvodex.lib_common.utils.ObjectUtil;
import com.zalvodex.lib_common.widget.titlebar.part.DefTitlePart;
import com.zalvodex.lib_common.widget.titlebar.part.IPart;
import com.zalvodex.lib_common.widget.titlebar.part.ImagePart;
import com.zalvodex.lib_common.widget.titlebar.part.TitlePart;

/**
 * 通用标题栏组件
 */

public class TopBar extends LinearLayout {
    /**
     * Helper whose parts are currently shown; invokeHelp recycles it when a different helper
     * replaces it.
     */
    private TopBarHelper mHelper;

    /**
     * Each repository pairs one ImageView with one TextView, and at most one of the two is made
     * visible by goRegion.
     */
    private RegionViewRepository leftViewRepository;
    private RegionViewRepository rightViewRepository;
    private RegionViewRepository right2ViewRepository;
    private RegionViewRepository right2ToLeftViewRepository;
    private TitleViewRepository titleViewRepository;
    /**
     * The left, right 1 and right 2 containers are measured by the title resize logic;
     * fraToRight2ContainerLeft receives arbitrary views through setRight2ToLeft.
     */
    private FrameLayout fraLeftContainer;
    private FrameLayout fraRightContainer;
    private FrameLayout fraRight2Container;
    private FrameLayout fraToRight2ContainerLeft;

    /**
     * Root RelativeLayout whose background setAlpha clears.
     */
    private RelativeLayout rlRoot;

    /**
     * Every constructor ends in init, so the views exist as soon as construction returns.
     */
    public TopBar(Context context) {
        super(context);
        init(context);
    }

    public TopBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public TopBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
    }

    /**
     * Inflating with this bar as root attaches the layout's children to it and returns the bar
     * itself, so every findViewById below searches this bar's own tree.
     */
    private void init(Context context) {
        // A null argument falls back to getContext(); if that is also null, nothing is inflated
        // and every view field stays null.
        if (context == null) {
            context = getContext();
        }
        if (context == null) {
            return;
        }
        if (context != null) {
            View rootView = LayoutInflater.from(context)
                    .inflate(R.layout.common_ui_view_bar_top, this);

            rlRoot = (RelativeLayout) rootView.findViewById(R.id.rl_root);

            fraLeftContainer = (FrameLayout) rootView.findViewById(R.id.fra_ui_common_view_bar_top_container_left);
            fraRightContainer = (FrameLayout) rootView.findViewById(R.id.fra_ui_common_view_bar_top_container_right_1);
            fraRight2Container = (FrameLayout) rootView.findViewById(R.id.fra_ui_common_view_bar_top_container_right_2);
            fraToRight2ContainerLeft = (FrameLayout) rootView.findViewById(R.id.fra_ui_common_view_bar_to_top_container_right_2_left);

            ImageView imgLeft = (ImageView) rootView.findViewById(R.id.img_ui_common_view_bar_top_left);
            TextView tvLeft = (TextView) rootView.findViewById(R.id.tv_ui_common_view_bar_top_left);

            ImageView imgRight = (ImageView) rootView.findViewById(R.id.img_ui_common_view_bar_top_right_1);
            TextView tvRight = (TextView) rootView.findViewById(R.id.tv_ui_common_view_bar_top_right_1);

            ImageView imgRight2 = (ImageView) rootView.findViewById(R.id.img_ui_common_view_bar_top_right_2);
            TextView tvRight2 = (TextView) rootView.findViewById(R.id.tv_ui_common_view_bar_top_right_2);

            leftViewRepository = new RegionViewRepository(imgLeft, tvLeft);
            rightViewRepository = new RegionViewRepository(imgRight, tvRight);
            right2ViewRepository = new RegionViewRepository(imgRight2, tvRight2);
            // This fourth region is assembled by assemble just like the others, but only its image
            // and text views change visibility, not the surrounding container.
            right2ToLeftViewRepository = new RegionViewRepository(
                    (ImageView) rootView.findViewById(R.id.img_ui_common_view_bar_to_top_right_2_left),
                    (TextView) rootView.findViewById(R.id.tv_ui_common_view_bar_to_top_right_2_left));

            TextView tvTitle = (TextView) rootView.findViewById(R.id.tv_ui_common_view_bar_top_title);
            FrameLayout fraTitleCustom = (FrameLayout) rootView.findViewById(R.id.fra_ui_common_view_bar_top_title_custom_container);
            // Pairs the plain title TextView with the container for custom titles; goTitle shows
            // exactly one of them, or neither.
            titleViewRepository = new TitleViewRepository(tvTitle, fraTitleCustom);
        }
    }

    /**
     * 背景透明化
     */
    public void setAlpha() {
        // Only the root background changes; this no-argument overload leaves the view's own alpha
        // value as it was.
        rlRoot.setBackgroundColor(Color.TRANSPARENT);
    }

    /**
     * 右侧第一个按钮
     */
    public View getRightView() {
        // Returns the right 1 container, not the image or text view inside it.
        return fraRightContainer;
    }

    /**
     * invoke TopBarHelper#assemble()
     * @param helper 填充对象
     */
    protected void invokeHelp(TopBarHelper helper) {
        // Recycling is skipped when the same helper is passed again, for example when assemble()
        // is called twice; otherwise the parts about to be shown would be recycled and nulled
        // first.
        if (ObjectUtil.isNotNull(mHelper) && !ObjectUtil.equals(mHelper, helper)) {
            mHelper.recycle();
        }
        mHelper = helper;
        assemble(mHelper);
    }

    protected void assembleLeft(IPart leftPart) {
        goRegion(leftViewRepository, leftPart);
    }

    protected void assembleRight(IPart right1Part) {
        goRegion(rightViewRepository, right1Part);
    }

    protected void assembleRight2(IPart right2Part) {
        goRegion(right2ViewRepository, right2Part);
    }

    protected void assembleTitle(TitlePart titlePart) {
        goTitle(titleViewRepository, titlePart);
    }

    private void assemble(TopBarHelper helper) {
        // Every region is written on each call, so a region whose part is null in the helper is
        // hidden rather than left showing an earlier part.
        assembleLeft(helper.left());
        assembleRight(helper.right());
        assembleRight2(helper.right2());
        goRegion(right2ToLeftViewRepository, helper.right2ToLeft());
        assembleTitle(helper.title());
    }

    private void goRegion(RegionViewRepository repository, IPart part) {
        // For example, an ImagePart makes the image visible, hides the text, then binds itself to
        // the ImageView through assemble(...).updatePart(); a non-image part takes the TextView
        // instead.
        if (ObjectUtil.isNull(part)) {
            repository.allGone();
        } else {
            if (isImagePart(part)) {
                repository.showImage();
                part.assemble(repository.image()).updatePart();
            } else {
                repository.showText();
                part.assemble(repository.text()).updatePart();
            }
        }
    }

    private void goTitle(final TitleViewRepository repository, TitlePart titlePart) {
        if (ObjectUtil.isNull(titlePart)) {
            repository.allGone();
        } else {
            // Both branches queue a resize: after 100 ms on the main handler, a pre-draw listener
            // is added, so the widths it reads come from the next layout pass.
            if (isDefTitlePart(titlePart)) {
                repository.showTitle();
                titlePart.inject(repository.title()).updatePart();
                // 延迟后动态计算修正Def 标题宽度
                HandlerHelper.main().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        measureDefTitleAndResize(repository.title());
                    }
                }, 100);
            } else {
                repository.showCoustom();
                titlePart.inject(repository.custom()).updatePart();
                // 同上
                HandlerHelper.main().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        measureCustomTitleAndResize(repository.custom());
                    }
                }, 100);
            }
        }
    }

    private void measureDefTitleAndResize(final TextView titleView) {
        // 动态计算title
        titleView.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {

            @Override
            public boolean onPreDraw() {
                // The cast requires the title view's parent to be a RelativeLayout; otherwise a
                // ClassCastException is thrown inside the draw pass.
                RelativeLayout parent = (RelativeLayout) titleView.getParent();

                // Removing the listener first makes it fire once; setLayoutParams below requests
                // another layout, which would otherwise reach this listener again.
                titleView.getViewTreeObserver().removeOnPreDrawListener(this);

                int parentWidth = parent.getWidth();

                int leftWidth = fraLeftContainer.getWidth();
                int rightWidth = fraRightContainer.getWidth();
                int right2Width = fraRight2Container.getWidth();

                RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) titleView.getLayoutParams();

                // The title takes whatever the three side containers leave; for example, with a
                // parent of 1080, a left of 150, a right of 150 and a right 2 of 0, the width is
                // 780. The right2ToLeft container is not subtracted.
                int width = parentWidth - (leftWidth + rightWidth + right2Width);

                lp.width = width;

                titleView.setLayoutParams(lp);

                // Returning true lets the current frame draw; the new width takes effect on the
                // following layout.
                return true;
            }
        });
    }

    private void measureCustomTitleAndResize(final FrameLayout customContainer) {
        customContainer.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {

            @Override
            public boolean onPreDraw() {
                RelativeLayout parent = (RelativeLayout) customContainer.getParent();

                customContainer.getViewTreeObserver().removeOnPreDrawListener(this);

                int parentWidth = parent.getWidth();

                int leftWidth = fraLeftContainer.getWidth();
                int rightWidth = fraRightContainer.getWidth();
                int right2Width = fraRight2Container.getWidth();

                // Both right containers together form the right-hand side.
                int right = rightWidth + right2Width;

                boolean expand = false;

                // right is zero or narrower than left, then set dynamic title width with left content width
                if (right == 0 || right < leftWidth) {
                    expand = true;
                    right = leftWidth;
                }

                RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) customContainer.getLayoutParams();

                // When the right side is already at least as wide as the left, the layout params
                // are left untouched and the title keeps its layout-defined anchors.
                if (expand) {
                    lp.width = parentWidth - (leftWidth + right);
                    // Dropping the LEFT_OF and RIGHT_OF anchors lets CENTER_IN_PARENT (-1 is
                    // RelativeLayout.TRUE) center the container on the whole bar instead of
                    // between neighbours.
                    lp.removeRule(RelativeLayout.LEFT_OF);
                    lp.removeRule(RelativeLayout.RIGHT_OF);
                    lp.addRule(RelativeLayout.CENTER_IN_PARENT, -1);
                    customContainer.setLayoutParams(lp);
                }

                return true;
            }
        });
    }

    /**
     * Only ImagePart selects the image view; every other IPart is bound to the text view.
     */
    private boolean isImagePart(IPart target) {
        return target instanceof ImagePart;
    }

    private boolean isDefTitlePart(TitlePart target) {
        return target instanceof DefTitlePart;
    }

    class RegionViewRepository {
        private ImageView img;
        private TextView text;

        public RegionViewRepository(ImageView img, TextView text) {
            this.img = img;
            this.text = text;
        }

        /**
         * 只展示图片部分
         */
        public void showImage() {
            visible(img, VISIBLE);
            visible(text, GONE);
        }

        /**
         * 只展示文字部分
         */
        public void showText() {
            visible(img, GONE);
            visible(text, VISIBLE);
        }

        /**
         * 文字/图片 都不显示
         */
        public void allGone() {
            visible(img, GONE);
            visible(text, GONE);
        }

        public ImageView image() {
            return img;
        }

        public TextView text() {
            return text;
        }

        /**
         * setVisibility is only called when the state actually changes.
         */
        private void visible(View view, int visiblity) {
            if (view.getVisibility() != visiblity) {
                view.setVisibility(visiblity);
            }
        }
    }

    /**
     * Same pattern as RegionViewRepository, but for the title: a TextView for DefTitlePart and a
     * FrameLayout for custom title parts.
     */
    class TitleViewRepository  {
        private TextView title;
        private FrameLayout custom;

        public TitleViewRepository(TextView title, FrameLayout custom) {
            this.title = title;
            this.custom = custom;
        }

        public void showTitle() {
            visible(title, VISIBLE);
            visible(custom, GONE);
        }

        public void showCoustom() {
            visible(title, GONE);
            visible(custom, VISIBLE);
        }

        public void allGone() {
            visible(title, GONE);
            visible(custom, GONE);
        }

        public TextView title() {
            return title;
        }

        public FrameLayout custom() {
            return custom;
        }

        private void visible(View view, int visiblity) {
            if (view.getVisibility() != visiblity) {
                view.setVisibility(visiblity);
            }
        }
    }

    /**
     * Each call adds the view as another child of the container; passing a view that already has a
     * parent makes addView throw IllegalStateException.
     */
    public void setRight2ToLeft(View view,OnClickListener onClickListener){
        fraToRight2ContainerLeft.setVisibility(VISIBLE);
        view.setOnClickListener(onClickListener);
        fraToRight2ContainerLeft.addView(view);
    }

    /**
     * Only hides the container; views added earlier stay inside and reappear on the next
     * setRight2ToLeft.
     */
    public void goneRight2Toleft(){
        fraToRight2ContainerLeft.setVisibility(GONE);
    }
}
