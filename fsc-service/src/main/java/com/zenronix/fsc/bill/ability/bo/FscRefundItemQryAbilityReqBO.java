/*
 * Query request that identifies a refund and a contract by id; equality ignores inherited request
 * fields.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@EqualsAndHashCode(callSuper = false)
@ToString
public class FscRefundItemQryAbilityReqBO extends FscReqBaseBO{

    private Long refundId;

    private Long contractId;
}
