/*
 * Flat payment-application record with supplier, operator, status and approval fields, plus a
 * nested list of purchase-order detail rows.
 */
package com.zenronix.fsc.settle.busi.api.bo;

import java.util.List;

import java.io.Serializable;

import lombok.Data;

@Data
public class ApplyPayInfoBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String source;

    private String sourceStr;

    private Long supplierId;

    private String supplierStr;

    /**
     * Status fields here are plain Strings, not enums, so any text value is accepted when the
     * object is bound.
     */
    private String payStatus;

    private String payStatusStr;

    private Long operatorId;

    private String operatorName;

    private String branchCompanyName;

    /**
     * Also a String rather than a boolean, so a null value is possible alongside any set values.
     */
    private String applyClosed;

    private String financialStatus;

    private String approvalStatus;

    private String financialStatusDescr;

    private String approvalStatusDescr;

    private String lastOperator;

    private String payno;

    /**
     * Lombok equals and hashCode on this class cover this list as well, so two records with
     * different detail rows are unequal.
     */
    private List<PurchaseOrderDetailInfoRspBO> purchaseOrderDetailList;
}
