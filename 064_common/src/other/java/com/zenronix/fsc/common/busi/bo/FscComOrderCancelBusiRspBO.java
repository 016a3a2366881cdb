/*
 * Adds no fields; instances carry only state defined in FscRspBaseBO.
 */
package com.zenronix.fsc.common.busi.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

@Data
public class FscComOrderCancelBusiRspBO extends FscRspBaseBO {

}
