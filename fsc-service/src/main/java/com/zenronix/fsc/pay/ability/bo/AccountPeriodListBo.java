/*
 * Serializable row for an account-period list, holding an order's number and id, the amount to pay
 * and the merchant's name; Lombok's @Data generates its getters, setters, equals, hashCode and
 * toString.
 */
package com.zenronix.fsc.pay.ability.bo;

import com.zenronix.utils.generatedoc.annotation.DocField;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

@Data
public class AccountPeriodListBo implements Serializable {

    private static final long serialVersionUID = 7569517390341365567L;
    @DocField(value = "订单编号")
    private String objectNo;

    @DocField(value = "订单id")
    private Long orderId;

    /**
     * BigDecimal keeps the payment amount exact in decimal, without binary floating-point
     * rounding.
     */
    @DocField(value = "付款金额")
    private BigDecimal shouldPayAmount;

    @DocField(value = "商家名称")
    private String payeeName;
}
