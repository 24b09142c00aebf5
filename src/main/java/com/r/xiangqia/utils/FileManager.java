/*
 * A lazily created singleton over the application context that names the Room database file and
 * keeps one integer, the free-use count, as decimal text in a private file. setFreeCount replaces
 * the whole file each time, and getFreeCount reads back its first integer.
 */
package com.r.xiangqia.utils;

import android.content.Context;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Scanner;

/**
 * The app's own files: the Room database file and the count of free uses already taken.
 */
public class FileManager {

    private volatile static FileManager instance = null;

    private final Context context;

    public static FileManager getInstance(Context context) {
        if (instance == null) {
            synchronized (FileManager.class) {
                if (instance == null) {
                    instance = new FileManager(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    private FileManager(Context context) {
        this.context = context;
    }

    public File getDB() {
        // Resolves to data.db in the app's databases folder.
        return context.getDatabasePath("data.db");
    }

    /**
     * No file yet means no free use has been taken.
     */
    public int getFreeCount() {
        // Reads only the first whitespace-separated token as an int, e.g. a file holding "3" gives
        // 3.
        try (Scanner scanner = new Scanner(freeCountFile())) {
            return scanner.nextInt();
        } catch (FileNotFoundException e) {
            return 0;
        }
    }

    public void setFreeCount(int freeCount) {
        // FileWriter truncates the file first, so the stored text is always the newest count only.
        try (FileWriter writer = new FileWriter(freeCountFile())) {
            writer.write(String.valueOf(freeCount));
        } catch (IOException e) {
            // A failed write is printed and not thrown.
            e.printStackTrace();
        }
    }

    private File freeCountFile() {
        // Lives in internal files storage, so it is private to the app.
        return new File(context.getFilesDir(), "free_count");
    }
}
