/*
 * Stream and name helpers. processFilename prepares a download file name according to the
 * browser's User-Agent, and outputStreamToInputStream re-reads bytes already written to an
 * in-memory output stream.
 */
package com.zenronix.fsc.settle.controller.utils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import javax.servlet.http.HttpServletRequest;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class FscFileUtils {

    private static Logger logger = LoggerFactory.getLogger(FscFileUtils.class);

    private static final String MSIE = "msie";

    /**
     * 处理文件名
     *
     * @param request
     * @param filename
     * @return
     */
    public static String processFilename(HttpServletRequest request, String filename) {

        // Fallback name that is returned if UTF-8 URL encoding throws.
        String newFilename = "1";
        // 获取请求头代理信息
        String head = request.getHeader("User-Agent");
        // A User-Agent containing "msie" gets the name percent-encoded as UTF-8. Other agents get
        // the UTF-8 bytes re-read as ISO-8859-1, so each byte becomes one header character.
        if (head.toLowerCase().contains(MSIE)) {
            // IE内核浏览器，统一为UTF-8编码显示
            try {
                newFilename = URLEncoder.encode(filename, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                logger.error("url编码错误，文件名：" + filename, e);
            }
        } else {
            // 其他浏览器
            newFilename = new String(filename.getBytes(StandardCharsets.UTF_8), StandardCharsets.ISO_8859_1);
        }
        return newFilename;
    }

    public static InputStream outputStreamToInputStream(OutputStream out) {
        InputStream swapStream = null;
        try {
            if (null != out) {
                // Only a ByteArrayOutputStream works here. Any other type throws
                // ClassCastException, which is caught and logged, and the method returns null; a
                // null argument also returns null.
                ByteArrayOutputStream baos = (ByteArrayOutputStream) out;
                swapStream = new ByteArrayInputStream(baos.toByteArray()); // 将ByteArrayOutputStream转换为ByteArrayInputStream
            }
        } catch (Exception e) {
            logger.error("流转换错误:" + e.getMessage());
        }
        return swapStream;
    }
}
