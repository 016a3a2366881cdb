/*
 * Lombok bean of filter values: invoice numbers, applyNo, inspectionId and itemNo, each nullable.
 */
package com.zenronix.fsc.settle.dao.vo;

import java.util.List;

import java.io.Serializable;

import lombok.Data;

@Data
public class SaleInvoiceDetailVO implements Serializable {

    private static final long serialVersionUID = 1L;

    private List<String> invoiceNoList;

    private String applyNo;

    private Long inspectionId;

    private Long itemNo;
}
