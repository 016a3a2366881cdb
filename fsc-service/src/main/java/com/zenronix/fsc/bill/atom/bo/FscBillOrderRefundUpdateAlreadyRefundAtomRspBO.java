/*
 * Response that adds no fields to its base response type.
 */
package com.zenronix.fsc.bill.atom.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

@Data
public class FscBillOrderRefundUpdateAlreadyRefundAtomRspBO extends FscRspBaseBO {
}
