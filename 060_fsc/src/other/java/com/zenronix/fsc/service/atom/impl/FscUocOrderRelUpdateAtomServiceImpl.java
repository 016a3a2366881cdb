/*
 * Pushes the relation state of one settlement order to the order center through
 * FscUocOrderRelUpdateAbilityService, one remote call per relation. The request is checked first,
 * then the settlement order is loaded by its id, and service-fee orders of the PL flow stop there
 * with nothing sent. For FSC_ORDER, one update is built for each stored relation row, with state
 * and type derived from the settlement order. For ORDER, caller-supplied relation objects are
 * converted and sent as they are. A failed call either throws, when the sync flag is YES, or is
 * logged and the loop goes on.
 */
package com.zenronix.fsc.service.atom.impl;

import com.alibaba.fastjson.JSON;
import com.zenronix.fsc.busibase.atom.api.FscOrderFailLogUpdateAtomService;
import com.zenronix.fsc.busibase.atom.api.FscUocOrderRelUpdateAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscOrderFailLogUpdateAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscUocOrderRelUpdateAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscUocOrderRelUpdateAtomRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.FscOrderRelationMapper;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.po.FscOrderRelationPO;
import com.zenronix.fsc.enums.FscBillStatus;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.external.api.bo.FscUocOrderRelUpdateReqBO;
import com.zenronix.fsc.external.api.bo.FscUocOrderRelUpdateRspBO;
import com.zenronix.fsc.external.api.uoc.FscUocOrderRelUpdateAbilityService;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * 描述：调中心更新订单关系
 */
@Service
public class FscUocOrderRelUpdateAtomServiceImpl implements FscUocOrderRelUpdateAtomService {

    private static final Logger log = LoggerFactory.getLogger(FscUocOrderRelUpdateAtomServiceImpl.class);

    /**
     * Remote order-center service, called once per relation in both branches of dealRelUpdate.
     */
    @Autowired
    private FscUocOrderRelUpdateAbilityService fscUocOrderRelUpdateAbilityService;

    @Autowired
    private FscOrderRelationMapper fscOrderRelationMapper;

    @Autowired
    private FscOrderMapper fscOrderMapper;

    /**
     * Records a failed sync for later handling; used only in the FSC_ORDER branch.
     */
    @Autowired
    private FscOrderFailLogUpdateAtomService fscOrderFailLogUpdateAtomService;

    /**
     * Always returns an empty response on success; every failure is reported by throwing
     * FscBusinessException, never through the response.
     */
    @Override
    public FscUocOrderRelUpdateAtomRspBO dealRelUpdate(FscUocOrderRelUpdateAtomReqBO reqBO) {

        // 参数验证
        val(reqBO);
        // 查询结算单
        FscOrderPO fscOrderPO = new FscOrderPO();
        fscOrderPO.setFscOrderId(reqBO.getFscOrderId());
        // Query by example with only the id set; a missing order throws here, before any remote
        // call, in both the FSC_ORDER and ORDER branches.
        fscOrderPO = fscOrderMapper.getModelBy(fscOrderPO);
        if (null == fscOrderPO) {
            throw new FscBusinessException("188888", "查询结算单为空");
        }
        // 服务费结算单不同步关系
        if(FscConstants.OrderFlow.PL_SERVICE_FEE.equals(fscOrderPO.getOrderFlow())){
            // An early return with an empty response, so neither branch below runs for this flow.
            return new FscUocOrderRelUpdateAtomRspBO();
        }
        if (FscConstants.FscRelUpdateAtomOperType.FSC_ORDER.equals(reqBO.getOperType())) {
            // 查询关系
            FscOrderRelationPO fscOrderRelation = new FscOrderRelationPO();
            fscOrderRelation.setFscOrderId(reqBO.getFscOrderId());
            // An empty relation list sends nothing and still counts as success.
            List<FscOrderRelationPO> fscOrderRelationPOS = fscOrderRelationMapper.getList(fscOrderRelation);
            if (!CollectionUtils.isEmpty(fscOrderRelationPOS)) {
                // The lambda needs an effectively final variable, and fscOrderPO was reassigned by
                // the query above.
                FscOrderPO finalFscOrderPO = fscOrderPO;
                fscOrderRelationPOS.forEach(fscOrderRelationPO -> {
                    // 根据验收单号 回写给中心
                    FscUocOrderRelUpdateReqBO fscUocOrderRelUpdateReqBO = new FscUocOrderRelUpdateReqBO();
                    fscUocOrderRelUpdateReqBO.setInspectionVoucherId(fscOrderRelationPO.getAcceptOrderId());
                    fscUocOrderRelUpdateReqBO.setOrderId(fscOrderRelationPO.getOrderId());
                    // Each relation is keyed by acceptance voucher and order id, and the
                    // settlement order id travels as the relation id.
                    fscUocOrderRelUpdateReqBO.setRelId(reqBO.getFscOrderId());
                    fscUocOrderRelUpdateReqBO.setRelState(reqBO.getRelState());
                    // A state given by the caller wins; only a null state is derived from the
                    // settlement order, e.g. an INVOICED order yields BILLED.
                    if (null == reqBO.getRelState()) {
                        fscUocOrderRelUpdateReqBO.setRelState(getRelStatus(finalFscOrderPO.getOrderState()));
                    }
                    // relType is set only for year/month service fees and for INVOICE flows; any
                    // other flow, or an INVOICE with another receive type, sends it unset.
                    if (FscConstants.OrderFlow.YEAR_SERVICE_FEE.equals(finalFscOrderPO.getOrderFlow())
                        || FscConstants.OrderFlow.MONTH_SERVICE_FEE.equals(finalFscOrderPO.getOrderFlow())) {
                        fscUocOrderRelUpdateReqBO.setRelType(FscConstants.FscRelType.SERVICE_INVOICE);
                    }
                    // The three checks below exclude each other: OPERATION gives PRO_INVOICE;
                    // PURCHASE made by OPERTION gives TRADE_INVOICE; PURCHASE with any other make
                    // type, null included, gives MATCH_INVOICE.
                    if(FscConstants.OrderFlow.INVOICE.equals(finalFscOrderPO.getOrderFlow())){
                        // 根据业务单据类型，决定是订单关系数据类型
                        // 运营出库
                        if(FscConstants.FscOrderReceiveType.OPERATION.equals(finalFscOrderPO.getReceiveType())){
                            fscUocOrderRelUpdateReqBO.setRelType(FscConstants.FscRelType.PRO_INVOICE);
                        }
                        // 采购入库: 运营采购
                        if(FscConstants.FscOrderReceiveType.PURCHASE.equals(finalFscOrderPO.getReceiveType()) && FscConstants.FscOrderMakeType.OPERTION.equals(finalFscOrderPO.getMakeType())){
                            fscUocOrderRelUpdateReqBO.setRelType(FscConstants.FscRelType.TRADE_INVOICE);
                        }
                        // 采购入库: 客户采购
                        if(FscConstants.FscOrderReceiveType.PURCHASE.equals(finalFscOrderPO.getReceiveType()) && !FscConstants.FscOrderMakeType.OPERTION.equals(finalFscOrderPO.getMakeType())){
                            fscUocOrderRelUpdateReqBO.setRelType(FscConstants.FscRelType.MATCH_INVOICE);
                        }
                    }

                    FscUocOrderRelUpdateRspBO fscUocOrderRelUpdateRspBO = fscUocOrderRelUpdateAbilityService.dealRelUpdate(fscUocOrderRelUpdateReqBO);

                    // Any response code other than "0000", a null code included, counts as
                    // failure.
                    if (!"0000".equals(fscUocOrderRelUpdateRspBO.getRespCode())) {
                        if (log.isDebugEnabled()) {
                            log.debug("同步订单中心失败:{}", JSON.toJSONString(fscUocOrderRelUpdateRspBO));
                        }
                        // Throwing here stops the forEach, so relations after this one are not
                        // sent, while those already sent stay updated.
                        if (FscConstants.FscOrderFailRetansFlag.YES.equals(reqBO.getSyncOrderFlag())) {
                            throw new FscBusinessException("188888", JSON.toJSONString(fscUocOrderRelUpdateRspBO));
                        }
                        // Without the flag, one fail-log row per failed relation is written, keyed
                        // by the settlement order id, and the loop goes on to the next relation.
                        FscOrderFailLogUpdateAtomReqBO fscOrderFailLogUpdateAtomReqBO = new FscOrderFailLogUpdateAtomReqBO();
                        fscOrderFailLogUpdateAtomReqBO.setObjId(reqBO.getFscOrderId());
                        fscOrderFailLogUpdateAtomReqBO.setBusiType(FscConstants.FscOrderFailRetansBusiType.FSC_ORDER_SYNC_ORD);
                        fscOrderFailLogUpdateAtomReqBO.setBusiFailDesc(fscUocOrderRelUpdateRspBO.getRespDesc());
                        fscOrderFailLogUpdateAtomService.dealInsert(fscOrderFailLogUpdateAtomReqBO);
                    }
                });
            }
        }
        if (FscConstants.FscRelUpdateAtomOperType.ORDER.equals(reqBO.getOperType())) {
            // 根据验收单号 回写给中心
            reqBO.getFscOrderRelUpdateBOS().forEach(fscOrderRelUpdateBO ->{
                // The JSON round-trip copies properties with matching names; fields the target
                // class lacks are dropped.
                FscUocOrderRelUpdateReqBO fscUocOrderRelUpdateReqBO = JSON.parseObject(JSON.toJSONString(fscOrderRelUpdateBO), FscUocOrderRelUpdateReqBO.class);
                FscUocOrderRelUpdateRspBO fscUocOrderRelUpdateRspBO = fscUocOrderRelUpdateAbilityService.dealRelUpdate(fscUocOrderRelUpdateReqBO);
                // Unlike the FSC_ORDER branch, this branch writes no fail log, so without the YES
                // flag a failure is only debug-logged.
                if (!"0000".equals(fscUocOrderRelUpdateRspBO.getRespCode())) {
                    if (log.isDebugEnabled()) {
                        log.debug("同步订单中心失败:{}", JSON.toJSONString(fscUocOrderRelUpdateRspBO));
                    }
                    if (FscConstants.FscOrderFailRetansFlag.YES.equals(reqBO.getSyncOrderFlag())) {
                        throw new FscBusinessException("188888", JSON.toJSONString(fscUocOrderRelUpdateRspBO));
                    }
                }
            });
        }

        return new FscUocOrderRelUpdateAtomRspBO();
    }

    /**
     * 服务参数验证
     * @param reqBO
     */
    private void val(FscUocOrderRelUpdateAtomReqBO reqBO) {
        if (null == reqBO) {
            throw new FscBusinessException("184000", "更新订单状态原子服务入参对象为空");
        }
        if (null == reqBO.getOperType()) {
            throw new FscBusinessException("184000", "更新订单状态原子服务入参操作类型为空");
        }
        if (FscConstants.FscRelUpdateAtomOperType.FSC_ORDER.equals(reqBO.getOperType())) {
            if (null == reqBO.getFscOrderId()) {
                throw new FscBusinessException("184000", "更新订单状态原子服务入参结算单ID为空");
            }
        } else if (FscConstants.FscRelUpdateAtomOperType.ORDER.equals(reqBO.getOperType())) {
            if (null == reqBO.getFscOrderRelUpdateBOS()) {
                throw new FscBusinessException("184000", "更新订单状态原子服务入参订单对象为空");
            }
        } else {
            throw new FscBusinessException("184000", "更新订单状态原子服务入参操作类型未定义");
        }
    }

    /**
     * Maps settlement order state to relation state: SIGNED_SUCCEED to SIGN, INVOICED to BILLED,
     * MAIN_ORDER_CANCELLATION to UNCOMMITTED, and every other value, null included, to COMMITTED.
     */
    private Integer getRelStatus(Integer orderState) {
        // 已签收成功付款中-已签收
        if (FscBillStatus.SIGNED_SUCCEED.getCode().equals(orderState)) {
            return FscConstants.FscRelStatus.SIGN;
        }
        // 已收票-已开票
        else if (FscBillStatus.INVOICED.getCode().equals(orderState)) {
            return FscConstants.FscRelStatus.BILLED;
        }
        // 可用 主单取消
        else if (FscBillStatus.MAIN_ORDER_CANCELLATION.getCode().equals(orderState)) {
            return FscConstants.FscRelStatus.UNCOMMITTED;
        }
        return FscConstants.FscRelStatus.COMMITTED;
    }
}
