/*
 * Paged response of InSummaryBO rows from FscPageRspBo, plus three total strings: amount, untaxed
 * amount and tax amount.
 */
package com.zenronix.fsc.settle.busi.api.bo;

import com.zenronix.fsc.settle.bo.FscPageRspBo;


import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class BusiExportInSummaryBillRspBO extends FscPageRspBo<InSummaryBO> {

    private static final long serialVersionUID = 1L;

    private String amtSum;

    private String notTaxAmtSum;

    private String taxAmtSum;
}
