/*
 * Response adding no fields to those inherited from its base.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

@Data
public class FscNewYcUpdateCashAbilityRspBO extends FscRspBaseBO {
}
