/*
 * Sends one supervision stop-payment request to the bank and maps the reply into a response
 * object. withdrawCash serialises the request object to JSON and normalises TranAmount to two
 * decimals. It then posts through SSLClient and parses the reply. A blank reply throws. An error
 * reply yields code 193128 with the first error's code and message. Otherwise the front log
 * number, status and host flow number are copied and success is set.
 */
package com.zenronix.fsc.busibase.external.impl.pay;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.zenronix.fsc.busibase.external.api.pay.FscBToBPingAnBankJgf002Service;
import com.zenronix.fsc.busibase.external.api.pay.bo.FscBToBPingAnBankJgf002ReqBO;
import com.zenronix.fsc.busibase.external.api.pay.bo.FscBToBPingAnBankJgf002RspBO;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.utils.SSLClient;

import java.math.BigDecimal;
import java.util.Date;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

@Service
public class FscBToBPingAnBankJgf002ServiceImpl implements FscBToBPingAnBankJgf002Service {

    private static final Logger log = LoggerFactory.getLogger(FscBToBPingAnBankJgf002ServiceImpl.class);
    @Value("${PING_AN_BANK_JGF_002}")
    private String PING_AN_BANK_JGF_002;

    /**
     * 单笔监管止付支付申请
     */
    @Override
    public FscBToBPingAnBankJgf002RspBO withdrawCash(FscBToBPingAnBankJgf002ReqBO reqBO) {
        FscBToBPingAnBankJgf002RspBO rspBO = new FscBToBPingAnBankJgf002RspBO();
        val(reqBO);
        // WriteMapNullValue keeps null fields as explicit keys, so the bank receives every field
        // of the request object.
        String reqStr = JSON.toJSONString(reqBO, SerializerFeature.WriteMapNullValue);
        Date date = new Date();
        JSONObject jsonObject = JSON.parseObject(reqStr);
        // Rounds half up to two places, e.g. 12.345 becomes 12.35 and 12.344 becomes 12.34.
        jsonObject.put("TranAmount", new BigDecimal(jsonObject.get("TranAmount").toString()).setScale(2, BigDecimal.ROUND_HALF_UP));
        reqStr = JSON.toJSONString(jsonObject);
        log.debug("获取平安银行JGF002单笔监管止付支付申请请求地址：{}", PING_AN_BANK_JGF_002);
        log.debug("获取平安银行JGF002单笔监管止付支付申请请求报文：{}", reqStr);
        String rspJson = SSLClient.doPost(PING_AN_BANK_JGF_002, reqStr);
        log.debug("获取平安银行JGF002单笔监管止付支付申请响应报文：{}", rspJson);
        if (StringUtils.isBlank(rspJson)) {
            throw new FscBusinessException("193127", "请求平安银行接口返回空");
        }
        JSONObject rsp = JSON.parseObject(rspJson);
        // The success fields are read only when both Data and Errors are empty; otherwise the
        // description takes the form "[ErrorCode]ErrorMessage" from the first Errors element.
        if (!org.springframework.util.StringUtils.isEmpty(rsp.get("Data")) || !org.springframework.util.StringUtils.isEmpty(rsp.get("Errors"))) {
            rspBO.setRespCode("193128");
            JSONArray ja = (JSONArray)rsp.get("Errors");
            rspBO.setRespDesc("[" + ja.getJSONObject(0).get("ErrorCode") + "]" + ja.getJSONObject(0).get("ErrorMessage"));
        } else {
            // These keys are read with toString, so each must be present in a reply that reaches
            // this branch.
            rspBO.setFrontLogNo(rsp.get("FrontLogNo").toString());
            rspBO.setReturnStatu(rsp.get("stt").toString());
            rspBO.setHostFlowNo(rsp.get("hostFlowNo").toString());
            rspBO.setRespCode("0000");
            rspBO.setRespDesc("成功");
        }

        return rspBO;
    }

    private void val(FscBToBPingAnBankJgf002ReqBO reqBO) {
    }

}
