package com.zenronix.fsc.common.util;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;

/**
 * Fetches an uploaded file to a local path for import jobs, and removes the local copy afterwards.
 */
public class HttpUtil {

    private static final int TIMEOUT_MS = 30000;

    private HttpUtil() {
    }

    /** Downloads {@code url} to {@code filePath} (parent folders created, an old file replaced). */
    public static void httpDownload(String url, String filePath) throws IOException {
        Path target = new File(filePath).toPath();
        if (target.getParent() != null) {
            Files.createDirectories(target.getParent());
        }
        URLConnection conn = new URL(url).openConnection();
        conn.setConnectTimeout(TIMEOUT_MS);
        conn.setReadTimeout(TIMEOUT_MS);
        try (InputStream in = conn.getInputStream()) {
            Files.copy(in, target, StandardCopyOption.REPLACE_EXISTING);
        }
    }

    /** Deletes the file if it exists; true when nothing is left at the path. */
    public static boolean deleteFile(String fileName) {
        File f = new File(fileName);
        return !f.exists() || f.delete();
    }
}
