/*
 * Holds the request data for recording how bills were posted: which bills are sent, the courier
 * and tracking number, the sender, the receiving unit's address at four levels with matching
 * codes, recipient contacts, freight, whether freight is paid on arrival, the send count and the
 * tenant.
 */
package com.zenronix.fsc.bill.busi.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * Lombok generates accessors, toString, equals and hashCode; callSuper = true makes equality also
 * compare the fields inherited from FscReqBaseBO.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class FscBillMailEntryBusiReqBO extends FscReqBaseBO {

    /**
     * Fixed id for Java serialization, so changing it stops older serialized copies from being
     * read back.
     */
    private static final long serialVersionUID = -4986715794327037434L;
    /**
     * A single bill id sits beside the invoiceIds list, and nothing in this class ties the two
     * together.
     */
    private Long invoiceId;

    /**
     * 账单id集合
     */
    private List<Long> invoiceIds;

    /**
     * 单据寄件id
     */
    private Long mailId;

    /**
     * 寄件公司
     */
    private String sendCompany;

    /**
     * 物流公司编码
     */
    private String sendCompanyCode;

    /**
     * 快递单号
     */
    private String sendOrder;

    /**
     * 寄件人ID
     */
    private String sendOperId;

    /**
     * 寄件人
     */
    private String sendOperName;

    /**
     * 联系电话
     */
    private String sendPhone;

    /**
     * 寄件时间
     */
    private Date sendDate;

    /**
     * 寄送状态
     */
    private String sendStatus;

    /**
     * 收货单位省份
     */
    private String province;

    /**
     * 收货单位城市
     */
    private String city;

    /**
     * 收货单位地区
     */
    private String area;

    /**
     * 收货单位街道
     */
    private String town;

    /**
     * 收货单位省份编码
     */
    private String provinceCode;

    /**
     * 收货单位城市编码
     */
    private String cityCode;

    /**
     * 收货单位地区编码
     */
    private String areaCode;

    /**
     * 收货单位街道编码
     */
    private String townCode;

    /**
     * 收货单位详细地址
     */
    private String address;

    /**
     * 收件人
     */
    private String receiveName;

    /**
     * 联系电话
     */
    private String receivePhone;

    /**
     * 邮箱
     */
    private String receiveEmail;

    /**
     * 运费
     */
    private BigDecimal freightFee;

    /**
     * 是否到付
     */
    private Integer isReachPayment;

    /**
     * 发送次数
     */
    private Integer sendCount;

    private Long sysTenantId;          // 租户ID
    private String sysTenantName;      // 租户名称
}
