/*
 * Serializable request holder that declares no fields besides serialVersionUID, so callers pass
 * nothing through it.
 */
package com.zenronix.fsc.bill.ability.extension.bo;

import lombok.Data;

import java.io.Serializable;

/**
 * @description: 批量发送消息推送任务 入参
 */
@Data
public class BkFscSendMessageTaskAbilityServiceReqBO implements Serializable {

    private static final long serialVersionUID = -2427940619642706220L;

}
