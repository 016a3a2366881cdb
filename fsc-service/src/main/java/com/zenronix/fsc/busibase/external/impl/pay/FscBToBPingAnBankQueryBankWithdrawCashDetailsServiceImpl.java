/*
 * Queries the bank for clearing and withdrawal details of one sub-account over a period. The
 * public method validates the request, builds a JSON message in initParams from configured
 * merchant, channel and summary-account values plus the caller's flags, and posts it through
 * SSLClient. A non-empty Data element is parsed straight into the response object. Otherwise the
 * first entry of Errors becomes the fail reason, with code 193127.
 */
package com.zenronix.fsc.busibase.external.impl.pay;

import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.db.Sequence;
import com.zenronix.fsc.busibase.external.api.pay.FscBToBPingAnBankQueryBankWithdrawCashDetailsService;
import com.zenronix.fsc.busibase.external.api.pay.bo.FscBToBPingAnBankQueryBankWithdrawCashDetailsReqBO;
import com.zenronix.fsc.busibase.external.api.pay.bo.FscBToBPingAnBankQueryBankWithdrawCashDetailsRspBO;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.util.DateUtil;
import com.zenronix.fsc.utils.SSLClient;

import java.util.Date;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

@Service
public class FscBToBPingAnBankQueryBankWithdrawCashDetailsServiceImpl implements FscBToBPingAnBankQueryBankWithdrawCashDetailsService {

    private static final Logger log = LoggerFactory.getLogger(FscBToBPingAnBankQueryBankWithdrawCashDetailsServiceImpl.class);
    @Value("${PING_AN_BANK_QUERY_BANK_WITHDRAW_CASH_DETAILS_URL}")
    private String PING_AN_BANK_QUERY_BANK_WITHDRAW_CASH_DETAILS_URL;

    @Value("${MRCH_CODE:4232}")
    private String MRCH_CODE;

    @Value("${TXN_CLIENT_NO}")
    private String TXN_CLIENT_NO;

    @Value("${FUND_SUMMARY_ACCT_NO}")
    private String FUND_SUMMARY_ACCT_NO;

    @Override
    public FscBToBPingAnBankQueryBankWithdrawCashDetailsRspBO queryBankWithdrawCashDetails(FscBToBPingAnBankQueryBankWithdrawCashDetailsReqBO reqBO) {

        // The preset success code and description last only on the error path. A non-empty Data
        // replaces this whole object with one parsed from the bank JSON, which carries whatever
        // respCode that JSON holds.
        FscBToBPingAnBankQueryBankWithdrawCashDetailsRspBO rspBO = new FscBToBPingAnBankQueryBankWithdrawCashDetailsRspBO();
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        val(reqBO);

        val(reqBO);
        String reqStr = initParams(reqBO);
        log.info("查询银行时间段内清分提现明细请求参数:{}",reqStr);
        log.info("查询银行时间段内清分提现明细请求地址:{}",PING_AN_BANK_QUERY_BANK_WITHDRAW_CASH_DETAILS_URL);
        String rspJson = SSLClient.doPost(PING_AN_BANK_QUERY_BANK_WITHDRAW_CASH_DETAILS_URL, reqStr);

        log.info("查询银行时间段内清分提现明细返回报文：{}", rspJson);
        JSONObject rsp = JSON.parseObject(rspJson);

        // Spring's isEmpty is true only for null or an empty string, so any other Data value,
        // object or text, is taken as success.
        if (!StringUtils.isEmpty(rsp.get("Data"))) {
            rspBO = JSON.parseObject(rsp.get("Data").toString(), FscBToBPingAnBankQueryBankWithdrawCashDetailsRspBO.class);

        }else {
            // This branch expects Errors to be present with at least one entry. A null Errors
            // throws on toString, and an empty array throws on get(0). Only the first message is
            // kept, and a missing message becomes an empty string.
            JSONArray errors = JSON.parseArray(rsp.get("Errors").toString());
            JSONObject errorInfo = JSON.parseObject(errors.get(0).toString());
            rspBO.setFailReason(ObjectUtil.isEmpty(errorInfo.get("ErrorMessage"))?"":errorInfo.get("ErrorMessage").toString());
            rspBO.setRespCode("193127");
            rspBO.setRespDesc("失败");
        }

        return rspBO;
    }

    /**
     * Throws 193127 on the first missing field, checked in this order: query flag, sub-account,
     * function flag, then dates. Dates are required only when the function flag equals Integer 2.
     * For example, flag 1 with no dates passes, while flag 2 with only BeginDate throws.
     */
    private void val(FscBToBPingAnBankQueryBankWithdrawCashDetailsReqBO reqBO){
        if(ObjectUtil.isEmpty(reqBO.getQueryFlag())){
            throw new FscBusinessException("193127","查询标志不能为空");
        }
        if(ObjectUtil.isEmpty(reqBO.getSubAcctNo())){
            throw new FscBusinessException("193127","子账号不能为空");
        }
        if(ObjectUtil.isEmpty(reqBO.getFunctionFlag())){
            throw new FscBusinessException("193127","功能标志不能为空");
        }
        if(reqBO.getFunctionFlag().equals(2) && (ObjectUtil.isEmpty(reqBO.getBeginDate()) || ObjectUtil.isEmpty(reqBO.getEndDate()))){
            throw new FscBusinessException("193127","历史查询,查询日期不能为空");
        }
    }

    private String initParams(FscBToBPingAnBankQueryBankWithdrawCashDetailsReqBO req) {
        JSONObject jsonObject = new JSONObject();
        Date date = new Date();

        // The sequence number is a literal prefix, a yyMMdd date from the same Date as TxnTime,
        // and the first ten characters of the next sequence id. The id needs at least ten digits
        // or substring throws, and a 19-digit id contributes only its leading ten.
        jsonObject.put("CnsmrSeqNo", "HR4232" + DateUtil.dateToStrYYMMdd(date) + String.valueOf(Sequence.getInstance().nextId()).substring(0, 10));
        jsonObject.put("TxnCode", "KFEJZB6073");// 交易代码
        jsonObject.put("TxnClientNo", TXN_CLIENT_NO);// 渠道编码
        jsonObject.put("TxnTime", DateUtil.dateToStrYYYYMMDDHHmmSSNNN(date));
        jsonObject.put("MrchCode", MRCH_CODE);// 商户号
        jsonObject.put("FundSummaryAcctNo", FUND_SUMMARY_ACCT_NO);//资金汇总账号
        jsonObject.put("QueryFlag", req.getQueryFlag());
        jsonObject.put("FunctionFlag", req.getFunctionFlag());
        jsonObject.put("SubAcctNo", req.getSubAcctNo());
        jsonObject.put("PageNum", req.getPageNum());
        jsonObject.put("ReservedMsg", req.getReservedMsg());
        jsonObject.put("BeginDate", req.getBeginDate());
        jsonObject.put("EndDate", req.getEndDate());

        return jsonObject.toJSONString();
    }
}
