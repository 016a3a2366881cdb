/*
 * Request recording how a bill was mailed for an order: receiver, send time, sender contact,
 * logistics company, tracking number and a status string.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;

import java.util.Date;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * With callSuper set, equals and hashCode include the base request's fields as well as these.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class FscBillMailEntryAbilityReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = 2919023795254839516L;

    private Long orderId;
    /**
     * 接收方名称
     */
    private String receiveName;
    /**
     * 发送时间
     */
    private Date sendDate;
    /**
     * 发送方联系方式
     */
    private String sendPhone;
    /**
     * 物流公司
     */
    private String sendCompany;
    /**
     * 物流单号
     */
    private String sendOrder;
    /**
     * 状态
     */
    private String sendStatus;
}
