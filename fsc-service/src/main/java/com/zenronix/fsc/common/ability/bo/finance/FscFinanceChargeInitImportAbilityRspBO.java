/*
 * A response type with no fields of its own; it carries only what FscRspBaseBO defines.
 */
package com.zenronix.fsc.common.ability.bo.finance;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

@Data
public class FscFinanceChargeInitImportAbilityRspBO extends FscRspBaseBO {
    private static final long serialVersionUID = 245610778759546689L;
}
