/*
 * Response for creating or editing an auto-settlement scheme; it adds nothing to the inherited
 * base response.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

/**
 * @Description 自动结算方案新增/编辑能力接口响应消息BO
 */
@Data
public class FscAutoSettleConfSaveAbilityRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = 6455703924050766585L;
}
