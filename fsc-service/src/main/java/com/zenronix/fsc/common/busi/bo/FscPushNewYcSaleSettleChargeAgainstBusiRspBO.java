/*
 * Response type with no fields beyond those inherited from FscRspBaseBO.
 */
package com.zenronix.fsc.common.busi.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

@Data
public class FscPushNewYcSaleSettleChargeAgainstBusiRspBO extends FscRspBaseBO {


}
