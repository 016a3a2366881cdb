/*
 * Adds no fields of its own; any result of the refund bill push travels in the inherited base
 * response.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

/**
 * 财务服务-基础功能提供
 * 推送售后 退款单给企调接口返回对象
 */
@Data
public class FscSyncYcRefundInvoicePostAbilityRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = 65140778759546689L;


}
