/*
 * Serializable data holder tying an fscOrderId to one sale order, with that order's payable
 * amounts, supplier and purchaser, totals and six spare text fields.
 */
package com.zenronix.fsc.bo;

import com.zenronix.utils.generatedoc.annotation.DocField;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * Lombok generates getters, setters, equals, hashCode and toString over every field, so adding a
 * field changes equality and the printed form.
 */
@Data
public class FscNeedPayRelationBo implements Serializable {
    private Long fscNeedPayRelationId;
    private Long fscOrderId;
    private Long saleOrderId;
    private String saleOrderNo;
    @DocField(value = "订单应付金额（结算前的正负数累加）")
    private BigDecimal orderNeedPayMoney;
    @DocField(value = "订单已付金额（结算前的正负数累加）")
    private BigDecimal orderNeedPayedMoney;
    @DocField(value = "订单待付金额（结算前的正负数累加）")
    private BigDecimal orderNeedPayWaitMoney;
    @DocField(value = "订单待付金额（结算前的正负数累加）")
    private BigDecimal orderNeedWaitPayMoney;
    /**
     * The due date is kept as text, unlike createTime, so nothing here parses or checks its
     * format.
     */
    private String needPayDate;
    private Long supplierId;
    private String supplierName;
    private Long purchaseId;
    private String purchaseName;
    private BigDecimal skuTotalAmount;
    private BigDecimal transTotalAmount;
    private Date createTime;
    private Long orderId;
    private String extends1;
    private String extends2;
    private String extends3;
    private String extends4;
    private String extends5;
    private String extends6;
}
