/*
 * Empty response whose fields all come from FscRspBaseBO.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

@Data
public class FscContractPushFailTaskAbilityRspBO extends FscRspBaseBO {

}
