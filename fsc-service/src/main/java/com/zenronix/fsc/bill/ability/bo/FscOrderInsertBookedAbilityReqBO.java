/*
 * Request that carries a list of order IDs on top of the shared request base fields.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;

import java.util.List;

@Data
public class FscOrderInsertBookedAbilityReqBO extends FscReqBaseBO {
    private static final long serialVersionUID = -260794660402397391L;
    private List<Long> fscOrderIds;
}
