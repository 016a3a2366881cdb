/*
 * Paged request filtering by one outstock number, which stays null until set; its toString prints
 * only outstockNo and leaves out the paging fields from FscPageReqBo.
 */
package com.zenronix.fsc.settle.busi.api.bo;

import com.zenronix.fsc.settle.bo.FscPageReqBo;

public class BusiQueryOutstockDetaiReqBO extends FscPageReqBo {

    /**
     * 出库单号
     */
    private String outstockNo;

    private static final long serialVersionUID = -1779926756438797178L;

    public String getOutstockNo() {
        return outstockNo;
    }

    public void setOutstockNo(String outstockNo) {
        this.outstockNo = outstockNo;
    }

    @Override
    public String toString() {
        return "BusiQueryOutstockDetaiReqBO [outstockNo=" + outstockNo + "]";
    }


}
