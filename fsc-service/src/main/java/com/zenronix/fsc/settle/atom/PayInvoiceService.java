/*
 * Records invoices against a billing notification. Once the invoiced total reaches the
 * notification amount, it marks the notification, its purchase orders and its pay items as
 * invoiced. createInvoice validates the invoice and loads the notification. It then totals the
 * stored invoices, dropping any with the new invoice's number, inserts the new invoice and
 * compares the total. updateMailSendStatus marks an invoice as mailed but not signed and stores
 * the mailing text on its notification.
 */
package com.zenronix.fsc.settle.atom;

import com.ohaotian.plugin.base.exception.BusinessException;
import com.zenronix.fsc.settle.dao.BillNotificationInfoMapper;
import com.zenronix.fsc.settle.dao.PayInvoiceInfoMapper;
import com.zenronix.fsc.settle.dao.PayItemInfoMapper;
import com.zenronix.fsc.settle.dao.PayPurchaseOrderInfoMapper;
import com.zenronix.fsc.settle.dao.po.BillNotificationInfo;
import com.zenronix.fsc.settle.dao.po.PayInvoiceInfo;
import com.zenronix.fsc.settle.dao.po.PayItemInfo;
import com.zenronix.fsc.settle.dao.po.PayPurchaseOrderInfo;
import com.zenronix.fsc.settle.enums.InvoiceMailStatus;
import com.zenronix.fsc.settle.enums.NotificationInvoiceStatus;
import com.zenronix.fsc.settle.enums.OrderStatus;
import com.zenronix.fsc.settle.utils.FscStringUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 付款发票信息
 */
@Service("payInvoiceService")
public class PayInvoiceService {
    private static final Log log = LogFactory.getLog(PayInvoiceService.class);
    @Autowired
    private BillNotificationInfoMapper notificationInfomapper;
    @Autowired
    private PayInvoiceInfoMapper payInvoiceInfoMapper;
    @Autowired
    private PayPurchaseOrderInfoMapper payPurchaseOrderInfoMapper;
    @Autowired
    private PayItemInfoMapper payItemInfoMapper;

    /**
     * 创建发票记录
     */
    public void createInvoice(PayInvoiceInfo invoiceInfo) {
        String notificationNo = invoiceInfo.getNotificationNo();
        BigDecimal amt = BigDecimal.ZERO;
        Set<String> invoiceNos = new HashSet<>();
        Date invoiceDate = null;

        // Both invoice code and invoice number are required; the check runs before any database
        // access.
        if (invoiceInfo.getInvoiceCode() == null || invoiceInfo.getInvoiceNo() == null) {
            log.error("InvoiceCode或InvoiceNo为空，开票通知单号=" + notificationNo);
            throw new BusinessException("0001", "InvoiceCode或InvoiceNo为空，开票通知单号=" + notificationNo);
        }
        BillNotificationInfo billNotificationInfo = notificationInfomapper.selectByPrimaryKey(notificationNo);
        if (billNotificationInfo == null) {
            log.error("找不到开票通知单【开票通知单号=" + notificationNo + "】");
            throw new BusinessException("18001","找不到开票通知单【开票通知单号=" + notificationNo + "】");
        }

        List<PayInvoiceInfo> payInvoiceInfoList = payInvoiceInfoMapper.selectByNotifyNo(notificationNo);
        for (PayInvoiceInfo invoice : payInvoiceInfoList) {
            // Uses exact matching, so an existing invoice with the same number as the new one
            // is deleted and left out of the totals. This lets a resubmitted invoice replace its
            // earlier record instead of being counted twice.
            if (invoice.getInvoiceNo().equals(invoiceInfo.getInvoiceNo())) {
                payInvoiceInfoMapper.deleteByPrimaryKey(invoice.getInvoiceCode(), invoice.getInvoiceNo(), invoice.getInvoiceDate());
                continue;
            }
            // The total, the set of invoice numbers and the latest invoice date are gathered only
            // from invoices kept after the duplicate check.
            amt = amt.add(invoice.getAmt());
            invoiceNos.add(invoice.getInvoiceNo());
            // Keeps the latest date: with invoices dated the 3rd and the 7th, invoiceDate ends as
            // the 7th.
            if (invoiceDate == null || invoiceDate.before(invoice.getInvoiceDate())) {
                invoiceDate = invoice.getInvoiceDate();
            }
        }

        // The new invoice is counted after the loop, so the total covers every invoice the
        // notification will have once the insert below runs.
        amt = amt.add(invoiceInfo.getAmt());
        invoiceNos.add(invoiceInfo.getInvoiceNo());
        if (invoiceDate == null || invoiceDate.before(invoiceInfo.getInvoiceDate())) {
            invoiceDate = invoiceInfo.getInvoiceDate();
        }
        // The insert happens whether or not the threshold is reached; partial invoicing is stored
        // and simply leaves the statuses unchanged.
        payInvoiceInfoMapper.insert(invoiceInfo);

        // Example: a notification of 1000 with a stored invoice "A" of 600 and a new invoice "B"
        // of 400 gives 1000, which is not less than 1000, so all three status updates run. A total
        // of 999 would run none of them.
        if (amt.compareTo(billNotificationInfo.getAmt()) >= 0) {
            // A new object carries only the key, status and date, so other notification columns
            // are not set from the loaded record.
            billNotificationInfo = new BillNotificationInfo();
            billNotificationInfo.setInvoiceStatus(NotificationInvoiceStatus.HAS_MAKE.getCode());
            billNotificationInfo.setInvoiceDate(invoiceDate);
            billNotificationInfo.setNotificationNo(notificationNo);
            int cnt = notificationInfomapper.updateByPrimaryKeySelective(billNotificationInfo);
            log.debug("修改通知单号的状态为已开票,通知单号=" + notificationNo + " 更新数=" + cnt);
            PayPurchaseOrderInfo payOrderUpd = new PayPurchaseOrderInfo();
            payOrderUpd.setNotificationNo(notificationNo);
            payOrderUpd.setOrderStatus(OrderStatus.SEND_BILL.getCode());
            cnt = payPurchaseOrderInfoMapper.updateStatus(payOrderUpd);
            log.debug("更新采购订单状态为已开票(02),开票通知单号=" + notificationNo + ",数量=" + cnt);
            PayItemInfo payItemUpd = new PayItemInfo();
            payItemUpd.setNotificationNo(notificationNo);
            payItemUpd.setItemStatus(OrderStatus.SEND_BILL.getCode());
            // The code comes from the new invoice, while the numbers are joined from all invoices.
            // Because they come from a HashSet, the order of numbers in the joined string is not
            // defined, e.g. "A,B" or "B,A".
            payItemUpd.setInvoiceCode(invoiceInfo.getInvoiceCode());
            String invoiceNo = FscStringUtils.list2String(new ArrayList<>(invoiceNos), ",");
            payItemUpd.setInvoiceNo(invoiceNo);
            cnt = payItemInfoMapper.updateByPrimaryKeySelective(payItemUpd);
            log.debug("更新采购订单明细状态为已开票(02),开票通知单号=" + notificationNo + ",数量=" + cnt);
        }
    }

    /**
     * 更新发票邮寄状态及通知单邮寄信息
     */
    public void updateMailSendStatus(PayInvoiceInfo updateInvoice, String mailInfo) {
        // The mail status is overwritten with NOT_SIGNED whatever value the caller set.
        updateInvoice.setMailStatus(InvoiceMailStatus.NOT_SIGNED.getCode());
        payInvoiceInfoMapper.updateMailStatus(updateInvoice);
        BillNotificationInfo billNotificationInfo = new BillNotificationInfo();
        billNotificationInfo.setNotificationNo(updateInvoice.getNotificationNo());
        billNotificationInfo.setMailDesc(mailInfo);
        // The notification is matched by the invoice's notification number, and mailInfo goes into
        // its mail description.
        notificationInfomapper.updateByConditions(billNotificationInfo);
    }
}
