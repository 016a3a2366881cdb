/*
 * Query request that shows the default budget scheme for a business category. It narrows the
 * lookup by department attribute, executing company, period and executing unit, and each value is
 * a code string.
 */
package com.zenronix.fsc.common.ability.bo.finance;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

import java.io.Serializable;

/**
 * @description 默认预算方案回显 请求
 */
@Data
@ToString
@EqualsAndHashCode
public class FscFinanceDefaultBudgetByBizTypeListQryReqBO implements Serializable {

    private static final long serialVersionUID = 100000000625843680L;
    // 业务分类
    private String bizCode;
    // 部门属性
    private String deptAttrCode;
    // 执行公司
    private String orgCode;
    // 使用期间
    private String period;
    // 执行单位
    private String unitCode;

}
