/*
 * Collects the invoices that suppliers have issued for submitted billing notifications and records
 * them. getInvoice loads every notification in SUBMITED status and handles them one at a time. For
 * each one it asks the supplier data service for invoice data, keyed by notification number and
 * supplier number. It then passes the answer to saveInvoices inside a fresh transaction.
 * saveInvoices keeps invoiced rows that have an invoice number, inserts one PayInvoiceInfo per
 * distinct code and number, and moves the notification to HAS_MAKE with the latest invoice date. A
 * failure for one notification is logged and passed to the exception service, and the loop goes on
 * with the next.
 */
package com.zenronix.fsc.settle.busi.impl;

import com.zenronix.fsc.settle.busi.api.BusiGetInvoiceService;
import com.zenronix.fsc.settle.busi.api.BusiUpdateNotificationExcepService;
import com.zenronix.fsc.settle.busi.api.bo.BusiGetInvoiceServiceReqBO;
import com.zenronix.fsc.settle.busi.api.bo.BusiGetInvoiceServiceRspBO;
import com.zenronix.fsc.settle.dao.BillNotificationInfoMapper;
import com.zenronix.fsc.settle.dao.PayInvoiceInfoMapper;
import com.zenronix.fsc.settle.dao.po.BillNotificationInfo;
import com.zenronix.fsc.settle.dao.po.PayInvoiceInfo;
import com.zenronix.fsc.settle.enums.InvoiceStatus;
import com.zenronix.fsc.settle.enums.NotificationInvoiceStatus;
import com.zenronix.fsc.settle.supplier.BusiGetInvoiceDataService;
import com.zenronix.fsc.supplier.bo.BusiGetInvoiceDataRspVO;
import com.zenronix.fsc.supplier.bo.BusiGetInvoiceDataServiceReqBO;
import com.zenronix.fsc.supplier.bo.BusiGetInvoiceDataServiceRspBO;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.PlatformTransactionManager;
import org.springframework.transaction.support.TransactionTemplate;
import org.springframework.util.StringUtils;

/**
 * 获取发票信息：对已提交(04)的开票通知单，向供应商(经ESB)取开出的发票，存入发票表(pay_invoice_info)，
 * 并把通知单改为已开票(01)。供应商尚未开票或出错的通知单保持已提交，下一次再取。
 */
@Service
public class BusiGetInvoiceServiceImpl implements BusiGetInvoiceService {
    private static final Logger logger = LoggerFactory.getLogger(BusiGetInvoiceServiceImpl.class);

    /** Supplier answers that carry invoices (all invoiced / partly invoiced). */
    private static final String RESULT_INVOICED = "0004";
    private static final String RESULT_INVOICED_PART = "0005";

    @Autowired
    private BillNotificationInfoMapper billNotificationInfoMapper;
    @Autowired
    private PayInvoiceInfoMapper payInvoiceInfoMapper;
    @Autowired
    private BusiGetInvoiceDataService busiGetInvoiceDataService;
    @Autowired
    private BusiUpdateNotificationExcepService busiUpdateNotificationExcepService;
    @Autowired
    private PlatformTransactionManager transactionManager;

    /**
     * Always answers with code 0000 and 成功, even when some notifications failed; those failures
     * show only in the log and through updateNotificationException. The request object is not
     * read.
     */
    @Override
    public BusiGetInvoiceServiceRspBO getInvoice(BusiGetInvoiceServiceReqBO reqBO) {
        BusiGetInvoiceServiceRspBO rspBO = new BusiGetInvoiceServiceRspBO();
        BillNotificationInfo query = new BillNotificationInfo();
        // Only notifications still in submitted status are fetched. A notification that
        // saveInvoices leaves untouched (no data, or nothing invoiced yet) is picked up again on
        // the next run, while one moved to HAS_MAKE drops out.
        query.setInvoiceStatus(NotificationInvoiceStatus.SUBMITED.getCode());
        List<BillNotificationInfo> notifications = billNotificationInfoMapper.selectList(query);
        logger.debug("待获取发票的开票通知单{}张", notifications.size());

        for (BillNotificationInfo notification : notifications) {
            // A notification without a supplier number cannot be asked for. It is skipped without
            // calling the exception service, so it stays submitted and is skipped again on every
            // run.
            if (notification.getSupplierNo() == null) {
                logger.error("开票通知单{}没有供应商，跳过", notification.getNotificationNo());
                continue;
            }
            // The supplier service takes a map of notification number to supplier number, and each
            // call here carries exactly one entry, e.g. N001 mapped to "25" for supplier number
            // 25.
            Map<String, String> idMap = new HashMap<>(2);
            idMap.put(notification.getNotificationNo(), String.valueOf(notification.getSupplierNo()));
            BusiGetInvoiceDataServiceReqBO dataReqBO = new BusiGetInvoiceDataServiceReqBO();
            dataReqBO.setIdMap(idMap);
            try {
                // The supplier call runs outside the transaction below. A null answer is passed on
                // as a null list, which saveInvoices treats as nothing to save.
                BusiGetInvoiceDataServiceRspBO dataRspBO = busiGetInvoiceDataService.getInvoiceData(dataReqBO);
                // Each notification gets its own TransactionTemplate transaction, so its invoice
                // inserts and its status update commit together. A runtime exception from
                // saveInvoices rolls them all back before the catch below sees it.
                new TransactionTemplate(transactionManager).execute(status -> {
                    saveInvoices(notification, dataRspBO == null ? null : dataRspBO.getDataList());
                    return null;
                });
            } catch (Exception e) {
                // Catching Exception here keeps the loop going, so one bad notification does not
                // stop the rest. The recorded message is 获取发票失败： followed by e.getMessage().
                logger.error("获取开票通知单" + notification.getNotificationNo() + "的发票失败", e);
                busiUpdateNotificationExcepService.updateNotificationException("获取发票失败：" + e.getMessage(),
                        notification.getNotificationNo());
            }
        }
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }

    /**
     * Turns one supplier answer into invoice rows and a new notification status. Every early
     * return leaves the notification unchanged and still submitted.
     */
    private void saveInvoices(BillNotificationInfo notification, List<BusiGetInvoiceDataRspVO> dataList) {
        if (dataList == null || dataList.isEmpty()) {
            return;
        }
        // The same invoice may come back more than once; keep one per code and number.
        Map<String, BusiGetInvoiceDataRspVO> invoices = new LinkedHashMap<>();
        // resultMsg ends as the message of the last element of dataList, whatever its result code.
        // It is logged when nothing was invoiced and otherwise stored as the notification's
        // invoice result.
        String resultMsg = null;
        for (BusiGetInvoiceDataRspVO data : dataList) {
            resultMsg = data.getResultMsg();
            // Calling equals on the constant makes a null result code simply count as not
            // invoiced.
            boolean invoiced = RESULT_INVOICED.equals(data.getResultCode()) || RESULT_INVOICED_PART.equals(data.getResultCode());
            // A row is kept only with an invoiced result code and a non-blank invoice number. The
            // key is code, slash, number, e.g. "A1/0001"; a later duplicate replaces the earlier
            // value, and LinkedHashMap keeps first-seen order. A null code gives a key such as
            // "null/0001".
            if (invoiced && StringUtils.hasText(data.getInvoiceNo())) {
                invoices.put(data.getInvoiceCode() + "/" + data.getInvoiceNo(), data);
            }
        }
        // Example: rows 0004 "A1/0001", 0004 "A1/0001" and one with another code give one invoice.
        // Rows that all have other codes or blank numbers give none and end here.
        if (invoices.isEmpty()) {
            logger.info("开票通知单{}尚未开票：{}", notification.getNotificationNo(), resultMsg);
            return;
        }
        // One timestamp serves as every record's create date and as the fallback invoice date for
        // the notification.
        Date now = new Date();
        Date invoiceDate = null;
        List<PayInvoiceInfo> records = new ArrayList<>();
        for (BusiGetInvoiceDataRspVO data : invoices.values()) {
            PayInvoiceInfo record = new PayInvoiceInfo();
            record.setNotificationNo(notification.getNotificationNo());
            record.setInvoiceStatus(InvoiceStatus.HAS_MAKE.getCode());
            record.setInvoiceNo(data.getInvoiceNo());
            record.setInvoiceCode(data.getInvoiceCode());
            record.setInvoiceDate(data.getInvoiceDate());
            record.setCreateDate(now);
            record.setAmt(data.getAmt());
            record.setNotTaxAmt(data.getNotTaxAmt());
            record.setTaxAmt(data.getTaxAmt());
            record.setInvoiceType(data.getInvoiceType());
            record.setName(data.getName());
            record.setTaxNo(data.getTaxNo());
            record.setAddress(data.getAddress());
            record.setPhone(data.getPhone());
            record.setBankName(data.getBankName());
            record.setBankAcNo(data.getBankAcNo());
            records.add(record);
            // Tracks the latest invoice date among the kept invoices and ignores nulls; dates on
            // day 3 and day 5 leave day 5. If every date is null, invoiceDate stays null and now
            // is used below.
            if (data.getInvoiceDate() != null && (invoiceDate == null || data.getInvoiceDate().after(invoiceDate))) {
                invoiceDate = data.getInvoiceDate();
            }
        }
        // Inserts start only after every record is built. Inside the transaction, a failing insert
        // rolls back the earlier inserts and the status update never runs.
        for (PayInvoiceInfo record : records) {
            payInvoiceInfoMapper.insert(record);
        }
        // A fresh object carrying only the notification number and the new fields is used for the
        // update, so values of the loaded notification are not written back.
        BillNotificationInfo forUpdate = new BillNotificationInfo();
        forUpdate.setNotificationNo(notification.getNotificationNo());
        forUpdate.setInvoiceStatus(NotificationInvoiceStatus.HAS_MAKE.getCode());
        forUpdate.setInvoiceDate(invoiceDate == null ? now : invoiceDate);
        forUpdate.setInvoiceResult(resultMsg);
        billNotificationInfoMapper.updateByPrimaryKeySelective(forUpdate);
        logger.info("开票通知单{}取得发票{}张", notification.getNotificationNo(), records.size());
    }
}
