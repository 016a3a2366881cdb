/*
 * Empty response type whose fields all come from FscRspBaseBO.
 */
package com.zenronix.fsc.bill.busi.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

@Data
public class FscLianDongUpdateFailTaskInfoBusiRspBo extends FscRspBaseBO {
}
