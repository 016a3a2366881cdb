/*
 * Paged response whose items are FscBillMailBO, inheriting every other field from
 * FscRspPageBaseBO.
 */
package com.zenronix.fsc.ability.api.bo;

import com.zenronix.fsc.base.FscRspPageBaseBO;
import com.zenronix.fsc.bo.FscBillMailBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscBillMailListQryAbilityRspBO extends FscRspPageBaseBO<FscBillMailBO> {

    private static final long serialVersionUID = 1L;
}
