/*
 * Request criteria for a paged query of modification records: record id and number, current and
 * previous accounting subject and item with their names, the reason, the creator, and a
 * creation-time window from createTimeStart to createTimeEnd. FscReqPageBaseBO supplies the paging
 * fields. Lombok @Data generates the accessors, and equals/hashCode also compare the inherited
 * fields because callSuper is true.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscReqPageBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.Date;

/**
 * 订单类型修改列表查询能力参数BO
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class FscOrderModifyRecordListQueryAbilityReqBO extends FscReqPageBaseBO {

    /**
     * Fixed serialization version id; changing it breaks deserialization of previously serialized
     * instances.
     */
    private static final long serialVersionUID = 3905913636810143234L;

    /**
     * 单据主键
     */
    private Long fscOrderId;

    /**
     * 单据号
     */
    private String orderNo;

    /**
     * 核算主体
     */
    private String fscBusiType;

    /**
     * 核算主体名称
     */
    private String fscBusiTypeName;

    /**
     * 科目
     */
    private String fscBusiTypeItem;

    /**
     * 科目名称
     */
    private String fscBusiTypeItemName;

    /**
     * 原核算主体
     */
    private String oldFscBusiType;

    /**
     * 原核算主体名称
     */
    private String oldFscBusiTypeName;

    /**
     * 原科目
     */
    private String oldFscBusiTypeItem;

    /**
     * 原科目名称
     */
    private String oldFscBusiTypeItemName;

    /**
     * 修改原因
     */
    private String modifyReason;

    private String url;

    /**
     * 创建时间
     */
    private Date createTime;


    /**
     * 创建时间起始
     */
    private Date createTimeStart;


    /**
     * 创建时间截止
     */
    private Date createTimeEnd;

    /**
     * 创建人ID
     */
    private Long createOperId;


    /**
     * 创建人名称
     */
    private String createOperName;

}
