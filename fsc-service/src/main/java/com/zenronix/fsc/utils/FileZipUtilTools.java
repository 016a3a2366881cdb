package com.zenronix.fsc.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Packs a file or a folder into a zip written to the given stream.
 */
public final class FileZipUtilTools {

    private static final int BUFFER_SIZE = 8192;

    private FileZipUtilTools() {
    }

    /**
     * Zips source (a file, or a folder with everything under it) into out, and finishes the zip;
     * the stream itself is closed too. With keepDirStructure the entries keep their folder paths
     * (empty folders included); without it every file goes to the top of the zip by its name.
     */
    public static void toZip(File source, OutputStream out, boolean keepDirStructure) throws IOException {
        try (ZipOutputStream zos = new ZipOutputStream(out)) {
            compress(source, zos, source.getName(), keepDirStructure);
        }
    }

    private static void compress(File source, ZipOutputStream zos, String name, boolean keepDirStructure) throws IOException {
        if (source.isFile()) {
            zos.putNextEntry(new ZipEntry(name));
            try (InputStream in = new FileInputStream(source)) {
                byte[] buf = new byte[BUFFER_SIZE];
                int len;
                while ((len = in.read(buf)) != -1) {
                    zos.write(buf, 0, len);
                }
            }
            zos.closeEntry();
            return;
        }
        File[] children = source.listFiles();
        if (children == null || children.length == 0) {
            if (keepDirStructure) {
                zos.putNextEntry(new ZipEntry(name + "/"));
                zos.closeEntry();
            }
            return;
        }
        for (File child : children) {
            String childName = keepDirStructure ? name + "/" + child.getName() : child.getName();
            compress(child, zos, childName, keepDirStructure);
        }
    }
}
