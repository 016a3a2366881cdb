/*
 * Empty response type; every field it exposes comes from FscRspBaseBO.
 */
package com.zenronix.fsc.pay.busi.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

@Data
public class FscPenaltyShouldPayCreateBusiRspBO extends FscRspBaseBO {
}
