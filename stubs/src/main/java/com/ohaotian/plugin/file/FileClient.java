/*
 * Stand-in for the maker's framework file client (not served by any registry): stores files and
 * answers the address they are read back by. LocalFileClient keeps them on local disk.
 */
package com.ohaotian.plugin.file;

import java.io.InputStream;

public interface FileClient {

    /**
     * Stores the stream as fileName under the folder path; returns the stored file's address.
     */
    String uploadFileByInputStream(String path, String fileName, InputStream inputStream);

    /**
     * Opens the stored file of an address that uploadFileByInputStream returned.
     */
    InputStream downLoadToInputStream(String address);

    /**
     * The stored file of an address that uploadFileByInputStream returned.
     */
    java.io.File downloadToFile(String address);
}
