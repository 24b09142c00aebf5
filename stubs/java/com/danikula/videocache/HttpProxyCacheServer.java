/*
 * Stand-in for the media proxy cache (AndroidVideoCache's HttpProxyCacheServer, not served on Maven
 * Central): getProxyUrl hands back the cached copy in the cache folder when there is one, else the
 * url itself while the media is copied into the folder in the background.
 */
package com.danikula.videocache;

import android.net.Uri;

import java.io.File;
import java.io.IOException;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okio.BufferedSink;
import okio.Okio;

public class HttpProxyCacheServer {

    private final File cacheDir;
    private final OkHttpClient client = new OkHttpClient();
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private final Set<String> copying = Collections.synchronizedSet(new HashSet<String>());

    public HttpProxyCacheServer(File cacheDir) {
        this.cacheDir = cacheDir;
    }

    public String getProxyUrl(String url) {
        File cached = new File(cacheDir, Integer.toHexString(url.hashCode()));
        if (cached.exists()) {
            return Uri.fromFile(cached).toString();
        }
        if (copying.add(url)) {
            executor.execute(() -> copy(url, cached));
        }
        return url;
    }

    private void copy(String url, File cached) {
        File part = new File(cached.getPath() + ".part");
        try {
            cacheDir.mkdirs();
            download(url, part);
            part.renameTo(cached);
        } catch (IOException e) {
            e.printStackTrace();
            part.delete();
        } finally {
            copying.remove(url);
        }
    }

    private void download(String url, File file) throws IOException {
        try (Response response = client.newCall(new Request.Builder().url(url).build()).execute();
             BufferedSink sink = Okio.buffer(Okio.sink(file))) {
            if (!response.isSuccessful()) {
                throw new IOException("HTTP " + response.code() + " for " + url);
            }
            sink.writeAll(response.body().source());
        }
    }
}
