/*
 * Validates a request to move an amount from an outgoing sub-account to an incoming sub-account
 * under a main account, posts it as JSON to the configured bank URL and returns the bank's reply
 * mapped onto the response type. Validation runs first, so a missing required field throws before
 * any network call, and an empty reply throws code 193127. The message adds a generated consumer
 * sequence number and a usage text built from the outgoing sub-account and amount.
 */
package com.zenronix.fsc.busibase.external.impl.pay;

import cn.hutool.core.util.ObjectUtil;

import com.alibaba.cloud.commons.lang.StringUtils;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.db.Sequence;
import com.zenronix.fsc.busibase.external.api.pay.FscBToBPingAnBankSubAcctBalanceAdjustService;
import com.zenronix.fsc.busibase.external.api.pay.bo.FscBToBPingAnBankSubAcctBalanceAdjustReqBO;
import com.zenronix.fsc.busibase.external.api.pay.bo.FscBToBPingAnBankSubAcctBalanceAdjustRspBO;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.util.DateUtil;
import com.zenronix.fsc.utils.SSLClient;

import java.util.Date;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

@Service
public class FscBToBPingAnBankSubAcctBalanceAdjustServiceImpl implements FscBToBPingAnBankSubAcctBalanceAdjustService {

    private static final Logger log = LoggerFactory.getLogger(FscBToBPingAnBankSubAcctBalanceAdjustServiceImpl.class);

    @Value("${PING_AN_BANK_SUB_ACCT_BALANCE_ADJUST_URL}")
    private String PING_AN_BANK_SUB_ACCT_BALANCE_ADJUST_URL;

    @Override
    public FscBToBPingAnBankSubAcctBalanceAdjustRspBO subAcctBalanceAdjust(FscBToBPingAnBankSubAcctBalanceAdjustReqBO reqBO) {
        FscBToBPingAnBankSubAcctBalanceAdjustRspBO rspBO = new FscBToBPingAnBankSubAcctBalanceAdjustRspBO();
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        // 入参非空校验
        val(reqBO);
        Date date = new Date();
        JSONObject jsonObject = new JSONObject();
        // Prefix, current date, then characters 4 to 9 of the next Sequence id, which must
        // therefore have at least ten digits.
        jsonObject.put("CnsmrSeqNo","HR4232"+ DateUtil.dateToStrYYMMdd(date) + String.valueOf(Sequence.getInstance().nextId()).substring(4, 10));
        jsonObject.put("MrchCode",reqBO.getMrchCode());
        jsonObject.put("ThirdVoucher",reqBO.getThirdVoucher());
        jsonObject.put("MainAccount", reqBO.getMainAccount());
        // The three account-name fields are not validated and are sent as supplied.
        jsonObject.put("MainAccountName", reqBO.getMainAccountName() );
        jsonObject.put("OutSubAccount", reqBO.getOutSubAccount() );
        jsonObject.put("OutSubAccountName", reqBO.getOutSubAccountName());
        jsonObject.put("TranAmount", reqBO.getTranAmount() );
        jsonObject.put("InSubAccNo", reqBO.getInSubAccNo());
        jsonObject.put("InSubAccName", reqBO.getInSubAccName());
        // For OutSubAccount A1 and TranAmount 100.00 this reads 资金归拢：清分子台账[A1]转账[100.00]至影子清分台账.
        jsonObject.put("UseEx", "资金归拢：清分子台账["+reqBO.getOutSubAccount()+"]转账["+reqBO.getTranAmount()+"]至影子清分台账");
        String reqStr = JSON.toJSONString(jsonObject);
        log.info("清分台账编码余额调整请求地址：{}",PING_AN_BANK_SUB_ACCT_BALANCE_ADJUST_URL);
        log.info("清分台账编码余额调整请求报文：{}",reqStr);
        String rspJson = SSLClient.doPost(PING_AN_BANK_SUB_ACCT_BALANCE_ADJUST_URL,reqStr);
        log.info("清分台账编码余额调整响应报文：{}",rspJson);
        // A null or empty reply raises 193127 instead of being parsed.
        if (ObjectUtil.isEmpty(rspJson)) {
            throw new FscBusinessException("193127","清分台账编码余额调整响应报文为空");
        }
        // The response object is rebuilt from the reply JSON by property name, so the returned
        // fields are those the bank's message supplies.
        rspBO = JSON.parseObject(rspJson,FscBToBPingAnBankSubAcctBalanceAdjustRspBO.class);
        return rspBO;
    }

    /**
     * Rejects a null request first, then throws 191000 for the first empty field among
     * ThirdVoucher, MrchCode, MainAccount, OutSubAccount, TranAmount and InSubAccNo, in that
     * order.
     */
    private void val(FscBToBPingAnBankSubAcctBalanceAdjustReqBO reqBO) {
        if (null == reqBO){
            throw new FscBusinessException("191000","入参为空");
        }
        if (StringUtils.isEmpty(reqBO.getThirdVoucher())){
            throw new FscBusinessException("191000","入参[ThirdVoucher]为空");
        }
        if (StringUtils.isEmpty(reqBO.getMrchCode())){
            throw new FscBusinessException("191000","入参[MrchCode]为空");
        }
        if (StringUtils.isEmpty(reqBO.getMainAccount())){
            throw new FscBusinessException("191000","入参[MainAccount]为空");
        }
        if (StringUtils.isEmpty(reqBO.getOutSubAccount())){
            throw new FscBusinessException("191000","入参[OutSubAccount]为空");
        }
        if (StringUtils.isEmpty(reqBO.getTranAmount())){
            throw new FscBusinessException("191000","入参[TranAmount]为空");
        }
        if (StringUtils.isEmpty(reqBO.getInSubAccNo())){
            throw new FscBusinessException("191000","入参[InSubAccNo]为空");
        }
    }
}
