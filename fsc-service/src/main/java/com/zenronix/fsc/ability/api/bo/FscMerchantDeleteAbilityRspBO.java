/*
 * Merchant deletion response that adds no fields, so the outcome travels only in the base response
 * fields.
 */
package com.zenronix.fsc.ability.api.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscMerchantDeleteAbilityRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = 1L;
}
