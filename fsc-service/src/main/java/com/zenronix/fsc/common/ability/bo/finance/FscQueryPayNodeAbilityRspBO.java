/*
 * Carries the result of a payment-node query for one contract: the contract's identifying fields,
 * its amount, the contract segment, and a list of FscQueryPayNodeBO entries, one per payment node.
 * A caller fills it through the setters and reads it back through the getters; no method checks or
 * derives any value. Equality and hashing are built only from the seven fields declared here, so
 * anything held by FscRspBaseBO plays no part in them. The node list is stored and returned as the
 * same reference, so the holder and every reader share one mutable list.
 */
package com.zenronix.fsc.common.ability.bo.finance;

import com.zenronix.fsc.base.FscRspBaseBO;

import java.math.BigDecimal;
import java.util.List;

/**
 * 支付节点查询接口 能力层返回对象
 *
 */
public class FscQueryPayNodeAbilityRspBO extends FscRspBaseBO {

	/**
	 * Keep this value fixed so that serialized forms of this type stay readable across builds,
	 * whenever instances are serialized through the base class.
	 */
	private static final long serialVersionUID = 4682310249862831642L;

	/**
     * 合同id
     */
    private Long contractId;
    /**
     * 合同编号
     */
    private String contractCode;
    /**
     * 合同名称
     */
    private String contractName;
    /**
     * 合同金额
     */
    private BigDecimal contractAmount;
    /**
     * 合同段名称
     */
    private String contractSegmentName;
    /**
     * 合同段编号
     */
    private String contractSegmentCode;
    /**
     * 支付节点
     */
    private List<FscQueryPayNodeBO> contractQueryPayNodeBOList;

    public Long getContractId() {
        return contractId;
    }

    public String getContractCode() {
        return contractCode;
    }

    public String getContractName() {
        return contractName;
    }

    public BigDecimal getContractAmount() {
        return contractAmount;
    }

    public String getContractSegmentName() {
        return contractSegmentName;
    }

    public String getContractSegmentCode() {
        return contractSegmentCode;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing nodes through the returned
     * list changes this response and its equals and hashCode results.
     */
    public List<FscQueryPayNodeBO> getContractQueryPayNodeBOList() {
        return contractQueryPayNodeBOList;
    }

    public void setContractId(final Long contractId) {
        this.contractId = contractId;
    }

    public void setContractCode(final String contractCode) {
        this.contractCode = contractCode;
    }

    public void setContractName(final String contractName) {
        this.contractName = contractName;
    }

    public void setContractAmount(final BigDecimal contractAmount) {
        this.contractAmount = contractAmount;
    }

    public void setContractSegmentName(final String contractSegmentName) {
        this.contractSegmentName = contractSegmentName;
    }

    public void setContractSegmentCode(final String contractSegmentCode) {
        this.contractSegmentCode = contractSegmentCode;
    }

    /**
     * Keeps the caller's list reference as given, with no copy and no null check, so later changes
     * the caller makes to that list show up here.
     */
    public void setContractQueryPayNodeBOList(final List<FscQueryPayNodeBO> contractQueryPayNodeBOList) {
        this.contractQueryPayNodeBOList = contractQueryPayNodeBOList;
    }

    /**
     * Compares field by field in declaration order and returns false at the first mismatch; two
     * nulls count as equal, and null against a value counts as unequal.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscQueryPayNodeAbilityRspBO)) return false;
        FscQueryPayNodeAbilityRspBO other = (FscQueryPayNodeAbilityRspBO) o;
        // Asks the other object whether it accepts this one as a peer, so a subclass that
        // overrides canEqual can refuse equality with a plain instance and keep equals symmetric.
        if (!other.canEqual((Object) this)) return false;
        Object this$contractId = this.getContractId();
        Object other$contractId = other.getContractId();
        if (this$contractId == null ? other$contractId != null : !this$contractId.equals(other$contractId))
            return false;
        Object this$contractCode = this.getContractCode();
        Object other$contractCode = other.getContractCode();
        if (this$contractCode == null ? other$contractCode != null : !this$contractCode.equals(other$contractCode))
            return false;
        Object this$contractName = this.getContractName();
        Object other$contractName = other.getContractName();
        if (this$contractName == null ? other$contractName != null : !this$contractName.equals(other$contractName))
            return false;
        Object this$contractAmount = this.getContractAmount();
        Object other$contractAmount = other.getContractAmount();
        // BigDecimal.equals takes scale into account, so amounts 1.0 and 1.00 make two otherwise
        // identical responses unequal.
        if (this$contractAmount == null ? other$contractAmount != null : !this$contractAmount.equals(other$contractAmount))
            return false;
        Object this$contractSegmentName = this.getContractSegmentName();
        Object other$contractSegmentName = other.getContractSegmentName();
        if (this$contractSegmentName == null ? other$contractSegmentName != null : !this$contractSegmentName.equals(other$contractSegmentName))
            return false;
        Object this$contractSegmentCode = this.getContractSegmentCode();
        Object other$contractSegmentCode = other.getContractSegmentCode();
        if (this$contractSegmentCode == null ? other$contractSegmentCode != null : !this$contractSegmentCode.equals(other$contractSegmentCode))
            return false;
        Object this$contractQueryPayNodeBOList = this.getContractQueryPayNodeBOList();
        Object other$contractQueryPayNodeBOList = other.getContractQueryPayNodeBOList();
        // List.equals compares the nodes pairwise in order through FscQueryPayNodeBO.equals, so
        // the same nodes in a different order make the responses unequal.
        if (this$contractQueryPayNodeBOList == null ? other$contractQueryPayNodeBOList != null : !this$contractQueryPayNodeBOList.equals(other$contractQueryPayNodeBOList))
            return false;
        return true;
    }

    /**
     * Accepts any instance of this class or a subclass; a subclass adding its own fields should
     * override this to accept only its own type.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscQueryPayNodeAbilityRspBO;
    }

    @Override
    public int hashCode() {
        // Folds each field into the result by multiplying by 59 and adding the field's hash, or 43
        // for null, in the same order equals uses. The hash is drawn from mutable fields, so an
        // instance must not change while it is a key in a hash-based collection.
        final int PRIME = 59;
        int result = 1;
        Object $contractId = this.getContractId();
        // Example: with contractId 5, the result after this step is 1 * 59 + 5 = 64; with
        // contractId null it is 1 * 59 + 43 = 102.
        result = result * PRIME + ($contractId == null ? 43 : $contractId.hashCode());
        Object $contractCode = this.getContractCode();
        result = result * PRIME + ($contractCode == null ? 43 : $contractCode.hashCode());
        Object $contractName = this.getContractName();
        result = result * PRIME + ($contractName == null ? 43 : $contractName.hashCode());
        Object $contractAmount = this.getContractAmount();
        result = result * PRIME + ($contractAmount == null ? 43 : $contractAmount.hashCode());
        Object $contractSegmentName = this.getContractSegmentName();
        result = result * PRIME + ($contractSegmentName == null ? 43 : $contractSegmentName.hashCode());
        Object $contractSegmentCode = this.getContractSegmentCode();
        result = result * PRIME + ($contractSegmentCode == null ? 43 : $contractSegmentCode.hashCode());
        Object $contractQueryPayNodeBOList = this.getContractQueryPayNodeBOList();
        result = result * PRIME + ($contractQueryPayNodeBOList == null ? 43 : $contractQueryPayNodeBOList.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Null fields print as "null", and the node list prints through each node's own toString,
        // so a long list makes a long string.
        return "FscQueryPayNodeAbilityRspBO(contractId=" + this.getContractId() +
                ", contractCode=" + this.getContractCode() +
                ", contractName=" + this.getContractName() +
                ", contractAmount=" + this.getContractAmount() +
                ", contractSegmentName=" + this.getContractSegmentName() +
                ", contractSegmentCode=" + this.getContractSegmentCode() +
                ", contractQueryPayNodeBOList=" + this.getContractQueryPayNodeBOList() + ")";
    }
}
