/*
 * Asks the bank for sub-account balances. The public method validates the query flag and, for one
 * flag value, the sub-account. It then builds a JSON message with the configured merchant, channel
 * and summary-account values and posts it through SSLClient. A non-empty Data element is parsed
 * into the response and re-stamped with the success code. Otherwise the first Errors entry
 * supplies the fail reason.
 */
package com.zenronix.fsc.busibase.external.impl.pay;

import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.db.Sequence;
import com.zenronix.fsc.busibase.external.api.pay.FscBToBPingAnBankQueryCustAcctIdBalanceService;
import com.zenronix.fsc.busibase.external.api.pay.bo.FscBToBPingAnBankQueryCustAcctIdBalanceReqBO;
import com.zenronix.fsc.busibase.external.api.pay.bo.FscBToBPingAnBankQueryCustAcctIdBalanceRspBO;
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
public class FscBToBPingAnBankQueryCustAcctIdBalanceServiceImpl implements FscBToBPingAnBankQueryCustAcctIdBalanceService {

    private static final Logger log = LoggerFactory.getLogger(FscBToBPingAnBankQueryCustAcctIdBalanceServiceImpl.class);
    @Value("${PING_AN_BANK_QUERY_CUST_ACCTID_BALANCE_URL}")
    private String PING_AN_BANK_QUERY_CUST_ACCTID_BALANCE_URL;

    @Value("${MRCH_CODE:4232}")
    private String MRCH_CODE;

    @Value("${TXN_CLIENT_NO}")
    private String TXN_CLIENT_NO;

    @Value("${FUND_SUMMARY_ACCT_NO}")
    private String FUND_SUMMARY_ACCT_NO;

    @Override
    public FscBToBPingAnBankQueryCustAcctIdBalanceRspBO queryCustAcctIdBalance(FscBToBPingAnBankQueryCustAcctIdBalanceReqBO reqBO) {
        // These presets stay on the error path as well. That branch only fills FailReason, so
        // callers must check FailReason, not just respCode, to detect a bank error.
        FscBToBPingAnBankQueryCustAcctIdBalanceRspBO rspBO = new FscBToBPingAnBankQueryCustAcctIdBalanceRspBO();
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        val(reqBO);

        String reqStr = initParams(reqBO);
        log.info("查询银行子账户余额请求参数:{}",reqStr);
        log.info("查询银行子账户余额请求地址:{}",PING_AN_BANK_QUERY_CUST_ACCTID_BALANCE_URL);
        String rspJson = SSLClient.doPost(PING_AN_BANK_QUERY_CUST_ACCTID_BALANCE_URL, reqStr);

        log.info("查询银行子账户余额返回报文：{}", rspJson);
        JSONObject rsp = JSON.parseObject(rspJson);

        if (!StringUtils.isEmpty(rsp.get("Data"))) {
            // Parsing replaces the preset object, so the success code and description are set
            // again on the parsed instance.
            rspBO = JSON.parseObject(rsp.get("Data").toString(), FscBToBPingAnBankQueryCustAcctIdBalanceRspBO.class);
            rspBO.setRespCode("0000");
            rspBO.setRespDesc("成功");
        }else {
            // This assumes Errors exists and is non-empty. A null Errors fails on toString, and an
            // empty array fails on get(0). A missing ErrorMessage is stored as an empty string.
            JSONArray errors = JSON.parseArray(rsp.get("Errors").toString());
            JSONObject errorInfo = JSON.parseObject(errors.get(0).toString());
            rspBO.setFailReason(ObjectUtil.isEmpty(errorInfo.get("ErrorMessage"))?"":errorInfo.get("ErrorMessage").toString());
        }

        return rspBO;
    }
    /**
     * The query flag is always required, but the sub-account is required only when the flag equals
     * Integer 2. For example, flag 1 with no sub-account passes, while flag 2 without one throws
     * 193127.
     */
    public void val(FscBToBPingAnBankQueryCustAcctIdBalanceReqBO reqBO){
        if(ObjectUtil.isEmpty(reqBO.getQueryFlag())){
            throw new FscBusinessException("193127","查询标志不能为空");
        }
        if(reqBO.getQueryFlag().equals(2)){
            if(ObjectUtil.isEmpty(reqBO.getSubAcctNo())){
                throw new FscBusinessException("193127", "子账号不能为空");
            }
        }
    }
    private String initParams(FscBToBPingAnBankQueryCustAcctIdBalanceReqBO req) {
        JSONObject jsonObject = new JSONObject();
        Date date = new Date();

        // Literal prefix, a yyMMdd date and the first ten characters of the next sequence id. The
        // id must have at least ten digits or substring throws.
        jsonObject.put("CnsmrSeqNo", "HR4232" + DateUtil.dateToStrYYMMdd(date) + String.valueOf(Sequence.getInstance().nextId()).substring(0, 10));
        jsonObject.put("TxnCode", "KFEJZB6010");// 交易代码
        jsonObject.put("TxnClientNo", TXN_CLIENT_NO);// 渠道编码
        jsonObject.put("TxnTime", DateUtil.dateToStrYYYYMMDDHHmmSSNNN(date));
        jsonObject.put("MrchCode", MRCH_CODE);// 商户号
        jsonObject.put("FundSummaryAcctNo", FUND_SUMMARY_ACCT_NO);//资金汇总账号
        jsonObject.put("QueryFlag", req.getQueryFlag());
        // SubAcctNo may be null here when the query flag is not 2. By default fastjson omits null
        // values, so the key is then left out of the body.
        jsonObject.put("SubAcctNo", req.getSubAcctNo());
        jsonObject.put("PageNum", req.getPageNum());
        jsonObject.put("ReservedMsg", req.getReservedMsg());

        return jsonObject.toJSONString();
    }
}
