/*
 * Carries one rollback-log record for a bank receipt reconciliation reset: who rolled it back,
 * which organization and when, tied to a settlement order, a reconciliation entry and a tenant. It
 * also holds a start and end time and a sort string beside the single rollback time. Lombok's
 * @Data generates the accessors, equals, hashCode and toString.
 */
package com.zenronix.fsc.po;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

/**
 * 银行回单对账重置日志表
 */
@Data
public class FscBankFileItemRollbackLogPO implements Serializable {

    /**
     * Fixed so that serialized instances stay readable; changing it makes Java serialization
     * reject bytes written with the old value with an InvalidClassException.
     */
    private static final long serialVersionUID = -3370683250997598405L;

    /**
     * 主键ID
     */
    private Long id;

    /**
     * 结算单id
     */
    private Long fscOrderId;

    /**
     * 回单对账信息ID
     */
    private Long bankCheckId;

    /**
     * 回滚操作人id
     */
    private Long rollbackOperUserId;

    /**
     * 回滚操作人名称
     */
    private String rollbackOperUserName;

    /**
     * 回滚操作机构id
     */
    private Long rollbackOrgId;

    /**
     * 回滚操作机构名称
     */
    private String rollbackOrgName;

    /**
     * 回滚操作时间
     */
    private Date rollbackDate;

    /**
     * 回滚时间起始时间
     */
    private Date rollbackDateStart;

    /**
     * 回滚时间结束时间
     */
    private Date rollbackDateEnd;

    /**
     * 排序方式
     */
    private String orderBy;

    /**
     * 租户ID
     */
    private Long sysTenantId;

    /**
     * 租户名称
     */
    private String sysTenantName;

}
