/*
 * Request data carrying one refund ID and a list of refund IDs, with Lombok-generated accessors,
 * equals, hashCode and toString.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;

import java.util.List;

@Data
public class FscPushNewYcPurSettleChargeAgainstAbilityReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = 632130778759546689L;

    private Long refundId;

    private List<Long> refundIds;

}
