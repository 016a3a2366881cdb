/*
 * Lombok bean that serves both as a sale item record and as a filter. It holds ids, quantities and
 * amounts with their applied values, item statuses with old values, lock counters, id lists, min
 * and max bounds, an order date range, prices, rates and party names.
 */
package com.zenronix.fsc.settle.dao.vo;

import com.zenronix.fsc.settle.dao.po.StocksDetail;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import java.io.Serializable;

import lombok.Data;

@Data
public class SaleItemInfoVO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String applyNo;

    private Long paySeq;

    private Long purchaseOrderId;

    private Long inspectionId;

    private String purchaseItemNo;

    private BigDecimal quantity;

    private Long skuId;

    private Long itemNo;

    private Long orderId;

    private Long purchaseNo;

    private Long operUnitNo;

    private String itemStatus;

    private String payItemStatus;

    private String skuName;

    private Long seq;

    /**
     * refundLock and oldLockCount are boxed Integers, so any arithmetic on them must handle null
     * first.
     */
    private Integer refundLock;

    private BigDecimal amount;

    private BigDecimal payQuantity;

    private String saleItemApplyInfoStatus;

    private List<Long> inspectionIdList;

    /**
     * This field is declared as ArrayList, not List, so the setter accepts only an ArrayList or a
     * subclass. A list from List.of or Arrays.asList has to be copied into one first.
     */
    private ArrayList<Long> itemNoList;

    private List<Long> seqList;

    private BigDecimal quantityApplied;

    private BigDecimal amountApplied;

    private List<String> itemStatusNotIn;

    private List<String> applyNoList;

    private BigDecimal taxRate;

    private String saleOrderCode;

    /**
     * No check keeps the Min fields at or below the Max fields, and any of them may be null.
     */
    private BigDecimal applyAmountMin;

    private BigDecimal applyAmountMax;

    private Date orderDateBegin;

    private Date orderDateEnd;

    private BigDecimal orderAmtMin;

    private BigDecimal orderAmtMax;

    private String orderBy;

    private BigDecimal saleUnitPrice;

    private String purchaseName;

    private Long purchaseProjectId;

    private String operUnitName;

    private Long supplierNo;

    private String supplierName;

    private BigDecimal settleRate;

    private BigDecimal quantityApply;

    private Integer oldLockCount;

    private String oldItemStatus;
}
