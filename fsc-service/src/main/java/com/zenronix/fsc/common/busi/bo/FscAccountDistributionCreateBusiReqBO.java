/*
 * Holds the input for creating a fund account distribution: the parent and using organizations,
 * advance and overdraft limits with their available amounts and status codes, the creator's
 * details, and the related account ids. Lombok generates the accessors and toString.
 */
package com.zenronix.fsc.common.busi.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.math.BigDecimal;
import java.util.Date;

/**
 * Equality and hash code compare only the fields declared here, so two requests that differ only
 * in inherited fields count as equal.
 */
@Getter
@Setter
@EqualsAndHashCode(callSuper = false)
@ToString
public class FscAccountDistributionCreateBusiReqBO extends FscReqBaseBO {

    /**
     * Fixed serialization id; changing it makes instances serialized earlier fail to deserialize.
     */
    private static final long serialVersionUID = 5321553538416774396L;
    // 父机构名称
    private String parentDeptName;
    // 父机构code
    private String parentDeptCode;
    // 父机构id
    private Long parentDeptId;
    // 用款机构
    private String useDeptName;
    // 用款机构Code
    private String useDeptCode;
    // 用款机构id
    private Long useDeptId;
    // 预付款额度
    private BigDecimal advanceAmount;
    // 可用预付款额度
    private BigDecimal availableAdvanceAmount;
    // 透支额度
    private BigDecimal overdraftAmount;
    // 可用透支额度
    private BigDecimal availableOverdraftAmount;
    // 预付款状态
    private Integer advanceType;
    // 透支状态
    private Integer overdraftType;
    // 创建人
    private String createUser;
    // 用户id
    private Long createUserId;
    // 部门名称
    private String createDeptName;
    // 部门id
    private Long createDeptId;
    // 父账户Id
    private Long parentAccountId;
    // 用款账户Id
    private Long useAccountId;
    // 创建时间
    private Date createTime;
    // 分配id
    private Long distributionId;
    // 资金账户id
    private Long accountId;
    //机构管理路径
    private String orgTreePath;
}
