/*
 * Request carrying a payment result back to the service: the payer, the payment time and amount,
 * the payment document, and the payable record it refers to. Lombok generates the accessors, and
 * equals/hashCode also compare the inherited FscReqBaseBO fields because callSuper is true.
 */
package com.zenronix.fsc.pay.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.math.BigDecimal;
import java.util.Date;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscPayInfoBackAbilityReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = 8694918509810561596L;

    /**
     * 付款人
     */
    private Long payerId;

    /**
     * Display name of the payer identified by payerId.
     */
    private String payerName;

    /**
     * 付款时间
     */
    private Date busiTime;

    /**
     * 付款金额
     */
    private BigDecimal busiAmount;

    /**
     * 付款单单号
     */
    private String busiOrderNo;

    /**
     * 付款单ID
     */
    private Long busiOrderId;



    /**
     * 应付单ID
     */
    private Long shouldPayId;

    /**
     * 支付结果
     * true : 成功
     * false: 失败
     */
    private String payResult;


}
