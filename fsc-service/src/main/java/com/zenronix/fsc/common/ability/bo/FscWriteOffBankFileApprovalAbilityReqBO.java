/*
 * Holds the request data for a write-off approval step as a mutable bean: lists of bank check ids
 * and order ids, a pay file URL and name, Integer type codes, two amounts, a nested
 * FscPayBillCreateAbilityBO, three flags and tenant data. Callers fill it through the setters, and
 * nothing is checked on the way in, so nulls and empty lists pass through unchanged. equals,
 * hashCode and toString all read the same 17 instance fields through their getters in one order,
 * so they agree with each other. State inherited from FscReqBaseBO takes part in none of the
 * three.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;

import java.math.BigDecimal;
import java.util.List;

public class FscWriteOffBankFileApprovalAbilityReqBO extends FscReqBaseBO {
    /**
     * Fixes the serialization identity of the class, so adding a compatible field does not stop
     * older serialized forms from being read, which a JVM-computed value would.
     */
    private static final long serialVersionUID = 2420156495821186503L;
    /**
     * Compared with List.equals, so element order counts: [1, 2] and [2, 1] make two requests
     * unequal, and an empty list is not equal to null.
     */
    private List<Long> bankCheckIds;
    private List<Long> fscOrderIds;
    private String payUrl;
    private String payFileName;
    private Integer writeOffType;
    private Integer shouldPayWriteOffType;
    private String memo;
    private Integer allToPay;
    /**
     * BigDecimal equality is scale-sensitive, so 100.0 here and 100.00 in another request make the
     * two unequal even though the amounts match; hashCode follows the same rule, keeping the pair
     * consistent.
     */
    private BigDecimal bankAmount;
    private BigDecimal payOrderAmount;
    /**
     * Starts as false rather than null, so a fresh request reads false; a caller can still store
     * null, which equals and hashCode both accept.
     */
    private Boolean isShoulPayWrite = false;
    /**
     * Compared, hashed and printed through the nested object's own equals, hashCode and toString,
     * so its contract decides the outcome for this field.
     */
    private FscPayBillCreateAbilityBO fscPayBillCreateBO;
    private List<Long> jsdFscOrderIds;
    /**
     * Defaults to 1 rather than null, so a request that never calls the setter still carries 1
     * into equals, hashCode and the toString output.
     */
    private Integer writeOffDataFlag = 1;//核销数据类型
    /**
     * Declared above its field; field initializers run at construction whatever their place in the
     * source, so this returns false on a fresh object.
     */
    public Boolean getIsWriteOffEntityAccount() {
        return isWriteOffEntityAccount;
    }

    /**
     * Accepts null, after which the getter returns null instead of the false default.
     */
    public void setIsWriteOffEntityAccount(Boolean writeOffEntityAccount) {
        isWriteOffEntityAccount = writeOffEntityAccount;
    }
    private Boolean isWriteOffEntityAccount =false; //是否实体账户核销

    private Long sysTenantId;
    private String sysTenantName;
    public List<Long> getBankCheckIds() {
        return bankCheckIds;
    }

    public List<Long> getFscOrderIds() {
        return fscOrderIds;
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

    public Integer getShouldPayWriteOffType() {
        return shouldPayWriteOffType;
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

    /**
     * The getIs prefix on a Boolean wrapper makes bean introspection report the property as
     * isShoulPayWrite, not shoulPayWrite.
     */
    public Boolean getIsShoulPayWrite() {
        return isShoulPayWrite;
    }

    public FscPayBillCreateAbilityBO getFscPayBillCreateBO() {
        return fscPayBillCreateBO;
    }

    public List<Long> getJsdFscOrderIds() {
        return jsdFscOrderIds;
    }

    public Integer getWriteOffDataFlag() {
        return writeOffDataFlag;
    }

    public Long getSysTenantId() {
        return sysTenantId;
    }

    public String getSysTenantName() {
        return sysTenantName;
    }

    /**
     * Stores the caller's list itself, not a copy, so later changes the caller makes to that list
     * show through the getter and change equals and hashCode.
     */
    public void setBankCheckIds(List<Long> bankCheckIds) {
        this.bankCheckIds = bankCheckIds;
    }

    public void setFscOrderIds(List<Long> fscOrderIds) {
        this.fscOrderIds = fscOrderIds;
    }

    public void setPayUrl(String payUrl) {
        this.payUrl = payUrl;
    }

    public void setPayFileName(String payFileName) {
        this.payFileName = payFileName;
    }

    public void setWriteOffType(Integer writeOffType) {
        this.writeOffType = writeOffType;
    }

    public void setShouldPayWriteOffType(Integer shouldPayWriteOffType) {
        this.shouldPayWriteOffType = shouldPayWriteOffType;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public void setAllToPay(Integer allToPay) {
        this.allToPay = allToPay;
    }

    public void setBankAmount(BigDecimal bankAmount) {
        this.bankAmount = bankAmount;
    }

    public void setPayOrderAmount(BigDecimal payOrderAmount) {
        this.payOrderAmount = payOrderAmount;
    }

    public void setIsShoulPayWrite(Boolean shoulPayWrite) {
        isShoulPayWrite = shoulPayWrite;
    }

    public void setFscPayBillCreateBO(FscPayBillCreateAbilityBO fscPayBillCreateBO) {
        this.fscPayBillCreateBO = fscPayBillCreateBO;
    }

    public void setJsdFscOrderIds(List<Long> jsdFscOrderIds) {
        this.jsdFscOrderIds = jsdFscOrderIds;
    }

    public void setWriteOffDataFlag(Integer writeOffDataFlag) {
        this.writeOffDataFlag = writeOffDataFlag;
    }

    public void setSysTenantId(Long sysTenantId) {
        this.sysTenantId = sysTenantId;
    }

    public void setSysTenantName(String sysTenantName) {
        this.sysTenantName = sysTenantName;
    }

    /**
     * Two requests are equal only when all 17 fields match pairwise; checking stops and returns
     * false at the first field that differs.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscWriteOffBankFileApprovalAbilityReqBO)) return false;
        final FscWriteOffBankFileApprovalAbilityReqBO other = (FscWriteOffBankFileApprovalAbilityReqBO) o;
        // Requires the other object to accept this one as well, so a subclass that narrows
        // canEqual can refuse equality and the relation stays symmetric.
        if (!other.canEqual((Object) this)) return false;
        final Object this$bankCheckIds = this.getBankCheckIds();
        final Object other$bankCheckIds = other.getBankCheckIds();
        // When this side is null the pair matches only if the other side is null too; otherwise
        // the field's own equals decides.
        if (this$bankCheckIds == null ? other$bankCheckIds != null : !this$bankCheckIds.equals(other$bankCheckIds))
            return false;
        final Object this$fscOrderIds = this.getFscOrderIds();
        final Object other$fscOrderIds = other.getFscOrderIds();
        if (this$fscOrderIds == null ? other$fscOrderIds != null : !this$fscOrderIds.equals(other$fscOrderIds))
            return false;
        final Object this$payUrl = this.getPayUrl();
        final Object other$payUrl = other.getPayUrl();
        if (this$payUrl == null ? other$payUrl != null : !this$payUrl.equals(other$payUrl)) return false;
        final Object this$payFileName = this.getPayFileName();
        final Object other$payFileName = other.getPayFileName();
        if (this$payFileName == null ? other$payFileName != null : !this$payFileName.equals(other$payFileName))
            return false;
        final Object this$writeOffType = this.getWriteOffType();
        final Object other$writeOffType = other.getWriteOffType();
        if (this$writeOffType == null ? other$writeOffType != null : !this$writeOffType.equals(other$writeOffType))
            return false;
        final Object this$shouldPayWriteOffType = this.getShouldPayWriteOffType();
        final Object other$shouldPayWriteOffType = other.getShouldPayWriteOffType();
        if (this$shouldPayWriteOffType == null ? other$shouldPayWriteOffType != null : !this$shouldPayWriteOffType.equals(other$shouldPayWriteOffType))
            return false;
        final Object this$memo = this.getMemo();
        final Object other$memo = other.getMemo();
        if (this$memo == null ? other$memo != null : !this$memo.equals(other$memo)) return false;
        final Object this$allToPay = this.getAllToPay();
        final Object other$allToPay = other.getAllToPay();
        if (this$allToPay == null ? other$allToPay != null : !this$allToPay.equals(other$allToPay)) return false;
        final Object this$bankAmount = this.getBankAmount();
        final Object other$bankAmount = other.getBankAmount();
        if (this$bankAmount == null ? other$bankAmount != null : !this$bankAmount.equals(other$bankAmount))
            return false;
        final Object this$payOrderAmount = this.getPayOrderAmount();
        final Object other$payOrderAmount = other.getPayOrderAmount();
        if (this$payOrderAmount == null ? other$payOrderAmount != null : !this$payOrderAmount.equals(other$payOrderAmount))
            return false;
        final Object this$isShoulPayWrite = this.getIsShoulPayWrite();
        final Object other$isShoulPayWrite = other.getIsShoulPayWrite();
        if (this$isShoulPayWrite == null ? other$isShoulPayWrite != null : !this$isShoulPayWrite.equals(other$isShoulPayWrite))
            return false;
        final Object this$fscPayBillCreateBO = this.getFscPayBillCreateBO();
        final Object other$fscPayBillCreateBO = other.getFscPayBillCreateBO();
        if (this$fscPayBillCreateBO == null ? other$fscPayBillCreateBO != null : !this$fscPayBillCreateBO.equals(other$fscPayBillCreateBO))
            return false;
        final Object this$jsdFscOrderIds = this.getJsdFscOrderIds();
        final Object other$jsdFscOrderIds = other.getJsdFscOrderIds();
        if (this$jsdFscOrderIds == null ? other$jsdFscOrderIds != null : !this$jsdFscOrderIds.equals(other$jsdFscOrderIds))
            return false;
        final Object this$writeOffDataFlag = this.getWriteOffDataFlag();
        final Object other$writeOffDataFlag = other.getWriteOffDataFlag();
        if (this$writeOffDataFlag == null ? other$writeOffDataFlag != null : !this$writeOffDataFlag.equals(other$writeOffDataFlag))
            return false;
        final Object this$isWriteOffEntityAccount = this.getIsWriteOffEntityAccount();
        final Object other$isWriteOffEntityAccount = other.getIsWriteOffEntityAccount();
        if (this$isWriteOffEntityAccount == null ? other$isWriteOffEntityAccount != null : !this$isWriteOffEntityAccount.equals(other$isWriteOffEntityAccount))
            return false;
        final Object this$sysTenantId = this.getSysTenantId();
        final Object other$sysTenantId = other.getSysTenantId();
        if (this$sysTenantId == null ? other$sysTenantId != null : !this$sysTenantId.equals(other$sysTenantId))
            return false;
        final Object this$sysTenantName = this.getSysTenantName();
        final Object other$sysTenantName = other.getSysTenantName();
        if (this$sysTenantName == null ? other$sysTenantName != null : !this$sysTenantName.equals(other$sysTenantName))
            return false;
        // Reached only after every field has matched.
        return true;
    }

    /**
     * Accepts this class and any subclass, unless a subclass overrides this method to accept
     * fewer.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscWriteOffBankFileApprovalAbilityReqBO;
    }

    @Override
    public int hashCode() {
        // Folds the fields in the same order that equals checks them, so equal requests hash alike
        // as long as each field type keeps its own equals and hashCode contract.
        final int PRIME = 59;
        int result = 1;
        final Object $bankCheckIds = this.getBankCheckIds();
        // Each step multiplies the running value by 59 and adds the field's hash, or 43 for null;
        // with bankCheckIds and fscOrderIds both null the value goes 1, then 102, then 6061.
        // Overflow wraps silently in int arithmetic, which does not matter for a hash.
        result = result * PRIME + ($bankCheckIds == null ? 43 : $bankCheckIds.hashCode());
        final Object $fscOrderIds = this.getFscOrderIds();
        result = result * PRIME + ($fscOrderIds == null ? 43 : $fscOrderIds.hashCode());
        final Object $payUrl = this.getPayUrl();
        result = result * PRIME + ($payUrl == null ? 43 : $payUrl.hashCode());
        final Object $payFileName = this.getPayFileName();
        result = result * PRIME + ($payFileName == null ? 43 : $payFileName.hashCode());
        final Object $writeOffType = this.getWriteOffType();
        result = result * PRIME + ($writeOffType == null ? 43 : $writeOffType.hashCode());
        final Object $shouldPayWriteOffType = this.getShouldPayWriteOffType();
        result = result * PRIME + ($shouldPayWriteOffType == null ? 43 : $shouldPayWriteOffType.hashCode());
        final Object $memo = this.getMemo();
        result = result * PRIME + ($memo == null ? 43 : $memo.hashCode());
        final Object $allToPay = this.getAllToPay();
        result = result * PRIME + ($allToPay == null ? 43 : $allToPay.hashCode());
        final Object $bankAmount = this.getBankAmount();
        result = result * PRIME + ($bankAmount == null ? 43 : $bankAmount.hashCode());
        final Object $payOrderAmount = this.getPayOrderAmount();
        result = result * PRIME + ($payOrderAmount == null ? 43 : $payOrderAmount.hashCode());
        final Object $isShoulPayWrite = this.getIsShoulPayWrite();
        result = result * PRIME + ($isShoulPayWrite == null ? 43 : $isShoulPayWrite.hashCode());
        final Object $fscPayBillCreateBO = this.getFscPayBillCreateBO();
        result = result * PRIME + ($fscPayBillCreateBO == null ? 43 : $fscPayBillCreateBO.hashCode());
        final Object $jsdFscOrderIds = this.getJsdFscOrderIds();
        result = result * PRIME + ($jsdFscOrderIds == null ? 43 : $jsdFscOrderIds.hashCode());
        final Object $writeOffDataFlag = this.getWriteOffDataFlag();
        result = result * PRIME + ($writeOffDataFlag == null ? 43 : $writeOffDataFlag.hashCode());
        final Object $isWriteOffEntityAccount = this.getIsWriteOffEntityAccount();
        result = result * PRIME + ($isWriteOffEntityAccount == null ? 43 : $isWriteOffEntityAccount.hashCode());
        final Object $sysTenantId = this.getSysTenantId();
        result = result * PRIME + ($sysTenantId == null ? 43 : $sysTenantId.hashCode());
        final Object $sysTenantName = this.getSysTenantName();
        result = result * PRIME + ($sysTenantName == null ? 43 : $sysTenantName.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Prints every field through its getter, including the memo and payUrl text and the nested
        // object's own toString; lists print in List.toString form such as [1, 2].
        return "FscWriteOffBankFileApprovalAbilityReqBO(bankCheckIds=" + this.getBankCheckIds() + ", fscOrderIds=" + this.getFscOrderIds() + ", payUrl=" + this.getPayUrl() + ", payFileName=" + this.getPayFileName() + ", writeOffType=" + this.getWriteOffType() + ", shouldPayWriteOffType=" + this.getShouldPayWriteOffType() + ", memo=" + this.getMemo() + ", allToPay=" + this.getAllToPay() + ", bankAmount=" + this.getBankAmount() + ", payOrderAmount=" + this.getPayOrderAmount() + ", isShoulPayWrite=" + this.getIsShoulPayWrite() + ", fscPayBillCreateBO=" + this.getFscPayBillCreateBO() + ", jsdFscOrderIds=" + this.getJsdFscOrderIds() + ", writeOffDataFlag=" + this.getWriteOffDataFlag() + ", isWriteOffEntityAccount=" + this.getIsWriteOffEntityAccount() + ", sysTenantId=" + this.getSysTenantId() + ", sysTenantName=" + this.getSysTenantName() + ")";
    }
}
