/*
 * Response of the settlement query; the result list sits beside the status fields inherited from
 * the base response.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

@EqualsAndHashCode(callSuper = true)
@Data
public class FscBillOrderQrySettleAbilityRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = -5787743980862113282L;

    private List<FscOrderSettlementInformationBO> settleInfoList;
}
