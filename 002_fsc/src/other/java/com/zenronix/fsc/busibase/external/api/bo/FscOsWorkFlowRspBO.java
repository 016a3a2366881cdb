/*
 * Response for a workflow lookup; findFlag starts as true, so a result counts as found unless a
 * caller sets it to false.
 */
package com.zenronix.fsc.busibase.external.api.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscOsWorkFlowRspBO extends FscRspBaseBO {
    private static final long serialVersionUID = 2603906094279052500L;
    //是否查询到流程 true：查询到，false：查询不到
    private Boolean findFlag = true;
}
