/*
 * Asks the bank for the outcome of a small-amount verification transfer and returns it in the
 * bind-account response type. querySmallAmountTransfer rejects a missing OldTranSeqNo or TranDate
 * with 191000 and posts a body with a new consumer sequence number and the injected settings. It
 * maps the reply: an empty one throws 193127, one without Data returns 193128 with the first bank
 * error, and any Data returns "0000" with the status, the message and the queried sequence number.
 */
package com.zenronix.fsc.busibase.external.impl.pay;

import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.db.Sequence;
import com.zenronix.fsc.busibase.external.api.pay.FscBToBPingAnBankQueryWithCorpService;
import com.zenronix.fsc.busibase.external.api.pay.bo.FscBToBPingAnBankBindBankAccountRspBO;
import com.zenronix.fsc.busibase.external.api.pay.bo.FscBToBPingAnBankQueryWithCorpReqBO;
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
 * 平安银行见证宝 KFEJZB6061 查询小额鉴权转账结果（法人校验的小额鉴权绑卡），结果放入绑卡响应
 */
@Service
public class FscBToBPingAnBankQueryWithCorpServiceImpl implements FscBToBPingAnBankQueryWithCorpService {

    private static final Logger log = LoggerFactory.getLogger(FscBToBPingAnBankQueryWithCorpServiceImpl.class);

    @Value("${PING_AN_BANK_QUERY_SMALL_AMOUNT_TRANSFER_URL}")
    private String PING_AN_BANK_QUERY_SMALL_AMOUNT_TRANSFER_URL;

    @Value("${MRCH_CODE:4232}")
    private String MRCH_CODE;

    @Value("${TXN_CLIENT_NO}")
    private String TXN_CLIENT_NO;

    @Value("${FUND_SUMMARY_ACCT_NO}")
    private String FUND_SUMMARY_ACCT_NO;

    @Override
    public FscBToBPingAnBankBindBankAccountRspBO querySmallAmountTransfer(FscBToBPingAnBankQueryWithCorpReqBO reqBO) {
        if (ObjectUtil.isEmpty(reqBO.getOldTranSeqNo())) {
            throw new FscBusinessException("191000", "入参[OldTranSeqNo]为空");
        }
        if (ObjectUtil.isEmpty(reqBO.getTranDate())) {
            throw new FscBusinessException("191000", "入参[TranDate]为空");
        }
        JSONObject jsonObject = new JSONObject();
        Date date = new Date();
        // Prefix, yyMMdd date and the first ten digits of the sequence id, e.g. "1234567890" from
        // id 1234567890123456789.
        jsonObject.put("CnsmrSeqNo", "HR4232" + DateUtil.dateToStrYYMMdd(date) + String.valueOf(Sequence.getInstance().nextId()).substring(0, 10));
        jsonObject.put("TxnCode", "KFEJZB6061");
        jsonObject.put("TxnClientNo", TXN_CLIENT_NO);
        jsonObject.put("TxnTime", DateUtil.dateToStrYYYYMMDDHHmmSSNNN(date));
        jsonObject.put("MrchCode", MRCH_CODE);
        jsonObject.put("FundSummaryAcctNo", FUND_SUMMARY_ACCT_NO);
        jsonObject.put("OldTranSeqNo", reqBO.getOldTranSeqNo());
        jsonObject.put("TranDate", reqBO.getTranDate());
        String reqStr = jsonObject.toJSONString();
        log.info("查询鉴权结果请求地址：{}", PING_AN_BANK_QUERY_SMALL_AMOUNT_TRANSFER_URL);
        log.info("查询鉴权结果请求报文：{}", reqStr);
        String rspJson = SSLClient.doPost(PING_AN_BANK_QUERY_SMALL_AMOUNT_TRANSFER_URL, reqStr);
        log.info("查询鉴权结果响应报文：{}", rspJson);
        if (ObjectUtil.isEmpty(rspJson)) {
            throw new FscBusinessException("193127", "请求平安银行接口返回空");
        }
        // No tenant fields are copied onto this response.
        FscBToBPingAnBankBindBankAccountRspBO rspBO = new FscBToBPingAnBankBindBankAccountRspBO();
        JSONObject rsp = JSON.parseObject(rspJson);
        // Missing, null or empty Data counts as failure; only the first Errors entry is reported,
        // as "[code]message".
        if (StringUtils.isEmpty(rsp.get("Data"))) {
            JSONArray errors = rsp.getJSONArray("Errors");
            rspBO.setRespCode("193128");
            rspBO.setRespDesc(ObjectUtil.isEmpty(errors) ? "查询鉴权结果失败" : "[" + errors.getJSONObject(0).get("ErrorCode") + "]" + errors.getJSONObject(0).get("ErrorMessage"));
            return rspBO;
        }
        JSONObject data = rsp.getJSONObject("Data");
        // 返回状态 0：成功 1：失败 2：待确认
        rspBO.setReturnStatu(data.getString("ReturnStatu"));
        // The bank's ReturnMsg is carried in ReturnStr.
        rspBO.setReturnStr(data.getString("ReturnMsg"));
        // The queried sequence number is echoed as FrontSeqNo, tying the result to the transfer it
        // describes.
        rspBO.setFrontSeqNo(reqBO.getOldTranSeqNo());
        // "0000" only means Data was present; ReturnStatu may still report failure or pending and
        // is left for the caller to read.
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }
}
