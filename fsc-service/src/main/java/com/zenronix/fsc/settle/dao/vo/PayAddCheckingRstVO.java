/*
 * Lombok bean combining order, payment and settlement data for one checking result: several dates,
 * ids, order and paid amounts, a same-amount total and count, and status strings.
 */
package com.zenronix.fsc.settle.dao.vo;

import java.math.BigDecimal;
import java.util.Date;

import java.io.Serializable;

import lombok.Data;

@Data
public class PayAddCheckingRstVO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Date settleDate;

    private String orderId;

    private BigDecimal orderAmt;

    private BigDecimal payAmt;

    private BigDecimal orderPaySameAmt;

    private Long orderPaySameCount;

    /**
     * checkingRst is a primitive char, so it defaults to char 0 and can never be null, unlike the
     * String checkingRst in PayCheckingRstVO.
     */
    private char checkingRst;

    private String paymentStatus;

    private String orderNo;

    private Date payDate;

    private Date transTime;

    private Long operUnitNo;

    private String inquiryNo;

    private Date orderDate;

    private Long supplierId;

    private String payPass;

    private Date merDate;

    private String transState;
}
