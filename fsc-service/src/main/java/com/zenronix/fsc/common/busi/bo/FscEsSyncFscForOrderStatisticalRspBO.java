/*
 * Response for the order statistics sync, adding no fields beyond the inherited base response.
 */
package com.zenronix.fsc.common.busi.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

@Data
public class FscEsSyncFscForOrderStatisticalRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = 5317430778759546689L;

}
