/*
 * Opens the file read-only once and records its length at construction. readAt seeks on that one
 * handle and reads on each call, and close releases it.
 */
package com.gartefen.player.widget.media;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

import tv.danmaku.ijk.media.player.misc.IMediaDataSource;

/**
 * A local file read by the player at random positions.
 */
public class FileMediaDataSource implements IMediaDataSource {
    private RandomAccessFile file;
    private final long size;

    public FileMediaDataSource(File file) throws IOException {
        this.file = new RandomAccessFile(file, "r");
        this.size = this.file.length();
    }

    @Override
    public int readAt(long position, byte[] buffer, int offset, int size) throws IOException {
        // A read at or past the end returns -1 as end of stream. For example, with size 100,
        // position 100 gives -1.
        if (position >= this.size) return -1;
        file.seek(position);
        return file.read(buffer, offset, size);
    }

    @Override
    public long getSize() {
        return size;
    }

    @Override
    public void close() throws IOException {
        if (file != null) {
            // Nulling the handle makes a second close do nothing.
            file.close();
            file = null;
        }
    }
}
