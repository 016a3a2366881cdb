/*
 * Pushes the links between a settlement record and its orders to the order center through
 * FscUocOrderRelUpdateAbilityService. The settlement record is loaded first, and records whose
 * flow is PL_SERVICE_FEE are skipped entirely. With operation type FSC_ORDER, one request is built
 * from each stored relation row, with the relation type and object type derived from the record's
 * flow, receive type and make type. With operation type ORDER, the caller's relation objects are
 * forwarded as they are. A failed reply either aborts the call or, for FSC_ORDER only, writes a
 * failure-log entry, depending on the request's sync flag.
 */
package com.zenronix.fsc.busibase.atom.impl;

import com.alibaba.fastjson.JSON;
import com.zenronix.fsc.busibase.atom.api.FscOrderFailLogUpdateAtomService;
import com.zenronix.fsc.busibase.atom.api.FscUocOrderRelUpdateAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscOrderFailLogUpdateAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscUocOrderRelUpdateAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscUocOrderRelUpdateAtomRspBO;
import com.zenronix.fsc.busibase.external.api.bo.FscUocOrderRelUpdateReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscUocOrderRelUpdateRspBO;
import com.zenronix.fsc.busibase.external.api.uoc.FscUocOrderRelUpdateAbilityService;
import com.zenronix.fsc.constants.FscBillStatus;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.FscOrderRelationMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.po.FscOrderRelationPO;

import java.util.List;

import lombok.extern.slf4j.Slf4j;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * 结算单和订单关联关系维护
 */
@Slf4j
@Service
public class FscUocOrderRelUpdateAtomServiceImpl implements FscUocOrderRelUpdateAtomService {
    /**
     * Remote order-center service that receives every relation update built here; a reply code
     * other than "0000" counts as a failure.
     */
    @Autowired
    private FscUocOrderRelUpdateAbilityService fscUocOrderRelUpdateAbilityService;

    @Autowired
    private FscOrderRelationMapper fscOrderRelationMapper;

    @Autowired
    private FscOrderMapper fscOrderMapper;

    /**
     * Used only in the FSC_ORDER branch to record failed pushes when the caller did not ask for a
     * hard failure.
     */
    @Autowired
    private FscOrderFailLogUpdateAtomService fscOrderFailLogUpdateAtomService;

    @Override
    public FscUocOrderRelUpdateAtomRspBO dealRelUpdate(FscUocOrderRelUpdateAtomReqBO reqBO) {
        // Validation guarantees a known operation type and the data that type needs before any
        // lookup.
        val(reqBO);
        FscOrderPO fscOrderPO = new FscOrderPO();
        fscOrderPO.setFscOrderId(reqBO.getFscOrderId());
        // This lookup runs for both operation types, so an ORDER request also depends on a
        // settlement record being found here; otherwise error 194313 is thrown.
        fscOrderPO = fscOrderMapper.getModelBy(fscOrderPO);
        if(null == fscOrderPO){
            throw new FscBusinessException("194313","查询结算单为空");
        }
        // PL_SERVICE_FEE records return an empty response without pushing anything, whatever the
        // operation type.
        if (FscConstants.OrderFlow.PL_SERVICE_FEE.equals(fscOrderPO.getOrderFlow())){
            return new FscUocOrderRelUpdateAtomRspBO();
        }
        if (FscConstants.FscRelUpdateAtomOperType.FSC_ORDER.equals(reqBO.getOperType())){
            FscOrderRelationPO fscOrderRelation=new FscOrderRelationPO();
            fscOrderRelation.setFscOrderId(reqBO.getFscOrderId());
            List<FscOrderRelationPO> fscOrderRelationPOS=fscOrderRelationMapper.getList(fscOrderRelation);
            if(!CollectionUtils.isEmpty(fscOrderRelationPOS)){
                // The lambda needs an effectively final reference, and fscOrderPO was reassigned
                // by the lookup above.
                FscOrderPO finalFscOrderPO = fscOrderPO;
                fscOrderRelationPOS.forEach(fscOrderRelationPO -> {
                    FscUocOrderRelUpdateReqBO fscUocOrderRelUpdateReqBO = new FscUocOrderRelUpdateReqBO();
                    fscUocOrderRelUpdateReqBO.setInspectionVoucherId(fscOrderRelationPO.getAcceptOrderId());
                    fscUocOrderRelUpdateReqBO.setOrderId(fscOrderRelationPO.getOrderId());
                    fscUocOrderRelUpdateReqBO.setRelId(reqBO.getFscOrderId());
                    fscUocOrderRelUpdateReqBO.setRelState(reqBO.getRelState());
                    fscUocOrderRelUpdateReqBO.setUpdateOrder(reqBO.getUpdateOrder());
                    // An explicit RelState from the caller wins; only a null one is derived from
                    // the settlement record's order state.
                    if (null == reqBO.getRelState()){
                        fscUocOrderRelUpdateReqBO.setRelState(getRelStatus(finalFscOrderPO.getOrderState()));
                    }
                    // The four service-fee flows share one relation type; the object is the
                    // inspection voucher when the relation row has an accept-order id, else the
                    // sale order.
                    if (FscConstants.OrderFlow.YEAR_ORDER_SERVICE_FEE.equals(finalFscOrderPO.getOrderFlow()) ||
                            FscConstants.OrderFlow.YEAR_ACCEPT_SERVICE_FEE.equals(finalFscOrderPO.getOrderFlow()) ||
                            FscConstants.OrderFlow.MONTH_SERVICE_FEE.equals(finalFscOrderPO.getOrderFlow()) ||
                            FscConstants.OrderFlow.ONCE_ACCEPT_SERVICE_FEE.equals(finalFscOrderPO.getOrderFlow())) {
                        fscUocOrderRelUpdateReqBO.setRelType(FscConstants.FscRelType.SERVICE_INVOICE);
                        if(null == fscOrderRelationPO.getAcceptOrderId()){
                            fscUocOrderRelUpdateReqBO.setObjId(fscOrderRelationPO.getOrderId());
                            fscUocOrderRelUpdateReqBO.setObjType(FscConstants.ORDER_OBJ_TYPE.SALE);
                        }else {
                            fscUocOrderRelUpdateReqBO.setObjId(fscOrderRelationPO.getAcceptOrderId());
                            fscUocOrderRelUpdateReqBO.setObjType(FscConstants.ORDER_OBJ_TYPE.INSPECTION);
                        }
                    }
                    // For INVOICE flows the object is always the inspection voucher. The relation
                    // type comes from the receive type: OPERATION gives PRO_INVOICE, and PURCHASE
                    // gives TRADE_INVOICE when made by operations, else MATCH_INVOICE. Flows
                    // matching neither block leave RelType, ObjId and ObjType unset.
                    if (FscConstants.OrderFlow.INVOICE.equals(finalFscOrderPO.getOrderFlow())) {
                        fscUocOrderRelUpdateReqBO.setObjId(fscOrderRelationPO.getAcceptOrderId());
                        fscUocOrderRelUpdateReqBO.setObjType(FscConstants.ORDER_OBJ_TYPE.INSPECTION);
                        if (FscConstants.FscOrderReceiveType.OPERATION.equals(finalFscOrderPO.getReceiveType())){
                            fscUocOrderRelUpdateReqBO.setRelType(FscConstants.FscRelType.PRO_INVOICE);
                        }
                        if (FscConstants.FscOrderReceiveType.PURCHASE.equals(finalFscOrderPO.getReceiveType()) &&
                                FscConstants.FscOrderMakeType.OPERTION.equals(finalFscOrderPO.getMakeType())){
                            fscUocOrderRelUpdateReqBO.setRelType(FscConstants.FscRelType.TRADE_INVOICE);
                        }
                        if (FscConstants.FscOrderReceiveType.PURCHASE.equals(finalFscOrderPO.getReceiveType()) &&
                                !FscConstants.FscOrderMakeType.OPERTION.equals(finalFscOrderPO.getMakeType())){
                            fscUocOrderRelUpdateReqBO.setRelType(FscConstants.FscRelType.MATCH_INVOICE);
                        }

                    }
                    FscUocOrderRelUpdateRspBO fscUocOrderRelUpdateRspBO=fscUocOrderRelUpdateAbilityService.dealRelUpdate(fscUocOrderRelUpdateReqBO);
                    // Requests are sent one relation at a time, so earlier successful pushes stay
                    // in place when a later one fails.
                    if(!"0000".equals(fscUocOrderRelUpdateRspBO.getRespCode())){
                        if (log.isDebugEnabled()) {
                            log.debug("同步订单中心失败:{}", JSON.toJSONString(fscUocOrderRelUpdateRspBO));
                        }
                        // With the sync flag set to YES the failure aborts the loop by exception,
                        // and the remaining relations are not sent; otherwise the loop continues
                        // after logging.
                        if(FscConstants.FscOrderFailRetansFlag.YES.equals(reqBO.getSyncOrderFlag())){
                            throw new FscBusinessException("194313", JSON.toJSONString(fscUocOrderRelUpdateRspBO));
                        }
                        // 插入失败记录
                        FscOrderFailLogUpdateAtomReqBO fscOrderFailLogUpdateAtomReqBO = new FscOrderFailLogUpdateAtomReqBO();
                        // The failure entry is keyed by the settlement record id, not by the
                        // individual order, so several failures for one record produce several
                        // entries with the same ObjId.
                        fscOrderFailLogUpdateAtomReqBO.setObjId(reqBO.getFscOrderId());
                        fscOrderFailLogUpdateAtomReqBO.setBusiType(FscConstants.FscOrderFailRetansBusiType.FSC_ORDER_SYNC_ORD);
                        fscOrderFailLogUpdateAtomReqBO.setBusiFailDesc(fscUocOrderRelUpdateRspBO.getRespDesc());
                        fscOrderFailLogUpdateAtomService.dealInsert(fscOrderFailLogUpdateAtomReqBO);
                    }
                });
            }
        }
        // The ORDER branch forwards caller-built relation objects; without the YES flag a failure
        // here is only debug-logged, with no failure-log entry.
        if(FscConstants.FscRelUpdateAtomOperType.ORDER.equals(reqBO.getOperType())){
            reqBO.getFscOrderRelUpdateBOS().forEach(fscOrderRelUpdateBO -> {
                // The JSON round trip copies properties whose names match between the two types;
                // properties with no counterpart are dropped.
                FscUocOrderRelUpdateReqBO fscUocOrderRelUpdateReqBO = JSON.parseObject(JSON.toJSONString(fscOrderRelUpdateBO), FscUocOrderRelUpdateReqBO.class);
                FscUocOrderRelUpdateRspBO fscUocOrderRelUpdateRspBO=fscUocOrderRelUpdateAbilityService.dealRelUpdate(fscUocOrderRelUpdateReqBO);
                if(!"0000".equals(fscUocOrderRelUpdateRspBO.getRespCode())){
                    if (log.isDebugEnabled()) {
                        log.debug("同步订单中心失败:{}", JSON.toJSONString(fscUocOrderRelUpdateRspBO));
                    }
                    if(FscConstants.FscOrderFailRetansFlag.YES.equals(reqBO.getSyncOrderFlag())){
                        throw new FscBusinessException("194313", JSON.toJSONString(fscUocOrderRelUpdateRspBO));
                    }
                }
            });
        }
        return new FscUocOrderRelUpdateAtomRspBO();
    }

    /**
     * Rejects null requests and null or unknown operation types with code 191000. FSC_ORDER needs
     * a settlement id, and ORDER needs a non-empty relation list.
     */
    private void val(FscUocOrderRelUpdateAtomReqBO reqBO) {
        if (null == reqBO) {
            throw new FscBusinessException("191000", "更新订单状态原子服务入参对象为空");
        }
        if (null == reqBO.getOperType()) {
            throw new FscBusinessException("191000", "更新订单状态原子服务入参操作类型为空");
        }
        if (FscConstants.FscRelUpdateAtomOperType.FSC_ORDER.equals(reqBO.getOperType())){
            if(null == reqBO.getFscOrderId()){
                throw new FscBusinessException("191000", "更新订单状态原子服务入参结算单ID为空");
            }
        }else if (FscConstants.FscRelUpdateAtomOperType.ORDER.equals(reqBO.getOperType())){
            if(CollectionUtils.isEmpty(reqBO.getFscOrderRelUpdateBOS())){
                throw new FscBusinessException("191000", "更新订单状态原子服务入参订单对象为空");
            }
        }else {
            throw new FscBusinessException("191000", "更新订单状态原子服务入参操作类型未定义");
        }
    }

    /**
     * Maps the settlement order state to a relation status: SIGNED_SUCCEED to SIGN, INVOICED to
     * BILLED, MAIN_ORDER_CANCELLATION to UNCOMMITTED.
     */
    private Integer getRelStatus(Integer orderState) {
        if (FscBillStatus.SIGNED_SUCCEED.getCode().equals(orderState)) {
            return FscConstants.FscRelStatus.SIGN;
        }else if (FscBillStatus.INVOICED.getCode().equals(orderState)) {
            return FscConstants.FscRelStatus.BILLED;
        }else if(FscBillStatus.MAIN_ORDER_CANCELLATION.getCode().equals(orderState)){
            return FscConstants.FscRelStatus.UNCOMMITTED;
        }

        // Any other state, including one not listed above, falls through to COMMITTED.
        return FscConstants.FscRelStatus.COMMITTED;
    }

}
