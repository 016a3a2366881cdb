/*
 * Pushes an acceptance status for an order to the order centre's
 * UocOrderSyncCheckStatusAbilityService. Three fields are copied explicitly into the remote
 * request, the call is logged at debug level, and any response code other than "0000" raises a
 * FscBusinessException. On success the caller gets an empty response, so callers learn of failure
 * only through the exception.
 */
package com.zenronix.fsc.busibase.external.impl.uoc;

import com.alibaba.fastjson.JSON;
import com.zenronix.fsc.busibase.external.api.bo.FscUocOrderSyncCheckStatusReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscUocOrderSyncCheckStatusRspBO;
import com.zenronix.fsc.busibase.external.api.uoc.FscUocOrderSyncCheckStatusAbilityService;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.uoc.common.ability.api.UocOrderSyncCheckStatusAbilityService;
import com.zenronix.uoc.common.ability.bo.UocOrderSyncCheckStatusReqBo;
import com.zenronix.uoc.common.ability.bo.UocOrderSyncCheckStatusRspBo;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 同步订单验收状态 接口实现类
 */
@Service
public class FscUocOrderSyncCheckStatusAbilityServiceImpl implements FscUocOrderSyncCheckStatusAbilityService {

    private static final Logger log = LoggerFactory.getLogger(FscUocOrderSyncCheckStatusAbilityServiceImpl.class);

    @Autowired
    private UocOrderSyncCheckStatusAbilityService uocOrderSyncCheckStatusAbilityService;

    @Override
    public FscUocOrderSyncCheckStatusRspBO dealSyncCheckStatus(FscUocOrderSyncCheckStatusReqBO fscUocOrderSyncCheckStatusReqBO) {
        // Only the check state, inspection id and order id are forwarded. Any other field on the
        // finance request never reaches the order centre.
        UocOrderSyncCheckStatusReqBo uocOrderSyncCheckStatusReqBo = new UocOrderSyncCheckStatusReqBo();
        uocOrderSyncCheckStatusReqBo.setCheckState(fscUocOrderSyncCheckStatusReqBO.getCheckState());
        // The finance field inspectionVoucherId feeds the remote inspectionId. Because the names
        // differ, a name-based copier would leave it unset, which is why the fields are set by
        // hand.
        uocOrderSyncCheckStatusReqBo.setInspectionId(fscUocOrderSyncCheckStatusReqBO.getInspectionVoucherId());
        uocOrderSyncCheckStatusReqBo.setOrderId(fscUocOrderSyncCheckStatusReqBO.getOrderId());
        if (log.isDebugEnabled()) {
            log.debug("调用订单中心入参：{}", JSON.toJSONString(uocOrderSyncCheckStatusReqBo));
        }
        UocOrderSyncCheckStatusRspBo uocOrderSyncCheckStatusRspBo = uocOrderSyncCheckStatusAbilityService.dealSyncCheckStatus(uocOrderSyncCheckStatusReqBo);
        if (log.isDebugEnabled()) {
            log.debug("调用订单中心出参：{}", JSON.toJSONString(uocOrderSyncCheckStatusRspBo));
        }
        // A null response code also fails this test. For example, a remote code of "9999" throws
        // with code "194324" and the remote respDesc.
        if (!"0000".equals(uocOrderSyncCheckStatusRspBo.getRespCode())) {
            throw new FscBusinessException("194324", uocOrderSyncCheckStatusRspBo.getRespDesc());
        }
        // The returned object carries no data from the remote response.
        return new FscUocOrderSyncCheckStatusRspBO();
    }
}
