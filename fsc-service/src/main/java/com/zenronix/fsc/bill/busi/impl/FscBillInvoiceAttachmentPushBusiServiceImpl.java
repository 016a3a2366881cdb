/*
 * Sends the file list of an invoice attachment request to the unified imaging platform through an
 * ESB client, then records the image ids it returns on local attachment rows. The work runs only
 * when the push flag is exactly "1"; otherwise the success response returns untouched. The request
 * combines the caller's fields with a safety block from getSafetyBo. The platform status becomes
 * the response code, and after a successful push each returned item carrying a nonzero file uuid
 * and an image id updates its attachment row.
 */
package com.zenronix.fsc.bill.busi.impl;

import com.alibaba.fastjson.JSON;
import com.zenronix.fsc.bill.busi.api.FscBillInvoiceAttachmentPushBusiService;
import com.zenronix.fsc.bill.busi.bo.FscBillInvoiceAttachmentPushBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillInvoiceAttachmentPushBusiRspBO;
import com.zenronix.fsc.bo.FscEspUipFileInfoBO;
import com.zenronix.fsc.bo.FscEspUipRspDataBO;
import com.zenronix.fsc.bo.FscEspUipSafetyBO;
import com.zenronix.fsc.busibase.external.api.bo.FscEsbUnifiedImagingPlatformExternalReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscEsbUnifiedImagingPlatformExternalRspBO;
import com.zenronix.fsc.busibase.external.api.esb.FscEsbUnifiedImagingPlatformExternalService;
import com.zenronix.fsc.dao.FscAttachmentMapper;
import com.zenronix.fsc.po.FscAttachmentPO;
import com.zenronix.fsc.util.DateUtil;
import com.zenronix.fsc.util.FscRspUtil;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

@Service
public class FscBillInvoiceAttachmentPushBusiServiceImpl implements FscBillInvoiceAttachmentPushBusiService {

    private static final Logger log = LoggerFactory.getLogger(FscBillInvoiceAttachmentPushBusiServiceImpl.class);
    @Autowired
    private FscEsbUnifiedImagingPlatformExternalService fscEsbUnifiedImagingPlatformService;
    @Autowired
    private FscAttachmentMapper fscAttachmentMapper;
    // 是否推送附件到统一影像平台，1-推送，空或其他不推送
    @Value("${FSC_ESB_UIP_PUSH_FLAG:0}")
    private String FSC_ESB_UIP_PUSH_FLAG;

    @Override
    public FscBillInvoiceAttachmentPushBusiRspBO dealInvoiceAttachmentPushToUip(FscBillInvoiceAttachmentPushBusiReqBO reqBo) {
        FscBillInvoiceAttachmentPushBusiRspBO rspBo = FscRspUtil.getSuccessRspBo(FscBillInvoiceAttachmentPushBusiRspBO.class);
        // The flag property defaults to "0" when absent, so pushing stays off unless it is
        // configured as exactly "1".
        log.debug("附件到统一影像平台是否推送FLAG:{}", FSC_ESB_UIP_PUSH_FLAG);
        // 判断是否推送到统一影像平台
        if (!"1".equals(FSC_ESB_UIP_PUSH_FLAG)) {
            // 未配置推送成功直接返回
            return rspBo;
        }
        // This check runs after the flag test, so with pushing off an empty or null file list
        // still gets a success response.
        if (CollectionUtils.isEmpty(reqBo.getListFiles())) {
            rspBo.setRespCode("191000");
            rspBo.setRespDesc("附件集合不能为空");
            return rspBo;
        }
        FscEsbUnifiedImagingPlatformExternalReqBO externalReqBo = new FscEsbUnifiedImagingPlatformExternalReqBO();
        externalReqBo.setUserAccount(reqBo.getUserAccount());
        externalReqBo.setUserName(reqBo.getUserName());
        externalReqBo.setSafetyBo(getSafetyBo(reqBo));
        // Serialising the caller's file entries to JSON and parsing them back copies each one into
        // the platform's file type by matching property names.
        externalReqBo.setListFiles(JSON.parseArray(JSON.toJSONString(reqBo.getListFiles()), FscEspUipFileInfoBO.class));
        externalReqBo.setBussCode(reqBo.getBussCode());
        externalReqBo.setBussGroup("浙能网上商城-发票附件-ZESP");
        externalReqBo.setCompanyCode(reqBo.getCompanyCode());
        FscEsbUnifiedImagingPlatformExternalRspBO externalRspBo = fscEsbUnifiedImagingPlatformService.dealUnifiedImagingPlatform(externalReqBo);
        // The platform's error message replaces the response description on every outcome,
        // including success.
        rspBo.setRespDesc(externalRspBo.getErrorMessage());
        String SUCCESS = "true";
        // Only the exact string "true" counts as success. Otherwise the platform's error code is
        // used if it has text, else the fixed fallback code, and the platform data is not copied
        // into the response.
        if (StringUtils.hasText(externalRspBo.getStatus()) && "true".equals(externalRspBo.getStatus())) {
            rspBo.setData(JSON.parseArray(JSON.toJSONString(externalRspBo.getData()), FscEspUipRspDataBO.class));
        } else if (StringUtils.hasText(externalRspBo.getErrorCode())) {
            rspBo.setRespCode(externalRspBo.getErrorCode());
        } else {
            rspBo.setRespCode("198888");
        }
        // 更新推送至统一影像平台标识
        if (!CollectionUtils.isEmpty(rspBo.getData())) {
            // Platform data is copied only in the success branch above, so write-backs follow only
            // a successful push.
            for (FscEspUipRspDataBO item : rspBo.getData()) {
                // The fileuuid is read as the local attachment id. Blank or "0" values and items
                // without an impid are skipped, and a non-numeric value makes Long.valueOf throw
                // NumberFormatException.
                if (StringUtils.hasText(item.getFileuuid()) && !"0".equals(item.getFileuuid())) {
                    if (item.getImpid() == null) {
                        continue;
                    }
                    FscAttachmentPO fscAttachmentUpdate = new FscAttachmentPO();
                    fscAttachmentUpdate.setAttachmentId(Long.valueOf(item.getFileuuid()));
                    fscAttachmentUpdate.setUipImpId(item.getImpid());
                    fscAttachmentMapper.updateById(fscAttachmentUpdate);
                }
            }
        }
        return rspBo;
    }

    /**
     * Builds the safety block from the current time as a 14-digit yyyyMMddHHmmss string and the
     * fixed client code. It also adds a barcode map whose interactionId and companyCode come from
     * the request's business code and company code, plus a fixed process type and system tag.
     */
    private FscEspUipSafetyBO getSafetyBo(FscBillInvoiceAttachmentPushBusiReqBO reqBo) {
        FscEspUipSafetyBO safetyBo = new FscEspUipSafetyBO();
        Date now = new Date();
        safetyBo.setTime(DateUtil.dateToStr(now, "yyyyMMddHHmmss"));
        safetyBo.setClientcode("ZESP");
        Map<String, String> barcode = new HashMap<>();
        barcode.put("interactionId", reqBo.getBussCode());
        barcode.put("companyCode", reqBo.getCompanyCode());
        barcode.put("processType", "ZESP-FPFJ-01");
        barcode.put("systemTag", "ZESP");
        safetyBo.setBarcode(barcode);
        return safetyBo;
    }
}
