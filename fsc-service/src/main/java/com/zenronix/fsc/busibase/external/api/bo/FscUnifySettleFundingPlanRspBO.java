/*
 * Paged response of FscUnifySettleFundingPlanBO entries that also keeps three raw strings:
 * respParseData, pushParseData and respData; equality covers the paged base fields.
 */
package com.zenronix.fsc.busibase.external.api.bo;

import com.zenronix.fsc.base.FscRspPageBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 统一结算系统资金计划查询出参
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class FscUnifySettleFundingPlanRspBO extends FscRspPageBaseBO<FscUnifySettleFundingPlanBO> {

    private static final long serialVersionUID = 1L;

    private String respParseData;

    private String pushParseData;

    private String respData;
}
