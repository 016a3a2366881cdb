/*
 * Response for the merchant import that declares no fields of its own, so any result data lives in
 * FscRspBaseBO. Its equality and hashing treat every instance of this type as identical.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

public class FscLianDongPurchaserMerchantImportTemplateAbilityRspBO extends FscRspBaseBO {

    /**
     * Returns true for any object of this type whose canEqual accepts this one, because no fields
     * are compared and inherited state is not consulted.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscLianDongPurchaserMerchantImportTemplateAbilityRspBO)) return false;
        final FscLianDongPurchaserMerchantImportTemplateAbilityRspBO other = (FscLianDongPurchaserMerchantImportTemplateAbilityRspBO) o;
        if (!other.canEqual((Object) this)) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscLianDongPurchaserMerchantImportTemplateAbilityRspBO;
    }

    /**
     * Always returns 1 since no field is folded in, which matches equals treating all instances as
     * equal.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        return result;
    }

    @Override
    public String toString() {
        return "FscLianDongPurchaserMerchantImportTemplateAbilityRspBO()";
    }
}
