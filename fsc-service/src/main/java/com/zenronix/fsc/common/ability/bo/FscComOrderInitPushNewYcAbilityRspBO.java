/*
 * Response to the pre-settlement push request; it adds no fields to the inherited base response.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

/**
 * @Description: 通用-初始化或补充付款管控推送新的预结算 订单响应参数 BO
 */
@Data
public class FscComOrderInitPushNewYcAbilityRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = 906324159546689L;
}
