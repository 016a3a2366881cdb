/*
 * Asks a bank gateway to change the mobile number bound to a sub-account.
 * applyForChangeOfCellPhoneNum validates the request with val, then builds the outgoing JSON with
 * initParams from the configured merchant, client and fund account values plus the request fields,
 * and posts it over HTTPS. A reply with Data is parsed into the response object. Otherwise the
 * message of the first Errors entry becomes failReason.
 */
package com.zenronix.fsc.busibase.external.impl.pay;

import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.db.Sequence;
import com.zenronix.fsc.busibase.external.api.pay.FscBToBPingAnBankApplyForChangeOfCellPhoneNumService;
import com.zenronix.fsc.busibase.external.api.pay.bo.FscBToBPingAnBankApplyForChangeOfCellPhoneNumReqBO;
import com.zenronix.fsc.busibase.external.api.pay.bo.FscBToBPingAnBankApplyForChangeOfCellPhoneNumRspBO;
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
public class FscBToBPingAnBankApplyForChangeOfCellPhoneNumServiceImpl implements FscBToBPingAnBankApplyForChangeOfCellPhoneNumService {
    private static final Logger log = LoggerFactory.getLogger(FscBToBPingAnBankApplyForChangeOfCellPhoneNumServiceImpl.class);

    @Value("${PING_AN_BANK_APPLY_CHANGE_PHONE_URL}")
    private String PING_AN_BANK_APPLY_CHANGE_PHONE_URL;

    /**
     * MRCH_CODE falls back to 4232 when the property is absent; the other three properties have no
     * default and must be configured.
     */
    @Value("${MRCH_CODE:4232}")
    private String MRCH_CODE;

    @Value("${TXN_CLIENT_NO}")
    private String TXN_CLIENT_NO;

    @Value("${FUND_SUMMARY_ACCT_NO}")
    private String FUND_SUMMARY_ACCT_NO;

    @Override
    public FscBToBPingAnBankApplyForChangeOfCellPhoneNumRspBO applyForChangeOfCellPhoneNum(FscBToBPingAnBankApplyForChangeOfCellPhoneNumReqBO reqBO) {

        // This preset 0000 code is what the error branch returns, so a failure there shows only
        // through failReason.
        FscBToBPingAnBankApplyForChangeOfCellPhoneNumRspBO rspBO=new FscBToBPingAnBankApplyForChangeOfCellPhoneNumRspBO();
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        //验证
        val(reqBO);

        //数据拼装
        String reqStr=initParams(reqBO);
        log.info("申请修改手机号码请求参数:{}",reqStr);
        log.info("申请修改手机号码请求地址:{}",PING_AN_BANK_APPLY_CHANGE_PHONE_URL);
        String rspJson = SSLClient.doPost(PING_AN_BANK_APPLY_CHANGE_PHONE_URL, reqStr);
        log.info("申请修改手机号码返回报文：{}",rspJson);
        JSONObject rsp = JSON.parseObject(rspJson);
        if(!StringUtils.isEmpty(rsp.get("Data"))){
            // Parsing Data builds a new object, so the code and description preset above do not
            // carry over and whatever Data holds replaces them.
            rspBO =JSON.parseObject(rsp.get("Data").toString(),FscBToBPingAnBankApplyForChangeOfCellPhoneNumRspBO.class);
        }else{
            // Without Data, Errors must be present with at least one entry; a missing or empty
            // ErrorMessage gives an empty failReason.
            JSONArray errors = JSON.parseArray(rsp.get("Errors").toString());
            JSONObject errorInfo = JSON.parseObject(errors.get(0).toString());
            rspBO.setFailReason(ObjectUtil.isEmpty(errorInfo.get("ErrorMessage"))?"":errorInfo.get("ErrorMessage").toString());
        }
        return rspBO;
    }
    private void val(FscBToBPingAnBankApplyForChangeOfCellPhoneNumReqBO reqBO){
        // The checks run in order and the first empty field throws 193127 with its own message;
        // modifyType is checked for emptiness before it is compared with "2".
        if (ObjectUtil.isEmpty(reqBO.getTranNetMemberCode())) {
            throw new FscBusinessException("193127", "交易网会员代码不能为空");
        }
        if (ObjectUtil.isEmpty(reqBO.getSubAcctNo())) {
            throw new FscBusinessException("193127", "见证子账户的账号不能为空");
        }
        if (ObjectUtil.isEmpty(reqBO.getModifyType())) {
            throw new FscBusinessException("193127", "修改方式不能为空");
        }
        if (ObjectUtil.isEmpty(reqBO.getNewMobile())) {
            throw new FscBusinessException("193127", "新手机号码不能为空");
        }
        // Bank card number is only required for modify type "2"; initParams places it in the
        // outgoing message.
        if(reqBO.getModifyType().equals("2") && ObjectUtil.isEmpty(reqBO.getBankCardNo())){
            throw new FscBusinessException("193127", "银行卡号不能为空");
        }
    }
    private String initParams(FscBToBPingAnBankApplyForChangeOfCellPhoneNumReqBO req){
        JSONObject jsonObject=new JSONObject();
        Date date = new Date();
        // The sequence number joins HR4232, the yyMMdd form of the current date and the first ten
        // digits of a Sequence id, so an id of 123456789012345 contributes 1234567890; an id
        // shorter than ten digits makes substring throw.
        jsonObject.put("CnsmrSeqNo","HR4232"+ DateUtil.dateToStrYYMMdd(date) + String.valueOf(Sequence.getInstance().nextId()).substring(0,10));
        jsonObject.put("TxnCode","KFEJZB6083");
        jsonObject.put("TxnClientNo",TXN_CLIENT_NO);
        // TxnTime is formatted from the same Date object as the sequence number, so both reflect
        // one instant.
        jsonObject.put("TxnTime",DateUtil.dateToStrYYYYMMDDHHmmSSNNN(date));
        jsonObject.put("MrchCode",MRCH_CODE);
        jsonObject.put("FundSummaryAcctNo",FUND_SUMMARY_ACCT_NO);
        jsonObject.put("TranNetMemberCode",req.getTranNetMemberCode());
        jsonObject.put("SubAcctNo",req.getSubAcctNo());
        jsonObject.put("ModifyType",req.getModifyType());
        jsonObject.put("NewMobile",req.getNewMobile());
        // BankCardNo is added for every modify type, though val requires it only for type 2.
        jsonObject.put("BankCardNo",req.getBankCardNo());
        jsonObject.put("ReservedMsg",req.getReservedMsg());
        return jsonObject.toJSONString();
    }

}
