/*
 * Carries the fields of a settlement write-off request, extending FscReqPageBaseBO. It holds the
 * write-off and settlement identifiers, handler and creator details, update audit fields, bounds
 * for a creation-time range and a list of detail items.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscReqPageBaseBO;
import lombok.Data;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * Lombok generates getters, setters, toString, equals and hashCode for every field here, including
 * the package-private headerIds and list.
 */
@Data
public class FscSettleWriteOffAbilityReqBO extends FscReqPageBaseBO {

    private static final long serialVersionUID = 9067430778759546689L;

    private Long headerId;

    /**
     * 核销单号
     */
    private String billNumber;

    /**
     * 处理部门id
     */
    private Long deptId;

    /**
     * 部门名称
     */
    private String deptName;

    /**
     * 处理人id
     */
    private Long personId;

    /**
     * 经办人
     */
    private String personName;

    /**
     * 结算单id
     */
    private Long settleId;

    /**
     * 结算单号
     */
    private String settleNumber;

    /**
     * 核销类型
     */
    private String writeOffType;

    /**
     * 核销类型
     */
    private String writeOffTypeDis;

    /**
     * 此次核销金额
     */
    private BigDecimal thisWriteOffAmount;

    /**
     * 创建人
     */
    private String createName;

    /**
     * 创建人登录名
     */
    private String createUserName;

    /**
     * 创建人操作员名
     */
    private String createOrgUserName;

    /**
     * 创建组织名称
     */
    private String createOrgName;

    /**
     * 创建时间
     */
    private Date createTime;

    /**
     * These are the start and end of a creation-time range, kept apart from createTime, which
     * holds one exact value.
     */
    private Date createTimeStart;

    private Date createTimeEnd;

    /**
     * 操作人
     */
    private Long updateLoginId;

    /**
     * 操作人
     */
    private String updateName;

    /**
     * 操作人登录名
     */
    private String updateUserName;

    /**
     * 更新时间
     */
    private Date updateTime;

    /**
     * 供应商
     */
    private String customerName;

    /**
     * Holds several header ids alongside the single headerId. It lacks the private modifier, so
     * classes in this package can read it directly as well as through the generated accessors.
     */
    List<Long> headerIds;

    /**
     * Holds the detail lines of the write-off, each a FscSettleWriteOffDetailAbilityReqBO. It is
     * package-private like headerIds.
     */
    List<FscSettleWriteOffDetailAbilityReqBO> list;


    private String authPermission;

    private String occupation;
}
