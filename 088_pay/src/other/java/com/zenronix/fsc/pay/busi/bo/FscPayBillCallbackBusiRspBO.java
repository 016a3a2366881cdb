/*
 * Reply from dealPayBillCallback: the base response plus a list of payable order ids as its
 * result.
 */
package com.zenronix.fsc.pay.busi.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

/**
 * <p>Title: 结算中心-支付回调服务-payment-fsc</p>
 * <p>Description: 结算中心-支付回调服务-payment-fsc</p>
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class FscPayBillCallbackBusiRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = 7185339655751596955L;

    /**
     * Because callSuper is true, equality covers this list and the inherited base fields.
     */
    private List<Long> resultFscOrderIds;
}
