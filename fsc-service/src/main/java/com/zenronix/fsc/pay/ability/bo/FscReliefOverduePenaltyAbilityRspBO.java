/*
 * Response for overdue penalty relief, adding no fields beyond the shared response base.
 */
package com.zenronix.fsc.pay.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

@Data
public class FscReliefOverduePenaltyAbilityRspBO extends FscRspBaseBO {

}
