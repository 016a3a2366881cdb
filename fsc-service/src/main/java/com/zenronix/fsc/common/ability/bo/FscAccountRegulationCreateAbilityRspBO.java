/*
 * Empty response for the regulation create call; any result travels in fields inherited from
 * FscRspBaseBO.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

/**
 * 调账申请Bo-出参
 */
@Data
public class FscAccountRegulationCreateAbilityRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = -7337536918416774396L;
}
