/*
 * Extends the base response with the tasks cancelled at the current stage of the flow.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import com.zenronix.fsc.bo.FscTaskInfoBO;
import lombok.Data;

import java.util.List;

@Data
public class FscFlowCancelRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = 7400041515196372887L;
    /** 当前阶段撤单任务 **/
    private List<FscTaskInfoBO> cancelTaskInfos;
}
