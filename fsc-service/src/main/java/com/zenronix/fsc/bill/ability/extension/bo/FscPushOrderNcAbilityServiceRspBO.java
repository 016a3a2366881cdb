/*
 * Response adding no fields; all its state comes from the inherited base response.
 */
package com.zenronix.fsc.bill.ability.extension.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

@Data
public class FscPushOrderNcAbilityServiceRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = 2984579894521237934L;
}
