/*
 * Response with no fields beyond the base response; it adds only a serialVersionUID.
 */
package com.zenronix.fsc.bill.atom.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

@Data
public class FscBillOrderRefundPayAtomRspBO extends FscRspBaseBO {
    private static final long serialVersionUID = 26510778759546689L;
}
