/*
 * Request for the automatic payment-bill push. It declares no fields, so only what FscReqBaseBO
 * carries is sent.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;

/**
 * 统一结算自动推送付款单到共享 入参
 */
@Data
public class FscPushUnifyPayBillAutoAbilityReqBO extends FscReqBaseBO {
    private static final long serialVersionUID = -2982153032304258389L;

}
