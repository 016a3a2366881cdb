/*
 * Response to a bill payment, giving form data as a string, the payment result and the finance
 * order number.
 */
package com.zenronix.fsc.pay.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

import lombok.EqualsAndHashCode;
@Data
public class FscPayBillAbilityRspBO extends FscRspBaseBO {
    private static final long serialVersionUID = -5866930862998551858L;
    /**
     * 付款单据,返回form表单数据流
     */
    private String url;
    //支付结果
    private String busiRspData;
    /**
     * 财务订单编号
     */
    private String fscOrderNo;
}
