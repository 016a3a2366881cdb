/*
 * Filter for a paged system business log query: page settings from FscReqPageBaseBO, plus the log
 * flag, business object ID and type, business type and delete flag, all boxed and nullable.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscReqPageBaseBO;
import lombok.Data;

@Data
public class FscQrySystemBusiLogListAbilityReqBO extends FscReqPageBaseBO {

    private static final long serialVersionUID = 7600716034359249871L;

    /**
     * 日志标识
     */
    private Integer logFlag;

    /**
     * 业务对象ID
     */
    private Long busiObjId;

    /**
     * 业务对象类型
     */
    private Integer busiObjType;

    /**
     * 业务类型
     */
    private Integer busiType;

    /**
     * 删除标志
     */
    private Integer delFlag;

}
