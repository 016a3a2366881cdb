/*
 * Response for refreshing payment logs; it declares no fields beyond the inherited base response.
 */
package com.zenronix.fsc.common.busi.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

@Data
public class FscAccountPayLogRefreshBusiRspBO extends FscRspBaseBO {


	private static final long serialVersionUID = 2278221026874760852L;
}
