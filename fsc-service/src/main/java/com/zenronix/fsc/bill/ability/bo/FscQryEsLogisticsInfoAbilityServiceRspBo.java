/*
 * Response to the logistics-information query: order and waybill numbers, carrier names, a list of
 * tracking entries, the invoice recipient's name, phone, address and email, the delivery company,
 * number, time and status, plus tenant fields. Lombok generates accessors, equals, hashCode and
 * toString.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import com.zenronix.utils.generatedoc.annotation.DocField;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

/**
 * callSuper true makes equals and hashCode also compare the fields inherited from FscRspBaseBO, so
 * two responses with the same data here but different base fields are unequal.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class FscQryEsLogisticsInfoAbilityServiceRspBo extends FscRspBaseBO {

    private static final long serialVersionUID = 5432107495014570292L;
    /**
     *  订单编号
     */
    @DocField(value = "订单编号")
    private String orderId;
    /**
     *  运单号
     */
    @DocField(value = "运单号")
    private String deliveryOrderId;
    /**
     * 承运商名称
     */
    @DocField(value = "承运商名称")
    private String shipCompanyName;
    /**
     * 物流公司
     */
    @DocField(value = "物流公司")
    private String carrier;
    /**
     *  配送信息
     */
    @DocField(value = "配送信息")
    private List<FscTrackInfoBO> fscTrackList;
    /**
     *  收票人
     */
    @DocField(value = "收票人")
    private String receiveName;
    /**
     * 收票联系电话
     */
    @DocField(value = "收票联系电话")
    private String receivePhone;
    /**
     * 收票地址
     */
    @DocField(value = "收票地址")
    private String address;
    /**
     * 收票地址邮箱
     */
    @DocField(value = "收票地址邮箱")
    private String receiveEmail;
    /**
     * 配送公司
     */
    @DocField(value = "配送公司")
    private String sendCompany;
    /**
     * 物流单号
     */
    @DocField(value = "物流单号")
    private String sendOrder;
    /**
     * 配送时间
     */
    @DocField(value = "配送时间")
    private String postTime;
    /**
     * 配送状态
     */
    @DocField(value = "配送状态")
    private String state;

    /**
     * Unlike the data fields above, the two tenant fields carry no DocField annotation.
     */
    private Long  sysTenantId;

    private String sysTenantName;
}
