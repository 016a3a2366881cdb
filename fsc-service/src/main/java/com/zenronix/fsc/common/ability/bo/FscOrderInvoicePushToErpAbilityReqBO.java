/*
 * Request that identifies the orders to push to the ERP, either as one ID or as a list.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

/**
 * With callSuper set, equals and hashCode also compare the inherited base request fields.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class FscOrderInvoicePushToErpAbilityReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = -6539791024611118280L;

    private List<Long> fscOrderIds;

    private Long fscOrderId;

}
