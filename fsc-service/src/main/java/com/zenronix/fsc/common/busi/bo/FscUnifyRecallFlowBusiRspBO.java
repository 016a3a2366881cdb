/*
 * Response that declares no fields of its own. Any two instances compare equal, hashCode is always
 * 1, and toString prints an empty field list. State inherited from FscRspBaseBO is not considered.
 */
package com.zenronix.fsc.common.busi.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

public class FscUnifyRecallFlowBusiRspBO extends FscRspBaseBO {
    private static final long serialVersionUID = -6037400770234554989L;

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscUnifyRecallFlowBusiRspBO)) return false;
        final FscUnifyRecallFlowBusiRspBO other = (FscUnifyRecallFlowBusiRspBO) o;
        // The type and canEqual checks alone decide equality here.
        if (!other.canEqual((Object) this)) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscUnifyRecallFlowBusiRspBO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        return result;
    }

    @Override
    public String toString() {
        return "FscUnifyRecallFlowBusiRspBO()";
    }
}
