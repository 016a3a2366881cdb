/*
 * Response bean with no fields of its own; all state comes from FscRspBaseBO.
 */
package com.zenronix.fsc.common.busi.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

@Data
public class FscDealEfficiencyIndexBusiRspBO extends FscRspBaseBO {
}
