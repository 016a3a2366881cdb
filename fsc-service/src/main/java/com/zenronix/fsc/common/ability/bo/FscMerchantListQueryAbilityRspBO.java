/*
 * Paged response carrying FscMerchantBO entries through the generic paged base; equality and
 * hashing include the inherited state.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscRspPageBaseBO;
import com.zenronix.fsc.bo.FscMerchantBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscMerchantListQueryAbilityRspBO extends FscRspPageBaseBO<FscMerchantBO> {

    private static final long serialVersionUID = 1L;
}
