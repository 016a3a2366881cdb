package com.zenronix.fsc.util;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * HTTP工具：发送POST请求、下载文件、删除本地文件
 */
public class HttpUtils {

    private static final Logger log = LoggerFactory.getLogger(HttpUtils.class);

    private static final int CONNECT_TIMEOUT = 10000;

    private static final int READ_TIMEOUT = 60000;

    private HttpUtils() {
    }

    /**
     * POSTs the body as UTF-8 JSON and returns the response text, whatever the HTTP status. A
     * connection or I/O failure is logged and gives null.
     *
     * @param url  请求地址
     * @param body 请求报文（JSON）
     * @return 响应报文
     */
    public static String sendPost(String url, String body) {
        HttpURLConnection conn = null;
        try {
            conn = (HttpURLConnection) new URL(url).openConnection();
            conn.setRequestMethod("POST");
            conn.setConnectTimeout(CONNECT_TIMEOUT);
            conn.setReadTimeout(READ_TIMEOUT);
            conn.setDoOutput(true);
            conn.setRequestProperty("Content-Type", "application/json;charset=UTF-8");
            conn.setRequestProperty("Accept", "application/json");
            try (OutputStream os = conn.getOutputStream()) {
                if (body != null) {
                    os.write(body.getBytes(StandardCharsets.UTF_8));
                }
            }
            int status = conn.getResponseCode();
            InputStream in = status >= 400 ? conn.getErrorStream() : conn.getInputStream();
            if (in == null) {
                return null;
            }
            try (InputStream is = in) {
                return new String(readAll(is), StandardCharsets.UTF_8);
            }
        } catch (IOException | RuntimeException e) {
            log.error("POST请求失败：{}", url, e);
            return null;
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
    }

    /**
     * Downloads the resource at url into the file at filePath, creating missing parent folders and
     * replacing an existing file. The url may also be a local file path.
     *
     * @param url      文件地址
     * @param filePath 本地保存路径
     * @throws UncheckedIOException 下载失败
     */
    public static void httpDownload(String url, String filePath) {
        Path target = Paths.get(filePath);
        try {
            Path parent = target.toAbsolutePath().getParent();
            if (parent != null) {
                Files.createDirectories(parent);
            }
            try (InputStream in = openStream(url)) {
                Files.copy(in, target, StandardCopyOption.REPLACE_EXISTING);
            }
        } catch (IOException e) {
            throw new UncheckedIOException("文件下载失败：" + url, e);
        }
    }

    /**
     * Deletes a local file; a relative path is taken from the working directory.
     *
     * @param filePath 文件路径
     * @return 删除成功返回true，文件不存在或删除失败返回false
     */
    public static boolean deleteFile(String filePath) {
        if (filePath == null) {
            return false;
        }
        File file = new File(filePath);
        return file.isFile() && file.delete();
    }

    /**
     * Opens the resource behind url: http, https and file URLs through URLConnection, anything
     * else as a local file path.
     */
    static InputStream openStream(String url) throws IOException {
        if (url == null || url.trim().isEmpty()) {
            throw new IOException("文件地址为空");
        }
        String u = url.trim();
        if (!u.contains("://")) {
            return Files.newInputStream(Paths.get(u));
        }
        URLConnection conn = new URL(u).openConnection();
        conn.setConnectTimeout(CONNECT_TIMEOUT);
        conn.setReadTimeout(READ_TIMEOUT);
        if (conn instanceof HttpURLConnection) {
            HttpURLConnection http = (HttpURLConnection) conn;
            http.setInstanceFollowRedirects(true);
            int status = http.getResponseCode();
            if (status >= 400) {
                http.disconnect();
                throw new IOException("文件下载失败，HTTP状态码：" + status + "，地址：" + u);
            }
        }
        return conn.getInputStream();
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int len;
        while ((len = in.read(buffer)) != -1) {
            out.write(buffer, 0, len);
        }
        return out.toByteArray();
    }
}
