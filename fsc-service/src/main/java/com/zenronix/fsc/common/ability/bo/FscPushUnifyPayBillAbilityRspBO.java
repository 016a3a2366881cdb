/*
 * Response for the payment-bill push. It declares no fields of its own beyond what FscRspBaseBO
 * carries.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

/**
 * 统一结算推送付款单到共享 出参
 */
@Data
public class FscPushUnifyPayBillAbilityRspBO extends FscRspBaseBO {
    private static final long serialVersionUID = -7337553538416774396L;

}
