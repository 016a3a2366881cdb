/*
 * Holds the filters for a paged query of bills that wait to be matched for write-off against bank
 * statement records: order states, an amount range, an order number, payee and payer ids,
 * statement ids, approval flows, business types, buyer ids and tenant data. Paging fields come
 * from FscReqPageBaseBO, which this class extends. Nothing here checks ranges or nulls, so any
 * field may be left unset, and setters keep the caller's references. equals and hashCode first
 * consult the base class and then walk all thirteen fields in one fixed order, which toString
 * follows too.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscReqPageBaseBO;

import java.math.BigDecimal;
import java.util.List;

/**
 * 查询待匹配核销的账单列表（分页）
 */
public class FscPayQueryPayBillMatchingListAbilityReqBO extends FscReqPageBaseBO {

    /**
     * Fixed serialization id; altering it breaks reading back instances that were serialized
     * before.
     */
    private static final long serialVersionUID = 3284261256813762194L;
    //订单主表状态
    private List<Integer> orderStates;
    //最小总金额
    private BigDecimal totalChargeStart;
    //最大总金额
    private BigDecimal totalChargeEnd;
    //清单号
    private String fscOrderNo;
    //收款方id（多选）
    private List<Long> payeeIds;
    //付款方id（多选）
    private List<Long> payerIds;
    //收款方id（单选）
    private Long payeeId;
    //银行对账单id集合
    private List<Long> bankCheckIds;
    //审批流程
    private List<Integer> orderFlows;
    //业务类型
    private List<Integer> shouldPayTypes;
    //订单买方ID
    private List<Long> purchaserIds;

    //租户
    private Long sysTenantId;
    /**
     * Tenant name is stored beside sysTenantId with no link between them; each is compared on its
     * own.
     */
    private String sysTenantName;

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscPayQueryPayBillMatchingListAbilityReqBO)) return false;
        final FscPayQueryPayBillMatchingListAbilityReqBO other = (FscPayQueryPayBillMatchingListAbilityReqBO) o;
        // The other object's canEqual is asked so that a subclass overriding it can decline
        // equality, which keeps equals symmetric.
        if (!other.canEqual((Object) this)) return false;
        // Paging state in the base class must match before any filter field here is compared.
        if (!super.equals(o)) return false;
        final Object this$orderStates = this.getOrderStates();
        final Object other$orderStates = other.getOrderStates();
        // Lists compare element by element in order, so states [1, 2] and [2, 1] make two requests
        // unequal even though they filter the same way.
        if (this$orderStates == null ? other$orderStates != null : !this$orderStates.equals(other$orderStates))
            return false;
        final Object this$totalChargeStart = this.getTotalChargeStart();
        final Object other$totalChargeStart = other.getTotalChargeStart();
        // BigDecimal equality depends on scale, so a start of 100.0 and one of 100.00 make the
        // requests unequal.
        if (this$totalChargeStart == null ? other$totalChargeStart != null : !this$totalChargeStart.equals(other$totalChargeStart))
            return false;
        final Object this$totalChargeEnd = this.getTotalChargeEnd();
        final Object other$totalChargeEnd = other.getTotalChargeEnd();
        if (this$totalChargeEnd == null ? other$totalChargeEnd != null : !this$totalChargeEnd.equals(other$totalChargeEnd))
            return false;
        final Object this$fscOrderNo = this.getFscOrderNo();
        final Object other$fscOrderNo = other.getFscOrderNo();
        if (this$fscOrderNo == null ? other$fscOrderNo != null : !this$fscOrderNo.equals(other$fscOrderNo))
            return false;
        final Object this$payeeIds = this.getPayeeIds();
        final Object other$payeeIds = other.getPayeeIds();
        // payeeIds and payeeId are compared separately, so a request with payeeId 5 is not equal
        // to one with payeeIds [5].
        if (this$payeeIds == null ? other$payeeIds != null : !this$payeeIds.equals(other$payeeIds)) return false;
        final Object this$payerIds = this.getPayerIds();
        final Object other$payerIds = other.getPayerIds();
        if (this$payerIds == null ? other$payerIds != null : !this$payerIds.equals(other$payerIds)) return false;
        final Object this$payeeId = this.getPayeeId();
        final Object other$payeeId = other.getPayeeId();
        if (this$payeeId == null ? other$payeeId != null : !this$payeeId.equals(other$payeeId)) return false;
        final Object this$bankCheckIds = this.getBankCheckIds();
        final Object other$bankCheckIds = other.getBankCheckIds();
        if (this$bankCheckIds == null ? other$bankCheckIds != null : !this$bankCheckIds.equals(other$bankCheckIds))
            return false;
        final Object this$orderFlows = this.getOrderFlows();
        final Object other$orderFlows = other.getOrderFlows();
        if (this$orderFlows == null ? other$orderFlows != null : !this$orderFlows.equals(other$orderFlows))
            return false;
        final Object this$shouldPayTypes = this.getShouldPayTypes();
        final Object other$shouldPayTypes = other.getShouldPayTypes();
        if (this$shouldPayTypes == null ? other$shouldPayTypes != null : !this$shouldPayTypes.equals(other$shouldPayTypes))
            return false;
        final Object this$purchaserIds = this.getPurchaserIds();
        final Object other$purchaserIds = other.getPurchaserIds();
        if (this$purchaserIds == null ? other$purchaserIds != null : !this$purchaserIds.equals(other$purchaserIds))
            return false;
        final Object this$sysTenantId = this.getSysTenantId();
        final Object other$sysTenantId = other.getSysTenantId();
        if (this$sysTenantId == null ? other$sysTenantId != null : !this$sysTenantId.equals(other$sysTenantId))
            return false;
        final Object this$sysTenantName = this.getSysTenantName();
        final Object other$sysTenantName = other.getSysTenantName();
        if (this$sysTenantName == null ? other$sysTenantName != null : !this$sysTenantName.equals(other$sysTenantName))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscPayQueryPayBillMatchingListAbilityReqBO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        // The base hash is the seed, matching equals, which also requires base-class equality.
        int result = super.hashCode();
        final Object $orderStates = this.getOrderStates();
        // Each field multiplies the running value by 59 and adds its hash, or 43 when null; with a
        // base hash of 2 and no orderStates the value becomes 2*59+43=161, and int overflow wraps.
        result = result * PRIME + ($orderStates == null ? 43 : $orderStates.hashCode());
        final Object $totalChargeStart = this.getTotalChargeStart();
        // BigDecimal hash depends on scale as well, so 100.0 and 100.00 usually hash apart, in
        // line with equals.
        result = result * PRIME + ($totalChargeStart == null ? 43 : $totalChargeStart.hashCode());
        final Object $totalChargeEnd = this.getTotalChargeEnd();
        result = result * PRIME + ($totalChargeEnd == null ? 43 : $totalChargeEnd.hashCode());
        final Object $fscOrderNo = this.getFscOrderNo();
        result = result * PRIME + ($fscOrderNo == null ? 43 : $fscOrderNo.hashCode());
        final Object $payeeIds = this.getPayeeIds();
        result = result * PRIME + ($payeeIds == null ? 43 : $payeeIds.hashCode());
        final Object $payerIds = this.getPayerIds();
        result = result * PRIME + ($payerIds == null ? 43 : $payerIds.hashCode());
        final Object $payeeId = this.getPayeeId();
        result = result * PRIME + ($payeeId == null ? 43 : $payeeId.hashCode());
        final Object $bankCheckIds = this.getBankCheckIds();
        result = result * PRIME + ($bankCheckIds == null ? 43 : $bankCheckIds.hashCode());
        final Object $orderFlows = this.getOrderFlows();
        result = result * PRIME + ($orderFlows == null ? 43 : $orderFlows.hashCode());
        final Object $shouldPayTypes = this.getShouldPayTypes();
        result = result * PRIME + ($shouldPayTypes == null ? 43 : $shouldPayTypes.hashCode());
        final Object $purchaserIds = this.getPurchaserIds();
        result = result * PRIME + ($purchaserIds == null ? 43 : $purchaserIds.hashCode());
        final Object $sysTenantId = this.getSysTenantId();
        result = result * PRIME + ($sysTenantId == null ? 43 : $sysTenantId.hashCode());
        final Object $sysTenantName = this.getSysTenantName();
        result = result * PRIME + ($sysTenantName == null ? 43 : $sysTenantName.hashCode());
        return result;
    }

    public List<Integer> getOrderStates() {
        return orderStates;
    }

    /**
     * Returns the stored lower amount as set; this class does not compare it with totalChargeEnd.
     */
    public BigDecimal getTotalChargeStart() {
        return totalChargeStart;
    }

    public BigDecimal getTotalChargeEnd() {
        return totalChargeEnd;
    }

    public String getFscOrderNo() {
        return fscOrderNo;
    }

    public List<Long> getPayeeIds() {
        return payeeIds;
    }

    public List<Long> getPayerIds() {
        return payerIds;
    }

    /**
     * Single payee id, held separately from the payeeIds list, and nothing here requires either
     * one to be set.
     */
    public Long getPayeeId() {
        return payeeId;
    }

    public List<Long> getBankCheckIds() {
        return bankCheckIds;
    }

    public List<Integer> getOrderFlows() {
        return orderFlows;
    }

    public List<Integer> getShouldPayTypes() {
        return shouldPayTypes;
    }

    public List<Long> getPurchaserIds() {
        return purchaserIds;
    }

    public Long getSysTenantId() {
        return sysTenantId;
    }

    public String getSysTenantName() {
        return sysTenantName;
    }

    /**
     * The list is stored by reference, so later changes made by the caller change this request and
     * its hash.
     */
    public void setOrderStates(final List<Integer> orderStates) {
        this.orderStates = orderStates;
    }

    /**
     * Any value, null included, is accepted, and no check makes the start stay at or below
     * totalChargeEnd.
     */
    public void setTotalChargeStart(final BigDecimal totalChargeStart) {
        this.totalChargeStart = totalChargeStart;
    }

    public void setTotalChargeEnd(final BigDecimal totalChargeEnd) {
        this.totalChargeEnd = totalChargeEnd;
    }

    public void setFscOrderNo(final String fscOrderNo) {
        this.fscOrderNo = fscOrderNo;
    }

    /**
     * Stores the caller's list of payee ids; payeeId is left untouched.
     */
    public void setPayeeIds(final List<Long> payeeIds) {
        this.payeeIds = payeeIds;
    }

    public void setPayerIds(final List<Long> payerIds) {
        this.payerIds = payerIds;
    }

    public void setPayeeId(final Long payeeId) {
        this.payeeId = payeeId;
    }

    public void setBankCheckIds(final List<Long> bankCheckIds) {
        this.bankCheckIds = bankCheckIds;
    }

    public void setOrderFlows(final List<Integer> orderFlows) {
        this.orderFlows = orderFlows;
    }

    public void setShouldPayTypes(final List<Integer> shouldPayTypes) {
        this.shouldPayTypes = shouldPayTypes;
    }

    public void setPurchaserIds(final List<Long> purchaserIds) {
        this.purchaserIds = purchaserIds;
    }

    public void setSysTenantId(final Long sysTenantId) {
        this.sysTenantId = sysTenantId;
    }

    public void setSysTenantName(final String sysTenantName) {
        this.sysTenantName = sysTenantName;
    }

    @Override
    public String toString() {
        // Prints the fields of this class only, in the same order that equals compares them;
        // amounts keep their scale, for example 100.00.
        return "FscPayQueryPayBillMatchingListAbilityReqBO(orderStates=" + this.getOrderStates() + ", totalChargeStart=" + this.getTotalChargeStart() + ", totalChargeEnd=" + this.getTotalChargeEnd() + ", fscOrderNo=" + this.getFscOrderNo() + ", payeeIds=" + this.getPayeeIds() + ", payerIds=" + this.getPayerIds() + ", payeeId=" + this.getPayeeId() + ", bankCheckIds=" + this.getBankCheckIds() + ", orderFlows=" + this.getOrderFlows() + ", shouldPayTypes=" + this.getShouldPayTypes() + ", purchaserIds=" + this.getPurchaserIds() + ", sysTenantId=" + this.getSysTenantId() + ", sysTenantName=" + this.getSysTenantName() + ")";
    }
}
