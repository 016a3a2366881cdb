/*
 * Pushes settlement document data to an external finance platform and reports whether it was
 * accepted. pushTracfficToYC sends the request data as form parameter cipherCode, with the token
 * as Authorization, through SSLClient.doPost. It then maps the JSON reply's code onto respCode and
 * respDesc. A failed call or empty reply throws FscBusinessException, while a rejected or
 * unparseable reply is returned with respCode 190000 and the raw text in respDesc and rspData.
 */
package com.zenronix.fsc.busibase.external.impl.esb;

import com.alibaba.fastjson.JSONObject;
import com.zenronix.fsc.busibase.external.api.bo.FscTracfficInvoicePushYcParamReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscTracfficInvoicePushYcRspBO;
import com.zenronix.fsc.busibase.external.api.esb.FscTracfficInvoicePushYcService;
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
public class FscTracfficInvoicePushYcServiceImpl implements FscTracfficInvoicePushYcService {
    private static final Logger log = LoggerFactory.getLogger(FscTracfficInvoicePushYcServiceImpl.class);
    private final boolean isDebugEnabled = log.isDebugEnabled();

    /**
     * The URL comes from esb.yc.send.tracffic.url, with a built-in default used when the property
     * is unset.
     */
    @Value("${esb.yc.send.tracffic.url:http://172.16.11.136:30000/eip-ar/ebay/saveBalance}")
    private String sendUrl;

    @Override
    public FscTracfficInvoicePushYcRspBO pushTracfficToYC(FscTracfficInvoicePushYcParamReqBO reqBO){
        log.debug("推送业财平台流量费结算单单据入参:" + reqBO.getData());
        Map<String, String> paramMap = new HashMap<>();
        paramMap.put("cipherCode", reqBO.getData());
        Map<String, String> headerMap = new HashMap<>();
        headerMap.put("Authorization", reqBO.getToken());
        String respStr = null;
        try {
            log.debug("推送业财平台流量费结算单单据地址:" + sendUrl);
            respStr = SSLClient.doPost(sendUrl, paramMap, headerMap);
        } catch (Exception e) {
            e.printStackTrace();
            // Any transport exception is printed and then rethrown as a business exception with
            // code 198888.
            throw new FscBusinessException("198888", "推送业财平台流量费结算单单据接口异常！");
        }
        if(StringUtils.isEmpty(respStr)){
            throw new FscBusinessException("198888", "推送业财平台流量费结算单单据下发响应报文为空！");
        }
        // This object is what the catch block updates when parseObject itself throws.
        FscTracfficInvoicePushYcRspBO rspBO = new FscTracfficInvoicePushYcRspBO();
        try{
            rspBO = JSONObject.parseObject(respStr, FscTracfficInvoicePushYcRspBO.class);
            // A missing code makes equals throw, so that case is reported as a parse failure
            // rather than as a rejection.
            if(rspBO.getCode().equals("200")){
                rspBO.setRespCode("0000");
                rspBO.setRespDesc("成功");
            }else{
                rspBO.setRespCode("190000");
                rspBO.setRespDesc("推送业财平台流量费结算单单据失败:" + respStr);
            }
        }catch(Exception e){
            rspBO.setRespCode("190000");
            rspBO.setRespDesc("解析推送业财平台流量费结算单单据下发响应报文失败:" + respStr);
            log.error("解析推送业财平台流量费结算单单据下发响应报文失败！");
            e.printStackTrace();
        }
        rspBO.setRspData(respStr);
        return rspBO;
    }
}
