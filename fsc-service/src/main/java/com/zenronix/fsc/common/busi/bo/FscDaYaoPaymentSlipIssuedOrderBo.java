/*
 * Order-level counterpart of the statement payment slip: the same money, amount, time and method
 * fields, but keyed by mallOrderNo with PayOrderBo detail rows.
 */
package com.zenronix.fsc.common.busi.bo;

import java.math.BigDecimal;
import java.util.List;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscDaYaoPaymentSlipIssuedOrderBo implements Serializable {

    private static final long serialVersionUID = 1L;

    private String mallMoneyNo;

    private BigDecimal amount;

    private BigDecimal orderAmount;

    private String receivedTime;

    private String settlementMethod;

    private String paymentMethod;

    private String fileUrl;

    private String mallOrderNo;

    private List<PayOrderBo> dtlList;
}
