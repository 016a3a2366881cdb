/*
 * Empty response for the confirm request; any outcome travels only in fields inherited from the
 * base response.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

/**
 * 功能描述：调整金额或调整状态确认
 * ===============================
 */
@Data
public class FscClaimChangeConfirmAbilityRspBO extends FscRspBaseBO {


    private static final long serialVersionUID = 5932730778759546689L;
}
