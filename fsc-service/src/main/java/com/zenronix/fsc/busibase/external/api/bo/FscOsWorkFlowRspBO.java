/*
 * Response extending FscRspBaseBO with a single findFlag result.
 */
package com.zenronix.fsc.busibase.external.api.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscOsWorkFlowRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = 2603906094279052500L;

    /**
     * Starts as false rather than null, so a response that never sets it reads as false.
     */
    private Boolean findFlag = false;
}
