/*
 * Response for the sendMqInvoiceSubmitToSz call, with no fields beyond the base response type.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

import lombok.Data;

/**
 * 发票提交时间推送神州发票
 */
@Data
public class FscSendMqInvoiceSubmitToSzAbilityRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = -7965639733651979736L;
}
