/*
 * Builds one page of invoice rows, with totals, for a temporary settlement order under a contract,
 * and serves it over HTTP. checkInput runs first, then the temporary relation rows give either
 * sale order ids or inspection voucher ids, depending on the settle type. The matching atom
 * service is called twice: once with the caller's paging for the rows, and once with page 1 and
 * size 10000 for the totals. Invoiced amounts come from order items, grouped by accept order id.
 * Temporary amounts come from temporary items, and the settle state can replace them.
 */
package com.zenronix.fsc.bill.ability.impl.finance;

import com.alibaba.fastjson.JSONObject;
import com.zenronix.fsc.bill.ability.api.finance.FscFinanceInvoiceTempAbilityService;
import com.zenronix.fsc.bill.ability.bo.FscOrderInvoiceListAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscOrderInvoiceListAbilityRspBO;
import com.zenronix.fsc.bill.ability.bo.FscOrderInvoiceListBo;
import com.zenronix.fsc.bill.ability.enums.FscSettleStateEnum;
import com.zenronix.fsc.bo.FscOrderInfoBO;
import com.zenronix.fsc.busibase.atom.api.FscAcceptOrderListQueryAtomService;
import com.zenronix.fsc.busibase.atom.api.FscSaleOrderListQueryAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscAcceptOrderListQueryAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscAcceptOrderListQueryAtomRspBO;
import com.zenronix.fsc.busibase.atom.bo.FscSaleOrderListQueryAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscSaleOrderListQueryAtomRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscOrderItemMapper;
import com.zenronix.fsc.dao.FscOrderItemTempMapper;
import com.zenronix.fsc.dao.FscOrderRelationTempMapper;
import com.zenronix.fsc.enums.FscOrderTypeEnum;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscOrderItemPO;
import com.zenronix.fsc.po.FscOrderItemTempPO;
import com.zenronix.fsc.po.FscOrderRelationTempPO;
import com.zenronix.fsc.utils.BigDecimalConvert;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import javax.annotation.Resource;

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
 * Spring REST controller whose request path carries the service interface's name, so
 * queryTempInvoiceList is reachable as a POST at that path plus "queryTempInvoiceList".
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.finance.FscFinanceInvoiceTempAbilityService")
public class FscFinanceInvoiceTempAbilityServiceImpl implements FscFinanceInvoiceTempAbilityService {

    private static final Logger log = LoggerFactory.getLogger(FscFinanceInvoiceTempAbilityServiceImpl.class);

    /**
     * Used only when the settle type is not ORDER, to query orders linked to inspection vouchers.
     */
    @Autowired
    private FscAcceptOrderListQueryAtomService fscAcceptOrderListQueryAtomService;

    /**
     * Source of invoiced amounts: order items whose settlement is in one of the listed statuses,
     * matched by accept order id.
     */
    @Autowired
    private FscOrderItemMapper fscOrderItemMapper;

    /**
     * Temporary items of the settlement, summed per accept order id into the default temporary
     * invoice fee of each row.
     */
    @Resource
    private FscOrderItemTempMapper fscOrderItemTempMapper;

    /**
     * Links the settlement and contract to sale order ids or accept order ids; its first row also
     * holds the stored settle state that the row loop compares against.
     */
    @Resource
    private FscOrderRelationTempMapper fscOrderRelationTempMapper;
    /**
     * Used only for ORDER settlement, to query sale orders by id.
     */
    @Autowired
    private FscSaleOrderListQueryAtomService fscSaleOrderListQueryAtomService;
    /**
     * Label paired with invoice state 3, set when the invoiced amount reaches the purchase amount.
     */
    private static final String INVOICED = "已开票";

    /**
     * Label paired with invoice state 2.
     */
    private static final String PART_INVOICED = "部分开票";

    /**
     * Label paired with invoice state 1, set when nothing has been invoiced.
     */
    private static final String TO_BE_INVOICE = "待开票";

    /**
     * Tab id sent with every sale order query, read from the property saleOrderTabId, with 30001
     * as the default.
     */
    @Value("${saleOrderTabId:30001}")
    private Integer SALE_ORDER_TAB_ID;

    /**
     * Returns the current page of rows plus totals; failures surface as FscBusinessException
     * rather than a non-success code, so the success code set below is the only one this method
     * writes.
     */
    @BigDecimalConvert(2)
    @PostMapping("queryTempInvoiceList")
    public FscOrderInvoiceListAbilityRspBO queryTempInvoiceList(@RequestBody FscOrderInvoiceListAbilityReqBO reqBO) {
        // After this call fscOrderId and contractId are non-null, which makes the contractId test
        // in the row loop and the fscOrderId test in the accept-order branch always pass.
        checkInput(reqBO);
        FscOrderInvoiceListAbilityRspBO rspBO = new FscOrderInvoiceListAbilityRspBO();

        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        Integer settleType = reqBO.getSettleType();
        List<Long> objIds = reqBO.getObjIdList();
        List<FscOrderInvoiceListBo> rows = new ArrayList<>();
        // 采购单总金额
        BigDecimal purchaseFee = BigDecimal.ZERO;
        // 已开票总金额
        BigDecimal invoiceFee = BigDecimal.ZERO;
        // 剩余开票总金额
        BigDecimal leaveInvoiceFee = BigDecimal.ZERO;
        // Its keys drive the rows; it is replaced by the paged query result in either branch.
        Map<Long, FscOrderInfoBO> fscOrderInfoBoMap = new HashMap<>();
        // 查询临时结算单对应质检单关系
        FscOrderRelationTempPO fscOrderRelationTempPO = new FscOrderRelationTempPO();
        fscOrderRelationTempPO.setFscOrderId(reqBO.getFscOrderId());
        fscOrderRelationTempPO.setContractId(reqBO.getContractId());
        // Relation rows are matched on settlement id and contract id; with none, an empty page is
        // returned that echoes the requested page number and reports zero records.
        List<FscOrderRelationTempPO> fscOrderRelationTempPOList = fscOrderRelationTempMapper.getList(fscOrderRelationTempPO);
        if(CollectionUtils.isEmpty(fscOrderRelationTempPOList)){
            rspBO.setRecordsTotal(0);
            rspBO.setTotal(0);
            rspBO.setPageNo(reqBO.getPageNo());
            rspBO.setRows(rows);
            return rspBO;
        }
        // 订单维度查询代开专票
        if(FscConstants.SettleType.ORDER.equals(settleType)){
            // 售销订单id关联采购单id
            objIds = fscOrderRelationTempPOList.stream().map(FscOrderRelationTempPO::getOrderId).collect(Collectors.toList());
        } else{
            // 质检单id关联采购单id
            objIds = fscOrderRelationTempPOList.stream().map(FscOrderRelationTempPO::getAcceptOrderId).collect(Collectors.toList());
        }
        // Collects the keys of the unpaged result, so invoiced totals cover every matching order
        // and not just the current page.
        List<Long> totalAccetpOrderIdList = new ArrayList<>();
        if(FscConstants.SettleType.ORDER.equals(settleType)) {
            FscSaleOrderListQueryAtomReqBO fscSaleOrderListQueryAtomReqBO = new FscSaleOrderListQueryAtomReqBO();
            fscSaleOrderListQueryAtomReqBO.setOrderIds(objIds);
            // Holds the receive type sent to the order query; the rel type checks below read the
            // request's original receive type, not this possibly overridden value.
            fscSaleOrderListQueryAtomReqBO.setReceiveType(reqBO.getReceiveType());
            // 采购类型且电商制单时按运营查询逻辑进行查询
            if (FscConstants.FscOrderReceiveType.PURCHASE.equals(reqBO.getReceiveType())
                && FscConstants.FscOrderMakeType.ELECTRONIC_COMMERCE.equals(reqBO.getMakeType())) {
                fscSaleOrderListQueryAtomReqBO.setReceiveType(FscConstants.FscOrderReceiveType.OPERATION);
            }
            // Later checks overwrite earlier ones, so the last matching rule wins; for example, a
            // PURCHASE request whose make type is not OPERTION ends with MATCH_INVOICE, even if it
            // was switched to OPERATION at the receive-type step above.
            fscSaleOrderListQueryAtomReqBO.setRelType(FscConstants.FscRelType.TRADE_INVOICE);
            if( FscConstants.FscOrderReceiveType.OPERATION.equals(reqBO.getReceiveType())) {
                fscSaleOrderListQueryAtomReqBO.setRelType(FscConstants.FscRelType.PRO_INVOICE);
            }
            if( FscConstants.FscOrderReceiveType.PURCHASE.equals(reqBO.getReceiveType())&&
                    !FscConstants.FscOrderMakeType.OPERTION.equals(reqBO.getMakeType())) {
                fscSaleOrderListQueryAtomReqBO.setRelType(FscConstants.FscRelType.MATCH_INVOICE);
            }
            // INDIVIDUAL gets its own rel type only in this branch; the accept-order branch has no
            // such check.
            if( FscConstants.FscOrderReceiveType.INDIVIDUAL.equals(reqBO.getReceiveType())) {
                fscSaleOrderListQueryAtomReqBO.setRelType(FscConstants.FscRelType.INDIVIDUAL_TYPE);
            }
            fscSaleOrderListQueryAtomReqBO.setTabId(SALE_ORDER_TAB_ID);
            fscSaleOrderListQueryAtomReqBO.setIsAfterSales(false);
            fscSaleOrderListQueryAtomReqBO.setPageNo(reqBO.getPageNo());
            fscSaleOrderListQueryAtomReqBO.setPageSize(reqBO.getPageSize());
            // Paged query; its map becomes the rows, and its record counts and page number go to
            // the response.
            FscSaleOrderListQueryAtomRspBO  fscSaleOrderListQueryAtomRspBO =  fscSaleOrderListQueryAtomService.qrySaleOrderList(fscSaleOrderListQueryAtomReqBO);
            log.debug("查询销售订单出参："+ JSONObject.toJSONString(fscSaleOrderListQueryAtomRspBO));
            // A null map and an empty map both fail with the same code, 191014.
            if (null == fscSaleOrderListQueryAtomRspBO.getFscOrderInfoBoMap()) {
                throw new FscBusinessException("191014", "调用订单中心查询订单信息为空");
            }
            if (CollectionUtils.isEmpty(fscSaleOrderListQueryAtomRspBO.getFscOrderInfoBoMap())) {
                throw new FscBusinessException("191014", "调用订单中心查询订单信息为空");
            }
            log.debug("查询销售订单出参："+ JSONObject.toJSONString(fscSaleOrderListQueryAtomRspBO));
            // The same request is reused with page 1 and size 10000 to fetch all orders for the
            // totals, so the totals cover only what this single call returns.
            fscSaleOrderListQueryAtomReqBO.setPageSize(10000);
            fscSaleOrderListQueryAtomReqBO.setPageNo(1);
            FscSaleOrderListQueryAtomRspBO  fscSaleOrderListAllRspBO =  fscSaleOrderListQueryAtomService.qrySaleOrderList(fscSaleOrderListQueryAtomReqBO);
            if (CollectionUtils.isEmpty(fscSaleOrderListAllRspBO.getFscOrderInfoBoMap())) {
                throw new FscBusinessException("191014", "调用订单中心查询订单信息为空");
            }
            // 剩余可开票金额为负时按0计算
            for (Long key : fscSaleOrderListAllRspBO.getFscOrderInfoBoMap().keySet()) {
                FscOrderInfoBO orderInfoBO = fscSaleOrderListAllRspBO.getFscOrderInfoBoMap().get(key);
                if(orderInfoBO.getInspInvoiceMoney()!=null&&orderInfoBO.getInspInvoiceMoney().compareTo(BigDecimal.ZERO)<0){
                    orderInfoBO.setInspInvoiceMoney(BigDecimal.ZERO);
                }
                if(orderInfoBO.getInspInvoiceMoney()!=null){
                    leaveInvoiceFee = leaveInvoiceFee.add(orderInfoBO.getInspInvoiceMoney());
                }
                totalAccetpOrderIdList.add(key);
            }
            // Rows are built from the paged result; the clamping above acts on the objects of the
            // unpaged call.
            fscOrderInfoBoMap = fscSaleOrderListQueryAtomRspBO.getFscOrderInfoBoMap();
            rspBO.setRecordsTotal(fscSaleOrderListQueryAtomRspBO.getRecordsTotal());
            rspBO.setTotal(fscSaleOrderListQueryAtomRspBO.getTotal());
            rspBO.setPageNo(fscSaleOrderListQueryAtomRspBO.getPageNo());
        }else {
            // Inspection-voucher settlement: orders are looked up through the accept order atom
            // service by voucher ids.
            FscAcceptOrderListQueryAtomReqBO fscAcceptOrderListQueryAtomReqBO = new FscAcceptOrderListQueryAtomReqBO();
            // 查询关联的质检单下的订单信息
            fscAcceptOrderListQueryAtomReqBO.setInspectionVoucherIdList(objIds);
            fscAcceptOrderListQueryAtomReqBO.setPageNo(reqBO.getPageNo());
            fscAcceptOrderListQueryAtomReqBO.setPageSize(reqBO.getPageSize());
            fscAcceptOrderListQueryAtomReqBO.setReceiveType(reqBO.getReceiveType());
            // 采购类型且电商制单时按运营查询逻辑进行查询
            if(FscConstants.FscOrderReceiveType.PURCHASE.equals(reqBO.getReceiveType())
                    && FscConstants.FscOrderMakeType.ELECTRONIC_COMMERCE.equals(reqBO.getMakeType())){
                fscAcceptOrderListQueryAtomReqBO.setReceiveType(FscConstants.FscOrderReceiveType.OPERATION);
            }
            fscAcceptOrderListQueryAtomReqBO.setRelType(FscConstants.FscRelType.TRADE_INVOICE);
            // OPERATION additionally sends a rel type list holding 1 and 3 alongside PRO_INVOICE.
            if(FscConstants.FscOrderReceiveType.OPERATION.equals(reqBO.getReceiveType())) {
                fscAcceptOrderListQueryAtomReqBO.setRelType(FscConstants.FscRelType.PRO_INVOICE);
                List<Integer> relTypeList=new ArrayList<>();
                relTypeList.add(1);
                relTypeList.add(3);
                fscAcceptOrderListQueryAtomReqBO.setRelTypeList(relTypeList);
            }
            if (FscConstants.FscOrderReceiveType.PURCHASE.equals(reqBO.getReceiveType()) &&
                    !FscConstants.FscOrderMakeType.OPERTION.equals(reqBO.getMakeType())) {
                fscAcceptOrderListQueryAtomReqBO.setRelType(FscConstants.FscRelType.MATCH_INVOICE);
            }
            // Only relations in the uncommitted state are requested.
            fscAcceptOrderListQueryAtomReqBO.setRelState(FscConstants.FscRelStatus.UNCOMMITTED);
            // fscOrderId is always set after checkInput, so this flag is always sent as 1.
            if (reqBO.getFscOrderId() != null) {
                fscAcceptOrderListQueryAtomReqBO.setIsExclIsFscQuery(1);
            }
            fscAcceptOrderListQueryAtomReqBO.setIgnore(true);
            // 调用原子查询质检单号所对应的订单数据
            FscAcceptOrderListQueryAtomRspBO fscAcceptOrderListQueryAtomRspBO = fscAcceptOrderListQueryAtomService.query(fscAcceptOrderListQueryAtomReqBO);
            if (null == fscAcceptOrderListQueryAtomRspBO.getFscOrderInfoBoMap()) {
                throw new FscBusinessException("191014", "调用订单中心查询订单信息为空");
            }
            if (CollectionUtils.isEmpty(fscAcceptOrderListQueryAtomRspBO.getFscOrderInfoBoMap())) {
                throw new FscBusinessException("191014", "调用订单中心查询订单信息为空");
            }
            // Rows come from the paged call, captured before the request is reused for the unpaged
            // call.
            fscOrderInfoBoMap = fscAcceptOrderListQueryAtomRspBO.getFscOrderInfoBoMap();
            fscAcceptOrderListQueryAtomReqBO.setPageSize(10000);
            fscAcceptOrderListQueryAtomReqBO.setPageNo(1);
            // The unpaged result feeds purchaseFee, leaveInvoiceFee and the id list for the
            // invoiced query; unlike the paged result, its map is not null-checked before use.
            FscAcceptOrderListQueryAtomRspBO fscAcceptOrderListAllRspBO = fscAcceptOrderListQueryAtomService.query(fscAcceptOrderListQueryAtomReqBO);
            for (Long key : fscAcceptOrderListAllRspBO.getFscOrderInfoBoMap().keySet()) {
                FscOrderInfoBO orderInfoBO = fscAcceptOrderListAllRspBO.getFscOrderInfoBoMap().get(key);
                purchaseFee = purchaseFee.add(orderInfoBO.getInspTotalMoney());
                if(orderInfoBO.getInspInvoiceMoney()!=null&&orderInfoBO.getInspInvoiceMoney().compareTo(BigDecimal.ZERO)<0){
                    orderInfoBO.setInspInvoiceMoney(BigDecimal.ZERO);
                }
                if(orderInfoBO.getInspInvoiceMoney()!=null){
                    leaveInvoiceFee = leaveInvoiceFee.add(orderInfoBO.getInspInvoiceMoney());
                }
                totalAccetpOrderIdList.add(key);
            }
            rspBO.setRecordsTotal(fscAcceptOrderListQueryAtomRspBO.getRecordsTotal());
            rspBO.setTotal(fscAcceptOrderListQueryAtomRspBO.getTotal());
            rspBO.setPageNo(fscAcceptOrderListQueryAtomRspBO.getPageNo());
        }
        // 查询临时结算单明细开票金额
        Map<Long, BigDecimal> selfInvoiceTempMap = new HashMap<>();
        // Temporary items are grouped by accept order id and their amounts added. For example, two
        // items for id 7 with 100 and 50 map 7 to 150.
        FscOrderItemTempPO fscOrderItemTempPO = new FscOrderItemTempPO();
        fscOrderItemTempPO.setFscOrderId(reqBO.getFscOrderId());
        fscOrderItemTempPO.setContractId(reqBO.getContractId());
        // 按采购单id汇总临时开票金额
        List<FscOrderItemTempPO> fscOrderItemTempPOList = fscOrderItemTempMapper.getList(fscOrderItemTempPO);
        if(!CollectionUtils.isEmpty(fscOrderItemTempPOList)){
            selfInvoiceTempMap = fscOrderItemTempPOList.stream()
                    .collect(Collectors.groupingBy(FscOrderItemTempPO::getAcceptOrderId,
                            Collectors.mapping(FscOrderItemTempPO::getAmt,
                                    Collectors.reducing(BigDecimal.ZERO, BigDecimal::add))));
        }
        // 指定结算单状态下的开票金额之和
        Map<Long, BigDecimal> billedInvoiceMap = new HashMap<>();
        // Invoiced items are limited to the collected order ids, the request's make and receive
        // types, the listed settlement statuses, and items not refunded.
        FscOrderItemPO billedOrderItemQryPO = new FscOrderItemPO();
        billedOrderItemQryPO.setAcceptOrderIds(totalAccetpOrderIdList);
        billedOrderItemQryPO.setMakeType(reqBO.getMakeType());
        billedOrderItemQryPO.setReceiveType(reqBO.getReceiveType());
        billedOrderItemQryPO.setFscOrderStatus(Arrays.asList(1002, 1020, 1012, 1013, 1022, 1023, 1003));
        // 已退款订单金额去除
        billedOrderItemQryPO.setRefundFlag(FscConstants.FscRefundFlag.NO);
        billedOrderItemQryPO.setExclRefundFlag(1);
        List<FscOrderItemPO> billedOrderPo = fscOrderItemMapper.getList(billedOrderItemQryPO);
        // Per-id sums feed each row's invoiceFee; the grand total skips null amounts and is
        // reported as the response's invoiceFee.
        if (!CollectionUtils.isEmpty(billedOrderPo)) {
            // 根据采购单id统计已开票金额，用于赋值
            billedInvoiceMap = billedOrderPo.stream().collect(Collectors.groupingBy(
                    FscOrderItemPO::getAcceptOrderId, Collectors.mapping(FscOrderItemPO::getAmt,
                            Collectors.reducing(BigDecimal.ZERO, BigDecimal::add))));
            // 已开票总金额
            invoiceFee = billedOrderPo.stream().map(FscOrderItemPO::getAmt).filter(Objects::nonNull).reduce(BigDecimal.ZERO, BigDecimal::add);
        }
        // 循环赋值
        for (Long key : fscOrderInfoBoMap.keySet()) {
            FscOrderInvoiceListBo invoiceListBo = new FscOrderInvoiceListBo();
            FscOrderInfoBO fscOrderInfoBO = fscOrderInfoBoMap.get(key);
            // 采购单总金额
            invoiceListBo.setPurchaseFee(fscOrderInfoBO.getInspTotalMoney());
            // 剩余开票金额
            invoiceListBo.setLeaveInvoiceFee(fscOrderInfoBO.getInspInvoiceMoney());
            // Each row gets its own clamp, because the paged objects are not the ones clamped
            // earlier.
            if(fscOrderInfoBO.getInspInvoiceMoney()!=null&&fscOrderInfoBO.getInspInvoiceMoney().compareTo(BigDecimal.ZERO)<0){
                invoiceListBo.setLeaveInvoiceFee(BigDecimal.ZERO);
            }
            invoiceListBo.setOrderId(fscOrderInfoBO.getOrderId());
            invoiceListBo.setOrderNo(fscOrderInfoBO.getOrderNo());
            invoiceListBo.setObjId(fscOrderInfoBO.getAcceptOrderId());
            // ORDER settlement shows the order number as the object code; otherwise the accept
            // order number is shown.
            if(FscConstants.SettleType.ORDER.equals(settleType)){
                invoiceListBo.setObjCode(fscOrderInfoBO.getOrderNo());
            }else {
                invoiceListBo.setObjCode(fscOrderInfoBO.getAcceptOrderNo());
            }
            // 采购单已开票的总金额
            if (!CollectionUtils.isEmpty(billedInvoiceMap) && billedInvoiceMap.containsKey(key)) {
                invoiceListBo.setInvoiceFee(billedInvoiceMap.get(key));
            } else {
                invoiceListBo.setInvoiceFee(BigDecimal.ZERO);
            }
            // 开票状态
            if (invoiceListBo.getInvoiceFee().compareTo(BigDecimal.ZERO) == 0) {
                invoiceListBo.setInvoiceState(1);
                invoiceListBo.setInvoiceStateStr(TO_BE_INVOICE);
            } else if (invoiceListBo.getInvoiceFee().compareTo(invoiceListBo.getPurchaseFee()) < 0) {
                invoiceListBo.setInvoiceState(2);
                invoiceListBo.setInvoiceStateStr(PART_INVOICED);
            } else if (invoiceListBo.getInvoiceFee().compareTo(invoiceListBo.getPurchaseFee()) >= 0) {
                invoiceListBo.setInvoiceState(3);
                invoiceListBo.setInvoiceStateStr(INVOICED);
            }
            // Since contractId is always set here, only rows with temporary items get a temporary
            // fee; other rows keep it null and are skipped in the page total.
            if(Objects.nonNull(reqBO.getContractId()) && selfInvoiceTempMap.containsKey(key)){
                // 当结算单质保金类型发生变化
                if(!Objects.isNull(reqBO.getSettleState()) && (!Objects.nonNull(fscOrderRelationTempPOList.get(0).getSettleState()) || !fscOrderRelationTempPOList.get(0).getSettleState().equals(reqBO.getSettleState()))){
                    // 质保金结算
                    if(FscSettleStateEnum.QUALITY.getCode().equals(reqBO.getSettleState())){
                        // Quality-deposit settlement takes the remaining quality amount, or zero
                        // when it is absent.
                        invoiceListBo.setSelfInvoiceFeeTemp(Objects.nonNull(fscOrderInfoBO.getDownTotalLeaveInvoiceQualityAmt()) ? fscOrderInfoBO.getDownTotalLeaveInvoiceQualityAmt() : BigDecimal.ZERO);
                    }else if(FscSettleStateEnum.INSPECTION.getCode().equals(reqBO.getSettleState())){
                        // 个人商超订单取积分服务费，其余扣除质保金部分
                        if(FscOrderTypeEnum.INDIVIDUAL_SUPERMARKET.getCode().equals(fscOrderInfoBO.getOrderType())){
                            invoiceListBo.setSelfInvoiceFeeTemp(fscOrderInfoBO.getIntegralFee());
                        }else {
                            invoiceListBo.setSelfInvoiceFeeTemp(Objects.nonNull(fscOrderInfoBO.getDownTotalLeaveInvoiceQualityAmt()) ? fscOrderInfoBO.getInspInvoiceMoney().subtract(fscOrderInfoBO.getDownTotalLeaveInvoiceQualityAmt()) : fscOrderInfoBO.getInspInvoiceMoney());
                        }
                    }else if(FscSettleStateEnum.INSPECTION_QUALITY.getCode().equals(reqBO.getSettleState())){
                        // Combined settlement takes the whole remaining amount; a settle state
                        // matching none of the three codes leaves the fee null.
                        invoiceListBo.setSelfInvoiceFeeTemp(fscOrderInfoBO.getInspInvoiceMoney());
                    }
                }else {
                    invoiceListBo.setSelfInvoiceFeeTemp(selfInvoiceTempMap.get(key));
                }
            }
            rows.add(invoiceListBo);
        }
        // Summed over the current page's rows only, skipping nulls; the other totals use the
        // unpaged result.
        BigDecimal totalInvoiceFeeTemp = rows.stream().map(FscOrderInvoiceListBo::getSelfInvoiceFeeTemp).filter(Objects::nonNull).reduce(BigDecimal.ZERO, BigDecimal::add);
        rspBO.setTotalInvoiceFeeTemp(totalInvoiceFeeTemp);
        rspBO.setRows(rows);
        rspBO.setInvoiceFee(invoiceFee == null ? BigDecimal.ZERO : invoiceFee);
        rspBO.setLeaveInvoiceFee(leaveInvoiceFee == null ? BigDecimal.ZERO : leaveInvoiceFee);
        rspBO.setPurchaseFee(purchaseFee == null ? BigDecimal.ZERO : purchaseFee);
        return rspBO;
    }

    /**
     * Every failure uses code 191000. A settle type is required only when object ids are passed;
     * with no ids and no settle type, ORDER does not match null, so the inspection-voucher branch
     * runs.
     */
    private void checkInput(FscOrderInvoiceListAbilityReqBO reqBO) {

        if (Objects.isNull(reqBO)) {
            throw new FscBusinessException("191000", "入参不能为空！");
        }
        // 结算单Id为空报错
        if (Objects.isNull(reqBO.getFscOrderId())) {
            throw new FscBusinessException("191000", "入参结算单ID不能为空！");
        }
        // 合同id为空报错
        if (Objects.isNull(reqBO.getContractId())) {
            throw new FscBusinessException("191000", "入参合同ID不能为空！");
        }
        // 传入对象ID时结算类型必填
        if (!CollectionUtils.isEmpty(reqBO.getObjIdList())) {
            if (reqBO.getSettleType() == null) {
                throw new FscBusinessException("191000", "结算类型不能为空！");
            }
        }
    }

}
