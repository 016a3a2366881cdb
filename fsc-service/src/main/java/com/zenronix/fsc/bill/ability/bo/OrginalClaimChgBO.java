/*
 * Holds one claim-detail row in thirteen fields: a claimDetailId, the claimant and department, a
 * claim type with a separate string form, three reference numbers (fscOrderNo, orderNo,
 * rechargeNo) and five BigDecimal amounts. No method here computes one field from another. Each
 * amount is stored and returned exactly as set, including its scale. equals, hashCode and toString
 * read all thirteen fields in declaration order through the getters. equals and hashCode therefore
 * rest on the same fields and values.
 */
package com.zenronix.fsc.bill.ability.bo;

import java.io.Serializable;
import java.math.BigDecimal;

public class OrginalClaimChgBO implements Serializable {
  /**
   * Pins the serialized form; streams written with a different value fail to deserialize with
   * InvalidClassException.
   */
  private static final long serialVersionUID = -595324852968091681L;
  private Long claimDetailId;
  private String claimant;
  private String claimDept;
  private String claimType;
  /**
   * Kept separately from claimType; setting one does not update the other, and equals compares
   * each on its own.
   */
  private String claimTypeStr;
  private String fscOrderNo;
  private String orderNo;
  private String rechargeNo;
  /**
   * Amounts are stored with whatever scale the caller passes, and that scale carries into equals
   * and hashCode, because BigDecimal compares scale as well as value.
   */
  private BigDecimal claimAmt;
  private BigDecimal writeOffAmount;
  private BigDecimal variableAmount;
  private BigDecimal changeAmount;
  /**
   * Set directly by callers: nothing here checks it against claimAmt, writeOffAmount,
   * variableAmount or changeAmount.
   */
  private BigDecimal afterChangeAmount;

  public Long getClaimDetailId() {
    return this.claimDetailId;
  }

  public String getClaimant() {
    return this.claimant;
  }

  public String getClaimDept() {
    return this.claimDept;
  }

  public String getClaimType() {
    return this.claimType;
  }

  public String getClaimTypeStr() {
    return this.claimTypeStr;
  }

  public String getFscOrderNo() {
    return this.fscOrderNo;
  }

  public String getOrderNo() {
    return this.orderNo;
  }

  public String getRechargeNo() {
    return this.rechargeNo;
  }

  public BigDecimal getClaimAmt() {
    return this.claimAmt;
  }

  public BigDecimal getWriteOffAmount() {
    return this.writeOffAmount;
  }

  public BigDecimal getVariableAmount() {
    return this.variableAmount;
  }

  public BigDecimal getChangeAmount() {
    return this.changeAmount;
  }

  public BigDecimal getAfterChangeAmount() {
    return this.afterChangeAmount;
  }

  public void setClaimDetailId(Long claimDetailId) {
    this.claimDetailId = claimDetailId;
  }

  public void setClaimant(String claimant) {
    this.claimant = claimant;
  }

  public void setClaimDept(String claimDept) {
    this.claimDept = claimDept;
  }

  public void setClaimType(String claimType) {
    this.claimType = claimType;
  }

  public void setClaimTypeStr(String claimTypeStr) {
    this.claimTypeStr = claimTypeStr;
  }

  public void setFscOrderNo(String fscOrderNo) {
    this.fscOrderNo = fscOrderNo;
  }

  public void setOrderNo(String orderNo) {
    this.orderNo = orderNo;
  }

  public void setRechargeNo(String rechargeNo) {
    this.rechargeNo = rechargeNo;
  }

  public void setClaimAmt(BigDecimal claimAmt) {
    this.claimAmt = claimAmt;
  }

  public void setWriteOffAmount(BigDecimal writeOffAmount) {
    this.writeOffAmount = writeOffAmount;
  }

  public void setVariableAmount(BigDecimal variableAmount) {
    this.variableAmount = variableAmount;
  }

  public void setChangeAmount(BigDecimal changeAmount) {
    this.changeAmount = changeAmount;
  }

  public void setAfterChangeAmount(BigDecimal afterChangeAmount) {
    this.afterChangeAmount = afterChangeAmount;
  }

  /**
   * Checks the fields in declaration order and returns false at the first mismatch. Amounts use
   * BigDecimal.equals, which also compares scale: claimAmt 10.0 against 10.00 fails here, even
   * though compareTo treats them as equal. Callers that need value-only matching must compare the
   * amounts themselves.
   */
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    } else if (!(o instanceof OrginalClaimChgBO)) {
      return false;
    } else {
      OrginalClaimChgBO other = (OrginalClaimChgBO)o;
      // Delegates to the other object so that a subclass overriding canEqual can refuse equality
      // from both sides and keep equals symmetric.
      if (!other.canEqual(this)) {
        return false;
      } else {
        Object this$claimDetailId = this.getClaimDetailId();
        Object other$claimDetailId = other.getClaimDetailId();
        // A null field equals only a null field; a null here against a non-null claimDetailId
        // returns false.
        if (this$claimDetailId == null) {
          if (other$claimDetailId != null) {
            return false;
          }
        } else if (!this$claimDetailId.equals(other$claimDetailId)) {
          return false;
        }

        Object this$claimant = this.getClaimant();
        Object other$claimant = other.getClaimant();
        if (this$claimant == null) {
          if (other$claimant != null) {
            return false;
          }
        } else if (!this$claimant.equals(other$claimant)) {
          return false;
        }

        Object this$claimDept = this.getClaimDept();
        Object other$claimDept = other.getClaimDept();
        if (this$claimDept == null) {
          if (other$claimDept != null) {
            return false;
          }
        } else if (!this$claimDept.equals(other$claimDept)) {
          return false;
        }

        Object this$claimType = this.getClaimType();
        Object other$claimType = other.getClaimType();
        if (this$claimType == null) {
          if (other$claimType != null) {
            return false;
          }
        } else if (!this$claimType.equals(other$claimType)) {
          return false;
        }

        Object this$claimTypeStr = this.getClaimTypeStr();
        Object other$claimTypeStr = other.getClaimTypeStr();
        if (this$claimTypeStr == null) {
          if (other$claimTypeStr != null) {
            return false;
          }
        } else if (!this$claimTypeStr.equals(other$claimTypeStr)) {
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

        Object this$orderNo = this.getOrderNo();
        Object other$orderNo = other.getOrderNo();
        if (this$orderNo == null) {
          if (other$orderNo != null) {
            return false;
          }
        } else if (!this$orderNo.equals(other$orderNo)) {
          return false;
        }

        Object this$rechargeNo = this.getRechargeNo();
        Object other$rechargeNo = other.getRechargeNo();
        if (this$rechargeNo == null) {
          if (other$rechargeNo != null) {
            return false;
          }
        } else if (!this$rechargeNo.equals(other$rechargeNo)) {
          return false;
        }

        Object this$claimAmt = this.getClaimAmt();
        Object other$claimAmt = other.getClaimAmt();
        if (this$claimAmt == null) {
          if (other$claimAmt != null) {
            return false;
          }
        } else if (!this$claimAmt.equals(other$claimAmt)) {
          return false;
        }

        // Unlike the other fields, this check is written as a labeled block. It behaves the same
        // way: break when both values are null or equal, otherwise return false.
        checkWriteOffAmount: {
          Object this$writeOffAmount = this.getWriteOffAmount();
          Object other$writeOffAmount = other.getWriteOffAmount();
          if (this$writeOffAmount == null) {
            if (other$writeOffAmount == null) {
              break checkWriteOffAmount;
            }
          } else if (this$writeOffAmount.equals(other$writeOffAmount)) {
            break checkWriteOffAmount;
          }

          return false;
        }

        Object this$variableAmount = this.getVariableAmount();
        Object other$variableAmount = other.getVariableAmount();
        if (this$variableAmount == null) {
          if (other$variableAmount != null) {
            return false;
          }
        } else if (!this$variableAmount.equals(other$variableAmount)) {
          return false;
        }

        Object this$changeAmount = this.getChangeAmount();
        Object other$changeAmount = other.getChangeAmount();
        if (this$changeAmount == null) {
          if (other$changeAmount != null) {
            return false;
          }
        } else if (!this$changeAmount.equals(other$changeAmount)) {
          return false;
        }

        Object this$afterChangeAmount = this.getAfterChangeAmount();
        Object other$afterChangeAmount = other.getAfterChangeAmount();
        if (this$afterChangeAmount == null) {
          if (other$afterChangeAmount != null) {
            return false;
          }
        } else if (!this$afterChangeAmount.equals(other$afterChangeAmount)) {
          return false;
        }

        // Reached only when all thirteen field pairs were equal or both null.
        return true;
      }
    }
  }

  /**
   * True for this class and any subclass; override it in a subclass that adds fields.
   */
  protected boolean canEqual(Object other) {
    return other instanceof OrginalClaimChgBO;
  }

  /**
   * Folds the fields in equals order: result = result * 59 + hash, with 43 for a null field,
   * wrapping on int overflow. With claimDetailId null and claimant null, the value is 102, then
   * 6061. BigDecimal.hashCode depends on scale too, so 10.0 and 10.00 usually hash differently,
   * consistent with equals treating them as unequal.
   */
  public int hashCode() {
    int PRIME = 59;
    int result = 1;
    Object $claimDetailId = this.getClaimDetailId();
    result = result * 59 + ($claimDetailId == null ? 43 : $claimDetailId.hashCode());
    Object $claimant = this.getClaimant();
    result = result * 59 + ($claimant == null ? 43 : $claimant.hashCode());
    Object $claimDept = this.getClaimDept();
    result = result * 59 + ($claimDept == null ? 43 : $claimDept.hashCode());
    Object $claimType = this.getClaimType();
    result = result * 59 + ($claimType == null ? 43 : $claimType.hashCode());
    Object $claimTypeStr = this.getClaimTypeStr();
    result = result * 59 + ($claimTypeStr == null ? 43 : $claimTypeStr.hashCode());
    Object $fscOrderNo = this.getFscOrderNo();
    result = result * 59 + ($fscOrderNo == null ? 43 : $fscOrderNo.hashCode());
    Object $orderNo = this.getOrderNo();
    result = result * 59 + ($orderNo == null ? 43 : $orderNo.hashCode());
    Object $rechargeNo = this.getRechargeNo();
    result = result * 59 + ($rechargeNo == null ? 43 : $rechargeNo.hashCode());
    Object $claimAmt = this.getClaimAmt();
    result = result * 59 + ($claimAmt == null ? 43 : $claimAmt.hashCode());
    Object $writeOffAmount = this.getWriteOffAmount();
    result = result * 59 + ($writeOffAmount == null ? 43 : $writeOffAmount.hashCode());
    Object $variableAmount = this.getVariableAmount();
    result = result * 59 + ($variableAmount == null ? 43 : $variableAmount.hashCode());
    Object $changeAmount = this.getChangeAmount();
    result = result * 59 + ($changeAmount == null ? 43 : $changeAmount.hashCode());
    Object $afterChangeAmount = this.getAfterChangeAmount();
    result = result * 59 + ($afterChangeAmount == null ? 43 : $afterChangeAmount.hashCode());
    return result;
  }

  public String toString() {
    // Amounts are printed with BigDecimal.toString, which switches to exponent form for small
    // values with large scale: 0.0000001 prints as 1E-7. Null fields print as the text null.
    return "OrginalClaimChgBO(claimDetailId=" + this.getClaimDetailId() + ", claimant=" + this.getClaimant() + ", claimDept=" + this.getClaimDept() + ", claimType=" + this.getClaimType() + ", claimTypeStr=" + this.getClaimTypeStr() + ", fscOrderNo=" + this.getFscOrderNo() + ", orderNo=" + this.getOrderNo() + ", rechargeNo=" + this.getRechargeNo() + ", claimAmt=" + this.getClaimAmt() + ", writeOffAmount=" + this.getWriteOffAmount() + ", variableAmount=" + this.getVariableAmount() + ", changeAmount=" + this.getChangeAmount() + ", afterChangeAmount=" + this.getAfterChangeAmount() + ")";
  }
}
