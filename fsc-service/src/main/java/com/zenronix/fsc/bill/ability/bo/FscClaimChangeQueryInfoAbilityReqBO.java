/*
 * Request that identifies one claim change by its ID.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = false)
public class FscClaimChangeQueryInfoAbilityReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = 4223400930509716403L;

    /**
     * Sole field in equality and hash code, since callSuper is false.
     */
    private Long changeId;

}
