/*
 * Holds a request to match settlement orders against bank or payment records, with a memo and
 * attachments. Because equals and hashCode include the superclass fields, two requests match only
 * when their base fields also match.
 */
package com.zenronix.fsc.common.busi.bo;

import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;
import com.zenronix.fsc.base.FscReqBaseBO;
import com.zenronix.fsc.common.ability.bo.FscAccountAttachmentBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

/**
 * @description: 发起匹配请求
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class FscPayBillWriteOffBusiReqBO extends FscReqBaseBO {
    /**
     * Only fscOrderId carries ToStringSerializer, so each of its ids is written to JSON as a
     * string and keeps full precision in JavaScript clients, while bankCheckIds stay plain
     * numbers.
     */
    private static final long serialVersionUID = -5269664161567924876L;
    /**
     * 结算单id
     */
    @JsonSerialize(contentUsing = ToStringSerializer.class)
    private List<Long> fscOrderId;

    /**
     * 银行账单流水号
     */
    private List<Long> bankCheckIds;

    /**
     * 操作描述
     */
    private String memo;

    /**
     * 匹配传参标志 0 银行记录id，1 付款记录id
     */
    private Integer writeOffDataFlag;

    /**
     * 管理后台新增操作描述
     */
    private String newMemo;

    /**
     * 匹配类型 0 为 动作，即银行记录动匹配  1 为被动匹配，即付款匹配
     */
    private Integer writeOffType;

    /**
     * 附件信息
     */
    private List<FscAccountAttachmentBO> fscAccountAttachmentBOList;
}
