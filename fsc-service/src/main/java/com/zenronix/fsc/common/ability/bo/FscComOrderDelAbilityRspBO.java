/*
 * Response to deleting one or more payment orders; it carries only the inherited base response
 * fields.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

/**
 * @Description: 财务协议支付订单主表删除单个或多个
 */
@Data
public class FscComOrderDelAbilityRspBO extends FscRspBaseBO {
    private static final long serialVersionUID = 67430778759546689L;
}
