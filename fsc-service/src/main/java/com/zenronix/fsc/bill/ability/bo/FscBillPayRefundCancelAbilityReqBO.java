/*
 * A request naming the refunds to act on through the refundIds list, with everything else
 * inherited from FscReqBaseBO.
 */
package com.zenronix.fsc.bill.ability.bo;

import java.util.List;

import com.zenronix.fsc.base.FscReqBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscBillPayRefundCancelAbilityReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = 1L;

    private List<Long> refundIds;
}
