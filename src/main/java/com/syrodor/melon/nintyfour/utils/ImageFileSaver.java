/*
 * Writes a bitmap as a JPEG file under a given name and returns the file's absolute path.
 */
package com.syrodor.melon.nintyfour.utils;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Writes a bitmap as a JPEG into the app's own files folder (external when there is one).
 */
public class ImageFileSaver {

    /** Returns the path of the written file. */
    public static String saveBitmap(Context context, String fileName, Bitmap bitmap) throws IOException {
        File dir = context.getExternalFilesDir(null);
        // getExternalFilesDir gives null when external storage is not available; the internal
        // files folder is used then.
        if (dir == null) {
            dir = context.getFilesDir();
        }
        // An existing file with the same name is overwritten.
        File file = new File(dir, fileName);
        FileOutputStream out = new FileOutputStream(file);
        // Quality 100 is the least lossy JPEG level; JPEG keeps no alpha channel.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        out.flush();
        out.close();
        return file.getAbsolutePath();
    }
}
