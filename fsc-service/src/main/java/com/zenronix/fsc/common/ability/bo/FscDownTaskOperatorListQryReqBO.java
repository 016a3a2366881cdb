/*
 * Paged request for listing an employee's download tasks; only the inherited paging and base
 * fields are sent.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscReqPageBaseBO;
import lombok.Data;

/**
 * 【下载任务中心】员工下载任务列表查询
 *
 */
@Data
public class FscDownTaskOperatorListQryReqBO extends FscReqPageBaseBO {
    private static final long serialVersionUID = -7337553538416774396L;

}
