/*
 * Holds one claim-detail row for a workbench query. It pairs claim-level fields, such as type,
 * amounts and handler, with sub-order fields, such as adjusted amount, receipt time and
 * written-off amount. The claim date and its range bounds are kept as Strings, so their format is
 * whatever the caller supplies. Lombok's @Data generates the getters, setters, equals, hashCode
 * and toString, so the class itself has no logic.
 */
package com.zenronix.fsc.po;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * 工作台查询理赔详情
 *
 */
@Data
public class QryFscClaimDetailPO implements Serializable {

    /**
     * A fixed serialVersionUID keeps serialized instances readable as long as it is unchanged;
     * changing it makes earlier serialized forms fail with InvalidClassException.
     */
    private static final long serialVersionUID = 767543687932714163L;

    /**
     * 理赔主ID
     */
    private Long claimId;

    /**
     * 预赔款金额
     */
    private BigDecimal preClaimAmt;
    /**
     * 处理人名称
     */
    private String handleUserName;
    /**
     * 处理机构名称
     */
    private String handleDeptName;

    /**
     * 理赔类型
     */
    private String claimType;

    /**
     * 关联单据号码
     */
    private String objectNo;

    /**
     * 理赔日期
     */
    private String claimDate;

    /**
     * 理赔时间范围-起
     */
    private String claimDateStart;
    /**
     * 理赔时间范围-止
     */
    private String claimDateEnd;

    /**
     * 当前理赔金额
     */
    private BigDecimal claimAmt;

    /**
     * 来源系统
     */
    private String sysSource;

    /**
     * 子单Id
     */
    private Long claimDetailId;
    /**
     * 调整金额
     */
    private BigDecimal changedAmt;
    /**
     * 签收时间
     */
    private Date recvDate;
    /**
     * 已核销金额
     */
    private BigDecimal writeOffAmount;
}
