/*
 * Response from the bank check file query, carrying only what FscRspBaseBO defines.
 */
package com.zenronix.fsc.pay.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

import lombok.Data;
import lombok.ToString;

@Data
@ToString
public class FscPayQueryBankCheckFileAbilityRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = -3816619589644754489L;

}
