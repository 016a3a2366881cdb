/*
 * Serializable request holding a refundId and an fscOrderId, with accessors generated by Lombok.
 */
package com.zenronix.fsc.bill.atom.bo;

import lombok.Data;

import java.io.Serializable;

@Data
public class FscBillOrderRefundUpdateAtomReqBO implements Serializable {

    private Long refundId;

    private Long fscOrderId;
}
