/*
 * Response to an order payment, giving an HTML form URL, the raw business result, the finance
 * order id and number, and whether an approval flow started.
 */
package com.zenronix.fsc.pay.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Lombok equals and hashCode also compare the inherited base response fields.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class FscUocOrderPayAbilityRspBO extends FscRspBaseBO {
    private static final long serialVersionUID = 8225863241862008115L;

    /**
     * html格式url地址
     */
    private String url;

    /**
     * 业务返回结果
     */
    private String busiRspData;

    /**
     * 财务订单id
     */
    private Long fscOrderId;

    /**
     * 是否启动审批流
     */
    private Boolean isStartAuditFlow = false;
    /**
     * 财务订单编号
     */
    private String fscOrderNo;
}
