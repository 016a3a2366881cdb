/*
 * Carries the result of a finance-center refund detail query back to the caller. It adds the paid
 * flag, refunded amount, refund order state with its display text, refund time, account and serial
 * number to the base response fields. Lombok generates the accessors, and equality also compares
 * the inherited fields.
 */
package com.zenronix.fsc.pay.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.math.BigDecimal;
import java.util.Date;

/**
 * @ClassName FscRefundDetailQryAbilityRspBo
 * @Description 财务中心退款详情查询Ability响应bo
 **/
@Data
@EqualsAndHashCode(callSuper = true)
public class FscRefundDetailQryAbilityRspBo extends FscRspBaseBO {
    /**
     * Fixed serialization version; changing it stops previously serialized instances from
     * deserializing into this class.
     */
    private static final long serialVersionUID = -3243315217576505571L;
    //    退款状态
    private Boolean isPay;
    //    退款金额
    private BigDecimal payBackAmount;
    //    退款单状态
    private Integer fscOrderState;
    //    退款单状态文案
    private String fscOrderStateStr;
    //    退款时间
    private Date refundTime;
    //    退款账户
    private String refundAccount;
    //    流水号
    private String transactionId;

}
