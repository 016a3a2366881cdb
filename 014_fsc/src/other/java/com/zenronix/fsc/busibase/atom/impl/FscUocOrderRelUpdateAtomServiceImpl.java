/*
 * Pushes a settlement order's links to purchase orders and acceptance vouchers to the order
 * relation ability service, one remote call per link. After val checks the request, the settlement
 * order is loaded for both operation types, and a PL_SERVICE_FEE flow ends the call with no sync
 * at all. FSC_ORDER builds each request from the stored relation rows, deriving the state and type
 * from the settlement order. ORDER forwards the caller's own BOs unchanged. A failed call either
 * throws when the sync flag is YES or is recorded or logged, and the loop goes on.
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

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service
public class FscUocOrderRelUpdateAtomServiceImpl implements FscUocOrderRelUpdateAtomService {

    private static final Logger log = LoggerFactory.getLogger(FscUocOrderRelUpdateAtomServiceImpl.class);
    @Autowired
    private FscUocOrderRelUpdateAbilityService fscUocOrderRelUpdateAbilityService;

    @Autowired
    private FscOrderRelationMapper fscOrderRelationMapper;

    @Autowired
    private FscOrderMapper fscOrderMapper;

    @Autowired
    private FscOrderFailLogUpdateAtomService fscOrderFailLogUpdateAtomService;

    @Override
    public FscUocOrderRelUpdateAtomRspBO dealRelUpdate(FscUocOrderRelUpdateAtomReqBO reqBO){
        val(reqBO);
        FscOrderPO fscOrderPO = new FscOrderPO();
        fscOrderPO.setFscOrderId(reqBO.getFscOrderId());
        // The probe object carries only the ID, so getModelBy matches on that field alone; a
        // missing row throws before any remote call.
        fscOrderPO = fscOrderMapper.getModelBy(fscOrderPO);
        if (null == fscOrderPO){
            throw new FscBusinessException("194313","查询结算单为空");
        }
        // This early return applies to ORDER requests too, so their BOs are skipped whenever the
        // looked-up settlement order has this flow.
        if (FscConstants.OrderFlow.PL_SERVICE_FEE.equals(fscOrderPO.getOrderFlow())){
            return new FscUocOrderRelUpdateAtomRspBO();
        }
        if (FscConstants.FscRelUpdateAtomOperType.FSC_ORDER.equals(reqBO.getOperType())){
            FscOrderRelationPO fscOrderRelation = new FscOrderRelationPO();
            fscOrderRelation.setFscOrderId(reqBO.getFscOrderId());
            List<FscOrderRelationPO> fscOrderRelationPOS = fscOrderRelationMapper.getList(fscOrderRelation);
            // A settlement order with no relation rows sends nothing and still returns an empty
            // success response.
            if (!CollectionUtils.isEmpty(fscOrderRelationPOS)) {
                // fscOrderPO is reassigned above, so the lambda needs this effectively final copy.
                FscOrderPO finalFscOrderPO = fscOrderPO;
                fscOrderRelationPOS.forEach(fscOrderRelationPO -> {
                    FscUocOrderRelUpdateReqBO fscUocOrderRelUpdateReqBO = new FscUocOrderRelUpdateReqBO();
                    fscUocOrderRelUpdateReqBO.setInspectionVoucherId(fscOrderRelationPO.getAcceptOrderId());
                    fscUocOrderRelUpdateReqBO.setOrderId(fscOrderRelationPO.getOrderId());
                    fscUocOrderRelUpdateReqBO.setRelId(reqBO.getFscOrderId());
                    fscUocOrderRelUpdateReqBO.setRelState(reqBO.getRelState());
                    // A caller-supplied relState wins; only a null one is derived from the
                    // settlement order state through getRelStatus.
                    if (null == reqBO.getRelState()) {
                        fscUocOrderRelUpdateReqBO.setRelState(getRelStatus(finalFscOrderPO.getOrderState()));
                    }
                    // The relation type depends on the order flow; flows outside these checks and
                    // INVOICE leave relType unset in the request.
                    if (FscConstants.OrderFlow.YEAR_ORDER_SERVICE_FEE.equals(finalFscOrderPO.getOrderFlow()) || FscConstants.OrderFlow.YEAR_ACCEPT_SERVICE_FEE.equals(finalFscOrderPO.getOrderFlow())
                            || FscConstants.OrderFlow.MONTH_SERVICE_FEE.equals(finalFscOrderPO.getOrderFlow())) {
                        fscUocOrderRelUpdateReqBO.setRelType(FscConstants.FscRelType.SERVICE_INVOICE);
                    }
                    if (FscConstants.OrderFlow.INVOICE.equals(finalFscOrderPO.getOrderFlow())) {
                        // For INVOICE, the receive type and make type together pick the type:
                        // OPERATION gives PRO_INVOICE, PURCHASE made by OPERTION gives
                        // TRADE_INVOICE, and PURCHASE with any other make type gives
                        // MATCH_INVOICE.
                        if (FscConstants.FscOrderReceiveType.OPERATION.equals(finalFscOrderPO.getReceiveType())) {
                            fscUocOrderRelUpdateReqBO.setRelType(FscConstants.FscRelType.PRO_INVOICE);
                        }
                        if (FscConstants.FscOrderReceiveType.PURCHASE.equals(finalFscOrderPO.getReceiveType()) && FscConstants.FscOrderMakeType.OPERTION.equals(finalFscOrderPO.getMakeType())) {
                            fscUocOrderRelUpdateReqBO.setRelType(FscConstants.FscRelType.TRADE_INVOICE);
                        }
                        if (FscConstants.FscOrderReceiveType.PURCHASE.equals(finalFscOrderPO.getReceiveType()) && !FscConstants.FscOrderMakeType.OPERTION.equals(finalFscOrderPO.getMakeType())) {
                            fscUocOrderRelUpdateReqBO.setRelType(FscConstants.FscRelType.MATCH_INVOICE);
                        }
                    }
                    // Calls are made row by row, so an exception on a later row leaves the earlier
                    // rows already synced.
                    FscUocOrderRelUpdateRspBO fscUocOrderRelUpdateRspBO = fscUocOrderRelUpdateAbilityService.dealRelUpdate(fscUocOrderRelUpdateReqBO);
                    // Any response code other than "0000" counts as a failure.
                    if (!"0000".equals(fscUocOrderRelUpdateRspBO.getRespCode())) {
                        if (log.isDebugEnabled()) {
                            log.debug("同步订单中心失败:{}", JSON.toJSONString(fscUocOrderRelUpdateRspBO));
                        }
                        // With the flag YES, the exception leaves the forEach and stops the
                        // remaining rows. Otherwise a fail log entry is written, keyed by the
                        // settlement order ID and busi type FSC_ORDER_SYNC_ORD, and the next row
                        // is still sent.
                        if (FscConstants.FscOrderFailRetansFlag.YES.equals(reqBO.getSyncOrderFlag())) {
                            throw new FscBusinessException("194313", JSON.toJSONString(fscUocOrderRelUpdateRspBO));
                        } else {
                            FscOrderFailLogUpdateAtomReqBO fscOrderFailLogUpdateAtomReqBO = new FscOrderFailLogUpdateAtomReqBO();
                            fscOrderFailLogUpdateAtomReqBO.setObjId(reqBO.getFscOrderId());
                            fscOrderFailLogUpdateAtomReqBO.setBusiType(FscConstants.FscOrderFailRetansBusiType.FSC_ORDER_SYNC_ORD);
                            fscOrderFailLogUpdateAtomReqBO.setBusiFailDesc(fscUocOrderRelUpdateRspBO.getRespDesc());
                            fscOrderFailLogUpdateAtomService.dealInsert(fscOrderFailLogUpdateAtomReqBO);
                        }
                    }
                });
            }
        }
        if (FscConstants.FscRelUpdateAtomOperType.ORDER.equals(reqBO.getOperType())){
            reqBO.getFscOrderRelUpdateBOS().forEach(fscOrderRelUpdateBO -> {
                // A JSON round trip copies the fields whose names match into the request type, and
                // fastjson drops properties the target type lacks.
                FscUocOrderRelUpdateReqBO fscUocOrderRelUpdateReqBO = JSON.parseObject(JSON.toJSONString(fscOrderRelUpdateBO), FscUocOrderRelUpdateReqBO.class);
                FscUocOrderRelUpdateRspBO fscUocOrderRelUpdateRspBO = fscUocOrderRelUpdateAbilityService.dealRelUpdate(fscUocOrderRelUpdateReqBO);
                if (!"0000".equals(fscUocOrderRelUpdateRspBO.getRespCode())) {
                    if (log.isDebugEnabled()) {
                        log.debug("同步订单中心失败:{}", JSON.toJSONString(fscUocOrderRelUpdateRspBO));
                    }
                    // Unlike FSC_ORDER, no fail log is written here, so without the flag a failure
                    // leaves only the debug log line.
                    if (FscConstants.FscOrderFailRetansFlag.YES.equals(reqBO.getSyncOrderFlag())) {
                        throw new FscBusinessException("194313", JSON.toJSONString(fscUocOrderRelUpdateRspBO));
                    }
                }
            });
        }
        // The response is always empty, so callers learn of an unflagged failure only from the
        // logs or the fail log table.
        return new FscUocOrderRelUpdateAtomRspBO();
    }

    /**
     * Any operType other than FSC_ORDER or ORDER is rejected, so dealRelUpdate's two branches
     * cover every request that passes. Each type checks only its own input: FSC_ORDER needs
     * fscOrderId, ORDER needs a non-empty BO list.
     */
    private void val(FscUocOrderRelUpdateAtomReqBO reqBO) {
        if (null==reqBO){
            throw new FscBusinessException("191000","更新订单状态原子服务入参对象为空");
        }
        if (null==reqBO.getOperType()){
            throw new FscBusinessException("191000","更新订单状态原子服务入参操作类型为空");
        }
        if (FscConstants.FscRelUpdateAtomOperType.FSC_ORDER.equals(reqBO.getOperType())){
            if (null==reqBO.getFscOrderId()){
                throw new FscBusinessException("191000","更新订单状态原子服务入参结算单ID为空");
            }
        }else if (FscConstants.FscRelUpdateAtomOperType.ORDER.equals(reqBO.getOperType())){
            if (CollectionUtils.isEmpty(reqBO.getFscOrderRelUpdateBOS())){
                throw new FscBusinessException("191000","更新订单状态原子服务入参订单对象为空");
            }
        }else {
            throw new FscBusinessException("191000","更新订单状态原子服务入参操作类型未定义");
        }
    }

    /**
     * Example: a state equal to SIGNED_SUCCEED's code returns SIGN.
     */
    private Integer getRelStatus(Integer orderState) {
        // Maps the settlement order state to the order relation state
        if (FscBillStatus.SIGNED_SUCCEED.getCode().equals(orderState)) {
            return FscConstants.FscRelStatus.SIGN;
        } else if (FscBillStatus.INVOICED.getCode().equals(orderState)) {
            return FscConstants.FscRelStatus.BILLED;
        } else if (FscBillStatus.MAIN_ORDER_CANCELLATION.getCode().equals(orderState)) {
            return FscConstants.FscRelStatus.UNCOMMITTED;
        }
        // Every other state, null included, falls through to COMMITTED.
        return FscConstants.FscRelStatus.COMMITTED;
    }
}
