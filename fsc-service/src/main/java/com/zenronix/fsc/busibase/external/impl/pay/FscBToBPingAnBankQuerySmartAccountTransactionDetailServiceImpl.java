/*
 * Validates a request for one page of smart-account transaction details, posts it as JSON to the
 * configured bank URL and maps the reply onto the response object. The message carries a generated
 * consumer sequence number, the caller's merchant code, account, date range and page number, plus
 * a fixed currency and an empty order mode. A blank reply raises a business exception. A reply
 * without a list returns only the preset code and description, and one with a list also gets its
 * account, currency, end flag, reserve and paging fields copied as strings.
 */
package com.zenronix.fsc.busibase.external.impl.pay;

import cn.hutool.core.util.ObjectUtil;

import com.alibaba.cloud.commons.lang.StringUtils;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.db.Sequence;
import com.zenronix.fsc.busibase.external.api.pay.FscBToBPingAnBankQuerySmartAccountTransactionDetailService;
import com.zenronix.fsc.busibase.external.api.pay.bo.FscBToBPingAnBankQuerySmartAccountTransactionDetailReqBO;
import com.zenronix.fsc.busibase.external.api.pay.bo.FscBToBPingAnBankQuerySmartAccountTransactionDetailRspBO;
import com.zenronix.fsc.busibase.external.api.pay.bo.FscSmartAccountTransactionDetailBO;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.util.DateUtil;
import com.zenronix.fsc.utils.SSLClient;

import java.util.Date;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

@Service
public class FscBToBPingAnBankQuerySmartAccountTransactionDetailServiceImpl implements FscBToBPingAnBankQuerySmartAccountTransactionDetailService {

    private static final Logger log = LoggerFactory.getLogger(FscBToBPingAnBankQuerySmartAccountTransactionDetailServiceImpl.class);

    @Value("${PING_AN_BANK_QUERY_SMART_ACCOUNT_TRANSACTION_DETAIL_URL}")
    private String PING_AN_BANK_QUERY_SMART_ACCOUNT_TRANSACTION_DETAIL_URL;

    @Override
    public FscBToBPingAnBankQuerySmartAccountTransactionDetailRspBO querySmartAccountTransactionDetail(FscBToBPingAnBankQuerySmartAccountTransactionDetailReqBO reqBO) {
        FscBToBPingAnBankQuerySmartAccountTransactionDetailRspBO rspBO = new FscBToBPingAnBankQuerySmartAccountTransactionDetailRspBO();
        // The code and description are set before validation and the call, so they reach the
        // caller only when nothing throws; a reply lacking a list returns them unchanged.
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        // 入参非空校验
        val(reqBO);
        Date date = new Date();
        JSONObject jsonObject = new JSONObject();
        // The sequence number is a fixed prefix, the current date from DateUtil and characters 4
        // to 9 of the next Sequence id, so the id needs at least ten digits or substring throws
        // StringIndexOutOfBoundsException.
        jsonObject.put("CnsmrSeqNo","HR4232"+ DateUtil.dateToStrYYMMdd(date) + String.valueOf(Sequence.getInstance().nextId()).substring(4, 10));
        jsonObject.put("MrchCode",reqBO.getMrchCode());
        jsonObject.put("AcctNo", reqBO.getAccount());
        // Currency and order mode are constants, not request fields, and OrderMode is sent as an
        // empty string.
        jsonObject.put("CcyCode","RMB");
        jsonObject.put("BeginDate", reqBO.getBeginDate());
        jsonObject.put("EndDate", reqBO.getEndDate());
        jsonObject.put("PageNo", reqBO.getPageNo());
        jsonObject.put("OrderMode", "");
        String reqStr = JSON.toJSONString(jsonObject);
        log.info("获取智能账户交易明细请求地址：{}",PING_AN_BANK_QUERY_SMART_ACCOUNT_TRANSACTION_DETAIL_URL);
        log.info("获取智能账户交易明细请求报文：{}",reqStr);
        String rspJson = SSLClient.doPost(PING_AN_BANK_QUERY_SMART_ACCOUNT_TRANSACTION_DETAIL_URL,reqStr);
        log.info("获取智能账户交易明细响应报文：{}",rspJson);
        // A null or zero-length reply stops the flow with code 193127 before any parsing.
        if (ObjectUtil.isEmpty(rspJson)) {
            throw new FscBusinessException("193127","获取智能账户交易明细响应报文为空");
        }
        JSONObject rsp = JSON.parseObject(rspJson);
        // Only the list is tested, and once it is non-empty each header value is read with
        // toString, so those keys are expected in the same reply.
        if (!ObjectUtil.isEmpty(rsp.get("list"))){
            // fastjson binds each array element to FscSmartAccountTransactionDetailBO by property
            // name.
            List<FscSmartAccountTransactionDetailBO> smartAccountTransactionDetailBOList = JSON.parseArray(rsp.get("list").toString(), FscSmartAccountTransactionDetailBO.class);
            rspBO.setAcctNo(rsp.get("AcctNo").toString());
            rspBO.setCcyCode(rsp.get("CcyCode").toString());
            rspBO.setEndFlag(rsp.get("EndFlag").toString());
            rspBO.setReserve(rsp.get("Reserve").toString());
            rspBO.setPageNo( rsp.get("PageNo").toString() );
            rspBO.setPageRecCount( rsp.get("PageRecCount").toString() );
            rspBO.setFscSmartAccountTransactionDetailBOList(smartAccountTransactionDetailBOList);
        }
        return rspBO;
    }

    /**
     * Throws 191000 naming the first of the five required string fields, checked in the order
     * shown, that is null or empty.
     */
    private void val(FscBToBPingAnBankQuerySmartAccountTransactionDetailReqBO reqBO) {
        if (StringUtils.isEmpty(reqBO.getAccount())){
            throw new FscBusinessException("191000","入参[Account]为空");
        }
        if (StringUtils.isEmpty(reqBO.getMrchCode())){
            throw new FscBusinessException("191000","入参[MrchCode]为空");
        }
        if (StringUtils.isEmpty(reqBO.getBeginDate())){
            throw new FscBusinessException("191000","入参[BeginDate]为空");
        }
        if (StringUtils.isEmpty(reqBO.getEndDate())){
            throw new FscBusinessException("191000","入参[EndDate]为空");
        }
        if (StringUtils.isEmpty(reqBO.getPageNo())){
            throw new FscBusinessException("191000","入参[PageNo]为空");
        }
    }
}
