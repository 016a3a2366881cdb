/*
 * Holds one organization's credit terms and balances as a serializable Lombok data holder, and is
 * used as the element type of the credit-info list query response; each rule is kept both as an
 * Integer code and as a parallel String form.
 */
package com.zenronix.fsc.common.ability.bo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import lombok.Data;

/**
 * Lombok generates getters, setters, equals, hashCode and toString over every field; because no
 * field is final, only the default no-argument constructor exists.
 */
@Data
public class FscAccountCreditInfoListRspBO implements Serializable {

    /**
     * A fixed serialVersionUID keeps serialized instances readable across builds while the field
     * layout stays compatible.
     */
    private static final long serialVersionUID = -628816666668363904L;


    private String orgName;

    /**
     * 单位ID
     */
    private Long orgId;

    /**
     * 授信账期法则
     */
    private Integer payRule;

    /**
     * 授信账期法则String
     */
    private String payRuleStr;

    /**
     * 付票账期天数
     */
    private Integer payAccountDay;

    /**
     * 付款节点法则
     */
    private Integer payNodeRule;

    /**
     * 付款节点法则String
     */
    private String payNodeRuleStr;

    /**
     * 付款节点账期天数
     */
    private Integer payNodeAccountDays;

    /**
     * 计算公式
     */
    private String calculationFormula;

    /**
     * 生效时间
     */
    private Date creditDate;

    /**
     * 创建时间
     */
    private Date createTime;

    /**
     * 授信额度
     */
    private BigDecimal payCreditAmount;

    /**
     * 已使用额度
     */
    private BigDecimal usedAmount;

    /**
     * 可用额度
     */
    private BigDecimal availableAmount;
    /**
     * 付款比例
     */
    private BigDecimal payBreakScale;
}
