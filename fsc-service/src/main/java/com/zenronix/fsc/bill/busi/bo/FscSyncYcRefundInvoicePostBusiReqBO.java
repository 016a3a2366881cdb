/*
 * Request type giving a bill id and a bill date for syncing a refund invoice post.
 */
package com.zenronix.fsc.bill.busi.bo;

import java.util.Date;

import com.zenronix.fsc.base.FscReqBaseBO;

import lombok.Data;

@Data
public class FscSyncYcRefundInvoicePostBusiReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = 1L;

    private Long billId;

    private Date billDate;
}
