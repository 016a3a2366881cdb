/*
 * Sends a refund bill for a payment or prepayment to a remote finance endpoint over an HTTPS POST
 * and turns the reply into a response object. The caller's request supplies the payload, the token
 * and an isPre flag, and the flag picks which of the two configured URLs is called. Transport
 * failures and empty replies are thrown as FscBusinessException with code 198888. A reply that
 * parses is returned with respCode 0000 for remote code "200" and 190000 for anything else, and it
 * always carries the raw body.
 */
package com.zenronix.fsc.busibase.external.impl.esb;

import com.alibaba.fastjson.JSONObject;
import com.zenronix.fsc.busibase.external.api.bo.FscPushNewYcPayRefundBillReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscPushNewYcPayRefundBillRspBO;
import com.zenronix.fsc.busibase.external.api.esb.FscPushNewYcPayRefundBillService;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.utils.SSLClient;

import java.util.HashMap;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

@Service
public class FscPushNewYcPayRefundBillServiceImpl implements FscPushNewYcPayRefundBillService{

    private static final Logger log = LoggerFactory.getLogger(FscPushNewYcPayRefundBillServiceImpl.class);

    /**
     * 付款单/预付款单退款单据接口地址
     */
    @Value("${NEW_YC_PRE_PAY_REFUND_URL}")
    private String newYcPrePayRefundUrl;
    /**
     * Endpoint used when isPre is false. The field above serves the prepayment case.
     */
    @Value("${NEW_YC_PRE_SET_REFUND_URL}")
    private String newYcSetPayRefundUrl;

    @Override
    public FscPushNewYcPayRefundBillRspBO pushNewYcPayRefundBill(FscPushNewYcPayRefundBillReqBO arg) {
        log.debug("推送新业财退款单据入参:"+JSONObject.toJSONString(arg));
        // The request data goes out unchanged as the single parameter cipherCode, and the token
        // goes out as the Authorization header.
        Map<String,String> paramMap= new HashMap<>();
        paramMap.put("cipherCode",arg.getData());
        Map<String,String> headerMap = new HashMap<>();
        headerMap.put("Authorization",arg.getToken());
        String respStr=null;
        try {
            if (arg.getIsPre()) {
                log.debug("推送新业财预付单退款单据地址:" + newYcPrePayRefundUrl);
                respStr = SSLClient.doPost(newYcPrePayRefundUrl, paramMap,headerMap);
            } else {
                log.debug("推送新业财付款单退款单据地址:" + newYcSetPayRefundUrl);
                respStr = SSLClient.doPost(newYcSetPayRefundUrl, paramMap,headerMap);
            }
            log.debug("推送新业财预付单下发响应报文:"+respStr);
        } catch (Exception e) {
            // Any exception from the POST is reported as business error 198888. The original cause
            // is only printed, not chained.
            e.printStackTrace();
            throw new FscBusinessException("198888", "推送新业财预付/付款单退款单据接口异常！");
        }
        // A null or "" body is thrown as an error rather than returned as a failed response.
        if(StringUtils.isEmpty(respStr)){
            throw new FscBusinessException("198888", "推送新业财预付/付款单退款单据下发响应报文为空！");
        }
        FscPushNewYcPayRefundBillRspBO rspBO = new FscPushNewYcPayRefundBillRspBO();
        try {
            // The code is compared as the string "200". If parsing throws, or the code is null,
            // the catch below marks the response 190000 instead of throwing.
            rspBO = JSONObject.parseObject(respStr,FscPushNewYcPayRefundBillRspBO.class);
            if(rspBO.getCode().equals("200")){
                rspBO.setRespCode("0000");
                rspBO.setRespDesc("成功");
            }else{
                rspBO.setRespCode("190000");
                rspBO.setRespDesc("推送新业财预付/付款单退款单据失败:"+respStr);
            }

        }catch (Exception e){
            rspBO.setRespCode("190000");
            rspBO.setRespDesc("解析新业财预付/付款单退款单据下发响应报文失败:"+respStr);
            log.error("解析新业财预付/付款单退款单据下发响应报文失败！");
            e.printStackTrace();
        }
        // The raw reply is attached in every case that reaches here, so callers can inspect what
        // the remote side sent.
        rspBO.setRspData(respStr);
        return rspBO;
    }
}
