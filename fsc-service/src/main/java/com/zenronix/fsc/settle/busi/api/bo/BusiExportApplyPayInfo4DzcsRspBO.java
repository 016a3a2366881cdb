/*
 * Export view of one payment application that, unlike the Dlzq variant, keeps amounts as
 * BigDecimal and dates as Date.
 */
package com.zenronix.fsc.settle.busi.api.bo;

import java.math.BigDecimal;

import java.util.Date;

import com.zenronix.fsc.settle.bo.FscBaseRspBo;


import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class BusiExportApplyPayInfo4DzcsRspBO extends FscBaseRspBo {

    private static final long serialVersionUID = 1L;

    private String operName;

    private String orgName;

    private String companyName;

    private String supplierName;

    private String payMethod;

    /**
     * A Date, so formatting it for output is left to the code that renders it.
     */
    private Date expectPaidDate;

    private String contractNo;

    private String recAcctNo;

    /**
     * The amount fields are BigDecimals, so totals and comparisons stay exact, and equals counts
     * scale.
     */
    private BigDecimal applyAmt;

    private BigDecimal amt;

    /**
     * Held as a String next to the BigDecimal amt, and nothing in this class keeps the two in
     * step.
     */
    private String amtUpper;

    private Date applyDate;

    private Long payNo;

    private String recOpenBankName;

    /**
     * Kept as spelled, reciever, so its Lombok accessor is getReciever.
     */
    private String reciever;

    private String remark;

    private BigDecimal recInvoiceAmt;

    private String projectManagerName;

    private String operatorManagerName;
}
