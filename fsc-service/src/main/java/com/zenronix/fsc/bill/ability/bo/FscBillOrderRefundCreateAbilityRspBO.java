/*
 * Response adding no field to FscRspBaseBO apart from its own fixed serialVersionUID.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

@Data
public class FscBillOrderRefundCreateAbilityRspBO extends FscRspBaseBO {
    private static final long serialVersionUID = 632130778759546689L;

}
