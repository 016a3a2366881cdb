/*
 * Serializable pair of ids, its own and an invoice's, both boxed so either may be null.
 */
package com.zenronix.fsc.extension.po;

import java.math.BigDecimal;

import java.io.Serializable;

import lombok.Data;

@Data
public class BkFscInvoiceItemPO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long id;

    private Long invoiceId;
}
