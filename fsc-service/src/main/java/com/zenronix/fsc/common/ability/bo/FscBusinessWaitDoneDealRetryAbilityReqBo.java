/*
 * Carries the filters and limits for a retry run over pending business items: an id, a business
 * code and name, a creation-time window held as two strings, a center and a retry cap. Only these
 * seven fields take part in equality, hashing and toString. Whatever FscReqBaseBO holds is ignored
 * by all three, because none of them calls the superclass.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;

public class FscBusinessWaitDoneDealRetryAbilityReqBo extends FscReqBaseBO {
   private Long id;
   private String busiCode;
   private String busiName;
   /**
    * The window bounds are kept as plain strings, so no parsing or ordering check happens here. A
    * start later than the end is stored as given.
    */
   private String createTimeStart;
   private String createTimeEnd;
   private String center;
   /**
    * As a boxed Integer, this value can be null, which is a distinct state from any number; it is
    * kept as null rather than defaulted.
    */
   private Integer maxRetry;

   public Long getId() {
      return this.id;
   }

   public String getBusiCode() {
      return this.busiCode;
   }

   public String getBusiName() {
      return this.busiName;
   }

   public String getCreateTimeStart() {
      return this.createTimeStart;
   }

   public String getCreateTimeEnd() {
      return this.createTimeEnd;
   }

   public String getCenter() {
      return this.center;
   }

   public Integer getMaxRetry() {
      return this.maxRetry;
   }

   public void setId(final Long id) {
      this.id = id;
   }

   public void setBusiCode(final String busiCode) {
      this.busiCode = busiCode;
   }

   public void setBusiName(final String busiName) {
      this.busiName = busiName;
   }

   public void setCreateTimeStart(final String createTimeStart) {
      this.createTimeStart = createTimeStart;
   }

   public void setCreateTimeEnd(final String createTimeEnd) {
      this.createTimeEnd = createTimeEnd;
   }

   public void setCenter(final String center) {
      this.center = center;
   }

   public void setMaxRetry(final Integer maxRetry) {
      this.maxRetry = maxRetry;
   }

   /**
    * Checks the seven fields in declaration order and returns false at the first one that differs.
    * Two nulls count as equal; one null against a value does not.
    */
   public boolean equals(final Object o) {
      if (o == this) {
         return true;
      } else if (!(o instanceof FscBusinessWaitDoneDealRetryAbilityReqBo)) {
         return false;
      } else {
         FscBusinessWaitDoneDealRetryAbilityReqBo other = (FscBusinessWaitDoneDealRetryAbilityReqBo)o;
         // Letting the other object veto the match keeps equals symmetric when a subclass
         // overrides canEqual.
         if (!other.canEqual(this)) {
            return false;
         } else {
            // Reaching the end of this labelled block means the ids differ; a match breaks out and
            // skips the return false below.
            label95: {
               Object this$id = this.getId();
               Object other$id = other.getId();
               if (this$id == null) {
                  if (other$id == null) {
                     break label95;
                  }
               } else if (this$id.equals(other$id)) {
                  break label95;
               }

               return false;
            }

            Object this$busiCode = this.getBusiCode();
            Object other$busiCode = other.getBusiCode();
            if (this$busiCode == null) {
               if (other$busiCode != null) {
                  return false;
               }
            } else if (!this$busiCode.equals(other$busiCode)) {
               return false;
            }

            Object this$busiName = this.getBusiName();
            Object other$busiName = other.getBusiName();
            if (this$busiName == null) {
               if (other$busiName != null) {
                  return false;
               }
            } else if (!this$busiName.equals(other$busiName)) {
               return false;
            }

            // Uses the same labelled pattern as the id check, applied to the start of the
            // creation-time window. Strings match only by exact, case-sensitive content.
            label74: {
               Object this$createTimeStart = this.getCreateTimeStart();
               Object other$createTimeStart = other.getCreateTimeStart();
               if (this$createTimeStart == null) {
                  if (other$createTimeStart == null) {
                     break label74;
                  }
               } else if (this$createTimeStart.equals(other$createTimeStart)) {
                  break label74;
               }

               return false;
            }

            Object this$createTimeEnd = this.getCreateTimeEnd();
            Object other$createTimeEnd = other.getCreateTimeEnd();
            if (this$createTimeEnd == null) {
               if (other$createTimeEnd != null) {
                  return false;
               }
            } else if (!this$createTimeEnd.equals(other$createTimeEnd)) {
               return false;
            }

            Object this$center = this.getCenter();
            Object other$center = other.getCenter();
            if (this$center == null) {
               if (other$center != null) {
                  return false;
               }
            } else if (!this$center.equals(other$center)) {
               return false;
            }

            Object this$maxRetry = this.getMaxRetry();
            Object other$maxRetry = other.getMaxRetry();
            if (this$maxRetry == null) {
               if (other$maxRetry != null) {
                  return false;
               }
            } else if (!this$maxRetry.equals(other$maxRetry)) {
               return false;
            }

            return true;
         }
      }
   }

   protected boolean canEqual(final Object other) {
      return other instanceof FscBusinessWaitDoneDealRetryAbilityReqBo;
   }

   /**
    * Folds each field into result * 59 plus its hash, using 43 for null, in the same order that
    * equals compares them. With every field null, the value runs 102, 6061, 357642, 21100921,
    * 1244954382. The sixth multiplication passes the int range and wraps silently, which hashing
    * tolerates.
    */
   public int hashCode() {
      int PRIME = 59;
      int result = 1;
      Object $id = this.getId();
      result = result * 59 + ($id == null ? 43 : $id.hashCode());
      Object $busiCode = this.getBusiCode();
      result = result * 59 + ($busiCode == null ? 43 : $busiCode.hashCode());
      Object $busiName = this.getBusiName();
      result = result * 59 + ($busiName == null ? 43 : $busiName.hashCode());
      Object $createTimeStart = this.getCreateTimeStart();
      result = result * 59 + ($createTimeStart == null ? 43 : $createTimeStart.hashCode());
      Object $createTimeEnd = this.getCreateTimeEnd();
      result = result * 59 + ($createTimeEnd == null ? 43 : $createTimeEnd.hashCode());
      Object $center = this.getCenter();
      result = result * 59 + ($center == null ? 43 : $center.hashCode());
      Object $maxRetry = this.getMaxRetry();
      result = result * 59 + ($maxRetry == null ? 43 : $maxRetry.hashCode());
      return result;
   }

   /**
    * Prints all seven fields through their getters, showing null as the text null. Inherited
    * fields do not appear.
    */
   public String toString() {
      return "FscBusinessWaitDoneDealRetryAbilityReqBo(id=" + this.getId() + ", busiCode=" + this.getBusiCode() + ", busiName=" + this.getBusiName() + ", createTimeStart=" + this.getCreateTimeStart() + ", createTimeEnd=" + this.getCreateTimeEnd() + ", center=" + this.getCenter() + ", maxRetry=" + this.getMaxRetry() + ")";
   }
}
