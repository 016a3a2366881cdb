/*
 * Carries a flat record of 26 nullable values (identifiers, names, times, a currency string, an
 * amount and attachment text) through a public no-argument constructor, setters that store values
 * unchecked and getters that hand them back as stored. equals, hashCode and toString each walk the
 * same 26 fields in declaration order, so the three agree with one another about which state
 * counts. None of them reads state inherited from FscRspBaseBO. The only state is the instance's
 * own fields, and no call order is required: an instance can be filled in any order and compared,
 * hashed or printed at any point, with null standing for "not set" throughout.
 */
package com.zenronix.fsc.budget.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

import java.math.BigDecimal;
import java.util.Date;

/**
 * Inherits from FscRspBaseBO, but equals and hashCode compare and hash only the fields declared
 * here. Two instances that differ solely in inherited state therefore count as equal and share a
 * hash code, and toString prints none of the inherited values either.
 */
public class FscQryBudgetAdjustDetailInfoAbilityRspBO extends FscRspBaseBO {
   /**
    * An explicit serialization version means Java serialization does not compute one from the
    * class shape. Adding or removing a field therefore leaves this number unchanged unless it is
    * edited by hand, so compatibility of older serialized forms has to be judged manually.
    */
   private static final long serialVersionUID = -3407390801386523550L;
   /**
    * Identifiers are boxed Long values, so each may be null. equals compares them with Long.equals
    * rather than ==, so two distinct Long objects holding the same number match even outside the
    * small-value cache.
    */
   private Long updateId;
   private String updateCode;
   private String budgetOrgName;
   private Long budgetOrgId;
   private String budgetDepartmentName;
   private Long budgetDepartmentId;
   /**
    * java.util.Date is mutable, and the getters and setters pass the same object in and out
    * without copying. Changing a Date after this instance sits in a HashSet or is used as a
    * HashMap key changes its hash code and can leave it unreachable there.
    */
   private Date createTime;
   /**
    * Held as text rather than a number, so equals compares it character by character: values that
    * differ only by padding or leading zeros do not match.
    */
   private String budgetYear;
   private String createOperName;
   private String spaceName;
   private Date startTime;
   private Date endTime;
   private String currency;
   /**
    * Stored independently of operTypeStr two lines below. No method in this class derives one from
    * the other or keeps them in agreement, so a caller that sets one must set the other itself.
    */
   private Integer operType;
   /**
    * Because equals relies on BigDecimal.equals, scale counts. An amount of 1.0 (scale 1) and 1.00
    * (scale 2) make two otherwise identical instances unequal, and BigDecimal.hashCode also
    * differs between them.
    */
   private BigDecimal operNum;
   private String operTypeStr;
   private String remark;
   private String annexUrl;
   private String annexName;
   private Long budgetId;
   private Long budgetDetailId;
   private Long budgetItemId;
   private String orgPath;
   private String orgPathName;
   private Long sysTenantId;
   private String sysTenantName;

   public FscQryBudgetAdjustDetailInfoAbilityRspBO() {
   }

   /**
    * Each getter returns the field exactly as stored, including null, with no defaulting or
    * copying. equals, hashCode and toString read fields through these getters, so a subclass that
    * overrides a getter also changes what those methods see.
    */
   public Long getUpdateId() {
      return this.updateId;
   }

   public String getUpdateCode() {
      return this.updateCode;
   }

   public String getBudgetOrgName() {
      return this.budgetOrgName;
   }

   public Long getBudgetOrgId() {
      return this.budgetOrgId;
   }

   public String getBudgetDepartmentName() {
      return this.budgetDepartmentName;
   }

   public Long getBudgetDepartmentId() {
      return this.budgetDepartmentId;
   }

   public Date getCreateTime() {
      return this.createTime;
   }

   public String getBudgetYear() {
      return this.budgetYear;
   }

   public String getCreateOperName() {
      return this.createOperName;
   }

   public String getSpaceName() {
      return this.spaceName;
   }

   public Date getStartTime() {
      return this.startTime;
   }

   public Date getEndTime() {
      return this.endTime;
   }

   public String getCurrency() {
      return this.currency;
   }

   public Integer getOperType() {
      return this.operType;
   }

   public BigDecimal getOperNum() {
      return this.operNum;
   }

   public String getOperTypeStr() {
      return this.operTypeStr;
   }

   public String getRemark() {
      return this.remark;
   }

   public String getAnnexUrl() {
      return this.annexUrl;
   }

   public String getAnnexName() {
      return this.annexName;
   }

   public Long getBudgetId() {
      return this.budgetId;
   }

   public Long getBudgetDetailId() {
      return this.budgetDetailId;
   }

   public Long getBudgetItemId() {
      return this.budgetItemId;
   }

   public String getOrgPath() {
      return this.orgPath;
   }

   public String getOrgPathName() {
      return this.orgPathName;
   }

   public Long getSysTenantId() {
      return this.sysTenantId;
   }

   public String getSysTenantName() {
      return this.sysTenantName;
   }

   /**
    * Each setter assigns its argument as given, with no null check, range check or trimming. Any
    * value, including null, is accepted and later takes part in equals, hashCode and toString
    * unchanged.
    */
   public void setUpdateId(final Long updateId) {
      this.updateId = updateId;
   }

   public void setUpdateCode(final String updateCode) {
      this.updateCode = updateCode;
   }

   public void setBudgetOrgName(final String budgetOrgName) {
      this.budgetOrgName = budgetOrgName;
   }

   public void setBudgetOrgId(final Long budgetOrgId) {
      this.budgetOrgId = budgetOrgId;
   }

   public void setBudgetDepartmentName(final String budgetDepartmentName) {
      this.budgetDepartmentName = budgetDepartmentName;
   }

   public void setBudgetDepartmentId(final Long budgetDepartmentId) {
      this.budgetDepartmentId = budgetDepartmentId;
   }

   public void setCreateTime(final Date createTime) {
      this.createTime = createTime;
   }

   public void setBudgetYear(final String budgetYear) {
      this.budgetYear = budgetYear;
   }

   public void setCreateOperName(final String createOperName) {
      this.createOperName = createOperName;
   }

   public void setSpaceName(final String spaceName) {
      this.spaceName = spaceName;
   }

   public void setStartTime(final Date startTime) {
      this.startTime = startTime;
   }

   public void setEndTime(final Date endTime) {
      this.endTime = endTime;
   }

   public void setCurrency(final String currency) {
      this.currency = currency;
   }

   public void setOperType(final Integer operType) {
      this.operType = operType;
   }

   public void setOperNum(final BigDecimal operNum) {
      this.operNum = operNum;
   }

   public void setOperTypeStr(final String operTypeStr) {
      this.operTypeStr = operTypeStr;
   }

   public void setRemark(final String remark) {
      this.remark = remark;
   }

   public void setAnnexUrl(final String annexUrl) {
      this.annexUrl = annexUrl;
   }

   public void setAnnexName(final String annexName) {
      this.annexName = annexName;
   }

   public void setBudgetId(final Long budgetId) {
      this.budgetId = budgetId;
   }

   public void setBudgetDetailId(final Long budgetDetailId) {
      this.budgetDetailId = budgetDetailId;
   }

   public void setBudgetItemId(final Long budgetItemId) {
      this.budgetItemId = budgetItemId;
   }

   public void setOrgPath(final String orgPath) {
      this.orgPath = orgPath;
   }

   public void setOrgPathName(final String orgPathName) {
      this.orgPathName = orgPathName;
   }

   public void setSysTenantId(final Long sysTenantId) {
      this.sysTenantId = sysTenantId;
   }

   public void setSysTenantName(final String sysTenantName) {
      this.sysTenantName = sysTenantName;
   }

   /**
    * Returns true at once for the same reference and false for null or any object that is not this
    * type. It then asks the other object's canEqual whether it accepts this one, and finally
    * compares the 26 fields one by one in declaration order, returning false at the first
    * mismatch. Two nulls in the same field count as a match, while null against a non-null value
    * does not.
    */
   public boolean equals(final Object o) {
      if (o == this) {
         return true;
      } else if (!(o instanceof FscQryBudgetAdjustDetailInfoAbilityRspBO)) {
         return false;
      } else {
         FscQryBudgetAdjustDetailInfoAbilityRspBO other = (FscQryBudgetAdjustDetailInfoAbilityRspBO)o;
         // Calling canEqual on the other object rather than on this one keeps the check symmetric.
         // A subclass that overrides canEqual to require its own type will reject a plain instance
         // here, just as its own equals rejects this one.
         if (!other.canEqual(this)) {
            return false;
         } else {
            // The labelled block is one of two equivalent shapes used below. A match (both null,
            // or equals true) breaks out of the block past the return false, and falling through
            // to the end of the block means a mismatch.
            updateIdMatches: {
               Object this$updateId = this.getUpdateId();
               Object other$updateId = other.getUpdateId();
               if (this$updateId == null) {
                  if (other$updateId == null) {
                     break updateIdMatches;
                  }
               } else if (this$updateId.equals(other$updateId)) {
                  break updateIdMatches;
               }

               return false;
            }

            // The second shape inverts the same test: it returns false on a mismatch and otherwise
            // continues to the next field. The two shapes give identical results, so either can be
            // used when a field is added.
            Object this$updateCode = this.getUpdateCode();
            Object other$updateCode = other.getUpdateCode();
            if (this$updateCode == null) {
               if (other$updateCode != null) {
                  return false;
               }
            } else if (!this$updateCode.equals(other$updateCode)) {
               return false;
            }

            Object this$budgetOrgName = this.getBudgetOrgName();
            Object other$budgetOrgName = other.getBudgetOrgName();
            if (this$budgetOrgName == null) {
               if (other$budgetOrgName != null) {
                  return false;
               }
            } else if (!this$budgetOrgName.equals(other$budgetOrgName)) {
               return false;
            }

            budgetOrgIdMatches: {
               Object this$budgetOrgId = this.getBudgetOrgId();
               Object other$budgetOrgId = other.getBudgetOrgId();
               if (this$budgetOrgId == null) {
                  if (other$budgetOrgId == null) {
                     break budgetOrgIdMatches;
                  }
               } else if (this$budgetOrgId.equals(other$budgetOrgId)) {
                  break budgetOrgIdMatches;
               }

               return false;
            }

            Object this$budgetDepartmentName = this.getBudgetDepartmentName();
            Object other$budgetDepartmentName = other.getBudgetDepartmentName();
            if (this$budgetDepartmentName == null) {
               if (other$budgetDepartmentName != null) {
                  return false;
               }
            } else if (!this$budgetDepartmentName.equals(other$budgetDepartmentName)) {
               return false;
            }

            budgetDepartmentIdMatches: {
               Object this$budgetDepartmentId = this.getBudgetDepartmentId();
               Object other$budgetDepartmentId = other.getBudgetDepartmentId();
               if (this$budgetDepartmentId == null) {
                  if (other$budgetDepartmentId == null) {
                     break budgetDepartmentIdMatches;
                  }
               } else if (this$budgetDepartmentId.equals(other$budgetDepartmentId)) {
                  break budgetDepartmentIdMatches;
               }

               return false;
            }

            createTimeMatches: {
               // Date.equals compares the millisecond value from getTime, so two different Date
               // objects for the same instant match. Times that differ by a single millisecond do
               // not.
               Object this$createTime = this.getCreateTime();
               Object other$createTime = other.getCreateTime();
               if (this$createTime == null) {
                  if (other$createTime == null) {
                     break createTimeMatches;
                  }
               } else if (this$createTime.equals(other$createTime)) {
                  break createTimeMatches;
               }

               return false;
            }

            Object this$budgetYear = this.getBudgetYear();
            Object other$budgetYear = other.getBudgetYear();
            if (this$budgetYear == null) {
               if (other$budgetYear != null) {
                  return false;
               }
            } else if (!this$budgetYear.equals(other$budgetYear)) {
               return false;
            }

            createOperNameMatches: {
               Object this$createOperName = this.getCreateOperName();
               Object other$createOperName = other.getCreateOperName();
               if (this$createOperName == null) {
                  if (other$createOperName == null) {
                     break createOperNameMatches;
                  }
               } else if (this$createOperName.equals(other$createOperName)) {
                  break createOperNameMatches;
               }

               return false;
            }

            Object this$spaceName = this.getSpaceName();
            Object other$spaceName = other.getSpaceName();
            if (this$spaceName == null) {
               if (other$spaceName != null) {
                  return false;
               }
            } else if (!this$spaceName.equals(other$spaceName)) {
               return false;
            }

            startTimeMatches: {
               Object this$startTime = this.getStartTime();
               Object other$startTime = other.getStartTime();
               if (this$startTime == null) {
                  if (other$startTime == null) {
                     break startTimeMatches;
                  }
               } else if (this$startTime.equals(other$startTime)) {
                  break startTimeMatches;
               }

               return false;
            }

            Object this$endTime = this.getEndTime();
            Object other$endTime = other.getEndTime();
            if (this$endTime == null) {
               if (other$endTime != null) {
                  return false;
               }
            } else if (!this$endTime.equals(other$endTime)) {
               return false;
            }

            Object this$currency = this.getCurrency();
            Object other$currency = other.getCurrency();
            if (this$currency == null) {
               if (other$currency != null) {
                  return false;
               }
            } else if (!this$currency.equals(other$currency)) {
               return false;
            }

            operTypeMatches: {
               Object this$operType = this.getOperType();
               Object other$operType = other.getOperType();
               if (this$operType == null) {
                  if (other$operType == null) {
                     break operTypeMatches;
                  }
               } else if (this$operType.equals(other$operType)) {
                  break operTypeMatches;
               }

               return false;
            }

            // For example, operNum 2.50 here and 2.5 in the other instance reach this check with
            // all earlier fields equal. BigDecimal.equals sees scales 2 and 1 and returns false,
            // so the whole comparison returns false.
            Object this$operNum = this.getOperNum();
            Object other$operNum = other.getOperNum();
            if (this$operNum == null) {
               if (other$operNum != null) {
                  return false;
               }
            } else if (!this$operNum.equals(other$operNum)) {
               return false;
            }

            operTypeStrMatches: {
               Object this$operTypeStr = this.getOperTypeStr();
               Object other$operTypeStr = other.getOperTypeStr();
               if (this$operTypeStr == null) {
                  if (other$operTypeStr == null) {
                     break operTypeStrMatches;
                  }
               } else if (this$operTypeStr.equals(other$operTypeStr)) {
                  break operTypeStrMatches;
               }

               return false;
            }

            Object this$remark = this.getRemark();
            Object other$remark = other.getRemark();
            if (this$remark == null) {
               if (other$remark != null) {
                  return false;
               }
            } else if (!this$remark.equals(other$remark)) {
               return false;
            }

            Object this$annexUrl = this.getAnnexUrl();
            Object other$annexUrl = other.getAnnexUrl();
            if (this$annexUrl == null) {
               if (other$annexUrl != null) {
                  return false;
               }
            } else if (!this$annexUrl.equals(other$annexUrl)) {
               return false;
            }

            annexNameMatches: {
               Object this$annexName = this.getAnnexName();
               Object other$annexName = other.getAnnexName();
               if (this$annexName == null) {
                  if (other$annexName == null) {
                     break annexNameMatches;
                  }
               } else if (this$annexName.equals(other$annexName)) {
                  break annexNameMatches;
               }

               return false;
            }

            budgetIdMatches: {
               Object this$budgetId = this.getBudgetId();
               Object other$budgetId = other.getBudgetId();
               if (this$budgetId == null) {
                  if (other$budgetId == null) {
                     break budgetIdMatches;
                  }
               } else if (this$budgetId.equals(other$budgetId)) {
                  break budgetIdMatches;
               }

               return false;
            }

            Object this$budgetDetailId = this.getBudgetDetailId();
            Object other$budgetDetailId = other.getBudgetDetailId();
            if (this$budgetDetailId == null) {
               if (other$budgetDetailId != null) {
                  return false;
               }
            } else if (!this$budgetDetailId.equals(other$budgetDetailId)) {
               return false;
            }

            // Each field is still compared with its own equals, so a null on one side against any
            // value on the other returns false here.
            Object this$budgetItemId = this.getBudgetItemId();
            Object other$budgetItemId = other.getBudgetItemId();
            if (this$budgetItemId == null) {
               if (other$budgetItemId != null) {
                  return false;
               }
            } else if (!this$budgetItemId.equals(other$budgetItemId)) {
               return false;
            }

            orgPathMatches: {
               Object this$orgPath = this.getOrgPath();
               Object other$orgPath = other.getOrgPath();
               if (this$orgPath == null) {
                  if (other$orgPath == null) {
                     break orgPathMatches;
                  }
               } else if (this$orgPath.equals(other$orgPath)) {
                  break orgPathMatches;
               }

               return false;
            }

            orgPathNameMatches: {
               Object this$orgPathName = this.getOrgPathName();
               Object other$orgPathName = other.getOrgPathName();
               if (this$orgPathName == null) {
                  if (other$orgPathName == null) {
                     break orgPathNameMatches;
                  }
               } else if (this$orgPathName.equals(other$orgPathName)) {
                  break orgPathNameMatches;
               }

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

            // The last field decides the result directly: reaching this point means all 25 earlier
            // fields matched, so a match here returns true and anything else falls through to
            // false.
            Object this$sysTenantName = this.getSysTenantName();
            Object other$sysTenantName = other.getSysTenantName();
            if (this$sysTenantName == null) {
               if (other$sysTenantName == null) {
                  return true;
               }
            } else if (this$sysTenantName.equals(other$sysTenantName)) {
               return true;
            }

            return false;
         }
      }
   }

   /**
    * Accepts any instance of this class or a subclass. equals calls it on the other object, so a
    * subclass that adds fields of its own can override it to decline equality with plain instances
    * and so keep equals symmetric.
    */
   protected boolean canEqual(final Object other) {
      return other instanceof FscQryBudgetAdjustDetailInfoAbilityRspBO;
   }

   /**
    * Folds the same 26 fields, in the same order as equals, into one int using multiplier 59 and a
    * fixed 43 for each null field. Objects that equals treats as equal therefore always produce
    * the same hash code.
    */
   public int hashCode() {
      int PRIME = 59;
      int result = 1;
      Object $updateId = this.getUpdateId();
      // Worked start: result begins at 1, so a null updateId gives 1 * 59 + 43 = 102. A null
      // updateCode on the next step then gives 102 * 59 + 43 = 6061, and so on for each field.
      result = result * 59 + ($updateId == null ? 43 : $updateId.hashCode());
      Object $updateCode = this.getUpdateCode();
      result = result * 59 + ($updateCode == null ? 43 : $updateCode.hashCode());
      Object $budgetOrgName = this.getBudgetOrgName();
      result = result * 59 + ($budgetOrgName == null ? 43 : $budgetOrgName.hashCode());
      Object $budgetOrgId = this.getBudgetOrgId();
      result = result * 59 + ($budgetOrgId == null ? 43 : $budgetOrgId.hashCode());
      Object $budgetDepartmentName = this.getBudgetDepartmentName();
      result = result * 59 + ($budgetDepartmentName == null ? 43 : $budgetDepartmentName.hashCode());
      Object $budgetDepartmentId = this.getBudgetDepartmentId();
      result = result * 59 + ($budgetDepartmentId == null ? 43 : $budgetDepartmentId.hashCode());
      Object $createTime = this.getCreateTime();
      result = result * 59 + ($createTime == null ? 43 : $createTime.hashCode());
      Object $budgetYear = this.getBudgetYear();
      result = result * 59 + ($budgetYear == null ? 43 : $budgetYear.hashCode());
      Object $createOperName = this.getCreateOperName();
      result = result * 59 + ($createOperName == null ? 43 : $createOperName.hashCode());
      Object $spaceName = this.getSpaceName();
      result = result * 59 + ($spaceName == null ? 43 : $spaceName.hashCode());
      Object $startTime = this.getStartTime();
      result = result * 59 + ($startTime == null ? 43 : $startTime.hashCode());
      Object $endTime = this.getEndTime();
      result = result * 59 + ($endTime == null ? 43 : $endTime.hashCode());
      Object $currency = this.getCurrency();
      result = result * 59 + ($currency == null ? 43 : $currency.hashCode());
      Object $operType = this.getOperType();
      result = result * 59 + ($operType == null ? 43 : $operType.hashCode());
      Object $operNum = this.getOperNum();
      // BigDecimal.hashCode depends on scale as BigDecimal.equals does, so 2.5 and 2.50 hash
      // differently. This matches equals treating them as different.
      result = result * 59 + ($operNum == null ? 43 : $operNum.hashCode());
      Object $operTypeStr = this.getOperTypeStr();
      result = result * 59 + ($operTypeStr == null ? 43 : $operTypeStr.hashCode());
      Object $remark = this.getRemark();
      result = result * 59 + ($remark == null ? 43 : $remark.hashCode());
      Object $annexUrl = this.getAnnexUrl();
      result = result * 59 + ($annexUrl == null ? 43 : $annexUrl.hashCode());
      Object $annexName = this.getAnnexName();
      result = result * 59 + ($annexName == null ? 43 : $annexName.hashCode());
      Object $budgetId = this.getBudgetId();
      result = result * 59 + ($budgetId == null ? 43 : $budgetId.hashCode());
      Object $budgetDetailId = this.getBudgetDetailId();
      result = result * 59 + ($budgetDetailId == null ? 43 : $budgetDetailId.hashCode());
      Object $budgetItemId = this.getBudgetItemId();
      result = result * 59 + ($budgetItemId == null ? 43 : $budgetItemId.hashCode());
      Object $orgPath = this.getOrgPath();
      result = result * 59 + ($orgPath == null ? 43 : $orgPath.hashCode());
      Object $orgPathName = this.getOrgPathName();
      result = result * 59 + ($orgPathName == null ? 43 : $orgPathName.hashCode());
      Object $sysTenantId = this.getSysTenantId();
      result = result * 59 + ($sysTenantId == null ? 43 : $sysTenantId.hashCode());
      Object $sysTenantName = this.getSysTenantName();
      // After a handful of fields the running product exceeds the int range and wraps silently
      // under Java int arithmetic. That is expected, so the result can be any int, including a
      // negative one.
      result = result * 59 + ($sysTenantName == null ? 43 : $sysTenantName.hashCode());
      return result;
   }

   /**
    * Builds a text form from the class name and all 26 fields in declaration order, reading each
    * through its getter. String concatenation prints null fields as "null", Dates as Date.toString
    * and amounts as BigDecimal.toString. Inherited state does not appear, and remark and
    * attachment values are printed in full.
    */
   public String toString() {
      return "FscQryBudgetAdjustDetailInfoAbilityRspBO(updateId=" + this.getUpdateId() + ", updateCode=" + this.getUpdateCode() + ", budgetOrgName=" + this.getBudgetOrgName() + ", budgetOrgId=" + this.getBudgetOrgId() + ", budgetDepartmentName=" + this.getBudgetDepartmentName() + ", budgetDepartmentId=" + this.getBudgetDepartmentId() + ", createTime=" + this.getCreateTime() + ", budgetYear=" + this.getBudgetYear() + ", createOperName=" + this.getCreateOperName() + ", spaceName=" + this.getSpaceName() + ", startTime=" + this.getStartTime() + ", endTime=" + this.getEndTime() + ", currency=" + this.getCurrency() + ", operType=" + this.getOperType() + ", operNum=" + this.getOperNum() + ", operTypeStr=" + this.getOperTypeStr() + ", remark=" + this.getRemark() + ", annexUrl=" + this.getAnnexUrl() + ", annexName=" + this.getAnnexName() + ", budgetId=" + this.getBudgetId() + ", budgetDetailId=" + this.getBudgetDetailId() + ", budgetItemId=" + this.getBudgetItemId() + ", orgPath=" + this.getOrgPath() + ", orgPathName=" + this.getOrgPathName() + ", sysTenantId=" + this.getSysTenantId() + ", sysTenantName=" + this.getSysTenantName() + ")";
   }
}
