/*
 * Asks the bank for the audit result of an earlier checkout submission through KFEJZB6261 with
 * FunctionFlag 2, identified by member sub-account, member code and front sequence number. It
 * builds the same request envelope as the file query and posts it with SSLClient. It then copies
 * the front sequence number, approve status and receiving ledger account details from Data into
 * the bind-account response type. An empty reply throws 193127, and a reply without Data returns
 * 193128 with the first bank error.
 */
package com.zenronix.fsc.busibase.external.impl.pay;

import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.db.Sequence;
import com.zenronix.fsc.busibase.external.api.pay.FscBToBPingAnBankQueryCheckoutFuncService;
import com.zenronix.fsc.busibase.external.api.pay.bo.FscBToBPingAnBankBindBankAccountRspBO;
import com.zenronix.fsc.busibase.external.api.pay.bo.FscBToBPingAnBankQueryCheckoutFuncReqBO;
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
 * 平安银行见证宝 KFEJZB6261 审核结果查询（功能标志2：查询），与 checkoutFunc（功能标志1：提交）同一交易
 */
@Service
public class FscBToBPingAnBankQueryCheckoutFuncServiceImpl implements FscBToBPingAnBankQueryCheckoutFuncService {

    private static final Logger log = LoggerFactory.getLogger(FscBToBPingAnBankQueryCheckoutFuncServiceImpl.class);

    @Value("${PING_AN_BANK_CHECKOUT_FUNC_URL}")
    private String PING_AN_BANK_CHECKOUT_FUNC_URL;

    /**
     * Defaults to 4232. The HR4232 prefix in CnsmrSeqNo is fixed text and does not follow this
     * value.
     */
    @Value("${MRCH_CODE:4232}")
    private String MRCH_CODE;

    @Value("${TXN_CLIENT_NO}")
    private String TXN_CLIENT_NO;

    @Value("${FUND_SUMMARY_ACCT_NO}")
    private String FUND_SUMMARY_ACCT_NO;

    @Override
    public FscBToBPingAnBankBindBankAccountRspBO queryCheckoutFunc(FscBToBPingAnBankQueryCheckoutFuncReqBO reqBO) {
        // The three identifiers are required; Remark is optional and is sent as given.
        if (ObjectUtil.isEmpty(reqBO.getMemberSubAcctNo())) {
            throw new FscBusinessException("191000", "入参[MemberSubAcctNo]为空");
        }
        if (ObjectUtil.isEmpty(reqBO.getTranNetMemberCode())) {
            throw new FscBusinessException("191000", "入参[TranNetMemberCode]为空");
        }
        if (ObjectUtil.isEmpty(reqBO.getFrontSeqNo())) {
            throw new FscBusinessException("191000", "入参[FrontSeqNo]为空");
        }
        JSONObject jsonObject = new JSONObject();
        Date date = new Date();
        // Built as in the file query: HR4232, DateUtil's date text and the first ten digits of a
        // Sequence id. The id must have at least ten digits or substring throws.
        jsonObject.put("CnsmrSeqNo", "HR4232" + DateUtil.dateToStrYYMMdd(date) + String.valueOf(Sequence.getInstance().nextId()).substring(0, 10));
        jsonObject.put("TxnCode", "KFEJZB6261");
        jsonObject.put("TxnClientNo", TXN_CLIENT_NO);
        jsonObject.put("TxnTime", DateUtil.dateToStrYYYYMMDDHHmmSSNNN(date));
        jsonObject.put("MrchCode", MRCH_CODE);
        jsonObject.put("FundSummaryAcctNo", FUND_SUMMARY_ACCT_NO);
        // 功能标志 2：查询审核结果
        jsonObject.put("FunctionFlag", "2");
        jsonObject.put("MemberSubAcctNo", reqBO.getMemberSubAcctNo());
        jsonObject.put("TranNetMemberCode", reqBO.getTranNetMemberCode());
        jsonObject.put("FrontSeqNo", reqBO.getFrontSeqNo());
        // A null Remark is left out of the body, since fastjson skips null map values when
        // serialising.
        jsonObject.put("Remark", reqBO.getRemark());
        String reqStr = jsonObject.toJSONString();
        log.info("审核结果查询请求地址：{}", PING_AN_BANK_CHECKOUT_FUNC_URL);
        log.info("审核结果查询请求报文：{}", reqStr);
        String rspJson = SSLClient.doPost(PING_AN_BANK_CHECKOUT_FUNC_URL, reqStr);
        log.info("审核结果查询响应报文：{}", rspJson);
        if (ObjectUtil.isEmpty(rspJson)) {
            throw new FscBusinessException("193127", "请求平安银行接口返回空");
        }
        FscBToBPingAnBankBindBankAccountRspBO rspBO = new FscBToBPingAnBankBindBankAccountRspBO();
        // A body that is not JSON makes parseObject throw, and that exception is passed on
        // unwrapped.
        JSONObject rsp = JSON.parseObject(rspJson);
        // A null or empty-string Data means the bank refused the query. The description then shows
        // only the first Errors entry as "[code]message", or a fixed text when Errors is absent or
        // empty.
        if (StringUtils.isEmpty(rsp.get("Data"))) {
            JSONArray errors = rsp.getJSONArray("Errors");
            rspBO.setRespCode("193128");
            rspBO.setRespDesc(ObjectUtil.isEmpty(errors) ? "审核结果查询失败" : "[" + errors.getJSONObject(0).get("ErrorCode") + "]" + errors.getJSONObject(0).get("ErrorMessage"));
            return rspBO;
        }
        JSONObject data = rsp.getJSONObject("Data");
        rspBO.setFrontSeqNo(data.getString("FrontSeqNo"));
        // Copied as plain strings without interpretation, and left null when the bank omits a
        // field.
        rspBO.setApproveStatus(data.getString("ApproveStatus"));
        rspBO.setRecvSubLedgerAcctNo(data.getString("RecvSubLedgerAcctNo"));
        rspBO.setRecvSubLedgerAcctName(data.getString("RecvSubLedgerAcctName"));
        rspBO.setRecvSubLedgerBankName(data.getString("RecvSubLedgerBankName"));
        // 0000 only reports that the query succeeded, not that the audit passed; ApproveStatus
        // carries the audit outcome.
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }
}
