/*
 * Carries the input for updating bill orders, including a batch of bill entities, as a mutable
 * bean whose getters, setters and toString Lombok's @Data generates for every field.
 */
package com.zenronix.fsc.bill.busi.bo;

import com.zenronix.fsc.bo.FscBillOrderQualityBO;

import com.zenronix.fsc.bo.AttachmentBO;

import com.zenronix.fsc.po.FscOrderItemPO;
import java.math.BigDecimal;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

/**
 * Equality and hash code include the inherited FscReqBaseBO fields, because callSuper is true.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class FscBillOrderUpdateBusiReqBO extends FscReqBaseBO {

    /**
     * Fixed so that serialized instances stay readable as fields change; altering it makes older
     * serialized forms fail to deserialize.
     */
    private static final long serialVersionUID = -397755025411455874L;

    /**
     * 批量更新的账单实体
     */
    private List<FscBillOrderInfoBusiBO> billOrderInfoBOS;

    private Long sysTenantId;

    private String sysTenantName;

    private List<FscBillOrderQualityBO> qualityList;

    private Long fscOrderId;

    private String remark;

    private String invoiceRemark;

    private BigDecimal totalCharge;

    private Integer isQuality;

    private List<AttachmentBO> attachmentList;

    /**
     * Holds persistence objects directly rather than business objects.
     */
    private List<FscOrderItemPO> fscOrderItemPoList;

    private Integer makeType;

    private Integer settleType;

    private Integer receiveType;

    private Integer operType;

    private List<Long> acceptOrderIds;

    private Integer payType;

    private Integer curStatus;

    /**
     * A wrapper Boolean, so it can be null as well as true or false.
     */
    private Boolean startFlowFlag;

    private String orderSource;

    private String invoiceValueType;

    private Integer orderFlow;

    private Integer orderType;
}
