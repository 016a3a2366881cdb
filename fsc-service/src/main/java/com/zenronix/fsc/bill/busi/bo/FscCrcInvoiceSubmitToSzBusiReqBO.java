/*
 * Paged request object naming an order by orderId and orderNo. It also carries a nullable
 * serviceFee flag, an Integer invStatus and an invoiceLogId.
 */
package com.zenronix.fsc.bill.busi.bo;

import java.math.BigDecimal;

import com.zenronix.fsc.base.FscReqPageBaseBO;

import lombok.Data;

@Data
public class FscCrcInvoiceSubmitToSzBusiReqBO extends FscReqPageBaseBO {

    private static final long serialVersionUID = 1L;

    private Long orderId;

    private String orderNo;

    private Boolean serviceFee;

    private Integer invStatus;

    private Long invoiceLogId;
}
