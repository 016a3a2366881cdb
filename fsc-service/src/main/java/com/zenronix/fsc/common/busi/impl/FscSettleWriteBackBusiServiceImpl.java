/*
 * Applies write-off amounts that the caller picked per claim detail against one settlement order,
 * then asks the order and invoice sync services to refresh that order. writeBack checks the
 * order's state and turns the request list into a map from claimDetailId to amount. It then takes
 * one of two paths, chosen by order source. One path spreads buyer-level claim amounts over the
 * settlement items one by one; the other groups claim details linked to orders into one write-off
 * record per order. Both paths build write-off records, updated claim details and write relations,
 * check the new cumulative total against the total charge, and pass everything to
 * FscBillOrderAdvanceWriteBusiService in a single call.
 */
package com.zenronix.fsc.common.busi.impl;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.db.Sequence;
import com.zenronix.fsc.bill.ability.bo.FscBillOrderInvoiceSignAbilityReqBO;
import com.zenronix.fsc.bill.busi.api.FscBillOrderAdvanceWriteBusiService;
import com.zenronix.fsc.bill.busi.bo.FscBillOrderAdvanceWriteBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillOrderAdvanceWriteBusiRspBO;
import com.zenronix.fsc.bo.FscOrderItemBO;
import com.zenronix.fsc.busibase.external.api.bo.FscBillTaxSendSaleFscOrderToYCVerificationBO;
import com.zenronix.fsc.common.ability.api.FscComInvoiceSyncAbilityService;
import com.zenronix.fsc.common.ability.api.FscComOrderSyncAbilityService;
import com.zenronix.fsc.common.ability.bo.FscComInvoiceListSyncAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscComOrderListSyncAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscSettleWriteOffDetailAbilityReqBO;
import com.zenronix.fsc.common.busi.api.FscSettleWriteBackBusiService;
import com.zenronix.fsc.common.busi.bo.FscSettleWriteBackBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscSettleWriteBackBusiRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscClaimDetailMapper;
import com.zenronix.fsc.dao.FscOrderItemMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.FscOrderWriteRelationMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscClaimDetailPO;
import com.zenronix.fsc.po.FscOrderItemPO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.po.FscOrderWriteRelationPO;
import com.zenronix.fsc.po.FscWriteOffPO;
import com.zenronix.uac.exception.BusinessException;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

import org.redisson.api.RedissonClient;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * Spring service with no state of its own beyond injected collaborators; each call works only on
 * objects it loads or builds for that call.
 */
@Service
public class FscSettleWriteBackBusiServiceImpl implements FscSettleWriteBackBusiService {

    private static final Logger log = LoggerFactory.getLogger(FscSettleWriteBackBusiServiceImpl.class);

    @Autowired
    private FscOrderWriteRelationMapper fscOrderWriteRelationMapper;

    @Autowired
    private FscOrderMapper fscOrderMapper;

    @Autowired
    private RedissonClient redissonClient;

    @Autowired
    private FscClaimDetailMapper fscClaimDetailMapper;

    @Autowired
    private FscOrderItemMapper fscOrderItemMapper;

    @Autowired
    private FscComOrderSyncAbilityService fscComOrderSyncAbilityService;

    @Autowired
    private FscComInvoiceSyncAbilityService fscComInvoiceSyncAbilityService;

    /**
     * Takes the request that each write-off path assembles; a response code other than "0000"
     * becomes FscBusinessException 193011 inside the path.
     */
    @Autowired
    private FscBillOrderAdvanceWriteBusiService fscBillOrderAdvanceWriteBusiService;


    /**
     * Returns "0000" only if validation, the chosen write-off path and both index syncs all finish
     * without throwing; the response carries no data besides code and description.
     */
    @Override
    public FscSettleWriteBackBusiRspBO writeBack(FscSettleWriteBackBusiReqBO reqBO) {
        log.info("核销回写入参：{}",JSON.toJSONString(reqBO));
        FscSettleWriteBackBusiRspBO rspBO = new FscSettleWriteBackBusiRspBO();
        // Checked before anything else because the id is the only key used to load the settlement
        // order, its items and its relations.
        if (reqBO.getFscOrderId() == null) {
            throw new FscBusinessException("190000","结算单id不能为空");
        }
        //结算单id
        Long fscOrderId = reqBO.getFscOrderId();
        FscOrderPO fscOrderPO = new FscOrderPO();
        fscOrderPO.setFscOrderId(reqBO.getFscOrderId());
        // getModelBy uses the partly filled PO as a query template, so only fscOrderId narrows the
        // lookup here.
        fscOrderPO = fscOrderMapper.getModelBy(fscOrderPO);
        if (fscOrderPO == null) {
            throw new FscBusinessException("190000","查询结算单不存在");
        }
        // The check passes if either condition holds: a PURCHASE receive type or an OPERTION make
        // type is enough, and only orders with neither are rejected.
        if (!fscOrderPO.getReceiveType().equals(FscConstants.FscOrderReceiveType.PURCHASE) && !fscOrderPO.getMakeType().equals(FscConstants.FscOrderMakeType.OPERTION)) {
            throw new FscBusinessException("190000","当前数据不能进行自动核销。");
        }
        // These two checks together require writeOffAmount < totalCharge, so some amount is still
        // open. For example, 100 of 100 is rejected as already done, and 120 of 100 is rejected as
        // anomalous.
        if (fscOrderPO.getWriteOffAmount().compareTo(fscOrderPO.getTotalCharge()) == 0) {
            throw new FscBusinessException("190000","当前结算单已完成核销。");
        }
        if (fscOrderPO.getWriteOffAmount().compareTo(fscOrderPO.getTotalCharge()) > 0) {
            throw new FscBusinessException("190000","结算单核销金额异常");
        }
        // Collectors.toMap throws IllegalStateException if two entries share a claimDetailId and
        // NullPointerException if an amount is null. Inside this try block, both are rewrapped as
        // code 8888.
        try {
            //前端选择的核销记录
            Map<Long,BigDecimal> claimDetailMap = reqBO.getList().stream().collect(Collectors.toMap(FscSettleWriteOffDetailAbilityReqBO::getClaimDetailId, FscSettleWriteOffDetailAbilityReqBO::getThisWriteOffAmount));
            // Source "2" is compared as a string through toString, so the getter may return a
            // number or a string. Every other source, including null-free unknown values, goes to
            // the order-linked path.
            if (fscOrderPO.getOrderSource().toString().equals("2")) {
                //预存款
                dealEcomWriteOff(reqBO, fscOrderPO, claimDetailMap);
            } else {
                dealSelfWriteOff(reqBO, fscOrderPO, claimDetailMap);
            }
        }catch (Exception e) {
            log.error("自动核销补录服务异常：" + e);
            throw new BusinessException("8888", "系统异常：" +e.getMessage());
        }
        // Runs outside the try block, so it only starts after the write-off call has returned
        // "0000". A failure in either sync propagates unwrapped, even though the write-off has
        // already been handed off.
        FscBillOrderInvoiceSignAbilityReqBO fscBillOrderInvoiceSignAbilityReqBO = new FscBillOrderInvoiceSignAbilityReqBO();
        fscBillOrderInvoiceSignAbilityReqBO.setOrderId(fscOrderId);
        sendMq(fscBillOrderInvoiceSignAbilityReqBO);
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }

    /**
     * Prepaid path: the chosen claim amounts are not tied to particular orders, so each amount is
     * spread over the settlement items in list order until it is used up.
     */
    private void dealEcomWriteOff(FscSettleWriteBackBusiReqBO reqBO, FscOrderPO fscOrderPO, Map<Long, BigDecimal> claimDetailMap) {
        // Only pay types 3, 4 and 5 may take this path; any other pay type stops here before any
        // lookup.
        if (fscOrderPO.getPayType() != 3 && fscOrderPO.getPayType() != 4 && fscOrderPO.getPayType() != 5) {
            throw new FscBusinessException("190000","非预存款支付方式不进行核销");
        }
        //获取该buynerNo下入账状态为1的所有claimDetail
        FscClaimDetailPO fscClaimDetail = new FscClaimDetailPO();
        fscClaimDetail.setBuyerNo(fscOrderPO.getBuynerNo());
        fscClaimDetail.setPostingStatus("1");
        // The template sets the buyer number and posting status "1", so only claim details with
        // that status for this buyer can be chosen. Selections for other claim details are skipped
        // silently in the loop below.
        List<FscClaimDetailPO> fscClaimDetailPOList = fscClaimDetailMapper.getAllByBuynerNo(fscClaimDetail);
        if (CollectionUtils.isEmpty(fscClaimDetailPOList)) {
            throw new BusinessException("8888", "结算单：" + fscOrderPO.getOrderNo() + "，买受人:" + fscOrderPO.getBuynerNo() + "无充值认领信息！");
        }
        FscOrderItemPO fscOrderItemPO = new FscOrderItemPO();
        fscOrderItemPO.setFscOrderId(fscOrderPO.getFscOrderId());
        // These items are changed in memory as amounts are spread. Later claim details see the
        // lowered open amount of each item.
        List<FscOrderItemPO> fscOrderItemPOList = fscOrderItemMapper.getList(fscOrderItemPO);
        FscOrderWriteRelationPO writeRelationPO = new FscOrderWriteRelationPO();
        writeRelationPO.setFscOrderId(fscOrderPO.getFscOrderId());
        List<FscOrderWriteRelationPO> writeList = fscOrderWriteRelationMapper.getList(writeRelationPO);
        Map<Long, BigDecimal> writeRelationMap = new HashMap<>();
        // Sums existing relation amounts per itemId. For example, two earlier relations of 10 and
        // 15 for item 5 give 25. For items found here, this sum replaces the item's own
        // writeOffAmount when the open amount is worked out.
        for (FscOrderWriteRelationPO orderWriteRelationPO : writeList) {
            /**
             * key：订单明细(结算单明细)id
             * value:核销金额合计
             * 缓存已核销金额与订单明细(结算单明细)的映射
             */
            BigDecimal writeOffAmount = writeRelationMap.get(orderWriteRelationPO.getItemId());
            if (writeOffAmount == null) {
                writeRelationMap.put(orderWriteRelationPO.getItemId(), orderWriteRelationPO.getWriteOffAmount());
            } else {
                writeOffAmount = writeOffAmount.add(orderWriteRelationPO.getWriteOffAmount());
                writeRelationMap.put(orderWriteRelationPO.getItemId(), writeOffAmount);
            }
        }
        // Caches the remaining usable claim amount per claimDetailId, so a claim detail that
        // appears more than once in the list is not over-used.
        Map<Long, BigDecimal> remainWriteMap = new HashMap<>();
        List<FscWriteOffPO> advanceWriteList = new ArrayList<>();
        //本次核销时间
        Date writeOffDate = new Date();
        List<FscClaimDetailPO> updateClaimList = new ArrayList<>();
        //本次核销数据与订单明细id的映射集
        List<FscOrderWriteRelationPO> writeRelationList = new ArrayList<>();
        // Running total of all amounts taken from claim details in this call. It is added to the
        // order's earlier total for the final cap check.
        BigDecimal fscOrderWriteOffAmount = new BigDecimal(0);
        //结算单剩余待核销金额
        BigDecimal totalCharge = fscOrderPO.getTotalCharge().subtract(fscOrderPO.getWriteOffAmount());
        //核销逻辑
        for (FscClaimDetailPO claimDetailPO : fscClaimDetailPOList) {
            // Skips claim details the caller did not select; entries with a null amount never get
            // this far, because toMap rejects them.
            if (Objects.isNull(claimDetailMap.get(claimDetailPO.getClaimDetailId()))) {
                continue;
            }
            //认领明细剩余可核销的金额
            BigDecimal remainWriteAmt = remainWriteMap.get(claimDetailPO.getClaimDetailId());
            // On first sight, the usable amount is claimAmt minus the claim detail's stored
            // writeOffAmount. For example, 100 − 20 = 80.
            if (remainWriteAmt == null) {
                remainWriteAmt = claimDetailPO.getClaimAmt().subtract(claimDetailPO.getWriteOffAmount());
            }

            // A claim detail with nothing left is skipped rather than rejected, even if the caller
            // asked for an amount from it.
            if (remainWriteAmt.compareTo(BigDecimal.ZERO) <= 0) {
                continue;
            }
            // Stops once the settlement order's open amount, reduced by each accepted claim
            // amount, reaches zero or below. The amount that pushed it below zero has already been
            // accepted, and the cap check near the end catches the overrun.
            if (totalCharge.compareTo(BigDecimal.ZERO) <= 0) {
                break;
            }
            //充值明细的核销金额 remainWriteAmt大于0表示还没被用完
            BigDecimal writeOffAmount = claimDetailPO.getClaimAmt().subtract(remainWriteAmt);
            //本次需要核销的金额
            BigDecimal notWriteAmount = claimDetailMap.get(claimDetailPO.getClaimDetailId());
            // A requested amount of zero or less is ignored, not rejected.
            if (notWriteAmount.compareTo(BigDecimal.ZERO) <= 0) {
                continue;
            }
            //如果本次核销大于认领剩余可核销金额，需要报错
            if (notWriteAmount.compareTo(remainWriteAmt) > 0) {
                // A requested amount larger than the claim's usable remainder fails the whole
                // call. For example, with 80 usable, a request of 90 fails here.
                throw new FscBusinessException("191026", "核销金额不能大于认领金额！");
            }
            //更新核销金额
            claimDetailPO.setWriteOffAmount(notWriteAmount);
            //结算金额减少
            totalCharge = totalCharge.subtract(notWriteAmount);
            //需要核销的金额
            BigDecimal writeAmount = notWriteAmount;
            //更新剩余可核销的金额
            remainWriteAmt = remainWriteAmt.subtract(notWriteAmount);
            //缓存剩余可核销的金额
            remainWriteMap.put(claimDetailPO.getClaimDetailId(), remainWriteAmt);
            // From here on, the claim detail's writeOffAmount holds only this call's amount, not a
            // running total. The downstream service receives it in that form.
            updateClaimList.add(claimDetailPO);
            //累加本次核销的总金额
            fscOrderWriteOffAmount = fscOrderWriteOffAmount.add(writeAmount);
            //将核销金额分摊到结算单明细
            for (FscOrderItemPO itemPO : fscOrderItemPOList) {
                // Items are visited in list order, and the loop stops once the claim amount is
                // used up. Items later in the list can get nothing from this claim detail.
                if (writeAmount.compareTo(BigDecimal.ZERO) <= 0) {
                    break;
                }
                //该订单明细(结算单明细)需要核销的金额
                BigDecimal itemNeedWrite = itemPO.getAmt().subtract(itemPO.getWriteOffAmount());
                //说明存在该结算单明细的关联数据，存在核销
                if (writeRelationMap.get(itemPO.getId()) != null) {
                    // Open amount of the item: amt minus either its stored writeOffAmount or, if
                    // relations exist, the relation sum. For example, amt 40 with a relation sum
                    // of 25 leaves 15.
                    itemNeedWrite = itemPO.getAmt().subtract(writeRelationMap.get(itemPO.getId()));
                }
                // Items that are already fully covered produce no write-off record and no
                // relation.
                if (itemNeedWrite.compareTo(BigDecimal.ZERO) <= 0) {
                    continue;
                }
                // One write-off record and one relation are created per item that receives money
                // from this claim detail. A single claim detail can therefore produce several of
                // each.
                FscWriteOffPO fscWriteOffPO = new FscWriteOffPO();
                fscWriteOffPO.setWriteOffId(Sequence.getInstance().nextId());
                fscWriteOffPO.setFscOrderId(fscOrderPO.getFscOrderId());
                fscWriteOffPO.setFscOrderNo(fscOrderPO.getOrderNo());
                fscWriteOffPO.setOrderAmount(itemPO.getAmt());
                fscWriteOffPO.setOrderId(itemPO.getOrderId());
                fscWriteOffPO.setOrderCode(itemPO.getOrderCode());
                // The write type decides whether the claim's ids go into the claim fields or the
                // change fields on both records.
                if (FscConstants.FscWriteType.CLAIM.equals(claimDetailPO.getWriteType())) {
                    fscWriteOffPO.setClaimId(claimDetailPO.getClaimId());
                } else {
                    fscWriteOffPO.setChangeId(claimDetailPO.getClaimId());
                }
                fscWriteOffPO.setHandleUserId(claimDetailPO.getHandleUserId());
                fscWriteOffPO.setHandleUserName(claimDetailPO.getHandleUserName());
                fscWriteOffPO.setHandleDeptId(claimDetailPO.getHandleDeptId());
                fscWriteOffPO.setHandleDeptName(claimDetailPO.getHandleDeptName());
                fscWriteOffPO.setClaimType(claimDetailPO.getClaimType());
                fscWriteOffPO.setBuynerNo(fscOrderPO.getBuynerNo());
                fscWriteOffPO.setBuynerName(fscOrderPO.getBuynerName());
                fscWriteOffPO.setTotalCharge(fscOrderPO.getTotalCharge());
                fscWriteOffPO.setPayerId(fscOrderPO.getPayerId());
                fscWriteOffPO.setPayerName(fscOrderPO.getPayerName());
                fscWriteOffPO.setWriteOffDate(new Date());
                fscWriteOffPO.setStatus(1);

                // Relations are recorded per settlement item (itemId), unlike the order-linked
                // path, which records them per order.
                FscOrderWriteRelationPO fscOrderWriteRelationPO = new FscOrderWriteRelationPO();
                fscOrderWriteRelationPO.setFscOrderId(fscOrderPO.getFscOrderId());
                if (FscConstants.FscWriteType.CLAIM.equals(claimDetailPO.getWriteType())) {
                    fscOrderWriteRelationPO.setClaimDetailId(claimDetailPO.getClaimDetailId());
                    fscOrderWriteRelationPO.setClaimId(claimDetailPO.getClaimId());
                } else {
                    fscOrderWriteRelationPO.setChangeDetailId(claimDetailPO.getClaimDetailId());
                    fscOrderWriteRelationPO.setChangeId(claimDetailPO.getClaimId());
                }
                fscOrderWriteRelationPO.setClaimAmt(claimDetailPO.getClaimAmt());
                fscOrderWriteRelationPO.setWriteOffDate(writeOffDate);
                fscOrderWriteRelationPO.setClaimNo(claimDetailPO.getClaimNo());
                fscOrderWriteRelationPO.setItemId(itemPO.getId());
                fscOrderWriteRelationPO.setOrderId(itemPO.getOrderId());
                fscOrderWriteRelationPO.setOrderCode(itemPO.getOrderCode());
                fscOrderWriteRelationPO.setBuynerNo(fscOrderPO.getBuynerNo());
                fscOrderWriteRelationPO.setBuynerName(fscOrderPO.getBuynerName());
                //更新核销金额
                if (writeAmount.compareTo(itemNeedWrite) >= 0) {
                    //订单核销金额增加需要核销金额
                    itemPO.setWriteOffAmount(itemPO.getWriteOffAmount().add(itemNeedWrite));
                    // This branch covers the whole open amount of the item and carries the rest
                    // forward. For example, claim 100 with 20 used, request 50, item needs 30:
                    // thisAmount 30, writeOffAmount 20→50, remainder 50→20, and 20 goes on to the
                    // next item.
                    fscWriteOffPO.setThisAmount(itemNeedWrite);
                    fscOrderWriteRelationPO.setWriteOffAmount(itemNeedWrite);
                    writeOffAmount = writeOffAmount.add(itemNeedWrite);
                    fscWriteOffPO.setWriteOffAmount(writeOffAmount);
                    notWriteAmount = notWriteAmount.subtract(itemNeedWrite);
                    fscWriteOffPO.setRemainAmount(notWriteAmount);
                    fscOrderWriteRelationPO.setRemainAmount(notWriteAmount);
                    //核销金额减少需要核销金额,为下一个明细核销作准备
                    writeAmount = writeAmount.subtract(itemNeedWrite);
                } else {
                    //订单核销金额增加总核销金额
                    itemPO.setWriteOffAmount(itemPO.getWriteOffAmount().add(writeAmount));
                    //本次核销金额
                    fscWriteOffPO.setThisAmount(writeAmount);
                    //订单明细核销金额
                    fscOrderWriteRelationPO.setWriteOffAmount(writeAmount);

                    //更新明细核销信息
                    writeOffAmount = writeOffAmount.add(writeAmount);
                    //核销金额
                    fscWriteOffPO.setWriteOffAmount(writeOffAmount);
                    //充值剩余金额减少总核销金额
                    notWriteAmount = BigDecimal.ZERO;
                    //总核销金额置为0
                    writeAmount = BigDecimal.ZERO;
                    // In this branch the item takes all that is left. Continuing the example, the
                    // next item needs 30 but only 20 is left: thisAmount 20, writeOffAmount 50→70,
                    // and remainder and writeAmount drop to 0. In this branch the write-off
                    // record's remainAmount is not set.
                    fscOrderWriteRelationPO.setRemainAmount(notWriteAmount);
                }

                // Only items that already had relations are updated here. For all other items, the
                // in-memory writeOffAmount set above already shows the new amount to later claim
                // details.
                if (writeRelationMap.get(itemPO.getId()) != null) {
                    writeRelationMap.put(itemPO.getId(), writeRelationMap.get(itemPO.getId()).add(fscOrderWriteRelationPO.getWriteOffAmount()));
                }
                //核销表
                advanceWriteList.add(fscWriteOffPO);
                writeRelationList.add(fscOrderWriteRelationPO);
            }
        }
        // Copies the allocated records into the list that the downstream request carries. The list
        // stays empty if no item took any money.
        List<FscWriteOffPO> fscWriteOffPOList =new ArrayList<FscWriteOffPO>();
        if(!CollectionUtils.isEmpty(advanceWriteList)) {
            fscWriteOffPOList.addAll(advanceWriteList);
        }
        FscBillOrderAdvanceWriteBusiReqBO orderAdvanceWriteReqBO =new FscBillOrderAdvanceWriteBusiReqBO();
        orderAdvanceWriteReqBO.setOrderId(fscOrderPO.getFscOrderId());
        orderAdvanceWriteReqBO.setFscClaimDetailList(updateClaimList);
        orderAdvanceWriteReqBO.setFscWriteOffPOList(fscWriteOffPOList);
        log.error("结算核销关系："+JSON.toJSONString(writeRelationList));
        orderAdvanceWriteReqBO.setWriteRelationList(writeRelationList);
        // A null earlier total is treated as zero before it is added to. The state checks in
        // writeBack have already compared this same value.
        if (null==fscOrderPO.getWriteOffAmount()) {
            fscOrderPO.setWriteOffAmount(new BigDecimal(0));
        }
        // writeOffAmountAdd carries this call's amount; writeOffAmount carries the new cumulative
        // total. For example, 30 already written off plus 50 now gives 80.
        orderAdvanceWriteReqBO.setWriteOffAmountAdd(fscOrderWriteOffAmount);
        orderAdvanceWriteReqBO.setWriteOffAmount(fscOrderPO.getWriteOffAmount().add(fscOrderWriteOffAmount));
        // Rejects the whole call if the new cumulative total would exceed the total charge. For
        // example, 80 against a total charge of 70 fails before anything is handed on.
        if (orderAdvanceWriteReqBO.getWriteOffAmount().compareTo(fscOrderPO.getTotalCharge()) > 0) {
            throw new FscBusinessException("190000","结算单核销金额异常");
        }
        // Unlike the order-linked path, this request has no order item list, so the item amounts
        // changed above are used only for the allocation in this method.
        FscBillOrderAdvanceWriteBusiRspBO orderAdvanceWriteRsqBO =fscBillOrderAdvanceWriteBusiService.dealOrderAdvanceWrite(orderAdvanceWriteReqBO);
        if (!"0000".equals(orderAdvanceWriteRsqBO.getRespCode())) {
            throw new FscBusinessException("193011",orderAdvanceWriteRsqBO.getRespDesc());
        }
    }

    /**
     * Order-linked path: each selected claim detail is tied to one order, and its full requested
     * amount goes to that order. There is no split across items. The return value is always null,
     * and writeBack ignores it.
     */
    private FscBillOrderAdvanceWriteBusiReqBO dealSelfWriteOff(FscSettleWriteBackBusiReqBO reqBO, FscOrderPO fscOrderPO, Map<Long, BigDecimal> claimDetailMap) {
        //订单id与未核销金额的映射关系
        Map<Long,BigDecimal> orderInvoiceMap =new HashMap<>(16);
        FscOrderItemPO fscOrderItemPO = new FscOrderItemPO();
        fscOrderItemPO.setFscOrderId(reqBO.getFscOrderId());
        List<FscOrderItemPO> fscOrderItemPOList = fscOrderItemMapper.getList(fscOrderItemPO);
        Set<Long> invoiceOrderIds = new HashSet<>();
        for (FscOrderItemPO orderItemPO : fscOrderItemPOList) {
            invoiceOrderIds.add(orderItemPO.getOrderId());
            //发票明细核销金额
            BigDecimal writeAmountItem = Objects.nonNull(orderItemPO.getWriteOffAmount()) ? orderItemPO.getWriteOffAmount() : BigDecimal.ZERO ;
            //不存在该订单，需要存储该订单对应的金额
            if (orderInvoiceMap.get(orderItemPO.getOrderId()) == null) {
                // Builds the open amount per order over all settlement items, with a null item
                // writeOffAmount counted as zero. For example, order 7 with items 100/30 and
                // 50/null gives 70 + 50 = 120.
                orderInvoiceMap.put(orderItemPO.getOrderId(), orderItemPO.getAmt().subtract(writeAmountItem));
            } else {
                BigDecimal invoiceAmount = orderInvoiceMap.get(orderItemPO.getOrderId());
                //未核销金额相加
                invoiceAmount = invoiceAmount.add(orderItemPO.getAmt().subtract(writeAmountItem));
                orderInvoiceMap.put(orderItemPO.getOrderId(), invoiceAmount);
            }
        }

        // One write-off record per orderId. Amounts from several claim details of the same order
        // are added into it.
        Map<Long,FscWriteOffPO> fscWriteOffMap = new HashMap<>(16);
        Date writeOffDate = new Date();
        //本次核销总金额
        BigDecimal fscOrderWriteOffAmount = new BigDecimal(0);
        List<FscOrderWriteRelationPO> writeRelationList = new ArrayList<>();
        List<FscOrderItemBO> orderItemPOUpdateList = new ArrayList<>();
        List<FscClaimDetailPO> updateClaimList = new ArrayList<>();
        //获取结算单关联订单的认领明细
        FscClaimDetailPO fscClaimDetailPo = new FscClaimDetailPO();
        fscClaimDetailPo.setOrderIds(invoiceOrderIds);
        // The lookup template carries only the order ids of this settlement order's items.
        List<FscClaimDetailPO> claimDetailList = fscClaimDetailMapper.getWriteOffPay(fscClaimDetailPo);
        if (CollectionUtils.isEmpty(claimDetailList)) {
            // With no claim details linked to these orders, the method returns null and makes no
            // downstream call, and writeBack still reports success.
            return null;
        }
        // Claim details the caller did not select, or whose order is not among this settlement
        // order's items, or whose requested amount is not positive, produce nothing.
        for (FscClaimDetailPO claimDetailPO: claimDetailList) {
            if (Objects.isNull(claimDetailMap.get(claimDetailPO.getClaimDetailId()))) {
                continue;
            }
            BigDecimal fscOrderItemWriteOffAmount = new BigDecimal(0);
            if (null == claimDetailPO.getWriteOffAmount()) {
                claimDetailPO.setWriteOffAmount(new BigDecimal(0));
            }
            FscBillTaxSendSaleFscOrderToYCVerificationBO verificationBO = new FscBillTaxSendSaleFscOrderToYCVerificationBO();
            //需要核销的金额
            BigDecimal noWriteOffAmount = claimDetailMap.get(claimDetailPO.getClaimDetailId());
            //找到对应的订单金额
            if (orderInvoiceMap.get(claimDetailPO.getOrderId()) != null && noWriteOffAmount.compareTo(BigDecimal.ZERO) > 0) {
                //获取订单为key的核销入参（一个订单一条）
                FscWriteOffPO fscWriteOffPO = fscWriteOffMap.get(claimDetailPO.getOrderId());
                // The first claim detail seen for an order supplies the claim id and handler
                // fields of that order's write-off record. Later claim details for the same order
                // only add to its amounts.
                if (fscWriteOffPO == null) {
                    fscWriteOffPO = new FscWriteOffPO();
                    fscWriteOffPO.setWriteOffId(Sequence.getInstance().nextId());
                    fscWriteOffPO.setFscOrderId(fscOrderPO.getFscOrderId());
                    fscWriteOffPO.setFscOrderNo(fscOrderPO.getOrderNo());
                    fscWriteOffPO.setClaimId(claimDetailPO.getClaimId());
                    fscWriteOffPO.setHandleUserId(claimDetailPO.getHandleUserId());
                    fscWriteOffPO.setHandleUserName(claimDetailPO.getHandleUserName());
                    fscWriteOffPO.setHandleDeptId(claimDetailPO.getHandleDeptId());
                    fscWriteOffPO.setHandleDeptName(claimDetailPO.getHandleDeptName());
                    fscWriteOffPO.setClaimType(claimDetailPO.getClaimType());
                    fscWriteOffPO.setOrderId(claimDetailPO.getOrderId());
                    fscWriteOffPO.setOrderCode(claimDetailPO.getOrderCode());
                    fscWriteOffPO.setBuynerNo(fscOrderPO.getBuynerNo());
                    fscWriteOffPO.setBuynerName(fscOrderPO.getBuynerName());
                    fscWriteOffPO.setTotalCharge(fscOrderPO.getTotalCharge());
                    // orderAmount is the order's open amount computed above, not the items' gross
                    // amount.
                    fscWriteOffPO.setOrderAmount(orderInvoiceMap.get(claimDetailPO.getOrderId()));
                    fscWriteOffPO.setPayerId(fscOrderPO.getPayerId());
                    fscWriteOffPO.setPayerName(fscOrderPO.getPayerName());
                    fscWriteOffPO.setWriteOffDate(writeOffDate);
                    fscWriteOffPO.setStatus(1);
                }
                BigDecimal orderInvoiceAmt = orderInvoiceMap.get(claimDetailPO.getOrderId());
                //订单对应的核销金额
                verificationBO.setAPPLY_AMOUNT(noWriteOffAmount);
                // thisAmount builds up across claim details of the same order, and writeOffAmount
                // is kept equal to it. For example, requests of 30 and 20 for one order give 50.
                if (fscWriteOffPO.getThisAmount() == null) {
                    fscWriteOffPO.setThisAmount(verificationBO.getAPPLY_AMOUNT());
                } else {
                    fscWriteOffPO.setThisAmount(fscWriteOffPO.getThisAmount().add(verificationBO.getAPPLY_AMOUNT()));
                }
                fscWriteOffPO.setWriteOffAmount(fscWriteOffPO.getThisAmount());
                // The claim check below uses the stored writeOffAmount, normalized to zero if it
                // was null. For example, claimAmt 100 with 70 used rejects a request of 40,
                // because 70 + 40 exceeds 100.
                fscWriteOffMap.put(claimDetailPO.getOrderId(), fscWriteOffPO);
                //如果本次核销大于认领金额，需要报错
                if (claimDetailPO.getClaimAmt().compareTo(claimDetailPO.getWriteOffAmount().add(verificationBO.getAPPLY_AMOUNT())) < 0) {
                    throw new FscBusinessException("191026", "核销金额不能大于认领金额！");
                }
                //认领核销金额
                claimDetailPO.setWriteOffAmount(verificationBO.getAPPLY_AMOUNT());
                //订单明细的核销金额
                fscOrderItemWriteOffAmount = fscOrderItemWriteOffAmount.add(verificationBO.getAPPLY_AMOUNT());
                // verificationBO only carries the requested amount through APPLY_AMOUNT here, and
                // nothing else is set on it.
                fscOrderWriteOffAmount = fscOrderWriteOffAmount.add(verificationBO.getAPPLY_AMOUNT());
                //更新核销金额
                FscOrderItemBO fscOrderItemBO = new FscOrderItemBO();
                // fscOrderItemWriteOffAmount restarts at zero for each claim detail. Each update
                // entry therefore carries one claim detail's amount, and one order can get several
                // entries.
                fscOrderItemBO.setFscOrderId(fscOrderPO.getFscOrderId());
                fscOrderItemBO.setOrderId(claimDetailPO.getOrderId());
                fscOrderItemBO.setWriteOffAmount(fscOrderItemWriteOffAmount);
                fscOrderItemBO.setWriteOffAmountAdd(fscOrderItemWriteOffAmount);
                orderItemPOUpdateList.add(fscOrderItemBO);
                // As in the prepaid path, the claim detail now holds this call's amount rather
                // than a cumulative total, together with this call's timestamp.
                claimDetailPO.setWriteOffDate(writeOffDate);
                updateClaimList.add(claimDetailPO);
                // One relation per selected claim detail, keyed by order with no itemId.
                FscOrderWriteRelationPO fscOrderWriteRelationPO = new FscOrderWriteRelationPO();
                fscOrderWriteRelationPO.setFscOrderId(fscOrderPO.getFscOrderId());
                fscOrderWriteRelationPO.setClaimDetailId(claimDetailPO.getClaimDetailId());
                fscOrderWriteRelationPO.setClaimId(claimDetailPO.getClaimId());
                fscOrderWriteRelationPO.setClaimAmt(claimDetailPO.getClaimAmt());
                fscOrderWriteRelationPO.setWriteOffAmount(verificationBO.getAPPLY_AMOUNT());
                fscOrderWriteRelationPO.setWriteOffDate(writeOffDate);
                fscOrderWriteRelationPO.setClaimNo(claimDetailPO.getClaimNo());
                fscOrderWriteRelationPO.setOrderId(claimDetailPO.getOrderId());
                fscOrderWriteRelationPO.setOrderCode(claimDetailPO.getOrderCode());
                fscOrderWriteRelationPO.setBuynerNo(fscOrderPO.getBuynerNo());
                fscOrderWriteRelationPO.setBuynerName(fscOrderPO.getBuynerName());
                writeRelationList.add(fscOrderWriteRelationPO);
            }
        }
        // The records come out in HashMap key order, not in the order the claim details were
        // processed.
        List<FscWriteOffPO> fscWriteOffPOList = new ArrayList<FscWriteOffPO>();
        if (!CollectionUtils.isEmpty(fscWriteOffMap.keySet())) {
            for (Long key : fscWriteOffMap.keySet()) {
                fscWriteOffPOList.add(fscWriteOffMap.get(key));
            }
        }
        FscBillOrderAdvanceWriteBusiReqBO orderAdvanceWriteReqBO =new FscBillOrderAdvanceWriteBusiReqBO();
        orderAdvanceWriteReqBO.setOrderId(fscOrderPO.getFscOrderId());
        orderAdvanceWriteReqBO.setFscClaimDetailList(updateClaimList);
        orderAdvanceWriteReqBO.setFscWriteOffPOList(fscWriteOffPOList);
        orderAdvanceWriteReqBO.setWriteRelationList(writeRelationList);
        // Only this path sends per-order item updates downstream.
        orderAdvanceWriteReqBO.setOrderItemList(orderItemPOUpdateList);
        if (null==fscOrderPO.getWriteOffAmount()){
            fscOrderPO.setWriteOffAmount(new BigDecimal(0));
        }
        // The same cumulative cap as in the prepaid path: the earlier total plus this call's sum
        // must not exceed the total charge.
        orderAdvanceWriteReqBO.setWriteOffAmountAdd(fscOrderWriteOffAmount);
        orderAdvanceWriteReqBO.setWriteOffAmount(fscOrderPO.getWriteOffAmount().add(fscOrderWriteOffAmount));
        if (orderAdvanceWriteReqBO.getWriteOffAmount().compareTo(fscOrderPO.getTotalCharge()) > 0) {
            throw new FscBusinessException("190000","结算单核销金额异常");
        }
        // A response other than "0000" aborts with 193011; writeBack then rewraps that error as
        // 8888.
        FscBillOrderAdvanceWriteBusiRspBO orderAdvanceWriteRsqBO =fscBillOrderAdvanceWriteBusiService.dealOrderAdvanceWrite(orderAdvanceWriteReqBO);
        if (!"0000".equals(orderAdvanceWriteRsqBO.getRespCode())) {
            throw new FscBusinessException("193011",orderAdvanceWriteRsqBO.getRespDesc());
        }
        // Reached only after a successful downstream call.
        return null;
    }

    /**
     * Despite its name, this calls the two sync services directly and in turn, both keyed only by
     * the settlement order id taken from the request's orderId.
     */
    private void sendMq(FscBillOrderInvoiceSignAbilityReqBO reqBO) {
        /**
         * 订单更新ES
         */
        FscComOrderListSyncAbilityReqBO fscComOrderListSyncAbilityReqBO = new FscComOrderListSyncAbilityReqBO();
        fscComOrderListSyncAbilityReqBO.setFscOrderId(reqBO.getOrderId());
        // The order sync runs first; if it throws, the invoice sync below is not attempted.
        fscComOrderSyncAbilityService.dealComOrderSyncEs(fscComOrderListSyncAbilityReqBO);
        /**
         * 发票ES
         */
        FscComInvoiceListSyncAbilityReqBO fscComInvoiceListSyncAbilityReqBO = new FscComInvoiceListSyncAbilityReqBO();
        fscComInvoiceListSyncAbilityReqBO.setFscOrderId(reqBO.getOrderId());
        // The invoice sync service is reached through a method named like the order one, but with
        // its own invoice request type.
        fscComInvoiceSyncAbilityService.dealComOrderSyncEs(fscComInvoiceListSyncAbilityReqBO);
    }
}
