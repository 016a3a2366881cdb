/*
 * Holds one SKU deduction row that links an adjustment summary to its order, order item and
 * acceptance order, with price, amount, tax rate, unit, quantities and creator; Lombok generates
 * accessors, toString and equality over every field.
 */
package com.zenronix.fsc.bo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * 商品扣款记录
 */
@Getter
@Setter
@ToString
@EqualsAndHashCode
public class FscGoodsDeductionRecordRelBO implements Serializable {
    private static final long serialVersionUID = 3220275546520042962L;
    private Long adjustSummaryRelId;
    private Long adjustSummaryId;
    private Long fscOrderId;
    private Long orderId;
    private Long orderItemId;
    private Long acceptOrderId;
    private Long skuId;
    private String skuName;
    private String skuNo;
    private BigDecimal price;
    private BigDecimal amt;
    private BigDecimal taxRate;
    private String unit;
    private BigDecimal num;
    private BigDecimal deductionNum;
    private Date createDate;
    /**
     * Two extra dates are kept beside createDate; no code here links them to it or checks that
     * start precedes end.
     */
    private Date createDateStart;
    private Date createDateEnd;
    private Long createOperUserId;
    private String createOperUserName;
    private String orderBy;
    private Long sysTenantId;
    private String sysTenantName;
}
