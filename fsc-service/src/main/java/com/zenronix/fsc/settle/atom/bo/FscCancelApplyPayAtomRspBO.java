/*
 * Payment-application cancellation output with no own fields; toString just appends the class name
 * to the base text.
 */
package com.zenronix.fsc.settle.atom.bo;

import com.zenronix.fsc.settle.bo.FscBaseRspBo;

public class FscCancelApplyPayAtomRspBO extends FscBaseRspBo {

    private static final long serialVersionUID = 6912953104995583585L;

    @Override
    public String toString() {
        return super.toString() + "FscCancelApplyPayAtomRspBO{} ";
    }
}
