/*
 * Request type that commits offline invoices for one settlement order, given by their invoice
 * numbers.
 */
package com.zenronix.fsc.bill.busi.bo;

import java.util.List;

import com.zenronix.fsc.base.FscReqBaseBO;

import lombok.Data;

@Data
public class JnFscOfflineInvoiceCommitBusiReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = 1L;

    private List<String> invoiceNos;

    private Long fscOrderId;
}
