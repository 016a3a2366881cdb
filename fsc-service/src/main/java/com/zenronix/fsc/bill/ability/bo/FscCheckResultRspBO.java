/*
 * Holds a list of FscCheckResultBO entries with tenant id and name as a response, with
 * hand-written accessors and value equality. equals runs identity, type, canEqual and parent
 * checks before it compares the three fields in order, and it stops at the first mismatch.
 * hashCode folds the same fields onto the parent hash so that the two agree.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

import java.util.List;

import lombok.Data;
/**
 * Response carrying a list of check results plus tenant fields; parent response fields count
 * toward equality.
 */
public class FscCheckResultRspBO extends FscRspBaseBO {

    /**
     * A fixed serial ID keeps serialized forms stable across compatible changes to the class.
     */
    private static final long serialVersionUID = 1071673896539850468L;
    /**
     * May be null; equals treats a null list and an empty list as different values.
     */
    private  List<FscCheckResultBO> fscCheckResultBOList;
    private  Long sysTenantId;
    private  String sysTenantName;

    @Override
    public boolean equals(final Object o) {
        // Identity short-cut: an object always equals itself, even when its fields are null.
        if (o == this) return true;
        // Rejects null and unrelated types, since instanceof is false for null.
        if (!(o instanceof FscCheckResultRspBO)) return false;
        final FscCheckResultRspBO other = (FscCheckResultRspBO) o;
        // Keeps a.equals(b) and b.equals(a) in agreement across subclasses.
        if (!other.canEqual((Object) this)) return false;
        if (!super.equals(o)) return false;
        final Object this$fscCheckResultBOList = this.getFscCheckResultBOList();
        final Object other$fscCheckResultBOList = other.getFscCheckResultBOList();
        // Order-sensitive list equality that depends on FscCheckResultBO implementing equals.
        if (this$fscCheckResultBOList == null ? other$fscCheckResultBOList != null : !this$fscCheckResultBOList.equals(other$fscCheckResultBOList))
            return false;
        final Object this$sysTenantId = this.getSysTenantId();
        final Object other$sysTenantId = other.getSysTenantId();
        if (this$sysTenantId == null ? other$sysTenantId != null : !this$sysTenantId.equals(other$sysTenantId))
            return false;
        final Object this$sysTenantName = this.getSysTenantName();
        final Object other$sysTenantName = other.getSysTenantName();
        if (this$sysTenantName == null ? other$sysTenantName != null : !this$sysTenantName.equals(other$sysTenantName))
            return false;
        return true;
    }

    /**
     * A subclass that adds fields should override this to accept only its own type, which keeps
     * equals symmetric.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscCheckResultRspBO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        // Seeded from the parent so equal objects, whose parent fields must also match, get equal
        // hashes.
        int result = super.hashCode();
        final Object $fscCheckResultBOList = this.getFscCheckResultBOList();
        // Null contributes the constant 43 instead of a hash; for example, a parent hash of 2 with
        // a null list gives 2*59+43 = 161 before the tenant fields fold in.
        result = result * PRIME + ($fscCheckResultBOList == null ? 43 : $fscCheckResultBOList.hashCode());
        final Object $sysTenantId = this.getSysTenantId();
        result = result * PRIME + ($sysTenantId == null ? 43 : $sysTenantId.hashCode());
        final Object $sysTenantName = this.getSysTenantName();
        result = result * PRIME + ($sysTenantName == null ? 43 : $sysTenantName.hashCode());
        return result;
    }

    /**
     * Returns the held list, not a copy, so edits by the caller change this response's equals and
     * hashCode.
     */
    public  List<FscCheckResultBO> getFscCheckResultBOList() {
        return this.fscCheckResultBOList;
    }

    public  Long getSysTenantId() {
        return this.sysTenantId;
    }

    public  String getSysTenantName() {
        return this.sysTenantName;
    }

    /**
     * Stores the list reference as given; later mutation by the caller is visible here.
     */
    public  void setFscCheckResultBOList(final List<FscCheckResultBO> fscCheckResultBOList) {
        this.fscCheckResultBOList = fscCheckResultBOList;
    }

    public  void setSysTenantId(final Long sysTenantId) {
        this.sysTenantId = sysTenantId;
    }

    public  void setSysTenantName(final String sysTenantName) {
        this.sysTenantName = sysTenantName;
    }

    /**
     * Leaves out the parent's fields and prints the list through its elements' toString.
     */
    public String toString() {
        return "FscCheckResultRspBO(fscCheckResultBOList=" + this.getFscCheckResultBOList() + ", sysTenantId=" + this.getSysTenantId() + ", sysTenantName=" + this.getSysTenantName() + ")";
    }
}
