/*
 * Syncs links between this finance module's settlement orders or refunds and the order center
 * (UOC), so that the order center's record of which acceptance orders belong to a settlement or
 * refund matches local data. dealRelUpdate has two modes, chosen by the operation type that val
 * checks. FSC_ORDER rebuilds the whole relation set of one settlement order by comparing local
 * relation rows with the ones UOC reports, then sends them in one batch. ORDER forwards
 * caller-built updates one at a time. dealRefundUpdate reads a refund with its relations and items
 * and sends one REFUND-state release. Every remote call treats any response code other than "0000"
 * as failure.
 */
package com.zenronix.fsc.busibase.atom.impl;

import cn.hutool.core.convert.Convert;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zenronix.fsc.busibase.atom.api.FscOrderFailLogUpdateAtomService;
import com.zenronix.fsc.busibase.atom.api.FscUocOrderRelUpdateAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscOrderFailLogUpdateAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscUocOrderRelUpdateAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscUocOrderRelUpdateAtomRspBO;
import com.zenronix.fsc.busibase.external.api.bo.FscSyncUocOrderRefundUpdateReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscSyncUocOrderRefundUpdateRspBO;
import com.zenronix.fsc.busibase.external.api.bo.FscSyncUocOrderRelUpdateReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscSyncUocOrderRelUpdateRspBO;
import com.zenronix.fsc.busibase.external.api.bo.FscUocOrderRelItemBo;
import com.zenronix.fsc.busibase.external.api.bo.FscUocOrderRelUpdateReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscUocOrderRelUpdateRspBO;
import com.zenronix.fsc.busibase.external.api.uoc.FscSyncUocOrderRelUpdateAbilityService;
import com.zenronix.fsc.busibase.external.api.uoc.FscUocOrderRelUpdateAbilityService;
import com.zenronix.fsc.constants.FscBillStatus;
import com.zenronix.fsc.constants.FscConstants.FscOrderFailRetansBusiType;
import com.zenronix.fsc.constants.FscConstants.FscOrderFailRetansFlag;
import com.zenronix.fsc.constants.FscConstants.FscOrderMakeType;
import com.zenronix.fsc.constants.FscConstants.FscOrderReceiveType;
import com.zenronix.fsc.constants.FscConstants.FscRelStatus;
import com.zenronix.fsc.constants.FscConstants.FscRelType;
import com.zenronix.fsc.constants.FscConstants.FscRelUpdateAtomOperType;
import com.zenronix.fsc.constants.FscConstants.OrderFlow;
import com.zenronix.fsc.dao.FscOrderItemMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.FscOrderRefundMapper;
import com.zenronix.fsc.dao.FscOrderRelationMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscOrderItemPO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.po.FscOrderRefundPO;
import com.zenronix.fsc.po.FscOrderRelationPO;
import com.zenronix.uoc.common.ability.api.UocGetOrderRelAbilityService;
import com.zenronix.uoc.common.ability.bo.UocGetOrderRelReqBo;
import com.zenronix.uoc.common.ability.bo.UocGetOrderRelRspBo;
import com.zenronix.uoc.common.ability.bo.UocOrderRelBO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

import com.zenronix.fsc.constants.FscConstants;
import org.springframework.util.ObjectUtils;
import org.springframework.util.StringUtils;
import lombok.extern.slf4j.Slf4j;
/**
 * 同步订单中心状态
 */
@Service
public class FscUocOrderRelUpdateAtomServiceImpl implements FscUocOrderRelUpdateAtomService {

    private static final Logger log = LoggerFactory.getLogger(FscUocOrderRelUpdateAtomServiceImpl.class);

    /**
     * Per-relation UOC update, used only by the ORDER branch of dealRelUpdate, which calls it once
     * for each caller-supplied entry.
     */
    @Autowired
    private FscUocOrderRelUpdateAbilityService fscUocOrderRelUpdateAbilityService;
    /**
     * Batch UOC sync, used by the FSC_ORDER branch (dealRelUpdate) and by dealRefundUpdate
     * (dealRefundUpdate).
     */
    @Autowired
    private FscSyncUocOrderRelUpdateAbilityService fscSyncUocOrderRelUpdateAbilityService;
    @Autowired
    private FscOrderRelationMapper fscOrderRelationMapper;

    @Autowired
    private FscOrderRefundMapper fscOrderRefundMapper;
    @Autowired
    private FscOrderMapper fscOrderMapper;
    @Autowired
    private FscOrderItemMapper fscOrderItemMapper;

    /**
     * Writes a failure record when the FSC_ORDER batch sync fails and the caller's syncOrderFlag
     * is not YES.
     */
    @Autowired
    private FscOrderFailLogUpdateAtomService fscOrderFailLogUpdateAtomService;
    /**
     * Reads the relations UOC already holds for a settlement order; they are compared against
     * local rows to decide what is added or deleted.
     */
    @Autowired
    private UocGetOrderRelAbilityService uocGetOrderRelAbilityService;

    /**
     * Delete/add markers written into each relation's delFlag and passed to UOC as they are; "1"
     * also forces the sent relState to 0.
     */
    private static final String DEL_FLAG = "1";
    private static final String ADD_FLAG = "0";

    @Override
    public FscUocOrderRelUpdateAtomRspBO dealRelUpdate(FscUocOrderRelUpdateAtomReqBO reqBO) {
        // val guarantees exactly one of FSC_ORDER or ORDER, so exactly one of the two branches
        // below runs.
        val(reqBO);
        FscOrderPO fscOrderPO=new FscOrderPO();
        fscOrderPO.setFscOrderId(reqBO.getFscOrderId());
        // Only FSC_ORDER must name a settlement order (see val). An ORDER sync names its acceptance
        // orders and may carry no settlement ID; then no settlement order is read.
        if (null != reqBO.getFscOrderId()) {
            fscOrderPO=fscOrderMapper.getModelBy(fscOrderPO);
        }
        // Only reachable when a settlement ID was given and the mapper found nothing; without an
        // ID the empty PO built above passes this check.
        if (null==fscOrderPO){
            throw new FscBusinessException("194313","查询结算单为空");
        }
        // Checked before either branch, so a service-fee settlement of this flow sends nothing and
        // still returns an empty response with no code set.
        if (OrderFlow.PL_SERVICE_FEE.equals(fscOrderPO.getOrderFlow())){
            //拼量服务费，不做处理
            return new FscUocOrderRelUpdateAtomRspBO();
        }
        if (FscRelUpdateAtomOperType.FSC_ORDER.equals(reqBO.getOperType())) {
            FscOrderRelationPO fscOrderRelation = new FscOrderRelationPO();
            fscOrderRelation.setFscOrderId(reqBO.getFscOrderId());
            // Local relation rows of this settlement; this list is extended and flagged in place
            // below and becomes the payload.
            List<FscOrderRelationPO> fscOrderRelationPOS = fscOrderRelationMapper.getList(fscOrderRelation);
            //查询订单中心已有的关联关系
            UocGetOrderRelReqBo uocGetOrderRelReqBo = new UocGetOrderRelReqBo();
            uocGetOrderRelReqBo.setFscOrderId(reqBO.getFscOrderId());
            if (log.isDebugEnabled()){
                log.debug("调用订单中心出参：{}", JSON.toJSONString(uocGetOrderRelReqBo));
            }
            UocGetOrderRelRspBo uocGetOrderRelRspBo= uocGetOrderRelAbilityService.getList(uocGetOrderRelReqBo);
            if (log.isDebugEnabled()){
                log.debug("调用订单中心出参：{}", JSON.toJSONString(uocGetOrderRelRspBo));
            }
            // A UOC lookup failure aborts before anything is sent, whatever syncOrderFlag says.
            if(!"0000".equals(uocGetOrderRelRspBo.getRespCode())){
                throw new FscBusinessException("194323",uocGetOrderRelRspBo.getRespDesc());
            }
            //订单中心存在而本地不存在的关联标记为删除
            if (!CollectionUtils.isEmpty(uocGetOrderRelRspBo.getRows())){
                Map<Long, FscOrderRelationPO> orderRelationPOMap=new HashMap<>();
                if(!CollectionUtils.isEmpty(fscOrderRelationPOS)){
                    // Local rows keyed by acceptance order ID; on duplicate IDs the first row
                    // wins, so matching is by acceptance order only.
                    orderRelationPOMap=fscOrderRelationPOS.stream().collect(Collectors.toMap(FscOrderRelationPO::getAcceptOrderId, Function.identity(),(e1, e2) -> e1));
                }
                Map<Long, FscOrderRelationPO> finalOrderRelationPOMap = orderRelationPOMap;
                // Any UOC relation whose inspection order has no local row is appended as a
                // delete, carrying UOC's relId as the settlement ID. Example: UOC has inspection
                // orders 11 and 12 and local has only 11, so a DEL row for 12 is added.
                uocGetOrderRelRspBo.getRows().forEach(e->{
                    if (null==finalOrderRelationPOMap.get(e.getInspectionOrderId())){
                        FscOrderRelationPO po=new FscOrderRelationPO();
                        po.setFscOrderId(Convert.toLong(e.getRelId()));
                        po.setOrderId(e.getOrderId());
                        po.setAcceptOrderId(e.getInspectionOrderId());
                        po.setDelFlag(DEL_FLAG);
                        fscOrderRelationPOS.add(po);
                    }
                });
            }
            if (!CollectionUtils.isEmpty(fscOrderRelationPOS)) {
                Map<Long, UocOrderRelBO> orderRelationPOMap=new HashMap<>();
                //按验收单ID索引订单中心的关联数据，订单中心不存在的本地关联为新增
                if(!CollectionUtils.isEmpty(uocGetOrderRelRspBo.getRows())){
                    orderRelationPOMap=uocGetOrderRelRspBo.getRows().stream().collect(Collectors.toMap(UocOrderRelBO::getInspectionOrderId, Function.identity(),(e1, e2) -> e1));
                }
                Map<Long, UocOrderRelBO> finalOrderRelationPOMap = orderRelationPOMap;
                // Second pass over local rows plus the appended deletes. Rows unknown to UOC
                // become adds. Rows UOC knows keep their stored delFlag unless the requested state
                // is UNCOMMITTED or CANCEL. Rows appended in the first pass are always found in
                // UOC, so they stay deletes.
                for (FscOrderRelationPO po : fscOrderRelationPOS) {
                    if (null==finalOrderRelationPOMap.get(po.getAcceptOrderId())){
                        //新增
                        po.setDelFlag(ADD_FLAG);
                    }else{
                        //本地存在，中台和订单中心都存在
                        //未提交则为删除，取消为删除，其他保持不变
                        if (FscRelStatus.UNCOMMITTED.equals(reqBO.getRelState())||FscRelStatus.CANCEL.equals(reqBO.getRelState())){
                            //删除
                            po.setDelFlag(DEL_FLAG);
                        }
                    }
                }
            }
            log.info("过滤后的数据为{}",fscOrderRelationPOS);
            //构造入参
            FscOrderItemPO fscOrderItemPO = new FscOrderItemPO();
            fscOrderItemPO.setFscOrderId(reqBO.getFscOrderId());
            List<FscOrderItemPO> orderItemList = fscOrderItemMapper.getList(fscOrderItemPO);
            log.info("结算查询结算单明细数据为{}", orderItemList);
            // Settlement items grouped by acceptance order, so each relation below gets only its
            // own item lines.
            Map<Long, List<FscOrderItemPO>> individualMap = orderItemList.stream().collect(Collectors.groupingBy(FscOrderItemPO::getAcceptOrderId));
            if (!CollectionUtils.isEmpty(fscOrderRelationPOS)) {
                List<FscUocOrderRelUpdateReqBO> fscUocOrderRelUpdateReqBOS = new ArrayList<>();
                //新增还是删除
                FscOrderPO finalFscOrderPO = fscOrderPO;
                // One UOC request per relation. Settle type and refund ID come from the settlement
                // order; state, amount type and deal type come from the caller.
                fscOrderRelationPOS.forEach(fscOrderRelationPO -> {
                    FscUocOrderRelUpdateReqBO fscUocOrderRelUpdateReqBO = new FscUocOrderRelUpdateReqBO();
                    fscUocOrderRelUpdateReqBO.setInspectionVoucherId(fscOrderRelationPO.getAcceptOrderId());
                    fscUocOrderRelUpdateReqBO.setOrderId(fscOrderRelationPO.getOrderId());
                    fscUocOrderRelUpdateReqBO.setRelId(reqBO.getFscOrderId());
                    //结算状态取入参
                    fscUocOrderRelUpdateReqBO.setRelState(reqBO.getRelState());
                    fscUocOrderRelUpdateReqBO.setDelFlag(fscOrderRelationPO.getDelFlag());
                    fscUocOrderRelUpdateReqBO.setSettleType(finalFscOrderPO.getSettleType());
                    fscUocOrderRelUpdateReqBO.setRefundId(finalFscOrderPO.getRefundId());
                    //金额类型
                    fscUocOrderRelUpdateReqBO.setAmtType(reqBO.getAmtType());
                    //入参未传状态时按结算单状态转换
                    if(null==reqBO.getRelState()){
                        fscUocOrderRelUpdateReqBO.setRelState(getRelStatus(finalFscOrderPO.getOrderState()));
                    }
                    // Deletes always go out with state 0, whatever was chosen above; this runs
                    // after the fallback so it overrides both sources.
                    if (DEL_FLAG.equals(fscUocOrderRelUpdateReqBO.getDelFlag())) {
                        fscUocOrderRelUpdateReqBO.setRelState(0);
                    }
                    //结算单所属类型
                    if ((OrderFlow.YEAR_ORDER_SERVICE_FEE.equals(finalFscOrderPO.getOrderFlow()))||OrderFlow.YEAR_ACCEPT_SERVICE_FEE.equals(finalFscOrderPO.getOrderFlow())||OrderFlow.MONTH_SERVICE_FEE.equals(finalFscOrderPO.getOrderFlow())) {
                        fscUocOrderRelUpdateReqBO.setRelType(FscRelType.SERVICE_INVOICE);
                    }
                    // Each matching check overwrites the earlier one; the same conditions, in the
                    // same order, appear in getRelType, where the first match returns instead.
                    if (OrderFlow.INVOICE.equals(finalFscOrderPO.getOrderFlow())) {
                        //说明开票结算
                        if (FscOrderReceiveType.OPERATION.equals(finalFscOrderPO.getReceiveType())) {
                            //实物订单
                            fscUocOrderRelUpdateReqBO.setRelType(FscRelType.PRO_INVOICE);
                        }
                        if (FscOrderReceiveType.PURCHASE.equals(finalFscOrderPO.getReceiveType())&&FscOrderMakeType.OPERTION.equals(finalFscOrderPO.getMakeType())){
                            //贸易订单
                            fscUocOrderRelUpdateReqBO.setRelType(FscRelType.TRADE_INVOICE);
                        }
                        if (FscOrderReceiveType.PURCHASE.equals(finalFscOrderPO.getReceiveType())&&!FscOrderMakeType.OPERTION.equals(finalFscOrderPO.getMakeType())){
                            //服务订单
                            fscUocOrderRelUpdateReqBO.setRelType(FscRelType.MATCH_INVOICE);
                        }
                        if (FscOrderReceiveType.INDIVIDUAL.equals(finalFscOrderPO.getReceiveType())&&FscOrderMakeType.OPERTION.equals(finalFscOrderPO.getMakeType())){
                            //自营订单
                            fscUocOrderRelUpdateReqBO.setRelType(FscRelType.INDIVIDUAL_TYPE);
                        }
                    }
                    fscUocOrderRelUpdateReqBO.setDealType(reqBO.getDealType());
                    //构造验收单明细数据
                    if(!DEL_FLAG.equals(fscUocOrderRelUpdateReqBO.getDelFlag())&&!FscRelStatus.UNCOMMITTED.equals(fscUocOrderRelUpdateReqBO.getRelState())&&!FscRelStatus.CANCEL.equals(fscUocOrderRelUpdateReqBO.getRelState())){
                        List<FscOrderItemPO> fscOrderItemPOS = individualMap.get(fscOrderRelationPO.getAcceptOrderId());
                        // Each settlement item becomes one UOC item carrying amount, quantity,
                        // quality amount, order item ID, the relation's order ID and this
                        // settlement as relId.
                        List<FscUocOrderRelItemBo> uocOrderRelItemBos = fscOrderItemPOS.stream().map(e -> {
                            FscUocOrderRelItemBo fscUocOrderRelItemBo = new FscUocOrderRelItemBo();
                            fscUocOrderRelItemBo.setAmt(e.getAmt());
                            fscUocOrderRelItemBo.setNum(e.getNum());
                            fscUocOrderRelItemBo.setOrdItemId(e.getOrderItemId());
                            fscUocOrderRelItemBo.setOrderId(fscOrderRelationPO.getOrderId());
                            fscUocOrderRelItemBo.setRelId(reqBO.getFscOrderId());
                            fscUocOrderRelItemBo.setQualityAmt(e.getQualityAmt());
                            return fscUocOrderRelItemBo;
                        }).collect(Collectors.toList());
                        fscUocOrderRelUpdateReqBO.setUocOrderRelItemBos(uocOrderRelItemBos);
                    }
                    fscUocOrderRelUpdateReqBOS.add(fscUocOrderRelUpdateReqBO);
                });
                if (!CollectionUtils.isEmpty(fscUocOrderRelUpdateReqBOS)) {
                    // All relations go in a single call, so UOC receives the adds and deletes of
                    // one settlement together, tagged with the settlement ID, deal type and refund
                    // ID.
                    FscSyncUocOrderRelUpdateReqBO fscSyncUocOrderRelUpdateReqBO = new FscSyncUocOrderRelUpdateReqBO();
                    fscSyncUocOrderRelUpdateReqBO.setUocOrderRelUpdateReqBos(fscUocOrderRelUpdateReqBOS);
                    fscSyncUocOrderRelUpdateReqBO.setRelId(reqBO.getFscOrderId());
                    fscSyncUocOrderRelUpdateReqBO.setDealType(reqBO.getDealType());
                    fscSyncUocOrderRelUpdateReqBO.setRefundId(finalFscOrderPO.getRefundId());
                    //同步
                    FscSyncUocOrderRelUpdateRspBO fscSyncUocOrderRelUpdateRspBO = fscSyncUocOrderRelUpdateAbilityService.dealRelUpdate(fscSyncUocOrderRelUpdateReqBO);
                    if (!"0000".equals(fscSyncUocOrderRelUpdateRspBO.getRespCode())) {
                        if (log.isDebugEnabled()) {
                            log.debug("同步订单中心失败:{}", JSON.toJSONString(fscSyncUocOrderRelUpdateRspBO));
                        }
                        //同步失败记录原子服务报错信息
                        if (FscOrderFailRetansFlag.YES.equals(reqBO.getSyncOrderFlag())) {
                            throw new FscBusinessException("194313", JSON.toJSONString(fscSyncUocOrderRelUpdateRspBO));
                        }
                        FscOrderFailLogUpdateAtomReqBO fscOrderFailLogUpdateAtomReqBO = new FscOrderFailLogUpdateAtomReqBO();
                        fscOrderFailLogUpdateAtomReqBO.setObjId(reqBO.getFscOrderId());
                        fscOrderFailLogUpdateAtomReqBO.setBusiType(FscOrderFailRetansBusiType.FSC_ORDER_SYNC_ORD);
                        fscOrderFailLogUpdateAtomReqBO.setBusiFailDesc(fscSyncUocOrderRelUpdateRspBO.getRespDesc());
                        fscOrderFailLogUpdateAtomService.dealInsert(fscOrderFailLogUpdateAtomReqBO);
                    }
                }
            }
        }
        if (FscRelUpdateAtomOperType.ORDER.equals(reqBO.getOperType())) {
            FscOrderPO finalFscOrderPO = fscOrderPO;
            // Each entry is copied into a UOC request by a JSON round trip, so only properties
            // with matching names carry over; the refund ID is then set from the settlement order,
            // which is null when no settlement ID was given.
            reqBO.getFscOrderRelUpdateBOS().forEach(fscOrderRelUpdateBO -> {
                FscUocOrderRelUpdateReqBO fscUocOrderRelUpdateReqBO = JSON.parseObject(JSON.toJSONString(fscOrderRelUpdateBO), FscUocOrderRelUpdateReqBO.class);
                fscUocOrderRelUpdateReqBO.setRefundId(finalFscOrderPO.getRefundId());
                FscUocOrderRelUpdateRspBO fscUocOrderRelUpdateRspBO = fscUocOrderRelUpdateAbilityService.dealRelUpdate(fscUocOrderRelUpdateReqBO);
                // Calls are sent in sequence; a thrown failure leaves earlier entries already sent
                // and later ones unsent. Without syncOrderFlag YES a failure is only debug-logged
                // and no failure-log row is written.
                if (!"0000".equals(fscUocOrderRelUpdateRspBO.getRespCode())) {
                    if (log.isDebugEnabled()) {
                        log.debug("同步订单中心失败:{}", JSON.toJSONString(fscUocOrderRelUpdateRspBO));
                    }
                    if (FscOrderFailRetansFlag.YES.equals(reqBO.getSyncOrderFlag())) {
                        throw new FscBusinessException("194313", JSON.toJSONString(fscUocOrderRelUpdateRspBO));
                    }
                }
            });
        }
        // Reached after a successful sync or a logged, non-thrown failure; both return "0000".
        FscUocOrderRelUpdateAtomRspBO rspBO = new FscUocOrderRelUpdateAtomRspBO();
        rspBO.setRespCode("0000");
        return rspBO;
    }


    /**
     * Rejects a null request, a missing operation type or an unknown one. FSC_ORDER needs a
     * settlement ID. ORDER needs a non-empty update list but no settlement ID.
     */
    private void val(FscUocOrderRelUpdateAtomReqBO reqBO) {
        if (null == reqBO) {
            throw new FscBusinessException("191000", "更新订单状态原子服务入参对象为空");
        }
        if (null == reqBO.getOperType()) {
            throw new FscBusinessException("191000", "更新订单状态原子服务入参操作类型为空");
        }
        if (FscRelUpdateAtomOperType.FSC_ORDER.equals(reqBO.getOperType())) {
            if (null == reqBO.getFscOrderId()) {
                throw new FscBusinessException("191000", "更新订单状态原子服务入参结算单ID为空");
            }
        } else if (FscRelUpdateAtomOperType.ORDER.equals(reqBO.getOperType())) {
            if (CollectionUtils.isEmpty(reqBO.getFscOrderRelUpdateBOS())) {
                throw new FscBusinessException("191000", "更新订单状态原子服务入参订单对象为空");
            }
        } else {
            throw new FscBusinessException("191000", "更新订单状态原子服务入参操作类型未定义");
        }
    }

    /**
     * Maps a settlement state to a relation state. Signed gives SIGN, invoiced gives BILLED,
     * main-order cancellation gives UNCOMMITTED, and any other value, including null, gives
     * COMMITTED.
     */
    private Integer getRelStatus(Integer orderState ) {
        if (FscBillStatus.SIGNED_SUCCEED.getCode().equals(orderState)) {
            return FscRelStatus.SIGN;
        }
        if (FscBillStatus.INVOICED.getCode().equals(orderState)) {
            return FscRelStatus.BILLED;
        }
        if (FscBillStatus.MAIN_ORDER_CANCELLATION.getCode().equals(orderState)) {
            return FscRelStatus.UNCOMMITTED;
        } else {
            return FscRelStatus.COMMITTED;
        }
    }

    @Override
    public FscUocOrderRelUpdateAtomRspBO dealRefundUpdate(FscUocOrderRelUpdateAtomReqBO reqBO) {
        if (reqBO.getRefundId()==null){
            throw new FscBusinessException("198888", "入参[refundId]不能为空！");
        }
        FscOrderRefundPO refundPO=new FscOrderRefundPO();
        refundPO.setRefundId(reqBO.getRefundId());
        refundPO=fscOrderRefundMapper.getModelBy(refundPO);
        if (refundPO==null){
            throw new FscBusinessException("198888","查询退票单信息为空！");
        }
        //查询退票单关联关系
        FscOrderRelationPO relationPO=new FscOrderRelationPO();
        relationPO.setRefundId(reqBO.getRefundId());
        // All relation rows tied to this refund, read without paging so every acceptance order is
        // included.
        List<FscOrderRelationPO> list=fscOrderRelationMapper.getListNoPage(relationPO);
        //获取验收单id和订单id
        Map<Long, Long> acceptOrderMap = list.stream().collect(Collectors.toMap(FscOrderRelationPO::getAcceptOrderId, FscOrderRelationPO::getOrderId, (o1, o2) -> o1));
        //查询退票商品明细
        FscOrderItemPO orderItemPO=new FscOrderItemPO();
        orderItemPO.setRefundId(reqBO.getRefundId());
        List<FscOrderItemPO> itemPOList=fscOrderItemMapper.getRefundList(orderItemPO);
        // 转换为订单中心明细
        List<FscUocOrderRelItemBo> uocOrderRelItemBos = new ArrayList<>();
        for (FscOrderItemPO fscOrderItemPO : itemPOList) {
            // The JSON round trip copies same-named properties; ordItemId is set explicitly
            // because the item calls it orderItemId.
            FscUocOrderRelItemBo fscUocOrderRelItemBo=JSONObject.parseObject(JSON.toJSONString(fscOrderItemPO),FscUocOrderRelItemBo.class);
            fscUocOrderRelItemBo.setOrdItemId(fscOrderItemPO.getOrderItemId());
            uocOrderRelItemBos.add(fscUocOrderRelItemBo);
        }
        //释放验收单状态
        FscSyncUocOrderRefundUpdateReqBO updateReqBO=new FscSyncUocOrderRefundUpdateReqBO();
        updateReqBO.setAcceptOrderMap(acceptOrderMap);
        updateReqBO.setRelId(refundPO.getRefundId());
        updateReqBO.setSettleType(refundPO.getSettleType());
        updateReqBO.setRelStatus(FscRelStatus.REFUND);
        updateReqBO.setUocOrderRelItemBos(uocOrderRelItemBos);
        // Relation type comes from the refund's own receive and make types, not from a settlement
        // order flow; it may be null when no case matches.
        updateReqBO.setRelType(getRelType(refundPO.getReceiveType(),refundPO.getMakeType()));

        FscSyncUocOrderRefundUpdateRspBO refundUpdateRspBO= fscSyncUocOrderRelUpdateAbilityService.dealRefundUpdate(updateReqBO);
        if (!refundUpdateRspBO.getRespCode().equals("0000")){
            // The remote response code is passed through as the exception code, with its
            // description appended to the message.
            throw new FscBusinessException(refundUpdateRspBO.getRespCode(),"释放订单失败："+refundUpdateRspBO.getRespDesc());
        }
        FscUocOrderRelUpdateAtomRspBO rspBO=new FscUocOrderRelUpdateAtomRspBO();
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;

    }

    /**
     * Same receive/make type rules as the INVOICE branch of dealRelUpdate, but returns the first
     * match. It returns null otherwise, for example for INDIVIDUAL with a make type other than
     * OPERTION.
     */
    private Integer getRelType(Integer receiveType,Integer makeType){
        if (FscOrderReceiveType.OPERATION.equals(receiveType)) {
            //实物订单
            return FscRelType.PRO_INVOICE;
        }
        if (FscOrderReceiveType.PURCHASE.equals(receiveType)&&FscOrderMakeType.OPERTION.equals(makeType)){
            //贸易订单
            return FscRelType.TRADE_INVOICE;
        }
        if (FscOrderReceiveType.PURCHASE.equals(receiveType)&&!FscOrderMakeType.OPERTION.equals(makeType)){
            //服务订单
            return FscRelType.MATCH_INVOICE;
        }
        if (FscOrderReceiveType.INDIVIDUAL.equals(receiveType)&&FscOrderMakeType.OPERTION.equals(makeType)){
            //自营订单
            return FscRelType.INDIVIDUAL_TYPE;
        }
        return null;
    }
}
