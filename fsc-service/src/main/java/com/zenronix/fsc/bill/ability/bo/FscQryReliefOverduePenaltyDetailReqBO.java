/*
 * Detail-query request naming one relief application by id, on top of the base request fields.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;

/**
 * FSC 免除逾期违约金申请详情查询入参BO
 */
@Data
public class FscQryReliefOverduePenaltyDetailReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = 1595614099953251436L;
    /**
     * 免除逾期违约金ID
     */
    private Long overduePenaltyId;
}
