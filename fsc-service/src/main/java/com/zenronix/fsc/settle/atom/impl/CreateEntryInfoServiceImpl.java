/*
 * Creates one stock-in entry for an invoice notification: it checks the notification number, loads
 * the notification, draws a new entry number from BillSNService for PURCHASE_STORAGE, and inserts
 * an entry_info row copying amount, source, company and branch from the notification. The entry is
 * always of the actual type with entered status, and its write-off amount comes from the caller. A
 * blank number or an unknown notification raises BusinessException before any entry number is
 * drawn.
 */
package com.zenronix.fsc.settle.atom.impl;

import com.ohaotian.plugin.base.exception.BusinessException;
import com.zenronix.fsc.settle.atom.BillSNService;
import com.zenronix.fsc.settle.atom.CreateEntryInfoService;
import com.zenronix.fsc.settle.bo.FscBaseReqBo;
import com.zenronix.fsc.settle.dao.BillNotificationInfoMapper;
import com.zenronix.fsc.settle.dao.EntryInfoMapper;
import com.zenronix.fsc.settle.dao.po.BillNotificationInfo;
import com.zenronix.fsc.settle.dao.po.EntryInfoPO;
import com.zenronix.fsc.settle.enums.BillType;

import java.math.BigDecimal;
import java.util.Date;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

/**
 * 生成入库单(入账信息 entry_info)原子服务：收票签收时为开票通知单生成一张实入账的入库单。
 */
@Service("createEntryInfoService")
public class CreateEntryInfoServiceImpl implements CreateEntryInfoService {
    private static final Logger logger = LoggerFactory.getLogger(CreateEntryInfoServiceImpl.class);

    /** 入账类型：实入账 */
    private static final int ENTRY_TYPE_ACTUAL = 1;
    /** 入账状态：入帐 */
    private static final String ENTRY_STATUS_ENTERED = "A";

    @Autowired
    private BillSNService billSNService;
    @Autowired
    private BillNotificationInfoMapper billNotificationInfoMapper;
    @Autowired
    private EntryInfoMapper entryInfoMapper;

    /**
     * Creates the stock-in entry of notification accountCode and returns its number.
     *
     * @param bo          the caller's request (user and company of the entry)
     * @param accountCode 开票通知单号
     * @param direction   入账来源类型(2: 收票签收)
     * @param debitAmt    核销金额 (the first payable line's write-off amount)
     * @return 入库单号
     */
    @Override
    public String createEntryInfo(FscBaseReqBo bo, String accountCode, int direction, BigDecimal debitAmt) {
        // Checked before the lookup so a blank number fails with 0001 rather than with the 18000
        // not-found error.
        if (!StringUtils.hasText(accountCode)) {
            throw new BusinessException("0001", "生成入库单-开票通知单号不能为空");
        }
        BillNotificationInfo bill = billNotificationInfoMapper.selectByPrimaryKey(accountCode);
        if (bill == null) {
            throw new BusinessException("18000", "生成入库单-开票通知单不存在：" + accountCode);
        }
        // A new sequence number on every call; calling twice for the same notification creates two
        // entries.
        String entryNo = billSNService.getSnAsString(BillType.PURCHASE_STORAGE);

        EntryInfoPO entry = new EntryInfoPO();
        entry.setEntryNo(entryNo);
        entry.setEntryDate(new Date());
        entry.setEntryType(ENTRY_TYPE_ACTUAL);
        entry.setNotificationNo(accountCode);
        // Purchase id is set empty explicitly; the entry is linked to the notification only.
        entry.setPurchaseId(null);
        entry.setAmt(bill.getAmt());
        // A null write-off amount is stored as zero, e.g. debitAmt null with a notification amount
        // of 1000 gives amt 1000 and writeoffAmt 0.
        entry.setWriteoffAmt(debitAmt == null ? BigDecimal.ZERO : debitAmt);
        entry.setStatus(ENTRY_STATUS_ENTERED);
        entry.setSource(bill.getSource());
        // The notification's operating company wins; the caller's company fills in only when the
        // notification has none.
        entry.setOprCompanyId(bill.getOperNo());
        entry.setBranchCompany(bill.getBranchCompany());
        if (bo != null) {
            entry.setCreateUser(bo.getUserId());
            if (entry.getOprCompanyId() == null) {
                entry.setOprCompanyId(bo.getCompanyId());
            }
        }
        entryInfoMapper.insert(entry);
        // direction is used only in this log line; it does not change the row written.
        logger.info("开票通知单{}生成入库单{}(来源类型{})", accountCode, entryNo, direction);
        return entryNo;
    }
}
