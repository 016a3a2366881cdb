/*
 * Request that names, as a list, the bill order ids whose state flow is to be handled.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;

import java.util.List;

@Data
public class FscBillDealStateFlowAbilityReqBO extends FscReqBaseBO {
    private static final long serialVersionUID = 224857263143417607L;

    private List<Long> fscOrderIds;
}
