/*
 * Serializable receipt detail export. It holds companyId, a document date, the untaxed and tax
 * sums as strings, and rows, each an entry number with its invoice list.
 */
package com.zenronix.fsc.settle.busi.api.bo;

import java.util.List;

import java.io.Serializable;

import lombok.Data;

@Data
public class BusiExportReceiptDetailInfoRsqBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long companyId;

    private List<BusiExportRowReceiptDetailInfoRspBO> rows;

    private String documentationDate;

    private String notTaxAmtSum;

    private String taxAmtSum;
}
