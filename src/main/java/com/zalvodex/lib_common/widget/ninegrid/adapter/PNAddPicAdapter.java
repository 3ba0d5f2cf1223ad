/*
 * A RecyclerView adapter for picked media. It shows the MediaItem list, or the plain photo list
 * when that is empty, and may add one add cell at the end. shownCount and hasAddCell decide the
 * item count and view types, and every click goes to the single MyGeneraItemClickListener. The
 * setters only replace data or flags and do not notify the adapter, so the caller refreshes it
 * after changes.
 */
package com.zalvodex.lib_common.widget.ninegrid.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zalvodex.lib_common.R;

import java.util.ArrayList;
import java.util.List;

import cn.oblemex.core.primpicker_core.entity.MediaItem;

/**
 * 可添加图片/视频的九宫格：已选的媒体（或图片地址）逐格显示，带删除角标；未满且不是视频时最后一格为“添加”。
 * 点击删除角标（iv_del）、缩略图（iv_avatars）时回调位置，点击“添加”格时回调 null。
 */
public class PNAddPicAdapter extends RecyclerView.Adapter<PNAddPicAdapter.Holder> {

    private static final int TYPE_ITEM = 0;
    private static final int TYPE_ADD = 1;

    private final Context context;
    private final MyGeneraItemClickListener listener;
    /**
     * When this list has items, it is shown instead of photos.
     */
    private final List<MediaItem> mediaItems = new ArrayList<>();
    private final List<String> photos = new ArrayList<>();
    /**
     * When true, no add cell is offered, whatever the count.
     */
    private boolean mediaVideo = false;
    private int maxShowPic = 9;

    public PNAddPicAdapter(Context context, MyGeneraItemClickListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void setMediaItems(List<MediaItem> items) {
        mediaItems.clear();
        if (items != null) {
            mediaItems.addAll(items);
        }
    }

    public void setList(List<String> list) {
        photos.clear();
        if (list != null) {
            photos.addAll(list);
        }
    }

    public void setMediaVideo(boolean mediaVideo) {
        this.mediaVideo = mediaVideo;
    }

    public void clearMediaItem() {
        mediaItems.clear();
        notifyDataSetChanged();
    }

    public void setMaxShowPic(int maxShowPic) {
        this.maxShowPic = maxShowPic;
    }

    private int shownCount() {
        return mediaItems.isEmpty() ? photos.size() : mediaItems.size();
    }

    private boolean hasAddCell() {
        // With 3 photos and the default limit of 9, the item count is 4 and position 3 is the add
        // cell. At 9 items there is no add cell.
        return !mediaVideo && shownCount() < maxShowPic;
    }

    @Override
    public int getItemCount() {
        return shownCount() + (hasAddCell() ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        return position < shownCount() ? TYPE_ITEM : TYPE_ADD;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        int layout = viewType == TYPE_ITEM ? R.layout.item_add_pic : R.layout.item_add_pic_add;
        return new Holder(LayoutInflater.from(context).inflate(layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final Holder holder, int position) {
        if (getItemViewType(position) == TYPE_ADD) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A null object tells the listener that the add cell was tapped.
                    listener.onItemClick(v, null);
                }
            });
            return;
        }
        ImageView image = holder.itemView.findViewById(R.id.iv_avatars);
        // Media items load from their content URI, and photos load from their string.
        Object source = mediaItems.isEmpty() ? photos.get(position) : mediaItems.get(position).getContentUri();
        Glide.with(context).load(source).centerCrop().into(image);
        View.OnClickListener click = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The thumbnail and the delete icon share this callback, so only the passed view
                // tells them apart. getAdapterPosition is read at click time and can be
                // NO_POSITION (-1) while the item is being removed.
                listener.onItemClick(v, holder.getAdapterPosition());
            }
        };
        image.setOnClickListener(click);
        holder.itemView.findViewById(R.id.iv_del).setOnClickListener(click);
    }

    static class Holder extends RecyclerView.ViewHolder {
        Holder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
