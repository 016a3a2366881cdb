/*
 * Holds the values of one adjustment document: its number and id, supplier and purchasing party
 * ids and names, record count, two amounts, bill and sign dates, status, creator and creating org,
 * and tenant. Values go in through setters and come out through getters with no validation, so any
 * field may be null. equals, hashCode and toString each read every field through its getter in
 * declaration order. Two instances with the same field values therefore compare equal and hash the
 * same. Instances travel in a list inside FscGoodsDeductionAdjustCreateBusiReqBO, whose own equals
 * and hashCode compare and hash these objects through that list.
 */
package com.zenronix.fsc.bill.busi.bo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * 商品完成增加扣补差 单据新增来源
 */
public class FscGoodsDeductionAdjustCreateBusiBO  implements Serializable {
    /**
     * Fixed version id for Java serialization. Data written under a different value fails to
     * deserialize into this class, so change it only when compatibility with earlier serialized
     * instances is meant to break.
     */
    private static final long serialVersionUID = -2730860023974471775L;
    /**
     * 编号
     */
    private String fscAdjustNo;

    /**
     * id
     */
    private Long fscAdjustId;

    /**
     * 供应商id
     */
    private Long supplierId;

    /**
     * 供应商名称
     */
    private String supplierName;

    /**
     * 采购单位id
     */
    private Long purchaseId;

    /**
     * 采购单位名称
     */
    private String purchaseName;

    /**
     * 记录总笔数
     */
    private BigDecimal recordTotalNum;

    /**
     * 合计总金额
     */
    private BigDecimal fscAdjustAmount;

    /**
     * 提交申请金额
     */
    private BigDecimal fscInvoiceAmount;

    /**
     * 单据日期
     */
    private Date billDate;

    /**
     * 签收日期
     */
    private Date signDate;

    /**
     * 申请单状态
     */
    private Integer status;

    /**
     * 创建日期
     */
    private Date createDate;

    /**
     * 创建人ID
     */
    private Long createOperUserId;

    /**
     * 创建人名称
     */
    private String createOperUserName;

    /**
     * 创建机构ID
     */
    private Long createOrgId;

    /**
     * 创建机构名称
     */
    private String createOrgName;

    /**
     * 租户id
     */
    private Long sysTenantId;

    /**
     * 租户名称
     */
    private String sysTenantName;



    /**
     * Getters return the stored reference as is, with no copy and no default, so a field that was
     * never set reads back as null.
     */
    public String getFscAdjustNo() {
        return fscAdjustNo;
    }

    public Long getFscAdjustId() {
        return fscAdjustId;
    }

    public Long getSupplierId() {
        return supplierId;
    }

    public String getSupplierName() {
        return supplierName;
    }

    public Long getPurchaseId() {
        return purchaseId;
    }

    public String getPurchaseName() {
        return purchaseName;
    }

    /**
     * The record count is a BigDecimal rather than an integer type, so its comparison in equals is
     * scale-sensitive in the same way as the amounts below.
     */
    public BigDecimal getRecordTotalNum() {
        return recordTotalNum;
    }

    /**
     * BigDecimal.equals compares scale as well as numeric value. An amount of 10.0 and one of
     * 10.00 make two otherwise identical objects unequal, and they usually hash differently too.
     * Normalize the scale before setting if such objects must match.
     */
    public BigDecimal getFscAdjustAmount() {
        return fscAdjustAmount;
    }

    public BigDecimal getFscInvoiceAmount() {
        return fscInvoiceAmount;
    }

    /**
     * Date is mutable and the same instance is handed out here, so changing the returned Date
     * changes what equals and hashCode report for this object.
     */
    public Date getBillDate() {
        return billDate;
    }

    public Date getSignDate() {
        return signDate;
    }

    /**
     * Status is stored as any Integer, including null; this class checks no range or allowed set
     * of values.
     */
    public Integer getStatus() {
        return status;
    }

    public Date getCreateDate() {
        return createDate;
    }

    public Long getCreateOperUserId() {
        return createOperUserId;
    }

    public String getCreateOperUserName() {
        return createOperUserName;
    }

    public Long getCreateOrgId() {
        return createOrgId;
    }

    public String getCreateOrgName() {
        return createOrgName;
    }

    public Long getSysTenantId() {
        return sysTenantId;
    }

    public String getSysTenantName() {
        return sysTenantName;
    }

    /**
     * Setters store the argument as given, null included, with no trimming or checks. Nothing here
     * ties recordTotalNum, fscAdjustAmount and fscInvoiceAmount to each other, or billDate and
     * signDate to each other.
     */
    public void setFscAdjustNo(final String fscAdjustNo) {
        this.fscAdjustNo = fscAdjustNo;
    }

    public void setFscAdjustId(final Long fscAdjustId) {
        this.fscAdjustId = fscAdjustId;
    }

    public void setSupplierId(final Long supplierId) {
        this.supplierId = supplierId;
    }

    public void setSupplierName(final String supplierName) {
        this.supplierName = supplierName;
    }

    public void setPurchaseId(final Long purchaseId) {
        this.purchaseId = purchaseId;
    }

    public void setPurchaseName(final String purchaseName) {
        this.purchaseName = purchaseName;
    }

    public void setRecordTotalNum(final BigDecimal recordTotalNum) {
        this.recordTotalNum = recordTotalNum;
    }

    public void setFscAdjustAmount(final BigDecimal fscAdjustAmount) {
        this.fscAdjustAmount = fscAdjustAmount;
    }

    public void setFscInvoiceAmount(final BigDecimal fscInvoiceAmount) {
        this.fscInvoiceAmount = fscInvoiceAmount;
    }

    public void setBillDate(final Date billDate) {
        this.billDate = billDate;
    }

    public void setSignDate(final Date signDate) {
        this.signDate = signDate;
    }

    public void setStatus(final Integer status) {
        this.status = status;
    }

    public void setCreateDate(final Date createDate) {
        this.createDate = createDate;
    }

    public void setCreateOperUserId(final Long createOperUserId) {
        this.createOperUserId = createOperUserId;
    }

    public void setCreateOperUserName(final String createOperUserName) {
        this.createOperUserName = createOperUserName;
    }

    public void setCreateOrgId(final Long createOrgId) {
        this.createOrgId = createOrgId;
    }

    public void setCreateOrgName(final String createOrgName) {
        this.createOrgName = createOrgName;
    }

    public void setSysTenantId(final Long sysTenantId) {
        this.sysTenantId = sysTenantId;
    }

    public void setSysTenantName(final String sysTenantName) {
        this.sysTenantName = sysTenantName;
    }

    /**
     * Compares fields in declaration order and returns false at the first difference. Two nulls
     * count as equal, while a null against a non-null counts as different. The instanceof test
     * also returns false for a null argument.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscGoodsDeductionAdjustCreateBusiBO)) return false;
        final FscGoodsDeductionAdjustCreateBusiBO other = (FscGoodsDeductionAdjustCreateBusiBO) o;
        // Asking the other object's canEqual lets a subclass that overrides canEqual refuse
        // equality from either side. This keeps equals symmetric when a subclass adds fields of
        // its own.
        if (!other.canEqual((Object) this)) return false;
        final Object this$fscAdjustNo = this.getFscAdjustNo();
        final Object other$fscAdjustNo = other.getFscAdjustNo();
        if (this$fscAdjustNo == null ? other$fscAdjustNo != null : !this$fscAdjustNo.equals(other$fscAdjustNo))
            return false;
        final Object this$fscAdjustId = this.getFscAdjustId();
        final Object other$fscAdjustId = other.getFscAdjustId();
        if (this$fscAdjustId == null ? other$fscAdjustId != null : !this$fscAdjustId.equals(other$fscAdjustId))
            return false;
        final Object this$supplierId = this.getSupplierId();
        final Object other$supplierId = other.getSupplierId();
        if (this$supplierId == null ? other$supplierId != null : !this$supplierId.equals(other$supplierId))
            return false;
        final Object this$supplierName = this.getSupplierName();
        final Object other$supplierName = other.getSupplierName();
        if (this$supplierName == null ? other$supplierName != null : !this$supplierName.equals(other$supplierName))
            return false;
        final Object this$purchaseId = this.getPurchaseId();
        final Object other$purchaseId = other.getPurchaseId();
        if (this$purchaseId == null ? other$purchaseId != null : !this$purchaseId.equals(other$purchaseId))
            return false;
        final Object this$purchaseName = this.getPurchaseName();
        final Object other$purchaseName = other.getPurchaseName();
        if (this$purchaseName == null ? other$purchaseName != null : !this$purchaseName.equals(other$purchaseName))
            return false;
        final Object this$recordTotalNum = this.getRecordTotalNum();
        final Object other$recordTotalNum = other.getRecordTotalNum();
        if (this$recordTotalNum == null ? other$recordTotalNum != null : !this$recordTotalNum.equals(other$recordTotalNum))
            return false;
        final Object this$fscAdjustAmount = this.getFscAdjustAmount();
        final Object other$fscAdjustAmount = other.getFscAdjustAmount();
        if (this$fscAdjustAmount == null ? other$fscAdjustAmount != null : !this$fscAdjustAmount.equals(other$fscAdjustAmount))
            return false;
        final Object this$fscInvoiceAmount = this.getFscInvoiceAmount();
        final Object other$fscInvoiceAmount = other.getFscInvoiceAmount();
        if (this$fscInvoiceAmount == null ? other$fscInvoiceAmount != null : !this$fscInvoiceAmount.equals(other$fscInvoiceAmount))
            return false;
        final Object this$billDate = this.getBillDate();
        final Object other$billDate = other.getBillDate();
        if (this$billDate == null ? other$billDate != null : !this$billDate.equals(other$billDate))
            return false;
        final Object this$signDate = this.getSignDate();
        final Object other$signDate = other.getSignDate();
        if (this$signDate == null ? other$signDate != null : !this$signDate.equals(other$signDate))
            return false;
        final Object this$status = this.getStatus();
        final Object other$status = other.getStatus();
        if (this$status == null ? other$status != null : !this$status.equals(other$status))
            return false;
        final Object this$createDate = this.getCreateDate();
        final Object other$createDate = other.getCreateDate();
        if (this$createDate == null ? other$createDate != null : !this$createDate.equals(other$createDate))
            return false;
        final Object this$createOperUserId = this.getCreateOperUserId();
        final Object other$createOperUserId = other.getCreateOperUserId();
        if (this$createOperUserId == null ? other$createOperUserId != null : !this$createOperUserId.equals(other$createOperUserId))
            return false;
        final Object this$createOperUserName = this.getCreateOperUserName();
        final Object other$createOperUserName = other.getCreateOperUserName();
        if (this$createOperUserName == null ? other$createOperUserName != null : !this$createOperUserName.equals(other$createOperUserName))
            return false;
        final Object this$createOrgId = this.getCreateOrgId();
        final Object other$createOrgId = other.getCreateOrgId();
        if (this$createOrgId == null ? other$createOrgId != null : !this$createOrgId.equals(other$createOrgId))
            return false;
        final Object this$createOrgName = this.getCreateOrgName();
        final Object other$createOrgName = other.getCreateOrgName();
        if (this$createOrgName == null ? other$createOrgName != null : !this$createOrgName.equals(other$createOrgName))
            return false;
        final Object this$sysTenantId = this.getSysTenantId();
        final Object other$sysTenantId = other.getSysTenantId();
        if (this$sysTenantId == null ? other$sysTenantId != null : !this$sysTenantId.equals(other$sysTenantId))
            return false;
        final Object this$sysTenantName = this.getSysTenantName();
        final Object other$sysTenantName = other.getSysTenantName();
        if (this$sysTenantName == null ? other$sysTenantName != null : !this$sysTenantName.equals(other$sysTenantName))
            return false;
        return true;
    }

    /**
     * Returns true for this class and any subclass. A subclass that adds compared state should
     * override this together with equals and hashCode.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscGoodsDeductionAdjustCreateBusiBO;
    }

    /**
     * Folds each field into the result as result * 59 + fieldHash, using 43 for a null field, in
     * the same field order as equals, so equal objects hash equally. Example: with fscAdjustNo
     * null, the first step gives 1 * 59 + 43 = 102; with fscAdjustId also null, the second gives
     * 102 * 59 + 43 = 6061. Int arithmetic wraps silently on overflow, which only scrambles the
     * hash further.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $fscAdjustNo = this.getFscAdjustNo();
        result = result * PRIME + ($fscAdjustNo == null ? 43 : $fscAdjustNo.hashCode());
        final Object $fscAdjustId = this.getFscAdjustId();
        result = result * PRIME + ($fscAdjustId == null ? 43 : $fscAdjustId.hashCode());
        final Object $supplierId = this.getSupplierId();
        result = result * PRIME + ($supplierId == null ? 43 : $supplierId.hashCode());
        final Object $supplierName = this.getSupplierName();
        result = result * PRIME + ($supplierName == null ? 43 : $supplierName.hashCode());
        final Object $purchaseId = this.getPurchaseId();
        result = result * PRIME + ($purchaseId == null ? 43 : $purchaseId.hashCode());
        final Object $purchaseName = this.getPurchaseName();
        result = result * PRIME + ($purchaseName == null ? 43 : $purchaseName.hashCode());
        final Object $recordTotalNum = this.getRecordTotalNum();
        result = result * PRIME + ($recordTotalNum == null ? 43 : $recordTotalNum.hashCode());
        final Object $fscAdjustAmount = this.getFscAdjustAmount();
        result = result * PRIME + ($fscAdjustAmount == null ? 43 : $fscAdjustAmount.hashCode());
        final Object $fscInvoiceAmount = this.getFscInvoiceAmount();
        result = result * PRIME + ($fscInvoiceAmount == null ? 43 : $fscInvoiceAmount.hashCode());
        final Object $billDate = this.getBillDate();
        result = result * PRIME + ($billDate == null ? 43 : $billDate.hashCode());
        final Object $signDate = this.getSignDate();
        result = result * PRIME + ($signDate == null ? 43 : $signDate.hashCode());
        final Object $status = this.getStatus();
        result = result * PRIME + ($status == null ? 43 : $status.hashCode());
        final Object $createDate = this.getCreateDate();
        result = result * PRIME + ($createDate == null ? 43 : $createDate.hashCode());
        final Object $createOperUserId = this.getCreateOperUserId();
        result = result * PRIME + ($createOperUserId == null ? 43 : $createOperUserId.hashCode());
        final Object $createOperUserName = this.getCreateOperUserName();
        result = result * PRIME + ($createOperUserName == null ? 43 : $createOperUserName.hashCode());
        final Object $createOrgId = this.getCreateOrgId();
        result = result * PRIME + ($createOrgId == null ? 43 : $createOrgId.hashCode());
        final Object $createOrgName = this.getCreateOrgName();
        result = result * PRIME + ($createOrgName == null ? 43 : $createOrgName.hashCode());
        final Object $sysTenantId = this.getSysTenantId();
        result = result * PRIME + ($sysTenantId == null ? 43 : $sysTenantId.hashCode());
        final Object $sysTenantName = this.getSysTenantName();
        result = result * PRIME + ($sysTenantName == null ? 43 : $sysTenantName.hashCode());
        return result;
    }

    /**
     * Lists every field as name=value through the getters, printing null for unset fields. Date
     * and BigDecimal values appear in their own toString forms.
     */
    @Override
    public String toString() {
        return "FscGoodsDeductionAdjustCreateBusiBO(fscAdjustNo=" + this.getFscAdjustNo() + ", fscAdjustId=" + this.getFscAdjustId() + ", supplierId=" + this.getSupplierId() + ", supplierName=" + this.getSupplierName() + ", purchaseId=" + this.getPurchaseId() + ", purchaseName=" + this.getPurchaseName() + ", recordTotalNum=" + this.getRecordTotalNum() + ", fscAdjustAmount=" + this.getFscAdjustAmount() + ", fscInvoiceAmount=" + this.getFscInvoiceAmount() + ", billDate=" + this.getBillDate() + ", signDate=" + this.getSignDate() + ", status=" + this.getStatus() + ", createDate=" + this.getCreateDate() + ", createOperUserId=" + this.getCreateOperUserId() + ", createOperUserName=" + this.getCreateOperUserName() + ", createOrgId=" + this.getCreateOrgId() + ", createOrgName=" + this.getCreateOrgName() + ", sysTenantId=" + this.getSysTenantId() + ", sysTenantName=" + this.getSysTenantName() + ")";
    }
}
