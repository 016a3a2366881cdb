/*
 * Handles a POST request that acts on an existing special refund record in one of two modes chosen
 * by delType. It validates the request, loads the refund by ID, checks that the refund's status
 * suits the chosen mode, and hands a copy of the request to the business service. Only after that
 * service reports 0000 does it ask the refund, invoice and order sync services to refresh data for
 * the refund and its settlement order. Every rejected check or business failure ends the call with
 * an FscBusinessException instead of an error response body.
 */
package com.zenronix.fsc.bill.ability.impl;

import com.alibaba.fastjson.JSONObject;
import com.zenronix.fsc.bill.ability.api.FscBillOrderSpecialRefundCancelAbilityService;
import com.zenronix.fsc.bill.ability.bo.FscBillOrderSpecialRefundCancelAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscBillOrderSpecialRefundCancelAbilityRspBO;
import com.zenronix.fsc.bill.busi.api.FscBillOrderSpecialRefundCancelBusiService;
import com.zenronix.fsc.bill.busi.bo.FscBillOrderSpecialRefundCancelBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillOrderSpecialRefundCancelBusiRspBO;
import com.zenronix.fsc.common.ability.api.FscComInvoiceSyncAbilityService;
import com.zenronix.fsc.common.ability.api.FscComOrderSyncAbilityService;
import com.zenronix.fsc.common.ability.api.FscComRefundSyncAbilityService;
import com.zenronix.fsc.common.ability.bo.FscComInvoiceListSyncAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscComOrderListSyncAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscComRefundSyncAbilityReqBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscOrderRefundMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscOrderRefundPO;

import java.util.Collections;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscBillOrderSpecialRefundCancelAbilityService")
public class FscBillOrderSpecialRefundCancelAbilityServiceImpl implements FscBillOrderSpecialRefundCancelAbilityService {
    /**
     * Used only to load the refund record whose status gates the request and whose IDs feed the
     * sync step.
     */
    @Autowired
    private FscOrderRefundMapper fscOrderRefundMapper;
    @Autowired
    private FscComInvoiceSyncAbilityService fscComInvoiceSyncAbilityService;
    @Autowired
    private FscComRefundSyncAbilityService fscComRefundSyncAbilityService;
    @Autowired
    private FscComOrderSyncAbilityService fscComOrderSyncAbilityService;
    @Autowired
    private FscBillOrderSpecialRefundCancelBusiService fscBillOrderSpecialRefundCancelBusiService;

    /**
     * Returns 0000 once the business service has succeeded and all three sync calls have returned.
     * The sync runs after the business service has already reported success, so an exception from
     * a sync service reaches the caller even though the business call succeeded.
     */
    @Override
    @PostMapping(value = "dealSpecialRefundCancel")
    public FscBillOrderSpecialRefundCancelAbilityRspBO dealSpecialRefundCancel(@RequestBody FscBillOrderSpecialRefundCancelAbilityReqBO reqBO) {
        // Validation runs first, so a missing refundId or delType is reported before any database
        // lookup.
        valid(reqBO);
        //查询退票单信息
        FscOrderRefundPO refundPO = new FscOrderRefundPO();
        refundPO.setRefundId(reqBO.getRefundId());
        refundPO = fscOrderRefundMapper.getModelBy(refundPO);
        if (refundPO == null) {
            throw new FscBusinessException("198888", "未查询到退票单信息！");
        }
        // delType 2 accepts a refund in SAVE or CANCEL status, and any other delType value accepts
        // SAVE or REFUND_BACK. For example, a refund in CANCEL status passes with delType 2 but is
        // rejected with delType 1.
        if (reqBO.getDelType() == 2) {
            if (!(refundPO.getRefundStatus().equals(FscConstants.RefundInvoiceStatus.SAVE) || refundPO.getRefundStatus().equals(FscConstants.RefundInvoiceStatus.CANCEL))) {
                throw new FscBusinessException("198888", "只有已取消和草稿状态的退票单可以删除！");
            }
        } else {
            if (!(refundPO.getRefundStatus().equals(FscConstants.RefundInvoiceStatus.SAVE) || refundPO.getRefundStatus().equals(FscConstants.RefundInvoiceStatus.REFUND_BACK))) {
                throw new FscBusinessException("198888", "只有已取消和草稿状态的退票单可以删除！");
            }
        }
        // A fastjson round trip builds the business request, carrying over the properties whose
        // names match in both classes.
        String reqString = JSONObject.toJSONString(reqBO);
        FscBillOrderSpecialRefundCancelBusiReqBO busiReqBO = JSONObject.parseObject(reqString, FscBillOrderSpecialRefundCancelBusiReqBO.class);
        FscBillOrderSpecialRefundCancelBusiRspBO busiRspBO = fscBillOrderSpecialRefundCancelBusiService.dealSpecialRefundCancel(busiReqBO);
        // A non-0000 business result is rethrown with the business service's own code and
        // description, and in that case no sync runs.
        if (!busiRspBO.getRespCode().equals("0000")) {
            throw new FscBusinessException(busiRspBO.getRespCode(), busiRspBO.getRespDesc());
        }
        // Sync uses only the refund ID and settlement order ID from the record loaded before the
        // business call.
        syncEs(refundPO);
        FscBillOrderSpecialRefundCancelAbilityRspBO rspBO = new FscBillOrderSpecialRefundCancelAbilityRspBO();
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }

    /**
     * Refreshes three targets in a fixed order: the single refund by ID, then the invoices and the
     * order, both keyed by the refund's fscOrderId. The results of these calls are ignored, so
     * only an exception stops the sequence.
     */
    private void syncEs(FscOrderRefundPO refundPO) {
        FscComRefundSyncAbilityReqBO refundSyncAbilityReqBO = new FscComRefundSyncAbilityReqBO();
        refundSyncAbilityReqBO.setRefundIds(Collections.singletonList(refundPO.getRefundId()));
        fscComRefundSyncAbilityService.syncRefund(refundSyncAbilityReqBO);
        FscComInvoiceListSyncAbilityReqBO fscComInvoiceListSyncAbilityReqBO = new FscComInvoiceListSyncAbilityReqBO();
        fscComInvoiceListSyncAbilityReqBO.setFscOrderId(refundPO.getFscOrderId());
        fscComInvoiceSyncAbilityService.dealComOrderSyncEs(fscComInvoiceListSyncAbilityReqBO);
        FscComOrderListSyncAbilityReqBO fscComOrderListSyncAbilityReqBO = new FscComOrderListSyncAbilityReqBO();
        fscComOrderListSyncAbilityReqBO.setFscOrderId(refundPO.getFscOrderId());
        fscComOrderSyncAbilityService.dealComOrderSyncEs(fscComOrderListSyncAbilityReqBO);
    }

    /**
     * Checks only that refundId and delType are present. The value of delType is not range-checked
     * here, so any value other than 2 takes the second status branch in the caller.
     */
    private void valid(FscBillOrderSpecialRefundCancelAbilityReqBO reqBO) {
        if (reqBO.getRefundId() == null) {
            throw new FscBusinessException("198888", "入参[refundId]不能为空！");
        }
        if (reqBO.getDelType() == null) {
            throw new FscBusinessException("198888", "入参[delType]不能为空！");
        }
    }
}
