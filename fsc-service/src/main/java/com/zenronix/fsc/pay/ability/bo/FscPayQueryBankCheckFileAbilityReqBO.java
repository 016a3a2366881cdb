/*
 * Request for the bank check file query, adding no fields beyond FscReqBaseBO.
 */
package com.zenronix.fsc.pay.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;

import lombok.Data;
import lombok.ToString;

@Data
@ToString
public class FscPayQueryBankCheckFileAbilityReqBO extends FscReqBaseBO {
    private static final long serialVersionUID = -7765269996288680247L;

}
