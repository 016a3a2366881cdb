/*
 * Request for the account-period list query; all paging fields come from FscReqPageBaseBO.
 */
package com.zenronix.fsc.pay.ability.bo;

import com.zenronix.fsc.base.FscReqPageBaseBO;
import lombok.Data;

@Data
public class FscDaYaoQryAccountPeriodListAbilityReqBo extends FscReqPageBaseBO {

    private static final long serialVersionUID = -5770616181164540367L;

}
