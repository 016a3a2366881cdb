/*
 * Holds a mutable, serializable record of 28 nullable fields (ids, codes, names, bank details and
 * BigDecimal amounts), with one getter and one setter per field and no logic of its own. The only
 * behaviour is value semantics: equals, hashCode and toString each walk the same 28 fields in
 * declaration order. Equality is field-by-field and null-safe, and canEqual lets a subclass opt
 * out of being equal to a plain instance. Because hashCode reads every mutable field, an
 * instance's hash changes whenever any setter is called.
 */
package com.zenronix.fsc.po;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * There is no explicit constructor, so an instance starts with every field null and is filled only
 * through setters, which neither validate nor default anything.
 */
public class FscPayClaimRefundDetailPO implements Serializable {

    /**
     * Fixed stream identity for Java serialization: instances serialized earlier still deserialize
     * after fields are added, as long as this value stays the same; changing it makes those older
     * streams fail to load.
     */
    private static final long serialVersionUID = 609267890578371796L;

    /**
     * First field checked by equals and first folded into hashCode; being a Long, it is compared
     * by value through Long.equals, so two distinct boxed objects holding 5 are equal.
     */
    private Long id;

    private Long refundId;

    private Long claimRefundId;

    private Long claimDetailId;

    /**
     * A BigDecimal, so equals and hashCode here are scale-sensitive: a value set from new
     * BigDecimal("10.0") does not equal one set from new BigDecimal("10.00"), even though
     * compareTo would call them the same.
     */
    private BigDecimal claimAmt;

    private BigDecimal refundAmt;

    /**
     * Held as a String while claimDetailId and claimRefundId are Long, so comparison is exact
     * text: "7" and "07" make two records unequal, and so do differences in case or surrounding
     * spaces.
     */
    private String claimId;

    private String claimNo;

    private String customerNo;

    private String customerName;

    private String bankId;

    private String accountBranch;

    private String bankAccount;

    private String serialNumber;

    private String ledgerId;

    /**
     * Like the other BigDecimal fields, compared with scale-sensitive equals, so callers that want
     * numeric equality must normalise the scale before setting it.
     */
    private BigDecimal recvAmt;

    private Long handleUserId;

    private String handleUserName;

    private Long handleDeptId;

    private String handleDeptName;

    private String fscOrderId;

    private String fscOrderNo;

    private String orderId;

    private String orderCode;

    private String claimType;

    /**
     * Nothing in the class links this value to claimAmt, refundAmt or recvAmt; any arithmetic
     * relation among them has to be kept by the code that sets them.
     */
    private BigDecimal leaveRefundAmt;

    /**
     * Last two fields in declaration order; a new field must also be added by hand to equals,
     * hashCode and toString, or those three methods will silently ignore it.
     */
    private Long payOrderId;

    private String payOrderNo;


    /**
     * Getters return the stored reference directly; every field type here (Long, String,
     * BigDecimal) is immutable, so a caller cannot change this record through a returned value.
     */
    public Long getId() {
        return id;
    }

    public Long getRefundId() {
        return refundId;
    }

    public Long getClaimRefundId() {
        return claimRefundId;
    }

    public Long getClaimDetailId() {
        return claimDetailId;
    }

    public BigDecimal getClaimAmt() {
        return claimAmt;
    }

    public BigDecimal getRefundAmt() {
        return refundAmt;
    }

    public String getClaimId() {
        return claimId;
    }

    public String getClaimNo() {
        return claimNo;
    }

    public String getCustomerNo() {
        return customerNo;
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getBankId() {
        return bankId;
    }

    public String getAccountBranch() {
        return accountBranch;
    }

    public String getBankAccount() {
        return bankAccount;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public String getLedgerId() {
        return ledgerId;
    }

    public BigDecimal getRecvAmt() {
        return recvAmt;
    }

    public Long getHandleUserId() {
        return handleUserId;
    }

    public String getHandleUserName() {
        return handleUserName;
    }

    public Long getHandleDeptId() {
        return handleDeptId;
    }

    public String getHandleDeptName() {
        return handleDeptName;
    }

    public String getFscOrderId() {
        return fscOrderId;
    }

    public String getFscOrderNo() {
        return fscOrderNo;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public String getClaimType() {
        return claimType;
    }

    public BigDecimal getLeaveRefundAmt() {
        return leaveRefundAmt;
    }

    public Long getPayOrderId() {
        return payOrderId;
    }

    public String getPayOrderNo() {
        return payOrderNo;
    }

    /**
     * Setters store whatever they receive, null included, with no checks; changing a field on an
     * instance already used as a HashMap key or HashSet element changes its hash code and can
     * leave it unreachable in that collection.
     */
    public void setId(Long id) {
        this.id = id;
    }

    public void setRefundId(Long refundId) {
        this.refundId = refundId;
    }

    public void setClaimRefundId(Long claimRefundId) {
        this.claimRefundId = claimRefundId;
    }

    public void setClaimDetailId(Long claimDetailId) {
        this.claimDetailId = claimDetailId;
    }

    /**
     * The scale is kept exactly as passed: after setClaimAmt(new BigDecimal("5")) on one record
     * and setClaimAmt(new BigDecimal("5.00")) on another, equals between the two returns false.
     */
    public void setClaimAmt(BigDecimal claimAmt) {
        this.claimAmt = claimAmt;
    }

    public void setRefundAmt(BigDecimal refundAmt) {
        this.refundAmt = refundAmt;
    }

    public void setClaimId(String claimId) {
        this.claimId = claimId;
    }

    public void setClaimNo(String claimNo) {
        this.claimNo = claimNo;
    }

    public void setCustomerNo(String customerNo) {
        this.customerNo = customerNo;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public void setBankId(String bankId) {
        this.bankId = bankId;
    }

    public void setAccountBranch(String accountBranch) {
        this.accountBranch = accountBranch;
    }

    public void setBankAccount(String bankAccount) {
        this.bankAccount = bankAccount;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public void setLedgerId(String ledgerId) {
        this.ledgerId = ledgerId;
    }

    public void setRecvAmt(BigDecimal recvAmt) {
        this.recvAmt = recvAmt;
    }

    public void setHandleUserId(Long handleUserId) {
        this.handleUserId = handleUserId;
    }

    public void setHandleUserName(String handleUserName) {
        this.handleUserName = handleUserName;
    }

    public void setHandleDeptId(Long handleDeptId) {
        this.handleDeptId = handleDeptId;
    }

    public void setHandleDeptName(String handleDeptName) {
        this.handleDeptName = handleDeptName;
    }

    public void setFscOrderId(String fscOrderId) {
        this.fscOrderId = fscOrderId;
    }

    public void setFscOrderNo(String fscOrderNo) {
        this.fscOrderNo = fscOrderNo;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public void setClaimType(String claimType) {
        this.claimType = claimType;
    }

    public void setLeaveRefundAmt(BigDecimal leaveRefundAmt) {
        this.leaveRefundAmt = leaveRefundAmt;
    }

    public void setPayOrderId(Long payOrderId) {
        this.payOrderId = payOrderId;
    }

    public void setPayOrderNo(String payOrderNo) {
        this.payOrderNo = payOrderNo;
    }

    /**
     * Two instances are equal only when every one of the 28 fields matches under that field type's
     * own equals, with null matching only null; the first mismatch returns false at once, so later
     * fields are never read.
     */
    @Override
    public boolean equals(final Object o) {
        // Identity shortcut: the same reference is equal without reading any field.
        if (o == this) return true;
        // The instanceof test also returns false for a null argument, so equals(null) never
        // throws.
        if (!(o instanceof FscPayClaimRefundDetailPO)) return false;
        final FscPayClaimRefundDetailPO other = (FscPayClaimRefundDetailPO) o;
        // Asks the other object whether it accepts this one; a subclass that overrides canEqual to
        // require its own type makes both a.equals(b) and b.equals(a) false, keeping equality
        // symmetric across the hierarchy.
        if (!other.canEqual((Object) this)) return false;
        final Object this$id = this.getId();
        final Object other$id = other.getId();
        // Null-safe pattern used for every field: if this side is null, equality needs the other
        // side null too; otherwise this side's equals decides, so a null on the other side only is
        // a mismatch.
        if (this$id == null ? other$id != null : !this$id.equals(other$id)) return false;
        final Object this$refundId = this.getRefundId();
        final Object other$refundId = other.getRefundId();
        if (this$refundId == null ? other$refundId != null : !this$refundId.equals(other$refundId)) return false;
        final Object this$claimRefundId = this.getClaimRefundId();
        final Object other$claimRefundId = other.getClaimRefundId();
        if (this$claimRefundId == null ? other$claimRefundId != null : !this$claimRefundId.equals(other$claimRefundId))
            return false;
        final Object this$claimDetailId = this.getClaimDetailId();
        final Object other$claimDetailId = other.getClaimDetailId();
        if (this$claimDetailId == null ? other$claimDetailId != null : !this$claimDetailId.equals(other$claimDetailId))
            return false;
        final Object this$claimAmt = this.getClaimAmt();
        final Object other$claimAmt = other.getClaimAmt();
        // For BigDecimal, equals checks both unscaled value and scale, so 1.0 against 1.00 fails
        // here even though the amounts are numerically the same.
        if (this$claimAmt == null ? other$claimAmt != null : !this$claimAmt.equals(other$claimAmt)) return false;
        final Object this$refundAmt = this.getRefundAmt();
        final Object other$refundAmt = other.getRefundAmt();
        if (this$refundAmt == null ? other$refundAmt != null : !this$refundAmt.equals(other$refundAmt)) return false;
        final Object this$claimId = this.getClaimId();
        final Object other$claimId = other.getClaimId();
        if (this$claimId == null ? other$claimId != null : !this$claimId.equals(other$claimId)) return false;
        final Object this$claimNo = this.getClaimNo();
        final Object other$claimNo = other.getClaimNo();
        if (this$claimNo == null ? other$claimNo != null : !this$claimNo.equals(other$claimNo)) return false;
        final Object this$customerNo = this.getCustomerNo();
        final Object other$customerNo = other.getCustomerNo();
        if (this$customerNo == null ? other$customerNo != null : !this$customerNo.equals(other$customerNo))
            return false;
        final Object this$customerName = this.getCustomerName();
        final Object other$customerName = other.getCustomerName();
        if (this$customerName == null ? other$customerName != null : !this$customerName.equals(other$customerName))
            return false;
        final Object this$bankId = this.getBankId();
        final Object other$bankId = other.getBankId();
        if (this$bankId == null ? other$bankId != null : !this$bankId.equals(other$bankId)) return false;
        final Object this$accountBranch = this.getAccountBranch();
        final Object other$accountBranch = other.getAccountBranch();
        if (this$accountBranch == null ? other$accountBranch != null : !this$accountBranch.equals(other$accountBranch))
            return false;
        final Object this$bankAccount = this.getBankAccount();
        final Object other$bankAccount = other.getBankAccount();
        if (this$bankAccount == null ? other$bankAccount != null : !this$bankAccount.equals(other$bankAccount))
            return false;
        final Object this$serialNumber = this.getSerialNumber();
        final Object other$serialNumber = other.getSerialNumber();
        if (this$serialNumber == null ? other$serialNumber != null : !this$serialNumber.equals(other$serialNumber))
            return false;
        final Object this$ledgerId = this.getLedgerId();
        final Object other$ledgerId = other.getLedgerId();
        if (this$ledgerId == null ? other$ledgerId != null : !this$ledgerId.equals(other$ledgerId)) return false;
        final Object this$recvAmt = this.getRecvAmt();
        final Object other$recvAmt = other.getRecvAmt();
        // Same scale-sensitive BigDecimal comparison as claimAmt and refundAmt above.
        if (this$recvAmt == null ? other$recvAmt != null : !this$recvAmt.equals(other$recvAmt)) return false;
        final Object this$handleUserId = this.getHandleUserId();
        final Object other$handleUserId = other.getHandleUserId();
        if (this$handleUserId == null ? other$handleUserId != null : !this$handleUserId.equals(other$handleUserId))
            return false;
        final Object this$handleUserName = this.getHandleUserName();
        final Object other$handleUserName = other.getHandleUserName();
        if (this$handleUserName == null ? other$handleUserName != null : !this$handleUserName.equals(other$handleUserName))
            return false;
        final Object this$handleDeptId = this.getHandleDeptId();
        final Object other$handleDeptId = other.getHandleDeptId();
        if (this$handleDeptId == null ? other$handleDeptId != null : !this$handleDeptId.equals(other$handleDeptId))
            return false;
        final Object this$handleDeptName = this.getHandleDeptName();
        final Object other$handleDeptName = other.getHandleDeptName();
        if (this$handleDeptName == null ? other$handleDeptName != null : !this$handleDeptName.equals(other$handleDeptName))
            return false;
        final Object this$fscOrderId = this.getFscOrderId();
        final Object other$fscOrderId = other.getFscOrderId();
        if (this$fscOrderId == null ? other$fscOrderId != null : !this$fscOrderId.equals(other$fscOrderId))
            return false;
        final Object this$fscOrderNo = this.getFscOrderNo();
        final Object other$fscOrderNo = other.getFscOrderNo();
        if (this$fscOrderNo == null ? other$fscOrderNo != null : !this$fscOrderNo.equals(other$fscOrderNo))
            return false;
        final Object this$orderId = this.getOrderId();
        final Object other$orderId = other.getOrderId();
        if (this$orderId == null ? other$orderId != null : !this$orderId.equals(other$orderId)) return false;
        final Object this$orderCode = this.getOrderCode();
        final Object other$orderCode = other.getOrderCode();
        if (this$orderCode == null ? other$orderCode != null : !this$orderCode.equals(other$orderCode)) return false;
        final Object this$claimType = this.getClaimType();
        final Object other$claimType = other.getClaimType();
        if (this$claimType == null ? other$claimType != null : !this$claimType.equals(other$claimType)) return false;
        final Object this$leaveRefundAmt = this.getLeaveRefundAmt();
        final Object other$leaveRefundAmt = other.getLeaveRefundAmt();
        // A null on both records counts as a match here, the same as for every other field.
        if (this$leaveRefundAmt == null ? other$leaveRefundAmt != null : !this$leaveRefundAmt.equals(other$leaveRefundAmt))
            return false;
        final Object this$payOrderId = this.getPayOrderId();
        final Object other$payOrderId = other.getPayOrderId();
        if (this$payOrderId == null ? other$payOrderId != null : !this$payOrderId.equals(other$payOrderId))
            return false;
        final Object this$payOrderNo = this.getPayOrderNo();
        final Object other$payOrderNo = other.getPayOrderNo();
        if (this$payOrderNo == null ? other$payOrderNo != null : !this$payOrderNo.equals(other$payOrderNo))
            return false;
        // Reached only after all 28 field pairs have matched.
        return true;
    }

    /**
     * Accepts any instance of this class or a subclass; a subclass adding its own fields would
     * override this so plain instances no longer compare equal to it.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscPayClaimRefundDetailPO;
    }

    /**
     * Folds all 28 fields, in the same order equals compares them, into one int, so records that
     * are equal always produce the same hash; changing any field through a setter changes the
     * result.
     */
    @Override
    public int hashCode() {
        // Each step multiplies the running value by 59 and adds the field's hash, or 43 when the
        // field is null, so a null field still shifts the result instead of contributing zero.
        final int PRIME = 59;
        // Worked example: with id and refundId both null, the value goes 1*59+43 = 102, then
        // 102*59+43 = 6061, and the same rule continues through the remaining fields.
        int result = 1;
        final Object $id = this.getId();
        result = result * PRIME + ($id == null ? 43 : $id.hashCode());
        final Object $refundId = this.getRefundId();
        result = result * PRIME + ($refundId == null ? 43 : $refundId.hashCode());
        final Object $claimRefundId = this.getClaimRefundId();
        result = result * PRIME + ($claimRefundId == null ? 43 : $claimRefundId.hashCode());
        final Object $claimDetailId = this.getClaimDetailId();
        result = result * PRIME + ($claimDetailId == null ? 43 : $claimDetailId.hashCode());
        final Object $claimAmt = this.getClaimAmt();
        // BigDecimal.hashCode depends on the scale too, so 10.0 and 10.00 hash differently, which
        // stays consistent with equals.
        result = result * PRIME + ($claimAmt == null ? 43 : $claimAmt.hashCode());
        final Object $refundAmt = this.getRefundAmt();
        result = result * PRIME + ($refundAmt == null ? 43 : $refundAmt.hashCode());
        final Object $claimId = this.getClaimId();
        result = result * PRIME + ($claimId == null ? 43 : $claimId.hashCode());
        final Object $claimNo = this.getClaimNo();
        result = result * PRIME + ($claimNo == null ? 43 : $claimNo.hashCode());
        final Object $customerNo = this.getCustomerNo();
        result = result * PRIME + ($customerNo == null ? 43 : $customerNo.hashCode());
        final Object $customerName = this.getCustomerName();
        result = result * PRIME + ($customerName == null ? 43 : $customerName.hashCode());
        final Object $bankId = this.getBankId();
        result = result * PRIME + ($bankId == null ? 43 : $bankId.hashCode());
        final Object $accountBranch = this.getAccountBranch();
        result = result * PRIME + ($accountBranch == null ? 43 : $accountBranch.hashCode());
        final Object $bankAccount = this.getBankAccount();
        result = result * PRIME + ($bankAccount == null ? 43 : $bankAccount.hashCode());
        final Object $serialNumber = this.getSerialNumber();
        result = result * PRIME + ($serialNumber == null ? 43 : $serialNumber.hashCode());
        final Object $ledgerId = this.getLedgerId();
        result = result * PRIME + ($ledgerId == null ? 43 : $ledgerId.hashCode());
        final Object $recvAmt = this.getRecvAmt();
        // Same null-or-hash rule as every other field; the order of these lines matters, since
        // swapping two fields changes every hash value produced.
        result = result * PRIME + ($recvAmt == null ? 43 : $recvAmt.hashCode());
        final Object $handleUserId = this.getHandleUserId();
        result = result * PRIME + ($handleUserId == null ? 43 : $handleUserId.hashCode());
        final Object $handleUserName = this.getHandleUserName();
        result = result * PRIME + ($handleUserName == null ? 43 : $handleUserName.hashCode());
        final Object $handleDeptId = this.getHandleDeptId();
        result = result * PRIME + ($handleDeptId == null ? 43 : $handleDeptId.hashCode());
        final Object $handleDeptName = this.getHandleDeptName();
        result = result * PRIME + ($handleDeptName == null ? 43 : $handleDeptName.hashCode());
        final Object $fscOrderId = this.getFscOrderId();
        result = result * PRIME + ($fscOrderId == null ? 43 : $fscOrderId.hashCode());
        final Object $fscOrderNo = this.getFscOrderNo();
        result = result * PRIME + ($fscOrderNo == null ? 43 : $fscOrderNo.hashCode());
        final Object $orderId = this.getOrderId();
        result = result * PRIME + ($orderId == null ? 43 : $orderId.hashCode());
        final Object $orderCode = this.getOrderCode();
        result = result * PRIME + ($orderCode == null ? 43 : $orderCode.hashCode());
        final Object $claimType = this.getClaimType();
        result = result * PRIME + ($claimType == null ? 43 : $claimType.hashCode());
        final Object $leaveRefundAmt = this.getLeaveRefundAmt();
        result = result * PRIME + ($leaveRefundAmt == null ? 43 : $leaveRefundAmt.hashCode());
        final Object $payOrderId = this.getPayOrderId();
        result = result * PRIME + ($payOrderId == null ? 43 : $payOrderId.hashCode());
        final Object $payOrderNo = this.getPayOrderNo();
        result = result * PRIME + ($payOrderNo == null ? 43 : $payOrderNo.hashCode());
        // Int arithmetic wraps on overflow without error, so after 28 multiplications the result
        // can be any int, negative values included.
        return result;
    }

    /**
     * Prints the class name followed by every field as name=value in declaration order; string
     * concatenation renders a null field as the text null rather than throwing.
     */
    @Override
    public String toString() {
        // BigDecimal values appear through their own toString, so the scale is visible, and very
        // large or very small scales print in exponent form; bank and customer fields are included
        // in the text like every other field.
        return "FscPayClaimRefundDetailPO(id=" + this.getId() + ", refundId=" + this.getRefundId() + ", claimRefundId=" + this.getClaimRefundId() + ", claimDetailId=" + this.getClaimDetailId() + ", claimAmt=" + this.getClaimAmt() + ", refundAmt=" + this.getRefundAmt() + ", claimId=" + this.getClaimId() + ", claimNo=" + this.getClaimNo() + ", customerNo=" + this.getCustomerNo() + ", customerName=" + this.getCustomerName() + ", bankId=" + this.getBankId() + ", accountBranch=" + this.getAccountBranch() + ", bankAccount=" + this.getBankAccount() + ", serialNumber=" + this.getSerialNumber() + ", ledgerId=" + this.getLedgerId() + ", recvAmt=" + this.getRecvAmt() + ", handleUserId=" + this.getHandleUserId() + ", handleUserName=" + this.getHandleUserName() + ", handleDeptId=" + this.getHandleDeptId() + ", handleDeptName=" + this.getHandleDeptName() + ", fscOrderId=" + this.getFscOrderId() + ", fscOrderNo=" + this.getFscOrderNo() + ", orderId=" + this.getOrderId() + ", orderCode=" + this.getOrderCode() + ", claimType=" + this.getClaimType() + ", leaveRefundAmt=" + this.getLeaveRefundAmt() + ", payOrderId=" + this.getPayOrderId() + ", payOrderNo=" + this.getPayOrderNo() + ")";
    }
}
