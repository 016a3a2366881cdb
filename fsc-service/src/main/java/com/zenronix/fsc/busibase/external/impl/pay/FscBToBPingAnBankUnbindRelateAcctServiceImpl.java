/*
 * Asks the bank to unbind a member's withdrawal account from a witness sub-account. The request is
 * validated, merged with merchant, client and fund-summary settings from configuration into a JSON
 * message, and posted to the configured URL. A non-empty Data member in the reply is mapped onto
 * the response type; otherwise the first Errors entry supplies the failure reason and the response
 * is marked failed with code 193127.
 */
package com.zenronix.fsc.busibase.external.impl.pay;

import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.db.Sequence;
import com.zenronix.fsc.busibase.external.api.pay.FscBToBPingAnBankUnbindRelateAcctService;
import com.zenronix.fsc.busibase.external.api.pay.bo.FscBToBPingAnBankUnbindRelateAcctReqBO;
import com.zenronix.fsc.busibase.external.api.pay.bo.FscBToBPingAnBankUnbindRelateAcctRspBO;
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
public class FscBToBPingAnBankUnbindRelateAcctServiceImpl implements FscBToBPingAnBankUnbindRelateAcctService {

    private static final Logger log = LoggerFactory.getLogger(FscBToBPingAnBankUnbindRelateAcctServiceImpl.class);

    @Value("${PING_AN_BANK_UNBIND_RELATE_ACCT_URL}")
    private String PING_AN_BANK_UNBIND_RELATE_ACCT_URL;

    /**
     * Falls back to 4232 when the property is absent; the other three placeholders have no
     * default.
     */
    @Value("${MRCH_CODE:4232}")
    private String MRCH_CODE;

    @Value("${TXN_CLIENT_NO}")
    private String TXN_CLIENT_NO;

    @Value("${FUND_SUMMARY_ACCT_NO}")
    private String FUND_SUMMARY_ACCT_NO;

    @Override
    public FscBToBPingAnBankUnbindRelateAcctRspBO unbindRelateAcct(FscBToBPingAnBankUnbindRelateAcctReqBO reqBO) {
        FscBToBPingAnBankUnbindRelateAcctRspBO rspBO = new FscBToBPingAnBankUnbindRelateAcctRspBO();
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        // 入参非空校验
        val(reqBO);
        // Runs after val, so only requests holding all four required fields are turned into a
        // message.
        String reqStr = initParams(reqBO);
        log.info("会员解绑提现账户请求参数:{}",reqStr);
        log.info("会员解绑提现账户请求地址:{}",PING_AN_BANK_UNBIND_RELATE_ACCT_URL);
        String rspJson = SSLClient.doPost(PING_AN_BANK_UNBIND_RELATE_ACCT_URL,reqStr);
        log.info("会员解绑提现账户返回报文：{}",rspJson);
        JSONObject rsp = JSON.parseObject(rspJson);
        // Spring's StringUtils.isEmpty counts a missing or empty-string Data as empty, which sends
        // control to the error branch.
        if (!StringUtils.isEmpty(rsp.get("Data"))) {
            // On success the response is rebuilt from the Data member by property name.
            rspBO = JSON.parseObject(rsp.get("Data").toString(), FscBToBPingAnBankUnbindRelateAcctRspBO.class);
        }else{
            // With no Data the reply must carry a non-empty Errors array; only the first entry's
            // ErrorMessage is kept and the response is marked as failed.
            JSONArray errors = JSON.parseArray(rsp.get("Errors").toString());
            JSONObject errorInfo = JSON.parseObject(errors.get(0).toString());
            // A missing or empty ErrorMessage gives an empty failure reason rather than null.
            rspBO.setFailReason(ObjectUtil.isEmpty(errorInfo.get("ErrorMessage"))?"":errorInfo.get("ErrorMessage").toString());
            rspBO.setRespCode("193127");
            rspBO.setRespDesc("失败");
        }
        return rspBO;
    }

    /**
     * Throws 193127 for the first null or empty field, checked as member code, sub-account,
     * withdrawal account, then function flag.
     */
    private void val(FscBToBPingAnBankUnbindRelateAcctReqBO reqBO) {
        if (ObjectUtil.isEmpty(reqBO.getTranNetMemberCode())) {
            throw new FscBusinessException("193127", "交易网会员代码不能为空");
        }
        if (ObjectUtil.isEmpty(reqBO.getSubAcctNo())) {
            throw new FscBusinessException("193127", "见证子账户的账号不能为空");
        }
        if (ObjectUtil.isEmpty(reqBO.getMemberAcctNo())) {
            throw new FscBusinessException("193127", "待解绑的提现账户的账号不能为空");
        }
        if (ObjectUtil.isEmpty(reqBO.getFunctionFlag())) {
            throw new FscBusinessException("193127", "功能标志不能为空");
        }
    }

    private String initParams(FscBToBPingAnBankUnbindRelateAcctReqBO req){
        JSONObject jsonObject = new JSONObject();
        // One Date feeds both the sequence number and TxnTime, so both describe the same instant.
        Date date = new Date();
        // Here the sequence part is the first ten characters of the next Sequence id, so the id
        // needs at least ten digits.
        jsonObject.put("CnsmrSeqNo","HR4232"+ DateUtil.dateToStrYYMMdd(date) + String.valueOf(Sequence.getInstance().nextId()).substring(0, 10));
        // Transaction code, client, merchant and fund-summary values are fixed or configured; only
        // member code, sub-account, function flag, withdrawal account and reserved message come
        // from the request.
        jsonObject.put("TxnCode", "KFEJZB6065");
        jsonObject.put("TxnClientNo", TXN_CLIENT_NO);
        jsonObject.put("TxnTime", DateUtil.dateToStrYYYYMMDDHHmmSSNNN(date));
        jsonObject.put("MrchCode", MRCH_CODE);
        jsonObject.put("FundSummaryAcctNo", FUND_SUMMARY_ACCT_NO);
        jsonObject.put("TranNetMemberCode", req.getTranNetMemberCode());
        jsonObject.put("SubAcctNo", req.getSubAcctNo());
        jsonObject.put("FunctionFlag", req.getFunctionFlag());
        jsonObject.put("MemberAcctNo", req.getMemberAcctNo());
        jsonObject.put("ReservedMsg", req.getReservedMsg());
        return jsonObject.toJSONString();
    }

}
