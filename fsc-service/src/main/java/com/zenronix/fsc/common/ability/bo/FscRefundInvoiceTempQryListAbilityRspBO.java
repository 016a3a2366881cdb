/*
 * Holds the result of a refund-invoice temporary query: refund rows, a JSON array of settlement
 * pay nodes, contract-segment and estimate-bill identifiers, a refund amount total, a contract
 * remark and attachments. Callers fill it through setters and read it through getters, with no
 * validation or defaults, so any field may be null. The equals, hashCode and toString methods all
 * read the same ten fields through their getters, in the same order. Adding a field means updating
 * all three, so that equal objects keep equal hashes. Equality ignores any state inherited from
 * FscRspBaseBO.
 */
package com.zenronix.fsc.common.ability.bo;

import com.alibaba.fastjson.JSONArray;
import com.zenronix.fsc.base.FscRspBaseBO;
import com.zenronix.fsc.bo.AttachmentBO;

import java.math.BigDecimal;
import java.util.List;

public class FscRefundInvoiceTempQryListAbilityRspBO extends FscRspBaseBO {

    /**
     * Java serialization compares this value when reading a stream, so changing it makes data
     * written with the old value fail to deserialize.
     */
    private static final long serialVersionUID = 9223160897275024741L;

    /*退票信息*/
    private List<FscRefundInvoiceTempQryListBO> rows;

    /*结算信息*/
    private JSONArray payNodeList;
    //合同段名称、编码、暂估单id、暂估单code、暂估单业务类型
    private String contractSegmentName;
    private String contractSegmentCode;
    private String estimateBillGuid;
    private String estimateBillCode;
    private String estimateBizTypeCode;
    /**
     * BigDecimal equality counts scale, so responses holding 1.0 and 1.00 here are unequal and
     * usually hash differently.
     */
    private BigDecimal refundAmtCount;
    private String contractRemark;
    private List<AttachmentBO> attachmentList;

    /**
     * Returns the stored list itself, not a copy, so changes made by the caller show up in this
     * object and alter its equals and hashCode.
     */
    public List<FscRefundInvoiceTempQryListBO> getRows() {
        return rows;
    }

    public JSONArray getPayNodeList() {
        return payNodeList;
    }

    public String getContractSegmentName() {
        return contractSegmentName;
    }

    public String getContractSegmentCode() {
        return contractSegmentCode;
    }

    public String getEstimateBillGuid() {
        return estimateBillGuid;
    }

    public String getEstimateBillCode() {
        return estimateBillCode;
    }

    public String getEstimateBizTypeCode() {
        return estimateBizTypeCode;
    }

    public BigDecimal getRefundAmtCount() {
        return refundAmtCount;
    }

    public String getContractRemark() {
        return contractRemark;
    }

    public List<AttachmentBO> getAttachmentList() {
        return attachmentList;
    }

    /**
     * Stores the caller's list reference; later changes to that list change this response too.
     */
    public void setRows(List<FscRefundInvoiceTempQryListBO> rows) {
        this.rows = rows;
    }

    public void setPayNodeList(JSONArray payNodeList) {
        this.payNodeList = payNodeList;
    }

    public void setContractSegmentName(String contractSegmentName) {
        this.contractSegmentName = contractSegmentName;
    }

    public void setContractSegmentCode(String contractSegmentCode) {
        this.contractSegmentCode = contractSegmentCode;
    }

    public void setEstimateBillGuid(String estimateBillGuid) {
        this.estimateBillGuid = estimateBillGuid;
    }

    public void setEstimateBillCode(String estimateBillCode) {
        this.estimateBillCode = estimateBillCode;
    }

    public void setEstimateBizTypeCode(String estimateBizTypeCode) {
        this.estimateBizTypeCode = estimateBizTypeCode;
    }

    public void setRefundAmtCount(BigDecimal refundAmtCount) {
        this.refundAmtCount = refundAmtCount;
    }

    public void setContractRemark(String contractRemark) {
        this.contractRemark = contractRemark;
    }

    public void setAttachmentList(List<AttachmentBO> attachmentList) {
        this.attachmentList = attachmentList;
    }

    @Override
    public boolean equals(final Object o) {
        // An identity match returns at once and skips the field-by-field comparison.
        if (o == this) return true;
        // The instanceof check also returns false for null, so no field is read from a null
        // argument.
        if (!(o instanceof FscRefundInvoiceTempQryListAbilityRspBO)) return false;
        final FscRefundInvoiceTempQryListAbilityRspBO other = (FscRefundInvoiceTempQryListAbilityRspBO) o;
        // Asking the other object's canEqual keeps equals symmetric: a subclass that overrides
        // canEqual to require its own type makes a base instance and a subclass instance unequal
        // in both directions.
        if (!other.canEqual((Object) this)) return false;
        final Object this$rows = this.getRows();
        final Object other$rows = other.getRows();
        // This null-safe test treats two nulls as equal and one null against a value as different;
        // each later field repeats the same pattern.
        if (this$rows == null ? other$rows != null : !this$rows.equals(other$rows)) return false;
        final Object this$payNodeList = this.getPayNodeList();
        final Object other$payNodeList = other.getPayNodeList();
        if (this$payNodeList == null ? other$payNodeList != null : !this$payNodeList.equals(other$payNodeList))
            return false;
        final Object this$contractSegmentName = this.getContractSegmentName();
        final Object other$contractSegmentName = other.getContractSegmentName();
        if (this$contractSegmentName == null ? other$contractSegmentName != null : !this$contractSegmentName.equals(other$contractSegmentName))
            return false;
        final Object this$contractSegmentCode = this.getContractSegmentCode();
        final Object other$contractSegmentCode = other.getContractSegmentCode();
        if (this$contractSegmentCode == null ? other$contractSegmentCode != null : !this$contractSegmentCode.equals(other$contractSegmentCode))
            return false;
        final Object this$estimateBillGuid = this.getEstimateBillGuid();
        final Object other$estimateBillGuid = other.getEstimateBillGuid();
        if (this$estimateBillGuid == null ? other$estimateBillGuid != null : !this$estimateBillGuid.equals(other$estimateBillGuid))
            return false;
        final Object this$estimateBillCode = this.getEstimateBillCode();
        final Object other$estimateBillCode = other.getEstimateBillCode();
        if (this$estimateBillCode == null ? other$estimateBillCode != null : !this$estimateBillCode.equals(other$estimateBillCode))
            return false;
        final Object this$estimateBizTypeCode = this.getEstimateBizTypeCode();
        final Object other$estimateBizTypeCode = other.getEstimateBizTypeCode();
        if (this$estimateBizTypeCode == null ? other$estimateBizTypeCode != null : !this$estimateBizTypeCode.equals(other$estimateBizTypeCode))
            return false;
        final Object this$refundAmtCount = this.getRefundAmtCount();
        final Object other$refundAmtCount = other.getRefundAmtCount();
        // Scale counts here, so 5.0 against 5.00 makes the responses unequal.
        if (this$refundAmtCount == null ? other$refundAmtCount != null : !this$refundAmtCount.equals(other$refundAmtCount))
            return false;
        final Object this$contractRemark = this.getContractRemark();
        final Object other$contractRemark = other.getContractRemark();
        if (this$contractRemark == null ? other$contractRemark != null : !this$contractRemark.equals(other$contractRemark))
            return false;
        final Object this$attachmentList = this.getAttachmentList();
        final Object other$attachmentList = other.getAttachmentList();
        if (this$attachmentList == null ? other$attachmentList != null : !this$attachmentList.equals(other$attachmentList))
            return false;
        // Reached only when all ten fields match.
        return true;
    }

    /**
     * Protected so that a subclass adding its own fields can override it and stop base instances
     * from equalling its instances.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscRefundInvoiceTempQryListAbilityRspBO;
    }

    @Override
    public int hashCode() {
        // The hash starts at 1 and, for each field in declaration order, multiplies by 59 and adds
        // that field's hash, or 43 for null. With the first two fields null it goes 1*59+43=102,
        // then 102*59+43=6061. Int overflow on larger values wraps silently, which is harmless for
        // hashing, and swapping two fields' values changes the result.
        final int PRIME = 59;
        int result = 1;
        final Object $rows = this.getRows();
        result = result * PRIME + ($rows == null ? 43 : $rows.hashCode());
        final Object $payNodeList = this.getPayNodeList();
        result = result * PRIME + ($payNodeList == null ? 43 : $payNodeList.hashCode());
        final Object $contractSegmentName = this.getContractSegmentName();
        result = result * PRIME + ($contractSegmentName == null ? 43 : $contractSegmentName.hashCode());
        final Object $contractSegmentCode = this.getContractSegmentCode();
        result = result * PRIME + ($contractSegmentCode == null ? 43 : $contractSegmentCode.hashCode());
        final Object $estimateBillGuid = this.getEstimateBillGuid();
        result = result * PRIME + ($estimateBillGuid == null ? 43 : $estimateBillGuid.hashCode());
        final Object $estimateBillCode = this.getEstimateBillCode();
        result = result * PRIME + ($estimateBillCode == null ? 43 : $estimateBillCode.hashCode());
        final Object $estimateBizTypeCode = this.getEstimateBizTypeCode();
        result = result * PRIME + ($estimateBizTypeCode == null ? 43 : $estimateBizTypeCode.hashCode());
        final Object $refundAmtCount = this.getRefundAmtCount();
        result = result * PRIME + ($refundAmtCount == null ? 43 : $refundAmtCount.hashCode());
        final Object $contractRemark = this.getContractRemark();
        result = result * PRIME + ($contractRemark == null ? 43 : $contractRemark.hashCode());
        final Object $attachmentList = this.getAttachmentList();
        result = result * PRIME + ($attachmentList == null ? 43 : $attachmentList.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Every field is printed through its getter, with nulls shown as "null"; the rows list and
        // pay-node array print all their elements, so large results give long strings.
        return "FscRefundInvoiceTempQryListAbilityRspBO(rows=" + this.getRows() + ", payNodeList=" + this.getPayNodeList() + ", contractSegmentName=" + this.getContractSegmentName() + ", contractSegmentCode=" + this.getContractSegmentCode() + ", estimateBillGuid=" + this.getEstimateBillGuid() + ", estimateBillCode=" + this.getEstimateBillCode() + ", estimateBizTypeCode=" + this.getEstimateBizTypeCode() + ", refundAmtCount=" + this.getRefundAmtCount() + ", contractRemark=" + this.getContractRemark() + ", attachmentList=" + this.getAttachmentList() + ")";
    }
}
