/*
 * Sends the bank a request to return money from an earlier incoming transfer, named by its
 * original third-party sequence number, to a receiving account. queryBankRefund validates through
 * val, builds a JSON body from a new consumer sequence number, the injected settings and the
 * request fields, posts it with SSLClient.doPost and sorts the reply. An empty reply throws
 * 193127. A reply lacking Data, or whose TxnReturnCode is not "000000", is returned with code
 * 193128 and a fail reason, and only "000000" gives "0000".
 */
package com.zenronix.fsc.busibase.external.impl.pay;

import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.db.Sequence;
import com.zenronix.fsc.busibase.external.api.pay.FscBToBPingAnBankQueryRefundService;
import com.zenronix.fsc.busibase.external.api.pay.bo.FscBToBPingAnBankQueryRefundReqBO;
import com.zenronix.fsc.busibase.external.api.pay.bo.FscBToBPingAnBankQueryRefundRspBO;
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
 * 平安银行见证宝 来账资金退款：把已到账的一笔入金（原第三方流水号）按金额退回付款账户
 */
@Service
public class FscBToBPingAnBankQueryRefundServiceImpl implements FscBToBPingAnBankQueryRefundService {

    private static final Logger log = LoggerFactory.getLogger(FscBToBPingAnBankQueryRefundServiceImpl.class);

    @Value("${PING_AN_BANK_REFUND_URL}")
    private String PING_AN_BANK_REFUND_URL;

    @Value("${PING_AN_BANK_REFUND_TXN_CODE}")
    private String PING_AN_BANK_REFUND_TXN_CODE;

    /**
     * Only the merchant code has a fallback value; the other placeholders have none, so Spring
     * cannot create this bean when any of them is unset.
     */
    @Value("${MRCH_CODE:4232}")
    private String MRCH_CODE;

    @Value("${TXN_CLIENT_NO}")
    private String TXN_CLIENT_NO;

    @Value("${FUND_SUMMARY_ACCT_NO}")
    private String FUND_SUMMARY_ACCT_NO;

    @Override
    public FscBToBPingAnBankQueryRefundRspBO queryBankRefund(FscBToBPingAnBankQueryRefundReqBO reqBO) {
        // Validation runs before a sequence id is drawn, so a rejected request uses no id and
        // sends nothing.
        val(reqBO);
        JSONObject jsonObject = new JSONObject();
        Date date = new Date();
        String seqId = String.valueOf(Sequence.getInstance().nextId());
        // Fixed prefix, six-digit yyMMdd date and the last ten digits of the sequence id, 22
        // characters in all; for id 1234567890123456789 the tail is "0123456789". An id shorter
        // than ten digits makes substring throw.
        String cnsmrSeqNo = "HR4232" + DateUtil.dateToStrYYMMdd(date) + seqId.substring(seqId.length() - 10);
        jsonObject.put("CnsmrSeqNo", cnsmrSeqNo);
        jsonObject.put("TxnCode", PING_AN_BANK_REFUND_TXN_CODE);
        jsonObject.put("TxnClientNo", TXN_CLIENT_NO);
        jsonObject.put("TxnTime", DateUtil.dateToStrYYYYMMDDHHmmSSNNN(date));
        jsonObject.put("MrchCode", MRCH_CODE);
        // A null or empty account on the request falls back to the configured one.
        jsonObject.put("FundSummaryAcctNo", ObjectUtil.isEmpty(reqBO.getFundSummaryAcctNo()) ? FUND_SUMMARY_ACCT_NO : reqBO.getFundSummaryAcctNo());
        jsonObject.put("OldThirdSeqNo", reqBO.getOldThirdSeqNo());
        jsonObject.put("MemberSubAcctNo", reqBO.getMemberSubAcctNo());
        jsonObject.put("MemberCode", reqBO.getMemberCode());
        jsonObject.put("CnapsBranchId", reqBO.getCnapsBranchId());
        jsonObject.put("EiconBankBranchId", reqBO.getEiconBankBranchId());
        jsonObject.put("RecvAcctNo", reqBO.getRecvAcctNo());
        jsonObject.put("RecvAcctName", reqBO.getRecvAcctName());
        jsonObject.put("RecvAcctBankName", reqBO.getRecvAcctBankName());
        // 1：本行 2：他行
        jsonObject.put("BankType", reqBO.getBankType());
        jsonObject.put("ReturnAmt", reqBO.getReturnAmt());
        jsonObject.put("Ccy", "RMB");
        // fastjson omits null-valued keys by default, so optional fields the caller left unset are
        // absent from the body rather than sent as null.
        String reqStr = jsonObject.toJSONString();
        log.info("平安银行退款请求地址：{}", PING_AN_BANK_REFUND_URL);
        log.info("平安银行退款请求报文：{}", reqStr);
        String rspJson = SSLClient.doPost(PING_AN_BANK_REFUND_URL, reqStr);
        log.info("平安银行退款响应报文：{}", rspJson);
        if (ObjectUtil.isEmpty(rspJson)) {
            throw new FscBusinessException("193127", "平安银行退款返回为空");
        }
        FscBToBPingAnBankQueryRefundRspBO rspBO = new FscBToBPingAnBankQueryRefundRspBO();
        rspBO.setSysTenantId(reqBO.getSysTenantId());
        rspBO.setSysTenantName(reqBO.getSysTenantName());
        JSONObject rsp = JSON.parseObject(rspJson);
        // A missing, null or empty-string Data all take the error path.
        if (StringUtils.isEmpty(rsp.get("Data"))) {
            JSONArray errors = rsp.getJSONArray("Errors");
            // Only the first Errors entry is used: ErrorCode "E01" with message "x" gives
            // "[E01]x", and a missing or empty Errors gives the generic message.
            String reason = ObjectUtil.isEmpty(errors) ? "平安银行退款失败" : "[" + errors.getJSONObject(0).get("ErrorCode") + "]" + errors.getJSONObject(0).get("ErrorMessage");
            rspBO.setFailReason(reason);
            rspBO.setRespCode("193128");
            rspBO.setRespDesc(reason);
            return rspBO;
        }
        JSONObject data = rsp.getJSONObject("Data");
        rspBO.setTxnReturnCode(data.getString("TxnReturnCode"));
        rspBO.setTxnReturnMsg(data.getString("TxnReturnMsg"));
        // Falls back to the locally generated number when the bank echoes none.
        rspBO.setCnsmrSeqNo(ObjectUtil.isEmpty(data.getString("CnsmrSeqNo")) ? cnsmrSeqNo : data.getString("CnsmrSeqNo"));
        rspBO.setWitnessSysSeqNo(data.getString("WitnessSysSeqNo"));
        rspBO.setReservedMsg(data.getString("ReservedMsg"));
        // Only the exact string "000000" succeeds; any other or null code reports TxnReturnMsg as
        // the fail reason.
        if ("000000".equals(rspBO.getTxnReturnCode())) {
            rspBO.setRespCode("0000");
            rspBO.setRespDesc("成功");
        } else {
            rspBO.setFailReason(rspBO.getTxnReturnMsg());
            rspBO.setRespCode("193128");
            rspBO.setRespDesc(rspBO.getTxnReturnMsg());
        }
        return rspBO;
    }

    /**
     * Required fields are checked in this order and the first missing one throws 191000; the other
     * request fields reach the bank unchecked.
     */
    private void val(FscBToBPingAnBankQueryRefundReqBO reqBO) {
        if (ObjectUtil.isEmpty(reqBO.getOldThirdSeqNo())) {
            throw new FscBusinessException("191000", "入参[原第三方流水号]为空");
        }
        if (ObjectUtil.isEmpty(reqBO.getRecvAcctNo())) {
            throw new FscBusinessException("191000", "入参[收款账号]为空");
        }
        if (ObjectUtil.isEmpty(reqBO.getReturnAmt())) {
            throw new FscBusinessException("191000", "入参[退款金额]为空");
        }
    }
}
