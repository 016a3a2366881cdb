/*
 * Holds shipment details posted for an order as a Lombok bean that extends the shared request
 * base, whose equality and hash also compare inherited fields.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.math.BigDecimal;

@Setter
@Getter
@ToString
@EqualsAndHashCode(callSuper = true)
public class FscBillOrderSupShipPostAbilityReqBO extends FscReqBaseBO {


    /**
     * A fixed serialVersionUID lets existing serialized forms still deserialize after compatible
     * field changes.
     */
    private static final long serialVersionUID = -4075604464325423921L;

    /**
     * 订单ID
     */
    private Long fscOrderId;

    /**
     * 运费
     */
    private BigDecimal sendFree;

    /**
     * 运费支付方式
     */
    private String payFlag;

    /**
     * 联系电话
     */
    private String sendPhone;

    /**
     * 物流公司
     */
    private String sendCompany;

    /**
     * 发货日期
     */
    private String sendDate;

    /**
     * 运单号
     */
    private String deliveryNo;

    /**
     * 件数（数量）
     */
    private BigDecimal sendCount;

    private String sendAreaName;

}
