/*
 * Response type with no fields of its own. Every instance equals any other whose canEqual accepts
 * this class, hashCode is the constant 1, and toString yields the class name with empty
 * parentheses.
 */
package com.zenronix.fsc.common.busi.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

public class FscUnifyUpdateInvoiceStateBusiRspBO extends FscRspBaseBO {
    private static final long serialVersionUID = 3479321664100590609L;

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscUnifyUpdateInvoiceStateBusiRspBO)) return false;
        final FscUnifyUpdateInvoiceStateBusiRspBO other = (FscUnifyUpdateInvoiceStateBusiRspBO) o;
        if (!other.canEqual((Object) this)) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscUnifyUpdateInvoiceStateBusiRspBO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        return result;
    }

    @Override
    public String toString() {
        return "FscUnifyUpdateInvoiceStateBusiRspBO()";
    }
}
