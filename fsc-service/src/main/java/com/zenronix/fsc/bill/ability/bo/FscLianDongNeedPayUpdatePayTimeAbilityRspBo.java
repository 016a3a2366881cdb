/*
 * Response for the pay-time update, adding no fields to its base class.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

@Data
public class FscLianDongNeedPayUpdatePayTimeAbilityRspBo extends FscRspBaseBO {

}
