/*
 * Holds one year of a signed contract: the annual step rate, the sales quota at the start and end
 * of the period, and the signed contract id. FscUmcSignContractBO keeps a list of these.
 */
package com.zenronix.fsc.busibase.external.api.bo;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

@Data
public class FscUmcContractYearBO implements Serializable {

    private static final long serialVersionUID = -312378114307520112L;
    /**
     * 年递增比例
     */
    private BigDecimal annualStepRate;
    /**
     * 年销售额指标（起始时间）
     */
    private BigDecimal salesQuotaEff;
    /**
     * 年销售额指标（结束时间）
     */
    private BigDecimal salesQuotaExp;
    /**
     * 签订合同主键
     */
    private Long signContractId;

}
