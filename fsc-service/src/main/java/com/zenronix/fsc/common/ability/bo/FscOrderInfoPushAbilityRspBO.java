/*
 * Response for the order push call with no fields of its own; it returns only what FscRspBaseBO
 * holds.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

@Data
public class FscOrderInfoPushAbilityRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = -1159640993689864407L;

}
