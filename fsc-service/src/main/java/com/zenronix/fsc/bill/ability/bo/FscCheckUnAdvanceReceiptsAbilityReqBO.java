/*
 * Request for an unfinished-advance-delivery check, naming the inspection vouchers to check by
 * their IDs.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;

import java.util.List;

/**
 * 未垫发单据校验能力BO
 */
@Data
public class FscCheckUnAdvanceReceiptsAbilityReqBO extends FscReqBaseBO {
    private static final long serialVersionUID = -6764663318805676799L;
    /**
     * 检验单id列表
     */
    private List<Long> inspectionVoucherIdList;
}
