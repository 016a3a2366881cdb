/*
 * Writes an exception text into the invoice result of one billing notification, found by its
 * notification number. A blank number only logs. Otherwise the text is cut to at most 500
 * characters and written through a selective update, and a notification that does not exist is
 * logged rather than thrown.
 */
package com.zenronix.fsc.settle.busi.impl;

import com.zenronix.fsc.settle.busi.api.BusiUpdateNotificationExcepService;
import com.zenronix.fsc.settle.dao.BillNotificationInfoMapper;
import com.zenronix.fsc.settle.dao.po.BillNotificationInfo;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.StringUtils;

/**
 * 记录开票通知单下发异常：把异常信息写入开票通知单的开票结果(invoice_result)。
 * Runs in its own transaction so the text stays even when the caller's work rolls back.
 */
@Service
public class BusiUpdateNotificationExcepServiceImpl implements BusiUpdateNotificationExcepService {
    private static final Logger logger = LoggerFactory.getLogger(BusiUpdateNotificationExcepServiceImpl.class);

    /** invoice_result holds at most this many characters. */
    private static final int MAX_LENGTH = 500;

    @Autowired
    private BillNotificationInfoMapper billNotificationInfoMapper;

    /**
     * rollbackFor Exception makes checked exceptions roll back this new transaction too, not only
     * runtime ones.
     */
    @Override
    @Transactional(propagation = Propagation.REQUIRES_NEW, rollbackFor = Exception.class)
    public void updateNotificationException(String exceptionStr, String notificationNo) {
        if (!StringUtils.hasText(notificationNo)) {
            logger.error("记录开票通知单异常信息-通知单号为空，异常信息：{}", exceptionStr);
            return;
        }
        // Null is turned into an empty string so the length check below never works on null.
        String text = exceptionStr == null ? "" : exceptionStr;
        if (text.length() > MAX_LENGTH) {
            // substring counts UTF-16 chars: a 620-char text keeps its first 500.
            text = text.substring(0, MAX_LENGTH);
        }
        BillNotificationInfo record = new BillNotificationInfo();
        record.setNotificationNo(notificationNo);
        record.setInvoiceResult(text);
        int count = billNotificationInfoMapper.updateByPrimaryKeySelective(record);
        // Zero updated rows means no notification has that number.
        if (count < 1) {
            logger.error("记录开票通知单异常信息失败，通知单不存在：{}", notificationNo);
        }
    }
}
