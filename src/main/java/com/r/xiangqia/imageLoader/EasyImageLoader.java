/*
 * bindBitmap tags the view with the url, shows a cached bitmap at once, or else downloads it on
 * one of three pool threads. A downloaded bitmap is cached and posted to the main thread, where it
 * is set only if the view's tag still holds that url, so a view rebound meanwhile keeps its newer
 * picture. A failed download is not cached, so the next bind tries again.
 */
package com.r.xiangqia.imageLoader;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.util.LruCache;
import android.widget.ImageView;

import java.io.IOException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Loads pictures from their urls into ImageViews: kept in a memory cache, downloaded off the main
 * thread and bound on it. A view shows the picture of the last url it was given.
 */
public class EasyImageLoader {

    private volatile static EasyImageLoader instance = null;

    /**
     * The limit is an eighth of the heap in bytes, and sizeOf also counts bytes, so the units
     * agree: a 256 MB heap gives a 32 MB cache.
     */
    private final LruCache<String, Bitmap> memoryCache =
            new LruCache<String, Bitmap>((int) (Runtime.getRuntime().maxMemory() / 8)) {
                @Override
                protected int sizeOf(String key, Bitmap value) {
                    return value.getByteCount();
                }
            };
    private final ExecutorService executor = Executors.newFixedThreadPool(3);
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final OkHttpClient client = new OkHttpClient();

    public static EasyImageLoader getInstance(Context context) {
        if (instance == null) {
            synchronized (EasyImageLoader.class) {
                if (instance == null) {
                    instance = new EasyImageLoader();
                }
            }
        }
        return instance;
    }

    public void bindBitmap(final String url, final ImageView imageView) {
        // Tagging before the cache check means even a cache hit replaces the url that a pending
        // download would compare against.
        imageView.setTag(url);
        Bitmap cached = memoryCache.get(url);
        if (cached != null) {
            imageView.setImageBitmap(cached);
            return;
        }
        // Two binds of the same uncached url each start their own download.
        executor.execute(() -> {
            Bitmap bitmap = download(url);
            if (bitmap == null) {
                return;
            }
            // Called from a worker thread; LruCache synchronizes its own access.
            memoryCache.put(url, bitmap);
            mainHandler.post(() -> {
                // Skips the result if the view was given another url while this one downloaded.
                if (url.equals(imageView.getTag())) {
                    imageView.setImageBitmap(bitmap);
                }
            });
        });
    }

    private Bitmap download(String url) {
        // Try-with-resources closes the response and its body stream after decoding.
        try (Response response = client.newCall(new Request.Builder().url(url).build()).execute()) {
            // A non-success status gives null, and decodeStream also gives null for bytes it
            // cannot decode.
            return response.isSuccessful() ? BitmapFactory.decodeStream(response.body().byteStream()) : null;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
}
