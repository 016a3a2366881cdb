/*
 * Groups one order's contract and refund view: buyer fields, a list of contract details with a
 * joined code string and total charge, a list of refunds with currency and refund total, and a
 * payment method code with its label.
 */
package com.zenronix.fsc.bo;

import java.math.BigDecimal;
import java.util.List;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscComContractOrderListBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String buynerNo;

    private String buynerName;

    private String exportBuyer;

    private List<FscComOrderListDetailContractBO> contractInfoList;

    private String contractOrderCodeStr;

    private BigDecimal contractTotalCharge;

    private Long fscOrderId;

    private List<FscComContractRefundBO> refundList;

    private String exportRefundNo;

    private String currency;

    private BigDecimal totalRefundAmount;

    private Integer paymentMethod;

    private String paymentMethodStr;
}
