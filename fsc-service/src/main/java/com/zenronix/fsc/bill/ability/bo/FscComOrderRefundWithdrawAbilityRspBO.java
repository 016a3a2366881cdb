/*
 * Response for a refund withdrawal that adds no fields of its own and carries only what the
 * response base class defines.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

/**
 * 订单退款撤回
 *
 */
@Data
public class FscComOrderRefundWithdrawAbilityRspBO extends FscRspBaseBO {


    private static final long serialVersionUID = 9531778759546689L;
}
