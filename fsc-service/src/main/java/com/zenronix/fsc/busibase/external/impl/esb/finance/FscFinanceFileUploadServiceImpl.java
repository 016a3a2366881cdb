/*
 * Uploads each listed attachment to the finance sharing file interface and returns the
 * finance-side file ids in request order. A single token is fetched before the loop and used as
 * the Authorization header for every upload. For each attachment, downloadFile maps its URL to a
 * FileClient storage address and fetches a local file, which is posted as a multipart part named
 * file. Transport, empty-reply and parse problems throw. A failed download or a rejected upload
 * returns 190000 at once, and attachments already uploaded by then are not listed in the reply.
 */
package com.zenronix.fsc.busibase.external.impl.esb.finance;

import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.file.FileClient;
import com.zenronix.fsc.bo.AttachmentBO;
import com.zenronix.fsc.bo.FscFinanceAttachmentBO;
import com.zenronix.fsc.busibase.external.api.bo.FscFinanceFileUploadReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscFinanceFileUploadRspBO;
import com.zenronix.fsc.busibase.external.api.bo.finance.FscFinanceShareTokenRspBO;
import com.zenronix.fsc.busibase.external.api.esb.finance.FscFinanceFileUploadService;
import com.zenronix.fsc.busibase.external.api.esb.finance.FscFinanceShareRelatedInterfacesAtomService;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.utils.SSLClient;

import java.io.File;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.http.HttpEntity;
import org.apache.http.entity.ContentType;
import org.apache.http.entity.mime.HttpMultipartMode;
import org.apache.http.entity.mime.MultipartEntityBuilder;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

/**
 * 财务共享附件上传：逐个取出本系统存储的附件（FileClient），以 multipart(file) 上传到财务共享文件接口，
 * 财务共享 token 作 Authorization 头。应答 {code, msg, data:{fileId, fileName, fileSize}}，code 为 "0" 时记下
 * 财务共享的文件 ID；全部上传成功返回 0000 和文件列表，任一失败返回 190000。
 */
@Service
public class FscFinanceFileUploadServiceImpl implements FscFinanceFileUploadService {

    private static final Logger log = LoggerFactory.getLogger(FscFinanceFileUploadServiceImpl.class);

    @Autowired
    private FscFinanceShareRelatedInterfacesAtomService fscFinanceShareRelatedInterfacesAtomService;

    /**
     * Used only by downloadFile, which passes it a storage address rather than a full URL.
     */
    @Autowired
    private FileClient fileClient;

    /**
     * 财务共享附件上传接口地址
     */
    @Value("${finance.file.upload.url}")
    private String financeFileUploadUrl;

    /** The address the program links its stored files under (oss.fileUrl + path). */
    @Value("${oss.fileUrl:}")
    private String ossFileUrl;

    @Override
    public FscFinanceFileUploadRspBO dealFinanceUpload(FscFinanceFileUploadReqBO reqBO) {
        if (reqBO == null || CollectionUtils.isEmpty(reqBO.getFileList())) {
            throw new FscBusinessException("198888", "财务共享附件上传入参[fileList]不能为空！");
        }
        Map<String, String> headerMap = new HashMap<>();
        // getToken throws when the token is empty, so no upload is attempted without one.
        headerMap.put("Authorization", getToken());
        FscFinanceFileUploadRspBO rspBO = new FscFinanceFileUploadRspBO();
        List<FscFinanceAttachmentBO> fileList = new ArrayList<>(reqBO.getFileList().size());
        for (AttachmentBO attachmentBO : reqBO.getFileList()) {
            File file = downloadFile(attachmentBO.getAttachmentUrl());
            if (file == null) {
                rspBO.setRespCode("190000");
                rspBO.setRespDesc("附件[" + attachmentBO.getAttachmentName() + "]下载失败");
                return rspBO;
            }
            // The attachment's own name is preferred, and the local file's name is used only when
            // that is empty. Either way, this name is the one sent in the part header and used in
            // error texts.
            String fileName = StringUtils.isEmpty(attachmentBO.getAttachmentName()) ? file.getName() : attachmentBO.getAttachmentName();
            // RFC6532 mode lets the part header carry a non-ASCII file name, such as a Chinese
            // one, as UTF-8.
            HttpEntity entity = MultipartEntityBuilder.create()
                    .setMode(HttpMultipartMode.RFC6532)
                    .addBinaryBody("file", file, ContentType.DEFAULT_BINARY, fileName)
                    .build();
            String respStr;
            try {
                log.debug("财务共享附件上传地址:{}，附件:{}", financeFileUploadUrl, fileName);
                respStr = SSLClient.doPostMultipartDataFrom(financeFileUploadUrl, entity, headerMap);
                log.debug("财务共享附件上传响应报文:{}", respStr);
            } catch (Exception e) {
                log.error("财务共享附件上传接口异常", e);
                throw new FscBusinessException("198888", "调用财务共享附件上传接口异常！");
            }
            if (StringUtils.isEmpty(respStr)) {
                throw new FscBusinessException("198888", "调用财务共享附件上传接口下发响应报文为空！");
            }
            JSONObject respJson;
            try {
                respJson = JSONObject.parseObject(respStr);
            } catch (Exception e) {
                throw new FscBusinessException("198888", "解析财务共享附件上传接口下发响应报文失败:" + respStr);
            }
            JSONObject data = respJson.getJSONObject("data");
            // Success needs all three: code exactly "0", a data object, and a fileId inside it.
            // Otherwise the finance side's msg is appended to the 190000 description, showing as
            // "null" when absent.
            if (!"0".equals(respJson.getString("code")) || data == null || data.getLong("fileId") == null) {
                rspBO.setRespCode("190000");
                rspBO.setRespDesc("附件[" + fileName + "]上传财务共享失败:" + respJson.getString("msg"));
                return rspBO;
            }
            FscFinanceAttachmentBO financeAttachmentBO = new FscFinanceAttachmentBO();
            financeAttachmentBO.setFileId(data.getLong("fileId"));
            // Name and size echoed by the finance side win. When either is missing, the local name
            // or the file's byte length fills in, so a 2048-byte file with no echoed size gets
            // "2048".
            financeAttachmentBO.setFileName(StringUtils.isEmpty(data.getString("fileName")) ? fileName : data.getString("fileName"));
            financeAttachmentBO.setFileSize(StringUtils.isEmpty(data.getString("fileSize")) ? String.valueOf(file.length()) : data.getString("fileSize"));
            fileList.add(financeAttachmentBO);
        }
        rspBO.setFileList(fileList);
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }

    /**
     * 按附件地址取出本系统存储的文件；完整 URL 取其路径（去掉开头的 /）作为存储地址。
     */
    private File downloadFile(String attachmentUrl) {
        // An empty URL gives null, which the caller reports as a download failure for that
        // attachment.
        if (StringUtils.isEmpty(attachmentUrl)) {
            return null;
        }
        try {
            String address = attachmentUrl;
            // The URL becomes an address in one of three ways. A URL starting with the configured
            // oss.fileUrl loses that prefix. Any other http or https URL is cut to its path
            // without the leading slash, so a path /fsc/a.pdf gives fsc/a.pdf. Anything else is
            // passed on unchanged.
            if (!StringUtils.isEmpty(ossFileUrl) && attachmentUrl.startsWith(ossFileUrl)) {
                address = attachmentUrl.substring(ossFileUrl.length());
            } else if (attachmentUrl.startsWith("http://") || attachmentUrl.startsWith("https://")) {
                address = new URL(attachmentUrl).getPath();
                if (address.startsWith("/")) {
                    address = address.substring(1);
                }
            }
            return fileClient.downloadToFile(address);
        } catch (Exception e) {
            log.error("附件下载异常:{}", attachmentUrl, e);
            return null;
        }
    }

    /**
     * Throws 198888 with the token service's description when no token comes back, so
     * dealFinanceUpload never runs with an empty Authorization header.
     */
    private String getToken() {
        FscFinanceShareTokenRspBO tokenRspBO = fscFinanceShareRelatedInterfacesAtomService.getFinanceShareToken();
        if (StringUtils.isEmpty(tokenRspBO.getToken())) {
            throw new FscBusinessException("198888", "获取财务共享token失败:" + tokenRspBO.getRespDesc());
        }
        return tokenRspBO.getToken();
    }
}
