/*
 * Holds one bank-account record as a plain bean that fastjson maps to and from JSON, with each
 * JSON key pinned by @JSONField to the same name as its field. Values enter through the setters
 * and leave through the getters, and nothing is validated, parsed or converted on the way. Every
 * field may be null, including the four Integer ones, and date-like values such as openDate stay
 * plain strings. equals, hashCode and toString all read the same 24 fields, in declaration order,
 * through the getters. Because they cover the same fields, equal instances always produce equal
 * hash codes.
 */
package com.zenronix.fsc.common.ability.vo;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

/**
 * Serializable lets instances go through Java serialization; every field is a String or Integer,
 * both serializable themselves, so a whole instance can be written without custom code.
 */
public class FscFinanceRecvBankListResultVO implements Serializable {
   //    银行账户ID
   @JSONField(
      name = "id"
   )
   private String id;
   //  对应的中台的资金账户id
   @JSONField(
      name = "accountId"
   )
   private String accountId;
   //    银行账号
   @JSONField(
      name = "accountNo"
   )
   private String accountNo;
   //    银行账户名称
   @JSONField(
      name = "accountName"
   )
   private String accountName;
   //    币种编码
   @JSONField(
      name = "currencyNo"
   )
   private String currencyNo;
   //    币种名称
   @JSONField(
      name = "currencyName"
   )
   private String currencyName;
   //    账户所属单位代码
   @JSONField(
      name = "cltNo"
   )
   private String cltNo;
   //    账户所属单位名称
   @JSONField(
      name = "cltName"
   )
   private String cltName;
   //    开户银行
   @JSONField(
      name = "bankName"
   )
   private String bankName;
   //    关联评估对象名称
   @JSONField(
      name = "assName"
   )
   private String assName;
   //    关联评估对象ID
   @JSONField(
      name = "assId"
   )
   private String assId;
   //    账户归属
   @JSONField(
      name = "isAbroad"
   )
   private Integer isAbroad;
   //    关联协议ID
   @JSONField(
      name = "ctId"
   )
   private String ctId;
   //    账户符合性
   @JSONField(
      name = "foreignType"
   )
   private Integer foreignType;
   //    账户结算性质
   @JSONField(
      name = "natureId"
   )
   private String natureId;
   //    账户用途名称
   @JSONField(
      name = "usageName"
   )
   private String usageName;
   //    关联状态
   @JSONField(
      name = "associateFlag"
   )
   private Integer associateFlag;
   //    银行账号状态
   @JSONField(
      name = "acntState"
   )
   private Integer acntState;
   //    银行账户开户时间
   @JSONField(
      name = "openDate"
   )
   private String openDate;
   //    创建时间
   @JSONField(
      name = "createTime"
   )
   private String createTime;
   //    账户注销时间
   @JSONField(
      name = "canDate"
   )
   private String canDate;
   //    已验证
   @JSONField(
      name = "cnreMark"
   )
   private String cnreMark;
   //    中国银行备案名称
   @JSONField(
      name = "memoryName"
   )
   private String memoryName;
   //    中金联成注册名称
   @JSONField(
      name = "regName"
   )
   private String regName;
   /**
    * Fixed stream version id for Java serialization; changing it makes previously serialized
    * instances fail to read back with InvalidClassException, while adding or removing fields with
    * it unchanged stays compatible.
    */
   private static final long serialVersionUID = 100000000853045292L;

   /**
    * Leaves every field null; fastjson and other bean tools need a public no-argument constructor
    * to create an empty instance before filling it through the setters.
    */
   public FscFinanceRecvBankListResultVO() {
   }

   /**
    * Getters return the stored reference as is, so a field never set yields null. equals, hashCode
    * and toString call these getters instead of reading the fields, so a subclass that overrides
    * one getter changes all three.
    */
   public String getId() {
      return this.id;
   }

   public String getAccountId() {
      return this.accountId;
   }

   public String getAccountNo() {
      return this.accountNo;
   }

   public String getAccountName() {
      return this.accountName;
   }

   public String getCurrencyNo() {
      return this.currencyNo;
   }

   public String getCurrencyName() {
      return this.currencyName;
   }

   public String getCltNo() {
      return this.cltNo;
   }

   public String getCltName() {
      return this.cltName;
   }

   public String getBankName() {
      return this.bankName;
   }

   public String getAssName() {
      return this.assName;
   }

   public String getAssId() {
      return this.assId;
   }

   /**
    * Returns the boxed Integer, which stays null when the JSON lacked the key; assigning the
    * result to an int unboxes it and throws NullPointerException in that case.
    */
   public Integer getIsAbroad() {
      return this.isAbroad;
   }

   public String getCtId() {
      return this.ctId;
   }

   /**
    * Like the other Integer getters, no range or allowed-value check is applied; whatever number
    * was set or parsed is returned unchanged.
    */
   public Integer getForeignType() {
      return this.foreignType;
   }

   public String getNatureId() {
      return this.natureId;
   }

   public String getUsageName() {
      return this.usageName;
   }

   public Integer getAssociateFlag() {
      return this.associateFlag;
   }

   public Integer getAcntState() {
      return this.acntState;
   }

   /**
    * Dates are held as text in whatever format the setter or JSON supplied, so callers must parse
    * them themselves if they need a real date.
    */
   public String getOpenDate() {
      return this.openDate;
   }

   public String getCreateTime() {
      return this.createTime;
   }

   public String getCanDate() {
      return this.canDate;
   }

   public String getCnreMark() {
      return this.cnreMark;
   }

   public String getMemoryName() {
      return this.memoryName;
   }

   public String getRegName() {
      return this.regName;
   }

   /**
    * Setters store the argument with no checks, so null, empty or untrimmed strings are accepted.
    * Because hashCode reads these fields, changing one after the object is placed in a HashSet or
    * used as a HashMap key leaves it filed under its old hash, where lookups no longer find it.
    */
   public void setId(final String id) {
      this.id = id;
   }

   public void setAccountId(final String accountId) {
      this.accountId = accountId;
   }

   public void setAccountNo(final String accountNo) {
      this.accountNo = accountNo;
   }

   public void setAccountName(final String accountName) {
      this.accountName = accountName;
   }

   public void setCurrencyNo(final String currencyNo) {
      this.currencyNo = currencyNo;
   }

   public void setCurrencyName(final String currencyName) {
      this.currencyName = currencyName;
   }

   public void setCltNo(final String cltNo) {
      this.cltNo = cltNo;
   }

   public void setCltName(final String cltName) {
      this.cltName = cltName;
   }

   public void setBankName(final String bankName) {
      this.bankName = bankName;
   }

   public void setAssName(final String assName) {
      this.assName = assName;
   }

   public void setAssId(final String assId) {
      this.assId = assId;
   }

   /**
    * Takes an Integer rather than an int, so an absent value can stay null instead of silently
    * becoming 0.
    */
   public void setIsAbroad(final Integer isAbroad) {
      this.isAbroad = isAbroad;
   }

   public void setCtId(final String ctId) {
      this.ctId = ctId;
   }

   public void setForeignType(final Integer foreignType) {
      this.foreignType = foreignType;
   }

   public void setNatureId(final String natureId) {
      this.natureId = natureId;
   }

   public void setUsageName(final String usageName) {
      this.usageName = usageName;
   }

   public void setAssociateFlag(final Integer associateFlag) {
      this.associateFlag = associateFlag;
   }

   public void setAcntState(final Integer acntState) {
      this.acntState = acntState;
   }

   /**
    * No format is enforced here or in setCreateTime and setCanDate; the string is kept exactly as
    * passed.
    */
   public void setOpenDate(final String openDate) {
      this.openDate = openDate;
   }

   public void setCreateTime(final String createTime) {
      this.createTime = createTime;
   }

   public void setCanDate(final String canDate) {
      this.canDate = canDate;
   }

   public void setCnreMark(final String cnreMark) {
      this.cnreMark = cnreMark;
   }

   public void setMemoryName(final String memoryName) {
      this.memoryName = memoryName;
   }

   public void setRegName(final String regName) {
      this.regName = regName;
   }

   /**
    * Returns true only when the other object is of a compatible type and all 24 fields match in
    * turn, stopping at the first mismatch. Two nulls count as equal, and a null against a non-null
    * counts as unequal.
    */
   public boolean equals(final Object o) {
      // Same reference short-circuits the 24 field comparisons.
      if (o == this) {
         return true;
      } else if (!(o instanceof FscFinanceRecvBankListResultVO)) {
         return false;
      } else {
         FscFinanceRecvBankListResultVO other = (FscFinanceRecvBankListResultVO)o;
         // Asks the other object, not this one, whether it accepts this class; a subclass that
         // overrides canEqual to demand its own type then rejects the comparison from both sides,
         // keeping equals symmetric.
         if (!other.canEqual(this)) {
            return false;
         } else {
            // The labeled block breaks out when the field matches and falls through to return
            // false when it does not. Example: ids "A" and "A" break and move on; ids null and "A"
            // match neither branch and reach return false.
            label251: {
               Object this$id = this.getId();
               Object other$id = other.getId();
               if (this$id == null) {
                  if (other$id == null) {
                     break label251;
                  }
               } else if (this$id.equals(other$id)) {
                  break label251;
               }

               return false;
            }

            // Same null-safe rule written the other way round: return false on a mismatch,
            // otherwise continue to the next field.
            Object this$accountId = this.getAccountId();
            Object other$accountId = other.getAccountId();
            if (this$accountId == null) {
               if (other$accountId != null) {
                  return false;
               }
            } else if (!this$accountId.equals(other$accountId)) {
               return false;
            }

            label237: {
               Object this$accountNo = this.getAccountNo();
               Object other$accountNo = other.getAccountNo();
               if (this$accountNo == null) {
                  if (other$accountNo == null) {
                     break label237;
                  }
               } else if (this$accountNo.equals(other$accountNo)) {
                  break label237;
               }

               return false;
            }

            Object this$accountName = this.getAccountName();
            Object other$accountName = other.getAccountName();
            if (this$accountName == null) {
               if (other$accountName != null) {
                  return false;
               }
            } else if (!this$accountName.equals(other$accountName)) {
               return false;
            }

            Object this$currencyNo = this.getCurrencyNo();
            Object other$currencyNo = other.getCurrencyNo();
            if (this$currencyNo == null) {
               if (other$currencyNo != null) {
                  return false;
               }
            } else if (!this$currencyNo.equals(other$currencyNo)) {
               return false;
            }

            label216: {
               Object this$currencyName = this.getCurrencyName();
               Object other$currencyName = other.getCurrencyName();
               if (this$currencyName == null) {
                  if (other$currencyName == null) {
                     break label216;
                  }
               } else if (this$currencyName.equals(other$currencyName)) {
                  break label216;
               }

               return false;
            }

            label209: {
               Object this$cltNo = this.getCltNo();
               Object other$cltNo = other.getCltNo();
               if (this$cltNo == null) {
                  if (other$cltNo == null) {
                     break label209;
                  }
               } else if (this$cltNo.equals(other$cltNo)) {
                  break label209;
               }

               return false;
            }

            Object this$cltName = this.getCltName();
            Object other$cltName = other.getCltName();
            if (this$cltName == null) {
               if (other$cltName != null) {
                  return false;
               }
            } else if (!this$cltName.equals(other$cltName)) {
               return false;
            }

            Object this$bankName = this.getBankName();
            Object other$bankName = other.getBankName();
            if (this$bankName == null) {
               if (other$bankName != null) {
                  return false;
               }
            } else if (!this$bankName.equals(other$bankName)) {
               return false;
            }

            Object this$assName = this.getAssName();
            Object other$assName = other.getAssName();
            if (this$assName == null) {
               if (other$assName != null) {
                  return false;
               }
            } else if (!this$assName.equals(other$assName)) {
               return false;
            }

            label174: {
               Object this$assId = this.getAssId();
               Object other$assId = other.getAssId();
               if (this$assId == null) {
                  if (other$assId == null) {
                     break label174;
                  }
               } else if (this$assId.equals(other$assId)) {
                  break label174;
               }

               return false;
            }

            // Integer fields compare with Integer.equals, which compares values, so two separately
            // boxed 1s are equal even when they are different objects.
            Object this$isAbroad = this.getIsAbroad();
            Object other$isAbroad = other.getIsAbroad();
            if (this$isAbroad == null) {
               if (other$isAbroad != null) {
                  return false;
               }
            } else if (!this$isAbroad.equals(other$isAbroad)) {
               return false;
            }

            Object this$ctId = this.getCtId();
            Object other$ctId = other.getCtId();
            if (this$ctId == null) {
               if (other$ctId != null) {
                  return false;
               }
            } else if (!this$ctId.equals(other$ctId)) {
               return false;
            }

            Object this$foreignType = this.getForeignType();
            Object other$foreignType = other.getForeignType();
            if (this$foreignType == null) {
               if (other$foreignType != null) {
                  return false;
               }
            } else if (!this$foreignType.equals(other$foreignType)) {
               return false;
            }

            Object this$natureId = this.getNatureId();
            Object other$natureId = other.getNatureId();
            if (this$natureId == null) {
               if (other$natureId != null) {
                  return false;
               }
            } else if (!this$natureId.equals(other$natureId)) {
               return false;
            }

            Object this$usageName = this.getUsageName();
            Object other$usageName = other.getUsageName();
            if (this$usageName == null) {
               if (other$usageName != null) {
                  return false;
               }
            } else if (!this$usageName.equals(other$usageName)) {
               return false;
            }

            label118: {
               Object this$associateFlag = this.getAssociateFlag();
               Object other$associateFlag = other.getAssociateFlag();
               if (this$associateFlag == null) {
                  if (other$associateFlag == null) {
                     break label118;
                  }
               } else if (this$associateFlag.equals(other$associateFlag)) {
                  break label118;
               }

               return false;
            }

            Object this$acntState = this.getAcntState();
            Object other$acntState = other.getAcntState();
            if (this$acntState == null) {
               if (other$acntState != null) {
                  return false;
               }
            } else if (!this$acntState.equals(other$acntState)) {
               return false;
            }

            // Date strings compare exactly, so the same day written in two formats, such as with
            // and without a time part, makes the objects unequal.
            Object this$openDate = this.getOpenDate();
            Object other$openDate = other.getOpenDate();
            if (this$openDate == null) {
               if (other$openDate != null) {
                  return false;
               }
            } else if (!this$openDate.equals(other$openDate)) {
               return false;
            }

            label97: {
               Object this$createTime = this.getCreateTime();
               Object other$createTime = other.getCreateTime();
               if (this$createTime == null) {
                  if (other$createTime == null) {
                     break label97;
                  }
               } else if (this$createTime.equals(other$createTime)) {
                  break label97;
               }

               return false;
            }

            Object this$canDate = this.getCanDate();
            Object other$canDate = other.getCanDate();
            if (this$canDate == null) {
               if (other$canDate != null) {
                  return false;
               }
            } else if (!this$canDate.equals(other$canDate)) {
               return false;
            }

            label83: {
               Object this$cnreMark = this.getCnreMark();
               Object other$cnreMark = other.getCnreMark();
               if (this$cnreMark == null) {
                  if (other$cnreMark == null) {
                     break label83;
                  }
               } else if (this$cnreMark.equals(other$cnreMark)) {
                  break label83;
               }

               return false;
            }

            Object this$memoryName = this.getMemoryName();
            Object other$memoryName = other.getMemoryName();
            if (this$memoryName == null) {
               if (other$memoryName != null) {
                  return false;
               }
            } else if (!this$memoryName.equals(other$memoryName)) {
               return false;
            }

            Object this$regName = this.getRegName();
            Object other$regName = other.getRegName();
            if (this$regName == null) {
               if (other$regName != null) {
                  return false;
               }
            } else if (!this$regName.equals(other$regName)) {
               return false;
            }

            // Reached only after every field from id to regName has matched.
            return true;
         }
      }
   }

   /**
    * A subclass that adds fields should override this to accept only its own type; otherwise a
    * base instance and a subclass instance can compare equal while ignoring the extra fields.
    */
   protected boolean canEqual(final Object other) {
      return other instanceof FscFinanceRecvBankListResultVO;
   }

   /**
    * Folds the same 24 fields in the same order as equals, which keeps equal objects on equal
    * hashes. Each step multiplies the running result by 59 and adds the field's hashCode, or 43
    * when the field is null.
    */
   public int hashCode() {
      int PRIME = 59;
      int result = 1;
      Object $id = this.getId();
      // Worked example: with id null, result becomes 1 * 59 + 43 = 102; if accountId is also null,
      // the next line gives 102 * 59 + 43 = 6061.
      result = result * 59 + ($id == null ? 43 : $id.hashCode());
      Object $accountId = this.getAccountId();
      // The int arithmetic wraps silently on overflow after a few fields, which is why the result
      // can come out negative without any error.
      result = result * 59 + ($accountId == null ? 43 : $accountId.hashCode());
      Object $accountNo = this.getAccountNo();
      result = result * 59 + ($accountNo == null ? 43 : $accountNo.hashCode());
      Object $accountName = this.getAccountName();
      result = result * 59 + ($accountName == null ? 43 : $accountName.hashCode());
      Object $currencyNo = this.getCurrencyNo();
      result = result * 59 + ($currencyNo == null ? 43 : $currencyNo.hashCode());
      Object $currencyName = this.getCurrencyName();
      result = result * 59 + ($currencyName == null ? 43 : $currencyName.hashCode());
      Object $cltNo = this.getCltNo();
      result = result * 59 + ($cltNo == null ? 43 : $cltNo.hashCode());
      Object $cltName = this.getCltName();
      result = result * 59 + ($cltName == null ? 43 : $cltName.hashCode());
      Object $bankName = this.getBankName();
      result = result * 59 + ($bankName == null ? 43 : $bankName.hashCode());
      Object $assName = this.getAssName();
      result = result * 59 + ($assName == null ? 43 : $assName.hashCode());
      Object $assId = this.getAssId();
      result = result * 59 + ($assId == null ? 43 : $assId.hashCode());
      Object $isAbroad = this.getIsAbroad();
      // Integer.hashCode is the int value itself, so an isAbroad of 1 contributes 1 where a null
      // would contribute 43.
      result = result * 59 + ($isAbroad == null ? 43 : $isAbroad.hashCode());
      Object $ctId = this.getCtId();
      result = result * 59 + ($ctId == null ? 43 : $ctId.hashCode());
      Object $foreignType = this.getForeignType();
      result = result * 59 + ($foreignType == null ? 43 : $foreignType.hashCode());
      Object $natureId = this.getNatureId();
      result = result * 59 + ($natureId == null ? 43 : $natureId.hashCode());
      Object $usageName = this.getUsageName();
      result = result * 59 + ($usageName == null ? 43 : $usageName.hashCode());
      Object $associateFlag = this.getAssociateFlag();
      result = result * 59 + ($associateFlag == null ? 43 : $associateFlag.hashCode());
      Object $acntState = this.getAcntState();
      result = result * 59 + ($acntState == null ? 43 : $acntState.hashCode());
      Object $openDate = this.getOpenDate();
      result = result * 59 + ($openDate == null ? 43 : $openDate.hashCode());
      Object $createTime = this.getCreateTime();
      result = result * 59 + ($createTime == null ? 43 : $createTime.hashCode());
      Object $canDate = this.getCanDate();
      result = result * 59 + ($canDate == null ? 43 : $canDate.hashCode());
      Object $cnreMark = this.getCnreMark();
      result = result * 59 + ($cnreMark == null ? 43 : $cnreMark.hashCode());
      Object $memoryName = this.getMemoryName();
      result = result * 59 + ($memoryName == null ? 43 : $memoryName.hashCode());
      Object $regName = this.getRegName();
      result = result * 59 + ($regName == null ? 43 : $regName.hashCode());
      // The returned value is any int, negative ones included; code that turns it into an index
      // has to mask or take a modulus first.
      return result;
   }

   /**
    * Lists all 24 fields in declaration order as name=value pairs inside parentheses after the
    * class name. String concatenation renders a null field as the text null rather than throwing.
    */
   public String toString() {
      // Values appear verbatim, account numbers included, so anything that logs this string writes
      // them out in full. A new field has to be added here, in equals and in hashCode together, or
      // those methods will silently ignore it.
      return "FscFinanceRecvBankListResultVO(id=" + this.getId() + ", accountId=" + this.getAccountId() + ", accountNo=" + this.getAccountNo() + ", accountName=" + this.getAccountName() + ", currencyNo=" + this.getCurrencyNo() + ", currencyName=" + this.getCurrencyName() + ", cltNo=" + this.getCltNo() + ", cltName=" + this.getCltName() + ", bankName=" + this.getBankName() + ", assName=" + this.getAssName() + ", assId=" + this.getAssId() + ", isAbroad=" + this.getIsAbroad() + ", ctId=" + this.getCtId() + ", foreignType=" + this.getForeignType() + ", natureId=" + this.getNatureId() + ", usageName=" + this.getUsageName() + ", associateFlag=" + this.getAssociateFlag() + ", acntState=" + this.getAcntState() + ", openDate=" + this.getOpenDate() + ", createTime=" + this.getCreateTime() + ", canDate=" + this.getCanDate() + ", cnreMark=" + this.getCnreMark() + ", memoryName=" + this.getMemoryName() + ", regName=" + this.getRegName() + ")";
   }
}
