/*
 * Response holder that adds no fields of its own; everything it returns comes from the inherited
 * FscRspBaseBO.
 */
package com.zenronix.fsc.bill.ability.extension.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

/**
 * @description: 批量发送消息推送任务 返回
 */
@Data
public class BkFscSendMessageTaskAbilityServiceRspBO extends FscRspBaseBO {
    private static final long serialVersionUID = 7777169215787397455L;

}
