package com.zenronix.fsc.settle.utils;

/**
 * Links to stored files. A stored file is kept by its name (object key); its address is the
 * prefix set by the property fsc.file.url-prefix (see SpringApplicationContext) plus the name.
 */
public final class FileUtils {

    private static final String PREFIX_PROPERTY = "fsc.file.url-prefix";

    private static final String DEFAULT_PREFIX = "/fsc/file/";

    private FileUtils() {
    }

    /**
     * The address of a stored file; a name that already is an address (http, https) is kept,
     * a blank name gives "".
     */
    public static String obtainOSSUrl(String fileName) {
        if (fileName == null || fileName.trim().isEmpty()) {
            return "";
        }
        String name = fileName.trim();
        if (name.startsWith("http://") || name.startsWith("https://")) {
            return name;
        }
        String prefix = SpringApplicationContext.getProperty(PREFIX_PROPERTY, DEFAULT_PREFIX);
        if (prefix.endsWith("/") && name.startsWith("/")) {
            name = name.substring(1);
        } else if (!prefix.endsWith("/") && !name.startsWith("/")) {
            prefix = prefix + "/";
        }
        return prefix + name;
    }
}
