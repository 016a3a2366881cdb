/*
 * Mutable, Serializable bean with no logic beyond accessors and value semantics. Callers fill its
 * 23 fields through setters and read them back through getters, in any order, since nothing is
 * derived or checked between fields. equals, hashCode and toString all read the fields through the
 * getters, in declaration order. Two instances are therefore equal only when every one of the 23
 * values matches, and changing any field after the object is placed in a hashed collection changes
 * its hash.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.utils.generatedoc.annotation.DocField;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * Every field type here (Long, String, Integer, Date, BigDecimal) is itself Serializable, so
 * default serialization writes all fields without extra handling.
 */
public class NeedPayBo implements Serializable {
    /**
     * The numeric id and the text number are stored independently; nothing ties them together, and
     * equals compares each on its own, so the same id with a different number is unequal.
     */
    private Long saleOrderId;
    private String saleOrderNo;
    /**
     * The Integer code fields here and below (payOrderType, needPayType, needPayOrderType,
     * forwardOrBackward, backwardType, workDayOrNaturalDay, costPayState) have no range enforced
     * in this class; null is accepted and equals treats null as matching only null.
     */
    private Integer payOrderType;
    private Integer needPayType;
    private Long createOperId;
    /**
     * Integer needPayDate and Date needPayTime are separate values that nothing here keeps
     * consistent with each other.
     */
    private Integer needPayDate;
    /**
     * Date is mutable, and both the setter and the getter pass the same reference through, so a
     * caller that later modifies that Date also changes this object's equals, hashCode and
     * toString results.
     */
    private Date needPayTime;
    private Integer needPayOrderType;
    private Integer forwardOrBackward;
    private Integer backwardType;
    private Long afterOrderId;
    @DocField("支付方式")
    private String payMethod;
    /**
     * BigDecimal equality depends on scale as well as value, so a ratio of 30 and one of 30.00
     * make two otherwise identical beans unequal.
     */
    @DocField("付款比例（%）")
    private BigDecimal paymentRatio;
    @DocField("天数（订单传入）")
    private Integer paymentDays;
    private Long purchaseId;
    private String purchaseName;
    private Long supplierId;
    private String supplierName;
    /**
     * The same scale rule applies to the amount: 100.5 and 100.50 compare unequal and usually hash
     * differently; no relation to paymentRatio is computed or checked here.
     */
    private BigDecimal needPayMoney;
    private Integer workDayOrNaturalDay;

    @DocField("公司主体(0 : 示例主体甲 1 : 示例主体乙 2 : 示例主体丙)")
    private Integer companyEntity;

    @DocField("公司主体名称(0 : 示例主体甲 1 : 示例主体乙 2 : 示例主体丙)")
    private String companyEntityName;

    private Integer costPayState;

    /**
     * Getters return the stored field as is, with no defaults, so an unset field reads as null.
     */
    public Long getSaleOrderId() {
        return saleOrderId;
    }

    public String getSaleOrderNo() {
        return saleOrderNo;
    }

    public Integer getPayOrderType() {
        return payOrderType;
    }

    public Integer getNeedPayType() {
        return needPayType;
    }

    public Long getCreateOperId() {
        return createOperId;
    }

    public Integer getNeedPayDate() {
        return needPayDate;
    }

    public Date getNeedPayTime() {
        return needPayTime;
    }

    public Integer getNeedPayOrderType() {
        return needPayOrderType;
    }

    public Integer getForwardOrBackward() {
        return forwardOrBackward;
    }

    public Integer getBackwardType() {
        return backwardType;
    }

    public Long getAfterOrderId() {
        return afterOrderId;
    }

    public String getPayMethod() {
        return payMethod;
    }

    public BigDecimal getPaymentRatio() {
        return paymentRatio;
    }

    public Integer getPaymentDays() {
        return paymentDays;
    }

    public Long getPurchaseId() {
        return purchaseId;
    }

    public String getPurchaseName() {
        return purchaseName;
    }

    public Long getSupplierId() {
        return supplierId;
    }

    public String getSupplierName() {
        return supplierName;
    }

    public BigDecimal getNeedPayMoney() {
        return needPayMoney;
    }

    public Integer getWorkDayOrNaturalDay() {
        return workDayOrNaturalDay;
    }

    public Integer getCompanyEntity() {
        return companyEntity;
    }

    public String getCompanyEntityName() {
        return companyEntityName;
    }

    public Integer getCostPayState() {
        return costPayState;
    }

    /**
     * Setters accept any value, null included, and perform no validation or copying.
     */
    public void setSaleOrderId(final Long saleOrderId) {
        this.saleOrderId = saleOrderId;
    }

    public void setSaleOrderNo(final String saleOrderNo) {
        this.saleOrderNo = saleOrderNo;
    }

    public void setPayOrderType(final Integer payOrderType) {
        this.payOrderType = payOrderType;
    }

    public void setNeedPayType(final Integer needPayType) {
        this.needPayType = needPayType;
    }

    public void setCreateOperId(final Long createOperId) {
        this.createOperId = createOperId;
    }

    public void setNeedPayDate(final Integer needPayDate) {
        this.needPayDate = needPayDate;
    }

    /**
     * Stores the caller's Date reference rather than a copy; see the field note on mutation.
     */
    public void setNeedPayTime(final Date needPayTime) {
        this.needPayTime = needPayTime;
    }

    public void setNeedPayOrderType(final Integer needPayOrderType) {
        this.needPayOrderType = needPayOrderType;
    }

    public void setForwardOrBackward(final Integer forwardOrBackward) {
        this.forwardOrBackward = forwardOrBackward;
    }

    public void setBackwardType(final Integer backwardType) {
        this.backwardType = backwardType;
    }

    public void setAfterOrderId(final Long afterOrderId) {
        this.afterOrderId = afterOrderId;
    }

    public void setPayMethod(final String payMethod) {
        this.payMethod = payMethod;
    }

    public void setPaymentRatio(final BigDecimal paymentRatio) {
        this.paymentRatio = paymentRatio;
    }

    public void setPaymentDays(final Integer paymentDays) {
        this.paymentDays = paymentDays;
    }

    public void setPurchaseId(final Long purchaseId) {
        this.purchaseId = purchaseId;
    }

    public void setPurchaseName(final String purchaseName) {
        this.purchaseName = purchaseName;
    }

    public void setSupplierId(final Long supplierId) {
        this.supplierId = supplierId;
    }

    public void setSupplierName(final String supplierName) {
        this.supplierName = supplierName;
    }

    public void setNeedPayMoney(final BigDecimal needPayMoney) {
        this.needPayMoney = needPayMoney;
    }

    public void setWorkDayOrNaturalDay(final Integer workDayOrNaturalDay) {
        this.workDayOrNaturalDay = workDayOrNaturalDay;
    }

    public void setCompanyEntity(final Integer companyEntity) {
        this.companyEntity = companyEntity;
    }

    public void setCompanyEntityName(final String companyEntityName) {
        this.companyEntityName = companyEntityName;
    }

    public void setCostPayState(final Integer costPayState) {
        this.costPayState = costPayState;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof NeedPayBo)) return false;
        final NeedPayBo other = (NeedPayBo) o;
        // Asking the other object whether it accepts this one keeps equals symmetric when a
        // subclass overrides canEqual to reject plain NeedPayBo instances.
        if (!other.canEqual((Object) this)) return false;
        final Object this$saleOrderId = this.getSaleOrderId();
        final Object other$saleOrderId = other.getSaleOrderId();
        if (this$saleOrderId == null ? other$saleOrderId != null : !this$saleOrderId.equals(other$saleOrderId))
            return false;
        final Object this$saleOrderNo = this.getSaleOrderNo();
        final Object other$saleOrderNo = other.getSaleOrderNo();
        if (this$saleOrderNo == null ? other$saleOrderNo != null : !this$saleOrderNo.equals(other$saleOrderNo))
            return false;
        final Object this$payOrderType = this.getPayOrderType();
        final Object other$payOrderType = other.getPayOrderType();
        if (this$payOrderType == null ? other$payOrderType != null : !this$payOrderType.equals(other$payOrderType))
            return false;
        final Object this$needPayType = this.getNeedPayType();
        final Object other$needPayType = other.getNeedPayType();
        if (this$needPayType == null ? other$needPayType != null : !this$needPayType.equals(other$needPayType))
            return false;
        final Object this$createOperId = this.getCreateOperId();
        final Object other$createOperId = other.getCreateOperId();
        if (this$createOperId == null ? other$createOperId != null : !this$createOperId.equals(other$createOperId))
            return false;
        final Object this$needPayDate = this.getNeedPayDate();
        final Object other$needPayDate = other.getNeedPayDate();
        if (this$needPayDate == null ? other$needPayDate != null : !this$needPayDate.equals(other$needPayDate))
            return false;
        final Object this$needPayTime = this.getNeedPayTime();
        final Object other$needPayTime = other.getNeedPayTime();
        // Date.equals compares the millisecond instant, so two Dates for the same moment are equal
        // even if built separately.
        if (this$needPayTime == null ? other$needPayTime != null : !this$needPayTime.equals(other$needPayTime))
            return false;
        final Object this$needPayOrderType = this.getNeedPayOrderType();
        final Object other$needPayOrderType = other.getNeedPayOrderType();
        if (this$needPayOrderType == null ? other$needPayOrderType != null : !this$needPayOrderType.equals(other$needPayOrderType))
            return false;
        final Object this$forwardOrBackward = this.getForwardOrBackward();
        final Object other$forwardOrBackward = other.getForwardOrBackward();
        if (this$forwardOrBackward == null ? other$forwardOrBackward != null : !this$forwardOrBackward.equals(other$forwardOrBackward))
            return false;
        final Object this$backwardType = this.getBackwardType();
        final Object other$backwardType = other.getBackwardType();
        if (this$backwardType == null ? other$backwardType != null : !this$backwardType.equals(other$backwardType))
            return false;
        final Object this$afterOrderId = this.getAfterOrderId();
        final Object other$afterOrderId = other.getAfterOrderId();
        if (this$afterOrderId == null ? other$afterOrderId != null : !this$afterOrderId.equals(other$afterOrderId))
            return false;
        final Object this$payMethod = this.getPayMethod();
        final Object other$payMethod = other.getPayMethod();
        if (this$payMethod == null ? other$payMethod != null : !this$payMethod.equals(other$payMethod)) return false;
        final Object this$paymentRatio = this.getPaymentRatio();
        final Object other$paymentRatio = other.getPaymentRatio();
        // BigDecimal.equals is scale-sensitive here, unlike compareTo.
        if (this$paymentRatio == null ? other$paymentRatio != null : !this$paymentRatio.equals(other$paymentRatio))
            return false;
        final Object this$paymentDays = this.getPaymentDays();
        final Object other$paymentDays = other.getPaymentDays();
        if (this$paymentDays == null ? other$paymentDays != null : !this$paymentDays.equals(other$paymentDays))
            return false;
        final Object this$purchaseId = this.getPurchaseId();
        final Object other$purchaseId = other.getPurchaseId();
        if (this$purchaseId == null ? other$purchaseId != null : !this$purchaseId.equals(other$purchaseId))
            return false;
        final Object this$purchaseName = this.getPurchaseName();
        final Object other$purchaseName = other.getPurchaseName();
        if (this$purchaseName == null ? other$purchaseName != null : !this$purchaseName.equals(other$purchaseName))
            return false;
        final Object this$supplierId = this.getSupplierId();
        final Object other$supplierId = other.getSupplierId();
        if (this$supplierId == null ? other$supplierId != null : !this$supplierId.equals(other$supplierId))
            return false;
        final Object this$supplierName = this.getSupplierName();
        final Object other$supplierName = other.getSupplierName();
        if (this$supplierName == null ? other$supplierName != null : !this$supplierName.equals(other$supplierName))
            return false;
        final Object this$needPayMoney = this.getNeedPayMoney();
        final Object other$needPayMoney = other.getNeedPayMoney();
        if (this$needPayMoney == null ? other$needPayMoney != null : !this$needPayMoney.equals(other$needPayMoney))
            return false;
        final Object this$workDayOrNaturalDay = this.getWorkDayOrNaturalDay();
        final Object other$workDayOrNaturalDay = other.getWorkDayOrNaturalDay();
        if (this$workDayOrNaturalDay == null ? other$workDayOrNaturalDay != null : !this$workDayOrNaturalDay.equals(other$workDayOrNaturalDay))
            return false;

        final Object this$companyEntity = this.getCompanyEntity();
        final Object other$companyEntity = other.getCompanyEntity();
        if (this$companyEntity == null ? other$companyEntity != null : !this$companyEntity.equals(other$companyEntity))
            return false;

        final Object this$companyEntityName = this.getCompanyEntityName();
        final Object other$companyEntityName = other.getCompanyEntityName();
        if (this$companyEntityName == null ? other$companyEntityName != null : !this$companyEntityName.equals(other$companyEntityName))
            return false;

        final Object this$costPayState = this.getCostPayState();
        final Object other$costPayState = other.getCostPayState();
        if (this$costPayState == null ? other$costPayState != null : !this$costPayState.equals(other$costPayState))
            return false;
        // Reached only after all 23 fields have matched.
        return true;
    }

    /**
     * Subclasses that add state can override this to return false for plain NeedPayBo objects,
     * which keeps equals symmetric across the hierarchy.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof NeedPayBo;
    }

    @Override
    public int hashCode() {
        // Polynomial hash: starting from 1, each field in declaration order multiplies the running
        // result by 59 and adds that field's hash, or 43 when it is null. With only the first two
        // fields considered and both null, (1*59+43)*59+43 = 6061.
        final int PRIME = 59;
        int result = 1;
        final Object $saleOrderId = this.getSaleOrderId();
        // Using 43 for null keeps a null field from contributing the same value as a field whose
        // hash is 0.
        result = result * PRIME + ($saleOrderId == null ? 43 : $saleOrderId.hashCode());
        final Object $saleOrderNo = this.getSaleOrderNo();
        result = result * PRIME + ($saleOrderNo == null ? 43 : $saleOrderNo.hashCode());
        final Object $payOrderType = this.getPayOrderType();
        result = result * PRIME + ($payOrderType == null ? 43 : $payOrderType.hashCode());
        final Object $needPayType = this.getNeedPayType();
        result = result * PRIME + ($needPayType == null ? 43 : $needPayType.hashCode());
        final Object $createOperId = this.getCreateOperId();
        result = result * PRIME + ($createOperId == null ? 43 : $createOperId.hashCode());
        final Object $needPayDate = this.getNeedPayDate();
        result = result * PRIME + ($needPayDate == null ? 43 : $needPayDate.hashCode());
        final Object $needPayTime = this.getNeedPayTime();
        result = result * PRIME + ($needPayTime == null ? 43 : $needPayTime.hashCode());
        final Object $needPayOrderType = this.getNeedPayOrderType();
        result = result * PRIME + ($needPayOrderType == null ? 43 : $needPayOrderType.hashCode());
        final Object $forwardOrBackward = this.getForwardOrBackward();
        result = result * PRIME + ($forwardOrBackward == null ? 43 : $forwardOrBackward.hashCode());
        final Object $backwardType = this.getBackwardType();
        result = result * PRIME + ($backwardType == null ? 43 : $backwardType.hashCode());
        final Object $afterOrderId = this.getAfterOrderId();
        result = result * PRIME + ($afterOrderId == null ? 43 : $afterOrderId.hashCode());
        final Object $payMethod = this.getPayMethod();
        result = result * PRIME + ($payMethod == null ? 43 : $payMethod.hashCode());
        final Object $paymentRatio = this.getPaymentRatio();
        result = result * PRIME + ($paymentRatio == null ? 43 : $paymentRatio.hashCode());
        final Object $paymentDays = this.getPaymentDays();
        result = result * PRIME + ($paymentDays == null ? 43 : $paymentDays.hashCode());
        final Object $purchaseId = this.getPurchaseId();
        result = result * PRIME + ($purchaseId == null ? 43 : $purchaseId.hashCode());
        final Object $purchaseName = this.getPurchaseName();
        result = result * PRIME + ($purchaseName == null ? 43 : $purchaseName.hashCode());
        final Object $supplierId = this.getSupplierId();
        result = result * PRIME + ($supplierId == null ? 43 : $supplierId.hashCode());
        final Object $supplierName = this.getSupplierName();
        result = result * PRIME + ($supplierName == null ? 43 : $supplierName.hashCode());
        final Object $needPayMoney = this.getNeedPayMoney();
        // BigDecimal.hashCode includes scale, which keeps it consistent with the scale-sensitive
        // equals above.
        result = result * PRIME + ($needPayMoney == null ? 43 : $needPayMoney.hashCode());
        final Object $workDayOrNaturalDay = this.getWorkDayOrNaturalDay();
        result = result * PRIME + ($workDayOrNaturalDay == null ? 43 : $workDayOrNaturalDay.hashCode());

        final Object $companyEntity = this.getCompanyEntity();
        result = result * PRIME + ($companyEntity == null ? 43 : $companyEntity.hashCode());
        final Object $companyEntityName = this.getCompanyEntityName();
        result = result * PRIME + ($companyEntityName == null ? 43 : $companyEntityName.hashCode());
        final Object $costPayState = this.getCostPayState();
        result = result * PRIME + ($costPayState == null ? 43 : $costPayState.hashCode());
        // The int arithmetic wraps silently on overflow, which is expected for hashing; only
        // consistency with equals matters.
        return result;
    }

    @Override
    public String toString() {
        // Concatenates every field in declaration order; null fields print as "null", Date uses
        // its default toString in the JVM time zone, and BigDecimal may print in exponent form for
        // some scales.
        return "NeedPayBo(saleOrderId=" + this.getSaleOrderId() + ", saleOrderNo=" + this.getSaleOrderNo() + ", payOrderType=" + this.getPayOrderType() + ", needPayType=" + this.getNeedPayType() + ", createOperId=" + this.getCreateOperId() + ", needPayDate=" + this.getNeedPayDate() + ", needPayTime=" + this.getNeedPayTime() + ", needPayOrderType=" + this.getNeedPayOrderType() + ", forwardOrBackward=" + this.getForwardOrBackward() + ", backwardType=" + this.getBackwardType() + ", afterOrderId=" + this.getAfterOrderId() + ", payMethod=" + this.getPayMethod() + ", paymentRatio=" + this.getPaymentRatio() + ", paymentDays=" + this.getPaymentDays() + ", purchaseId=" + this.getPurchaseId() + ", purchaseName=" + this.getPurchaseName() + ", supplierId=" + this.getSupplierId() + ", supplierName=" + this.getSupplierName() + ", needPayMoney=" + this.getNeedPayMoney() + ", workDayOrNaturalDay=" + this.getWorkDayOrNaturalDay() + ", companyEntity=" + this.getCompanyEntity() + ", companyEntityName=" + this.getCompanyEntityName() + ", costPayState=" + this.getCostPayState() + ")";
    }
}
