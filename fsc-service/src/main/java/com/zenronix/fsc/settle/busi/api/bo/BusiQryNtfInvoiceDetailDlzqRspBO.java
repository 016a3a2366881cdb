/*
 * Unpaged answer that returns the invoice details of a notification as a plain list beside the
 * inherited base response fields.
 */
package com.zenronix.fsc.settle.busi.api.bo;

import com.zenronix.fsc.settle.bo.FscBaseRspBo;
import com.zenronix.fsc.settle.busi.api.vo.InvoiceDetailVO;

import java.util.List;

public class BusiQryNtfInvoiceDetailDlzqRspBO extends FscBaseRspBo {
    private static final long serialVersionUID = -48485746363631L;

    /**
     * May be null if never set; callers should not assume an empty list stands in for no data.
     */
    private List<InvoiceDetailVO> dataList;

    public List<InvoiceDetailVO> getDataList() {
        return dataList;
    }

    public void setDataList(List<InvoiceDetailVO> dataList) {
        this.dataList = dataList;
    }

    /**
     * Relies on the list's own toString, so each InvoiceDetailVO prints however that class renders
     * itself.
     */
    @Override
    public String toString() {
        return "BusiQryNtfInvoiceDetailDlzqRspBO[dataList=" + dataList + "]";
    }
}
