/*
 * Response that adds an fscOrderId to the base response fields.
 */
package com.zenronix.fsc.bill.atom.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

@Data
public class FscBillOrderRefundChangeAtomRspBO extends FscRspBaseBO {
    private Long fscOrderId;
}
