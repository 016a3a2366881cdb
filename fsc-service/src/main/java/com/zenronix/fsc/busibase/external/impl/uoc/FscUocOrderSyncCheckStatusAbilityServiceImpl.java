/*
 * Forwards a reconciliation-status change for an order and its inspection voucher to the order
 * center. dealSyncCheckStatus builds the order-center request from the order id, the inspection
 * voucher id as object id, the fixed INSPECTION object type and the check state. When operType
 * equals DOWN_RECONCILIATION_STATUS, that operation type is forwarded too. A non-"0000" response
 * code becomes a business exception. dealRelUpdate calls this through its interface on the REMOVE
 * path.
 */
package com.zenronix.fsc.busibase.external.impl.uoc;

import com.alibaba.fastjson.JSON;
import com.zenronix.dyc.oc.service.domainservice.UocOrderSyncCheckStatusExtService;
import com.zenronix.dyc.oc.service.domainservice.bo.UocOrderSyncCheckStatusExtReqBo;
import com.zenronix.dyc.oc.service.domainservice.bo.UocOrderSyncCheckStatusExtRspBo;
import com.zenronix.fsc.busibase.external.api.bo.FscUocOrderSyncCheckStatusReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscUocOrderSyncCheckStatusRspBO;
import com.zenronix.fsc.busibase.external.api.uoc.FscUocOrderSyncCheckStatusAbilityService;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.exception.FscBusinessException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

import com.zenronix.dyc.pro.egc.service.insporder.api.DycProOrderSyncCheckStatusService;
import com.zenronix.dyc.pro.egc.service.insporder.bo.DycProOrderSyncCheckStatusReqBO;
import com.zenronix.dyc.pro.egc.service.insporder.bo.DycProOrderSyncCheckStatusRspBO;
import com.zenronix.uoc.common.ability.api.UocOrderSyncCheckStatusAbilityService;
import com.zenronix.uoc.common.ability.bo.UocOrderSyncCheckStatusReqBo;
import com.zenronix.uoc.common.ability.bo.UocOrderSyncCheckStatusRspBo;
import com.zenronix.dyc.oc.service.domainservice.UocOrderSyncCheckStatusService;
/**
 * 订单同步对账状态
 *   调用服务 UocOrderSyncCheckStatusExtService
 */
@Service
public class FscUocOrderSyncCheckStatusAbilityServiceImpl implements FscUocOrderSyncCheckStatusAbilityService {

    private static final Logger log = LoggerFactory.getLogger(FscUocOrderSyncCheckStatusAbilityServiceImpl.class);

    @Autowired
    private UocOrderSyncCheckStatusExtService orderSyncCheckStatusExtService;

    /**
     * An operType that is neither null nor DOWN_RECONCILIATION_STATUS sets nothing in this branch,
     * so it is handled the same as null and no operType reaches the order center.
     */
    @Override
    public FscUocOrderSyncCheckStatusRspBO dealSyncCheckStatus(FscUocOrderSyncCheckStatusReqBO reqBO) {
        UocOrderSyncCheckStatusExtReqBo uocOrderSyncCheckStatusReqBo = new UocOrderSyncCheckStatusExtReqBo();
        if(reqBO.getOperType()==null){
            uocOrderSyncCheckStatusReqBo.setCheckState(reqBO.getCheckState());
        }else if(reqBO.getOperType()!=null && reqBO.getOperType().equals(FscConstants.OPER_TYPE.DOWN_RECONCILIATION_STATUS)){
            uocOrderSyncCheckStatusReqBo.setOperType(FscConstants.OPER_TYPE.DOWN_RECONCILIATION_STATUS);
        }
        uocOrderSyncCheckStatusReqBo.setOrderId(reqBO.getOrderId());
        // The inspection voucher id serves as the object id, and the object type is fixed to
        // INSPECTION, so the order center locates the relation by order id plus voucher.
        uocOrderSyncCheckStatusReqBo.setObjId(reqBO.getInspectionVoucherId());
        uocOrderSyncCheckStatusReqBo.setObjType(FscConstants.ORDER_OBJ_TYPE.INSPECTION);
        // checkState is assigned here on every path, so the branch above only decides whether
        // operType is forwarded. For example, DOWN_RECONCILIATION_STATUS with NOT_CHECK sends both
        // values, while a null operType with NOT_CHECK sends just the state.
        uocOrderSyncCheckStatusReqBo.setCheckState(reqBO.getCheckState());
        log.debug("调用订单中心入参：{}", JSON.toJSONString(uocOrderSyncCheckStatusReqBo));
        UocOrderSyncCheckStatusExtRspBo uocOrderSyncCheckStatusRspBo = orderSyncCheckStatusExtService.dealSyncCheckStatus(uocOrderSyncCheckStatusReqBo);
        log.debug("调用订单中心出参：{}",JSON.toJSONString(uocOrderSyncCheckStatusRspBo));
        // A rejected sync is reported under "194324" with the order center's description.
        // dealRelUpdate replaces this with its own "190000" error only if it receives a response
        // rather than this exception.
        if (!"0000".equals(uocOrderSyncCheckStatusRspBo.getRespCode())) {
            throw new FscBusinessException("194324", uocOrderSyncCheckStatusRspBo.getRespDesc());
        }

        return new FscUocOrderSyncCheckStatusRspBO();
    }

    @Autowired
    private DycProOrderSyncCheckStatusService dycProOrderSyncCheckStatusService;

    @Autowired
    private UocOrderSyncCheckStatusAbilityService uocOrderSyncCheckStatusAbilityService;

    private final static Logger LOG = LoggerFactory.getLogger(FscUocOrderSyncCheckStatusAbilityServiceImpl.class);

    @Autowired
    private UocOrderSyncCheckStatusService orderSyncCheckStatusService;
}
