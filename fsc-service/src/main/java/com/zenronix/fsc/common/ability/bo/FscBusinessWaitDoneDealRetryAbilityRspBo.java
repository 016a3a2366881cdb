/*
 * Acts as a response with no fields of its own. Any two instances of this exact class are equal,
 * every hash code is 1, and toString prints empty parentheses. Whatever FscRspBaseBO holds is
 * ignored by all three.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

public class FscBusinessWaitDoneDealRetryAbilityRspBo extends FscRspBaseBO {
   public boolean equals(final Object o) {
      if (o == this) {
         return true;
      } else if (!(o instanceof FscBusinessWaitDoneDealRetryAbilityRspBo)) {
         return false;
      } else {
         FscBusinessWaitDoneDealRetryAbilityRspBo other = (FscBusinessWaitDoneDealRetryAbilityRspBo)o;
         return other.canEqual(this);
      }
   }

   protected boolean canEqual(final Object other) {
      return other instanceof FscBusinessWaitDoneDealRetryAbilityRspBo;
   }

   public int hashCode() {
      int result = 1;
      return 1;
   }

   public String toString() {
      return "FscBusinessWaitDoneDealRetryAbilityRspBo()";
   }
}
