/*
 * Rolls back a settlement order after invoicing fails, all inside one transaction that rolls back
 * on any exception. For blue invoices it deletes the order's invoice rows that were never issued.
 * It then stamps a fixed reason on the tax submission log row for this request, and marks the
 * order's invoicing state as FAIL through the order-description service.
 */
package com.zenronix.fsc.bill.busi.impl;

import com.zenronix.fsc.bill.busi.api.FscBillInvoiceFailToRollBackOrderBusiService;
import com.zenronix.fsc.bill.busi.api.FscBillOrderDescUpdateBusiService;
import com.zenronix.fsc.bill.busi.bo.FscBillInvoiceFailToRollBackOrderBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillInvoiceFailToRollBackOrderBusiRspBO;
import com.zenronix.fsc.bill.busi.bo.FscBillOrderDescUpdateBusiReqBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscInvoiceMapper;
import com.zenronix.fsc.dao.FscSubmitInvoiceSzLogMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscInvoicePO;
import com.zenronix.fsc.po.FscSubmitInvoiceSzLogPO;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.StringUtils;

import java.util.List;

/**
 * 守正开票失败回退结算单：删除尚未取回发票号码的蓝字发票行，结算单开票推送状态置为失败，
 * 记录税总开票日志的失败原因
 */
@Service
public class FscBillInvoiceFailToRollBackOrderBusiServiceImpl implements FscBillInvoiceFailToRollBackOrderBusiService {

    private static final Logger log = LoggerFactory.getLogger(FscBillInvoiceFailToRollBackOrderBusiServiceImpl.class);

    /**
     * The same text goes to both the submission log and the order, so the two records show a
     * matching reason.
     */
    private static final String FAIL_REASON = "开票失败，结算单已回退";

    @Autowired
    private FscInvoiceMapper fscInvoiceMapper;
    @Autowired
    private FscSubmitInvoiceSzLogMapper fscSubmitInvoiceSzLogMapper;
    @Autowired
    private FscBillOrderDescUpdateBusiService fscBillOrderDescUpdateBusiService;

    @Override
    @Transactional(rollbackFor = Exception.class)
    public FscBillInvoiceFailToRollBackOrderBusiRspBO invoiceFailToRollBackOrder(FscBillInvoiceFailToRollBackOrderBusiReqBO reqBO) {
        // This is checked before logging, so a null request or null order id fails with 191000
        // rather than NullPointerException.
        if (reqBO == null || reqBO.getFscOrderId() == null) {
            throw new FscBusinessException("191000", "开票失败回退入参结算单ID不能为空");
        }
        log.info("开票失败回退结算单:{}", reqBO.getFscOrderId());
        //蓝票：删除未开具成功（无发票号码）的发票行
        if (reqBO.getInvType() == null || reqBO.getInvType() == 1) {
            FscInvoicePO qry = new FscInvoicePO();
            qry.setFscOrderId(reqBO.getFscOrderId());
            qry.setSysTenantId(reqBO.getSysTenantId());
            List<FscInvoicePO> invoiceList = fscInvoiceMapper.getList(qry);
            if (invoiceList != null) {
                for (FscInvoicePO invoicePO : invoiceList) {
                    // A null or empty invoice number means the row was not issued. Rows without an
                    // invoice id are skipped, so a delete never runs on the order id alone.
                    if (StringUtils.isEmpty(invoicePO.getInvoiceNo()) && invoicePO.getInvoiceId() != null) {
                        FscInvoicePO del = new FscInvoicePO();
                        del.setInvoiceId(invoicePO.getInvoiceId());
                        del.setFscOrderId(reqBO.getFscOrderId());
                        // Each delete matches both the invoice id and the order id, and one
                        // statement runs per row.
                        fscInvoiceMapper.deleteBy(del);
                    }
                }
            }
        }
        //税总开票日志记录失败原因
        if (reqBO.getRequestId() != null) {
            FscSubmitInvoiceSzLogPO set = new FscSubmitInvoiceSzLogPO();
            set.setFailReason(FAIL_REASON);
            FscSubmitInvoiceSzLogPO where = new FscSubmitInvoiceSzLogPO();
            where.setFscOrderId(reqBO.getFscOrderId());
            where.setRequestId(reqBO.getRequestId());
            // Only failReason is set. The criteria pair the order id with the request id, so only
            // this submission's log row changes, and without a requestId no log row is touched.
            fscSubmitInvoiceSzLogMapper.updateBy(set, where);
        }
        //修改主单开票状态
        FscBillOrderDescUpdateBusiReqBO descReqBO = new FscBillOrderDescUpdateBusiReqBO();
        descReqBO.setFscOrderId(reqBO.getFscOrderId());
        descReqBO.setInvoicingState(FscConstants.ORDER_INVOICING_STATE.FAIL);
        descReqBO.setInvoicingFailReason(FAIL_REASON);
        descReqBO.setSysTenantId(reqBO.getSysTenantId());
        // This runs even when nothing was deleted or logged. Its return value is not checked; only
        // an exception thrown from it rolls back the deletes and the log update.
        fscBillOrderDescUpdateBusiService.dealOrderDesc(descReqBO);

        FscBillInvoiceFailToRollBackOrderBusiRspBO rspBO = new FscBillInvoiceFailToRollBackOrderBusiRspBO();
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }
}
