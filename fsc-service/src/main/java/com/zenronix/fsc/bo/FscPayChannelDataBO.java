/*
 * Holds one payment institution with the list of payment methods it supports, as a serializable
 * value object that nests FscPayMethodDataBO entries. All state is in three mutable fields, set
 * and read through plain accessors with no checks, so any field may be null. equals, hashCode and
 * toString all cover the same three fields. Two instances with the same institution id, the same
 * name and equal method lists therefore compare equal and hash alike.
 */
package com.zenronix.fsc.bo;

import java.io.Serializable;
import java.util.List;

/**
 * 支付机构对象
 */
public class FscPayChannelDataBO implements Serializable {
    /**
     * Fixed serial version; changing it makes instances serialized under the old value fail to
     * deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = 2669610301928903424L;
    /**
     * 支付机构id
     */
    private Long paymentInsId;
    /**
     * 支付机构名称
     */
    private String paymentInsName;
    /**
     * 机构支持的支付方式列表
     */
    private List<FscPayMethodDataBO> payMethodList;

    public Long getPaymentInsId() {
        return paymentInsId;
    }

    public String getPaymentInsName() {
        return paymentInsName;
    }

    public List<FscPayMethodDataBO> getPayMethodList() {
        return payMethodList;
    }

    public void setPaymentInsId(final Long paymentInsId) {
        this.paymentInsId = paymentInsId;
    }

    public void setPaymentInsName(final String paymentInsName) {
        this.paymentInsName = paymentInsName;
    }

    /**
     * Stores the caller's list reference as given, so later changes made through that list show up
     * here and change this object's equals and hashCode results.
     */
    public void setPayMethodList(final List<FscPayMethodDataBO> payMethodList) {
        this.payMethodList = payMethodList;
    }

    /**
     * Compares the fields in declared order and returns false at the first mismatch; two nulls
     * count as equal, a null against a non-null does not. The list check uses List.equals, so the
     * methods must match element by element in the same order, each through
     * FscPayMethodDataBO.equals.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof FscPayChannelDataBO)) {
            return false;
        } else {
            FscPayChannelDataBO other = (FscPayChannelDataBO) o;
            // Asking the other object's canEqual keeps equality symmetric when a subclass
            // overrides canEqual to reject plain instances of this class.
            if (!other.canEqual(this)) {
                return false;
            } else {
                paymentInsIdCheck:
                {
                    Object this$paymentInsId = this.getPaymentInsId();
                    Object other$paymentInsId = other.getPaymentInsId();
                    if (this$paymentInsId == null) {
                        if (other$paymentInsId == null) {
                            break paymentInsIdCheck;
                        }
                    } else if (this$paymentInsId.equals(other$paymentInsId)) {
                        break paymentInsIdCheck;
                    }

                    return false;
                }

                Object this$paymentInsName = this.getPaymentInsName();
                Object other$paymentInsName = other.getPaymentInsName();
                if (this$paymentInsName == null) {
                    if (other$paymentInsName != null) {
                        return false;
                    }
                } else if (!this$paymentInsName.equals(other$paymentInsName)) {
                    return false;
                }

                Object this$payMethodList = this.getPayMethodList();
                Object other$payMethodList = other.getPayMethodList();
                if (this$payMethodList == null) {
                    if (other$payMethodList != null) {
                        return false;
                    }
                } else if (!this$payMethodList.equals(other$payMethodList)) {
                    return false;
                }

                return true;
            }
        }
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscPayChannelDataBO;
    }

    /**
     * Folds each field in as result*59 plus its hash, using 43 for a null field. With all three
     * fields null: 1*59+43=102, 102*59+43=6061, 6061*59+43=357642. The list's hash is built from
     * its elements' hashCode, so it agrees with the element-wise equals above.
     */
    @Override
    public int hashCode() {
        int PRIME = 59;
        int result = 1;
        Object $paymentInsId = this.getPaymentInsId();
        result = result * 59 + ($paymentInsId == null ? 43 : $paymentInsId.hashCode());
        Object $paymentInsName = this.getPaymentInsName();
        result = result * 59 + ($paymentInsName == null ? 43 : $paymentInsName.hashCode());
        Object $payMethodList = this.getPayMethodList();
        result = result * 59 + ($payMethodList == null ? 43 : $payMethodList.hashCode());
        return result;
    }

    /**
     * String concatenation prints null fields as "null", and the list prints each method through
     * FscPayMethodDataBO.toString.
     */
    @Override
    public String toString() {
        return "FscPayChannelDataBO(paymentInsId=" + this.getPaymentInsId() + ", paymentInsName=" + this.getPaymentInsName() + ", payMethodList=" + this.getPayMethodList() + ")";
    }
}
