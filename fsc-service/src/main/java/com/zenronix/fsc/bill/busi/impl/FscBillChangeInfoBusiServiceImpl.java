/*
 * Pushes a changed acceptance document (验收单) into the settlement data that refers to it.
 * dealBillChangeInfo reads the acceptance order's trade mode and sends the request down the
 * matching path or the trade path. Each path loads the settlement items for the acceptance order
 * and rejects any settlement order whose state is outside changeableStatus. It then rewrites the
 * item amounts, price, quantity and tax, and moves the settlement total by swapping the old item
 * sum for the request's total. Last, it updates the check result and its items and sends the
 * resulting check state to the order-center sync service.
 */
package com.zenronix.fsc.bill.busi.impl;

import com.zenronix.fsc.bill.busi.api.FscBillChangeInfoBusiService;
import com.zenronix.fsc.bill.busi.bo.FscBillChangeInfoBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillChangeInfoBusiRspBO;
import com.zenronix.fsc.bo.FscOrderInfoBO;
import com.zenronix.fsc.bo.FscOrderItemBO;
import com.zenronix.fsc.busibase.atom.api.FscAcceptOrderListQueryAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscAcceptOrderListQueryAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscAcceptOrderListQueryAtomRspBO;
import com.zenronix.fsc.busibase.external.api.bo.FscUocOrderSyncCheckStatusReqBO;
import com.zenronix.fsc.busibase.external.api.uoc.FscUocOrderSyncCheckStatusAbilityService;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscCheckResultItemMapper;
import com.zenronix.fsc.dao.FscCheckResultMapper;
import com.zenronix.fsc.dao.FscOrderItemMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscCheckResultItemPO;
import com.zenronix.fsc.po.FscCheckResultPO;
import com.zenronix.fsc.po.FscOrderItemPO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.util.TaxUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.apache.commons.collections4.CollectionUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

@Service
public class FscBillChangeInfoBusiServiceImpl implements FscBillChangeInfoBusiService {

    @Autowired
    private FscOrderItemMapper fscOrderItemMapper;
    @Autowired
    private FscOrderMapper fscOrderMapper;
    @Autowired
    private FscCheckResultMapper fscCheckResultMapper;
    @Autowired
    private FscCheckResultItemMapper fscCheckResultItemMapper;
    /**
     * SpEL splits the property on commas, and Spring converts each part to Integer. With no
     * property set, the list is [1004, 1015]. A settlement order in any other state makes the
     * change throw 198888.
     */
    @Value("#{'${dealBillChangeInfo.changeableStatus:1004,1015}'.split(',')}")
    private List<Integer> changeableStatus;
    @Autowired
    private FscUocOrderSyncCheckStatusAbilityService fscUocOrderSyncCheckStatusAbilityService;
    @Autowired
    private FscAcceptOrderListQueryAtomService fscAcceptOrderListQueryAtomService;

    @Override
    public FscBillChangeInfoBusiRspBO dealBillChangeInfo(FscBillChangeInfoBusiReqBO reqBO) {
        FscBillChangeInfoBusiRspBO rspBO = new FscBillChangeInfoBusiRspBO();
        // The success code is set up front. A settlement order in a non-changeable state is
        // reported by a thrown FscBusinessException, not by a different response code.
        rspBO.setRespCode("0000");
        FscAcceptOrderListQueryAtomReqBO fscAcceptOrderListQueryAtomReqBO = new FscAcceptOrderListQueryAtomReqBO();
        fscAcceptOrderListQueryAtomReqBO.setInspOrderIdList(Collections.singletonList(reqBO.getAcceptOrderId()));
        // The query's result map must hold an entry for the request's acceptance order id, because
        // its trade mode is read directly from that entry.
        FscAcceptOrderListQueryAtomRspBO acceptOrderListQueryAtomRspBO = fscAcceptOrderListQueryAtomService.query(fscAcceptOrderListQueryAtomReqBO);
        Map<Long, FscOrderInfoBO> fscOrderInfoBoMap = acceptOrderListQueryAtomRspBO.getFscOrderInfoBoMap();
        // The constant is on the left, so a null trade mode fails the test and the request takes
        // the trade path.
        if (FscConstants.FscBusiModel.MATCHING.equals(fscOrderInfoBoMap.get(reqBO.getAcceptOrderId()).getTradeMode())) {
            dealMatching(reqBO, rspBO);
        } else {
            dealTrade(reqBO, rspBO);
        }
        return rspBO;
    }

    /**
     * In trade mode one acceptance document can feed several settlement orders. The items are
     * grouped by fscOrderId and each settlement order is updated on its own. If no items are
     * found, nothing is written and fscOrderIds stays unset.
     */
    private void dealTrade(FscBillChangeInfoBusiReqBO reqBO, FscBillChangeInfoBusiRspBO rspBO) {
        //验收单下结算单
        FscOrderItemPO fscOrderItemPO = new FscOrderItemPO();
        fscOrderItemPO.setAcceptOrderId(reqBO.getAcceptOrderId());
        List<FscOrderItemPO> fscOrderItemPOs = fscOrderItemMapper.getListFscOrder(fscOrderItemPO);
        if (CollectionUtils.isNotEmpty(fscOrderItemPOs)) {
            Map<Long, List<FscOrderItemPO>> fscOrderItemListMap = fscOrderItemPOs.stream().collect(Collectors.groupingBy(FscOrderItemPO::getFscOrderId));
            //以结算单维度去修改
            fscOrderItemListMap.forEach((fscOrderId, fscOrderItemList) -> {
                //结算单
                FscOrderPO fscOrderPO = new FscOrderPO();
                fscOrderPO.setFscOrderId(fscOrderId);
                // A settlement id with no matching row is skipped without error, but its id still
                // goes into the response ids.
                fscOrderPO = fscOrderMapper.getModelBy(fscOrderPO);
                //校验可修改的结算单
                if (null != fscOrderPO) {
                    // The exception is thrown inside forEach. Settlement orders handled earlier in
                    // the loop have already had their updates issued by then.
                    if (!changeableStatus.contains(fscOrderPO.getOrderState())) {
                        throw new FscBusinessException("198888", "当前结算单结算状态已不可发起异常变更");
                    }
                    // 判断是否是录票
                    if (isUpBill(fscOrderPO)) {
                        //录票修改(金额取采购侧)
                        updateFscOrderItem(fscOrderPO, reqBO, fscOrderItemList, true);
                        // This runs after the item rewrite, but it sums fscOrderItemList, which
                        // was read before that rewrite. The subtraction therefore removes the
                        // pre-change amounts, and swapping the two calls would not change the old
                        // sum.
                        updateFscOrderAmt(fscOrderPO, reqBO, fscOrderItemList, true);
                    } else {
                        updateFscOrderItem(fscOrderPO, reqBO, fscOrderItemList, false);
                        updateFscOrderAmt(fscOrderPO, reqBO, fscOrderItemList, false);
                    }
                }
            });
            //修改验收单
            updateFscOrderCheckResult(reqBO, FscConstants.FscBusiModel.TRADE);
            // These are the keys of the grouping map, so every settlement order that had items is
            // listed, including ones whose row lookup returned null.
            rspBO.setFscOrderIds(new ArrayList<>(fscOrderItemListMap.keySet()));
        }
    }

    /**
     * Operation-received bills made by a supplier or by e-commerce count as entered bills and take
     * purchase-side amounts. With the constants on the left, a null receive or make type gives
     * false.
     */
    private boolean isUpBill(FscOrderPO fscOrderPO) {
        return (FscConstants.FscOrderReceiveType.OPERATION.equals(fscOrderPO.getReceiveType())
                && FscConstants.FscOrderMakeType.SUPPLIER.equals(fscOrderPO.getMakeType())) ||
                (FscConstants.FscOrderReceiveType.OPERATION.equals(fscOrderPO.getReceiveType()) &&
                        FscConstants.FscOrderMakeType.ELECTRONIC_COMMERCE.equals(fscOrderPO.getMakeType()));
    }

    /**
     * Matching mode changes only the settlement order of the first item found. The full item list
     * is still passed on, so the old-amount sum in updateFscOrderAmt covers every item under the
     * acceptance order. Amounts always come from the sale side.
     */
    private void dealMatching(FscBillChangeInfoBusiReqBO reqBO, FscBillChangeInfoBusiRspBO rspBO) {
        //验收单下结算单
        FscOrderItemPO fscOrderItemPO = new FscOrderItemPO();
        fscOrderItemPO.setAcceptOrderId(reqBO.getAcceptOrderId());
        List<FscOrderItemPO> fscOrderItemPOs = fscOrderItemMapper.getListFscOrder(fscOrderItemPO);
        if (CollectionUtils.isNotEmpty(fscOrderItemPOs)) {
            //匹配的结算单修改一张
            Long fscOrderId = fscOrderItemPOs.get(0).getFscOrderId();
            //结算单
            FscOrderPO fscOrderPO = new FscOrderPO();
            fscOrderPO.setFscOrderId(fscOrderId);
            fscOrderPO = fscOrderMapper.getModelBy(fscOrderPO);
            //校验可修改的结算单
            if (null != fscOrderPO) {
                if (!changeableStatus.contains(fscOrderPO.getOrderState())) {
                    throw new FscBusinessException("198888", "当前结算单结算状态已不可发起异常变更");
                }
                // The id is put on the response before the updates run. The response therefore
                // names this settlement order even if a later update throws.
                rspBO.setFscOrderIds(Collections.singletonList(fscOrderPO.getFscOrderId()));
                updateFscOrderItem(fscOrderPO, reqBO, fscOrderItemPOs, false);
                updateFscOrderAmt(fscOrderPO, reqBO, fscOrderItemPOs, false);
                updateFscOrderCheckResult(reqBO, FscConstants.FscBusiModel.MATCHING);
            }
        }
    }

    /**
     * 更新验收单
     *
     * @param reqBO
     */
    private void updateFscOrderCheckResult(FscBillChangeInfoBusiReqBO reqBO, Integer tradeMode) {
        FscCheckResultPO fscCheckResultPO = new FscCheckResultPO();
        fscCheckResultPO.setAcceptOrderId(reqBO.getAcceptOrderId());
        // With no check result for the acceptance order, none of the check items are updated and
        // no status is synced.
        fscCheckResultPO = fscCheckResultMapper.getModelBy(fscCheckResultPO);
        if (null != fscCheckResultPO) {
            if (FscConstants.FscBusiModel.MATCHING.equals(tradeMode)) {
                //匹配模式
                fscCheckResultPO.setAmount(reqBO.getSaleAmount());
                fscCheckResultPO.setSaleAmount(reqBO.getSaleAmount());
                // In matching mode, Amount and SaleAmount both become the request's sale amount,
                // and the status compares otherAmount with it. compareTo ignores scale, so
                // otherAmount 100.00 against a sale amount of 100 gives 0 and the status is
                // EQUALS.
                fscCheckResultPO.setStatus(fscCheckResultPO.getOtherAmount().compareTo(fscCheckResultPO.getSaleAmount()) == 0 ? FscConstants.BillCheck.EQUALS : FscConstants.BillCheck.NOT_EQUALS);
                fscCheckResultMapper.updateById(fscCheckResultPO);
            } else {
                //交易模式
                fscCheckResultPO.setAmount(reqBO.getMyAmount());
                fscCheckResultPO.setSaleAmount(reqBO.getSaleAmount());
                // In trade mode the status compares otherAmount with the request's myAmount. For
                // example, otherAmount 80 against myAmount 100 gives NOT_EQUALS, while SaleAmount
                // is still stored separately.
                fscCheckResultPO.setStatus(fscCheckResultPO.getOtherAmount().compareTo(fscCheckResultPO.getAmount()) == 0 ? FscConstants.BillCheck.EQUALS : FscConstants.BillCheck.NOT_EQUALS);
                fscCheckResultMapper.updateById(fscCheckResultPO);
            }
            //更新验收单明细
            for (FscOrderItemBO fscOrderItemBO : reqBO.getFscOrderItemBOList()) {
                //查询条件
                FscCheckResultItemPO wrapperCheckResultItemPO = new FscCheckResultItemPO();
                // Each check-result item is matched by the request item's orderItemId together
                // with the acceptance order id. Only amount, price, num and otherNum are set on
                // the value object.
                wrapperCheckResultItemPO.setAcceptOrderItemId(fscOrderItemBO.getOrderItemId());
                wrapperCheckResultItemPO.setAcceptOrderId(reqBO.getAcceptOrderId());
                //赋值
                FscCheckResultItemPO fscCheckResultItemPO = new FscCheckResultItemPO();
                fscCheckResultItemPO.setAmount(fscOrderItemBO.getAmt());
                fscCheckResultItemPO.setPrice(fscOrderItemBO.getPrice());
                fscCheckResultItemPO.setNum(fscOrderItemBO.getNum());
                //验收单数量，修改后数量一致
                fscCheckResultItemPO.setOtherNum(fscOrderItemBO.getNum());

                fscCheckResultItemMapper.updateBy(fscCheckResultItemPO, wrapperCheckResultItemPO);
            }

            // 同步校验状态
            FscUocOrderSyncCheckStatusReqBO uocOrderSyncCheckStatusReqBO = new FscUocOrderSyncCheckStatusReqBO();
            // The status sent here is the one computed above, and it is sent only after the
            // database updates have been issued.
            uocOrderSyncCheckStatusReqBO.setInspectionVoucherId(reqBO.getAcceptOrderId());
            uocOrderSyncCheckStatusReqBO.setOrderId(reqBO.getOrderId());
            uocOrderSyncCheckStatusReqBO.setCheckState(fscCheckResultPO.getStatus());
            fscUocOrderSyncCheckStatusAbilityService.dealSyncCheckStatus(uocOrderSyncCheckStatusReqBO);

        }
    }

    /**
     * 更新结算明细
     *
     * @param reqBO
     * @param fscOrderItemPOs
     * @param upBillFlag      是否同步录票数据
     */
    private void updateFscOrderItem(FscOrderPO fscOrderPO, FscBillChangeInfoBusiReqBO reqBO, List<FscOrderItemPO> fscOrderItemPOs, boolean upBillFlag) {
        //key itemId
        Map<Long, FscOrderItemPO> orderItemMap = fscOrderItemPOs.stream().collect(Collectors.toMap(FscOrderItemPO::getOrderItemId, Function.identity()));
        // orderItemMap is keyed by orderItemId, so two loaded items with the same id make toMap
        // throw IllegalStateException. Every request item is written against this one settlement
        // order, but the condition includes fscOrderId, so an item that belongs to another
        // settlement order matches no row.
        if (upBillFlag) {
            //以采购侧为准
            //以b端订单维度去修改结算的明细
            for (FscOrderItemBO fscOrderItemBO : reqBO.getFscOrderItemBOList()) {
                //查询条件
                FscOrderItemPO wrapperOrderItemPO = new FscOrderItemPO();
                wrapperOrderItemPO.setFscOrderId(fscOrderPO.getFscOrderId());
                wrapperOrderItemPO.setAcceptOrderId(reqBO.getAcceptOrderId());
                wrapperOrderItemPO.setOrderItemId(fscOrderItemBO.getOrderItemId());
                //赋值
                FscOrderItemPO fscOrderItemPO = new FscOrderItemPO();
                fscOrderItemPO.setAmt(fscOrderItemBO.getPurchaseAmt());
                fscOrderItemPO.setPrice(fscOrderItemBO.getPurchasePrice());
                fscOrderItemPO.setNum(fscOrderItemBO.getNum());
                // When the request leaves the tax rate empty, the stored rate is kept. In that
                // case the request item's id must be among the loaded items, because a missing map
                // entry cannot be dereferenced.
                fscOrderItemPO.setTaxRate(fscOrderItemBO.getTaxRate() == null ? orderItemMap.get(fscOrderItemBO.getOrderItemId()).getTaxRate() : fscOrderItemBO.getTaxRate());
                // Tax comes from the purchase amount and the chosen rate, and the untaxed amount
                // is the remainder. For example, if calTaxAmt gives 13 for 113, the untaxed amount
                // is 100.
                fscOrderItemPO.setTaxAmt(TaxUtils.calTaxAmt(fscOrderItemBO.getPurchaseAmt(), fscOrderItemPO.getTaxRate()));
                fscOrderItemPO.setUntaxAmt(fscOrderItemPO.getAmt().subtract(fscOrderItemPO.getTaxAmt()));
                fscOrderItemMapper.updateBy(fscOrderItemPO, wrapperOrderItemPO);
            }
        } else {
            //以销售侧为准
            for (FscOrderItemBO fscOrderItemBO : reqBO.getFscOrderItemBOList()) {
                //查询条件
                FscOrderItemPO wrapperOrderItemPO = new FscOrderItemPO();
                wrapperOrderItemPO.setFscOrderId(fscOrderPO.getFscOrderId());
                wrapperOrderItemPO.setAcceptOrderId(reqBO.getAcceptOrderId());
                wrapperOrderItemPO.setOrderItemId(fscOrderItemBO.getOrderItemId());
                //赋值
                FscOrderItemPO fscOrderItemPO = new FscOrderItemPO();
                // On the sale side, the amount and price come from the request's sale fields (amt,
                // price) in place of the purchase fields. The quantity and tax handling are the
                // same as the entered-bill branch.
                fscOrderItemPO.setAmt(fscOrderItemBO.getAmt());
                fscOrderItemPO.setPrice(fscOrderItemBO.getPrice());
                fscOrderItemPO.setNum(fscOrderItemBO.getNum());
                fscOrderItemPO.setTaxRate(fscOrderItemBO.getTaxRate() == null ? orderItemMap.get(fscOrderItemBO.getOrderItemId()).getTaxRate() : fscOrderItemBO.getTaxRate());
                // Tax here is computed from the sale amount, so the tax and untaxed amounts follow
                // the same amount that Amt is set to.
                fscOrderItemPO.setTaxAmt(TaxUtils.calTaxAmt(fscOrderItemBO.getAmt(), fscOrderItemPO.getTaxRate()));
                fscOrderItemPO.setUntaxAmt(fscOrderItemPO.getAmt().subtract(fscOrderItemPO.getTaxAmt()));
                fscOrderItemMapper.updateBy(fscOrderItemPO, wrapperOrderItemPO);
            }
        }
    }

    /**
     * 更新结算金额
     *
     * @param fscOrderPO
     * @param reqBO
     * @param oldFscOrderItemPOs
     * @param upBillFlag         使用采购侧金额
     */
    private void updateFscOrderAmt(FscOrderPO fscOrderPO, FscBillChangeInfoBusiReqBO reqBO, List<FscOrderItemPO> oldFscOrderItemPOs, boolean upBillFlag) {
        // The new total is the current totalCharge minus the old sum of item amounts plus the
        // request's total. For example, a total of 500 with old items 120 and 80 and a new amount
        // of 250 gives 500 - 200 + 250 = 550.
        if (upBillFlag) {
            BigDecimal oldInspSaleTotal = oldFscOrderItemPOs.stream().map(FscOrderItemPO::getAmt).reduce(BigDecimal.ZERO, BigDecimal::add);
            //以b端订单维度去修改结算
            FscOrderPO wrapperFscOrderPO = new FscOrderPO();
            wrapperFscOrderPO.setFscOrderId(fscOrderPO.getFscOrderId());

            // Only totalCharge is set on the value object that updateBy writes, and the row is
            // chosen by fscOrderId alone.
            FscOrderPO fscOrderPO1 = new FscOrderPO();
            //结算金额
            fscOrderPO1.setTotalCharge(fscOrderPO.getTotalCharge().subtract(oldInspSaleTotal).add(reqBO.getMyAmount()));
            fscOrderMapper.updateBy(fscOrderPO1, wrapperFscOrderPO);
        } else {
            BigDecimal oldInspSaleTotal = oldFscOrderItemPOs.stream().map(FscOrderItemPO::getAmt).reduce(BigDecimal.ZERO, BigDecimal::add);
            //以b端订单维度去修改结算
            FscOrderPO wrapperFscOrderPO = new FscOrderPO();
            wrapperFscOrderPO.setFscOrderId(fscOrderPO.getFscOrderId());

            FscOrderPO fscOrderPO1 = new FscOrderPO();
            //结算金额
            fscOrderPO1.setTotalCharge(fscOrderPO.getTotalCharge().subtract(oldInspSaleTotal).add(reqBO.getSaleAmount()));
            fscOrderMapper.updateBy(fscOrderPO1, wrapperFscOrderPO);
        }


    }

    /**
     * Writes the request's amt, untaxAmt and num to each item matched by acceptance order id and
     * orderItemId. The condition has no fscOrderId, so the same item id is updated in every
     * settlement order that holds it.
     */
    private void updateOrderItem(FscBillChangeInfoBusiReqBO reqBO) {
        List<FscOrderItemBO> fscOrderItemBOList = reqBO.getFscOrderItemBOList();
        fscOrderItemBOList.forEach(e -> {
            FscOrderItemPO fscOrderItemPO = new FscOrderItemPO();
            fscOrderItemPO.setAmt(e.getAmt());
            fscOrderItemPO.setUntaxAmt(e.getUntaxAmt());
            fscOrderItemPO.setNum(e.getNum());

            FscOrderItemPO searchPO = new FscOrderItemPO();
            searchPO.setAcceptOrderId(reqBO.getAcceptOrderId());
            searchPO.setOrderItemId(e.getOrderItemId());
            fscOrderItemMapper.updateBy(fscOrderItemPO, searchPO);
        });
    }
}
