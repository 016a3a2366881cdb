/*
 * Input for cancelling claim changes, given as a list of change ids.
 */
package com.zenronix.fsc.common.busi.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;

import java.util.List;

@Data
public class FscClaimChangeCancelBusiReqBO extends FscReqBaseBO {

    private List<Long> changeId;
}
