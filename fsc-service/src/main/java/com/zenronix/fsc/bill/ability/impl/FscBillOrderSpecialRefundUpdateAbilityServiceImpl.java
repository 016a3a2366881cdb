/*
 * Handles an HTTP POST that edits a refund record. It checks the request and loads the stored
 * refund by id. The edit is allowed only in the save, refund-back or approval-reject status, and
 * then a JSON copy of the request goes to the business service. Only when that service answers
 * code "0000" does it push the refund, its order's invoices and the order itself to the sync
 * center, through three sync services, and answer "0000". Every rejection is a
 * FscBusinessException with code 198888.
 */
package com.zenronix.fsc.bill.ability.impl;

import com.alibaba.fastjson.JSONObject;
import com.zenronix.fsc.bill.ability.api.FscBillOrderSpecialRefundUpdateAbilityService;
import com.zenronix.fsc.bill.ability.bo.FscBillOrderRefundCreateInvoiceBO;
import com.zenronix.fsc.bill.ability.bo.FscBillOrderSpecialRefundUpdateAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscBillOrderSpecialRefundUpdateAbilityRspBO;
import com.zenronix.fsc.bill.busi.api.FscBillOrderSpecialRefundUpdateBusiService;
import com.zenronix.fsc.bill.busi.bo.FscBillOrderSpecialRefundUpdateBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillOrderSpecialRefundUpdateBusiRspBO;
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
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * Exposed as a REST controller; the class-level path plus "dealSpecialRefundUpdate" forms the
 * endpoint URL.
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscBillOrderSpecialRefundUpdateAbilityService")
public class FscBillOrderSpecialRefundUpdateAbilityServiceImpl implements FscBillOrderSpecialRefundUpdateAbilityService {

    /**
     * Reads the stored refund so that its status and order id are known before the update.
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
    private FscBillOrderSpecialRefundUpdateBusiService fscBillOrderSpecialRefundUpdateBusiService;

    /**
     * The steps run in a fixed order: validation and the status check both happen before any
     * write, and syncing happens only after the business service reports success, so this method
     * sends no update and no sync for a rejected edit.
     */
    @Override
    @PostMapping("dealSpecialRefundUpdate")
    public FscBillOrderSpecialRefundUpdateAbilityRspBO dealSpecialRefundUpdate(@RequestBody FscBillOrderSpecialRefundUpdateAbilityReqBO reqBO) {
        valid(reqBO);
        // 根据退票单id查询退票单信息
        FscOrderRefundPO refundPO = new FscOrderRefundPO();
        // A probe holding only refundId acts as the lookup filter; the mapper's result replaces
        // the probe, so refundPO is null when no row matches.
        refundPO.setRefundId(reqBO.getRefundId());
        refundPO = fscOrderRefundMapper.getModelBy(refundPO);
        if (refundPO == null) {
            throw new FscBusinessException("198888", "未根据退票id[" + reqBO.getRefundId() + "]查询到退票信息");
        }
        // 非保存、退票单打回、审批驳回状态下的单据不允许修改
        if (!refundPO.getRefundStatus().equals(FscConstants.RefundInvoiceStatus.SAVE)
                && !refundPO.getRefundStatus().equals(FscConstants.RefundInvoiceStatus.REFUND_BACK)
                && !refundPO.getRefundStatus().equals(FscConstants.RefundInvoiceStatus.APPROVAL_REJECT)) {
            throw new FscBusinessException("198888", "当前退票单据状态不允许修改！");
        }
        // 业务逻辑处理
        FscBillOrderSpecialRefundUpdateBusiReqBO busiReqBO = JSONObject.parseObject(JSONObject.toJSONString(reqBO), FscBillOrderSpecialRefundUpdateBusiReqBO.class);
        FscBillOrderSpecialRefundUpdateBusiRspBO busiRspBO = fscBillOrderSpecialRefundUpdateBusiService.dealSpecialRefundUpdate(busiReqBO);
        // Any code other than "0000" aborts before syncing, carrying the business service's
        // description in the message.
        if (!busiRspBO.getRespCode().equals("0000")) {
            throw new FscBusinessException("198888", "修改退票单信息失败：" + busiRspBO.getRespDesc());
        }
        // 数据同步es
        syncEs(refundPO);
        FscBillOrderSpecialRefundUpdateAbilityRspBO rspBO = new FscBillOrderSpecialRefundUpdateAbilityRspBO();
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }

    /**
     * Checks run in order and the first failure throws: refundId, then a non-empty invoiceBOS
     * list, then invoiceId and refundAmt on each entry; amounts are checked for null only, not for
     * range.
     */
    private void valid(FscBillOrderSpecialRefundUpdateAbilityReqBO reqBO) {
        if (reqBO.getRefundId() == null) {
            throw new FscBusinessException("198888", "入参[refundId]不能为空！");
        }
        if (CollectionUtils.isEmpty(reqBO.getInvoiceBOS())) {
            throw new FscBusinessException("198888", "入参[invoiceBOS]不能为空！");
        }
        for (FscBillOrderRefundCreateInvoiceBO invoiceBO : reqBO.getInvoiceBOS()) {
            if (invoiceBO.getInvoiceId() == null) {
                throw new FscBusinessException("198888", "入参[invoiceId]不能为空！");
            }
            if (invoiceBO.getRefundAmt() == null) {
                throw new FscBusinessException("198888", "入参[refundAmt]不能为空！");
            }
        }
    }

    // fsc数据同步中心
    private void syncEs(FscOrderRefundPO refundPO) {
        // 1、同步退票数据到fsc数据同步中心
        FscComRefundSyncAbilityReqBO refundSyncAbilityReqBO = new FscComRefundSyncAbilityReqBO();
        // Step 1 syncs just this one refund id, while steps 2 and 3 pass only the order id. The
        // results of the three calls are not read, and an exception from one stops the later ones
        // after the business update has already returned.
        refundSyncAbilityReqBO.setRefundIds(Collections.singletonList(refundPO.getRefundId()));
        fscComRefundSyncAbilityService.syncRefund(refundSyncAbilityReqBO);
        // 2、同步发票数据到fsc数据同步中心
        FscComInvoiceListSyncAbilityReqBO fscComInvoiceListSyncAbilityReqBO = new FscComInvoiceListSyncAbilityReqBO();
        fscComInvoiceListSyncAbilityReqBO.setFscOrderId(refundPO.getFscOrderId());
        fscComInvoiceSyncAbilityService.dealComOrderSyncEs(fscComInvoiceListSyncAbilityReqBO);
        // 3、同步订单数据到fsc数据同步中心
        FscComOrderListSyncAbilityReqBO fscComOrderListSyncAbilityReqBO = new FscComOrderListSyncAbilityReqBO();
        fscComOrderListSyncAbilityReqBO.setFscOrderId(refundPO.getFscOrderId());
        fscComOrderSyncAbilityService.dealComOrderSyncEs(fscComOrderListSyncAbilityReqBO);
    }
}
