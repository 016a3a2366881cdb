/*
 * Holds filter criteria and index data for a bill mailing record: issuing and receiving party,
 * buyer, order numbers, mailing address, and paired min/max bounds for invoice number, billing
 * date and send time. Billing-date bounds are strings while send-time bounds are Long, so callers
 * must use matching formats. Serializable so instances can be passed between services.
 */
package com.zenronix.fsc.common.busi.bo;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import lombok.Data;

/**
 * Lombok generates getters, setters, equals, hashCode and toString over every field, so adding a
 * field changes equality and the string output.
 */
@Data
public class FscBillMailListEsSyncReqBO implements Serializable {
    /**
     * Fixed version ID; changing it makes previously serialized instances fail to deserialize.
     */
    private static final long serialVersionUID = 7013065504410686130L;

    /**
     * 开票方id
     */
    private Long makeId;

    /**
     * 开票方名称
     */
    private String makeName;

    /**
     * 收票方id
     */
    private Long receiveId;

    /**
     * 收票方名称
     */
    private String receiveName;

    /**
     * 购方名称
     */
    private String buyName;

    /**
     * 订单编号集合
     */
    private List<String> orderNo;

    /**
     * 最小发票号码
     */
    private String invoiceNoMin;

    /**
     * 最大发票号码
     */
    private String invoiceNoMax;

    /**
     * 最小开票日期
     */
    private String billDateMin;

    /**
     * 最大开票日期
     */
    private String billDateMax;

    /**
     * 寄送状态
     */
    private String mailStatus;

    /**
     * 寄送地址(省)
     */
    private String province;

    /**
     * 寄送地址(市)
     */
    private String city;

    /**
     * 寄送地址(区)
     */
    private String area;

    /**
     * 寄送地址(镇)
     */
    private String town;

    /**
     * 寄送地址(详)
     */
    private String address;

    /**
     * 索引json
     */
    private String objJson;

    /**
     * 寄票日期
     */
    private Date sendDate;

    /**
     * 最小寄票时间
     */
    private Long sendTimeMin;

    /**
     * 最大寄票时间
     */
    private Long sendTimeMax;
}
