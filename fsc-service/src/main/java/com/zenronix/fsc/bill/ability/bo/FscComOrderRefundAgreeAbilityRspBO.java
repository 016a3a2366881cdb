/*
 * Response to the refund-agree request that adds no fields beyond FscRspBaseBO.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

@Data
public class FscComOrderRefundAgreeAbilityRspBO extends FscRspBaseBO{

    private static final long serialVersionUID = 63210778759546689L;
}
