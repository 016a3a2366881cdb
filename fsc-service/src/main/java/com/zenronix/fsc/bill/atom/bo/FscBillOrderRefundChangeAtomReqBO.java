/*
 * Request for a refund change, carrying the refund id, operation type, creating user id and the
 * changed amount.
 */
package com.zenronix.fsc.bill.atom.bo;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

@Data
public class FscBillOrderRefundChangeAtomReqBO implements Serializable {
    private Long refundId;
    private Integer operationType;
    private Long createUserId;
    private BigDecimal changeAmt;
}
