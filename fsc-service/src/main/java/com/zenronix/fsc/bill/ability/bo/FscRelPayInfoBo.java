/*
 * Holds one payment-relation record, together with the apply-payment, supplier, amount, state,
 * time and operator data that go with it, as a mutable serializable value object. Every field is
 * set and read through plain accessors that store and return values as given. No field is computed
 * from another. Each numeric state sits beside its own String field, and the class never keeps the
 * two in step. Equality, hashing and the text form all walk the same fields in declared order
 * through the getters, so a field added later must go into all three for equal objects to keep
 * hashing alike.
 */
package com.zenronix.fsc.bill.ability.bo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * Only the implicit no-argument constructor exists, so an instance starts with every field null
 * and is filled afterwards by setters. Equality depends on all fields and every field can change,
 * so an instance used as a HashMap key or HashSet element must not be changed while it is stored
 * there, or lookups will miss it.
 */
public class FscRelPayInfoBo implements Serializable {
    /**
     * Fixed serialization id: while it stays the same, Java serialization will still read streams
     * written before fields were added or removed, filling the missing fields with null. Changing
     * it makes older streams fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = 2417877299105271431L;

    /**
     * Boxed Long, so it stays null until set; equals compares it by value through Long.equals, so
     * two separate Long objects holding 5 match.
     */
    private Long relPayId;
    private String relPayCode;
    /**
     * Held as text, unlike the Long relPayId, so it is compared as a String: "7" and "07" count as
     * different values in equals and hashCode.
     */
    private String applyPayId;
    private String applyPayNo;
    /**
     * The Integer state codes and their paired Str fields are independent: setting applyType never
     * touches applyTypeStr, so a caller that changes one has to set the other itself.
     */
    private Integer applyType;
    private String applyTypeStr;
    /**
     * BigDecimal amount compared with BigDecimal.equals, which checks scale as well as value:
     * 100.0 and 100.00 make two otherwise identical objects unequal and usually give them
     * different hash codes.
     */
    private BigDecimal applyMoney;
    private Integer applyState;
    private String applyStateStr;
    private String supplierName;
    private Long supplierId;
    /**
     * The amounts below are stored separately and none is derived here: with applyMoney 100 and
     * applyPayedTotalMoney 30, applyWaitPayMoney keeps whatever was set, not 70, unless a caller
     * computes and sets it.
     */
    private BigDecimal applyPayedTotalMoney;
    private BigDecimal applyWaitPayMoney;
    private BigDecimal applyReductionPayMoney;
    private BigDecimal applyBillMoney;
    private BigDecimal applyNotBillMoney;
    /**
     * Each of the state codes below has a String twin that is held and compared on its own; an
     * object whose code and text disagree is still a valid instance of this class.
     */
    private Integer relPayState;
    private String relPayStateStr;
    private Integer applyPayState;
    private String applyPayStateStr;
    private Integer billState;
    private String billStateStr;
    /**
     * Mutable java.util.Date references: the getters and setters pass the same object through, so
     * the caller and this instance share it.
     */
    private Date createTime;
    /**
     * createTimeStart and createTimeEnd are stored independently; the class places no order
     * between them and a null in either is kept as null.
     */
    private Date createTimeStart;
    private Date createTimeEnd;
    private Date updateTime;
    /**
     * updateTimeStart and updateTimeEnd, like the create-time pair, are two separate fields with
     * no checks between them.
     */
    private Date updateTimeStart;
    private Date updateTimeEnd;
    private Long updateOperId;
    private String updateOperName;
    /**
     * The extend fields are free-form Strings; every one of them counts in equals, hashCode and
     * toString, so a difference in any of them makes two records unequal.
     */
    private String extend1;
    private String extend2;
    private String extend3;
    private String extend4;
    private String extend5;
    private String extend6;
    /**
     * Plain String field that takes part in equality and hashing like any data field, so two
     * objects that differ only here are not equal.
     */
    private String orderBy;

    /**
     * Leaves every field null; callers are expected to fill only what they need, and the null
     * checks in equals and hashCode accept a field that is still unset.
     */
    public FscRelPayInfoBo() {
    }

    /**
     * Returns the stored value unchanged, or null when it was never set; the same holds for every
     * getter here.
     */
    public Long getRelPayId() {
        return this.relPayId;
    }

    public String getRelPayCode() {
        return this.relPayCode;
    }

    public String getApplyPayId() {
        return this.applyPayId;
    }

    public String getApplyPayNo() {
        return this.applyPayNo;
    }

    public Integer getApplyType() {
        return this.applyType;
    }

    public String getApplyTypeStr() {
        return this.applyTypeStr;
    }

    /**
     * Returns the stored BigDecimal as it is, with its scale kept, so a caller comparing it should
     * use compareTo if 100.0 and 100.00 must match.
     */
    public BigDecimal getApplyMoney() {
        return this.applyMoney;
    }

    public Integer getApplyState() {
        return this.applyState;
    }

    public String getApplyStateStr() {
        return this.applyStateStr;
    }

    public String getSupplierName() {
        return this.supplierName;
    }

    public Long getSupplierId() {
        return this.supplierId;
    }

    public BigDecimal getApplyPayedTotalMoney() {
        return this.applyPayedTotalMoney;
    }

    public BigDecimal getApplyWaitPayMoney() {
        return this.applyWaitPayMoney;
    }

    public BigDecimal getApplyReductionPayMoney() {
        return this.applyReductionPayMoney;
    }

    public BigDecimal getApplyBillMoney() {
        return this.applyBillMoney;
    }

    public BigDecimal getApplyNotBillMoney() {
        return this.applyNotBillMoney;
    }

    public Integer getRelPayState() {
        return this.relPayState;
    }

    public String getRelPayStateStr() {
        return this.relPayStateStr;
    }

    public Integer getApplyPayState() {
        return this.applyPayState;
    }

    public String getApplyPayStateStr() {
        return this.applyPayStateStr;
    }

    public Integer getBillState() {
        return this.billState;
    }

    public String getBillStateStr() {
        return this.billStateStr;
    }

    /**
     * Returns the Date held by this instance, not a copy; calling setTime on the result changes
     * this object, its equality and its hash code.
     */
    public Date getCreateTime() {
        return this.createTime;
    }

    /**
     * Same shared reference rule as getCreateTime; null means the value was never set.
     */
    public Date getCreateTimeStart() {
        return this.createTimeStart;
    }

    public Date getCreateTimeEnd() {
        return this.createTimeEnd;
    }

    /**
     * Shared Date reference, like the other time getters.
     */
    public Date getUpdateTime() {
        return this.updateTime;
    }

    public Date getUpdateTimeStart() {
        return this.updateTimeStart;
    }

    public Date getUpdateTimeEnd() {
        return this.updateTimeEnd;
    }

    public Long getUpdateOperId() {
        return this.updateOperId;
    }

    public String getUpdateOperName() {
        return this.updateOperName;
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
     * Stores the reference given, null included; nothing is checked or converted, and the same is
     * true of every setter below.
     */
    public void setRelPayId(final Long relPayId) {
        this.relPayId = relPayId;
    }

    public void setRelPayCode(final String relPayCode) {
        this.relPayCode = relPayCode;
    }

    /**
     * Takes the id as a String; a caller that holds a numeric id must convert it, and the text
     * form it chooses decides equality.
     */
    public void setApplyPayId(final String applyPayId) {
        this.applyPayId = applyPayId;
    }

    public void setApplyPayNo(final String applyPayNo) {
        this.applyPayNo = applyPayNo;
    }

    /**
     * Updates the code only; applyTypeStr keeps its old value until setApplyTypeStr is called.
     */
    public void setApplyType(final Integer applyType) {
        this.applyType = applyType;
    }

    public void setApplyTypeStr(final String applyTypeStr) {
        this.applyTypeStr = applyTypeStr;
    }

    /**
     * Keeps the caller's BigDecimal with its scale unchanged, so the scale the caller passes
     * decides whether two records later compare equal.
     */
    public void setApplyMoney(final BigDecimal applyMoney) {
        this.applyMoney = applyMoney;
    }

    public void setApplyState(final Integer applyState) {
        this.applyState = applyState;
    }

    public void setApplyStateStr(final String applyStateStr) {
        this.applyStateStr = applyStateStr;
    }

    public void setSupplierName(final String supplierName) {
        this.supplierName = supplierName;
    }

    public void setSupplierId(final Long supplierId) {
        this.supplierId = supplierId;
    }

    /**
     * Like every amount setter here, it changes only this field; the other totals are never
     * recalculated from it.
     */
    public void setApplyPayedTotalMoney(final BigDecimal applyPayedTotalMoney) {
        this.applyPayedTotalMoney = applyPayedTotalMoney;
    }

    public void setApplyWaitPayMoney(final BigDecimal applyWaitPayMoney) {
        this.applyWaitPayMoney = applyWaitPayMoney;
    }

    public void setApplyReductionPayMoney(final BigDecimal applyReductionPayMoney) {
        this.applyReductionPayMoney = applyReductionPayMoney;
    }

    public void setApplyBillMoney(final BigDecimal applyBillMoney) {
        this.applyBillMoney = applyBillMoney;
    }

    public void setApplyNotBillMoney(final BigDecimal applyNotBillMoney) {
        this.applyNotBillMoney = applyNotBillMoney;
    }

    /**
     * Sets the numeric relation state only; relPayStateStr is unaffected.
     */
    public void setRelPayState(final Integer relPayState) {
        this.relPayState = relPayState;
    }

    public void setRelPayStateStr(final String relPayStateStr) {
        this.relPayStateStr = relPayStateStr;
    }

    public void setApplyPayState(final Integer applyPayState) {
        this.applyPayState = applyPayState;
    }

    public void setApplyPayStateStr(final String applyPayStateStr) {
        this.applyPayStateStr = applyPayStateStr;
    }

    /**
     * Sets the bill state code; billStateStr must be kept in step by the caller.
     */
    public void setBillState(final Integer billState) {
        this.billState = billState;
    }

    public void setBillStateStr(final String billStateStr) {
        this.billStateStr = billStateStr;
    }

    /**
     * Keeps the caller's Date object itself, so later changes the caller makes to that Date show
     * up in this instance.
     */
    public void setCreateTime(final Date createTime) {
        this.createTime = createTime;
    }

    /**
     * Stored as given; if end is set earlier than start, it is kept like that.
     */
    public void setCreateTimeStart(final Date createTimeStart) {
        this.createTimeStart = createTimeStart;
    }

    public void setCreateTimeEnd(final Date createTimeEnd) {
        this.createTimeEnd = createTimeEnd;
    }

    /**
     * Shares the passed Date in the same way as setCreateTime.
     */
    public void setUpdateTime(final Date updateTime) {
        this.updateTime = updateTime;
    }

    public void setUpdateTimeStart(final Date updateTimeStart) {
        this.updateTimeStart = updateTimeStart;
    }

    public void setUpdateTimeEnd(final Date updateTimeEnd) {
        this.updateTimeEnd = updateTimeEnd;
    }

    public void setUpdateOperId(final Long updateOperId) {
        this.updateOperId = updateOperId;
    }

    public void setUpdateOperName(final String updateOperName) {
        this.updateOperName = updateOperName;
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
     * Any String is accepted and stored as is.
     */
    public void setOrderBy(final String orderBy) {
        this.orderBy = orderBy;
    }

    /**
     * Field-by-field value equality: returns true on identity at once, false for a non-instance or
     * when the other side's canEqual rejects this, then compares each field in declared order and
     * returns false at the first mismatch. Null fields equal only null fields.
     */
    public boolean equals(final Object o) {
        // Identity shortcut; it also makes x.equals(x) true even while fields are being changed.
        if (o == this) {
            return true;
        } else if (!(o instanceof FscRelPayInfoBo)) {
            return false;
        } else {
            FscRelPayInfoBo other = (FscRelPayInfoBo)o;
            // Asks the other object rather than this one, so a subclass that overrides canEqual to
            // refuse base instances makes the comparison fail in both directions and keeps equals
            // symmetric.
            if (!other.canEqual(this)) {
                return false;
            } else {
                // Labeled block: each break jumps past the return false below it, so a field
                // passes when both sides are null or when they are equal, and execution reaches
                // the return only on a mismatch.
                relPayIdEqual: {
                    Object this$relPayId = this.getRelPayId();
                    Object other$relPayId = other.getRelPayId();
                    // A null here matches only a null on the other side; a non-null value is
                    // compared with equals, which returns false against null.
                    if (this$relPayId == null) {
                        if (other$relPayId == null) {
                            break relPayIdEqual;
                        }
                    } else if (this$relPayId.equals(other$relPayId)) {
                        break relPayIdEqual;
                    }

                    return false;
                }

                // Same null-safe test written the other way round: it returns false at once on a
                // mismatch instead of breaking out of a block on a match, with identical results.
                Object this$relPayCode = this.getRelPayCode();
                Object other$relPayCode = other.getRelPayCode();
                if (this$relPayCode == null) {
                    if (other$relPayCode != null) {
                        return false;
                    }
                } else if (!this$relPayCode.equals(other$relPayCode)) {
                    return false;
                }

                applyPayIdEqual: {
                    // The String id is compared by content, with case and leading zeros both
                    // counting.
                    Object this$applyPayId = this.getApplyPayId();
                    Object other$applyPayId = other.getApplyPayId();
                    if (this$applyPayId == null) {
                        if (other$applyPayId == null) {
                            break applyPayIdEqual;
                        }
                    } else if (this$applyPayId.equals(other$applyPayId)) {
                        break applyPayIdEqual;
                    }

                    return false;
                }

                Object this$applyPayNo = this.getApplyPayNo();
                Object other$applyPayNo = other.getApplyPayNo();
                if (this$applyPayNo == null) {
                    if (other$applyPayNo != null) {
                        return false;
                    }
                } else if (!this$applyPayNo.equals(other$applyPayNo)) {
                    return false;
                }

                applyTypeEqual: {
                    Object this$applyType = this.getApplyType();
                    Object other$applyType = other.getApplyType();
                    if (this$applyType == null) {
                        if (other$applyType == null) {
                            break applyTypeEqual;
                        }
                    } else if (this$applyType.equals(other$applyType)) {
                        break applyTypeEqual;
                    }

                    return false;
                }

                Object this$applyTypeStr = this.getApplyTypeStr();
                Object other$applyTypeStr = other.getApplyTypeStr();
                if (this$applyTypeStr == null) {
                    if (other$applyTypeStr != null) {
                        return false;
                    }
                } else if (!this$applyTypeStr.equals(other$applyTypeStr)) {
                    return false;
                }

                // BigDecimal.equals checks scale, so applyMoney 5.0 against 5.00 ends the
                // comparison here with false.
                applyMoneyEqual: {
                    Object this$applyMoney = this.getApplyMoney();
                    Object other$applyMoney = other.getApplyMoney();
                    if (this$applyMoney == null) {
                        if (other$applyMoney == null) {
                            break applyMoneyEqual;
                        }
                    } else if (this$applyMoney.equals(other$applyMoney)) {
                        break applyMoneyEqual;
                    }

                    return false;
                }

                // Integer codes are compared by value, so two Integer objects holding 2 match even
                // if they are distinct objects.
                applyStateEqual: {
                    Object this$applyState = this.getApplyState();
                    Object other$applyState = other.getApplyState();
                    if (this$applyState == null) {
                        if (other$applyState == null) {
                            break applyStateEqual;
                        }
                    } else if (this$applyState.equals(other$applyState)) {
                        break applyStateEqual;
                    }

                    return false;
                }

                Object this$applyStateStr = this.getApplyStateStr();
                Object other$applyStateStr = other.getApplyStateStr();
                if (this$applyStateStr == null) {
                    if (other$applyStateStr != null) {
                        return false;
                    }
                } else if (!this$applyStateStr.equals(other$applyStateStr)) {
                    return false;
                }

                supplierNameEqual: {
                    Object this$supplierName = this.getSupplierName();
                    Object other$supplierName = other.getSupplierName();
                    if (this$supplierName == null) {
                        if (other$supplierName == null) {
                            break supplierNameEqual;
                        }
                    } else if (this$supplierName.equals(other$supplierName)) {
                        break supplierNameEqual;
                    }

                    return false;
                }

                Object this$supplierId = this.getSupplierId();
                Object other$supplierId = other.getSupplierId();
                if (this$supplierId == null) {
                    if (other$supplierId != null) {
                        return false;
                    }
                } else if (!this$supplierId.equals(other$supplierId)) {
                    return false;
                }

                // Scale counts for this and the other amount fields just as it does for
                // applyMoney.
                applyPayedTotalMoneyEqual: {
                    Object this$applyPayedTotalMoney = this.getApplyPayedTotalMoney();
                    Object other$applyPayedTotalMoney = other.getApplyPayedTotalMoney();
                    if (this$applyPayedTotalMoney == null) {
                        if (other$applyPayedTotalMoney == null) {
                            break applyPayedTotalMoneyEqual;
                        }
                    } else if (this$applyPayedTotalMoney.equals(other$applyPayedTotalMoney)) {
                        break applyPayedTotalMoneyEqual;
                    }

                    return false;
                }

                Object this$applyWaitPayMoney = this.getApplyWaitPayMoney();
                Object other$applyWaitPayMoney = other.getApplyWaitPayMoney();
                if (this$applyWaitPayMoney == null) {
                    if (other$applyWaitPayMoney != null) {
                        return false;
                    }
                } else if (!this$applyWaitPayMoney.equals(other$applyWaitPayMoney)) {
                    return false;
                }

                applyReductionPayMoneyEqual: {
                    Object this$applyReductionPayMoney = this.getApplyReductionPayMoney();
                    Object other$applyReductionPayMoney = other.getApplyReductionPayMoney();
                    if (this$applyReductionPayMoney == null) {
                        if (other$applyReductionPayMoney == null) {
                            break applyReductionPayMoneyEqual;
                        }
                    } else if (this$applyReductionPayMoney.equals(other$applyReductionPayMoney)) {
                        break applyReductionPayMoneyEqual;
                    }

                    return false;
                }

                Object this$applyBillMoney = this.getApplyBillMoney();
                Object other$applyBillMoney = other.getApplyBillMoney();
                if (this$applyBillMoney == null) {
                    if (other$applyBillMoney != null) {
                        return false;
                    }
                } else if (!this$applyBillMoney.equals(other$applyBillMoney)) {
                    return false;
                }

                applyNotBillMoneyEqual: {
                    Object this$applyNotBillMoney = this.getApplyNotBillMoney();
                    Object other$applyNotBillMoney = other.getApplyNotBillMoney();
                    if (this$applyNotBillMoney == null) {
                        if (other$applyNotBillMoney == null) {
                            break applyNotBillMoneyEqual;
                        }
                    } else if (this$applyNotBillMoney.equals(other$applyNotBillMoney)) {
                        break applyNotBillMoneyEqual;
                    }

                    return false;
                }

                // State codes and their Str twins are each compared, so matching codes with
                // different text still make the objects unequal.
                relPayStateEqual: {
                    Object this$relPayState = this.getRelPayState();
                    Object other$relPayState = other.getRelPayState();
                    if (this$relPayState == null) {
                        if (other$relPayState == null) {
                            break relPayStateEqual;
                        }
                    } else if (this$relPayState.equals(other$relPayState)) {
                        break relPayStateEqual;
                    }

                    return false;
                }

                Object this$relPayStateStr = this.getRelPayStateStr();
                Object other$relPayStateStr = other.getRelPayStateStr();
                if (this$relPayStateStr == null) {
                    if (other$relPayStateStr != null) {
                        return false;
                    }
                } else if (!this$relPayStateStr.equals(other$relPayStateStr)) {
                    return false;
                }

                applyPayStateEqual: {
                    Object this$applyPayState = this.getApplyPayState();
                    Object other$applyPayState = other.getApplyPayState();
                    if (this$applyPayState == null) {
                        if (other$applyPayState == null) {
                            break applyPayStateEqual;
                        }
                    } else if (this$applyPayState.equals(other$applyPayState)) {
                        break applyPayStateEqual;
                    }

                    return false;
                }

                Object this$applyPayStateStr = this.getApplyPayStateStr();
                Object other$applyPayStateStr = other.getApplyPayStateStr();
                if (this$applyPayStateStr == null) {
                    if (other$applyPayStateStr != null) {
                        return false;
                    }
                } else if (!this$applyPayStateStr.equals(other$applyPayStateStr)) {
                    return false;
                }

                billStateEqual: {
                    Object this$billState = this.getBillState();
                    Object other$billState = other.getBillState();
                    if (this$billState == null) {
                        if (other$billState == null) {
                            break billStateEqual;
                        }
                    } else if (this$billState.equals(other$billState)) {
                        break billStateEqual;
                    }

                    return false;
                }

                billStateStrEqual: {
                    Object this$billStateStr = this.getBillStateStr();
                    Object other$billStateStr = other.getBillStateStr();
                    if (this$billStateStr == null) {
                        if (other$billStateStr == null) {
                            break billStateStrEqual;
                        }
                    } else if (this$billStateStr.equals(other$billStateStr)) {
                        break billStateStrEqual;
                    }

                    return false;
                }

                // Date.equals compares the millisecond instants, so two Date objects for the same
                // moment match whatever the time zone used to create them.
                Object this$createTime = this.getCreateTime();
                Object other$createTime = other.getCreateTime();
                if (this$createTime == null) {
                    if (other$createTime != null) {
                        return false;
                    }
                } else if (!this$createTime.equals(other$createTime)) {
                    return false;
                }

                // A null range bound equals only another null bound; a set value against null
                // returns false.
                createTimeStartEqual: {
                    Object this$createTimeStart = this.getCreateTimeStart();
                    Object other$createTimeStart = other.getCreateTimeStart();
                    if (this$createTimeStart == null) {
                        if (other$createTimeStart == null) {
                            break createTimeStartEqual;
                        }
                    } else if (this$createTimeStart.equals(other$createTimeStart)) {
                        break createTimeStartEqual;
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

                Object this$updateTime = this.getUpdateTime();
                Object other$updateTime = other.getUpdateTime();
                if (this$updateTime == null) {
                    if (other$updateTime != null) {
                        return false;
                    }
                } else if (!this$updateTime.equals(other$updateTime)) {
                    return false;
                }

                updateTimeStartEqual: {
                    Object this$updateTimeStart = this.getUpdateTimeStart();
                    Object other$updateTimeStart = other.getUpdateTimeStart();
                    if (this$updateTimeStart == null) {
                        if (other$updateTimeStart == null) {
                            break updateTimeStartEqual;
                        }
                    } else if (this$updateTimeStart.equals(other$updateTimeStart)) {
                        break updateTimeStartEqual;
                    }

                    return false;
                }

                updateTimeEndEqual: {
                    Object this$updateTimeEnd = this.getUpdateTimeEnd();
                    Object other$updateTimeEnd = other.getUpdateTimeEnd();
                    if (this$updateTimeEnd == null) {
                        if (other$updateTimeEnd == null) {
                            break updateTimeEndEqual;
                        }
                    } else if (this$updateTimeEnd.equals(other$updateTimeEnd)) {
                        break updateTimeEndEqual;
                    }

                    return false;
                }

                // Long id compared by value, like relPayId.
                Object this$updateOperId = this.getUpdateOperId();
                Object other$updateOperId = other.getUpdateOperId();
                if (this$updateOperId == null) {
                    if (other$updateOperId != null) {
                        return false;
                    }
                } else if (!this$updateOperId.equals(other$updateOperId)) {
                    return false;
                }

                updateOperNameEqual: {
                    Object this$updateOperName = this.getUpdateOperName();
                    Object other$updateOperName = other.getUpdateOperName();
                    if (this$updateOperName == null) {
                        if (other$updateOperName == null) {
                            break updateOperNameEqual;
                        }
                    } else if (this$updateOperName.equals(other$updateOperName)) {
                        break updateOperNameEqual;
                    }

                    return false;
                }

                // Every extend field takes part, in the same order as hashCode and toString.
                extend1Equal: {
                    Object this$extend1 = this.getExtend1();
                    Object other$extend1 = other.getExtend1();
                    if (this$extend1 == null) {
                        if (other$extend1 == null) {
                            break extend1Equal;
                        }
                    } else if (this$extend1.equals(other$extend1)) {
                        break extend1Equal;
                    }

                    return false;
                }

                extend2Equal: {
                    Object this$extend2 = this.getExtend2();
                    Object other$extend2 = other.getExtend2();
                    if (this$extend2 == null) {
                        if (other$extend2 == null) {
                            break extend2Equal;
                        }
                    } else if (this$extend2.equals(other$extend2)) {
                        break extend2Equal;
                    }

                    return false;
                }

                Object this$extend3 = this.getExtend3();
                Object other$extend3 = other.getExtend3();
                if (this$extend3 == null) {
                    if (other$extend3 != null) {
                        return false;
                    }
                } else if (!this$extend3.equals(other$extend3)) {
                    return false;
                }

                extend4Equal: {
                    Object this$extend4 = this.getExtend4();
                    Object other$extend4 = other.getExtend4();
                    if (this$extend4 == null) {
                        if (other$extend4 == null) {
                            break extend4Equal;
                        }
                    } else if (this$extend4.equals(other$extend4)) {
                        break extend4Equal;
                    }

                    return false;
                }

                Object this$extend5 = this.getExtend5();
                Object other$extend5 = other.getExtend5();
                if (this$extend5 == null) {
                    if (other$extend5 != null) {
                        return false;
                    }
                } else if (!this$extend5.equals(other$extend5)) {
                    return false;
                }

                extend6Equal: {
                    Object this$extend6 = this.getExtend6();
                    Object other$extend6 = other.getExtend6();
                    if (this$extend6 == null) {
                        if (other$extend6 == null) {
                            break extend6Equal;
                        }
                    } else if (this$extend6.equals(other$extend6)) {
                        break extend6Equal;
                    }

                    return false;
                }

                // Last field; reaching the end means every field matched.
                Object this$orderBy = this.getOrderBy();
                Object other$orderBy = other.getOrderBy();
                if (this$orderBy == null) {
                    if (other$orderBy != null) {
                        return false;
                    }
                } else if (!this$orderBy.equals(other$orderBy)) {
                    return false;
                }

                // Every field passed, so the two objects are equal under the same fields hashCode
                // uses, which keeps equal objects with equal hashes.
                return true;
            }
        }
    }

    /**
     * Part of the equality rule: a subclass can override this to accept only its own type, and
     * equals calls it on the other object so mixed comparisons stay false both ways.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscRelPayInfoBo;
    }

    /**
     * Folds every field into one int in declared order using result = result * 59 + fieldHash,
     * with 43 standing in for null. It uses the same fields as equals, so equal objects get equal
     * codes.
     */
    public int hashCode() {
        int PRIME = 59;
        // Seed value; with every field null the fold begins 1*59+43 = 102, then 102*59+43 = 6061
        // after the second field, and so on.
        int result = 1;
        Object $relPayId = this.getRelPayId();
        // Example: relPayId 5L has Long hash 5, giving 1*59+5 = 64; a null relPayId gives 1*59+43
        // = 102 instead.
        result = result * 59 + ($relPayId == null ? 43 : $relPayId.hashCode());
        Object $relPayCode = this.getRelPayCode();
        // String hash comes from content, so equal texts add the same amount at this position.
        result = result * 59 + ($relPayCode == null ? 43 : $relPayCode.hashCode());
        Object $applyPayId = this.getApplyPayId();
        result = result * 59 + ($applyPayId == null ? 43 : $applyPayId.hashCode());
        Object $applyPayNo = this.getApplyPayNo();
        result = result * 59 + ($applyPayNo == null ? 43 : $applyPayNo.hashCode());
        Object $applyType = this.getApplyType();
        result = result * 59 + ($applyType == null ? 43 : $applyType.hashCode());
        Object $applyTypeStr = this.getApplyTypeStr();
        result = result * 59 + ($applyTypeStr == null ? 43 : $applyTypeStr.hashCode());
        Object $applyMoney = this.getApplyMoney();
        // BigDecimal.hashCode takes scale into account, which matches equals treating 1.0 and 1.00
        // as different.
        result = result * 59 + ($applyMoney == null ? 43 : $applyMoney.hashCode());
        Object $applyState = this.getApplyState();
        result = result * 59 + ($applyState == null ? 43 : $applyState.hashCode());
        Object $applyStateStr = this.getApplyStateStr();
        result = result * 59 + ($applyStateStr == null ? 43 : $applyStateStr.hashCode());
        Object $supplierName = this.getSupplierName();
        result = result * 59 + ($supplierName == null ? 43 : $supplierName.hashCode());
        Object $supplierId = this.getSupplierId();
        result = result * 59 + ($supplierId == null ? 43 : $supplierId.hashCode());
        Object $applyPayedTotalMoney = this.getApplyPayedTotalMoney();
        result = result * 59 + ($applyPayedTotalMoney == null ? 43 : $applyPayedTotalMoney.hashCode());
        Object $applyWaitPayMoney = this.getApplyWaitPayMoney();
        result = result * 59 + ($applyWaitPayMoney == null ? 43 : $applyWaitPayMoney.hashCode());
        Object $applyReductionPayMoney = this.getApplyReductionPayMoney();
        result = result * 59 + ($applyReductionPayMoney == null ? 43 : $applyReductionPayMoney.hashCode());
        Object $applyBillMoney = this.getApplyBillMoney();
        result = result * 59 + ($applyBillMoney == null ? 43 : $applyBillMoney.hashCode());
        Object $applyNotBillMoney = this.getApplyNotBillMoney();
        result = result * 59 + ($applyNotBillMoney == null ? 43 : $applyNotBillMoney.hashCode());
        Object $relPayState = this.getRelPayState();
        result = result * 59 + ($relPayState == null ? 43 : $relPayState.hashCode());
        Object $relPayStateStr = this.getRelPayStateStr();
        result = result * 59 + ($relPayStateStr == null ? 43 : $relPayStateStr.hashCode());
        Object $applyPayState = this.getApplyPayState();
        result = result * 59 + ($applyPayState == null ? 43 : $applyPayState.hashCode());
        Object $applyPayStateStr = this.getApplyPayStateStr();
        result = result * 59 + ($applyPayStateStr == null ? 43 : $applyPayStateStr.hashCode());
        Object $billState = this.getBillState();
        result = result * 59 + ($billState == null ? 43 : $billState.hashCode());
        Object $billStateStr = this.getBillStateStr();
        result = result * 59 + ($billStateStr == null ? 43 : $billStateStr.hashCode());
        Object $createTime = this.getCreateTime();
        // Date.hashCode is built from the millisecond value, consistent with Date.equals above.
        result = result * 59 + ($createTime == null ? 43 : $createTime.hashCode());
        Object $createTimeStart = this.getCreateTimeStart();
        result = result * 59 + ($createTimeStart == null ? 43 : $createTimeStart.hashCode());
        Object $createTimeEnd = this.getCreateTimeEnd();
        result = result * 59 + ($createTimeEnd == null ? 43 : $createTimeEnd.hashCode());
        Object $updateTime = this.getUpdateTime();
        result = result * 59 + ($updateTime == null ? 43 : $updateTime.hashCode());
        Object $updateTimeStart = this.getUpdateTimeStart();
        result = result * 59 + ($updateTimeStart == null ? 43 : $updateTimeStart.hashCode());
        Object $updateTimeEnd = this.getUpdateTimeEnd();
        result = result * 59 + ($updateTimeEnd == null ? 43 : $updateTimeEnd.hashCode());
        Object $updateOperId = this.getUpdateOperId();
        result = result * 59 + ($updateOperId == null ? 43 : $updateOperId.hashCode());
        Object $updateOperName = this.getUpdateOperName();
        result = result * 59 + ($updateOperName == null ? 43 : $updateOperName.hashCode());
        Object $extend1 = this.getExtend1();
        // Field order matters: swapping two extend values changes the result, because each earlier
        // term is multiplied by 59 again at every later step.
        result = result * 59 + ($extend1 == null ? 43 : $extend1.hashCode());
        Object $extend2 = this.getExtend2();
        result = result * 59 + ($extend2 == null ? 43 : $extend2.hashCode());
        Object $extend3 = this.getExtend3();
        result = result * 59 + ($extend3 == null ? 43 : $extend3.hashCode());
        Object $extend4 = this.getExtend4();
        result = result * 59 + ($extend4 == null ? 43 : $extend4.hashCode());
        Object $extend5 = this.getExtend5();
        result = result * 59 + ($extend5 == null ? 43 : $extend5.hashCode());
        Object $extend6 = this.getExtend6();
        result = result * 59 + ($extend6 == null ? 43 : $extend6.hashCode());
        Object $orderBy = this.getOrderBy();
        // The int arithmetic wraps silently on overflow, so the result can be any int, negative
        // included; only its consistency with equals matters.
        result = result * 59 + ($orderBy == null ? 43 : $orderBy.hashCode());
        return result;
    }

    /**
     * Builds a text of the form FscRelPayInfoBo(name=value, ...) for every field in declared
     * order. String concatenation prints null fields as "null", Dates use Date.toString in the
     * default time zone, and BigDecimal uses its own toString, which can give exponent form such
     * as 1E+3 for a negative scale.
     */
    public String toString() {
        return "FscRelPayInfoBo(relPayId=" + this.getRelPayId() + ", relPayCode=" + this.getRelPayCode() + ", applyPayId=" + this.getApplyPayId() + ", applyPayNo=" + this.getApplyPayNo() + ", applyType=" + this.getApplyType() + ", applyTypeStr=" + this.getApplyTypeStr() + ", applyMoney=" + this.getApplyMoney() + ", applyState=" + this.getApplyState() + ", applyStateStr=" + this.getApplyStateStr() + ", supplierName=" + this.getSupplierName() + ", supplierId=" + this.getSupplierId() + ", applyPayedTotalMoney=" + this.getApplyPayedTotalMoney() + ", applyWaitPayMoney=" + this.getApplyWaitPayMoney() + ", applyReductionPayMoney=" + this.getApplyReductionPayMoney() + ", applyBillMoney=" + this.getApplyBillMoney() + ", applyNotBillMoney=" + this.getApplyNotBillMoney() + ", relPayState=" + this.getRelPayState() + ", relPayStateStr=" + this.getRelPayStateStr() + ", applyPayState=" + this.getApplyPayState() + ", applyPayStateStr=" + this.getApplyPayStateStr() + ", billState=" + this.getBillState() + ", billStateStr=" + this.getBillStateStr() + ", createTime=" + this.getCreateTime() + ", createTimeStart=" + this.getCreateTimeStart() + ", createTimeEnd=" + this.getCreateTimeEnd() + ", updateTime=" + this.getUpdateTime() + ", updateTimeStart=" + this.getUpdateTimeStart() + ", updateTimeEnd=" + this.getUpdateTimeEnd() + ", updateOperId=" + this.getUpdateOperId() + ", updateOperName=" + this.getUpdateOperName() + ", extend1=" + this.getExtend1() + ", extend2=" + this.getExtend2() + ", extend3=" + this.getExtend3() + ", extend4=" + this.getExtend4() + ", extend5=" + this.getExtend5() + ", extend6=" + this.getExtend6() + ", orderBy=" + this.getOrderBy() + ")";
    }
}
