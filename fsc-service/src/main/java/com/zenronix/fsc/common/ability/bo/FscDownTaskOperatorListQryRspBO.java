/*
 * Paged response listing an employee's download tasks, each row typed as FscDownTaskOperatorBO
 * through the generic base.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscRspPageBaseBO;
import lombok.Data;

/**
 * 【下载任务中心】员工下载任务列表查询
 *
 */
@Data
public class FscDownTaskOperatorListQryRspBO extends FscRspPageBaseBO<FscDownTaskOperatorBO> {
    private static final long serialVersionUID = -2514243994729549904L;

}
