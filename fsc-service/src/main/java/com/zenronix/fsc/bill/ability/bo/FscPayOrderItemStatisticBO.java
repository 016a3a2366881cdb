/*
 * Holds one row of the payment-order statistics list. It links a payment order to its settlement
 * order, mall sub-order and external order, with their amounts as BigDecimal. Most fields carry an
 * Excel annotation naming a column; bankCheckId and the tenant fields carry none. Lombok generates
 * accessors, toString, equals and hashCode over all fields.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.util.poi.Excel;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 付款单统计列表对象
 *
 */
@Getter
@Setter
@ToString
@EqualsAndHashCode
public class FscPayOrderItemStatisticBO implements Serializable {
    private static final long serialVersionUID = 3547232167422032543L;
    /**
     * Has no Excel annotation, so it gets no column name.
     */
    private String bankCheckId;

    @Excel(name = "可提现金额")
    private BigDecimal usableAmount;

    @Excel(name = "付款单号")
    private String payOrderNo;

    @Excel(name = "付款金额")
    private BigDecimal payTotalCharge;

    @Excel(name = "结算单号")
    private String orderNo;

    @Excel(name = "结算单金额")
    private BigDecimal totalCharge;

    /**
     * Lombok derives the accessors getEOrderNo and setEOrderNo from this name.
     */
    @Excel(name = "e购商城子单号")
    private String eOrderNo;

    @Excel(name = "订单金额")
    private BigDecimal orderTotalCharge;

    @Excel(name = "供应商名称")
    private String supplierName;

    @Excel(name = "外部订单号")
    private String extOrderNo;

    @Excel(name = "下单公司")
    private String createOrderCompanyName;

    /**
     * Held as a String, so its format is whatever the caller sets.
     */
    @Excel(name = "核销时间")
    private String writeOffTime;



    private Long sysTenantId;
    private String sysTenantName;

}
