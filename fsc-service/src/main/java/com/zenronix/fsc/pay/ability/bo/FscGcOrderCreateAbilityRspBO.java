/*
 * Holds the result of the order-creation call: the FSC order id and number, plus the tenant id and
 * name. It extends FscRspBaseBO. The equals, canEqual, hashCode and toString written here look
 * only at the four fields declared in this class.
 */
package com.zenronix.fsc.pay.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

/**
 * fsc响应出参 FscRspBaseBO
 */
public class FscGcOrderCreateAbilityRspBO extends FscRspBaseBO {

  /**
   * Fixed serialization identifier. If it is changed, instances serialized before the change
   * cannot be read back.
   */
  private static final long serialVersionUID = 9143335387299049114L;

  private Long fscOrderId;

  private String fscOrderNo;

  private Long sysTenantId;

  private String sysTenantName;

  public Long getFscOrderId() {
    return fscOrderId;
  }

  public String getFscOrderNo() {
    return fscOrderNo;
  }

  public Long getSysTenantId() {
    return sysTenantId;
  }

  public String getSysTenantName() {
    return sysTenantName;
  }

  /**
   * The setters store their values without checks. Passing null clears the field.
   */
  public void setFscOrderId(final Long fscOrderId) {
    this.fscOrderId = fscOrderId;
  }

  public void setFscOrderNo(final String fscOrderNo) {
    this.fscOrderNo = fscOrderNo;
  }

  public void setSysTenantId(final Long sysTenantId) {
    this.sysTenantId = sysTenantId;
  }

  public void setSysTenantName(final String sysTenantName) {
    this.sysTenantName = sysTenantName;
  }

  /**
   * Compares only the four fields declared here, null matching null. It does not call
   * super.equals, so two responses that differ only in fields held by FscRspBaseBO still count as
   * equal.
   */
  @Override
  public boolean equals(final Object o) {
    if (o == this) {
      return true;
    } else if (!(o instanceof FscGcOrderCreateAbilityRspBO)) {
      return false;
    } else {
      FscGcOrderCreateAbilityRspBO other = (FscGcOrderCreateAbilityRspBO) o;
      // Lets a subclass that overrides canEqual refuse the comparison, which keeps equals
      // symmetric.
      if (!other.canEqual(this)) {
        return false;
      } else {
        Object this$fscOrderId = this.getFscOrderId();
        Object other$fscOrderId = other.getFscOrderId();
        if (this$fscOrderId == null) {
          if (other$fscOrderId != null) {
            return false;
          }
        } else if (!this$fscOrderId.equals(other$fscOrderId)) {
          return false;
        }

        Object this$fscOrderNo = this.getFscOrderNo();
        Object other$fscOrderNo = other.getFscOrderNo();
        if (this$fscOrderNo == null) {
          if (other$fscOrderNo != null) {
            return false;
          }
        } else if (!this$fscOrderNo.equals(other$fscOrderNo)) {
          return false;
        }

        Object this$sysTenantId = this.getSysTenantId();
        Object other$sysTenantId = other.getSysTenantId();
        if (this$sysTenantId == null) {
          if (other$sysTenantId != null) {
            return false;
          }
        } else if (!this$sysTenantId.equals(other$sysTenantId)) {
          return false;
        }

        Object this$sysTenantName = this.getSysTenantName();
        Object other$sysTenantName = other.getSysTenantName();
        if (this$sysTenantName == null) {
          if (other$sysTenantName != null) {
            return false;
          }
        } else if (!this$sysTenantName.equals(other$sysTenantName)) {
          return false;
        }

        return true;
      }
    }
  }

  protected boolean canEqual(final Object other) {
    return other instanceof FscGcOrderCreateAbilityRspBO;
  }

  @Override
  public int hashCode() {
    // The hash starts at 1 and does result * 59 + hash for each field, using 43 for null. With all
    // four fields null, this gives 102, then 6061, then 357642, then 21100921.
    int PRIME = 59;
    int result = 1;
    Object $fscOrderId = this.getFscOrderId();
    result = result * 59 + ($fscOrderId == null ? 43 : $fscOrderId.hashCode());
    Object $fscOrderNo = this.getFscOrderNo();
    result = result * 59 + ($fscOrderNo == null ? 43 : $fscOrderNo.hashCode());
    Object $sysTenantId = this.getSysTenantId();
    result = result * 59 + ($sysTenantId == null ? 43 : $sysTenantId.hashCode());
    Object $sysTenantName = this.getSysTenantName();
    result = result * 59 + ($sysTenantName == null ? 43 : $sysTenantName.hashCode());
    return result;
  }

  @Override
  public String toString() {
    // Prints only the four fields of this class and nothing from FscRspBaseBO.
    return "FscGcOrderCreateAbilityRspBO(fscOrderId=" + this.getFscOrderId() + ", fscOrderNo=" + this.getFscOrderNo() + ", sysTenantId=" + this.getSysTenantId() + ", sysTenantName=" + this.getSysTenantName() + ")";
  }
}
