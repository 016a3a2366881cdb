/*
 * Holds a set of nullable filter and sort values on top of the state inherited from
 * FscReqPageBaseBO, all read and written through plain accessors. Equality and hashing first defer
 * to the superclass through super.equals and super.hashCode, then cover each of the fifteen
 * declared fields in declaration order, so two requests match only when every one of them matches,
 * with null matching only null. Both methods read through the getters rather than the fields, so a
 * subclass that overrides a getter changes how instances compare and hash. toString lists the
 * declared fields only, leaving out the inherited state.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscReqPageBaseBO;

import java.math.BigDecimal;
import java.util.Date;

/**
 * Instances are mutable and only have the default constructor, so every field starts as null until
 * its setter runs, and a caller fills only the fields it needs.
 */
public class FscLianDongQryRelPayItemListByPageAbilityReqBO extends FscReqPageBaseBO {

    /**
     * Compared with Long.equals; for a small non-negative id such as 5 Long.hashCode folds the
     * high and low 32 bits to 5, which is the value the hash step adds.
     */
    private Long relPayItemId;
    private Long relPayId;
    /**
     * A String, unlike the two Long ids above, so equality here is an exact, case-sensitive
     * character match through String.equals.
     */
    private String applyPayId;
    /**
     * BigDecimal.equals compares scale as well as value, so 10.5 and 10.50 make two otherwise
     * identical requests unequal and usually give them different hashes; callers that want them to
     * match must set the same scale.
     */
    private BigDecimal applyPayedMoney;
    private Date createTime;
    /**
     * The three Date fields are compared and hashed independently; nothing here checks that
     * createTimeStart comes before createTimeEnd or relates either one to createTime.
     */
    private Date createTimeStart;
    private Date createTimeEnd;
    /**
     * Null is a distinct value for equals and hashCode, so a null delFlag never matches a request
     * whose delFlag is 0.
     */
    private Integer delFlag;
    /**
     * The six extend fields are all free Strings, each compared and hashed the same way and in
     * numeric order.
     */
    private String extend1;
    private String extend2;
    private String extend3;
    private String extend4;
    private String extend5;
    private String extend6;
    /**
     * Compared last in equals, so its comparison result is the value equals returns.
     */
    private String orderBy;

    /**
     * Checks identity first, then type, then lets other.canEqual(this) veto the match, so a
     * subclass that narrows canEqual is never equal to a plain instance in either direction; after
     * that the inherited state and then the fields are compared, stopping at the first mismatch.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof FscLianDongQryRelPayItemListByPageAbilityReqBO)) {
            return false;
        }
        final FscLianDongQryRelPayItemListByPageAbilityReqBO other = (FscLianDongQryRelPayItemListByPageAbilityReqBO) o;
        if (!other.canEqual((Object) this)) {
            return false;
        }
        // Runs before any field here is read, so a difference in the inherited state returns false
        // without touching this class's fields.
        if (!super.equals(o)) {
            return false;
        }
        final Object this$relPayItemId = this.getRelPayItemId();
        final Object other$relPayItemId = other.getRelPayItemId();
        // Each labelled block breaks out, skipping its return false, when both values are null or
        // this side's value equals the other's; for example relPayItemId null against 7 falls
        // through to return false, and 7 against null reaches Long.equals, which returns false for
        // a null argument.
        relPayItemIdEqual:
            {
                if (this$relPayItemId == null) {
                    if (other$relPayItemId == null) {
                        break relPayItemIdEqual;
                    }
                } else if (this$relPayItemId.equals(other$relPayItemId)) {
                    break relPayItemIdEqual;
                }
                return false;
            }
        final Object this$relPayId = this.getRelPayId();
        final Object other$relPayId = other.getRelPayId();
        relPayIdEqual:
            {
                if (this$relPayId == null) {
                    if (other$relPayId == null) {
                        break relPayIdEqual;
                    }
                } else if (this$relPayId.equals(other$relPayId)) {
                    break relPayIdEqual;
                }
                return false;
            }
        final Object this$applyPayId = this.getApplyPayId();
        final Object other$applyPayId = other.getApplyPayId();
        applyPayIdEqual:
            {
                if (this$applyPayId == null) {
                    if (other$applyPayId == null) {
                        break applyPayIdEqual;
                    }
                } else if (this$applyPayId.equals(other$applyPayId)) {
                    break applyPayIdEqual;
                }
                return false;
            }
        final Object this$applyPayedMoney = this.getApplyPayedMoney();
        final Object other$applyPayedMoney = other.getApplyPayedMoney();
        applyPayedMoneyEqual:
            {
                if (this$applyPayedMoney == null) {
                    if (other$applyPayedMoney == null) {
                        break applyPayedMoneyEqual;
                    }
                } else if (this$applyPayedMoney.equals(other$applyPayedMoney)) {
                    break applyPayedMoneyEqual;
                }
                return false;
            }
        // Date.equals compares the millisecond instants from getTime, so two separate Date objects
        // for the same moment match here.
        final Object this$createTime = this.getCreateTime();
        final Object other$createTime = other.getCreateTime();
        createTimeEqual:
            {
                if (this$createTime == null) {
                    if (other$createTime == null) {
                        break createTimeEqual;
                    }
                } else if (this$createTime.equals(other$createTime)) {
                    break createTimeEqual;
                }
                return false;
            }
        final Object this$createTimeStart = this.getCreateTimeStart();
        final Object other$createTimeStart = other.getCreateTimeStart();
        createTimeStartEqual:
            {
                if (this$createTimeStart == null) {
                    if (other$createTimeStart == null) {
                        break createTimeStartEqual;
                    }
                } else if (this$createTimeStart.equals(other$createTimeStart)) {
                    break createTimeStartEqual;
                }
                return false;
            }
        final Object this$createTimeEnd = this.getCreateTimeEnd();
        final Object other$createTimeEnd = other.getCreateTimeEnd();
        createTimeEndEqual:
            {
                if (this$createTimeEnd == null) {
                    if (other$createTimeEnd == null) {
                        break createTimeEndEqual;
                    }
                } else if (this$createTimeEnd.equals(other$createTimeEnd)) {
                    break createTimeEndEqual;
                }
                return false;
            }
        final Object this$delFlag = this.getDelFlag();
        final Object other$delFlag = other.getDelFlag();
        delFlagEqual:
            {
                if (this$delFlag == null) {
                    if (other$delFlag == null) {
                        break delFlagEqual;
                    }
                } else if (this$delFlag.equals(other$delFlag)) {
                    break delFlagEqual;
                }
                return false;
            }
        final Object this$extend1 = this.getExtend1();
        final Object other$extend1 = other.getExtend1();
        extend1Equal:
            {
                if (this$extend1 == null) {
                    if (other$extend1 == null) {
                        break extend1Equal;
                    }
                } else if (this$extend1.equals(other$extend1)) {
                    break extend1Equal;
                }
                return false;
            }
        final Object this$extend2 = this.getExtend2();
        final Object other$extend2 = other.getExtend2();
        extend2Equal:
            {
                if (this$extend2 == null) {
                    if (other$extend2 == null) {
                        break extend2Equal;
                    }
                } else if (this$extend2.equals(other$extend2)) {
                    break extend2Equal;
                }
                return false;
            }
        final Object this$extend3 = this.getExtend3();
        final Object other$extend3 = other.getExtend3();
        extend3Equal:
            {
                if (this$extend3 == null) {
                    if (other$extend3 == null) {
                        break extend3Equal;
                    }
                } else if (this$extend3.equals(other$extend3)) {
                    break extend3Equal;
                }
                return false;
            }
        final Object this$extend4 = this.getExtend4();
        final Object other$extend4 = other.getExtend4();
        extend4Equal:
            {
                if (this$extend4 == null) {
                    if (other$extend4 == null) {
                        break extend4Equal;
                    }
                } else if (this$extend4.equals(other$extend4)) {
                    break extend4Equal;
                }
                return false;
            }
        final Object this$extend5 = this.getExtend5();
        final Object other$extend5 = other.getExtend5();
        extend5Equal:
            {
                if (this$extend5 == null) {
                    if (other$extend5 == null) {
                        break extend5Equal;
                    }
                } else if (this$extend5.equals(other$extend5)) {
                    break extend5Equal;
                }
                return false;
            }
        final Object this$extend6 = this.getExtend6();
        final Object other$extend6 = other.getExtend6();
        extend6Equal:
            {
                if (this$extend6 == null) {
                    if (other$extend6 == null) {
                        break extend6Equal;
                    }
                } else if (this$extend6.equals(other$extend6)) {
                    break extend6Equal;
                }
                return false;
            }
        final Object this$orderBy = this.getOrderBy();
        final Object other$orderBy = other.getOrderBy();
        // The final field needs no label because its outcome is returned directly: true when both
        // are null or equal, false otherwise.
        if (this$orderBy == null) {
            if (other$orderBy == null) {
                return true;
            }
        } else if (this$orderBy.equals(other$orderBy)) {
            return true;
        }
        return false;
    }

    /**
     * Returns true for this class and any subclass; a subclass that adds fields has to override it
     * so that equals stays symmetric between the two types.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscLianDongQryRelPayItemListByPageAbilityReqBO;
    }

    /**
     * Starts from super.hashCode and, for each field in turn, multiplies by 59 and adds that
     * field's hash, or 43 when it is null, so requests that are equal always hash alike. For
     * example, with super.hashCode() = 1, relPayItemId = 5L and relPayId null, the first two steps
     * give 1*59+5 = 64 and then 64*59+43 = 3819; later steps overflow and wrap around as int
     * arithmetic does.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        // Field order matters: swapping two of the lines below changes most hash values while
        // leaving equals untouched.
        int result = super.hashCode();
        final Object $relPayItemId = this.getRelPayItemId();
        result = result * 59 + (($relPayItemId == null) ? 43 : $relPayItemId.hashCode());
        final Object $relPayId = this.getRelPayId();
        result = result * 59 + (($relPayId == null) ? 43 : $relPayId.hashCode());
        final Object $applyPayId = this.getApplyPayId();
        result = result * 59 + (($applyPayId == null) ? 43 : $applyPayId.hashCode());
        final Object $applyPayedMoney = this.getApplyPayedMoney();
        result = result * 59 + (($applyPayedMoney == null) ? 43 : $applyPayedMoney.hashCode());
        final Object $createTime = this.getCreateTime();
        result = result * 59 + (($createTime == null) ? 43 : $createTime.hashCode());
        final Object $createTimeStart = this.getCreateTimeStart();
        result = result * 59 + (($createTimeStart == null) ? 43 : $createTimeStart.hashCode());
        final Object $createTimeEnd = this.getCreateTimeEnd();
        result = result * 59 + (($createTimeEnd == null) ? 43 : $createTimeEnd.hashCode());
        final Object $delFlag = this.getDelFlag();
        result = result * 59 + (($delFlag == null) ? 43 : $delFlag.hashCode());
        final Object $extend1 = this.getExtend1();
        result = result * 59 + (($extend1 == null) ? 43 : $extend1.hashCode());
        final Object $extend2 = this.getExtend2();
        result = result * 59 + (($extend2 == null) ? 43 : $extend2.hashCode());
        final Object $extend3 = this.getExtend3();
        result = result * 59 + (($extend3 == null) ? 43 : $extend3.hashCode());
        final Object $extend4 = this.getExtend4();
        result = result * 59 + (($extend4 == null) ? 43 : $extend4.hashCode());
        final Object $extend5 = this.getExtend5();
        result = result * 59 + (($extend5 == null) ? 43 : $extend5.hashCode());
        final Object $extend6 = this.getExtend6();
        result = result * 59 + (($extend6 == null) ? 43 : $extend6.hashCode());
        final Object $orderBy = this.getOrderBy();
        result = result * 59 + (($orderBy == null) ? 43 : $orderBy.hashCode());
        return result;
    }

    
    /**
     * Getters return the stored references directly, and equals, hashCode and toString all read
     * through them rather than through the fields.
     */
    public Long getRelPayItemId() {
        return this.relPayItemId;
    }

    
    public Long getRelPayId() {
        return this.relPayId;
    }

    
    public String getApplyPayId() {
        return this.applyPayId;
    }

    
    public BigDecimal getApplyPayedMoney() {
        return this.applyPayedMoney;
    }

    
    public Date getCreateTime() {
        return this.createTime;
    }

    
    public Date getCreateTimeStart() {
        return this.createTimeStart;
    }

    
    public Date getCreateTimeEnd() {
        return this.createTimeEnd;
    }

    
    public Integer getDelFlag() {
        return this.delFlag;
    }

    
    public String getExtend1() {
        return this.extend1;
    }

    
    public String getExtend2() {
        return this.extend2;
    }

    
    public String getExtend3() {
        return this.extend3;
    }

    
    public String getExtend4() {
        return this.extend4;
    }

    
    public String getExtend5() {
        return this.extend5;
    }

    
    public String getExtend6() {
        return this.extend6;
    }

    
    public String getOrderBy() {
        return this.orderBy;
    }

    
    /**
     * Setters store the argument as given, with no null or range check, so any value including
     * null is accepted.
     */
    public void setRelPayItemId(final Long relPayItemId) {
        this.relPayItemId = relPayItemId;
    }

    
    public void setRelPayId(final Long relPayId) {
        this.relPayId = relPayId;
    }

    
    public void setApplyPayId(final String applyPayId) {
        this.applyPayId = applyPayId;
    }

    
    /**
     * The scale of the value passed in is kept, and as noted on the field it takes part in equals
     * and hashCode.
     */
    public void setApplyPayedMoney(final BigDecimal applyPayedMoney) {
        this.applyPayedMoney = applyPayedMoney;
    }

    
    /**
     * Stores the caller's Date reference itself, so later changes to that Date object show up in
     * this request; changing a field of an instance already held in a HashSet or used as a HashMap
     * key alters its hash and makes it unreachable by lookup.
     */
    public void setCreateTime(final Date createTime) {
        this.createTime = createTime;
    }

    
    public void setCreateTimeStart(final Date createTimeStart) {
        this.createTimeStart = createTimeStart;
    }

    
    public void setCreateTimeEnd(final Date createTimeEnd) {
        this.createTimeEnd = createTimeEnd;
    }

    
    public void setDelFlag(final Integer delFlag) {
        this.delFlag = delFlag;
    }

    
    public void setExtend1(final String extend1) {
        this.extend1 = extend1;
    }

    
    public void setExtend2(final String extend2) {
        this.extend2 = extend2;
    }

    
    public void setExtend3(final String extend3) {
        this.extend3 = extend3;
    }

    
    public void setExtend4(final String extend4) {
        this.extend4 = extend4;
    }

    
    public void setExtend5(final String extend5) {
        this.extend5 = extend5;
    }

    
    public void setExtend6(final String extend6) {
        this.extend6 = extend6;
    }

    
    /**
     * Any string is accepted here, including null or empty; nothing in this class checks its form.
     */
    public void setOrderBy(final String orderBy) {
        this.orderBy = orderBy;
    }

    
    /**
     * Joins the declared fields in declaration order as name=value pairs; null fields print as
     * null, Date and BigDecimal values use their own toString, and the inherited state is not
     * shown.
     */
    @Override
    public String toString() {
        return "FscLianDongQryRelPayItemListByPageAbilityReqBO(relPayItemId=" + this.getRelPayItemId() + ", relPayId=" + this.getRelPayId() + ", applyPayId=" + this.getApplyPayId() + ", applyPayedMoney=" + this.getApplyPayedMoney() + ", createTime=" + this.getCreateTime() + ", createTimeStart=" + this.getCreateTimeStart() + ", createTimeEnd=" + this.getCreateTimeEnd() + ", delFlag=" + this.getDelFlag() + ", extend1=" + this.getExtend1() + ", extend2=" + this.getExtend2() + ", extend3=" + this.getExtend3() + ", extend4=" + this.getExtend4() + ", extend5=" + this.getExtend5() + ", extend6=" + this.getExtend6() + ", orderBy=" + this.getOrderBy() + ")";
    }
}
