/*
 * Response object for the refund-processing step that adds the settlement order id to the fields
 * of the shared base response; equality and hashing cover both the base fields and this id.
 */
package com.zenronix.fsc.pay.atom.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

public class FscPayRefundDealAtomServiceRspBo extends FscRspBaseBO {

    private static final long serialVersionUID = 435599963510648019L;
    /**
     * 结算单id
     */
    private Long fscOrderId;

    public Long getFscOrderId() {
        return fscOrderId;
    }

    public void setFscOrderId(Long fscOrderId) {
        this.fscOrderId = fscOrderId;
    }

    /**
     * Only the settlement order id is printed; fields of the base response are not included.
     */
    public String toString() {
        return "FscPayRefundDealAtomServiceRspBo(fscOrderId=" + this.getFscOrderId() + ")";
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscPayRefundDealAtomServiceRspBo)) return false;
        final FscPayRefundDealAtomServiceRspBo other = (FscPayRefundDealAtomServiceRspBo) o;
        if (!other.canEqual((Object) this)) return false;
        // Base fields must match too, so two responses with the same id but different base data
        // are not equal.
        if (!super.equals(o)) return false;
        final Object this$fscOrderId = this.getFscOrderId();
        final Object other$fscOrderId = other.getFscOrderId();
        if (this$fscOrderId == null ? other$fscOrderId != null : !this$fscOrderId.equals(other$fscOrderId))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscPayRefundDealAtomServiceRspBo;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        // Starting from the base hash keeps hashCode in line with equals, which also consults the
        // base class; a null id adds 43 after the multiply by 59.
        int result = super.hashCode();
        final Object $fscOrderId = this.getFscOrderId();
        result = result * PRIME + ($fscOrderId == null ? 43 : $fscOrderId.hashCode());
        return result;
    }
}
