/*
 * Groups a settle order's header fields (accept and sale order ids and numbers, supplier,
 * purchaser, account set, company, fee bearer and project) with its item lines. The inspected
 * total is a BigDecimal, and Lombok @Data supplies accessors and value equality.
 */
package com.zenronix.fsc.extension.bo;

import java.math.BigDecimal;

import java.util.List;

import java.io.Serializable;

import lombok.Data;

@Data
public class BkFscOrderInfoBO implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Item lines of this order; null until set, and never filled by the class itself.
     */
    private List<BkFscItemInvoiceBO> fscItemInfos;

    private Long acceptOrderId;

    private Long orderId;

    private String acceptOrderNo;

    private String extOrderNo;

    private String supplierName;

    private String supplierId;

    private String proOrgName;

    private String proOrgId;

    private String purchaserName;

    private String purchaserId;

    private String payNodeAccountDays;

    private String orderNo;

    private String purchaseOrderNo;

    private String busiMode;

    private Long accountSetId;

    private String accountSetName;

    private BigDecimal inspTotalMoney;

    private Long companyId;

    private String feeBearId;

    private String feeBearName;

    private String projectId;

    private String projectName;

    private String transferPoint;
}
