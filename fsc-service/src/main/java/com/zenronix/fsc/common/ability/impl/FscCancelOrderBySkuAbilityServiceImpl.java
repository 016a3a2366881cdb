/*
 * Cancels settlement orders by SKU through an HTTP POST endpoint. The request is validated, its
 * SKUs are used to load matching settlement item lines and their settlement orders, and those
 * orders are split into four groups by whether the state is 1002 or 1003 and whether a payOrderId
 * is set; state 1099 is in no group. initParams runs once per non-empty group in a fixed order.
 * The requested items and a list of already-paired order IDs are shared across these calls, so
 * earlier groups use up the requested quantity first. The built cancel lines go to the business
 * service, and its result drives the shared-send cancels and the per-line search-index sync.
 */
package com.zenronix.fsc.common.ability.impl;

import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.base.exception.ZTBusinessException;
import com.zenronix.fsc.common.ability.api.FscCancelOrderBySkuAbilityService;
import com.zenronix.fsc.common.ability.api.FscComOrderSyncAbilityService;
import com.zenronix.fsc.common.ability.bo.FscCancelOrderBySkuAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscCancelOrderBySkuAbilityRspBO;
import com.zenronix.fsc.common.ability.bo.FscCancelOrderBySkuBO;
import com.zenronix.fsc.common.ability.bo.FscComOrderListSyncAbilityReqBO;
import com.zenronix.fsc.common.busi.api.FscCancelOrderBySkuBusiService;
import com.zenronix.fsc.common.busi.api.FscCancelOrderByZdToSharedSendService;
import com.zenronix.fsc.common.busi.bo.FscCancelOrderBySkuBusiBO;
import com.zenronix.fsc.common.busi.bo.FscCancelOrderBySkuBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscCancelOrderBySkuBusiRspBO;
import com.zenronix.fsc.common.busi.bo.FscCancelOrderByZdToSharedSendBO;
import com.zenronix.fsc.common.busi.bo.FscCancelOrderByZdToSharedSendReqBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscOrderItemMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.FscOrderRelationMapper;
import com.zenronix.fsc.po.FscOrderItemPO;
import com.zenronix.fsc.po.FscOrderPO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * REST controller for the cancel-by-SKU ability. Its only state is the injected beans; per-request
 * data is kept in locals and in the request's own item objects, which initParams changes.
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscCancelOrderBySkuAbilityService")
public class FscCancelOrderBySkuAbilityServiceImpl implements FscCancelOrderBySkuAbilityService {

    private final static Logger log = LoggerFactory.getLogger(FscCancelOrderBySkuAbilityServiceImpl.class);
    @Autowired
    private FscOrderMapper fscOrderMapper;
    @Autowired
    private FscOrderRelationMapper fscOrderRelationMapper;
    @Autowired
    private FscOrderItemMapper fscOrderItemMapper;
    @Autowired
    private FscCancelOrderBySkuBusiService fscCancelOrderBySkuBusiService;
    @Autowired
    private FscComOrderSyncAbilityService fscComOrderSyncAbilityService;
    @Autowired
    private FscCancelOrderByZdToSharedSendService fscCancelOrderByZdToSharedSendService;

    /**
     * Steps run in this order: validate, collect cancel lines group by group, call the business
     * service, then run the shared-send cancels and the index sync. The side steps run only after
     * a "0000" response, because any other code throws first.
     */
    @Override
    @PostMapping(value = "cancelOrderBySku")
    public FscCancelOrderBySkuAbilityRspBO cancelOrderBySku(@RequestBody FscCancelOrderBySkuAbilityReqBO reqBO) {
        // Rejects an empty item list, or amounts that do not add up, before any database query
        // runs.
        val(reqBO);
        // 取消结算单
        // 传入商品,查询商品所在订单
        List<FscOrderItemPO> selectPO = JSON.parseArray(JSON.toJSONString(reqBO.getFscCancelOrderBySkuBOList()), FscOrderItemPO.class);
        // The result holds the tenant's item lines returned for the requested SKUs. These lines
        // are the only ones later matched against orders.
        List<FscOrderItemPO> fscOrderItemPOList = fscOrderItemMapper.cancelFscOrderBySkuId(selectPO, reqBO.getSysTenantId());

        // 按商品分组
        Map<Long, List<FscOrderItemPO>> fscOrderItemPOMapList = fscOrderItemPOList.stream().collect(Collectors.groupingBy(FscOrderItemPO::getSkuId));
        // 订单查询
        Set<Long> fscOrderIds = fscOrderItemPOList.stream().map(FscOrderItemPO::getFscOrderId).collect(Collectors.toSet());
        // The order query gets the distinct settlement order IDs of the found lines, scoped to the
        // request tenant.
        FscOrderPO fscOrderPO = new FscOrderPO();
        fscOrderPO.setFscOrderIds(new ArrayList<>(fscOrderIds));
        fscOrderPO.setSysTenantId(reqBO.getSysTenantId());
        List<FscOrderPO> fscOrderPOList = fscOrderMapper.getOrderBySkuToCancel(fscOrderPO);

        // This list is shared by all four initParams calls. A counterpart order added to it by one
        // call is skipped by every later order loop, in the same call or in a later one.
        List<Long> fscOrderIdList = new ArrayList<>(); // 已生成关联单据的结算单ID,后续跳过
        // 前端传入数量不足时,优先取消前一个结算单据
        List<FscOrderPO> unInvoiceFscOrderPOList = fscOrderPOList.stream().filter(o -> (!o.getOrderState().equals(1002)) && (!o.getOrderState().equals(1003)) && (!o.getOrderState().equals(1099)) && ObjectUtil.isEmpty(o.getPayOrderId())).collect(Collectors.toList());
        List<FscCancelOrderBySkuBusiBO> cancelOrderBySkuBusiBOList = initParams(unInvoiceFscOrderPOList, fscOrderItemPOMapList, reqBO.getFscCancelOrderBySkuBOList(), fscOrderIdList);

        // 状态1002/1003且无财务单
        List<FscOrderPO> invoiceFscOrderPOList = fscOrderPOList.stream().filter(o -> ((o.getOrderState().equals(1002)) || (o.getOrderState().equals(1003))) && (!o.getOrderState().equals(1099)) && ObjectUtil.isEmpty(o.getPayOrderId())).collect(Collectors.toList());
        // Removing the orders already in the first group ensures no order reaches initParams in
        // two groups. removeAll relies on FscOrderPO equality.
        invoiceFscOrderPOList.removeAll(unInvoiceFscOrderPOList);
        // initParams runs for this group only if something is left. Items whose count earlier
        // groups brought to zero are skipped inside it.
        if (!ObjectUtil.isEmpty(invoiceFscOrderPOList)) {
            List<FscCancelOrderBySkuBusiBO> cancelInvoiceList = initParams(invoiceFscOrderPOList, fscOrderItemPOMapList, reqBO.getFscCancelOrderBySkuBOList(), fscOrderIdList);
            cancelOrderBySkuBusiBOList.addAll(cancelInvoiceList);
        }

        // 非1002/1003状态且有财务单
        List<FscOrderPO> unInvoiceFscPayOrderPOList = fscOrderPOList.stream().filter(o -> (!o.getOrderState().equals(1002)) && (!o.getOrderState().equals(1003)) && (!o.getOrderState().equals(1099)) && !ObjectUtil.isEmpty(o.getPayOrderId())).collect(Collectors.toList());
        // Third group: a payOrderId is set and the state is outside 1002/1003/1099. Both earlier
        // groups are subtracted so each order is handled once.
        unInvoiceFscPayOrderPOList.removeAll(unInvoiceFscOrderPOList);
        unInvoiceFscPayOrderPOList.removeAll(invoiceFscOrderPOList);
        if (!ObjectUtil.isEmpty(unInvoiceFscPayOrderPOList)) {
            List<FscCancelOrderBySkuBusiBO> cancelInvoiceList = initParams(unInvoiceFscPayOrderPOList, fscOrderItemPOMapList, reqBO.getFscCancelOrderBySkuBOList(), fscOrderIdList);
            cancelOrderBySkuBusiBOList.addAll(cancelInvoiceList);
        }

        // 状态1002/1003且有财务单
        List<FscOrderPO> invoiceFscPayOrderPOList = fscOrderPOList.stream().filter(o -> ((o.getOrderState().equals(1002)) || (o.getOrderState().equals(1003))) && (!o.getOrderState().equals(1099)) && !ObjectUtil.isEmpty(o.getPayOrderId())).collect(Collectors.toList());
        // Last group: state 1002 or 1003 with a payOrderId. All three earlier groups are removed
        // first, so this group gets only the quantity still left on the request items.
        invoiceFscPayOrderPOList.removeAll(unInvoiceFscOrderPOList);
        invoiceFscPayOrderPOList.removeAll(invoiceFscOrderPOList);
        invoiceFscPayOrderPOList.removeAll(unInvoiceFscPayOrderPOList);
        if (!ObjectUtil.isEmpty(invoiceFscPayOrderPOList)) {
            List<FscCancelOrderBySkuBusiBO> cancelInvoiceList = initParams(invoiceFscPayOrderPOList, fscOrderItemPOMapList, reqBO.getFscCancelOrderBySkuBOList(), fscOrderIdList);
            cancelOrderBySkuBusiBOList.addAll(cancelInvoiceList);
        }

        // The business request starts as a JSON copy of the ability request, so fields with
        // matching names carry over. The collected cancel lines and the tenant are then set on it
        // explicitly.
        FscCancelOrderBySkuBusiReqBO fscCancelOrderBySkuBusiReqBO = JSON.parseObject(JSON.toJSONString(reqBO), FscCancelOrderBySkuBusiReqBO.class);
        fscCancelOrderBySkuBusiReqBO.setFscCancelOrderBySkuBusiBOList(cancelOrderBySkuBusiBOList);
        fscCancelOrderBySkuBusiReqBO.setSysTenantId(reqBO.getSysTenantId());
        FscCancelOrderBySkuBusiRspBO rspBO = fscCancelOrderBySkuBusiService.cancelOrderBySku(fscCancelOrderBySkuBusiReqBO);
        // Any response code other than "0000" throws with the service's description. No
        // shared-send cancel and no index sync has run at that point.
        if (!"0000".equals(rspBO.getRespCode())) {
            throw new ZTBusinessException(rspBO.getRespDesc());
        }
        // The business service returns one entry for each order that needs the shared-send cancel.
        // Each entry is forwarded with its own order ID and tenant, not the request's tenant.
        if (!ObjectUtil.isEmpty(rspBO.getFscCancelOrderByZdToSharedSendBOS())) {
            for (FscCancelOrderByZdToSharedSendBO fscCancelOrderByZdToSharedSendBO : rspBO.getFscCancelOrderByZdToSharedSendBOS()) {
                FscCancelOrderByZdToSharedSendReqBO fscCancelOrderByZdToSharedSendReqBO = new FscCancelOrderByZdToSharedSendReqBO();
                fscCancelOrderByZdToSharedSendReqBO.setFscOrderId(fscCancelOrderByZdToSharedSendBO.getFscOrderId());
                fscCancelOrderByZdToSharedSendReqBO.setSysTenantId(fscCancelOrderByZdToSharedSendBO.getSysTenantId());
                fscCancelOrderByZdToSharedSendReqBO.setSysTenantName(fscCancelOrderByZdToSharedSendBO.getSysTenantName());
                fscCancelOrderByZdToSharedSendService.cancelOrderByZdToSharedSend(fscCancelOrderByZdToSharedSendReqBO);
            }
        }
        // One synchronous index-sync call runs per cancel line. Each call covers the line's
        // settlement order plus its pay order when one was found. An order that appears on several
        // lines is synced once per line.
        for (FscCancelOrderBySkuBusiBO item : cancelOrderBySkuBusiBOList) {
            //同步ES（本单据 以及对应的财务单，非异步）
            FscComOrderListSyncAbilityReqBO fscComOrderListSyncAbilityReqBO = new FscComOrderListSyncAbilityReqBO();
            List<Long> esFscOrderIds = new ArrayList<>();
            esFscOrderIds.add(item.getFscOrderId());
            if (!ObjectUtil.isEmpty(item.getPayOrderId())) {
                esFscOrderIds.add(item.getPayOrderId());
            }
            fscComOrderListSyncAbilityReqBO.setFscOrderIdS(esFscOrderIds);
            fscComOrderListSyncAbilityReqBO.setSysTenantId(reqBO.getSysTenantId());
            fscComOrderListSyncAbilityReqBO.setSysTenantName(reqBO.getSysTenantName());
            fscComOrderSyncAbilityService.dealComOrderSyncEs(fscComOrderListSyncAbilityReqBO);
        }
        // The business response is converted to the ability response by JSON, so only fields with
        // matching names are returned.
        return JSON.parseObject(JSON.toJSONString(rspBO), FscCancelOrderBySkuAbilityRspBO.class);
    }

    /**
     * Checks that the item list is non-empty and that the items' cancelAmount values add up to a
     * nonzero total equal to the request's cancelTotalAmount. compareTo ignores scale, so a total
     * of 10.0 matches 10.00.
     */
    private void val(FscCancelOrderBySkuAbilityReqBO reqBO) {
        if (ObjectUtil.isEmpty(reqBO.getFscCancelOrderBySkuBOList())) {
            throw new ZTBusinessException("取消结算单,商品明细为空");
        }
        BigDecimal cancelTotalAmount = reqBO.getFscCancelOrderBySkuBOList().stream().map(FscCancelOrderBySkuBO::getCancelAmount).reduce(BigDecimal.ZERO, BigDecimal::add);
        if (cancelTotalAmount.compareTo(BigDecimal.ZERO) == 0 || cancelTotalAmount.compareTo(reqBO.getCancelTotalAmount()) != 0) {
            throw new ZTBusinessException("取消结算单,取消金额为0,或者与传入的取消金额不一致");
        }
    }

    /**
     * Builds cancel lines for one group of orders. For each requested item, it walks the group's
     * orders in list order, and within each order walks that SKU's lines. Each line takes up to
     * the remaining requested count, and that count is decremented in place on the request item.
     * Example: a request for 5 against lines of 3 and 4 gives lines of 3 and then 2, leaving 0.
     * Any later order or later group then stops at once for that item. Paired sale or purchase
     * counterparts are added to the result and to fscOrderIdList.
     */
    private List<FscCancelOrderBySkuBusiBO> initParams(List<FscOrderPO> unInvoiceFscOrderPOList, Map<Long,
            List<FscOrderItemPO>> fscOrderItemPOMapList, List<FscCancelOrderBySkuBO> fscCancelOrderBySkuBOList, List<Long> fscOrderIdList) {
        log.info("unInvoiceFscOrderPOList==={}", JSON.toJSONString(unInvoiceFscOrderPOList));
        log.info("fscOrderItemPOMapList==={}", JSON.toJSONString(fscOrderItemPOMapList));
        log.info("fscCancelOrderBySkuBOList==={}", JSON.toJSONString(fscCancelOrderBySkuBOList));
        // 按前端传入商品列表循环
        List<FscCancelOrderBySkuBusiBO> returnList = new ArrayList<>();
        for (FscCancelOrderBySkuBO item : fscCancelOrderBySkuBOList) {
            log.info("取消商品详情：{}", JSON.toJSONString(item));
            // Both prices come from the request item, not from the order lines. The same unit
            // prices therefore apply to every order and line this SKU matches.
            BigDecimal purPrice = item.getPurPrice();
            BigDecimal salePrice = item.getSalePrice();
            log.info("采购单价：{}", purPrice);
            log.info("销售单价：{}", salePrice);
            BigDecimal cancelAmt;
            BigDecimal cancelUnTaxAmt;
            BigDecimal taxAmt;
            // This skips items requested with zero or less, and also items whose count an earlier
            // group has already used up.
            if (item.getNum() <= 0) {
                continue;
            }
            // A SKU with no item lines maps to null here, and the item is skipped.
            List<FscOrderItemPO> fscOrderItemPOList = fscOrderItemPOMapList.get(item.getSkuId());
            if (ObjectUtil.isEmpty(fscOrderItemPOList)) {
                continue;
            }
            //把订单明细行按订单ID分组
            Map<Long, List<FscOrderItemPO>> fscOrderItemPOListMap = fscOrderItemPOList.stream().collect(Collectors.groupingBy(FscOrderItemPO::getFscOrderId));

            if (!ObjectUtil.isEmpty(fscOrderItemPOList)) {
                // 订单里查询单据,可以有多个订单里查询同一个商品
                for (FscOrderPO fscOrderPO : unInvoiceFscOrderPOList) {

                    // An order is used only if three things hold: no earlier pairing has claimed
                    // it, it has lines for this SKU, and its total charge is nonzero.
                    List<FscOrderItemPO> fscOrderItemPOList1 = fscOrderItemPOListMap.get(fscOrderPO.getFscOrderId());
                    if (!fscOrderIdList.contains(fscOrderPO.getFscOrderId()) && !ObjectUtil.isEmpty(fscOrderItemPOList1) && fscOrderPO.getTotalCharge().compareTo(BigDecimal.ZERO) != 0) {
                        // 订单商品行
                        for (FscOrderItemPO fscOrderItemPO : fscOrderItemPOList1) {
                            // Each line produces its own cancel line. The count is the smaller of
                            // the line quantity (as an int, so any fraction is dropped) and the
                            // remaining requested count.
                            FscCancelOrderBySkuBusiBO fscCancelOrderBySkuBusiBO = new FscCancelOrderBySkuBusiBO();
                            // 前端传入数量
                            if (item.getNum() > 0 && fscOrderItemPO.getNum().compareTo(BigDecimal.ZERO) != 0) {
                                // 订单商品数量大于前端传入数量
                                if (fscOrderItemPO.getNum().intValue() > item.getNum()) {
                                    fscCancelOrderBySkuBusiBO.setNum(item.getNum());
                                    // Orders made by e-commerce or supplier, received by
                                    // operation, with source 2 or 3 leave the remaining count
                                    // unchanged. The same requested count is therefore offered
                                    // again to the next order or line.
                                    if ((fscOrderPO.getMakeType().equals(FscConstants.FscOrderMakeType.ELECTRONIC_COMMERCE) || fscOrderPO.getMakeType().equals(FscConstants.FscOrderMakeType.SUPPLIER)) && fscOrderPO.getReceiveType().equals(FscConstants.FscOrderReceiveType.OPERATION) && (fscOrderPO.getOrderSource().toString().equals("2") || fscOrderPO.getOrderSource().toString().equals("3"))) {
                                        // 此类结算单不扣减剩余取消数量
                                    } else {
                                        // The line holds more than is still requested, so the
                                        // whole remainder is cancelled here and nothing is left
                                        // for later lines.
                                        item.setNum(0);
                                    }
                                } else {
                                    fscCancelOrderBySkuBusiBO.setNum(fscOrderItemPO.getNum().intValue());
                                    if ((fscOrderPO.getMakeType().equals(FscConstants.FscOrderMakeType.ELECTRONIC_COMMERCE) || fscOrderPO.getMakeType().equals(FscConstants.FscOrderMakeType.SUPPLIER)) && fscOrderPO.getReceiveType().equals(FscConstants.FscOrderReceiveType.OPERATION) && (fscOrderPO.getOrderSource().toString().equals("2") || fscOrderPO.getOrderSource().toString().equals("3"))) {
                                        // 此类结算单不扣减剩余取消数量
                                    } else {
                                        // The line is cancelled in full, and its quantity comes
                                        // off the remainder. With 5 requested and a line of 3, 2
                                        // remain.
                                        item.setNum(item.getNum() - fscOrderItemPO.getNum().intValue());
                                    }
                                }
                                fscCancelOrderBySkuBusiBO.setFscOrderId(fscOrderPO.getFscOrderId());
                                fscCancelOrderBySkuBusiBO.setOrderId(fscOrderItemPO.getOrderId());
                                fscCancelOrderBySkuBusiBO.setOrderNo(fscOrderItemPO.getOrderNo());
                                fscCancelOrderBySkuBusiBO.setAcceptOrderId(fscOrderItemPO.getAcceptOrderId());
                                fscCancelOrderBySkuBusiBO.setAcceptOrderNo(fscOrderItemPO.getAcceptOrderNo());
                                fscCancelOrderBySkuBusiBO.setFscOrderId(fscOrderPO.getFscOrderId());
                                fscCancelOrderBySkuBusiBO.setFscOrderNo(fscOrderPO.getOrderNo());
                                fscCancelOrderBySkuBusiBO.setAcceptOrderNo(fscOrderItemPO.getAcceptOrderNo());
                                fscCancelOrderBySkuBusiBO.setSupplierId(fscOrderItemPO.getSupplierId());
                                fscCancelOrderBySkuBusiBO.setSupplierName(fscOrderItemPO.getSupplierName());
                                fscCancelOrderBySkuBusiBO.setUnit(fscOrderItemPO.getUnit());
                                //如果是操作结算单
                                if (fscOrderPO.getMakeType().equals(FscConstants.FscOrderMakeType.OPERTION)
                                        && fscOrderPO.getReceiveType().equals(FscConstants.FscOrderReceiveType.PURCHASE)
                                        && (fscOrderPO.getOrderSource().toString().equals("2") || fscOrderPO.getOrderSource().toString().equals("3"))) {
                                    // An order made by operation and received by purchase, with
                                    // source 2 or 3, is priced at the sale price and tagged type
                                    // 1. Every other order uses the purchase price and type 0.
                                    fscCancelOrderBySkuBusiBO.setPrice(salePrice);
                                    fscCancelOrderBySkuBusiBO.setFscOrderType(1);
                                } else {
                                    fscCancelOrderBySkuBusiBO.setPrice(purPrice);
                                    fscCancelOrderBySkuBusiBO.setFscOrderType(0);
                                }
                                fscCancelOrderBySkuBusiBO.setTaxRate(fscOrderItemPO.getTaxRate());
                                fscCancelOrderBySkuBusiBO.setCostTypeId(fscOrderPO.getFscBusiType());
                                fscCancelOrderBySkuBusiBO.setCostTypeName(fscOrderPO.getFscBusiTypeName());
                                fscCancelOrderBySkuBusiBO.setPurchaseId(fscOrderPO.getPurchaserId());
                                fscCancelOrderBySkuBusiBO.setPurchaseName(fscOrderPO.getPurchaserName());
                                fscCancelOrderBySkuBusiBO.setSkuId(fscOrderItemPO.getSkuId());
                                fscCancelOrderBySkuBusiBO.setSkuName(fscOrderItemPO.getSkuName());
                                fscCancelOrderBySkuBusiBO.setSkuNo(fscOrderItemPO.getSkuNo());
                                fscCancelOrderBySkuBusiBO.setIsWriteLog(0);
                                fscCancelOrderBySkuBusiBO.setCancelRemark(item.getCancelRemark());
                                fscCancelOrderBySkuBusiBO.setL1CatalogName(fscOrderItemPO.getL1CatalogName());
                                log.info("取消数量=====:{}", fscCancelOrderBySkuBusiBO.getNum());
                                //取消总金额,需保留两位
                                cancelAmt = fscCancelOrderBySkuBusiBO.getPrice().multiply(new BigDecimal(fscCancelOrderBySkuBusiBO.getNum())).setScale(2, BigDecimal.ROUND_HALF_UP);
                                // Example: price 10.00 × 3 gives cancelAmt 30.00; with taxRate
                                // 0.13, tax is 1.13. divide(tax, 4) uses rounding mode 4 (half up)
                                // and keeps cancelAmt's scale of 2, giving 26.55 untaxed and 3.45
                                // tax.
                                BigDecimal tax = new BigDecimal(1).add(fscOrderItemPO.getTaxRate()).setScale(2, BigDecimal.ROUND_HALF_UP);
                                //取消不含税金额
                                cancelUnTaxAmt = cancelAmt.divide(tax, 4).setScale(2, BigDecimal.ROUND_HALF_UP);
                                //取消税额度
                                taxAmt = cancelAmt.subtract(cancelUnTaxAmt).setScale(2, BigDecimal.ROUND_HALF_UP);
                                log.info("取消总金额:{}", cancelAmt);
                                log.info("取消税额:{}", taxAmt);
                                log.info("取消不含税金额:{}", cancelUnTaxAmt);

                                fscCancelOrderBySkuBusiBO.setCancelAmt(cancelAmt);
                                // Cancel type 1 marks a line whose amount equals the order's whole
                                // total charge, and 0 marks a partial cancel. The comparison
                                // ignores scale.
                                if (fscOrderPO.getTotalCharge().compareTo(cancelAmt) == 0) {
                                    fscCancelOrderBySkuBusiBO.setCancelType(1);
                                } else {
                                    fscCancelOrderBySkuBusiBO.setCancelType(0);
                                }

                                //兼容处理
                                fscCancelOrderBySkuBusiBO.setCancelAmount(cancelAmt);
                                fscCancelOrderBySkuBusiBO.setCancelAmt(cancelAmt);
                                fscCancelOrderBySkuBusiBO.setTaxAmt(taxAmt);
                                fscCancelOrderBySkuBusiBO.setCancelUnTaxAmt(cancelUnTaxAmt);
                                // The total amount carries the order's full charge, so the
                                // business service sees it next to the partial cancel amount.
                                fscCancelOrderBySkuBusiBO.setTotalAmount(fscOrderPO.getTotalCharge());

                                //判断订单是否有财务单
                                FscOrderPO payOrderPO = new FscOrderPO();
                                payOrderPO.setFscOrderId(fscOrderPO.getFscOrderId());
                                payOrderPO.setSysTenantId(fscOrderPO.getSysTenantId());
                                // The pay order is looked up again for every line, even within the
                                // same order. A match sets payOrderId, which the index sync later
                                // includes.
                                FscOrderPO payOrderInfo = fscOrderMapper.getPayOrderByFscOrderId(payOrderPO);
                                if (!ObjectUtil.isEmpty(payOrderInfo)) {
                                    fscCancelOrderBySkuBusiBO.setPayOrderId(payOrderInfo.getFscOrderId());
                                }

                                // For the e-commerce/supplier, operation-received case, this line
                                // is marked to write the log. The first sale-side order for the
                                // line's acceptOrderId is then paired with it as a second cancel
                                // line.
                                if ((fscOrderPO.getMakeType().equals(FscConstants.FscOrderMakeType.ELECTRONIC_COMMERCE) || fscOrderPO.getMakeType().equals(FscConstants.FscOrderMakeType.SUPPLIER)) && fscOrderPO.getReceiveType().equals(FscConstants.FscOrderReceiveType.OPERATION) && (fscOrderPO.getOrderSource().toString().equals("2") || fscOrderPO.getOrderSource().toString().equals("3"))) {
                                    fscCancelOrderBySkuBusiBO.setIsWriteLog(1);
                                    log.info("采购结算单：{}", fscOrderPO.getFscOrderId());
                                    //销售侧结算
                                    FscOrderPO saleOrderPO = new FscOrderPO();
                                    saleOrderPO.setAcceptOrderId(fscOrderItemPO.getAcceptOrderId());
                                    saleOrderPO.setSysTenantId(fscOrderPO.getSysTenantId());
                                    List<FscOrderPO> fscOrderPOS = fscOrderMapper.getSaleOrderToCancel(saleOrderPO);
                                    if (!ObjectUtil.isEmpty(fscOrderPOS)) {
                                        FscCancelOrderBySkuBusiBO copyBo = new FscCancelOrderBySkuBusiBO();
                                        BeanUtils.copyProperties(fscCancelOrderBySkuBusiBO, copyBo);
                                        // The copy inherits every matching property of the line,
                                        // including count, price, tax rate, payOrderId and remark.
                                        // Only the order identity and the amounts are replaced.
                                        copyBo.setFscOrderId(fscOrderPOS.get(0).getFscOrderId());
                                        copyBo.setFscOrderNo(fscOrderPOS.get(0).getOrderNo());

                                        // The sale-side amounts use the request's sale price with
                                        // the same count and the same 1 + taxRate divisor.
                                        // Example: 12.00 × 3 = 36.00, which gives 31.86 untaxed
                                        // and 4.14 tax at 0.13.
                                        BigDecimal cancelAmtSale = salePrice.multiply(new BigDecimal(copyBo.getNum())).setScale(2, BigDecimal.ROUND_HALF_UP);
                                        BigDecimal cancelUnTaxAmtSale = cancelAmtSale.divide(tax, 4).setScale(2, BigDecimal.ROUND_HALF_UP);
                                        BigDecimal taxAmtSale = cancelAmtSale.subtract(cancelUnTaxAmtSale).setScale(2, BigDecimal.ROUND_HALF_UP);
                                        log.info("取消销售总金额:{}", cancelAmtSale);
                                        log.info("取消销售税额:{}", taxAmtSale);
                                        log.info("取消销售不含税金额:{}", cancelUnTaxAmtSale);
                                        copyBo.setCancelAmt(cancelAmt);
                                        // The cancel type compares against the counterpart order's
                                        // own total charge, not the original order's.
                                        if (fscOrderPOS.get(0).getTotalCharge().compareTo(cancelAmtSale) == 0) {
                                            copyBo.setCancelType(1);
                                        } else {
                                            copyBo.setCancelType(0);
                                        }
                                        //兼容处理
                                        copyBo.setCancelAmount(cancelAmtSale);
                                        copyBo.setCancelAmt(cancelAmtSale);
                                        copyBo.setTaxAmt(taxAmtSale);
                                        copyBo.setCancelUnTaxAmt(cancelUnTaxAmtSale);

                                        // In each pair exactly one line writes the log: here the
                                        // original line does, and the sale copy does not.
                                        copyBo.setIsWriteLog(0);
                                        copyBo.setFscOrderType(1);
                                        returnList.add(copyBo);
                                        // Recording the counterpart stops it from being processed
                                        // as an order of its own later, in this call or in a later
                                        // group's call.
                                        fscOrderIdList.add(fscOrderPOS.get(0).getFscOrderId());
                                    }
                                }
                                // 如果是销售结算单,去查找是否有采购单
                                if (fscOrderPO.getMakeType().equals(FscConstants.FscOrderMakeType.OPERTION)
                                        && fscOrderPO.getReceiveType().equals(FscConstants.FscOrderReceiveType.PURCHASE)
                                        && (fscOrderPO.getOrderSource().toString().equals("2") || fscOrderPO.getOrderSource().toString().equals("3"))) {
                                    // The reverse pairing: a line from an operation-made,
                                    // purchase-received order looks up the first purchase-side
                                    // order for the same acceptOrderId.
                                    log.info("销售结算单：{}", fscOrderPO.getFscOrderId());
                                    FscOrderPO purOrderPO = new FscOrderPO();
                                    purOrderPO.setAcceptOrderId(fscOrderItemPO.getAcceptOrderId());
                                    purOrderPO.setSysTenantId(fscOrderPO.getSysTenantId());
                                    List<FscOrderPO> fscOrderPOS = fscOrderMapper.getPurOrderToCancel(purOrderPO);
                                    if (!ObjectUtil.isEmpty(fscOrderPOS)) {
                                        FscCancelOrderBySkuBusiBO copyBo = new FscCancelOrderBySkuBusiBO();
                                        BeanUtils.copyProperties(fscCancelOrderBySkuBusiBO, copyBo);
                                        copyBo.setFscOrderId(fscOrderPOS.get(0).getFscOrderId());
                                        copyBo.setFscOrderNo(fscOrderPOS.get(0).getOrderNo());

                                        // The purchase-side amounts use the request's purchase
                                        // price with the line's count and tax divisor, and follow
                                        // the same rounding as the sale side.
                                        BigDecimal cancelAmtPur = purPrice.multiply(new BigDecimal(copyBo.getNum())).setScale(2, BigDecimal.ROUND_HALF_UP);
                                        BigDecimal cancelUnTaxAmtPur = cancelAmtPur.divide(tax, 4).setScale(2, BigDecimal.ROUND_HALF_UP);
                                        BigDecimal taxAmtPur = cancelAmtPur.subtract(cancelUnTaxAmtPur).setScale(2, BigDecimal.ROUND_HALF_UP);
                                        log.info("取消采购总金额:{}", cancelAmtPur);
                                        log.info("取消采购税额:{}", taxAmtPur);
                                        log.info("取消采购不含税金额:{}", cancelUnTaxAmtPur);
                                        copyBo.setCancelAmt(cancelAmt);
                                        if (fscOrderPOS.get(0).getTotalCharge().compareTo(cancelAmtPur) == 0) {
                                            copyBo.setCancelType(1);
                                        } else {
                                            copyBo.setCancelType(0);
                                        }
                                        //兼容处理
                                        copyBo.setCancelAmount(cancelAmtPur);
                                        copyBo.setCancelAmt(cancelAmtPur);
                                        copyBo.setTaxAmt(taxAmtPur);
                                        copyBo.setCancelUnTaxAmt(cancelUnTaxAmtPur);

                                        // Here the purchase copy writes the log and is tagged type
                                        // 2, while the original line keeps write log 0 and type 1.
                                        copyBo.setIsWriteLog(1);
                                        copyBo.setFscOrderType(2);
                                        returnList.add(copyBo);
                                        fscOrderIdList.add(fscOrderPOS.get(0).getFscOrderId());
                                    }
                                }
                                // The original line is appended after its counterpart copy, if
                                // any, so a pair appears as counterpart first.
                                returnList.add(fscCancelOrderBySkuBusiBO);
                            } else {
                                // The loop stops either when nothing remains requested or when a
                                // line has zero quantity. This ends only this order's line loop;
                                // later orders then stop at their first line once the count is
                                // zero.
                                break;
                            }
                        }
                    }
                }
            }
        }
        // The list is empty when no order in the group matched any requested SKU with a remaining
        // count.
        return returnList;
    }
}
