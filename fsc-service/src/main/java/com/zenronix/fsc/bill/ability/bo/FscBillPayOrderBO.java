/*
 * A serializable row for one pay order: payAmount, orderNo and fscOrderId, with orderType and
 * orderState each kept beside its own Str text field. FscBillPayRefundDetailAbilityRspBO lists
 * these rows as payOrderInfo.
 */
package com.zenronix.fsc.bill.ability.bo;

import java.math.BigDecimal;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscBillPayOrderBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private BigDecimal payAmount;

    private String orderNo;

    private String orderType;

    private Long fscOrderId;

    private String shouldPayMethodStr;

    private String orderState;

    private String orderTypeStr;

    private String orderStateStr;
}
