/*
 * Request wrapping a list of FscClaimCreateNewYCCashAbilityBO entries, which equals compares
 * element by element, together with the base request fields.
 */
package com.zenronix.fsc.common.ability.bo;

import java.util.List;
import com.zenronix.fsc.base.FscReqBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscClaimCreateNewYCCashAbilityReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = 1L;

    private List<FscClaimCreateNewYCCashAbilityBO> infoBos;
}
