/*
 * Carries one order-relation row together with the order data joined to it as a plain serializable
 * value: the ids and numbers of the order, sales order, receivable and payment order, the flow and
 * source codes, the purchasing org path and the buyer tenant. State changes only through the
 * setters, and nothing is checked or defaulted, so every field starts as null. equals, hashCode
 * and toString each read all eighteen fields through the getters. A field added later must
 * therefore be added to all three, or equal objects may stop hashing alike.
 */
package com.zenronix.fsc.busibase.busi.bo;

import java.io.Serializable;

public class FscOrderRelationAndOrderBO implements Serializable {
    /**
     * Java serialization refuses to read bytes written under a different stream id, so changing
     * this value makes instances serialized before the change unreadable.
     */
    private static final long serialVersionUID = -4234113234713895953L;
    /**
     * ID
     */
    private Long id;
    /**
     * 订单ID
     */
    private Long orderId;
    /**
     * 销售单ID
     */
    private Long acceptOrderId;
    /**
     * 应收单ID
     */
    private Long fscOrderId;
    /**
     * 订单编号
     */
    private String orderNo;
    /**
     * 外部订单编号
     */
    private String extOrderNo;
    /**
     * 销售单编号
     */
    private String acceptOrderNo;
    /**
     * 下单方
     */
    private String orderBy;
    /**
     * 销售方类型（1、主销2、分销：0：未知）
     */
    private Integer makeType;
    /**
     * 接收方类型对应字段
     */
    private Integer receiveType;
    /**
     * 订单流向（1：正流2：反流0：未知）
     */
    private Integer orderFlow;
    /**
     * 系统类型
     */
    private String orderFlowKey;
    /**
     * 订单来源(自营=1 采购单同步=2 电子合同含价=3 电子合同不含价=4 合同不含价=5)
     */
    private Integer orderSource;
    /**
     * 付款单ID
     */
    private Long fkdOrderId;
    /**
     * 付款单编号
     */
    private String fkdOrderNo;
    /**
     * 采购组织路径
     */
    private String purOrgPath;
    /**
     * 采购方租户ID
     */
    private Long sysTenantId;
    /**
     * 采购方租户name
     */
    private String sysTenantName;

    /**
     * Every field is a boxed type, so any getter returns null when its setter was never called.
     * Code that unboxes makeType, receiveType, orderFlow or orderSource into an int gets a
     * NullPointerException in that case.
     */
    public Long getId() {
        return id;
    }

    public Long getOrderId() {
        return orderId;
    }

    public Long getAcceptOrderId() {
        return acceptOrderId;
    }

    public Long getFscOrderId() {
        return fscOrderId;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getExtOrderNo() {
        return extOrderNo;
    }

    public String getAcceptOrderNo() {
        return acceptOrderNo;
    }

    public String getOrderBy() {
        return orderBy;
    }

    public Integer getMakeType() {
        return makeType;
    }

    public Integer getReceiveType() {
        return receiveType;
    }

    public Integer getOrderFlow() {
        return orderFlow;
    }

    public String getOrderFlowKey() {
        return orderFlowKey;
    }

    public Integer getOrderSource() {
        return orderSource;
    }

    public Long getFkdOrderId() {
        return fkdOrderId;
    }

    public String getFkdOrderNo() {
        return fkdOrderNo;
    }

    public String getPurOrgPath() {
        return purOrgPath;
    }

    public Long getSysTenantId() {
        return sysTenantId;
    }

    public String getSysTenantName() {
        return sysTenantName;
    }

    /**
     * Setters assign without validation, so passing null clears a field. The codes in makeType,
     * orderFlow and orderSource are not range-checked against the values listed on their fields.
     */
    public void setId(final Long id) {
        this.id = id;
    }

    public void setOrderId(final Long orderId) {
        this.orderId = orderId;
    }

    public void setAcceptOrderId(final Long acceptOrderId) {
        this.acceptOrderId = acceptOrderId;
    }

    public void setFscOrderId(final Long fscOrderId) {
        this.fscOrderId = fscOrderId;
    }

    public void setOrderNo(final String orderNo) {
        this.orderNo = orderNo;
    }

    public void setExtOrderNo(final String extOrderNo) {
        this.extOrderNo = extOrderNo;
    }

    public void setAcceptOrderNo(final String acceptOrderNo) {
        this.acceptOrderNo = acceptOrderNo;
    }

    public void setOrderBy(final String orderBy) {
        this.orderBy = orderBy;
    }

    public void setMakeType(final Integer makeType) {
        this.makeType = makeType;
    }

    public void setReceiveType(final Integer receiveType) {
        this.receiveType = receiveType;
    }

    public void setOrderFlow(final Integer orderFlow) {
        this.orderFlow = orderFlow;
    }

    public void setOrderFlowKey(final String orderFlowKey) {
        this.orderFlowKey = orderFlowKey;
    }

    public void setOrderSource(final Integer orderSource) {
        this.orderSource = orderSource;
    }

    public void setFkdOrderId(final Long fkdOrderId) {
        this.fkdOrderId = fkdOrderId;
    }

    public void setFkdOrderNo(final String fkdOrderNo) {
        this.fkdOrderNo = fkdOrderNo;
    }

    public void setPurOrgPath(final String purOrgPath) {
        this.purOrgPath = purOrgPath;
    }

    public void setSysTenantId(final Long sysTenantId) {
        this.sysTenantId = sysTenantId;
    }

    public void setSysTenantName(final String sysTenantName) {
        this.sysTenantName = sysTenantName;
    }

    /**
     * Value equality over all eighteen fields in declaration order, returning false at the first
     * mismatch. Two nulls count as equal, but a null against a value does not.
     */
    @Override
    public boolean equals(final Object o) {
        // The same reference returns true at once, without reading any field.
        if (o == this) return true;
        // instanceof also rejects null, so equals(null) returns false instead of throwing.
        if (!(o instanceof FscOrderRelationAndOrderBO)) return false;
        final FscOrderRelationAndOrderBO other = (FscOrderRelationAndOrderBO) o;
        // Asking the other object's canEqual keeps the relation symmetric. If a subclass overrides
        // canEqual to accept only its own type, a.equals(b) and b.equals(a) are both false, not
        // just one direction.
        if (!other.canEqual((Object) this)) return false;
        // Fields are read through the getters rather than directly, so a subclass that overrides a
        // getter changes what equals compares.
        final Object this$id = this.getId();
        final Object other$id = other.getId();
        // When this id is null, the pair matches only if the other id is null too; otherwise
        // Long.equals decides. Example: 5L against 5L passes on to orderId, while 5L against null
        // returns false here.
        if (this$id == null ? other$id != null : !this$id.equals(other$id)) return false;
        final Object this$orderId = this.getOrderId();
        final Object other$orderId = other.getOrderId();
        if (this$orderId == null ? other$orderId != null : !this$orderId.equals(other$orderId)) return false;
        final Object this$acceptOrderId = this.getAcceptOrderId();
        final Object other$acceptOrderId = other.getAcceptOrderId();
        if (this$acceptOrderId == null ? other$acceptOrderId != null : !this$acceptOrderId.equals(other$acceptOrderId))
            return false;
        final Object this$fscOrderId = this.getFscOrderId();
        final Object other$fscOrderId = other.getFscOrderId();
        if (this$fscOrderId == null ? other$fscOrderId != null : !this$fscOrderId.equals(other$fscOrderId))
            return false;
        final Object this$orderNo = this.getOrderNo();
        final Object other$orderNo = other.getOrderNo();
        if (this$orderNo == null ? other$orderNo != null : !this$orderNo.equals(other$orderNo)) return false;
        final Object this$extOrderNo = this.getExtOrderNo();
        final Object other$extOrderNo = other.getExtOrderNo();
        if (this$extOrderNo == null ? other$extOrderNo != null : !this$extOrderNo.equals(other$extOrderNo))
            return false;
        final Object this$acceptOrderNo = this.getAcceptOrderNo();
        final Object other$acceptOrderNo = other.getAcceptOrderNo();
        if (this$acceptOrderNo == null ? other$acceptOrderNo != null : !this$acceptOrderNo.equals(other$acceptOrderNo))
            return false;
        final Object this$orderBy = this.getOrderBy();
        final Object other$orderBy = other.getOrderBy();
        if (this$orderBy == null ? other$orderBy != null : !this$orderBy.equals(other$orderBy)) return false;
        final Object this$makeType = this.getMakeType();
        final Object other$makeType = other.getMakeType();
        if (this$makeType == null ? other$makeType != null : !this$makeType.equals(other$makeType)) return false;
        final Object this$receiveType = this.getReceiveType();
        final Object other$receiveType = other.getReceiveType();
        if (this$receiveType == null ? other$receiveType != null : !this$receiveType.equals(other$receiveType))
            return false;
        final Object this$orderFlow = this.getOrderFlow();
        final Object other$orderFlow = other.getOrderFlow();
        if (this$orderFlow == null ? other$orderFlow != null : !this$orderFlow.equals(other$orderFlow)) return false;
        final Object this$orderFlowKey = this.getOrderFlowKey();
        final Object other$orderFlowKey = other.getOrderFlowKey();
        if (this$orderFlowKey == null ? other$orderFlowKey != null : !this$orderFlowKey.equals(other$orderFlowKey))
            return false;
        final Object this$orderSource = this.getOrderSource();
        final Object other$orderSource = other.getOrderSource();
        if (this$orderSource == null ? other$orderSource != null : !this$orderSource.equals(other$orderSource))
            return false;
        final Object this$fkdOrderId = this.getFkdOrderId();
        final Object other$fkdOrderId = other.getFkdOrderId();
        if (this$fkdOrderId == null ? other$fkdOrderId != null : !this$fkdOrderId.equals(other$fkdOrderId))
            return false;
        final Object this$fkdOrderNo = this.getFkdOrderNo();
        final Object other$fkdOrderNo = other.getFkdOrderNo();
        if (this$fkdOrderNo == null ? other$fkdOrderNo != null : !this$fkdOrderNo.equals(other$fkdOrderNo))
            return false;
        final Object this$purOrgPath = this.getPurOrgPath();
        final Object other$purOrgPath = other.getPurOrgPath();
        if (this$purOrgPath == null ? other$purOrgPath != null : !this$purOrgPath.equals(other$purOrgPath))
            return false;
        final Object this$sysTenantId = this.getSysTenantId();
        final Object other$sysTenantId = other.getSysTenantId();
        if (this$sysTenantId == null ? other$sysTenantId != null : !this$sysTenantId.equals(other$sysTenantId))
            return false;
        final Object this$sysTenantName = this.getSysTenantName();
        final Object other$sysTenantName = other.getSysTenantName();
        if (this$sysTenantName == null ? other$sysTenantName != null : !this$sysTenantName.equals(other$sysTenantName))
            return false;
        // Reached only when all eighteen fields matched.
        return true;
    }

    /**
     * Returns true for any instance of this class or a subclass. A subclass that adds fields has
     * to override it to keep equals symmetric.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscOrderRelationAndOrderBO;
    }

    /**
     * Folds each field into the result as result*59 + field hash, in the same order equals reads
     * them, with 43 used for null, so objects that are equal get the same hash. Example with every
     * field null: 1*59+43 = 102, then 102*59+43 = 6061, and so on through all eighteen fields. Int
     * multiplication wraps on overflow, which only changes the value and never throws.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $id = this.getId();
        // For id = 5L, Long.hashCode XORs the high and low 32 bits and gives 5, so result becomes
        // 1*59+5 = 64 before orderId is added.
        result = result * PRIME + ($id == null ? 43 : $id.hashCode());
        final Object $orderId = this.getOrderId();
        // Because each step multiplies the running value by 59, swapping the values of two fields,
        // such as orderId and acceptOrderId, usually changes the hash, unlike a plain sum.
        result = result * PRIME + ($orderId == null ? 43 : $orderId.hashCode());
        final Object $acceptOrderId = this.getAcceptOrderId();
        result = result * PRIME + ($acceptOrderId == null ? 43 : $acceptOrderId.hashCode());
        final Object $fscOrderId = this.getFscOrderId();
        result = result * PRIME + ($fscOrderId == null ? 43 : $fscOrderId.hashCode());
        final Object $orderNo = this.getOrderNo();
        result = result * PRIME + ($orderNo == null ? 43 : $orderNo.hashCode());
        final Object $extOrderNo = this.getExtOrderNo();
        result = result * PRIME + ($extOrderNo == null ? 43 : $extOrderNo.hashCode());
        final Object $acceptOrderNo = this.getAcceptOrderNo();
        result = result * PRIME + ($acceptOrderNo == null ? 43 : $acceptOrderNo.hashCode());
        final Object $orderBy = this.getOrderBy();
        result = result * PRIME + ($orderBy == null ? 43 : $orderBy.hashCode());
        final Object $makeType = this.getMakeType();
        result = result * PRIME + ($makeType == null ? 43 : $makeType.hashCode());
        final Object $receiveType = this.getReceiveType();
        result = result * PRIME + ($receiveType == null ? 43 : $receiveType.hashCode());
        final Object $orderFlow = this.getOrderFlow();
        result = result * PRIME + ($orderFlow == null ? 43 : $orderFlow.hashCode());
        final Object $orderFlowKey = this.getOrderFlowKey();
        result = result * PRIME + ($orderFlowKey == null ? 43 : $orderFlowKey.hashCode());
        final Object $orderSource = this.getOrderSource();
        result = result * PRIME + ($orderSource == null ? 43 : $orderSource.hashCode());
        final Object $fkdOrderId = this.getFkdOrderId();
        result = result * PRIME + ($fkdOrderId == null ? 43 : $fkdOrderId.hashCode());
        final Object $fkdOrderNo = this.getFkdOrderNo();
        result = result * PRIME + ($fkdOrderNo == null ? 43 : $fkdOrderNo.hashCode());
        final Object $purOrgPath = this.getPurOrgPath();
        result = result * PRIME + ($purOrgPath == null ? 43 : $purOrgPath.hashCode());
        final Object $sysTenantId = this.getSysTenantId();
        result = result * PRIME + ($sysTenantId == null ? 43 : $sysTenantId.hashCode());
        final Object $sysTenantName = this.getSysTenantName();
        result = result * PRIME + ($sysTenantName == null ? 43 : $sysTenantName.hashCode());
        // Any int is a valid result here, including negative values produced by overflow.
        return result;
    }

    @Override
    public String toString() {
        // Builds the text from every field, printing unset ones as "null". Values appear exactly
        // as stored, including tenant name and org path, so this is the content any log line using
        // it will carry.
        return "FscOrderRelationAndOrderBO(id=" + this.getId() + ", orderId=" + this.getOrderId() + ", acceptOrderId=" + this.getAcceptOrderId() + ", fscOrderId=" + this.getFscOrderId() + ", orderNo=" + this.getOrderNo() + ", extOrderNo=" + this.getExtOrderNo() + ", acceptOrderNo=" + this.getAcceptOrderNo() + ", orderBy=" + this.getOrderBy() + ", makeType=" + this.getMakeType() + ", receiveType=" + this.getReceiveType() + ", orderFlow=" + this.getOrderFlow() + ", orderFlowKey=" + this.getOrderFlowKey() + ", orderSource=" + this.getOrderSource() + ", fkdOrderId=" + this.getFkdOrderId() + ", fkdOrderNo=" + this.getFkdOrderNo() + ", purOrgPath=" + this.getPurOrgPath() + ", sysTenantId=" + this.getSysTenantId() + ", sysTenantName=" + this.getSysTenantName() + ")";
    }
}
