/*
 * Response type extending FscRspBaseBO with nothing added besides a serialVersionUID.
 */
package com.zenronix.fsc.common.busi.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

@Data
public class FscPushYcPayBillBusiRspBO extends FscRspBaseBO {

	private static final long serialVersionUID = -5171163882145385691L;
}
