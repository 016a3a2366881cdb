/*
 * Response for the bill date check, adding one flag to the base response fields.
 */
package com.zenronix.fsc.bill.atom.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

import lombok.Data;

@Data
public class FscCheckBillDateAtomRspBO extends FscRspBaseBO {
    private static final long serialVersionUID = -2512311792789230584L;

    /**
     * Primitive boolean, so it is false until set, and Lombok names its getter isCheckFlag.
     */
    private boolean checkFlag;
}
