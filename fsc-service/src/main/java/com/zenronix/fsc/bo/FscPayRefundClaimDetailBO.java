/*
 * Carries one claim-detail row for a payment refund: the order and its customer, the claim with
 * its date and serial data, four amounts, the handling user and department, the payee bank
 * details, and a nested pay-order object. Every field is set and read through plain accessors with
 * no validation or derived values, so nothing here checks that the amounts agree with each other.
 * Equality, hashing and the text form all walk the same twenty-five fields in declaration order. A
 * field added to the class must be added to all three so that equal objects keep hashing alike.
 */
package com.zenronix.fsc.bo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * Implements Serializable, so Java serialization writes every non-transient field, including the
 * nested payOrderInfo. Serializing an instance whose payOrderInfo is non-null works only if that
 * object's class is serializable too.
 */
public class FscPayRefundClaimDetailBO implements Serializable {
    /**
     * Fixed serialization id: changing it makes instances serialized under the old value fail to
     * deserialize with an InvalidClassException.
     */
    private static final long serialVersionUID = 8538761775474045496L;

    /**
     * 订单id
     */
    private Long orderId;
    /**
     * 订单编号
     */
    private String orderCode;
    /**
     * 客户名称
     */
    private String customerName;
    /**
     * 理赔id
     */
    private Long claimId;
    /**
     * 理赔单号
     */
    private String claimNo;
    /**
     * 流水号
     */
    private String serialNumber;
    /**
     * 子账号
     */
    private String childAccount;
    /**
     * 理赔日期
     */
    private Date claimDate;
    /**
     * 可退金额
     */
    private BigDecimal claimAmt;
    /**
     * 非理赔金额
     */
    private BigDecimal noClaimAmt;
    /**
     * 退款金额
     */
    private BigDecimal refundAmt;
    /**
     * 未退款金额
     */
    private BigDecimal notRefundAmt;
    /**
     * 处理人名称
     */
    private String handleUserName;
    /**
     * 处理人部门id
     */
    private Long handleDeptId;
    /**
     * 处理人部门名称
     */
    private String handleDeptName;
    /**
     * 处理人id
     */
    private Long handleUserId;
    /**
     * 银行名称
     */
    private String bankName;
    /**
     * 支行
     */
    private String accountBranch;
    /**
     * 银行账号
     */
    private String bankAccount;
    /**
     * 理赔金额类型 2-可退 3-不可退
     */
    private String claimType;
    /**
     * 理赔金额类型 2-可退 3-不可退
     */
    private String claimTypeStr;
    /**
     * 理赔明细id
     */
    private Long claimDetailId;


    /**
     * 应付关系id
     */
    private Long payRelationId;
    /**
     * 应收订单id
     */
    private Long payOrderId;

    /**
     * Nested pay-order object held by reference: the getter and setter share the same instance
     * with the caller, and that type's own equals and hashCode decide how this field affects this
     * object's equality and hash.
     */
    private FscBillClaimPayOrderBO payOrderInfo;

    public Long getOrderId() {
        return orderId;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public String getCustomerName() {
        return customerName;
    }

    public Long getClaimId() {
        return claimId;
    }

    public String getClaimNo() {
        return claimNo;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public String getChildAccount() {
        return childAccount;
    }

    /**
     * Returns the stored Date itself, not a copy, so calling setTime on the result changes this
     * object, its equality and its hash code.
     */
    public Date getClaimDate() {
        return claimDate;
    }

    public BigDecimal getClaimAmt() {
        return claimAmt;
    }

    public BigDecimal getNoClaimAmt() {
        return noClaimAmt;
    }

    public BigDecimal getRefundAmt() {
        return refundAmt;
    }

    public BigDecimal getNotRefundAmt() {
        return notRefundAmt;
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

    public Long getHandleUserId() {
        return handleUserId;
    }

    public String getBankName() {
        return bankName;
    }

    public String getAccountBranch() {
        return accountBranch;
    }

    public String getBankAccount() {
        return bankAccount;
    }

    public String getClaimType() {
        return claimType;
    }

    public String getClaimTypeStr() {
        return claimTypeStr;
    }

    public Long getClaimDetailId() {
        return claimDetailId;
    }

    public Long getPayRelationId() {
        return payRelationId;
    }

    public Long getPayOrderId() {
        return payOrderId;
    }

    public FscBillClaimPayOrderBO getPayOrderInfo() {
        return payOrderInfo;
    }

    /**
     * Setters assign without null, sign or format checks, so any field may be left null; equals,
     * hashCode and toString all accept null fields.
     */
    public void setOrderId(final Long orderId) {
        this.orderId = orderId;
    }

    public void setOrderCode(final String orderCode) {
        this.orderCode = orderCode;
    }

    public void setCustomerName(final String customerName) {
        this.customerName = customerName;
    }

    public void setClaimId(final Long claimId) {
        this.claimId = claimId;
    }

    public void setClaimNo(final String claimNo) {
        this.claimNo = claimNo;
    }

    public void setSerialNumber(final String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public void setChildAccount(final String childAccount) {
        this.childAccount = childAccount;
    }

    /**
     * Keeps the caller's Date instance, so later changes the caller makes to that Date show up
     * here.
     */
    public void setClaimDate(final Date claimDate) {
        this.claimDate = claimDate;
    }

    /**
     * No scale or sign normalisation happens on any amount setter: a value of 10 and a value of
     * 10.00 are stored as given and later make equals return false.
     */
    public void setClaimAmt(final BigDecimal claimAmt) {
        this.claimAmt = claimAmt;
    }

    public void setNoClaimAmt(final BigDecimal noClaimAmt) {
        this.noClaimAmt = noClaimAmt;
    }

    public void setRefundAmt(final BigDecimal refundAmt) {
        this.refundAmt = refundAmt;
    }

    public void setNotRefundAmt(final BigDecimal notRefundAmt) {
        this.notRefundAmt = notRefundAmt;
    }

    public void setHandleUserName(final String handleUserName) {
        this.handleUserName = handleUserName;
    }

    public void setHandleDeptId(final Long handleDeptId) {
        this.handleDeptId = handleDeptId;
    }

    public void setHandleDeptName(final String handleDeptName) {
        this.handleDeptName = handleDeptName;
    }

    public void setHandleUserId(final Long handleUserId) {
        this.handleUserId = handleUserId;
    }

    public void setBankName(final String bankName) {
        this.bankName = bankName;
    }

    public void setAccountBranch(final String accountBranch) {
        this.accountBranch = accountBranch;
    }

    public void setBankAccount(final String bankAccount) {
        this.bankAccount = bankAccount;
    }

    /**
     * The code is stored unchecked; nothing here restricts it to the values listed on the field or
     * keeps claimTypeStr in step with it.
     */
    public void setClaimType(final String claimType) {
        this.claimType = claimType;
    }

    public void setClaimTypeStr(final String claimTypeStr) {
        this.claimTypeStr = claimTypeStr;
    }

    public void setClaimDetailId(final Long claimDetailId) {
        this.claimDetailId = claimDetailId;
    }

    public void setPayRelationId(final Long payRelationId) {
        this.payRelationId = payRelationId;
    }

    public void setPayOrderId(final Long payOrderId) {
        this.payOrderId = payOrderId;
    }

    public void setPayOrderInfo(final FscBillClaimPayOrderBO payOrderInfo) {
        this.payOrderInfo = payOrderInfo;
    }

    /**
     * Returns true at once for the same reference. Otherwise the argument must be an instance of
     * this class whose canEqual accepts this object, and then every one of the twenty-five fields
     * must match. Two nulls count as a match, and a null against a non-null counts as a mismatch.
     * The checks stop at the first differing field.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscPayRefundClaimDetailBO)) return false;
        final FscPayRefundClaimDetailBO other = (FscPayRefundClaimDetailBO) o;
        // Asking the other side's canEqual keeps equals symmetric when a subclass narrows
        // canEqual: a subclass instance can then reject a plain instance even though the
        // instanceof test above passed.
        if (!other.canEqual((Object) this)) return false;
        final Object this$orderId = this.getOrderId();
        final Object other$orderId = other.getOrderId();
        if (this$orderId == null ? other$orderId != null : !this$orderId.equals(other$orderId)) return false;
        final Object this$orderCode = this.getOrderCode();
        final Object other$orderCode = other.getOrderCode();
        if (this$orderCode == null ? other$orderCode != null : !this$orderCode.equals(other$orderCode)) return false;
        final Object this$customerName = this.getCustomerName();
        final Object other$customerName = other.getCustomerName();
        if (this$customerName == null ? other$customerName != null : !this$customerName.equals(other$customerName))
            return false;
        final Object this$claimId = this.getClaimId();
        final Object other$claimId = other.getClaimId();
        if (this$claimId == null ? other$claimId != null : !this$claimId.equals(other$claimId)) return false;
        final Object this$claimNo = this.getClaimNo();
        final Object other$claimNo = other.getClaimNo();
        if (this$claimNo == null ? other$claimNo != null : !this$claimNo.equals(other$claimNo)) return false;
        final Object this$serialNumber = this.getSerialNumber();
        final Object other$serialNumber = other.getSerialNumber();
        if (this$serialNumber == null ? other$serialNumber != null : !this$serialNumber.equals(other$serialNumber))
            return false;
        final Object this$childAccount = this.getChildAccount();
        final Object other$childAccount = other.getChildAccount();
        if (this$childAccount == null ? other$childAccount != null : !this$childAccount.equals(other$childAccount))
            return false;
        final Object this$claimDate = this.getClaimDate();
        final Object other$claimDate = other.getClaimDate();
        // Date.equals compares the millisecond instant, so two claim dates one millisecond apart
        // are unequal even when their printed forms look the same.
        if (this$claimDate == null ? other$claimDate != null : !this$claimDate.equals(other$claimDate)) return false;
        final Object this$claimAmt = this.getClaimAmt();
        final Object other$claimAmt = other.getClaimAmt();
        // BigDecimal.equals also compares scale, so a claimAmt of 100.0 and one of 100.00 make two
        // objects unequal, and their hash codes differ as well. The same holds for the other three
        // amounts below; compareTo is the call that ignores scale.
        if (this$claimAmt == null ? other$claimAmt != null : !this$claimAmt.equals(other$claimAmt)) return false;
        final Object this$noClaimAmt = this.getNoClaimAmt();
        final Object other$noClaimAmt = other.getNoClaimAmt();
        if (this$noClaimAmt == null ? other$noClaimAmt != null : !this$noClaimAmt.equals(other$noClaimAmt))
            return false;
        final Object this$refundAmt = this.getRefundAmt();
        final Object other$refundAmt = other.getRefundAmt();
        if (this$refundAmt == null ? other$refundAmt != null : !this$refundAmt.equals(other$refundAmt)) return false;
        final Object this$notRefundAmt = this.getNotRefundAmt();
        final Object other$notRefundAmt = other.getNotRefundAmt();
        if (this$notRefundAmt == null ? other$notRefundAmt != null : !this$notRefundAmt.equals(other$notRefundAmt))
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
        final Object this$handleUserId = this.getHandleUserId();
        final Object other$handleUserId = other.getHandleUserId();
        if (this$handleUserId == null ? other$handleUserId != null : !this$handleUserId.equals(other$handleUserId))
            return false;
        final Object this$bankName = this.getBankName();
        final Object other$bankName = other.getBankName();
        if (this$bankName == null ? other$bankName != null : !this$bankName.equals(other$bankName)) return false;
        final Object this$accountBranch = this.getAccountBranch();
        final Object other$accountBranch = other.getAccountBranch();
        if (this$accountBranch == null ? other$accountBranch != null : !this$accountBranch.equals(other$accountBranch))
            return false;
        final Object this$bankAccount = this.getBankAccount();
        final Object other$bankAccount = other.getBankAccount();
        if (this$bankAccount == null ? other$bankAccount != null : !this$bankAccount.equals(other$bankAccount))
            return false;
        final Object this$claimType = this.getClaimType();
        final Object other$claimType = other.getClaimType();
        if (this$claimType == null ? other$claimType != null : !this$claimType.equals(other$claimType)) return false;
        final Object this$claimTypeStr = this.getClaimTypeStr();
        final Object other$claimTypeStr = other.getClaimTypeStr();
        if (this$claimTypeStr == null ? other$claimTypeStr != null : !this$claimTypeStr.equals(other$claimTypeStr))
            return false;
        final Object this$claimDetailId = this.getClaimDetailId();
        final Object other$claimDetailId = other.getClaimDetailId();
        if (this$claimDetailId == null ? other$claimDetailId != null : !this$claimDetailId.equals(other$claimDetailId))
            return false;
        final Object this$payRelationId = this.getPayRelationId();
        final Object other$payRelationId = other.getPayRelationId();
        if (this$payRelationId == null ? other$payRelationId != null : !this$payRelationId.equals(other$payRelationId))
            return false;
        final Object this$payOrderId = this.getPayOrderId();
        final Object other$payOrderId = other.getPayOrderId();
        if (this$payOrderId == null ? other$payOrderId != null : !this$payOrderId.equals(other$payOrderId))
            return false;
        final Object this$payOrderInfo = this.getPayOrderInfo();
        final Object other$payOrderInfo = other.getPayOrderInfo();
        // The nested object is compared with its own equals, so this result depends on how
        // FscBillClaimPayOrderBO defines equality.
        if (this$payOrderInfo == null ? other$payOrderInfo != null : !this$payOrderInfo.equals(other$payOrderInfo))
            return false;
        return true;
    }

    /**
     * Hook that equals calls on the other object. A subclass that adds fields can override it to
     * accept only its own type, so a plain instance and a subclass instance never compare equal in
     * one direction only.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscPayRefundClaimDetailBO;
    }

    /**
     * Folds the same fields as equals, in the same order. It starts from 1 and, for each field,
     * multiplies by 59 and adds the field's hash, or 43 when the field is null. With orderId and
     * orderCode both null, the first two steps give 1*59+43=102 and 102*59+43=6061. The int
     * arithmetic wraps on overflow, which over twenty-five fields happens routinely and still
     * yields a valid hash.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        // Because every field feeds the hash, changing any field through a setter while the object
        // is in a HashSet or is a HashMap key leaves it under its old hash, where lookups no
        // longer find it.
        int result = 1;
        final Object $orderId = this.getOrderId();
        result = result * PRIME + ($orderId == null ? 43 : $orderId.hashCode());
        final Object $orderCode = this.getOrderCode();
        result = result * PRIME + ($orderCode == null ? 43 : $orderCode.hashCode());
        final Object $customerName = this.getCustomerName();
        result = result * PRIME + ($customerName == null ? 43 : $customerName.hashCode());
        final Object $claimId = this.getClaimId();
        result = result * PRIME + ($claimId == null ? 43 : $claimId.hashCode());
        final Object $claimNo = this.getClaimNo();
        result = result * PRIME + ($claimNo == null ? 43 : $claimNo.hashCode());
        final Object $serialNumber = this.getSerialNumber();
        result = result * PRIME + ($serialNumber == null ? 43 : $serialNumber.hashCode());
        final Object $childAccount = this.getChildAccount();
        result = result * PRIME + ($childAccount == null ? 43 : $childAccount.hashCode());
        final Object $claimDate = this.getClaimDate();
        result = result * PRIME + ($claimDate == null ? 43 : $claimDate.hashCode());
        final Object $claimAmt = this.getClaimAmt();
        result = result * PRIME + ($claimAmt == null ? 43 : $claimAmt.hashCode());
        final Object $noClaimAmt = this.getNoClaimAmt();
        result = result * PRIME + ($noClaimAmt == null ? 43 : $noClaimAmt.hashCode());
        final Object $refundAmt = this.getRefundAmt();
        result = result * PRIME + ($refundAmt == null ? 43 : $refundAmt.hashCode());
        final Object $notRefundAmt = this.getNotRefundAmt();
        result = result * PRIME + ($notRefundAmt == null ? 43 : $notRefundAmt.hashCode());
        final Object $handleUserName = this.getHandleUserName();
        result = result * PRIME + ($handleUserName == null ? 43 : $handleUserName.hashCode());
        final Object $handleDeptId = this.getHandleDeptId();
        result = result * PRIME + ($handleDeptId == null ? 43 : $handleDeptId.hashCode());
        final Object $handleDeptName = this.getHandleDeptName();
        result = result * PRIME + ($handleDeptName == null ? 43 : $handleDeptName.hashCode());
        final Object $handleUserId = this.getHandleUserId();
        result = result * PRIME + ($handleUserId == null ? 43 : $handleUserId.hashCode());
        final Object $bankName = this.getBankName();
        result = result * PRIME + ($bankName == null ? 43 : $bankName.hashCode());
        final Object $accountBranch = this.getAccountBranch();
        result = result * PRIME + ($accountBranch == null ? 43 : $accountBranch.hashCode());
        final Object $bankAccount = this.getBankAccount();
        result = result * PRIME + ($bankAccount == null ? 43 : $bankAccount.hashCode());
        final Object $claimType = this.getClaimType();
        result = result * PRIME + ($claimType == null ? 43 : $claimType.hashCode());
        final Object $claimTypeStr = this.getClaimTypeStr();
        result = result * PRIME + ($claimTypeStr == null ? 43 : $claimTypeStr.hashCode());
        final Object $claimDetailId = this.getClaimDetailId();
        result = result * PRIME + ($claimDetailId == null ? 43 : $claimDetailId.hashCode());
        final Object $payRelationId = this.getPayRelationId();
        result = result * PRIME + ($payRelationId == null ? 43 : $payRelationId.hashCode());
        final Object $payOrderId = this.getPayOrderId();
        result = result * PRIME + ($payOrderId == null ? 43 : $payOrderId.hashCode());
        final Object $payOrderInfo = this.getPayOrderInfo();
        result = result * PRIME + ($payOrderInfo == null ? 43 : $payOrderInfo.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Concatenates every field in declaration order. Null fields appear as the text null, and
        // the nested object appears through its own toString. The bank name, branch and account
        // number are printed as stored.
        return "FscPayRefundClaimDetailBO(orderId=" + this.getOrderId() + ", orderCode=" + this.getOrderCode() + ", customerName=" + this.getCustomerName() + ", claimId=" + this.getClaimId() + ", claimNo=" + this.getClaimNo() + ", serialNumber=" + this.getSerialNumber() + ", childAccount=" + this.getChildAccount() + ", claimDate=" + this.getClaimDate() + ", claimAmt=" + this.getClaimAmt() + ", noClaimAmt=" + this.getNoClaimAmt() + ", refundAmt=" + this.getRefundAmt() + ", notRefundAmt=" + this.getNotRefundAmt() + ", handleUserName=" + this.getHandleUserName() + ", handleDeptId=" + this.getHandleDeptId() + ", handleDeptName=" + this.getHandleDeptName() + ", handleUserId=" + this.getHandleUserId() + ", bankName=" + this.getBankName() + ", accountBranch=" + this.getAccountBranch() + ", bankAccount=" + this.getBankAccount() + ", claimType=" + this.getClaimType() + ", claimTypeStr=" + this.getClaimTypeStr() + ", claimDetailId=" + this.getClaimDetailId() + ", payRelationId=" + this.getPayRelationId() + ", payOrderId=" + this.getPayOrderId() + ", payOrderInfo=" + this.getPayOrderInfo() + ")";
    }
}
