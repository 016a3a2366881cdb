/*
 * Describes one payment method, given by a Long id together with a name and a status text. It is
 * the element type of the method lists nested in FscPayChannelDataBO, so list comparisons and
 * hashes there depend on this class's equals and hashCode. Status is free text with no check on
 * its values.
 */
package com.zenronix.fsc.bo;

import java.io.Serializable;

/**
 * 支付方式
 */
public class FscPayMethodDataBO implements Serializable {
    /**
     * Fixed serial version; changing it breaks deserialization of data written under the old
     * value.
     */
    private static final long serialVersionUID = -2274786468797414111L;
    /**
     * 支付方式id
     */
    private Long payMethod;
    /**
     * 支付方式名称
     */
    private String payMethodName;
    /**
     * 支付方式状态
     */
    private String payMethodStatus;

    public Long getPayMethod() {
        return payMethod;
    }

    public String getPayMethodName() {
        return payMethodName;
    }

    public String getPayMethodStatus() {
        return payMethodStatus;
    }

    public void setPayMethod(final Long payMethod) {
        this.payMethod = payMethod;
    }

    public void setPayMethodName(final String payMethodName) {
        this.payMethodName = payMethodName;
    }

    public void setPayMethodStatus(final String payMethodStatus) {
        this.payMethodStatus = payMethodStatus;
    }

    /**
     * Compares id, name and status in that order with null-safe checks, returning false at the
     * first mismatch. Because status is included, a method whose status changes no longer equals
     * an earlier copy, and a channel list holding it stops matching too.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof FscPayMethodDataBO)) {
            return false;
        } else {
            FscPayMethodDataBO other = (FscPayMethodDataBO) o;
            // Asking the other object's canEqual keeps equality symmetric if a subclass narrows
            // canEqual.
            if (!other.canEqual(this)) {
                return false;
            } else {
                payMethodCheck:
                {
                    Object this$payMethod = this.getPayMethod();
                    Object other$payMethod = other.getPayMethod();
                    if (this$payMethod == null) {
                        if (other$payMethod == null) {
                            break payMethodCheck;
                        }
                    } else if (this$payMethod.equals(other$payMethod)) {
                        break payMethodCheck;
                    }

                    return false;
                }

                Object this$payMethodName = this.getPayMethodName();
                Object other$payMethodName = other.getPayMethodName();
                if (this$payMethodName == null) {
                    if (other$payMethodName != null) {
                        return false;
                    }
                } else if (!this$payMethodName.equals(other$payMethodName)) {
                    return false;
                }

                Object this$payMethodStatus = this.getPayMethodStatus();
                Object other$payMethodStatus = other.getPayMethodStatus();
                if (this$payMethodStatus == null) {
                    if (other$payMethodStatus != null) {
                        return false;
                    }
                } else if (!this$payMethodStatus.equals(other$payMethodStatus)) {
                    return false;
                }

                return true;
            }
        }
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscPayMethodDataBO;
    }

    /**
     * Folds each field in as result*59 plus its hash, with 43 for a null. For payMethod=1L with
     * name and status null: Long.hashCode(1) is 1, so 1*59+1=60, then 60*59+43=3583, then
     * 3583*59+43=211440.
     */
    @Override
    public int hashCode() {
        int PRIME = 59;
        int result = 1;
        Object $payMethod = this.getPayMethod();
        result = result * 59 + ($payMethod == null ? 43 : $payMethod.hashCode());
        Object $payMethodName = this.getPayMethodName();
        result = result * 59 + ($payMethodName == null ? 43 : $payMethodName.hashCode());
        Object $payMethodStatus = this.getPayMethodStatus();
        result = result * 59 + ($payMethodStatus == null ? 43 : $payMethodStatus.hashCode());
        return result;
    }

    /**
     * Null fields print as "null"; FscPayChannelDataBO.toString uses this text for each list
     * element.
     */
    @Override
    public String toString() {
        return "FscPayMethodDataBO(payMethod=" + this.getPayMethod() + ", payMethodName=" + this.getPayMethodName() + ", payMethodStatus=" + this.getPayMethodStatus() + ")";
    }
}
