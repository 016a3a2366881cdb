/*
 * Paged request with no fields of its own; all its state and equality come from FscReqPageBaseBO.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscReqPageBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscWriteOffListPageAbilityReqBO extends FscReqPageBaseBO {

    private static final long serialVersionUID = 1L;
}
