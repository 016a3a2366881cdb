/*
 * Holds the data for one bill or draft line of a refund approval request. It carries the bill's
 * numbers, amounts, dates, holder, drawer, payee and acceptor account details, and links to
 * refund, order and pay-item records. Callers fill it through the setters and read it through the
 * getters. The class keeps no invariants between fields and does no validation. equals and
 * hashCode compare every instance field by value, null-safely and in declaration order, and
 * canEqual keeps equality symmetric with subclasses. Because all state is mutable, a setter call
 * after the object is used as a hash key changes its hash.
 */
package com.zenronix.fsc.common.busi.bo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * Implements Serializable so instances can be serialized whole. No constructor is declared, so the
 * default no-argument one applies and every field starts as null until a setter runs.
 */
public class FscFinancePayRefundApprovalReqDraftInfoBusiBO implements Serializable {
    /**
     * Fixed stream identifier checked when deserializing. Changing it makes streams written with
     * the old value fail with InvalidClassException, even if the fields still match.
     */
    private static final long serialVersionUID = 100000000087116153L;
    /**
     * Boxed Long, so null can mean "not set" and differs from 0. It is the first field equals
     * checks and the first one mixed into hashCode. Two objects that differ only here stop
     * comparing at the first check.
     */
    private Long draftId;
    private Long fscOrderId;
    private Long financePayItemId;
    /**
     * BigDecimal equality is scale-sensitive. A value of 100.0 and one of 100.00 make equals
     * return false and usually give different hash codes, even though the amounts are numerically
     * equal. Callers that need numeric matching should normalise the scale or compare with
     * compareTo outside this class.
     */
    private BigDecimal occAmt;
    private String guid;
    /**
     * Kept as raw text rather than a date type. equals compares it character by character, so two
     * different spellings of the same day count as different objects.
     */
    private String billDate;
    private String billNo;
    /**
     * Set and compared independently of occAmt and remainingAmount. Nothing in this class derives
     * one amount from another or checks that they add up.
     */
    private BigDecimal billAmount;
    /**
     * No relation to billAmount is enforced here. A setter may store a value larger than
     * billAmount, or a negative one, and equals, hashCode and toString treat it like any other
     * value.
     */
    private BigDecimal remainingAmount;
    private String billType;
    private String billTypeName;
    private String payName;
    private String acceptName;
    private String draftOpenTypeCode;
    private String draftOpenTypeName;
    private String pledgeNo;
    private String holderName;
    private String holderNameCode;
    private String holderBranchBankName;
    private String holderAccountNo;
    private String holderCnapsNo;
    /**
     * issueDate, dueDate and acceptDate are plain strings with no format or ordering check. A due
     * date earlier than the issue date is stored as given.
     */
    private String issueDate;
    private String dueDate;
    private String acceptDate;
    /**
     * Integer rather than int, so null and 0 are distinct. Integer.equals is used in equals, so an
     * unset draftType never matches a draftType of 0.
     */
    private Integer draftType;
    private String extId;
    /**
     * createTime is the only java.util.Date field. Date is mutable, and this class stores and
     * returns the same reference it is given. Code that mutates that Date changes this object's
     * equality and hash without calling a setter.
     */
    private Date createTime;
    /**
     * ext1, ext2 and ext3 are free-form strings with no meaning assigned in this class. They still
     * take part in equals, hashCode and toString, so different extension text makes otherwise
     * identical records unequal.
     */
    private String ext1;
    private String ext2;
    private String ext3;
    /**
     * A second amount held independently of occAmt. No conversion between the two happens here,
     * and it has the same scale-sensitive equality as the other BigDecimal fields.
     */
    private BigDecimal occAmtLocal;
    private String payItemNo;
    /**
     * refundId, refundDetailId and refundShouldPayId are separate Long references. Nothing here
     * checks that they belong together or that any of them is non-null.
     */
    private Long refundId;
    private Long refundDetailId;
    private Long refundShouldPayId;
    private String drawerAccountNo;
    private String drawerOpebnkName;
    private String recvName;
    private String drawerOpebnkNo;
    private String payeeAccountNo;
    private String payeeAccountOpebnkName;
    private String payeeAccountOpebnkNo;
    private String payeeName;
    private String acceptorAccountNo;
    private String acceptorName;
    private String acpterOpebnkName;
    private String acceptCnapsNo;
    private String platformCode;
    private String platformName;
    private String billMedia;
    private String unitCode;
    private String unitName;
    private String functionType;
    /**
     * Integer, so the three states null, 0 and any other value stay distinct in equals and
     * hashCode. A flag that was never set does not equal one set to 0.
     */
    private Integer isAgent;
    private Long financeRefundItemId;
    private String acceptorBank;
    /**
     * Last declared field. It is also the last one compared in equals, mixed into hashCode and
     * printed by toString, so a new field appended after it must be added to all three to keep
     * them consistent.
     */
    private Long tempId;

    /**
     * Each getter returns the field as stored, with no default or copy. An unset field comes back
     * as null, so callers must null-check before unboxing or calling methods on it.
     */
    public Long getDraftId() {
        return this.draftId;
    }

    public Long getFscOrderId() {
        return this.fscOrderId;
    }

    public Long getFinancePayItemId() {
        return this.financePayItemId;
    }

    /**
     * Returns the stored BigDecimal itself. Sharing it is harmless because BigDecimal is
     * immutable, so the caller cannot alter this object's amount through the returned value.
     */
    public BigDecimal getOccAmt() {
        return this.occAmt;
    }

    public String getGuid() {
        return this.guid;
    }

    public String getBillDate() {
        return this.billDate;
    }

    public String getBillNo() {
        return this.billNo;
    }

    public BigDecimal getBillAmount() {
        return this.billAmount;
    }

    public BigDecimal getRemainingAmount() {
        return this.remainingAmount;
    }

    public String getBillType() {
        return this.billType;
    }

    public String getBillTypeName() {
        return this.billTypeName;
    }

    public String getPayName() {
        return this.payName;
    }

    public String getAcceptName() {
        return this.acceptName;
    }

    public String getDraftOpenTypeCode() {
        return this.draftOpenTypeCode;
    }

    public String getDraftOpenTypeName() {
        return this.draftOpenTypeName;
    }

    public String getPledgeNo() {
        return this.pledgeNo;
    }

    public String getHolderName() {
        return this.holderName;
    }

    public String getHolderNameCode() {
        return this.holderNameCode;
    }

    public String getHolderBranchBankName() {
        return this.holderBranchBankName;
    }

    public String getHolderAccountNo() {
        return this.holderAccountNo;
    }

    public String getHolderCnapsNo() {
        return this.holderCnapsNo;
    }

    public String getIssueDate() {
        return this.issueDate;
    }

    public String getDueDate() {
        return this.dueDate;
    }

    public String getAcceptDate() {
        return this.acceptDate;
    }

    public Integer getDraftType() {
        return this.draftType;
    }

    public String getExtId() {
        return this.extId;
    }

    /**
     * Returns the same Date instance held in the field. A caller that calls setTime on it changes
     * this object's createTime, and with it the result of later equals and hashCode calls.
     */
    public Date getCreateTime() {
        return this.createTime;
    }

    public String getExt1() {
        return this.ext1;
    }

    public String getExt2() {
        return this.ext2;
    }

    public String getExt3() {
        return this.ext3;
    }

    public BigDecimal getOccAmtLocal() {
        return this.occAmtLocal;
    }

    public String getPayItemNo() {
        return this.payItemNo;
    }

    public Long getRefundId() {
        return this.refundId;
    }

    public Long getRefundDetailId() {
        return this.refundDetailId;
    }

    public Long getRefundShouldPayId() {
        return this.refundShouldPayId;
    }

    public String getDrawerAccountNo() {
        return this.drawerAccountNo;
    }

    public String getDrawerOpebnkName() {
        return this.drawerOpebnkName;
    }

    public String getRecvName() {
        return this.recvName;
    }

    public String getDrawerOpebnkNo() {
        return this.drawerOpebnkNo;
    }

    public String getPayeeAccountNo() {
        return this.payeeAccountNo;
    }

    public String getPayeeAccountOpebnkName() {
        return this.payeeAccountOpebnkName;
    }

    public String getPayeeAccountOpebnkNo() {
        return this.payeeAccountOpebnkNo;
    }

    public String getPayeeName() {
        return this.payeeName;
    }

    public String getAcceptorAccountNo() {
        return this.acceptorAccountNo;
    }

    public String getAcceptorName() {
        return this.acceptorName;
    }

    public String getAcpterOpebnkName() {
        return this.acpterOpebnkName;
    }

    public String getAcceptCnapsNo() {
        return this.acceptCnapsNo;
    }

    public String getPlatformCode() {
        return this.platformCode;
    }

    public String getPlatformName() {
        return this.platformName;
    }

    public String getBillMedia() {
        return this.billMedia;
    }

    public String getUnitCode() {
        return this.unitCode;
    }

    public String getUnitName() {
        return this.unitName;
    }

    public String getFunctionType() {
        return this.functionType;
    }

    public Integer getIsAgent() {
        return this.isAgent;
    }

    public Long getFinanceRefundItemId() {
        return this.financeRefundItemId;
    }

    public String getAcceptorBank() {
        return this.acceptorBank;
    }

    public Long getTempId() {
        return this.tempId;
    }

    /**
     * Setters store the argument unchanged and accept null. Every setter call can change the
     * result of equals and hashCode, so an instance already held as a key in a HashMap or HashSet
     * can no longer be found once a setter alters it.
     */
    public void setDraftId(final Long draftId) {
        this.draftId = draftId;
    }

    public void setFscOrderId(final Long fscOrderId) {
        this.fscOrderId = fscOrderId;
    }

    public void setFinancePayItemId(final Long financePayItemId) {
        this.financePayItemId = financePayItemId;
    }

    /**
     * No scale or sign is enforced. Whatever BigDecimal is passed, including a negative one or one
     * with a different scale from billAmount, is kept exactly and compared with that scale in
     * equals.
     */
    public void setOccAmt(final BigDecimal occAmt) {
        this.occAmt = occAmt;
    }

    public void setGuid(final String guid) {
        this.guid = guid;
    }

    public void setBillDate(final String billDate) {
        this.billDate = billDate;
    }

    public void setBillNo(final String billNo) {
        this.billNo = billNo;
    }

    public void setBillAmount(final BigDecimal billAmount) {
        this.billAmount = billAmount;
    }

    public void setRemainingAmount(final BigDecimal remainingAmount) {
        this.remainingAmount = remainingAmount;
    }

    public void setBillType(final String billType) {
        this.billType = billType;
    }

    public void setBillTypeName(final String billTypeName) {
        this.billTypeName = billTypeName;
    }

    public void setPayName(final String payName) {
        this.payName = payName;
    }

    public void setAcceptName(final String acceptName) {
        this.acceptName = acceptName;
    }

    public void setDraftOpenTypeCode(final String draftOpenTypeCode) {
        this.draftOpenTypeCode = draftOpenTypeCode;
    }

    public void setDraftOpenTypeName(final String draftOpenTypeName) {
        this.draftOpenTypeName = draftOpenTypeName;
    }

    public void setPledgeNo(final String pledgeNo) {
        this.pledgeNo = pledgeNo;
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

    public void setHolderAccountNo(final String holderAccountNo) {
        this.holderAccountNo = holderAccountNo;
    }

    public void setHolderCnapsNo(final String holderCnapsNo) {
        this.holderCnapsNo = holderCnapsNo;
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

    public void setDraftType(final Integer draftType) {
        this.draftType = draftType;
    }

    public void setExtId(final String extId) {
        this.extId = extId;
    }

    /**
     * Stores the caller's Date reference rather than a copy. Later changes the caller makes to
     * that Date object show up in this object.
     */
    public void setCreateTime(final Date createTime) {
        this.createTime = createTime;
    }

    public void setExt1(final String ext1) {
        this.ext1 = ext1;
    }

    public void setExt2(final String ext2) {
        this.ext2 = ext2;
    }

    public void setExt3(final String ext3) {
        this.ext3 = ext3;
    }

    public void setOccAmtLocal(final BigDecimal occAmtLocal) {
        this.occAmtLocal = occAmtLocal;
    }

    public void setPayItemNo(final String payItemNo) {
        this.payItemNo = payItemNo;
    }

    public void setRefundId(final Long refundId) {
        this.refundId = refundId;
    }

    public void setRefundDetailId(final Long refundDetailId) {
        this.refundDetailId = refundDetailId;
    }

    public void setRefundShouldPayId(final Long refundShouldPayId) {
        this.refundShouldPayId = refundShouldPayId;
    }

    public void setDrawerAccountNo(final String drawerAccountNo) {
        this.drawerAccountNo = drawerAccountNo;
    }

    public void setDrawerOpebnkName(final String drawerOpebnkName) {
        this.drawerOpebnkName = drawerOpebnkName;
    }

    public void setRecvName(final String recvName) {
        this.recvName = recvName;
    }

    public void setDrawerOpebnkNo(final String drawerOpebnkNo) {
        this.drawerOpebnkNo = drawerOpebnkNo;
    }

    public void setPayeeAccountNo(final String payeeAccountNo) {
        this.payeeAccountNo = payeeAccountNo;
    }

    public void setPayeeAccountOpebnkName(final String payeeAccountOpebnkName) {
        this.payeeAccountOpebnkName = payeeAccountOpebnkName;
    }

    public void setPayeeAccountOpebnkNo(final String payeeAccountOpebnkNo) {
        this.payeeAccountOpebnkNo = payeeAccountOpebnkNo;
    }

    public void setPayeeName(final String payeeName) {
        this.payeeName = payeeName;
    }

    public void setAcceptorAccountNo(final String acceptorAccountNo) {
        this.acceptorAccountNo = acceptorAccountNo;
    }

    public void setAcceptorName(final String acceptorName) {
        this.acceptorName = acceptorName;
    }

    public void setAcpterOpebnkName(final String acpterOpebnkName) {
        this.acpterOpebnkName = acpterOpebnkName;
    }

    public void setAcceptCnapsNo(final String acceptCnapsNo) {
        this.acceptCnapsNo = acceptCnapsNo;
    }

    public void setPlatformCode(final String platformCode) {
        this.platformCode = platformCode;
    }

    public void setPlatformName(final String platformName) {
        this.platformName = platformName;
    }

    public void setBillMedia(final String billMedia) {
        this.billMedia = billMedia;
    }

    public void setUnitCode(final String unitCode) {
        this.unitCode = unitCode;
    }

    public void setUnitName(final String unitName) {
        this.unitName = unitName;
    }

    public void setFunctionType(final String functionType) {
        this.functionType = functionType;
    }

    /**
     * Any Integer is accepted, not only 0 or 1. equals compares the exact value, so 2 and 1 are
     * different states here.
     */
    public void setIsAgent(final Integer isAgent) {
        this.isAgent = isAgent;
    }

    public void setFinanceRefundItemId(final Long financeRefundItemId) {
        this.financeRefundItemId = financeRefundItemId;
    }

    public void setAcceptorBank(final String acceptorBank) {
        this.acceptorBank = acceptorBank;
    }

    /**
     * Like every other setter, this changes the hash code. Keep it from being called while the
     * object is inside a hash-based collection.
     */
    public void setTempId(final Long tempId) {
        this.tempId = tempId;
    }

    /**
     * Two objects are equal only when every instance field matches by value. Fields are checked in
     * declaration order and the method returns false at the first mismatch. For example, objects
     * that differ only in billNo pass the draftId through billDate checks, then fail at billNo.
     */
    @Override
    public boolean equals(final Object o) {
        // Identity shortcut: the same reference is always equal to itself, which skips all the
        // field reads.
        if (o == this) {
            return true;
        }
        // Rejects null and unrelated types at once, because instanceof is false for null.
        if (!(o instanceof FscFinancePayRefundApprovalReqDraftInfoBusiBO)) {
            return false;
        }
        // This cast cannot fail: the instanceof check just above guarantees the type, including
        // subclasses.
        FscFinancePayRefundApprovalReqDraftInfoBusiBO other = (FscFinancePayRefundApprovalReqDraftInfoBusiBO) o;
        // Asks the other object whether it accepts this one. A subclass that overrides canEqual to
        // accept only its own type then refuses a plain instance of this class in both directions,
        // so equals stays symmetric.
        if (!other.canEqual(this)) {
            return false;
        }
        // Each field comparison follows the same rule: two nulls match, a null never matches a
        // non-null value, and otherwise the value's own equals decides. For example, null and 5L
        // are unequal, and 5L and 5L are equal.
        Object this$draftId = getDraftId();
        Object other$draftId = other.getDraftId();
        if (this$draftId == null ? other$draftId != null : !this$draftId.equals(other$draftId)) {
            return false;
        }
        Object this$fscOrderId = getFscOrderId();
        Object other$fscOrderId = other.getFscOrderId();
        if (this$fscOrderId == null ? other$fscOrderId != null : !this$fscOrderId.equals(other$fscOrderId)) {
            return false;
        }
        Object this$financePayItemId = getFinancePayItemId();
        Object other$financePayItemId = other.getFinancePayItemId();
        if (this$financePayItemId == null ? other$financePayItemId != null : !this$financePayItemId.equals(other$financePayItemId)) {
            return false;
        }
        // Uses BigDecimal.equals, so 1.5 and 1.50 fail this check even though they compare as
        // equal numerically.
        Object this$occAmt = getOccAmt();
        Object other$occAmt = other.getOccAmt();
        if (this$occAmt == null ? other$occAmt != null : !this$occAmt.equals(other$occAmt)) {
            return false;
        }
        Object this$guid = getGuid();
        Object other$guid = other.getGuid();
        if (this$guid == null ? other$guid != null : !this$guid.equals(other$guid)) {
            return false;
        }
        Object this$billDate = getBillDate();
        Object other$billDate = other.getBillDate();
        if (this$billDate == null ? other$billDate != null : !this$billDate.equals(other$billDate)) {
            return false;
        }
        Object this$billNo = getBillNo();
        Object other$billNo = other.getBillNo();
        if (this$billNo == null ? other$billNo != null : !this$billNo.equals(other$billNo)) {
            return false;
        }
        Object this$billAmount = getBillAmount();
        Object other$billAmount = other.getBillAmount();
        if (this$billAmount == null ? other$billAmount != null : !this$billAmount.equals(other$billAmount)) {
            return false;
        }
        Object this$remainingAmount = getRemainingAmount();
        Object other$remainingAmount = other.getRemainingAmount();
        if (this$remainingAmount == null ? other$remainingAmount != null : !this$remainingAmount.equals(other$remainingAmount)) {
            return false;
        }
        Object this$billType = getBillType();
        Object other$billType = other.getBillType();
        if (this$billType == null ? other$billType != null : !this$billType.equals(other$billType)) {
            return false;
        }
        Object this$billTypeName = getBillTypeName();
        Object other$billTypeName = other.getBillTypeName();
        if (this$billTypeName == null ? other$billTypeName != null : !this$billTypeName.equals(other$billTypeName)) {
            return false;
        }
        Object this$payName = getPayName();
        Object other$payName = other.getPayName();
        if (this$payName == null ? other$payName != null : !this$payName.equals(other$payName)) {
            return false;
        }
        Object this$acceptName = getAcceptName();
        Object other$acceptName = other.getAcceptName();
        if (this$acceptName == null ? other$acceptName != null : !this$acceptName.equals(other$acceptName)) {
            return false;
        }
        Object this$draftOpenTypeCode = getDraftOpenTypeCode();
        Object other$draftOpenTypeCode = other.getDraftOpenTypeCode();
        if (this$draftOpenTypeCode == null ? other$draftOpenTypeCode != null : !this$draftOpenTypeCode.equals(other$draftOpenTypeCode)) {
            return false;
        }
        Object this$draftOpenTypeName = getDraftOpenTypeName();
        Object other$draftOpenTypeName = other.getDraftOpenTypeName();
        if (this$draftOpenTypeName == null ? other$draftOpenTypeName != null : !this$draftOpenTypeName.equals(other$draftOpenTypeName)) {
            return false;
        }
        Object this$pledgeNo = getPledgeNo();
        Object other$pledgeNo = other.getPledgeNo();
        if (this$pledgeNo == null ? other$pledgeNo != null : !this$pledgeNo.equals(other$pledgeNo)) {
            return false;
        }
        Object this$holderName = getHolderName();
        Object other$holderName = other.getHolderName();
        if (this$holderName == null ? other$holderName != null : !this$holderName.equals(other$holderName)) {
            return false;
        }
        Object this$holderNameCode = getHolderNameCode();
        Object other$holderNameCode = other.getHolderNameCode();
        if (this$holderNameCode == null ? other$holderNameCode != null : !this$holderNameCode.equals(other$holderNameCode)) {
            return false;
        }
        Object this$holderBranchBankName = getHolderBranchBankName();
        Object other$holderBranchBankName = other.getHolderBranchBankName();
        if (this$holderBranchBankName == null ? other$holderBranchBankName != null : !this$holderBranchBankName.equals(other$holderBranchBankName)) {
            return false;
        }
        Object this$holderAccountNo = getHolderAccountNo();
        Object other$holderAccountNo = other.getHolderAccountNo();
        if (this$holderAccountNo == null ? other$holderAccountNo != null : !this$holderAccountNo.equals(other$holderAccountNo)) {
            return false;
        }
        Object this$holderCnapsNo = getHolderCnapsNo();
        Object other$holderCnapsNo = other.getHolderCnapsNo();
        if (this$holderCnapsNo == null ? other$holderCnapsNo != null : !this$holderCnapsNo.equals(other$holderCnapsNo)) {
            return false;
        }
        Object this$issueDate = getIssueDate();
        Object other$issueDate = other.getIssueDate();
        if (this$issueDate == null ? other$issueDate != null : !this$issueDate.equals(other$issueDate)) {
            return false;
        }
        Object this$dueDate = getDueDate();
        Object other$dueDate = other.getDueDate();
        if (this$dueDate == null ? other$dueDate != null : !this$dueDate.equals(other$dueDate)) {
            return false;
        }
        Object this$acceptDate = getAcceptDate();
        Object other$acceptDate = other.getAcceptDate();
        if (this$acceptDate == null ? other$acceptDate != null : !this$acceptDate.equals(other$acceptDate)) {
            return false;
        }
        Object this$draftType = getDraftType();
        Object other$draftType = other.getDraftType();
        if (this$draftType == null ? other$draftType != null : !this$draftType.equals(other$draftType)) {
            return false;
        }
        Object this$extId = getExtId();
        Object other$extId = other.getExtId();
        if (this$extId == null ? other$extId != null : !this$extId.equals(other$extId)) {
            return false;
        }
        // Uses Date.equals, which compares the millisecond timestamps. Two different Date objects
        // holding the same instant therefore match.
        Object this$createTime = getCreateTime();
        Object other$createTime = other.getCreateTime();
        if (this$createTime == null ? other$createTime != null : !this$createTime.equals(other$createTime)) {
            return false;
        }
        Object this$ext1 = getExt1();
        Object other$ext1 = other.getExt1();
        if (this$ext1 == null ? other$ext1 != null : !this$ext1.equals(other$ext1)) {
            return false;
        }
        Object this$ext2 = getExt2();
        Object other$ext2 = other.getExt2();
        if (this$ext2 == null ? other$ext2 != null : !this$ext2.equals(other$ext2)) {
            return false;
        }
        Object this$ext3 = getExt3();
        Object other$ext3 = other.getExt3();
        if (this$ext3 == null ? other$ext3 != null : !this$ext3.equals(other$ext3)) {
            return false;
        }
        Object this$occAmtLocal = getOccAmtLocal();
        Object other$occAmtLocal = other.getOccAmtLocal();
        if (this$occAmtLocal == null ? other$occAmtLocal != null : !this$occAmtLocal.equals(other$occAmtLocal)) {
            return false;
        }
        Object this$payItemNo = getPayItemNo();
        Object other$payItemNo = other.getPayItemNo();
        if (this$payItemNo == null ? other$payItemNo != null : !this$payItemNo.equals(other$payItemNo)) {
            return false;
        }
        Object this$refundId = getRefundId();
        Object other$refundId = other.getRefundId();
        if (this$refundId == null ? other$refundId != null : !this$refundId.equals(other$refundId)) {
            return false;
        }
        Object this$refundDetailId = getRefundDetailId();
        Object other$refundDetailId = other.getRefundDetailId();
        if (this$refundDetailId == null ? other$refundDetailId != null : !this$refundDetailId.equals(other$refundDetailId)) {
            return false;
        }
        Object this$refundShouldPayId = getRefundShouldPayId();
        Object other$refundShouldPayId = other.getRefundShouldPayId();
        if (this$refundShouldPayId == null ? other$refundShouldPayId != null : !this$refundShouldPayId.equals(other$refundShouldPayId)) {
            return false;
        }
        Object this$drawerAccountNo = getDrawerAccountNo();
        Object other$drawerAccountNo = other.getDrawerAccountNo();
        if (this$drawerAccountNo == null ? other$drawerAccountNo != null : !this$drawerAccountNo.equals(other$drawerAccountNo)) {
            return false;
        }
        Object this$drawerOpebnkName = getDrawerOpebnkName();
        Object other$drawerOpebnkName = other.getDrawerOpebnkName();
        if (this$drawerOpebnkName == null ? other$drawerOpebnkName != null : !this$drawerOpebnkName.equals(other$drawerOpebnkName)) {
            return false;
        }
        Object this$recvName = getRecvName();
        Object other$recvName = other.getRecvName();
        if (this$recvName == null ? other$recvName != null : !this$recvName.equals(other$recvName)) {
            return false;
        }
        Object this$drawerOpebnkNo = getDrawerOpebnkNo();
        Object other$drawerOpebnkNo = other.getDrawerOpebnkNo();
        if (this$drawerOpebnkNo == null ? other$drawerOpebnkNo != null : !this$drawerOpebnkNo.equals(other$drawerOpebnkNo)) {
            return false;
        }
        Object this$payeeAccountNo = getPayeeAccountNo();
        Object other$payeeAccountNo = other.getPayeeAccountNo();
        if (this$payeeAccountNo == null ? other$payeeAccountNo != null : !this$payeeAccountNo.equals(other$payeeAccountNo)) {
            return false;
        }
        Object this$payeeAccountOpebnkName = getPayeeAccountOpebnkName();
        Object other$payeeAccountOpebnkName = other.getPayeeAccountOpebnkName();
        if (this$payeeAccountOpebnkName == null ? other$payeeAccountOpebnkName != null : !this$payeeAccountOpebnkName.equals(other$payeeAccountOpebnkName)) {
            return false;
        }
        Object this$payeeAccountOpebnkNo = getPayeeAccountOpebnkNo();
        Object other$payeeAccountOpebnkNo = other.getPayeeAccountOpebnkNo();
        if (this$payeeAccountOpebnkNo == null ? other$payeeAccountOpebnkNo != null : !this$payeeAccountOpebnkNo.equals(other$payeeAccountOpebnkNo)) {
            return false;
        }
        Object this$payeeName = getPayeeName();
        Object other$payeeName = other.getPayeeName();
        if (this$payeeName == null ? other$payeeName != null : !this$payeeName.equals(other$payeeName)) {
            return false;
        }
        Object this$acceptorAccountNo = getAcceptorAccountNo();
        Object other$acceptorAccountNo = other.getAcceptorAccountNo();
        if (this$acceptorAccountNo == null ? other$acceptorAccountNo != null : !this$acceptorAccountNo.equals(other$acceptorAccountNo)) {
            return false;
        }
        Object this$acceptorName = getAcceptorName();
        Object other$acceptorName = other.getAcceptorName();
        if (this$acceptorName == null ? other$acceptorName != null : !this$acceptorName.equals(other$acceptorName)) {
            return false;
        }
        Object this$acpterOpebnkName = getAcpterOpebnkName();
        Object other$acpterOpebnkName = other.getAcpterOpebnkName();
        if (this$acpterOpebnkName == null ? other$acpterOpebnkName != null : !this$acpterOpebnkName.equals(other$acpterOpebnkName)) {
            return false;
        }
        Object this$acceptCnapsNo = getAcceptCnapsNo();
        Object other$acceptCnapsNo = other.getAcceptCnapsNo();
        if (this$acceptCnapsNo == null ? other$acceptCnapsNo != null : !this$acceptCnapsNo.equals(other$acceptCnapsNo)) {
            return false;
        }
        Object this$platformCode = getPlatformCode();
        Object other$platformCode = other.getPlatformCode();
        if (this$platformCode == null ? other$platformCode != null : !this$platformCode.equals(other$platformCode)) {
            return false;
        }
        Object this$platformName = getPlatformName();
        Object other$platformName = other.getPlatformName();
        if (this$platformName == null ? other$platformName != null : !this$platformName.equals(other$platformName)) {
            return false;
        }
        Object this$billMedia = getBillMedia();
        Object other$billMedia = other.getBillMedia();
        if (this$billMedia == null ? other$billMedia != null : !this$billMedia.equals(other$billMedia)) {
            return false;
        }
        Object this$unitCode = getUnitCode();
        Object other$unitCode = other.getUnitCode();
        if (this$unitCode == null ? other$unitCode != null : !this$unitCode.equals(other$unitCode)) {
            return false;
        }
        Object this$unitName = getUnitName();
        Object other$unitName = other.getUnitName();
        if (this$unitName == null ? other$unitName != null : !this$unitName.equals(other$unitName)) {
            return false;
        }
        Object this$functionType = getFunctionType();
        Object other$functionType = other.getFunctionType();
        if (this$functionType == null ? other$functionType != null : !this$functionType.equals(other$functionType)) {
            return false;
        }
        // Integer.equals compares values, not references. Two separately boxed Integers with the
        // same value match here even outside the small-value cache.
        Object this$isAgent = getIsAgent();
        Object other$isAgent = other.getIsAgent();
        if (this$isAgent == null ? other$isAgent != null : !this$isAgent.equals(other$isAgent)) {
            return false;
        }
        Object this$financeRefundItemId = getFinanceRefundItemId();
        Object other$financeRefundItemId = other.getFinanceRefundItemId();
        if (this$financeRefundItemId == null ? other$financeRefundItemId != null : !this$financeRefundItemId.equals(other$financeRefundItemId)) {
            return false;
        }
        Object this$acceptorBank = getAcceptorBank();
        Object other$acceptorBank = other.getAcceptorBank();
        if (this$acceptorBank == null ? other$acceptorBank != null : !this$acceptorBank.equals(other$acceptorBank)) {
            return false;
        }
        // Last field check. Reaching it means all earlier fields matched, so this field alone
        // decides the result.
        Object this$tempId = getTempId();
        Object other$tempId = other.getTempId();
        if (this$tempId == null ? other$tempId != null : !this$tempId.equals(other$tempId)) {
            return false;
        }
        // Every field matched, including the cases where both sides were null.
        return true;
    }

    /**
     * Returns true only for instances of this class or its subclasses. A subclass that adds fields
     * of its own can override this to accept only its own type, which keeps equals symmetric with
     * plain instances of this class.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscFinancePayRefundApprovalReqDraftInfoBusiBO;
    }

    /**
     * Consistent with equals: it reads the same fields in the same order, so equal objects always
     * hash alike. It recomputes from the current field values on every call and caches nothing.
     */
    @Override
    public int hashCode() {
        int PRIME = 59;
        // Starts from 1, so even an object whose fields are all null gets a non-zero hash that
        // depends on how many fields there are.
        int result = 1;
        Object $draftId = getDraftId();
        // Each step multiplies the running value by 59 and adds the field's hash, or 43 for null.
        // All fields null: the first step gives 1*59+43=102, the next gives 102*59+43=6061. int
        // arithmetic wraps silently on overflow, which only changes the value, never the
        // equals/hashCode contract.
        result = (result * 59) + ($draftId == null ? 43 : $draftId.hashCode());
        Object $fscOrderId = getFscOrderId();
        result = (result * 59) + ($fscOrderId == null ? 43 : $fscOrderId.hashCode());
        Object $financePayItemId = getFinancePayItemId();
        result = (result * 59) + ($financePayItemId == null ? 43 : $financePayItemId.hashCode());
        Object $occAmt = getOccAmt();
        // The value comes from BigDecimal.hashCode, which depends on scale. This matches equals,
        // where 1.5 and 1.50 are unequal, so they may also hash differently.
        result = (result * 59) + ($occAmt == null ? 43 : $occAmt.hashCode());
        Object $guid = getGuid();
        // Because the running value is multiplied before each addition, position matters. Swapping
        // the values of guid and billDate usually gives a different hash even though the same
        // strings appear.
        result = (result * 59) + ($guid == null ? 43 : $guid.hashCode());
        Object $billDate = getBillDate();
        result = (result * 59) + ($billDate == null ? 43 : $billDate.hashCode());
        Object $billNo = getBillNo();
        result = (result * 59) + ($billNo == null ? 43 : $billNo.hashCode());
        Object $billAmount = getBillAmount();
        result = (result * 59) + ($billAmount == null ? 43 : $billAmount.hashCode());
        Object $remainingAmount = getRemainingAmount();
        result = (result * 59) + ($remainingAmount == null ? 43 : $remainingAmount.hashCode());
        Object $billType = getBillType();
        result = (result * 59) + ($billType == null ? 43 : $billType.hashCode());
        Object $billTypeName = getBillTypeName();
        result = (result * 59) + ($billTypeName == null ? 43 : $billTypeName.hashCode());
        Object $payName = getPayName();
        result = (result * 59) + ($payName == null ? 43 : $payName.hashCode());
        Object $acceptName = getAcceptName();
        result = (result * 59) + ($acceptName == null ? 43 : $acceptName.hashCode());
        Object $draftOpenTypeCode = getDraftOpenTypeCode();
        result = (result * 59) + ($draftOpenTypeCode == null ? 43 : $draftOpenTypeCode.hashCode());
        Object $draftOpenTypeName = getDraftOpenTypeName();
        result = (result * 59) + ($draftOpenTypeName == null ? 43 : $draftOpenTypeName.hashCode());
        Object $pledgeNo = getPledgeNo();
        result = (result * 59) + ($pledgeNo == null ? 43 : $pledgeNo.hashCode());
        Object $holderName = getHolderName();
        result = (result * 59) + ($holderName == null ? 43 : $holderName.hashCode());
        Object $holderNameCode = getHolderNameCode();
        result = (result * 59) + ($holderNameCode == null ? 43 : $holderNameCode.hashCode());
        Object $holderBranchBankName = getHolderBranchBankName();
        result = (result * 59) + ($holderBranchBankName == null ? 43 : $holderBranchBankName.hashCode());
        Object $holderAccountNo = getHolderAccountNo();
        result = (result * 59) + ($holderAccountNo == null ? 43 : $holderAccountNo.hashCode());
        Object $holderCnapsNo = getHolderCnapsNo();
        result = (result * 59) + ($holderCnapsNo == null ? 43 : $holderCnapsNo.hashCode());
        Object $issueDate = getIssueDate();
        result = (result * 59) + ($issueDate == null ? 43 : $issueDate.hashCode());
        Object $dueDate = getDueDate();
        result = (result * 59) + ($dueDate == null ? 43 : $dueDate.hashCode());
        Object $acceptDate = getAcceptDate();
        result = (result * 59) + ($acceptDate == null ? 43 : $acceptDate.hashCode());
        Object $draftType = getDraftType();
        result = (result * 59) + ($draftType == null ? 43 : $draftType.hashCode());
        Object $extId = getExtId();
        result = (result * 59) + ($extId == null ? 43 : $extId.hashCode());
        Object $createTime = getCreateTime();
        // Date.hashCode depends only on the stored timestamp. Mutating the Date through a shared
        // reference changes the hash computed here.
        result = (result * 59) + ($createTime == null ? 43 : $createTime.hashCode());
        Object $ext1 = getExt1();
        result = (result * 59) + ($ext1 == null ? 43 : $ext1.hashCode());
        Object $ext2 = getExt2();
        result = (result * 59) + ($ext2 == null ? 43 : $ext2.hashCode());
        Object $ext3 = getExt3();
        result = (result * 59) + ($ext3 == null ? 43 : $ext3.hashCode());
        Object $occAmtLocal = getOccAmtLocal();
        result = (result * 59) + ($occAmtLocal == null ? 43 : $occAmtLocal.hashCode());
        Object $payItemNo = getPayItemNo();
        result = (result * 59) + ($payItemNo == null ? 43 : $payItemNo.hashCode());
        Object $refundId = getRefundId();
        result = (result * 59) + ($refundId == null ? 43 : $refundId.hashCode());
        Object $refundDetailId = getRefundDetailId();
        result = (result * 59) + ($refundDetailId == null ? 43 : $refundDetailId.hashCode());
        Object $refundShouldPayId = getRefundShouldPayId();
        result = (result * 59) + ($refundShouldPayId == null ? 43 : $refundShouldPayId.hashCode());
        Object $drawerAccountNo = getDrawerAccountNo();
        result = (result * 59) + ($drawerAccountNo == null ? 43 : $drawerAccountNo.hashCode());
        Object $drawerOpebnkName = getDrawerOpebnkName();
        result = (result * 59) + ($drawerOpebnkName == null ? 43 : $drawerOpebnkName.hashCode());
        Object $recvName = getRecvName();
        result = (result * 59) + ($recvName == null ? 43 : $recvName.hashCode());
        Object $drawerOpebnkNo = getDrawerOpebnkNo();
        result = (result * 59) + ($drawerOpebnkNo == null ? 43 : $drawerOpebnkNo.hashCode());
        Object $payeeAccountNo = getPayeeAccountNo();
        result = (result * 59) + ($payeeAccountNo == null ? 43 : $payeeAccountNo.hashCode());
        Object $payeeAccountOpebnkName = getPayeeAccountOpebnkName();
        result = (result * 59) + ($payeeAccountOpebnkName == null ? 43 : $payeeAccountOpebnkName.hashCode());
        Object $payeeAccountOpebnkNo = getPayeeAccountOpebnkNo();
        result = (result * 59) + ($payeeAccountOpebnkNo == null ? 43 : $payeeAccountOpebnkNo.hashCode());
        Object $payeeName = getPayeeName();
        result = (result * 59) + ($payeeName == null ? 43 : $payeeName.hashCode());
        Object $acceptorAccountNo = getAcceptorAccountNo();
        result = (result * 59) + ($acceptorAccountNo == null ? 43 : $acceptorAccountNo.hashCode());
        Object $acceptorName = getAcceptorName();
        result = (result * 59) + ($acceptorName == null ? 43 : $acceptorName.hashCode());
        Object $acpterOpebnkName = getAcpterOpebnkName();
        result = (result * 59) + ($acpterOpebnkName == null ? 43 : $acpterOpebnkName.hashCode());
        Object $acceptCnapsNo = getAcceptCnapsNo();
        result = (result * 59) + ($acceptCnapsNo == null ? 43 : $acceptCnapsNo.hashCode());
        Object $platformCode = getPlatformCode();
        result = (result * 59) + ($platformCode == null ? 43 : $platformCode.hashCode());
        Object $platformName = getPlatformName();
        result = (result * 59) + ($platformName == null ? 43 : $platformName.hashCode());
        Object $billMedia = getBillMedia();
        result = (result * 59) + ($billMedia == null ? 43 : $billMedia.hashCode());
        Object $unitCode = getUnitCode();
        result = (result * 59) + ($unitCode == null ? 43 : $unitCode.hashCode());
        Object $unitName = getUnitName();
        result = (result * 59) + ($unitName == null ? 43 : $unitName.hashCode());
        Object $functionType = getFunctionType();
        result = (result * 59) + ($functionType == null ? 43 : $functionType.hashCode());
        Object $isAgent = getIsAgent();
        result = (result * 59) + ($isAgent == null ? 43 : $isAgent.hashCode());
        Object $financeRefundItemId = getFinanceRefundItemId();
        result = (result * 59) + ($financeRefundItemId == null ? 43 : $financeRefundItemId.hashCode());
        Object $acceptorBank = getAcceptorBank();
        result = (result * 59) + ($acceptorBank == null ? 43 : $acceptorBank.hashCode());
        Object $tempId = getTempId();
        // The final step is returned directly instead of being stored in result, which gives the
        // same value the loop pattern would.
        return (result * 59) + ($tempId == null ? 43 : $tempId.hashCode());
    }

    /**
     * Lists every field as name=value inside parentheses after the class name, in declaration
     * order. Null fields print as the text null. Useful for logging but produces a long single
     * line.
     */
    @Override
    public String toString() {
        // Concatenation calls each value's toString. BigDecimal may print in exponent form, so a
        // value built from "1E+3" shows as 1E+3. Date prints in its default format using the JVM's
        // default time zone, so the same instant can print differently on hosts set to different
        // zones.
        return "FscFinancePayRefundApprovalReqDraftInfoBusiBO(draftId=" + getDraftId() + ", fscOrderId=" + getFscOrderId() + ", financePayItemId=" + getFinancePayItemId() + ", occAmt=" + getOccAmt() + ", guid=" + getGuid() + ", billDate=" + getBillDate() + ", billNo=" + getBillNo() + ", billAmount=" + getBillAmount() + ", remainingAmount=" + getRemainingAmount() + ", billType=" + getBillType() + ", billTypeName=" + getBillTypeName() + ", payName=" + getPayName() + ", acceptName=" + getAcceptName() + ", draftOpenTypeCode=" + getDraftOpenTypeCode() + ", draftOpenTypeName=" + getDraftOpenTypeName() + ", pledgeNo=" + getPledgeNo() + ", holderName=" + getHolderName() + ", holderNameCode=" + getHolderNameCode() + ", holderBranchBankName=" + getHolderBranchBankName() + ", holderAccountNo=" + getHolderAccountNo() + ", holderCnapsNo=" + getHolderCnapsNo() + ", issueDate=" + getIssueDate() + ", dueDate=" + getDueDate() + ", acceptDate=" + getAcceptDate() + ", draftType=" + getDraftType() + ", extId=" + getExtId() + ", createTime=" + getCreateTime() + ", ext1=" + getExt1() + ", ext2=" + getExt2() + ", ext3=" + getExt3() + ", occAmtLocal=" + getOccAmtLocal() + ", payItemNo=" + getPayItemNo() + ", refundId=" + getRefundId() + ", refundDetailId=" + getRefundDetailId() + ", refundShouldPayId=" + getRefundShouldPayId() + ", drawerAccountNo=" + getDrawerAccountNo() + ", drawerOpebnkName=" + getDrawerOpebnkName() + ", recvName=" + getRecvName() + ", drawerOpebnkNo=" + getDrawerOpebnkNo() + ", payeeAccountNo=" + getPayeeAccountNo() + ", payeeAccountOpebnkName=" + getPayeeAccountOpebnkName() + ", payeeAccountOpebnkNo=" + getPayeeAccountOpebnkNo() + ", payeeName=" + getPayeeName() + ", acceptorAccountNo=" + getAcceptorAccountNo() + ", acceptorName=" + getAcceptorName() + ", acpterOpebnkName=" + getAcpterOpebnkName() + ", acceptCnapsNo=" + getAcceptCnapsNo() + ", platformCode=" + getPlatformCode() + ", platformName=" + getPlatformName() + ", billMedia=" + getBillMedia() + ", unitCode=" + getUnitCode() + ", unitName=" + getUnitName() + ", functionType=" + getFunctionType() + ", isAgent=" + getIsAgent() + ", financeRefundItemId=" + getFinanceRefundItemId() + ", acceptorBank=" + getAcceptorBank() + ", tempId=" + getTempId() + ")";
    }
}
