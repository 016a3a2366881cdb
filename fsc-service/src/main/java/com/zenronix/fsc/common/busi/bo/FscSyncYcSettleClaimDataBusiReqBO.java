/*
 * Holds the data for one settlement claim sync request as a plain mutable object. Callers fill it
 * through the setters and read it back through the getters. Nothing is validated or defaulted, so
 * any field may be null. equals and hashCode give it value semantics over all eighteen fields
 * declared here, taken in the same order, and toString prints every one of them. State kept in
 * FscReqBaseBO takes no part in any of these three methods.
 */
package com.zenronix.fsc.common.busi.bo;

import com.zenronix.fsc.base.FscReqBaseBO;

import java.math.BigDecimal;

public class FscSyncYcSettleClaimDataBusiReqBO extends FscReqBaseBO {
    /**
     * Fixed version id for Java serialization; while it stays the same, instances serialized
     * before a compatible field change can still be read, and changing it makes older serialized
     * forms unreadable.
     */
    private static final long serialVersionUID = -3319871704525458857L;
    /**
     * id
     */
    private Long id;

    /**
     * 结算单id
     */
    private Long fscOrderId;

    /**
     * 结算单单号
     */
    private String fscOrderNo;

    /***
     * 结算单金额
     */
    private BigDecimal settleAmt;

    /**
     * 采购单号
     */
    private String orderCode;

    /**
     * 之前未索赔金额
     */
    private BigDecimal noClaimAmt;
    /**
     * 本次索赔金额
     */
    private BigDecimal claimAmt;
    /**
     * 物资受理单号
     */
    private String acceptOrderCode;
    /**
     * 赔偿运营单位
     */
    private String operationNo;
    /***
     * 赔偿运营单位名称
     */
    private String operationName;
    /**
     * 经办人姓名
     */
    private String handleUserName;
    /**
     * 经办人id
     */
    private Long handleUserId;
    /**
     * 所属部门id
     */
    private Long handleDeptId;
    /**
     * 所属部门名称
     */
    private String handleDeptName;
    /**
     * 索赔类型
     */
    private Integer claimType;
    /**
     * 排序字段
     */
    private String orderBy;
    /**
     * 索赔类型关联单据编码
     */
    private String claimTypeCode;
    /**
     * 采购单位名称
     */
    private String buyName;

    /**
     * Like every getter in this class, it returns the stored reference without copying or
     * defaulting, so null means the value was never set or was set to null.
     */
    public Long getId() {
        return this.id;
    }

    public Long getFscOrderId() {
        return this.fscOrderId;
    }

    public String getFscOrderNo() {
        return this.fscOrderNo;
    }

    public BigDecimal getSettleAmt() {
        return this.settleAmt;
    }

    public String getOrderCode() {
        return this.orderCode;
    }

    public BigDecimal getNoClaimAmt() {
        return this.noClaimAmt;
    }

    public BigDecimal getClaimAmt() {
        return this.claimAmt;
    }

    public String getAcceptOrderCode() {
        return this.acceptOrderCode;
    }

    public String getOperationNo() {
        return this.operationNo;
    }

    public String getOperationName() {
        return this.operationName;
    }

    public String getHandleUserName() {
        return this.handleUserName;
    }

    public Long getHandleUserId() {
        return this.handleUserId;
    }

    public Long getHandleDeptId() {
        return this.handleDeptId;
    }

    public String getHandleDeptName() {
        return this.handleDeptName;
    }

    public Integer getClaimType() {
        return this.claimType;
    }

    public String getOrderBy() {
        return this.orderBy;
    }

    public String getClaimTypeCode() {
        return this.claimTypeCode;
    }

    public String getBuyName() {
        return this.buyName;
    }

    /**
     * Setters accept null and any value without checks and return void, so calls cannot be
     * chained; the last call for a field wins.
     */
    public void setId(final Long id) {
        this.id = id;
    }

    public void setFscOrderId(final Long fscOrderId) {
        this.fscOrderId = fscOrderId;
    }

    public void setFscOrderNo(final String fscOrderNo) {
        this.fscOrderNo = fscOrderNo;
    }

    /**
     * The amount is stored with its scale untouched, so setting 12.5 on one request and 12.50 on
     * another makes them unequal even though the amounts are numerically the same.
     */
    public void setSettleAmt(final BigDecimal settleAmt) {
        this.settleAmt = settleAmt;
    }

    public void setOrderCode(final String orderCode) {
        this.orderCode = orderCode;
    }

    public void setNoClaimAmt(final BigDecimal noClaimAmt) {
        this.noClaimAmt = noClaimAmt;
    }

    /**
     * No check here ties claimAmt to noClaimAmt or settleAmt; a claim larger than either, or a
     * negative one, is stored unchanged.
     */
    public void setClaimAmt(final BigDecimal claimAmt) {
        this.claimAmt = claimAmt;
    }

    public void setAcceptOrderCode(final String acceptOrderCode) {
        this.acceptOrderCode = acceptOrderCode;
    }

    public void setOperationNo(final String operationNo) {
        this.operationNo = operationNo;
    }

    public void setOperationName(final String operationName) {
        this.operationName = operationName;
    }

    public void setHandleUserName(final String handleUserName) {
        this.handleUserName = handleUserName;
    }

    public void setHandleUserId(final Long handleUserId) {
        this.handleUserId = handleUserId;
    }

    public void setHandleDeptId(final Long handleDeptId) {
        this.handleDeptId = handleDeptId;
    }

    public void setHandleDeptName(final String handleDeptName) {
        this.handleDeptName = handleDeptName;
    }

    /**
     * The type is Integer rather than int, so an unset claim type stays null and is compared and
     * hashed as null rather than as 0.
     */
    public void setClaimType(final Integer claimType) {
        this.claimType = claimType;
    }

    /**
     * Stored verbatim; this class puts no limits on the content of the string.
     */
    public void setOrderBy(final String orderBy) {
        this.orderBy = orderBy;
    }

    public void setClaimTypeCode(final String claimTypeCode) {
        this.claimTypeCode = claimTypeCode;
    }

    public void setBuyName(final String buyName) {
        this.buyName = buyName;
    }

    /**
     * Two requests are equal only when all eighteen declared fields match pairwise; two nulls
     * count as a match and null against a value counts as a mismatch. The first field that differs
     * ends the check.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        // instanceof is false for null, so equals(null) returns false here without throwing.
        if (!(o instanceof FscSyncYcSettleClaimDataBusiReqBO)) return false;
        final FscSyncYcSettleClaimDataBusiReqBO other = (FscSyncYcSettleClaimDataBusiReqBO) o;
        // Asks the other object whether it accepts this class as an equal. A subclass that
        // overrides canEqual to require its own type refuses here, so a parent instance and a
        // child instance never compare equal in one direction but not the other.
        if (!other.canEqual((Object) this)) return false;
        final Object this$id = this.getId();
        final Object other$id = other.getId();
        // This null-safe pattern repeats for every field below: both null passes, exactly one null
        // fails, and otherwise the field's own equals decides.
        if (this$id == null ? other$id != null : !this$id.equals(other$id)) return false;
        final Object this$fscOrderId = this.getFscOrderId();
        final Object other$fscOrderId = other.getFscOrderId();
        if (this$fscOrderId == null ? other$fscOrderId != null : !this$fscOrderId.equals(other$fscOrderId))
            return false;
        final Object this$fscOrderNo = this.getFscOrderNo();
        final Object other$fscOrderNo = other.getFscOrderNo();
        if (this$fscOrderNo == null ? other$fscOrderNo != null : !this$fscOrderNo.equals(other$fscOrderNo))
            return false;
        final Object this$settleAmt = this.getSettleAmt();
        final Object other$settleAmt = other.getSettleAmt();
        // BigDecimal.equals compares scale as well as value, so a settleAmt of 100.0 does not
        // match 100.00 here.
        if (this$settleAmt == null ? other$settleAmt != null : !this$settleAmt.equals(other$settleAmt)) return false;
        final Object this$orderCode = this.getOrderCode();
        final Object other$orderCode = other.getOrderCode();
        if (this$orderCode == null ? other$orderCode != null : !this$orderCode.equals(other$orderCode)) return false;
        final Object this$noClaimAmt = this.getNoClaimAmt();
        final Object other$noClaimAmt = other.getNoClaimAmt();
        if (this$noClaimAmt == null ? other$noClaimAmt != null : !this$noClaimAmt.equals(other$noClaimAmt))
            return false;
        final Object this$claimAmt = this.getClaimAmt();
        final Object other$claimAmt = other.getClaimAmt();
        if (this$claimAmt == null ? other$claimAmt != null : !this$claimAmt.equals(other$claimAmt)) return false;
        final Object this$acceptOrderCode = this.getAcceptOrderCode();
        final Object other$acceptOrderCode = other.getAcceptOrderCode();
        if (this$acceptOrderCode == null ? other$acceptOrderCode != null : !this$acceptOrderCode.equals(other$acceptOrderCode))
            return false;
        final Object this$operationNo = this.getOperationNo();
        final Object other$operationNo = other.getOperationNo();
        if (this$operationNo == null ? other$operationNo != null : !this$operationNo.equals(other$operationNo))
            return false;
        final Object this$operationName = this.getOperationName();
        final Object other$operationName = other.getOperationName();
        if (this$operationName == null ? other$operationName != null : !this$operationName.equals(other$operationName))
            return false;
        final Object this$handleUserName = this.getHandleUserName();
        final Object other$handleUserName = other.getHandleUserName();
        if (this$handleUserName == null ? other$handleUserName != null : !this$handleUserName.equals(other$handleUserName))
            return false;
        final Object this$handleUserId = this.getHandleUserId();
        final Object other$handleUserId = other.getHandleUserId();
        if (this$handleUserId == null ? other$handleUserId != null : !this$handleUserId.equals(other$handleUserId))
            return false;
        final Object this$handleDeptId = this.getHandleDeptId();
        final Object other$handleDeptId = other.getHandleDeptId();
        if (this$handleDeptId == null ? other$handleDeptId != null : !this$handleDeptId.equals(other$handleDeptId))
            return false;
        final Object this$handleDeptName = this.getHandleDeptName();
        final Object other$handleDeptName = other.getHandleDeptName();
        if (this$handleDeptName == null ? other$handleDeptName != null : !this$handleDeptName.equals(other$handleDeptName))
            return false;
        final Object this$claimType = this.getClaimType();
        final Object other$claimType = other.getClaimType();
        if (this$claimType == null ? other$claimType != null : !this$claimType.equals(other$claimType)) return false;
        final Object this$orderBy = this.getOrderBy();
        final Object other$orderBy = other.getOrderBy();
        if (this$orderBy == null ? other$orderBy != null : !this$orderBy.equals(other$orderBy)) return false;
        final Object this$claimTypeCode = this.getClaimTypeCode();
        final Object other$claimTypeCode = other.getClaimTypeCode();
        if (this$claimTypeCode == null ? other$claimTypeCode != null : !this$claimTypeCode.equals(other$claimTypeCode))
            return false;
        final Object this$buyName = this.getBuyName();
        final Object other$buyName = other.getBuyName();
        if (this$buyName == null ? other$buyName != null : !this$buyName.equals(other$buyName)) return false;
        // Reached only when none of the eighteen fields differed.
        return true;
    }

    /**
     * Called on the other object from equals. A subclass that adds state can override it to accept
     * only its own type, which stops a plain instance and a subclass instance from comparing
     * equal.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscSyncYcSettleClaimDataBusiReqBO;
    }

    /**
     * Combines the same eighteen fields as equals, in the same order, so equal objects get equal
     * hashes. result starts at 1, and for each field it becomes result*59 plus the field's hash,
     * or plus 43 for null. With all fields null, the first step gives 1*59+43=102 and the second
     * gives 102*59+43=6061. Overflow in later steps wraps around as int arithmetic does.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $id = this.getId();
        // A null field adds 43 rather than 0, so a null id and an id of 0L, whose Long hash is 0,
        // push the result in different directions.
        result = result * PRIME + ($id == null ? 43 : $id.hashCode());
        final Object $fscOrderId = this.getFscOrderId();
        result = result * PRIME + ($fscOrderId == null ? 43 : $fscOrderId.hashCode());
        final Object $fscOrderNo = this.getFscOrderNo();
        result = result * PRIME + ($fscOrderNo == null ? 43 : $fscOrderNo.hashCode());
        final Object $settleAmt = this.getSettleAmt();
        // BigDecimal.hashCode also depends on scale, matching equals, so amounts that differ only
        // in scale act as different keys in hash-based collections.
        result = result * PRIME + ($settleAmt == null ? 43 : $settleAmt.hashCode());
        final Object $orderCode = this.getOrderCode();
        result = result * PRIME + ($orderCode == null ? 43 : $orderCode.hashCode());
        final Object $noClaimAmt = this.getNoClaimAmt();
        result = result * PRIME + ($noClaimAmt == null ? 43 : $noClaimAmt.hashCode());
        final Object $claimAmt = this.getClaimAmt();
        result = result * PRIME + ($claimAmt == null ? 43 : $claimAmt.hashCode());
        final Object $acceptOrderCode = this.getAcceptOrderCode();
        result = result * PRIME + ($acceptOrderCode == null ? 43 : $acceptOrderCode.hashCode());
        final Object $operationNo = this.getOperationNo();
        result = result * PRIME + ($operationNo == null ? 43 : $operationNo.hashCode());
        final Object $operationName = this.getOperationName();
        result = result * PRIME + ($operationName == null ? 43 : $operationName.hashCode());
        final Object $handleUserName = this.getHandleUserName();
        result = result * PRIME + ($handleUserName == null ? 43 : $handleUserName.hashCode());
        final Object $handleUserId = this.getHandleUserId();
        result = result * PRIME + ($handleUserId == null ? 43 : $handleUserId.hashCode());
        final Object $handleDeptId = this.getHandleDeptId();
        result = result * PRIME + ($handleDeptId == null ? 43 : $handleDeptId.hashCode());
        final Object $handleDeptName = this.getHandleDeptName();
        result = result * PRIME + ($handleDeptName == null ? 43 : $handleDeptName.hashCode());
        final Object $claimType = this.getClaimType();
        result = result * PRIME + ($claimType == null ? 43 : $claimType.hashCode());
        final Object $orderBy = this.getOrderBy();
        result = result * PRIME + ($orderBy == null ? 43 : $orderBy.hashCode());
        final Object $claimTypeCode = this.getClaimTypeCode();
        result = result * PRIME + ($claimTypeCode == null ? 43 : $claimTypeCode.hashCode());
        final Object $buyName = this.getBuyName();
        result = result * PRIME + ($buyName == null ? 43 : $buyName.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Prints every declared field in declaration order as name=value. Null fields print as the
        // text null, and amounts go through BigDecimal.toString, which uses exponent notation for
        // some scales. Handler names and ids appear in the output, so logging this object logs
        // them too.
        return "FscSyncYcSettleClaimDataBusiReqBO(id=" + this.getId() + ", fscOrderId=" + this.getFscOrderId() + ", fscOrderNo=" + this.getFscOrderNo() + ", settleAmt=" + this.getSettleAmt() + ", orderCode=" + this.getOrderCode() + ", noClaimAmt=" + this.getNoClaimAmt() + ", claimAmt=" + this.getClaimAmt() + ", acceptOrderCode=" + this.getAcceptOrderCode() + ", operationNo=" + this.getOperationNo() + ", operationName=" + this.getOperationName() + ", handleUserName=" + this.getHandleUserName() + ", handleUserId=" + this.getHandleUserId() + ", handleDeptId=" + this.getHandleDeptId() + ", handleDeptName=" + this.getHandleDeptName() + ", claimType=" + this.getClaimType() + ", orderBy=" + this.getOrderBy() + ", claimTypeCode=" + this.getClaimTypeCode() + ", buyName=" + this.getBuyName() + ")";
    }
}
