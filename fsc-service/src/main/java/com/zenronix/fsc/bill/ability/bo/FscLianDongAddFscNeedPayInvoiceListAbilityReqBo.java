/*
 * Holds one payable-bill ID and the list of invoice entries to add to that bill. It is a plain
 * holder with a getter and setter for each field. The equals, hashCode and toString methods cover
 * only these two fields and ignore anything held in FscReqBaseBO.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import com.zenronix.utils.generatedoc.annotation.DocField;

import java.util.List;

/**
 * @description: 新增应付单发票bo
 */
public class FscLianDongAddFscNeedPayInvoiceListAbilityReqBo extends FscReqBaseBO {
    private static final long serialVersionUID = -4997683297229964876L;
    @DocField("应付单ID")
    private Long needPayId;
    /**
     * The setter stores the caller's list reference and the getter returns that same list. In
     * equals, List.equals requires the entries to match pairwise and in the same order, using
     * FscLianDongNeedPayInvoiceBo's own equals.
     */
    @DocField("发票信息")
    private List<FscLianDongNeedPayInvoiceBo> fscNeedPayInvoiceBos;

    public Long getNeedPayId() {
        return this.needPayId;
    }

    public List<FscLianDongNeedPayInvoiceBo> getFscNeedPayInvoiceBos() {
        return this.fscNeedPayInvoiceBos;
    }

    public void setNeedPayId(final Long needPayId) {
        this.needPayId = needPayId;
    }

    public void setFscNeedPayInvoiceBos(final List<FscLianDongNeedPayInvoiceBo> fscNeedPayInvoiceBos) {
        this.fscNeedPayInvoiceBos = fscNeedPayInvoiceBos;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscLianDongAddFscNeedPayInvoiceListAbilityReqBo)) return false;
        final FscLianDongAddFscNeedPayInvoiceListAbilityReqBo other = (FscLianDongAddFscNeedPayInvoiceListAbilityReqBo) o;
        // Asking the other object keeps equality symmetric when the other object is a subclass
        // with its own canEqual.
        if (!other.canEqual((Object) this)) return false;
        final Object this$needPayId = this.getNeedPayId();
        final Object other$needPayId = other.getNeedPayId();
        if (this$needPayId == null ? other$needPayId != null : !this$needPayId.equals(other$needPayId)) return false;
        final Object this$fscNeedPayInvoiceBos = this.getFscNeedPayInvoiceBos();
        final Object other$fscNeedPayInvoiceBos = other.getFscNeedPayInvoiceBos();
        if (this$fscNeedPayInvoiceBos == null ? other$fscNeedPayInvoiceBos != null : !this$fscNeedPayInvoiceBos.equals(other$fscNeedPayInvoiceBos))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscLianDongAddFscNeedPayInvoiceListAbilityReqBo;
    }

    @Override
    public int hashCode() {
        // Uses multiplier 59 and 43 for a null field, starting from 1 rather than from any
        // base-class hash. With both fields null, the result is (1*59+43)*59+43 = 6061.
        final int PRIME = 59;
        int result = 1;
        final Object $needPayId = this.getNeedPayId();
        result = result * PRIME + ($needPayId == null ? 43 : $needPayId.hashCode());
        final Object $fscNeedPayInvoiceBos = this.getFscNeedPayInvoiceBos();
        result = result * PRIME + ($fscNeedPayInvoiceBos == null ? 43 : $fscNeedPayInvoiceBos.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "FscLianDongAddFscNeedPayInvoiceListAbilityReqBo(needPayId=" + this.getNeedPayId() + ", fscNeedPayInvoiceBos=" + this.getFscNeedPayInvoiceBos() + ")";
    }
}
