/*
 * One revenue row of an outstock total export. It holds the contract, the amounts, advance and
 * margin figures, and the counterparty's bank, tax number and address.
 */
package com.zenronix.fsc.settle.busi.api.bo;

import java.math.BigDecimal;

import com.zenronix.fsc.settle.bo.FscBaseRspBo;


import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class BusiExportRevRowOutstockTotalRspBO extends FscBaseRspBo {

    private static final long serialVersionUID = 1L;

    private String amt;

    private String contractCode;

    private String advanceAccount;

    private String unit;

    private String businessMatters;

    /**
     * The only non-string field. The tax percent stays a BigDecimal, while amounts such as taxAmt
     * and untaxAmt are preformatted strings.
     */
    private BigDecimal taxPercent;

    private String preAccountBalance;

    private String marginDeduction;

    private String taxAmt;

    private String untaxAmt;

    private String content;

    private String bankName;

    private String bankAcctNo;

    private String taxNo;

    private String addr;
}
