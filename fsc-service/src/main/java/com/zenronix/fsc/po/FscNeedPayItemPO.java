/*
 * A serializable data holder for one payment requirement item: contract code and name, amount, pay
 * time, item type, audit fields and six free extension strings. It also carries an orderBy string
 * and three pairs of start and end dates next to updateTime, createTime and payTime. No logic in
 * this class connects those extra fields to the record fields. equals, hashCode and toString are
 * written out by hand and cover every field, record and extra alike, so all of them affect
 * comparison, hashing and logging.
 */
package com.zenronix.fsc.po;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * 付款需求管理表
 */
public  class FscNeedPayItemPO implements Serializable {
	
	/** id */

	private  Long needPayItemId ;
	
	/** 付款需求id */

	private  Long needPayId ;
	
	/** 合同编码 */

	private  String ctrctCode ;
	
	/** 合同名称 */

	private  String ctrctName ;
	
	/** 应付金额 */

	private  BigDecimal payMoney ;
	
	/** 支付时间 */

	private  Date payTime ;
	
	/** 付款需求类型 */

	private  Integer needPayItemType ;
	
	/** 创建时间 */

	private  Date createTime ;
	
	/** 创建人id */

	private  Long createOperId ;
	
	/** 更新时间 */

	private  Date updateTime ;
	
	/** 修改人id */

	private  Long updateOperId ;
	
	/** 扩展字段1 */

	private  String 	extend1 ;
	
	/** 扩展字段2 */

	private  String 	extend2 ;
	
	/** 扩展字段3 */

	private  String 	extend3 ;
	
	/** 扩展字段4 */

	private  String 	extend4 ;
	
	/** 扩展字段5 */

	private  String 	extend5 ;
	
	/** 扩展字段6 */

	private  String 	extend6 ;
	
    /** 排序字段 */
    private String orderBy;
    
    /**
     * Plain holder with no validation: nothing here requires updateTimeStart to be before
     * updateTimeEnd, or ties either value to updateTime, and both may be null.
     */
    private Date updateTimeStart;
    private Date updateTimeEnd;
    
    /**
     * Like the update range, createTimeStart and createTimeEnd are stored as given and are never
     * compared with each other or with createTime.
     */
    private Date createTimeStart;
    private Date createTimeEnd;

    /**
     * The payTime range has the same rules: no ordering check and no link to payTime, and each end
     * may be null independently.
     */
    private Date payTimeStart;
    private Date payTimeEnd;
    
	/**
	 * Each getter returns the stored reference itself. For the Date fields that matters because
	 * Date is mutable: a caller that changes a returned Date changes this object, and with it its
	 * equals and hashCode result.
	 */
	public  Long getNeedPayItemId() {
        return needPayItemId;
    }

    public  Long getNeedPayId() {
        return needPayId;
    }

    public  String getCtrctCode() {
        return ctrctCode;
    }

    public  String getCtrctName() {
        return ctrctName;
    }

    public  BigDecimal getPayMoney() {
        return payMoney;
    }

    public  Date getPayTime() {
        return payTime;
    }

    public  Integer getNeedPayItemType() {
        return needPayItemType;
    }

    public  Date getCreateTime() {
        return createTime;
    }

    public  Long getCreateOperId() {
        return createOperId;
    }

    public  Date getUpdateTime() {
        return updateTime;
    }

    public  Long getUpdateOperId() {
        return updateOperId;
    }

    public  String getExtend1() {
        return extend1;
    }

    public  String getExtend2() {
        return extend2;
    }

    public  String getExtend3() {
        return extend3;
    }

    public  String getExtend4() {
        return extend4;
    }

    public  String getExtend5() {
        return extend5;
    }

    public  String getExtend6() {
        return extend6;
    }
    
    public String getOrderBy() {
        return orderBy;
    }
    
	/**
	 * The range getters return the same Date instance that was set, not a copy, exactly like the
	 * record getters.
	 */
	public Date getUpdateTimeStart() {
		return updateTimeStart;
	}

	public Date getUpdateTimeEnd() {
		return updateTimeEnd;
	}

	public Date getCreateTimeStart() {
		return createTimeStart;
	}

	public Date getCreateTimeEnd() {
		return createTimeEnd;
	}

	public Date getPayTimeStart() {
		return payTimeStart;
	}

	public Date getPayTimeEnd() {
		return payTimeEnd;
	}

    /**
     * Each setter stores its argument as is, with no null check, copy or conversion. A null is
     * kept and later counts as equal only to another null in equals.
     */
    public  void setNeedPayItemId(final  Long needPayItemId) {
        this.needPayItemId = needPayItemId;
    }

    public  void setNeedPayId(final  Long needPayId) {
        this.needPayId = needPayId;
    }

    public  void setCtrctCode(final  String ctrctCode) {
        this.ctrctCode = ctrctCode;
    }

    public  void setCtrctName(final  String ctrctName) {
        this.ctrctName = ctrctName;
    }

    /**
     * The amount is kept with whatever scale the caller's BigDecimal has. This matters in equals
     * and hashCode, where 100.0 and 100.00 count as different values.
     */
    public  void setPayMoney(final  BigDecimal payMoney) {
        this.payMoney = payMoney;
    }

    /**
     * The caller's Date instance is kept, so changing it afterwards also changes this object's
     * payTime.
     */
    public  void setPayTime(final  Date payTime) {
        this.payTime = payTime;
    }

    public  void setNeedPayItemType(final  Integer needPayItemType) {
        this.needPayItemType = needPayItemType;
    }

    public  void setCreateTime(final  Date createTime) {
        this.createTime = createTime;
    }

    public  void setCreateOperId(final  Long createOperId) {
        this.createOperId = createOperId;
    }

    public  void setUpdateTime(final  Date updateTime) {
        this.updateTime = updateTime;
    }

    public  void setUpdateOperId(final  Long updateOperId) {
        this.updateOperId = updateOperId;
    }

    public  void setExtend1(final  String 	extend1) {
        this.extend1 = extend1;
    }

    public  void setExtend2(final  String 	extend2) {
        this.extend2 = extend2;
    }

    public  void setExtend3(final  String 	extend3) {
        this.extend3 = extend3;
    }

    public  void setExtend4(final  String 	extend4) {
        this.extend4 = extend4;
    }

    public  void setExtend5(final  String 	extend5) {
        this.extend5 = extend5;
    }

    public  void setExtend6(final  String 	extend6) {
        this.extend6 = extend6;
    }
    
    /**
     * orderBy is an ordinary string field with no checks, and it takes part in equals and hashCode
     * like any column field.
     */
    public void setOrderBy(final String orderBy) {
        this.orderBy = orderBy;
    }

	public void setUpdateTimeStart(final Date updateTimeStart) {
		this.updateTimeStart = updateTimeStart;
	}

	public void setUpdateTimeEnd(final Date updateTimeEnd) {
		this.updateTimeEnd = updateTimeEnd;
	}

	public void setCreateTimeStart(final Date createTimeStart) {
		this.createTimeStart = createTimeStart;
	}

	public void setCreateTimeEnd(final Date createTimeEnd) {
		this.createTimeEnd = createTimeEnd;
	}

	public void setPayTimeStart(final Date payTimeStart) {
		this.payTimeStart = payTimeStart;
	}

	public void setPayTimeEnd(final Date payTimeEnd) {
		this.payTimeEnd = payTimeEnd;
	}

	/**
	 * Field-by-field value equality in fixed declaration order, returning false at the first
	 * mismatch; a null field matches only a null field.
	 */
	@Override
	public boolean equals(final Object o) {
		if (o == this)
			return true;
		// Rejects null and unrelated types before the cast; instanceof is false for null, so
		// equals(null) returns false here.
		if (!(o instanceof FscNeedPayItemPO))
			return false;
		final FscNeedPayItemPO other = (FscNeedPayItemPO) o;
		// Asks the other object whether it accepts this class. A subclass that overrides canEqual
		// to demand its own type can then refuse equality both ways, keeping equals symmetric.
		if (!other.canEqual((Object) this))
			return false;
		final Object this$needPayItemId = this.getNeedPayItemId();
		final Object other$needPayItemId = other.getNeedPayItemId();
		// Null-safe comparison: when this side is null the fields match only if the other side is
		// also null; otherwise the field's own equals decides.
		if (this$needPayItemId == null ? other$needPayItemId != null : !this$needPayItemId.equals(other$needPayItemId))
			return false;
		final Object this$needPayId = this.getNeedPayId();
		final Object other$needPayId = other.getNeedPayId();
		if (this$needPayId == null ? other$needPayId != null : !this$needPayId.equals(other$needPayId))
			return false;
		final Object this$ctrctCode = this.getCtrctCode();
		final Object other$ctrctCode = other.getCtrctCode();
		if (this$ctrctCode == null ? other$ctrctCode != null : !this$ctrctCode.equals(other$ctrctCode))
			return false;
		final Object this$ctrctName = this.getCtrctName();
		final Object other$ctrctName = other.getCtrctName();
		if (this$ctrctName == null ? other$ctrctName != null : !this$ctrctName.equals(other$ctrctName))
			return false;
		final Object this$payMoney = this.getPayMoney();
		final Object other$payMoney = other.getPayMoney();
		// BigDecimal.equals compares scale as well as value, so payMoney 5.0 against 5.00 fails
		// here even though compareTo would report them equal.
		if (this$payMoney == null ? other$payMoney != null : !this$payMoney.equals(other$payMoney))
			return false;
		final Object this$payTime = this.getPayTime();
		final Object other$payTime = other.getPayTime();
		// Date.equals compares the millisecond instants, so two Date objects for the same moment
		// match even when they are different instances.
		if (this$payTime == null ? other$payTime != null : !this$payTime.equals(other$payTime))
			return false;
		final Object this$needPayItemType = this.getNeedPayItemType();
		final Object other$needPayItemType = other.getNeedPayItemType();
		if (this$needPayItemType == null ? other$needPayItemType != null
				: !this$needPayItemType.equals(other$needPayItemType))
			return false;
		final Object this$createTime = this.getCreateTime();
		final Object other$createTime = other.getCreateTime();
		if (this$createTime == null ? other$createTime != null : !this$createTime.equals(other$createTime))
			return false;
		final Object this$createOperId = this.getCreateOperId();
		final Object other$createOperId = other.getCreateOperId();
		if (this$createOperId == null ? other$createOperId != null : !this$createOperId.equals(other$createOperId))
			return false;
		final Object this$updateTime = this.getUpdateTime();
		final Object other$updateTime = other.getUpdateTime();
		if (this$updateTime == null ? other$updateTime != null : !this$updateTime.equals(other$updateTime))
			return false;
		final Object this$updateOperId = this.getUpdateOperId();
		final Object other$updateOperId = other.getUpdateOperId();
		if (this$updateOperId == null ? other$updateOperId != null : !this$updateOperId.equals(other$updateOperId))
			return false;
		final Object this$extend1 = this.getExtend1();
		final Object other$extend1 = other.getExtend1();
		if (this$extend1 == null ? other$extend1 != null : !this$extend1.equals(other$extend1))
			return false;
		final Object this$extend2 = this.getExtend2();
		final Object other$extend2 = other.getExtend2();
		if (this$extend2 == null ? other$extend2 != null : !this$extend2.equals(other$extend2))
			return false;
		final Object this$extend3 = this.getExtend3();
		final Object other$extend3 = other.getExtend3();
		if (this$extend3 == null ? other$extend3 != null : !this$extend3.equals(other$extend3))
			return false;
		final Object this$extend4 = this.getExtend4();
		final Object other$extend4 = other.getExtend4();
		if (this$extend4 == null ? other$extend4 != null : !this$extend4.equals(other$extend4))
			return false;
		final Object this$extend5 = this.getExtend5();
		final Object other$extend5 = other.getExtend5();
		if (this$extend5 == null ? other$extend5 != null : !this$extend5.equals(other$extend5))
			return false;
		final Object this$extend6 = this.getExtend6();
		final Object other$extend6 = other.getExtend6();
		if (this$extend6 == null ? other$extend6 != null : !this$extend6.equals(other$extend6))
			return false;
		// Comparison continues into orderBy and the six range fields: two objects with identical
		// record data but a different orderBy or range bound are unequal.
		final Object this$orderBy = this.getOrderBy();
		final Object other$orderBy = other.getOrderBy();
		if (this$orderBy == null ? other$orderBy != null : !this$orderBy.equals(other$orderBy))
			return false;
		final Object this$updateTimeStart = this.getUpdateTimeStart();
		final Object other$updateTimeStart = other.getUpdateTimeStart();
		if (this$updateTimeStart == null ? other$updateTimeStart != null
				: !this$updateTimeStart.equals(other$updateTimeStart))
			return false;
		final Object this$updateTimeEnd = this.getUpdateTimeEnd();
		final Object other$updateTimeEnd = other.getUpdateTimeEnd();
		if (this$updateTimeEnd == null ? other$updateTimeEnd != null : !this$updateTimeEnd.equals(other$updateTimeEnd))
			return false;
		final Object this$createTimeStart = this.getCreateTimeStart();
		final Object other$createTimeStart = other.getCreateTimeStart();
		if (this$createTimeStart == null ? other$createTimeStart != null
				: !this$createTimeStart.equals(other$createTimeStart))
			return false;
		final Object this$createTimeEnd = this.getCreateTimeEnd();
		final Object other$createTimeEnd = other.getCreateTimeEnd();
		if (this$createTimeEnd == null ? other$createTimeEnd != null : !this$createTimeEnd.equals(other$createTimeEnd))
			return false;
		final Object this$payTimeStart = this.getPayTimeStart();
		final Object other$payTimeStart = other.getPayTimeStart();
		if (this$payTimeStart == null ? other$payTimeStart != null : !this$payTimeStart.equals(other$payTimeStart))
			return false;
		final Object this$payTimeEnd = this.getPayTimeEnd();
		final Object other$payTimeEnd = other.getPayTimeEnd();
		if (this$payTimeEnd == null ? other$payTimeEnd != null : !this$payTimeEnd.equals(other$payTimeEnd))
			return false;
		// Reached only when all fields matched.
		return true;
	}

	/**
	 * Hook used by equals: the other object must accept this class too. Here it accepts any
	 * FscNeedPayItemPO, subclasses included.
	 */
	protected boolean canEqual(final Object other) {
		return other instanceof FscNeedPayItemPO;
	}

	@Override
	public int hashCode() {
		// Folds each field into a running int, multiplying by 59 before adding the next field's
		// hash. This hashes the same fields as equals, so equal objects always get equal hashes.
		final int PRIME = 59;
		// Starts at 1; with every field null the first step gives 1*59+43 = 102 and the second
		// gives 102*59+43 = 6061.
		int result = 1;
		final Object $needPayItemId = this.getNeedPayItemId();
		// A null field contributes the fixed 43. Field order matters: swapping the values of two
		// fields generally changes the result.
		result = result * PRIME + ($needPayItemId == null ? 43 : $needPayItemId.hashCode());
		final Object $needPayId = this.getNeedPayId();
		result = result * PRIME + ($needPayId == null ? 43 : $needPayId.hashCode());
		final Object $ctrctCode = this.getCtrctCode();
		result = result * PRIME + ($ctrctCode == null ? 43 : $ctrctCode.hashCode());
		final Object $ctrctName = this.getCtrctName();
		result = result * PRIME + ($ctrctName == null ? 43 : $ctrctName.hashCode());
		final Object $payMoney = this.getPayMoney();
		// BigDecimal.hashCode depends on scale too, which keeps it consistent with the
		// scale-sensitive equals above: 5.0 and 5.00 usually hash differently.
		result = result * PRIME + ($payMoney == null ? 43 : $payMoney.hashCode());
		final Object $payTime = this.getPayTime();
		// Date hashes by its millisecond value, so changing a stored Date in place changes this
		// object's hash.
		result = result * PRIME + ($payTime == null ? 43 : $payTime.hashCode());
		final Object $needPayItemType = this.getNeedPayItemType();
		result = result * PRIME + ($needPayItemType == null ? 43 : $needPayItemType.hashCode());
		final Object $createTime = this.getCreateTime();
		result = result * PRIME + ($createTime == null ? 43 : $createTime.hashCode());
		final Object $createOperId = this.getCreateOperId();
		result = result * PRIME + ($createOperId == null ? 43 : $createOperId.hashCode());
		final Object $updateTime = this.getUpdateTime();
		result = result * PRIME + ($updateTime == null ? 43 : $updateTime.hashCode());
		final Object $updateOperId = this.getUpdateOperId();
		result = result * PRIME + ($updateOperId == null ? 43 : $updateOperId.hashCode());
		final Object $extend1 = this.getExtend1();
		result = result * PRIME + ($extend1 == null ? 43 : $extend1.hashCode());
		final Object $extend2 = this.getExtend2();
		result = result * PRIME + ($extend2 == null ? 43 : $extend2.hashCode());
		final Object $extend3 = this.getExtend3();
		result = result * PRIME + ($extend3 == null ? 43 : $extend3.hashCode());
		final Object $extend4 = this.getExtend4();
		result = result * PRIME + ($extend4 == null ? 43 : $extend4.hashCode());
		final Object $extend5 = this.getExtend5();
		result = result * PRIME + ($extend5 == null ? 43 : $extend5.hashCode());
		final Object $extend6 = this.getExtend6();
		result = result * PRIME + ($extend6 == null ? 43 : $extend6.hashCode());
		final Object $orderBy = this.getOrderBy();
		// The query-side fields are included, so changing orderBy or a range bound on an object
		// already placed in a HashSet or HashMap key leaves it in the wrong bucket.
		result = result * PRIME + ($orderBy == null ? 43 : $orderBy.hashCode());
		final Object $updateTimeStart = this.getUpdateTimeStart();
		result = result * PRIME + ($updateTimeStart == null ? 43 : $updateTimeStart.hashCode());
		final Object $updateTimeEnd = this.getUpdateTimeEnd();
		result = result * PRIME + ($updateTimeEnd == null ? 43 : $updateTimeEnd.hashCode());
		final Object $createTimeStart = this.getCreateTimeStart();
		result = result * PRIME + ($createTimeStart == null ? 43 : $createTimeStart.hashCode());
		final Object $createTimeEnd = this.getCreateTimeEnd();
		result = result * PRIME + ($createTimeEnd == null ? 43 : $createTimeEnd.hashCode());
		final Object $payTimeStart = this.getPayTimeStart();
		result = result * PRIME + ($payTimeStart == null ? 43 : $payTimeStart.hashCode());
		final Object $payTimeEnd = this.getPayTimeEnd();
		result = result * PRIME + ($payTimeEnd == null ? 43 : $payTimeEnd.hashCode());
		// Int multiplication overflows and wraps silently with many fields; only consistency with
		// equals is needed, not a meaningful number.
		return result;
	}

	@Override
	public String toString() {
		// Joins every field as name=value in declaration order. Nulls print as the text null,
		// Dates use Date.toString, and payMoney uses BigDecimal.toString, which can show exponent
		// form such as 1E+3 for some scales.
		return "FscNeedPayItemPO(needPayItemId=" + this.getNeedPayItemId() + ", needPayId=" + this.getNeedPayId()
				+ ", ctrctCode=" + this.getCtrctCode() + ", ctrctName=" + this.getCtrctName() + ", payMoney="
				+ this.getPayMoney() + ", payTime=" + this.getPayTime() + ", needPayItemType="
				+ this.getNeedPayItemType() + ", createTime=" + this.getCreateTime() + ", createOperId="
				+ this.getCreateOperId() + ", updateTime=" + this.getUpdateTime() + ", updateOperId="
				+ this.getUpdateOperId() + ", extend1=" + this.getExtend1() + ", extend2=" + this.getExtend2()
				+ ", extend3=" + this.getExtend3() + ", extend4=" + this.getExtend4() + ", extend5=" + this.getExtend5()
				+ ", extend6=" + this.getExtend6() + ", orderBy=" + this.getOrderBy() + ", updateTimeStart="
				+ this.getUpdateTimeStart() + ", updateTimeEnd=" + this.getUpdateTimeEnd() + ", createTimeStart="
				+ this.getCreateTimeStart() + ", createTimeEnd=" + this.getCreateTimeEnd() + ", payTimeStart="
				+ this.getPayTimeStart() + ", payTimeEnd=" + this.getPayTimeEnd() + ")";
	}
	
}
