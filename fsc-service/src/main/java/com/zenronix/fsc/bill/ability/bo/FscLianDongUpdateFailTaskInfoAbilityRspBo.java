/*
 * Empty response for updating failed task info, with all fields coming from FscRspBaseBO.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

@Data
public class FscLianDongUpdateFailTaskInfoAbilityRspBo extends FscRspBaseBO {
}
