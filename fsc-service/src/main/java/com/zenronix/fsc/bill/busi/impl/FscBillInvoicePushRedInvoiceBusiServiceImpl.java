/*
 * Records the outcome of pushing a red invoice application for a settlement order, in one
 * transaction. On success, the order's invoice status is set to invoicing, and the red apply id is
 * written to all of the order's invoices in the tenant when one is given. On failure, the status
 * is reset and the fail message is kept. The response echoes the tenant id and name.
 */
package com.zenronix.fsc.bill.busi.impl;

import com.zenronix.fsc.bill.busi.api.FscBillInvoicePushRedInvoiceBusiService;
import com.zenronix.fsc.bill.busi.bo.FscBillInvoicePushRedInvoiceBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillInvoicePushRedInvoiceBusiRspBO;
import com.zenronix.fsc.dao.FscInvoiceMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscInvoicePO;
import com.zenronix.fsc.po.FscOrderPO;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.ObjectUtils;

/**
 * 电商重开发票-红票申请推送结果登记：
 * status 0 推送成功：结算单发票状态置为开票中(4)，结算单下发票记下红票申请单号；
 * status 1 推送失败：结算单发票状态置回 0 并记录失败原因
 */
@Service
public class FscBillInvoicePushRedInvoiceBusiServiceImpl implements FscBillInvoicePushRedInvoiceBusiService {

    private static final Logger log = LoggerFactory.getLogger(FscBillInvoicePushRedInvoiceBusiServiceImpl.class);

    /** 发票状态：开票中 */
    private static final Integer INV_STATUS_INVOICING = 4;
    /**
     * This value is written on any non-success status, replacing the order's invoice status.
     */
    private static final Integer INV_STATUS_FAIL = 0;

    @Autowired
    private FscOrderMapper fscOrderMapper;
    @Autowired
    private FscInvoiceMapper fscInvoiceMapper;

    @Override
    @Transactional(rollbackFor = Exception.class)
    public FscBillInvoicePushRedInvoiceBusiRspBO billPushRedInvoice(FscBillInvoicePushRedInvoiceBusiReqBO reqBO) {
        // For a non-string id, ObjectUtils.isEmpty is true only for null.
        if (ObjectUtils.isEmpty(reqBO.getFscOrderId())) {
            throw new FscBusinessException("191000", "推送红票申请入参结算单ID不能为空");
        }
        log.info("推送红票申请登记，结算单id:{}，申请单号:{}，状态:{}", reqBO.getFscOrderId(), reqBO.getRedInvoiceApplyId(), reqBO.getStatus());
        // A null status counts as success just like 0. Any other value, such as 1 or 2, takes the
        // failure path.
        boolean success = reqBO.getStatus() == null || reqBO.getStatus() == 0;

        FscOrderPO setOrderPO = new FscOrderPO();
        if (success) {
            setOrderPO.setInvStatus(INV_STATUS_INVOICING);
        } else {
            setOrderPO.setInvStatus(INV_STATUS_FAIL);
            setOrderPO.setInvoicingFailReason(reqBO.getFailMessage());
        }
        FscOrderPO whereOrderPO = new FscOrderPO();
        whereOrderPO.setFscOrderId(reqBO.getFscOrderId());
        // Both the order id and the tenant id form the update criteria.
        whereOrderPO.setSysTenantId(reqBO.getSysTenantId());
        fscOrderMapper.updateBy(setOrderPO, whereOrderPO);

        // A null or empty apply id leaves the invoices unchanged, while the order status still
        // moves to 4.
        if (success && !ObjectUtils.isEmpty(reqBO.getRedInvoiceApplyId())) {
            FscInvoicePO setInvoicePO = new FscInvoicePO();
            setInvoicePO.setRedApplyId(reqBO.getRedInvoiceApplyId());
            FscInvoicePO whereInvoicePO = new FscInvoicePO();
            whereInvoicePO.setFscOrderId(reqBO.getFscOrderId());
            whereInvoicePO.setSysTenantId(reqBO.getSysTenantId());
            // The criteria are order and tenant, so all of the order's invoices receive the same
            // red apply id.
            fscInvoiceMapper.updateBy(setInvoicePO, whereInvoicePO);
        }

        FscBillInvoicePushRedInvoiceBusiRspBO rspBO = new FscBillInvoicePushRedInvoiceBusiRspBO();
        rspBO.setSysTenantId(reqBO.getSysTenantId());
        rspBO.setSysTenantName(reqBO.getSysTenantName());
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }
}
