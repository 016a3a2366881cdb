/*
 * Header of an outstock total export, paired with revenue and cost rows in
 * BusiExportOutstockTotalRspBO; counts, sums and the date are Strings, already formatted.
 */
package com.zenronix.fsc.settle.busi.api.bo;

import com.zenronix.fsc.settle.bo.FscBaseRspBo;


import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class BusiExportHeadOutstockTotalRspBO extends FscBaseRspBo {

    private static final long serialVersionUID = 1L;

    private String num;

    private String sumTaxAmt;

    private String sumUntaxAmt;

    private String sumAmt;

    private String sumProductCost;

    /**
     * Held apart from sumProductCost; nothing here links the two, so setting one leaves the other
     * unchanged.
     */
    private String upSumProductCost;

    private String createDate;

    private String totalNo;

    private String busiOperators;

    private String source;

    private String orgName;

    private String proManager;

    private String management;
}
