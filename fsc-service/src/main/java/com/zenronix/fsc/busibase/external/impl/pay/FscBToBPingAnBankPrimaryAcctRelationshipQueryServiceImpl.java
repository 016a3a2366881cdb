/*
 * Sends one relationship query for a main account and merchant code to a configured endpoint and
 * maps the JSON reply straight onto the response type. Only the first page is requested, with the
 * sub-account cursor at "0", and no further pages are fetched.
 */
package com.zenronix.fsc.busibase.external.impl.pay;

import cn.hutool.core.util.ObjectUtil;

import com.alibaba.cloud.commons.lang.StringUtils;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.db.Sequence;
import com.zenronix.fsc.busibase.external.api.pay.FscBToBPingAnBankPrimaryAcctRelationshipQueryService;
import com.zenronix.fsc.busibase.external.api.pay.bo.FscBToBPingAnBankPrimaryAcctRelationshipQueryReqBO;
import com.zenronix.fsc.busibase.external.api.pay.bo.FscBToBPingAnBankPrimaryAcctRelationshipQueryRspBO;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.util.DateUtil;
import com.zenronix.fsc.utils.SSLClient;

import java.util.Date;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

@Service
public class FscBToBPingAnBankPrimaryAcctRelationshipQueryServiceImpl implements FscBToBPingAnBankPrimaryAcctRelationshipQueryService {
    private static final Logger log = LoggerFactory.getLogger(FscBToBPingAnBankPrimaryAcctRelationshipQueryServiceImpl.class);
    /**
     * Endpoint address; no default, so the property must be defined.
     */
    @Value("${PING_AN_BANK_PRIMARY_ACCT_RELATIONSHIP_QUERY_URL}")
    private String PING_AN_BANK_PRIMARY_ACCT_RELATIONSHIP_QUERY_URL;
    /**
     * Validation runs before anything is sent: a null request, or an empty main account or
     * merchant code, throws with code 191000.
     */
    @Override
    public FscBToBPingAnBankPrimaryAcctRelationshipQueryRspBO primaryAcctRelationshipQuery(FscBToBPingAnBankPrimaryAcctRelationshipQueryReqBO reqBO) {
        FscBToBPingAnBankPrimaryAcctRelationshipQueryRspBO rspBO = new FscBToBPingAnBankPrimaryAcctRelationshipQueryRspBO();
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        val(reqBO);
        // 拼装请求报文
        Date date=new Date();
        JSONObject jsonObject = new JSONObject();
        // Fixed prefix plus yyMMdd plus characters 4 to 9 of a sequence id; ids shorter than ten
        // characters make substring throw.
        jsonObject.put("CnsmrSeqNo", "HR4232"+DateUtil.dateToStrYYMMdd(date)+String.valueOf(Sequence.getInstance().nextId()).substring(4, 10));
        // The merchant code here comes from the caller, not from configuration as in the detail
        // query.
        jsonObject.put("MrchCode",  reqBO.getMrchCode());
        jsonObject.put("MainAccount",  reqBO.getMainAccount());
        jsonObject.put("CcyCode","RMB");
        // Trade date and time go out as empty strings rather than being omitted, since fastjson
        // only skips null values.
        jsonObject.put("tradeDate","");
        jsonObject.put("tradeTime","");
        jsonObject.put("PageNo","1");
        jsonObject.put("ReqSubAccountNo","0");
        // 拼接json字符串
        String reqStr = JSON.toJSONString(jsonObject);
        log.info("智能清分台账编码关系查询请求地址：{}", PING_AN_BANK_PRIMARY_ACCT_RELATIONSHIP_QUERY_URL);
        log.info("智能清分台账编码关系查询请求报文：{}", reqStr);
        String rspJson = SSLClient.doPost(PING_AN_BANK_PRIMARY_ACCT_RELATIONSHIP_QUERY_URL, reqStr);
        log.info("智能清分台账编码关系查询响应报文：{}", rspJson);
        // Only a missing or empty body is rejected; an error payload is still parsed as an
        // ordinary response.
        if(ObjectUtil.isEmpty(rspJson)){
            throw new FscBusinessException("193127", "智能清分台账编码关系查询响应报文为空");
        }
        // The parsed object replaces the preset one, so the "0000" code set above is not what is
        // returned; code and description are whatever the reply maps onto those fields.
        rspBO = JSON.parseObject(rspJson, FscBToBPingAnBankPrimaryAcctRelationshipQueryRspBO.class);
        return rspBO;
    }


    private void val(FscBToBPingAnBankPrimaryAcctRelationshipQueryReqBO reqBO) {
        if(null==reqBO){
            throw new FscBusinessException("191000", "入参为空");
        }

        if (StringUtils.isEmpty(reqBO.getMainAccount())) {
            throw new FscBusinessException("191000", "入参[MainAccount]为空");
        }

        if (StringUtils.isEmpty(reqBO.getMrchCode())) {
            throw new FscBusinessException("191000", "入参[MrchCode]为空");
        }
    }
}
