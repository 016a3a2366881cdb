/*
 * Request holder that adds a source string, two Long list ids and a business number to the fields
 * inherited from FscBaseReqBo; it has no logic of its own.
 */
package com.zenronix.fsc.settle.busi.api.bo;

import com.zenronix.fsc.settle.bo.FscBaseReqBo;

public class WorkFlowFinishTransferContractReqBO extends FscBaseReqBo {

    /**
     * Fixed at 1L, so adding fields does not by itself change the version of the serialized form.
     */
    private static final long serialVersionUID = 1L;
    //来源
    private String source;
    //采购清单ID
    private Long purchaseOrderId;
    //销售清单ID
    private Long saleOrderId;
    //业务编码单号
    private String payableNo;

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public Long getPurchaseOrderId() {
        return purchaseOrderId;
    }

    /**
     * Both list ids are boxed Longs that stay null unless set; nothing here requires either one,
     * so a handler must check which is present.
     */
    public void setPurchaseOrderId(Long purchaseOrderId) {
        this.purchaseOrderId = purchaseOrderId;
    }

    public Long getSaleOrderId() {
        return saleOrderId;
    }

    public void setSaleOrderId(Long saleOrderId) {
        this.saleOrderId = saleOrderId;
    }

    public String getPayableNo() {
        return payableNo;
    }

    public void setPayableNo(String payableNo) {
        this.payableNo = payableNo;
    }
}
