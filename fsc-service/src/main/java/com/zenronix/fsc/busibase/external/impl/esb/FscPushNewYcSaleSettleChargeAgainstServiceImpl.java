/*
 * Posts a sales-settlement reversal to a remote finance endpoint over HTTPS and converts the JSON
 * reply into a response object. pushNewYcSaleSettleChargeAgainst builds the parameters and the
 * Authorization header, calls SSLClient.doPost and throws FscBusinessException 198888 on a
 * transport error or an empty body. It then delegates to resolvePreRsp, which sets respCode and
 * absorbs its own parse errors. Unlike the purchase variant, success here also requires a
 * non-empty data field in the reply.
 */
package com.zenronix.fsc.busibase.external.impl.esb;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zenronix.fsc.busibase.external.api.bo.FscPushNewYcSaleSettleChargeAgainstReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscPushNewYcSaleSettleChargeAgainstRspBO;
import com.zenronix.fsc.busibase.external.api.esb.FscPushNewYcSaleSettleChargeAgainstService;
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
public class FscPushNewYcSaleSettleChargeAgainstServiceImpl implements FscPushNewYcSaleSettleChargeAgainstService {

    private static final Logger log = LoggerFactory.getLogger(FscPushNewYcSaleSettleChargeAgainstServiceImpl.class);

    /**
     * When the property is missing, the field holds the literal text after the colon rather than a
     * real address. Calls then end in the 198888 transport error.
     */
    @Value("${push.new.yc.sale.settle.charge.against.url:PUSH_NEW_YC_SALE_SETTLE_CHARGE_AGAINST_URL}")
    private String PUSH_NEW_YC_SALE_SETTLE_CHARGE_AGAINST_URL;

    @Override
    public FscPushNewYcSaleSettleChargeAgainstRspBO pushNewYcSaleSettleChargeAgainst(FscPushNewYcSaleSettleChargeAgainstReqBO arg) {
        FscPushNewYcSaleSettleChargeAgainstRspBO rspBO = new FscPushNewYcSaleSettleChargeAgainstRspBO();

        Map<String, String> paramMap = new HashMap<>();
        // The caller's data is sent as the only form parameter, cipherCode, and the token is sent
        // as the Authorization header.
        paramMap.put("cipherCode", arg.getData());

        Map<String, String> headerMap = new HashMap<>();
        headerMap.put("Authorization", arg.getToken());
        String respStr;
        try {
            // Logged at info level, including the full parameter map and the target URL.
            log.info("推送新业财销售结算冲销入参：" + JSON.toJSONString(paramMap) + "调用地址：" + PUSH_NEW_YC_SALE_SETTLE_CHARGE_AGAINST_URL);
            respStr = SSLClient.doPost(PUSH_NEW_YC_SALE_SETTLE_CHARGE_AGAINST_URL, paramMap, headerMap);
        } catch (Exception e) {
            // The endpoint is put into the message, and the underlying exception is not attached.
            throw new FscBusinessException("198888", "调用业财接口推送新业财销售结算冲销失败！[" + PUSH_NEW_YC_SALE_SETTLE_CHARGE_AGAINST_URL + "]");
        }

        // A null or "" body is rejected before parsing is attempted.
        if (StringUtils.isEmpty(respStr)) {
            throw new FscBusinessException("198888", "调用业财接口推送新业财销售结算冲销返回值为空！");
        }
        try {
            log.debug("调用业财接口推送新业财销售结算冲销返回报文：" + respStr);
            // Replaces the empty object from the top of the method. This catch only triggers if
            // resolvePreRsp itself throws.
            rspBO = resolvePreRsp(respStr);

        } catch (Exception e) {
            throw new FscBusinessException("198888", "解析推送新业财销售结算冲销返回报文失败！[" + respStr + "]");
        }
        rspBO.setRspData(respStr);
        return rspBO;
    }

    /**
     * Decides success from the parsed reply and returns the object with respCode, respDesc and
     * rspData filled.
     */
    private FscPushNewYcSaleSettleChargeAgainstRspBO resolvePreRsp(String respStr) {
        FscPushNewYcSaleSettleChargeAgainstRspBO rspBO = new FscPushNewYcSaleSettleChargeAgainstRspBO();
        try {
            rspBO = JSONObject.parseObject(respStr, FscPushNewYcSaleSettleChargeAgainstRspBO.class);
            // Both conditions are needed: {"code":"200","data":""} fails with 190000, and
            // {"code":"200","data":"x"} gives 0000. A null code throws inside the try.
            if (rspBO.getCode().equals("200")  && StringUtils.isNotEmpty(rspBO.getData())) {
                rspBO.setRespCode("0000");
                rspBO.setRespDesc("成功");
            } else {
                rspBO.setRespCode("190000");
                rspBO.setRespDesc("推送新业财销售结算冲销失败:" + respStr);
            }

        } catch (Exception e) {
            // Covers parse errors and a null code. Either way the caller receives 190000 with the
            // raw body, not an exception.
            rspBO.setRespCode("190000");
            rspBO.setRespDesc("解析推送新业财销售结算冲销发响应报文失败:" + respStr);
            log.error("解析推送新业财销售结算冲销响应报文失败！");
            e.printStackTrace();
        }
        rspBO.setRspData(respStr);
        // The caller sets the same value again, which changes nothing.
        return rspBO;
    }
}
