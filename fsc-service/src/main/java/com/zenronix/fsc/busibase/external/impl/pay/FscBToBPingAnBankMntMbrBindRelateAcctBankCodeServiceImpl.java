/*
 * Validates a request to record the branch bank numbers of a member's bound withdrawal account,
 * builds a flat JSON message, posts it with SSLClient and maps the reply. The public method calls
 * val, then initParams, then posts, so invalid input fails before any network call. A reply whose
 * Data is present is parsed straight into the response object. Otherwise the first entry of Errors
 * becomes a failure response. Nothing is shared between calls except the injected configuration
 * values.
 */
package com.zenronix.fsc.busibase.external.impl.pay;

import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.db.Sequence;
import com.zenronix.fsc.busibase.external.api.pay.FscBToBPingAnBankMntMbrBindRelateAcctBankCodeService;
import com.zenronix.fsc.busibase.external.api.pay.bo.FscBToBPingAnBankMntMbrBindRelateAcctBankCodeReqBO;
import com.zenronix.fsc.busibase.external.api.pay.bo.FscBToBPingAnBankMntMbrBindRelateAcctBankCodeRspBO;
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
 *  描述:维护会员绑定提现账户联行号
 */
@Service
public class FscBToBPingAnBankMntMbrBindRelateAcctBankCodeServiceImpl implements FscBToBPingAnBankMntMbrBindRelateAcctBankCodeService {

    private static final Logger log = LoggerFactory.getLogger(FscBToBPingAnBankMntMbrBindRelateAcctBankCodeServiceImpl.class);


    /**
     * The placeholder has no fallback value, unlike MRCH_CODE, so the property has to be supplied
     * by configuration.
     */
    @Value("${PING_AN_BANK_BIND_RELATE_ACCT_BANK_URL}")
    private String PING_AN_BANK_BIND_RELATE_ACCT_BANK_URL;

    /**
     * Falls back to 4232 when the property is absent. The sequence-number prefix in initParams is
     * a literal and does not follow this property.
     */
    @Value("${MRCH_CODE:4232}")
    private String MRCH_CODE;

    @Value("${TXN_CLIENT_NO}")
    private String TXN_CLIENT_NO;

    @Value("${FUND_SUMMARY_ACCT_NO}")
    private String FUND_SUMMARY_ACCT_NO;

    @Override
    public FscBToBPingAnBankMntMbrBindRelateAcctBankCodeRspBO mntMbrBindRelateAcctBankCode(FscBToBPingAnBankMntMbrBindRelateAcctBankCodeReqBO reqBO) {
        FscBToBPingAnBankMntMbrBindRelateAcctBankCodeRspBO rspBO = new FscBToBPingAnBankMntMbrBindRelateAcctBankCodeRspBO();
        // These preset success values survive only on the error path. When Data is present, the
        // whole object is replaced, so the code and description then come from whatever Data
        // holds.
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        // Throws FscBusinessException on the first missing field, so the request is never built or
        // sent for invalid input.
        val(reqBO);
        String reqStr = initParams(reqBO);
        log.info("维护会员绑定提现账户联行号请求参数:{}", reqStr);
        log.info("维护会员绑定提现账户联行号请求地址:{}", PING_AN_BANK_BIND_RELATE_ACCT_BANK_URL);
        String rspJson = SSLClient.doPost(PING_AN_BANK_BIND_RELATE_ACCT_BANK_URL, reqStr);
        log.info("维护会员绑定提现账户联行号返回报文：{}", rspJson);
        JSONObject rsp = JSON.parseObject(rspJson);
        // Spring's isEmpty(Object) is true for null and for an empty string, so a missing Data key
        // and an empty Data value both take the error branch.
        if(!StringUtils.isEmpty(rsp.get("Data"))){
            rspBO = JSON.parseObject(rsp.get("Data").toString(), FscBToBPingAnBankMntMbrBindRelateAcctBankCodeRspBO.class);
        }else{
          // The reply is expected to carry Errors as a JSON array whenever Data is empty, and only
          // its first element is read.
          JSONArray errors = JSON.parseArray(rsp.get("Errors").toString());
          JSONObject errorInfo = JSON.parseObject(errors.get(0).toString());
          // Only the first error's message is kept; a missing or empty message gives an empty fail
          // reason, and the response code is set to the failure code "193127".
          rspBO.setRespCode("193127");
          rspBO.setRespDesc("失败");
          rspBO.setFailReason(ObjectUtil.isEmpty(errorInfo.get("ErrorMessage")) ? "" : errorInfo.get("ErrorMessage").toString());
        }
        return rspBO;
    }

    /**
     * The checks run in a fixed order and stop at the first failure, all with code 193127. The two
     * branch ids are alternatives: for example, an empty CnapsBranchId with a non-empty
     * EiconBankBranchId passes, and only both empty fails.
     */
    private void val(FscBToBPingAnBankMntMbrBindRelateAcctBankCodeReqBO reqBO) {
        if(ObjectUtil.isEmpty(reqBO.getSubAcctNo())){
            throw new FscBusinessException("193127", "见证子账户的账号不能为空");
        }
        if(ObjectUtil.isEmpty(reqBO.getMemberBindAcctNo())){
            throw new FscBusinessException("193127", "会员绑定账号不能为空");
        }
        if(ObjectUtil.isEmpty(reqBO.getAcctOpenBranchName())){
            throw new FscBusinessException("193127", "开户行名称不能为空");
        }
        if(ObjectUtil.isEmpty(reqBO.getCnapsBranchId()) && ObjectUtil.isEmpty(reqBO.getEiconBankBranchId())){
            throw new FscBusinessException("193127", "大小额行号和超级网银行号不能同时为空");
        }
    }

    /**
     * Builds the message body from the configured header values plus the request fields and
     * returns it as a JSON string.
     */
    private String initParams(FscBToBPingAnBankMntMbrBindRelateAcctBankCodeReqBO req) {
        JSONObject jsonObject = new JSONObject();
        // One Date instance feeds both the sequence number and TxnTime, so the two always describe
        // the same moment.
        Date date = new Date();
        // The sequence number is the literal prefix, then the date string, then the first 10
        // characters of the next Sequence id. substring(0, 10) throws if that id has fewer than 10
        // digits.
        jsonObject.put("CnsmrSeqNo", "HR4232" + DateUtil.dateToStrYYMMdd(date) + String.valueOf(Sequence.getInstance().nextId()).substring(0, 10));
        jsonObject.put("TxnCode", "KFEJZB6138");
        jsonObject.put("TxnClientNo", TXN_CLIENT_NO);
        jsonObject.put("TxnTime", DateUtil.dateToStrYYYYMMDDHHmmSSNNN( date));
        jsonObject.put("MrchCode", MRCH_CODE);
        jsonObject.put("FundSummaryAcctNo", FUND_SUMMARY_ACCT_NO);
        jsonObject.put("MemberBindAcctNo", req.getMemberBindAcctNo());
        jsonObject.put("SubAcctNo", req.getSubAcctNo());
        jsonObject.put("AcctOpenBranchName", req.getAcctOpenBranchName());
        // fastjson's plain toJSONString leaves out null values, so an unset CnapsBranchId,
        // EiconBankBranchId or ReservedMsg is absent from the message rather than sent as null.
        jsonObject.put("CnapsBranchId", req.getCnapsBranchId());
        jsonObject.put("EiconBankBranchId", req.getEiconBankBranchId());
        jsonObject.put("ReservedMsg", req.getReservedMsg());
        return jsonObject.toJSONString();
    }
}
