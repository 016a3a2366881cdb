/*
 * Response object for the dictionary interface that declares no fields beyond FscRspBaseBO.
 * Equality, hashing and the string form skip inherited state, so any two instances are treated as
 * equal.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

/**
 * 字典接口出参
 */
public class FscDictionaryAbilityRspBO extends FscRspBaseBO {
    private static final long serialVersionUID = -2120721433603063625L;

    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof FscDictionaryAbilityRspBO)) {
            return false;
        }
        FscDictionaryAbilityRspBO other = (FscDictionaryAbilityRspBO) o;
        // Asking the other object's canEqual keeps equals symmetric when a subclass narrows what
        // it accepts.
        if (!other.canEqual(this)) {
            return false;
        }
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscDictionaryAbilityRspBO;
    }

    @Override
    public int hashCode() {
        // A fixed hash is enough here because equals never compares any field.
        int result = 1;
        return result;
    }

    @Override
    public String toString() {
        return "FscDictionaryAbilityRspBO()";
    }
}
