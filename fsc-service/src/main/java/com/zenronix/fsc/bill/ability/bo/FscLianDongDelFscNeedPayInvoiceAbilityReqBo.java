/*
 * Request naming the need-pay invoice detail IDs to delete, with hand-written accessors, equals,
 * hashCode and toString over that one list; base request fields take no part in equality, hashing
 * or the string form.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import com.zenronix.utils.generatedoc.annotation.DocField;

import java.util.List;

public class FscLianDongDelFscNeedPayInvoiceAbilityReqBo extends FscReqBaseBO {
    private static final long serialVersionUID = -4997683297229964876L;

    /**
     * Required in the generated docs; a null list and an empty list are not equal here, since null
     * only matches null.
     */
    @DocField(value = "应付单发票明细ID集合", required = true)
    private List<Long> needPayInvoiceIds;

    public List<Long> getNeedPayInvoiceIds() {
        return needPayInvoiceIds;
    }

    public void setNeedPayInvoiceIds(List<Long> needPayInvoiceIds) {
        this.needPayInvoiceIds = needPayInvoiceIds;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof FscLianDongDelFscNeedPayInvoiceAbilityReqBo)) return false;
        FscLianDongDelFscNeedPayInvoiceAbilityReqBo other = (FscLianDongDelFscNeedPayInvoiceAbilityReqBo) o;
        // Asks the other object too, so a subclass that overrides canEqual to refuse keeps equals
        // symmetric.
        if (!other.canEqual((Object) this)) return false;
        Object this$needPayInvoiceIds = this.getNeedPayInvoiceIds();
        Object other$needPayInvoiceIds = other.getNeedPayInvoiceIds();
        // Both null counts as equal; otherwise List.equals compares elements in order.
        if (this$needPayInvoiceIds == null ? other$needPayInvoiceIds != null : !this$needPayInvoiceIds.equals(other$needPayInvoiceIds))
            return false;
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof FscLianDongDelFscNeedPayInvoiceAbilityReqBo;
    }

    @Override
    public int hashCode() {
        int PRIME = 59;
        int result = 1;
        Object $needPayInvoiceIds = this.getNeedPayInvoiceIds();
        // A null list hashes as 43, so the result is 1*59+43 = 102; otherwise it is 59 plus the
        // list's hash.
        result = result * 59 + ($needPayInvoiceIds == null ? 43 : $needPayInvoiceIds.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "FscLianDongDelFscNeedPayInvoiceAbilityReqBo(needPayInvoiceIds=" + this.getNeedPayInvoiceIds() + ")";
    }
}
