/*
 * Uploads one file to the configured file server and returns two addresses for it. The file comes
 * from a remote URL when oldUrl is set, otherwise from the local path. It is stored under a fresh
 * random directory below a fixed prefix. The returned path is then joined to OSS or FastDFS
 * settings to build a public URL and an internal URL, depending on plugin.file.type.
 */
package com.zenronix.fsc.bill.atom.impl;

import com.ohaotian.plugin.base.exception.ZTBusinessException;
import com.ohaotian.plugin.file.FileClient;
import com.ohaotian.plugin.file.fastdfs.FastdfsFileInfo;
import com.zenronix.commodity.base.constant.PesappCommonConstant;
import com.zenronix.fsc.bill.atom.api.FscFileUploadOSSByUrlAtomService;
import com.zenronix.fsc.bill.atom.bo.FscFileUploadOSSByUrlAtomReqBO;
import com.zenronix.fsc.bill.atom.bo.FscFileUploadOSSByUrlAtomRspBO;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.util.FileUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.UUID;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

@Service
public class FscFileUploadOSSByUrlAtomServiceImpl implements FscFileUploadOSSByUrlAtomService {

    private static final Logger log = LoggerFactory.getLogger(FscFileUploadOSSByUrlAtomServiceImpl.class);
    /**
     * Prefix for every upload directory, so a stored path starts with "dyc-common/" followed by
     * the random directory.
     */
    private static final String PATH = "dyc-common/";

    @Autowired
    private FileClient fileClient;

    @Value("${plugin.file.type}")
    private String fileType;

    /**
     * Defaults to empty, in which case the OSS public URL is just the returned path.
     */
    @Value("${oss.fileUrl:}")
    private String ossFileUrl;

    @Value("${oss.accessUrl}")
    private String accessUrl;

    @Value("${fastdfs.httpTrackerHttpPort:}")
    private String fastdfsHttpTrackerHttpPort;

    @Value("${fastdfs.trackerServers:}")
    private String fastdfsTrackerServers;

    @Value("${fastdfs.downloadUrl}")
    private String fastdfsDownloadUrl;

    @Override
    public FscFileUploadOSSByUrlAtomRspBO uploadFileByBrl(FscFileUploadOSSByUrlAtomReqBO reqBO) {
        FscFileUploadOSSByUrlAtomRspBO rspBO = new FscFileUploadOSSByUrlAtomRspBO();

        try {
            File fileByUrl = null;
            // oldUrl wins when both are set; localUrl is read only when oldUrl is empty.
            if (!StringUtils.isEmpty(reqBO.getOldUrl())) {
                fileByUrl = FileUtils.getPDFFileByUrl(reqBO.getOldUrl());

            } else if (!StringUtils.isEmpty(reqBO.getLocalUrl())) {
                fileByUrl = new File(reqBO.getLocalUrl());
            }
            String fileName = fileByUrl.getName();
            // A dash-free UUID gives each upload its own 32-character directory, so two uploads
            // with the same file name do not overwrite each other.
            String fileDir = UUID.randomUUID().toString().replaceAll("-", "");
            //调用插件服务进行上传
            String path;
            // try-with-resources closes the stream once the upload returns or throws.
            try (FileInputStream fileInputStream = new FileInputStream(fileByUrl)) {
                path = fileClient.uploadFileByInputStream(PATH + fileDir, fileName, fileInputStream);
            }
            String fileUrl = null;
            String innerFileUrl = null;
            if (PesappCommonConstant.FileService.FILE_TYPE_OSS.equals(fileType)) {
                //oss
                innerFileUrl = accessUrl + path;
                fileUrl =ossFileUrl + path;
            } else if (PesappCommonConstant.FileService.FILE_TYPE_FASTDFS.equals(fileType)) {
                //fastdfs
                FastdfsFileInfo fastdfsFileInfo = FastdfsFileInfo.toFastdfsFileInfo(path);
                innerFileUrl = "http://" + fastdfsTrackerServers.substring(0, fastdfsTrackerServers.indexOf(":")) + "/" + fastdfsFileInfo.getGroupName() + "/" + fastdfsFileInfo.getFileName();
                fileUrl = fastdfsDownloadUrl + "/" + fastdfsFileInfo.getGroupName() + "/" + fastdfsFileInfo.getFileName();
            } else {
                //文件服务器暂不支持其他类型
                throw new ZTBusinessException("暂不支持的文件服务器类型");
            }
            rspBO.setFileUrl(fileUrl);
            rspBO.setInnerFileUrl(innerFileUrl);
        } catch (IOException e) {
            e.printStackTrace();
            throw new FscBusinessException("198888", "上传文件服务器异常");
        }
        return rspBO;
    }
}
