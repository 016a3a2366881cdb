/*
 * Issues a red invoice against a red-letter confirmation by posting to the endpoint set by
 * fsc.redConfirmIssued. At least one of the apply number, UUID or confirmation number must be
 * present. The reply's operateCode decides between a 198888 failure response and success. On
 * success the response object is built by fastjson directly from the datas payload, taking the
 * first element when datas is an array. Parse errors, a null reply and empty datas all throw
 * instead of returning a code.
 */
package com.zenronix.fsc.bill.busi.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.base.exception.ZTBusinessException;
import com.zenronix.fsc.bill.busi.api.FscBillRedInvoiceConfirmOrderIssuedBusiService;
import com.zenronix.fsc.bill.busi.bo.FscBillRedInvoiceConfirmOrderIssuedReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillRedInvoiceConfirmOrderIssuedRspBO;
import com.zenronix.fsc.utils.SSLClient;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.util.ObjectUtils;

/**
 * 航信税控开具红字发票：按红字确认单（申请单号/UUID/编号）开具红票，返回红票号码、日期、版式文件地址和明细
 */
@Service
public class FscBillRedInvoiceConfirmOrderIssuedBusiServiceImpl implements FscBillRedInvoiceConfirmOrderIssuedBusiService {

    private static final Logger log = LoggerFactory.getLogger(FscBillRedInvoiceConfirmOrderIssuedBusiServiceImpl.class);

    @Value("${fsc.redConfirmIssued}")
    private String url;

    @Override
    public FscBillRedInvoiceConfirmOrderIssuedRspBO redInvoiceConfirmOrderIssued(FscBillRedInvoiceConfirmOrderIssuedReqBO reqBO) {
        // Only all three identifiers being empty is rejected. Any non-empty one is enough, and all
        // three keys are sent as given.
        if (ObjectUtils.isEmpty(reqBO.getRedConfirmApplyNum()) && ObjectUtils.isEmpty(reqBO.getRedConfirmUuid())
                && ObjectUtils.isEmpty(reqBO.getRedConfirmNum())) {
            throw new ZTBusinessException("红字确认单申请单号、UUID、编号不能同时为空");
        }
        JSONObject reqJson = new JSONObject();
        reqJson.put("redConfirmApplyNum", reqBO.getRedConfirmApplyNum());
        reqJson.put("redConfirmUUID", reqBO.getRedConfirmUuid());
        reqJson.put("redConfirmNum", reqBO.getRedConfirmNum());
        String sendParams = reqJson.toJSONString();
        log.info("航信税控开具红字发票请求地址:{}", url);
        log.info("航信税控开具红字发票请求参数:{}", sendParams);
        String returnString = SSLClient.doPost(url, sendParams);
        log.info("航信税控开具红字发票请求响应:{}", returnString);
        JSONObject rspJsonObject;
        try {
            rspJsonObject = JSONObject.parseObject(returnString);
        } catch (Exception e) {
            throw new ZTBusinessException("航信税控开具红字发票返回报文转换错误");
        }
        if (rspJsonObject == null) {
            throw new ZTBusinessException("航信税控开具红字发票返回报文为空");
        }
        FscBillRedInvoiceConfirmOrderIssuedRspBO rspBO;
        // The failure path builds its own empty response, because on success the response object
        // comes from parsing datas.
        if (!"S".equals(rspJsonObject.getString("operateCode"))) {
            rspBO = new FscBillRedInvoiceConfirmOrderIssuedRspBO();
            String message = rspJsonObject.getString("message");
            rspBO.setRespCode("198888");
            rspBO.setRespDesc(ObjectUtils.isEmpty(message) ? "航信税控开具红字发票请求失败" : message);
            return rspBO;
        }
        Object datas = rspJsonObject.get("datas");
        // Unlike the failure branch above, empty datas after an "S" code throws a business
        // exception instead of returning 198888.
        if (ObjectUtils.isEmpty(datas)) {
            throw new ZTBusinessException("航信税控开具红字发票返回报文为空");
        }
        //datas 为数组时取第一条
        String dataStr = datas instanceof JSONArray ? ((JSONArray) datas).get(0).toString() : datas.toString();
        // When datas is an array, dataStr is its first element; an empty array cannot get here
        // because isEmpty rejected it. Fields not present in the payload stay at their defaults.
        // The response and tenant fields are then overwritten.
        rspBO = JSON.parseObject(dataStr, FscBillRedInvoiceConfirmOrderIssuedRspBO.class);
        rspBO.setSysTenantId(reqBO.getSysTenantId());
        rspBO.setSysTenantName(reqBO.getSysTenantName());
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }
}
