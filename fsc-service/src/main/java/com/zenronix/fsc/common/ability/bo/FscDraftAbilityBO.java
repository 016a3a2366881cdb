/*
 * A serializable Lombok @Data bean carrying one bank draft's details, with generated getters,
 * setters, equals, hashCode and toString. Every field, including the amount and all dates, is a
 * String, so parsing or formatting happens outside this class.
 */
package com.zenronix.fsc.common.ability.bo;

import java.io.Serializable;

import lombok.Data;

/**
 * 描述: 汇票BO
 */
@Data
public class FscDraftAbilityBO implements Serializable {

    /**
     * Fixes the serialization version, so changing it breaks reading of previously serialized
     * instances.
     */
    private static final long serialVersionUID = 7071835063453656543L;

    /**
     * ID
     */
    private String draftId;

    /**
     * 电票类型值
     */
    private String draftTypeDis;

    /**
     * 汇票号码
     */
    private String draftNumber;

    /**
     * 汇票金额
     */
    private String draftAmount;

    /**
     * 出票日期
     */
    private String draftDate;

    /**
     * 到期日
     */
    private String dueDate;

    /**
     * 出票人全称
     */
    private String draftName;

    /**
     * 收款人全称-发票全称
     */
    private String invoiceName;

    /**
     * 承兑人全称
     */
    private String acceptorName;

    /**
     * 承兑日期
     */
    private String acceptorDate;

    /**
     * 企业名称
     */
    private String orgName;
}
