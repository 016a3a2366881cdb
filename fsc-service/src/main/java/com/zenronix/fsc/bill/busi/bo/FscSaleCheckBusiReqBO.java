/*
 * Request type for a sale check: the related orders, the receive, make and open-invoice type
 * codes, the settlement order by id and number, the order source and the invoice value type.
 */
package com.zenronix.fsc.bill.busi.bo;

import com.zenronix.fsc.bo.RelOrderBO;

import java.util.List;

import com.zenronix.fsc.base.FscReqBaseBO;

import lombok.Data;

@Data
public class FscSaleCheckBusiReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = 1L;

    private List<RelOrderBO> relOrderList;

    private Integer receiveType;

    private Integer makeType;

    private Integer openInvoiceType;

    private Long fscOrderId;

    private String fscOrderNo;

    private String orderSource;

    private String invoiceValueType;
}
