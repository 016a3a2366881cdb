/*
 * Request to query smart account transaction details for one merchant code and account in one
 * currency between two dates. Every field but the tenant id is a string, including the page
 * number, so the caller must format the dates and page. Tenant id and name travel alongside.
 */
package com.zenronix.fsc.busibase.external.api.pay.bo;

import java.io.Serializable;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * <p>
 * 查询智能账户交易明细
 * </p>
 *
 */
@Getter
@Setter
@EqualsAndHashCode
@ToString
public class FscBToBPingAnBankQuerySmartAccountTransactionDetailReqBO implements Serializable {

    private static final long serialVersionUID = -5587600782651299399L;

    /**
     * 商户代码
     */
    private String mrchCode;

    /**
     * 账号
     */
    private String account;

    /**
     * 币种
     */
    private String ccyCode;

    /**
     * 起始日期
     */
    private String beginDate;

    /**
     * 终止日期
     */
    private String endDate;

    /**
     * 页码
     */
    private String pageNo;

    /**
     * 租户Id
     */
    private Long sysTenantId;

    /**
     * 租户名称
     */
    private String sysTenantName;

}
