/*
 * Carries the result of the invoice-management detail query: order, customer, operation, contract,
 * supplier and creator fields, plus one nested invoice object, one nested item object and a list
 * of attachments. Callers fill it through the setters and read it back through the getters.
 * Nothing is derived, defaulted or validated, so each getter returns exactly what was last set, or
 * null. equals, hashCode and toString each walk the same twenty-three fields in declaration order,
 * so a field added or removed must be handled in all three to keep equal objects hashing alike.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import com.zenronix.fsc.bo.AttachmentBO;

import java.util.Date;
import java.util.List;

/**
 * @description: 开票管理明细查询接口响应对象
 **/
public class FscTracfficInvoiceDetailAbilityRspBO extends FscRspBaseBO {
    /**
     * Fixed serialization version; changing it makes instances serialized under the old value fail
     * to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = 8924108531327739662L;

    /**
     * 预结算单号
     */
    private Long fscOrderId;

    /**
     * 预结算单编号
     */
    private String orderNo;

    /**
     * 客户id
     */
    private Long operatorId;

    /**
     * 客户名称
     */
    private String operatorName;

    /**
     * 运营编号
     */
    private String operationNo;

    /**
     * 运营名称
     */
    private String operationName;

    /**
     * 合同编号
     */
    private String contractNo;

    /**
     * 合同名称
     */
    private String contractName;

    /**
     * 结算类型
     */
    private Integer orderType;

    /**
     * 结算类型名称
     */
    private String orderTypeStr;

    /**
     * 供应商id
     */
    private Long supplierId;

    /**
     * 供应商名称
     */
    private String supplierName;

    /**
     * 备注
     */
    private String remark;

    /**
     * 发票信息
     */
    private FscTracfficInvoiceCreateInvoiceBO invoiceBO;

    /**
     * 商品信息
     */
    private FscTracfficInvoiceCreateItemBO itemBO;

    /**
     * 附件列表
     */
    private List<AttachmentBO> fileList;

    /**
     * Holds the Date reference passed to setCreateTime; Date is mutable, so changing that object
     * afterwards also changes what this response reports and its hashCode.
     */
    private Date createTime;

    /**
     * Kept as a String, unlike the Long ids above, so equals and hashCode treat it as text: "007"
     * and "7" are different values.
     */
    private String ycDeptId;

    private String ycDeptName;

    /**
     * Same String handling as the department pair above; each id field has a matching name field
     * that is set independently, so nothing keeps the two in step.
     */
    private String ycUserId;

    private String ycUserName;

    /**
     * Like the other String ids here, compared and hashed as text by equals and hashCode.
     */
    private String ycPersonId;

    private String ycPersonName;



    /**
     * Each getter returns its field as stored, with no fallback, so a field that was never set
     * reads as null.
     */
    public Long getFscOrderId() {
        return fscOrderId;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public Long getOperatorId() {
        return operatorId;
    }

    public String getOperatorName() {
        return operatorName;
    }

    public String getOperationNo() {
        return operationNo;
    }

    public String getOperationName() {
        return operationName;
    }

    public String getContractNo() {
        return contractNo;
    }

    public String getContractName() {
        return contractName;
    }

    public Integer getOrderType() {
        return orderType;
    }

    public String getOrderTypeStr() {
        return orderTypeStr;
    }

    public Long getSupplierId() {
        return supplierId;
    }

    public String getSupplierName() {
        return supplierName;
    }

    public String getRemark() {
        return remark;
    }

    /**
     * Returns the nested invoice object itself, so changes made through it are seen by this
     * response and by equals and hashCode.
     */
    public FscTracfficInvoiceCreateInvoiceBO getInvoiceBO() {
        return invoiceBO;
    }

    public FscTracfficInvoiceCreateItemBO getItemBO() {
        return itemBO;
    }

    /**
     * Returns the same list instance that was set, or null when none was set; callers must not
     * assume an empty list.
     */
    public List<AttachmentBO> getFileList() {
        return fileList;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public String getYcDeptId() {
        return ycDeptId;
    }

    public String getYcDeptName() {
        return ycDeptName;
    }

    public String getYcUserId() {
        return ycUserId;
    }

    public String getYcUserName() {
        return ycUserName;
    }

    public String getYcPersonId() {
        return ycPersonId;
    }

    public String getYcPersonName() {
        return ycPersonName;
    }

    /**
     * Each setter stores its argument without checks; passing null clears the field.
     */
    public void setFscOrderId(Long fscOrderId) {
        this.fscOrderId = fscOrderId;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setOperatorId(Long operatorId) {
        this.operatorId = operatorId;
    }

    public void setOperatorName(String operatorName) {
        this.operatorName = operatorName;
    }

    public void setOperationNo(String operationNo) {
        this.operationNo = operationNo;
    }

    public void setOperationName(String operationName) {
        this.operationName = operationName;
    }

    public void setContractNo(String contractNo) {
        this.contractNo = contractNo;
    }

    public void setContractName(String contractName) {
        this.contractName = contractName;
    }

    public void setOrderType(Integer orderType) {
        this.orderType = orderType;
    }

    public void setOrderTypeStr(String orderTypeStr) {
        this.orderTypeStr = orderTypeStr;
    }

    public void setSupplierId(Long supplierId) {
        this.supplierId = supplierId;
    }

    public void setSupplierName(String supplierName) {
        this.supplierName = supplierName;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setInvoiceBO(FscTracfficInvoiceCreateInvoiceBO invoiceBO) {
        this.invoiceBO = invoiceBO;
    }

    public void setItemBO(FscTracfficInvoiceCreateItemBO itemBO) {
        this.itemBO = itemBO;
    }

    /**
     * Stores the caller's list reference without copying, so later additions or removals by the
     * caller show through this response.
     */
    public void setFileList(List<AttachmentBO> fileList) {
        this.fileList = fileList;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public void setYcDeptId(String ycDeptId) {
        this.ycDeptId = ycDeptId;
    }

    public void setYcDeptName(String ycDeptName) {
        this.ycDeptName = ycDeptName;
    }

    public void setYcUserId(String ycUserId) {
        this.ycUserId = ycUserId;
    }

    public void setYcUserName(String ycUserName) {
        this.ycUserName = ycUserName;
    }

    public void setYcPersonId(String ycPersonId) {
        this.ycPersonId = ycPersonId;
    }

    public void setYcPersonName(String ycPersonName) {
        this.ycPersonName = ycPersonName;
    }

    @Override
    public boolean equals(final Object o) {
        // Identity shortcut: an object always equals itself without comparing any field.
        if (o == this) return true;
        // The instanceof test also rejects null, so equals(null) returns false.
        if (!(o instanceof FscTracfficInvoiceDetailAbilityRspBO)) return false;
        final FscTracfficInvoiceDetailAbilityRspBO other = (FscTracfficInvoiceDetailAbilityRspBO) o;
        // Asks the other object whether it accepts this one; a subclass that overrides canEqual
        // can refuse a plain instance, so a.equals(b) and b.equals(a) agree.
        if (!other.canEqual((Object) this)) return false;
        final Object this$fscOrderId = this.getFscOrderId();
        final Object other$fscOrderId = other.getFscOrderId();
        // Null-safe comparison used for every field: two nulls match, one null against a value
        // fails, otherwise the field's own equals decides.
        if (this$fscOrderId == null ? other$fscOrderId != null : !this$fscOrderId.equals(other$fscOrderId)) return false;
        final Object this$orderNo = this.getOrderNo();
        final Object other$orderNo = other.getOrderNo();
        if (this$orderNo == null ? other$orderNo != null : !this$orderNo.equals(other$orderNo)) return false;
        final Object this$operatorId = this.getOperatorId();
        final Object other$operatorId = other.getOperatorId();
        if (this$operatorId == null ? other$operatorId != null : !this$operatorId.equals(other$operatorId)) return false;
        final Object this$operatorName = this.getOperatorName();
        final Object other$operatorName = other.getOperatorName();
        if (this$operatorName == null ? other$operatorName != null : !this$operatorName.equals(other$operatorName)) return false;
        final Object this$operationNo = this.getOperationNo();
        final Object other$operationNo = other.getOperationNo();
        if (this$operationNo == null ? other$operationNo != null : !this$operationNo.equals(other$operationNo)) return false;
        final Object this$operationName = this.getOperationName();
        final Object other$operationName = other.getOperationName();
        if (this$operationName == null ? other$operationName != null : !this$operationName.equals(other$operationName)) return false;
        final Object this$contractNo = this.getContractNo();
        final Object other$contractNo = other.getContractNo();
        if (this$contractNo == null ? other$contractNo != null : !this$contractNo.equals(other$contractNo)) return false;
        final Object this$contractName = this.getContractName();
        final Object other$contractName = other.getContractName();
        if (this$contractName == null ? other$contractName != null : !this$contractName.equals(other$contractName)) return false;
        final Object this$orderType = this.getOrderType();
        final Object other$orderType = other.getOrderType();
        if (this$orderType == null ? other$orderType != null : !this$orderType.equals(other$orderType)) return false;
        final Object this$orderTypeStr = this.getOrderTypeStr();
        final Object other$orderTypeStr = other.getOrderTypeStr();
        if (this$orderTypeStr == null ? other$orderTypeStr != null : !this$orderTypeStr.equals(other$orderTypeStr))
            return false;
        final Object this$supplierId = this.getSupplierId();
        final Object other$supplierId = other.getSupplierId();
        if (this$supplierId == null ? other$supplierId != null : !this$supplierId.equals(other$supplierId)) return false;
        final Object this$supplierName = this.getSupplierName();
        final Object other$supplierName = other.getSupplierName();
        if (this$supplierName == null ? other$supplierName != null : !this$supplierName.equals(other$supplierName))
            return false;
        final Object this$remark = this.getRemark();
        final Object other$remark = other.getRemark();
        if (this$remark == null ? other$remark != null : !this$remark.equals(other$remark)) return false;
        final Object this$invoiceBO = this.getInvoiceBO();
        final Object other$invoiceBO = other.getInvoiceBO();
        // The nested invoice object is compared with its own equals; if that class does not
        // override equals, only the same instance matches.
        if (this$invoiceBO == null ? other$invoiceBO != null : !this$invoiceBO.equals(other$invoiceBO)) return false;
        final Object this$itemBO = this.getItemBO();
        final Object other$itemBO = other.getItemBO();
        if (this$itemBO == null ? other$itemBO != null : !this$itemBO.equals(other$itemBO)) return false;
        final Object this$fileList = this.getFileList();
        final Object other$fileList = other.getFileList();
        // List.equals requires the same size and equal elements in the same order, so reordered
        // attachments are unequal and an empty list differs from null.
        if (this$fileList == null ? other$fileList != null : !this$fileList.equals(other$fileList)) return false;
        final Object this$createTime = this.getCreateTime();
        final Object other$createTime = other.getCreateTime();
        // Date.equals compares the millisecond values, so two distinct Date objects for the same
        // instant match.
        if (this$createTime == null ? other$createTime != null : !this$createTime.equals(other$createTime)) return false;
        final Object this$ycDeptId = this.getYcDeptId();
        final Object other$ycDeptId = other.getYcDeptId();
        if (this$ycDeptId == null ? other$ycDeptId != null : !this$ycDeptId.equals(other$ycDeptId)) return false;
        final Object this$ycDeptName = this.getYcDeptName();
        final Object other$ycDeptName = other.getYcDeptName();
        if (this$ycDeptName == null ? other$ycDeptName != null : !this$ycDeptName.equals(other$ycDeptName))
            return false;
        final Object this$ycUserId = this.getYcUserId();
        final Object other$ycUserId = other.getYcUserId();
        if (this$ycUserId == null ? other$ycUserId != null : !this$ycUserId.equals(other$ycUserId)) return false;
        final Object this$ycUserName = this.getYcUserName();
        final Object other$ycUserName = other.getYcUserName();
        if (this$ycUserName == null ? other$ycUserName != null : !this$ycUserName.equals(other$ycUserName))
            return false;
        final Object this$ycPersonId = this.getYcPersonId();
        final Object other$ycPersonId = other.getYcPersonId();
        if (this$ycPersonId == null ? other$ycPersonId != null : !this$ycPersonId.equals(other$ycPersonId))
            return false;
        final Object this$ycPersonName = this.getYcPersonName();
        final Object other$ycPersonName = other.getYcPersonName();
        if (this$ycPersonName == null ? other$ycPersonName != null : !this$ycPersonName.equals(other$ycPersonName))
            return false;
        // Reached only when all twenty-three fields match; fields inherited from FscRspBaseBO are
        // not compared because super.equals is never called.
        return true;
    }

    /**
     * Lets equals confirm the other object accepts this type; it must be overridden together with
     * equals in any subclass that adds fields.
     */
    protected boolean canEqual(final Object other) {return other instanceof FscTracfficInvoiceDetailAbilityRspBO;}

    @Override
    public int hashCode() {
        // Each field is folded in as result * 59 plus its hash, with 43 used for a null field.
        final int PRIME = 59;
        int result = 1;
        final Object $fscOrderId = this.getFscOrderId();
        // Worked example: with fscOrderId null, result becomes 1 * 59 + 43 = 102; with fscOrderId
        // 5L, Long.hashCode gives 5, so result becomes 1 * 59 + 5 = 64.
        result = result * PRIME + ($fscOrderId == null ? 43 : $fscOrderId.hashCode());
        final Object $orderNo = this.getOrderNo();
        result = result * PRIME + ($orderNo == null ? 43 : $orderNo.hashCode());
        final Object $operatorId = this.getOperatorId();
        result = result * PRIME + ($operatorId == null ? 43 : $operatorId.hashCode());
        final Object $operatorName = this.getOperatorName();
        result = result * PRIME + ($operatorName == null ? 43 : $operatorName.hashCode());
        final Object $operationNo = this.getOperationNo();
        result = result * PRIME + ($operationNo == null ? 43 : $operationNo.hashCode());
        final Object $operationName = this.getOperationName();
        result = result * PRIME + ($operationName == null ? 43 : $operationName.hashCode());
        final Object $contractNo = this.getContractNo();
        result = result * PRIME + ($contractNo == null ? 43 : $contractNo.hashCode());
        final Object $contractName = this.getContractName();
        result = result * PRIME + ($contractName == null ? 43 : $contractName.hashCode());
        final Object $orderType = this.getOrderType();
        result = result * PRIME + ($orderType == null ? 43 : $orderType.hashCode());
        final Object $orderTypeStr = this.getOrderTypeStr();
        result = result * PRIME + ($orderTypeStr == null ? 43 : $orderTypeStr.hashCode());
        final Object $supplierId = this.getSupplierId();
        result = result * PRIME + ($supplierId == null ? 43 : $supplierId.hashCode());
        final Object $supplierName = this.getSupplierName();
        result = result * PRIME + ($supplierName == null ? 43 : $supplierName.hashCode());
        final Object $remark = this.getRemark();
        result = result * PRIME + ($remark == null ? 43 : $remark.hashCode());
        final Object $invoiceBO = this.getInvoiceBO();
        result = result * PRIME + ($invoiceBO == null ? 43 : $invoiceBO.hashCode());
        final Object $itemBO = this.getItemBO();
        result = result * PRIME + ($itemBO == null ? 43 : $itemBO.hashCode());
        final Object $fileList = this.getFileList();
        result = result * PRIME + ($fileList == null ? 43 : $fileList.hashCode());
        final Object $createTime = this.getCreateTime();
        result = result * PRIME + ($createTime == null ? 43 : $createTime.hashCode());
        final Object $ycDeptId = this.getYcDeptId();
        result = result * PRIME + ($ycDeptId == null ? 43 : $ycDeptId.hashCode());
        final Object $ycDeptName = this.getYcDeptName();
        result = result * PRIME + ($ycDeptName == null ? 43 : $ycDeptName.hashCode());
        final Object $ycUserId = this.getYcUserId();
        result = result * PRIME + ($ycUserId == null ? 43 : $ycUserId.hashCode());
        final Object $ycUserName = this.getYcUserName();
        result = result * PRIME + ($ycUserName == null ? 43 : $ycUserName.hashCode());
        final Object $ycPersonId = this.getYcPersonId();
        result = result * PRIME + ($ycPersonId == null ? 43 : $ycPersonId.hashCode());
        final Object $ycPersonName = this.getYcPersonName();
        result = result * PRIME + ($ycPersonName == null ? 43 : $ycPersonName.hashCode());
        // The int arithmetic overflows and wraps silently over twenty-three fields, which is
        // harmless: equal objects still produce equal values because the same fields feed both
        // methods.
        return result;
    }

    @Override
    public String toString() {
        // Nested objects and the list print through their own toString, and null fields print as
        // the text "null".
        return "FscTracfficInvoiceDetailAbilityRspBO(fscOrderId=" + this.getFscOrderId() + ", orderNo=" + this.getOrderNo() + ", operatorId=" + this.getOperatorId() + ", operatorName=" + this.getOperatorName() + ", operationNo=" + this.getOperationNo() + ", operationName=" + this.getOperationName() + ", contractNo=" + this.getContractNo() + ", contractName=" + this.getContractName() + ", orderType=" + this.getOrderType() + ", orderTypeStr=" + this.getOrderTypeStr() + ", supplierId=" + this.getSupplierId() + ", supplierName=" + this.getSupplierName() + ", remark=" + this.getRemark() + ", invoiceBO=" + this.getInvoiceBO() + ", itemBO=" + this.getItemBO() + ", fileList=" + this.getFileList() + ", createTime=" + this.getCreateTime() + ", ycDeptId=" + this.getYcDeptId() + ", ycDeptName=" + this.getYcDeptName() + ", ycUserId=" + this.getYcUserId() + ", ycUserName=" + this.getYcUserName() + ", ycPersonId=" + this.getYcPersonId() + ", ycPersonName=" + this.getYcPersonName() + ")";
    }

}
