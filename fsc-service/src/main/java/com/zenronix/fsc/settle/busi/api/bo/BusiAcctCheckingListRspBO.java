/*
 * Paged response whose elements are cash-flow reconciliation rows. It adds no fields, and its
 * toString appends an empty marker to the inherited text.
 */
package com.zenronix.fsc.settle.busi.api.bo;

import com.zenronix.fsc.settle.bo.FscPageRspBo;

public class BusiAcctCheckingListRspBO extends FscPageRspBo<BusiAccountCheckingRspBO> {
    private static final long serialVersionUID = -2411741951977314509L;


    @Override
    public String toString() {
        return super.toString() + "BusiAcctCheckingListRspBO{} ";
    }
}
