/*
 * Plain serializable holder for a receipt claim draft: the receiving department, bank and account
 * details, customer, amount, date, currency, ledger, and the handling user and department. It
 * extends neither the request nor the response base class, so it carries only the seventeen fields
 * declared here. Every field is a String except bankId, which is a Long, and the amount and date
 * are kept as text with no parsing. equals, hashCode and toString each walk the seventeen fields
 * in the same declared order, so a field added later must go into all three to keep them
 * consistent.
 */
package com.zenronix.fsc.common.ability.bo;

import java.io.Serializable;

/**
 * Implements Serializable directly, and both field types used, String and Long, are serializable
 * as well.
 */
public class FscRecvClaimDraftCreateBO implements Serializable {
    /**
     * Fixed serialization id; serialized forms are matched against this value when they are read
     * back.
     */
    private static final long serialVersionUID = 4280960787210782706L;
    private String recvDeptName;
    private String serialNumber;
    private String bankAccount;
    private String bankName;
    /**
     * The only field that is not a String; it is compared with Long.equals, so two Longs with the
     * same numeric value match.
     */
    private Long bankId;
    private String accountBranch;
    private String customerName;
    private String customerNo;
    /**
     * The amount is kept as text, so no number format is enforced and comparisons go by
     * characters: "100.0" and "100.00" are different values here.
     */
    private String recvAmt;
    /**
     * The date is plain text with no format check, so two strings naming the same day in different
     * layouts do not compare equal.
     */
    private String recvDate;
    private String childAccount;
    private String currency;
    private String ledgerId;
    private String handleUserId;
    private String handleUserName;
    /**
     * The accessors keep this spelling with a lowercase d, getHandledeptId and setHandledeptId, so
     * callers must use it as written.
     */
    private String handledeptId;
    private String handledeptName;

    public String getRecvDeptName() {
        return this.recvDeptName;
    }

    public String getSerialNumber() {
        return this.serialNumber;
    }

    public String getBankAccount() {
        return this.bankAccount;
    }

    public String getBankName() {
        return this.bankName;
    }

    public Long getBankId() {
        return this.bankId;
    }

    public String getAccountBranch() {
        return this.accountBranch;
    }

    public String getCustomerName() {
        return this.customerName;
    }

    public String getCustomerNo() {
        return this.customerNo;
    }

    public String getRecvAmt() {
        return this.recvAmt;
    }

    public String getRecvDate() {
        return this.recvDate;
    }

    public String getChildAccount() {
        return this.childAccount;
    }

    public String getCurrency() {
        return this.currency;
    }

    public String getLedgerId() {
        return this.ledgerId;
    }

    public String getHandleUserId() {
        return this.handleUserId;
    }

    public String getHandleUserName() {
        return this.handleUserName;
    }

    public String getHandledeptId() {
        return this.handledeptId;
    }

    public String getHandledeptName() {
        return this.handledeptName;
    }

    /**
     * Setters store what they are given with no trimming or checks; passing null clears the field,
     * and two nulls count as equal in equals.
     */
    public void setRecvDeptName(final String recvDeptName) {
        this.recvDeptName = recvDeptName;
    }

    public void setSerialNumber(final String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public void setBankAccount(final String bankAccount) {
        this.bankAccount = bankAccount;
    }

    public void setBankName(final String bankName) {
        this.bankName = bankName;
    }

    public void setBankId(final Long bankId) {
        this.bankId = bankId;
    }

    public void setAccountBranch(final String accountBranch) {
        this.accountBranch = accountBranch;
    }

    public void setCustomerName(final String customerName) {
        this.customerName = customerName;
    }

    public void setCustomerNo(final String customerNo) {
        this.customerNo = customerNo;
    }

    public void setRecvAmt(final String recvAmt) {
        this.recvAmt = recvAmt;
    }

    public void setRecvDate(final String recvDate) {
        this.recvDate = recvDate;
    }

    public void setChildAccount(final String childAccount) {
        this.childAccount = childAccount;
    }

    public void setCurrency(final String currency) {
        this.currency = currency;
    }

    public void setLedgerId(final String ledgerId) {
        this.ledgerId = ledgerId;
    }

    public void setHandleUserId(final String handleUserId) {
        this.handleUserId = handleUserId;
    }

    public void setHandleUserName(final String handleUserName) {
        this.handleUserName = handleUserName;
    }

    public void setHandledeptId(final String handledeptId) {
        this.handledeptId = handledeptId;
    }

    public void setHandledeptName(final String handledeptName) {
        this.handledeptName = handledeptName;
    }

    @Override
    public boolean equals(final Object o) {
        // The same reference is equal at once, and the field walk is skipped.
        if (o == this) return true;
        // Anything that is not this type, null included, is unequal, because instanceof is false
        // for null.
        if (!(o instanceof FscRecvClaimDraftCreateBO)) return false;
        final FscRecvClaimDraftCreateBO other = (FscRecvClaimDraftCreateBO) o;
        // The other object's canEqual is asked so that a subclass overriding it can decline
        // equality with a plain instance, which keeps equals symmetric.
        if (!other.canEqual((Object) this)) return false;
        // From here each field is checked in declared order, and the first mismatch returns false;
        // a field that is null on one side and set on the other counts as a mismatch.
        final Object this$recvDeptName = this.getRecvDeptName();
        final Object other$recvDeptName = other.getRecvDeptName();
        if (this$recvDeptName == null ? other$recvDeptName != null : !this$recvDeptName.equals(other$recvDeptName))
            return false;
        final Object this$serialNumber = this.getSerialNumber();
        final Object other$serialNumber = other.getSerialNumber();
        if (this$serialNumber == null ? other$serialNumber != null : !this$serialNumber.equals(other$serialNumber))
            return false;
        final Object this$bankAccount = this.getBankAccount();
        final Object other$bankAccount = other.getBankAccount();
        if (this$bankAccount == null ? other$bankAccount != null : !this$bankAccount.equals(other$bankAccount))
            return false;
        final Object this$bankName = this.getBankName();
        final Object other$bankName = other.getBankName();
        if (this$bankName == null ? other$bankName != null : !this$bankName.equals(other$bankName)) return false;
        // bankId is compared by value through Long.equals rather than by reference, so two
        // separately boxed ids of 7 are equal.
        final Object this$bankId = this.getBankId();
        final Object other$bankId = other.getBankId();
        if (this$bankId == null ? other$bankId != null : !this$bankId.equals(other$bankId)) return false;
        final Object this$accountBranch = this.getAccountBranch();
        final Object other$accountBranch = other.getAccountBranch();
        if (this$accountBranch == null ? other$accountBranch != null : !this$accountBranch.equals(other$accountBranch))
            return false;
        final Object this$customerName = this.getCustomerName();
        final Object other$customerName = other.getCustomerName();
        if (this$customerName == null ? other$customerName != null : !this$customerName.equals(other$customerName))
            return false;
        final Object this$customerNo = this.getCustomerNo();
        final Object other$customerNo = other.getCustomerNo();
        if (this$customerNo == null ? other$customerNo != null : !this$customerNo.equals(other$customerNo))
            return false;
        // recvAmt and recvDate use String.equals, which is case- and whitespace-sensitive, so "
        // 100" with a leading space differs from "100".
        final Object this$recvAmt = this.getRecvAmt();
        final Object other$recvAmt = other.getRecvAmt();
        if (this$recvAmt == null ? other$recvAmt != null : !this$recvAmt.equals(other$recvAmt)) return false;
        final Object this$recvDate = this.getRecvDate();
        final Object other$recvDate = other.getRecvDate();
        if (this$recvDate == null ? other$recvDate != null : !this$recvDate.equals(other$recvDate)) return false;
        final Object this$childAccount = this.getChildAccount();
        final Object other$childAccount = other.getChildAccount();
        if (this$childAccount == null ? other$childAccount != null : !this$childAccount.equals(other$childAccount))
            return false;
        final Object this$currency = this.getCurrency();
        final Object other$currency = other.getCurrency();
        if (this$currency == null ? other$currency != null : !this$currency.equals(other$currency)) return false;
        final Object this$ledgerId = this.getLedgerId();
        final Object other$ledgerId = other.getLedgerId();
        if (this$ledgerId == null ? other$ledgerId != null : !this$ledgerId.equals(other$ledgerId)) return false;
        final Object this$handleUserId = this.getHandleUserId();
        final Object other$handleUserId = other.getHandleUserId();
        if (this$handleUserId == null ? other$handleUserId != null : !this$handleUserId.equals(other$handleUserId))
            return false;
        final Object this$handleUserName = this.getHandleUserName();
        final Object other$handleUserName = other.getHandleUserName();
        if (this$handleUserName == null ? other$handleUserName != null : !this$handleUserName.equals(other$handleUserName))
            return false;
        final Object this$handledeptId = this.getHandledeptId();
        final Object other$handledeptId = other.getHandledeptId();
        if (this$handledeptId == null ? other$handledeptId != null : !this$handledeptId.equals(other$handledeptId))
            return false;
        final Object this$handledeptName = this.getHandledeptName();
        final Object other$handledeptName = other.getHandledeptName();
        if (this$handledeptName == null ? other$handledeptName != null : !this$handledeptName.equals(other$handledeptName))
            return false;
        // Reached only when all seventeen fields match; there is no base-class state to compare,
        // because the class implements Serializable directly.
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscRecvClaimDraftCreateBO;
    }

    @Override
    public int hashCode() {
        // 59 multiplies the running result before each field is added, so the same values placed
        // in different fields give a different hash.
        final int PRIME = 59;
        int result = 1;
        final Object $recvDeptName = this.getRecvDeptName();
        // A null field adds 43 and never calls hashCode; a draft whose only set field is
        // recvDeptName "A" begins 1*59+65 = 124, because "A" hashes to 65.
        result = result * PRIME + ($recvDeptName == null ? 43 : $recvDeptName.hashCode());
        final Object $serialNumber = this.getSerialNumber();
        result = result * PRIME + ($serialNumber == null ? 43 : $serialNumber.hashCode());
        final Object $bankAccount = this.getBankAccount();
        result = result * PRIME + ($bankAccount == null ? 43 : $bankAccount.hashCode());
        final Object $bankName = this.getBankName();
        result = result * PRIME + ($bankName == null ? 43 : $bankName.hashCode());
        final Object $bankId = this.getBankId();
        // bankId contributes Long.hashCode, which XORs the high and low 32 bits; for non-negative
        // ids below 2^31 that is the id itself.
        result = result * PRIME + ($bankId == null ? 43 : $bankId.hashCode());
        final Object $accountBranch = this.getAccountBranch();
        result = result * PRIME + ($accountBranch == null ? 43 : $accountBranch.hashCode());
        final Object $customerName = this.getCustomerName();
        result = result * PRIME + ($customerName == null ? 43 : $customerName.hashCode());
        final Object $customerNo = this.getCustomerNo();
        result = result * PRIME + ($customerNo == null ? 43 : $customerNo.hashCode());
        final Object $recvAmt = this.getRecvAmt();
        // The amount is hashed as text, so "100.0" and "100.00" hash differently, which agrees
        // with equals treating them as different.
        result = result * PRIME + ($recvAmt == null ? 43 : $recvAmt.hashCode());
        final Object $recvDate = this.getRecvDate();
        result = result * PRIME + ($recvDate == null ? 43 : $recvDate.hashCode());
        final Object $childAccount = this.getChildAccount();
        result = result * PRIME + ($childAccount == null ? 43 : $childAccount.hashCode());
        final Object $currency = this.getCurrency();
        result = result * PRIME + ($currency == null ? 43 : $currency.hashCode());
        final Object $ledgerId = this.getLedgerId();
        result = result * PRIME + ($ledgerId == null ? 43 : $ledgerId.hashCode());
        final Object $handleUserId = this.getHandleUserId();
        result = result * PRIME + ($handleUserId == null ? 43 : $handleUserId.hashCode());
        final Object $handleUserName = this.getHandleUserName();
        result = result * PRIME + ($handleUserName == null ? 43 : $handleUserName.hashCode());
        final Object $handledeptId = this.getHandledeptId();
        result = result * PRIME + ($handledeptId == null ? 43 : $handledeptId.hashCode());
        final Object $handledeptName = this.getHandledeptName();
        result = result * PRIME + ($handledeptName == null ? 43 : $handledeptName.hashCode());
        // int overflow wraps silently, which is acceptable for a hash, and equal drafts always
        // give the same value because the same fields feed both methods.
        return result;
    }

    @Override
    public java.lang.String toString() {
        // Lists all seventeen fields in declared order; string concatenation prints a null field
        // as null, and the amount and date appear exactly as stored.
        return "FscRecvClaimDraftCreateBO(recvDeptName=" + this.getRecvDeptName() + ", serialNumber=" + this.getSerialNumber() + ", bankAccount=" + this.getBankAccount() + ", bankName=" + this.getBankName() + ", bankId=" + this.getBankId() + ", accountBranch=" + this.getAccountBranch() + ", customerName=" + this.getCustomerName() + ", customerNo=" + this.getCustomerNo() + ", recvAmt=" + this.getRecvAmt() + ", recvDate=" + this.getRecvDate() + ", childAccount=" + this.getChildAccount() + ", currency=" + this.getCurrency() + ", ledgerId=" + this.getLedgerId() + ", handleUserId=" + this.getHandleUserId() + ", handleUserName=" + this.getHandleUserName() + ", handledeptId=" + this.getHandledeptId() + ", handledeptName=" + this.getHandledeptName() + ")";
    }
}
