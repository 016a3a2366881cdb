/*
 * Carries one goods deduction record between service layers. It holds the adjustment summary
 * identifiers, the linked fee order and fee adjustment references, supplier, SKU and purchasing
 * organisation data, price, tax rate, summed quantity and amount, status, creator and tenant
 * details, and a list of item objects. The same object also carries query inputs, a creation-date
 * range and an ordering string, so one instance can serve as a search filter or as a result row.
 * Each field is written and read through plain accessors with no checks or conversions. equals,
 * hashCode and toString cover every instance field, the query-only ones included.
 */
package com.zenronix.fsc.bill.ability.bo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * Implements Serializable, so instances can go through Java serialization. The field types used
 * here are serializable, but a populated item list also needs a serializable List implementation
 * and serializable elements to be written.
 */
public class FscGoodsDeductionRecordBO implements Serializable {
    /**
     * Fixed stream version id. Changing it makes instances serialized earlier fail to deserialize
     * with InvalidClassException. Keeping it lets default serialization tolerate added or removed
     * fields.
     */
    private static final long serialVersionUID = 7934297095657074794L;
    /**
     * 调账汇总编号
     */
    private String adjustSummaryNo;
    /**
     * 调账汇总ID
     */
    private Long adjustSummaryId;
    /**
     * 年
     */
    private String editYear;

    /**
     * Kept separately from editYear and never filled from it in this class, so the two can
     * disagree and callers must set each one they need.
     */
    private String editYearStr;
    /**
     * 月
     */
    private Long editMonth;

    /**
     * Kept apart from editMonth and not derived from it here. The year is a String while the month
     * is a Long, so comparing or formatting the two needs different handling.
     */
    private String editMonthStr;
    /**
     * 供应商ID
     */
    private Long supplierId;
    /**
     * 供应商名称
     */
    private String supplierName;
    /**
     * SKUID
     */
    private String skuId;
    /**
     * 货品编码
     */
    private String skuCode;
    /**
     * 货品名称
     */
    private String skuName;
    /**
     * 采购组织ID
     */
    private Long purchaseId;
    /**
     * 采购组织名称
     */
    private String purchaseName;
    /**
     * 计量单位
     */
    private String unit;
    /**
     * 单价
     */
    private BigDecimal price;
    /**
     * 税率
     */
    private BigDecimal taxRate;
    /**
     * 汇总数量
     */
    private BigDecimal summaryNum;
    /**
     * 汇总金额
     */
    private BigDecimal summaryAmount;
    /**
     * 关联的下次费用流水号
     */
    private String nextFscOrderNo;

    /**
     * Id counterpart of nextFscOrderNo. This class does not keep the number and the id in step, so
     * a caller changing one must change the other.
     */
    private Long nextFscOrderId;
    /**
     * 冲调实际验收总数量
     */
    private BigDecimal nextAcceptNum;
    /**
     * 冲调实际结算总数量
     */
    private BigDecimal nextSettlementNum;
    /**
     * 关联费用调账单编号
     */
    private String manualAdjustmentNo;
    /**
     * 关联费用调账单ID
     */
    private Long manualAdjustmentId;
    /**
     * 调账状态
     */
    private Integer status;

    /**
     * Independent of the Integer status. No mapping between them exists here, so setStatus leaves
     * statusStr as it was.
     */
    private String statusStr;
    /**
     * 创建时间
     */
    private Date createDate;
    /**
     * 创建时间 开始，查询用
     */
    private Date createDateStart;
    /**
     * 创建时间 结束，查询用
     */
    private Date createDateEnd;
    /**
     * 新增人ID
     */
    private Long createOperUserId;
    /**
     * 新增人姓名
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
     * Ordering string for queries, passed through untouched. equals and hashCode include it, so
     * two otherwise identical records that differ only in orderBy are unequal.
     */
    private String orderBy;

    /**
     * Child item objects. The setter stores the list reference it is given and the getter hands
     * back that same reference, so changes made through either side show in this record. Null is
     * accepted.
     */
    private List<FscGoodsDeductionRecordItemBO> fscGoodsDeductionRecordItemBO;
    /**
     * 租户ID
     */
    private Long sysTenantId;
    /**
     * 租户名称
     */
    private String sysTenantName;
    /**
     * 供应商简称
     */
    private String shorName;

    /**
     * Getters return the stored value or reference as it is, with no defaulting, so any of them
     * returns null when the field was never set.
     */
    public String getAdjustSummaryNo() {
        return adjustSummaryNo;
    }

    public Long getAdjustSummaryId() {
        return adjustSummaryId;
    }

    public String getEditYear() {
        return editYear;
    }

    public String getEditYearStr() {
        return editYearStr;
    }

    /**
     * Returns the month as a Long. No range such as 1 to 12 is enforced anywhere in this class.
     */
    public Long getEditMonth() {
        return editMonth;
    }

    public String getEditMonthStr() {
        return editMonthStr;
    }

    /**
     * Supplier id only. supplierName and shorName are separate fields and are not looked up from
     * it here.
     */
    public Long getSupplierId() {
        return supplierId;
    }

    public String getSupplierName() {
        return supplierName;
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
     * BigDecimal keeps the scale it was given, so a price stored as 1.0 comes back as 1.0 rather
     * than 1.00. This matters because equals compares scale too.
     */
    public BigDecimal getPrice() {
        return price;
    }

    public BigDecimal getTaxRate() {
        return taxRate;
    }

    /**
     * Summed quantity as stored. This class does not recompute it from the item list, so it can
     * differ from the items' own totals.
     */
    public BigDecimal getSummaryNum() {
        return summaryNum;
    }

    public BigDecimal getSummaryAmount() {
        return summaryAmount;
    }

    public String getNextFscOrderNo() {
        return nextFscOrderNo;
    }

    /**
     * May be null when no next fee order is linked. Nothing here ties it to nextFscOrderNo.
     */
    public Long getNextFscOrderId() {
        return nextFscOrderId;
    }

    public BigDecimal getNextAcceptNum() {
        return nextAcceptNum;
    }

    public BigDecimal getNextSettlementNum() {
        return nextSettlementNum;
    }

    public String getManualAdjustmentNo() {
        return manualAdjustmentNo;
    }

    public Long getManualAdjustmentId() {
        return manualAdjustmentId;
    }

    /**
     * Raw status code. The text in statusStr is not derived from it here.
     */
    public Integer getStatus() {
        return status;
    }

    public String getStatusStr() {
        return statusStr;
    }

    /**
     * Returns the stored Date itself. Date is mutable, so a caller that changes the returned
     * object also changes this record's equality and hash code.
     */
    public Date getCreateDate() {
        return createDate;
    }

    /**
     * Lower bound of a creation-date query range. Nothing checks that it lies before
     * createDateEnd, and either end may be null.
     */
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

    public String getOrderBy() {
        return orderBy;
    }

    /**
     * Returns the stored list reference, not a copy, so adding or removing items through it edits
     * this record directly.
     */
    public List<FscGoodsDeductionRecordItemBO> getFscGoodsDeductionRecordItemBO() {
        return fscGoodsDeductionRecordItemBO;
    }

    /**
     * Tenant id is an ordinary settable field, so nothing in this class stops it from being
     * overwritten after construction.
     */
    public Long getSysTenantId() {
        return sysTenantId;
    }

    public String getSysTenantName() {
        return sysTenantName;
    }

    /**
     * The JavaBeans property name derived from this accessor pair is shorName, spelled as the
     * field is, so bean-based mapping uses that exact name.
     */
    public String getShorName() {
        return shorName;
    }

    /**
     * Setters assign the argument exactly as given, with no null, range or format checks, so any
     * validation falls to callers.
     */
    public void setAdjustSummaryNo(String adjustSummaryNo) {
        this.adjustSummaryNo = adjustSummaryNo;
    }

    public void setAdjustSummaryId(Long adjustSummaryId) {
        this.adjustSummaryId = adjustSummaryId;
    }

    public void setEditYear(String editYear) {
        this.editYear = editYear;
    }

    public void setEditYearStr(String editYearStr) {
        this.editYearStr = editYearStr;
    }

    /**
     * Accepts any Long, including zero, negatives or null. No month range is enforced.
     */
    public void setEditMonth(Long editMonth) {
        this.editMonth = editMonth;
    }

    public void setEditMonthStr(String editMonthStr) {
        this.editMonthStr = editMonthStr;
    }

    public void setSupplierId(Long supplierId) {
        this.supplierId = supplierId;
    }

    public void setSupplierName(String supplierName) {
        this.supplierName = supplierName;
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
     * No rounding or rescaling is applied. The scale passed in is the one equals and hashCode
     * later see.
     */
    public void setPrice(BigDecimal price) {
        this.price = price;
    }

    /**
     * Stored as given. Nothing here fixes whether the rate is a fraction or a percentage, so
     * callers must agree on the form.
     */
    public void setTaxRate(BigDecimal taxRate) {
        this.taxRate = taxRate;
    }

    /**
     * Set independently of price and summaryAmount.
     */
    public void setSummaryNum(BigDecimal summaryNum) {
        this.summaryNum = summaryNum;
    }

    /**
     * Nothing checks that summaryAmount equals price times summaryNum. For example, price 2.5 with
     * summaryNum 4 can still be stored next to any summaryAmount, because the three values are
     * never reconciled here.
     */
    public void setSummaryAmount(BigDecimal summaryAmount) {
        this.summaryAmount = summaryAmount;
    }

    public void setNextFscOrderNo(String nextFscOrderNo) {
        this.nextFscOrderNo = nextFscOrderNo;
    }

    /**
     * Changing the id alone leaves nextFscOrderNo unchanged, so update both together when
     * relinking.
     */
    public void setNextFscOrderId(Long nextFscOrderId) {
        this.nextFscOrderId = nextFscOrderId;
    }

    public void setNextAcceptNum(BigDecimal nextAcceptNum) {
        this.nextAcceptNum = nextAcceptNum;
    }

    public void setNextSettlementNum(BigDecimal nextSettlementNum) {
        this.nextSettlementNum = nextSettlementNum;
    }

    public void setManualAdjustmentNo(String manualAdjustmentNo) {
        this.manualAdjustmentNo = manualAdjustmentNo;
    }

    /**
     * Independent of manualAdjustmentNo. Neither setter touches the other field.
     */
    public void setManualAdjustmentId(Long manualAdjustmentId) {
        this.manualAdjustmentId = manualAdjustmentId;
    }

    /**
     * Does not update statusStr, so callers that show status text must set it separately.
     */
    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setStatusStr(String statusStr) {
        this.statusStr = statusStr;
    }

    public void setCreateDate(Date createDate) {
        this.createDate = createDate;
    }

    /**
     * Stored without comparison to createDateEnd, so a start later than the end is accepted.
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

    public void setOrderBy(String orderBy) {
        this.orderBy = orderBy;
    }

    /**
     * Keeps the caller's list reference. Later edits to that list through the caller's variable
     * change this record and its hash code.
     */
    public void setFscGoodsDeductionRecordItemBO(List<FscGoodsDeductionRecordItemBO> fscGoodsDeductionRecordItemBO) {
        this.fscGoodsDeductionRecordItemBO = fscGoodsDeductionRecordItemBO;
    }

    public void setSysTenantId(Long sysTenantId) {
        this.sysTenantId = sysTenantId;
    }

    public void setSysTenantName(String sysTenantName) {
        this.sysTenantName = sysTenantName;
    }

    /**
     * Stores shorName as given. It is not derived from supplierName.
     */
    public void setShorName(String shorName) {
        this.shorName = shorName;
    }

    /**
     * Compares every instance field in declaration order and returns false at the first mismatch.
     * Two nulls count as equal; a null against a value does not.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        // The instanceof test also rejects null, so equals(null) returns false without a
        // NullPointerException.
        if (!(o instanceof FscGoodsDeductionRecordBO)) return false;
        final FscGoodsDeductionRecordBO other = (FscGoodsDeductionRecordBO) o;
        // Asking the other object's canEqual lets a subclass that overrides canEqual to require
        // its own type refuse equality in both directions, which keeps equals symmetric.
        if (!other.canEqual((Object) this)) return false;
        final Object this$adjustSummaryNo = this.getAdjustSummaryNo();
        final Object other$adjustSummaryNo = other.getAdjustSummaryNo();
        if (this$adjustSummaryNo == null ? other$adjustSummaryNo != null : !this$adjustSummaryNo.equals(other$adjustSummaryNo))
            return false;
        final Object this$adjustSummaryId = this.getAdjustSummaryId();
        final Object other$adjustSummaryId = other.getAdjustSummaryId();
        if (this$adjustSummaryId == null ? other$adjustSummaryId != null : !this$adjustSummaryId.equals(other$adjustSummaryId))
            return false;
        final Object this$editYear = this.getEditYear();
        final Object other$editYear = other.getEditYear();
        // Year values compare as text, so leading zeros or spaces make otherwise matching years
        // unequal.
        if (this$editYear == null ? other$editYear != null : !this$editYear.equals(other$editYear)) return false;
        final Object this$editYearStr = this.getEditYearStr();
        final Object other$editYearStr = other.getEditYearStr();
        if (this$editYearStr == null ? other$editYearStr != null : !this$editYearStr.equals(other$editYearStr))
            return false;
        final Object this$editMonth = this.getEditMonth();
        final Object other$editMonth = other.getEditMonth();
        // Long.equals matches only another Long with the same numeric value.
        if (this$editMonth == null ? other$editMonth != null : !this$editMonth.equals(other$editMonth)) return false;
        final Object this$editMonthStr = this.getEditMonthStr();
        final Object other$editMonthStr = other.getEditMonthStr();
        if (this$editMonthStr == null ? other$editMonthStr != null : !this$editMonthStr.equals(other$editMonthStr))
            return false;
        final Object this$supplierId = this.getSupplierId();
        final Object other$supplierId = other.getSupplierId();
        if (this$supplierId == null ? other$supplierId != null : !this$supplierId.equals(other$supplierId))
            return false;
        final Object this$supplierName = this.getSupplierName();
        final Object other$supplierName = other.getSupplierName();
        if (this$supplierName == null ? other$supplierName != null : !this$supplierName.equals(other$supplierName))
            return false;
        final Object this$skuId = this.getSkuId();
        final Object other$skuId = other.getSkuId();
        if (this$skuId == null ? other$skuId != null : !this$skuId.equals(other$skuId)) return false;
        final Object this$skuCode = this.getSkuCode();
        final Object other$skuCode = other.getSkuCode();
        if (this$skuCode == null ? other$skuCode != null : !this$skuCode.equals(other$skuCode)) return false;
        final Object this$skuName = this.getSkuName();
        final Object other$skuName = other.getSkuName();
        if (this$skuName == null ? other$skuName != null : !this$skuName.equals(other$skuName)) return false;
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
        // BigDecimal.equals is scale-sensitive: 2.5 and 2.50 are unequal, so records holding the
        // same price at different scales do not match.
        if (this$price == null ? other$price != null : !this$price.equals(other$price)) return false;
        final Object this$taxRate = this.getTaxRate();
        final Object other$taxRate = other.getTaxRate();
        if (this$taxRate == null ? other$taxRate != null : !this$taxRate.equals(other$taxRate)) return false;
        final Object this$summaryNum = this.getSummaryNum();
        final Object other$summaryNum = other.getSummaryNum();
        if (this$summaryNum == null ? other$summaryNum != null : !this$summaryNum.equals(other$summaryNum))
            return false;
        final Object this$summaryAmount = this.getSummaryAmount();
        final Object other$summaryAmount = other.getSummaryAmount();
        if (this$summaryAmount == null ? other$summaryAmount != null : !this$summaryAmount.equals(other$summaryAmount))
            return false;
        final Object this$nextFscOrderNo = this.getNextFscOrderNo();
        final Object other$nextFscOrderNo = other.getNextFscOrderNo();
        if (this$nextFscOrderNo == null ? other$nextFscOrderNo != null : !this$nextFscOrderNo.equals(other$nextFscOrderNo))
            return false;
        final Object this$nextFscOrderId = this.getNextFscOrderId();
        final Object other$nextFscOrderId = other.getNextFscOrderId();
        if (this$nextFscOrderId == null ? other$nextFscOrderId != null : !this$nextFscOrderId.equals(other$nextFscOrderId))
            return false;
        final Object this$nextAcceptNum = this.getNextAcceptNum();
        final Object other$nextAcceptNum = other.getNextAcceptNum();
        if (this$nextAcceptNum == null ? other$nextAcceptNum != null : !this$nextAcceptNum.equals(other$nextAcceptNum))
            return false;
        final Object this$nextSettlementNum = this.getNextSettlementNum();
        final Object other$nextSettlementNum = other.getNextSettlementNum();
        if (this$nextSettlementNum == null ? other$nextSettlementNum != null : !this$nextSettlementNum.equals(other$nextSettlementNum))
            return false;
        final Object this$manualAdjustmentNo = this.getManualAdjustmentNo();
        final Object other$manualAdjustmentNo = other.getManualAdjustmentNo();
        if (this$manualAdjustmentNo == null ? other$manualAdjustmentNo != null : !this$manualAdjustmentNo.equals(other$manualAdjustmentNo))
            return false;
        final Object this$manualAdjustmentId = this.getManualAdjustmentId();
        final Object other$manualAdjustmentId = other.getManualAdjustmentId();
        if (this$manualAdjustmentId == null ? other$manualAdjustmentId != null : !this$manualAdjustmentId.equals(other$manualAdjustmentId))
            return false;
        final Object this$status = this.getStatus();
        final Object other$status = other.getStatus();
        // Integer.equals compares numeric values, so two separately boxed status codes with the
        // same number are equal.
        if (this$status == null ? other$status != null : !this$status.equals(other$status)) return false;
        final Object this$statusStr = this.getStatusStr();
        final Object other$statusStr = other.getStatusStr();
        if (this$statusStr == null ? other$statusStr != null : !this$statusStr.equals(other$statusStr)) return false;
        // Date.equals compares millisecond instants, so two distinct Date objects for the same
        // moment match.
        final Object this$createDate = this.getCreateDate();
        final Object other$createDate = other.getCreateDate();
        if (this$createDate == null ? other$createDate != null : !this$createDate.equals(other$createDate))
            return false;
        // The query range fields take part in equality, so a filter object and a stored record are
        // unequal unless their ranges also agree.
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
        final Object this$orderBy = this.getOrderBy();
        final Object other$orderBy = other.getOrderBy();
        if (this$orderBy == null ? other$orderBy != null : !this$orderBy.equals(other$orderBy)) return false;
        final Object this$fscGoodsDeductionRecordItemBO = this.getFscGoodsDeductionRecordItemBO();
        final Object other$fscGoodsDeductionRecordItemBO = other.getFscGoodsDeductionRecordItemBO();
        // List.equals compares size and then elements in order, using the item class's own equals.
        // The same items in a different order make two records unequal.
        if (this$fscGoodsDeductionRecordItemBO == null ? other$fscGoodsDeductionRecordItemBO != null : !this$fscGoodsDeductionRecordItemBO.equals(other$fscGoodsDeductionRecordItemBO))
            return false;
        final Object this$sysTenantId = this.getSysTenantId();
        final Object other$sysTenantId = other.getSysTenantId();
        if (this$sysTenantId == null ? other$sysTenantId != null : !this$sysTenantId.equals(other$sysTenantId))
            return false;
        final Object this$sysTenantName = this.getSysTenantName();
        final Object other$sysTenantName = other.getSysTenantName();
        if (this$sysTenantName == null ? other$sysTenantName != null : !this$sysTenantName.equals(other$sysTenantName))
            return false;
        final Object this$shorName = this.getShorName();
        final Object other$shorName = other.getShorName();
        // Last field compared. A new field must be added both here and in hashCode, or equal
        // objects could end up with different hash codes.
        if (this$shorName == null ? other$shorName != null : !this$shorName.equals(other$shorName)) return false;
        return true;
    }

    /**
     * By default accepts this class or any subclass. A subclass that adds fields to equals should
     * override it to check its own type.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscGoodsDeductionRecordBO;
    }

    /**
     * Mixes every field that equals compares, so equal records get equal hash codes. All fields
     * are mutable, so a record changed after being put into a hash-based set or map can no longer
     * be found there.
     */
    @Override
    public int hashCode() {
        // 59 is the multiplier applied before each field is added. 43 replaces a null field's
        // hash. Changing either constant changes every hash value but not equality.
        final int PRIME = 59;
        // Seed 1. With every field null, the first step gives 1*59+43=102 and the second gives
        // 102*59+43=6061. Later steps overflow int and wrap silently, which is harmless for
        // hashing.
        int result = 1;
        final Object $adjustSummaryNo = this.getAdjustSummaryNo();
        result = result * PRIME + ($adjustSummaryNo == null ? 43 : $adjustSummaryNo.hashCode());
        final Object $adjustSummaryId = this.getAdjustSummaryId();
        result = result * PRIME + ($adjustSummaryId == null ? 43 : $adjustSummaryId.hashCode());
        final Object $editYear = this.getEditYear();
        result = result * PRIME + ($editYear == null ? 43 : $editYear.hashCode());
        final Object $editYearStr = this.getEditYearStr();
        result = result * PRIME + ($editYearStr == null ? 43 : $editYearStr.hashCode());
        final Object $editMonth = this.getEditMonth();
        result = result * PRIME + ($editMonth == null ? 43 : $editMonth.hashCode());
        final Object $editMonthStr = this.getEditMonthStr();
        result = result * PRIME + ($editMonthStr == null ? 43 : $editMonthStr.hashCode());
        final Object $supplierId = this.getSupplierId();
        result = result * PRIME + ($supplierId == null ? 43 : $supplierId.hashCode());
        final Object $supplierName = this.getSupplierName();
        result = result * PRIME + ($supplierName == null ? 43 : $supplierName.hashCode());
        final Object $skuId = this.getSkuId();
        result = result * PRIME + ($skuId == null ? 43 : $skuId.hashCode());
        final Object $skuCode = this.getSkuCode();
        result = result * PRIME + ($skuCode == null ? 43 : $skuCode.hashCode());
        final Object $skuName = this.getSkuName();
        result = result * PRIME + ($skuName == null ? 43 : $skuName.hashCode());
        final Object $purchaseId = this.getPurchaseId();
        result = result * PRIME + ($purchaseId == null ? 43 : $purchaseId.hashCode());
        final Object $purchaseName = this.getPurchaseName();
        result = result * PRIME + ($purchaseName == null ? 43 : $purchaseName.hashCode());
        final Object $unit = this.getUnit();
        result = result * PRIME + ($unit == null ? 43 : $unit.hashCode());
        final Object $price = this.getPrice();
        // BigDecimal.hashCode also depends on scale, which keeps it consistent with the
        // scale-sensitive price comparison in equals.
        result = result * PRIME + ($price == null ? 43 : $price.hashCode());
        final Object $taxRate = this.getTaxRate();
        result = result * PRIME + ($taxRate == null ? 43 : $taxRate.hashCode());
        final Object $summaryNum = this.getSummaryNum();
        result = result * PRIME + ($summaryNum == null ? 43 : $summaryNum.hashCode());
        final Object $summaryAmount = this.getSummaryAmount();
        result = result * PRIME + ($summaryAmount == null ? 43 : $summaryAmount.hashCode());
        final Object $nextFscOrderNo = this.getNextFscOrderNo();
        result = result * PRIME + ($nextFscOrderNo == null ? 43 : $nextFscOrderNo.hashCode());
        final Object $nextFscOrderId = this.getNextFscOrderId();
        result = result * PRIME + ($nextFscOrderId == null ? 43 : $nextFscOrderId.hashCode());
        final Object $nextAcceptNum = this.getNextAcceptNum();
        result = result * PRIME + ($nextAcceptNum == null ? 43 : $nextAcceptNum.hashCode());
        final Object $nextSettlementNum = this.getNextSettlementNum();
        result = result * PRIME + ($nextSettlementNum == null ? 43 : $nextSettlementNum.hashCode());
        final Object $manualAdjustmentNo = this.getManualAdjustmentNo();
        result = result * PRIME + ($manualAdjustmentNo == null ? 43 : $manualAdjustmentNo.hashCode());
        final Object $manualAdjustmentId = this.getManualAdjustmentId();
        result = result * PRIME + ($manualAdjustmentId == null ? 43 : $manualAdjustmentId.hashCode());
        final Object $status = this.getStatus();
        result = result * PRIME + ($status == null ? 43 : $status.hashCode());
        final Object $statusStr = this.getStatusStr();
        result = result * PRIME + ($statusStr == null ? 43 : $statusStr.hashCode());
        final Object $createDate = this.getCreateDate();
        // Date.hashCode is derived from the millisecond value, matching Date.equals.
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
        final Object $orderBy = this.getOrderBy();
        result = result * PRIME + ($orderBy == null ? 43 : $orderBy.hashCode());
        final Object $fscGoodsDeductionRecordItemBO = this.getFscGoodsDeductionRecordItemBO();
        // List.hashCode combines each element's hashCode in order, so it agrees with the ordered
        // list comparison in equals.
        result = result * PRIME + ($fscGoodsDeductionRecordItemBO == null ? 43 : $fscGoodsDeductionRecordItemBO.hashCode());
        final Object $sysTenantId = this.getSysTenantId();
        result = result * PRIME + ($sysTenantId == null ? 43 : $sysTenantId.hashCode());
        final Object $sysTenantName = this.getSysTenantName();
        result = result * PRIME + ($sysTenantName == null ? 43 : $sysTenantName.hashCode());
        final Object $shorName = this.getShorName();
        result = result * PRIME + ($shorName == null ? 43 : $shorName.hashCode());
        // The result may be negative after overflow. Callers must not treat it as an index without
        // masking.
        return result;
    }

    /**
     * Produces ClassName(field=value, ...) for every field in declaration order. Nulls print as
     * the text null, the item list prints through its own toString, and Date uses its default
     * format.
     */
    @Override
    public String toString() {
        // Every field goes into one string, including creator, tenant and supplier data and every
        // item, so logging this object logs all of them and can be long for large item lists.
        return "FscGoodsDeductionRecordBO(adjustSummaryNo=" + this.getAdjustSummaryNo() + ", adjustSummaryId=" + this.getAdjustSummaryId() + ", editYear=" + this.getEditYear() + ", editYearStr=" + this.getEditYearStr() + ", editMonth=" + this.getEditMonth() + ", editMonthStr=" + this.getEditMonthStr() + ", supplierId=" + this.getSupplierId() + ", supplierName=" + this.getSupplierName() + ", skuId=" + this.getSkuId() + ", skuCode=" + this.getSkuCode() + ", skuName=" + this.getSkuName() + ", purchaseId=" + this.getPurchaseId() + ", purchaseName=" + this.getPurchaseName() + ", unit=" + this.getUnit() + ", price=" + this.getPrice() + ", taxRate=" + this.getTaxRate() + ", summaryNum=" + this.getSummaryNum() + ", summaryAmount=" + this.getSummaryAmount() + ", nextFscOrderNo=" + this.getNextFscOrderNo() + ", nextFscOrderId=" + this.getNextFscOrderId() + ", nextAcceptNum=" + this.getNextAcceptNum() + ", nextSettlementNum=" + this.getNextSettlementNum() + ", manualAdjustmentNo=" + this.getManualAdjustmentNo() + ", manualAdjustmentId=" + this.getManualAdjustmentId() + ", status=" + this.getStatus() + ", statusStr=" + this.getStatusStr() + ", createDate=" + this.getCreateDate() + ", createDateStart=" + this.getCreateDateStart() + ", createDateEnd=" + this.getCreateDateEnd() + ", createOperUserId=" + this.getCreateOperUserId() + ", createOperUserName=" + this.getCreateOperUserName() + ", createOrgId=" + this.getCreateOrgId() + ", createOrgName=" + this.getCreateOrgName() + ", orderBy=" + this.getOrderBy() + ", fscGoodsDeductionRecordItemBO=" + this.getFscGoodsDeductionRecordItemBO() + ", sysTenantId=" + this.getSysTenantId() + ", sysTenantName=" + this.getSysTenantName() + ", shorName=" + this.getShorName() + ")";
    }
}
