/*
 * Request to create should-pay records from the given list, with a delete flag, on top of the
 * shared base request fields.
 */
package com.zenronix.fsc.pay.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import com.zenronix.fsc.bo.FscShouldPayBO;
import lombok.Data;

import java.util.List;

@Data
public class FscPayShouldPayCreateAbilityReqBO extends FscReqBaseBO {
    private static final long serialVersionUID = 6603178536370285775L;

    private List<FscShouldPayBO> fscShouldPayBOS;

    private Boolean isDel;
}
