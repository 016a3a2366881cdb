/*
 * Pairs a sales order ID with the time its invoice was created.
 */
package com.zenronix.fsc.bill.ability.bo;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;

/**
 * 销售订单开票时间
 */
@Data
public class FscBillInvoiceDateBO implements Serializable {


    private static final long serialVersionUID = 1L;

    private Long saleOrderId;

    private Date invoiceCreateTime;
}
