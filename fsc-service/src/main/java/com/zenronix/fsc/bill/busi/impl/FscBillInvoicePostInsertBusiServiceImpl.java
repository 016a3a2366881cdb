/*
 * Records courier details for a settlement order's invoices in one transaction. It takes the first
 * non-null mailId among the order's invoices. If a post record with that id exists, it updates the
 * company, company code and tracking number and stops. Otherwise it inserts a post record: when no
 * invoice had a mailId, it first generates an id and links every invoice of the order to it.
 * Receiver name, phone and address are filled from the order's receipt row when one exists.
 */
package com.zenronix.fsc.bill.busi.impl;

import com.ohaotian.plugin.db.Sequence;
import com.zenronix.fsc.bill.busi.api.FscBillInvoicePostInsertBusiService;
import com.zenronix.fsc.bill.busi.bo.FscBillInvoicePostInsertBusiReqBO;
import com.zenronix.fsc.dao.FscInvoiceMapper;
import com.zenronix.fsc.dao.FscInvoicePostMapper;
import com.zenronix.fsc.dao.FscOrderInvoiceMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscInvoicePO;
import com.zenronix.fsc.po.FscInvoicePostPO;
import com.zenronix.fsc.po.FscOrderInvoicePO;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.CollectionUtils;

import java.util.Date;
import java.util.List;

/**
 * 结算单发票物流信息写入：电商（京东）发票只有配送单号，没有邮寄记录时按结算单收票信息补一条邮寄记录，
 * 已有邮寄记录时更新物流公司和单号
 */
@Service
public class FscBillInvoicePostInsertBusiServiceImpl implements FscBillInvoicePostInsertBusiService {

    @Autowired
    private FscInvoicePostMapper fscInvoicePostMapper;
    @Autowired
    private FscInvoiceMapper fscInvoiceMapper;
    @Autowired
    private FscOrderInvoiceMapper fscOrderInvoiceMapper;

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void dealInvoicePostInsert(FscBillInvoicePostInsertBusiReqBO reqBO) {
        if (reqBO.getFscOrderId() == null) {
            throw new FscBusinessException("191000", "发票物流信息写入入参结算单ID不能为空");
        }
        FscInvoicePO invoiceQry = new FscInvoicePO();
        invoiceQry.setFscOrderId(reqBO.getFscOrderId());
        List<FscInvoicePO> invoiceList = fscInvoiceMapper.getList(invoiceQry);
        Long mailId = null;
        if (!CollectionUtils.isEmpty(invoiceList)) {
            // Only the first non-null mailId is used. Invoices carrying a different mailId are
            // neither read nor changed.
            mailId = invoiceList.stream().map(FscInvoicePO::getMailId).filter(id -> id != null).findFirst().orElse(null);
        }
        if (mailId != null) {
            FscInvoicePostPO postQry = new FscInvoicePostPO();
            postQry.setId(mailId);
            // This existence check chooses between update and insert. The same id-only postQry
            // then serves as the update's criteria.
            if (fscInvoicePostMapper.getModelBy(postQry) != null) {
                FscInvoicePostPO set = new FscInvoicePostPO();
                set.setSendCompany(reqBO.getSendCompany());
                set.setSendCompanyCode(reqBO.getSendCompanyCode());
                set.setSendOrder(reqBO.getSendOrder());
                fscInvoicePostMapper.updateBy(set, postQry);
                // Returning here skips the insert below, so an existing post record is not
                // duplicated.
                return;
            }
        } else {
            mailId = Sequence.getInstance().nextId();
            // With no invoices, the new post record is still inserted, but no invoice references
            // it.
            if (!CollectionUtils.isEmpty(invoiceList)) {
                FscInvoicePO set = new FscInvoicePO();
                set.setMailId(mailId);
                // The criteria hold only the order id, so every invoice of the order receives the
                // same mailId.
                fscInvoiceMapper.updateBy(set, invoiceQry);
            }
        }
        // This is reached with a freshly generated id, or with an invoice's existing mailId whose
        // post record was not found. In the second case that same id is reused for the insert.
        FscInvoicePostPO postPO = new FscInvoicePostPO();
        postPO.setId(mailId);
        postPO.setSendCompany(reqBO.getSendCompany());
        postPO.setSendCompanyCode(reqBO.getSendCompanyCode());
        postPO.setSendOrder(reqBO.getSendOrder());
        postPO.setSendDate(new Date());
        //2–已发送
        postPO.setSendStatus("2");
        postPO.setSysTenantId(reqBO.getSysTenantId());
        FscOrderInvoicePO orderInvoiceQry = new FscOrderInvoicePO();
        orderInvoiceQry.setFscOrderId(reqBO.getFscOrderId());
        FscOrderInvoicePO orderInvoice = fscOrderInvoiceMapper.getModelBy(orderInvoiceQry);
        // Without a receipt row for the order, the receiver name, phone and address stay unset.
        if (orderInvoice != null) {
            postPO.setReceiveName(orderInvoice.getReceiveName());
            // The receipt's receive phone is stored in the post record's sendPhone field.
            postPO.setSendPhone(orderInvoice.getReceivePhone());
            postPO.setAddress(orderInvoice.getReceiveAddr());
        }
        fscInvoicePostMapper.insert(postPO);
    }
}
