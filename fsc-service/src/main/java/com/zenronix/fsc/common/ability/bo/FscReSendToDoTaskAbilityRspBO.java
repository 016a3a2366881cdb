/*
 * Response for re-sending to-do tasks; it adds nothing beyond its inherited base response fields.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

@Data
public class FscReSendToDoTaskAbilityRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = 3409867681723881668L;
}
