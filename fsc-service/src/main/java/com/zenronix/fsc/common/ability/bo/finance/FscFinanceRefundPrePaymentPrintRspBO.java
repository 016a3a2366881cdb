/*
 * Print response for a refund prepayment, returning the refund number, a print URL and an
 * in-memory byte stream of the output.
 */
package com.zenronix.fsc.common.ability.bo.finance;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.io.ByteArrayOutputStream;

/**
 * equals and hashCode include the inherited response fields because callSuper is true.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class FscFinanceRefundPrePaymentPrintRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = 100000000575026039L;
    private String  printUrl;
    private String refundNo;

    private ByteArrayOutputStream byteArrayOutputStream;
}
