/*
 * Paged response whose rows are outstock summary entries; all paging and list fields come from
 * FscPageRspBo.
 */
package com.zenronix.fsc.settle.busi.api.bo;

import com.zenronix.fsc.settle.bo.FscPageRspBo;

public class BusiQueryOutstockTotalRspBO extends FscPageRspBo<BusiQueryOutstockTotalShowRspBO> {

    private static final long serialVersionUID = 1283790190870459510L;

    @Override
    public String toString() {
        return "BusiQueryOutstockTotalRspBO{} " + super.toString();
    }
}
