/*
 * Handles an uploaded bank receipt file in three steps. The request must carry a seq. The business
 * service is called once with isUpdate false to get the storage file name, the file is streamed to
 * object storage under that name, and the service is called again with isUpdate true. Any failed
 * step returns code 18000 with a message, and success returns 0000. The same reqBO object goes
 * into both process calls, so fields set before the first call are still present in the second.
 */
package com.zenronix.fsc.settle.controller.rest.dataimport;

import com.ohaotian.plugin.file.FileClient;
import com.zenronix.fsc.settle.bo.FscBaseRspBo;
import com.zenronix.fsc.settle.busi.api.BusiReceiptUploadService;
import com.zenronix.fsc.settle.busi.api.bo.BusiReceiptUploadReqBO;
import com.zenronix.fsc.settle.busi.api.bo.BusiReceiptUploadRspBO;

import java.io.IOException;
import java.io.InputStream;

import javax.servlet.http.HttpServletResponse;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;
import org.springframework.util.StringUtils;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.multipart.MultipartFile;

@Component
public class FscReceiptUploadService {

    private static final Logger logger = LoggerFactory.getLogger(FscReceiptUploadService.class);

    private final BusiReceiptUploadService busiReceiptUploadService;

    private FileClient fileClient;

    /**
     * Directory name passed to the file client for every receipt upload.
     */
    private static final String path = "pay";
    /**
     * Prefix that is joined with "/" and the name returned by the file client to form the stored
     * file's address.
     */
    @Value("${oss.accessUrl}")
    private String baseUrl;

    public FscReceiptUploadService(BusiReceiptUploadService busiReceiptUploadService, FileClient fileClient) {
        this.busiReceiptUploadService = busiReceiptUploadService;
        this.fileClient = fileClient;
    }

    public FscBaseRspBo receiptUpload(HttpServletResponse response,
                                      @RequestParam("hwFile") MultipartFile file, BusiReceiptUploadReqBO reqBO) {
        FscBaseRspBo rspBo = new FscBaseRspBo();
        if (logger.isDebugEnabled()) {
            logger.debug("上传文件入参：" + reqBO.toString());
        }

        // 1.校验seq不能为null
        Long seq = reqBO.getSeq();
        // A missing seq stops the request before any business call or upload happens.
        if (seq == null) {
            rspBo.setRespCode("18000");
            rspBo.setRespDesc("银行回单单号不能为空");
            return rspBo;
        }
        String originalFilename = file.getOriginalFilename();

        // 首次处理（非更新），返回OSS文件名
        reqBO.setIsUpdate(false);
        reqBO.setOriginalFilename(originalFilename);
        BusiReceiptUploadRspBO rspBO = busiReceiptUploadService.process(reqBO);
        // No response, or any code other than "0000", is reported as 18000 with the service's own
        // description.
        if (rspBO == null || !"0000".equals(rspBO.getRespCode())) {
            rspBo.setRespCode("18000");
            rspBo.setRespDesc(rspBO.getRespDesc());
            return rspBo;
        }
        String ossFilename = rspBO.getOssFilename();

        //上传文件到服务器
        InputStream inputStream = null;
        try {
            inputStream = file.getInputStream();
        } catch (IOException e) {
            e.printStackTrace();
        }

        String filepath = null;

        try {
            // The file client's return value is appended after baseUrl and a slash, so the result
            // has text whenever the upload call returns.
            filepath = baseUrl + "/" + fileClient.uploadFileByInputStream(path, ossFilename, inputStream);
            logger.info("filepath=" + filepath);
        } catch (Exception e) {
            logger.error("上传文件到OSS失败。文件名：" + ossFilename, e);
        }
        // filepath stays null only when the upload threw, because a returned result always
        // contains at least the "/" separator.
        if (!StringUtils.hasText(filepath)) {
            rspBo.setRespCode("18000");
            rspBo.setRespDesc("上传文件失败");
            return rspBo;
        }

        // Second pass on the same request object, now flagged as an update and made after the file
        // is stored. A failure here is reported, but the uploaded file is left in storage.
        reqBO.setIsUpdate(true);
        rspBO = busiReceiptUploadService.process(reqBO);
        if (rspBO == null || !"0000".equals(rspBO.getRespCode())) {
            rspBo.setRespCode("18000");
            rspBo.setRespDesc(rspBO.getRespDesc());
            return rspBo;
        }

        rspBo.setRespCode("0000");
        rspBo.setRespDesc("导入操作成功");
        return rspBo;
    }
}
