/*
 * Automatically writes off the unpaid part of one settlement order against the buyer's open claim
 * details and records the results. The endpoint validates the order and returns early when it is
 * already fully written off. Otherwise it takes a Redisson lock keyed by the buyer number and
 * chooses one of two paths by order source. The e-commerce path spreads claim amounts over the
 * order's items in list order; the self-operated path matches claims to order ids. Each path
 * builds write-off records, relation rows, claim updates and a new cumulative amount, and hands
 * them to the busi service. After the lock is released, the order and its invoices are synced.
 */
package com.zenronix.fsc.bill.ability.impl;

import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.db.Sequence;
import com.zenronix.fsc.bill.ability.api.FscBillOrderAdvanceWriteAbilityService;
import com.zenronix.fsc.bill.ability.bo.FscBillOrderAdvanceWriteAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscBillOrderAdvanceWriteAbilityRspBO;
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
import java.util.Set;
import java.util.concurrent.TimeUnit;

import org.redisson.api.RLock;
import org.redisson.api.RedissonClient;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * REST entry point with a single POST operation, orderAdvanceWrite, under the service-style
 * request path below.
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscBillOrderAdvanceWriteAbilityService")
public class FscBillOrderAdvanceWriteAbilityServiceImpl implements FscBillOrderAdvanceWriteAbilityService {

    private static final Logger log = LoggerFactory.getLogger(FscBillOrderAdvanceWriteAbilityServiceImpl.class);

    @Autowired
    private FscOrderWriteRelationMapper fscOrderWriteRelationMapper;
    @Autowired
    private FscOrderMapper fscOrderMapper;
    /**
     * Supplies the per-buyer distributed lock, so two write-offs for the same buyer do not consume
     * the same claim balances at once.
     */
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
     * Receives the fully assembled write-off request from both paths; its response code decides
     * whether the call succeeds.
     */
    @Autowired
    private FscBillOrderAdvanceWriteBusiService fscBillOrderAdvanceWriteBusiService;

    /**
     * 根据结算单自动核销（含填充核销记录）
     */
    @PostMapping("orderAdvanceWrite")
    public FscBillOrderAdvanceWriteAbilityRspBO orderAdvanceWrite(@RequestBody FscBillOrderAdvanceWriteAbilityReqBO reqBO) {

        // Fails fast on a missing id or an unknown order, and on an order that is neither a
        // purchase receive type nor an operation make type. Only an order that fails both checks
        // is rejected.
        FscBillOrderAdvanceWriteAbilityRspBO rspBO = new FscBillOrderAdvanceWriteAbilityRspBO();
        //1.查询结算单
        if (reqBO.getFscOrderId() == null) {
            throw new FscBusinessException("190000", "结算单id不能为空");
        }
        Long fscOrderId = reqBO.getFscOrderId();
        FscOrderPO fscOrderPO = new FscOrderPO();
        fscOrderPO.setFscOrderId(fscOrderId);
        // The lookup uses a probe object that carries only the id, so the mapper returns the
        // stored row, or null when there is none.
        fscOrderPO = fscOrderMapper.getModelBy(fscOrderPO);
        if (fscOrderPO == null) {
            throw new FscBusinessException("190000", "查询结算单不存在");
        }
        if (!fscOrderPO.getReceiveType().equals(FscConstants.FscOrderReceiveType.PURCHASE) &&
                !fscOrderPO.getMakeType().equals(FscConstants.FscOrderMakeType.OPERTION)) {
            throw new FscBusinessException("190000", "当前数据不能进行自动核销。");
        }
        //2.判断核销状态
        if (fscOrderPO.getWriteOffAmount().compareTo(fscOrderPO.getTotalCharge()) == 0) {
            // compareTo ignores scale, so a write-off of 100.00 against a total of 100 counts as
            // complete. This early return skips the lock and also skips the sync at the end.
            rspBO.setRespCode("0000");
            rspBO.setRespDesc("当前结算单已完成核销");
            return rspBO;
        }
        //核销金额异常
        if (fscOrderPO.getWriteOffAmount().compareTo(fscOrderPO.getTotalCharge()) > 0) {
            // A cumulative write-off above the total cannot be repaired here, so the order is
            // rejected rather than written off further.
            throw new FscBusinessException("190000", "结算单核销金额异常");
        }
        /**
         * 如果订单未完成核销,自动发起核销（含填充核销记录）
         */
        //按采购单位加分布式锁
        String lockKey = "lock:saleWriteOff:" + fscOrderPO.getBuynerNo();
        // The lock covers every settlement order of the same buyer, because all of them draw on
        // that buyer's claim details.
        RLock rLock = redissonClient.getLock(lockKey);
        try {
            // Waits up to 60 seconds to get the lock, and Redisson frees it 60 seconds after it is
            // taken even if work is still running. A timeout becomes a generic retry-later error.
            boolean result = rLock.tryLock(60 * 1000L, 60 * 1000L, TimeUnit.MILLISECONDS);
            if (!result) {
                log.error(reqBO.getFscOrderId() + "获取并发锁失败，lockKey={}", lockKey);
                throw new BusinessException("8888", "系统异常，请稍后重试！");
            }else{
                log.debug(reqBO.getFscOrderId() + "获取锁成功");
            }

            // Compares the string form of the source, so a numeric 2 and a string "2" both take
            // the e-commerce path. Every other source goes to the self-operated path.
            if (fscOrderPO.getOrderSource().toString().equals("2")) {
                dealEcomWriteOff(reqBO, fscOrderPO);
            } else {
                dealSelfWriteOff(reqBO, fscOrderPO);
            }

            // 释放锁
            if (rLock.isHeldByCurrentThread()) {
                // The finally block checks isHeldByCurrentThread again, so this early unlock
                // cannot lead to a second unlock. If a dealing method throws, the finally block
                // still releases the lock, and the sync below is not reached.
                rLock.unlock();
            }

        } catch (InterruptedException e) {
            // The InterruptedException comes from tryLock. The interrupt flag is restored before
            // the error is converted into a business exception.
            log.error("自动核销补录服务异常：" + e);
            Thread.currentThread().interrupt();
            throw new BusinessException("8888", "系统异常，请稍后重试！");
        } finally {
            if (rLock != null && rLock.isHeldByCurrentThread()) {
                rLock.unlock();
                log.debug(reqBO.getFscOrderId() + "解锁成功");
            }
        }
        // The sync runs after the lock is released. It also runs when a path returned without
        // writing anything, such as an unsupported pay type or no claim details.
        FscBillOrderInvoiceSignAbilityReqBO fscBillOrderInvoiceSignAbilityReqBO = new FscBillOrderInvoiceSignAbilityReqBO();
        fscBillOrderInvoiceSignAbilityReqBO.setOrderId(fscOrderId);
        sendMq(fscBillOrderInvoiceSignAbilityReqBO);
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }

    // 电商处理逻辑
    private void dealEcomWriteOff(FscBillOrderAdvanceWriteAbilityReqBO reqBO, FscOrderPO fscOrderPO) {
        // Only pay types 3, 4 and 5 are written off automatically; any other type returns without
        // changes and without an error.
        if (fscOrderPO.getPayType() != 3 && fscOrderPO.getPayType() != 4 && fscOrderPO.getPayType() != 5) {
            return;
        }
        // 获取采购单位下所有待核销的下账明细
        FscClaimDetailPO fscClaimDetail = new FscClaimDetailPO();
        fscClaimDetail.setBuyerNo(fscOrderPO.getBuynerNo());
        // 只取入账状态为1的明细
        fscClaimDetail.setPostingStatus("1");
        // The query is given the buyer number and posting status "1". The order of the returned
        // list is the order in which claims are used up.
        List<FscClaimDetailPO> fscClaimDetailPOList = fscClaimDetailMapper.getAllByBuynerNo(fscClaimDetail);
        if (CollectionUtils.isEmpty(fscClaimDetailPOList)) {
            return;
        }
        // 获取结算单订单明细
        FscOrderItemPO fscOrderItemPO = new FscOrderItemPO();
        fscOrderItemPO.setFscOrderId(fscOrderPO.getFscOrderId());
        List<FscOrderItemPO> fscOrderItemPOList = fscOrderItemMapper.getList(fscOrderItemPO);

        // 放入核销关系
        FscOrderWriteRelationPO writeRelationPO = new FscOrderWriteRelationPO();
        writeRelationPO.setFscOrderId(fscOrderPO.getFscOrderId());
        // Existing relation rows for this settlement order show how much each item has already
        // received.
        List<FscOrderWriteRelationPO> writeList = fscOrderWriteRelationMapper.getList(writeRelationPO);

        // Sums those relation rows per item id. For example, two rows of 30 and 20 for item 7 give
        // 50.
        Map<Long, BigDecimal> writeRelationMap = new HashMap<>();
        FscOrderWriteRelationPO orderWriteRelationPO;
        for (int m = 0; m < writeList.size(); m++) {
            orderWriteRelationPO = writeList.get(m);
            BigDecimal writeOffAmount = writeRelationMap.get(orderWriteRelationPO.getItemId());
            if (writeOffAmount == null) {
                writeRelationMap.put(orderWriteRelationPO.getItemId(), orderWriteRelationPO.getWriteOffAmount());
            } else {
                writeOffAmount = writeOffAmount.add(orderWriteRelationPO.getWriteOffAmount());
                writeRelationMap.put(orderWriteRelationPO.getItemId(), writeOffAmount);
            }
        }

        // Caches the remaining balance per claim detail id, so a claim id seen again in the list
        // continues from its reduced balance.
        Map<Long, BigDecimal> remainWriteMap = new HashMap<>();
        List<FscWriteOffPO> advanceWriteList = new ArrayList<>();
        Date writeOffDate = new Date();
        List<FscClaimDetailPO> updateClaimList = new ArrayList<>();
        List<FscOrderWriteRelationPO> writeRelationList = new ArrayList<>();

        BigDecimal fscOrderWriteOffAmount = new BigDecimal(0);
        // totalCharge here means what the order still needs. A total of 1000 with 400 already
        // written off leaves 600 to cover.
        BigDecimal totalCharge = fscOrderPO.getTotalCharge().subtract(fscOrderPO.getWriteOffAmount());

        // 循环下账明细
        for (FscClaimDetailPO claimDetailPO : fscClaimDetailPOList) {

            // The first time a claim is seen, its remaining balance is its claim amount minus its
            // existing write-off.
            BigDecimal remainWriteAmt = remainWriteMap.get(claimDetailPO.getClaimDetailId());
            if (remainWriteAmt == null) {
                remainWriteAmt = claimDetailPO.getClaimAmt().subtract(claimDetailPO.getWriteOffAmount());
            }

            // A claim detail with nothing left is skipped; matching stops once the order needs
            // nothing more.
            if (totalCharge.compareTo(BigDecimal.ZERO) <= 0) {
                break;
            }
            if (remainWriteAmt.compareTo(BigDecimal.ZERO) <= 0) {
                continue;
            }

            // This is the claim's existing write-off. It serves as the running total stored in
            // each write-off record below.
            BigDecimal writeOffAmount = claimDetailPO.getClaimAmt().subtract(remainWriteAmt);

            BigDecimal writeAmount;
            BigDecimal notWriteAmount = remainWriteAmt;
            // The amount applied is the smaller of the claim balance and the order's need. For
            // example, a need of 600 against a balance of 700 applies 600, leaving 100 on the
            // claim and 0 on the order. The claim's writeOffAmount is overwritten with the amount
            // applied in this pass, not with a cumulative figure.
            if (notWriteAmount.compareTo(totalCharge) >= 0) {
                writeAmount = totalCharge;
                claimDetailPO.setWriteOffAmount(totalCharge);
                remainWriteAmt = remainWriteAmt.subtract(totalCharge);
                totalCharge = BigDecimal.ZERO;
            } else {
                // Here the claim cannot cover the order. For example, a balance of 500 against a
                // need of 600 uses all 500 and leaves a need of 100 for the next claim.
                claimDetailPO.setWriteOffAmount(notWriteAmount);
                totalCharge = totalCharge.subtract(notWriteAmount);
                writeAmount = notWriteAmount;
                remainWriteAmt = remainWriteAmt.subtract(notWriteAmount);
            }
            // The same claim object is added once per loop pass with the amount applied in that
            // pass.
            remainWriteMap.put(claimDetailPO.getClaimDetailId(), remainWriteAmt);
            updateClaimList.add(claimDetailPO);
            fscOrderWriteOffAmount = fscOrderWriteOffAmount.add(writeAmount);

            FscOrderItemPO itemPO;
            // Spreads this claim's applied amount over the items in list order, creating one
            // write-off record and one relation row per item it touches. The loop stops when the
            // amount runs out.
            for (int i = 0; i < fscOrderItemPOList.size(); i++) {
                itemPO = fscOrderItemPOList.get(i);
                if (writeAmount.compareTo(BigDecimal.ZERO) <= 0) {
                    break;
                }
                // An item's need is its amount minus its own write-off. If relation rows exist for
                // the item, their sum is used instead. For example, an amount of 200 with relation
                // rows of 50 leaves 150.
                BigDecimal itemNeedWrite = itemPO.getAmt().subtract(itemPO.getWriteOffAmount());
                if (writeRelationMap.get(itemPO.getId()) != null) {
                    itemNeedWrite = itemPO.getAmt().subtract(writeRelationMap.get(itemPO.getId()));
                }

                if (itemNeedWrite.compareTo(BigDecimal.ZERO) <= 0) {
                    continue;
                }
                /**
                 * 核销记录
                 */
                FscWriteOffPO fscWriteOffPO = new FscWriteOffPO();
                // Each record gets a new id from the sequence generator.
                fscWriteOffPO.setWriteOffId(Sequence.getInstance().nextId());
                fscWriteOffPO.setFscOrderId(fscOrderPO.getFscOrderId());
                fscWriteOffPO.setFscOrderNo(fscOrderPO.getOrderNo());
                fscWriteOffPO.setOrderAmount(itemPO.getAmt());
                fscWriteOffPO.setOrderId(itemPO.getOrderId());
                fscWriteOffPO.setOrderCode(itemPO.getOrderCode());
                //差错下账
                if (FscConstants.FscWriteType.CLAIM.equals(claimDetailPO.getWriteType())) {
                    // Claims with the CLAIM write type are recorded by claim id; every other type
                    // is recorded as a change id.
                    fscWriteOffPO.setClaimId(claimDetailPO.getClaimId());
                } else { //其余类型按变更单记录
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
                // The record takes a fresh timestamp, while the relation row uses the writeOffDate
                // shared by the whole call.
                fscWriteOffPO.setWriteOffDate(new Date());
                fscWriteOffPO.setStatus(1);
                /**
                 * 核销关系
                 */
                FscOrderWriteRelationPO fscOrderWriteRelationPO = new FscOrderWriteRelationPO();
                fscOrderWriteRelationPO.setFscOrderId(fscOrderPO.getFscOrderId());
                //差错下账
                if (FscConstants.FscWriteType.CLAIM.equals(claimDetailPO.getWriteType())) {
                    fscOrderWriteRelationPO.setClaimDetailId(claimDetailPO.getClaimDetailId());
                    fscOrderWriteRelationPO.setClaimId(claimDetailPO.getClaimId());
                } else { //其余类型按变更单记录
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
                // If the claim amount covers the item, the item is filled completely and the
                // claim's remaining amount drops by that need. Otherwise the rest of the claim
                // goes to this item, and both the remaining amount and the applied amount become
                // zero.
                if (writeAmount.compareTo(itemNeedWrite) >= 0) {
                    itemPO.setWriteOffAmount(itemPO.getWriteOffAmount().add(itemNeedWrite));
                    // 本次核销金额
                    fscWriteOffPO.setThisAmount(itemNeedWrite);
                    fscOrderWriteRelationPO.setWriteOffAmount(itemNeedWrite);

                    writeOffAmount = writeOffAmount.add(itemNeedWrite);
                    // 累计核销金额
                    fscWriteOffPO.setWriteOffAmount(writeOffAmount);
                    notWriteAmount = notWriteAmount.subtract(itemNeedWrite);
                    // 本次核销完成，记录剩余未核销金额
                    fscWriteOffPO.setRemainAmount(notWriteAmount);
                    fscOrderWriteRelationPO.setRemainAmount(notWriteAmount);
                    writeAmount = writeAmount.subtract(itemNeedWrite);
                } else {
                    // The item object in the list is updated, so a later claim pass sees the
                    // higher write-off when it computes this item's need.
                    itemPO.setWriteOffAmount(itemPO.getWriteOffAmount().add(writeAmount));
                    // 本次核销金额
                    fscWriteOffPO.setThisAmount(writeAmount);
                    fscOrderWriteRelationPO.setWriteOffAmount(writeAmount);
                    writeOffAmount = writeOffAmount.add(writeAmount);
                    fscWriteOffPO.setWriteOffAmount(writeOffAmount);
                    // 本次核销完成，记录剩余未核销金额
                    notWriteAmount = BigDecimal.ZERO;
                    writeAmount = BigDecimal.ZERO;
                    fscWriteOffPO.setRemainAmount(notWriteAmount);
                    fscOrderWriteRelationPO.setRemainAmount(notWriteAmount);
                }
                // Only items that already had relation rows are updated in the map. Items without
                // such rows rely on the item write-off updated just above.
                writeRelationMap.computeIfPresent(itemPO.getId(), (k, v) -> v.add(fscOrderWriteRelationPO.getWriteOffAmount()));
                advanceWriteList.add(fscWriteOffPO);
                // 核销关系结果集
                writeRelationList.add(fscOrderWriteRelationPO);
            }

        }
        // The list is copied into a new list; when nothing was matched, an empty list is sent.
        List<FscWriteOffPO> fscWriteOffPOList = new ArrayList<>();
        if (!CollectionUtils.isEmpty(advanceWriteList)) {
            fscWriteOffPOList.addAll(advanceWriteList);
        }
        FscBillOrderAdvanceWriteBusiReqBO orderAdvanceWriteReqBO = new FscBillOrderAdvanceWriteBusiReqBO();
        orderAdvanceWriteReqBO.setOrderId(fscOrderPO.getFscOrderId());
        orderAdvanceWriteReqBO.setFscClaimDetailList(updateClaimList);
        orderAdvanceWriteReqBO.setFscWriteOffPOList(fscWriteOffPOList);
        // Logs the full relation list as JSON before sending.
        log.error("结算核销关系：" + JSONObject.toJSONString(writeRelationList));
        orderAdvanceWriteReqBO.setWriteRelationList(writeRelationList);
        // A missing write-off is treated as zero before the pass total is added to it.
        if (null == fscOrderPO.getWriteOffAmount()) {
            fscOrderPO.setWriteOffAmount(new BigDecimal(0));
        }
        orderAdvanceWriteReqBO.setWriteOffAmountAdd(fscOrderWriteOffAmount);
        // The new cumulative value is the old value plus this pass. For example, 400 + 600 = 1000
        // equals the total and passes the check below, while any amount over the total is
        // rejected.
        orderAdvanceWriteReqBO.setWriteOffAmount(fscOrderPO.getWriteOffAmount().add(fscOrderWriteOffAmount));
        if(orderAdvanceWriteReqBO.getWriteOffAmount().compareTo(fscOrderPO.getTotalCharge()) > 0){
            throw new FscBusinessException("190000", "结算单核销金额异常");
        }
        // Any response code other than "0000" becomes error 193011 carrying the busi service's
        // description, and nothing is treated as written off.
        FscBillOrderAdvanceWriteBusiRspBO orderAdvanceWriteRsqBO = fscBillOrderAdvanceWriteBusiService.dealOrderAdvanceWrite(orderAdvanceWriteReqBO);
        if (!"0000".equals(orderAdvanceWriteRsqBO.getRespCode())) {
            throw new FscBusinessException("193011", orderAdvanceWriteRsqBO.getRespDesc());
        }
        return;
    }

    // 自营核销
    private FscBillOrderAdvanceWriteBusiReqBO dealSelfWriteOff(FscBillOrderAdvanceWriteAbilityReqBO reqBO, FscOrderPO fscOrderPO) {
        //Map<订单,订单发票总和>
        Map<Long, BigDecimal> orderInvoiceMap = new HashMap<>(16);
        //1.获取结算单下所有订单
        FscOrderItemPO fscOrderItemPO = new FscOrderItemPO();
        // Loads the order's items. Their unpaid parts are grouped by order id, and these grouped
        // balances limit what claims may cover.
        fscOrderItemPO.setFscOrderId(fscOrderPO.getFscOrderId());
        List<FscOrderItemPO> fscOrderItemPOList = fscOrderItemMapper.getList(fscOrderItemPO);

        //2.获取订单发票总金额
        Set<Long> invoiceOrderIds = new HashSet<>();
        FscOrderItemPO orderItemPO = null;
        for (int i = 0; i < fscOrderItemPOList.size(); i++) {
            orderItemPO = fscOrderItemPOList.get(i);
            //相同订单只加一次
            invoiceOrderIds.add(orderItemPO.getOrderId());
            // A null item write-off counts as zero. For example, for order 9, items of 300 (100
            // written off) and 200 give a balance of 400.
            BigDecimal writeAmountItem = orderItemPO.getWriteOffAmount() == null ? BigDecimal.ZERO : orderItemPO.getWriteOffAmount();
            if (orderInvoiceMap.get(orderItemPO.getOrderId()) == null) {
                orderInvoiceMap.put(orderItemPO.getOrderId(), orderItemPO.getAmt().subtract(writeAmountItem));
            } else {
                BigDecimal invoiceAmount = orderInvoiceMap.get(orderItemPO.getOrderId());
                invoiceAmount = invoiceAmount.add(orderItemPO.getAmt().subtract(writeAmountItem));
                orderInvoiceMap.put(orderItemPO.getOrderId(), invoiceAmount);
            }
        }
        //Map<订单id,核销信息>
        Map<Long, FscWriteOffPO> fscWriteOffMap = new HashMap<>(16);
        Date writeOffDate = new Date();
        BigDecimal fscOrderWriteOffAmount = new BigDecimal(0);
        List<FscOrderWriteRelationPO> writeRelationList = new ArrayList();
        List<FscOrderItemBO> orderItemPOUpdateList = new ArrayList<>();
        List<FscClaimDetailPO> updateClaimList = new ArrayList();
        FscClaimDetailPO fscClaimDetailPo = new FscClaimDetailPO();
        // The distinct order ids select the claim details that can pay these orders.
        fscClaimDetailPo.setOrderIds(invoiceOrderIds);


        List<FscClaimDetailPO> claimDetailList = fscClaimDetailMapper.getWriteOffPay(fscClaimDetailPo);
        if (CollectionUtils.isEmpty(claimDetailList)) {
            // With no claim details, nothing is sent to the busi service. The caller ignores the
            // null return value.
            return null;
        }
        FscClaimDetailPO claimDetailPO = null;
        for (int j = 0; j < claimDetailList.size(); j++) {
            claimDetailPO = claimDetailList.get(j);
            //每个订单核销与订单对应
            BigDecimal fscOrderItemWriteOffAmount = new BigDecimal(0);
            // A null claim write-off is set to zero, so the balance and the checks below can do
            // arithmetic on it.
            if (null == claimDetailPO.getWriteOffAmount()) {
                claimDetailPO.setWriteOffAmount(new BigDecimal(0));
            }
            // The verification object only carries the amount applied in this pass.
            FscBillTaxSendSaleFscOrderToYCVerificationBO verificationBO = new FscBillTaxSendSaleFscOrderToYCVerificationBO();

            // 获取该明细未核销金额
            BigDecimal noWriteOffAmount = claimDetailPO.getClaimAmt().subtract(claimDetailPO.getWriteOffAmount());
            // A claim is used only if its order still has a positive balance and the claim has a
            // positive remaining amount. Orders whose balance is used up are removed from the map,
            // so later claims for them are skipped.
            if (orderInvoiceMap.get(claimDetailPO.getOrderId()) != null && orderInvoiceMap.get(claimDetailPO.getOrderId()).compareTo(BigDecimal.ZERO) > 0 && noWriteOffAmount.compareTo(BigDecimal.ZERO) > 0) {
                /**
                 * 核销记录
                 */
                FscWriteOffPO fscWriteOffPO = fscWriteOffMap.get(claimDetailPO.getOrderId());
                // Each order id gets one write-off record, created with the first matching claim's
                // claim id and handler fields. Later claims for the same order add to its amount.
                if (fscWriteOffPO == null) {
                    fscWriteOffPO = new FscWriteOffPO();
                    fscWriteOffPO.setWriteOffId(Sequence.getInstance().nextId());//核销id
                    fscWriteOffPO.setFscOrderId(fscOrderPO.getFscOrderId());//结算单ID
                    fscWriteOffPO.setFscOrderNo(fscOrderPO.getOrderNo());//结算单号
                    fscWriteOffPO.setClaimId(claimDetailPO.getClaimId());//下账单id
                    fscWriteOffPO.setHandleUserId(claimDetailPO.getHandleUserId());//经办人ID
                    fscWriteOffPO.setHandleUserName(claimDetailPO.getHandleUserName());//经办人名称
                    fscWriteOffPO.setHandleDeptId(claimDetailPO.getHandleDeptId());// 经办部门ID
                    fscWriteOffPO.setHandleDeptName(claimDetailPO.getHandleDeptName());// 经办部门
                    fscWriteOffPO.setClaimType(claimDetailPO.getClaimType());//下账类型
                    fscWriteOffPO.setOrderId(claimDetailPO.getOrderId());//明细订单ID
                    fscWriteOffPO.setOrderCode(claimDetailPO.getOrderCode());//明细订单号
                    fscWriteOffPO.setBuynerNo(fscOrderPO.getBuynerNo());//采购单位编码
                    fscWriteOffPO.setBuynerName(fscOrderPO.getBuynerName());//采购单位名称
                    fscWriteOffPO.setTotalCharge(fscOrderPO.getTotalCharge());//结算单总金额
                    fscWriteOffPO.setOrderAmount(orderInvoiceMap.get(claimDetailPO.getOrderId()));//订单发票总额
                    fscWriteOffPO.setPayerId(fscOrderPO.getPayerId());//付款单位ID
                    fscWriteOffPO.setPayerName(fscOrderPO.getPayerName());//付款单位名称
                    fscWriteOffPO.setWriteOffDate(writeOffDate);//核销日期
                    //0:核销失败;1核销成功
                    fscWriteOffPO.setStatus(1);
                }

                //订单发票余额大于明细未核销金额时核销明细未核销金额，否则核销全部订单发票余额
                BigDecimal orderInvoiceAmt = orderInvoiceMap.get(claimDetailPO.getOrderId());
                // The amount applied is the smaller of the order balance and the claim remainder,
                // and a tie uses up the order. For example, a balance of 400 against a remainder
                // of 250 applies 250 and leaves 150. A next claim with 300 remaining then applies
                // 150 and removes the order.
                if (orderInvoiceAmt.compareTo(noWriteOffAmount) > 0) {
                    // 当前所需核销金额
                    verificationBO.setAPPLY_AMOUNT(noWriteOffAmount);
                    orderInvoiceAmt = orderInvoiceAmt.subtract(noWriteOffAmount);
                    orderInvoiceMap.put(claimDetailPO.getOrderId(), orderInvoiceAmt);
                } else {
                    // 当前所需核销金额
                    verificationBO.setAPPLY_AMOUNT(orderInvoiceAmt);
                    //订单发票余额核销完毕
                    orderInvoiceMap.remove(claimDetailPO.getOrderId());
                }
                // thisAmount adds up every claim applied to the order, and writeOffAmount is set
                // to the same total.
                if (fscWriteOffPO.getThisAmount() == null) {
                    fscWriteOffPO.setThisAmount(verificationBO.getAPPLY_AMOUNT());
                } else {
                    fscWriteOffPO.setThisAmount(fscWriteOffPO.getThisAmount().add(verificationBO.getAPPLY_AMOUNT()));
                }
                fscWriteOffPO.setWriteOffAmount(fscWriteOffPO.getThisAmount());

                //填充核销记录Map
                fscWriteOffMap.put(claimDetailPO.getOrderId(), fscWriteOffPO);


                // Rejects the whole call if the claim's existing write-off plus this pass would
                // exceed its claim amount.
                if (claimDetailPO.getClaimAmt().compareTo(claimDetailPO.getWriteOffAmount().add(verificationBO.getAPPLY_AMOUNT())) < 0) {
                    throw new FscBusinessException("191026", "核销金额不能大于认领金额！");
                }
                // The claim's writeOffAmount is overwritten with the amount applied in this pass.
                claimDetailPO.setWriteOffAmount(verificationBO.getAPPLY_AMOUNT());
                fscOrderItemWriteOffAmount = fscOrderItemWriteOffAmount.add(verificationBO.getAPPLY_AMOUNT());
                fscOrderWriteOffAmount = fscOrderWriteOffAmount.add(verificationBO.getAPPLY_AMOUNT());
                //明细更新bo
                FscOrderItemBO fscOrderItemBO = new FscOrderItemBO();
                // One item update object is created per matched claim, so an order paid by several
                // claims gets several entries, each with only that claim's amount.
                fscOrderItemBO.setFscOrderId(fscOrderPO.getFscOrderId());
                fscOrderItemBO.setOrderId(claimDetailPO.getOrderId());
                fscOrderItemBO.setWriteOffAmount(fscOrderItemWriteOffAmount);
                fscOrderItemBO.setWriteOffAmountAdd(fscOrderItemWriteOffAmount);
                orderItemPOUpdateList.add(fscOrderItemBO);
                /**
                 * 差错下账明细
                 */
                claimDetailPO.setWriteOffDate(writeOffDate);
                // The claim is stamped with the shared write-off date and queued for update.
                updateClaimList.add(claimDetailPO);

                /**
                 * 核销关系
                 */
                FscOrderWriteRelationPO fscOrderWriteRelationPO = new FscOrderWriteRelationPO();
                // Each matched claim also gets a relation row linking the claim detail, the order
                // and the amount applied in this pass.
                fscOrderWriteRelationPO.setFscOrderId(fscOrderPO.getFscOrderId());
                //差错单明细ID
                fscOrderWriteRelationPO.setClaimDetailId(claimDetailPO.getClaimDetailId());
                //差错单ID
                fscOrderWriteRelationPO.setClaimId(claimDetailPO.getClaimId());
                //差错单明细金额
                fscOrderWriteRelationPO.setClaimAmt(claimDetailPO.getClaimAmt());
                //核销金额
                fscOrderWriteRelationPO.setWriteOffAmount(verificationBO.getAPPLY_AMOUNT());
                //核销日期
                fscOrderWriteRelationPO.setWriteOffDate(writeOffDate);
                //差错单号
                fscOrderWriteRelationPO.setClaimNo(claimDetailPO.getClaimNo());
                //订单id
                fscOrderWriteRelationPO.setOrderId(claimDetailPO.getOrderId());
                //订单编号
                fscOrderWriteRelationPO.setOrderCode(claimDetailPO.getOrderCode());
                //采购单位编码
                fscOrderWriteRelationPO.setBuynerNo(fscOrderPO.getBuynerNo());
                //采购单位名称
                fscOrderWriteRelationPO.setBuynerName(fscOrderPO.getBuynerName());
                writeRelationList.add(fscOrderWriteRelationPO);
            }

        }
        // Collects one write-off record per order from the map; HashMap iteration order is not
        // defined.
        List<FscWriteOffPO> fscWriteOffPOList = new ArrayList<>();
        if (!CollectionUtils.isEmpty(fscWriteOffMap.keySet())) {
            FscWriteOffPO writeOffPO;
            for (Long key : fscWriteOffMap.keySet()) {
                writeOffPO = fscWriteOffMap.get(key);
                fscWriteOffPOList.add(writeOffPO);
            }
        }

        FscBillOrderAdvanceWriteBusiReqBO orderAdvanceWriteReqBO = new FscBillOrderAdvanceWriteBusiReqBO();
        orderAdvanceWriteReqBO.setOrderId(fscOrderPO.getFscOrderId());
        orderAdvanceWriteReqBO.setFscClaimDetailList(updateClaimList);
        orderAdvanceWriteReqBO.setFscWriteOffPOList(fscWriteOffPOList);
        orderAdvanceWriteReqBO.setWriteRelationList(writeRelationList);
        // Unlike the e-commerce path, this path also sends the per-order item updates.
        orderAdvanceWriteReqBO.setOrderItemList(orderItemPOUpdateList);
        if (null == fscOrderPO.getWriteOffAmount()) {
            fscOrderPO.setWriteOffAmount(new BigDecimal(0));
        }
        orderAdvanceWriteReqBO.setWriteOffAmountAdd(fscOrderWriteOffAmount);
        // The new cumulative value is the old write-off, with null treated as zero, plus the sum
        // of all claims applied in this pass.
        orderAdvanceWriteReqBO.setWriteOffAmount(fscOrderPO.getWriteOffAmount().add(fscOrderWriteOffAmount));
        // Unlike the e-commerce path, amounts here are not capped by the order's remaining charge
        // while matching. This final check is the only limit against the total.
        if (orderAdvanceWriteReqBO.getWriteOffAmount().compareTo(fscOrderPO.getTotalCharge()) > 0) {
            throw new FscBusinessException("190000", "结算单核销金额异常");
        }
        // A response code other than "0000" becomes error 193011 with the busi service's
        // description.
        FscBillOrderAdvanceWriteBusiRspBO orderAdvanceWriteRsqBO = fscBillOrderAdvanceWriteBusiService.dealOrderAdvanceWrite(orderAdvanceWriteReqBO);
        if (!"0000".equals(orderAdvanceWriteRsqBO.getRespCode())) {
            throw new FscBusinessException("193011", orderAdvanceWriteRsqBO.getRespDesc());
        }
        return null;

    }

    // 同步结算单及发票到ES
    private void sendMq(FscBillOrderInvoiceSignAbilityReqBO reqBO) {
        //同步结算单
        FscComOrderListSyncAbilityReqBO fscComOrderListSyncAbilityReqBO = new FscComOrderListSyncAbilityReqBO();
        // Calls the order sync service and then the invoice sync service, each keyed only by the
        // settlement order id.
        fscComOrderListSyncAbilityReqBO.setFscOrderId(reqBO.getOrderId());
        fscComOrderSyncAbilityService.dealComOrderSyncEs(fscComOrderListSyncAbilityReqBO);
        //同步发票
        FscComInvoiceListSyncAbilityReqBO fscComInvoiceListSyncAbilityReqBO = new FscComInvoiceListSyncAbilityReqBO();
        fscComInvoiceListSyncAbilityReqBO.setFscOrderId(reqBO.getOrderId());
        fscComInvoiceSyncAbilityService.dealComOrderSyncEs(fscComInvoiceListSyncAbilityReqBO);
    }
}
