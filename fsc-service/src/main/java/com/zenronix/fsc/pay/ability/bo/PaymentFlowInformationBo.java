/*
 * Serializable record of one payment flow entry, holding its number, amount, channel name and
 * time, with accessors generated by Lombok @Data.
 */
package com.zenronix.fsc.pay.ability.bo;

import com.zenronix.utils.generatedoc.annotation.DocField;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

@Data
public class PaymentFlowInformationBo implements Serializable {

    private static final long serialVersionUID = 6023166855928002305L;

    @DocField(value = "付款编号")
    private String payNo;

    /**
     * BigDecimal keeps amounts exact in decimal, where a double would introduce rounding errors
     * into money values.
     */
    @DocField(value = "付款金额")
    private BigDecimal payAmount;

    @DocField(value = "支付渠道")
    private String payTypeName;

    /**
     * Date is mutable, and the generated getter and setter pass the same instance through.
     */
    @DocField(value = "付款时间")
    private Date payTime;
}
