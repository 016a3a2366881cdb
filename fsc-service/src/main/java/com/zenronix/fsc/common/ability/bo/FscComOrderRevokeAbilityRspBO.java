/*
 * Response to revoking orders, with no fields beyond the inherited base response.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

@Data
public class FscComOrderRevokeAbilityRspBO extends FscRspBaseBO {
    private static final long serialVersionUID = 1397781928698956490L;
}
