/*
 * Response for the finance bill fallback service, adding no fields to the inherited base response.
 */
package com.zenronix.fsc.common.busi.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

@Data
public class FscFinanceBillFallbackServiceExtRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = 2422430778759546689L;
}
