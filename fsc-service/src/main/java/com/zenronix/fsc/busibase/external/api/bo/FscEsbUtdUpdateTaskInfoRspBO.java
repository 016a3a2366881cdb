/*
 * Response bean with task ids and a second list of document ids whose tasks still need querying;
 * equals and hashCode include inherited FscRspBaseBO fields.
 */
package com.zenronix.fsc.busibase.external.api.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

/**
 * 获取UTD任务响应BO
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class FscEsbUtdUpdateTaskInfoRspBO extends FscRspBaseBO {
    /**
     * 任务Id
     */
    private List<String> taskIds;
    /**
     * 需要查询任务的单据Id
     */
    private List<String> tobeQueriedTaskIds;

    private static final long serialVersionUID = 3417942536396899754L;
}
