/*
 * Reports an inspection's check state to the order centre. The inspection voucher id becomes the
 * object id, the object type is fixed to the inspection type, and the check state is passed
 * through. The call is logged as JSON before and after. A non-"0000" answer code is raised as a
 * business exception with the remote description, and success returns an empty response.
 */
package com.zenronix.fsc.busibase.external.impl.uoc;

import com.alibaba.fastjson.JSON;
import com.zenronix.dyc.pro.egc.service.insporder.api.DycProOrderSyncCheckStatusService;
import com.zenronix.dyc.pro.egc.service.insporder.bo.DycProOrderSyncCheckStatusReqBO;
import com.zenronix.dyc.pro.egc.service.insporder.bo.DycProOrderSyncCheckStatusRspBO;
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
    private DycProOrderSyncCheckStatusService dycProOrderSyncCheckStatusService;

    @Override
    public FscUocOrderSyncCheckStatusRspBO dealSyncCheckStatus(FscUocOrderSyncCheckStatusReqBO reqBO) {

        DycProOrderSyncCheckStatusReqBO uocOrderSyncCheckStatusReqBo = new DycProOrderSyncCheckStatusReqBO();
        uocOrderSyncCheckStatusReqBo.setObjId(reqBO.getInspectionVoucherId());
        // The object type is always the inspection constant, so this path addresses only
        // inspection objects, whatever the caller sends.
        uocOrderSyncCheckStatusReqBo.setObjType(FscConstants.ORDER_OBJ_TYPE.INSPECTION);
        uocOrderSyncCheckStatusReqBo.setCheckState(reqBO.getCheckState());

        log.debug("调用订单中心入参：{}", JSON.toJSONString(uocOrderSyncCheckStatusReqBo));
        DycProOrderSyncCheckStatusRspBO uocOrderSyncCheckStatusRspBo = dycProOrderSyncCheckStatusService.dealSysnCheckStatus(uocOrderSyncCheckStatusReqBo);
        log.debug("调用订单中心出参：{}", JSON.toJSONString(uocOrderSyncCheckStatusRspBo));

        // Any code other than "0000", a null code included, aborts with error code 194324 and the
        // order centre's description.
        if (!"0000".equals(uocOrderSyncCheckStatusRspBo.getRespCode())) {
            throw new FscBusinessException("194324", uocOrderSyncCheckStatusRspBo.getRespDesc());
        }

        return new FscUocOrderSyncCheckStatusRspBO();
    }
}
