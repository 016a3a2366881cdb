/*
 * Sends a red-letter confirmation download request to the tax-control endpoint set by
 * fsc.redConfirmDownload and maps the reply into a response object. redInvoiceConfirmOrderDownload
 * builds the JSON body through initParams, posts it with SSLClient.doPost and parses the reply. An
 * unparseable or null reply throws ZTBusinessException. A non-"S" operateCode or empty datas
 * returns respCode 198888. Otherwise datas becomes a list of download entries and the tenant
 * fields are echoed from the request.
 */
package com.zenronix.fsc.bill.busi.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.base.exception.ZTBusinessException;
import com.zenronix.fsc.bill.busi.api.FscBillRedInvoiceConfirmOrderDownloadBusiService;
import com.zenronix.fsc.bill.busi.bo.FscBillRedInvoiceConfirmOrderDownloadBO;
import com.zenronix.fsc.bill.busi.bo.FscBillRedInvoiceConfirmOrderDownloadReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillRedInvoiceConfirmOrderDownloadRspBO;
import com.zenronix.fsc.utils.SSLClient;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.util.ObjectUtils;

/**
 * 航信税控红字确认单下载申请：按确认单UUID或查询条件申请下载，返回下载任务序列号(taskNum)和总数
 */
@Service
public class FscBillRedInvoiceConfirmOrderDownloadBusiServiceImpl implements FscBillRedInvoiceConfirmOrderDownloadBusiService {

    private static final Logger log = LoggerFactory.getLogger(FscBillRedInvoiceConfirmOrderDownloadBusiServiceImpl.class);

    @Value("${fsc.redConfirmDownload}")
    private String url;

    @Override
    public FscBillRedInvoiceConfirmOrderDownloadRspBO redInvoiceConfirmOrderDownload(FscBillRedInvoiceConfirmOrderDownloadReqBO reqBO) {
        FscBillRedInvoiceConfirmOrderDownloadRspBO rspBO = new FscBillRedInvoiceConfirmOrderDownloadRspBO();
        String sendParams = initParams(reqBO);
        log.info("航信税控红字确认单下载请求地址:{}", url);
        log.info("航信税控红字确认单下载请求参数:{}", sendParams);
        String returnString = SSLClient.doPost(url, sendParams);
        log.info("航信税控红字确认单下载请求响应:{}", returnString);
        JSONObject rspJsonObject;
        try {
            // A parse error is rethrown as a business exception without the cause; a null result
            // is handled separately just below.
            rspJsonObject = JSONObject.parseObject(returnString);
        } catch (Exception e) {
            throw new ZTBusinessException("航信税控红字确认单下载返回报文转换错误");
        }
        if (rspJsonObject == null) {
            throw new ZTBusinessException("航信税控红字确认单下载返回报文为空");
        }
        // operateCode and message are copied before the check, so the caller sees them on failure
        // responses too.
        rspBO.setOperateCode(rspJsonObject.getString("operateCode"));
        rspBO.setMessage(rspJsonObject.getString("message"));
        // Anything but exactly "S", including a missing operateCode, is a failure; the server
        // message is used when present, otherwise a fixed text.
        if (!"S".equals(rspBO.getOperateCode())) {
            rspBO.setRespCode("198888");
            rspBO.setRespDesc(ObjectUtils.isEmpty(rspBO.getMessage()) ? "航信税控红字确认单下载请求失败" : rspBO.getMessage());
            return rspBO;
        }
        // Spring's ObjectUtils.isEmpty treats null, an empty string and an empty JSON array alike.
        // Here an empty result counts as a failure, unlike the download-query service, which
        // returns an empty list.
        if (ObjectUtils.isEmpty(rspJsonObject.get("datas"))) {
            rspBO.setRespCode("198888");
            rspBO.setRespDesc("航信税控红字确认单下载返回报文为空");
            return rspBO;
        }
        // datas is serialised again and parsed into typed entries; the tenant id and name come
        // from the request and are set only on success.
        rspBO.setDatas(JSON.parseArray(rspJsonObject.get("datas").toString(), FscBillRedInvoiceConfirmOrderDownloadBO.class));
        rspBO.setSysTenantId(reqBO.getSysTenantId());
        rspBO.setSysTenantName(reqBO.getSysTenantName());
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }

    private String initParams(FscBillRedInvoiceConfirmOrderDownloadReqBO reqBO) {
        JSONObject reqJson = new JSONObject();
        reqJson.put("redConfirmUUID", reqBO.getRedConfirmUuid());
        // oiIdentity defaults to 1 when the caller leaves it null. fastjson omits null-valued keys
        // by default, so any other unset filter is absent from the body rather than sent as null.
        reqJson.put("oiIdentity", reqBO.getOiIdentity() == null ? 1 : reqBO.getOiIdentity());
        reqJson.put("confirmStatus", reqBO.getConfirmStatus());
        reqJson.put("otherTaxName", reqBO.getOtherTaxName());
        reqJson.put("invoiceDateStart", reqBO.getInvoiceDateStart());
        reqJson.put("invoiceDateEnd", reqBO.getInvoiceDateEnd());
        reqJson.put("billStatus", reqBO.getBillStatus());
        reqJson.put("creatorIdentity", reqBO.getCreatorIdentity());
        reqJson.put("pageSize", reqBO.getPageSize());
        reqJson.put("pageIndex", reqBO.getPageIndex());
        return reqJson.toJSONString();
    }
}
