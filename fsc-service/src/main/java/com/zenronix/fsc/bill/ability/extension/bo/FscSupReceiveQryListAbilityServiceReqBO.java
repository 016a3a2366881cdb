/*
 * Request for one page of a list query, keyed by fscOrderId with pageNo and pageSize, plus the
 * inherited base request fields.
 */
package com.zenronix.fsc.bill.ability.extension.bo;

import com.zenronix.fsc.base.FscReqBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscSupReceiveQryListAbilityServiceReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = 1L;

    private Long fscOrderId;

    private Integer pageNo;

    private Integer pageSize;
}
