/*
 * Looks up bank receipts at Ping An Bank, then asks a second endpoint to download the receipts
 * that were found. The request object is serialized with null fields kept and posted to the query
 * URL. If the reply's code is 200 and its Data is not empty, Data is wrapped under orderFiles and
 * posted to the download URL. The caller gets only a response code: 0000 on a 200 reply, whether
 * or not a download was made, and 193128 otherwise. An empty or blank query reply throws 193127.
 */
package com.zenronix.fsc.busibase.external.impl.pay;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.zenronix.fsc.busibase.external.api.pay.FscBtoBPingAnBankQueryReceiptOrderFileService;
import com.zenronix.fsc.busibase.external.api.pay.bo.FscBtoBPingAnBankQueryReceiptOrderFileReqBO;
import com.zenronix.fsc.busibase.external.api.pay.bo.FscBtoBPingAnBankQueryReceiptOrderFileRspBO;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.utils.SSLClient;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

/**
 * 平安银行查询并下载回单
 */
@Service
public class FscBtoBPingAnBankQueryReceiptOrderFileServiceImpl implements FscBtoBPingAnBankQueryReceiptOrderFileService {

    private static final Logger log = LoggerFactory.getLogger(FscBtoBPingAnBankQueryReceiptOrderFileServiceImpl.class);
    /**
     * Download URL; it is called only after a successful query that returned non-empty Data.
     */
    @Value("${BANK_RECEIPT_DOWNLOAD_URL}")
    private String BANK_RECEIPT_DOWNLOAD_URL;
    /**平安银行查询回单*/
    @Value("${BANK_RECEIPT_URL}")
    private String BANK_RECEIPT_URL;

    @Override
    public FscBtoBPingAnBankQueryReceiptOrderFileRspBO queryBankReceiptFileFunc(FscBtoBPingAnBankQueryReceiptOrderFileReqBO reqBO){
        // Only respCode is ever set on this object; no description is filled in on any path.
        FscBtoBPingAnBankQueryReceiptOrderFileRspBO rspBO = new FscBtoBPingAnBankQueryReceiptOrderFileRspBO();
        //1.查询平安银行回单
        String queryReqStr = JSON.toJSONString(reqBO, SerializerFeature.WriteMapNullValue);
        log.debug("查询平安银行回单请求地址：{}", BANK_RECEIPT_URL);
        log.debug("查询平安银行回单请求报文：{}", queryReqStr);

        // The request object is posted as-is; val is never called here, so account and dates are
        // not checked first.
        String queryRspJson = SSLClient.doPost(BANK_RECEIPT_URL, queryReqStr);
        log.debug("查询平安银行回单响应报文：{}", queryRspJson);

        // isBlank also rejects a reply that is only whitespace, not just null or empty.
        if(StringUtils.isBlank(queryRspJson)){
            throw new FscBusinessException("193127","请求平安银行接口返回空");
        }
        JSONObject queryRsp = JSON.parseObject(queryRspJson);

        // Only a numeric code of 200 counts as success; a non-numeric code throws
        // NumberFormatException.
        if(!org.springframework.util.StringUtils.isEmpty(queryRsp.get("code")) && 200 == Integer.parseInt(queryRsp.get("code").toString())){
            if(!org.springframework.util.StringUtils.isEmpty(queryRsp.get("Data"))){
               //2.下载平安银行回单
                JSONObject jsonObject = new JSONObject();
                // The query result's Data is passed on as a string for the download call.
                jsonObject.put("orderFiles",queryRsp.get("Data").toString());
                // For Data {"a":1} the body becomes {"orderFiles":"{\"a\":1}"}, with Data nested
                // as an escaped string and not as an object.
                String downloadReqStr = JSON.toJSONString(jsonObject);
                log.debug("下载平安银行回单请求地址：{}", BANK_RECEIPT_DOWNLOAD_URL);
                log.debug("下载平安银行回单请求报文：{}", downloadReqStr);

                // The download response is only logged; its content does not affect the result.
                String downloadRspJson = SSLClient.doPost(BANK_RECEIPT_DOWNLOAD_URL, downloadReqStr);
                log.debug("查询平安银行回单响应报文：{}", downloadRspJson);
            }
            // A 200 reply with empty Data skips the download but still reports 0000.
            rspBO.setRespCode("0000");
            return rspBO;
        }
        // A missing code or any code other than 200 reaches this point; the bank's reply is not
        // copied into the response.
        rspBO.setRespCode("193128");
        return rspBO;
    }

    /**
     * Requires account, begin date and end date, checked in that order, and throws 191000 at the
     * first one missing.
     */
    private void val(FscBtoBPingAnBankQueryReceiptOrderFileReqBO reqBO){
        // The guard skips serializing the request when debug logging is off.
        if(log.isDebugEnabled()){
            log.debug("平安银行查询回单入参：{}",JSON.toJSONString(reqBO, SerializerFeature.WriteMapNullValue));
        }

        if(org.springframework.util.StringUtils.isEmpty(reqBO.getAccount())){
            throw new FscBusinessException("191000", "入参[account]为空");
        }
        if(org.springframework.util.StringUtils.isEmpty(reqBO.getBeginDate())){
            throw new FscBusinessException("191000", "入参[beginDate]为空");
        }
        if(org.springframework.util.StringUtils.isEmpty(reqBO.getEndDate())){
            throw new FscBusinessException("191000", "入参[endDate]为空");
        }
    }
}
