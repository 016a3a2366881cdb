/*
 * Response bean that adds no fields beyond those of its base response type.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

@Data
public class FscLianDongUpdateReceivableUserNameAbilityRspBo extends FscRspBaseBO {
}
