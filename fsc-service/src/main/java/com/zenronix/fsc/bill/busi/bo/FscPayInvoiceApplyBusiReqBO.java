/*
 * Request type for a pay invoice application on one order, carrying the order's flow and state
 * codes.
 */
package com.zenronix.fsc.bill.busi.bo;

import com.zenronix.fsc.base.FscReqBaseBO;

import lombok.Data;

@Data
public class FscPayInvoiceApplyBusiReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = 1L;

    private Long orderId;

    private Integer orderFlow;

    private Integer orderState;
}
