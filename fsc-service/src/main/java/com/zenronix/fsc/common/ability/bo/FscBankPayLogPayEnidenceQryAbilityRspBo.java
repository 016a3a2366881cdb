/*
 * Holds the result of a payEnidence query: the payEnidence string, a numeric state and that
 * state's text form, beside whatever the base response class carries. Equality, hashing and the
 * string form are written out by hand and use only these three fields, read through their getters.
 * Two responses that differ only in inherited fields therefore compare equal and hash the same.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

public class FscBankPayLogPayEnidenceQryAbilityRspBo extends FscRspBaseBO {

    private static final long serialVersionUID = -1987408337482677719L;
    private String payEnidence;
    //付款凭证状态
    private Integer payEnidenceState;
    //付款凭证状态描述
    private String payEnidenceStateStr;

    public String getPayEnidence() {
        return payEnidence;
    }

    public Integer getPayEnidenceState() {
        return payEnidenceState;
    }

    public String getPayEnidenceStateStr() {
        return payEnidenceStateStr;
    }

    public void setPayEnidence(String payEnidence) {
        this.payEnidence = payEnidence;
    }

    public void setPayEnidenceState(Integer payEnidenceState) {
        this.payEnidenceState = payEnidenceState;
    }

    public void setPayEnidenceStateStr(String payEnidenceStateStr) {
        this.payEnidenceStateStr = payEnidenceStateStr;
    }

    /**
     * Each field is compared null-safely, with two nulls counting as a match. The superclass
     * equals is never called, so base-class state has no effect on the result. Calling canEqual on
     * the other object keeps the relation symmetric when a subclass overrides canEqual to narrow
     * it.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof FscBankPayLogPayEnidenceQryAbilityRspBo)) return false;
        FscBankPayLogPayEnidenceQryAbilityRspBo other = (FscBankPayLogPayEnidenceQryAbilityRspBo) o;
        if (!other.canEqual((Object) this)) return false;
        Object this$payEnidence = this.getPayEnidence();
        Object other$payEnidence = other.getPayEnidence();
        if (this$payEnidence == null ? other$payEnidence != null : !this$payEnidence.equals(other$payEnidence))
            return false;
        Object this$payEnidenceState = this.getPayEnidenceState();
        Object other$payEnidenceState = other.getPayEnidenceState();
        if (this$payEnidenceState == null ? other$payEnidenceState != null : !this$payEnidenceState.equals(other$payEnidenceState))
            return false;
        Object this$payEnidenceStateStr = this.getPayEnidenceStateStr();
        Object other$payEnidenceStateStr = other.getPayEnidenceStateStr();
        if (this$payEnidenceStateStr == null ? other$payEnidenceStateStr != null : !this$payEnidenceStateStr.equals(other$payEnidenceStateStr))
            return false;
        return true;
    }

    /**
     * A subclass that adds fields can override this to refuse equality with plain instances of
     * this class.
     */
    protected boolean canEqual(Object other) {
        return other instanceof FscBankPayLogPayEnidenceQryAbilityRspBo;
    }

    /**
     * Folds the three fields in with multiplier 59 and uses 43 for a null field. With all three
     * null the result is ((1*59+43)*59+43)*59+43 = 357642. Objects that are equal get equal hashes
     * because the same fields are used.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        Object $payEnidence = this.getPayEnidence();
        result = result * PRIME + ($payEnidence == null ? 43 : $payEnidence.hashCode());
        Object $payEnidenceState = this.getPayEnidenceState();
        result = result * PRIME + ($payEnidenceState == null ? 43 : $payEnidenceState.hashCode());
        Object $payEnidenceStateStr = this.getPayEnidenceStateStr();
        result = result * PRIME + ($payEnidenceStateStr == null ? 43 : $payEnidenceStateStr.hashCode());
        return result;
    }

    /**
     * Lists only the three own fields, not the inherited ones.
     */
    @Override
    public String toString() {
        return "FscBankPayLogPayEnidenceQryAbilityRspBo(payEnidence=" + this.getPayEnidence() + ", payEnidenceState=" + this.getPayEnidenceState() + ", payEnidenceStateStr=" + this.getPayEnidenceStateStr() + ")";
    }
}
