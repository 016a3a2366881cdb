/*
 * Validates a cash-withdrawal request and turns it into JSON. It adds a generated front sequence
 * number, a fixed transaction code, configured channel, merchant and fund-summary values and a
 * send timestamp, and rounds CashAmt to two decimals. It then posts the message to the configured
 * bank URL through SSLClient. A non-empty Data field in the reply means success and returns the
 * sequence number; otherwise the first entry of Errors becomes the response description.
 */
package com.zenronix.fsc.busibase.external.impl.pay;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.ohaotian.plugin.db.Sequence;
import com.zenronix.fsc.busibase.external.api.pay.FscBToBPingAnBankWithdrawCashService;
import com.zenronix.fsc.busibase.external.api.pay.bo.FscBToBPingAnBankBindBankAccountRspBO;
import com.zenronix.fsc.busibase.external.api.pay.bo.FscBToBPingAnBankWithdrawCashReqBO;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.util.DateUtil;
import com.zenronix.fsc.utils.SSLClient;

import java.math.BigDecimal;
import java.util.Date;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

/**
 * 提现
 */
@Service
public class FscBToBPingAnBankWithdrawCashServiceImpl implements FscBToBPingAnBankWithdrawCashService {

    private static final Logger log = LoggerFactory.getLogger(FscBToBPingAnBankWithdrawCashServiceImpl.class);

    @Value("${PING_AN_BANK_WITHDRAW_CASH_URL}")
    private String PING_AN_BANK_WITHDRAW_CASH_URL;

    /**
     * Falls back to 4232 when the property is absent; the other three properties have no default.
     */
    @Value("${MRCH_CODE:4232}")
    private String MRCH_CODE;

    @Value("${TXN_CLIENT_NO}")
    private String TXN_CLIENT_NO;

    @Value("${FUND_SUMMARY_ACCT_NO}")
    private String FUND_SUMMARY_ACCT_NO;

    @Override
    public FscBToBPingAnBankBindBankAccountRspBO withdrawCash(FscBToBPingAnBankWithdrawCashReqBO reqBO) {

        FscBToBPingAnBankBindBankAccountRspBO rspBO = new FscBToBPingAnBankBindBankAccountRspBO();
        //1.入参非空校验
        val(reqBO);
        // WriteMapNullValue keeps null properties as explicit keys, so the parsed object carries
        // every request field, including unset ones.
        String reqStr = JSON.toJSONString(reqBO, SerializerFeature.WriteMapNullValue);

        // One Date feeds both the sequence number's date part and TxnTime, so the two always
        // agree.
        Date date = new Date();
        JSONObject jsonObject = JSON.parseObject(reqStr);
        //前置流水号 CnsmrSeqNo = HR4232+YYMMdd+10位流水号
        String CnsmrSeqNo = "HR" + "4232" + DateUtil.dateToStrYYMMdd(date) + String.valueOf(Sequence.getInstance().nextId()).substring(0, 10);
        jsonObject.put("CnsmrSeqNo", CnsmrSeqNo);
        //TxnCode交易码
        jsonObject.put("TxnCode", "KFEJZB6033");
        //交易渠道
        jsonObject.put("TxnClientNo", TXN_CLIENT_NO);
        //报文发送时间
        jsonObject.put("TxnTime", DateUtil.dateToStrYYYYMMDDHHmmSSNNN(date));
        //商户代码
        jsonObject.put("MrchCode", MRCH_CODE);
        //资金汇总账号
        jsonObject.put("FundSummaryAcctNo", FUND_SUMMARY_ACCT_NO);

        //CashAmt金额处理
        jsonObject.put("CashAmt", new BigDecimal(jsonObject.get("CashAmt").toString()).setScale(2, BigDecimal.ROUND_HALF_UP));

        // Re-serializes after enrichment; CashAmt was rounded half-up to scale 2 above, so 10.005
        // becomes 10.01. A missing CashAmt fails with a NullPointerException, since val does not
        // check it.
        reqStr = JSON.toJSONString(jsonObject);
        log.debug("获取平安银行请求地址：{}", PING_AN_BANK_WITHDRAW_CASH_URL);
        log.debug("获取平安银行请求报文：{}", reqStr);

        //2.调用接口
        String rspJson = SSLClient.doPost(PING_AN_BANK_WITHDRAW_CASH_URL, reqStr);
        log.debug("获取平安银行响应报文：{}", rspJson);

        // A blank reply is an error 193127 and is never parsed.
        if(StringUtils.isBlank(rspJson)){
            throw new FscBusinessException("193127","请求平安银行接口返回空");
        }
        JSONObject rsp = JSON.parseObject(rspJson);

        //3.返回值解析
        if(org.springframework.util.StringUtils.isEmpty(rsp.get("Data"))){
            //请求失败
            rspBO.setRespCode("193128");
            // Reads only the first element of Errors and formats it as "[ErrorCode]ErrorMessage";
            // FrontSeqNo stays unset on this path.
            JSONArray ja = (JSONArray) rsp.get("Errors");
            rspBO.setRespDesc("["+ja.getJSONObject(0).get("ErrorCode")+"]"+ja.getJSONObject(0).get("ErrorMessage"));
            return rspBO;
        }
        //返回前置流水号
        rspBO.setFrontSeqNo(CnsmrSeqNo);
        // 0000 is the success code callers receive.
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }


    /**
     * Checks six string fields in a fixed order and throws 191000 naming the first empty one, so
     * only one missing field is reported per call.
     */
    private void val(FscBToBPingAnBankWithdrawCashReqBO reqBO) {

        // The guard skips the serialization cost when debug logging is off.
        if(log.isDebugEnabled()){
            log.debug("平安银行提现入参：{}",JSON.toJSONString(reqBO, SerializerFeature.WriteMapNullValue));
        }

        if(org.springframework.util.StringUtils.isEmpty(reqBO.getSubAcctNo())){
            throw new FscBusinessException("191000", "入参[SubAcctNo]为空");
        }
        if(org.springframework.util.StringUtils.isEmpty(reqBO.getTranNetMemberCode())){
            throw new FscBusinessException("191000", "入参[TranNetMemberCode]为空");
        }
        if(org.springframework.util.StringUtils.isEmpty(reqBO.getMemberName())){
            throw new FscBusinessException("191000", "入参[MemberName]为空");
        }
        if(org.springframework.util.StringUtils.isEmpty(reqBO.getCcy())){
            throw new FscBusinessException("191000", "入参[Ccy]为空");
        }
        if(org.springframework.util.StringUtils.isEmpty(reqBO.getTakeCashAcctNo())){
            throw new FscBusinessException("191000", "入参[TakeCashAcctNo]为空");
        }
        if(org.springframework.util.StringUtils.isEmpty(reqBO.getOutAmtAcctName())){
            throw new FscBusinessException("191000", "入参[OutAmtAcctName]为空");
        }
    }
}
