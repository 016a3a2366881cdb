/*
 * Response type with no fields of its own, so callers read only the inherited base response
 * fields.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

/**
 * 推送智能审批服务响应对象
 */
@Data
public class FscPushEngTodoAbilityServiceRspBO extends FscRspBaseBO {
    private static final long serialVersionUID = -3479645995174883893L;

}
