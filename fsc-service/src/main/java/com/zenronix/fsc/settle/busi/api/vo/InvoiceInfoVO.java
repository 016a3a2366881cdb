/*
 * Serializable invoice with its type code and text, code, number, date, notification number, and
 * total and untaxed amounts. Its lines are held as a list of InvoiceDetailVO.
 */
package com.zenronix.fsc.settle.busi.api.vo;

import com.zenronix.fsc.settle.dao.po.PayInvoiceDetail;
import com.zenronix.fsc.settle.enums.InvoiceType;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import java.io.Serializable;

import lombok.Data;

@Data
public class InvoiceInfoVO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Integer invoiceType;

    private String invoiceTypeStr;

    private String invoiceCode;

    private String invoiceNo;

    private Date invoiceDate;

    /**
     * The list field starts null, since no initializer here creates an empty list.
     */
    private List<InvoiceDetailVO> invoiceDetails;

    private String notificationNo;

    private BigDecimal amt;

    private BigDecimal notTaxAmt;
}
