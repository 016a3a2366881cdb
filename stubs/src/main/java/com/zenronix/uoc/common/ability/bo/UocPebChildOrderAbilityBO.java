/*
 * Stand-in for UocPebChildOrderAbilityBO of the platform's uoc service (not served by any registry):
 * a plain data class with the members this program uses.
 */
package com.zenronix.uoc.common.ability.bo;

import java.math.BigDecimal;
import java.util.List;

import java.io.Serializable;

import lombok.Data;

@Data
public class UocPebChildOrderAbilityBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private List<UocPebOrderItemAbilityBO> orderItemList;

    private String orderId;

    private String purName;

    private String purNo;

    private String paymentDays;

    private String tradeMode;

    private String purAccount;

    private String purAccountName;

    private String saleFeeMoney;

    private BigDecimal downTotalLeaveInvoiceAmt;

    private String purchaseFeeMoney;

    private BigDecimal upTotalLeaveInvoiceAmt;

    private String operatorId;

    private String operatorName;

    private String operationNo;

    private String supplierNo;
}
