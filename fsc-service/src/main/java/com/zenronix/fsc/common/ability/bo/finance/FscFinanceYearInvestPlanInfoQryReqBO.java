/*
 * Request that selects one annual investment plan by unit code, accounting period, plan item and
 * plan id, all passed as strings.
 */
package com.zenronix.fsc.common.ability.bo.finance;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * With callSuper set to false, equals and hashCode compare only the four fields declared here and
 * ignore those inherited from FscReqBaseBO.
 */
@EqualsAndHashCode(callSuper = false)
@Data
public class FscFinanceYearInvestPlanInfoQryReqBO extends FscReqBaseBO {
    private static final long serialVersionUID = 100000000833637520L;
    /**
     * 通知行编码
     */
    private String unitCode;

    /**
     * 会计期间
     */
    private String period;

    /**
     * 计划项次
     */
    private String planDayItem;

    /**
     * 年投资计划id
     */
    private String investPlanId;
}
