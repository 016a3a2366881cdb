/*
 * Response that adds nothing to FscRspBaseBO except its own serialVersionUID.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

@Data
public class FscBillOrderItemRhMatchAbilityRspBO extends FscRspBaseBO {
    private static final long serialVersionUID = 9067430778759546689L;
}
