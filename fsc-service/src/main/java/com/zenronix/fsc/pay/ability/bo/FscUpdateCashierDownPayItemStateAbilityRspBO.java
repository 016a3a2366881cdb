/*
 * Response for the state update, adding no fields to the base response.
 */
package com.zenronix.fsc.pay.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

@Data
public class FscUpdateCashierDownPayItemStateAbilityRspBO extends FscRspBaseBO {
}
