/*
 * Paged response whose entries are SystemBusiLogBO records, answering the business log list query.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscRspPageBaseBO;
import lombok.Data;

@Data
public class FscQrySystemBusiLogListAbilityRspBO extends FscRspPageBaseBO<SystemBusiLogBO> {

    private static final long serialVersionUID = -4280010880338799848L;
}
