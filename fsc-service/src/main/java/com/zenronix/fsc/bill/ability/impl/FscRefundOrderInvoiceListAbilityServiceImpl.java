/*
 * Serves a POST endpoint that lists the orders tied to one refund, with purchase, invoiceable and
 * already-invoiced amounts and an invoicing state for each, plus totals across all of them. After
 * vail checks the request, the refund's relation rows give a set of order IDs or acceptance-order
 * IDs, depending on the settle type. The matching order query service is called twice with the
 * same request object: once for the requested page, which becomes the rows, and once as page 1 of
 * size 10000, which feeds the totals. Invoice items for the current settlement and already-billed
 * invoice items are then grouped by acceptance-order ID and joined to each row by its map key.
 */
package com.zenronix.fsc.bill.ability.impl;

import com.alibaba.fastjson.JSONObject;
import com.zenronix.fsc.bill.ability.api.FscRefundOrderInvoiceListAbilityService;
import com.zenronix.fsc.bill.ability.bo.FscOrderInvoiceListBo;
import com.zenronix.fsc.bill.ability.bo.FscRefundOrderInvoiceListAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscRefundOrderInvoiceListAbilityRspBO;
import com.zenronix.fsc.bo.FscOrderInfoBO;
import com.zenronix.fsc.busibase.atom.api.FscAcceptOrderListQueryAtomService;
import com.zenronix.fsc.busibase.atom.api.FscSaleOrderListQueryAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscAcceptOrderListQueryAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscAcceptOrderListQueryAtomRspBO;
import com.zenronix.fsc.busibase.atom.bo.FscSaleOrderListQueryAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscSaleOrderListQueryAtomRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscOrderItemMapper;
import com.zenronix.fsc.dao.FscOrderRelationMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscOrderItemPO;
import com.zenronix.fsc.po.FscOrderRelationPO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * @description : 退款单关联发票列表查询
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscRefundOrderInvoiceListAbilityService")
public class FscRefundOrderInvoiceListAbilityServiceImpl implements FscRefundOrderInvoiceListAbilityService {

    private static final Logger log = LoggerFactory.getLogger(FscRefundOrderInvoiceListAbilityServiceImpl.class);

    @Autowired
    private FscAcceptOrderListQueryAtomService fscAcceptOrderListQueryAtomService;

    @Autowired
    private FscOrderItemMapper fscOrderItemMapper;

    @Autowired
    private FscOrderRelationMapper fscOrderRelationMapper;

    @Autowired
    private FscSaleOrderListQueryAtomService fscSaleOrderListQueryAtomService;
    /**
     * Display labels paired with invoice states 3, 2 and 1 in the state step near the end of
     * queryRefundOrderInvoiceList.
     */
    private final static String INVOICED = "已开票";
    private final static String PART_INVOICED = "部分开票";
    
    private final static String TO_BE_INVOICE = "待开票";

    @Value("${acceptOrderTabId:80013}")
    private Integer TAB_ID;

    /**
     * Sent as the tab ID of every sales-order query; the value comes from the saleOrderTabId
     * property, or 30001 when that property is absent.
     */
    @Value("${saleOrderTabId:30001}")
    private Integer SALE_ORDER_TAB_ID;

    @Override
    @PostMapping("queryRefundOrderInvoiceList")
    public FscRefundOrderInvoiceListAbilityRspBO queryRefundOrderInvoiceList(@RequestBody FscRefundOrderInvoiceListAbilityReqBO reqBO) {
        // Must run first, because the relation query below filters on refundId and the branch
        // choice depends on settleType.
        vail(reqBO);

        FscRefundOrderInvoiceListAbilityRspBO rspBO = new FscRefundOrderInvoiceListAbilityRspBO();

        Integer settleType = reqBO.getSettleType();
        List<Long> objIds = new ArrayList<>();
        List<FscOrderInvoiceListBo> rows = new ArrayList<>();
        // Totals start at zero and only grow through add, so they stay non-null. Rows are filled
        // only from the paged map assigned in one of the branches.
        BigDecimal purchaseFee = BigDecimal.ZERO;
        BigDecimal invoiceFee = BigDecimal.ZERO;
        BigDecimal leaveInvoiceFee = BigDecimal.ZERO;
        Map<Long, FscOrderInfoBO> fscOrderInfoBoMap = new HashMap<>();


        FscOrderRelationPO relationPO = new FscOrderRelationPO();
        relationPO.setRefundId(reqBO.getRefundId());
        // Only refundId is set on the probe, so this fetches every relation row of that refund
        // without paging.
        List<FscOrderRelationPO> fscOrderRelationPOS = fscOrderRelationMapper.getListNoPage(relationPO);
        // If the refund has no relation rows, control goes to the final else and throws 198888
        // with the message that no refund information was found.
        if(!CollectionUtils.isEmpty(fscOrderRelationPOS)){

            // Keeps only rows whose settle amount is strictly positive. A row with settleAmt 0 is
            // dropped and its order never appears in the list.
            fscOrderRelationPOS = fscOrderRelationPOS.stream().filter(e-> e.getSettleAmt().compareTo(BigDecimal.ZERO)>0).collect(Collectors.toList());

            // SettleType.ORDER collects sales-order IDs, and any other settle type collects
            // acceptance-order IDs. Nulls are skipped, and the Set removes duplicates when several
            // relation rows share one order.
            if(FscConstants.SettleType.ORDER.equals(settleType)){
                Set<Long> orderIdSet = fscOrderRelationPOS.stream().filter(e->e.getOrderId()!=null).map(e-> e.getOrderId()).collect(Collectors.toSet());
                objIds.addAll(orderIdSet);
            }else{
                Set<Long> acceptOrderIdSet = fscOrderRelationPOS.stream().filter(e->e.getAcceptOrderId()!=null).map(e-> e.getAcceptOrderId()).collect(Collectors.toSet());
                objIds.addAll(acceptOrderIdSet);
            }

            // Reached when filtering left no row, or no kept row carried the needed ID; the
            // request fails with 198888 instead of querying with an empty ID list.
            if(CollectionUtils.isEmpty(objIds)){
                //报错（未查询到退票单明细相关信息）
                throw new FscBusinessException("198888","未查询到退票单明细相关信息");
            }
            // Collects every key of the full, unpaged result. It later limits the billed-invoice
            // lookup, so billed amounts cover all orders and not only the current page.
            List<Long> totalAccetpOrderIdList = new ArrayList<>();
            //根据结算类型对应的对象ID查询订单中心订单信息(receive_type为入参的receive_type)
            if (FscConstants.SettleType.ORDER.equals(settleType)){//定向到销售单
                FscSaleOrderListQueryAtomReqBO fscSaleOrderListQueryAtomReqBO = new FscSaleOrderListQueryAtomReqBO();
                fscSaleOrderListQueryAtomReqBO.setOrderIds(objIds);
                // The receive type sent to the service may be switched to OPERATION below. The
                // rel-type checks that follow still read the caller's original receive type from
                // reqBO.
                fscSaleOrderListQueryAtomReqBO.setReceiveType(reqBO.getReceiveType());
                if (FscConstants.FscOrderReceiveType.PURCHASE.equals(reqBO.getReceiveType()) && FscConstants.FscOrderMakeType.ELECTRONIC_COMMERCE.equals(reqBO.getMakeType())) {
                    fscSaleOrderListQueryAtomReqBO.setReceiveType(FscConstants.FscOrderReceiveType.OPERATION);
                }
                // TRADE_INVOICE is the default, and each later if that matches overwrites it.
                // Because INDIVIDUAL is tested last, it wins over the earlier cases.
                fscSaleOrderListQueryAtomReqBO.setRelType(FscConstants.FscRelType.TRADE_INVOICE);
                if (FscConstants.FscOrderReceiveType.OPERATION.equals(reqBO.getReceiveType())) {
                    fscSaleOrderListQueryAtomReqBO.setRelType(FscConstants.FscRelType.PRO_INVOICE);
                }
                if (FscConstants.FscOrderReceiveType.PURCHASE.equals(reqBO.getReceiveType()) && !FscConstants.FscOrderMakeType.OPERTION.equals(reqBO.getMakeType())) {
                    fscSaleOrderListQueryAtomReqBO.setRelType(FscConstants.FscRelType.MATCH_INVOICE);
                }
                if (FscConstants.FscOrderReceiveType.INDIVIDUAL.equals(reqBO.getReceiveType())) {
                    fscSaleOrderListQueryAtomReqBO.setRelType(FscConstants.FscRelType.INDIVIDUAL_TYPE);
                }
                fscSaleOrderListQueryAtomReqBO.setTabId(SALE_ORDER_TAB_ID);
                fscSaleOrderListQueryAtomReqBO.setIsAfterSales(false);
                fscSaleOrderListQueryAtomReqBO.setPageNo(reqBO.getPageNo());
                fscSaleOrderListQueryAtomReqBO.setPageSize(reqBO.getPageSize());
                FscSaleOrderListQueryAtomRspBO fscSaleOrderListQueryAtomRspBO =  fscSaleOrderListQueryAtomService.qrySaleOrderList(fscSaleOrderListQueryAtomReqBO);
                log.debug("查询销售订单出参：" + JSONObject.toJSONString(fscSaleOrderListQueryAtomRspBO));
                // A null map and an empty map both end in the same 191014 error, so no row list is
                // ever built from an empty page.
                if (null == fscSaleOrderListQueryAtomRspBO.getFscOrderInfoBoMap()) {
                    throw new FscBusinessException("191014", "调用订单中心查询订单信息为空");
                }
                if (CollectionUtils.isEmpty(fscSaleOrderListQueryAtomRspBO.getFscOrderInfoBoMap())) {
                    throw new FscBusinessException("191014", "调用订单中心查询订单信息为空");
                }
                log.debug("查询销售订单出参：" + JSONObject.toJSONString(fscSaleOrderListQueryAtomRspBO));


                // Reuses the request from the paged call with paging reset. For example, with
                // pageSize 10 and 25 matching orders, the first call gives the 10 rows, and this
                // call returns all 25 for the purchase and invoiceable sums, up to 10000 orders.
                fscSaleOrderListQueryAtomReqBO.setPageSize(10000);
                fscSaleOrderListQueryAtomReqBO.setPageNo(1);
                FscSaleOrderListQueryAtomRspBO fscSaleOrderListAllRspBO =  fscSaleOrderListQueryAtomService.qrySaleOrderList(fscSaleOrderListQueryAtomReqBO);
                if (CollectionUtils.isEmpty(fscSaleOrderListAllRspBO.getFscOrderInfoBoMap())) {
                    throw new FscBusinessException("191014", "调用订单中心查询订单信息为空");
                }
                for(Long key:fscSaleOrderListAllRspBO.getFscOrderInfoBoMap().keySet()){
                    FscOrderInfoBO orderInfoBO = fscSaleOrderListAllRspBO.getFscOrderInfoBoMap().get(key);
                    // purchaseFee sums the inspected total money and leaveInvoiceFee sums the
                    // inspected invoiceable money over the full result; the map keys become the ID
                    // list for the billed lookup.
                    purchaseFee = purchaseFee.add(orderInfoBO.getInspTotalMoney());
                    leaveInvoiceFee = leaveInvoiceFee.add(orderInfoBO.getInspInvoiceMoney());
                    totalAccetpOrderIdList.add(key);

                }
                // Rows and paging metadata come from the first, paged response, while totals come
                // from the full one.
                fscOrderInfoBoMap = fscSaleOrderListQueryAtomRspBO.getFscOrderInfoBoMap();
                rspBO.setRecordsTotal(fscSaleOrderListQueryAtomRspBO.getRecordsTotal());
                rspBO.setTotal(fscSaleOrderListQueryAtomRspBO.getTotal());
                rspBO.setPageNo(fscSaleOrderListQueryAtomRspBO.getPageNo());

            } else {
                FscAcceptOrderListQueryAtomReqBO fscAcceptOrderListQueryAtomReqBO = new FscAcceptOrderListQueryAtomReqBO();
                fscAcceptOrderListQueryAtomReqBO.setInspectionVoucherIdList(objIds);
                fscAcceptOrderListQueryAtomReqBO.setPageNo(reqBO.getPageNo());
                fscAcceptOrderListQueryAtomReqBO.setPageSize(reqBO.getPageSize());
                // As in the sales branch, the receive type override is sent to the service, but
                // the rel-type decisions below test the receive type from the request.
                fscAcceptOrderListQueryAtomReqBO.setReceiveType(reqBO.getReceiveType());
                //代运营订单工单默认按运营来操作
                if (FscConstants.FscOrderReceiveType.PURCHASE.equals(reqBO.getReceiveType()) && FscConstants.FscOrderMakeType.ELECTRONIC_COMMERCE.equals(reqBO.getMakeType())) {
                    fscAcceptOrderListQueryAtomReqBO.setReceiveType(FscConstants.FscOrderReceiveType.OPERATION);
                }
                fscAcceptOrderListQueryAtomReqBO.setRelType(FscConstants.FscRelType.TRADE_INVOICE);
                if (FscConstants.FscOrderReceiveType.OPERATION.equals(reqBO.getReceiveType())) {
                    fscAcceptOrderListQueryAtomReqBO.setRelType(FscConstants.FscRelType.PRO_INVOICE);
                    // For OPERATION this sends rel types 1 and 3 as a list, next to the single
                    // PRO_INVOICE rel type.
                    List<Integer> relTypeList = new ArrayList<>();
                    relTypeList.add(1);
                    relTypeList.add(3);
                    fscAcceptOrderListQueryAtomReqBO.setRelTypeList(relTypeList);
                }
                if (FscConstants.FscOrderReceiveType.PURCHASE.equals(reqBO.getReceiveType()) && !FscConstants.FscOrderMakeType.OPERTION.equals(reqBO.getMakeType())) {
                    fscAcceptOrderListQueryAtomReqBO.setRelType(FscConstants.FscRelType.MATCH_INVOICE);
                }
                // Only this branch filters by relation state, asking for UNCOMMITTED relations;
                // the sales-order query sets no state.
                fscAcceptOrderListQueryAtomReqBO.setRelState(FscConstants.FscRelStatus.UNCOMMITTED);
                FscAcceptOrderListQueryAtomRspBO fscAcceptOrderListQueryAtomRspBO = fscAcceptOrderListQueryAtomService.query(fscAcceptOrderListQueryAtomReqBO);
                if (null == fscAcceptOrderListQueryAtomRspBO.getFscOrderInfoBoMap()) {
                    throw new FscBusinessException("191014", "调用订单中心查询订单信息为空");
                }
                if (CollectionUtils.isEmpty(fscAcceptOrderListQueryAtomRspBO.getFscOrderInfoBoMap())) {
                    throw new FscBusinessException("191014", "调用订单中心查询订单信息为空");
                }
                fscOrderInfoBoMap = fscAcceptOrderListQueryAtomRspBO.getFscOrderInfoBoMap();


                // Same page-reset pattern as in the sales branch: page 1, size 10000, so the loop
                // below totals every matching acceptance order.
                fscAcceptOrderListQueryAtomReqBO.setPageSize(10000);
                fscAcceptOrderListQueryAtomReqBO.setPageNo(1);
                FscAcceptOrderListQueryAtomRspBO fscAcceptOrderListAllRspBO = fscAcceptOrderListQueryAtomService.query(fscAcceptOrderListQueryAtomReqBO);
                //统计总额
                for(Long key:fscAcceptOrderListAllRspBO.getFscOrderInfoBoMap().keySet()){
                    FscOrderInfoBO orderInfoBO = fscAcceptOrderListAllRspBO.getFscOrderInfoBoMap().get(key);
                    purchaseFee = purchaseFee.add(orderInfoBO.getInspTotalMoney());
                    leaveInvoiceFee = leaveInvoiceFee.add(orderInfoBO.getInspInvoiceMoney());
                    totalAccetpOrderIdList.add(key);
                }


                rspBO.setRecordsTotal(fscAcceptOrderListQueryAtomRspBO.getRecordsTotal());
                rspBO.setTotal(fscAcceptOrderListQueryAtomRspBO.getTotal());
                rspBO.setPageNo(fscAcceptOrderListQueryAtomRspBO.getPageNo());
            }


            // Starts as an empty map, so that when no fscOrderId is given, or the settlement has
            // no items, the containsKey lookup in the row loop simply misses.
            Map<Long, List<FscOrderItemPO>> selfInvoiceMap = new HashMap<>();
            // 查询当前结算单的明细
            if (reqBO.getFscOrderId() != null) {
                FscOrderItemPO orderItemPO = new FscOrderItemPO();
                orderItemPO.setFscOrderId(reqBO.getFscOrderId());
                // Loads the items of the settlement named by fscOrderId. Their summed amount, with
                // null amounts skipped, becomes totalInvoiceFee. The same items are also grouped
                // per acceptance order so that each row can show its own share.
                List<FscOrderItemPO> orderItemPOS = fscOrderItemMapper.getList(orderItemPO);
                if(!CollectionUtils.isEmpty(orderItemPOS)){
                    BigDecimal reduce = orderItemPOS.stream().map(FscOrderItemPO::getAmt).filter(Objects::nonNull).reduce(BigDecimal.ZERO, BigDecimal::add);
                    rspBO.setTotalInvoiceFee(reduce);
                    selfInvoiceMap = orderItemPOS.stream().collect(Collectors.groupingBy(FscOrderItemPO::getAcceptOrderId));
                }

            }
            //查询已开发票的金额
            Map<Long, List<FscOrderItemPO>> billedInvoiceMap = new HashMap<>();
            // Queries billed items of the orders in the full ID list that match the request's make
            // type and receive type, have settlement status 1002 or 1003 and refund flag NO.
            FscOrderItemPO billedOrderItemQryPO = new FscOrderItemPO();
            billedOrderItemQryPO.setAcceptOrderIds(totalAccetpOrderIdList);
            billedOrderItemQryPO.setMakeType(reqBO.getMakeType());
            billedOrderItemQryPO.setReceiveType(reqBO.getReceiveType());
            billedOrderItemQryPO.setFscOrderStatus(Arrays.asList(new Integer[]{1002, 1003}));
            billedOrderItemQryPO.setRefundFlag(FscConstants.FscRefundFlag.NO);
            List<FscOrderItemPO> billedOrderPo = fscOrderItemMapper.getList(billedOrderItemQryPO);
            if(!CollectionUtils.isEmpty(billedOrderPo)){
                // One pass groups the billed items per acceptance order for the rows. A second
                // pass sums all their non-null amounts into the response-level invoiceFee, which
                // covers every order and not just the page.
                billedInvoiceMap = billedOrderPo.stream().collect(Collectors.groupingBy(FscOrderItemPO::getAcceptOrderId));
                invoiceFee = billedOrderPo.stream().map(FscOrderItemPO::getAmt).filter(Objects::nonNull).reduce(BigDecimal.ZERO, BigDecimal::add);
            }

            // Builds one row per order in the paged map. The map key is matched against the
            // acceptOrderId grouping of both item maps, and in the ORDER branch those keys are the
            // sales-order result's keys.
            for (Long key:fscOrderInfoBoMap.keySet()){
                FscOrderInvoiceListBo invoiceListBo = new FscOrderInvoiceListBo();
                FscOrderInfoBO fscOrderInfoBO = fscOrderInfoBoMap.get(key);
                //采购金额&可开票金额
                invoiceListBo.setPurchaseFee(fscOrderInfoBO.getInspTotalMoney());
                invoiceListBo.setLeaveInvoiceFee(fscOrderInfoBO.getInspInvoiceMoney());

                invoiceListBo.setOrderId(fscOrderInfoBO.getOrderId());
                invoiceListBo.setOrderNo(fscOrderInfoBO.getOrderNo());
                // objId always takes the acceptance-order ID, while objCode switches between order
                // number and acceptance-order number by settle type.
                invoiceListBo.setObjId(fscOrderInfoBO.getAcceptOrderId());
                if (Objects.equals(settleType,FscConstants.SettleType.ORDER)) {
                    invoiceListBo.setObjCode(fscOrderInfoBO.getOrderNo());
                }else {
                    invoiceListBo.setObjCode(fscOrderInfoBO.getAcceptOrderNo());
                }

                // selfInvoiceFee is set only when the current settlement has items for this order;
                // otherwise it stays unset on the row.
                if (reqBO.getFscOrderId()!= null && selfInvoiceMap.containsKey(key)){
                    //已关联发票金额
                    BigDecimal selfFee = BigDecimal.ZERO;
                    for(FscOrderItemPO fscOrderItemPO: selfInvoiceMap.get(key)){
                        selfFee = selfFee.add(fscOrderItemPO.getAmt());
                    }
                    invoiceListBo.setSelfInvoiceFee(selfFee);
                }
                // A row with no billed items gets zero instead of null, which the state comparison
                // below needs.
                if(billedInvoiceMap != null &&
                        billedInvoiceMap.containsKey(key)){
                    BigDecimal billedFee = BigDecimal.ZERO;
                    for(FscOrderItemPO fscOrderItemPO: billedInvoiceMap.get(key)){
                        billedFee = billedFee.add(fscOrderItemPO.getAmt());
                    }
                    invoiceListBo.setInvoiceFee(billedFee);
                }else{
                    invoiceListBo.setInvoiceFee(BigDecimal.ZERO);
                }
                //开票状态
                if(invoiceListBo.getInvoiceFee().compareTo(BigDecimal.ZERO)==0){
                    invoiceListBo.setInvoiceState(1);
                    invoiceListBo.setInvoiceStateStr(TO_BE_INVOICE);
                }else if(invoiceListBo.getInvoiceFee().compareTo(invoiceListBo.getPurchaseFee())<0){
                    invoiceListBo.setInvoiceState(2);
                    invoiceListBo.setInvoiceStateStr(PART_INVOICED);
                }else if(invoiceListBo.getInvoiceFee().compareTo(invoiceListBo.getPurchaseFee())>=0){
                    invoiceListBo.setInvoiceState(3);
                    invoiceListBo.setInvoiceStateStr(INVOICED);
                }
                rows.add(invoiceListBo);
            }
            rspBO.setRows(rows);

            rspBO.setInvoiceFee(invoiceFee == null? BigDecimal.ZERO : invoiceFee);
            rspBO.setLeaveInvoiceFee(leaveInvoiceFee == null? BigDecimal.ZERO : leaveInvoiceFee);
            rspBO.setPurchaseFee(purchaseFee == null? BigDecimal.ZERO : purchaseFee);
        }else{
            //未查询到退票单相关信息
            throw new FscBusinessException("198888","未查询到退票单相关信息");
        }
        return rspBO;
    }


    /**
     * Checks only refundId and settleType. A missing value in either throws 198888 before any
     * database or service call; paging, receive type and make type are passed on unchecked.
     */
    private void vail(FscRefundOrderInvoiceListAbilityReqBO reqBO) {

        if (reqBO.getRefundId() == null) {
            throw new FscBusinessException("198888", "入参退款单ID不能为空！");
        }
        if (reqBO.getSettleType() == null) {
            throw new FscBusinessException("198888","结算类型不能为空！");
        }
    }


}
