/*
 * Response holding a yes/no merchant flag, false unless set, alongside the inherited base response
 * fields.
 */
package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Equality also compares inherited base fields.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class FscSupplierMerchantCheckAbilityRspBO extends FscRspBaseBO {
    private static final long serialVersionUID = -1109827812534863299L;

    /**
     * true 是 false 否
     */
    private boolean merchant = false;
}
