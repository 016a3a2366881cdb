/*
 * Request for a purchaser credit balance query, declaring no fields beyond those inherited from
 * FscReqBaseBO.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;

@Data
public class FscPurCreditBalanceQueryAbilityReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = 5321553538416774396L;

}
