/*
 * A plain Serializable holder for payment order ids; it does not extend FscReqBaseBO and declares
 * no serialVersionUID.
 */
package com.zenronix.fsc.pay.ability.bo;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * 付款单同步合同入参
 */
@Data
public class FscPaySyncContractAbilityReqBO implements Serializable {

    private List<Long> payOrderIds;//付款单id
}
