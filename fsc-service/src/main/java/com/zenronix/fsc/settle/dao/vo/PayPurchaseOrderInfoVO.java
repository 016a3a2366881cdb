/*
 * Lombok bean of filter values for purchase orders: source and a source list, org, supplier,
 * purchaser and project ids, codes, order and receive date ranges, amount bounds and a sort
 * string.
 */
package com.zenronix.fsc.settle.dao.vo;

import java.math.BigDecimal;

import java.util.Date;
import java.util.List;

import java.io.Serializable;

import lombok.Data;

@Data
public class PayPurchaseOrderInfoVO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String source;

    private List<String> sourceList;

    private Long operUnitNo;

    private String purchaseOrderCode;

    private String extOrderId;

    private Long supplierNo;

    private Long purchaseNo;

    private Date orderDateStart;

    private Date orderDateEnd;

    private Date recvDateStart;

    private Date recvDateEnd;

    private String reconcilitionStatus;

    private String orderBy;

    private String purchaseSaleType;

    private Long excludeOrg;

    private String notificationNo;

    private Long purchaseProjectId;

    private Long orderId;

    /**
     * Nothing here checks that minOrderAmt is not above maxOrderAmt, and either bound may be null.
     */
    private BigDecimal minOrderAmt;

    private BigDecimal maxOrderAmt;
}
