/*
 * Request listing, by id, the should-pay records whose overdue penalties are to be relieved.
 */
package com.zenronix.fsc.pay.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;

import java.util.List;

@Data
public class FscReliefOverduePenaltyAbilityReqBO extends FscReqBaseBO {
    private static final long serialVersionUID = -8837163850832677099L;

    /**
     * Nothing in this class rejects a null, empty or duplicate id list.
     */
    private List<Long> shouldPayIdList;
}
