/*
 * Queries the status of a single refund transaction at Ping An Bank and returns the bank's answer
 * as a response object. The request is checked by val first, since initParams reads its fields
 * without checks, and is then turned into a JSON message. That message combines fixed header
 * fields (sequence number, transaction code, channel, time, merchant, fund summary account) with
 * the request's function flag and network serial number. The message is posted with SSLClient, and
 * the reply's Data node is mapped onto the response. An empty reply, or one without Data, is
 * thrown as a business exception with code 193127.
 */
package com.zenronix.fsc.busibase.external.impl.pay;

import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.db.Sequence;
import com.zenronix.fsc.busibase.external.api.pay.FscBToPingAnBankQueryRefundStatusService;
import com.zenronix.fsc.busibase.external.api.pay.bo.FscBToPingAnBankQueryRefundStatusReqBO;
import com.zenronix.fsc.busibase.external.api.pay.bo.FscBToPingAnBankQueryRefundStatusRspBO;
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
 * 平安银行单笔交易退款状态查询
 */
@Service
public class FscBToPingAnBankQueryRefundStatusServiceImpl implements FscBToPingAnBankQueryRefundStatusService {
    private static final Logger log = LoggerFactory.getLogger(FscBToPingAnBankQueryRefundStatusServiceImpl.class);
    /**
     * Endpoint URL for the refund status query; it is only logged and posted to.
     */
    @Value("${PING_AN_BANK_REFUND_STATUS}")
    private String PING_AN_BANK_REFUND_STATUS;

    /**
     * Sent as MrchCode in every message; 4232 is used when the property is not set.
     */
    @Value("${MRCH_CODE:4232}")
    private String MRCH_CODE;

    @Value("${TXN_CLIENT_NO}")
    private String TXN_CLIENT_NO;

    @Value("${FUND_SUMMARY_ACCT_NO}")
    private String FUND_SUMMARY_ACCT_NO;

    @Override
    public FscBToPingAnBankQueryRefundStatusRspBO queryRefundStatus(FscBToPingAnBankQueryRefundStatusReqBO reqBO) {
        FscBToPingAnBankQueryRefundStatusRspBO rspBO = new FscBToPingAnBankQueryRefundStatusRspBO();
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        //1.入参解析
        val(reqBO);
        // Runs only after val has passed, so the function flag and serial number are known to be
        // present.
        String reqStr = initParams(reqBO);

        log.info("单笔交易的查询请求参数:{}", reqStr);
        log.info("单笔交易的查询请求地址:{}", PING_AN_BANK_REFUND_STATUS);

        // The raw reply body is returned as a string and checked below before any parsing.
        String rspJson = SSLClient.doPost(PING_AN_BANK_REFUND_STATUS, reqStr);
        log.info("单笔交易的查询请求返回报文：{}", rspJson);

        // ObjectUtil.isEmpty treats both null and an empty string as an empty reply.
        if(ObjectUtil.isEmpty(rspJson)){
            throw new FscBusinessException("193127","单笔交易的查询请求返回为空");
        }

        //2.返回报文头解析
        JSONObject rsp = JSON.parseObject(rspJson);
        // When Data is present the whole response object is replaced by its parsed content; the
        // default 0000 and 成功 are applied again when the parsed Data carries no code of its
        // own.
        if(!StringUtils.isEmpty(rsp.get("Data"))){
            // Data is turned back into a string and mapped onto the response class, so only keys
            // matching its properties are filled in.
            rspBO=JSON.parseObject(rsp.get("Data").toString(), FscBToPingAnBankQueryRefundStatusRspBO.class);
            if(ObjectUtil.isEmpty(rspBO.getRespCode())){
                rspBO.setRespCode("0000");
                rspBO.setRespDesc("成功");
            }
        } else {
            throw new FscBusinessException("193127","单笔交易的查询请求返回异常:"+rspJson);
        }
        // An empty Data node is reported to the caller as an error.
        return rspBO;
    }


    private void val(FscBToPingAnBankQueryRefundStatusReqBO reqBO){

        // The checks run in order and the first one that fails throws with code 191000, so the
        // caller learns of only one missing field at a time.
        if (ObjectUtil.isEmpty(reqBO.getFunctionFlag())){
            throw new FscBusinessException("191000", "入参[功能标志]为空");
        }
        if (ObjectUtil.isEmpty(reqBO.getTranNetSeqNo())){
            throw new FscBusinessException("191000", "入参[交易网流水号]为空");
        }
        // Only function flag "2" requires a transaction date; other flags pass without one.
        if (reqBO.getFunctionFlag().equals("2")){
            if (ObjectUtil.isEmpty(reqBO.getTranDate())){
                throw new FscBusinessException("191000", "入参[交易日期]为空");
            }
        }
    }

    /**
     * Builds the message in a fresh JSONObject on each call, so nothing is shared between calls
     * except the injected configuration.
     */
    private String initParams(FscBToPingAnBankQueryRefundStatusReqBO reqBO){
        JSONObject jsonObject = new JSONObject();
        // One Date instance feeds both the sequence number and TxnTime, so both show the same
        // moment.
        Date date = new Date();
        //前置流水号：HR4232+YYMMdd+序列号前10位
        String CnsmrSeqNo =  "HR"+"4232"+ DateUtil.dateToStrYYMMdd(date)+String.valueOf(Sequence.getInstance().nextId()).substring(0,10);
        // The sequence id must have at least ten digits, because substring(0,10) throws on a
        // shorter one; for an id of 1234567890123 the tail is 1234567890.
        jsonObject.put("CnsmrSeqNo",CnsmrSeqNo);
        //TxnCode交易码
        jsonObject.put("TxnCode",  "KFEJZB6110");
        //交易渠道
        jsonObject.put("TxnClientNo",TXN_CLIENT_NO);
        //报文发送时间
        jsonObject.put("TxnTime",DateUtil.dateToStrYYYYMMDDHHmmSSNNN(date));
        //商户代码
        jsonObject.put("MrchCode", MRCH_CODE);
        //资金汇总账号
        jsonObject.put("FundSummaryAcctNo",FUND_SUMMARY_ACCT_NO);

        // TranDate is validated for flag "2" but is not added to the message.
        jsonObject.put("FunctionFlag",reqBO.getFunctionFlag());
        jsonObject.put("TranNetSeqNo",reqBO.getTranNetSeqNo());
        return jsonObject.toJSONString();
    }
}
