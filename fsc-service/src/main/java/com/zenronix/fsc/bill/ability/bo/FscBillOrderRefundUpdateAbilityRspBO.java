/*
 * Response adding only a serialVersionUID constant to what FscRspBaseBO provides.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

@Data
public class FscBillOrderRefundUpdateAbilityRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = 652430778759546689L;
}
