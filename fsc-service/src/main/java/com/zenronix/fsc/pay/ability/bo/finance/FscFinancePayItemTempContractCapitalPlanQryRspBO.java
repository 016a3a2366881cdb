/*
 * Response for a paged query whose base is typed to the capital plan temp list element, and which
 * adds its own capitalPlanTempList field of that same element type.
 */
package com.zenronix.fsc.pay.ability.bo.finance;

import com.zenronix.fsc.base.FscRspPageBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscFinancePayItemTempContractCapitalPlanQryRspBO extends FscRspPageBaseBO<FscFinancePayItemTempContractCapitalPlanQryRspBOCapitalPlanTempList> {
  private static final long serialVersionUID = 100000000268147854L;

  private List<FscFinancePayItemTempContractCapitalPlanQryRspBOCapitalPlanTempList> capitalPlanTempList;

}
