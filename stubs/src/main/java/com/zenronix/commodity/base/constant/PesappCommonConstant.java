/*
 * Stand-in for the commodity centre's common constants (com.zenronix.commodity.base.constant, not
 * served by any registry): the file storage types that the file settings name.
 */
package com.zenronix.commodity.base.constant;

public class PesappCommonConstant {

    public static class FileService {
        public static final String FILE_TYPE_FASTDFS = "FASTDFS";
        public static final String FILE_TYPE_OSS = "OSS";
    }
}
