/*
 * Grid widget that shows a list of picked media and lets the user add, preview and delete entries.
 * A RecyclerView with a three-column staggered grid and a PNAddPicAdapter renders the items. Taps
 * on a cell either delete it, open the picker in preview mode, or open PublishSelectDialog. The
 * dialog calls back into onSelectImg or onCream, each of which first checks permissions. Picked
 * items come back through addImage and are stored in mediaItems. Plain path strings are kept
 * separately in photos and shown through the adapter's setList.
 */
package com.zalvodex.lib_common.widget.ninegrid;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import cn.oblemex.core.primpicker_core.PrimPicker;
import cn.oblemex.core.primpicker_core.entity.MediaItem;
import cn.oblemex.core.primpicker_core.entity.MimeType;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zalvodex.lib_common.R;
import com.zalvodex.lib_common.utils.permission.PermissionCallback;
import com.zalvodex.lib_common.utils.permission.PermissionEmptyActivity;
import com.zalvodex.lib_common.widget.dialog.AuthorityGuidanceDialog;
import com.zalvodex.lib_common.widget.ninegrid.adapter.MyGeneraItemClickListener;
import com.zalvodex.lib_common.widget.ninegrid.adapter.PNAddPicAdapter;
import com.zalvodex.lib_common.widget.toast.ToastManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 可添加、预览、删除图片或视频的九宫格控件
 */
public class AddPicView extends FrameLayout implements PublishSelectDialog.OnSelectListener {

    /**
     * Request codes passed to lastGo, one for choosing media and one for previewing, so the two
     * results can be told apart.
     */
    public static final int ADD_PIC_REQUEST_CODE = 500;
    public static final int PREVIEW_PIC_REQUEST_CODE = 501;
    private Activity activity;

    private RecyclerView recyclerView;
    //已添加的图片资源
    private ArrayList<String> photos = new ArrayList<>();
    /**
     * Current media shown in the grid; deleteMedia, the preview screen and the picker's default
     * selection all read this same list.
     */
    private ArrayList<MediaItem> mediaItems = new ArrayList<>();
    //图片列数
    private int column = 3;
    //是否只是图片了
    private boolean isOnlyImage = false;
    private PublishSelectDialog dialog;
    //已添加图片数量
    private int uploadCount = 0;
    private PNAddPicAdapter addPicAdapter;

    /**
     * Upper limit given to the picker, and through setMaxSelectCount also to the adapter.
     */
    private int maxSelectCount = 9;
    private DeleteImgListener deleteImgListener;


    public AddPicView(@NonNull Context context) {
        super(context);
        init(context);
    }

    public AddPicView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public AddPicView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * 是否是只有图片
     */
    public void setOnlyImage(boolean onlyImage) {
        isOnlyImage = onlyImage;
    }


    private void init(Context context) {
        // The context must be an Activity; any other context throws ClassCastException here, so
        // the view can only be inflated or built inside an activity.
        this.activity = (Activity) context;
        dialog = new PublishSelectDialog(context);
        dialog.setOnSelectListener(this);
        recyclerView = new RecyclerView(context);
        LayoutParams layoutParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        addView(recyclerView, layoutParams);
        StaggeredGridLayoutManager mLayoutManager = new StaggeredGridLayoutManager(column, OrientationHelper.VERTICAL);
        // Lets the staggered layout move items between spans, so no gaps stay open after an item
        // is removed.
        mLayoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_MOVE_ITEMS_BETWEEN_SPANS);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        addPicAdapter = new PNAddPicAdapter(context, new MyGeneraItemClickListener() {
            @Override
            public void onItemClick(View view, Object object) {
                // The adapter passes the cell position as object. The delete icon removes that
                // item, and the thumbnail opens preview at that index. Any other view, which is
                // the add tile, opens the source dialog.
                if (view.getId() == R.id.iv_del) {
                    int position = (int) object;
                    deleteMedia(position);
                } else if (view.getId() == R.id.iv_avatars) {
                    int position = (int) object;
                    PrimPicker.with(activity)
                            .preview(MimeType.ofAll())
                            .setImageLoader(new ImageLoaderEngine(activity))
                            .setPreviewItems(mediaItems)
                            .setCurrentItem(position)
                            .lastGo(PREVIEW_PIC_REQUEST_CODE);
                } else {
                    //添加图片
                    if (!dialog.isShowing()) {
                        dialog.show();
                    }
                }
            }
        });

        // Starts the adapter with no media before it is attached.
        addPicAdapter.setMediaItems(null);
        recyclerView.setAdapter(addPicAdapter);
    }

    private void deleteMedia(int position) {
        // Throws IndexOutOfBoundsException if position is not within mediaItems. The removed item
        // is kept so it can be reported to the listener.
        MediaItem mediaItem = mediaItems.remove(position);
        addPicAdapter.setMediaItems(mediaItems);
        addPicAdapter.notifyItemRemoved(position);
        if (deleteImgListener != null) {
            // Removing the last item reports deleteAll instead of delete. For example, with one
            // item, deleting position 0 leaves size 0, so only deleteAll fires.
            if (mediaItems.size() == 0) {
                deleteImgListener.deleteAll();
            } else {
                deleteImgListener.delete(mediaItem);
            }
        }
    }

    /**
     * Returns the live list rather than a copy, so changes made by the caller show up in the grid
     * after the next refresh.
     */
    public ArrayList<MediaItem> getList() {
        return mediaItems;
    }


    public void addImage(List<String> list) {
        if (list != null && !list.isEmpty()) {
            refreshAdapter(list);
        }
    }

    public void addImage(ArrayList<MediaItem> list) {
        // A null list changes nothing. An empty list goes on to clear the grid.
        uploadCount = 0;
        if (list != null) {
            refreshAdapter(list);
        }
    }

    public void previewImage(List<String> list) {
        // Refreshes only when the count differs. A new list with the same number of paths as
        // photos is ignored.
        if (list != null && list.size() != photos.size()) {
            refreshAdapter(list);
        }
    }


    /**
     * Replaces photos wholesale and redraws every cell.
     */
    private void refreshAdapter(List<String> list) {
        photos.clear();
        photos.addAll(list);
        addPicAdapter.setList(photos);
        addPicAdapter.notifyDataSetChanged();
    }

    private void refreshAdapter(ArrayList<MediaItem> list) {
        if (!list.isEmpty()) {
            // Copies into a temporary list before clearing, so passing mediaItems itself (for
            // example from getList) does not wipe the source before it is re-added.
            ArrayList<MediaItem> MediaItems = new ArrayList<>();
            MediaItems.addAll(list);
            mediaItems.clear();
            mediaItems.addAll(MediaItems);

            MediaItem mediaItem = mediaItems.get(0);
            // The first item decides whether the adapter treats the whole set as video.
            addPicAdapter.setMediaVideo(mediaItem.isVideo());
            addPicAdapter.setMediaItems(mediaItems);
            addPicAdapter.notifyDataSetChanged();
        } else {
            mediaItems.clear();
            addPicAdapter.setMediaVideo(false);
            addPicAdapter.clearMediaItem();
        }
    }

    public ArrayList<String> getPhotos() {
        return photos;
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public void setDeleteImgListener(DeleteImgListener deleteImgListener) {
        this.deleteImgListener = deleteImgListener;
    }

    /**
     * Must be called after construction, since it uses the adapter created in init.
     */
    public void setMaxSelectCount(int maxSelectCount) {
        this.maxSelectCount = maxSelectCount;
        this.addPicAdapter.setMaxShowPic(maxSelectCount);
    }

    @Override
    public void onSelectImg() {
        // Asks for storage write, storage read and camera permission; the picker opens only if all
        // are granted.
        PermissionEmptyActivity.checkPermission(activity, new PermissionCallback() {
            @Override
            public void success() {
                PrimPicker.with(activity)
                        .choose(isOnlyImage ? MimeType.ofImage() : MimeType.ofAll())
                        .setShowSingleMediaType(isOnlyImage)
                        .setImageLoader(new ImageLoaderEngine(activity))
                        .setPerAllowSelect(true)
                        .isSelectOnType(true)
                        .isSingleVideo(true)
                        .setClickItemPerOrSelect(false)
                        .setSelectVideoMaxDurationS(30)
                        .isAllowGif(false)
                        .setMaxSelected(maxSelectCount)
                        .setSpanCount(4)
                        .setDefaultItems(mediaItems)
                        .lastGo(ADD_PIC_REQUEST_CODE);
            }

            @Override
            public void fail(Map<String, Boolean> permissionFailMap) {
                Boolean write = permissionFailMap.get(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                Boolean camera = permissionFailMap.get(Manifest.permission.CAMERA);
                // The guidance dialog is shown only when the failure map has entries for both
                // write and camera. Otherwise a generic toast asks for all permissions.
                if (write != null && camera != null) {
                    AuthorityGuidanceDialog.showStorageAndCamera(activity, write, camera);
                    return;
                }
                ToastManager.showDefault("请允许全部权限");
            }
        }, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);


    }

    @Override
    public void onCream() {
        // Also requires audio recording; on success it navigates to the "/home/camera" route.
        PermissionEmptyActivity.checkPermission(activity, new PermissionCallback() {
            @Override
            public void success() {
                ARouter.getInstance().build("/home/camera")
                        .navigation();
            }

            @Override
            public void fail(Map<String, Boolean> permissionFailMap) {
                Boolean write = permissionFailMap.get(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                Boolean camera = permissionFailMap.get(Manifest.permission.CAMERA);
                Boolean audio = permissionFailMap.get(Manifest.permission.RECORD_AUDIO);
                if (write != null && camera != null && audio != null) {
                    return;
                }
                ToastManager.showDefault("请允许全部权限");
            }
        }, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);


    }


    /**
     * Callback for removals made from the grid. deleteAll is called when the list becomes empty;
     * delete is called with the removed item otherwise.
     */
    public interface DeleteImgListener {
        void deleteAll();

        void delete(MediaItem item);
    }
}
