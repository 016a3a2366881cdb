/*
 * Response with no fields of its own, inheriting all content from FscRspBaseBO.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

@Data
public class FscContractBackPushAbilityRspBO extends FscRspBaseBO {

}
