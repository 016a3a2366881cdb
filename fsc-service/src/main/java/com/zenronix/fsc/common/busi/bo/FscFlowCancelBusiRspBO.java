/*
 * Response for a process cancellation, adding a list of cancelled task infos to the shared base
 * response.
 */
package com.zenronix.fsc.common.busi.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import com.zenronix.fsc.bo.FscTaskInfoBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

/**
 * @功能说明 流程取消返回返回BO
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class FscFlowCancelBusiRspBO  extends FscRspBaseBO {

    /**
     * The task list stays null until set, and Lombok equality also compares the base response
     * fields.
     */
    private static final long serialVersionUID = -8354616772619661282L;
    /*** 撤销任务列表 */
    private List<FscTaskInfoBO> cancelTaskInfos;
}
