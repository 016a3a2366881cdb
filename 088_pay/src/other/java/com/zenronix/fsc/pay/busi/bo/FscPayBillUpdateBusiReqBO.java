/*
 * Carries a payment-bill change: the bill id, a settlement method and channel, and a list of order
 * pay items. Lombok builds the accessors, and equality also includes the FscReqBaseBO fields.
 */
package com.zenronix.fsc.pay.busi.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import com.zenronix.fsc.bo.FscOrderPayItemBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

/**
 * 付款单修改接口Req
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class FscPayBillUpdateBusiReqBO extends FscReqBaseBO {


    private static final long serialVersionUID = -7965639733651979736L;
    /** 付款单Id */
    private Long fscOrderId;
    /** 结算方式 */
    private String payMethod;
    /** 渠道提供方 */
    private String payChannel;

    private List<FscOrderPayItemBO> fscOrderPayItemBOS;
}
