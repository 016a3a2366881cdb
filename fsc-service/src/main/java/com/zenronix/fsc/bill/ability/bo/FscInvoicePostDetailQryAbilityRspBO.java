/*
 * Response that adds one FscInvoicePostDetailBO on top of FscRspBaseBO. Its equals, hashCode and
 * toString delegate to that nested object, so comparison reaches all 27 fields of the detail.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

//发票物流信息查询响应
public class FscInvoicePostDetailQryAbilityRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = 487231887162846013L;
    /**
     * 邮寄信息详情
     */
    private FscInvoicePostDetailBO fscInvoicePostDetailBO;

    public FscInvoicePostDetailBO getFscInvoicePostDetailBO() {
        return fscInvoicePostDetailBO;
    }

    public void setFscInvoicePostDetailBO(final FscInvoicePostDetailBO fscInvoicePostDetailBO) {
        this.fscInvoicePostDetailBO = fscInvoicePostDetailBO;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscInvoicePostDetailQryAbilityRspBO)) return false;
        final FscInvoicePostDetailQryAbilityRspBO other = (FscInvoicePostDetailQryAbilityRspBO) o;
        if (!other.canEqual((Object) this)) return false;
        final Object this$fscInvoicePostDetailBO = this.getFscInvoicePostDetailBO();
        final Object other$fscInvoicePostDetailBO = other.getFscInvoicePostDetailBO();
        // Only the nested detail is compared; fields inherited from FscRspBaseBO are never
        // consulted, so responses whose inherited values differ but whose details are equal count
        // as equal.
        if (this$fscInvoicePostDetailBO == null ? other$fscInvoicePostDetailBO != null : !this$fscInvoicePostDetailBO.equals(other$fscInvoicePostDetailBO))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscInvoicePostDetailQryAbilityRspBO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $fscInvoicePostDetailBO = this.getFscInvoicePostDetailBO();
        // A null detail yields 59+43 = 102; otherwise the detail's own 27-field hash is added to
        // 59.
        result = result * PRIME + ($fscInvoicePostDetailBO == null ? 43 : $fscInvoicePostDetailBO.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Embeds the nested object's toString, so the whole detail, recipient contact included,
        // appears in this text.
        return "FscInvoicePostDetailQryAbilityRspBO(fscInvoicePostDetailBO=" + this.getFscInvoicePostDetailBO() + ")";
    }
}
