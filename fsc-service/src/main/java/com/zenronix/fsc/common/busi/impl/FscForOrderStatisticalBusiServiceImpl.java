/*
 * Builds a statistics snapshot for one order. The order is first read through the sale-order list
 * query, and its fields fill the response. Acceptance, claim and paid-payment entries are then
 * collected into lists, together with their counts. The order lookup has to succeed first, because
 * the acceptance entry is derived from the order info. If no matching order comes back, the method
 * returns code 198888, and the order fields and lists stay unset. The ship list is always empty,
 * so the total counts only acceptance, claim and pay entries.
 */
package com.zenronix.fsc.common.busi.impl;

import com.zenronix.fsc.bo.FscForOrderStatisticalClaimBO;
import com.zenronix.fsc.bo.FscForOrderStatisticalInvoiceBO;
import com.zenronix.fsc.bo.FscForOrderStatisticalPayBO;
import com.zenronix.fsc.bo.FscForOrderStatisticalShipBO;
import com.zenronix.fsc.bo.FscOrderInfoBO;
import com.zenronix.fsc.busibase.atom.api.FscSaleOrderListQueryAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscSaleOrderListQueryAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscSaleOrderListQueryAtomRspBO;
import com.zenronix.fsc.common.busi.api.FscForOrderStatisticalBusiService;
import com.zenronix.fsc.common.busi.bo.FscForOrderStatisticalBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscForOrderStatisticalBusiRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscClaimDetailMapper;
import com.zenronix.fsc.dao.FscShouldPayMapper;
import com.zenronix.fsc.po.FscClaimDetailPO;
import com.zenronix.fsc.po.FscShouldPayPO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * 订单统计：汇总单个订单的订单信息、验收、认领、付款数据，供同步订单统计ES
 */
@Service
public class FscForOrderStatisticalBusiServiceImpl implements FscForOrderStatisticalBusiService {

    @Autowired
    private FscSaleOrderListQueryAtomService fscSaleOrderListQueryAtomService;
    @Autowired
    private FscClaimDetailMapper fscClaimDetailMapper;
    @Autowired
    private FscShouldPayMapper fscShouldPayMapper;

    /**
     * Tab id passed to the sale order query; defaults to 30001 when the property is not
     * configured.
     */
    @Value("${saleOrderTabId:30001}")
    private Integer saleOrderTabId;

    @Override
    public FscForOrderStatisticalBusiRspBO qryForOrderStatistical(FscForOrderStatisticalBusiReqBO reqBO) {
        FscForOrderStatisticalBusiRspBO rspBO = new FscForOrderStatisticalBusiRspBO();
        Long orderId = reqBO.getOrderId();
        // 订单信息
        FscSaleOrderListQueryAtomReqBO orderReqBO = new FscSaleOrderListQueryAtomReqBO();
        // The query is narrowed to this single order id with page 1 and size 1, so at most one
        // order is requested.
        orderReqBO.setOrderIds(Collections.singletonList(orderId));
        orderReqBO.setReceiveType(FscConstants.FscOrderReceiveType.OPERATION);
        orderReqBO.setRelType(FscConstants.FscRelType.PRO_INVOICE);
        orderReqBO.setTabId(saleOrderTabId);
        orderReqBO.setIsAfterSales(false);
        orderReqBO.setPageNo(1);
        orderReqBO.setPageSize(1);
        FscSaleOrderListQueryAtomRspBO orderRspBO = fscSaleOrderListQueryAtomService.qrySaleOrderList(orderReqBO);
        // The returned map is searched for the entry whose order id equals the requested one. A
        // null map, or no matching entry, leaves orderInfo null and leads to the early return
        // below.
        FscOrderInfoBO orderInfo = orderRspBO.getFscOrderInfoBoMap() == null ? null
                : orderRspBO.getFscOrderInfoBoMap().values().stream().filter(info -> orderId.equals(info.getOrderId())).findFirst().orElse(null);
        if (orderInfo == null) {
            rspBO.setRespCode("198888");
            rspBO.setRespDesc("未查询到订单[" + orderId + "]信息");
            return rspBO;
        }
        rspBO.setOrderId(orderId);
        // The sale order number is preferred; the plain order number is used only when the sale
        // order number is null.
        rspBO.setOrderCode(orderInfo.getSaleOrderNo() != null ? orderInfo.getSaleOrderNo() : orderInfo.getOrderNo());
        rspBO.setOrderSource(orderInfo.getOrderSource());
        rspBO.setCreateTime(orderInfo.getOrderCreateTime());
        rspBO.setAuditDate(orderInfo.getInspectionTime());
        rspBO.setSaleFee(orderInfo.getSaleOrderAmount());
        rspBO.setPurchaseFee(orderInfo.getPurOrderAmount());

        // 验收信息
        List<FscForOrderStatisticalInvoiceBO> invoiceList = new ArrayList<>();
        // At most one acceptance entry is built, and only when an inspection time or an accept
        // order id is present. Its fees repeat the order's sale and purchase amounts.
        if (orderInfo.getInspectionTime() != null || orderInfo.getAcceptOrderId() != null) {
            FscForOrderStatisticalInvoiceBO invoiceBO = new FscForOrderStatisticalInvoiceBO();
            invoiceBO.setOrderId(orderId);
            invoiceBO.setInspectionTime(orderInfo.getInspectionTime());
            invoiceBO.setAcceptOrderId(orderInfo.getAcceptOrderId());
            invoiceBO.setInspectionVoucherCode(orderInfo.getAcceptOrderNo());
            invoiceBO.setInspectionSaleFee(orderInfo.getSaleOrderAmount());
            invoiceBO.setInspectionPurchaseFee(orderInfo.getPurOrderAmount());
            invoiceList.add(invoiceBO);
        }
        // 认领信息
        FscClaimDetailPO claimQuery = new FscClaimDetailPO();
        claimQuery.setOrderId(orderId);
        List<FscClaimDetailPO> claimDetailList = fscClaimDetailMapper.getList(claimQuery);
        List<FscForOrderStatisticalClaimBO> claimList = new ArrayList<>();
        // Each claim detail row becomes one claim entry; a null or empty result leaves the claim
        // list empty.
        if (!CollectionUtils.isEmpty(claimDetailList)) {
            for (FscClaimDetailPO detailPO : claimDetailList) {
                FscForOrderStatisticalClaimBO claimBO = new FscForOrderStatisticalClaimBO();
                claimBO.setOrderId(orderId);
                claimBO.setClaimAmt(detailPO.getClaimAmt());
                claimBO.setClaimDate(detailPO.getClaimDate());
                claimBO.setWriteOffAmount(detailPO.getWriteOffAmount());
                claimBO.setWriteOffDate(detailPO.getWriteOffDate());
                claimList.add(claimBO);
            }
        }
        // 付款信息（应付已付）
        FscShouldPayPO payQuery = new FscShouldPayPO();
        payQuery.setOrderId(orderId);
        List<FscShouldPayPO> shouldPayList = fscShouldPayMapper.getListByOrderId(payQuery);
        List<FscForOrderStatisticalPayBO> payList = new ArrayList<>();
        if (!CollectionUtils.isEmpty(shouldPayList)) {
            for (FscShouldPayPO shouldPayPO : shouldPayList) {
                // Rows whose paid amount is null or numerically zero are skipped. compareTo
                // ignores scale, so 0.00 counts as zero and is skipped, while 12.50 is kept.
                if (shouldPayPO.getPaidAmount() == null || shouldPayPO.getPaidAmount().compareTo(BigDecimal.ZERO) == 0) {
                    continue;
                }
                FscForOrderStatisticalPayBO payBO = new FscForOrderStatisticalPayBO();
                payBO.setOrderNo(shouldPayPO.getOrderNo());
                payBO.setPaidAmount(shouldPayPO.getPaidAmount());
                payBO.setCreateTime(shouldPayPO.getCreateTime());
                payList.add(payBO);
            }
        }
        // No ship entries are gathered, so mergeShipNum is always 0.
        List<FscForOrderStatisticalShipBO> shipList = new ArrayList<>();
        rspBO.setShipList(shipList);
        rspBO.setInvoiceList(invoiceList);
        rspBO.setClaimList(claimList);
        rspBO.setPayList(payList);
        rspBO.setMergeShipNum(shipList.size());
        rspBO.setMergeInvoiceNum(invoiceList.size());
        rspBO.setMergeClaimNum(claimList.size());
        rspBO.setMergePayNum(payList.size());
        // The total is the sum of the four list sizes. For example, 1 acceptance, 2 claims and 3
        // payments give 6.
        rspBO.setMergeTotalNum(shipList.size() + invoiceList.size() + claimList.size() + payList.size());
        // The success code is set only here, after every list has been filled.
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }
}
