/*
 * Validates a batch settlement-creation request, gathers the order data its split orders point to,
 * and hands everything to the batch-creation business service. The request must name an existing
 * settlement order and carry split orders and an amount. For bill settlements, the related
 * acceptance vouchers are queried with a receive type and relation type chosen from the request's
 * receive and make types, and each split order's submitted amount is rechecked against the queried
 * totals. For with-order settlements, the order items are queried by distinct order id. The
 * response repeats the business service's code and description.
 */
package com.zenronix.fsc.bill.comb.impl;

import com.alibaba.fastjson.JSON;
import com.zenronix.fsc.bill.busi.api.FscOrderCreateBatchDealBusiService;
import com.zenronix.fsc.bill.busi.bo.FscOrderCreateBatchDealBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscOrderCreateBatchDealBusiRspBO;
import com.zenronix.fsc.bill.comb.api.FscOrderCreateBatchDealCombService;
import com.zenronix.fsc.bill.comb.bo.FscOrderCreateBatchDealCombReqBO;
import com.zenronix.fsc.bill.comb.bo.FscOrderCreateBatchDealCombRspBO;
import com.zenronix.fsc.bo.FscOrderInfoBO;
import com.zenronix.fsc.bo.SplitOrderBO;
import com.zenronix.fsc.busibase.atom.api.FscAcceptOrderListQueryAtomService;
import com.zenronix.fsc.busibase.atom.api.FscOrderItemListQueryAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscAcceptOrderListQueryAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscAcceptOrderListQueryAtomRspBO;
import com.zenronix.fsc.busibase.atom.bo.FscOrderItemListQueryAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscOrderItemListQueryAtomRspBO;
import com.zenronix.fsc.constants.FscBillStatus;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscOrderPO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service
public class FscOrderCreateBatchDealCombServiceImpl implements FscOrderCreateBatchDealCombService {
    private static final Logger log = LoggerFactory.getLogger(FscOrderCreateBatchDealCombServiceImpl.class);
    @Autowired
    private FscOrderCreateBatchDealBusiService fscOrderCreateBatchDealBusiService;

    @Autowired
    private FscOrderMapper fscOrderMapper;

    @Autowired
    private FscAcceptOrderListQueryAtomService fscAcceptOrderListQueryAtomService;
    @Autowired
    private FscOrderItemListQueryAtomService fscOrderItemListQueryAtomService;

    @Override
    public FscOrderCreateBatchDealCombRspBO dealFscOrderByBatch(FscOrderCreateBatchDealCombReqBO reqBO) {
        FscOrderCreateBatchDealCombRspBO rspBO = new FscOrderCreateBatchDealCombRspBO();

        // Each missing required field ends the call with error code 191000 before any lookup runs.
        if (reqBO.getFscOrderId() == null) {
            throw new FscBusinessException("191000", "结算单ID不能为空");
        }
        if (CollectionUtils.isEmpty(reqBO.getSplitOrderList())) {
            throw new FscBusinessException("191000", "结算关联订单集合为空");
        }
        if (reqBO.getAmout() == null) {
            throw new FscBusinessException("191000", "结算金额不能为空");
        }
        FscOrderPO fscOrderPO = new FscOrderPO();
        fscOrderPO.setFscOrderId(reqBO.getFscOrderId());
        // The lookup uses the settlement id together with the cancellation code set as
        // removeState; if no row comes back, the call fails with 193043.
        fscOrderPO.setRemoveState(FscBillStatus.MAIN_ORDER_CANCELLATION.getCode());
        FscOrderPO fscOrderPOResult = fscOrderMapper.getModelBy(fscOrderPO);
        if (fscOrderPOResult == null) {
            throw new FscBusinessException("193043", "结算单不存在");
        }

        // The fastjson round trip copies every same-named field of the request into the business
        // request, so data such as the split orders reach the business service without explicit
        // setters. Only the order info map is set afterwards, and an order type that is neither
        // bill nor with-order leaves that map unset.
        FscOrderCreateBatchDealBusiReqBO fscOrderCreateBatchDealBusiReqBO = JSON.parseObject(JSON.toJSONString(reqBO), FscOrderCreateBatchDealBusiReqBO.class);
        if (FscConstants.ORDER_TYPE.BILL.equals(reqBO.getOrderType())) {
            // 通过验收单id集合查询对应的订单信息
            List<Long> inspectionVoucherIdList = new ArrayList<>();

            // Ids are collected into a list, so an acceptance voucher repeated across split orders
            // is sent twice, unlike the set used in the with-order branch.
            for (SplitOrderBO splitOrderBO : reqBO.getSplitOrderList()) {
                splitOrderBO.getRelOrderList().forEach(relOrderBO -> inspectionVoucherIdList.add(relOrderBO.getAcceptOrderId()));
            }

            FscAcceptOrderListQueryAtomReqBO fscAcceptOrderListQueryAtomReqBO = new FscAcceptOrderListQueryAtomReqBO();
            fscAcceptOrderListQueryAtomReqBO.setInspectionVoucherIdList(inspectionVoucherIdList);
            fscAcceptOrderListQueryAtomReqBO.setReceiveType(reqBO.getReceiveType());
            // 采购收单且电商开单时，按运营收单类型查询
            if (FscConstants.FscOrderReceiveType.PURCHASE.equals(reqBO.getReceiveType()) && FscConstants.FscOrderMakeType.ELECTRONIC_COMMERCE.equals(reqBO.getMakeType())) {
                // Only the query's receive type is changed here; the relation-type checks below
                // still read the request's own receive type.
                fscAcceptOrderListQueryAtomReqBO.setReceiveType(FscConstants.FscOrderReceiveType.OPERATION);
            }
            // 单据关系类型,不同的收单类型,查询的关联单据不同
            fscAcceptOrderListQueryAtomReqBO.setRelType(FscConstants.FscRelType.TRADE_INVOICE);
            // Later checks override earlier ones: trade invoice is the default, the operation
            // receive type switches it to pro invoice, and the purchase receive type with any make
            // type other than operation switches it to match invoice.
            if (FscConstants.FscOrderReceiveType.OPERATION.equals(reqBO.getReceiveType())) {
                fscAcceptOrderListQueryAtomReqBO.setRelType(FscConstants.FscRelType.PRO_INVOICE);
            }
            // 采购收单且非运营开单时，关联类型为匹配发票
            if (FscConstants.FscOrderReceiveType.PURCHASE.equals(reqBO.getReceiveType()) && !FscConstants.FscOrderMakeType.OPERTION.equals(reqBO.getMakeType())) {
                fscAcceptOrderListQueryAtomReqBO.setRelType(FscConstants.FscRelType.MATCH_INVOICE);
            }

            // Only relations still in the uncommitted state are queried, and the request's
            // upstream flag is passed along with them.
            fscAcceptOrderListQueryAtomReqBO.setRelState(FscConstants.FscRelStatus.UNCOMMITTED);
            fscAcceptOrderListQueryAtomReqBO.setIsUpStream(reqBO.getIsUpStream());
            FscAcceptOrderListQueryAtomRspBO fscAcceptOrderListQueryAtomRspBO = fscAcceptOrderListQueryAtomService.query(fscAcceptOrderListQueryAtomReqBO);

            // The amount check runs before the map is handed on, so a mismatch throws and the
            // business service is never called.
            checkOrderParam(fscAcceptOrderListQueryAtomRspBO.getFscOrderInfoBoMap(), reqBO);

            fscOrderCreateBatchDealBusiReqBO.setFscOrderInfoBoMap(fscAcceptOrderListQueryAtomRspBO.getFscOrderInfoBoMap());
        } else if (FscConstants.ORDER_TYPE.WITH_ORDER.equals(reqBO.getOrderType())) {
            // A set removes order ids repeated across split orders, so each order is queried only
            // once; its items are fetched with the request's make type.
            Set<Long> orderIdSet = new HashSet<>();

            for (SplitOrderBO splitOrderBO : reqBO.getSplitOrderList()) {
                splitOrderBO.getRelOrderWithOrderList().forEach(relOrderWithOrderBO -> orderIdSet.add(relOrderWithOrderBO.getOrderId()));
            }

            FscOrderItemListQueryAtomReqBO fscOrderItemListQueryAtomReqBO = new FscOrderItemListQueryAtomReqBO();
            fscOrderItemListQueryAtomReqBO.setOrderIds(new ArrayList<>(orderIdSet));
            fscOrderItemListQueryAtomReqBO.setMakeType(reqBO.getMakeType());
            FscOrderItemListQueryAtomRspBO fscOrderItemListQueryAtomRspBO = fscOrderItemListQueryAtomService.query(fscOrderItemListQueryAtomReqBO);

            fscOrderCreateBatchDealBusiReqBO.setFscOrderInfoBoMap(fscOrderItemListQueryAtomRspBO.getFscOrderInfoBoMap());
        }

        FscOrderCreateBatchDealBusiRspBO fscOrderCreateBatchDealBusiRspBO = fscOrderCreateBatchDealBusiService.dealFscOrderByBatch(fscOrderCreateBatchDealBusiReqBO);
        rspBO.setRespCode(fscOrderCreateBatchDealBusiRspBO.getRespCode());
        rspBO.setRespDesc(fscOrderCreateBatchDealBusiRspBO.getRespDesc());
        return rspBO;
    }

    /**
     * Requires the first relation of the first split order to be present in the queried map,
     * otherwise it throws 191014 naming that acceptance id. It then sums, for each split order,
     * the queried totals of all its relations and compares the sum with that split order's
     * submitted amount; the first mismatch throws 191014. The entry found for that first relation
     * is returned.
     */
    private FscOrderInfoBO checkOrderParam(Map<Long, FscOrderInfoBO> fscOrderInfoBoMap, FscOrderCreateBatchDealCombReqBO reqBO) {
        FscOrderInfoBO fscOrderInfoBO = fscOrderInfoBoMap.get(reqBO.getSplitOrderList().get(0).getRelOrderList().get(0).getAcceptOrderId());
        // 查询订单信息
        if (null == fscOrderInfoBO) {
            throw new FscBusinessException("191014", "查询订单验收单[" + reqBO.getSplitOrderList().get(0).getRelOrderList().get(0).getAcceptOrderId() + "]信息为空");
        }

        reqBO.getSplitOrderList().forEach(splitOrderBO -> {
            // 重新计算金额进行校验
            BigDecimal amount[] = {BigDecimal.ZERO};
            splitOrderBO.getRelOrderList().forEach(relOrderBO -> {
                // The operation receive type with the supplier make type sums the inspection
                // purchase money; every other combination sums the inspection sale money.
                if (FscConstants.FscOrderReceiveType.OPERATION.equals(reqBO.getReceiveType()) && FscConstants.FscOrderMakeType.SUPPLIER.equals(reqBO.getMakeType())) {
                    amount[0] = amount[0].add(fscOrderInfoBoMap.get(relOrderBO.getAcceptOrderId()).getInspTotalPurchaseMoney());
                } else {
                    amount[0] = amount[0].add(fscOrderInfoBoMap.get(relOrderBO.getAcceptOrderId()).getInspTotalSaleMoney());
                }
            });
            log.info("amount[0]={}, splitOrderBO.getAmount()={}", amount[0].setScale(2, 4), splitOrderBO.getAmount().setScale(2, 4));
            // Both sides are rounded to two decimals with BigDecimal's rounding-mode constant 4
            // (ROUND_HALF_UP) before comparing, so differing scales do not matter. For example,
            // relations of 100.004 and 50.001 sum to 150.005, which rounds to 150.01 and passes
            // against a submitted 150.01 or 150.010, while a submitted 150.00 throws.
            if (amount[0].setScale(2, 4).compareTo(splitOrderBO.getAmount().setScale(2, 4)) != 0) {
                throw new FscBusinessException("191014", "提交订单金额与后端不一致");
            }
        });
        return fscOrderInfoBO;
    }
}
