/*
 * Paged filter for sale orders: project, order code, supplier, purchaser, an order amount range,
 * order and receive date ranges, and an invoice number range.
 */
package com.zenronix.fsc.settle.busi.api.bo;

import java.math.BigDecimal;
import java.util.Date;

import com.zenronix.fsc.settle.bo.FscPageReqBo;


import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class BusiForConfirmQrySaleOrderInfoXbjReqBO extends FscPageReqBo {

    private static final long serialVersionUID = 1L;

    private Long purchaseProjectId;

    private String saleOrderCode;

    private String supplierNo;

    private String purchaserName;

    private BigDecimal minOrderAmt;

    private BigDecimal maxOrderAmt;

    private Date beginOrderDate;

    private Date endOrderDate;

    private Date beginRecvDate;

    private Date endRecvDate;

    /**
     * Invoice number bounds are strings, so any range compare on them is textual unless the
     * consumer converts them.
     */
    private String invoiceNoStart;

    private String invoiceNoEnd;
}
