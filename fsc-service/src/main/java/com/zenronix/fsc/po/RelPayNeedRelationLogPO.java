/*
 * Holds the values of one link-log record between a need-pay record and a pay record: identifiers
 * and codes of the linked orders, the applied and deducted amounts, create and update times with
 * start and end bounds for each, operator and soft-delete data, six free-text extension slots and
 * a sort field name. Each field is a private reference with a plain getter and a setter that
 * stores its argument unchecked, null included. equals, hashCode and toString each read the same
 * 31 fields through the getters in one fixed order, so two objects are equal only when every field
 * matches, the bounds and sort name included.
 */
package com.zenronix.fsc.po;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**描述: 需支付单和支出单关联日志表
**/
public class RelPayNeedRelationLogPO implements Serializable{
	/**
	 * Fixed version number for Java serialization; while it stays the same, bytes written by one
	 * build can be read by another even after fields are added, and changing it makes older
	 * serialized copies fail to deserialize with InvalidClassException.
	 */
	private static final long serialVersionUID = -3949248457195901234L;

	//模型属性字段
	/**id**/
	private Long logId;
	
	/**关联需支付单关系表id**/
	private Long relNeedPayId;
	
	/**操作日志类型**/
	private Integer operType;
	
	/**关联支付单主键**/
	private Long relPayId;
	
	/**需支付单申请单ID**/
	private String applyPayId;
	
	/**需支付单主键**/
	private Long needPayId;
	
	/**需支付单编号**/
	private String needPayCode;
	
	/**订单ID**/
	private Long orderId;
	
	/**采购单ID**/
	private Long purchaseOrderId;
	
	/**采购单编号**/
	private String purchaseOrderCode;
	
	/**财务单ID**/
	private Long fscOrderId;
	
	/**财务单编号**/
	private String fscOrderNo;
	
	/**本次申请金额**/
	private BigDecimal applyItemMoney;
	
	/**本次抵扣金额**/
	private BigDecimal applyItemReductionMoney;
	
	/**创建时间**/
	private Date createTime;
	
	/**创建时间_From**/
	private Date createTimeStart;

    /**创建时间_To**/
	private Date createTimeEnd;
	
	/**更新时间**/
	private Date updateTime;

    /**更新时间_From**/
	private Date updateTimeStart;
	
	/**更新时间_To**/
	private Date updateTimeEnd;
	
	/**删除人**/
	private Long delOperId;
	
	/**伪删除标志 0:未删除 1:删除**/
	private Integer delFlag;
	
	/**操作人ID**/
	private Long operId;
	
	/**操作人名称**/
	private String operName;
	
	/**扩展字段1**/
	private String extend1;
	
	/**扩展字段2**/
	private String extend2;
	
	/**扩展字段3**/
	private String extend3;
	
	/**扩展字段4**/
	private String extend4;
	
	/**扩展字段5**/
	private String extend5;
	
	/**扩展字段6**/
	private String extend6;

	/**排序字段名称**/
	private String orderBy;
	
	/**
	 * 取得id
	 * @return
	 */
	public Long getLogId() {
		// Returns the stored Long as is, null when never set; every getter here is read by equals,
		// hashCode and toString, so overriding one in a subclass changes how those three treat
		// that field.
		return logId;
	}
	
	/**
	 * 取得关联需支付单关系表id
	 * @return
	 */
	public Long getRelNeedPayId() {
		return relNeedPayId;
	}
	
	/**
	 * 取得操作日志类型
	 * @return
	 */
	public Integer getOperType() {
		return operType;
	}
	
	/**
	 * 取得关联支付单主键
	 * @return
	 */
	public Long getRelPayId() {
		return relPayId;
	}
	
	/**
	 * 取得需支付单申请单ID
	 * @return
	 */
	public String getApplyPayId() {
		return applyPayId;
	}
	
	/**
	 * 取得需支付单主键
	 * @return
	 */
	public Long getNeedPayId() {
		return needPayId;
	}
	
	/**
	 * 取得需支付单编号
	 * @return
	 */
	public String getNeedPayCode() {
		return needPayCode;
	}
	
	/**
	 * 取得订单ID
	 * @return
	 */
	public Long getOrderId() {
		return orderId;
	}
	
	/**
	 * 取得采购单ID
	 * @return
	 */
	public Long getPurchaseOrderId() {
		return purchaseOrderId;
	}
	
	/**
	 * 取得采购单编号
	 * @return
	 */
	public String getPurchaseOrderCode() {
		return purchaseOrderCode;
	}
	
	/**
	 * 取得财务单ID
	 * @return
	 */
	public Long getFscOrderId() {
		return fscOrderId;
	}
	
	/**
	 * 取得财务单编号
	 * @return
	 */
	public String getFscOrderNo() {
		return fscOrderNo;
	}
	
	/**
	 * 取得本次申请金额
	 * @return
	 */
	public BigDecimal getApplyItemMoney() {
		// Returns the same BigDecimal that was set, with no scale or rounding applied, so 100 and
		// 100.00 stay distinct values and, through BigDecimal.equals, make two otherwise identical
		// objects unequal.
		return applyItemMoney;
	}
	
	/**
	 * 取得本次抵扣金额
	 * @return
	 */
	public BigDecimal getApplyItemReductionMoney() {
		// Held separately from the applied amount; nothing here subtracts it from or checks it
		// against getApplyItemMoney, so any relation between the two is up to the caller.
		return applyItemReductionMoney;
	}
	
	/**
	 * 取得创建时间
	 * @return
	 */
	public Date getCreateTime() {
		// Returns the Date object itself, not a copy, so calling setTime on the result changes
		// this object's state, its equals outcome and its hashCode.
		return createTime;
	}

	/**
	 * 取得创建时间_From
	 * @return
	 */
	public Date getCreateTimeStart() {
		// Kept apart from createTime and only stored; nothing in this class checks that it lies
		// before getCreateTimeEnd or compares it with createTime.
		return createTimeStart;
	}
	
	/**
	 * 取得创建时间_To
	 * @return
	 */
	public Date getCreateTimeEnd() {
		return createTimeEnd;
	}

	/**
	 * 取得更新时间
	 * @return
	 */
	public Date getUpdateTime() {
		return updateTime;
	}

	/**
	 * 取得更新时间_From
	 * @return
	 */
	public Date getUpdateTimeStart() {
		return updateTimeStart;
	}
	
	/**
	 * 取得更新时间_To
	 * @return
	 */
	public Date getUpdateTimeEnd() {
		// Like the other date getters, hands back the stored reference; an end that was never set
		// is simply null, with no default bound filled in.
		return updateTimeEnd;
	}
	
	/**
	 * 取得删除人
	 * @return
	 */
	public Long getDelOperId() {
		return delOperId;
	}
	
	/**
	 * 取得伪删除标志 0:未删除 1:删除
	 * @return
	 */
	public Integer getDelFlag() {
		// Returns the held Integer, which may be null, so unboxing it into an int throws
		// NullPointerException when the flag was never set.
		return delFlag;
	}
	
	/**
	 * 取得操作人ID
	 * @return
	 */
	public Long getOperId() {
		return operId;
	}
	
	/**
	 * 取得操作人名称
	 * @return
	 */
	public String getOperName() {
		return operName;
	}
	
	/**
	 * 取得扩展字段1
	 * @return
	 */
	public String getExtend1() {
		return extend1;
	}
	
	/**
	 * 取得扩展字段2
	 * @return
	 */
	public String getExtend2() {
		return extend2;
	}
	
	/**
	 * 取得扩展字段3
	 * @return
	 */
	public String getExtend3() {
		return extend3;
	}
	
	/**
	 * 取得扩展字段4
	 * @return
	 */
	public String getExtend4() {
		return extend4;
	}
	
	/**
	 * 取得扩展字段5
	 * @return
	 */
	public String getExtend5() {
		return extend5;
	}
	
	/**
	 * 取得扩展字段6
	 * @return
	 */
	public String getExtend6() {
		return extend6;
	}

	/**
	 * 取得排序字段名称
	 * @return
	 */
	public String getOrderBy() {
		// Returns the raw name string exactly as set; this class neither checks it against its own
		// field names nor escapes it.
		return orderBy;
	}

    /**
     * Setters assign the argument directly with no null check or validation and return void, so
     * calls cannot be chained and each must be a separate statement.
     */
    public void setLogId(Long logId) {
        this.logId = logId;
    }

    public void setRelNeedPayId(Long relNeedPayId) {
        this.relNeedPayId = relNeedPayId;
    }

    public void setOperType(Integer operType) {
        this.operType = operType;
    }

    public void setRelPayId(Long relPayId) {
        this.relPayId = relPayId;
    }

    /**
     * Accepts any String, empty included; unlike needPayId this identifier is textual, so values
     * such as "007" and "7" are kept distinct and compare unequal.
     */
    public void setApplyPayId(String applyPayId) {
        this.applyPayId = applyPayId;
    }

    public void setNeedPayId(Long needPayId) {
        this.needPayId = needPayId;
    }

    public void setNeedPayCode(String needPayCode) {
        this.needPayCode = needPayCode;
    }

    public void setOrderId(Long orderId) {
        this.orderId = orderId;
    }

    public void setPurchaseOrderId(Long purchaseOrderId) {
        this.purchaseOrderId = purchaseOrderId;
    }

    public void setPurchaseOrderCode(String purchaseOrderCode) {
        this.purchaseOrderCode = purchaseOrderCode;
    }

    public void setFscOrderId(Long fscOrderId) {
        this.fscOrderId = fscOrderId;
    }

    public void setFscOrderNo(String fscOrderNo) {
        this.fscOrderNo = fscOrderNo;
    }

    /**
     * Stores the BigDecimal as passed; since BigDecimal is immutable, later arithmetic by the
     * caller produces new objects and cannot alter the value held here.
     */
    public void setApplyItemMoney(BigDecimal applyItemMoney) {
        this.applyItemMoney = applyItemMoney;
    }

    public void setApplyItemReductionMoney(BigDecimal applyItemReductionMoney) {
        this.applyItemReductionMoney = applyItemReductionMoney;
    }

    /**
     * Keeps the caller's Date reference, so mutating that Date after this call also changes this
     * object; pass a fresh Date if the caller keeps using its own.
     */
    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    /**
     * Setting only a start or only an end is allowed; no pairing or ordering between the start and
     * end values is checked here.
     */
    public void setCreateTimeStart(Date createTimeStart) {
        this.createTimeStart = createTimeStart;
    }

    public void setCreateTimeEnd(Date createTimeEnd) {
        this.createTimeEnd = createTimeEnd;
    }

    public void setUpdateTime(Date updateTime) {
        this.updateTime = updateTime;
    }

    public void setUpdateTimeStart(Date updateTimeStart) {
        this.updateTimeStart = updateTimeStart;
    }

    public void setUpdateTimeEnd(Date updateTimeEnd) {
        this.updateTimeEnd = updateTimeEnd;
    }

    public void setDelOperId(Long delOperId) {
        this.delOperId = delOperId;
    }

    /**
     * No range check: values other than 0 and 1, and null, are stored unchanged.
     */
    public void setDelFlag(Integer delFlag) {
        this.delFlag = delFlag;
    }

    public void setOperId(Long operId) {
        this.operId = operId;
    }

    public void setOperName(String operName) {
        this.operName = operName;
    }

    public void setExtend1(String extend1) {
        this.extend1 = extend1;
    }

    public void setExtend2(String extend2) {
        this.extend2 = extend2;
    }

    public void setExtend3(String extend3) {
        this.extend3 = extend3;
    }

    public void setExtend4(String extend4) {
        this.extend4 = extend4;
    }

    public void setExtend5(String extend5) {
        this.extend5 = extend5;
    }

    public void setExtend6(String extend6) {
        this.extend6 = extend6;
    }

    /**
     * Stores the sort name as given; no check ties it to any field of this class.
     */
    public void setOrderBy(String orderBy) {
        this.orderBy = orderBy;
    }

    /**
     * Value equality across all 31 fields, each compared through its getter; equal objects require
     * every pair of fields to be both null or equal by their own equals.
     */
    @Override
    public boolean equals(final Object o) {
        // Same-reference shortcut that skips the 31 field comparisons when an object is compared
        // with itself.
        if (o == this) return true;
        // instanceof is false for null, so equals(null) returns false here without a separate null
        // check; instances of subclasses pass this test.
        if (!(o instanceof RelPayNeedRelationLogPO)) return false;
        final RelPayNeedRelationLogPO other = (RelPayNeedRelationLogPO) o;
        // canEqual asks the other side whether it accepts this type; a subclass that overrides
        // canEqual to require its own type makes both a.equals(b) and b.equals(a) false, keeping
        // the relation symmetric.
        if (!other.canEqual((Object) this)) return false;
        final Object this$logId = this.getLogId();
        final Object other$logId = other.getLogId();
        // Null-safe comparison used for every field: both null counts as a match, exactly one null
        // is a mismatch, otherwise the field's own equals decides; the first mismatch returns
        // false at once.
        if (this$logId == null ? other$logId != null : !this$logId.equals(other$logId)) return false;
        final Object this$relNeedPayId = this.getRelNeedPayId();
        final Object other$relNeedPayId = other.getRelNeedPayId();
        if (this$relNeedPayId == null ? other$relNeedPayId != null : !this$relNeedPayId.equals(other$relNeedPayId)) return false;
        final Object this$operType = this.getOperType();
        final Object other$operType = other.getOperType();
        if (this$operType == null ? other$operType != null : !this$operType.equals(other$operType)) return false;
        final Object this$relPayId = this.getRelPayId();
        final Object other$relPayId = other.getRelPayId();
        if (this$relPayId == null ? other$relPayId != null : !this$relPayId.equals(other$relPayId)) return false;
        final Object this$applyPayId = this.getApplyPayId();
        final Object other$applyPayId = other.getApplyPayId();
        if (this$applyPayId == null ? other$applyPayId != null : !this$applyPayId.equals(other$applyPayId)) return false;
        final Object this$needPayId = this.getNeedPayId();
        final Object other$needPayId = other.getNeedPayId();
        if (this$needPayId == null ? other$needPayId != null : !this$needPayId.equals(other$needPayId)) return false;
        final Object this$needPayCode = this.getNeedPayCode();
        final Object other$needPayCode = other.getNeedPayCode();
        if (this$needPayCode == null ? other$needPayCode != null : !this$needPayCode.equals(other$needPayCode)) return false;
        final Object this$orderId = this.getOrderId();
        final Object other$orderId = other.getOrderId();
        if (this$orderId == null ? other$orderId != null : !this$orderId.equals(other$orderId)) return false;
        final Object this$purchaseOrderId = this.getPurchaseOrderId();
        final Object other$purchaseOrderId = other.getPurchaseOrderId();
        if (this$purchaseOrderId == null ? other$purchaseOrderId != null : !this$purchaseOrderId.equals(other$purchaseOrderId)) return false;
        final Object this$purchaseOrderCode = this.getPurchaseOrderCode();
        final Object other$purchaseOrderCode = other.getPurchaseOrderCode();
        if (this$purchaseOrderCode == null ? other$purchaseOrderCode != null : !this$purchaseOrderCode.equals(other$purchaseOrderCode)) return false;
        final Object this$fscOrderId = this.getFscOrderId();
        final Object other$fscOrderId = other.getFscOrderId();
        if (this$fscOrderId == null ? other$fscOrderId != null : !this$fscOrderId.equals(other$fscOrderId)) return false;
        final Object this$fscOrderNo = this.getFscOrderNo();
        final Object other$fscOrderNo = other.getFscOrderNo();
        if (this$fscOrderNo == null ? other$fscOrderNo != null : !this$fscOrderNo.equals(other$fscOrderNo)) return false;
        final Object this$applyItemMoney = this.getApplyItemMoney();
        final Object other$applyItemMoney = other.getApplyItemMoney();
        // BigDecimal.equals compares scale as well as value, so an amount of 5.0 on one object and
        // 5.00 on the other makes equals return false even though compareTo would report 0.
        if (this$applyItemMoney == null ? other$applyItemMoney != null : !this$applyItemMoney.equals(other$applyItemMoney)) return false;
        final Object this$applyItemReductionMoney = this.getApplyItemReductionMoney();
        final Object other$applyItemReductionMoney = other.getApplyItemReductionMoney();
        if (this$applyItemReductionMoney == null ? other$applyItemReductionMoney != null : !this$applyItemReductionMoney.equals(other$applyItemReductionMoney)) return false;
        final Object this$createTime = this.getCreateTime();
        final Object other$createTime = other.getCreateTime();
        // Date.equals compares the millisecond instants, so two distinct Date objects for the same
        // moment match.
        if (this$createTime == null ? other$createTime != null : !this$createTime.equals(other$createTime)) return false;
        final Object this$createTimeStart = this.getCreateTimeStart();
        final Object other$createTimeStart = other.getCreateTimeStart();
        if (this$createTimeStart == null ? other$createTimeStart != null : !this$createTimeStart.equals(other$createTimeStart)) return false;
        final Object this$createTimeEnd = this.getCreateTimeEnd();
        final Object other$createTimeEnd = other.getCreateTimeEnd();
        if (this$createTimeEnd == null ? other$createTimeEnd != null : !this$createTimeEnd.equals(other$createTimeEnd)) return false;
        final Object this$updateTime = this.getUpdateTime();
        final Object other$updateTime = other.getUpdateTime();
        if (this$updateTime == null ? other$updateTime != null : !this$updateTime.equals(other$updateTime)) return false;
        final Object this$updateTimeStart = this.getUpdateTimeStart();
        final Object other$updateTimeStart = other.getUpdateTimeStart();
        if (this$updateTimeStart == null ? other$updateTimeStart != null : !this$updateTimeStart.equals(other$updateTimeStart)) return false;
        final Object this$updateTimeEnd = this.getUpdateTimeEnd();
        final Object other$updateTimeEnd = other.getUpdateTimeEnd();
        if (this$updateTimeEnd == null ? other$updateTimeEnd != null : !this$updateTimeEnd.equals(other$updateTimeEnd)) return false;
        final Object this$delOperId = this.getDelOperId();
        final Object other$delOperId = other.getDelOperId();
        if (this$delOperId == null ? other$delOperId != null : !this$delOperId.equals(other$delOperId)) return false;
        final Object this$delFlag = this.getDelFlag();
        final Object other$delFlag = other.getDelFlag();
        // delFlag takes part like any other field, so the same record before and after its delete
        // flag changes compares unequal.
        if (this$delFlag == null ? other$delFlag != null : !this$delFlag.equals(other$delFlag)) return false;
        final Object this$operId = this.getOperId();
        final Object other$operId = other.getOperId();
        if (this$operId == null ? other$operId != null : !this$operId.equals(other$operId)) return false;
        final Object this$operName = this.getOperName();
        final Object other$operName = other.getOperName();
        if (this$operName == null ? other$operName != null : !this$operName.equals(other$operName)) return false;
        final Object this$extend1 = this.getExtend1();
        final Object other$extend1 = other.getExtend1();
        if (this$extend1 == null ? other$extend1 != null : !this$extend1.equals(other$extend1)) return false;
        final Object this$extend2 = this.getExtend2();
        final Object other$extend2 = other.getExtend2();
        if (this$extend2 == null ? other$extend2 != null : !this$extend2.equals(other$extend2)) return false;
        final Object this$extend3 = this.getExtend3();
        final Object other$extend3 = other.getExtend3();
        if (this$extend3 == null ? other$extend3 != null : !this$extend3.equals(other$extend3)) return false;
        final Object this$extend4 = this.getExtend4();
        final Object other$extend4 = other.getExtend4();
        if (this$extend4 == null ? other$extend4 != null : !this$extend4.equals(other$extend4)) return false;
        final Object this$extend5 = this.getExtend5();
        final Object other$extend5 = other.getExtend5();
        if (this$extend5 == null ? other$extend5 != null : !this$extend5.equals(other$extend5)) return false;
        final Object this$extend6 = this.getExtend6();
        final Object other$extend6 = other.getExtend6();
        if (this$extend6 == null ? other$extend6 != null : !this$extend6.equals(other$extend6)) return false;
        final Object this$orderBy = this.getOrderBy();
        final Object other$orderBy = other.getOrderBy();
        // orderBy is compared too, so two objects with identical record data but different sort
        // names are not equal.
        if (this$orderBy == null ? other$orderBy != null : !this$orderBy.equals(other$orderBy)) return false;
        // Reached only when all 31 field checks matched.
        return true;
    }

    /**
     * Hook for the symmetric check in equals: returns true for this class and any subclass that
     * does not override it; a subclass that adds fields and overrides equals needs to override
     * this as well, or a base instance could report equal to it.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof RelPayNeedRelationLogPO;
    }

    /**
     * Combines the same 31 fields in the same order as equals, so objects that equals reports
     * equal always get equal hash codes.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        // Starts at 1 and multiplies by 59 before adding each field: with logId null the result
        // becomes 1*59+43 = 102, and with relNeedPayId also null it becomes 102*59+43 = 6061.
        int result = 1;
        final Object $logId = this.getLogId();
        // A null field adds 43 rather than 0, so a null field and one whose hash is 0 contribute
        // differently; int overflow from the repeated multiplication wraps around silently, which
        // does not harm a hash.
        result = result * PRIME + ($logId == null ? 43 : $logId.hashCode());
        final Object $relNeedPayId = this.getRelNeedPayId();
        result = result * PRIME + ($relNeedPayId == null ? 43 : $relNeedPayId.hashCode());
        final Object $operType = this.getOperType();
        result = result * PRIME + ($operType == null ? 43 : $operType.hashCode());
        final Object $relPayId = this.getRelPayId();
        result = result * PRIME + ($relPayId == null ? 43 : $relPayId.hashCode());
        final Object $applyPayId = this.getApplyPayId();
        result = result * PRIME + ($applyPayId == null ? 43 : $applyPayId.hashCode());
        final Object $needPayId = this.getNeedPayId();
        result = result * PRIME + ($needPayId == null ? 43 : $needPayId.hashCode());
        final Object $needPayCode = this.getNeedPayCode();
        result = result * PRIME + ($needPayCode == null ? 43 : $needPayCode.hashCode());
        final Object $orderId = this.getOrderId();
        result = result * PRIME + ($orderId == null ? 43 : $orderId.hashCode());
        final Object $purchaseOrderId = this.getPurchaseOrderId();
        result = result * PRIME + ($purchaseOrderId == null ? 43 : $purchaseOrderId.hashCode());
        final Object $purchaseOrderCode = this.getPurchaseOrderCode();
        result = result * PRIME + ($purchaseOrderCode == null ? 43 : $purchaseOrderCode.hashCode());
        final Object $fscOrderId = this.getFscOrderId();
        result = result * PRIME + ($fscOrderId == null ? 43 : $fscOrderId.hashCode());
        final Object $fscOrderNo = this.getFscOrderNo();
        result = result * PRIME + ($fscOrderNo == null ? 43 : $fscOrderNo.hashCode());
        final Object $applyItemMoney = this.getApplyItemMoney();
        // BigDecimal.hashCode depends on scale, matching its equals, so 5.0 and 5.00 generally
        // hash differently.
        result = result * PRIME + ($applyItemMoney == null ? 43 : $applyItemMoney.hashCode());
        final Object $applyItemReductionMoney = this.getApplyItemReductionMoney();
        result = result * PRIME + ($applyItemReductionMoney == null ? 43 : $applyItemReductionMoney.hashCode());
        final Object $createTime = this.getCreateTime();
        result = result * PRIME + ($createTime == null ? 43 : $createTime.hashCode());
        final Object $createTimeStart = this.getCreateTimeStart();
        result = result * PRIME + ($createTimeStart == null ? 43 : $createTimeStart.hashCode());
        final Object $createTimeEnd = this.getCreateTimeEnd();
        result = result * PRIME + ($createTimeEnd == null ? 43 : $createTimeEnd.hashCode());
        final Object $updateTime = this.getUpdateTime();
        result = result * PRIME + ($updateTime == null ? 43 : $updateTime.hashCode());
        final Object $updateTimeStart = this.getUpdateTimeStart();
        result = result * PRIME + ($updateTimeStart == null ? 43 : $updateTimeStart.hashCode());
        final Object $updateTimeEnd = this.getUpdateTimeEnd();
        result = result * PRIME + ($updateTimeEnd == null ? 43 : $updateTimeEnd.hashCode());
        final Object $delOperId = this.getDelOperId();
        result = result * PRIME + ($delOperId == null ? 43 : $delOperId.hashCode());
        final Object $delFlag = this.getDelFlag();
        result = result * PRIME + ($delFlag == null ? 43 : $delFlag.hashCode());
        final Object $operId = this.getOperId();
        result = result * PRIME + ($operId == null ? 43 : $operId.hashCode());
        final Object $operName = this.getOperName();
        result = result * PRIME + ($operName == null ? 43 : $operName.hashCode());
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
        result = result * PRIME + ($orderBy == null ? 43 : $orderBy.hashCode());
        // Because every field is mutable, changing any value after the object is placed in a
        // HashSet or used as a HashMap key changes this hash and the entry can no longer be found.
        return result;
    }

    @Override
    public String toString() {
        // Concatenates all 31 fields through their getters; null fields print as the text null,
        // Dates use Date.toString in the JVM's default time zone, and BigDecimal values may appear
        // in exponent form such as 1E+3.
        return "RelPayNeedRelationLogPO(logId=" + this.getLogId() + ", relNeedPayId=" + this.getRelNeedPayId() + ", operType=" + this.getOperType() + ", relPayId=" + this.getRelPayId() + ", applyPayId=" + this.getApplyPayId() + ", needPayId=" + this.getNeedPayId() + ", needPayCode=" + this.getNeedPayCode() + ", orderId=" + this.getOrderId() + ", purchaseOrderId=" + this.getPurchaseOrderId() + ", purchaseOrderCode=" + this.getPurchaseOrderCode() + ", fscOrderId=" + this.getFscOrderId() + ", fscOrderNo=" + this.getFscOrderNo() + ", applyItemMoney=" + this.getApplyItemMoney() + ", applyItemReductionMoney=" + this.getApplyItemReductionMoney() + ", createTime=" + this.getCreateTime() + ", createTimeStart=" + this.getCreateTimeStart() + ", createTimeEnd=" + this.getCreateTimeEnd() + ", updateTime=" + this.getUpdateTime() + ", updateTimeStart=" + this.getUpdateTimeStart() + ", updateTimeEnd=" + this.getUpdateTimeEnd() + ", delOperId=" + this.getDelOperId() + ", delFlag=" + this.getDelFlag() + ", operId=" + this.getOperId() + ", operName=" + this.getOperName() + ", extend1=" + this.getExtend1() + ", extend2=" + this.getExtend2() + ", extend3=" + this.getExtend3() + ", extend4=" + this.getExtend4() + ", extend5=" + this.getExtend5() + ", extend6=" + this.getExtend6() + ", orderBy=" + this.getOrderBy() + ")";
    }
}
