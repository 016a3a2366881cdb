/*
 * Response for a batch update of deal records; adds nothing to FscRspBaseBO.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

@Data
public class FscUpdateBatchDealRecordRspBO extends FscRspBaseBO {

	private static final long serialVersionUID = -1937365085468677615L;

}
