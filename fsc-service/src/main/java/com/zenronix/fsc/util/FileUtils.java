package com.zenronix.fsc.util;

import com.zenronix.fsc.exception.FscBusinessException;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.Locale;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 文件工具：按地址取文件大小、后缀，把地址上的文件下载为本地临时文件
 */
public class FileUtils {

    private static final Logger log = LoggerFactory.getLogger(FileUtils.class);

    private static final int CONNECT_TIMEOUT = 10000;

    private static final int READ_TIMEOUT = 60000;

    private FileUtils() {
    }

    /**
     * Size of the file at url in the given unit ("b", "kb", "mb" or "gb", any case; anything else
     * counts as bytes), with two decimals for kb and above, e.g. 1536 bytes in "kb" gives "1.50".
     * The size comes from the Content-Length header, or from reading the content when the server
     * gives none. The url may also be a local file path.
     *
     * @param url  文件地址
     * @param unit 单位
     * @return 文件大小
     * @throws UncheckedIOException 文件无法读取
     */
    public static String getFileLength(String url, String unit) {
        long bytes;
        try {
            bytes = contentLength(url);
        } catch (IOException e) {
            throw new UncheckedIOException("获取文件大小失败：" + url, e);
        }
        String u = unit == null ? "" : unit.trim().toLowerCase(Locale.ROOT);
        int power;
        switch (u) {
            case "kb":
            case "k":
                power = 1;
                break;
            case "mb":
            case "m":
                power = 2;
                break;
            case "gb":
            case "g":
                power = 3;
                break;
            default:
                return String.valueOf(bytes);
        }
        BigDecimal size = new BigDecimal(bytes).divide(BigDecimal.valueOf(1024L).pow(power), 2, RoundingMode.HALF_UP);
        return size.toPlainString();
    }

    /**
     * Suffix of the file name in url, with its dot (e.g. ".pdf"); query and fragment are ignored.
     *
     * @param url 文件地址
     * @return 文件后缀，无后缀时返回空串
     */
    public static String getSuffix(String url) {
        String name = fileName(url);
        int dot = name.lastIndexOf('.');
        if (dot < 0 || dot == name.length() - 1) {
            return "";
        }
        return name.substring(dot);
    }

    /**
     * Downloads the file at url into a new temporary file that keeps the url's file name.
     *
     * @param url 文件地址
     * @return 本地文件，获取失败返回null
     */
    public static File getFileByUrl(String url) {
        try {
            return download(url, null);
        } catch (IOException | RuntimeException e) {
            log.error("获取文件失败：{}", url, e);
            return null;
        }
    }

    /**
     * Downloads an Excel file; a name without an .xls or .xlsx suffix gets ".xlsx".
     *
     * @param url 文件地址
     * @return 本地文件
     * @throws FscBusinessException 获取失败
     */
    public static File getExcelFileByUrl(String url) {
        String suffix = getSuffix(url).toLowerCase(Locale.ROOT);
        try {
            return download(url, ".xls".equals(suffix) || ".xlsx".equals(suffix) ? null : ".xlsx");
        } catch (IOException | RuntimeException e) {
            log.error("获取Excel文件失败：{}", url, e);
            throw new FscBusinessException("198888", "获取Excel文件失败：" + e.getMessage(), e);
        }
    }

    /**
     * Downloads a PDF file; a name without a .pdf suffix gets ".pdf".
     *
     * @param url 文件地址
     * @return 本地文件
     * @throws FscBusinessException 获取失败
     */
    public static File getPDFFileByUrl(String url) {
        String suffix = getSuffix(url).toLowerCase(Locale.ROOT);
        try {
            return download(url, ".pdf".equals(suffix) ? null : ".pdf");
        } catch (IOException | RuntimeException e) {
            log.error("获取PDF文件失败：{}", url, e);
            throw new FscBusinessException("198888", "获取PDF文件失败：" + e.getMessage(), e);
        }
    }

    /**
     * Copies the content of url into a fresh temporary folder, under the url's file name plus
     * extraSuffix when given. Folder and file are deleted when the JVM exits.
     */
    private static File download(String url, String extraSuffix) throws IOException {
        String name = fileName(url).replaceAll("[\\\\/:*?\"<>|]", "_");
        if (name.isEmpty()) {
            name = "file";
        }
        if (extraSuffix != null) {
            name = name + extraSuffix;
        }
        Path dir = Files.createTempDirectory("fsc-file-");
        dir.toFile().deleteOnExit();
        Path target = dir.resolve(name);
        try (InputStream in = HttpUtils.openStream(url)) {
            Files.copy(in, target, StandardCopyOption.REPLACE_EXISTING);
        }
        File file = target.toFile();
        file.deleteOnExit();
        return file;
    }

    private static long contentLength(String url) throws IOException {
        if (url == null || url.trim().isEmpty()) {
            throw new IOException("文件地址为空");
        }
        String u = url.trim();
        if (!u.contains("://")) {
            return Files.size(Paths.get(u));
        }
        URLConnection conn = new URL(u).openConnection();
        conn.setConnectTimeout(CONNECT_TIMEOUT);
        conn.setReadTimeout(READ_TIMEOUT);
        if (conn instanceof HttpURLConnection) {
            HttpURLConnection http = (HttpURLConnection) conn;
            http.setRequestMethod("HEAD");
            int status = http.getResponseCode();
            long length = http.getContentLengthLong();
            http.disconnect();
            if (status < 400 && length >= 0) {
                return length;
            }
        } else {
            long length = conn.getContentLengthLong();
            if (length >= 0) {
                return length;
            }
        }
        // No usable HEAD answer: read the content and count it.
        try (InputStream in = HttpUtils.openStream(u); OutputStream sink = OutputStream.nullOutputStream()) {
            return in.transferTo(sink);
        }
    }

    /**
     * Last path segment of url, percent-decoded, without query or fragment.
     */
    private static String fileName(String url) {
        if (url == null) {
            return "";
        }
        String path = url.trim();
        int cut = path.indexOf('?');
        if (cut >= 0) {
            path = path.substring(0, cut);
        }
        cut = path.indexOf('#');
        if (cut >= 0) {
            path = path.substring(0, cut);
        }
        int slash = Math.max(path.lastIndexOf('/'), path.lastIndexOf('\\'));
        String name = slash >= 0 ? path.substring(slash + 1) : path;
        try {
            return URLDecoder.decode(name, StandardCharsets.UTF_8.name());
        } catch (IOException | IllegalArgumentException e) {
            return name;
        }
    }
}
