/*
 * Response for both push operations, declaring no fields beyond the base response.
 */
package com.zenronix.fsc.bill.atom.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

import lombok.Data;

@Data
public class FscPushNcAtomRspBO extends FscRspBaseBO {
    private static final long serialVersionUID = -8575351622919635649L;

}
