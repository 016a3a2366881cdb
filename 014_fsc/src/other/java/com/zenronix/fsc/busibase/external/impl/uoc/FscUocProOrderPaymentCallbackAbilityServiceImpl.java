/*
 * Forwards a payment-result callback to the order center's callback ability and hands its reply
 * back in this module's own response type. Both conversions are JSON round trips, serializing one
 * object and parsing the text into the other type, so fields carry over by matching property
 * names. The method returns only when the order center answers with code "0000"; any other code
 * becomes an FscBusinessException carrying the order center's description.
 */
package com.zenronix.fsc.busibase.external.impl.uoc;

import com.alibaba.fastjson.JSON;
import com.zenronix.fsc.busibase.external.api.bo.FscUocProOrderPaymentCallbackAbilityReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscUocProOrderPaymentCallbackAbilityRspBO;
import com.zenronix.fsc.busibase.external.api.uoc.FscUocProOrderPaymentCallbackAbilityService;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.uoc.common.ability.api.UocProOrderPaymentCallbackAbilityService;
import com.zenronix.uoc.common.ability.bo.UocProOrderPaymentCallbackAbilityReqBo;
import com.zenronix.uoc.common.ability.bo.UocProOrderPaymentCallbackAbilityRspBo;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class FscUocProOrderPaymentCallbackAbilityServiceImpl implements FscUocProOrderPaymentCallbackAbilityService {

    private static final Logger log = LoggerFactory.getLogger(FscUocProOrderPaymentCallbackAbilityServiceImpl.class);

    @Autowired
    private UocProOrderPaymentCallbackAbilityService uocProOrderPaymentCallbackAbilityService;

    @Override
    public FscUocProOrderPaymentCallbackAbilityRspBO dealOrderPaymentCallback(FscUocProOrderPaymentCallbackAbilityReqBO reqBO) {
        // Serializing and re-parsing copies every property whose name exists on both request
        // types; properties the target type lacks are dropped without error.
        UocProOrderPaymentCallbackAbilityReqBo uocProOrderPaymentCallbackAbilityReqBo = JSON.parseObject(JSON.toJSONString(reqBO), UocProOrderPaymentCallbackAbilityReqBo.class);
        // The guard skips building the JSON string when debug logging is off.
        if(log.isDebugEnabled()){
            log.debug("调用订单中心入参：{}",JSON.toJSONString(uocProOrderPaymentCallbackAbilityReqBo));
        }
        // 调用订单中心能力，支付结果回调
        UocProOrderPaymentCallbackAbilityRspBo uocProOrderPaymentCallbackAbilityRspBo = uocProOrderPaymentCallbackAbilityService.dealOrderPaymentCallback(uocProOrderPaymentCallbackAbilityReqBo);
        if(log.isDebugEnabled()){
            log.debug("调用订单中心出参：{}",JSON.toJSONString(uocProOrderPaymentCallbackAbilityRspBo));
        }
        // The literal goes first so that a null response code counts as a failure instead of
        // throwing; for example, a code of "0001" raises error "194325" with the reply's
        // description.
        if(!"0000".equals(uocProOrderPaymentCallbackAbilityRspBo.getRespCode())){
            throw new FscBusinessException("194325",uocProOrderPaymentCallbackAbilityRspBo.getRespDesc());
        }
        // The same JSON round trip maps the reply onto this module's response type.
        return JSON.parseObject(JSON.toJSONString(uocProOrderPaymentCallbackAbilityRspBo), FscUocProOrderPaymentCallbackAbilityRspBO.class);
    }
}
