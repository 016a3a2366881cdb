/*
 * Paged request for refund counts filtered by customer name, extending the paging base request.
 * Equality, hashing and toString look only at the name. Two requests with the same name therefore
 * compare equal whatever the base class holds.
 */
package com.zenronix.fsc.pay.ability.bo;

import com.zenronix.fsc.base.FscReqPageBaseBO;

public class FscQryRefundCountListAbilityReqBO extends FscReqPageBaseBO {

    private static final long serialVersionUID = 1927253512828534926L;

    /**
     * 客户名称
     **/
    private String purchaserName;

    public String getPurchaserName() {
        return purchaserName;
    }

    public void setPurchaserName(String purchaserName) {
        this.purchaserName = purchaserName;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscQryRefundCountListAbilityReqBO)) return false;
        final FscQryRefundCountListAbilityReqBO other = (FscQryRefundCountListAbilityReqBO) o;
        // Asking the other object's canEqual keeps equality symmetric if a subclass narrows
        // canEqual.
        if (!other.canEqual((Object) this)) return false;
        final Object this$purchaserName = this.getPurchaserName();
        final Object other$purchaserName = other.getPurchaserName();
        if (this$purchaserName == null ? other$purchaserName != null : !this$purchaserName.equals(other$purchaserName))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscQryRefundCountListAbilityReqBO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $purchaserName = this.getPurchaserName();
        // A null name adds 43, giving 102. A non-null name gives 59 plus the string's hash.
        result = result * PRIME + ($purchaserName == null ? 43 : $purchaserName.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "FscQryRefundCountListAbilityReqBO(purchaserName=" + this.getPurchaserName() + ")";
    }
}
