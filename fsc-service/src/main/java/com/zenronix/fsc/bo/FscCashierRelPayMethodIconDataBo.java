/*
 * Pairs a pay-method id with an icon string as a serializable value object with two nullable
 * fields. equals, hashCode and toString each read both fields through the getters, so both fields
 * decide identity.
 */
package com.zenronix.fsc.bo;

import java.io.Serializable;

public class FscCashierRelPayMethodIconDataBo  implements Serializable {

    private static final long serialVersionUID = -4128492669177794277L;
    private Long payMethod;
    private String payMethodIcon;

    public Long getPayMethod() {
        return payMethod;
    }

    public String getPayMethodIcon() {
        return payMethodIcon;
    }

    public void setPayMethod(Long payMethod) {
        this.payMethod = payMethod;
    }

    public void setPayMethodIcon(String payMethodIcon) {
        this.payMethodIcon = payMethodIcon;
    }

    /**
     * Both fields must match for equality, with two nulls counting as equal. The canEqual call
     * lets a subclass that overrides it refuse equality in both directions.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof FscCashierRelPayMethodIconDataBo)) return false;
        final FscCashierRelPayMethodIconDataBo other = (FscCashierRelPayMethodIconDataBo) o;
        if (!other.canEqual((Object) this)) return false;
        final Object this$payMethod = this.getPayMethod();
        final Object other$payMethod = other.getPayMethod();
        if (this$payMethod == null ? other$payMethod != null : !this$payMethod.equals(other$payMethod)) return false;
        final Object this$payMethodIcon = this.getPayMethodIcon();
        final Object other$payMethodIcon = other.getPayMethodIcon();
        if (this$payMethodIcon == null ? other$payMethodIcon != null : !this$payMethodIcon.equals(other$payMethodIcon))
            return false;
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof FscCashierRelPayMethodIconDataBo;
    }

    /**
     * Computes (1 * 59 + h(payMethod)) * 59 + h(payMethodIcon), where a null field contributes 43.
     * With payMethod 1L (Long hash 1) and a null icon, this is 60 * 59 + 43 = 3583.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $payMethod = this.getPayMethod();
        result = result * PRIME + ($payMethod == null ? 43 : $payMethod.hashCode());
        final Object $payMethodIcon = this.getPayMethodIcon();
        result = result * PRIME + ($payMethodIcon == null ? 43 : $payMethodIcon.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "FscCashierRelPayMethodIconDataBo(payMethod=" + this.getPayMethod() + ", payMethodIcon=" + this.getPayMethodIcon() + ")";
    }
}
