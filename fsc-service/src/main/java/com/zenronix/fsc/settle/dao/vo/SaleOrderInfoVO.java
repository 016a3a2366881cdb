/*
 * Lombok bean of filter values for sale orders: single ids and codes beside their list forms,
 * statuses, sources, planner ids, order and receive date ranges, amount bounds, invoice number
 * bounds and a sort string.
 */
package com.zenronix.fsc.settle.dao.vo;

import java.math.BigDecimal;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import java.io.Serializable;

import lombok.Data;

@Data
public class SaleOrderInfoVO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String applyNoOfItem;

    private String orderBy;

    private Long purchaseOrderId;

    private Long orderId;

    private List<Long> seqList;

    private Long operUnitNo;

    private List<String> sourceList;

    private String isExecute;

    private String applyNo;

    private Long inspectionId;

    private String orderStatus;

    private List<Long> inspectionIdList;

    private String source;

    private Date orderDateEnd;

    private List<String> saleOrderCodeList;

    private List<String> applyNoList;

    private List<Long> planUserIds;

    private Date beginRecvDate;

    private Date endRecvDate;

    private String saleOrderNameLike;

    private List<String> itemStatusNotIn;

    private Long purchaseProjectId;

    private String saleOrderCode;

    /**
     * supplierNo is a String here while SaleOrderInfo holds it as a Long, so copying between the
     * two needs a conversion.
     */
    private String supplierNo;

    private String purchaserName;

    private BigDecimal minOrderAmt;

    private BigDecimal maxOrderAmt;

    private Date orderDateStart;

    /**
     * The invoice number bounds are Strings, and String compareTo orders "9" after "10".
     */
    private String invoiceNoStart;

    private String invoiceNoEnd;
}
