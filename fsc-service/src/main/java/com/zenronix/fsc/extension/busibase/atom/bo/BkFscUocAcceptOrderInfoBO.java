/*
 * Describes one accept order as the inspection list page returns it: accept, sale and order ids
 * and numbers, supplier, project and purchasing organisation, trade mode, purchase account, cost
 * bearer, project, transfer point, creator and invoices. Lombok @Data supplies accessors and
 * equality.
 */
package com.zenronix.fsc.extension.busibase.atom.bo;

import com.zenronix.fsc.busibase.atom.bo.FscUocAcceptOrderInvoiceBO;

import java.util.List;

import java.math.BigDecimal;

import java.io.Serializable;

import lombok.Data;

@Data
public class BkFscUocAcceptOrderInfoBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long acceptOrderId;

    private Long saleOrderId;

    private String acceptOrderNo;

    private String saleOrderNoExt;

    private String supplierName;

    private String supplierId;

    private String proName;

    private Long proId;

    private String purOrgName;

    private Long purOrgId;

    /**
     * Held as text, not a number.
     */
    private String paymentDays;

    private String saleOrderNo;

    private String tradeMode;

    private String purAccount;

    private String purAccountName;

    /**
     * Sale-side and purchase-side inspected totals are kept apart as BigDecimal.
     */
    private BigDecimal inspTotalSalefee;

    private BigDecimal inspTotalPurchaseFee;

    private Long purCompanyId;

    private String costBearOrgId;

    private String costBearOrgName;

    private String belongProjectCode;

    private String belongProjectName;

    private String goodsTransferPoint;

    /**
     * Invoices of the accept order; null until set, since Lombok adds no default.
     */
    private List<FscUocAcceptOrderInvoiceBO> invoice;

    private Long orderCreateOperId;

    private String orderCreateOperName;

    private Long orderId;
}
