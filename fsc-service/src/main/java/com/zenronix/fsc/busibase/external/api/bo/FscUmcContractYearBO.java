/*
 * Holds one tenant's yearly figures for a signed contract: the annual step rate, the effective
 * sales amount and an estimated sales amount, with Lombok supplying accessors, equals, hashCode
 * and toString.
 */
package com.zenronix.fsc.busibase.external.api.bo;

import java.io.Serializable;
import java.math.BigDecimal;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import lombok.Data;
@Getter
@Setter
@EqualsAndHashCode
@ToString
public class FscUmcContractYearBO implements Serializable {
    /**
     * Fixed so serialized copies stay readable.
     */
    private static final long serialVersionUID = -312378114307520112L;
    /**
     * 年度阶梯费率
     */
    private BigDecimal annualStepRate;
    /**
     * 销售额
     */
    private BigDecimal salesQuotaEff;
    /**
     * 暂估字段
     */
    private BigDecimal salesQuotaExp;
    /**
     * 签约主键
     */
    private Long signContractId;
    /**
     * 租户
     */
    private Long sysTenantId;
    /**
     * 租户名称
     */
    private String sysTenantName;
}
