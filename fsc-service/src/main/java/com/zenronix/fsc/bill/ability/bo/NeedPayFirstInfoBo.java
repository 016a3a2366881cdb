/*
 * Serializable value holder for a payable summary: two text codes, a due date held as text, an
 * amount and a pending amount. Callers populate it through setters and read it through getters.
 * equals, hashCode and toString all cover the same five fields in declaration order.
 */
package com.zenronix.fsc.bill.ability.bo;

import java.io.Serializable;
import java.math.BigDecimal;

public class NeedPayFirstInfoBo implements Serializable {
    private String purchaseOrderCode;
    private String needPayCode;
    /**
     * Held as a String, so equals and hashCode compare the exact text; the same date written in
     * two formats counts as different.
     */
    private String needPayDate;
    /**
     * Both amounts are BigDecimal, so equality is scale-sensitive: 10 and 10.00 make two otherwise
     * identical objects unequal. Nothing here relates the pending amount to the total.
     */
    private BigDecimal needPayMoney;
    private BigDecimal needPayApplyWaitMoney;

    public String getPurchaseOrderCode() {
        return purchaseOrderCode;
    }

    public String getNeedPayCode() {
        return needPayCode;
    }

    public String getNeedPayDate() {
        return needPayDate;
    }

    public BigDecimal getNeedPayMoney() {
        return needPayMoney;
    }

    public BigDecimal getNeedPayApplyWaitMoney() {
        return needPayApplyWaitMoney;
    }

    public void setPurchaseOrderCode(final String purchaseOrderCode) {
        this.purchaseOrderCode = purchaseOrderCode;
    }

    public void setNeedPayCode(final String needPayCode) {
        this.needPayCode = needPayCode;
    }

    public void setNeedPayDate(final String needPayDate) {
        this.needPayDate = needPayDate;
    }

    public void setNeedPayMoney(final BigDecimal needPayMoney) {
        this.needPayMoney = needPayMoney;
    }

    public void setNeedPayApplyWaitMoney(final BigDecimal needPayApplyWaitMoney) {
        this.needPayApplyWaitMoney = needPayApplyWaitMoney;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof NeedPayFirstInfoBo)) return false;
        final NeedPayFirstInfoBo other = (NeedPayFirstInfoBo)o;
        // The canEqual call keeps equals symmetric if a subclass narrows which types it accepts.
        if (!other.canEqual((Object)this)) return false;
      final Object this$purchaseOrderCode = this.getPurchaseOrderCode();
     final Object other$purchaseOrderCode = other.getPurchaseOrderCode();
        if (this$purchaseOrderCode == null ? other$purchaseOrderCode != null : !this$purchaseOrderCode.equals(other$purchaseOrderCode))
        return false;
      final Object this$needPayCode = this.getNeedPayCode();
     final Object other$needPayCode = other.getNeedPayCode();
        if (this$needPayCode == null ? other$needPayCode != null : !this$needPayCode.equals(other$needPayCode))
        return false;
      final Object this$needPayDate = this.getNeedPayDate();
     final Object other$needPayDate = other.getNeedPayDate();
        if (this$needPayDate == null ? other$needPayDate != null : !this$needPayDate.equals(other$needPayDate))
        return false;
      final Object this$needPayMoney = this.getNeedPayMoney();
     final Object other$needPayMoney = other.getNeedPayMoney();
        if (this$needPayMoney == null ? other$needPayMoney != null : !this$needPayMoney.equals(other$needPayMoney))
        return false;
      final Object this$needPayApplyWaitMoney = this.getNeedPayApplyWaitMoney();
     final Object other$needPayApplyWaitMoney = other.getNeedPayApplyWaitMoney();
        if (this$needPayApplyWaitMoney == null ? other$needPayApplyWaitMoney != null : !this$needPayApplyWaitMoney.equals(other$needPayApplyWaitMoney))
        return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof NeedPayFirstInfoBo;
    }

    @Override
    public int hashCode() {
        // Each field in turn multiplies the running result by 59 and adds its hash, or 43 for
        // null; with all five fields null the result is 1*59^5 + 43*(59^4+59^3+59^2+59+1), and int
        // overflow simply wraps.
        final int PRIME = 59;
        int result = 1;
      final Object $purchaseOrderCode = this.getPurchaseOrderCode();
        result = result * PRIME + ($purchaseOrderCode == null ? 43 : $purchaseOrderCode.hashCode());
      final Object $needPayCode = this.getNeedPayCode();
        result = result * PRIME + ($needPayCode == null ? 43 : $needPayCode.hashCode());
      final Object $needPayDate = this.getNeedPayDate();
        result = result * PRIME + ($needPayDate == null ? 43 : $needPayDate.hashCode());
      final Object $needPayMoney = this.getNeedPayMoney();
        result = result * PRIME + ($needPayMoney == null ? 43 : $needPayMoney.hashCode());
      final Object $needPayApplyWaitMoney = this.getNeedPayApplyWaitMoney();
        result = result * PRIME + ($needPayApplyWaitMoney == null ? 43 : $needPayApplyWaitMoney.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Prints all five fields in declaration order, with nulls shown as "null".
        return "NeedPayFirstInfoBo(purchaseOrderCode=" + this.getPurchaseOrderCode() + ", needPayCode=" + this.getNeedPayCode() + ", needPayDate=" + this.getNeedPayDate() + ", needPayMoney=" + this.getNeedPayMoney() + ", needPayApplyWaitMoney=" + this.getNeedPayApplyWaitMoney() + ")";
    }
}
