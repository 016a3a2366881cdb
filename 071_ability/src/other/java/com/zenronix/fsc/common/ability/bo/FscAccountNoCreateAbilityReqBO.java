/*
 * Request to create an account number; it adds only the account category to the inherited base
 * request fields.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;

@Data
public class FscAccountNoCreateAbilityReqBO extends FscReqBaseBO {
  private static final long serialVersionUID = 4093769059698955280L;
  /**
   * 账户分类
   */
  private Integer accountCategory;

}
