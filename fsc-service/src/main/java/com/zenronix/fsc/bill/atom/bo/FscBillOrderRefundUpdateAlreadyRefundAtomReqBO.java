/*
 * Request that carries only the id of the refund to update.
 */
package com.zenronix.fsc.bill.atom.bo;

import lombok.Data;

import java.io.Serializable;

@Data
public class FscBillOrderRefundUpdateAlreadyRefundAtomReqBO implements Serializable {
    private Long refundId;
}
