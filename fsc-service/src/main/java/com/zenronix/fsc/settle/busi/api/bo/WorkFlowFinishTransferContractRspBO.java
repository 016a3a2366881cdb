/*
 * Response holder that adds two contract code strings to the fields inherited from FscBaseRspBo,
 * with plain accessors and no logic.
 */
package com.zenronix.fsc.settle.busi.api.bo;

import com.zenronix.fsc.settle.bo.FscBaseRspBo;

public class WorkFlowFinishTransferContractRspBO extends FscBaseRspBo {

    /**
     * Fixed at 1L like the matching request class, so field changes do not by themselves change
     * the serialized version.
     */
    private static final long serialVersionUID = 1L;

    //采购合同编号
    private String purchaseContractCode;
    //销售合同编号
    private String saleContractCode;

    public String getPurchaseContractCode() {
        return purchaseContractCode;
    }

    public void setPurchaseContractCode(String purchaseContractCode) {
        this.purchaseContractCode = purchaseContractCode;
    }

    public String getSaleContractCode() {
        return saleContractCode;
    }

    public void setSaleContractCode(String saleContractCode) {
        this.saleContractCode = saleContractCode;
    }
}
