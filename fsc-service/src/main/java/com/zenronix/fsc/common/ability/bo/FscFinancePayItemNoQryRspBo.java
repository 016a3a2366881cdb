/*
 * Response that adds a list of serial number strings to the FscRspBaseBO base. Unlike the other
 * response types in these files, its equals and hashCode call the superclass versions first.
 * Whatever FscRspBaseBO compares therefore takes part together with serialNoList.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

import java.util.List;

public class FscFinancePayItemNoQryRspBo extends FscRspBaseBO {
    private static final long serialVersionUID = 100000000896989302L;

    /**
     * May be null or empty. The getter returns the held list itself, so a caller's edits show
     * through this object.
     */
    private List<String> serialNoList;

    public List<String> getSerialNoList() {
        return serialNoList;
    }

    public void setSerialNoList(final List<String> serialNoList) {
        this.serialNoList = serialNoList;
    }

    @Override
    public String toString() {
        return "FscFinancePayItemNoQryRspBo(serialNoList=" + this.getSerialNoList() + ")";
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof FscFinancePayItemNoQryRspBo)) {
            return false;
        }
        final FscFinancePayItemNoQryRspBo other = (FscFinancePayItemNoQryRspBo) o;
        if (!other.canEqual(this)) {
            return false;
        }
        // Inherited state is left to FscRspBaseBO.equals, and the list is compared only if that
        // check passes.
        if (!super.equals(o)) {
            return false;
        }
        final Object this$serialNoList = this.getSerialNoList();
        final Object other$serialNoList = other.getSerialNoList();
        // List.equals depends on order, so the same serial numbers in another order are unequal,
        // and a null list equals only a null list.
        if (this$serialNoList == null ? other$serialNoList != null : !this$serialNoList.equals(other$serialNoList)) {
            return false;
        }
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscFinancePayItemNoQryRspBo;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        // Seeding with super.hashCode() instead of 1 keeps the hash in step with equals, which
        // also consults the superclass.
        int result = super.hashCode();
        final Object $serialNoList = this.getSerialNoList();
        result = result * PRIME + ($serialNoList == null ? 43 : $serialNoList.hashCode());
        return result;
    }
}
