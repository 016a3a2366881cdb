/*
 * Holds a downstream settlement permission flag with its display text; Lombok @Data generates the
 * accessors, equals, hashCode and toString.
 */
package com.zenronix.fsc.bill.busi.bo;

import lombok.Data;

@Data
public class AgentPurDownSettleBO extends CfcCommonUniteParamBO {
    private static final long serialVersionUID = -7288901486808409249L;

    /**
     * 是否允许下游生成结算单0-允许1-禁止
     */
    private String allowFlag;

    /**
     * 是否允许下游生成结算单-描述
     */
    private String allowFlagStr;
}
