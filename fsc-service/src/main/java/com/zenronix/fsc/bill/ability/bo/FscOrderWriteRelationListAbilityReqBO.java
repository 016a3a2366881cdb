/*
 * Paged request filtering by one order id, a set of order ids and a string; the Set holds each id
 * once.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscReqPageBaseBO;
import lombok.Data;

import java.util.Set;

@Data
public class FscOrderWriteRelationListAbilityReqBO extends FscReqPageBaseBO {

    private static final long serialVersionUID = -2669996064040932350L;

    private Long fscOrderId;

    private Set<Long> orderIds;

    private String claimNo;
}
