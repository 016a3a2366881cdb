/*
 * Request holding one value, the notification number whose invoice details are wanted; the base
 * request fields come from FscBaseReqBo.
 */
package com.zenronix.fsc.settle.busi.api.bo;

import com.zenronix.fsc.settle.bo.FscBaseReqBo;

public class BusiQryNtfInvoiceDetailDlzqReqBO extends FscBaseReqBo {
    private static final long serialVersionUID = 34556734451L;

    private String notificationNo;

    public String getNotificationNo() {
        return notificationNo;
    }

    public void setNotificationNo(String notificationNo) {
        this.notificationNo = notificationNo;
    }

    /**
     * Prints only notificationNo; inherited request fields do not appear in the output.
     */
    @Override
    public String toString() {
        return "BusiQryNtfInvoiceDetailDlzqReqBO[notificationNo=" + notificationNo + "]";
    }
}
