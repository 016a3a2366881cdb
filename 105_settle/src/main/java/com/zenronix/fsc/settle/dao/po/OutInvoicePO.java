package com.zenronix.fsc.settle.dao.po;

import java.io.Serializable;

import lombok.Data;

@Data
public class OutInvoicePO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long supplierNo;

    private Integer invoiceType;

    private String supplierName;

    private String invoiceTypeName;
}
