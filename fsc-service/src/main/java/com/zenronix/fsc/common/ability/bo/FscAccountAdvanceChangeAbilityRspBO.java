/*
 * Response to a freeze or release request; it adds no fields to the inherited base response.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

/**
 * 冻结/解冻先享后付额度能力
 */
@Data
public class FscAccountAdvanceChangeAbilityRspBO extends FscRspBaseBO {

	private static final long serialVersionUID = 2514430778759546689L;
}
