/*
 * Paged response typed with FscComPayLogBo rows; all of its state comes from FscRspPageBaseBO,
 * which equals and hashCode also compare.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscRspPageBaseBO;
import com.zenronix.fsc.bo.FscComPayLogBo;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscAccountPayDetailListQueryAbilityRspBO extends FscRspPageBaseBO<FscComPayLogBo> {

    private static final long serialVersionUID = 1L;
}
