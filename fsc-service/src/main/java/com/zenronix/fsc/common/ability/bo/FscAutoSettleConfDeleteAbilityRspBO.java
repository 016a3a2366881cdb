/*
 * Response for deleting an auto-settlement scheme; it adds no fields to its inherited base
 * response.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

/**
 * @Description 自动结算方案删除能力接口响应消息BO
 */
@Data
public class FscAutoSettleConfDeleteAbilityRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = -5624467234675742983L;
}
