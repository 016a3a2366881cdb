/*
 * Filter values for a paged system business log query; every field is a boxed type and may be
 * null.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscReqPageBaseBO;
import lombok.Data;

@Data
public class FscQrySystemBusiLogListAbilityReqBO extends FscReqPageBaseBO {

    private static final long serialVersionUID = 7600716034359249871L;

    private Integer logFlag;

    private Long busiObjId;

    private Integer busiObjType;

    private Integer busiType;

    private Integer delFlag;

}
