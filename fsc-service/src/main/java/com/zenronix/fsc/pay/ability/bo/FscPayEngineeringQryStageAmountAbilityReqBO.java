/*
 * Request for the engineering progress-payment query, naming the settlement orders by id list and
 * the contract by a single id.
 */
package com.zenronix.fsc.pay.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

/**
 * @Description:可运工程进度款查询能力接口入参
 */
@EqualsAndHashCode(callSuper = true)
@Data
public class FscPayEngineeringQryStageAmountAbilityReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = -2044250283243103852L;

    //结算单号
    private List<Long> fscOrderIds;

    //合同号
    private Long contractId;
}
