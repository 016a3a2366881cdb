/*
 * Request for confirming payment of the settlement orders listed by id; the Boolean and Integer
 * flags select simulated payment, a remote call and workflow handling.
 */
package com.zenronix.fsc.pay.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;

import java.util.Date;
import java.util.List;

@Data
public class FscPayConfirmAbilityReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = -2250545202658952978L;

    private List<Long> fscOrderIds;
    private Boolean payFlag;//是否模拟支付
    private Boolean ycPayFlag;//是否调用远程
    private Integer isDownFlow;//是否下工作流
    /**
     * Payment time and order flow are optional wrappers, so either may be null when the caller
     * omits it.
     */
    private Date payTime;
    private Integer orderFlow;
}
