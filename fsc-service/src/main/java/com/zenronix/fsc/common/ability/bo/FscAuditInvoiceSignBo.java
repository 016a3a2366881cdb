/*
 * Carries one audit order's link to an invoice entry: the account-period order's ID and number,
 * the invoice entry's user ID and time, and the audit order's ID, number, status code, status
 * text, check reason and checker name. It is a mutable holder: every field starts null and is set
 * only through its setter, with no validation or derived values. Equality, hashing and the text
 * form each read all ten fields through the getters, in the same fixed order. Nulls are allowed
 * throughout, so two instances are equal exactly when each pair of fields is both null or equal by
 * value.
 */
package com.zenronix.fsc.common.ability.bo;

import java.io.Serializable;

/**
 * @desc: 审核单关联发票信息
 */
public class FscAuditInvoiceSignBo implements Serializable {

    /**
     * A fixed serial version keeps serialized copies readable after recompiling, as long as the
     * fields stay compatible. Changing this number makes streams written under the old value fail
     * to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = -4403228906288569339L;

    /**
     * 账期单ID
     */
    private Long fscOrderId;

    /**
     * 账期单编号
     */
    private String fscOrderNo;

    /**
     * 发票录入用户ID
     */
    private Long createUserId;

    /**
     * 发票录入时间
     */
    private String createTime;

    /**
     * 审核单ID
     */
    private Long auditOrderId;

    /**
     * 核对理由
     */
    private String reason;

    /**
     * 核对状态
     */
    private Integer auditOrderStatus;

    /**
     * 核对状态描述
     */
    private String auditOrderStatusStr;

    /**
     * 审核单编号
     */
    private String auditOrderNo;

    /**
     * 当前核对人姓名
     */
    private String createUserName;

    /**
     * Getters return the stored reference as is, and may return null. The equals, hashCode and
     * toString methods read fields through these getters, so a subclass that overrides a getter
     * also changes the equality and hash of its instances.
     */
    public Long getFscOrderId() {
        return fscOrderId;
    }

    public String getFscOrderNo() {
        return fscOrderNo;
    }

    public Long getCreateUserId() {
        return createUserId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public Long getAuditOrderId() {
        return auditOrderId;
    }

    public String getReason() {
        return reason;
    }

    public Integer getAuditOrderStatus() {
        return auditOrderStatus;
    }

    public String getAuditOrderStatusStr() {
        return auditOrderStatusStr;
    }

    public String getAuditOrderNo() {
        return auditOrderNo;
    }

    public String getCreateUserName() {
        return createUserName;
    }

    /**
     * Setters store the argument unchecked, null included. Changing any field after an instance
     * has been put into a HashSet or used as a HashMap key changes its hash, and the collection
     * may then fail to find it.
     */
    public void setFscOrderId(final Long fscOrderId) {
        this.fscOrderId = fscOrderId;
    }

    public void setFscOrderNo(final String fscOrderNo) {
        this.fscOrderNo = fscOrderNo;
    }

    public void setCreateUserId(final Long createUserId) {
        this.createUserId = createUserId;
    }

    public void setCreateTime(final String createTime) {
        this.createTime = createTime;
    }

    public void setAuditOrderId(final Long auditOrderId) {
        this.auditOrderId = auditOrderId;
    }

    public void setReason(final String reason) {
        this.reason = reason;
    }

    public void setAuditOrderStatus(final Integer auditOrderStatus) {
        this.auditOrderStatus = auditOrderStatus;
    }

    public void setAuditOrderStatusStr(final String auditOrderStatusStr) {
        this.auditOrderStatusStr = auditOrderStatusStr;
    }

    public void setAuditOrderNo(final String auditOrderNo) {
        this.auditOrderNo = auditOrderNo;
    }

    public void setCreateUserName(final String createUserName) {
        this.createUserName = createUserName;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        // The instanceof test lets subclasses through, and the canEqual call below then gives the
        // other object a chance to refuse.
        if (!(o instanceof FscAuditInvoiceSignBo)) return false;
        final FscAuditInvoiceSignBo other = (FscAuditInvoiceSignBo) o;
        // The argument's canEqual is asked about this object, not the other way round. A subclass
        // that overrides canEqual to accept only its own type therefore stays unequal to a plain
        // instance in both directions, which keeps equals symmetric.
        if (!other.canEqual(this)) return false;
        final Object this$fscOrderId = this.getFscOrderId();
        final Object other$fscOrderId = other.getFscOrderId();
        // Each field follows the same rule: two nulls match, null against a value fails, and
        // otherwise the values' own equals decides. The method returns false at the first field
        // that differs.
        if (this$fscOrderId == null ? other$fscOrderId != null : !this$fscOrderId.equals(other$fscOrderId)) return false;
        final Object this$fscOrderNo = this.getFscOrderNo();
        final Object other$fscOrderNo = other.getFscOrderNo();
        if (this$fscOrderNo == null ? other$fscOrderNo != null : !this$fscOrderNo.equals(other$fscOrderNo)) return false;
        final Object this$createUserId = this.getCreateUserId();
        final Object other$createUserId = other.getCreateUserId();
        if (this$createUserId == null ? other$createUserId != null : !this$createUserId.equals(other$createUserId)) return false;
        final Object this$createTime = this.getCreateTime();
        final Object other$createTime = other.getCreateTime();
        if (this$createTime == null ? other$createTime != null : !this$createTime.equals(other$createTime)) return false;
        final Object this$auditOrderId = this.getAuditOrderId();
        final Object other$auditOrderId = other.getAuditOrderId();
        if (this$auditOrderId == null ? other$auditOrderId != null : !this$auditOrderId.equals(other$auditOrderId)) return false;
        final Object this$reason = this.getReason();
        final Object other$reason = other.getReason();
        if (this$reason == null ? other$reason != null : !this$reason.equals(other$reason)) return false;
        final Object this$auditOrderStatus = this.getAuditOrderStatus();
        final Object other$auditOrderStatus = other.getAuditOrderStatus();
        // The status is compared with Integer.equals, so it matches by numeric value even when the
        // two boxed objects are different instances.
        if (this$auditOrderStatus == null ? other$auditOrderStatus != null : !this$auditOrderStatus.equals(other$auditOrderStatus)) return false;
        final Object this$auditOrderStatusStr = this.getAuditOrderStatusStr();
        final Object other$auditOrderStatusStr = other.getAuditOrderStatusStr();
        if (this$auditOrderStatusStr == null ? other$auditOrderStatusStr != null : !this$auditOrderStatusStr.equals(other$auditOrderStatusStr))
            return false;
        final Object this$auditOrderNo = this.getAuditOrderNo();
        final Object other$auditOrderNo = other.getAuditOrderNo();
        if (this$auditOrderNo == null ? other$auditOrderNo != null : !this$auditOrderNo.equals(other$auditOrderNo)) return false;
        final Object this$createUserName = this.getCreateUserName();
        final Object other$createUserName = other.getCreateUserName();
        if (this$createUserName == null ? other$createUserName != null : !this$createUserName.equals(other$createUserName)) return false;
        return true;
    }

    /**
     * Returns true for this class and any subclass. Subclasses that add fields of their own should
     * override it so that mixed comparisons fail.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscAuditInvoiceSignBo;
    }

    @Override
    public int hashCode() {
        // The hash starts at 1. For each field in turn it is multiplied by 59 and then the field's
        // hash, or 43 for null, is added. Int overflow wraps silently. With all fields null, the
        // first step gives 1*59+43=102 and the second 102*59+43=6061. This matches equals, because
        // both use the same fields with the same null handling.
        final int PRIME = 59;
        int result = 1;
        final Object $fscOrderId = this.getFscOrderId();
        result = result * PRIME + ($fscOrderId == null ? 43 : $fscOrderId.hashCode());
        final Object $fscOrderNo = this.getFscOrderNo();
        result = result * PRIME + ($fscOrderNo == null ? 43 : $fscOrderNo.hashCode());
        final Object $createUserId = this.getCreateUserId();
        result = result * PRIME + ($createUserId == null ? 43 : $createUserId.hashCode());
        final Object $createTime = this.getCreateTime();
        result = result * PRIME + ($createTime == null ? 43 : $createTime.hashCode());
        final Object $auditOrderId = this.getAuditOrderId();
        result = result * PRIME + ($auditOrderId == null ? 43 : $auditOrderId.hashCode());
        final Object $reason = this.getReason();
        result = result * PRIME + ($reason == null ? 43 : $reason.hashCode());
        final Object $auditOrderStatus = this.getAuditOrderStatus();
        result = result * PRIME + ($auditOrderStatus == null ? 43 : $auditOrderStatus.hashCode());
        final Object $auditOrderStatusStr = this.getAuditOrderStatusStr();
        result = result * PRIME + ($auditOrderStatusStr == null ? 43 : $auditOrderStatusStr.hashCode());
        final Object $auditOrderNo = this.getAuditOrderNo();
        result = result * PRIME + ($auditOrderNo == null ? 43 : $auditOrderNo.hashCode());
        final Object $createUserName = this.getCreateUserName();
        result = result * PRIME + ($createUserName == null ? 43 : $createUserName.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Null fields print as "null", and every value, reason and user name included, appears as
        // is.
        return "FscAuditInvoiceSignBo(fscOrderId=" + this.getFscOrderId() + ", fscOrderNo=" + this.getFscOrderNo() + ", createUserId=" + this.getCreateUserId() + ", createTime=" + this.getCreateTime() + ", auditOrderId=" + this.getAuditOrderId() + ", reason=" + this.getReason() + ", auditOrderStatus=" + this.getAuditOrderStatus() + ", auditOrderStatusStr=" + this.getAuditOrderStatusStr() + ", auditOrderNo=" + this.getAuditOrderNo() + ", createUserName=" + this.getCreateUserName() + ")";
    }
}
