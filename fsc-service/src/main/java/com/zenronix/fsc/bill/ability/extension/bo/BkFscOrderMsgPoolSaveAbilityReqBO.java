/*
 * Request that carries a batch of message pool records to be saved in one call.
 */
package com.zenronix.fsc.bill.ability.extension.bo;

import com.zenronix.fsc.base.FscReqBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

@Data
@EqualsAndHashCode(callSuper = true)
public class BkFscOrderMsgPoolSaveAbilityReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = -5449558074372081586L;

    /**
     * Null until set, since no default list is given; readers must allow for null as well as an
     * empty list.
     */
    private List<BkFscOrderMsgPoolBO> msgPoolBOS;
}
