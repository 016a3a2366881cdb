/*
 * Response for the bank-item check task, with no fields of its own beyond those inherited from
 * FscRspBaseBO.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@Data
@EqualsAndHashCode(callSuper = false)
@ToString
public class FscCheckBankItemToEsTaskAbilityRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = -3803261329013066960L;
}
