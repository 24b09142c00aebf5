/*
 * A lazily created singleton holding one HttpProxyCacheServer whose files go into the video-cache
 * folder under the app cache. The size and clear methods look only at that folder's direct
 * entries.
 */
package com.r.xiangqia.utils;

import android.content.Context;

import com.danikula.videocache.HttpProxyCacheServer;

import java.io.File;

/**
 * The video cache folder: the proxy that fills it, its size in bytes, and clearing it.
 */
public class MediaCacheManager {

    private volatile static MediaCacheManager instance = null;

    private final File cacheDir;
    private final HttpProxyCacheServer server;

    public static MediaCacheManager getInstance(Context context) {
        if (instance == null) {
            synchronized (MediaCacheManager.class) {
                if (instance == null) {
                    instance = new MediaCacheManager(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    private MediaCacheManager(Context context) {
        // The same folder is given to the proxy and read by getCacheSize and clear, so they always
        // agree on location.
        cacheDir = new File(context.getCacheDir(), "video-cache");
        server = new HttpProxyCacheServer(cacheDir);
    }

    public HttpProxyCacheServer getServer() {
        return server;
    }

    public long getCacheSize() {
        long size = 0;
        File[] files = cacheDir.listFiles();
        // listFiles returns null when the folder does not exist yet, which gives a size of 0.
        if (files != null) {
            for (File file : files) {
                size += file.length();
            }
        }
        return size;
    }

    public void clear() {
        File[] files = cacheDir.listFiles();
        if (files != null) {
            for (File file : files) {
                // The delete result is not checked; a directory entry that still has contents
                // stays.
                file.delete();
            }
        }
    }
}
