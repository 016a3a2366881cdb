/*
 * Stand-in for UocWxReconciliationRspBO of the platform's order centre (uoc) (not served by any registry):
 * the data class with the fields this program uses.
 */
package com.zenronix.uoc.common.ability.bo;

import java.math.BigDecimal;
import java.util.List;

import java.io.Serializable;

import lombok.Data;

@Data
public class UocWxReconciliationRspBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String respCode;

    private String respDesc;

    private List<UocWxReconciliationRspBO> orderInfo;

    private Long ygOrderId;

    private BigDecimal ygOrderAmount;

    private BigDecimal ygAmountOfOrdersDue;

    private BigDecimal ygRefundAmount;

    private BigDecimal ygNoTaxFee;

    private BigDecimal ygNoTotalTaxFee;

    private String ygOrderNo;

    private String tax;

    private Long shouldPayId;
}
