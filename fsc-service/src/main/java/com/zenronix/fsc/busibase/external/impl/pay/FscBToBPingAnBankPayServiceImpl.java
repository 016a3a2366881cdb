/*
 * Binds a member's bank account through an SSL POST. The request object is checked field by field,
 * serialized, and then extended in place with the generated sequence number, transaction code,
 * time and the configured merchant, client and fund summary account values. The reply is handled
 * in three ways. A blank body raises an exception. A body without Data returns code 193128, with
 * the first error rendered as "[code]message". A body with Data returns success together with the
 * sequence number echoed inside Data. Apart from the injected configuration, no state is kept
 * between calls.
 */
package com.zenronix.fsc.busibase.external.impl.pay;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.ohaotian.plugin.db.Sequence;
import com.zenronix.fsc.busibase.external.api.pay.FscBToBPingAnBankPayService;
import com.zenronix.fsc.busibase.external.api.pay.bo.FscBToBPingAnBankBindBankAccountReqBO;
import com.zenronix.fsc.busibase.external.api.pay.bo.FscBToBPingAnBankBindBankAccountRspBO;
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
 * 描述：平安银行绑定银行账户
 *
 */
@Service
public class FscBToBPingAnBankPayServiceImpl implements FscBToBPingAnBankPayService {
    private static final Logger log = LoggerFactory.getLogger(FscBToBPingAnBankPayServiceImpl.class);

    /**
     * Endpoint for the binding call. It has no fallback in the placeholder, so it must come from
     * configuration.
     */
    @Value("${PING_AN_BANK_URL}")
    private String PING_AN_BANK_URL;

    /**
     * Falls back to 4232 when unset. The literal prefix of CnsmrSeqNo does not follow this value.
     */
    @Value("${MRCH_CODE:4232}")
    private String MRCH_CODE;

    @Value("${TXN_CLIENT_NO}")
    private String TXN_CLIENT_NO;

    @Value("${FUND_SUMMARY_ACCT_NO}")
    private String FUND_SUMMARY_ACCT_NO;

    @Override
    public FscBToBPingAnBankBindBankAccountRspBO bindAccount(FscBToBPingAnBankBindBankAccountReqBO reqBO) {
        // Starts with no code set. Every return path below fills in respCode and respDesc, and
        // only the success path sets FrontSeqNo.
        FscBToBPingAnBankBindBankAccountRspBO rspBO = new FscBToBPingAnBankBindBankAccountRspBO();
        // Stops with code 191000 on the first missing required field, before anything is
        // serialized or sent.
        val(reqBO);
        // 获取请求信息
        String reqStr = JSON.toJSONString(reqBO, SerializerFeature.WriteMapNullValue);
        // 获取请求报文
        Date date = new Date();
        // Turning the serialized object back into a JSONObject lets the header fields be added
        // beside the request's own properties in one flat message. A put with a key equal to a
        // property name replaces that property's value.
        JSONObject jsonObject = JSON.parseObject(reqStr);
        // Prefix, date string, and the first 10 characters of the next Sequence id. This throws if
        // the id is shorter than 10 characters.
        jsonObject.put("CnsmrSeqNo", "HR4232" + DateUtil.dateToStrYYMMdd(date) + String.valueOf(Sequence.getInstance().nextId()).substring(0, 10));
        jsonObject.put("TxnCode", "KFEJZB6240");
        jsonObject.put("TxnClientNo", TXN_CLIENT_NO);
        // Uses the same Date as the sequence number, so both carry one timestamp.
        jsonObject.put("TxnTime", DateUtil.dateToStrYYYYMMDDHHmmSSNNN(date));
        jsonObject.put("MrchCode", MRCH_CODE);
        jsonObject.put("FundSummaryAcctNo", FUND_SUMMARY_ACCT_NO);

        reqStr = JSON.toJSONString(jsonObject);
        log.info("获取平安银行请求地址：{}", PING_AN_BANK_URL);
        log.info("获取平安银行请求报文：{}", reqStr);
        // 发送请求获取报文
        String rspJson = SSLClient.doPost(PING_AN_BANK_URL, reqStr);

        log.info("获取平安银行响应报文：{}", rspJson);
        // Null, empty or whitespace-only replies are rejected here as an exception rather than
        // returned as a failure code.
        if (StringUtils.isBlank(rspJson)) {
            throw new FscBusinessException("193127","请求平安银行接口返回空");
        }

        // 判断是否返回错误
        JSONObject rsp =  JSON.parseObject(rspJson);
        // Spring's isEmpty treats both a missing Data key and an empty-string Data as an error
        // reply.
        if(org.springframework.util.StringUtils.isEmpty(rsp.get("Data"))){
            rspBO.setRespCode("193128");
            // Errors must be a JSONArray, or the cast fails. Only the first entry is used:
            // ErrorCode "E1" with ErrorMessage "bad" gives the description "[E1]bad".
            JSONArray ja = (JSONArray) rsp.get("Errors");
            rspBO.setRespDesc("[" + ja.getJSONObject(0).get("ErrorCode") + "]" + ja.getJSONObject(0).get("ErrorMessage"));
            return rspBO;
        }else{
            // Data must be a JSON object here. Its CnsmrSeqNo is passed back to the caller as
            // FrontSeqNo.
            rspBO.setFrontSeqNo(rsp.getJSONObject("Data").getString("CnsmrSeqNo"));
            rspBO.setRespCode("0000");
            rspBO.setRespDesc("成功");
        }
        return rspBO;
    }


    /**
     * 平安银行绑定银行账户输入校验
     *
     * @param reqBO
     */
    private void val(FscBToBPingAnBankBindBankAccountReqBO reqBO) {
        if (log.isDebugEnabled()) {
            log.debug("平安银行绑卡入参：{}", JSON.toJSONString(reqBO, SerializerFeature.WriteMapNullValue));
        }
        if (org.springframework.util.StringUtils.isEmpty(reqBO.getSubAcctNo())) {
            throw new FscBusinessException("191000", "入参[SubAcctNo]为空");
        }
        if (org.springframework.util.StringUtils.isEmpty(reqBO.getTranNetMemberCode())) {
            throw new FscBusinessException("191000", "入参[TranNetMemberCode]为空");
        }
        if (org.springframework.util.StringUtils.isEmpty(reqBO.getMemberName())) {
            throw new FscBusinessException("191000", "入参[MemberName]为空");
        }
        if (org.springframework.util.StringUtils.isEmpty(reqBO.getMemberGlobalType())) {
            throw new FscBusinessException("191000", "入参[MemberGlobalType]为空");
        }
        if (org.springframework.util.StringUtils.isEmpty(reqBO.getMemberGlobalId())) {
            throw new FscBusinessException("191000", "入参[MemberGlobalId]为空");
        }
        if (org.springframework.util.StringUtils.isEmpty(reqBO.getMemberAcctNo())) {
            throw new FscBusinessException("191000", "入参[MemberAcctNo]为空");
        }
        if (org.springframework.util.StringUtils.isEmpty(reqBO.getBankType())) {
            throw new FscBusinessException("191000", "入参[BankType]为空");
        }
        if (org.springframework.util.StringUtils.isEmpty(reqBO.getAcctOpenBranchName())) {
            throw new FscBusinessException("191000", "入参[AcctOpenBranchName]为空");
        }
        if (org.springframework.util.StringUtils.isEmpty(reqBO.getCnapsBranchId()) && org.springframework.util.StringUtils.isEmpty(reqBO.getEiconBankBranchId())) {
            throw new FscBusinessException("191000", "入参[CnapsBranchId或EiconBankBranchId]为空");
        }
        if (org.springframework.util.StringUtils.isEmpty(reqBO.getMobile())) {
            throw new FscBusinessException("191000", "入参[Mobile]为空");
        }
        if (org.springframework.util.StringUtils.isEmpty(reqBO.getRepFlag())) {
            throw new FscBusinessException("191000", "入参[RepFlag]为空");
        }
        if (org.springframework.util.StringUtils.isEmpty(reqBO.getReprName())) {
            throw new FscBusinessException("191000", "入参[ReprName]为空");
        }
        if (org.springframework.util.StringUtils.isEmpty(reqBO.getReprGlobalType())) {
            throw new FscBusinessException("191000", "入参[ReprGlobalType]为空");
        }
        if (org.springframework.util.StringUtils.isEmpty(reqBO.getReprGlobalId())) {
            throw new FscBusinessException("191000", "入参[ReprGlobalId]为空");
        }
    }


}
