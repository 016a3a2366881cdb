/*
 * Carries one payment record between service layers as a plain serializable value object. It holds
 * a payer side and a payee side, each with a name, id, code and account, plus the pay time,
 * amount, plan number, pay mode and tenant id and name. All state lives in the fifteen fields and
 * is read and written only through the getters and setters. equals, hashCode and toString each
 * walk the same fifteen fields in declaration order, so any field added later must be added to all
 * three to keep equality and hashing consistent.
 */
package com.zenronix.fsc.pay.ability.bo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

public class FscOutPayRecordAbilityBO implements Serializable {
    /**
     * Pinned so that serialized records stay compatible as the class changes; a different value
     * makes older serialized records fail to deserialize.
     */
    private static final long serialVersionUID = 5130085086507733508L;
    private Long id;
    private String payerName;
    private Long payerId;
    private String payerCode;
    private String payerAccount;
    /**
     * A Date is mutable and is held by reference. Changing the instance after it is set therefore
     * also changes this record's equals and hashCode results.
     */
    private Date payTime;
    /**
     * BigDecimal equality is scale-sensitive. In this class's equals, 100.0 and 100.00 count as
     * different amounts even though compareTo reports them as the same.
     */
    private BigDecimal payAmount;
    private String payeeName;
    private Long payeeId;
    private String payeeCode;
    private String payeeAccount;
    private String planNo;
    private String payMode;
    private Long sysTenantId;
    private String sysTenantName;

    public Long getId() {
        return this.id;
    }

    public String getPayerName() {
        return this.payerName;
    }

    public Long getPayerId() {
        return this.payerId;
    }

    public String getPayerCode() {
        return this.payerCode;
    }

    public String getPayerAccount() {
        return this.payerAccount;
    }

    public Date getPayTime() {
        return this.payTime;
    }

    public BigDecimal getPayAmount() {
        return this.payAmount;
    }

    public String getPayeeName() {
        return this.payeeName;
    }

    public Long getPayeeId() {
        return this.payeeId;
    }

    public String getPayeeCode() {
        return this.payeeCode;
    }

    public String getPayeeAccount() {
        return this.payeeAccount;
    }

    public String getPlanNo() {
        return this.planNo;
    }

    public String getPayMode() {
        return this.payMode;
    }

    public Long getSysTenantId() {
        return this.sysTenantId;
    }

    public String getSysTenantName() {
        return this.sysTenantName;
    }

    public void setId(final Long id) {
        this.id = id;
    }

    public void setPayerName(final String payerName) {
        this.payerName = payerName;
    }

    public void setPayerId(final Long payerId) {
        this.payerId = payerId;
    }

    public void setPayerCode(final String payerCode) {
        this.payerCode = payerCode;
    }

    public void setPayerAccount(final String payerAccount) {
        this.payerAccount = payerAccount;
    }

    /**
     * Stores the caller's Date instance itself, and getPayTime hands back that same instance.
     */
    public void setPayTime(final Date payTime) {
        this.payTime = payTime;
    }

    public void setPayAmount(final BigDecimal payAmount) {
        this.payAmount = payAmount;
    }

    public void setPayeeName(final String payeeName) {
        this.payeeName = payeeName;
    }

    public void setPayeeId(final Long payeeId) {
        this.payeeId = payeeId;
    }

    public void setPayeeCode(final String payeeCode) {
        this.payeeCode = payeeCode;
    }

    public void setPayeeAccount(final String payeeAccount) {
        this.payeeAccount = payeeAccount;
    }

    public void setPlanNo(final String planNo) {
        this.planNo = planNo;
    }

    public void setPayMode(final String payMode) {
        this.payMode = payMode;
    }

    public void setSysTenantId(final Long sysTenantId) {
        this.sysTenantId = sysTenantId;
    }

    public void setSysTenantName(final String sysTenantName) {
        this.sysTenantName = sysTenantName;
    }

    /**
     * Compares all fifteen fields pairwise with null-safe equality and returns false at the first
     * mismatch. Two records are equal only when every field matches, including id, so two copies
     * of the same payment with different ids are not equal.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscOutPayRecordAbilityBO)) return false;
        final FscOutPayRecordAbilityBO other = (FscOutPayRecordAbilityBO) o;
        // The reverse canEqual call keeps equality symmetric when a subclass overrides canEqual to
        // reject plain instances.
        if (!other.canEqual((Object) this)) return false;
        final Object this$id = this.getId();
        final Object other$id = other.getId();
        if (this$id == null ? other$id != null : !this$id.equals(other$id)) return false;
        final Object this$payerName = this.getPayerName();
        final Object other$payerName = other.getPayerName();
        if (this$payerName == null ? other$payerName != null : !this$payerName.equals(other$payerName)) return false;
        final Object this$payerId = this.getPayerId();
        final Object other$payerId = other.getPayerId();
        if (this$payerId == null ? other$payerId != null : !this$payerId.equals(other$payerId)) return false;
        final Object this$payerCode = this.getPayerCode();
        final Object other$payerCode = other.getPayerCode();
        if (this$payerCode == null ? other$payerCode != null : !this$payerCode.equals(other$payerCode)) return false;
        final Object this$payerAccount = this.getPayerAccount();
        final Object other$payerAccount = other.getPayerAccount();
        if (this$payerAccount == null ? other$payerAccount != null : !this$payerAccount.equals(other$payerAccount))
            return false;
        final Object this$payTime = this.getPayTime();
        final Object other$payTime = other.getPayTime();
        // Date.equals compares the millisecond values from getTime. Two times that differ only by
        // milliseconds are therefore unequal.
        if (this$payTime == null ? other$payTime != null : !this$payTime.equals(other$payTime)) return false;
        final Object this$payAmount = this.getPayAmount();
        final Object other$payAmount = other.getPayAmount();
        // Because BigDecimal.equals also checks scale, amounts read with differing scales (for
        // example 5.5 and 5.50) make the records unequal.
        if (this$payAmount == null ? other$payAmount != null : !this$payAmount.equals(other$payAmount)) return false;
        final Object this$payeeName = this.getPayeeName();
        final Object other$payeeName = other.getPayeeName();
        if (this$payeeName == null ? other$payeeName != null : !this$payeeName.equals(other$payeeName)) return false;
        final Object this$payeeId = this.getPayeeId();
        final Object other$payeeId = other.getPayeeId();
        if (this$payeeId == null ? other$payeeId != null : !this$payeeId.equals(other$payeeId)) return false;
        final Object this$payeeCode = this.getPayeeCode();
        final Object other$payeeCode = other.getPayeeCode();
        if (this$payeeCode == null ? other$payeeCode != null : !this$payeeCode.equals(other$payeeCode)) return false;
        final Object this$payeeAccount = this.getPayeeAccount();
        final Object other$payeeAccount = other.getPayeeAccount();
        if (this$payeeAccount == null ? other$payeeAccount != null : !this$payeeAccount.equals(other$payeeAccount))
            return false;
        final Object this$planNo = this.getPlanNo();
        final Object other$planNo = other.getPlanNo();
        if (this$planNo == null ? other$planNo != null : !this$planNo.equals(other$planNo)) return false;
        final Object this$payMode = this.getPayMode();
        final Object other$payMode = other.getPayMode();
        if (this$payMode == null ? other$payMode != null : !this$payMode.equals(other$payMode)) return false;
        final Object this$sysTenantId = this.getSysTenantId();
        final Object other$sysTenantId = other.getSysTenantId();
        if (this$sysTenantId == null ? other$sysTenantId != null : !this$sysTenantId.equals(other$sysTenantId))
            return false;
        final Object this$sysTenantName = this.getSysTenantName();
        final Object other$sysTenantName = other.getSysTenantName();
        if (this$sysTenantName == null ? other$sysTenantName != null : !this$sysTenantName.equals(other$sysTenantName))
            return false;
        return true;
    }

    /**
     * Subclasses that add fields should override this to accept only their own type, so that
     * equals stays symmetric with this class.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscOutPayRecordAbilityBO;
    }

    /**
     * Folds the fields in declaration order: result = result*59 + field hash, with 43 standing in
     * for a null field. For example, a null id gives 1*59+43=102 after the first step.
     * Intermediate int overflow simply wraps around, which is harmless because only agreement with
     * equals matters.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $id = this.getId();
        result = result * PRIME + ($id == null ? 43 : $id.hashCode());
        final Object $payerName = this.getPayerName();
        result = result * PRIME + ($payerName == null ? 43 : $payerName.hashCode());
        final Object $payerId = this.getPayerId();
        result = result * PRIME + ($payerId == null ? 43 : $payerId.hashCode());
        final Object $payerCode = this.getPayerCode();
        result = result * PRIME + ($payerCode == null ? 43 : $payerCode.hashCode());
        final Object $payerAccount = this.getPayerAccount();
        result = result * PRIME + ($payerAccount == null ? 43 : $payerAccount.hashCode());
        final Object $payTime = this.getPayTime();
        result = result * PRIME + ($payTime == null ? 43 : $payTime.hashCode());
        final Object $payAmount = this.getPayAmount();
        // BigDecimal.hashCode depends on scale as well as value, which keeps it consistent with
        // the scale-aware equals above.
        result = result * PRIME + ($payAmount == null ? 43 : $payAmount.hashCode());
        final Object $payeeName = this.getPayeeName();
        result = result * PRIME + ($payeeName == null ? 43 : $payeeName.hashCode());
        final Object $payeeId = this.getPayeeId();
        result = result * PRIME + ($payeeId == null ? 43 : $payeeId.hashCode());
        final Object $payeeCode = this.getPayeeCode();
        result = result * PRIME + ($payeeCode == null ? 43 : $payeeCode.hashCode());
        final Object $payeeAccount = this.getPayeeAccount();
        result = result * PRIME + ($payeeAccount == null ? 43 : $payeeAccount.hashCode());
        final Object $planNo = this.getPlanNo();
        result = result * PRIME + ($planNo == null ? 43 : $planNo.hashCode());
        final Object $payMode = this.getPayMode();
        result = result * PRIME + ($payMode == null ? 43 : $payMode.hashCode());
        final Object $sysTenantId = this.getSysTenantId();
        result = result * PRIME + ($sysTenantId == null ? 43 : $sysTenantId.hashCode());
        final Object $sysTenantName = this.getSysTenantName();
        result = result * PRIME + ($sysTenantName == null ? 43 : $sysTenantName.hashCode());
        return result;
    }

    /**
     * Lists all fields in declaration order, including both account values, and prints nulls as
     * "null". payTime is rendered by Date.toString, which uses the JVM's default time zone.
     */
    @Override
    public String toString() {
        return "FscOutPayRecordAbilityBO(id=" + this.getId() + ", payerName=" + this.getPayerName() + ", payerId=" + this.getPayerId() + ", payerCode=" + this.getPayerCode() + ", payerAccount=" + this.getPayerAccount() + ", payTime=" + this.getPayTime() + ", payAmount=" + this.getPayAmount() + ", payeeName=" + this.getPayeeName() + ", payeeId=" + this.getPayeeId() + ", payeeCode=" + this.getPayeeCode() + ", payeeAccount=" + this.getPayeeAccount() + ", planNo=" + this.getPlanNo() + ", payMode=" + this.getPayMode() + ", sysTenantId=" + this.getSysTenantId() + ", sysTenantName=" + this.getSysTenantName() + ")";
    }
}
