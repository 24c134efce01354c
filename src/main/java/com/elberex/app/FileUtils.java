/*
 * Copies and deletes files given by a FileLocation's parent and name, reporting success as a
 * boolean instead of throwing.
 */
package com.elberex.app;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.nio.channels.FileChannel;

public final class FileUtils {
    public static boolean copyFile(FileLocation source, FileLocation target) {
        FileChannel inChannel = null;
        FileChannel outChannel = null;
        try {
            File sourceFile = new File(source.parent, source.name);
            File targetFile = new File(target.parent, target.name);
            // Creates any missing target directories and deletes a file already at the target path
            // before writing.
            targetFile.getParentFile().mkdirs();
            targetFile.delete();
            inChannel = new FileInputStream(sourceFile).getChannel();
            outChannel = new FileOutputStream(targetFile).getChannel();
            // Transfers the whole source, from position 0 for its current size, into the target.
            outChannel.transferFrom(inChannel, 0L, inChannel.size());
            return true;
        } catch (Exception e) {
            e.getMessage();
            // Any failure, such as a missing source, yields false; the finally block still closes
            // both channels.
            return false;
        } finally {
            IoUtils.closeQuietly(inChannel);
            IoUtils.closeQuietly(outChannel);
        }
    }

    public static boolean deleteFile(FileLocation fileLocation) {
        return new File(fileLocation.parent, fileLocation.name).delete();
    }
}
