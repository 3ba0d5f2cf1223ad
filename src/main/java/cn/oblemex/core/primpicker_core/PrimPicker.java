/*
 * Keeps the settings of the last started pick in static fields, because the system picker hands
 * back only uris and obtainItemsResult must still know the allowed types, the limit and the items
 * chosen before. with() wraps the calling activity, and choose or preview then gives a Builder. In
 * preview mode lastGo opens one item in a viewer. In pick mode it first stores the types, defaults
 * and limit, and then launches ACTION_GET_CONTENT. obtainItemsResult therefore reads whatever pick
 * was started last, so it belongs in the result handler of that same request.
 */
package cn.oblemex.core.primpicker_core;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;

import cn.oblemex.core.primpicker_core.engine.ImageEngine;
import cn.oblemex.core.primpicker_core.entity.MediaItem;
import cn.oblemex.core.primpicker_core.entity.MimeType;

import java.util.ArrayList;
import java.util.Set;

/**
 * @file: PrimPicker.java
 * @description: 图片/视频选择入口。选择交给系统的文件选择器（按媒体类型、单选或多选），结果回到调用页的
 * onActivityResult，由 obtainItemsResult / obtainUriResult 读出：已选的默认项在前，新选的在后，
 * 总数不超过 maxSelected，类型不符的不要。预览交给系统的查看器打开当前项。
 */
public final class PrimPicker {
    /**
     * Holds the Builder's own list by reference, and obtainItemsResult copies it before adding to
     * it, so reading a result never changes it.
     */
    private static ArrayList<MediaItem> lastDefaults = new ArrayList<>();
    /**
     * Until the first lastGo, every type of the enum is accepted.
     */
    private static Set<MimeType> lastTypes = MimeType.ofAll();
    /**
     * Until the first lastGo there is no limit on the result size.
     */
    private static int lastMax = Integer.MAX_VALUE;

    private final Activity activity;

    private PrimPicker(Activity activity) {
        this.activity = activity;
    }

    public static PrimPicker with(Activity activity) {
        return new PrimPicker(activity);
    }

    public Builder choose(Set<MimeType> types) {
        return new Builder(this, types, false);
    }

    public Builder preview(Set<MimeType> types) {
        return new Builder(this, types, true);
    }

    /**
     * Starts from the stored defaults and appends each picked uri, in picker order, that has an
     * accepted MIME type and is not already present. With lastMax 3, one default and four picked
     * images, the first two are added and the loop stops. A null intent yields the defaults alone,
     * and the result code is not checked here.
     */
    public static ArrayList<MediaItem> obtainItemsResult(Intent data) {
        ArrayList<MediaItem> items = new ArrayList<>(lastDefaults);
        if (data == null) return items;
        ContentResolver resolver = ApplicationRepository.application().getContentResolver();
        for (Uri uri : pickedUris(data)) {
            // The limit is checked before the type, so a rejected uri never uses up a slot.
            if (items.size() >= lastMax) break;
            String mime = resolver.getType(uri);
            // The provider's type must equal one of the stored MIME names exactly, and a uri with
            // no reported type is dropped.
            if (mime == null || !accepted(mime)) continue;
            boolean known = false;
            for (MediaItem item : items) known |= uri.equals(item.getContentUri());
            // Picked items carry a duration of 0, and their uri is the picked one, so MediaItem
            // builds none.
            if (!known) items.add(new MediaItem(idOf(uri), mime, sizeOf(resolver, uri), 0, uri));
        }
        return items;
    }

    /**
     * Keeps the order of obtainItemsResult, defaults first, and an item without a uri contributes
     * null.
     */
    public static ArrayList<Uri> obtainUriResult(Intent data) {
        ArrayList<Uri> uris = new ArrayList<>();
        for (MediaItem item : obtainItemsResult(data)) uris.add(item.getContentUri());
        return uris;
    }

    /**
     * A multi-select result comes as ClipData, which is read in preference to getData; with
     * neither, the list is empty.
     */
    private static ArrayList<Uri> pickedUris(Intent data) {
        ArrayList<Uri> uris = new ArrayList<>();
        if (data.getClipData() != null) {
            for (int i = 0; i < data.getClipData().getItemCount(); i++) uris.add(data.getClipData().getItemAt(i).getUri());
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        return uris;
    }

    private static boolean accepted(String mime) {
        for (MimeType type : lastTypes) if (type.toString().equals(mime)) return true;
        return false;
    }

    /**
     * If the uri cannot be parsed as an id, its hash with the sign bit cleared is used instead, so
     * the id is never negative: a hash of -5 gives 2147483643.
     */
    private static long idOf(Uri uri) {
        try {
            return ContentUris.parseId(uri);
        } catch (RuntimeException e) {
            return uri.hashCode() & 0x7fffffffL;
        }
    }

    /**
     * Asks the provider for the OpenableColumns.SIZE column of the uri. A null cursor, no row, a
     * null value or a thrown exception all give 0, and the cursor is closed by try-with-resources.
     */
    private static long sizeOf(ContentResolver resolver, Uri uri) {
        try (Cursor cursor = resolver.query(uri, new String[]{OpenableColumns.SIZE}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst() && !cursor.isNull(0)) return cursor.getLong(0);
        } catch (RuntimeException ignored) {
            // a provider that cannot tell the size
        }
        return 0;
    }

    /** The settings of one pick or preview, started by lastGo. */
    public static final class Builder {
        private final PrimPicker picker;
        private final Set<MimeType> types;
        private final boolean preview;
        /**
         * A limit of 1 means a single pick unless setMaxSelected raises it.
         */
        private int maxSelected = 1;
        private ArrayList<MediaItem> defaults = new ArrayList<>();
        private ArrayList<MediaItem> previewItems = new ArrayList<>();
        /**
         * This is an index into previewItems; lastGo does nothing when it is out of range.
         */
        private int currentItem;
        private boolean allowGif = true;
        private boolean showSingleMediaType;
        private boolean singleVideo;
        private long videoMaxDuration;
        private int spanCount = 3;
        private ImageEngine imageLoader;
        private boolean perAllowSelect;
        private boolean selectOnType;
        private boolean clickItemPerOrSelect;

        Builder(PrimPicker picker, Set<MimeType> types, boolean preview) {
            this.picker = picker;
            this.types = types;
            this.preview = preview;
        }

        public Builder setShowSingleMediaType(boolean single) { showSingleMediaType = single; return this; }
        public Builder setImageLoader(ImageEngine engine) { imageLoader = engine; return this; }
        public Builder setPerAllowSelect(boolean allow) { perAllowSelect = allow; return this; }
        public Builder isSelectOnType(boolean onType) { selectOnType = onType; return this; }
        public Builder setClickItemPerOrSelect(boolean previewOnClick) { clickItemPerOrSelect = previewOnClick; return this; }
        public Builder isAllowGif(boolean allow) { allowGif = allow; return this; }
        public Builder setMaxSelected(int max) { maxSelected = max; return this; }
        public Builder setSpanCount(int count) { spanCount = count; return this; }
        public Builder isSingleVideo(boolean single) { singleVideo = single; return this; }
        public Builder setSelectVideoMaxDurationS(long max) { videoMaxDuration = max; return this; }
        /**
         * The list is copied, so the caller changing it afterwards does not alter the defaults
         * that lastGo stores.
         */
        public Builder setDefaultItems(ArrayList<MediaItem> items) { defaults = items == null ? new ArrayList<>() : new ArrayList<>(items); return this; }
        public Builder setPreviewItems(ArrayList<MediaItem> items) { previewItems = items == null ? new ArrayList<>() : items; return this; }
        public Builder setCurrentItem(int position) { currentItem = position; return this; }

        /**
         * In preview mode, opens the current item with ACTION_VIEW and grants the viewer read
         * access to its uri; the static pick state is left untouched. Otherwise it records the
         * pick settings for obtainItemsResult and starts the system picker.
         */
        public void lastGo(int requestCode) {
            if (preview) {
                if (currentItem < 0 || currentItem >= previewItems.size()) return;
                MediaItem item = previewItems.get(currentItem);
                picker.activity.startActivity(new Intent(Intent.ACTION_VIEW)
                        .setDataAndType(item.getContentUri(), item.mimeType)
                        .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION));
                return;
            }
            ArrayList<String> mimes = new ArrayList<>();
            // When allowGif is false GIF is dropped, so ofImage() gives jpeg, png and webp.
            for (MimeType type : types) if (allowGif || type != MimeType.GIF) mimes.add(type.toString());
            lastTypes = java.util.EnumSet.noneOf(MimeType.class);
            // lastTypes is rebuilt from the filtered names, so the result filter matches exactly
            // what the picker was asked for.
            for (MimeType type : types) if (mimes.contains(type.toString())) lastTypes.add(type);
            lastDefaults = defaults;
            lastMax = maxSelected;
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT)
                    .addCategory(Intent.CATEGORY_OPENABLE)
                    .setType(mimes.size() == 1 ? mimes.get(0) : "*/*")
                    .putExtra(Intent.EXTRA_MIME_TYPES, mimes.toArray(new String[0]))
                    .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, maxSelected - defaults.size() > 1);
            // The result arrives in the activity's onActivityResult under this request code.
            picker.activity.startActivityForResult(intent, requestCode);
        }
    }
}
