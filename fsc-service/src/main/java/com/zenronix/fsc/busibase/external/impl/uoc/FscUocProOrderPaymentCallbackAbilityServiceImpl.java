/*
 * Relays a payment-result callback to the order center. The incoming request is first copied into
 * the order center's request by a JSON round trip, which carries over properties whose names
 * match, and then the fields with different names are set explicitly and payMod is turned into a
 * string when present. After the call, a response code other than "0000" becomes an
 * FscBusinessException, and otherwise the order center's response is mapped back to this module's
 * response type by the same kind of round trip.
 */
package com.zenronix.fsc.busibase.external.impl.uoc;

import com.alibaba.fastjson.JSON;
import com.zenronix.fsc.busibase.external.api.bo.FscUocProOrderPaymentCallbackAbilityReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscUocProOrderPaymentCallbackAbilityRspBO;
import com.zenronix.fsc.busibase.external.api.uoc.FscUocProOrderPaymentCallbackAbilityService;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.uoc.common.ability.api.UocDaYaoPaymentCallbackDealAbilityService;
import com.zenronix.uoc.common.ability.bo.UocDaYaoPaymentCallbackDealReqBo;
import com.zenronix.uoc.common.ability.bo.UocDaYaoPaymentCallbackDealRspBo;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

import com.zenronix.uoc.common.ability.api.UocProOrderPaymentCallbackAbilityService;
import com.zenronix.uoc.common.ability.bo.UocProOrderPaymentCallbackAbilityReqBo;
import com.zenronix.uoc.common.ability.bo.UocProOrderPaymentCallbackAbilityRspBo;
import com.zenronix.dyc.oc.service.domainservice.UocPaymentCallbackService;
import com.zenronix.dyc.oc.service.domainservice.bo.UocPaymentCallbackReqBO;
import com.zenronix.dyc.oc.service.domainservice.bo.UocPaymentCallbackRspBO;
/**
 * 描述：UocProOrderPaymentCallbackService
 */
@Service
public class FscUocProOrderPaymentCallbackAbilityServiceImpl implements FscUocProOrderPaymentCallbackAbilityService {

    private static final Logger log = LoggerFactory.getLogger(FscUocProOrderPaymentCallbackAbilityServiceImpl.class);

    /**
     * Order-center service that dealOrderPaymentCallback calls.
     */
    @Autowired
    private UocDaYaoPaymentCallbackDealAbilityService uocDaYaoPaymentCallbackDealAbilityService;

    /**
     * 描述：UOC查询支付结果处理(成功/失败)
     */

    @Override
    public FscUocProOrderPaymentCallbackAbilityRspBO dealOrderPaymentCallback(FscUocProOrderPaymentCallbackAbilityReqBO reqBO) {

        // Serialising and parsing copies only properties present under the same name in both
        // classes; properties the target lacks are dropped.
        UocDaYaoPaymentCallbackDealReqBo uocDaYaoPaymentCallbackDealReqBo = JSON.parseObject(JSON.toJSONString(reqBO), UocDaYaoPaymentCallbackDealReqBo.class);
        // These sets run after the round trip, so they override anything copied by name; objectId
        // becomes saleVoucherId, payResult becomes isSucceed and userName becomes username.
        uocDaYaoPaymentCallbackDealReqBo.setOrderId(reqBO.getOrderId());
        uocDaYaoPaymentCallbackDealReqBo.setSaleVoucherId(reqBO.getObjectId());
        uocDaYaoPaymentCallbackDealReqBo.setIsSucceed(reqBO.getPayResult());
        uocDaYaoPaymentCallbackDealReqBo.setUserId(reqBO.getUserId());
        uocDaYaoPaymentCallbackDealReqBo.setUsername(reqBO.getUserName());
        // A null payMod is skipped rather than passed to toString, which would throw, so the field
        // keeps whatever the round trip produced.
        if (reqBO.getPayMod() != null) {
            uocDaYaoPaymentCallbackDealReqBo.setPayMod(reqBO.getPayMod().toString());
        }
        if (log.isDebugEnabled()) {
            log.debug("调用订单中心入参：{}", JSON.toJSONString(uocDaYaoPaymentCallbackDealReqBo));
        }
        UocDaYaoPaymentCallbackDealRspBo uocDaYaoPaymentCallbackDealRspBo = uocDaYaoPaymentCallbackDealAbilityService.dealPaymentCallback(uocDaYaoPaymentCallbackDealReqBo);
        if (log.isDebugEnabled()) {
            log.debug("调用订单中心出参：{}", JSON.toJSONString(uocDaYaoPaymentCallbackDealRspBo));
        }
        // As in the check-state sync, the constant-first equals also treats a null respCode as
        // failure.
        if (!"0000".equals(uocDaYaoPaymentCallbackDealRspBo.getRespCode())) {
            throw new FscBusinessException("194325", uocDaYaoPaymentCallbackDealRspBo.getRespDesc());
        }
        // The caller receives only the response properties whose names match in both response
        // types.
        return JSON.parseObject(JSON.toJSONString(uocDaYaoPaymentCallbackDealRspBo), FscUocProOrderPaymentCallbackAbilityRspBO.class);
    }

    @Autowired
    private UocProOrderPaymentCallbackAbilityService uocProOrderPaymentCallbackAbilityService;

    private final static Logger LOG = LoggerFactory.getLogger(FscUocProOrderPaymentCallbackAbilityServiceImpl.class);

    @Autowired
    private UocPaymentCallbackService uocPaymentCallbackService;
}
