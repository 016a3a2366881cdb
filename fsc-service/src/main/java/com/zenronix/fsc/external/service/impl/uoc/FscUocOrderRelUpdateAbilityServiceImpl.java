/*
 * Sends an order relation update from the finance side to the order center over HSF. Spring
 * BeanUtils copies the request, and the outgoing and returned objects are logged at debug level. A
 * response code other than "0000" becomes a business exception. On success the method returns a
 * new empty finance response, so no data from the remote response reaches the caller.
 */
package com.zenronix.fsc.external.service.impl.uoc;

import com.alibaba.boot.hsf.annotation.HSFConsumer;
import com.alibaba.fastjson.JSON;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.external.api.bo.FscUocOrderRelUpdateReqBO;
import com.zenronix.fsc.external.api.bo.FscUocOrderRelUpdateRspBO;
import com.zenronix.fsc.external.api.uoc.FscUocOrderRelUpdateAbilityService;
import com.zenronix.order.ability.pro.UocOrderRelUpdateAbilityService;
import com.zenronix.order.ability.pro.bo.UocOrderRelUpdateReqBo;
import com.zenronix.order.ability.pro.bo.UocOrderRelUpdateRspBo;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;

@Service
public class FscUocOrderRelUpdateAbilityServiceImpl implements FscUocOrderRelUpdateAbilityService {
    private static final Logger log = LoggerFactory.getLogger(FscUocOrderRelUpdateAbilityServiceImpl.class);
    @HSFConsumer(serviceGroup = "UOC_GROUP_DEV", serviceVersion = "2.0.0")
    private UocOrderRelUpdateAbilityService uocOrderRelUpdateAbilityService;

    @Override
    public FscUocOrderRelUpdateRspBO dealRelUpdate(FscUocOrderRelUpdateReqBO reqBO) {
        UocOrderRelUpdateReqBo uocOrderRelUpdateReqBo = new UocOrderRelUpdateReqBo();
        // BeanUtils copies only properties whose names match and whose types are assignable, using
        // the getters and setters. A null reqBO makes it throw before any remote call is made.
        BeanUtils.copyProperties(reqBO, uocOrderRelUpdateReqBo);
        if (log.isDebugEnabled()) {
            log.debug("调用订单中心入参：{}", JSON.toJSONString(uocOrderRelUpdateReqBo));
        }
        UocOrderRelUpdateRspBo uocOrderRelUpdateRspBo = uocOrderRelUpdateAbilityService.dealRelUpdate(uocOrderRelUpdateReqBo);
        if (log.isDebugEnabled()) {
            log.debug("调用订单中心出参：{}", JSON.toJSONString(uocOrderRelUpdateRspBo));
        }
        // The check runs after the debug log, so rejected responses are still logged. Code 188678
        // carries the remote description, and a null code is rejected as well.
        if (!"0000".equals(uocOrderRelUpdateRspBo.getRespCode())) {
            throw new FscBusinessException("188678", uocOrderRelUpdateRspBo.getRespDesc());
        }
        return new FscUocOrderRelUpdateRspBO();
    }
}
