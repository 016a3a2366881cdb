/*
 * Request body with only a serialVersionUID; all data and equality come from the base request
 * class.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscRecvClaimChangeDeleteAbilityReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = 1L;
}
