/*
 * Relays a purchase-order payment callback from the finance side to the order center over HSF. The
 * request is copied with a fastjson serialize-and-parse round trip and logged at debug level, then
 * sent. The reply is logged and its response code is checked. On success the reply is copied back
 * the same way, so the caller gets the remote fields that match names in the finance response
 * type.
 */
package com.zenronix.fsc.external.service.impl.uoc;

import com.alibaba.boot.hsf.annotation.HSFConsumer;
import com.alibaba.fastjson.JSON;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.external.api.bo.FscUocProOrderPaymentCallbackAbilityReqBO;
import com.zenronix.fsc.external.api.bo.FscUocProOrderPaymentCallbackAbilityRspBO;
import com.zenronix.fsc.external.api.uoc.FscUocProOrderPaymentCallbackAbilityService;
import com.zenronix.order.ability.pro.UocProOrderPaymentCallbackAbilityService;
import com.zenronix.order.ability.pro.bo.UocProOrderPaymentCallbackAbilityReqBo;
import com.zenronix.order.ability.pro.bo.UocProOrderPaymentCallbackAbilityRspBo;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
public class FscUocProOrderPaymentCallbackAbilityServiceImpl implements FscUocProOrderPaymentCallbackAbilityService {

    private static final Logger log = LoggerFactory.getLogger(FscUocProOrderPaymentCallbackAbilityServiceImpl.class);
    @HSFConsumer(serviceGroup = "UOC_GROUP_DEV", serviceVersion = "2.0.0")
    private UocProOrderPaymentCallbackAbilityService uocProOrderPaymentCallbackAbilityService;

    @Override
    public FscUocProOrderPaymentCallbackAbilityRspBO dealOrderPaymentCallback(FscUocProOrderPaymentCallbackAbilityReqBO reqBO) {
        // Only fields whose JSON names match in UocProOrderPaymentCallbackAbilityReqBo survive the
        // copy. Other fields of reqBO are dropped without error.
        UocProOrderPaymentCallbackAbilityReqBo uocProOrderPaymentCallbackAbilityReqBo = JSON.parseObject(JSON.toJSONString(reqBO), UocProOrderPaymentCallbackAbilityReqBo.class);
        if (log.isDebugEnabled()) {
            log.debug("调用订单中心入参：{}", JSON.toJSONString(uocProOrderPaymentCallbackAbilityReqBo));
        }
        UocProOrderPaymentCallbackAbilityRspBo uocProOrderPaymentCallbackAbilityRspBo = uocProOrderPaymentCallbackAbilityService.dealOrderPaymentCallback(uocProOrderPaymentCallbackAbilityReqBo);
        if (log.isDebugEnabled()) {
            log.debug("调用订单中心出参：{}", JSON.toJSONString(uocProOrderPaymentCallbackAbilityRspBo));
        }
        // Any code other than the exact string "0000" throws business exception 188679 with the
        // remote description, and the response is not converted. A null code is treated the same
        // way.
        if (!"0000".equals(uocProOrderPaymentCallbackAbilityRspBo.getRespCode())) {
            throw new FscBusinessException("188679", uocProOrderPaymentCallbackAbilityRspBo.getRespDesc());
        }
        // Unlike the update adapters, this returns the full remote reply mapped by JSON name,
        // including the code and description wherever the finance type declares matching fields.
        return JSON.parseObject(JSON.toJSONString(uocProOrderPaymentCallbackAbilityRspBo), FscUocProOrderPaymentCallbackAbilityRspBO.class);
    }
}
