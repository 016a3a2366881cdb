/*
 * Response adding no fields of its own to the inherited response base.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

@Data
public class FscLianDongAddTaskInfoAbilityRspBo extends FscRspBaseBO {
}
