/*
 * Queries Ping An Bank for the arrival details of order receipt sub-codes and returns the bank's
 * Data as a response object. The flow matches the refund status service: validate, build the JSON
 * message with the same header fields and this query's own transaction code, post with SSLClient,
 * and parse the reply. The body carries the function flag, the date range, the page number and a
 * reserved message. Unlike the refund service, a reply without Data is not an error. In that case
 * the caller gets the prepared response, which holds only 0000 and 成功.
 */
package com.zenronix.fsc.busibase.external.impl.pay;

import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.db.Sequence;
import com.zenronix.fsc.busibase.external.api.pay.FscBtoBPingAnBankQueryCheckFileItemService;
import com.zenronix.fsc.busibase.external.api.pay.bo.FscBtoBPingAnBankQueryCheckFileItemReqBO;
import com.zenronix.fsc.busibase.external.api.pay.bo.FscBtoBPingAnBankQueryCheckFileItemRspBO;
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
 * 平安银行 获取订单收款子编码到账明细查询
 */
@Service
public class FscBtoBPingAnBankQueryCheckFileItemServiceImpl implements FscBtoBPingAnBankQueryCheckFileItemService {
    private static final Logger log = LoggerFactory.getLogger(FscBtoBPingAnBankQueryCheckFileItemServiceImpl.class);

    /**
     * Endpoint URL for the sub-code arrival query.
     */
    @Value("${PING_AN_BANK_QUERY_ITEM}")
    private String PING_AN_BANK_QUERY_ITEM;

    @Value("${MRCH_CODE:4232}")
    private String MRCH_CODE;

    @Value("${TXN_CLIENT_NO}")
    private String TXN_CLIENT_NO;

    @Value("${FUND_SUMMARY_ACCT_NO}")
    private String FUND_SUMMARY_ACCT_NO;

    @Override
    public FscBtoBPingAnBankQueryCheckFileItemRspBO queryCheckFileItem(FscBtoBPingAnBankQueryCheckFileItemReqBO req) {
        FscBtoBPingAnBankQueryCheckFileItemRspBO rspBO=new FscBtoBPingAnBankQueryCheckFileItemRspBO();
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        //1.入参解析
        val(req);
        String reqStr = initParams(req);

        log.info("订单收款子编码到账查询请求参数:{}", reqStr);
        log.info("订单收款子编码到账查询请求地址:{}", PING_AN_BANK_QUERY_ITEM);

        String rspJson = SSLClient.doPost(PING_AN_BANK_QUERY_ITEM, reqStr);
        log.info("订单收款子编码到账查询请求返回报文：{}", rspJson);

        // A null or empty reply throws 193127 before any parsing is attempted.
        if(ObjectUtil.isEmpty(rspJson)){
            throw new FscBusinessException("193127","订单收款子编码到账查询请求返回报文为空");
        }

        //2.返回报文头解析
        JSONObject rsp = JSON.parseObject(rspJson);
        // Data, if present, replaces the prepared response, so the default success code survives
        // only when Data is empty or lacks its own code.
        if(!StringUtils.isEmpty(rsp.get("Data"))){
            rspBO=JSON.parseObject(rsp.get("Data").toString(), FscBtoBPingAnBankQueryCheckFileItemRspBO.class);
            // Spring's StringUtils.isEmpty is true for both null and an empty string, so either
            // one gets the default code and description.
            if(StringUtils.isEmpty(rspBO.getRespCode())){
                rspBO.setRespCode("0000");
                rspBO.setRespDesc("成功");
            }
        }
        return rspBO;
    }


    /**
     * Only the function flag is required; dates and page number are sent as given, possibly null.
     */
    private void val(FscBtoBPingAnBankQueryCheckFileItemReqBO req){

        // The flag is the only required field, and a missing flag throws 193127, not the 191000
        // the refund service uses for missing input.
        if (ObjectUtil.isEmpty(req.getFunctionFlag())){
            throw new FscBusinessException("193127","功能标志不能为空");
        }
    }

    private String initParams(FscBtoBPingAnBankQueryCheckFileItemReqBO req){
        JSONObject jsonObject = new JSONObject();
        Date date = new Date();

        //前置流水号：HR4232+YYMMdd+序列号前10位
        String cnsmrSeqNo =  "HR"+"4232"+ DateUtil.dateToStrYYMMdd(date)+String.valueOf(Sequence.getInstance().nextId()).substring(0,10);
        // Same sequence format as the refund query, so the id again needs at least ten digits for
        // substring(0,10).
        jsonObject.put("CnsmrSeqNo",cnsmrSeqNo);
        //TxnCode交易码
        jsonObject.put("TxnCode",  "KFEJZB6279");
        //交易渠道
        jsonObject.put("TxnClientNo",TXN_CLIENT_NO);
        //报文发送时间
        jsonObject.put("TxnTime",DateUtil.dateToStrYYYYMMDDHHmmSSNNN(date));
        //商户代码
        jsonObject.put("MrchCode", MRCH_CODE);
        //资金汇总账号
        jsonObject.put("FundSummaryAcctNo",FUND_SUMMARY_ACCT_NO);

        jsonObject.put("FunctionFlag",req.getFunctionFlag());
        // toJSONString leaves out keys whose value is null by default, so a missing start date,
        // end date or page number is absent from the message rather than sent as null.
        jsonObject.put("StartDate",req.getStartDate());
        jsonObject.put("EndDate",req.getEndDate());
        jsonObject.put("PageNum",req.getPageNum());
        // An empty ReservedMsg is sent as an empty string rather than null.
        jsonObject.put("ReservedMsg",ObjectUtil.isEmpty(req.getReservedMsg())?"":req.getReservedMsg());

        // The result is a compact JSON string that is both logged and posted as the request body.
        return jsonObject.toJSONString();
    }
}
