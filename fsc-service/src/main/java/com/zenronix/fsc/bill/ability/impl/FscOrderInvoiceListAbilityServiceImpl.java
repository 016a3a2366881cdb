/*
 * Serves two POST endpoints that build a paged invoicing list, where each row shows the purchase
 * amount, the amount still invoiceable, the amount already invoiced, the amount on a given
 * settlement and an invoice state. Both methods validate the request first. If a settlement order
 * id is given, they load that order and replace the caller's settle type, receive type, make type
 * and id list with its values. They then call an order-list query twice: the requested page
 * supplies the rows, and a page of 10000 starting at page 1 supplies the grand totals and the id
 * list used to look up invoiced settlement items. queryOrderInvoiceList handles both order and
 * acceptance settlement, while queryOrderInvoiceWelfareList handles acceptance settlement only,
 * through the welfare query.
 */
package com.zenronix.fsc.bill.ability.impl;

import com.alibaba.fastjson.JSONObject;
import com.zenronix.fsc.bill.ability.api.FscOrderInvoiceListAbilityService;
import com.zenronix.fsc.bill.ability.bo.FscOrderInvoiceListAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscOrderInvoiceListAbilityRspBO;
import com.zenronix.fsc.bill.ability.bo.FscOrderInvoiceListBo;
import com.zenronix.fsc.bo.FscOrderInfoBO;
import com.zenronix.fsc.busibase.atom.api.FscAcceptOrderListQueryAtomService;
import com.zenronix.fsc.busibase.atom.api.FscSaleOrderListQueryAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscAcceptOrderListQueryAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscAcceptOrderListQueryAtomRspBO;
import com.zenronix.fsc.busibase.atom.bo.FscSaleOrderListQueryAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscSaleOrderListQueryAtomRspBO;
import com.zenronix.fsc.busibase.external.api.uoc.FscUocInspectionDetailsListPageQueryService;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscOrderItemMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.FscOrderRelationMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscOrderItemPO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.po.FscOrderRelationPO;
import com.zenronix.uoc.common.ability.api.UocSalesSingleDetailsListQueryAbilityService;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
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
 * 订单开票信息查询API
 * */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscOrderInvoiceListAbilityService")
public class FscOrderInvoiceListAbilityServiceImpl implements FscOrderInvoiceListAbilityService {
    private static final Logger log = LoggerFactory.getLogger(FscOrderInvoiceListAbilityServiceImpl.class);
    @Autowired
    private UocSalesSingleDetailsListQueryAbilityService uocSalesSingleDetailsListQueryAbilityService;
    @Autowired
    private FscAcceptOrderListQueryAtomService fscAcceptOrderListQueryAtomService;
    @Autowired
    private FscOrderMapper fscOrderMapper;
    @Autowired
    private FscOrderItemMapper fscOrderItemMapper;
    @Autowired
    private FscOrderRelationMapper fscOrderRelationMapper;
    @Autowired
    private FscSaleOrderListQueryAtomService fscSaleOrderListQueryAtomService;
    @Autowired
    private FscUocInspectionDetailsListPageQueryService fscUocInspectionDetailsListPageQueryService;
    private static final Integer SCALE_EIGHT = 8;
    private static final Integer SCALE_FOUR = 4;
    /**
     * Display texts paired with invoice state codes 3, 2 and 1 in the row loops of both endpoints.
     */
    private static final String INVOICED = "已开票";
    private static final String PART_INVOICED = "部分开票";
    private static final String TO_BE_INVOICE = "待开票";

    @Value("${acceptOrderTabId:80013}")
    private Integer TAB_ID;

    /**
     * Passed as the tab id to the sale-order query in the order-settlement branch; Spring injects
     * the saleOrderTabId property, or 30001 when the property is absent.
     */
    @Value("${saleOrderTabId:30001}")
    private Integer SALE_ORDER_TAB_ID;

    /**
     * Builds the invoicing list for either order or acceptance settlement. Rows and paging fields
     * come from the requested page. The response-level purchase, remaining and invoiced totals
     * come from the full result of up to 10000 records. Per-row invoiced and self-settlement
     * amounts are matched by map key against settlement items grouped by accept order id.
     */
    @Override
    @PostMapping("queryOrderInvoiceList")
    public FscOrderInvoiceListAbilityRspBO queryOrderInvoiceList(@RequestBody FscOrderInvoiceListAbilityReqBO reqBO) {
        // Must run first: it guarantees that either a settlement order id or a non-empty id list
        // with a settle type is present, which the branches below rely on.
        vail(reqBO);
        FscOrderInvoiceListAbilityRspBO rspBO = new FscOrderInvoiceListAbilityRspBO();

        // Both values start from the request but are overwritten when a settlement order id is
        // supplied.
        Integer settleType = reqBO.getSettleType();
        List<Long> objIds = reqBO.getObjIdList();
        List<FscOrderInvoiceListBo> rows = new ArrayList<>();
        // Running totals over the full, unpaged result; they start at zero so an empty loop still
        // yields zero totals.
        BigDecimal purchaseFee = BigDecimal.ZERO,invoiceFee = BigDecimal.ZERO,leaveInvoiceFee = BigDecimal.ZERO;
        // Stays empty unless a branch assigns the paged result, in which case the row loop adds
        // nothing.
        Map<Long, FscOrderInfoBO>  fscOrderInfoBoMap = new HashMap<>();
        if (reqBO.getFscOrderId() != null){
            //查询结算单信息
            FscOrderPO fscOrderPO = new FscOrderPO();
            fscOrderPO.setFscOrderId(reqBO.getFscOrderId());
            // A missing settlement order stops the request with code 198888 before any remote
            // query is made.
            FscOrderPO modelBy = fscOrderMapper.getModelBy(fscOrderPO);
            if (modelBy == null){
                throw new FscBusinessException("198888", "未查询到结算单信息");
            }
            // Writes the settlement's receive and make types back into the request object, so
            // every later step, including the invoiced-item lookup, uses the settlement's types
            // instead of the caller's.
            reqBO.setReceiveType(modelBy.getReceiveType());
            reqBO.setMakeType(modelBy.getMakeType());
            // The settlement's own settle type wins over any value the caller sent, and it picks
            // both the id source below and the query branch.
            settleType = modelBy.getSettleType();
            //查询结算单关联订单明细
            FscOrderRelationPO fscOrderRelationPO = new FscOrderRelationPO();
            fscOrderRelationPO.setFscOrderId(reqBO.getFscOrderId());
            // Relations are narrowed by contract id as well as by settlement id, matching the item
            // query further down.
            fscOrderRelationPO.setContractId(reqBO.getContractId());
            List<FscOrderRelationPO> relationList=  fscOrderRelationMapper.getList(fscOrderRelationPO);
            // A settlement without relation rows is rejected rather than queried with an empty id
            // list.
            if(CollectionUtils.isEmpty(relationList)){
                throw new FscBusinessException("198888", "未查询到结算单明细信息");
            }
            // Order settlement lists order ids, and any other settle type lists accept order ids,
            // in the same order as the relation rows.
            if (FscConstants.SettleType.ORDER.equals(settleType)){
                objIds = relationList.stream().map(FscOrderRelationPO::getOrderId).collect(Collectors.toList());
            }else {
                objIds = relationList.stream().map(FscOrderRelationPO::getAcceptOrderId).collect(Collectors.toList());
            }
        }
        // Filled with every key of the full (10000-row) result and later used as the accept-order
        // filter for already-invoiced items.
        List<Long> totalAccetpOrderIdList = new ArrayList<>();
        // Only ORDER takes the sale-order path; every other value, including a null settle type
        // read from a settlement order, falls through to the acceptance query.
        if (FscConstants.SettleType.ORDER.equals(settleType)) {
            //按订单结算调订单操作时分页查询销售单列表接口
            FscSaleOrderListQueryAtomReqBO fscSaleOrderListQueryAtomReqBO = new FscSaleOrderListQueryAtomReqBO();
            fscSaleOrderListQueryAtomReqBO.setOrderIds(objIds);
            fscSaleOrderListQueryAtomReqBO.setReceiveType(reqBO.getReceiveType());
            // Purchase requests made through the e-commerce make type are sent with the operation
            // receive type instead.
            if (FscConstants.FscOrderReceiveType.PURCHASE.equals(reqBO.getReceiveType()) && FscConstants.FscOrderMakeType.ELECTRONIC_COMMERCE.equals(reqBO.getMakeType())){
                fscSaleOrderListQueryAtomReqBO.setReceiveType(FscConstants.FscOrderReceiveType.OPERATION);
            }
            // The relation type is decided by a chain of checks where a later match overrides an
            // earlier one. The checks read the caller's receive type, not the value substituted
            // above, so that substitution changes only the receive type sent.
            fscSaleOrderListQueryAtomReqBO.setRelType(FscConstants.FscRelType.TRADE_INVOICE);
            if (FscConstants.FscOrderReceiveType.OPERATION.equals(reqBO.getReceiveType())){
                fscSaleOrderListQueryAtomReqBO.setRelType(FscConstants.FscRelType.PRO_INVOICE);
            }
            // Applies to any purchase request whose make type is not OPERTION, replacing the
            // default TRADE_INVOICE.
            if (FscConstants.FscOrderReceiveType.PURCHASE.equals(reqBO.getReceiveType()) && !FscConstants.FscOrderMakeType.OPERTION.equals(reqBO.getMakeType())){
                fscSaleOrderListQueryAtomReqBO.setRelType(FscConstants.FscRelType.MATCH_INVOICE);
            }
            // Individual receive type is checked last, so it overrides every earlier choice.
            if (FscConstants.FscOrderReceiveType.INDIVIDUAL.equals(reqBO.getReceiveType())){
                fscSaleOrderListQueryAtomReqBO.setRelType(FscConstants.FscRelType.INDIVIDUAL_TYPE);
            }
            fscSaleOrderListQueryAtomReqBO.setTabId(SALE_ORDER_TAB_ID);
            fscSaleOrderListQueryAtomReqBO.setIsAfterSales(false);
            // The first call uses the caller's paging, and its result supplies the rows and paging
            // fields of the response.
            fscSaleOrderListQueryAtomReqBO.setPageNo(reqBO.getPageNo());
            fscSaleOrderListQueryAtomReqBO.setPageSize(reqBO.getPageSize());
            FscSaleOrderListQueryAtomRspBO fscSaleOrderListQueryAtomRspBO=fscSaleOrderListQueryAtomService.qrySaleOrderList(fscSaleOrderListQueryAtomReqBO);
            log.debug("查询销售订单出参："+ JSONObject.toJSONString(fscSaleOrderListQueryAtomRspBO));
            // A null and an empty map both end the request with 191014, so a page with no orders
            // is reported as an error rather than as an empty list.
            if (null==fscSaleOrderListQueryAtomRspBO.getFscOrderInfoBoMap()){
                throw new FscBusinessException("191014", "调用订单中心查询订单信息为空");
            }
            if(CollectionUtils.isEmpty(fscSaleOrderListQueryAtomRspBO.getFscOrderInfoBoMap())){
                throw new FscBusinessException("191014", "调用订单中心查询订单信息为空");
            }
            log.debug("查询销售订单出参："+ JSONObject.toJSONString(fscSaleOrderListQueryAtomRspBO));
            // The request object is reused only after the paged response is in hand. Resetting it
            // to page 1 with size 10000 makes the second call return the whole matching set, up to
            // 10000 records, for the totals.
            fscSaleOrderListQueryAtomReqBO.setPageSize(10000);
            fscSaleOrderListQueryAtomReqBO.setPageNo(1);
            FscSaleOrderListQueryAtomRspBO fscSaleOrderListAllRspBO = fscSaleOrderListQueryAtomService.qrySaleOrderList(fscSaleOrderListQueryAtomReqBO);
            // The full query is checked for emptiness too, so the loop below always has entries.
            if (CollectionUtils.isEmpty(fscSaleOrderListAllRspBO.getFscOrderInfoBoMap())) {
                throw new FscBusinessException("191014", "调用订单中心查询订单信息为空");
            }
            // Adds up totals over every order in the full result. A negative remaining amount is
            // raised to zero before it is added, so remaining amounts of 30 and -5 give a
            // remaining total of 30.
            for (Long key : fscSaleOrderListAllRspBO.getFscOrderInfoBoMap().keySet()) {
                FscOrderInfoBO orderInfoBO = fscSaleOrderListAllRspBO.getFscOrderInfoBoMap().get(key);
                purchaseFee = purchaseFee.add(orderInfoBO.getInspTotalMoney());
                if (orderInfoBO.getInspInvoiceMoney()!=null && orderInfoBO.getInspInvoiceMoney().compareTo(BigDecimal.ZERO)<0){
                    orderInfoBO.setInspInvoiceMoney(BigDecimal.ZERO);
                }
                leaveInvoiceFee = leaveInvoiceFee.add(orderInfoBO.getInspInvoiceMoney());
                totalAccetpOrderIdList.add(key);
            }
            // Rows are built from the paged map, not the full one, so the row count follows the
            // requested page while the totals cover everything.
            fscOrderInfoBoMap = fscSaleOrderListQueryAtomRspBO.getFscOrderInfoBoMap();
            // Paging metadata is copied from the paged response, not from the 10000-row call.
            rspBO.setRecordsTotal(fscSaleOrderListQueryAtomRspBO.getRecordsTotal());
            rspBO.setTotal(fscSaleOrderListQueryAtomRspBO.getTotal());
            rspBO.setPageNo(fscSaleOrderListQueryAtomRspBO.getPageNo());
        }else {
            //按验收单结算调订单中心分页查询验收单列表接口
            FscAcceptOrderListQueryAtomReqBO fscAcceptOrderListQueryAtomReqBO = new FscAcceptOrderListQueryAtomReqBO();
            // In acceptance settlement the ids are sent as inspection voucher ids.
            fscAcceptOrderListQueryAtomReqBO.setInspectionVoucherIdList(objIds);
            fscAcceptOrderListQueryAtomReqBO.setPageNo(reqBO.getPageNo());
            fscAcceptOrderListQueryAtomReqBO.setPageSize(reqBO.getPageSize());
            fscAcceptOrderListQueryAtomReqBO.setReceiveType(reqBO.getReceiveType());
            // Same purchase plus e-commerce substitution as in the order branch.
            if (FscConstants.FscOrderReceiveType.PURCHASE.equals(reqBO.getReceiveType()) && FscConstants.FscOrderMakeType.ELECTRONIC_COMMERCE.equals(reqBO.getMakeType())){
                fscAcceptOrderListQueryAtomReqBO.setReceiveType(FscConstants.FscOrderReceiveType.OPERATION);
            }
            fscAcceptOrderListQueryAtomReqBO.setRelType(FscConstants.FscRelType.TRADE_INVOICE);
            // The operation receive type also sends a list of relation type codes alongside
            // PRO_INVOICE.
            if (FscConstants.FscOrderReceiveType.OPERATION.equals(reqBO.getReceiveType())){
                fscAcceptOrderListQueryAtomReqBO.setRelType(FscConstants.FscRelType.PRO_INVOICE);
                List<Integer> relTypeList = new ArrayList<>();
                relTypeList.add(1);
                relTypeList.add(3);
                fscAcceptOrderListQueryAtomReqBO.setRelTypeList(relTypeList);
            }
            // Unlike the order branch, there is no individual receive-type case here, so such
            // requests keep TRADE_INVOICE.
            if (FscConstants.FscOrderReceiveType.PURCHASE.equals(reqBO.getReceiveType()) && !FscConstants.FscOrderMakeType.OPERTION.equals(reqBO.getMakeType())){
                fscAcceptOrderListQueryAtomReqBO.setRelType(FscConstants.FscRelType.MATCH_INVOICE);
            }
            // Only uncommitted relations are queried in this branch.
            fscAcceptOrderListQueryAtomReqBO.setRelState(FscConstants.FscRelStatus.UNCOMMITTED);
            // The exclusion flag is sent only when listing the contents of an existing settlement
            // order.
            if (reqBO.getFscOrderId() != null){
                fscAcceptOrderListQueryAtomReqBO.setIsExclIsFscQuery(1);
            }
            fscAcceptOrderListQueryAtomReqBO.setIgnore(true);
            FscAcceptOrderListQueryAtomRspBO fscAcceptOrderListQueryAtomRspBO = fscAcceptOrderListQueryAtomService.query(fscAcceptOrderListQueryAtomReqBO);
            // A null or empty page result ends the request with 191014.
            if (null==fscAcceptOrderListQueryAtomRspBO.getFscOrderInfoBoMap()){
                throw new FscBusinessException("191014", "调用订单中心查询订单信息为空");
            }
            if(CollectionUtils.isEmpty(fscAcceptOrderListQueryAtomRspBO.getFscOrderInfoBoMap())){
                throw new FscBusinessException("191014", "调用订单中心查询订单信息为空");
            }
            // Captured before the request object is reset, so the rows stay limited to the
            // caller's page.
            fscOrderInfoBoMap = fscAcceptOrderListQueryAtomRspBO.getFscOrderInfoBoMap();
            //查出所有订单信息，用来计算 可开票余额
            fscAcceptOrderListQueryAtomReqBO.setPageSize(10000);
            fscAcceptOrderListQueryAtomReqBO.setPageNo(1);
            // Second call on the same request, now set to page 1 with size 10000, used only for
            // totals and the id list.
            FscAcceptOrderListQueryAtomRspBO fscAcceptOrderListAllRspBO = fscAcceptOrderListQueryAtomService.query(fscAcceptOrderListQueryAtomReqBO);

            // Same accumulation as in the order branch: negative remaining amounts count as zero
            // and every key joins the invoiced-item filter.
            for (Long key : fscAcceptOrderListAllRspBO.getFscOrderInfoBoMap().keySet()) {
                FscOrderInfoBO orderInfoBO = fscAcceptOrderListAllRspBO.getFscOrderInfoBoMap().get(key);
                purchaseFee = purchaseFee.add(orderInfoBO.getInspTotalMoney());
                if (orderInfoBO.getInspInvoiceMoney()!=null && orderInfoBO.getInspInvoiceMoney().compareTo(BigDecimal.ZERO)<0){
                    orderInfoBO.setInspInvoiceMoney(BigDecimal.ZERO);
                }
                leaveInvoiceFee = leaveInvoiceFee.add(orderInfoBO.getInspInvoiceMoney());
                totalAccetpOrderIdList.add(key);
            }
            // Paging fields come from the paged acceptance response.
            rspBO.setRecordsTotal(fscAcceptOrderListQueryAtomRspBO.getRecordsTotal());
            rspBO.setTotal(fscAcceptOrderListQueryAtomRspBO.getTotal());
            rspBO.setPageNo(fscAcceptOrderListQueryAtomRspBO.getPageNo());
        }

        //本次结算单开票
        Map<Long, List<FscOrderItemPO>> selfInvoiceMap = new HashMap<>();
        // Items of the current settlement, narrowed by contract id, supply the self-invoiced
        // amounts. If there are none, totalInvoiceFee stays unset and every row skips the self-fee
        // step.
        if (reqBO.getFscOrderId() != null){
            //查询明细开票金额
            //查询结算单下金额总和
            FscOrderItemPO orderItemPO = new FscOrderItemPO();
            orderItemPO.setFscOrderId(reqBO.getFscOrderId());
            orderItemPO.setContractId(reqBO.getContractId());
            List<FscOrderItemPO> orderItemPOS = fscOrderItemMapper.getList(orderItemPO);
            if(!CollectionUtils.isEmpty(orderItemPOS)){
                // Null item amounts are skipped in this total.
                BigDecimal reduce = orderItemPOS.stream().map(FscOrderItemPO::getAmt).filter(Objects::nonNull).reduce(BigDecimal.ZERO, BigDecimal::add);
                rspBO.setTotalInvoiceFee(reduce);
                // Items are grouped by accept order id, so a row matches only when its map key is
                // that accept order id.
                selfInvoiceMap = orderItemPOS.stream().collect(Collectors.groupingBy(FscOrderItemPO::getAcceptOrderId));
            }
        }
        //查询已开票
        Map<Long, List<FscOrderItemPO>> billedInvoiceMap = new HashMap<>();
        //查询已开票金额
        //查询订单行项目数据
        FscOrderItemPO billedOrderItemQryPO = new FscOrderItemPO();
        // Already-invoiced items are looked up for every key of the full result, not only the
        // current page, so invoiceFee in the response covers the whole set.
        billedOrderItemQryPO.setAcceptOrderIds(totalAccetpOrderIdList);

        billedOrderItemQryPO.setMakeType(reqBO.getMakeType());
        billedOrderItemQryPO.setReceiveType(reqBO.getReceiveType());
        // Only items in these settlement statuses, with the refund flag at NO and the refund
        // exclusion flag set, count as invoiced.
        billedOrderItemQryPO.setFscOrderStatus(Arrays.asList(1002, 1020, 1012, 1013, 1022, 1023, 1003));
        billedOrderItemQryPO.setRefundFlag(FscConstants.FscRefundFlag.NO);
        billedOrderItemQryPO.setExclRefundFlag(1);
        List<FscOrderItemPO> billedOrderPo =fscOrderItemMapper.getList(billedOrderItemQryPO);
        if(!CollectionUtils.isEmpty(billedOrderPo)){
            billedInvoiceMap = billedOrderPo.stream().collect(Collectors.groupingBy(FscOrderItemPO::getAcceptOrderId));
            // Grand invoiced total over all matching items; null amounts are ignored.
            invoiceFee = billedOrderPo.stream().map(FscOrderItemPO::getAmt).filter(Objects::nonNull).reduce(BigDecimal.ZERO, BigDecimal::add);
        }

        // One row per entry of the paged map, and its key is used to look up both the self and the
        // invoiced item groups.
        for (Long key : fscOrderInfoBoMap.keySet()) {
            FscOrderInvoiceListBo invoiceListBo = new FscOrderInvoiceListBo();
            FscOrderInfoBO fscOrderInfoBO=fscOrderInfoBoMap.get(key);
            invoiceListBo.setPurchaseFee(fscOrderInfoBO.getInspTotalMoney());
            // The row's remaining amount is clamped at zero here separately, because the rows come
            // from the paged response rather than the full one clamped above.
            invoiceListBo.setLeaveInvoiceFee(fscOrderInfoBO.getInspInvoiceMoney());
            if (fscOrderInfoBO.getInspInvoiceMoney()!=null && fscOrderInfoBO.getInspInvoiceMoney().compareTo(BigDecimal.ZERO)<0){
                invoiceListBo.setLeaveInvoiceFee(BigDecimal.ZERO);
            }
            invoiceListBo.setOrderId(fscOrderInfoBO.getOrderId());
            invoiceListBo.setOrderNo(fscOrderInfoBO.getOrderNo());
            // objId is the accept order id in both settle types, while objCode switches between
            // order number and accept order number.
            invoiceListBo.setObjId(fscOrderInfoBO.getAcceptOrderId());
            if (FscConstants.SettleType.ORDER.equals(settleType)){
                invoiceListBo.setObjCode(fscOrderInfoBO.getOrderNo());
            }else {
                invoiceListBo.setObjCode(fscOrderInfoBO.getAcceptOrderNo());
            }
            // Self-invoiced amount and its tax are filled only when a settlement order was given
            // and it has items for this key; otherwise both stay unset.
            if (reqBO.getFscOrderId() != null && selfInvoiceMap.containsKey(key)){
                BigDecimal selfFee = BigDecimal.ZERO;
                for (FscOrderItemPO fscOrderItemPO : selfInvoiceMap.get(key)) {
                    selfFee = selfFee.add(fscOrderItemPO.getAmt());
                }
                invoiceListBo.setSelfInvoiceFee(selfFee);
                //税额
                BigDecimal taxAmt = selfInvoiceMap.get(key).stream().map(FscOrderItemPO::getTaxAmt).filter(Objects::nonNull).reduce(BigDecimal.ZERO, BigDecimal::add);
                invoiceListBo.setTaxFee(taxAmt);
            }
            // A key with no invoiced items gets zero, so the state checks below always have a
            // non-null invoiced amount.
            if(billedInvoiceMap.containsKey(key)){
                BigDecimal billedFee = BigDecimal.ZERO;
                for (FscOrderItemPO fscOrderItemPO : billedInvoiceMap.get(key)) {
                    billedFee = billedFee.add(fscOrderItemPO.getAmt());
                }
                invoiceListBo.setInvoiceFee(billedFee);
            }else {
                invoiceListBo.setInvoiceFee(BigDecimal.ZERO);
            }
            //待开票 amt = 0
            //部分开票 0 < amt < 采购金额
            //已开票 amt >= 采购金额
            if (invoiceListBo.getInvoiceFee().compareTo(BigDecimal.ZERO)==0){
                // State 1 needs an invoiced amount of exactly zero. With a purchase amount of 100,
                // an invoiced 40 gives state 2, and an invoiced 100 or 120 gives state 3.
                invoiceListBo.setInvoiceState(1);
                invoiceListBo.setInvoiceStateStr(FscOrderInvoiceListAbilityServiceImpl.TO_BE_INVOICE);
            }else if (invoiceListBo.getInvoiceFee().compareTo(invoiceListBo.getPurchaseFee())<0){
                invoiceListBo.setInvoiceState(2);
                invoiceListBo.setInvoiceStateStr(PART_INVOICED);
            }else if(invoiceListBo.getInvoiceFee().compareTo(invoiceListBo.getPurchaseFee())>=0){
                // When reached this test always holds, because the previous branch already took
                // every amount below the purchase amount.
                invoiceListBo.setInvoiceState(3);
                invoiceListBo.setInvoiceStateStr(INVOICED);
            }
            rows.add(invoiceListBo);
        }
        // Rows describe one page, while the three totals describe the full result.
        rspBO.setRows(rows);
        rspBO.setInvoiceFee(invoiceFee==null? BigDecimal.ZERO:invoiceFee);
        rspBO.setLeaveInvoiceFee(leaveInvoiceFee==null? BigDecimal.ZERO:leaveInvoiceFee);
        rspBO.setPurchaseFee(purchaseFee==null? BigDecimal.ZERO:purchaseFee);
        return rspBO;
    }

    /**
     * Request rules: a settlement order id or a non-empty objIdList is required, and objIdList
     * needs a settle type. For example, a settlement id with no list and no settle type passes,
     * because the settle type is then read from the settlement order.
     */
    private void vail(FscOrderInvoiceListAbilityReqBO reqBO){
        if(reqBO.getFscOrderId() == null && CollectionUtils.isEmpty(reqBO.getObjIdList())) {
            throw new FscBusinessException("198888", "入参结算单ID和objIdList不能同时为空！");
        }
        // The settle type is demanded only with an id list, since a settlement order id supplies
        // its own.
        if(!CollectionUtils.isEmpty(reqBO.getObjIdList()) && reqBO.getSettleType() == null) {
            throw new FscBusinessException("198888", "结算类型不能为空！");
        }
    }

    /**
     * 开票信息查询福利单
     */
    @Override
    @PostMapping("queryOrderInvoiceWelfareList")
    public FscOrderInvoiceListAbilityRspBO queryOrderInvoiceWelfareList(@RequestBody FscOrderInvoiceListAbilityReqBO reqBO) {
        vail(reqBO);
        FscOrderInvoiceListAbilityRspBO rspBO = new FscOrderInvoiceListAbilityRspBO();
        Integer settleType = reqBO.getSettleType();
        List<Long> objIds = reqBO.getObjIdList();
        List<FscOrderInvoiceListBo> rows = new ArrayList<>();
        BigDecimal purchaseFee = BigDecimal.ZERO,invoiceFee = BigDecimal.ZERO,leaveInvoiceFee = BigDecimal.ZERO;
        Map<Long, FscOrderInfoBO>  fscOrderInfoBoMap = new HashMap<>();
        // Loads the settlement order and overwrites the request's receive type, make type and
        // settle type, as in the order list method.
        if (reqBO.getFscOrderId() != null){
            //查询结算单信息
            FscOrderPO fscOrderPO = new FscOrderPO();
            fscOrderPO.setFscOrderId(reqBO.getFscOrderId());
            FscOrderPO modelBy = fscOrderMapper.getModelBy(fscOrderPO);
            if (modelBy == null){
                throw new FscBusinessException("198888", "未查询到结算单信息");
            }
            reqBO.setReceiveType(modelBy.getReceiveType());
            reqBO.setMakeType(modelBy.getMakeType());
            settleType = modelBy.getSettleType();
            //查询结算单关联订单明细
            FscOrderRelationPO fscOrderRelationPO = new FscOrderRelationPO();
            fscOrderRelationPO.setFscOrderId(reqBO.getFscOrderId());
            // Unlike queryOrderInvoiceList, the relation lookup here uses only the settlement id,
            // while the item lookup below still adds the contract id.
            List<FscOrderRelationPO> relationList=  fscOrderRelationMapper.getList(fscOrderRelationPO);
            if(CollectionUtils.isEmpty(relationList)){
                throw new FscBusinessException("198888", "未查询到结算单明细信息");
            }
            if (FscConstants.SettleType.ORDER.equals(settleType)){
                objIds = relationList.stream().map(e -> e.getOrderId()).collect(Collectors.toList());
            }else {
                objIds = relationList.stream().map(e -> e.getAcceptOrderId()).collect(Collectors.toList());
            }
        }
        List<Long> totalAccetpOrderIdList = new ArrayList<>();
        // Only INSPECTION triggers a query. For any other settle type the map and id list stay
        // empty, so the response has no rows, zero totals and no paging fields.
        if (FscConstants.SettleType.INSPECTION.equals(settleType)){
            //按验收单结算调订单中心分页查询验收单列表接口
            FscAcceptOrderListQueryAtomReqBO fscAcceptOrderListQueryAtomReqBO = new FscAcceptOrderListQueryAtomReqBO();
            fscAcceptOrderListQueryAtomReqBO.setInspectionVoucherIdList(objIds);
            fscAcceptOrderListQueryAtomReqBO.setPageNo(reqBO.getPageNo());
            fscAcceptOrderListQueryAtomReqBO.setPageSize(reqBO.getPageSize());
            fscAcceptOrderListQueryAtomReqBO.setReceiveType(reqBO.getReceiveType());
            // Purchase requests made through the e-commerce make type are sent with the operation
            // receive type.
            if (FscConstants.FscOrderReceiveType.PURCHASE.equals(reqBO.getReceiveType()) && FscConstants.FscOrderMakeType.ELECTRONIC_COMMERCE.equals(reqBO.getMakeType())){
                fscAcceptOrderListQueryAtomReqBO.setReceiveType(FscConstants.FscOrderReceiveType.OPERATION);
            }
            // Same relation-type chain as the acceptance branch above, evaluated on the caller's
            // receive type.
            fscAcceptOrderListQueryAtomReqBO.setRelType(FscConstants.FscRelType.TRADE_INVOICE);
            if (FscConstants.FscOrderReceiveType.OPERATION.equals(reqBO.getReceiveType())){
                fscAcceptOrderListQueryAtomReqBO.setRelType(FscConstants.FscRelType.PRO_INVOICE);
                List<Integer> relTypeList = new ArrayList<>();
                relTypeList.add(1);
                relTypeList.add(3);
                fscAcceptOrderListQueryAtomReqBO.setRelTypeList(relTypeList);
            }
            if (FscConstants.FscOrderReceiveType.PURCHASE.equals(reqBO.getReceiveType()) && !FscConstants.FscOrderMakeType.OPERTION.equals(reqBO.getMakeType())){
                fscAcceptOrderListQueryAtomReqBO.setRelType(FscConstants.FscRelType.MATCH_INVOICE);
            }
            // Only uncommitted relations are listed, and the exclusion flag is added only for an
            // existing settlement order.
            fscAcceptOrderListQueryAtomReqBO.setRelState(FscConstants.FscRelStatus.UNCOMMITTED);
            if (reqBO.getFscOrderId() != null){
                fscAcceptOrderListQueryAtomReqBO.setIsExclIsFscQuery(1);
            }
            fscAcceptOrderListQueryAtomReqBO.setIgnore(true);
            //查询履约完成单列表
            FscAcceptOrderListQueryAtomRspBO fscAcceptOrderListQueryAtomRspBO = fscAcceptOrderListQueryAtomService.queryWelfare(fscAcceptOrderListQueryAtomReqBO);
            if (null==fscAcceptOrderListQueryAtomRspBO.getFscOrderInfoBoMap()){
                throw new FscBusinessException("191014", "调用订单中心查询订单信息为空");
            }
            if(CollectionUtils.isEmpty(fscAcceptOrderListQueryAtomRspBO.getFscOrderInfoBoMap())){
                throw new FscBusinessException("191014", "调用订单中心查询订单信息为空");
            }

            fscOrderInfoBoMap = fscAcceptOrderListQueryAtomRspBO.getFscOrderInfoBoMap();
            //查出所有订单信息，用来计算 可开票余额
            fscAcceptOrderListQueryAtomReqBO.setPageSize(10000);
            fscAcceptOrderListQueryAtomReqBO.setPageNo(1);
            FscAcceptOrderListQueryAtomRspBO fscAcceptOrderListAllRspBO = fscAcceptOrderListQueryAtomService.queryWelfare(fscAcceptOrderListQueryAtomReqBO);


            // Sums purchase and remaining amounts over the full set, with negative remaining
            // amounts raised to zero, and collects every key for the invoiced-item lookup.
            for (Long key : fscAcceptOrderListAllRspBO.getFscOrderInfoBoMap().keySet()) {
                FscOrderInfoBO orderInfoBO = fscAcceptOrderListAllRspBO.getFscOrderInfoBoMap().get(key);
                purchaseFee = purchaseFee.add(orderInfoBO.getInspTotalMoney());
                if (orderInfoBO.getInspInvoiceMoney()!=null && orderInfoBO.getInspInvoiceMoney().compareTo(BigDecimal.ZERO)<0){
                    orderInfoBO.setInspInvoiceMoney(BigDecimal.ZERO);
                }
                leaveInvoiceFee = leaveInvoiceFee.add(orderInfoBO.getInspInvoiceMoney());
                totalAccetpOrderIdList.add(key);
            }
            rspBO.setRecordsTotal(fscAcceptOrderListQueryAtomRspBO.getRecordsTotal());
            rspBO.setTotal(fscAcceptOrderListQueryAtomRspBO.getTotal());
            rspBO.setPageNo(fscAcceptOrderListQueryAtomRspBO.getPageNo());
        }

        //按本次结算单开票
        Map<Long, List<FscOrderItemPO>> selfInvoiceMap = new HashMap<>();
        // Self-settlement items are grouped by accept order id. Their summed amount, with nulls
        // skipped, becomes totalInvoiceFee.
        if (reqBO.getFscOrderId() != null){
            //查询明细开票金额
            //查询结算单下金额总和
            FscOrderItemPO orderItemPO = new FscOrderItemPO();
            orderItemPO.setFscOrderId(reqBO.getFscOrderId());
            orderItemPO.setContractId(reqBO.getContractId());
            List<FscOrderItemPO> orderItemPOS = fscOrderItemMapper.getList(orderItemPO);
            if(!CollectionUtils.isEmpty(orderItemPOS)){
                BigDecimal reduce = orderItemPOS.stream().map(FscOrderItemPO::getAmt).filter(Objects::nonNull).reduce(BigDecimal.ZERO, BigDecimal::add);
                rspBO.setTotalInvoiceFee(reduce);
                selfInvoiceMap = orderItemPOS.stream().collect(Collectors.groupingBy(FscOrderItemPO::getAcceptOrderId));
            }
        }
        //查询已开票
        Map<Long, List<FscOrderItemPO>> billedInvoiceMap = new HashMap<>();
        //查询已开票金额
        //查询订单行项目数据
        FscOrderItemPO billedOrderItemQryPO = new FscOrderItemPO();
        billedOrderItemQryPO.setAcceptOrderIds(totalAccetpOrderIdList);

        billedOrderItemQryPO.setMakeType(reqBO.getMakeType());
        billedOrderItemQryPO.setReceiveType(reqBO.getReceiveType());
        // This endpoint counts as invoiced only items in these two settlement statuses, fewer than
        // the order list method accepts.
        billedOrderItemQryPO.setFscOrderStatus(Arrays.asList(1002, 1003));
        billedOrderItemQryPO.setRefundFlag(FscConstants.FscRefundFlag.NO);
        billedOrderItemQryPO.setExclRefundFlag(1);
        List<FscOrderItemPO> billedOrderPo =fscOrderItemMapper.getList(billedOrderItemQryPO);
        if(!CollectionUtils.isEmpty(billedOrderPo)){
            billedInvoiceMap = billedOrderPo.stream().collect(Collectors.groupingBy(FscOrderItemPO::getAcceptOrderId));
            // Grand invoiced total, ignoring items with no amount.
            invoiceFee = billedOrderPo.stream().map(FscOrderItemPO::getAmt).filter(Objects::nonNull).reduce(BigDecimal.ZERO, BigDecimal::add);
        }

        // Builds one row per paged entry in the same way as the order list method, except that no
        // tax amount is set.
        for (Long key : fscOrderInfoBoMap.keySet()) {
            FscOrderInvoiceListBo invoiceListBo = new FscOrderInvoiceListBo();
            FscOrderInfoBO fscOrderInfoBO=fscOrderInfoBoMap.get(key);
            invoiceListBo.setPurchaseFee(fscOrderInfoBO.getInspTotalMoney());
            invoiceListBo.setLeaveInvoiceFee(fscOrderInfoBO.getInspInvoiceMoney());
            if (fscOrderInfoBO.getInspInvoiceMoney()!=null && fscOrderInfoBO.getInspInvoiceMoney().compareTo(BigDecimal.ZERO)<0){
                invoiceListBo.setLeaveInvoiceFee(BigDecimal.ZERO);
            }
            invoiceListBo.setOrderId(fscOrderInfoBO.getOrderId());
            invoiceListBo.setOrderNo(fscOrderInfoBO.getOrderNo());
            invoiceListBo.setObjId(fscOrderInfoBO.getAcceptOrderId());
            if (FscConstants.SettleType.ORDER.equals(settleType)){
                invoiceListBo.setObjCode(fscOrderInfoBO.getOrderNo());
            }else {
                invoiceListBo.setObjCode(fscOrderInfoBO.getAcceptOrderNo());
            }
            // Self-invoiced amount is set only for rows whose accept order id has items on the
            // given settlement.
            if (reqBO.getFscOrderId() != null && selfInvoiceMap.containsKey(key)){
                BigDecimal selfFee = BigDecimal.ZERO;
                for (FscOrderItemPO fscOrderItemPO : selfInvoiceMap.get(key)) {
                    selfFee = selfFee.add(fscOrderItemPO.getAmt());
                }
                invoiceListBo.setSelfInvoiceFee(selfFee);
            }
            // Rows without invoiced items get zero, so a state is always chosen from a non-null
            // amount.
            if(billedInvoiceMap != null && billedInvoiceMap.containsKey(key)){
                BigDecimal billedFee = BigDecimal.ZERO;
                for (FscOrderItemPO fscOrderItemPO : billedInvoiceMap.get(key)) {
                    billedFee = billedFee.add(fscOrderItemPO.getAmt());
                }
                invoiceListBo.setInvoiceFee(billedFee);
            }else {
                invoiceListBo.setInvoiceFee(BigDecimal.ZERO);
            }
            //待开票 amt = 0
            //部分开票 0 < amt < 采购金额
            //已开票 amt >= 采购金额
            if (invoiceListBo.getInvoiceFee().compareTo(BigDecimal.ZERO)==0){
                // Same three-state rule: zero gives 1, below the purchase amount gives 2, and
                // otherwise 3.
                invoiceListBo.setInvoiceState(1);
                invoiceListBo.setInvoiceStateStr(FscOrderInvoiceListAbilityServiceImpl.TO_BE_INVOICE);
            }else if (invoiceListBo.getInvoiceFee().compareTo(invoiceListBo.getPurchaseFee())<0){
                invoiceListBo.setInvoiceState(2);
                invoiceListBo.setInvoiceStateStr(PART_INVOICED);
            }else if(invoiceListBo.getInvoiceFee().compareTo(invoiceListBo.getPurchaseFee())>=0){
                invoiceListBo.setInvoiceState(3);
                invoiceListBo.setInvoiceStateStr(INVOICED);
            }
            rows.add(invoiceListBo);
        }
        // Rows cover the requested page, while the totals cover the full welfare result.
        rspBO.setRows(rows);
        rspBO.setInvoiceFee(invoiceFee==null? BigDecimal.ZERO:invoiceFee);
        rspBO.setLeaveInvoiceFee(leaveInvoiceFee==null? BigDecimal.ZERO:leaveInvoiceFee);
        rspBO.setPurchaseFee(purchaseFee==null? BigDecimal.ZERO:purchaseFee);
        return rspBO;
    }

}
