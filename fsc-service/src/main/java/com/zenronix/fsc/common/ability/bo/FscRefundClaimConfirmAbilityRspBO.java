/*
 * Response for refund claim confirmation; it adds no fields to the inherited base response.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

@Data
public class FscRefundClaimConfirmAbilityRspBO extends FscRspBaseBO {
    private static final long serialVersionUID = -531538416774396L;

}
