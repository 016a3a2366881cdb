/*
 * Describes one line of a payment: the paid object and its order, the amount, the payer and payee
 * with their accounts, and the trade mode. It is a serializable Lombok @Data bean, and every field
 * starts as null.
 */
package com.zenronix.fsc.pay.ability.bo;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

@Data
public class PayInfoItemBO implements Serializable {
    private Long payObjectId;           //付款单对象ID
    private String payObjectNo;         //付款单对象编号
    private Integer payObjectType;      //付款单对象类型
    private Long orderId;               //订单ID
    private String orderNo;             //订单编号
    /**
     * This is the amount for this line only. PayBo's total fields are set separately and are not
     * computed from it here.
     */
    private BigDecimal payOrderItemAmount;  //付款单明细金额
    private Long payerId;               //付款方ID
    private String payerName;           //付款方
    private String payerOperName;       //付款经办人名称
    private Long payerOperId;           //付款经办人ID
    private Long payeeId;               //收款方ID
    private String payeeName;           //收款方
    private String payPayerAccount;     //支付方账号
    private String payPayeeAccount;     //收款方账号
    private Integer tradeMode;          //交易模式
    private Integer payOrderItemType;   //付款单明细类型
}
