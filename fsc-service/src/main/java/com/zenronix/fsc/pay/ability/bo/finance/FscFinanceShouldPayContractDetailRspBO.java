/*
 * Describes one contract group of payable records: the payable id, the contract's id, number, name
 * and type, the billing party name, the contract amount, an estimate bill code and a business
 * date. Unlike the request objects, it extends no base class and implements Serializable directly.
 * Every field is therefore declared here, and all nine take part in equals, hashCode and toString
 * in declaration order. No method does any work beyond storing, comparing or printing these
 * values.
 */
package com.zenronix.fsc.pay.ability.bo.finance;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * <p>
 * 查询应付单根据合同分组信息服务（同步更新合同服务）RspBO
 * </p>
 */
public class FscFinanceShouldPayContractDetailRspBO implements Serializable {

    /**
     * A fixed serialVersionUID keeps serialized forms readable while the fields stay compatible.
     * Changing it makes previously written instances fail to deserialize.
     */
    private static final long serialVersionUID = 100000000299010349L;

    /**
     * 应付单主键id
     */
    private Long shouldPayId;

    /**
     * 合同id
     */
    private Long contractId;

    /**
     * 合同编号
     */
    private String contractNo;

    /**
     * 合同名称
     */
    private String contractName;

    /**
     * 合同类型(预付款合同和正常合同)0 预付款合同 1 正常合同
     */
    private Integer contractType;

    /**
     * 出账单位或供应商名称
     */
    private String contractSegmentName;

    /**
     * 合同金额, 当前合同应付单付款金额之和
     */
    private BigDecimal contractAmount;

    /**
     * 预估单号
     */
    private String estimateBillCode;

    /**
     * 预估月份
     */
    private Date businessDate;

    public Long getShouldPayId() {
        return shouldPayId;
    }

    public Long getContractId() {
        return contractId;
    }

    public String getContractNo() {
        return contractNo;
    }

    public String getContractName() {
        return contractName;
    }

    public Integer getContractType() {
        return contractType;
    }

    public String getContractSegmentName() {
        return contractSegmentName;
    }

    public BigDecimal getContractAmount() {
        return contractAmount;
    }

    public String getEstimateBillCode() {
        return estimateBillCode;
    }

    public Date getBusinessDate() {
        return businessDate;
    }

    public void setShouldPayId(final Long shouldPayId) {
        this.shouldPayId = shouldPayId;
    }

    public void setContractId(final Long contractId) {
        this.contractId = contractId;
    }

    public void setContractNo(final String contractNo) {
        this.contractNo = contractNo;
    }

    public void setContractName(final String contractName) {
        this.contractName = contractName;
    }

    public void setContractType(final Integer contractType) {
        // Nothing limits the value to the two codes in the field comment. Any Integer, including
        // null, is stored.
        this.contractType = contractType;
    }

    public void setContractSegmentName(final String contractSegmentName) {
        this.contractSegmentName = contractSegmentName;
    }

    public void setContractAmount(final BigDecimal contractAmount) {
        this.contractAmount = contractAmount;
    }

    public void setEstimateBillCode(final String estimateBillCode) {
        this.estimateBillCode = estimateBillCode;
    }

    public void setBusinessDate(final Date businessDate) {
        // The Date reference is kept as given. Because Date is mutable, a caller who changes it
        // afterwards also changes this object's equality and hash.
        this.businessDate = businessDate;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof FscFinanceShouldPayContractDetailRspBO)) {
            return false;
        }
        final FscFinanceShouldPayContractDetailRspBO other = (FscFinanceShouldPayContractDetailRspBO) o;
        // The reverse canEqual call keeps equals symmetric with subclasses that override it.
        if (!other.canEqual((Object) this)) {
            return false;
        }
        // Fields are checked one by one in declaration order. The first difference returns false,
        // and null equals only null.
        final Object this$shouldPayId = this.getShouldPayId();
        final Object other$shouldPayId = other.getShouldPayId();
        if (this$shouldPayId == null ? other$shouldPayId != null : !this$shouldPayId.equals(other$shouldPayId)) {
            return false;
        }
        final Object this$contractId = this.getContractId();
        final Object other$contractId = other.getContractId();
        if (this$contractId == null ? other$contractId != null : !this$contractId.equals(other$contractId)) {
            return false;
        }
        final Object this$contractNo = this.getContractNo();
        final Object other$contractNo = other.getContractNo();
        if (this$contractNo == null ? other$contractNo != null : !this$contractNo.equals(other$contractNo)) {
            return false;
        }
        final Object this$contractName = this.getContractName();
        final Object other$contractName = other.getContractName();
        if (this$contractName == null ? other$contractName != null : !this$contractName.equals(other$contractName)) {
            return false;
        }
        final Object this$contractType = this.getContractType();
        final Object other$contractType = other.getContractType();
        // contractType compares Integer values, so 0 and 1 from different boxes still match.
        if (this$contractType == null ? other$contractType != null : !this$contractType.equals(other$contractType)) {
            return false;
        }
        final Object this$contractSegmentName = this.getContractSegmentName();
        final Object other$contractSegmentName = other.getContractSegmentName();
        if (this$contractSegmentName == null ? other$contractSegmentName != null : !this$contractSegmentName.equals(other$contractSegmentName)) {
            return false;
        }
        final Object this$contractAmount = this.getContractAmount();
        final Object other$contractAmount = other.getContractAmount();
        // BigDecimal.equals also compares scale, so amounts of 100.0 and 100.00 make two objects
        // unequal. Amounts from different sources need the same scale before these objects are
        // compared.
        if (this$contractAmount == null ? other$contractAmount != null : !this$contractAmount.equals(other$contractAmount)) {
            return false;
        }
        final Object this$estimateBillCode = this.getEstimateBillCode();
        final Object other$estimateBillCode = other.getEstimateBillCode();
        if (this$estimateBillCode == null ? other$estimateBillCode != null : !this$estimateBillCode.equals(other$estimateBillCode)) {
            return false;
        }
        final Object this$businessDate = this.getBusinessDate();
        final Object other$businessDate = other.getBusinessDate();
        // Date equality compares the exact millisecond instant, so two dates on the same day but
        // at different times are unequal.
        if (this$businessDate == null ? other$businessDate != null : !this$businessDate.equals(other$businessDate)) {
            return false;
        }
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscFinanceShouldPayContractDetailRspBO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        // Each of the nine fields folds in as result*59 + hash, with 43 for null. For ordinary
        // values the product overflows int and wraps without error, which is acceptable for a
        // hash.
        int result = 1;
        final Object $shouldPayId = this.getShouldPayId();
        // With shouldPayId 7, this step gives 1*59+7 = 66. Each later null field then multiplies
        // the result by 59 and adds 43.
        result = result * PRIME + ($shouldPayId == null ? 43 : $shouldPayId.hashCode());
        final Object $contractId = this.getContractId();
        result = result * PRIME + ($contractId == null ? 43 : $contractId.hashCode());
        final Object $contractNo = this.getContractNo();
        result = result * PRIME + ($contractNo == null ? 43 : $contractNo.hashCode());
        final Object $contractName = this.getContractName();
        result = result * PRIME + ($contractName == null ? 43 : $contractName.hashCode());
        final Object $contractType = this.getContractType();
        result = result * PRIME + ($contractType == null ? 43 : $contractType.hashCode());
        final Object $contractSegmentName = this.getContractSegmentName();
        result = result * PRIME + ($contractSegmentName == null ? 43 : $contractSegmentName.hashCode());
        final Object $contractAmount = this.getContractAmount();
        // BigDecimal.hashCode depends on scale as well, matching the equals rule above, so 100.0
        // and 100.00 can hash differently.
        result = result * PRIME + ($contractAmount == null ? 43 : $contractAmount.hashCode());
        final Object $estimateBillCode = this.getEstimateBillCode();
        result = result * PRIME + ($estimateBillCode == null ? 43 : $estimateBillCode.hashCode());
        final Object $businessDate = this.getBusinessDate();
        result = result * PRIME + ($businessDate == null ? 43 : $businessDate.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Prints every field, including the amount and the date, through their own toString
        // methods.
        return "FscFinanceShouldPayContractDetailRspBO(shouldPayId=" + this.getShouldPayId() + ", contractId=" + this.getContractId() + ", contractNo=" + this.getContractNo() + ", contractName=" + this.getContractName() + ", contractType=" + this.getContractType() + ", contractSegmentName=" + this.getContractSegmentName() + ", contractAmount=" + this.getContractAmount() + ", estimateBillCode=" + this.getEstimateBillCode() + ", businessDate=" + this.getBusinessDate() + ")";
    }
}
