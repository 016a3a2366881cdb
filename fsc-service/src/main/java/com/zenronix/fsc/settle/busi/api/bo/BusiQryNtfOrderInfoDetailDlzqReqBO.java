/*
 * Request holding one value, the notification number whose order lines are wanted; base request
 * fields come from FscBaseReqBo.
 */
package com.zenronix.fsc.settle.busi.api.bo;

import com.zenronix.fsc.settle.bo.FscBaseReqBo;

public class BusiQryNtfOrderInfoDetailDlzqReqBO extends FscBaseReqBo {
    private static final long serialVersionUID = 34530734451L;

    private String notificationNo;

    public String getNotificationNo() {
        return notificationNo;
    }

    public void setNotificationNo(String notificationNo) {
        this.notificationNo = notificationNo;
    }

    /**
     * Prints only notificationNo, leaving out every inherited field.
     */
    @Override
    public String toString() {
        return "BusiQryNtfOrderInfoDetailDlzqReqBO[notificationNo=" + notificationNo + "]";
    }
}
