/*
 * Lombok bean of filter values for invoice return details: bill and invoice numbers, numbered
 * apply numbers, IsNull flag strings, a list of bill numbers and a sort string.
 */
package com.zenronix.fsc.settle.dao.vo;

import java.util.List;

import java.io.Serializable;

import lombok.Data;

@Data
public class InvoiceReturnDetailVO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String billNo;

    private String invoiceNo2IsNull;

    private String orderBy;

    private String billNoConcatInvoiceNo;

    private String applyNo1;

    private String applyNo3;

    private String applyNo2IsNull;

    private String applyNo2;

    private List<String> billNos;

    private String invoiceNo1;

    private String invoiceNo3;
}
