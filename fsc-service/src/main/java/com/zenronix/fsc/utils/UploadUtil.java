package com.zenronix.fsc.utils;

import com.ohaotian.plugin.file.FileClient;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Puts a local file on the file server and removes local temporary files.
 */
@Component
public class UploadUtil {

    @Autowired
    private FileClient fileClient;

    @Value("${fsc.upload.path:fsc}")
    private String uploadPath;

    /**
     * Uploads the local file under its own name; returns the address the file server gives, or null
     * when the file does not exist or cannot be read.
     */
    public String upload(String localPath) {
        if (localPath == null) {
            return null;
        }
        File f = new File(localPath);
        if (!f.isFile()) {
            return null;
        }
        try (InputStream in = new FileInputStream(f)) {
            return fileClient.uploadFileByInputStream(uploadPath, f.getName(), in);
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * Deletes a local file; true when it is gone afterwards.
     */
    public boolean deleteFile(String localPath) {
        if (localPath == null) {
            return true;
        }
        File f = new File(localPath);
        return !f.exists() || f.delete();
    }
}
