/*
 * Sends one withdrawal-account binding request with legal-representative check, transaction code
 * KFEJZB6238, to the Ping An bank endpoint and maps the reply into a response object.
 * bindUnionPayWithCheckCorp runs the steps in a fixed order. val throws on the first missing
 * required field, including the rule that one of two bank branch numbers must be given. initParams
 * merges the four injected settings with all request fields into one JSON string. SSLClient posts
 * that string, and the reply is read from its Data member or else from the first entry of its
 * Errors array. The injected settings are the only shared state, and they are only read.
 */
package com.zenronix.fsc.busibase.external.impl.pay;

import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.db.Sequence;
import com.zenronix.fsc.busibase.external.api.pay.FscBToBPingAnBankBindUnionPayWithCheckCorpService;
import com.zenronix.fsc.busibase.external.api.pay.bo.FscBToBPingAnBankBindUnionPayWithCheckCorpReqBO;
import com.zenronix.fsc.busibase.external.api.pay.bo.FscBToBPingAnBankBindUnionPayWithCheckCorpRspBO;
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
 * 绑定提现账户银联鉴权（校验法人）业务实现
 */
@Service
public class FscBToBPingAnBankBindUnionPayWithCheckCorpServiceImpl implements FscBToBPingAnBankBindUnionPayWithCheckCorpService {

    private static final Logger LOGGER = LoggerFactory.getLogger(FscBToBPingAnBankBindUnionPayWithCheckCorpServiceImpl.class);
    /**
     * 开发者平台调用地址
     */
    @Value("${PING_AN_BANK_BIND_UNION_PAY_WITH_CHECK_CORP_URL}")
    private String PING_AN_BANK_BIND_UNION_PAY_WITH_CHECK_CORP_URL;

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
    public FscBToBPingAnBankBindUnionPayWithCheckCorpRspBO bindUnionPayWithCheckCorp(FscBToBPingAnBankBindUnionPayWithCheckCorpReqBO reqBO) {
        FscBToBPingAnBankBindUnionPayWithCheckCorpRspBO rspBO =  new FscBToBPingAnBankBindUnionPayWithCheckCorpRspBO();
        // These defaults reach the caller only on the Errors path. On the Data path the object is
        // replaced, and every field comes from the bank's Data.
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        //1、入参校验
        val(reqBO);
        //2、组装入参
        String reqStr = initParams(reqBO);
        LOGGER.info("会员绑定提现账户银联鉴权-校验法人请求参数:{}",reqStr);
        LOGGER.info("会员绑定提现账户银联鉴权-校验法人请求地址:{}",PING_AN_BANK_BIND_UNION_PAY_WITH_CHECK_CORP_URL);
        //3、调用银行接口
        String rspJson = SSLClient.doPost(PING_AN_BANK_BIND_UNION_PAY_WITH_CHECK_CORP_URL, reqStr);
        LOGGER.info("会员绑定提现账户银联鉴权-校验法人返回报文：{}",rspJson);
        //4、处理返回报文
        JSONObject rsp = JSON.parseObject(rspJson);
        // Spring's StringUtils.isEmpty counts only null and "" as empty, so a Data member holding
        // a JSON object always takes this branch.
        if (!StringUtils.isEmpty(rsp.get("Data"))){
            rspBO = JSON.parseObject(rsp.get("Data").toString(),FscBToBPingAnBankBindUnionPayWithCheckCorpRspBO.class);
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
     * Checks nine single fields in this order, then the branch-number pair. It throws code 193127,
     * with a message naming the failing field, at the first check that fails. Company, shop,
     * representative, flag and ReservedMsg fields are not checked.
     */
    private void val(FscBToBPingAnBankBindUnionPayWithCheckCorpReqBO reqBO) {
        if (ObjectUtil.isEmpty(reqBO.getTranNetMemberCode())){
            throw new FscBusinessException("193127","交易网会员代码不能为空");
        }
        if (ObjectUtil.isEmpty(reqBO.getSubAcctNo())){
            throw new FscBusinessException("193127","见证子账户的账号不能为空");
        }
        if (ObjectUtil.isEmpty(reqBO.getMemberName())){
            throw new FscBusinessException("193127","客户真实姓名不能为空");
        }
        if (ObjectUtil.isEmpty(reqBO.getMemberGlobalType())){
            throw new FscBusinessException("193127","会员证件类型不能为空");
        }
        if (ObjectUtil.isEmpty(reqBO.getMemberGlobalId())){
            throw new FscBusinessException("193127","会员证件号码不能为空");
        }
        if (ObjectUtil.isEmpty(reqBO.getMemberAcctNo())){
            throw new FscBusinessException("193127","会员账号不能为空");
        }
        if (ObjectUtil.isEmpty(reqBO.getBankType())){
            throw new FscBusinessException("193127","银行类型不能为空");
        }
        if (ObjectUtil.isEmpty(reqBO.getAcctOpenBranchName())){
            throw new FscBusinessException("193127","开户行名称不能为空");
        }
        if (ObjectUtil.isEmpty(reqBO.getMobile())){
            throw new FscBusinessException("193127","手机号码不能为空");
        }
        // Fails only when both branch numbers are null or empty. For example, an empty
        // CnapsBranchId with EiconBankBranchId "X" passes, and both are still sent by initParams.
        if (ObjectUtil.isEmpty(reqBO.getCnapsBranchId()) && ObjectUtil.isEmpty(reqBO.getEiconBankBranchId())){
            throw new FscBusinessException("193127","大小额行号和超级网银行号两者二选一必填");
        }
    }

    /**
     * Returns the serialized body. The five platform fields come first, followed by every request
     * field copied unchanged. Fields left null are dropped from the text under fastjson's default
     * serialization, so the unchecked optional fields are sent only when set.
     */
    private String initParams(FscBToBPingAnBankBindUnionPayWithCheckCorpReqBO req) {
        JSONObject jsonObject = new JSONObject();
        //a)外部流水号：CnsmrSeqNo
        Date date = new Date();
        // The serial is the literal "HR4232", then the date from dateToStrYYMMdd, then the first
        // ten digits of the sequence id. For example, id 1234567890123456789 contributes
        // "1234567890". An id with fewer than ten digits makes substring throw
        // StringIndexOutOfBoundsException. The prefix is fixed and does not follow MRCH_CODE. The
        // same date also feeds TxnTime.
        jsonObject.put("CnsmrSeqNo","HR4232"+ DateUtil.dateToStrYYMMdd(date)+String.valueOf(Sequence.getInstance().nextId()).substring(0,10));
        //交易码
        jsonObject.put("TxnCode","KFEJZB6238");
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
        jsonObject.put("MemberName",req.getMemberName());
        jsonObject.put("MemberGlobalType",req.getMemberGlobalType());
        jsonObject.put("MemberGlobalId",req.getMemberGlobalId());
        jsonObject.put("MemberAcctNo",req.getMemberAcctNo());
        jsonObject.put("BankType",req.getBankType());
        jsonObject.put("AcctOpenBranchName",req.getAcctOpenBranchName());
        jsonObject.put("CnapsBranchId",req.getCnapsBranchId());
        jsonObject.put("EiconBankBranchId",req.getEiconBankBranchId());
        jsonObject.put("Mobile",req.getMobile());
        jsonObject.put("IndivBusinessFlag",req.getIndivBusinessFlag());
        jsonObject.put("CompanyName",req.getCompanyName());
        jsonObject.put("CompanyGlobalType",req.getCompanyGlobalType());
        jsonObject.put("CompanyGlobalId",req.getCompanyGlobalId());
        jsonObject.put("ShopId",req.getShopId());
        jsonObject.put("ShopName",req.getShopName());
        jsonObject.put("RepFlag",req.getRepFlag());
        jsonObject.put("ReprName",req.getReprName());
        jsonObject.put("ReprGlobalType",req.getReprGlobalType());
        jsonObject.put("ReprGlobalId",req.getReprGlobalId());
        jsonObject.put("ReservedMsg",req.getReservedMsg());
        jsonObject.put("Flag",req.getFlag());
        jsonObject.put("AuthFlag",req.getAuthFlag());
        return jsonObject.toJSONString();
    }

}
