/*
 * One distribute row: payer and receiver names, transfer and write-off amounts, several
 * all-prefixed fields, receipt and status text, and totals.
 */
package com.zenronix.fsc.settle.busi.api.bo;

import java.math.BigDecimal;

import com.zenronix.fsc.settle.bo.FscBaseRspBo;


import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class BusiQueryDetailListDistributeRecAmtConfirmRspBO extends FscBaseRspBo {

    private static final long serialVersionUID = 1L;

    private String payOrgName;

    private String recOrgName;

    private BigDecimal tranAmt;

    private BigDecimal writeoffAmt;

    private String allSaleOrderCode;

    private String allSaleOrderName;

    private String allOrderDate;

    private String allSupplierName;

    /**
     * An order amount kept as a String, unlike the BigDecimal totals below, so it cannot be added
     * up without parsing.
     */
    private String allOrderAmt;

    private String allPurchaseName;

    private String receipt;

    private String recTypeDescr;

    private String statusDescr;

    private String sourceName;

    private BigDecimal toReceiveAmt;

    private BigDecimal allTheAmount;

    private String receiptUrl;

    /**
     * Paired with allToWriteoffAmt. This class computes neither value from tranAmt or writeoffAmt.
     */
    private BigDecimal allWriteoffAmt;

    private BigDecimal allToWriteoffAmt;
}
