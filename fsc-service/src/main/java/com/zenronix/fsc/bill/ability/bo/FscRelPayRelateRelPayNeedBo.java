/*
 * Holds twelve mutable values that link a relPay record to an apply-pay record and a bill, with
 * plain getters and setters and Java serialization support. Most values come in pairs of an
 * Integer state and a String (relPayState/relPayStateStr, applyPayState/applyPayStateStr,
 * billState/billStateStr). Nothing here keeps a pair in step, so whoever fills the object sets
 * both halves. equals, hashCode and toString all read every field through its getter. Two
 * instances are therefore equal exactly when all twelve fields match, and equal instances always
 * produce the same hash code.
 */
package com.zenronix.fsc.bill.ability.bo;

import java.io.Serializable;
import java.math.BigDecimal;

public class FscRelPayRelateRelPayNeedBo implements Serializable {
    /**
     * Fixed so that the serialized form survives recompilation. Changing it makes streams written
     * with the old value fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = -7025243994729549904L;
    private Long   relPayId;
    private String relPayCode;
    private String applyPayNo;
    /**
     * Stored as text, unlike the Long relPayId, so equals compares it as a String: "012" and "12"
     * count as different values.
     */
    private String applyPayId;
    /**
     * BigDecimal.equals takes scale into account, so 10.0 and 10.00 make two otherwise identical
     * instances unequal and give them different hash codes. Keep the scale consistent wherever
     * instances are compared or used as keys.
     */
    private BigDecimal applyItemMoney;
    /**
     * A bare numeric code; relPayStateStr is stored separately and is not computed from it here.
     */
    private Integer relPayState;
    private String relPayStateStr;
    private Integer applyPayState;
    private String applyPayStateStr;
    private Integer billState;
    private String billStateStr;
    private String needPayCode;

    public Long getRelPayId() {
        return relPayId;
    }

    public String getRelPayCode() {
        return relPayCode;
    }

    public String getApplyPayNo() {
        return applyPayNo;
    }

    public String getApplyPayId() {
        return applyPayId;
    }

    public BigDecimal getApplyItemMoney() {
        return applyItemMoney;
    }

    public Integer getRelPayState() {
        return relPayState;
    }

    public String getRelPayStateStr() {
        return relPayStateStr;
    }

    public Integer getApplyPayState() {
        return applyPayState;
    }

    public String getApplyPayStateStr() {
        return applyPayStateStr;
    }

    public Integer getBillState() {
        return billState;
    }

    public String getBillStateStr() {
        return billStateStr;
    }

    public String getNeedPayCode() {
        return needPayCode;
    }

    /**
     * Each setter stores its argument as given, with no null, range or format checks, so any field
     * may be null.
     */
    public void setRelPayId(final Long relPayId) {
        this.relPayId = relPayId;
    }

    public void setRelPayCode(final String relPayCode) {
        this.relPayCode = relPayCode;
    }

    public void setApplyPayNo(final String applyPayNo) {
        this.applyPayNo = applyPayNo;
    }

    public void setApplyPayId(final String applyPayId) {
        this.applyPayId = applyPayId;
    }

    public void setApplyItemMoney(final BigDecimal applyItemMoney) {
        this.applyItemMoney = applyItemMoney;
    }

    public void setRelPayState(final Integer relPayState) {
        this.relPayState = relPayState;
    }

    public void setRelPayStateStr(final String relPayStateStr) {
        this.relPayStateStr = relPayStateStr;
    }

    public void setApplyPayState(final Integer applyPayState) {
        this.applyPayState = applyPayState;
    }

    public void setApplyPayStateStr(final String applyPayStateStr) {
        this.applyPayStateStr = applyPayStateStr;
    }

    public void setBillState(final Integer billState) {
        this.billState = billState;
    }

    public void setBillStateStr(final String billStateStr) {
        this.billStateStr = billStateStr;
    }

    public void setNeedPayCode(final String needPayCode) {
        this.needPayCode = needPayCode;
    }

    @Override
    public boolean equals(final Object o) {
        // Identity short-cut: an object always equals itself without comparing its fields.
        if (o == this) return true;
        // instanceof is false for null, so equals(null) returns false here.
        if (!(o instanceof FscRelPayRelateRelPayNeedBo)) return false;
        final FscRelPayRelateRelPayNeedBo other = (FscRelPayRelateRelPayNeedBo) o;
        // instanceof also accepts subclasses, so the other object's canEqual gets a veto. A
        // subclass that overrides canEqual can then refuse the comparison, which keeps a.equals(b)
        // and b.equals(a) in agreement.
        if (!other.canEqual((Object) this)) return false;
        final Object this$relPayId = this.getRelPayId();
        final Object other$relPayId = other.getRelPayId();
        // Null-safe comparison used for every field: two nulls match, and a null never matches a
        // non-null. Fields are checked in declaration order, and the method returns at the first
        // mismatch.
        if (this$relPayId == null ? other$relPayId != null : !this$relPayId.equals(other$relPayId)) return false;
        final Object this$relPayCode = this.getRelPayCode();
        final Object other$relPayCode = other.getRelPayCode();
        if (this$relPayCode == null ? other$relPayCode != null : !this$relPayCode.equals(other$relPayCode))
            return false;
        final Object this$applyPayNo = this.getApplyPayNo();
        final Object other$applyPayNo = other.getApplyPayNo();
        if (this$applyPayNo == null ? other$applyPayNo != null : !this$applyPayNo.equals(other$applyPayNo))
            return false;
        final Object this$applyPayId = this.getApplyPayId();
        final Object other$applyPayId = other.getApplyPayId();
        if (this$applyPayId == null ? other$applyPayId != null : !this$applyPayId.equals(other$applyPayId))
            return false;
        final Object this$applyItemMoney = this.getApplyItemMoney();
        final Object other$applyItemMoney = other.getApplyItemMoney();
        if (this$applyItemMoney == null ? other$applyItemMoney != null : !this$applyItemMoney.equals(other$applyItemMoney))
            return false;
        final Object this$relPayState = this.getRelPayState();
        final Object other$relPayState = other.getRelPayState();
        if (this$relPayState == null ? other$relPayState != null : !this$relPayState.equals(other$relPayState))
            return false;
        final Object this$relPayStateStr = this.getRelPayStateStr();
        final Object other$relPayStateStr = other.getRelPayStateStr();
        if (this$relPayStateStr == null ? other$relPayStateStr != null : !this$relPayStateStr.equals(other$relPayStateStr))
            return false;
        final Object this$applyPayState = this.getApplyPayState();
        final Object other$applyPayState = other.getApplyPayState();
        if (this$applyPayState == null ? other$applyPayState != null : !this$applyPayState.equals(other$applyPayState))
            return false;
        final Object this$applyPayStateStr = this.getApplyPayStateStr();
        final Object other$applyPayStateStr = other.getApplyPayStateStr();
        if (this$applyPayStateStr == null ? other$applyPayStateStr != null : !this$applyPayStateStr.equals(other$applyPayStateStr))
            return false;
        final Object this$billState = this.getBillState();
        final Object other$billState = other.getBillState();
        if (this$billState == null ? other$billState != null : !this$billState.equals(other$billState))
            return false;
        final Object this$billStateStr = this.getBillStateStr();
        final Object other$billStateStr = other.getBillStateStr();
        if (this$billStateStr == null ? other$billStateStr != null : !this$billStateStr.equals(other$billStateStr))
            return false;
        final Object this$needPayCode = this.getNeedPayCode();
        final Object other$needPayCode = other.getNeedPayCode();
        if (this$needPayCode == null ? other$needPayCode != null : !this$needPayCode.equals(other$needPayCode))
            return false;
        return true;
    }

    /**
     * Meant to be overridden together with equals by any subclass that adds fields. Otherwise a
     * base instance and a subclass instance could compare equal one way but not the other.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscRelPayRelateRelPayNeedBo;
    }

    @Override
    public int hashCode() {
        // Folds each field into the running result as result*59 plus the field hash, using 43 for
        // null. With all fields null, the first two steps give 1*59+43=102 and 102*59+43=6061.
        // Integer overflow wraps silently, which is fine for a hash.
        final int PRIME = 59;
        int result = 1;
        final Object $relPayId = this.getRelPayId();
        // Fields are folded in the same order that equals compares them. Any field added to equals
        // must also be added here, or equal objects could hash differently.
        result = result * PRIME + ($relPayId == null ? 43 : $relPayId.hashCode());
        final Object $relPayCode = this.getRelPayCode();
        result = result * PRIME + ($relPayCode == null ? 43 : $relPayCode.hashCode());
        final Object $applyPayNo = this.getApplyPayNo();
        result = result * PRIME + ($applyPayNo == null ? 43 : $applyPayNo.hashCode());
        final Object $applyPayId = this.getApplyPayId();
        result = result * PRIME + ($applyPayId == null ? 43 : $applyPayId.hashCode());
        final Object $applyItemMoney = this.getApplyItemMoney();
        result = result * PRIME + ($applyItemMoney == null ? 43 : $applyItemMoney.hashCode());
        final Object $relPayState = this.getRelPayState();
        result = result * PRIME + ($relPayState == null ? 43 : $relPayState.hashCode());
        final Object $relPayStateStr = this.getRelPayStateStr();
        result = result * PRIME + ($relPayStateStr == null ? 43 : $relPayStateStr.hashCode());
        final Object $applyPayState = this.getApplyPayState();
        result = result * PRIME + ($applyPayState == null ? 43 : $applyPayState.hashCode());
        final Object $applyPayStateStr = this.getApplyPayStateStr();
        result = result * PRIME + ($applyPayStateStr == null ? 43 : $applyPayStateStr.hashCode());
        final Object $billState = this.getBillState();
        result = result * PRIME + ($billState == null ? 43 : $billState.hashCode());
        final Object $billStateStr = this.getBillStateStr();
        result = result * PRIME + ($billStateStr == null ? 43 : $billStateStr.hashCode());
        final Object $needPayCode = this.getNeedPayCode();
        result = result * PRIME + ($needPayCode == null ? 43 : $needPayCode.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Null fields print as "null". applyItemMoney prints through BigDecimal.toString, which
        // can use exponent notation such as 1E+3.
        return "FscRelPayRelateRelPayNeedBo(relPayId=" + this.getRelPayId() + ", relPayCode=" + this.getRelPayCode() + ", applyPayNo=" + this.getApplyPayNo() + ", applyPayId=" + this.getApplyPayId() + ", applyItemMoney=" + this.getApplyItemMoney() + ", relPayState=" + this.getRelPayState() + ", relPayStateStr=" + this.getRelPayStateStr() + ", applyPayState=" + this.getApplyPayState() + ", applyPayStateStr=" + this.getApplyPayStateStr() + ", billState=" + this.getBillState() + ", billStateStr=" + this.getBillStateStr() + ", needPayCode=" + this.getNeedPayCode() + ")";
    }
}
