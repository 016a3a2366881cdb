/*
 * Request to cancel overdue penalties, which are named only by their IDs.
 */
package com.zenronix.fsc.pay.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;

import java.util.List;

@Data
public class FscCancelOverduePenaltyAbilityReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = -1741464885011923642L;

    /**
     * The IDs of the penalties to cancel.
     */
    private List<Long> overduePenaltyIdList;
}
