/*
 * Response for a paged system business log query, whose page rows are typed as SystemBusiLogBO
 * through its generic base.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscRspPageBaseBO;
import lombok.Data;

@Data
public class FscQrySystemBusiLogListAbilityRspBO extends FscRspPageBaseBO<SystemBusiLogBO> {

    private static final long serialVersionUID = -4280010880338799848L;

}
