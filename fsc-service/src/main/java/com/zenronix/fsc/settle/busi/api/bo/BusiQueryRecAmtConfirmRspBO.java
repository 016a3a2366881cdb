/*
 * Paged response whose rows are receipt-confirmation entries; its text form wraps the parent's
 * output in brackets.
 */
package com.zenronix.fsc.settle.busi.api.bo;

import com.zenronix.fsc.settle.bo.FscPageRspBo;

public class BusiQueryRecAmtConfirmRspBO extends FscPageRspBo<BusiQueryRecAmtConfirmDetailRspBO> {

    private static final long serialVersionUID = 5958967032343518749L;

    @Override
    public String toString() {
        return "BusiQueryRecAmtConfirmRspBO [" + super.toString() + "]";
    }
}
