/*
 * Pairs a Long sequence with a notification-number string. It has plain accessors and a toString
 * that prints both, and neither value is trimmed or checked.
 */
package com.zenronix.fsc.settle.dao.po;

public class BillNotificationImportInfo {
    private Long seq;

    private String notificationNo;

    public Long getSeq() {
        return seq;
    }

    public void setSeq(Long seq) {
        this.seq = seq;
    }

    public String getNotificationNo() {
        return notificationNo;
    }

    public void setNotificationNo(String notificationNo) {
        this.notificationNo = notificationNo;
    }

	@Override
	public String toString() {
		return "BillNotificationImportInfo [seq=" + seq + ", notificationNo=" + notificationNo + "]";
	}
    
}
