/*
 * Invoice application request that extends the caller fields of FscSupplierBaseReqBo. It carries
 * lists of supplier orders, order ids and settle amounts, batch and invoice data, the invoice kind
 * and title, the billing party's tax, bank and contact details, and a delivery address split into
 * province, city, county and town codes.
 */
package com.zenronix.fsc.supplier.bo;

import java.math.BigDecimal;
import java.util.List;


import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * With callSuper set to true, equality and the hash code also cover the inherited caller fields.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class BusiApplyInvoiceReqBO extends FscSupplierBaseReqBo {

    private static final long serialVersionUID = 1L;

    private List<String> supplierOrder;

    private List<String> eorderId;

    private List<BigDecimal> settleAmt;

    private String currentBatch;

    private String invoiceDate;

    private Integer invoiceNum;

    private Integer totalBatch;

    private String invoiceOrg;

    private Integer bizInvoiceContent;

    private String account;

    private Long supplierId;

    private String markId;

    private String settlementId;

    private Integer invoiceType;

    private String title;

    private BigDecimal invoicePrice;

    private BigDecimal totalBatchInvoiceAmount;

    private Integer billToTown;

    private Integer billToCounty;

    private Integer billToCity;

    private Integer billToProvince;

    private String billToContact;

    private String billToer;

    private String billToParty;

    private String bank;

    private String tel;

    private String address;

    private String enterpriseTaxpayer;

    private String billToAddress;

    private String openSwitch;
}
