/*
 * Copies a bundled asset onto disk in 8 KB chunks; AssetsDatabaseManager uses it to place a
 * database before opening it.
 */
package com.r.xiangqia.utils;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class FileUtil {

    /**
     * Copies an asset to path, creating its folder first.
     */
    public static void copyFile(Context context, String assetName, String path) {
        File file = new File(path);
        file.getParentFile().mkdirs();
        try (InputStream in = context.getAssets().open(assetName);
             OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int read;
            // read returns -1 at the end of the stream, which ends the loop.
            while ((read = in.read(buffer)) > 0) {
                out.write(buffer, 0, read);
            }
        } catch (IOException e) {
            // An IOException is printed and the method returns normally.
            e.printStackTrace();
        }
    }
}
