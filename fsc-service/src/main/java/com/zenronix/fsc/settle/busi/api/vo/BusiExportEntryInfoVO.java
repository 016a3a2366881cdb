/*
 * Export row that holds untaxed amount, tax, total and tax rate, all as String rather than numeric
 * types.
 */
package com.zenronix.fsc.settle.busi.api.vo;

import java.io.Serializable;

import lombok.Data;

@Data
public class BusiExportEntryInfoVO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String notTaxAmt;

    private String tax;

    private String amt;

    private String taxRate;
}
