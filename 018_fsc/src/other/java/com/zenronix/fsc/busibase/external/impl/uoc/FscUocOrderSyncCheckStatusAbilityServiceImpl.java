/*
 * Forwards an inspection voucher's check state to the order center's sync service, then turns the
 * reply into either an empty success response or an exception. dealSyncCheckStatus builds the
 * order center request from the caller's voucher id and check state and logs it as JSON. It then
 * calls the injected service synchronously and logs the reply before checking its code. No state
 * is kept between calls.
 */
package com.zenronix.fsc.busibase.external.impl.uoc;

import com.alibaba.fastjson.JSON;
import com.zenronix.dyc.oc.service.domainservice.UocOrderSyncCheckStatusService;
import com.zenronix.dyc.oc.service.domainservice.bo.UocOrderSyncCheckStatusReqBo;
import com.zenronix.dyc.oc.service.domainservice.bo.UocOrderSyncCheckStatusRspBo;
import com.zenronix.fsc.busibase.external.api.bo.FscUocOrderSyncCheckStatusReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscUocOrderSyncCheckStatusRspBO;
import com.zenronix.fsc.busibase.external.api.uoc.FscUocOrderSyncCheckStatusAbilityService;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.exception.FscBusinessException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class FscUocOrderSyncCheckStatusAbilityServiceImpl implements FscUocOrderSyncCheckStatusAbilityService {

    private static final Logger log = LoggerFactory.getLogger(FscUocOrderSyncCheckStatusAbilityServiceImpl.class);

    @Autowired
    private UocOrderSyncCheckStatusService orderSyncCheckStatusService;

    @Override
    public FscUocOrderSyncCheckStatusRspBO dealSyncCheckStatus(FscUocOrderSyncCheckStatusReqBO reqBO) {
        // The voucher id becomes the generic object id, and the object type set next tells the
        // order center what kind of object that id refers to.
        UocOrderSyncCheckStatusReqBo uocOrderSyncCheckStatusReqBo = new UocOrderSyncCheckStatusReqBo();
        uocOrderSyncCheckStatusReqBo.setObjId(reqBO.getInspectionVoucherId());
        // The type is fixed here, so this method can only sync inspection-type objects, whatever
        // the caller passes.
        uocOrderSyncCheckStatusReqBo.setObjType(FscConstants.ORDER_OBJ_TYPE.INSPECTION);
        uocOrderSyncCheckStatusReqBo.setCheckState(reqBO.getCheckState());
        log.debug("调用订单中心入参：{}", JSON.toJSONString(uocOrderSyncCheckStatusReqBo));
        UocOrderSyncCheckStatusRspBo uocOrderSyncCheckStatusRspBo = orderSyncCheckStatusService.dealSyncCheckStatus(uocOrderSyncCheckStatusReqBo);
        log.debug("调用订单中心出参：{}", JSON.toJSONString(uocOrderSyncCheckStatusRspBo));
        // Any response code other than "0000", including a null code, raises FscBusinessException
        // carrying the downstream description.
        if (!"0000".equals(uocOrderSyncCheckStatusRspBo.getRespCode())) {
            throw new FscBusinessException("194324", uocOrderSyncCheckStatusRspBo.getRespDesc());
        }
        // On success, this method sets no field on the returned object, so callers learn of
        // success only because no exception was thrown.
        return new FscUocOrderSyncCheckStatusRspBO();
    }
}
