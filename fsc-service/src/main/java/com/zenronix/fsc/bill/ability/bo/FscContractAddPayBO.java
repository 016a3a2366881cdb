/*
 * Holds one payment term of a contract, tied to a purchase order, as a plain serializable value
 * object. Each of its sixteen fields is set through a setter and read back through a getter, with
 * no checks and no derived values. equals, hashCode and toString all read every field through its
 * getter, in the same order as the declarations. Two instances are therefore equal, and hash
 * alike, only when every field matches, including the audit fields for create time, update time
 * and operators. Nothing is shared between instances, and no call order is required.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.utils.generatedoc.annotation.DocField;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * Mutable bean. Every field starts as null and stays null until its setter is called, and the
 * equality and hash methods below treat null as an ordinary value.
 */
public class FscContractAddPayBO implements Serializable {
    /**
     * A fixed serial version keeps Java serialization from computing one from the class shape.
     * Instances serialized earlier still deserialize after compatible field changes, but changing
     * this number makes them fail to load.
     */
    private static final long serialVersionUID = -508704142580222029L;
    /**
     * 支付ID
     */
    @DocField(value = "支付ID")
    private Long contractPayId;

    /**
     * 采购订单ID
     */
    @DocField(value = "采购订单ID")
    private Long purchaseOrderId;

    /**
     * 款项类型（我们只使用预付款及结算款）
     * 首付款：TermType-20220613050503
     * 预付款：AdvancesPayment
     * 进度款：ProgressPayment
     * 完工款：CompletionFund
     * 结算款：Settlement
     * 质保款：RepairAmt
     */
    @DocField(value = "款项类型（我们只使用预付款及结算款）\n" +
            "     首付款：TermType-20220613050503\n" +
            "     预付款：AdvancesPayment\n" +
            "     进度款：ProgressPayment\n" +
            "     完工款：CompletionFund\n" +
            "     结算款：Settlement\n" +
            "     质保款：RepairAmt")
    private String contractPayType;

    /**
     * 付款节点
     */
    @DocField(value = "付款节点")
    private String contractPayTypeStr;

    /**
     * 计划付款时间
     */
    @DocField(value = "计划付款时间")
    private String contractPayPlanTime;

    /**
     * 	 付款比例,86.5%；传86.5；示例：86.5 保留两位小数
     */
    @DocField(value = "付款比例,86.5%；传86.5；示例：86.5 保留两位小数")
    private BigDecimal contractPayProportion;

    /**
     * 计划付款金额（含税）保留两位小数
     */
    @DocField(value = "计划付款金额（含税）保留两位小数")
    private BigDecimal contractPayPlanAmount;

    /**
     * 付款时间
     */
    @DocField(value = "付款时间")
    private String contractPayTime;

    /**
     * 实际付款金额（含税）保留两位小数
     */
    @DocField(value = "    private 实际付款金额（含税）保留两位小数 contractPayAmount;\n")
    private BigDecimal contractPayAmount;

    /**
     * 创建时间
     */
    @DocField(value = "创建时间")
    private Date createTime;

    /**
     * 创建人
     */
    @DocField(value = "创建人")
    private Long createOperId;

    /**
     * 更新时间
     */
    @DocField(value = "更新时间")
    private Date updateTime;

    /**
     * 更新人
     */
    @DocField(value = "更新人")
    private Long updateOperId;

    /**
     * 支付状态：1待支付 2部分支付 3已支付 4支付失败
     */
    @DocField(value = "支付状态：1待支付 2部分支付 3已支付 4支付失败")
    private String contractPayState;

    /**
     * 天数
     */
    @DocField(value = "天数")
    private String PayDay;

    /**
     * 订单付款类型 3：预付款 4：尾款
     */
    @DocField(value = "订单付款类型 3：预付款 4：尾款")
    private Integer payOrderType;

    /**
     * Each getter returns the field as stored, with no defaulting, so callers must handle null for
     * any field that was never set.
     */
    public Long getContractPayId() {
        return contractPayId;
    }

    public Long getPurchaseOrderId() {
        return purchaseOrderId;
    }

    public String getContractPayType() {
        return contractPayType;
    }

    public String getContractPayTypeStr() {
        return contractPayTypeStr;
    }

    /**
     * The planned payment time is kept as a free String, not a Date. No format is parsed or
     * enforced here, so values with different formats for the same moment compare as unequal.
     */
    public String getContractPayPlanTime() {
        return contractPayPlanTime;
    }

    /**
     * The proportion is a percentage figure, not a fraction: 86.5 means 86.5 percent, not 0.865.
     * Nothing here rounds it to the two decimals the field's doc asks for.
     */
    public BigDecimal getContractPayProportion() {
        return contractPayProportion;
    }

    public BigDecimal getContractPayPlanAmount() {
        return contractPayPlanAmount;
    }

    public String getContractPayTime() {
        return contractPayTime;
    }

    /**
     * The actual paid amount is separate from the planned amount above. Neither value is computed
     * from the other or from the proportion in this class.
     */
    public BigDecimal getContractPayAmount() {
        return contractPayAmount;
    }

    /**
     * Returns the same mutable Date object held in the field. Changing it through the returned
     * reference changes this object and its hash code.
     */
    public Date getCreateTime() {
        return createTime;
    }

    public Long getCreateOperId() {
        return createOperId;
    }

    public Date getUpdateTime() {
        return updateTime;
    }

    public Long getUpdateOperId() {
        return updateOperId;
    }

    /**
     * The payment state is a String code ("1" to "4"), so callers must compare it against strings;
     * an Integer 1 would never equal it.
     */
    public String getContractPayState() {
        return contractPayState;
    }

    /**
     * The field is spelled with a capital P, and its accessors are getPayDay and setPayDay. Its
     * value is a String, so day counts are not checked as numbers.
     */
    public String getPayDay() {
        return PayDay;
    }

    /**
     * Unlike the state above, the order payment type is an Integer (3 for advance, 4 for final
     * payment), so its codes must be compared as numbers.
     */
    public Integer getPayOrderType() {
        return payOrderType;
    }

    /**
     * Setters assign their argument directly, with no validation, so null and out-of-range codes
     * are accepted as given.
     */
    public void setContractPayId(final Long contractPayId) {
        this.contractPayId = contractPayId;
    }

    public void setPurchaseOrderId(final Long purchaseOrderId) {
        this.purchaseOrderId = purchaseOrderId;
    }

    public void setContractPayType(final String contractPayType) {
        this.contractPayType = contractPayType;
    }

    public void setContractPayTypeStr(final String contractPayTypeStr) {
        this.contractPayTypeStr = contractPayTypeStr;
    }

    public void setContractPayPlanTime(final String contractPayPlanTime) {
        this.contractPayPlanTime = contractPayPlanTime;
    }

    public void setContractPayProportion(final BigDecimal contractPayProportion) {
        this.contractPayProportion = contractPayProportion;
    }

    public void setContractPayPlanAmount(final BigDecimal contractPayPlanAmount) {
        this.contractPayPlanAmount = contractPayPlanAmount;
    }

    public void setContractPayTime(final String contractPayTime) {
        this.contractPayTime = contractPayTime;
    }

    public void setContractPayAmount(final BigDecimal contractPayAmount) {
        this.contractPayAmount = contractPayAmount;
    }

    /**
     * Stores the caller's Date reference itself. Later changes the caller makes to that Date show
     * up in this object.
     */
    public void setCreateTime(final Date createTime) {
        this.createTime = createTime;
    }

    public void setCreateOperId(final Long createOperId) {
        this.createOperId = createOperId;
    }

    public void setUpdateTime(final Date updateTime) {
        this.updateTime = updateTime;
    }

    public void setUpdateOperId(final Long updateOperId) {
        this.updateOperId = updateOperId;
    }

    public void setContractPayState(final String contractPayState) {
        this.contractPayState = contractPayState;
    }

    public void setPayDay(final String PayDay) {
        this.PayDay = PayDay;
    }

    public void setPayOrderType(final Integer payOrderType) {
        this.payOrderType = payOrderType;
    }

    /**
     * Compares field by field and returns false at the first mismatch, so the order of the checks
     * only affects speed, not the result.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscContractAddPayBO)) return false;
        final FscContractAddPayBO other = (FscContractAddPayBO) o;
        // Asking the other object's canEqual keeps equality symmetric. A subclass that overrides
        // canEqual to reject this base type also makes this check fail from this side.
        if (!other.canEqual((Object) this)) return false;
        final Object this$contractPayId = this.getContractPayId();
        final Object other$contractPayId = other.getContractPayId();
        // Each field check uses the same null rule: two nulls are equal, null against a value is
        // unequal, and otherwise the value's own equals decides.
        if (this$contractPayId == null ? other$contractPayId != null : !this$contractPayId.equals(other$contractPayId))
            return false;
        final Object this$purchaseOrderId = this.getPurchaseOrderId();
        final Object other$purchaseOrderId = other.getPurchaseOrderId();
        if (this$purchaseOrderId == null ? other$purchaseOrderId != null : !this$purchaseOrderId.equals(other$purchaseOrderId))
            return false;
        final Object this$contractPayType = this.getContractPayType();
        final Object other$contractPayType = other.getContractPayType();
        if (this$contractPayType == null ? other$contractPayType != null : !this$contractPayType.equals(other$contractPayType))
            return false;
        final Object this$contractPayTypeStr = this.getContractPayTypeStr();
        final Object other$contractPayTypeStr = other.getContractPayTypeStr();
        if (this$contractPayTypeStr == null ? other$contractPayTypeStr != null : !this$contractPayTypeStr.equals(other$contractPayTypeStr))
            return false;
        final Object this$contractPayPlanTime = this.getContractPayPlanTime();
        final Object other$contractPayPlanTime = other.getContractPayPlanTime();
        if (this$contractPayPlanTime == null ? other$contractPayPlanTime != null : !this$contractPayPlanTime.equals(other$contractPayPlanTime))
            return false;
        final Object this$contractPayProportion = this.getContractPayProportion();
        final Object other$contractPayProportion = other.getContractPayProportion();
        // BigDecimal equals also compares scale. A proportion of 86.5 (scale 1) and 86.50 (scale
        // 2) are unequal here, so the whole objects are unequal even though the numbers match.
        if (this$contractPayProportion == null ? other$contractPayProportion != null : !this$contractPayProportion.equals(other$contractPayProportion))
            return false;
        final Object this$contractPayPlanAmount = this.getContractPayPlanAmount();
        final Object other$contractPayPlanAmount = other.getContractPayPlanAmount();
        if (this$contractPayPlanAmount == null ? other$contractPayPlanAmount != null : !this$contractPayPlanAmount.equals(other$contractPayPlanAmount))
            return false;
        final Object this$contractPayTime = this.getContractPayTime();
        final Object other$contractPayTime = other.getContractPayTime();
        if (this$contractPayTime == null ? other$contractPayTime != null : !this$contractPayTime.equals(other$contractPayTime))
            return false;
        final Object this$contractPayAmount = this.getContractPayAmount();
        final Object other$contractPayAmount = other.getContractPayAmount();
        if (this$contractPayAmount == null ? other$contractPayAmount != null : !this$contractPayAmount.equals(other$contractPayAmount))
            return false;
        final Object this$createTime = this.getCreateTime();
        final Object other$createTime = other.getCreateTime();
        // Date equality compares millisecond instants, so two times that differ by a single
        // millisecond make the objects unequal.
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
        final Object this$contractPayState = this.getContractPayState();
        final Object other$contractPayState = other.getContractPayState();
        if (this$contractPayState == null ? other$contractPayState != null : !this$contractPayState.equals(other$contractPayState))
            return false;
        final Object this$PayDay = this.getPayDay();
        final Object other$PayDay = other.getPayDay();
        // Same null rule as the other fields, written on one line. This is the field whose name
        // starts with a capital P.
        if (this$PayDay == null ? other$PayDay != null : !this$PayDay.equals(other$PayDay)) return false;
        final Object this$payOrderType = this.getPayOrderType();
        final Object other$payOrderType = other.getPayOrderType();
        if (this$payOrderType == null ? other$payOrderType != null : !this$payOrderType.equals(other$payOrderType))
            return false;
        return true;
    }

    /**
     * Lets a subclass narrow equality. This base version accepts any instance of this class or a
     * subclass.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscContractAddPayBO;
    }

    @Override
    public int hashCode() {
        // Folds the fields into the hash in the same order equals checks them. Each step
        // multiplies the running result by 59 and adds the field's hash, or 43 when the field is
        // null.
        final int PRIME = 59;
        int result = 1;
        final Object $contractPayId = this.getContractPayId();
        // Worked example: with contractPayId null, result becomes 1 * 59 + 43 = 102. With
        // contractPayId 2, Long's hash of 2 gives 1 * 59 + 2 = 61. int arithmetic wraps on
        // overflow, which is harmless for a hash.
        result = result * PRIME + ($contractPayId == null ? 43 : $contractPayId.hashCode());
        final Object $purchaseOrderId = this.getPurchaseOrderId();
        result = result * PRIME + ($purchaseOrderId == null ? 43 : $purchaseOrderId.hashCode());
        final Object $contractPayType = this.getContractPayType();
        result = result * PRIME + ($contractPayType == null ? 43 : $contractPayType.hashCode());
        final Object $contractPayTypeStr = this.getContractPayTypeStr();
        result = result * PRIME + ($contractPayTypeStr == null ? 43 : $contractPayTypeStr.hashCode());
        final Object $contractPayPlanTime = this.getContractPayPlanTime();
        result = result * PRIME + ($contractPayPlanTime == null ? 43 : $contractPayPlanTime.hashCode());
        final Object $contractPayProportion = this.getContractPayProportion();
        // BigDecimal's hash also depends on scale, so 86.5 and 86.50 hash differently. This stays
        // consistent with equals, which treats them as unequal.
        result = result * PRIME + ($contractPayProportion == null ? 43 : $contractPayProportion.hashCode());
        final Object $contractPayPlanAmount = this.getContractPayPlanAmount();
        result = result * PRIME + ($contractPayPlanAmount == null ? 43 : $contractPayPlanAmount.hashCode());
        final Object $contractPayTime = this.getContractPayTime();
        result = result * PRIME + ($contractPayTime == null ? 43 : $contractPayTime.hashCode());
        final Object $contractPayAmount = this.getContractPayAmount();
        result = result * PRIME + ($contractPayAmount == null ? 43 : $contractPayAmount.hashCode());
        final Object $createTime = this.getCreateTime();
        result = result * PRIME + ($createTime == null ? 43 : $createTime.hashCode());
        final Object $createOperId = this.getCreateOperId();
        result = result * PRIME + ($createOperId == null ? 43 : $createOperId.hashCode());
        final Object $updateTime = this.getUpdateTime();
        result = result * PRIME + ($updateTime == null ? 43 : $updateTime.hashCode());
        final Object $updateOperId = this.getUpdateOperId();
        result = result * PRIME + ($updateOperId == null ? 43 : $updateOperId.hashCode());
        final Object $contractPayState = this.getContractPayState();
        result = result * PRIME + ($contractPayState == null ? 43 : $contractPayState.hashCode());
        final Object $PayDay = this.getPayDay();
        result = result * PRIME + ($PayDay == null ? 43 : $PayDay.hashCode());
        final Object $payOrderType = this.getPayOrderType();
        result = result * PRIME + ($payOrderType == null ? 43 : $payOrderType.hashCode());
        // Every field feeds the hash and all fields are mutable. An instance changed after being
        // placed in a hash-based set or map can no longer be found under its new hash.
        return result;
    }

    @Override
    public String toString() {
        // Lists all fields in declaration order, labelled by field name, with the capital P label
        // for PayDay. Null fields print as "null", Dates use Date.toString, and BigDecimals keep
        // their scale, so 86.50 prints as 86.50.
        return "FscContractAddPayBO(contractPayId=" + this.getContractPayId() + ", purchaseOrderId=" + this.getPurchaseOrderId() + ", contractPayType=" + this.getContractPayType() + ", contractPayTypeStr=" + this.getContractPayTypeStr() + ", contractPayPlanTime=" + this.getContractPayPlanTime() + ", contractPayProportion=" + this.getContractPayProportion() + ", contractPayPlanAmount=" + this.getContractPayPlanAmount() + ", contractPayTime=" + this.getContractPayTime() + ", contractPayAmount=" + this.getContractPayAmount() + ", createTime=" + this.getCreateTime() + ", createOperId=" + this.getCreateOperId() + ", updateTime=" + this.getUpdateTime() + ", updateOperId=" + this.getUpdateOperId() + ", contractPayState=" + this.getContractPayState() + ", PayDay=" + this.getPayDay() + ", payOrderType=" + this.getPayOrderType() + ")";
    }
}
