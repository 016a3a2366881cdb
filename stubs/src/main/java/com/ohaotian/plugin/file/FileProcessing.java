/*
 * Stand-in for the maker's framework static file helper: stores a stream with the default
 * LocalFileClient and returns its address.
 */
package com.ohaotian.plugin.file;

import java.io.InputStream;

public final class FileProcessing {

    private static final FileClient CLIENT = new LocalFileClient();

    private FileProcessing() {
    }

    /**
     * Stores the stream as fileName in folder path (type names a sub-folder when path is blank);
     * isRename gives the stored file a unique name. Returns the stored file's address.
     */
    public static String uploadFileByInputStream(String fileName, InputStream inputStream, String path, String type, boolean isRename) {
        String folder = (path == null || path.isEmpty()) ? (type == null ? "" : type) : path;
        String name = isRename ? System.currentTimeMillis() + "_" + fileName : fileName;
        return CLIENT.uploadFileByInputStream(folder, name, inputStream);
    }
}
