/*
 * Holds two strings, payMethod and payMethodName, in a serializable bean whose equals, hashCode
 * and toString all cover both fields.
 */
package com.zenronix.fsc.pay.ability.bo;

import java.io.Serializable;

/**
 * 支付方式
 *
 */
public class FscPayMethodBo implements Serializable {
    /**
     * Fixed version for Java serialization; changing it makes instances serialized earlier
     * unreadable.
     */
    private static final long serialVersionUID = -4969486191543911567L;
    private String payMethod;
    private String payMethodName;

    public String getPayMethod() {
        return payMethod;
    }

    public String getPayMethodName() {
        return payMethodName;
    }

    public void setPayMethod(String payMethod) {
        this.payMethod = payMethod;
    }

    public void setPayMethodName(String payMethodName) {
        this.payMethodName = payMethodName;
    }

    /**
     * Two beans are equal only when both strings match, with two nulls counting as a match;
     * canEqual lets a subclass refuse.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof FscPayMethodBo)) return false;
        final FscPayMethodBo other = (FscPayMethodBo) o;
        if (!other.canEqual(this)) return false;
        final Object this$payMethod = this.getPayMethod();
        final Object other$payMethod = other.getPayMethod();
        if (this$payMethod == null ? other$payMethod != null : !this$payMethod.equals(other$payMethod))
            return false;
        final Object this$payMethodName = this.getPayMethodName();
        final Object other$payMethodName = other.getPayMethodName();
        if (this$payMethodName == null ? other$payMethodName != null : !this$payMethodName.equals(other$payMethodName))
            return false;
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof FscPayMethodBo;
    }

    @Override
    public int hashCode() {
        // With both fields null: (1 * 59 + 43) * 59 + 43 = 102 * 59 + 43 = 6061.
        final int PRIME = 59;
        int result = 1;
        final Object $payMethod = this.getPayMethod();
        result = result * PRIME + ($payMethod == null ? 43 : $payMethod.hashCode());
        final Object $payMethodName = this.getPayMethodName();
        result = result * PRIME + ($payMethodName == null ? 43 : $payMethodName.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "FscPayMethodBo(payMethod=" + this.getPayMethod() + ", payMethodName=" + this.getPayMethodName() + ")";
    }

}
