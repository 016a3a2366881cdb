/*
 * Base response plus one merchant flag, which starts as false so an unset flag never reads as
 * null.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscSupplierMerchantCheckAbilityRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = -1109827812534863299L;

    private Boolean merchant = false;
}
