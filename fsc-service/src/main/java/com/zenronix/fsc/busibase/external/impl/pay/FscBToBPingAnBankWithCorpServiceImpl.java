/*
 * Sends the bank the amount a member reports for a small-amount verification with a legal-person
 * check, and returns a front sequence number. checkAmountWithCorp validates four required fields
 * through val and builds a body from a new consumer sequence number, the injected settings and the
 * request's member, account, amount, order and currency fields. It posts the body and maps the
 * reply: an empty one throws 193127, one without Data returns 193128 with the first bank error,
 * and any Data returns "0000".
 */
package com.zenronix.fsc.busibase.external.impl.pay;

import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.db.Sequence;
import com.zenronix.fsc.busibase.external.api.pay.FscBToBPingAnBankWithCorpService;
import com.zenronix.fsc.busibase.external.api.pay.bo.FscBToBPingAnBankBindBankAccountRspBO;
import com.zenronix.fsc.busibase.external.api.pay.bo.FscBToBPingAnBankWithCorpReqBO;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.util.DateUtil;
import com.zenronix.fsc.utils.SSLClient;

import java.util.Date;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

/**
 * 平安银行见证宝 KFEJZB6239 小额鉴权回填金额（校验法人）
 */
@Service
public class FscBToBPingAnBankWithCorpServiceImpl implements FscBToBPingAnBankWithCorpService {

    private static final Logger log = LoggerFactory.getLogger(FscBToBPingAnBankWithCorpServiceImpl.class);

    @Value("${PING_AN_BANK_CHECK_AMOUNT_WITH_CORP_URL}")
    private String PING_AN_BANK_CHECK_AMOUNT_WITH_CORP_URL;

    @Value("${MRCH_CODE:4232}")
    private String MRCH_CODE;

    @Value("${TXN_CLIENT_NO}")
    private String TXN_CLIENT_NO;

    @Value("${FUND_SUMMARY_ACCT_NO}")
    private String FUND_SUMMARY_ACCT_NO;

    @Override
    public FscBToBPingAnBankBindBankAccountRspBO checkAmountWithCorp(FscBToBPingAnBankWithCorpReqBO reqBO) {
        // Validation runs before a sequence id is drawn, so rejected requests send nothing.
        val(reqBO);
        JSONObject jsonObject = new JSONObject();
        Date date = new Date();
        // Kept in a variable because it also serves as the FrontSeqNo fallback; built from the
        // prefix, yyMMdd date and the first ten digits of the sequence id, e.g. "1234567890".
        String cnsmrSeqNo = "HR4232" + DateUtil.dateToStrYYMMdd(date) + String.valueOf(Sequence.getInstance().nextId()).substring(0, 10);
        jsonObject.put("CnsmrSeqNo", cnsmrSeqNo);
        jsonObject.put("TxnCode", "KFEJZB6239");
        jsonObject.put("TxnClientNo", TXN_CLIENT_NO);
        jsonObject.put("TxnTime", DateUtil.dateToStrYYYYMMDDHHmmSSNNN(date));
        jsonObject.put("MrchCode", MRCH_CODE);
        jsonObject.put("FundSummaryAcctNo", FUND_SUMMARY_ACCT_NO);
        jsonObject.put("TranNetMemberCode", reqBO.getTranNetMemberCode());
        jsonObject.put("SubAcctNo", reqBO.getSubAcctNo());
        jsonObject.put("TakeCashAcctNo", reqBO.getTakeCashAcctNo());
        jsonObject.put("AuthAmt", reqBO.getAuthAmt());
        jsonObject.put("OrderNo", reqBO.getOrderNo());
        // Currency is passed as given with no default; fastjson drops it from the body when null,
        // as it does OrderNo.
        jsonObject.put("Ccy", reqBO.getCcy());
        String reqStr = jsonObject.toJSONString();
        log.info("小额鉴权回填金额请求地址：{}", PING_AN_BANK_CHECK_AMOUNT_WITH_CORP_URL);
        log.info("小额鉴权回填金额请求报文：{}", reqStr);
        String rspJson = SSLClient.doPost(PING_AN_BANK_CHECK_AMOUNT_WITH_CORP_URL, reqStr);
        log.info("小额鉴权回填金额响应报文：{}", rspJson);
        if (ObjectUtil.isEmpty(rspJson)) {
            throw new FscBusinessException("193127", "请求平安银行接口返回空");
        }
        // No tenant fields are set on this response.
        FscBToBPingAnBankBindBankAccountRspBO rspBO = new FscBToBPingAnBankBindBankAccountRspBO();
        JSONObject rsp = JSON.parseObject(rspJson);
        // Missing, null or empty Data counts as failure; only the first Errors entry is reported,
        // as "[code]message".
        if (StringUtils.isEmpty(rsp.get("Data"))) {
            JSONArray errors = rsp.getJSONArray("Errors");
            rspBO.setRespCode("193128");
            rspBO.setRespDesc(ObjectUtil.isEmpty(errors) ? "小额鉴权回填金额失败" : "[" + errors.getJSONObject(0).get("ErrorCode") + "]" + errors.getJSONObject(0).get("ErrorMessage"));
            return rspBO;
        }
        JSONObject data = rsp.getJSONObject("Data");
        // 银行返回前置流水号，没有时用本次请求流水号，供之后查询鉴权结果
        rspBO.setFrontSeqNo(ObjectUtil.isEmpty(data.getString("FrontSeqNo")) ? cnsmrSeqNo : data.getString("FrontSeqNo"));
        // The bank's ReservedMsg is carried in ReturnStr.
        rspBO.setReturnStr(data.getString("ReservedMsg"));
        // Any Data block counts as success; no return code inside it is checked.
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }

    /**
     * Checks member code, sub-account, cash account and amount in that order, throwing 191000 at
     * the first gap; OrderNo and Ccy are not required.
     */
    private void val(FscBToBPingAnBankWithCorpReqBO reqBO) {
        if (ObjectUtil.isEmpty(reqBO.getTranNetMemberCode())) {
            throw new FscBusinessException("191000", "入参[TranNetMemberCode]为空");
        }
        if (ObjectUtil.isEmpty(reqBO.getSubAcctNo())) {
            throw new FscBusinessException("191000", "入参[SubAcctNo]为空");
        }
        if (ObjectUtil.isEmpty(reqBO.getTakeCashAcctNo())) {
            throw new FscBusinessException("191000", "入参[TakeCashAcctNo]为空");
        }
        if (ObjectUtil.isEmpty(reqBO.getAuthAmt())) {
            throw new FscBusinessException("191000", "入参[AuthAmt]为空");
        }
    }
}
