/*
 * Holds one draft record linked to a settlement order by fscOrderId, with its type, number,
 * amount, dates and party names all stored as strings. draftIdList holds a list of draft ids next
 * to the single draftId.
 */
package com.zenronix.fsc.po;

import lombok.Data;

import java.util.List;

/**
 * Lombok generates getters, setters, equals, hashCode and toString over every field, including
 * draftIdList.
 */
@Data
public class FscDraftInfoPO {

    /**
     * id
     */
    private Long id;

    /**
     * 结算单id
     */
    private Long fscOrderId;

    /**
     * 票据id
     */
    private String draftId;

    /**
     * 票据类型
     */
    private String draftTypeDis;

    /**
     * 票据号码
     */
    private String draftNumber;

    /**
     * 票据金额
     */
    private String draftAmount;

    /**
     * 出票日期
     */
    private String draftDate;

    /**
     * 到期日期
     */
    private String dueDate;

    /**
     * 出票单位名称
     */
    private String draftName;

    /**
     * 收票人名称
     */
    private String invoiceName;

    /**
     * 承兑企业名称
     */
    private String acceptorName;

    /**
     * 承兑日期
     */
    private String acceptorDate;

    /**
     * 机构名称
     */
    private String orgName;

    /**
     * 票据id列表
     */
    private List<String> draftIdList;
}
