/*
 * Response object that adds no fields of its own, so all its content comes from the inherited base
 * class.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

@Data
public class FscOrderInfoPushAbilityRspBO extends FscRspBaseBO {
    private static final long serialVersionUID = -1159640993689864407L;

}
