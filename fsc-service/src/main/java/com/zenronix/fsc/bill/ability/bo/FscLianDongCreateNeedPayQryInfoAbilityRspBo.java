/*
 * Response that adds no fields; all its content comes from the inherited base response.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

@Data
public class FscLianDongCreateNeedPayQryInfoAbilityRspBo extends FscRspBaseBO {
}
