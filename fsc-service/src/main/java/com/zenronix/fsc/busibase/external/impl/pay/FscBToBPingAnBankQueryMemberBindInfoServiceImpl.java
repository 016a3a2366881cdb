/*
 * Queries the bank for the binding information of one witness sub-account, one page at a time. The
 * public method requires query flag, sub-account and page number. It builds a JSON message through
 * initParams, posts it with SSLClient, and turns the reply into a response object. A non-empty
 * Data is parsed and stamped with the success code. Otherwise the first Errors entry fills
 * FailReason while the preset code remains.
 */
package com.zenronix.fsc.busibase.external.impl.pay;

import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.db.Sequence;
import com.zenronix.fsc.busibase.external.api.pay.FscBToBPingAnBankQueryMemberBindInfoService;
import com.zenronix.fsc.busibase.external.api.pay.bo.FscBToBPingAnBankQueryMemberBindInfoReqBO;
import com.zenronix.fsc.busibase.external.api.pay.bo.FscBToBPingAnBankQueryMemberBindInfoRspBO;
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
public class FscBToBPingAnBankQueryMemberBindInfoServiceImpl implements FscBToBPingAnBankQueryMemberBindInfoService {

    private static final Logger log = LoggerFactory.getLogger(FscBToBPingAnBankQueryMemberBindInfoServiceImpl.class);

    @Value("${PING_AN_BANK_QUERY_MEMBER_BIND_INFO_URL}")
    private String PING_AN_BANK_QUERY_MEMBER_BIND_INFO_URL;

    @Value("${MRCH_CODE:4232}")
    private String MRCH_CODE;

    @Value("${TXN_CLIENT_NO}")
    private String TXN_CLIENT_NO;

    @Value("${FUND_SUMMARY_ACCT_NO}")
    private String FUND_SUMMARY_ACCT_NO;

    @Override
    public FscBToBPingAnBankQueryMemberBindInfoRspBO queryMemberBindInfo(FscBToBPingAnBankQueryMemberBindInfoReqBO reqBO) {
        // The success code and description set here remain on the error branch. There, only
        // FailReason signals that the bank rejected the request.
        FscBToBPingAnBankQueryMemberBindInfoRspBO rspBO = new FscBToBPingAnBankQueryMemberBindInfoRspBO();
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        val(reqBO);

        String reqStr = initParams(reqBO);
        log.info("会员绑定信息查询请求参数:{}",reqStr);
        log.info("会员绑定信息查询请求地址:{}",PING_AN_BANK_QUERY_MEMBER_BIND_INFO_URL);
        String rspJson = SSLClient.doPost(PING_AN_BANK_QUERY_MEMBER_BIND_INFO_URL, reqStr);

        log.info("会员绑定信息查询返回报文：{}", rspJson);
        JSONObject rsp = JSON.parseObject(rspJson);

        // Spring's isEmpty treats only null or an empty string as empty, so any other Data value
        // counts as a result.
        if (!StringUtils.isEmpty(rsp.get("Data"))) {
            rspBO = JSON.parseObject(rsp.get("Data").toString(), FscBToBPingAnBankQueryMemberBindInfoRspBO.class);
            rspBO.setRespCode("0000");
            rspBO.setRespDesc("成功");
        }else {
            // Requires Errors to exist with at least one element, otherwise toString or get(0)
            // throws. Only the first error is read, and an absent message becomes an empty string.
            JSONArray errors = JSON.parseArray(rsp.get("Errors").toString());
            JSONObject errorInfo = JSON.parseObject(errors.get(0).toString());
            rspBO.setFailReason(ObjectUtil.isEmpty(errorInfo.get("ErrorMessage"))?"":errorInfo.get("ErrorMessage").toString());
        }

        return rspBO;
    }


    /**
     * Fields are checked in a fixed order and the first missing one throws 193127. Unlike the
     * balance query, the sub-account and page number are needed for every query flag.
     */
    private void val(FscBToBPingAnBankQueryMemberBindInfoReqBO reqBO){
        if(ObjectUtil.isEmpty(reqBO.getQueryFlag())){
            throw new FscBusinessException("193127","查询标志不能为空");
        }
        if(ObjectUtil.isEmpty(reqBO.getSubAcctNo())){
            throw new FscBusinessException("193127","见证子账户的账号不能为空");
        }
        if(ObjectUtil.isEmpty(reqBO.getPageNum())){
            throw new FscBusinessException("193127","页码不能为空");
        }
    }

    private String initParams(FscBToBPingAnBankQueryMemberBindInfoReqBO req) {
        JSONObject jsonObject = new JSONObject();
        Date date = new Date();

        // Built from a literal prefix, the yyMMdd date and the first ten characters of the
        // sequence id. The id needs at least ten digits or substring throws. The same Date also
        // yields TxnTime.
        jsonObject.put("CnsmrSeqNo", "HR4232" + DateUtil.dateToStrYYMMdd(date) + String.valueOf(Sequence.getInstance().nextId()).substring(0, 10));
        // Besides the URL and the field set, this transaction code is what distinguishes this
        // request from the other bank queries built the same way.
        jsonObject.put("TxnCode", "KFEJZB6098");// 交易代码
        jsonObject.put("TxnClientNo", TXN_CLIENT_NO);// 渠道编码
        jsonObject.put("TxnTime", DateUtil.dateToStrYYYYMMDDHHmmSSNNN(date));
        jsonObject.put("MrchCode", MRCH_CODE);// 商户号
        jsonObject.put("FundSummaryAcctNo", FUND_SUMMARY_ACCT_NO);//资金汇总账号
        jsonObject.put("QueryFlag", req.getQueryFlag());
        jsonObject.put("SubAcctNo", req.getSubAcctNo());
        jsonObject.put("PageNum", req.getPageNum());
        jsonObject.put("ReservedMsg", req.getReservedMsg());

        return jsonObject.toJSONString();
    }
}
