/*
 * Exposes a POST endpoint that cancels the settlement documents linked to one business order. It
 * first reads the order's relation rows for the tenant and keeps only those with a positive
 * charge. It then loads the matching settlement orders and skips those already cancelled or in
 * state 1099. For each invoice-flow settlement order, and for the pay order found for it, it
 * builds a cancel entry with a deduction amount. It writes one cancel record per entry, then calls
 * the busi cancel service, then the zdToShared send for each entry that service returns, and
 * finally the sync service for each entry.
 */
package com.zenronix.fsc.common.ability.impl;

import cn.hutool.core.util.ObjectUtil;

import com.ohaotian.plugin.base.exception.ZTBusinessException;
import com.ohaotian.plugin.db.Sequence;
import com.zenronix.fsc.busibase.external.api.bo.FscServiceFeePdfQryListBO;
import com.zenronix.fsc.busibase.external.api.bo.FscUocFeeServiceInspectionDetailsListPageQueryReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscUocFeeServicePdfInspectionDetailsListPageQueryRspBO;
import com.zenronix.fsc.busibase.external.api.uoc.FscUocFeeServicePdfInspectionDetailsListPageQueryService;
import com.zenronix.fsc.common.ability.api.FscCancelOrderAbilityService;
import com.zenronix.fsc.common.ability.api.FscComOrderSyncAbilityService;
import com.zenronix.fsc.common.ability.bo.FscCancelOrderAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscCancelOrderAbilityRspBO;
import com.zenronix.fsc.common.ability.bo.FscComOrderListSyncAbilityReqBO;
import com.zenronix.fsc.common.busi.api.FscCancelOrderBusiService;
import com.zenronix.fsc.common.busi.api.FscCancelOrderByZdToSharedSendService;
import com.zenronix.fsc.common.busi.bo.FscCancelOrderBO;
import com.zenronix.fsc.common.busi.bo.FscCancelOrderBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscCancelOrderBusiRspBO;
import com.zenronix.fsc.common.busi.bo.FscCancelOrderByZdToSharedSendBO;
import com.zenronix.fsc.common.busi.bo.FscCancelOrderByZdToSharedSendReqBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscOrderCancelMapper;
import com.zenronix.fsc.dao.FscOrderItemMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.FscOrderRelationMapper;
import com.zenronix.fsc.po.FscOrderCancelPO;
import com.zenronix.fsc.po.FscOrderItemPO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.po.FscOrderRelationPO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscCancelOrderAbilityService")
public class FscCancelOrderAbilityServiceImpl implements FscCancelOrderAbilityService {
    private static final Logger log = LoggerFactory.getLogger(FscCancelOrderAbilityServiceImpl.class);

    @Autowired
    private FscOrderRelationMapper fscOrderRelationMapper;
    @Autowired
    private FscOrderMapper fscOrderMapper;
    @Autowired
    private FscCancelOrderBusiService fscCancelOrderBusiService;
    @Autowired
    private FscOrderItemMapper fscOrderItemMapper;
    @Autowired
    private FscOrderCancelMapper fscOrderCancelMapper;
    @Autowired
    private FscUocFeeServicePdfInspectionDetailsListPageQueryService fscUocFeeServicePdfInspectionDetailsListPageQueryService;

    @Autowired
    private FscComOrderSyncAbilityService fscComOrderSyncAbilityService;

    @Autowired
    private FscCancelOrderByZdToSharedSendService fscCancelOrderByZdToSharedSendService;

    /**
     * Starts from a success response with code "0000". Missing relations, or only zero-charge
     * relations, return code "190000" at once and change nothing. A failed busi call throws
     * ZTBusinessException instead of returning an error code.
     */
    @PostMapping("cancelOrder")
    @Override
    public FscCancelOrderAbilityRspBO cancelOrder(@RequestBody FscCancelOrderAbilityReqBO reqBO) {
        FscCancelOrderAbilityRspBO rspBO = new FscCancelOrderAbilityRspBO();
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        //1、根据订单id查询结算单关联关系
        FscOrderRelationPO fscOrderRelationPO = new FscOrderRelationPO();
        fscOrderRelationPO.setOrderId(reqBO.getOrderId());
        //租户id
        fscOrderRelationPO.setSysTenantId(reqBO.getSysTenantId());
        // The relation query is scoped by both order id and tenant id, so relations of the same
        // order id under another tenant are not found.
        List<FscOrderRelationPO> fscOrderRelationPOS = fscOrderRelationMapper.getList(fscOrderRelationPO);
        if (ObjectUtil.isEmpty(fscOrderRelationPOS)) {
            rspBO.setRespCode("190000");
            rspBO.setRespDesc("未查询到订单所关联的结算单");
            return rspBO;
        }
        //排除金额为0的订单关联  结算单id集合
        List<Long> fscOrderIds = fscOrderRelationPOS.stream().filter(bo -> !ObjectUtil.isEmpty(bo.getOrderTotalCharge()) && bo.getOrderTotalCharge().compareTo(BigDecimal.ZERO) > 0).map(FscOrderRelationPO::getFscOrderId).collect(Collectors.toList());
        if (ObjectUtil.isEmpty(fscOrderIds)) {
            rspBO.setRespCode("190000");
            rspBO.setRespDesc("订单所关联的金额为零");
            return rspBO;
        }
        //排除金额为0的订单关联
        Map<Long, List<FscOrderRelationPO>> fscOrderRelationPOListMap = fscOrderRelationPOS.stream().filter(bo -> !ObjectUtil.isEmpty(bo.getOrderTotalCharge()) && bo.getOrderTotalCharge().compareTo(BigDecimal.ZERO) > 0).collect(Collectors.groupingBy(FscOrderRelationPO::getFscOrderId));
        FscOrderPO fscOrderPO = new FscOrderPO();
        fscOrderPO.setFscOrderIds(fscOrderIds);
        //排除状态为1099的结算单
        fscOrderPO.setNotOrderState(1099);
        fscOrderPO.setSysTenantId(reqBO.getSysTenantId());
        List<FscOrderPO> fscOrderPOList = fscOrderMapper.getList(fscOrderPO);
        FscCancelOrderBusiReqBO fscCancelOrderBusiReqBO = new FscCancelOrderBusiReqBO();
        fscCancelOrderBusiReqBO.setUserId(reqBO.getUserId());
        fscCancelOrderBusiReqBO.setName(reqBO.getName());
        fscCancelOrderBusiReqBO.setOrgId(reqBO.getOrgId());
        fscCancelOrderBusiReqBO.setOrgName(reqBO.getOrgName());
        List<FscCancelOrderBO> fscCancelOrderBOList = new ArrayList<>();
        //封装需要关闭的结算单和付款单
        for (FscOrderPO orderInfo : fscOrderPOList) {
            //跳过已取消的结算单
            if (FscConstants.FscPayOrderState.CANCEL.equals(orderInfo.getOrderState())) {
                continue;
            }
            //封装关闭订单的入参
            FscCancelOrderBO fscCancelOrderBO = new FscCancelOrderBO();
            fscCancelOrderBO.setCancelRemark(reqBO.getCancelRemark());
            fscCancelOrderBO.setFscOrderId(orderInfo.getFscOrderId());
            fscCancelOrderBO.setFscOrderNo(orderInfo.getOrderNo());
            fscCancelOrderBO.setPurchaseId(orderInfo.getPurchaserId());
            fscCancelOrderBO.setPurchaseName(orderInfo.getPurchaserName());
            fscCancelOrderBO.setOrderId(reqBO.getOrderId());
            fscCancelOrderBO.setOrderFlow(orderInfo.getOrderFlow());
            fscCancelOrderBO.setMakeType(orderInfo.getMakeType());
            fscCancelOrderBO.setOrderSource(orderInfo.getOrderSource());
            fscCancelOrderBO.setReceiveType(orderInfo.getReceiveType());
            if (FscConstants.OrderFlow.MONTH_SERVICE_FEE.equals(orderInfo.getOrderFlow())) {

            } else if (FscConstants.OrderFlow.INVOICE.equals(orderInfo.getOrderFlow())) {
                //发票 获取关联的验收单id
                List<Long> inspIdList = fscOrderRelationPOListMap.get(orderInfo.getFscOrderId()).stream().map(FscOrderRelationPO::getAcceptOrderId).collect(Collectors.toList());
                BigDecimal deductionAmount = BigDecimal.ZERO;
                // Cancel type 0 derives the deduction from the settlement items. Type 1 takes an
                // amount supplied in the request. Any other value leaves the deduction at zero,
                // which makes the comparison below select a whole-order cancel whenever the total
                // is zero or less.
                if (reqBO.getCancelType() == 0) {
                    deductionAmount = getInvoiceDeductionAmount(inspIdList, orderInfo.getFscOrderId());
                } else if (reqBO.getCancelType() == 1) {
                    //运营方开票、采购方收票且订单来源为2或3时取销售扣减金额，否则取采购扣减金额
                    if (orderInfo.getMakeType().equals(FscConstants.FscOrderMakeType.OPERTION)
                            && orderInfo.getReceiveType().equals(FscConstants.FscOrderReceiveType.PURCHASE)
                            && (orderInfo.getOrderSource().equals(Integer.parseInt("2")) || orderInfo.getOrderSource().equals(Integer.parseInt("3")))) {
                        deductionAmount = reqBO.getSaleDeductionAmount();
                    } else {
                        deductionAmount = reqBO.getPurDeductionAmount();
                    }
                }
                fscCancelOrderBO.setDeductionAmount(deductionAmount);
                //结算金额大于扣减金额仅关闭结算单明细，否则关闭整单
                if (orderInfo.getTotalCharge().compareTo(deductionAmount) > 0) {
                    fscCancelOrderBO.setCancelOrderType(0);
                } else {
                    fscCancelOrderBO.setCancelOrderType(1);
                }
                // The cancel entry is added only in this invoice branch, so settlement orders of
                // any other flow produce no entry.
                fscCancelOrderBOList.add(fscCancelOrderBO);
                // The order number was already copied into the cancel entry above. Clearing it
                // here only affects the PO passed to the pay-order lookup next, not the entry.
                orderInfo.setOrderNo(null);
                //查询是否有对应的付款单进行关闭
                FscOrderPO payOrderInfo = fscOrderMapper.getPayOrderByFscOrderId(orderInfo);
                if (!ObjectUtil.isEmpty(payOrderInfo)) {
                    // The pay order entry reuses the settlement order's deduction but compares it
                    // with the pay order's own total. It carries no number, purchaser, remark or
                    // source fields.
                    FscCancelOrderBO fscCancelPayOrderBO = new FscCancelOrderBO();
                    fscCancelPayOrderBO.setFscOrderId(payOrderInfo.getFscOrderId());
                    fscCancelPayOrderBO.setOrderFlow(payOrderInfo.getOrderFlow());
                    fscCancelPayOrderBO.setDeductionAmount(deductionAmount);
                    fscCancelPayOrderBO.setOrderId(reqBO.getOrderId());
                    if (payOrderInfo.getTotalCharge().compareTo(deductionAmount) > 0) {
                        fscCancelPayOrderBO.setCancelOrderType(0);
                    } else {
                        fscCancelPayOrderBO.setCancelOrderType(1);
                    }
                    fscCancelOrderBOList.add(fscCancelPayOrderBO);
                }
            }
        }
        //做中间表数据
        if (ObjectUtil.isNotEmpty(fscCancelOrderBOList)) {
            List<FscOrderCancelPO> list = new ArrayList<>();
            //封装关闭记录
            fscCancelOrderBOList.forEach(bo -> {
                FscOrderCancelPO fscOrderCancelPO = new FscOrderCancelPO();
                // Each entry, settlement or pay order alike, gets its own record with a fresh
                // Sequence id. The record's orderTotalCharge holds the deduction amount, not the
                // order's charge.
                fscOrderCancelPO.setId(Sequence.getInstance().nextId());
                fscOrderCancelPO.setOrderId(bo.getOrderId());
                fscOrderCancelPO.setFscOrderId(bo.getFscOrderId());
                fscOrderCancelPO.setOrderTotalCharge(bo.getDeductionAmount());
                fscOrderCancelPO.setCreateTime(new Date());
                // The operator id is stored as the string form of the user id, and stays null when
                // no user id is sent.
                fscOrderCancelPO.setOperId(null == reqBO.getUserId() ? null : reqBO.getUserId().toString());
                fscOrderCancelPO.setOperName(reqBO.getName());
                fscOrderCancelPO.setCancelRemark(reqBO.getCancelRemark());
                fscOrderCancelPO.setSysTenantId(reqBO.getSysTenantId());
                fscOrderCancelPO.setSysTenantName(reqBO.getSysTenantName());
                list.add(fscOrderCancelPO);
            });
            // The cancel records are inserted before the busi service runs, so they are written
            // before that call can fail.
            fscOrderCancelMapper.insertBatch(list);

            fscCancelOrderBusiReqBO.setFscCancelOrderBOList(fscCancelOrderBOList);
            fscCancelOrderBusiReqBO.setFscCancelAcceptOrderBOList(reqBO.getFscCancelAcceptOrderBOList());
            FscCancelOrderBusiRspBO fscCancelOrderBusiRspBO = fscCancelOrderBusiService.cancelOrder(fscCancelOrderBusiReqBO);
            // Any code other than "0000" throws with the busi service's description. Because of
            // this, neither the zdToShared send nor the sync step below runs for a failed cancel.
            if (!"0000".equals(fscCancelOrderBusiRspBO.getRespCode())) {
                throw new ZTBusinessException(fscCancelOrderBusiRspBO.getRespDesc());
            }
            //调用zdToShared关闭结算单
            if (!ObjectUtil.isEmpty(fscCancelOrderBusiRspBO.getFscCancelOrderByZdToSharedSendBOS())) {
                // Entries come from the busi response, not from the request list. Each entry is
                // sent with the tenant id and name it carries.
                for (FscCancelOrderByZdToSharedSendBO fscCancelOrderByZdToSharedSendBO : fscCancelOrderBusiRspBO.getFscCancelOrderByZdToSharedSendBOS()) {
                    FscCancelOrderByZdToSharedSendReqBO fscCancelOrderByZdToSharedSendReqBO = new FscCancelOrderByZdToSharedSendReqBO();
                    fscCancelOrderByZdToSharedSendReqBO.setFscOrderId(fscCancelOrderByZdToSharedSendBO.getFscOrderId());
                    //租户id
                    fscCancelOrderByZdToSharedSendReqBO.setSysTenantId(fscCancelOrderByZdToSharedSendBO.getSysTenantId());
                    fscCancelOrderByZdToSharedSendReqBO.setSysTenantName(fscCancelOrderByZdToSharedSendBO.getSysTenantName());
                    fscCancelOrderByZdToSharedSendService.cancelOrderByZdToSharedSend(fscCancelOrderByZdToSharedSendReqBO);

                }
            }
            //同步结算单信息
            for (FscCancelOrderBO fscCancelOrderBO : fscCancelOrderBusiReqBO.getFscCancelOrderBOList()) {
                FscComOrderListSyncAbilityReqBO fscComOrderListSyncAbilityReqBO = new FscComOrderListSyncAbilityReqBO();
                fscComOrderListSyncAbilityReqBO.setFscOrderId(fscCancelOrderBO.getFscOrderId());
                fscComOrderListSyncAbilityReqBO.setSysTenantId(reqBO.getSysTenantId());
                fscComOrderListSyncAbilityReqBO.setSysTenantName(reqBO.getSysTenantName());
                fscComOrderSyncAbilityService.dealComOrderSyncEs(fscComOrderListSyncAbilityReqBO);
            }
        }
        return rspBO;
    }

    /**
     * 计算服务费扣减金额
     */
    private BigDecimal getServiceFeeDeductionAmount(List<Long> inspIdList) {
        // Queries the inspection details for the given inspection ids with fixed paging values and
        // a fixed pay service code, both set on the request below.
        FscUocFeeServiceInspectionDetailsListPageQueryReqBO fscUocInspectionDetailsListPageQueryReqBO = new FscUocFeeServiceInspectionDetailsListPageQueryReqBO();
        fscUocInspectionDetailsListPageQueryReqBO.setInspOrderIdList(inspIdList);
        fscUocInspectionDetailsListPageQueryReqBO.setPageNo(-1);
        fscUocInspectionDetailsListPageQueryReqBO.setPageSize(500);
        fscUocInspectionDetailsListPageQueryReqBO.setPayServiceCode("953317067065413636");
        FscUocFeeServicePdfInspectionDetailsListPageQueryRspBO fscUocInspectionDetailsListPageQueryRspBO = fscUocFeeServicePdfInspectionDetailsListPageQueryService.getPdfInspectionDetailsList(fscUocInspectionDetailsListPageQueryReqBO);
        List<FscServiceFeePdfQryListBO> fscUocInspectionDetailsListBOList = fscUocInspectionDetailsListPageQueryRspBO.getRows();
        // Adds up getSerPriceMoney over the returned rows, starting from zero, so an empty row
        // list gives 0. Rows past the one page requested are not counted.
        BigDecimal serviceFeeDeductionAmount = fscUocInspectionDetailsListBOList.stream().map(FscServiceFeePdfQryListBO::getSerPriceMoney).reduce(BigDecimal.ZERO, BigDecimal::add);
        log.info("服务费扣减金额:{}", serviceFeeDeductionAmount);
        return serviceFeeDeductionAmount;
    }

    /**
     * 计算结算单明细扣减金额
     */
    private BigDecimal getInvoiceDeductionAmount(List<Long> inspIdList, Long fscOrderId) {
        // Item rows are matched on both the settlement order id and the accept order ids. Items of
        // this order tied to other accept orders are therefore left out of the sum.
        FscOrderItemPO fscOrderItemPO = new FscOrderItemPO();
        fscOrderItemPO.setAcceptOrderIds(inspIdList);
        fscOrderItemPO.setFscOrderId(fscOrderId);
        List<FscOrderItemPO> fscOrderItemPOList = fscOrderItemMapper.getList(fscOrderItemPO);
        //计算金额
        BigDecimal serviceFeeDeductionAmount = fscOrderItemPOList.stream().map(FscOrderItemPO::getAmt).reduce(BigDecimal.ZERO, BigDecimal::add);
        log.info("结算单扣减金额:{}", serviceFeeDeductionAmount);
        return serviceFeeDeductionAmount;
    }

}
