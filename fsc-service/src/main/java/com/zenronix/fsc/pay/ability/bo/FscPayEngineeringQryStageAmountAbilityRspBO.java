/*
 * Response of the engineering progress-payment query, carrying a list of stage-amount records;
 * equals and hashCode also compare the base response fields because of callSuper.
 */
package com.zenronix.fsc.pay.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import com.zenronix.fsc.pay.ability.bo.finance.FscPayEngineeringQryStageAmountBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

/**
 * @Description: 可运工程进度款查询能力接口应答
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class FscPayEngineeringQryStageAmountAbilityRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = -4649141640920477254L;

    private List<FscPayEngineeringQryStageAmountBO> fscPayEngineeringQryStageAmountBOList;
}
