/*
 * Holds the input for the pre-commit step of order creation as plain mutable state: callers fill
 * it through the setters and read it back through the getters, and no method validates or links
 * any two fields. The equality, hashing and text methods read every field through its getter
 * rather than directly. Equality first checks type compatibility through canEqual, then defers to
 * the base class, then compares the declared fields one by one. Because equals and hashCode are
 * built from the same fields in the same order, requests can serve as hash keys, but only while
 * none of those fields is changed.
 */
package com.zenronix.fsc.bill.ability.extension.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import com.zenronix.fsc.bill.ability.bo.JnFscOrderInvoiceBO;

import java.math.BigDecimal;
import java.util.List;

/**
 * Request body for the pre-commit step of order creation. Equality, hashing and text form cover
 * every declared field but the invoice, plus the base class state, so two requests differing only in base fields
 * are not equal.
 */
public class FscOrderCreatePreCommitAbilityServiceReqBO extends FscReqBaseBO {
    /**
     * Fixed so that Java serialization accepts streams written by other builds of this class;
     * changing it makes existing serialized requests fail to deserialize with
     * InvalidClassException.
     */
    private static final long serialVersionUID = 1179934997137280225L;
    //制单方式 01：手工创建，02：共享服务单创建，03：大账单创建
    private Integer makeType;
    //收货方式 0：线上,1: 线下
    private Integer receiveType;
    //订单来源
    private String orderSource;

    //订单类型
    private Integer orderType;
    //供应商ID
    private Long supplierId;
    //供应商名称
    private String supplierName;
    //购方ID
    private Long purchaserId;
    //购方名称
    private String purchaserName;
    //计划组织ID
    private Long proOrgId;
    //计划组织名称
    private String proOrgName;
    //汇总金额
    private BigDecimal totalCharge;
    //1.按照BO的手工拆单 2.按照最大金额 3.按照最大订单数 4.相同的拆单因子归并
    //声明一个拆单规则标识，当为1时，取拆单的bo中的金额和数量，为2时，取最大金额，最大订单数，将所有未使用的金额和订单数全部拆分
    private Integer ruleType;
    //最大拆单数
    private Integer maxOrderCount;
    //最大的订单金额
    private BigDecimal maxCharge;
    //当前动作(01 BUILD_ORDER 02 BUILD_PAY )
    private Integer buildAction;
    //费用承担组织id
    private Long feeBearId;
    //费用承担组织名称
    private String feeBearName;
    //费用标识(1.账期2.运费)
    private String eftFlag;
    //拆单明细信息
    private List<BkFscSplitOrderBO> splitOrderList;
    //共享订单集合
    private List<BkRelOrderBO> relOrderList;
    //结算渠道(不传：智能制单;1:小长假期;2:首麦)
    private String settleFromFlag;
    //订单组织类型（51:省公司 52:地市 53:县区）
    private Integer orgType;
    //收货信息
    private BkFscOrderReceiveBO receiveInfo;

    /** The invoice of the pre-application, which the pre-commit stores. */
    private JnFscOrderInvoiceBO invoiceInfo;

    /**
     * Checks run from cheapest to most specific, and the first mismatch returns false: identity,
     * then type, then canEqual on the other object, then base-class state, then each declared
     * field in declaration order.
     */
    @Override
    public boolean equals(final Object o) {
        // Comparing with itself returns true at once, skipping every getter call below.
        if (o == this) return true;
        // The instanceof test also rejects null, because null is never an instance of any type.
        if (!(o instanceof FscOrderCreatePreCommitAbilityServiceReqBO)) return false;
        final FscOrderCreatePreCommitAbilityServiceReqBO other = (FscOrderCreatePreCommitAbilityServiceReqBO) o;
        // Asking the other object, not this one, keeps the result symmetric when a subclass
        // narrows canEqual, so a.equals(b) and b.equals(a) agree.
        if (!other.canEqual(this)) return false;
        // Base-class state is compared by FscReqBaseBO.equals, so the result here also depends on
        // how that method is written.
        if (!super.equals(o)) return false;
        final Object this$makeType = this.getMakeType();
        final Object other$makeType = other.getMakeType();
        // Null-safe comparison used for every field: two nulls match, one null against a value
        // does not match, and otherwise the field's own equals decides; for example, a null
        // makeType against 1 returns false.
        if (this$makeType == null ? other$makeType != null : !this$makeType.equals(other$makeType)) return false;
        final Object this$receiveType = this.getReceiveType();
        final Object other$receiveType = other.getReceiveType();
        if (this$receiveType == null ? other$receiveType != null : !this$receiveType.equals(other$receiveType))
            return false;
        final Object this$orderSource = this.getOrderSource();
        final Object other$orderSource = other.getOrderSource();
        if (this$orderSource == null ? other$orderSource != null : !this$orderSource.equals(other$orderSource))
            return false;
        final Object this$orderType = this.getOrderType();
        final Object other$orderType = other.getOrderType();
        if (this$orderType == null ? other$orderType != null : !this$orderType.equals(other$orderType)) return false;
        final Object this$supplierId = this.getSupplierId();
        final Object other$supplierId = other.getSupplierId();
        if (this$supplierId == null ? other$supplierId != null : !this$supplierId.equals(other$supplierId))
            return false;
        final Object this$supplierName = this.getSupplierName();
        final Object other$supplierName = other.getSupplierName();
        if (this$supplierName == null ? other$supplierName != null : !this$supplierName.equals(other$supplierName))
            return false;
        final Object this$purchaserId = this.getPurchaserId();
        final Object other$purchaserId = other.getPurchaserId();
        if (this$purchaserId == null ? other$purchaserId != null : !this$purchaserId.equals(other$purchaserId))
            return false;
        final Object this$purchaserName = this.getPurchaserName();
        final Object other$purchaserName = other.getPurchaserName();
        if (this$purchaserName == null ? other$purchaserName != null : !this$purchaserName.equals(other$purchaserName))
            return false;
        final Object this$proOrgId = this.getProOrgId();
        final Object other$proOrgId = other.getProOrgId();
        if (this$proOrgId == null ? other$proOrgId != null : !this$proOrgId.equals(other$proOrgId)) return false;
        final Object this$proOrgName = this.getProOrgName();
        final Object other$proOrgName = other.getProOrgName();
        if (this$proOrgName == null ? other$proOrgName != null : !this$proOrgName.equals(other$proOrgName))
            return false;
        // BigDecimal.equals also compares scale, so a totalCharge of 1.0 does not equal one of
        // 1.00 even though the amounts are the same; normalize the scale first if amounts should
        // match by value.
        final Object this$totalCharge = this.getTotalCharge();
        final Object other$totalCharge = other.getTotalCharge();
        if (this$totalCharge == null ? other$totalCharge != null : !this$totalCharge.equals(other$totalCharge))
            return false;
        final Object this$ruleType = this.getRuleType();
        final Object other$ruleType = other.getRuleType();
        if (this$ruleType == null ? other$ruleType != null : !this$ruleType.equals(other$ruleType)) return false;
        final Object this$maxOrderCount = this.getMaxOrderCount();
        final Object other$maxOrderCount = other.getMaxOrderCount();
        if (this$maxOrderCount == null ? other$maxOrderCount != null : !this$maxOrderCount.equals(other$maxOrderCount))
            return false;
        // maxCharge is a BigDecimal too, so 500 and 500.00 make two requests unequal.
        final Object this$maxCharge = this.getMaxCharge();
        final Object other$maxCharge = other.getMaxCharge();
        if (this$maxCharge == null ? other$maxCharge != null : !this$maxCharge.equals(other$maxCharge)) return false;
        final Object this$buildAction = this.getBuildAction();
        final Object other$buildAction = other.getBuildAction();
        if (this$buildAction == null ? other$buildAction != null : !this$buildAction.equals(other$buildAction))
            return false;
        final Object this$feeBearId = this.getFeeBearId();
        final Object other$feeBearId = other.getFeeBearId();
        if (this$feeBearId == null ? other$feeBearId != null : !this$feeBearId.equals(other$feeBearId)) return false;
        final Object this$feeBearName = this.getFeeBearName();
        final Object other$feeBearName = other.getFeeBearName();
        if (this$feeBearName == null ? other$feeBearName != null : !this$feeBearName.equals(other$feeBearName))
            return false;
        final Object this$eftFlag = this.getEftFlag();
        final Object other$eftFlag = other.getEftFlag();
        if (this$eftFlag == null ? other$eftFlag != null : !this$eftFlag.equals(other$eftFlag)) return false;
        // List equality goes element by element in order, using each element's own equals, so the
        // same split orders in a different order make the requests unequal.
        final Object this$splitOrderList = this.getSplitOrderList();
        final Object other$splitOrderList = other.getSplitOrderList();
        if (this$splitOrderList == null ? other$splitOrderList != null : !this$splitOrderList.equals(other$splitOrderList))
            return false;
        // Same as the split list: relOrderList must match element for element and in the same
        // order.
        final Object this$relOrderList = this.getRelOrderList();
        final Object other$relOrderList = other.getRelOrderList();
        if (this$relOrderList == null ? other$relOrderList != null : !this$relOrderList.equals(other$relOrderList))
            return false;
        final Object this$settleFromFlag = this.getSettleFromFlag();
        final Object other$settleFromFlag = other.getSettleFromFlag();
        if (this$settleFromFlag == null ? other$settleFromFlag != null : !this$settleFromFlag.equals(other$settleFromFlag))
            return false;
        final Object this$orgType = this.getOrgType();
        final Object other$orgType = other.getOrgType();
        if (this$orgType == null ? other$orgType != null : !this$orgType.equals(other$orgType)) return false;
        // receiveInfo is compared through its own equals, and it is the last field checked;
        // invoiceInfo is never compared, so two requests that differ only in their invoice are
        // equal.
        final Object this$receiveInfo = this.getReceiveInfo();
        final Object other$receiveInfo = other.getReceiveInfo();
        if (this$receiveInfo == null ? other$receiveInfo != null : !this$receiveInfo.equals(other$receiveInfo))
            return false;
        // Reached only when the base-class check and every declared field check have passed.
        return true;
    }

    /**
     * A subclass that adds fields should override this to accept only its own type, so that equals
     * cannot match it against a plain instance of this class.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscOrderCreatePreCommitAbilityServiceReqBO;
    }

    /**
     * Starts from the base-class hash, then for each field multiplies the running total by 59 and
     * adds that field's hash, or 43 if the field is null. Int overflow simply wraps around. This
     * keeps the hash consistent with equals: requests that are equal produce the same hash.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        // Seeding with the base-class hash matches the super.equals check in equals, so base-class
        // state affects both methods.
        int result = super.hashCode();
        final Object $makeType = this.getMakeType();
        // The constant 43 gives a null field a fixed, nonzero contribution; for example, with a
        // seed of h and a null makeType, the total becomes h*59+43, while makeType 1 gives h*59+1.
        result = result * PRIME + ($makeType == null ? 43 : $makeType.hashCode());
        final Object $receiveType = this.getReceiveType();
        result = result * PRIME + ($receiveType == null ? 43 : $receiveType.hashCode());
        final Object $orderSource = this.getOrderSource();
        result = result * PRIME + ($orderSource == null ? 43 : $orderSource.hashCode());
        final Object $orderType = this.getOrderType();
        result = result * PRIME + ($orderType == null ? 43 : $orderType.hashCode());
        final Object $supplierId = this.getSupplierId();
        result = result * PRIME + ($supplierId == null ? 43 : $supplierId.hashCode());
        final Object $supplierName = this.getSupplierName();
        result = result * PRIME + ($supplierName == null ? 43 : $supplierName.hashCode());
        final Object $purchaserId = this.getPurchaserId();
        result = result * PRIME + ($purchaserId == null ? 43 : $purchaserId.hashCode());
        final Object $purchaserName = this.getPurchaserName();
        result = result * PRIME + ($purchaserName == null ? 43 : $purchaserName.hashCode());
        final Object $proOrgId = this.getProOrgId();
        result = result * PRIME + ($proOrgId == null ? 43 : $proOrgId.hashCode());
        final Object $proOrgName = this.getProOrgName();
        result = result * PRIME + ($proOrgName == null ? 43 : $proOrgName.hashCode());
        final Object $totalCharge = this.getTotalCharge();
        // BigDecimal.hashCode depends on scale as well as value, which keeps it in step with
        // equals: 1.0 and 1.00 may hash differently.
        result = result * PRIME + ($totalCharge == null ? 43 : $totalCharge.hashCode());
        final Object $ruleType = this.getRuleType();
        result = result * PRIME + ($ruleType == null ? 43 : $ruleType.hashCode());
        final Object $maxOrderCount = this.getMaxOrderCount();
        result = result * PRIME + ($maxOrderCount == null ? 43 : $maxOrderCount.hashCode());
        final Object $maxCharge = this.getMaxCharge();
        result = result * PRIME + ($maxCharge == null ? 43 : $maxCharge.hashCode());
        final Object $buildAction = this.getBuildAction();
        result = result * PRIME + ($buildAction == null ? 43 : $buildAction.hashCode());
        final Object $feeBearId = this.getFeeBearId();
        result = result * PRIME + ($feeBearId == null ? 43 : $feeBearId.hashCode());
        final Object $feeBearName = this.getFeeBearName();
        result = result * PRIME + ($feeBearName == null ? 43 : $feeBearName.hashCode());
        final Object $eftFlag = this.getEftFlag();
        result = result * PRIME + ($eftFlag == null ? 43 : $eftFlag.hashCode());
        final Object $splitOrderList = this.getSplitOrderList();
        // A list's hash depends on the order of its elements, which matches the ordered comparison
        // in equals.
        result = result * PRIME + ($splitOrderList == null ? 43 : $splitOrderList.hashCode());
        final Object $relOrderList = this.getRelOrderList();
        result = result * PRIME + ($relOrderList == null ? 43 : $relOrderList.hashCode());
        final Object $settleFromFlag = this.getSettleFromFlag();
        result = result * PRIME + ($settleFromFlag == null ? 43 : $settleFromFlag.hashCode());
        final Object $orgType = this.getOrgType();
        result = result * PRIME + ($orgType == null ? 43 : $orgType.hashCode());
        final Object $receiveInfo = this.getReceiveInfo();
        // invoiceInfo is left out here as in equals; the two methods must always cover the same
        // fields, or equal requests could produce different hashes.
        result = result * PRIME + ($receiveInfo == null ? 43 : $receiveInfo.hashCode());
        return result;
    }

    public Integer getMakeType() {
        return this.makeType;
    }

    public Integer getReceiveType() {
        return this.receiveType;
    }

    public String getOrderSource() {
        return this.orderSource;
    }

    public Integer getOrderType() {
        return this.orderType;
    }

    public Long getSupplierId() {
        return this.supplierId;
    }

    public String getSupplierName() {
        return this.supplierName;
    }

    public Long getPurchaserId() {
        return this.purchaserId;
    }

    public String getPurchaserName() {
        return this.purchaserName;
    }

    public Long getProOrgId() {
        return this.proOrgId;
    }

    public String getProOrgName() {
        return this.proOrgName;
    }

    public BigDecimal getTotalCharge() {
        return this.totalCharge;
    }

    public Integer getRuleType() {
        return this.ruleType;
    }

    public Integer getMaxOrderCount() {
        return this.maxOrderCount;
    }

    public BigDecimal getMaxCharge() {
        return this.maxCharge;
    }

    public Integer getBuildAction() {
        return this.buildAction;
    }

    public Long getFeeBearId() {
        return this.feeBearId;
    }

    public String getFeeBearName() {
        return this.feeBearName;
    }

    public String getEftFlag() {
        return this.eftFlag;
    }

    /**
     * Returns the stored list itself, so any change a caller makes to it changes this request and
     * its hash code.
     */
    public List<BkFscSplitOrderBO> getSplitOrderList() {
        return this.splitOrderList;
    }

    public List<BkRelOrderBO> getRelOrderList() {
        return this.relOrderList;
    }

    public String getSettleFromFlag() {
        return this.settleFromFlag;
    }

    public Integer getOrgType() {
        return this.orgType;
    }

    public BkFscOrderReceiveBO getReceiveInfo() {
        return this.receiveInfo;
    }

    public void setMakeType(final Integer makeType) {
        this.makeType = makeType;
    }

    public void setReceiveType(final Integer receiveType) {
        this.receiveType = receiveType;
    }

    public void setOrderSource(final String orderSource) {
        this.orderSource = orderSource;
    }

    public void setOrderType(final Integer orderType) {
        this.orderType = orderType;
    }

    public void setSupplierId(final Long supplierId) {
        this.supplierId = supplierId;
    }

    public void setSupplierName(final String supplierName) {
        this.supplierName = supplierName;
    }

    public void setPurchaserId(final Long purchaserId) {
        this.purchaserId = purchaserId;
    }

    public void setPurchaserName(final String purchaserName) {
        this.purchaserName = purchaserName;
    }

    public void setProOrgId(final Long proOrgId) {
        this.proOrgId = proOrgId;
    }

    public void setProOrgName(final String proOrgName) {
        this.proOrgName = proOrgName;
    }

    public void setTotalCharge(final BigDecimal totalCharge) {
        this.totalCharge = totalCharge;
    }

    public void setRuleType(final Integer ruleType) {
        this.ruleType = ruleType;
    }

    public void setMaxOrderCount(final Integer maxOrderCount) {
        this.maxOrderCount = maxOrderCount;
    }

    public void setMaxCharge(final BigDecimal maxCharge) {
        this.maxCharge = maxCharge;
    }

    public void setBuildAction(final Integer buildAction) {
        this.buildAction = buildAction;
    }

    public void setFeeBearId(final Long feeBearId) {
        this.feeBearId = feeBearId;
    }

    public void setFeeBearName(final String feeBearName) {
        this.feeBearName = feeBearName;
    }

    public void setEftFlag(final String eftFlag) {
        this.eftFlag = eftFlag;
    }

    /**
     * Stores the caller's list reference without copying it; changing that list later also changes
     * this request's equality and hash.
     */
    public void setSplitOrderList(final List<BkFscSplitOrderBO> splitOrderList) {
        this.splitOrderList = splitOrderList;
    }

    /**
     * Also stores the reference without copying it, so later changes to the caller's list show up
     * in this request.
     */
    public void setRelOrderList(final List<BkRelOrderBO> relOrderList) {
        this.relOrderList = relOrderList;
    }

    public void setSettleFromFlag(final String settleFromFlag) {
        this.settleFromFlag = settleFromFlag;
    }

    public void setOrgType(final Integer orgType) {
        this.orgType = orgType;
    }

    /**
     * Stores the reference as is; changing the receive object afterwards changes this request's
     * equality and hash.
     */
    public void setReceiveInfo(final BkFscOrderReceiveBO receiveInfo) {
        this.receiveInfo = receiveInfo;
    }

    /**
     * invoiceInfo takes no part in equals, hashCode or toString, so changing it leaves all three
     * unchanged.
     */
    public JnFscOrderInvoiceBO getInvoiceInfo() {
        return this.invoiceInfo;
    }

    /**
     * Setting the invoice after the request is used as a hash key is harmless, because invoiceInfo
     * does not affect the hash.
     */
    public void setInvoiceInfo(final JnFscOrderInvoiceBO invoiceInfo) {
        this.invoiceInfo = invoiceInfo;
    }

    /**
     * Lists the declared fields in declaration order, except invoiceInfo; base-class state is not
     * included, so requests that print the same can still be unequal.
     */
    @Override
    public String toString() {
        // Each value is joined by string concatenation: a null prints as "null", and nested
        // objects and lists appear through their own toString.
        return "FscOrderCreatePreCommitAbilityServiceReqBO(makeType=" + this.getMakeType() + ", receiveType=" + this.getReceiveType() + ", orderSource=" + this.getOrderSource() + ", orderType=" + this.getOrderType() + ", supplierId=" + this.getSupplierId() + ", supplierName=" + this.getSupplierName() + ", purchaserId=" + this.getPurchaserId() + ", purchaserName=" + this.getPurchaserName() + ", proOrgId=" + this.getProOrgId() + ", proOrgName=" + this.getProOrgName() + ", totalCharge=" + this.getTotalCharge() + ", ruleType=" + this.getRuleType() + ", maxOrderCount=" + this.getMaxOrderCount() + ", maxCharge=" + this.getMaxCharge() + ", buildAction=" + this.getBuildAction() + ", feeBearId=" + this.getFeeBearId() + ", feeBearName=" + this.getFeeBearName() + ", eftFlag=" + this.getEftFlag() + ", splitOrderList=" + this.getSplitOrderList() + ", relOrderList=" + this.getRelOrderList() + ", settleFromFlag=" + this.getSettleFromFlag() + ", orgType=" + this.getOrgType() + ", receiveInfo=" + this.getReceiveInfo() + ")";
    }
}
