/*
 * Relays a payment-state callback for a payment order to the order centre's callback service and
 * hands back its reply. Request and response are converted between FSC and order-centre types with
 * fastjson serialise-and-parse round trips, which match fields by name.
 */
package com.zenronix.fsc.busibase.external.impl.uoc;

import com.alibaba.fastjson.JSON;
import com.zenronix.dyc.oc.service.domainservice.UocPaymentCallbackService;
import com.zenronix.dyc.oc.service.domainservice.bo.UocPaymentCallbackReqBO;
import com.zenronix.dyc.oc.service.domainservice.bo.UocPaymentCallbackRspBO;
import com.zenronix.fsc.busibase.external.api.bo.FscUocProOrderPaymentCallbackAbilityReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscUocProOrderPaymentCallbackAbilityRspBO;
import com.zenronix.fsc.busibase.external.api.uoc.FscUocProOrderPaymentCallbackAbilityService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 付款单支付状态回调
 */
@Service
public class FscUocProOrderPaymentCallbackAbilityServiceImpl implements FscUocProOrderPaymentCallbackAbilityService {

    private final static Logger LOG = LoggerFactory.getLogger(FscUocProOrderPaymentCallbackAbilityServiceImpl.class);

    @Autowired
    private UocPaymentCallbackService uocPaymentCallbackService;

    @Override
    public FscUocProOrderPaymentCallbackAbilityRspBO dealOrderPaymentCallback(FscUocProOrderPaymentCallbackAbilityReqBO fscUocProOrderPaymentCallbackAbilityReqBO) {
        UocPaymentCallbackReqBO uocProOrderPaymentCallbackAbilityReqBo = JSON.parseObject(JSON.toJSONString(fscUocProOrderPaymentCallbackAbilityReqBO), UocPaymentCallbackReqBO.class);
        // The guard skips the extra serialisation done only for logging when debug output is off.
        if (LOG.isDebugEnabled()) {
            LOG.debug("调用订单中心入参：{}", JSON.toJSONString(uocProOrderPaymentCallbackAbilityReqBo));
        }
        UocPaymentCallbackRspBO uocProOrderPaymentCallbackAbilityRspBo = uocPaymentCallbackService.dealCallback(uocProOrderPaymentCallbackAbilityReqBo);
        if (LOG.isDebugEnabled()) {
            LOG.debug("调用订单中心出参：{}", JSON.toJSONString(uocProOrderPaymentCallbackAbilityRspBo));
        }
        // Unlike the sibling services, this one checks no response code, so whatever the order
        // centre returns, failure codes included, is copied to the caller, who must inspect it.
        return JSON.parseObject(JSON.toJSONString(uocProOrderPaymentCallbackAbilityRspBo), FscUocProOrderPaymentCallbackAbilityRspBO.class);
    }
}
