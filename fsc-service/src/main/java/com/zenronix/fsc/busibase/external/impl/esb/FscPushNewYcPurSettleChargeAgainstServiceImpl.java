/*
 * Posts a purchase-settlement reversal to a remote finance endpoint over HTTPS and maps the JSON
 * reply to a response object. pushNewYcPurSettleChargeAgainst builds the form parameters and
 * headers and makes the call. It throws FscBusinessException 198888 on a transport error or an
 * empty body, then hands the body to resolvePreRsp to set respCode. That method catches its own
 * parse errors, so a malformed reply normally comes back as a 190000 response rather than an
 * exception.
 */
package com.zenronix.fsc.busibase.external.impl.esb;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zenronix.fsc.busibase.external.api.bo.FscPushNewYcPurSettleChargeAgainstReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscPushNewYcPurSettleChargeAgainstRspBO;
import com.zenronix.fsc.busibase.external.api.esb.FscPushNewYcPurSettleChargeAgainstService;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.utils.SSLClient;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

@Service
public class FscPushNewYcPurSettleChargeAgainstServiceImpl implements FscPushNewYcPurSettleChargeAgainstService {

    private static final Logger log = LoggerFactory.getLogger(FscPushNewYcPurSettleChargeAgainstServiceImpl.class);

    /**
     * If the property is absent, Spring injects the literal text after the colon. The POST then
     * targets that text, and any resulting exception surfaces as the 198888 error below.
     */
    @Value("${push.new.yc.pur.settle.charge.against.url:PUSH_NEW_YC_PUR_SETTLE_CHARGE_AGAINST_URL}")
    private String PUSH_NEW_YC_PUR_SETTLE_CHARGE_AGAINST_URL;

    @Override
    public FscPushNewYcPurSettleChargeAgainstRspBO pushNewYcPurSettleChargeAgainst(FscPushNewYcPurSettleChargeAgainstReqBO arg) {
        FscPushNewYcPurSettleChargeAgainstRspBO rspBO = new FscPushNewYcPurSettleChargeAgainstRspBO();

        Map<String,String> paramMap= new HashMap<>();
        // The request data is sent unchanged under the single parameter cipherCode, and the token
        // is sent as the Authorization header.
        paramMap.put("cipherCode",arg.getData());

        Map<String, String> headerMap = new HashMap<>();
        headerMap.put("Authorization", arg.getToken());
        String respStr ;
        try {
            // Logged at info level with the parameter map, so the outgoing payload appears in the
            // logs.
            log.info("推送新业财采购结算冲销入参："+JSON.toJSONString(paramMap)+"调用地址："+PUSH_NEW_YC_PUR_SETTLE_CHARGE_AGAINST_URL);
            respStr = SSLClient.doPost(PUSH_NEW_YC_PUR_SETTLE_CHARGE_AGAINST_URL, paramMap, headerMap);
        } catch (Exception e) {
            // The URL is included in the message to show which endpoint failed. The cause
            // exception is dropped.
            throw new FscBusinessException("198888", "调用业财接口推送新业财采购结算冲销失败！["+PUSH_NEW_YC_PUR_SETTLE_CHARGE_AGAINST_URL+"]");
        }

        // Commons-lang isEmpty treats both null and "" as empty.
        if(StringUtils.isEmpty(respStr)){
            throw new FscBusinessException("198888", "调用业财接口推送新业财采购结算冲销返回值为空！");
        }
        try {
            log.debug("调用业财接口推送新业财采购结算冲销返回报文："+respStr);
            // The object built at the start of the method is replaced here. This outer catch only
            // fires if resolvePreRsp lets an exception escape.
            rspBO = resolvePreRsp(respStr);

        } catch (Exception e) {
            throw new FscBusinessException("198888", "解析推送新业财采购结算冲销返回报文失败！["+respStr+"]");
        }
        rspBO.setRspData(respStr);
        return rspBO;
    }

    /**
     * Maps the remote code to a local result: "200" gives 0000, and any other code gives 190000
     * with the raw body in the description. For example, {"code":"500"} yields 190000.
     */
    private FscPushNewYcPurSettleChargeAgainstRspBO resolvePreRsp(String respStr) {
        FscPushNewYcPurSettleChargeAgainstRspBO rspBO = new FscPushNewYcPurSettleChargeAgainstRspBO();
        try {
            rspBO = JSONObject.parseObject(respStr,FscPushNewYcPurSettleChargeAgainstRspBO.class);
            if(rspBO.getCode().equals("200")){
                    rspBO.setRespCode("0000");
                    rspBO.setRespDesc("成功");
            }else{
                rspBO.setRespCode("190000");
                rspBO.setRespDesc("推送新业财采购结算冲销失败:"+respStr);
            }

        }catch (Exception e){
            rspBO.setRespCode("190000");
            rspBO.setRespDesc("解析推送新业财采购结算冲销发响应报文失败:"+respStr);
            log.error("解析推送新业财采购结算冲销响应报文失败！");
            e.printStackTrace();
        }
        // Also set again by the caller, so rspData holds the raw body either way.
        rspBO.setRspData(respStr);
        return rspBO;
    }
}
