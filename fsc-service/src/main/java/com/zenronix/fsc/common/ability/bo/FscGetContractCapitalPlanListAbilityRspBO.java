/*
 * Response typed on FscRspPageBaseBO with FscGetContractCapitalPlanListBo elements; adds no
 * fields.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscRspPageBaseBO;
import lombok.Data;

@Data
public class FscGetContractCapitalPlanListAbilityRspBO extends FscRspPageBaseBO<FscGetContractCapitalPlanListBo>{
    private static final long serialVersionUID = 8316003834562070039L;
}
