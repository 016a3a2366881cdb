package com.zenronix.fsc.pay.ability.bo;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

@Data
public class FscPayOrderInfoItemBO implements Serializable {
    /**
     * Fixed serial version keeps serialized items readable across builds; change it only when the
     * field layout breaks compatibility.
     */
    private static final long serialVersionUID = 4560019285918172448L;

    //付款项ID	支付项单ID
    private Long payOrderItemId;
    //付款ID	关联付款单
    private Long payOrderId;
    //付款对象id
    private Long payObjectId;
    //付款对象编号
    private String payObjectNo;
    //付款对象类型
    private Integer payObjectType;
    //来源单id
    private Long orderId;
    //来源单号
    private String orderNo;
    //本次支付金额
    private BigDecimal payOrderItemAmount;
    //支付方ID
    private Long payerId;
    //支付方名称
    private String payerName;
    //支付方操作员ID
    private Long payerOperId;
    //支付方操作员名称
    private String payerOperName;
    //收款方ID
    private Long payeeId;
    //收款方名称
    private String payeeName;
    //支付方账户号
    private String payPayerAccount;
    //收款方账户号
    private String payPayeeAccount;
    //创建时间
    private Date payItemCreateTime;
    //更新时间
    private Date payItemUpdateTime;
    //付款项单状态
    private Integer payItemState;
    //账期内外入账状态
    private Integer payLedgerState;
    //付款项行类型
    private Integer payOrderItemType;
    //支付方式
    private Integer payType;
    //支付方式名称
    private String payTypeStr;
}
