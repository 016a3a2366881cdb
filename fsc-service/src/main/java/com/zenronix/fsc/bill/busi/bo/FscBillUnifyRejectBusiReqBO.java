/*
 * Request object naming an order by id and number, with a rejectTime and a rejectCause text.
 */
package com.zenronix.fsc.bill.busi.bo;

import java.util.Date;

import com.zenronix.fsc.base.FscReqBaseBO;

import lombok.Data;

@Data
public class FscBillUnifyRejectBusiReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = 1L;

    private Long orderId;

    private String orderNo;

    private Date rejectTime;

    private String rejectCause;
}
