/*
 * Request for person lookups that holds both a single orderId and a list of orderIds as separate
 * fields.
 */
package com.zenronix.fsc.bill.ability.bo;

import java.util.List;

import com.zenronix.fsc.base.FscReqBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscBillGetYcPersonInfoAbilityReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = 1L;

    private String agentAccount;

    private String limitType;

    private Long personNum;

    private String personName;

    /**
     * type is a nullable Integer, so an unset value is null rather than 0.
     */
    private Integer type;

    /**
     * Setting this list leaves orderId untouched, and the reverse holds too.
     */
    private List<Long> orderIds;

    private Long orderId;
}
