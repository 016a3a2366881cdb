/*
 * Response object for the engine call: alongside the inherited base response fields it carries
 * only the rule result as JSON.
 */
package com.zenronix.fsc.busibase.external.api.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscVirgoEngineAtomServiceRspBo extends FscRspBaseBO {
    private static final long serialVersionUID = -1163597575631191564L;
    // 规则执行结果，json字符串
    private String busiRuleExecResult;
}
