/*
 * Response for overdue-penalty relief; declares nothing beyond its base type.
 */
package com.zenronix.fsc.pay.busi.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

@Data
public class FscReliefOverduePenaltyBusiRspBO extends FscRspBaseBO {
}
