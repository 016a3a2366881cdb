/*
 * Stand-in for the maker's FastDFS file address (com.ohaotian.plugin.file.fastdfs, not served by any
 * registry): an address "group/path" split into its group name and the file name within the group.
 */
package com.ohaotian.plugin.file.fastdfs;

import java.io.Serializable;

public class FastdfsFileInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    private String groupName;

    private String fileName;

    public FastdfsFileInfo() {
    }

    public FastdfsFileInfo(String groupName, String fileName) {
        this.groupName = groupName;
        this.fileName = fileName;
    }

    /** Splits "group1/M00/00/00/x.pdf" (a leading slash is dropped) into "group1" and "M00/00/00/x.pdf". */
    public static FastdfsFileInfo toFastdfsFileInfo(String path) {
        String p = path == null ? "" : path.trim();
        while (p.startsWith("/")) {
            p = p.substring(1);
        }
        int slash = p.indexOf('/');
        if (slash < 0) {
            return new FastdfsFileInfo("", p);
        }
        return new FastdfsFileInfo(p.substring(0, slash), p.substring(slash + 1));
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    @Override
    public String toString() {
        return groupName + "/" + fileName;
    }
}
