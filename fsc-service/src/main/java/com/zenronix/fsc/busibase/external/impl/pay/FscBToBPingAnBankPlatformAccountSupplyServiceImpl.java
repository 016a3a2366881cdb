/*
 * Sends a platform account verification sync request over an SSL POST and reports success or
 * throws. The request object is serialized, then extended with the generated sequence number,
 * transaction code, time and the configured merchant, client and fund summary account values. A
 * blank reply, or a reply without Data, raises FscBusinessException. Otherwise only a fixed
 * success code and description are returned, and nothing from Data is copied into the response.
 */
package com.zenronix.fsc.busibase.external.impl.pay;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.ohaotian.plugin.db.Sequence;
import com.zenronix.fsc.busibase.external.api.pay.FscBToBPingAnBankPlatformAccountSupplyService;
import com.zenronix.fsc.busibase.external.api.pay.bo.FscBToBPingAnBankPlatformAccountSupplyReqBO;
import com.zenronix.fsc.busibase.external.api.pay.bo.FscBToBPingAnBankPlatformAccountSupplyRspBO;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.util.DateUtil;
import com.zenronix.fsc.utils.SSLClient;

import java.util.Date;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

/**
 * 描述：平台账户验权同步接口
 */
@Service
public class FscBToBPingAnBankPlatformAccountSupplyServiceImpl implements FscBToBPingAnBankPlatformAccountSupplyService {


    private static final Logger log = LoggerFactory.getLogger(FscBToBPingAnBankPlatformAccountSupplyServiceImpl.class);

    /**
     * Unlike the other endpoints, this placeholder has a built-in fallback, so the service starts
     * even when the property is not configured.
     */
    @Value("${PING_AN_BANK_PLATFORM_ACCOUNT_SUPPLY_URL:http://203.0.113.10:8001/OSN/api/PlatformAccountSupply/v1}")
    private String PING_AN_BANK_PLATFORM_ACCOUNT_SUPPLY_URL;

    @Value("${MRCH_CODE:4232}")
    private String MRCH_CODE;

    @Value("${TXN_CLIENT_NO}")
    private String TXN_CLIENT_NO;

    @Value("${FUND_SUMMARY_ACCT_NO}")
    private String FUND_SUMMARY_ACCT_NO;


    @Override
    public FscBToBPingAnBankPlatformAccountSupplyRspBO platformAccountSupply(FscBToBPingAnBankPlatformAccountSupplyReqBO reqBO) {
        FscBToBPingAnBankPlatformAccountSupplyRspBO rspBO = new FscBToBPingAnBankPlatformAccountSupplyRspBO();
        // val checks no fields, so every request is sent as given.
        val(reqBO);
        // 获取请求信息
        String reqStr = JSON.toJSONString(reqBO, SerializerFeature.WriteMapNullValue);
        // 获取请求报文
        Date date = new Date();
        // Re-parsing the serialized request gives a map to which the header fields are added. A
        // header key matching a request property would replace its value.
        JSONObject jsonObject = JSON.parseObject(reqStr);
        // The same prefix, date string and first 10 characters of a Sequence id as the sibling
        // services. This throws if the id is shorter than 10 characters.
        jsonObject.put("CnsmrSeqNo", "HR4232" + DateUtil.dateToStrYYMMdd(date) + String.valueOf(Sequence.getInstance().nextId()).substring(0, 10));
        jsonObject.put("TxnCode", "KFEJZB6147");
        jsonObject.put("TxnClientNo", TXN_CLIENT_NO);
        jsonObject.put("TxnTime", DateUtil.dateToStrYYYYMMDDHHmmSSNNN(date));
        jsonObject.put("MrchCode", MRCH_CODE);
        jsonObject.put("FundSummaryAcctNo", FUND_SUMMARY_ACCT_NO);

        reqStr = JSON.toJSONString(jsonObject);
        // These three messages are logged at debug level, so under the default info level the
        // request and reply do not appear in the log.
        log.debug("获取平安银行请求地址：{}", PING_AN_BANK_PLATFORM_ACCOUNT_SUPPLY_URL);
        log.debug("获取平安银行请求报文：{}", reqStr);
        // 发送请求获取报文
        String rspJson = SSLClient.doPost(PING_AN_BANK_PLATFORM_ACCOUNT_SUPPLY_URL, reqStr);
        log.debug("获取平安银行响应报文：{}", rspJson);
        // Null, empty or whitespace-only replies become an exception before any parsing.
        if (StringUtils.isBlank(rspJson)) {
            throw new FscBusinessException("193127","请求平安银行接口返回空");
        }

        // 判断是否返回错误
        JSONObject rsp =  JSON.parseObject(rspJson);
        // Success "0000" is returned only when the body holds Data; otherwise the returned Errors
        // are raised as an exception.
        if(!org.springframework.util.StringUtils.isEmpty(rsp.get("Data"))){
        } else {
            // getString writes the Errors value as text. When Errors is missing, it returns null
            // and the message ends in the word null.
            throw new FscBusinessException("193127","平安银行接口返回错误：" + rsp.getString("Errors"));
        }
        // Reached only when Data is present. The response carries nothing but this code and
        // description.
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }


    /**
     * 平安银行平台账户验权同步接口输入校验
     *
     * @param reqBO
     */
    private void val(FscBToBPingAnBankPlatformAccountSupplyReqBO reqBO) {
        if (log.isDebugEnabled()) {
            log.debug("平安银行鉴权入参：{}", JSON.toJSONString(reqBO, SerializerFeature.WriteMapNullValue));
        }
    }


}
