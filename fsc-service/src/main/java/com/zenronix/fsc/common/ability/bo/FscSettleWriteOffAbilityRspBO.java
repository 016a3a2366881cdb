/*
 * Paged response of FscSettleWriteOffPO rows plus a Boolean flag, a code string and an untyped
 * Object; equality compares that Object using its own equals.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscRspPageBaseBO;
import com.zenronix.fsc.po.FscSettleWriteOffPO;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscSettleWriteOffAbilityRspBO extends FscRspPageBaseBO<FscSettleWriteOffPO> {

    private static final long serialVersionUID = 1L;

    private Boolean flag;

    private String code;

    private Object t;
}
