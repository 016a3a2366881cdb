/*
 * Pushes the check state of an inspection for an order to the order centre's sync-check-status
 * service. The request is built by hand. The order id and check state are copied across, the
 * inspection voucher id becomes the object id, and the object type is fixed to inspection. A
 * failure code raises an exception, and success yields an empty response.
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

/**
 * 订单同步验单状态
 */
@Service
public class FscUocOrderSyncCheckStatusAbilityServiceImpl implements FscUocOrderSyncCheckStatusAbilityService {

    private final static Logger LOG = LoggerFactory.getLogger(FscUocOrderSyncCheckStatusAbilityServiceImpl.class);

    @Autowired
    private UocOrderSyncCheckStatusService orderSyncCheckStatusService;

    @Override
    public FscUocOrderSyncCheckStatusRspBO dealSyncCheckStatus(FscUocOrderSyncCheckStatusReqBO fscUocOrderSyncCheckStatusReqBO) {
        UocOrderSyncCheckStatusReqBo uocOrderSyncCheckStatusReqBo = new UocOrderSyncCheckStatusReqBo();
        uocOrderSyncCheckStatusReqBo.setOrderId(fscUocOrderSyncCheckStatusReqBO.getOrderId());
        // The order centre addresses the inspection as a generic object, so the voucher id goes
        // into objId and only makes sense together with the inspection object type set on the next
        // line.
        uocOrderSyncCheckStatusReqBo.setObjId(fscUocOrderSyncCheckStatusReqBO.getInspectionVoucherId());
        uocOrderSyncCheckStatusReqBo.setObjType(FscConstants.ORDER_OBJ_TYPE.INSPECTION);
        uocOrderSyncCheckStatusReqBo.setCheckState(fscUocOrderSyncCheckStatusReqBO.getCheckState());
        LOG.debug("调用订单中心入参：{}", JSON.toJSONString(uocOrderSyncCheckStatusReqBo));
        UocOrderSyncCheckStatusRspBo uocOrderSyncCheckStatusRspBo = orderSyncCheckStatusService.dealSyncCheckStatus(uocOrderSyncCheckStatusReqBo);
        LOG.debug("调用订单中心出参：{}", JSON.toJSONString(uocOrderSyncCheckStatusRspBo));
        // Failure raises 194324 with the order centre's respDesc; a null code also counts as
        // failure.
        if (!"0000".equals(uocOrderSyncCheckStatusRspBo.getRespCode())){
            throw new FscBusinessException("194324", uocOrderSyncCheckStatusRspBo.getRespDesc());
        }
        // Nothing from the order-centre reply is returned to the caller.
        FscUocOrderSyncCheckStatusRspBO fscUocOrderSyncCheckStatusRspBO = new FscUocOrderSyncCheckStatusRspBO();
        return fscUocOrderSyncCheckStatusRspBO;
    }
}
