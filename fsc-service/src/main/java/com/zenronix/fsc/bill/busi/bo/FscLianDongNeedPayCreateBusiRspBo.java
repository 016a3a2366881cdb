/*
 * Empty response; its content is whatever FscRspBaseBO defines.
 */
package com.zenronix.fsc.bill.busi.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

@Data
public class FscLianDongNeedPayCreateBusiRspBo extends FscRspBaseBO {
}
