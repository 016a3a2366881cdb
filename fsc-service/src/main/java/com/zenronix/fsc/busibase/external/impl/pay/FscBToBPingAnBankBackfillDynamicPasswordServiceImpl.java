/*
 * Sends one dynamic-code backfill request, with transaction code KFEJZB6084, to the Ping An bank
 * endpoint and maps the reply into a response object. backfillDynamicPassword runs the steps in a
 * fixed order. val throws on the first empty required field. initParams merges the four injected
 * settings with the request fields into one JSON string. SSLClient posts that string, and the
 * reply is read from its Data member or, failing that, from the first entry of its Errors array.
 * The injected settings are the only shared state, and they are only read.
 */
package com.zenronix.fsc.busibase.external.impl.pay;

import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.db.Sequence;
import com.zenronix.fsc.busibase.external.api.pay.FscBToBPingAnBankBackfillDynamicPasswordService;
import com.zenronix.fsc.busibase.external.api.pay.bo.FscBToBPingAnBankBackfillDynamicPasswordReqBO;
import com.zenronix.fsc.busibase.external.api.pay.bo.FscBToBPingAnBankBackfillDynamicPasswordRspBO;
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
 * 回填动态码业务实现
 *
 */
@Service
public class FscBToBPingAnBankBackfillDynamicPasswordServiceImpl implements FscBToBPingAnBankBackfillDynamicPasswordService {

    private static final Logger LOGGER = LoggerFactory.getLogger(FscBToBPingAnBankBackfillDynamicPasswordServiceImpl.class);
    /**
     * 开发者平台调用地址
     */
    @Value("${PING_AN_BANK_BACK_FILL_DYNAMIC_PASSWORD_URL}")
    private String PING_AN_BANK_BACK_FILL_DYNAMIC_PASSWORD_URL;

    //平安承诺平台机构号
    @Value("${MRCH_CODE:4232}")
    private String MRCH_CODE;
    //平安提供商户端代码
    @Value("${TXN_CLIENT_NO}")
    private String TXN_CLIENT_NO;
    //平安提供代理支付机构存管资金汇总账号
    @Value("${FUND_SUMMARY_ACCT_NO}")
    private String FUND_SUMMARY_ACCT_NO;


    /**
     * Validation failures come out as FscBusinessException before any network call is made. After
     * the call, the result is either the parsed Data object or the default object with FailReason
     * filled in.
     */
    @Override
    public FscBToBPingAnBankBackfillDynamicPasswordRspBO backfillDynamicPassword(FscBToBPingAnBankBackfillDynamicPasswordReqBO reqBO) {
        FscBToBPingAnBankBackfillDynamicPasswordRspBO rspBO =  new FscBToBPingAnBankBackfillDynamicPasswordRspBO();
        // These defaults reach the caller only on the Errors path. On the Data path the object is
        // replaced, and every field comes from the bank's Data.
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        //1、入参校验
        val(reqBO);
        //2、组装入参
        String reqStr = initParams(reqBO);
        //日志中屏蔽短信验证码
        JSONObject logParams = JSON.parseObject(reqStr);
        // The mask is put on a parsed copy. reqStr still holds the real code and is what gets
        // posted, so only the log shows asterisks.
        logParams.put("MessageCheckCode", "******");
        LOGGER.info("回填动态码-修改手机请求参数:{}",logParams.toJSONString());
        LOGGER.info("回填动态码-修改手机请求地址:{}",PING_AN_BANK_BACK_FILL_DYNAMIC_PASSWORD_URL);
        //3、调用银行接口
        String rspJson = SSLClient.doPost(PING_AN_BANK_BACK_FILL_DYNAMIC_PASSWORD_URL, reqStr);
        LOGGER.info("回填动态码-修改手机返回报文：{}",rspJson);
        //4、处理返回报文
        JSONObject rsp = JSON.parseObject(rspJson);
        // Spring's StringUtils.isEmpty counts only null and "" as empty, so a Data member holding
        // a JSON object always takes this branch.
        if (!StringUtils.isEmpty(rsp.get("Data"))){
            rspBO = JSON.parseObject(rsp.get("Data").toString(),FscBToBPingAnBankBackfillDynamicPasswordRspBO.class);
        }else {
            // Only the first error entry is read. Any further entries in the array are ignored.
            JSONArray errors = JSON.parseArray(rsp.get("Errors").toString());
            JSONObject errorInfo = JSON.parseObject(errors.get(0).toString());
            // An absent or empty ErrorMessage becomes "". RespCode and RespDesc keep their
            // defaults here, so FailReason is the field that marks this path.
            rspBO.setFailReason(ObjectUtil.isEmpty(errorInfo.get("ErrorMessage"))?"":errorInfo.get("ErrorMessage").toString());
        }
        return rspBO;
    }


    /**
     * Checks the five fields in this order and throws code 193127, with a message naming the
     * field, at the first one ObjectUtil.isEmpty reports as null or empty. ReservedMsg is not
     * checked.
     */
    private void val(FscBToBPingAnBankBackfillDynamicPasswordReqBO reqBO) {
        if (ObjectUtil.isEmpty(reqBO.getTranNetMemberCode())){
            throw new FscBusinessException("193127","交易网会员代码不能为空");
        }
        if (ObjectUtil.isEmpty(reqBO.getSubAcctNo())){
            throw new FscBusinessException("193127","见证子账户的账号不能为空");
        }
        if (ObjectUtil.isEmpty(reqBO.getModifyType())){
            throw new FscBusinessException("193127","修改方式不能为空");
        }
        if (ObjectUtil.isEmpty(reqBO.getMessageOrderNo())){
            throw new FscBusinessException("193127","短信指令号不能为空");
        }
        if (ObjectUtil.isEmpty(reqBO.getMessageCheckCode())){
            throw new FscBusinessException("193127","短信验证码不能为空");
        }
    }

    /**
     * Returns the serialized body. The five platform fields come first, followed by the request
     * fields copied unchanged.
     */
    private String initParams(FscBToBPingAnBankBackfillDynamicPasswordReqBO req) {
        JSONObject jsonObject = new JSONObject();
        //a)外部流水号：CnsmrSeqNo
        Date date = new Date();
        // The serial is the literal "HR4232", then the date from dateToStrYYMMdd, then the first
        // ten digits of the sequence id. For example, id 1234567890123456789 contributes
        // "1234567890". An id with fewer than ten digits makes substring throw
        // StringIndexOutOfBoundsException. The prefix is fixed and does not follow MRCH_CODE. The
        // same date also feeds TxnTime, so both fields describe one instant.
        jsonObject.put("CnsmrSeqNo","HR4232"+ DateUtil.dateToStrYYMMdd(date)+String.valueOf(Sequence.getInstance().nextId()).substring(0,10));
        //交易码
        jsonObject.put("TxnCode","KFEJZB6084");
        //提供给承诺平台的商户端代码：TxnClientNo
        jsonObject.put("TxnClientNo",TXN_CLIENT_NO );
        //交易时间
        jsonObject.put("TxnTime",DateUtil.dateToStrYYYYMMDDHHmmSSNNN(date));
        //根据平安提供的机构号做映射关系
        jsonObject.put("MrchCode",MRCH_CODE);
        //提供代理支付机构存管资金汇总账号
        jsonObject.put("FundSummaryAcctNo",FUND_SUMMARY_ACCT_NO);
        //入参
        jsonObject.put("TranNetMemberCode",req.getTranNetMemberCode());
        jsonObject.put("SubAcctNo",req.getSubAcctNo());
        jsonObject.put("ModifyType",req.getModifyType());
        jsonObject.put("MessageOrderNo",req.getMessageOrderNo());
        jsonObject.put("MessageCheckCode",req.getMessageCheckCode());
        jsonObject.put("ReservedMsg",req.getReservedMsg());
        return jsonObject.toJSONString();
    }

}
