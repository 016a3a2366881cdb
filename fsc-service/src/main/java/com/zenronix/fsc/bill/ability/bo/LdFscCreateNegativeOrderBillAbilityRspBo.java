/*
 * Response bean that adds no fields; all content comes from FscRspBaseBO.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

@Data
public class LdFscCreateNegativeOrderBillAbilityRspBo extends FscRspBaseBO {
}
