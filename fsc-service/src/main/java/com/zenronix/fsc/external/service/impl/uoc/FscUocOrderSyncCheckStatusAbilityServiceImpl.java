/*
 * Pushes an inspection check state for an order to the order center over HSF. The remote request
 * is built by hand from three finance-side fields, and the call is logged at debug level before
 * and after. A response code other than "0000" is turned into a business exception. When the call
 * succeeds, the caller gets only a new empty response object.
 */
package com.zenronix.fsc.external.service.impl.uoc;

import com.alibaba.boot.hsf.annotation.HSFConsumer;
import com.alibaba.fastjson.JSON;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.external.api.bo.FscUocOrderSyncCheckStatusReqBO;
import com.zenronix.fsc.external.api.bo.FscUocOrderSyncCheckStatusRspBO;
import com.zenronix.fsc.external.api.uoc.FscUocOrderSyncCheckStatusAbilityService;
import com.zenronix.order.ability.pro.UocOrderSyncCheckStatusAbilityService;
import com.zenronix.order.ability.pro.bo.UocOrderSyncCheckStatusReqBo;
import com.zenronix.order.ability.pro.bo.UocOrderSyncCheckStatusRspBo;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
public class FscUocOrderSyncCheckStatusAbilityServiceImpl implements FscUocOrderSyncCheckStatusAbilityService {
    private static final Logger log = LoggerFactory.getLogger(FscUocOrderSyncCheckStatusAbilityServiceImpl.class);
    @HSFConsumer(serviceGroup = "UOC_GROUP_DEV", serviceVersion = "2.0.0")
    private UocOrderSyncCheckStatusAbilityService uocOrderSyncCheckStatusAbilityService;

    @Override
    public FscUocOrderSyncCheckStatusRspBO dealSyncCheckStatus(FscUocOrderSyncCheckStatusReqBO reqBO) {
        // The request is built field by field rather than copied because the finance field
        // inspectionVoucherId is sent as inspectionId. A name-based copy would leave that field
        // unset. No fields beyond these three are passed on.
        UocOrderSyncCheckStatusReqBo uocOrderSyncCheckStatusReqBo = new UocOrderSyncCheckStatusReqBo();
        uocOrderSyncCheckStatusReqBo.setCheckState(reqBO.getCheckState());
        uocOrderSyncCheckStatusReqBo.setInspectionId(reqBO.getInspectionVoucherId());
        uocOrderSyncCheckStatusReqBo.setOrderId(reqBO.getOrderId());
        if (log.isDebugEnabled()) {
            log.debug("调用订单中心入参：{}", JSON.toJSONString(uocOrderSyncCheckStatusReqBo));
        }
        UocOrderSyncCheckStatusRspBo uocOrderSyncCheckStatusRspBo = uocOrderSyncCheckStatusAbilityService.dealSyncCheckStatus(uocOrderSyncCheckStatusReqBo);
        if (log.isDebugEnabled()) {
            log.debug("调用订单中心出参：{}", JSON.toJSONString(uocOrderSyncCheckStatusRspBo));
        }
        // A null code, or any code not exactly "0000", throws business exception 188679 with the
        // remote description.
        if (!"0000".equals(uocOrderSyncCheckStatusRspBo.getRespCode())) {
            throw new FscBusinessException("188679", uocOrderSyncCheckStatusRspBo.getRespDesc());
        }
        // The empty response carries nothing from the remote reply, so callers learn of success
        // only because no exception was thrown.
        return new FscUocOrderSyncCheckStatusRspBO();
    }
}
