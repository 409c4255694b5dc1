/*
 * Gives the file path behind a picked picture's URI, or null if none is found.
 */
package com.syrodor.melon.nintyfour.utils;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

/**
 * File path of a picked picture: a file URI gives its path, a content URI the MediaStore data
 * column.
 */
public class UriPathUtils {

    public static String getPath(Context context, Uri uri) {
        // The scheme check ignores case; a URI with no scheme falls through and returns null.
        if ("file".equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        }
        String path = null;
        if ("content".equalsIgnoreCase(uri.getScheme())) {
            String[] projection = {MediaStore.Images.Media.DATA};
            // query can return null, and then null is returned.
            Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null);
            if (cursor != null) {
                // An empty cursor leaves path null.
                if (cursor.moveToFirst()) {
                    // getColumnIndexOrThrow throws IllegalArgumentException if the provider lacks
                    // the data column.
                    path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
                }
                cursor.close();
            }
        }
        return path;
    }
}
