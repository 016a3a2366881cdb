/*
 * Holds a flat record of twenty-eight nullable fields: seven Long identifiers, fifteen strings
 * including the period, tab code and five ext texts, and six BigDecimal amounts. Callers fill it
 * through the setters and read it back through the getters; no method checks, converts or derives
 * any value, so every field stays null until set. The equals, hashCode and toString methods all
 * read the fields through the getters in the same declaration order, so objects that compare equal
 * always produce the same hash and the same text.
 */
package com.zenronix.fsc.busibase.external.api.bo;

import java.io.Serializable;
import java.math.BigDecimal;

public class FscGetContractCapitalPlanBo implements Serializable {

    /**
     * A fixed serial version lets instances serialized by one build deserialize in another;
     * changing it makes previously serialized objects fail with InvalidClassException.
     */
    private static final long serialVersionUID = -184703449786769849L;

    /**
     * ID
     */
    private Long id;
    /**
     * 行ID
     */
    private Long lineId;
    /**
     * 汇总ID
     */
    private Long headerId;
    /**
     * 费用项ID
     */
    private Long itemId;
    /**
     * 费用项名称
     */
    private String itemName;
    /**
     * 期间月份
     */
    private String source;
    /**
     * 资金细类名称
     */
    private String capitalType;
    /**
     * 岗位ID
     */
    private Long recOrgId;
    /**
     * 岗位名称
     */
    private String recOrgName;
    /**
     * 额度挂接金额
     */
    private BigDecimal paperAmount;
    /**
     * 未付款金额
     */
    private BigDecimal notPayAmount;
    /**
     * 本次预计付款金额
     */
    private BigDecimal planAmount;
    /**
     * 合同编码
     */
    private String contractNum;
    /**
     * 合同名称
     */
    private String contractName;
    /**
     * 合同ID
     */
    private Long contractId;
    /**
     * 期间
     */
    private String period;
    /**
     * 组织名称
     */
    private String orgName;
    /**
     * 预算额度
     */
    private BigDecimal amount;
    /**
     * 已执行
     */
    private BigDecimal exeAmount;
    /**
     * 已占用
     */
    private BigDecimal occAmount;
    /**
     * 备注
     */
    private String remark;
    /**
     * 1. 当前月  2. 下月 3. 属当前月以前
     */
    private String tabType;
    /**
     * 组织ID
     */
    private Long orgId;
    /**
     * 额度名称（资金细类）
     */
    private String ext1;
    /**
     * 费用类型名称
     */
    private String ext2;
    /**
     * 交费方式
     */
    private String ext3;
    /**
     * 合同签订部门
     */
    private String ext4;
    /**
     * 预计付款时间
     */
    private String ext5;

    /**
     * Each getter returns the stored reference as it is, including null; Long, String and
     * BigDecimal are immutable, so a caller holding the returned value cannot alter this object
     * through it.
     */
    public Long getId() {
        return id;
    }

    public Long getLineId() {
        return lineId;
    }

    public Long getHeaderId() {
        return headerId;
    }

    public Long getItemId() {
        return itemId;
    }

    public String getItemName() {
        return itemName;
    }

    public String getSource() {
        return source;
    }

    public String getCapitalType() {
        return capitalType;
    }

    public Long getRecOrgId() {
        return recOrgId;
    }

    public String getRecOrgName() {
        return recOrgName;
    }

    /**
     * Amounts come back with the scale they were set with, so 100 and 100.00 are returned
     * unchanged and later count as different values in equals.
     */
    public BigDecimal getPaperAmount() {
        return paperAmount;
    }

    public BigDecimal getNotPayAmount() {
        return notPayAmount;
    }

    public BigDecimal getPlanAmount() {
        return planAmount;
    }

    public String getContractNum() {
        return contractNum;
    }

    public String getContractName() {
        return contractName;
    }

    public Long getContractId() {
        return contractId;
    }

    public String getPeriod() {
        return period;
    }

    public String getOrgName() {
        return orgName;
    }

    public BigDecimal getAmount() {
        return amount;
    }

    public BigDecimal getExeAmount() {
        return exeAmount;
    }

    public BigDecimal getOccAmount() {
        return occAmount;
    }

    public String getRemark() {
        return remark;
    }

    /**
     * Returned as the raw string; nothing here checks it against the values listed on the field,
     * so any text or null may come back.
     */
    public String getTabType() {
        return tabType;
    }

    public Long getOrgId() {
        return orgId;
    }

    public String getExt1() {
        return ext1;
    }

    public String getExt2() {
        return ext2;
    }

    public String getExt3() {
        return ext3;
    }

    public String getExt4() {
        return ext4;
    }

    public String getExt5() {
        return ext5;
    }

    /**
     * Setters store the argument without checks or copies, and null is accepted and clears the
     * field. Every field feeds hashCode, so calling any setter on an object held in a HashSet or
     * used as a HashMap key leaves it filed under its old hash, where lookups no longer find it.
     */
    public void setId(final Long id) {
        this.id = id;
    }

    public void setLineId(final Long lineId) {
        this.lineId = lineId;
    }

    public void setHeaderId(final Long headerId) {
        this.headerId = headerId;
    }

    public void setItemId(final Long itemId) {
        this.itemId = itemId;
    }

    public void setItemName(final String itemName) {
        this.itemName = itemName;
    }

    public void setSource(final String source) {
        this.source = source;
    }

    public void setCapitalType(final String capitalType) {
        this.capitalType = capitalType;
    }

    public void setRecOrgId(final Long recOrgId) {
        this.recOrgId = recOrgId;
    }

    public void setRecOrgName(final String recOrgName) {
        this.recOrgName = recOrgName;
    }

    /**
     * No scale normalisation happens here, so setting 5 on one object and 5.0 on another makes
     * equals treat the two objects as different.
     */
    public void setPaperAmount(final BigDecimal paperAmount) {
        this.paperAmount = paperAmount;
    }

    public void setNotPayAmount(final BigDecimal notPayAmount) {
        this.notPayAmount = notPayAmount;
    }

    public void setPlanAmount(final BigDecimal planAmount) {
        this.planAmount = planAmount;
    }

    public void setContractNum(final String contractNum) {
        this.contractNum = contractNum;
    }

    public void setContractName(final String contractName) {
        this.contractName = contractName;
    }

    public void setContractId(final Long contractId) {
        this.contractId = contractId;
    }

    public void setPeriod(final String period) {
        this.period = period;
    }

    public void setOrgName(final String orgName) {
        this.orgName = orgName;
    }

    public void setAmount(final BigDecimal amount) {
        this.amount = amount;
    }

    public void setExeAmount(final BigDecimal exeAmount) {
        this.exeAmount = exeAmount;
    }

    public void setOccAmount(final BigDecimal occAmount) {
        this.occAmount = occAmount;
    }

    public void setRemark(final String remark) {
        this.remark = remark;
    }

    public void setTabType(final String tabType) {
        this.tabType = tabType;
    }

    public void setOrgId(final Long orgId) {
        this.orgId = orgId;
    }

    public void setExt1(final String ext1) {
        this.ext1 = ext1;
    }

    public void setExt2(final String ext2) {
        this.ext2 = ext2;
    }

    public void setExt3(final String ext3) {
        this.ext3 = ext3;
    }

    public void setExt4(final String ext4) {
        this.ext4 = ext4;
    }

    /**
     * No setter triggers any recomputation, because hashCode and toString are worked out fresh on
     * every call rather than cached.
     */
    public void setExt5(final String ext5) {
        this.ext5 = ext5;
    }

    /**
     * Compares all twenty-eight fields in declaration order and returns false at the first
     * mismatch, so the Long identifiers are checked before the strings and amounts.
     */
    @Override
    public boolean equals(final Object o) {
        // The same reference short-circuits before any field is read.
        if (o == this) {
            return true;
        }
        // This rejects null as well as unrelated types, because instanceof is false for null.
        if (!(o instanceof FscGetContractCapitalPlanBo)) {
            return false;
        }
        FscGetContractCapitalPlanBo other = (FscGetContractCapitalPlanBo) o;
        // Asking the other object's canEqual keeps equality symmetric: a subclass that overrides
        // canEqual to require its own type refuses a plain instance in both directions.
        if (!other.canEqual(this)) {
            return false;
        }
        Object this$id = getId();
        Object other$id = other.getId();
        // This null-safe test runs for each field: two nulls count as equal, one null against a
        // value does not, and otherwise the value's own equals decides.
        if (this$id == null ? other$id != null : !this$id.equals(other$id)) {
            return false;
        }
        Object this$lineId = getLineId();
        Object other$lineId = other.getLineId();
        if (this$lineId == null ? other$lineId != null : !this$lineId.equals(other$lineId)) {
            return false;
        }
        Object this$headerId = getHeaderId();
        Object other$headerId = other.getHeaderId();
        if (this$headerId == null ? other$headerId != null : !this$headerId.equals(other$headerId)) {
            return false;
        }
        Object this$itemId = getItemId();
        Object other$itemId = other.getItemId();
        if (this$itemId == null ? other$itemId != null : !this$itemId.equals(other$itemId)) {
            return false;
        }
        Object this$itemName = getItemName();
        Object other$itemName = other.getItemName();
        if (this$itemName == null ? other$itemName != null : !this$itemName.equals(other$itemName)) {
            return false;
        }
        Object this$source = getSource();
        Object other$source = other.getSource();
        if (this$source == null ? other$source != null : !this$source.equals(other$source)) {
            return false;
        }
        Object this$capitalType = getCapitalType();
        Object other$capitalType = other.getCapitalType();
        if (this$capitalType == null ? other$capitalType != null : !this$capitalType.equals(other$capitalType)) {
            return false;
        }
        Object this$recOrgId = getRecOrgId();
        Object other$recOrgId = other.getRecOrgId();
        if (this$recOrgId == null ? other$recOrgId != null : !this$recOrgId.equals(other$recOrgId)) {
            return false;
        }
        Object this$recOrgName = getRecOrgName();
        Object other$recOrgName = other.getRecOrgName();
        if (this$recOrgName == null ? other$recOrgName != null : !this$recOrgName.equals(other$recOrgName)) {
            return false;
        }
        Object this$paperAmount = getPaperAmount();
        Object other$paperAmount = other.getPaperAmount();
        // BigDecimal.equals also compares scale, so paperAmount values of 10.5 and 10.50 make the
        // objects unequal even though the amounts are numerically the same; the same holds for the
        // other five amount fields.
        if (this$paperAmount == null ? other$paperAmount != null : !this$paperAmount.equals(other$paperAmount)) {
            return false;
        }
        Object this$notPayAmount = getNotPayAmount();
        Object other$notPayAmount = other.getNotPayAmount();
        if (this$notPayAmount == null ? other$notPayAmount != null : !this$notPayAmount.equals(other$notPayAmount)) {
            return false;
        }
        Object this$planAmount = getPlanAmount();
        Object other$planAmount = other.getPlanAmount();
        if (this$planAmount == null ? other$planAmount != null : !this$planAmount.equals(other$planAmount)) {
            return false;
        }
        Object this$contractNum = getContractNum();
        Object other$contractNum = other.getContractNum();
        if (this$contractNum == null ? other$contractNum != null : !this$contractNum.equals(other$contractNum)) {
            return false;
        }
        Object this$contractName = getContractName();
        Object other$contractName = other.getContractName();
        if (this$contractName == null ? other$contractName != null : !this$contractName.equals(other$contractName)) {
            return false;
        }
        Object this$contractId = getContractId();
        Object other$contractId = other.getContractId();
        if (this$contractId == null ? other$contractId != null : !this$contractId.equals(other$contractId)) {
            return false;
        }
        Object this$period = getPeriod();
        Object other$period = other.getPeriod();
        if (this$period == null ? other$period != null : !this$period.equals(other$period)) {
            return false;
        }
        Object this$orgName = getOrgName();
        Object other$orgName = other.getOrgName();
        if (this$orgName == null ? other$orgName != null : !this$orgName.equals(other$orgName)) {
            return false;
        }
        Object this$amount = getAmount();
        Object other$amount = other.getAmount();
        if (this$amount == null ? other$amount != null : !this$amount.equals(other$amount)) {
            return false;
        }
        Object this$exeAmount = getExeAmount();
        Object other$exeAmount = other.getExeAmount();
        if (this$exeAmount == null ? other$exeAmount != null : !this$exeAmount.equals(other$exeAmount)) {
            return false;
        }
        Object this$occAmount = getOccAmount();
        Object other$occAmount = other.getOccAmount();
        if (this$occAmount == null ? other$occAmount != null : !this$occAmount.equals(other$occAmount)) {
            return false;
        }
        Object this$remark = getRemark();
        Object other$remark = other.getRemark();
        // Free-text fields such as remark and the ext strings count like the identifiers, so two
        // rows that differ only in a remark are not equal.
        if (this$remark == null ? other$remark != null : !this$remark.equals(other$remark)) {
            return false;
        }
        Object this$tabType = getTabType();
        Object other$tabType = other.getTabType();
        // This uses plain, case-sensitive string equality, so "1" and " 1" differ.
        if (this$tabType == null ? other$tabType != null : !this$tabType.equals(other$tabType)) {
            return false;
        }
        Object this$orgId = getOrgId();
        Object other$orgId = other.getOrgId();
        if (this$orgId == null ? other$orgId != null : !this$orgId.equals(other$orgId)) {
            return false;
        }
        Object this$ext1 = getExt1();
        Object other$ext1 = other.getExt1();
        if (this$ext1 == null ? other$ext1 != null : !this$ext1.equals(other$ext1)) {
            return false;
        }
        Object this$ext2 = getExt2();
        Object other$ext2 = other.getExt2();
        if (this$ext2 == null ? other$ext2 != null : !this$ext2.equals(other$ext2)) {
            return false;
        }
        Object this$ext3 = getExt3();
        Object other$ext3 = other.getExt3();
        if (this$ext3 == null ? other$ext3 != null : !this$ext3.equals(other$ext3)) {
            return false;
        }
        Object this$ext4 = getExt4();
        Object other$ext4 = other.getExt4();
        if (this$ext4 == null ? other$ext4 != null : !this$ext4.equals(other$ext4)) {
            return false;
        }
        Object this$ext5 = getExt5();
        Object other$ext5 = other.getExt5();
        if (this$ext5 == null ? other$ext5 != null : !this$ext5.equals(other$ext5)) {
            return false;
        }
        // Reached only when every one of the fields has matched.
        return true;
    }

    /**
     * This protected hook serves the symmetry check in equals; a subclass that adds state should
     * override it to accept only its own type, together with equals and hashCode.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscGetContractCapitalPlanBo;
    }

    /**
     * Folds every field into result by multiplying by 59 and adding the field's hash, or 43 for
     * null; int arithmetic wraps silently on overflow, which hashing tolerates. For an all-null
     * object the first step gives 1*59+43=102 and the second gives 102*59+43=6061, and the chain
     * then runs on through all twenty-eight fields.
     */
    @Override
    public int hashCode() {
        int PRIME = 59;
        int result = 1;
        Object $id = getId();
        // A null contributes 43 while a Long of 0 contributes 0, so the two hash differently.
        result = result * PRIME + ($id == null ? 43 : $id.hashCode());
        Object $lineId = getLineId();
        result = result * PRIME + ($lineId == null ? 43 : $lineId.hashCode());
        Object $headerId = getHeaderId();
        result = result * PRIME + ($headerId == null ? 43 : $headerId.hashCode());
        Object $itemId = getItemId();
        result = result * PRIME + ($itemId == null ? 43 : $itemId.hashCode());
        Object $itemName = getItemName();
        result = result * PRIME + ($itemName == null ? 43 : $itemName.hashCode());
        Object $source = getSource();
        result = result * PRIME + ($source == null ? 43 : $source.hashCode());
        Object $capitalType = getCapitalType();
        result = result * PRIME + ($capitalType == null ? 43 : $capitalType.hashCode());
        Object $recOrgId = getRecOrgId();
        result = result * PRIME + ($recOrgId == null ? 43 : $recOrgId.hashCode());
        Object $recOrgName = getRecOrgName();
        result = result * PRIME + ($recOrgName == null ? 43 : $recOrgName.hashCode());
        Object $paperAmount = getPaperAmount();
        // BigDecimal.hashCode depends on scale just as its equals does, which keeps hashCode
        // consistent with equals for the six amount fields.
        result = result * PRIME + ($paperAmount == null ? 43 : $paperAmount.hashCode());
        Object $notPayAmount = getNotPayAmount();
        result = result * PRIME + ($notPayAmount == null ? 43 : $notPayAmount.hashCode());
        Object $planAmount = getPlanAmount();
        result = result * PRIME + ($planAmount == null ? 43 : $planAmount.hashCode());
        Object $contractNum = getContractNum();
        result = result * PRIME + ($contractNum == null ? 43 : $contractNum.hashCode());
        Object $contractName = getContractName();
        result = result * PRIME + ($contractName == null ? 43 : $contractName.hashCode());
        Object $contractId = getContractId();
        result = result * PRIME + ($contractId == null ? 43 : $contractId.hashCode());
        Object $period = getPeriod();
        result = result * PRIME + ($period == null ? 43 : $period.hashCode());
        Object $orgName = getOrgName();
        result = result * PRIME + ($orgName == null ? 43 : $orgName.hashCode());
        Object $amount = getAmount();
        result = result * PRIME + ($amount == null ? 43 : $amount.hashCode());
        Object $exeAmount = getExeAmount();
        result = result * PRIME + ($exeAmount == null ? 43 : $exeAmount.hashCode());
        Object $occAmount = getOccAmount();
        result = result * PRIME + ($occAmount == null ? 43 : $occAmount.hashCode());
        Object $remark = getRemark();
        result = result * PRIME + ($remark == null ? 43 : $remark.hashCode());
        Object $tabType = getTabType();
        result = result * PRIME + ($tabType == null ? 43 : $tabType.hashCode());
        Object $orgId = getOrgId();
        result = result * PRIME + ($orgId == null ? 43 : $orgId.hashCode());
        Object $ext1 = getExt1();
        result = result * PRIME + ($ext1 == null ? 43 : $ext1.hashCode());
        Object $ext2 = getExt2();
        result = result * PRIME + ($ext2 == null ? 43 : $ext2.hashCode());
        Object $ext3 = getExt3();
        result = result * PRIME + ($ext3 == null ? 43 : $ext3.hashCode());
        Object $ext4 = getExt4();
        result = result * PRIME + ($ext4 == null ? 43 : $ext4.hashCode());
        Object $ext5 = getExt5();
        result = result * PRIME + ($ext5 == null ? 43 : $ext5.hashCode());
        // Any field compared in equals has to be folded in here as well; a field used here but
        // left out of equals would let equal objects hash differently.
        return result;
    }

    /**
     * Builds a one-line dump of every field through the getters. Null fields print as null, and
     * BigDecimal values use their own toString, so an amount created as 1E+3 prints in that
     * scientific form rather than as 1000.
     */
    @Override
    public String toString() {
        // The ClassName(field=value, ...) layout matches what Lombok's @Data toString produces for
        // the neighbouring beans, so log lines from both read alike.
        return "FscGetContractCapitalPlanBo(id=" + getId() + ", lineId=" + getLineId() + ", headerId=" + getHeaderId() + ", itemId=" + getItemId() + ", itemName=" + getItemName() + ", source=" + getSource() + ", capitalType=" + getCapitalType() + ", recOrgId=" + getRecOrgId() + ", recOrgName=" + getRecOrgName() + ", paperAmount=" + getPaperAmount() + ", notPayAmount=" + getNotPayAmount() + ", planAmount=" + getPlanAmount() + ", contractNum=" + getContractNum() + ", contractName=" + getContractName() + ", contractId=" + getContractId() + ", period=" + getPeriod() + ", orgName=" + getOrgName() + ", amount=" + getAmount() + ", exeAmount=" + getExeAmount() + ", occAmount=" + getOccAmount() + ", remark=" + getRemark() + ", tabType=" + getTabType() + ", orgId=" + getOrgId() + ", ext1=" + getExt1() + ", ext2=" + getExt2() + ", ext3=" + getExt3() + ", ext4=" + getExt4() + ", ext5=" + getExt5() + ")";
    }
}
