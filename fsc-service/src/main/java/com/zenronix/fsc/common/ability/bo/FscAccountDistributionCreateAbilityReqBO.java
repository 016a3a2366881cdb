/*
 * Request data for creating a transfer of funds between accounts, from an outgoing (parent)
 * department account to an incoming (use) department account. It carries both departments' names,
 * codes and IDs, the advance and overdraft figures as totals and available amounts with their type
 * codes, the creator's details, and the account, transfer and organisation-tree identifiers.
 * Lombok's @Data generates its accessors, equals, hashCode and toString.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;

import java.math.BigDecimal;
import java.util.Date;

/**
 * 应付账户划拨-创建能力入参
 */
@Data
public class FscAccountDistributionCreateAbilityReqBO extends FscReqBaseBO {

    /**
     * Java serialization compares this value when reading objects back, so changing it makes
     * instances serialized before the change unreadable.
     */
    private static final long serialVersionUID = 5321553538416774396L;
    /**
     * 调出部门名称
     */
    private String parentDeptName;
    /**
     * 调出部门编码
     */
    private String parentDeptCode;
    /**
     * 调出部门ID
     */
    private Long parentDeptId;
    /**
     * 调入部门名称
     */
    private String useDeptName;
    /**
     * 调入部门编码
     */
    private String useDeptCode;
    /**
     * 调入部门ID
     */
    private Long useDeptId;
    /**
     * 预付总金额
     */
    private BigDecimal advanceAmount;
    /**
     * 可用预付金额
     */
    private BigDecimal availableAdvanceAmount;
    /**
     * 透支总金额
     */
    private BigDecimal overdraftAmount;
    /**
     * 可用透支金额
     */
    private BigDecimal availableOverdraftAmount;
    /**
     * 预付类型
     */
    private Integer advanceType;
    /**
     * 透支类型
     */
    private Integer overdraftType;
    /**
     * 创建人
     */
    private String createUser;
    /**
     * 创建人ID
     */
    private Long createUserId;
    /**
     * 创建人部门名称
     */
    private String createDeptName;
    /**
     * 创建人部门ID
     */
    private Long createDeptId;

    /**
     * 调出账户ID
     */
    private Long parentAccountId;

    /**
     * 调入账户ID
     */
    private Long useAccountId;

    /**
     * 创建时间
     */
    private Date createTime;

    /**
     * 划拨ID
     */
    private Long distributionId;

    /**
     * 账户ID
     */
    private Long accountId;

    /**
     * 组织树路径
     */
    private String orgTreePath;

}
