/*
 * Paged query response for auto-settlement schemes; the generic base class types each page row as
 * FscAutoSettleConfInfoBO.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscRspPageBaseBO;
import lombok.Data;

/**
 * @Description 自动结算方案分页列表查询能力接口响应消息BO
 */
@Data
public class FscAutoSettleConfQryPageAbilityRspBO extends FscRspPageBaseBO<FscAutoSettleConfInfoBO> {

    private static final long serialVersionUID = 2462423759705189834L;
}
