/*
 * Copies a file, given by URL or local path, into the configured file service and returns its
 * relative and full download URLs. uploadFileByBrl first resolves the source to a local File: a
 * local path, a file-service download link fetched through getPDFFileByUrl, or a generic URL read
 * by FileUtils. It uploads that file under instDataPath plus a fresh random directory, keeping the
 * file's own name. It then builds the two URLs from the configured file type. IO failures become
 * FscBusinessException code 198888, and unknown file types raise ZTBusinessException.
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

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URLDecoder;
import java.util.UUID;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

import org.springframework.util.StringUtils;
/**
 * @Description: 根据url将文件上传到文件服务器的原子服务层实现
 */
@Service
public class FscFileUploadOSSByUrlAtomServiceImpl implements FscFileUploadOSSByUrlAtomService {

    private static final Logger log = LoggerFactory.getLogger(FscFileUploadOSSByUrlAtomServiceImpl.class);

    private static final String PATH = "dyc-common/";

    @Autowired
    private FileClient fileClient;

    /**
     * 文件服务类型
     */
    @Value("${plugin.file.type}")
    private String fileType;

    @Value("${oss.fileUrl:}")
    private String ossFileUrl;

    /**
     * Prefix joined to the uploaded path to form the full URL for OSS and MINIO. The property has
     * no default, so it must be configured for the bean to be created.
     */
    @Value("${oss.accessUrl}")
    private String accessUrl;

    /**
     * Marker that both routes a URL to getPDFFileByUrl and marks where the file-service path
     * begins inside it.
     */
    private final String downloadFile = "/downloadFile/";

    /**
     * Root upload directory, defaulting to dyc/file/instData. A trailing slash is appended in
     * place on first use, and that form stays in the field for later calls on this bean.
     */
    @Value("${dyc.file.inst.data.path:dyc/file/instData}")
    private String instDataPath;

    @Override
    public FscFileUploadOSSByUrlAtomRspBO uploadFileByBrl(FscFileUploadOSSByUrlAtomReqBO reqBO) {
        FscFileUploadOSSByUrlAtomRspBO rspBO = new FscFileUploadOSSByUrlAtomRspBO();
        try {
            File fileByUrl;
            // URLs containing /downloadFile/ point into this file service and are read through
            // fileClient; all other URLs go through FileUtils; without a URL, the local file named.
            if(StringUtils.isEmpty(reqBO.getOldUrl()) && !StringUtils.isEmpty(reqBO.getLocalUrl())){
                fileByUrl = new File(reqBO.getLocalUrl());
            }else if(reqBO.getOldUrl().contains(downloadFile)){
                fileByUrl = getPDFFileByUrl(reqBO.getOldUrl());
            }else{
                fileByUrl = FileUtils.getFileByUrl(reqBO.getOldUrl());
            }
            // For download links, the resolved file is a temp file, so the uploaded name is the
            // generated temp name beginning "file" and ending ".pdf".
            String fileName = fileByUrl.getName();
            //文件目录 = 随机生成key(去横杠)
            String fileDir = UUID.randomUUID().toString().replaceAll("-", "");
            //确保目录以/结尾
            if(!instDataPath.endsWith("/")){
                instDataPath += "/";
            }
            //上传文件
            String path;
            // try-with-resources closes the input stream after the upload, whether it succeeds or
            // throws.
            try (FileInputStream fileInputStream = new FileInputStream(fileByUrl)) {
                // The target is instDataPath plus a 32-character dash-free UUID, for example
                // "dyc/file/instData/" followed by that key. The client returns the stored path
                // used below.
                path = fileClient.uploadFileByInputStream(instDataPath + fileDir, fileName, fileInputStream);
            }
            // 相对路径
            String fileUrl = null;
            // 下载全路径
            String innerFileUrl = null;
            // OSS and MINIO both return path as the relative URL and accessUrl plus path as the
            // full URL; for FASTDFS the path is parsed and the full URL is fastdfsDownloadUrl plus path.
            if(PesappCommonConstant.FileService.FILE_TYPE_OSS.equals(fileType)){
                // 下载url拼接
                innerFileUrl = accessUrl + path;
                fileUrl = path;
            } else if(PesappCommonConstant.FileService.FILE_TYPE_FASTDFS.equals(fileType)){
                FastdfsFileInfo.toFastdfsFileInfo(path);
                // fastdfsDownloadUrl is declared at the end of the class. Field order does not
                // affect injection, so it is set before any call.
                innerFileUrl = fastdfsDownloadUrl + path;
                fileUrl = path;
            } else if("MINIO".equals(fileType)){
                innerFileUrl = accessUrl + path;
                fileUrl = path;
            } else {
                throw new ZTBusinessException("暂不支持的文件服务器类型");
            }
            // 相对路径
            rspBO.setFileUrl(fileUrl);
            // 下载全路径
            rspBO.setInnerFileUrl(innerFileUrl);
        } catch (IOException e) {
            e.printStackTrace();
            throw new FscBusinessException("198888","上传文件服务器异常");
        }
        return rspBO;
    }




    /**
     * Reads a file-service download link into a local temp file. It keeps the text after
     * /downloadFile/, URL-decodes it as UTF-8 and drops one leading slash. For example,
     * "x/downloadFile/dir%20a/f.pdf" becomes "dir a/f.pdf". It then downloads through fileClient,
     * buffers the whole content in memory and writes it to a new temp file.
     */
    private File getPDFFileByUrl(String fileUrl) {
        ByteArrayOutputStream outStream = new ByteArrayOutputStream();
        BufferedOutputStream stream = null;
        InputStream inputStream = null;
        File file=null;
        try {
            log.info("请求读 {}" ,fileUrl);
            // 截取/downloadFile/之后的文件路径
            String requestUri=null;
            if(fileUrl.contains(downloadFile)) {
                requestUri = fileUrl.substring(fileUrl.indexOf(downloadFile) + downloadFile.length());
            }else{
                requestUri = fileUrl;
            }
            String s = URLDecoder.decode(requestUri, "utf-8");
            if (s.startsWith("/")) {
                s = s.substring(1);
            }
            log.info("替换后的路径 {} " , s);
            inputStream = fileClient.downLoadToInputStream(s);
            // Copies in 1024-byte chunks until read returns -1, so the full content is held in
            // outStream before anything is written.
            byte[] buffer = new byte[1024];
            int len;
            while ((len = inputStream.read(buffer)) != -1) {
                outStream.write(buffer, 0, len);
            }
            // The suffix is always .pdf, whatever the downloaded content is.
            file = File.createTempFile("file", ".pdf");
            FileOutputStream fileOutputStream = new FileOutputStream(file);
            stream = new BufferedOutputStream(fileOutputStream);
            // This write lands in the buffered stream. The bytes reach the file when the stream is
            // closed in the finally block.
            stream.write(outStream.toByteArray());
        }catch (Exception e){
            log.error("url转文件失败：",e);
            throw new FscBusinessException("198888","url转文件失败");
        }finally {
            // Closing the buffered stream flushes it to the temp file. Errors raised while closing
            // are swallowed, so they never replace the result or the earlier exception.
            try {
                if(inputStream!=null){
                    inputStream.close();
                }
                if(stream!=null){
                    stream.close();
                }
                outStream.close();
            } catch (Exception e) {
            }
        }
        return file;
    }

    @Value("${fastdfs.httpTrackerHttpPort:}")
    private String fastdfsHttpTrackerHttpPort;

    @Value("${fastdfs.trackerServers:}")
    private String fastdfsTrackerServers;

    /**
     * Base prefixed to FASTDFS paths for the full URL. The property has no default, so it must be
     * configured.
     */
    @Value("${fastdfs.downloadUrl}")
    private String fastdfsDownloadUrl;
}
