/*
 * Adds no fields of its own, so callers get only the inherited base response fields.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

@Data
public class FscReconciliationDataAbilityRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = -8853669701912745265L;
}
