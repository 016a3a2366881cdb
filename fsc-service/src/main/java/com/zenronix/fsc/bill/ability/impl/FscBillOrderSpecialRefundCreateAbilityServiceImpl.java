/*
 * Handles a POST request that creates a special refund against a settlement order. It validates
 * the request and its invoice lines, loads the order restricted to the TRACFFIC_FEE order flow,
 * and allows the refund only when the order is BILLED or SIGNED. A copy of the request then goes
 * to the business service, which returns the new refund's ID. That ID, together with the order ID,
 * drives the refund, invoice and order sync calls. Failures surface as FscBusinessException with
 * code 198888.
 */
package com.zenronix.fsc.bill.ability.impl;

import com.alibaba.fastjson.JSONObject;
import com.zenronix.fsc.bill.ability.api.FscBillOrderSpecialRefundCreateAbilityService;
import com.zenronix.fsc.bill.ability.bo.FscBillOrderRefundCreateInvoiceBO;
import com.zenronix.fsc.bill.ability.bo.FscBillOrderSpecialRefundCreateAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscBillOrderSpecialRefundCreateAbilityRspBO;
import com.zenronix.fsc.bill.busi.api.FscBillOrderSpecialRefundCreateBusiService;
import com.zenronix.fsc.bill.busi.bo.FscBillOrderSpecialRefundCreateBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillOrderSpecialRefundCreateBusiRspBO;
import com.zenronix.fsc.common.ability.api.FscComInvoiceSyncAbilityService;
import com.zenronix.fsc.common.ability.api.FscComOrderSyncAbilityService;
import com.zenronix.fsc.common.ability.api.FscComRefundSyncAbilityService;
import com.zenronix.fsc.common.ability.bo.FscComInvoiceListSyncAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscComOrderListSyncAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscComRefundSyncAbilityReqBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscOrderPO;

import java.util.Collections;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscBillOrderSpecialRefundCreateAbilityService")
public class FscBillOrderSpecialRefundCreateAbilityServiceImpl implements FscBillOrderSpecialRefundCreateAbilityService {
    @Autowired
    private FscOrderMapper fscOrderMapper;
    @Autowired
    private FscComInvoiceSyncAbilityService fscComInvoiceSyncAbilityService;
    @Autowired
    private FscComRefundSyncAbilityService fscComRefundSyncAbilityService;
    @Autowired
    private FscComOrderSyncAbilityService fscComOrderSyncAbilityService;
    @Autowired
    private FscBillOrderSpecialRefundCreateBusiService fscBillOrderSpecialRefundCreateBusiService;

    /**
     * Returns a bare 0000 response once the business service has created the refund and all three
     * sync calls have returned. The new refund ID is used only for sync and is not placed in the
     * response here.
     */
    @Override
    @PostMapping(value = "dealSpecialRefundCreate")
    public FscBillOrderSpecialRefundCreateAbilityRspBO dealSpecialRefundCreate(@RequestBody FscBillOrderSpecialRefundCreateAbilityReqBO reqBO) {
        // All field checks, including those on each invoice line, run before the order lookup, so
        // a malformed request never touches the database.
        valid(reqBO);
        //查询结算单
        FscOrderPO orderPO = new FscOrderPO();
        orderPO.setFscOrderId(reqBO.getFscOrderId());
        orderPO.setOrderFlow(FscConstants.OrderFlow.TRACFFIC_FEE);
        orderPO = fscOrderMapper.getModelBy(orderPO);
        if (orderPO == null) {
            throw new FscBusinessException("198888", "未查询到结算单信息！");
        }

        //已对账签收状态才可以退票
        if (!(orderPO.getOrderState().equals(FscConstants.FscInvoiceOrderState.BILLED) || orderPO.getOrderState().equals(FscConstants.FscInvoiceOrderState.SIGNED))) {
            throw new FscBusinessException("198888", "当前结算单状态不允许退票！");
        }

        // A fastjson round trip copies the properties whose names match into the business request,
        // including the invoice list.
        String reqString = JSONObject.toJSONString(reqBO);
        FscBillOrderSpecialRefundCreateBusiReqBO busiReqBO = JSONObject.parseObject(reqString, FscBillOrderSpecialRefundCreateBusiReqBO.class);
        FscBillOrderSpecialRefundCreateBusiRspBO busiRspBO = fscBillOrderSpecialRefundCreateBusiService.dealSpecialRefundCreate(busiReqBO);
        // The business code is replaced by 198888, and the business description is kept only
        // inside the prefixed message.
        if (!busiRspBO.getRespCode().equals("0000")) {
            throw new FscBusinessException("198888", "创建退票单失败：" + busiRspBO.getRespDesc());
        }

        // The refund ID exists only after creation, so it is taken from the business response,
        // while the order ID comes from the request.
        syncEs(busiRspBO, reqBO);
        FscBillOrderSpecialRefundCreateAbilityRspBO rspBO = new FscBillOrderSpecialRefundCreateAbilityRspBO();
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }

    /**
     * Refreshes the newly created refund by ID, then the invoices and the order keyed by the
     * request's fscOrderId, in that order. Their results are ignored, so only an exception
     * interrupts the sequence.
     */
    private void syncEs(FscBillOrderSpecialRefundCreateBusiRspBO busiRspBO, FscBillOrderSpecialRefundCreateAbilityReqBO reqBO) {
        FscComRefundSyncAbilityReqBO refundSyncAbilityReqBO = new FscComRefundSyncAbilityReqBO();
        refundSyncAbilityReqBO.setRefundIds(Collections.singletonList(busiRspBO.getRefundId()));
        fscComRefundSyncAbilityService.syncRefund(refundSyncAbilityReqBO);
        FscComInvoiceListSyncAbilityReqBO fscComInvoiceListSyncAbilityReqBO = new FscComInvoiceListSyncAbilityReqBO();
        fscComInvoiceListSyncAbilityReqBO.setFscOrderId(reqBO.getFscOrderId());
        fscComInvoiceSyncAbilityService.dealComOrderSyncEs(fscComInvoiceListSyncAbilityReqBO);
        FscComOrderListSyncAbilityReqBO fscComOrderListSyncAbilityReqBO = new FscComOrderListSyncAbilityReqBO();
        fscComOrderListSyncAbilityReqBO.setFscOrderId(reqBO.getFscOrderId());
        fscComOrderSyncAbilityService.dealComOrderSyncEs(fscComOrderListSyncAbilityReqBO);
    }

    /**
     * Checks run in a fixed order and the first missing field is the one reported. An empty
     * invoice list counts as missing, just like a null one.
     */
    private void valid(FscBillOrderSpecialRefundCreateAbilityReqBO reqBO) {
        if (reqBO.getOperationType() == null) {
            throw new FscBusinessException("198888", "入参[operationType]不能为空！");
        }
        if (reqBO.getFscOrderId() == null) {
            throw new FscBusinessException("198888", "入参[fscOrderId]不能为空！");
        }
        if (CollectionUtils.isEmpty(reqBO.getInvoiceBOS())) {
            throw new FscBusinessException("198888", "入参[invoiceBOS]不能为空！");
        }
        if (reqBO.getCertification() == null) {
            throw new FscBusinessException("198888", "入参[certification]不能为空！");
        }
        if (reqBO.getRefundNote() == null) {
            throw new FscBusinessException("198888", "入参[refundNote]不能为空！");
        }
        if (reqBO.getRefundReasonType() == null) {
            throw new FscBusinessException("198888", "入参[refundReasonType]不能为空！");
        }
        // Every invoice line must carry invoiceId and refundAmt. For example, with two lines where
        // only the second lacks refundAmt, the request fails on that line even though the first
        // line is complete.
        for (FscBillOrderRefundCreateInvoiceBO invoiceBO : reqBO.getInvoiceBOS()) {
            if (invoiceBO.getInvoiceId() == null) {
                throw new FscBusinessException("198888", "入参[invoiceId]不能为空！");
            }
            if (invoiceBO.getRefundAmt() == null) {
                throw new FscBusinessException("198888", "入参[refundAmt]不能为空！");
            }
        }
    }
}
