/*
 * Response for the automatic payment-bill push. It extends FscRspBaseBO with a list of settlement
 * IDs.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

import java.util.List;

/**
 * 统一结算自动推送付款单到共享 出参
 */
@Data
public class FscPushUnifyPayBillAutoAbilityRspBO extends FscRspBaseBO {
    private static final long serialVersionUID = 3764355812274400058L;

    /**
     * Settlement IDs reported as failed; null until a setter assigns a list.
     */
    private List<Long> failOrderIdList;
}
