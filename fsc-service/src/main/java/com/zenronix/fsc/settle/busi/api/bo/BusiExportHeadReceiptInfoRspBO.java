/*
 * Header of a receipt export, held by BusiExportReceiptInfoRspBO over its rows. It names the
 * company, entry, purchaser and creator, links applyNo and notificationNo, and carries the
 * untaxed, tax and total sums as strings.
 */
package com.zenronix.fsc.settle.busi.api.bo;

import com.zenronix.fsc.settle.bo.FscBaseRspBo;


import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class BusiExportHeadReceiptInfoRspBO extends FscBaseRspBo {

    private static final long serialVersionUID = 1L;

    private String companyName;

    private String entryDate;

    private String entryNo;

    private String purchaseName;

    private String createUserName;

    private String source;

    private String applyNo;

    private String notificationNo;

    private String sumNotTaxAmt;

    private String sumTaxAmt;

    private String sum;
}
