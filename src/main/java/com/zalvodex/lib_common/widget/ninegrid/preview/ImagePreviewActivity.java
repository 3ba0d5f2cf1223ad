/*
 * A full-screen pager of large images taken from the launching Intent: an ArrayList of ImageInfo
 * under IMAGE_INFO and a start index under CURRENT_ITEM. Each page is a plain ImageView loaded
 * with Glide, and tapping any page finishes the activity. The counter text is refreshed whenever a
 * page is selected, and once after the starting page is set.
 */
package com.zalvodex.lib_common.widget.ninegrid.preview;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.zalvodex.lib_common.R;
import com.zalvodex.lib_common.widget.ninegrid.ImageInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 全屏左右滑动预览大图。extras：IMAGE_INFO（ArrayList&lt;ImageInfo&gt;）、CURRENT_ITEM（从第几张开始）。
 * 点击图片关闭。
 */
public class ImagePreviewActivity extends AppCompatActivity {

    /**
     * The extra keys that callers use when putting the list and the start index into the Intent.
     */
    public static final String IMAGE_INFO = "IMAGE_INFO";
    public static final String CURRENT_ITEM = "CURRENT_ITEM";

    private List<ImageInfo> imageInfo;
    private TextView tvPager;

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_preview);
        Bundle extras = getIntent().getExtras();
        // With no extras, or no list under IMAGE_INFO, an empty list is used, so the pager has no
        // pages and the counter shows a total of 0.
        imageInfo = extras == null ? null : (List<ImageInfo>) extras.getSerializable(IMAGE_INFO);
        if (imageInfo == null) {
            imageInfo = new ArrayList<>();
        }
        int currentItem = extras == null ? 0 : extras.getInt(CURRENT_ITEM, 0);

        tvPager = findViewById(R.id.tv_pager);
        ViewPager viewPager = findViewById(R.id.viewPager);
        viewPager.setAdapter(new ImagePagerAdapter());
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showIndex(position);
            }
        });
        viewPager.setCurrentItem(currentItem, false);
        // Called directly because starting at index 0 does not change the page, so no selection
        // event arrives for it.
        showIndex(viewPager.getCurrentItem());
    }

    private void showIndex(int position) {
        // Shows a 1-based index. Position 2 of 5 images passes 3 and 5 to the format string.
        tvPager.setText(getString(R.string.libs_preview_index, position + 1, imageInfo.size()));
    }

    @Override
    public void finish() {
        super.finish();
        // Passing 0 for both removes the close animation.
        overridePendingTransition(0, 0);
    }

    private class ImagePagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return imageInfo.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // Each page's view is also its key object, so an identity check is enough.
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            ImageView imageView = new ImageView(container.getContext());
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
            ImageInfo info = imageInfo.get(position);
            // Prefers the big image and falls back to the thumbnail.
            String url = info.getBigImageUrl() != null ? info.getBigImageUrl() : info.getThumbnailUrl();
            Glide.with(ImagePreviewActivity.this).load(url).into(imageView);
            container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            return imageView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // Removes the page view when the pager drops that page.
            container.removeView((View) object);
        }
    }
}
