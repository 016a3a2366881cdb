/*
 * Request object carrying an order's type, id, number, a status string and a postingDate; each one
 * is null when it is not supplied.
 */
package com.zenronix.fsc.bill.busi.bo;

import java.util.Date;

import com.zenronix.fsc.base.FscReqBaseBO;

import lombok.Data;

@Data
public class FscBillSyncTongYiStatusBusiReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = 1L;

    private Integer orderType;

    private Long orderId;

    private String orderNo;

    private String orderStatus;

    private Date postingDate;
}
