/*
 * Response that returns the created account number alongside the inherited base response fields.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

@Data
public class FscAccountNoCreateAbilityRspBO extends FscRspBaseBO {
  private static final long serialVersionUID = -8062701111913569837L;
  /**
   * 账号
   */
  private String accountNo;
}
