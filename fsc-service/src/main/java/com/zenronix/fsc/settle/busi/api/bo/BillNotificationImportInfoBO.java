/*
 * Serializable holder for a single notification number, with plain get and set access. Its
 * toString wraps the value in single quotes and prints 'null' when the value is unset.
 */
package com.zenronix.fsc.settle.busi.api.bo;

import java.io.Serializable;

public class BillNotificationImportInfoBO implements Serializable {
    private static final long serialVersionUID = 6711831077406785487L;

    // 通知单号
    private String notificationNo;

    public String getNotificationNo() {
        return notificationNo;
    }

    public void setNotificationNo(String notificationNo) {
        this.notificationNo = notificationNo;
    }

    @Override
    public String toString() {
        return "BillNotificationImportInfoBO{" +
                "notificationNo='" + notificationNo + '\'' +
                '}';
    }
}
