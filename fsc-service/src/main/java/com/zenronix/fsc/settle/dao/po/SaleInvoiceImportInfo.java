/*
 * Import record of a sales invoice, holding its invoiceNo and the creating user's id.
 */
package com.zenronix.fsc.settle.dao.po;

import java.io.Serializable;

import lombok.Data;

@Data
public class SaleInvoiceImportInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    private String invoiceNo;

    private Long createUser;
}
