/*
 * Pushes settlement-to-order link updates to the order center, either built from one settlement
 * order's stored relations or copied from caller-supplied entries. val checks the request first,
 * and operType picks the branch. The settlement branch loads the order, works out a relation type,
 * target object and state for each relation, and calls the order-center ability once per relation.
 * Both branches treat any response code other than "0000" as a failure: with the retransmit flag
 * set the call throws at once, otherwise a failure-log row is written and the loop goes on.
 * getRelStatus supplies the state when the request carries none.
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

    private static final Logger log= LoggerFactory.getLogger(FscUocOrderRelUpdateAtomServiceImpl.class);

    @Autowired
    private FscUocOrderRelUpdateAbilityService fscUocOrderRelUpdateAbilityService;
    @Autowired
    private FscOrderRelationMapper fscOrderRelationMapper;
    @Autowired
    private FscOrderMapper fscOrderMapper;
    @Autowired
    private FscOrderFailLogUpdateAtomService fscOrderFailLogUpdateAtomService;

    /**
     * Returns an empty response both on success and in the skipped PL service-fee case; failures
     * surface only as FscBusinessException or as failure-log rows, never in the response.
     */
    @Override
    public FscUocOrderRelUpdateAtomRspBO dealRelUpdate(FscUocOrderRelUpdateAtomReqBO reqBO) {
        // 参数校验
        val(reqBO);
        FscOrderPO fscOrderPO;
        // val has already rejected any other operType, so one of the two branches below runs.
        if(FscConstants.FscRelUpdateAtomOperType.FSC_ORDER.equals(reqBO.getOperType())){
            // 查询结算单信息
            fscOrderPO = new FscOrderPO();
            fscOrderPO.setFscOrderId(reqBO.getFscOrderId());
            // The lookup is by id alone and its result replaces the probe object, so null here
            // means no settlement order has that id.
            fscOrderPO=fscOrderMapper.getModelBy(fscOrderPO);
            if(null==fscOrderPO){
                throw new FscBusinessException("194313","查询结算单为空");
            }
            // PL服务费结算单跳过执行
            if(FscConstants.OrderFlow.PL_SERVICE_FEE.equals(fscOrderPO.getOrderFlow())){
                return new FscUocOrderRelUpdateAtomRspBO();
            }
            // 查询结算单关联关系
            FscOrderRelationPO fscOrderRelation = new FscOrderRelationPO();
            fscOrderRelation.setFscOrderId(reqBO.getFscOrderId());
            // An empty relation list is not an error: nothing is synced and the empty response is
            // returned.
            List<FscOrderRelationPO> fscOrderRelationPOS = fscOrderRelationMapper.getList(fscOrderRelation);
            if(!CollectionUtils.isEmpty(fscOrderRelationPOS)){
                // A copy is needed because fscOrderPO is reassigned above and a lambda may only
                // capture an effectively final local.
                FscOrderPO finalFscOrderPO = fscOrderPO;
                fscOrderRelationPOS.forEach(fscOrderRelationPO -> {
                    // 订单中心同步关联关系AbilityService入参对象赋值
                    FscUocOrderRelUpdateReqBO fscUocOrderRelUpdateReqBO = new FscUocOrderRelUpdateReqBO();
                    // 验收单ID
                    fscUocOrderRelUpdateReqBO.setInspectionVoucherId(fscOrderRelationPO.getAcceptOrderId());
                    // 订单ID
                    fscUocOrderRelUpdateReqBO.setOrderId(fscOrderRelationPO.getOrderId());
                    // 对账单Id
                    fscUocOrderRelUpdateReqBO.setRelId(reqBO.getFscOrderId());
                    // 关联状态：入参未传时按结算单状态计算
                    fscUocOrderRelUpdateReqBO.setRelState(reqBO.getRelState());
                    // A relState passed in always wins; only a missing one is derived, e.g. an
                    // order in INVOICED state yields BILLED.
                    if(null == reqBO.getRelState()){
                        fscUocOrderRelUpdateReqBO.setRelState(getRelStatus(finalFscOrderPO.getOrderState()));
                    }
                    // 服务费赋值类型和对象
                    if(FscConstants.OrderFlow.YEAR_ORDER_SERVICE_FEE.equals(finalFscOrderPO.getOrderFlow())
                            || FscConstants.OrderFlow.YEAR_ACCEPT_SERVICE_FEE.equals(finalFscOrderPO.getOrderFlow())
                            || FscConstants.OrderFlow.MONTH_SERVICE_FEE.equals(finalFscOrderPO.getOrderFlow())){
                        fscUocOrderRelUpdateReqBO.setRelType(FscConstants.FscRelType.SERVICE_INVOICE);
                        // With no acceptance order the link targets the sale order by its order
                        // id; otherwise it targets the acceptance (inspection) order.
                        if(null==fscOrderRelationPO.getAcceptOrderId()){
                            fscUocOrderRelUpdateReqBO.setObjId(fscOrderRelationPO.getOrderId());
                            fscUocOrderRelUpdateReqBO.setObjType(FscConstants.ORDER_OBJ_TYPE.SALE);
                        }else{
                            fscUocOrderRelUpdateReqBO.setObjId(fscOrderRelationPO.getAcceptOrderId());
                            fscUocOrderRelUpdateReqBO.setObjType(FscConstants.ORDER_OBJ_TYPE.INSPECTION);
                        }
                    }
                    // 开票按照接收类型和开票方式区分关系类型
                    if(FscConstants.OrderFlow.INVOICE.equals(finalFscOrderPO.getOrderFlow())){
                        // For invoice flows the target is always the acceptance order, so objId
                        // stays null when the relation has none.
                        fscUocOrderRelUpdateReqBO.setObjId(fscOrderRelationPO.getAcceptOrderId());
                        fscUocOrderRelUpdateReqBO.setObjType(FscConstants.ORDER_OBJ_TYPE.INSPECTION);
                        // Receive type and make type choose the relation type: OPERATION gives
                        // PRO_INVOICE, PURCHASE with OPERTION make type gives TRADE_INVOICE, and
                        // PURCHASE with any other make type gives MATCH_INVOICE. Any other receive
                        // type leaves relType unset, and a flow that is neither invoice nor
                        // service fee leaves relType, objId and objType all unset.
                        if(FscConstants.FscOrderReceiveType.OPERATION.equals(finalFscOrderPO.getReceiveType())){
                            fscUocOrderRelUpdateReqBO.setRelType(FscConstants.FscRelType.PRO_INVOICE);
                        }
                        if(FscConstants.FscOrderReceiveType.PURCHASE.equals(finalFscOrderPO.getReceiveType())
                                && FscConstants.FscOrderMakeType.OPERTION.equals(finalFscOrderPO.getMakeType())){
                            fscUocOrderRelUpdateReqBO.setRelType(FscConstants.FscRelType.TRADE_INVOICE);
                        }
                        if(FscConstants.FscOrderReceiveType.PURCHASE.equals(finalFscOrderPO.getReceiveType())
                                && !FscConstants.FscOrderMakeType.OPERTION.equals(finalFscOrderPO.getMakeType())){
                            fscUocOrderRelUpdateReqBO.setRelType(FscConstants.FscRelType.MATCH_INVOICE);
                        }
                    }
                    // 调用订单中心同步关联关系AbilityService
                    FscUocOrderRelUpdateRspBO fscUocOrderRelUpdateRspBO = fscUocOrderRelUpdateAbilityService.dealRelUpdate(fscUocOrderRelUpdateReqBO);
                    // 若调用失败，按同步标识抛出异常或记录失败日志
                    if(!"0000".equals(fscUocOrderRelUpdateRspBO.getRespCode())){
                        if(log.isDebugEnabled()){
                            log.debug("同步订单中心失败:{}", JSON.toJSONString(fscUocOrderRelUpdateRspBO));
                        }
                        // Throwing here stops the forEach, so relations already sent stay synced
                        // in the order center and the remaining ones are not sent.
                        if(FscConstants.FscOrderFailRetansFlag.YES.equals(reqBO.getSyncOrderFlag())){
                            throw new FscBusinessException("194313",fscUocOrderRelUpdateRspBO.getRespDesc());
                        }
                        // The log is keyed by the settlement order id, so one row is written for
                        // each failing relation of that order.
                        FscOrderFailLogUpdateAtomReqBO fscOrderFailLogUpdateAtomReqBO = new FscOrderFailLogUpdateAtomReqBO();
                        fscOrderFailLogUpdateAtomReqBO.setObjId(reqBO.getFscOrderId());
                        fscOrderFailLogUpdateAtomReqBO.setBusiType(FscConstants.FscOrderFailRetansBusiType.FSC_ORDER_SYNC_ORD);
                        fscOrderFailLogUpdateAtomReqBO.setBusiFailDesc(fscUocOrderRelUpdateRspBO.getRespDesc());
                        fscOrderFailLogUpdateAtomService.dealInsert(fscOrderFailLogUpdateAtomReqBO);
                    }
                });
            }
        }

        if(FscConstants.FscRelUpdateAtomOperType.ORDER.equals(reqBO.getOperType())){
            reqBO.getFscOrderRelUpdateBOS().forEach(fscOrderRelUpdateBO -> {
                // The JSON round trip copies each entry into the ability request by matching
                // property names; fields without a counterpart are dropped.
                FscUocOrderRelUpdateReqBO fscUocOrderRelUpdateReqBO = JSON.parseObject(JSON.toJSONString(fscOrderRelUpdateBO), FscUocOrderRelUpdateReqBO.class);
                // 调用订单中心同步关联关系AbilityService
                FscUocOrderRelUpdateRspBO fscUocOrderRelUpdateRspBO = fscUocOrderRelUpdateAbilityService.dealRelUpdate(fscUocOrderRelUpdateReqBO);
                // 若调用失败，按同步标识抛出异常或记录失败日志
                if(!"0000".equals(fscUocOrderRelUpdateRspBO.getRespCode())){
                    if(log.isDebugEnabled()){
                        log.debug("同步订单中心失败:{}", JSON.toJSONString(fscUocOrderRelUpdateRspBO));
                    }
                    if(FscConstants.FscOrderFailRetansFlag.YES.equals(reqBO.getSyncOrderFlag())){
                        throw new FscBusinessException("194313",fscUocOrderRelUpdateRspBO.getRespDesc());
                    }
                    FscOrderFailLogUpdateAtomReqBO fscOrderFailLogUpdateAtomReqBO = new FscOrderFailLogUpdateAtomReqBO();
                    // Unlike the settlement branch, the log is keyed by the entry's own objId and
                    // stores the full entry as JSON in busiFailReq.
                    fscOrderFailLogUpdateAtomReqBO.setObjId(fscOrderRelUpdateBO.getObjId());
                    fscOrderFailLogUpdateAtomReqBO.setBusiType(FscConstants.FscOrderFailRetansBusiType.FSC_ORDER_SYNC_ORD_ORDER);
                    fscOrderFailLogUpdateAtomReqBO.setBusiFailDesc(fscUocOrderRelUpdateRspBO.getRespDesc());
                    fscOrderFailLogUpdateAtomReqBO.setBusiFailReq(JSON.toJSONString(fscOrderRelUpdateBO));
                    fscOrderFailLogUpdateAtomService.dealInsert(fscOrderFailLogUpdateAtomReqBO);
                }
            });
        }
        return new FscUocOrderRelUpdateAtomRspBO();
    }

    /**
     * Checks the request shape before any query: a non-null request and operType, a fscOrderId for
     * FSC_ORDER, and a non-empty entry list for ORDER; any other operType is rejected. Each
     * failure throws FscBusinessException with code 191000.
     */
    private void val(FscUocOrderRelUpdateAtomReqBO reqBO) {
        if(null==reqBO){
            throw new FscBusinessException("191000","更新订单状态原子服务入参对象为空");
        }
        if(null==reqBO.getOperType()){
            throw new FscBusinessException("191000","更新订单状态原子服务入参操作类型为空");
        }
        if (FscConstants.FscRelUpdateAtomOperType.FSC_ORDER.equals(reqBO.getOperType())) {
            if(null==reqBO.getFscOrderId()){
                throw new FscBusinessException("191000","更新订单状态原子服务入参结算单ID为空");
            }
        }else if (FscConstants.FscRelUpdateAtomOperType.ORDER.equals(reqBO.getOperType())) {
            if(CollectionUtils.isEmpty(reqBO.getFscOrderRelUpdateBOS())){
                throw new FscBusinessException("191000","更新订单状态原子服务入参订单对象为空");
            }
        }else{
            throw new FscBusinessException("191000","更新订单状态原子服务入参操作类型未定义");
        }
    }

    /**
     * Maps a settlement order state to a relation state: SIGNED_SUCCEED to SIGN, INVOICED to
     * BILLED, MAIN_ORDER_CANCELLATION to UNCOMMITTED; every other state, including null, falls
     * through to COMMITTED.
     */
    private Integer getRelStatus(Integer orderState) {
        if(FscBillStatus.SIGNED_SUCCEED.getCode().equals(orderState)){
            return FscConstants.FscRelStatus.SIGN;
        }
        if(FscBillStatus.INVOICED.getCode().equals(orderState)){
            return FscConstants.FscRelStatus.BILLED;
        }
        if(FscBillStatus.MAIN_ORDER_CANCELLATION.getCode().equals(orderState)){
            return FscConstants.FscRelStatus.UNCOMMITTED;
        }
        return FscConstants.FscRelStatus.COMMITTED;
    }
}
