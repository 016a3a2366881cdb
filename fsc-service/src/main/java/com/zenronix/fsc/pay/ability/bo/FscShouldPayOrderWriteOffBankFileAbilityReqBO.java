/*
 * Mutable request holding eleven local fields: two lists (Long ids and pay item objects), a file
 * location and name, an Integer type, a memo, an Integer flag, two BigDecimal amounts, and a
 * tenant id and name. The class stores these values as given and does no checking or computing.
 * Equality, hashing and the text form cover all eleven fields and read them through the getters.
 * Lists compare element by element in order, and amounts compare under BigDecimal rules, where
 * scale counts.
 */
package com.zenronix.fsc.pay.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import com.zenronix.fsc.bo.FscOrderPayItemBO;

import java.math.BigDecimal;
import java.util.List;

/**
 * @Description 应付单付款单凭证流水对账（上传文件）
 **/
public class FscShouldPayOrderWriteOffBankFileAbilityReqBO extends FscReqBaseBO {
    /**
     * Serialization version of this class; changing it makes previously serialized requests
     * unreadable.
     */
    private static final long serialVersionUID = 2282241594258457725L;
    //银行流水
    private List<Long> bankCheckIds;
    //应付单付款单可支付的数据
    private List<FscOrderPayItemBO> fscOrderPayItemBOS;
    //文件的URL地址
    private String payUrl;
    //文件名称 
    private String payFileName;
    //核销类型
    private Integer writeOffType;
    //核销备注
    private String memo;
    //一对多
    private Integer allToPay;
    //银行流水金额
    private BigDecimal bankAmount;
    //本次核销应付单和付款单金额
    private BigDecimal payOrderAmount;

    //系统编码
    private Long sysTenantId;
    //系统名称
    private String sysTenantName;

    public List<Long> getBankCheckIds() {
        return bankCheckIds;
    }

    public List<FscOrderPayItemBO> getFscOrderPayItemBOS() {
        return fscOrderPayItemBOS;
    }

    public String getPayUrl() {
        return payUrl;
    }

    public String getPayFileName() {
        return payFileName;
    }

    public Integer getWriteOffType() {
        return writeOffType;
    }

    public String getMemo() {
        return memo;
    }

    public Integer getAllToPay() {
        return allToPay;
    }

    public BigDecimal getBankAmount() {
        return bankAmount;
    }

    public BigDecimal getPayOrderAmount() {
        return payOrderAmount;
    }

    public Long getSysTenantId() {
        return sysTenantId;
    }

    public String getSysTenantName() {
        return sysTenantName;
    }

    /**
     * Stores the caller's list itself, not a copy, and the getter hands the same list back. Later
     * changes to it by either side show up here and alter the results of equals and hashCode.
     */
    public void setBankCheckIds(List<Long> bankCheckIds) {
        this.bankCheckIds = bankCheckIds;
    }

    /**
     * The list is shared in the same way as the id list. The items' own equals and hashCode decide
     * how this request compares and hashes.
     */
    public void setFscOrderPayItemBOS(List<FscOrderPayItemBO> fscOrderPayItemBOS) {
        this.fscOrderPayItemBOS = fscOrderPayItemBOS;
    }

    public void setPayUrl(String payUrl) {
        this.payUrl = payUrl;
    }

    public void setPayFileName(String payFileName) {
        this.payFileName = payFileName;
    }

    /**
     * Any Integer, including null, is accepted; no set of allowed values is checked here.
     */
    public void setWriteOffType(Integer writeOffType) {
        this.writeOffType = writeOffType;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public void setAllToPay(Integer allToPay) {
        this.allToPay = allToPay;
    }

    /**
     * No scale is enforced, and that matters for equals: 100.0 and 100.00 are unequal BigDecimals.
     */
    public void setBankAmount(BigDecimal bankAmount) {
        this.bankAmount = bankAmount;
    }

    /**
     * This class does not check this amount against bankAmount or the pay items.
     */
    public void setPayOrderAmount(BigDecimal payOrderAmount) {
        this.payOrderAmount = payOrderAmount;
    }

    public void setSysTenantId(Long sysTenantId) {
        this.sysTenantId = sysTenantId;
    }

    public void setSysTenantName(String sysTenantName) {
        this.sysTenantName = sysTenantName;
    }

    /**
     * Prints every local field and expands both lists through their own toString, so the output
     * grows with list size. Base-class fields are left out.
     */
    public String toString() {
        return "FscShouldPayOrderWriteOffBankFileAbilityReqBO(bankCheckIds=" + this.getBankCheckIds() + ", fscOrderPayItemBOS=" + this.getFscOrderPayItemBOS() + ", payUrl=" + this.getPayUrl() + ", payFileName=" + this.getPayFileName() + ", writeOffType=" + this.getWriteOffType() + ", memo=" + this.getMemo() + ", allToPay=" + this.getAllToPay() + ", bankAmount=" + this.getBankAmount() + ", payOrderAmount=" + this.getPayOrderAmount() + ", sysTenantId=" + this.getSysTenantId() + ", sysTenantName=" + this.getSysTenantName() + ")";
    }

    /**
     * Compares all eleven local fields in declaration order with null-safe checks and returns
     * false at the first mismatch. Inherited fields are not compared.
     */
    public boolean equals(final Object o) {
        if(o == this) return true;
        if(!(o instanceof FscShouldPayOrderWriteOffBankFileAbilityReqBO)) return false;
        final FscShouldPayOrderWriteOffBankFileAbilityReqBO other = (FscShouldPayOrderWriteOffBankFileAbilityReqBO) o;
        if(!other.canEqual((Object) this)) return false;
        final Object this$bankCheckIds = this.getBankCheckIds();
        final Object other$bankCheckIds = other.getBankCheckIds();
        // List equality depends on order: ids [1, 2] and [2, 1] make two requests unequal.
        if(this$bankCheckIds == null ? other$bankCheckIds != null : !this$bankCheckIds.equals(other$bankCheckIds))
            return false;
        final Object this$fscOrderPayItemBOS = this.getFscOrderPayItemBOS();
        final Object other$fscOrderPayItemBOS = other.getFscOrderPayItemBOS();
        if(this$fscOrderPayItemBOS == null ? other$fscOrderPayItemBOS != null : !this$fscOrderPayItemBOS.equals(other$fscOrderPayItemBOS))
            return false;
        final Object this$payUrl = this.getPayUrl();
        final Object other$payUrl = other.getPayUrl();
        if(this$payUrl == null ? other$payUrl != null : !this$payUrl.equals(other$payUrl)) return false;
        final Object this$payFileName = this.getPayFileName();
        final Object other$payFileName = other.getPayFileName();
        if(this$payFileName == null ? other$payFileName != null : !this$payFileName.equals(other$payFileName))
            return false;
        final Object this$writeOffType = this.getWriteOffType();
        final Object other$writeOffType = other.getWriteOffType();
        if(this$writeOffType == null ? other$writeOffType != null : !this$writeOffType.equals(other$writeOffType))
            return false;
        final Object this$memo = this.getMemo();
        final Object other$memo = other.getMemo();
        if(this$memo == null ? other$memo != null : !this$memo.equals(other$memo)) return false;
        final Object this$allToPay = this.getAllToPay();
        final Object other$allToPay = other.getAllToPay();
        if(this$allToPay == null ? other$allToPay != null : !this$allToPay.equals(other$allToPay)) return false;
        final Object this$bankAmount = this.getBankAmount();
        final Object other$bankAmount = other.getBankAmount();
        // BigDecimal equality includes scale, so a bank amount of 10.5 differs from 10.50,
        // although compareTo would report them equal.
        if(this$bankAmount == null ? other$bankAmount != null : !this$bankAmount.equals(other$bankAmount)) return false;
        final Object this$payOrderAmount = this.getPayOrderAmount();
        final Object other$payOrderAmount = other.getPayOrderAmount();
        if(this$payOrderAmount == null ? other$payOrderAmount != null : !this$payOrderAmount.equals(other$payOrderAmount))
            return false;
        final Object this$sysTenantId = this.getSysTenantId();
        final Object other$sysTenantId = other.getSysTenantId();
        if(this$sysTenantId == null ? other$sysTenantId != null : !this$sysTenantId.equals(other$sysTenantId))
            return false;
        final Object this$sysTenantName = this.getSysTenantName();
        final Object other$sysTenantName = other.getSysTenantName();
        if(this$sysTenantName == null ? other$sysTenantName != null : !this$sysTenantName.equals(other$sysTenantName))
            return false;
        return true;
    }

    /**
     * Checked on the other object, so a subclass can refuse equality and keep the relation
     * symmetric.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscShouldPayOrderWriteOffBankFileAbilityReqBO;
    }

    /**
     * Folds the eleven fields in the same order as equals: start at 1, multiply by 59, add the
     * field's hash or 43 for null. With nulls the first steps give 102, then 6061. Later steps
     * overflow int and wrap silently, which does not matter for a hash.
     */
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $bankCheckIds = this.getBankCheckIds();
        // A list's hash depends on every element and its position. Changing a stored list after
        // the request goes into a hash-based collection leaves it in the wrong bucket, so lookups
        // miss it.
        result = result * PRIME + ($bankCheckIds == null ? 43 : $bankCheckIds.hashCode());
        final Object $fscOrderPayItemBOS = this.getFscOrderPayItemBOS();
        result = result * PRIME + ($fscOrderPayItemBOS == null ? 43 : $fscOrderPayItemBOS.hashCode());
        final Object $payUrl = this.getPayUrl();
        result = result * PRIME + ($payUrl == null ? 43 : $payUrl.hashCode());
        final Object $payFileName = this.getPayFileName();
        result = result * PRIME + ($payFileName == null ? 43 : $payFileName.hashCode());
        final Object $writeOffType = this.getWriteOffType();
        result = result * PRIME + ($writeOffType == null ? 43 : $writeOffType.hashCode());
        final Object $memo = this.getMemo();
        result = result * PRIME + ($memo == null ? 43 : $memo.hashCode());
        final Object $allToPay = this.getAllToPay();
        result = result * PRIME + ($allToPay == null ? 43 : $allToPay.hashCode());
        final Object $bankAmount = this.getBankAmount();
        // Scale also enters the BigDecimal hash, which keeps it consistent with the
        // scale-sensitive equals.
        result = result * PRIME + ($bankAmount == null ? 43 : $bankAmount.hashCode());
        final Object $payOrderAmount = this.getPayOrderAmount();
        result = result * PRIME + ($payOrderAmount == null ? 43 : $payOrderAmount.hashCode());
        final Object $sysTenantId = this.getSysTenantId();
        result = result * PRIME + ($sysTenantId == null ? 43 : $sysTenantId.hashCode());
        final Object $sysTenantName = this.getSysTenantName();
        result = result * PRIME + ($sysTenantName == null ? 43 : $sysTenantName.hashCode());
        return result;
    }
}
