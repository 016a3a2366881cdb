/*
 * One mailing-status row: the notification number, its own result code and message, the post and
 * delivery ids, the carrier, the post time and the state, all held as strings.
 */
package com.zenronix.fsc.supplier.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class BusiInvoiceWayDataVO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String notificationNo;

    private String resultCode;

    private String resultMsg;

    private String postId;

    private String deliveryId;

    private String postCompany;

    private String postTime;

    private String state;
}
