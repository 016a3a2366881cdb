/*
 * Request that holds both a list of claim ids and a single claim id as separate fields. Setting
 * one never changes the other, and both count toward equality.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscFinancialPreClaimAbilityReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = 1L;

    /**
     * 认领单id集合
     */
    private List<Long> claimIds;

    /**
     * 认领单id
     */
    private Long claimId;
}
