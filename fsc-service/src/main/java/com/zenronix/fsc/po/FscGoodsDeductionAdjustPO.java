/*
 * Records one goods deduction adjustment: adjust number and amount, supplier and purchaser,
 * status, creator, signing user and date, bill date and invoice amount, all under a tenant.
 */
package com.zenronix.fsc.po;

import java.math.BigDecimal;
import java.util.Date;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscGoodsDeductionAdjustPO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long fscAdjustId;

    private Long sysTenantId;

    private String fscAdjustNo;

    private String supplierName;

    private String purchaseName;

    private Integer status;

    private BigDecimal fscAdjustAmount;

    private Date createDate;

    private String createOperUserName;

    private Date signDate;

    private String invoiceSignUserName;

    private Long invoiceSignUserId;

    private String sysTenantName;

    private Long supplierId;

    /**
     * shorName is used as spelt; Lombok generates getShorName and setShorName.
     */
    private String shorName;

    private Date billDate;

    private BigDecimal fscInvoiceAmount;
}
