/*
 * Holds one goods deduction record item as a mutable bean. The fields cover order, acceptance and
 * settlement-adjustment references, supplier, SKU, cost type, buyer, price, tax rate, cancelled
 * quantity and amount, creator and tenant data. Alongside them sit start/end date pairs, an id
 * list and an order-by string. Callers fill it through setters and read it back through getters,
 * and no method here validates, converts or derives a value, so any field can be null. equals,
 * hashCode and toString each walk the same fields in the same order through the getters, and two
 * instances are equal only when every field matches.
 */
package com.zenronix.fsc.po;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * Has only the implicit no-argument constructor, so every field starts as null until a setter
 * runs. No state is shared between instances apart from the static version id, and no method has
 * side effects beyond the one field it sets.
 */
public class FscGoodsDeductionRecordItemPO implements Serializable {
    /**
     * A fixed version id means a serialized form written before fields are added or removed can
     * still be read back: absent fields come back null and extra ones are dropped. Changing a
     * field's type would still break reading older streams.
     */
    private static final long serialVersionUID = -2024148524296194885L;

    // 商品扣款记录id
    private Long goodsDeductionId;

    // 商品扣款履约单编号
    private String cancelOrderNo;

    // 扣款履约单ID
    private Long cancelOrderId;

    // 扣款验收单Id
    private Long cancelAcceptId;

    /**
     * 扣款验收单编号
     */
    private String cancelAcceptNo;

    /**
     * 扣款订单Id
     */
    private Long cancelFscOrderId;

    /**
     * 扣款订单编号
     */
    private String cancelFscOrderNo;

    /**
     * 供应商ID
     */
    private Long supplierId;

    /**
     * 供应商名称
     */
    private String supplierName;

    /**
     * 供应商简称
     */
    private String shorName;

    /**
     * 商品id
     */
    private String skuId;

    /**
     * sku编码
     */
    private String skuCode;

    /**
     * sku名称
     */
    private String skuName;

    /**
     * 费用类型Id
     */
    private String costTypeId;

    /**
     * 费用类型名称
     */
    private String costTypeName;

    /**
     * 采购员ID
     */
    private Long purchaseId;

    /**
     * 采购员名称
     */
    private String purchaseName;

    /**
     * 单位
     */
    private String unit;

    /**
     * 单价
     */
    private BigDecimal price;

    /**
     * Stored as BigDecimal like price, so equals and hashCode treat a different scale as a
     * different value here too. For example, 0.13 and 0.130 do not match.
     */
    private BigDecimal taxRate;

    /**
     * 取消数量
     */
    private BigDecimal cancelNum;

    /**
     * 取消金额
     */
    private BigDecimal cancelAmount;

    /**
     * 备注
     */
    private String remak;

    /**
     * 取消时间
     */
    private Date cancelTime;

    /**
     * 取消开始时间
     */
    private Date cancelTimeStart;

    /**
     * 取消结束时间
     */
    private Date cancelTimeEnd;

    /**
     * 结算调账单编号
     */
    private String adjustSummaryNo;

    /**
     * 结算调账单ID
     */
    private Long adjustSummaryId;

    // 结算调账单ID集合
    private List<Long> adjustSummaryIdList;

    // 单据状态
    private Integer status;

    /**
     * 创建时间
     */
    private Date createDate;

    /**
     * 创建开始时间
     */
    private Date createDateStart;

    /**
     * 创建结束时间
     */
    private Date createDateEnd;

    /**
     * 创建人Id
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
     * 一级目录
     */
    private String l1CatalogName;

    // 排序
    private String orderBy;

    /**
     * 记录状态
     */
    private Integer recordStatus;

    /**
     * 租户ID
     */
    private Long sysTenantId;

    /**
     * 租户名称
     */
    private String sysTenantName;

    /**
     * Getters return the field as stored, with no defaulting. equals, hashCode and toString read
     * through these getters rather than the fields, so a subclass that overrides a getter changes
     * all three at once.
     */
    public Long getGoodsDeductionId() {
        return goodsDeductionId;
    }

    public String getCancelOrderNo() {
        return cancelOrderNo;
    }

    public Long getCancelOrderId() {
        return cancelOrderId;
    }

    public Long getCancelAcceptId() {
        return cancelAcceptId;
    }

    public String getCancelAcceptNo() {
        return cancelAcceptNo;
    }

    public Long getCancelFscOrderId() {
        return cancelFscOrderId;
    }

    public String getCancelFscOrderNo() {
        return cancelFscOrderNo;
    }

    public Long getSupplierId() {
        return supplierId;
    }

    public String getSupplierName() {
        return supplierName;
    }

    public String getShorName() {
        return shorName;
    }

    public String getSkuId() {
        return skuId;
    }

    public String getSkuCode() {
        return skuCode;
    }

    public String getSkuName() {
        return skuName;
    }

    public String getCostTypeId() {
        return costTypeId;
    }

    public String getCostTypeName() {
        return costTypeName;
    }

    public Long getPurchaseId() {
        return purchaseId;
    }

    public String getPurchaseName() {
        return purchaseName;
    }

    public String getUnit() {
        return unit;
    }

    /**
     * BigDecimal is immutable, so handing out the stored reference cannot let a caller alter this
     * object's price.
     */
    public BigDecimal getPrice() {
        return price;
    }

    public BigDecimal getTaxRate() {
        return taxRate;
    }

    public BigDecimal getCancelNum() {
        return cancelNum;
    }

    public BigDecimal getCancelAmount() {
        return cancelAmount;
    }

    public String getRemak() {
        return remak;
    }

    /**
     * Date is mutable and the stored instance is returned as is. A caller calling setTime on it
     * changes this bean's equality and hash code without any setter running.
     */
    public Date getCancelTime() {
        return cancelTime;
    }

    public Date getCancelTimeStart() {
        return cancelTimeStart;
    }

    public Date getCancelTimeEnd() {
        return cancelTimeEnd;
    }

    public String getAdjustSummaryNo() {
        return adjustSummaryNo;
    }

    public Long getAdjustSummaryId() {
        return adjustSummaryId;
    }

    /**
     * Returns the same list instance that was set, so adding or removing ids through the result
     * changes this object, its equals result and its hash code.
     */
    public List<Long> getAdjustSummaryIdList() {
        return adjustSummaryIdList;
    }

    public Integer getStatus() {
        return status;
    }

    public Date getCreateDate() {
        return createDate;
    }

    public Date getCreateDateStart() {
        return createDateStart;
    }

    public Date getCreateDateEnd() {
        return createDateEnd;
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

    public String getL1CatalogName() {
        return l1CatalogName;
    }

    public String getOrderBy() {
        return orderBy;
    }

    public Integer getRecordStatus() {
        return recordStatus;
    }

    public Long getSysTenantId() {
        return sysTenantId;
    }

    public String getSysTenantName() {
        return sysTenantName;
    }

    /**
     * Setters accept any value, null included, and store it without checks. An object can
     * therefore hold any mix of set and unset fields.
     */
    public void setGoodsDeductionId(Long goodsDeductionId) {
        this.goodsDeductionId = goodsDeductionId;
    }

    public void setCancelOrderNo(String cancelOrderNo) {
        this.cancelOrderNo = cancelOrderNo;
    }

    public void setCancelOrderId(Long cancelOrderId) {
        this.cancelOrderId = cancelOrderId;
    }

    public void setCancelAcceptId(Long cancelAcceptId) {
        this.cancelAcceptId = cancelAcceptId;
    }

    public void setCancelAcceptNo(String cancelAcceptNo) {
        this.cancelAcceptNo = cancelAcceptNo;
    }

    public void setCancelFscOrderId(Long cancelFscOrderId) {
        this.cancelFscOrderId = cancelFscOrderId;
    }

    public void setCancelFscOrderNo(String cancelFscOrderNo) {
        this.cancelFscOrderNo = cancelFscOrderNo;
    }

    public void setSupplierId(Long supplierId) {
        this.supplierId = supplierId;
    }

    public void setSupplierName(String supplierName) {
        this.supplierName = supplierName;
    }

    public void setShorName(String shorName) {
        this.shorName = shorName;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    public void setSkuCode(String skuCode) {
        this.skuCode = skuCode;
    }

    public void setSkuName(String skuName) {
        this.skuName = skuName;
    }

    public void setCostTypeId(String costTypeId) {
        this.costTypeId = costTypeId;
    }

    public void setCostTypeName(String costTypeName) {
        this.costTypeName = costTypeName;
    }

    public void setPurchaseId(Long purchaseId) {
        this.purchaseId = purchaseId;
    }

    public void setPurchaseName(String purchaseName) {
        this.purchaseName = purchaseName;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    /**
     * The value keeps whatever scale the caller passed in. new BigDecimal("10.0") and new
     * BigDecimal("10.00") stored here make two otherwise identical beans unequal, with different
     * hash codes.
     */
    public void setPrice(BigDecimal price) {
        this.price = price;
    }

    public void setTaxRate(BigDecimal taxRate) {
        this.taxRate = taxRate;
    }

    /**
     * Nothing ties cancelNum, price and cancelAmount together. With a price of 5 and a cancelNum
     * of 2, cancelAmount still holds whatever was last set, not 10.
     */
    public void setCancelNum(BigDecimal cancelNum) {
        this.cancelNum = cancelNum;
    }

    public void setCancelAmount(BigDecimal cancelAmount) {
        this.cancelAmount = cancelAmount;
    }

    public void setRemak(String remak) {
        this.remak = remak;
    }

    public void setCancelTime(Date cancelTime) {
        this.cancelTime = cancelTime;
    }

    /**
     * Stored independently of cancelTimeEnd and cancelTime. Nothing checks that the start precedes
     * the end or that either relates to the cancel time.
     */
    public void setCancelTimeStart(Date cancelTimeStart) {
        this.cancelTimeStart = cancelTimeStart;
    }

    public void setCancelTimeEnd(Date cancelTimeEnd) {
        this.cancelTimeEnd = cancelTimeEnd;
    }

    public void setAdjustSummaryNo(String adjustSummaryNo) {
        this.adjustSummaryNo = adjustSummaryNo;
    }

    public void setAdjustSummaryId(Long adjustSummaryId) {
        this.adjustSummaryId = adjustSummaryId;
    }

    /**
     * Keeps the caller's list reference, so later changes to that list show through this object.
     * Empty lists, duplicate ids and null elements are all accepted. A null list and an empty list
     * are not equal here, and they feed 43 and 1 respectively into the hash code.
     */
    public void setAdjustSummaryIdList(List<Long> adjustSummaryIdList) {
        this.adjustSummaryIdList = adjustSummaryIdList;
    }

    /**
     * status and recordStatus are separate Integer fields with no mapping between them.
     * Integer.equals compares numeric values, so any two Integer objects holding 1 count as a
     * match.
     */
    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setCreateDate(Date createDate) {
        this.createDate = createDate;
    }

    /**
     * Like the cancel-time pair, this start date and createDateEnd are stored as given, with no
     * ordering check and no link to createDate.
     */
    public void setCreateDateStart(Date createDateStart) {
        this.createDateStart = createDateStart;
    }

    public void setCreateDateEnd(Date createDateEnd) {
        this.createDateEnd = createDateEnd;
    }

    public void setCreateOperUserId(Long createOperUserId) {
        this.createOperUserId = createOperUserId;
    }

    public void setCreateOperUserName(String createOperUserName) {
        this.createOperUserName = createOperUserName;
    }

    public void setCreateOrgId(Long createOrgId) {
        this.createOrgId = createOrgId;
    }

    public void setCreateOrgName(String createOrgName) {
        this.createOrgName = createOrgName;
    }

    public void setL1CatalogName(String l1CatalogName) {
        this.l1CatalogName = l1CatalogName;
    }

    /**
     * Kept as a raw string, with no parsing or validation. It takes part in equals, hashCode and
     * toString like any data field, so two beans with equal row data but different order-by text
     * are unequal.
     */
    public void setOrderBy(String orderBy) {
        this.orderBy = orderBy;
    }

    public void setRecordStatus(Integer recordStatus) {
        this.recordStatus = recordStatus;
    }

    /**
     * Tenant id and tenant name are independent fields. Setting one does not update or clear the
     * other.
     */
    public void setSysTenantId(Long sysTenantId) {
        this.sysTenantId = sysTenantId;
    }

    public void setSysTenantName(String sysTenantName) {
        this.sysTenantName = sysTenantName;
    }

    @Override
    public boolean equals(final Object o) {
        // The identity shortcut skips all field comparisons when an object is compared with
        // itself.
        if (o == this) return true;
        // instanceof is false for null, so equals(null) returns false without reaching any field.
        if (!(o instanceof FscGoodsDeductionRecordItemPO)) return false;
        final FscGoodsDeductionRecordItemPO other = (FscGoodsDeductionRecordItemPO) o;
        // Asking the other object whether it accepts this type keeps equality symmetric. A
        // subclass that narrows canEqual makes both directions return false instead of only one.
        if (!other.canEqual((Object) this)) return false;
        // Each field check follows the same null-safe rule: both null counts as a match, exactly
        // one null is a mismatch, and otherwise the value's own equals decides. The first mismatch
        // returns false immediately, so later getters are not called.
        final Object this$goodsDeductionId = this.getGoodsDeductionId();
        final Object other$goodsDeductionId = other.getGoodsDeductionId();
        if (this$goodsDeductionId == null ? other$goodsDeductionId != null : !this$goodsDeductionId.equals(other$goodsDeductionId))
            return false;
        final Object this$cancelOrderNo = this.getCancelOrderNo();
        final Object other$cancelOrderNo = other.getCancelOrderNo();
        if (this$cancelOrderNo == null ? other$cancelOrderNo != null : !this$cancelOrderNo.equals(other$cancelOrderNo))
            return false;
        final Object this$cancelOrderId = this.getCancelOrderId();
        final Object other$cancelOrderId = other.getCancelOrderId();
        if (this$cancelOrderId == null ? other$cancelOrderId != null : !this$cancelOrderId.equals(other$cancelOrderId))
            return false;
        final Object this$cancelAcceptId = this.getCancelAcceptId();
        final Object other$cancelAcceptId = other.getCancelAcceptId();
        if (this$cancelAcceptId == null ? other$cancelAcceptId != null : !this$cancelAcceptId.equals(other$cancelAcceptId))
            return false;
        final Object this$cancelAcceptNo = this.getCancelAcceptNo();
        final Object other$cancelAcceptNo = other.getCancelAcceptNo();
        if (this$cancelAcceptNo == null ? other$cancelAcceptNo != null : !this$cancelAcceptNo.equals(other$cancelAcceptNo))
            return false;
        final Object this$cancelFscOrderId = this.getCancelFscOrderId();
        final Object other$cancelFscOrderId = other.getCancelFscOrderId();
        if (this$cancelFscOrderId == null ? other$cancelFscOrderId != null : !this$cancelFscOrderId.equals(other$cancelFscOrderId))
            return false;
        final Object this$cancelFscOrderNo = this.getCancelFscOrderNo();
        final Object other$cancelFscOrderNo = other.getCancelFscOrderNo();
        if (this$cancelFscOrderNo == null ? other$cancelFscOrderNo != null : !this$cancelFscOrderNo.equals(other$cancelFscOrderNo))
            return false;
        final Object this$supplierId = this.getSupplierId();
        final Object other$supplierId = other.getSupplierId();
        if (this$supplierId == null ? other$supplierId != null : !this$supplierId.equals(other$supplierId))
            return false;
        final Object this$supplierName = this.getSupplierName();
        final Object other$supplierName = other.getSupplierName();
        if (this$supplierName == null ? other$supplierName != null : !this$supplierName.equals(other$supplierName))
            return false;
        final Object this$shorName = this.getShorName();
        final Object other$shorName = other.getShorName();
        if (this$shorName == null ? other$shorName != null : !this$shorName.equals(other$shorName)) return false;
        final Object this$skuId = this.getSkuId();
        final Object other$skuId = other.getSkuId();
        if (this$skuId == null ? other$skuId != null : !this$skuId.equals(other$skuId)) return false;
        final Object this$skuCode = this.getSkuCode();
        final Object other$skuCode = other.getSkuCode();
        if (this$skuCode == null ? other$skuCode != null : !this$skuCode.equals(other$skuCode)) return false;
        final Object this$skuName = this.getSkuName();
        final Object other$skuName = other.getSkuName();
        if (this$skuName == null ? other$skuName != null : !this$skuName.equals(other$skuName)) return false;
        final Object this$costTypeId = this.getCostTypeId();
        final Object other$costTypeId = other.getCostTypeId();
        if (this$costTypeId == null ? other$costTypeId != null : !this$costTypeId.equals(other$costTypeId))
            return false;
        final Object this$costTypeName = this.getCostTypeName();
        final Object other$costTypeName = other.getCostTypeName();
        if (this$costTypeName == null ? other$costTypeName != null : !this$costTypeName.equals(other$costTypeName))
            return false;
        final Object this$purchaseId = this.getPurchaseId();
        final Object other$purchaseId = other.getPurchaseId();
        if (this$purchaseId == null ? other$purchaseId != null : !this$purchaseId.equals(other$purchaseId))
            return false;
        final Object this$purchaseName = this.getPurchaseName();
        final Object other$purchaseName = other.getPurchaseName();
        if (this$purchaseName == null ? other$purchaseName != null : !this$purchaseName.equals(other$purchaseName))
            return false;
        final Object this$unit = this.getUnit();
        final Object other$unit = other.getUnit();
        if (this$unit == null ? other$unit != null : !this$unit.equals(other$unit)) return false;
        final Object this$price = this.getPrice();
        final Object other$price = other.getPrice();
        // BigDecimal.equals compares both value and scale, so 2.5 and 2.50 fail this check even
        // though they are numerically equal.
        if (this$price == null ? other$price != null : !this$price.equals(other$price)) return false;
        final Object this$taxRate = this.getTaxRate();
        final Object other$taxRate = other.getTaxRate();
        if (this$taxRate == null ? other$taxRate != null : !this$taxRate.equals(other$taxRate)) return false;
        final Object this$cancelNum = this.getCancelNum();
        final Object other$cancelNum = other.getCancelNum();
        if (this$cancelNum == null ? other$cancelNum != null : !this$cancelNum.equals(other$cancelNum)) return false;
        final Object this$cancelAmount = this.getCancelAmount();
        final Object other$cancelAmount = other.getCancelAmount();
        if (this$cancelAmount == null ? other$cancelAmount != null : !this$cancelAmount.equals(other$cancelAmount))
            return false;
        final Object this$remak = this.getRemak();
        final Object other$remak = other.getRemak();
        if (this$remak == null ? other$remak != null : !this$remak.equals(other$remak)) return false;
        final Object this$cancelTime = this.getCancelTime();
        final Object other$cancelTime = other.getCancelTime();
        // Date.equals compares the millisecond instants, so two Date objects built separately for
        // the same moment match.
        if (this$cancelTime == null ? other$cancelTime != null : !this$cancelTime.equals(other$cancelTime))
            return false;
        final Object this$cancelTimeStart = this.getCancelTimeStart();
        final Object other$cancelTimeStart = other.getCancelTimeStart();
        if (this$cancelTimeStart == null ? other$cancelTimeStart != null : !this$cancelTimeStart.equals(other$cancelTimeStart))
            return false;
        final Object this$cancelTimeEnd = this.getCancelTimeEnd();
        final Object other$cancelTimeEnd = other.getCancelTimeEnd();
        if (this$cancelTimeEnd == null ? other$cancelTimeEnd != null : !this$cancelTimeEnd.equals(other$cancelTimeEnd))
            return false;
        final Object this$adjustSummaryNo = this.getAdjustSummaryNo();
        final Object other$adjustSummaryNo = other.getAdjustSummaryNo();
        if (this$adjustSummaryNo == null ? other$adjustSummaryNo != null : !this$adjustSummaryNo.equals(other$adjustSummaryNo))
            return false;
        final Object this$adjustSummaryId = this.getAdjustSummaryId();
        final Object other$adjustSummaryId = other.getAdjustSummaryId();
        if (this$adjustSummaryId == null ? other$adjustSummaryId != null : !this$adjustSummaryId.equals(other$adjustSummaryId))
            return false;
        final Object this$adjustSummaryIdList = this.getAdjustSummaryIdList();
        final Object other$adjustSummaryIdList = other.getAdjustSummaryIdList();
        // List.equals compares size and then elements pairwise in order. A list holding [1, 2]
        // does not match one holding [2, 1], even though both contain the same ids.
        if (this$adjustSummaryIdList == null ? other$adjustSummaryIdList != null : !this$adjustSummaryIdList.equals(other$adjustSummaryIdList))
            return false;
        final Object this$status = this.getStatus();
        final Object other$status = other.getStatus();
        if (this$status == null ? other$status != null : !this$status.equals(other$status)) return false;
        final Object this$createDate = this.getCreateDate();
        final Object other$createDate = other.getCreateDate();
        if (this$createDate == null ? other$createDate != null : !this$createDate.equals(other$createDate))
            return false;
        final Object this$createDateStart = this.getCreateDateStart();
        final Object other$createDateStart = other.getCreateDateStart();
        if (this$createDateStart == null ? other$createDateStart != null : !this$createDateStart.equals(other$createDateStart))
            return false;
        final Object this$createDateEnd = this.getCreateDateEnd();
        final Object other$createDateEnd = other.getCreateDateEnd();
        if (this$createDateEnd == null ? other$createDateEnd != null : !this$createDateEnd.equals(other$createDateEnd))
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
        final Object this$l1CatalogName = this.getL1CatalogName();
        final Object other$l1CatalogName = other.getL1CatalogName();
        if (this$l1CatalogName == null ? other$l1CatalogName != null : !this$l1CatalogName.equals(other$l1CatalogName))
            return false;
        final Object this$orderBy = this.getOrderBy();
        final Object other$orderBy = other.getOrderBy();
        if (this$orderBy == null ? other$orderBy != null : !this$orderBy.equals(other$orderBy)) return false;
        final Object this$recordStatus = this.getRecordStatus();
        final Object other$recordStatus = other.getRecordStatus();
        if (this$recordStatus == null ? other$recordStatus != null : !this$recordStatus.equals(other$recordStatus))
            return false;
        final Object this$sysTenantId = this.getSysTenantId();
        final Object other$sysTenantId = other.getSysTenantId();
        if (this$sysTenantId == null ? other$sysTenantId != null : !this$sysTenantId.equals(other$sysTenantId))
            return false;
        final Object this$sysTenantName = this.getSysTenantName();
        final Object other$sysTenantName = other.getSysTenantName();
        if (this$sysTenantName == null ? other$sysTenantName != null : !this$sysTenantName.equals(other$sysTenantName))
            return false;
        // Reached only when every field checked above matched under the null-safe rule.
        return true;
    }

    /**
     * The equals method calls this on the other object, passing itself. A subclass adding its own
     * fields can override this to accept only its own type, so a plain instance never reports
     * equality with it.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscGoodsDeductionRecordItemPO;
    }

    @Override
    public int hashCode() {
        // Each field folds in as result * 59 + fieldHash. It uses the same fields and the same
        // equals-compatible hash methods as equals, so equal objects produce equal hash codes.
        final int PRIME = 59;
        int result = 1;
        final Object $goodsDeductionId = this.getGoodsDeductionId();
        // A null field contributes 43 instead of a hash. With goodsDeductionId set to 1L, this
        // step gives 1 * 59 + 1 = 60. If cancelOrderNo is null, the next step gives 60 * 59 + 43 =
        // 3583. Int overflow in later steps wraps silently, which is harmless for a hash.
        result = result * PRIME + ($goodsDeductionId == null ? 43 : $goodsDeductionId.hashCode());
        final Object $cancelOrderNo = this.getCancelOrderNo();
        result = result * PRIME + ($cancelOrderNo == null ? 43 : $cancelOrderNo.hashCode());
        final Object $cancelOrderId = this.getCancelOrderId();
        result = result * PRIME + ($cancelOrderId == null ? 43 : $cancelOrderId.hashCode());
        final Object $cancelAcceptId = this.getCancelAcceptId();
        result = result * PRIME + ($cancelAcceptId == null ? 43 : $cancelAcceptId.hashCode());
        final Object $cancelAcceptNo = this.getCancelAcceptNo();
        result = result * PRIME + ($cancelAcceptNo == null ? 43 : $cancelAcceptNo.hashCode());
        final Object $cancelFscOrderId = this.getCancelFscOrderId();
        result = result * PRIME + ($cancelFscOrderId == null ? 43 : $cancelFscOrderId.hashCode());
        final Object $cancelFscOrderNo = this.getCancelFscOrderNo();
        result = result * PRIME + ($cancelFscOrderNo == null ? 43 : $cancelFscOrderNo.hashCode());
        final Object $supplierId = this.getSupplierId();
        result = result * PRIME + ($supplierId == null ? 43 : $supplierId.hashCode());
        final Object $supplierName = this.getSupplierName();
        result = result * PRIME + ($supplierName == null ? 43 : $supplierName.hashCode());
        final Object $shorName = this.getShorName();
        result = result * PRIME + ($shorName == null ? 43 : $shorName.hashCode());
        final Object $skuId = this.getSkuId();
        result = result * PRIME + ($skuId == null ? 43 : $skuId.hashCode());
        final Object $skuCode = this.getSkuCode();
        result = result * PRIME + ($skuCode == null ? 43 : $skuCode.hashCode());
        final Object $skuName = this.getSkuName();
        result = result * PRIME + ($skuName == null ? 43 : $skuName.hashCode());
        final Object $costTypeId = this.getCostTypeId();
        result = result * PRIME + ($costTypeId == null ? 43 : $costTypeId.hashCode());
        final Object $costTypeName = this.getCostTypeName();
        result = result * PRIME + ($costTypeName == null ? 43 : $costTypeName.hashCode());
        final Object $purchaseId = this.getPurchaseId();
        result = result * PRIME + ($purchaseId == null ? 43 : $purchaseId.hashCode());
        final Object $purchaseName = this.getPurchaseName();
        result = result * PRIME + ($purchaseName == null ? 43 : $purchaseName.hashCode());
        final Object $unit = this.getUnit();
        result = result * PRIME + ($unit == null ? 43 : $unit.hashCode());
        final Object $price = this.getPrice();
        // BigDecimal.hashCode also depends on scale, so it stays consistent with the
        // scale-sensitive price check in equals.
        result = result * PRIME + ($price == null ? 43 : $price.hashCode());
        final Object $taxRate = this.getTaxRate();
        result = result * PRIME + ($taxRate == null ? 43 : $taxRate.hashCode());
        final Object $cancelNum = this.getCancelNum();
        result = result * PRIME + ($cancelNum == null ? 43 : $cancelNum.hashCode());
        final Object $cancelAmount = this.getCancelAmount();
        result = result * PRIME + ($cancelAmount == null ? 43 : $cancelAmount.hashCode());
        final Object $remak = this.getRemak();
        result = result * PRIME + ($remak == null ? 43 : $remak.hashCode());
        final Object $cancelTime = this.getCancelTime();
        result = result * PRIME + ($cancelTime == null ? 43 : $cancelTime.hashCode());
        final Object $cancelTimeStart = this.getCancelTimeStart();
        result = result * PRIME + ($cancelTimeStart == null ? 43 : $cancelTimeStart.hashCode());
        final Object $cancelTimeEnd = this.getCancelTimeEnd();
        result = result * PRIME + ($cancelTimeEnd == null ? 43 : $cancelTimeEnd.hashCode());
        final Object $adjustSummaryNo = this.getAdjustSummaryNo();
        result = result * PRIME + ($adjustSummaryNo == null ? 43 : $adjustSummaryNo.hashCode());
        final Object $adjustSummaryId = this.getAdjustSummaryId();
        result = result * PRIME + ($adjustSummaryId == null ? 43 : $adjustSummaryId.hashCode());
        final Object $adjustSummaryIdList = this.getAdjustSummaryIdList();
        // List.hashCode combines element hashes in order, so reordering the ids changes the
        // result. An empty list yields 1.
        result = result * PRIME + ($adjustSummaryIdList == null ? 43 : $adjustSummaryIdList.hashCode());
        final Object $status = this.getStatus();
        result = result * PRIME + ($status == null ? 43 : $status.hashCode());
        final Object $createDate = this.getCreateDate();
        result = result * PRIME + ($createDate == null ? 43 : $createDate.hashCode());
        final Object $createDateStart = this.getCreateDateStart();
        result = result * PRIME + ($createDateStart == null ? 43 : $createDateStart.hashCode());
        final Object $createDateEnd = this.getCreateDateEnd();
        result = result * PRIME + ($createDateEnd == null ? 43 : $createDateEnd.hashCode());
        final Object $createOperUserId = this.getCreateOperUserId();
        result = result * PRIME + ($createOperUserId == null ? 43 : $createOperUserId.hashCode());
        final Object $createOperUserName = this.getCreateOperUserName();
        result = result * PRIME + ($createOperUserName == null ? 43 : $createOperUserName.hashCode());
        final Object $createOrgId = this.getCreateOrgId();
        result = result * PRIME + ($createOrgId == null ? 43 : $createOrgId.hashCode());
        final Object $createOrgName = this.getCreateOrgName();
        result = result * PRIME + ($createOrgName == null ? 43 : $createOrgName.hashCode());
        final Object $l1CatalogName = this.getL1CatalogName();
        result = result * PRIME + ($l1CatalogName == null ? 43 : $l1CatalogName.hashCode());
        final Object $orderBy = this.getOrderBy();
        result = result * PRIME + ($orderBy == null ? 43 : $orderBy.hashCode());
        final Object $recordStatus = this.getRecordStatus();
        result = result * PRIME + ($recordStatus == null ? 43 : $recordStatus.hashCode());
        final Object $sysTenantId = this.getSysTenantId();
        result = result * PRIME + ($sysTenantId == null ? 43 : $sysTenantId.hashCode());
        final Object $sysTenantName = this.getSysTenantName();
        result = result * PRIME + ($sysTenantName == null ? 43 : $sysTenantName.hashCode());
        // The result depends on mutable fields. Changing any of them while the object sits in a
        // HashSet or serves as a HashMap key leaves it stored under its old hash, where lookups no
        // longer find it.
        return result;
    }

    @Override
    public String toString() {
        // Prints every field as name=value in declaration order, with no masking. Null fields
        // print as null, dates use Date.toString in the JVM's default time zone, and the id list
        // prints as its elements in brackets, such as [3, 7].
        return "FscGoodsDeductionRecordItemPO(goodsDeductionId=" + this.getGoodsDeductionId() + ", cancelOrderNo=" + this.getCancelOrderNo() + ", cancelOrderId=" + this.getCancelOrderId() + ", cancelAcceptId=" + this.getCancelAcceptId() + ", cancelAcceptNo=" + this.getCancelAcceptNo() + ", cancelFscOrderId=" + this.getCancelFscOrderId() + ", cancelFscOrderNo=" + this.getCancelFscOrderNo() + ", supplierId=" + this.getSupplierId() + ", supplierName=" + this.getSupplierName() + ", shorName=" + this.getShorName() + ", skuId=" + this.getSkuId() + ", skuCode=" + this.getSkuCode() + ", skuName=" + this.getSkuName() + ", costTypeId=" + this.getCostTypeId() + ", costTypeName=" + this.getCostTypeName() + ", purchaseId=" + this.getPurchaseId() + ", purchaseName=" + this.getPurchaseName() + ", unit=" + this.getUnit() + ", price=" + this.getPrice() + ", taxRate=" + this.getTaxRate() + ", cancelNum=" + this.getCancelNum() + ", cancelAmount=" + this.getCancelAmount() + ", remak=" + this.getRemak() + ", cancelTime=" + this.getCancelTime() + ", cancelTimeStart=" + this.getCancelTimeStart() + ", cancelTimeEnd=" + this.getCancelTimeEnd() + ", adjustSummaryNo=" + this.getAdjustSummaryNo() + ", adjustSummaryId=" + this.getAdjustSummaryId() + ", adjustSummaryIdList=" + this.getAdjustSummaryIdList() + ", status=" + this.getStatus() + ", createDate=" + this.getCreateDate() + ", createDateStart=" + this.getCreateDateStart() + ", createDateEnd=" + this.getCreateDateEnd() + ", createOperUserId=" + this.getCreateOperUserId() + ", createOperUserName=" + this.getCreateOperUserName() + ", createOrgId=" + this.getCreateOrgId() + ", createOrgName=" + this.getCreateOrgName() + ", l1CatalogName=" + this.getL1CatalogName() + ", orderBy=" + this.getOrderBy() + ", recordStatus=" + this.getRecordStatus() + ", sysTenantId=" + this.getSysTenantId() + ", sysTenantName=" + this.getSysTenantName() + ")";
    }
}
