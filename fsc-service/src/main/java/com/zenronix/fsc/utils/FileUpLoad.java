/*
 * Uploads a byte array through FileClient under the "dyc-common" path and returns a download URL
 * whose form depends on the configured plugin.file.type. For OSS the URL is ossFileUrl followed by
 * the stored path; for FastDFS the stored path is split into group and file name and joined onto
 * fastdfs.downloadUrl. Any other store type throws ZTBusinessException.
 */
package com.zenronix.fsc.utils;

import com.ohaotian.plugin.base.exception.ZTBusinessException;
import com.ohaotian.plugin.file.FileClient;
import com.ohaotian.plugin.file.fastdfs.FastdfsFileInfo;
import com.zenronix.commodity.base.constant.PesappCommonConstant;

import java.io.ByteArrayInputStream;
import java.io.InputStream;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

@Component
public class FileUpLoad {

    private static final Logger log = LoggerFactory.getLogger(FileUpLoad.class);
    @Autowired
    private FileClient fileClient;
    private static final String PATH = "dyc-common";
    //文件服务器类型
    @Value("${plugin.file.type}")
    private String fileType;

    @Value("${oss.fileUrl:}")
    private String ossFileUrl;

    @Value("${fastdfs.httpTrackerHttpPort:}")
    private String fastdfsHttpTrackerHttpPort;

    @Value("${fastdfs.trackerServers:}")
    private String fastdfsTrackerServers;

    //下载地址
    @Value("${fastdfs.downloadUrl}")
    private String fastdfsDownloadUrl;

    /**
     * The fileType parameter is appended directly to fileNamePre, so any dot must already be in
     * one of them; it shadows the field of the same name.
     */
    public String upload(String fileNamePre, byte[] file, String fileType) {
        InputStream inputStream = new ByteArrayInputStream(file);
        String fileName = fileNamePre + fileType;
        log.info("fileName:{}", fileName);
        String path = fileClient.uploadFileByInputStream(PATH, fileName, inputStream);
        String fileUrl = null;
        String innerFileUrl = null;
        // Compares the field this.fileType, the configured store type, not the parameter.
        if (PesappCommonConstant.FileService.FILE_TYPE_OSS.equals(this.fileType)) {
            String httphead = "https://";
            if (path.endsWith(".jpg") || path.endsWith(".jpeg") || path.endsWith(".png")) {
                httphead = "http://";
            }
            fileUrl = ossFileUrl + path;
        } else if (PesappCommonConstant.FileService.FILE_TYPE_FASTDFS.equals(this.fileType)) {
            // 文件站点
            FastdfsFileInfo fastdfsFileInfo = FastdfsFileInfo.toFastdfsFileInfo(path);
            innerFileUrl = "http://" + fastdfsTrackerServers.substring(0, fastdfsTrackerServers.indexOf(":") + 1)
                    + fastdfsHttpTrackerHttpPort + "/" + fastdfsFileInfo.getGroupName() + "/" + fastdfsFileInfo.getFileName();
            // 文件下载服务路径
            fileUrl = fastdfsDownloadUrl + "/" + fastdfsFileInfo.getGroupName() + "/" + fastdfsFileInfo.getFileName();
        } else {
            // Reached after the upload, so the file is already stored when this exception is
            // thrown.
            throw new ZTBusinessException("暂不支持的文件服务器类型");
        }
        return fileUrl;
    }
}
