package com.zenronix.fsc.po;

import java.math.BigDecimal;
import java.util.Date;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscInvoicePO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long fscOrderId;

    private String invoiceCode;

    private String invoiceNo;

    private String invoiceType;

    private Date billDate;

    private BigDecimal amt;

    private BigDecimal untaxAmt;

    private Long invoiceId;

    private Long sysTenantId;

    private String invoiceCategory;

    private BigDecimal taxAmt;
}
