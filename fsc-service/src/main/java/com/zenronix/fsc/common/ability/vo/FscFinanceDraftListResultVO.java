/*
 * Holds one row of bill data as a plain mutable object: a bill's number and range, its amounts,
 * its type and status codes with their display names, its lifecycle dates, and the holder, payee,
 * drawer, acceptor and discount-applicant details. Each field is private and reached through its
 * getter and setter, and fastjson maps each field to the JSON key in its @JSONField annotation;
 * those keys equal the Java field names. equals, hashCode and toString read the same fields in the
 * same declaration order through the getters, so two instances are equal exactly when every field
 * matches, with null matching null. No field is validated or derived from another, so amounts,
 * dates and codes stay exactly as they were set.
 */
package com.zenronix.fsc.common.ability.vo;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * @desc:票据查询
 */
public class FscFinanceDraftListResultVO implements Serializable {

    /**
     * Fixed so that Java serialization keeps accepting instances written with the same value after
     * fields are added or reordered. Changing the number makes such stored or transmitted
     * instances fail to deserialize with InvalidClassException. Every field type here is String or
     * BigDecimal, both serializable, so no field needs to be transient.
     */
    private static final long serialVersionUID = 100000000965907698L;

    /**
     * 主键 GUID
     */
    @JSONField(name = "guid")
    private String guid;

    /**
     * 数据日期
     */
    @JSONField(name = "dataDate")
    private String dataDate;

    /**
     * 票据号码
     */
    @JSONField(name = "billNo")
    private String billNo;

    /**
     * 背书票据号码
     */
    @JSONField(name = "endorseBillNo")
    private String endorseBillNo;

    /**
     * 票据区间起始
     */
    @JSONField(name = "cdRangeStart")
    private String cdRangeStart;

    /**
     * 票据区间截止
     */
    @JSONField(name = "cdRangeEnd")
    private String cdRangeEnd;

    /**
     * 票面金额
     */
    @JSONField(name = "billAmount")
    private BigDecimal billAmount;

    /**
     * 当前金额
     */
    @JSONField(name = "remainingAmount")
    private BigDecimal remainingAmount;

    /**
     * 票据种类
     */
    @JSONField(name = "billType")
    private String billType;

    /**
     * 票据种类名称
     */
    @JSONField(name = "billTypeName")
    private String billTypeName;

    /**
     * 现金类型
     */
    @JSONField(name = "cashBillType")
    private String cashBillType;

    /**
     * 现金类型名称
     */
    @JSONField(name = "cashBillName")
    private String cashBillName;

    /**
     * 共享类型
     */
    @JSONField(name = "shareBillType")
    private String shareBillType;

    /**
     * 共享类型名称
     */
    @JSONField(name = "shareBillName")
    private String shareBillName;

    /**
     * 票据状态
     */
    @JSONField(name = "cdBillStat")
    private String cdBillStat;

    /**
     * 票据状态名称
     */
    @JSONField(name = "cdBillName")
    private String cdBillName;

    /**
     * 出票日期
     */
    @JSONField(name = "issueDate")
    private String issueDate;

    /**
     * 到期日期
     */
    @JSONField(name = "dueDate")
    private String dueDate;

    /**
     * 承兑日期
     */
    @JSONField(name = "acceptDate")
    private String acceptDate;

    /**
     * 提示收款日期
     */
    @JSONField(name = "hintRecDate")
    private String hintRecDate;

    /**
     * 收款日期
     */
    @JSONField(name = "receiptDate")
    private String receiptDate;

    /**
     * 被背书人
     */
    @JSONField(name = "beceiptHandEndorser")
    private String beceiptHandEndorser;

    /**
     * 持票人名称
     */
    @JSONField(name = "holderName")
    private String holderName;

    /**
     * 持票人对公对私标志
     */
    @JSONField(name = "holderNameCode")
    private String holderNameCode;

    /**
     * 持票人开户总行
     */
    @JSONField(name = "holderBranchBankName")
    private String holderBranchBankName;

    /**
     * 持票人统一社会信用代码
     */
    @JSONField(name = "holderSocCode")
    private String holderSocCode;

    /**
     * 持票人账号
     */
    @JSONField(name = "holderAccountNo")
    private String holderAccountNo;

    /**
     * 持票人开户行联行行号 CNAPS 号
     */
    @JSONField(name = "hldrCnapsNo")
    private String hldrCnapsNo;

    /**
     * 收款人名称
     */
    @JSONField(name = "recName")
    private String recName;

    /**
     * 收款人开户行名称
     */
    @JSONField(name = "recOpenOrgName")
    private String recOpenOrgName;

    /**
     * 收款人开户行联行行号 CNAPS 号
     */
    @JSONField(name = "recCnapsNo")
    private String recCnapsNo;

    /**
     * 出票人名称
     */
    @JSONField(name = "payName")
    private String payName;

    /**
     * 出票人开户行名称
     */
    @JSONField(name = "payOpenOrgName")
    private String payOpenOrgName;

    /**
     * 承兑人名称
     */
    @JSONField(name = "acceptName")
    private String acceptName;

    /**
     * 承兑开户总行
     */
    @JSONField(name = "acceptOpenOrgName")
    private String acceptOpenOrgName;

    /**
     * 承兑人行号 CNAPS 号
     */
    @JSONField(name = "acceptCnapsNo")
    private String acceptCnapsNo;

    /**
     * 贴现申请人名称
     */
    @JSONField(name = "dsctOutName")
    private String dsctOutName;

    /**
     * 贴现申请人统一社会信用代码
     */
    @JSONField(name = "dsctOutSocCode")
    private String dsctOutSocCode;

    /**
     * 贴现申请人账号
     */
    @JSONField(name = "dsctOutAccountNo")
    private String dsctOutAccountNo;

    /**
     * 贴现申请人开户行联行行号 CNAPS 号
     */
    @JSONField(name = "dsctOutOpenOrg")
    private String dsctOutOpenOrg;

    /**
     * 贴现申请人开户总行
     */
    @JSONField(name = "dsctOutOpenOrgName")
    private String dsctOutOpenOrgName;

    /**
     * 贴现利率
     */
    @JSONField(name = "dsctRate")
    private String dsctRate;

    /**
     * 贴现实付金额
     */
    @JSONField(name = "dsctOutActuallyAmount")
    private BigDecimal dsctOutActuallyAmount;

    /**
     * 已认领金额
     */
    @JSONField(name = "amountClaimed")
    private BigDecimal amountClaimed;
    /**
     * 未认领余额
     */
    @JSONField(name = "amountUnclaimed")
    private BigDecimal amountUnclaimed;

    /**
     * 已占用金额
     */
    @JSONField(name = "amountOccupy")
    private BigDecimal amountOccupy;
    /**
     * 出票人开户行联行行号 CNAPS 号
     */
    @JSONField(name = "payCnapsNo")
    private String payCnapsNo;

    /**
     * Returns the stored reference as is, possibly null. guid is the first value compared in
     * equals and the first folded into hashCode, but it has no special weight: two instances with
     * the same guid and any other differing field are unequal.
     */
    public String getGuid() {
        return guid;
    }

    /**
     * Returned as the raw string it was set with, and nothing here parses it or checks its format.
     * Callers that need a date value must parse it themselves. Sorting by this string is textual,
     * so it follows the calendar only if the producer uses a fixed-width, year-first format.
     */
    public String getDataDate() {
        return dataDate;
    }

    /**
     * The bill number and the endorsement bill number are separate fields; nothing here links them
     * or requires one when the other is set.
     */
    public String getBillNo() {
        return billNo;
    }

    public String getEndorseBillNo() {
        return endorseBillNo;
    }

    /**
     * Range start and range end are independent strings. Nothing enforces that the start comes
     * before the end, or that either is set when the other is.
     */
    public String getCdRangeStart() {
        return cdRangeStart;
    }

    public String getCdRangeEnd() {
        return cdRangeEnd;
    }

    /**
     * BigDecimal is immutable, so returning the stored reference lets callers read the amount but
     * not change this object's state through it. A null means the amount was never set, so callers
     * doing arithmetic must check for it first.
     */
    public BigDecimal getBillAmount() {
        return billAmount;
    }

    /**
     * Kept apart from billAmount, and no code here holds remainingAmount at or below billAmount.
     * Any such relation depends on whoever fills the object.
     */
    public BigDecimal getRemainingAmount() {
        return remainingAmount;
    }

    /**
     * Type codes and their display names are separate fields set independently, so a code and its
     * name can disagree. The same holds for the cash, share and status code-and-name pairs.
     */
    public String getBillType() {
        return billType;
    }

    public String getBillTypeName() {
        return billTypeName;
    }

    public String getCashBillType() {
        return cashBillType;
    }

    public String getCashBillName() {
        return cashBillName;
    }

    public String getShareBillType() {
        return shareBillType;
    }

    public String getShareBillName() {
        return shareBillName;
    }

    public String getCdBillStat() {
        return cdBillStat;
    }

    public String getCdBillName() {
        return cdBillName;
    }

    /**
     * Issue, due, accept, hint-receive and receipt dates are all plain strings, and no order
     * between them is checked. A due date earlier than the issue date is stored without complaint.
     */
    public String getIssueDate() {
        return issueDate;
    }

    public String getDueDate() {
        return dueDate;
    }

    public String getAcceptDate() {
        return acceptDate;
    }

    public String getHintRecDate() {
        return hintRecDate;
    }

    public String getReceiptDate() {
        return receiptDate;
    }

    /**
     * The getter name follows the field name exactly, spelling included, and the JSON key comes
     * from the annotation beceiptHandEndorser. Renaming the key changes what JSON readers and
     * writers see, and renaming the getter breaks its callers.
     */
    public String getBeceiptHandEndorser() {
        return beceiptHandEndorser;
    }

    public String getHolderName() {
        return holderName;
    }

    public String getHolderNameCode() {
        return holderNameCode;
    }

    public String getHolderBranchBankName() {
        return holderBranchBankName;
    }

    public String getHolderSocCode() {
        return holderSocCode;
    }

    /**
     * Account numbers are kept as strings, which keeps any leading zeros that a numeric type would
     * drop.
     */
    public String getHolderAccountNo() {
        return holderAccountNo;
    }

    public String getHldrCnapsNo() {
        return hldrCnapsNo;
    }

    public String getRecName() {
        return recName;
    }

    public String getRecOpenOrgName() {
        return recOpenOrgName;
    }

    public String getRecCnapsNo() {
        return recCnapsNo;
    }

    public String getPayName() {
        return payName;
    }

    public String getPayOpenOrgName() {
        return payOpenOrgName;
    }

    public String getAcceptName() {
        return acceptName;
    }

    public String getAcceptOpenOrgName() {
        return acceptOpenOrgName;
    }

    /**
     * The CNAPS numbers of the holder, payee, acceptor, drawer and discount applicant each sit in
     * their own string field, and none is checked for length or digits.
     */
    public String getAcceptCnapsNo() {
        return acceptCnapsNo;
    }

    public String getDsctOutName() {
        return dsctOutName;
    }

    public String getDsctOutSocCode() {
        return dsctOutSocCode;
    }

    public String getDsctOutAccountNo() {
        return dsctOutAccountNo;
    }

    public String getDsctOutOpenOrg() {
        return dsctOutOpenOrg;
    }

    public String getDsctOutOpenOrgName() {
        return dsctOutOpenOrgName;
    }

    /**
     * The discount rate is a string rather than a BigDecimal, so it takes part in no arithmetic
     * here and is compared as text in equals. The same rate written with a different number of
     * decimal places makes two objects unequal.
     */
    public String getDsctRate() {
        return dsctRate;
    }

    public BigDecimal getDsctOutActuallyAmount() {
        return dsctOutActuallyAmount;
    }

    /**
     * Claimed, unclaimed and occupied amounts are three independent fields. Nothing here computes
     * the unclaimed amount from the bill or remaining amount, or checks that claimed plus
     * unclaimed adds up to either. They agree only if the producer sets them so.
     */
    public BigDecimal getAmountClaimed() {
        return amountClaimed;
    }

    public BigDecimal getAmountUnclaimed() {
        return amountUnclaimed;
    }

    public BigDecimal getAmountOccupy() {
        return amountOccupy;
    }

    /**
     * Declared last, so it is the last value compared in equals, folded into hashCode and printed
     * by toString. A field added after it must be added to all three methods to keep equality and
     * hashing in step.
     */
    public String getPayCnapsNo() {
        return payCnapsNo;
    }

    /**
     * Each setter stores the argument as given, including null, with no trimming or validation.
     * hashCode reads every field, so changing any field after an instance has been put in a
     * HashSet or used as a HashMap key changes its hash, and lookups for that instance then miss.
     */
    public void setGuid(final String guid) {
        this.guid = guid;
    }

    public void setDataDate(final String dataDate) {
        this.dataDate = dataDate;
    }

    public void setBillNo(final String billNo) {
        this.billNo = billNo;
    }

    public void setEndorseBillNo(final String endorseBillNo) {
        this.endorseBillNo = endorseBillNo;
    }

    public void setCdRangeStart(final String cdRangeStart) {
        this.cdRangeStart = cdRangeStart;
    }

    public void setCdRangeEnd(final String cdRangeEnd) {
        this.cdRangeEnd = cdRangeEnd;
    }

    /**
     * Accepts any BigDecimal, including negative values and any scale. The scale is kept, and it
     * matters later because equals and hashCode treat 100.0 and 100.00 as different.
     */
    public void setBillAmount(final BigDecimal billAmount) {
        this.billAmount = billAmount;
    }

    public void setRemainingAmount(final BigDecimal remainingAmount) {
        this.remainingAmount = remainingAmount;
    }

    /**
     * Setting a code leaves its name field untouched, so call setBillTypeName as well if the
     * display name must follow the code.
     */
    public void setBillType(final String billType) {
        this.billType = billType;
    }

    public void setBillTypeName(final String billTypeName) {
        this.billTypeName = billTypeName;
    }

    public void setCashBillType(final String cashBillType) {
        this.cashBillType = cashBillType;
    }

    public void setCashBillName(final String cashBillName) {
        this.cashBillName = cashBillName;
    }

    public void setShareBillType(final String shareBillType) {
        this.shareBillType = shareBillType;
    }

    public void setShareBillName(final String shareBillName) {
        this.shareBillName = shareBillName;
    }

    public void setCdBillStat(final String cdBillStat) {
        this.cdBillStat = cdBillStat;
    }

    public void setCdBillName(final String cdBillName) {
        this.cdBillName = cdBillName;
    }

    public void setIssueDate(final String issueDate) {
        this.issueDate = issueDate;
    }

    public void setDueDate(final String dueDate) {
        this.dueDate = dueDate;
    }

    public void setAcceptDate(final String acceptDate) {
        this.acceptDate = acceptDate;
    }

    public void setHintRecDate(final String hintRecDate) {
        this.hintRecDate = hintRecDate;
    }

    public void setReceiptDate(final String receiptDate) {
        this.receiptDate = receiptDate;
    }

    public void setBeceiptHandEndorser(final String beceiptHandEndorser) {
        this.beceiptHandEndorser = beceiptHandEndorser;
    }

    public void setHolderName(final String holderName) {
        this.holderName = holderName;
    }

    public void setHolderNameCode(final String holderNameCode) {
        this.holderNameCode = holderNameCode;
    }

    public void setHolderBranchBankName(final String holderBranchBankName) {
        this.holderBranchBankName = holderBranchBankName;
    }

    public void setHolderSocCode(final String holderSocCode) {
        this.holderSocCode = holderSocCode;
    }

    /**
     * Stores the digits as text, so leading zeros survive; no checksum or length check runs.
     */
    public void setHolderAccountNo(final String holderAccountNo) {
        this.holderAccountNo = holderAccountNo;
    }

    public void setHldrCnapsNo(final String hldrCnapsNo) {
        this.hldrCnapsNo = hldrCnapsNo;
    }

    public void setRecName(final String recName) {
        this.recName = recName;
    }

    public void setRecOpenOrgName(final String recOpenOrgName) {
        this.recOpenOrgName = recOpenOrgName;
    }

    public void setRecCnapsNo(final String recCnapsNo) {
        this.recCnapsNo = recCnapsNo;
    }

    public void setPayName(final String payName) {
        this.payName = payName;
    }

    public void setPayOpenOrgName(final String payOpenOrgName) {
        this.payOpenOrgName = payOpenOrgName;
    }

    public void setAcceptName(final String acceptName) {
        this.acceptName = acceptName;
    }

    public void setAcceptOpenOrgName(final String acceptOpenOrgName) {
        this.acceptOpenOrgName = acceptOpenOrgName;
    }

    public void setAcceptCnapsNo(final String acceptCnapsNo) {
        this.acceptCnapsNo = acceptCnapsNo;
    }

    public void setDsctOutName(final String dsctOutName) {
        this.dsctOutName = dsctOutName;
    }

    public void setDsctOutSocCode(final String dsctOutSocCode) {
        this.dsctOutSocCode = dsctOutSocCode;
    }

    public void setDsctOutAccountNo(final String dsctOutAccountNo) {
        this.dsctOutAccountNo = dsctOutAccountNo;
    }

    public void setDsctOutOpenOrg(final String dsctOutOpenOrg) {
        this.dsctOutOpenOrg = dsctOutOpenOrg;
    }

    public void setDsctOutOpenOrgName(final String dsctOutOpenOrgName) {
        this.dsctOutOpenOrgName = dsctOutOpenOrgName;
    }

    /**
     * Stores the text unchanged with no parsing, so a malformed rate is accepted and fails only
     * where some caller parses it.
     */
    public void setDsctRate(final String dsctRate) {
        this.dsctRate = dsctRate;
    }

    public void setDsctOutActuallyAmount(final BigDecimal dsctOutActuallyAmount) {
        this.dsctOutActuallyAmount = dsctOutActuallyAmount;
    }

    /**
     * Setting the claimed amount does not adjust amountUnclaimed or amountOccupy. Callers that
     * change one must set the others themselves if they depend on the three matching.
     */
    public void setAmountClaimed(final BigDecimal amountClaimed) {
        this.amountClaimed = amountClaimed;
    }

    public void setAmountUnclaimed(final BigDecimal amountUnclaimed) {
        this.amountUnclaimed = amountUnclaimed;
    }

    public void setAmountOccupy(final BigDecimal amountOccupy) {
        this.amountOccupy = amountOccupy;
    }

    public void setPayCnapsNo(final String payCnapsNo) {
        this.payCnapsNo = payCnapsNo;
    }

    /**
     * Value equality over all fields in declaration order. It pairs with hashCode below, which
     * reads the same fields, so instances work as hash keys as long as they are not changed while
     * stored.
     */
    @Override
    public boolean equals(final Object o) {
        // Shortcut for comparing an instance with itself: it returns true without reading any
        // field.
        if (o == this) {
            return true;
        }
        // Rejects null as well as unrelated types, because instanceof is false for null. Subclass
        // instances pass this test and are then checked by canEqual.
        if (!(o instanceof FscFinanceDraftListResultVO)) {
            return false;
        }
        final FscFinanceDraftListResultVO other = (FscFinanceDraftListResultVO) o;
        // Asks the other object whether it accepts this class as an equal. If a subclass overrides
        // canEqual to require its own type, both base.equals(sub) and sub.equals(base) return
        // false, which keeps equals symmetric across the hierarchy.
        if (!other.canEqual(this)) {
            return false;
        }
        // Fields are read through the getters rather than directly, so a subclass that overrides a
        // getter changes what equality compares.
        final Object this$guid = getGuid();
        final Object other$guid = other.getGuid();
        // The same null-safe test is used for every field. Two nulls match, a null against a value
        // fails, and two values defer to their own equals. The first mismatch returns false at
        // once, so later fields are not read.
        if (this$guid == null ? other$guid != null : !this$guid.equals(other$guid)) {
            return false;
        }
        final Object this$dataDate = getDataDate();
        final Object other$dataDate = other.getDataDate();
        // Dates are compared as text, so the same day written with and without separators counts
        // as different.
        if (this$dataDate == null ? other$dataDate != null : !this$dataDate.equals(other$dataDate)) {
            return false;
        }
        final Object this$billNo = getBillNo();
        final Object other$billNo = other.getBillNo();
        if (this$billNo == null ? other$billNo != null : !this$billNo.equals(other$billNo)) {
            return false;
        }
        final Object this$endorseBillNo = getEndorseBillNo();
        final Object other$endorseBillNo = other.getEndorseBillNo();
        if (this$endorseBillNo == null ? other$endorseBillNo != null : !this$endorseBillNo.equals(other$endorseBillNo)) {
            return false;
        }
        final Object this$cdRangeStart = getCdRangeStart();
        final Object other$cdRangeStart = other.getCdRangeStart();
        if (this$cdRangeStart == null ? other$cdRangeStart != null : !this$cdRangeStart.equals(other$cdRangeStart)) {
            return false;
        }
        final Object this$cdRangeEnd = getCdRangeEnd();
        final Object other$cdRangeEnd = other.getCdRangeEnd();
        if (this$cdRangeEnd == null ? other$cdRangeEnd != null : !this$cdRangeEnd.equals(other$cdRangeEnd)) {
            return false;
        }
        final Object this$billAmount = getBillAmount();
        final Object other$billAmount = other.getBillAmount();
        // BigDecimal.equals compares scale as well as value. An amount of 100.0 on one side and
        // 100.00 on the other makes the objects unequal, even though compareTo would return zero.
        if (this$billAmount == null ? other$billAmount != null : !this$billAmount.equals(other$billAmount)) {
            return false;
        }
        final Object this$remainingAmount = getRemainingAmount();
        final Object other$remainingAmount = other.getRemainingAmount();
        if (this$remainingAmount == null ? other$remainingAmount != null : !this$remainingAmount.equals(other$remainingAmount)) {
            return false;
        }
        final Object this$billType = getBillType();
        final Object other$billType = other.getBillType();
        if (this$billType == null ? other$billType != null : !this$billType.equals(other$billType)) {
            return false;
        }
        final Object this$billTypeName = getBillTypeName();
        final Object other$billTypeName = other.getBillTypeName();
        if (this$billTypeName == null ? other$billTypeName != null : !this$billTypeName.equals(other$billTypeName)) {
            return false;
        }
        final Object this$cashBillType = getCashBillType();
        final Object other$cashBillType = other.getCashBillType();
        if (this$cashBillType == null ? other$cashBillType != null : !this$cashBillType.equals(other$cashBillType)) {
            return false;
        }
        final Object this$cashBillName = getCashBillName();
        final Object other$cashBillName = other.getCashBillName();
        if (this$cashBillName == null ? other$cashBillName != null : !this$cashBillName.equals(other$cashBillName)) {
            return false;
        }
        final Object this$shareBillType = getShareBillType();
        final Object other$shareBillType = other.getShareBillType();
        if (this$shareBillType == null ? other$shareBillType != null : !this$shareBillType.equals(other$shareBillType)) {
            return false;
        }
        final Object this$shareBillName = getShareBillName();
        final Object other$shareBillName = other.getShareBillName();
        if (this$shareBillName == null ? other$shareBillName != null : !this$shareBillName.equals(other$shareBillName)) {
            return false;
        }
        final Object this$cdBillStat = getCdBillStat();
        final Object other$cdBillStat = other.getCdBillStat();
        if (this$cdBillStat == null ? other$cdBillStat != null : !this$cdBillStat.equals(other$cdBillStat)) {
            return false;
        }
        final Object this$cdBillName = getCdBillName();
        final Object other$cdBillName = other.getCdBillName();
        if (this$cdBillName == null ? other$cdBillName != null : !this$cdBillName.equals(other$cdBillName)) {
            return false;
        }
        final Object this$issueDate = getIssueDate();
        final Object other$issueDate = other.getIssueDate();
        if (this$issueDate == null ? other$issueDate != null : !this$issueDate.equals(other$issueDate)) {
            return false;
        }
        final Object this$dueDate = getDueDate();
        final Object other$dueDate = other.getDueDate();
        if (this$dueDate == null ? other$dueDate != null : !this$dueDate.equals(other$dueDate)) {
            return false;
        }
        final Object this$acceptDate = getAcceptDate();
        final Object other$acceptDate = other.getAcceptDate();
        if (this$acceptDate == null ? other$acceptDate != null : !this$acceptDate.equals(other$acceptDate)) {
            return false;
        }
        final Object this$hintRecDate = getHintRecDate();
        final Object other$hintRecDate = other.getHintRecDate();
        if (this$hintRecDate == null ? other$hintRecDate != null : !this$hintRecDate.equals(other$hintRecDate)) {
            return false;
        }
        final Object this$receiptDate = getReceiptDate();
        final Object other$receiptDate = other.getReceiptDate();
        if (this$receiptDate == null ? other$receiptDate != null : !this$receiptDate.equals(other$receiptDate)) {
            return false;
        }
        final Object this$beceiptHandEndorser = getBeceiptHandEndorser();
        final Object other$beceiptHandEndorser = other.getBeceiptHandEndorser();
        if (this$beceiptHandEndorser == null ? other$beceiptHandEndorser != null : !this$beceiptHandEndorser.equals(other$beceiptHandEndorser)) {
            return false;
        }
        final Object this$holderName = getHolderName();
        final Object other$holderName = other.getHolderName();
        if (this$holderName == null ? other$holderName != null : !this$holderName.equals(other$holderName)) {
            return false;
        }
        final Object this$holderNameCode = getHolderNameCode();
        final Object other$holderNameCode = other.getHolderNameCode();
        if (this$holderNameCode == null ? other$holderNameCode != null : !this$holderNameCode.equals(other$holderNameCode)) {
            return false;
        }
        final Object this$holderBranchBankName = getHolderBranchBankName();
        final Object other$holderBranchBankName = other.getHolderBranchBankName();
        if (this$holderBranchBankName == null ? other$holderBranchBankName != null : !this$holderBranchBankName.equals(other$holderBranchBankName)) {
            return false;
        }
        final Object this$holderSocCode = getHolderSocCode();
        final Object other$holderSocCode = other.getHolderSocCode();
        if (this$holderSocCode == null ? other$holderSocCode != null : !this$holderSocCode.equals(other$holderSocCode)) {
            return false;
        }
        final Object this$holderAccountNo = getHolderAccountNo();
        final Object other$holderAccountNo = other.getHolderAccountNo();
        if (this$holderAccountNo == null ? other$holderAccountNo != null : !this$holderAccountNo.equals(other$holderAccountNo)) {
            return false;
        }
        final Object this$hldrCnapsNo = getHldrCnapsNo();
        final Object other$hldrCnapsNo = other.getHldrCnapsNo();
        if (this$hldrCnapsNo == null ? other$hldrCnapsNo != null : !this$hldrCnapsNo.equals(other$hldrCnapsNo)) {
            return false;
        }
        final Object this$recName = getRecName();
        final Object other$recName = other.getRecName();
        if (this$recName == null ? other$recName != null : !this$recName.equals(other$recName)) {
            return false;
        }
        final Object this$recOpenOrgName = getRecOpenOrgName();
        final Object other$recOpenOrgName = other.getRecOpenOrgName();
        if (this$recOpenOrgName == null ? other$recOpenOrgName != null : !this$recOpenOrgName.equals(other$recOpenOrgName)) {
            return false;
        }
        final Object this$recCnapsNo = getRecCnapsNo();
        final Object other$recCnapsNo = other.getRecCnapsNo();
        if (this$recCnapsNo == null ? other$recCnapsNo != null : !this$recCnapsNo.equals(other$recCnapsNo)) {
            return false;
        }
        final Object this$payName = getPayName();
        final Object other$payName = other.getPayName();
        if (this$payName == null ? other$payName != null : !this$payName.equals(other$payName)) {
            return false;
        }
        final Object this$payOpenOrgName = getPayOpenOrgName();
        final Object other$payOpenOrgName = other.getPayOpenOrgName();
        if (this$payOpenOrgName == null ? other$payOpenOrgName != null : !this$payOpenOrgName.equals(other$payOpenOrgName)) {
            return false;
        }
        final Object this$acceptName = getAcceptName();
        final Object other$acceptName = other.getAcceptName();
        if (this$acceptName == null ? other$acceptName != null : !this$acceptName.equals(other$acceptName)) {
            return false;
        }
        final Object this$acceptOpenOrgName = getAcceptOpenOrgName();
        final Object other$acceptOpenOrgName = other.getAcceptOpenOrgName();
        if (this$acceptOpenOrgName == null ? other$acceptOpenOrgName != null : !this$acceptOpenOrgName.equals(other$acceptOpenOrgName)) {
            return false;
        }
        final Object this$acceptCnapsNo = getAcceptCnapsNo();
        final Object other$acceptCnapsNo = other.getAcceptCnapsNo();
        if (this$acceptCnapsNo == null ? other$acceptCnapsNo != null : !this$acceptCnapsNo.equals(other$acceptCnapsNo)) {
            return false;
        }
        final Object this$dsctOutName = getDsctOutName();
        final Object other$dsctOutName = other.getDsctOutName();
        if (this$dsctOutName == null ? other$dsctOutName != null : !this$dsctOutName.equals(other$dsctOutName)) {
            return false;
        }
        final Object this$dsctOutSocCode = getDsctOutSocCode();
        final Object other$dsctOutSocCode = other.getDsctOutSocCode();
        if (this$dsctOutSocCode == null ? other$dsctOutSocCode != null : !this$dsctOutSocCode.equals(other$dsctOutSocCode)) {
            return false;
        }
        final Object this$dsctOutAccountNo = getDsctOutAccountNo();
        final Object other$dsctOutAccountNo = other.getDsctOutAccountNo();
        if (this$dsctOutAccountNo == null ? other$dsctOutAccountNo != null : !this$dsctOutAccountNo.equals(other$dsctOutAccountNo)) {
            return false;
        }
        final Object this$dsctOutOpenOrg = getDsctOutOpenOrg();
        final Object other$dsctOutOpenOrg = other.getDsctOutOpenOrg();
        if (this$dsctOutOpenOrg == null ? other$dsctOutOpenOrg != null : !this$dsctOutOpenOrg.equals(other$dsctOutOpenOrg)) {
            return false;
        }
        final Object this$dsctOutOpenOrgName = getDsctOutOpenOrgName();
        final Object other$dsctOutOpenOrgName = other.getDsctOutOpenOrgName();
        if (this$dsctOutOpenOrgName == null ? other$dsctOutOpenOrgName != null : !this$dsctOutOpenOrgName.equals(other$dsctOutOpenOrgName)) {
            return false;
        }
        final Object this$dsctRate = getDsctRate();
        final Object other$dsctRate = other.getDsctRate();
        // The rate is compared as text, so 0.5 and 0.50 do not match here.
        if (this$dsctRate == null ? other$dsctRate != null : !this$dsctRate.equals(other$dsctRate)) {
            return false;
        }
        final Object this$dsctOutActuallyAmount = getDsctOutActuallyAmount();
        final Object other$dsctOutActuallyAmount = other.getDsctOutActuallyAmount();
        if (this$dsctOutActuallyAmount == null ? other$dsctOutActuallyAmount != null : !this$dsctOutActuallyAmount.equals(other$dsctOutActuallyAmount)) {
            return false;
        }
        final Object this$amountClaimed = getAmountClaimed();
        final Object other$amountClaimed = other.getAmountClaimed();
        // The scale-sensitive rule applies to every BigDecimal field: billAmount, remainingAmount,
        // dsctOutActuallyAmount, amountClaimed, amountUnclaimed and amountOccupy.
        if (this$amountClaimed == null ? other$amountClaimed != null : !this$amountClaimed.equals(other$amountClaimed)) {
            return false;
        }
        final Object this$amountUnclaimed = getAmountUnclaimed();
        final Object other$amountUnclaimed = other.getAmountUnclaimed();
        if (this$amountUnclaimed == null ? other$amountUnclaimed != null : !this$amountUnclaimed.equals(other$amountUnclaimed)) {
            return false;
        }
        final Object this$amountOccupy = getAmountOccupy();
        final Object other$amountOccupy = other.getAmountOccupy();
        if (this$amountOccupy == null ? other$amountOccupy != null : !this$amountOccupy.equals(other$amountOccupy)) {
            return false;
        }
        final Object this$payCnapsNo = getPayCnapsNo();
        final Object other$payCnapsNo = other.getPayCnapsNo();
        if (this$payCnapsNo == null ? other$payCnapsNo != null : !this$payCnapsNo.equals(other$payCnapsNo)) {
            return false;
        }
        // Reached only when every field matched. Two instances with all fields null are equal
        // here, provided canEqual accepts the pairing.
        return true;
    }

    /**
     * Hook for the symmetry check in equals. This version accepts any instance of this class or a
     * subclass. A subclass that adds fields should override both equals and canEqual, so that
     * plain instances of this class stop counting as equal to it.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscFinanceDraftListResultVO;
    }

    /**
     * Combines the same fields that equals compares, in the same order, into one int.
     */
    @Override
    public int hashCode() {
        // Multiplying the running result by 59 before adding each field's hash makes the position
        // of a value matter. For example, swapping the same two strings between billNo and
        // endorseBillNo generally gives a different hash.
        final int PRIME = 59;
        // Starts at 1 so that the first field is scaled like the rest. With guid null the first
        // step gives 1 * 59 + 43 = 102, and a null dataDate then gives 102 * 59 + 43 = 6061.
        int result = 1;
        final Object $guid = getGuid();
        // Null adds the constant 43 instead of throwing, which matches equals, where two nulls are
        // equal. The int arithmetic overflows and wraps after a few fields; the wrapping is
        // deterministic, so equal objects still get equal hashes.
        result = result * PRIME + ($guid == null ? 43 : $guid.hashCode());
        final Object $dataDate = getDataDate();
        result = result * PRIME + ($dataDate == null ? 43 : $dataDate.hashCode());
        final Object $billNo = getBillNo();
        result = result * PRIME + ($billNo == null ? 43 : $billNo.hashCode());
        final Object $endorseBillNo = getEndorseBillNo();
        result = result * PRIME + ($endorseBillNo == null ? 43 : $endorseBillNo.hashCode());
        final Object $cdRangeStart = getCdRangeStart();
        result = result * PRIME + ($cdRangeStart == null ? 43 : $cdRangeStart.hashCode());
        final Object $cdRangeEnd = getCdRangeEnd();
        result = result * PRIME + ($cdRangeEnd == null ? 43 : $cdRangeEnd.hashCode());
        final Object $billAmount = getBillAmount();
        // BigDecimal.hashCode also depends on scale, so 100.0 and 100.00 give different hashes,
        // which fits equals treating them as unequal.
        result = result * PRIME + ($billAmount == null ? 43 : $billAmount.hashCode());
        final Object $remainingAmount = getRemainingAmount();
        result = result * PRIME + ($remainingAmount == null ? 43 : $remainingAmount.hashCode());
        final Object $billType = getBillType();
        result = result * PRIME + ($billType == null ? 43 : $billType.hashCode());
        final Object $billTypeName = getBillTypeName();
        result = result * PRIME + ($billTypeName == null ? 43 : $billTypeName.hashCode());
        final Object $cashBillType = getCashBillType();
        result = result * PRIME + ($cashBillType == null ? 43 : $cashBillType.hashCode());
        final Object $cashBillName = getCashBillName();
        result = result * PRIME + ($cashBillName == null ? 43 : $cashBillName.hashCode());
        final Object $shareBillType = getShareBillType();
        result = result * PRIME + ($shareBillType == null ? 43 : $shareBillType.hashCode());
        final Object $shareBillName = getShareBillName();
        result = result * PRIME + ($shareBillName == null ? 43 : $shareBillName.hashCode());
        final Object $cdBillStat = getCdBillStat();
        result = result * PRIME + ($cdBillStat == null ? 43 : $cdBillStat.hashCode());
        final Object $cdBillName = getCdBillName();
        result = result * PRIME + ($cdBillName == null ? 43 : $cdBillName.hashCode());
        final Object $issueDate = getIssueDate();
        result = result * PRIME + ($issueDate == null ? 43 : $issueDate.hashCode());
        final Object $dueDate = getDueDate();
        result = result * PRIME + ($dueDate == null ? 43 : $dueDate.hashCode());
        final Object $acceptDate = getAcceptDate();
        result = result * PRIME + ($acceptDate == null ? 43 : $acceptDate.hashCode());
        final Object $hintRecDate = getHintRecDate();
        result = result * PRIME + ($hintRecDate == null ? 43 : $hintRecDate.hashCode());
        final Object $receiptDate = getReceiptDate();
        result = result * PRIME + ($receiptDate == null ? 43 : $receiptDate.hashCode());
        final Object $beceiptHandEndorser = getBeceiptHandEndorser();
        result = result * PRIME + ($beceiptHandEndorser == null ? 43 : $beceiptHandEndorser.hashCode());
        final Object $holderName = getHolderName();
        result = result * PRIME + ($holderName == null ? 43 : $holderName.hashCode());
        final Object $holderNameCode = getHolderNameCode();
        result = result * PRIME + ($holderNameCode == null ? 43 : $holderNameCode.hashCode());
        final Object $holderBranchBankName = getHolderBranchBankName();
        result = result * PRIME + ($holderBranchBankName == null ? 43 : $holderBranchBankName.hashCode());
        final Object $holderSocCode = getHolderSocCode();
        result = result * PRIME + ($holderSocCode == null ? 43 : $holderSocCode.hashCode());
        final Object $holderAccountNo = getHolderAccountNo();
        result = result * PRIME + ($holderAccountNo == null ? 43 : $holderAccountNo.hashCode());
        final Object $hldrCnapsNo = getHldrCnapsNo();
        result = result * PRIME + ($hldrCnapsNo == null ? 43 : $hldrCnapsNo.hashCode());
        final Object $recName = getRecName();
        result = result * PRIME + ($recName == null ? 43 : $recName.hashCode());
        final Object $recOpenOrgName = getRecOpenOrgName();
        result = result * PRIME + ($recOpenOrgName == null ? 43 : $recOpenOrgName.hashCode());
        final Object $recCnapsNo = getRecCnapsNo();
        result = result * PRIME + ($recCnapsNo == null ? 43 : $recCnapsNo.hashCode());
        final Object $payName = getPayName();
        result = result * PRIME + ($payName == null ? 43 : $payName.hashCode());
        final Object $payOpenOrgName = getPayOpenOrgName();
        result = result * PRIME + ($payOpenOrgName == null ? 43 : $payOpenOrgName.hashCode());
        final Object $acceptName = getAcceptName();
        result = result * PRIME + ($acceptName == null ? 43 : $acceptName.hashCode());
        final Object $acceptOpenOrgName = getAcceptOpenOrgName();
        result = result * PRIME + ($acceptOpenOrgName == null ? 43 : $acceptOpenOrgName.hashCode());
        final Object $acceptCnapsNo = getAcceptCnapsNo();
        result = result * PRIME + ($acceptCnapsNo == null ? 43 : $acceptCnapsNo.hashCode());
        final Object $dsctOutName = getDsctOutName();
        result = result * PRIME + ($dsctOutName == null ? 43 : $dsctOutName.hashCode());
        final Object $dsctOutSocCode = getDsctOutSocCode();
        result = result * PRIME + ($dsctOutSocCode == null ? 43 : $dsctOutSocCode.hashCode());
        final Object $dsctOutAccountNo = getDsctOutAccountNo();
        result = result * PRIME + ($dsctOutAccountNo == null ? 43 : $dsctOutAccountNo.hashCode());
        final Object $dsctOutOpenOrg = getDsctOutOpenOrg();
        result = result * PRIME + ($dsctOutOpenOrg == null ? 43 : $dsctOutOpenOrg.hashCode());
        final Object $dsctOutOpenOrgName = getDsctOutOpenOrgName();
        result = result * PRIME + ($dsctOutOpenOrgName == null ? 43 : $dsctOutOpenOrgName.hashCode());
        final Object $dsctRate = getDsctRate();
        result = result * PRIME + ($dsctRate == null ? 43 : $dsctRate.hashCode());
        final Object $dsctOutActuallyAmount = getDsctOutActuallyAmount();
        result = result * PRIME + ($dsctOutActuallyAmount == null ? 43 : $dsctOutActuallyAmount.hashCode());
        final Object $amountClaimed = getAmountClaimed();
        result = result * PRIME + ($amountClaimed == null ? 43 : $amountClaimed.hashCode());
        final Object $amountUnclaimed = getAmountUnclaimed();
        result = result * PRIME + ($amountUnclaimed == null ? 43 : $amountUnclaimed.hashCode());
        final Object $amountOccupy = getAmountOccupy();
        result = result * PRIME + ($amountOccupy == null ? 43 : $amountOccupy.hashCode());
        final Object $payCnapsNo = getPayCnapsNo();
        result = result * PRIME + ($payCnapsNo == null ? 43 : $payCnapsNo.hashCode());
        // Every field compared in equals is folded in here, and no other field. This keeps the
        // rule that equal objects have equal hash codes, so a field added to one method must also
        // go into the other.
        return result;
    }

    @Override
    public String toString() {
        // Joins every field through its getter in declaration order, and nulls print as null.
        // BigDecimal values print in their toString form, which can use exponent notation for some
        // scales. Account numbers, credit codes and names appear in full wherever this string is
        // logged or shown.
        return "FscFinanceDraftListResultVO(guid=" + this.getGuid() + ", dataDate=" + this.getDataDate() + ", billNo=" + this.getBillNo() + ", endorseBillNo=" + this.getEndorseBillNo() + ", cdRangeStart=" + this.getCdRangeStart() + ", cdRangeEnd=" + this.getCdRangeEnd() + ", billAmount=" + this.getBillAmount() + ", remainingAmount=" + this.getRemainingAmount() + ", billType=" + this.getBillType() + ", billTypeName=" + this.getBillTypeName() + ", cashBillType=" + this.getCashBillType() + ", cashBillName=" + this.getCashBillName() + ", shareBillType=" + this.getShareBillType() + ", shareBillName=" + this.getShareBillName() + ", cdBillStat=" + this.getCdBillStat() + ", cdBillName=" + this.getCdBillName() + ", issueDate=" + this.getIssueDate() + ", dueDate=" + this.getDueDate() + ", acceptDate=" + this.getAcceptDate() + ", hintRecDate=" + this.getHintRecDate() + ", receiptDate=" + this.getReceiptDate() + ", beceiptHandEndorser=" + this.getBeceiptHandEndorser() + ", holderName=" + this.getHolderName() + ", holderNameCode=" + this.getHolderNameCode() + ", holderBranchBankName=" + this.getHolderBranchBankName() + ", holderSocCode=" + this.getHolderSocCode() + ", holderAccountNo=" + this.getHolderAccountNo() + ", hldrCnapsNo=" + this.getHldrCnapsNo() + ", recName=" + this.getRecName() + ", recOpenOrgName=" + this.getRecOpenOrgName() + ", recCnapsNo=" + this.getRecCnapsNo() + ", payName=" + this.getPayName() + ", payOpenOrgName=" + this.getPayOpenOrgName() + ", acceptName=" + this.getAcceptName() + ", acceptOpenOrgName=" + this.getAcceptOpenOrgName() + ", acceptCnapsNo=" + this.getAcceptCnapsNo() + ", dsctOutName=" + this.getDsctOutName() + ", dsctOutSocCode=" + this.getDsctOutSocCode() + ", dsctOutAccountNo=" + this.getDsctOutAccountNo() + ", dsctOutOpenOrg=" + this.getDsctOutOpenOrg() + ", dsctOutOpenOrgName=" + this.getDsctOutOpenOrgName() + ", dsctRate=" + this.getDsctRate() + ", dsctOutActuallyAmount=" + this.getDsctOutActuallyAmount() + ", amountClaimed=" + this.getAmountClaimed() + ", amountUnclaimed=" + this.getAmountUnclaimed() + ", amountOccupy=" + this.getAmountOccupy() + ", payCnapsNo=" + this.getPayCnapsNo() + ")";
    }
}
