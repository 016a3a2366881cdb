/*
 * Response to an order payment callback that adds two Boolean flags, callErp and orderCancel, to
 * the inherited response state.
 */
package com.zenronix.fsc.busibase.external.api.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

import lombok.Data;
@Data
public class FscUocProOrderPaymentCallbackAbilityRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = -3099726607058307281L;

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscUocProOrderPaymentCallbackAbilityRspBO)) return false;
        final FscUocProOrderPaymentCallbackAbilityRspBO other = (FscUocProOrderPaymentCallbackAbilityRspBO) o;
        if (!other.canEqual(this)) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscUocProOrderPaymentCallbackAbilityRspBO;
    }

    @Override
    public int hashCode() {
        int result = 1;
        return result;
    }

    @Override
    public String toString() {
        return "FscUocProOrderPaymentCallbackAbilityRspBO()";
    }

    /**
     * These are Boolean wrappers, so an unset flag is null, which is distinct from false.
     */
    private Boolean callErp;

    private Boolean orderCancel;
}
