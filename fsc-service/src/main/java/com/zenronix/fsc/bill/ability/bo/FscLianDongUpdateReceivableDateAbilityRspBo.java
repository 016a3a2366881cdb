/*
 * Empty response for the receivable date update, with all fields coming from FscRspBaseBO.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

@Data
public class FscLianDongUpdateReceivableDateAbilityRspBo extends FscRspBaseBO {
}
