/*
 * Request that carries a list of single-invoice creation requests to be handled as one batch, with
 * each item processed and reported separately. Equality and hashing cover the parent's state plus
 * the list. They use the canEqual pattern so that subclasses can opt out of equality with this
 * type.
 */
package com.zenronix.fsc.bill.comb.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import com.zenronix.fsc.bill.busi.bo.FscBillOrderCreateBusiReqBO;

import java.util.List;

public class FscBillOrderBatchCreateCombReqBO extends FscReqBaseBO {


    private static final long serialVersionUID = -4552451637351775347L;

    /**
     * Each entry is one independent invoice creation; the batch service treats null and empty
     * lists alike and returns at once.
     */
    private List<FscBillOrderCreateBusiReqBO> fscBillOrderCreateBusiList;

    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof FscBillOrderBatchCreateCombReqBO)) {
            return false;
        }
        final FscBillOrderBatchCreateCombReqBO other = (FscBillOrderBatchCreateCombReqBO) o;
        // Keeps equality symmetric: if a subclass overrides canEqual to reject this type, both
        // a.equals(b) and b.equals(a) are false.
        if (!other.canEqual((Object) this)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        final Object this$fscBillOrderCreateBusiList = this.getFscBillOrderCreateBusiList();
        final Object other$fscBillOrderCreateBusiList = other.getFscBillOrderCreateBusiList();
        if (this$fscBillOrderCreateBusiList == null ? other$fscBillOrderCreateBusiList != null : !this$fscBillOrderCreateBusiList.equals(other$fscBillOrderCreateBusiList)) {
            return false;
        }
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscBillOrderBatchCreateCombReqBO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = super.hashCode();
        final Object $fscBillOrderCreateBusiList = this.getFscBillOrderCreateBusiList();
        // A null list hashes as 43, so a parent hash h with a null list gives h*59+43; this
        // matches equals, which treats two null lists as equal.
        result = result * 59 + (($fscBillOrderCreateBusiList == null) ? 43 : $fscBillOrderCreateBusiList.hashCode());
        return result;
    }

    public List<FscBillOrderCreateBusiReqBO> getFscBillOrderCreateBusiList() {
        return this.fscBillOrderCreateBusiList;
    }

    public void setFscBillOrderCreateBusiList(final List<FscBillOrderCreateBusiReqBO> fscBillOrderCreateBusiList) {
        this.fscBillOrderCreateBusiList = fscBillOrderCreateBusiList;
    }

    @Override
    public String toString() {
        return "FscBillOrderBatchCreateCombReqBO(fscBillOrderCreateBusiList=" + this.getFscBillOrderCreateBusiList() + ")";
    }
}
