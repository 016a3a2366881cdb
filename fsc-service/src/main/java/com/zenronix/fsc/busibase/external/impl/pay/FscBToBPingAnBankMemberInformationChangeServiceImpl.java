/*
 * Changes a member's information at the bank. memberInformationChange first checks three required
 * fields. initParams then builds the request from a generated sequence number, fixed and
 * configured transaction values and the member fields. The request is posted through SSLClient. A
 * non-empty Data value is deserialised into the response. Otherwise the first entry of Errors
 * supplies the failure reason and code 193127.
 */
package com.zenronix.fsc.busibase.external.impl.pay;

import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.db.Sequence;
import com.zenronix.fsc.busibase.external.api.pay.FscBToBPingAnBankMemberInformationChangeService;
import com.zenronix.fsc.busibase.external.api.pay.bo.FscBToBPingAnBankMemberInformationChangeReqBO;
import com.zenronix.fsc.busibase.external.api.pay.bo.FscBToBPingAnBankMemberInformationChangeRspBO;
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
public class FscBToBPingAnBankMemberInformationChangeServiceImpl implements FscBToBPingAnBankMemberInformationChangeService {

    private static final Logger log = LoggerFactory.getLogger(FscBToBPingAnBankMemberInformationChangeServiceImpl.class);

    @Value("${PING_AN_BANK_MEMBER_INFORMATION_CHANGE_URL}")
    private String PING_AN_BANK_MEMBER_INFORMATION_CHANGE_URL;
    /**
     * Falls back to 4232 when the property is not set.
     */
    @Value("${MRCH_CODE:4232}")//商户系统的商户代码
    private String MRCH_CODE;
    @Value("${TXN_CLIENT_NO}")//交易端号，商户必须把该字段作为交易流水号的前缀传入，以便我们可以追溯。
    private String TXN_CLIENT_NO;
    @Value("${FUND_SUMMARY_ACCT_NO}")//商户在平安银行开立的资金汇总账号，平安银行只接受字符a~z,A~Z
    private String FUND_SUMMARY_ACCT_NO;


    @Override
    public FscBToBPingAnBankMemberInformationChangeRspBO memberInformationChange(FscBToBPingAnBankMemberInformationChangeReqBO reqBO) {
        FscBToBPingAnBankMemberInformationChangeRspBO rspBO = new FscBToBPingAnBankMemberInformationChangeRspBO();
        // Success is preset; the Data branch replaces the whole object with the parsed Data, and
        // the error branch sets a failure code and the fail reason.
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        val(reqBO);
        // 第一步初始化入参
        String reqStr = initParams(reqBO);
        log.info("会员信息修改请求参数:{}", reqStr);
        log.info("会员信息修改请求地址:{}", PING_AN_BANK_MEMBER_INFORMATION_CHANGE_URL);
        // 第二步http请求并接收响应结果报文
        String rspJson = SSLClient.doPost(PING_AN_BANK_MEMBER_INFORMATION_CHANGE_URL, reqStr);
        log.info("会员信息修改返回报文：{}", rspJson);

        // 第三步解析响应报文
        JSONObject rsp = JSON.parseObject(rspJson);
        // Spring's isEmpty treats null and an empty string as empty, so an empty-string Data goes
        // to the error branch.
        if (!StringUtils.isEmpty(rsp.get("Data"))) {
            rspBO = JSON.parseObject(rsp.get("Data").toString(), FscBToBPingAnBankMemberInformationChangeRspBO.class);
        } else {
            JSONArray errors = JSON.parseArray(rsp.get("Errors").toString());
            JSONObject errorInfo = JSON.parseObject(errors.get(0).toString());
            // A missing or empty ErrorMessage becomes an empty reason rather than null, and the
            // description copies that reason.
            rspBO.setFailReason(ObjectUtil.isEmpty(errorInfo.get("ErrorMessage")) ? "" : errorInfo.get("ErrorMessage").toString());
            rspBO.setRespCode("193127");
            rspBO.setRespDesc(rspBO.getFailReason());

        }

        return rspBO;
    }

    /**
     * Checks in order and throws on the first field that is null or empty; company, representative
     * and reserved fields stay optional.
     */
    private void val(FscBToBPingAnBankMemberInformationChangeReqBO reqBO) {
        if (ObjectUtil.isEmpty(reqBO.getTranNetMemberCode())) {
            throw new FscBusinessException("193127", "交易网会员代码不能为空");
        }
        if (ObjectUtil.isEmpty(reqBO.getSubAcctNo())) {
            throw new FscBusinessException("193127", "见证子账户的账号不能为空");
        }
        if (ObjectUtil.isEmpty(reqBO.getMemberName())) {
            throw new FscBusinessException("193127", "客户真实姓名不能为空");
        }
    }

    /**
     * 组装平安银行入参
     */
    private String initParams(FscBToBPingAnBankMemberInformationChangeReqBO req) {
        JSONObject jsonObject = new JSONObject();
        // One Date feeds both the sequence number and TxnTime, so the two always carry the same
        // moment.
        Date date = new Date();
        // The sequence number is a fixed prefix, the yyMMdd date and the first ten digits of the
        // next sequence id; an id with fewer than ten digits makes substring throw.
        jsonObject.put("CnsmrSeqNo", "HR4232" + DateUtil.dateToStrYYMMdd(date) + String.valueOf(Sequence.getInstance().nextId()).substring(0, 10));
        jsonObject.put("TxnCode", "KFEJZB6296");
        jsonObject.put("TxnClientNo", TXN_CLIENT_NO);
        jsonObject.put("TxnTime", DateUtil.dateToStrYYYYMMDDHHmmSSNNN(date));
        jsonObject.put("MrchCode", MRCH_CODE);
        jsonObject.put("FundSummaryAcctNo", FUND_SUMMARY_ACCT_NO);//商户在平安银行开立的资金汇总账号，平安银行只接受字符a~z,A~Z

        // Optional fields are put even when null; JSONObject.toJSONString omits null values by
        // default, so unset fields are not sent.
        jsonObject.put("TranNetMemberCode", req.getTranNetMemberCode());// 交易网会员代码
        jsonObject.put("SubAcctNo", req.getSubAcctNo());// 见证子账户的账号
        jsonObject.put("MemberName", req.getMemberName());// 客户真实姓名
        jsonObject.put("CompanyName", req.getCompanyName());// 企业名称(企业会员)
        jsonObject.put("ReprName", req.getReprName());// 法人姓名/投资人姓名
        jsonObject.put("ReprGlobalType", req.getReprGlobalType());// 证件类型
        jsonObject.put("ReprGlobalId", req.getReprGlobalId());// 证件号码
        jsonObject.put("ReservedMsg", req.getReservedMsg());// 附加信息
        return jsonObject.toJSONString();
    }

}
