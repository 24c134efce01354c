package com.elberex.app;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

// Unzip helpers of the game screen
public final class FileStreamUtils {
    // Preferences that remember which game zips were unzipped
    public static final String prefsName = "game_unzip";

    // Copies the input (left open, e.g. a zip entry) into the file
    public static void copyStream(File file, InputStream input) throws IOException {
        try (OutputStream output = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = input.read(buffer)) > 0; ) {
                output.write(buffer, 0, n);
            }
        }
    }
}
