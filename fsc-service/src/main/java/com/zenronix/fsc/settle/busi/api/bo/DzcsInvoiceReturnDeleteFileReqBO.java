/*
 * Carries a bill number and an Integer file type as request data on FscBaseReqBo.
 */
package com.zenronix.fsc.settle.busi.api.bo;

import com.zenronix.fsc.settle.bo.FscBaseReqBo;

public class DzcsInvoiceReturnDeleteFileReqBO extends FscBaseReqBo {
    private static final long serialVersionUID = 1L;
    private String billNo;
    /**
     * Boxed Integer, so it may be null; unboxing it into int throws NullPointerException.
     */
    private Integer fileType;
    public String getBillNo() {
        return billNo;
    }

    public void setBillNo(String billNo) {
        this.billNo = billNo;
    }

    public Integer getFileType() {
        return fileType;
    }

    public void setFileType(Integer fileType) {
        this.fileType = fileType;
    }
}
