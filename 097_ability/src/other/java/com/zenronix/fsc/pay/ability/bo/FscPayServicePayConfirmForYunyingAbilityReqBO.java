/*
 * Carries the list of settlement order ids for an operations pay confirmation. Equals and hashCode
 * first consult the request base class and then the id list, so two requests match only when both
 * the inherited state and the ids agree.
 */
package com.zenronix.fsc.pay.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import com.zenronix.utils.generatedoc.annotation.DocField;

import java.util.List;

/**
 * 运营支付确认服务 入参对象
 */
public class FscPayServicePayConfirmForYunyingAbilityReqBO extends FscReqBaseBO {
    private static final long serialVersionUID = -1618963416221351952L;

    @DocField(value = "结算单Id集合", required = true)
    private List<Long> fscOrderIds;

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscPayServicePayConfirmForYunyingAbilityReqBO)) return false;
        final FscPayServicePayConfirmForYunyingAbilityReqBO other = (FscPayServicePayConfirmForYunyingAbilityReqBO) o;
        if (!other.canEqual((Object) this)) return false;
        // Inherited state must match too; this check runs only after the type and canEqual checks
        // have passed.
        if (!super.equals(o)) return false;
        final Object this$fscOrderIds = this.getFscOrderIds();
        final Object other$fscOrderIds = other.getFscOrderIds();
        // List equality is order-sensitive, so ids [1, 2] and [2, 1] make different requests; two
        // null lists count as equal.
        if (this$fscOrderIds == null ? other$fscOrderIds != null : !this$fscOrderIds.equals(other$fscOrderIds))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscPayServicePayConfirmForYunyingAbilityReqBO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        // Seeding with the base class hash keeps hashCode in step with equals, which also defers
        // to the base class.
        int result = super.hashCode();
        final Object $fscOrderIds = this.getFscOrderIds();
        result = result * PRIME + ($fscOrderIds == null ? 43 : $fscOrderIds.hashCode());
        return result;
    }

    public List<Long> getFscOrderIds() {
        return fscOrderIds;
    }

    public void setFscOrderIds(final List<Long> fscOrderIds) {
        this.fscOrderIds = fscOrderIds;
    }

    @Override
    public String toString() {
        // Only the ids are printed; inherited fields do not appear in the string.
        return "FscPayServicePayConfirmForYunyingAbilityReqBO(fscOrderIds=" + this.getFscOrderIds() + ")";
    }
}
