/*
 * Forwards a check-state sync request to the order center and turns its answer into either an
 * exception or an empty reply. Four fields are copied by hand into the order center's request
 * object before its dealSyncCheckStatus is called, and both the request and the response are
 * logged as JSON at debug level. A response code other than "0000" becomes an FscBusinessException
 * carrying the order center's description. On success the returned object has no fields set, so a
 * caller learns of success only from the absence of an exception.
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
 * 描述：订单中心验收状态同步
 */
@Service
public class FscUocOrderSyncCheckStatusAbilityServiceImpl implements FscUocOrderSyncCheckStatusAbilityService {

    private static final Logger log = LoggerFactory.getLogger(FscUocOrderSyncCheckStatusAbilityServiceImpl.class);

    /**
     * Order-center service that dealSyncCheckStatus delegates to.
     */
    @Autowired
    private UocOrderSyncCheckStatusAbilityService uocOrderSyncCheckStatusAbilityService;

    /**
     * 描述：UOC同步验收状态
     */

    @Override
    public FscUocOrderSyncCheckStatusRspBO dealSyncCheckStatus(FscUocOrderSyncCheckStatusReqBO reqBO) {
        UocOrderSyncCheckStatusReqBo uocOrderSyncCheckStatusReqBo = new UocOrderSyncCheckStatusReqBo();
        uocOrderSyncCheckStatusReqBo.setCheckState(reqBO.getCheckState());
        // The two request types name this field differently (inspectionVoucherId here,
        // inspectionId there), so it is copied explicitly.
        uocOrderSyncCheckStatusReqBo.setInspectionId(reqBO.getInspectionVoucherId());
        uocOrderSyncCheckStatusReqBo.setOrderId(reqBO.getOrderId());
        uocOrderSyncCheckStatusReqBo.setPurchaseType(reqBO.getPurchaseType());
        // The guard skips the JSON serialisation entirely when debug logging is off.
        if (log.isDebugEnabled()) {
            log.debug("调用订单中心入参：{}", JSON.toJSONString(uocOrderSyncCheckStatusReqBo));
        }
        UocOrderSyncCheckStatusRspBo uocOrderSyncCheckStatusRspBo = uocOrderSyncCheckStatusAbilityService.dealSyncCheckStatus(uocOrderSyncCheckStatusReqBo);
        if (log.isDebugEnabled()) {
            log.debug("调用订单中心出参：{}", JSON.toJSONString(uocOrderSyncCheckStatusRspBo));
        }
        // Calling equals on the constant means a null respCode also counts as failure and throws
        // FscBusinessException rather than a NullPointerException.
        if (!"0000".equals(uocOrderSyncCheckStatusRspBo.getRespCode())) {
            throw new FscBusinessException("194324", uocOrderSyncCheckStatusRspBo.getRespDesc());
        }
        // Nothing is copied from the order center's response into this object.
        FscUocOrderSyncCheckStatusRspBO rspBO = new FscUocOrderSyncCheckStatusRspBO();
        return rspBO;
    }
}
