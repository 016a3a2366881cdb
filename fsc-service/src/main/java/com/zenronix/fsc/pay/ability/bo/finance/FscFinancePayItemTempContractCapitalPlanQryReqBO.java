/*
 * Request for a paged query carrying a contract id and a temp id, added to the paging fields it
 * inherits from its base.
 */
package com.zenronix.fsc.pay.ability.bo.finance;

import com.zenronix.fsc.base.FscReqPageBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscFinancePayItemTempContractCapitalPlanQryReqBO extends FscReqPageBaseBO {
  private static final long serialVersionUID = 100000000350322435L;

  private Long contractId;

  private Long tempId;
}
