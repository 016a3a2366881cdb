/*
 * Holds one record of order-line, delivery, inspection-notice, exchange and tenant data as a
 * mutable, serializable value object with no behaviour of its own beyond storage. Callers fill it
 * through the setters and read it back through the getters. No field is validated or defaulted, so
 * every field starts as null until set. equals and hashCode both walk every field and treat two
 * records as equal only when each pair of values is equal or both are null. toString prints the
 * same fields in the same order as equals, which makes logged records easy to compare by eye.
 */
package com.zenronix.fsc.busibase.atom.bo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * Implements Serializable with a fixed serialVersionUID, so the stream identity stays the same
 * when fields are added or removed; Java serialization then fills absent fields with null. Every
 * field is a reference type (String, Long, Integer, BigDecimal, Date), so none has a primitive
 * default and null always means "not set". Instances are not synchronized, so a record shared
 * between threads needs outside coordination.
 */
public class FscUocOrderExtInspItemQryBO implements Serializable {
    /**
     *序列化Id
     */
    private static final long serialVersionUID = 7806008243386222848L;

    /**
     * UOC订单行商品批次号
     */
    private String lotItemNum;
    /**
     * 发货单id
     */
    private Long shipOrderId;
    /**
     * UOC销售订单Id
     */
    private Long saleOrderId;
    /**
     * 采购订单Id
     */
    private Long orderId;
    /**
     * UOC销售行Id
     */
    private Long saleOrderItemId;

    /**
     * 累计验收数量
     */
    private BigDecimal acceptTotalNum;

    /**
     * 标准物料编号
     */
    private String esbMaterialCode;

    /**
     * 订单类型
     */
    private Integer transactionNum;
    /**
     * UOC销售订单行状态
     */
    private String saleOrderItemStatus;
    /**
     * UOC销售订单行状态描述
     */
    private String saleOrderItemStatusStr;
    /**
     * 已验货数量
     */
    private BigDecimal acceptNum;
    /**
     * 购买数量
     */
    private BigDecimal purchaseCount;
    /**
     * 购买单位
     */
    private String purUnit;
    /**
     * SKUId
     */
    private String skuMaterialId;
    /**
     * SKU编码
     */
    private String skuMaterialCode;
    /**
     * SKU名称
     */
    private String skuMaterialName;
    /**
     * 对应物料编码
     */
    private String planNo;
    /**
     * 验货通知单行号
     */
    private String planItemNo;
    /**
     * 扩展物料数量
     */
    private BigDecimal extMaterialCount;
    /**
     * 计划数量单位
     */
    private String extUnitName;
    /**
     * 采购订单号
     */
    private String oldLotNum;
    /**
     * 退换货原因
     */
    private String returnResion;

    /**
     * 销售订单创建时间
     */
    private Date createTime;
    /**
     * 销售订单号
     */
    private String saleOrderNo;
    /**
     * 订单来源
     */
    private String orderSource;
    /**
     * 销售订单状态汉字 待发货/部分发货已完成/已完成
     */
    private String saleOrderStateStr;
    /**
     * 供应商
     */
    private String supName;
    /**
     * 原始订单单号
     */
    private String saleOrderNoExt;
    /**
     * 商品Id
     */
    private String skuId;
    /**
     * 商品编码
     */
    private String skuCode;
    /**
     * 验货数量
     */
    private String sendCount;
    /**
     * 单位
     */
    private String unitName;
    /**
     * 商品名称
     */
    private String skuName;
    /**
     * 计划数量
     */
    private String planNum;
    /**
     * 备注
     */
    private String remark;
    /**
     * 验货通知单编号
     */
    private String inspOrderNo;
    /**
     * 验货通知单数量
     */
    private String inspCount;
    /**
     * 物料数量单位变更说明
     */
    private String planUnitChangeDesc;

    /**
     * 采购订单创建时间
     */
    private Date orderCreateTime;
    /**
     * 换货单号
     */
    private String chngOrderNo;
    /**
     * 换货后验收数量
     */
    private String chngAfterInspNum;

    /**
     * 租户Id
     */
    private Long sysTenantId;
    /**
     * 租户名称
     */
    private String sysTenantName;

    /**
     * Each getter returns the stored reference unchanged, with no copy, default value or null
     * guard, so a caller must handle null for any field the filling code did not set.
     */
    public String getLotItemNum() {
        return lotItemNum;
    }

    public Long getShipOrderId() {
        return shipOrderId;
    }

    public Long getSaleOrderId() {
        return saleOrderId;
    }

    public Long getOrderId() {
        return orderId;
    }

    /**
     * transactionNum is typed as Integer rather than int, so it can be null; unboxing it into an
     * int without a check throws NullPointerException.
     */
    public Integer getTransactionNum() {
        return transactionNum;
    }

    public Long getSaleOrderItemId() {
        return saleOrderItemId;
    }

    public String getSaleOrderItemStatus() {
        return saleOrderItemStatus;
    }

    public String getSaleOrderItemStatusStr() {
        return saleOrderItemStatusStr;
    }

    /**
     * acceptNum and acceptTotalNum are separate BigDecimal fields that this class never relates to
     * each other; any rule that one must not exceed the other has to be enforced by the code that
     * fills them.
     */
    public BigDecimal getAcceptNum() {
        return acceptNum;
    }

    public BigDecimal getAcceptTotalNum() {
        return acceptTotalNum;
    }

    /**
     * purchaseCount is a BigDecimal, but the related plan and inspection quantities further down
     * are Strings, so comparing them means parsing those Strings first.
     */
    public BigDecimal getPurchaseCount() {
        return purchaseCount;
    }

    public String getPurUnit() {
        return purUnit;
    }

    public String getSkuMaterialId() {
        return skuMaterialId;
    }

    public String getSkuMaterialCode() {
        return skuMaterialCode;
    }

    public String getSkuMaterialName() {
        return skuMaterialName;
    }

    public String getEsbMaterialCode() {
        return esbMaterialCode;
    }

    public String getPlanNo() {
        return planNo;
    }

    public String getPlanItemNo() {
        return planItemNo;
    }

    public BigDecimal getExtMaterialCount() {
        return extMaterialCount;
    }

    public String getExtUnitName() {
        return extUnitName;
    }

    public String getOldLotNum() {
        return oldLotNum;
    }

    public String getReturnResion() {
        return returnResion;
    }

    /**
     * createTime and orderCreateTime are returned as the same mutable Date objects held here, so
     * calling setTime on the result also changes this record, along with its hashCode and equals
     * outcome.
     */
    public Date getCreateTime() {
        return createTime;
    }

    public String getSaleOrderNo() {
        return saleOrderNo;
    }

    public String getOrderSource() {
        return orderSource;
    }

    public String getSaleOrderStateStr() {
        return saleOrderStateStr;
    }

    public String getSupName() {
        return supName;
    }

    public String getSaleOrderNoExt() {
        return saleOrderNoExt;
    }

    public String getSkuId() {
        return skuId;
    }

    public String getSkuCode() {
        return skuCode;
    }

    /**
     * sendCount, planNum, inspCount and chngAfterInspNum are held as text, so arithmetic on them
     * needs parsing, for example with new BigDecimal(text), which throws NumberFormatException on
     * null-free text that is not a number and NullPointerException on null.
     */
    public String getSendCount() {
        return sendCount;
    }

    public String getUnitName() {
        return unitName;
    }

    public String getSkuName() {
        return skuName;
    }

    public String getPlanNum() {
        return planNum;
    }

    public String getRemark() {
        return remark;
    }

    public String getInspOrderNo() {
        return inspOrderNo;
    }

    public String getInspCount() {
        return inspCount;
    }

    public String getPlanUnitChangeDesc() {
        return planUnitChangeDesc;
    }

    public Date getOrderCreateTime() {
        return orderCreateTime;
    }

    public String getChngOrderNo() {
        return chngOrderNo;
    }

    public String getChngAfterInspNum() {
        return chngAfterInspNum;
    }

    /**
     * sysTenantId and sysTenantName are stored independently; nothing here checks that a name
     * matches its id.
     */
    public Long getSysTenantId() {
        return sysTenantId;
    }

    public String getSysTenantName() {
        return sysTenantName;
    }

    /**
     * Every setter stores the argument as given, so null is accepted and clears the field; the
     * final parameter only prevents reassignment inside the setter.
     */
    public void setLotItemNum(final String lotItemNum) {
        this.lotItemNum = lotItemNum;
    }

    public void setShipOrderId(final Long shipOrderId) {
        this.shipOrderId = shipOrderId;
    }

    public void setSaleOrderId(final Long saleOrderId) {
        this.saleOrderId = saleOrderId;
    }

    public void setOrderId(final Long orderId) {
        this.orderId = orderId;
    }

    /**
     * Accepts null, which later makes getTransactionNum return null rather than zero.
     */
    public void setTransactionNum(final Integer transactionNum) {
        this.transactionNum = transactionNum;
    }

    public void setSaleOrderItemId(final Long saleOrderItemId) {
        this.saleOrderItemId = saleOrderItemId;
    }

    public void setSaleOrderItemStatus(final String saleOrderItemStatus) {
        this.saleOrderItemStatus = saleOrderItemStatus;
    }

    public void setSaleOrderItemStatusStr(final String saleOrderItemStatusStr) {
        this.saleOrderItemStatusStr = saleOrderItemStatusStr;
    }

    /**
     * The BigDecimal is kept with its scale, and that scale later matters to equals and hashCode:
     * a record set with 5.0 and one set with 5.00 hold numerically equal amounts but do not
     * compare equal.
     */
    public void setAcceptNum(final BigDecimal acceptNum) {
        this.acceptNum = acceptNum;
    }

    public void setAcceptTotalNum(final BigDecimal acceptTotalNum) {
        this.acceptTotalNum = acceptTotalNum;
    }

    public void setPurchaseCount(final BigDecimal purchaseCount) {
        this.purchaseCount = purchaseCount;
    }

    public void setPurUnit(final String purUnit) {
        this.purUnit = purUnit;
    }

    public void setSkuMaterialId(final String skuMaterialId) {
        this.skuMaterialId = skuMaterialId;
    }

    public void setSkuMaterialCode(final String skuMaterialCode) {
        this.skuMaterialCode = skuMaterialCode;
    }

    public void setSkuMaterialName(final String skuMaterialName) {
        this.skuMaterialName = skuMaterialName;
    }

    public void setEsbMaterialCode(final String esbMaterialCode) {
        this.esbMaterialCode = esbMaterialCode;
    }

    public void setPlanNo(final String planNo) {
        this.planNo = planNo;
    }

    public void setPlanItemNo(final String planItemNo) {
        this.planItemNo = planItemNo;
    }

    /**
     * extMaterialCount, like the other BigDecimal setters, keeps the caller's scale; normalise it
     * first, for example with stripTrailingZeros, if records from different sources must compare
     * equal.
     */
    public void setExtMaterialCount(final BigDecimal extMaterialCount) {
        this.extMaterialCount = extMaterialCount;
    }

    public void setExtUnitName(final String extUnitName) {
        this.extUnitName = extUnitName;
    }

    public void setOldLotNum(final String oldLotNum) {
        this.oldLotNum = oldLotNum;
    }

    public void setReturnResion(final String returnResion) {
        this.returnResion = returnResion;
    }

    /**
     * The Date is stored by reference, so later changes the caller makes to the same Date object
     * show through this record.
     */
    public void setCreateTime(final Date createTime) {
        this.createTime = createTime;
    }

    public void setSaleOrderNo(final String saleOrderNo) {
        this.saleOrderNo = saleOrderNo;
    }

    public void setOrderSource(final String orderSource) {
        this.orderSource = orderSource;
    }

    public void setSaleOrderStateStr(final String saleOrderStateStr) {
        this.saleOrderStateStr = saleOrderStateStr;
    }

    public void setSupName(final String supName) {
        this.supName = supName;
    }

    public void setSaleOrderNoExt(final String saleOrderNoExt) {
        this.saleOrderNoExt = saleOrderNoExt;
    }

    public void setSkuId(final String skuId) {
        this.skuId = skuId;
    }

    public void setSkuCode(final String skuCode) {
        this.skuCode = skuCode;
    }

    /**
     * Stores the quantity text as given; values "5" and "5.0" stay distinct strings and are
     * treated as different in equals.
     */
    public void setSendCount(final String sendCount) {
        this.sendCount = sendCount;
    }

    public void setUnitName(final String unitName) {
        this.unitName = unitName;
    }

    public void setSkuName(final String skuName) {
        this.skuName = skuName;
    }

    public void setPlanNum(final String planNum) {
        this.planNum = planNum;
    }

    public void setRemark(final String remark) {
        this.remark = remark;
    }

    public void setInspOrderNo(final String inspOrderNo) {
        this.inspOrderNo = inspOrderNo;
    }

    public void setInspCount(final String inspCount) {
        this.inspCount = inspCount;
    }

    public void setPlanUnitChangeDesc(final String planUnitChangeDesc) {
        this.planUnitChangeDesc = planUnitChangeDesc;
    }

    /**
     * orderCreateTime is stored by reference like createTime, so the same shared-Date effect
     * applies here.
     */
    public void setOrderCreateTime(final Date orderCreateTime) {
        this.orderCreateTime = orderCreateTime;
    }

    public void setChngOrderNo(final String chngOrderNo) {
        this.chngOrderNo = chngOrderNo;
    }

    public void setChngAfterInspNum(final String chngAfterInspNum) {
        this.chngAfterInspNum = chngAfterInspNum;
    }

    public void setSysTenantId(final Long sysTenantId) {
        this.sysTenantId = sysTenantId;
    }

    /**
     * sysTenantName is the last field that equals, hashCode and toString walk, so a new field must
     * be added to all three methods to take part in comparison, hashing and printing.
     */
    public void setSysTenantName(final String sysTenantName) {
        this.sysTenantName = sysTenantName;
    }

    /**
     * Compares field by field and returns false at the first difference, so the cost depends on
     * how early two records differ; identical records visit every field.
     */
    @Override
    public boolean equals(final Object o) {
        // A reference compared with itself is equal at once, which also makes equals reflexive
        // without reading any fields.
        if (o == this) {
            return true;
        }
        // Rejects null as well as other types, because instanceof is false for null;
        // x.equals(null) therefore returns false instead of throwing.
        if (!(o instanceof FscUocOrderExtInspItemQryBO)) {
            return false;
        }
        FscUocOrderExtInspItemQryBO other = (FscUocOrderExtInspItemQryBO) o;
        // Asks the other object whether it accepts this one. A subclass that overrides canEqual to
        // require its own type will refuse a plain instance here, so a.equals(b) and b.equals(a)
        // agree even when one side is a subclass.
        if (!other.canEqual((Object) this)) {
            return false;
        }
        // Each block follows the same null-safe rule: two nulls match, a null and a non-null
        // differ, and otherwise the value's own equals decides. For example, lotItemNum "A1"
        // against "A1" passes, while null against "A1" returns false.
        Object this$lotItemNum = this.getLotItemNum();
        Object other$lotItemNum = other.getLotItemNum();
        if (this$lotItemNum == null ? other$lotItemNum != null : !this$lotItemNum.equals(other$lotItemNum)) {
            return false;
        }
        Object this$shipOrderId = this.getShipOrderId();
        Object other$shipOrderId = other.getShipOrderId();
        if (this$shipOrderId == null ? other$shipOrderId != null : !this$shipOrderId.equals(other$shipOrderId)) {
            return false;
        }
        Object this$saleOrderId = this.getSaleOrderId();
        Object other$saleOrderId = other.getSaleOrderId();
        if (this$saleOrderId == null ? other$saleOrderId != null : !this$saleOrderId.equals(other$saleOrderId)) {
            return false;
        }
        Object this$orderId = this.getOrderId();
        Object other$orderId = other.getOrderId();
        if (this$orderId == null ? other$orderId != null : !this$orderId.equals(other$orderId)) {
            return false;
        }
        Object this$transactionNum = this.getTransactionNum();
        Object other$transactionNum = other.getTransactionNum();
        // Integer.equals only matches another Integer of the same value, so both transactionNum
        // values must have been set as Integer for this check to pass.
        if (this$transactionNum == null ? other$transactionNum != null : !this$transactionNum.equals(other$transactionNum)) {
            return false;
        }
        Object this$saleOrderItemId = this.getSaleOrderItemId();
        Object other$saleOrderItemId = other.getSaleOrderItemId();
        if (this$saleOrderItemId == null ? other$saleOrderItemId != null : !this$saleOrderItemId.equals(other$saleOrderItemId)) {
            return false;
        }
        Object this$saleOrderItemStatus = this.getSaleOrderItemStatus();
        Object other$saleOrderItemStatus = other.getSaleOrderItemStatus();
        if (this$saleOrderItemStatus == null ? other$saleOrderItemStatus != null : !this$saleOrderItemStatus.equals(other$saleOrderItemStatus)) {
            return false;
        }
        Object this$saleOrderItemStatusStr = this.getSaleOrderItemStatusStr();
        Object other$saleOrderItemStatusStr = other.getSaleOrderItemStatusStr();
        if (this$saleOrderItemStatusStr == null ? other$saleOrderItemStatusStr != null : !this$saleOrderItemStatusStr.equals(other$saleOrderItemStatusStr)) {
            return false;
        }
        // BigDecimal.equals also compares scale, so acceptNum 2.0 against 2.00 returns false here
        // even though compareTo would report them as equal.
        Object this$acceptNum = this.getAcceptNum();
        Object other$acceptNum = other.getAcceptNum();
        if (this$acceptNum == null ? other$acceptNum != null : !this$acceptNum.equals(other$acceptNum)) {
            return false;
        }
        Object this$acceptTotalNum = this.getAcceptTotalNum();
        Object other$acceptTotalNum = other.getAcceptTotalNum();
        if (this$acceptTotalNum == null ? other$acceptTotalNum != null : !this$acceptTotalNum.equals(other$acceptTotalNum)) {
            return false;
        }
        Object this$purchaseCount = this.getPurchaseCount();
        Object other$purchaseCount = other.getPurchaseCount();
        if (this$purchaseCount == null ? other$purchaseCount != null : !this$purchaseCount.equals(other$purchaseCount)) {
            return false;
        }
        Object this$purUnit = this.getPurUnit();
        Object other$purUnit = other.getPurUnit();
        if (this$purUnit == null ? other$purUnit != null : !this$purUnit.equals(other$purUnit)) {
            return false;
        }
        Object this$skuMaterialId = this.getSkuMaterialId();
        Object other$skuMaterialId = other.getSkuMaterialId();
        if (this$skuMaterialId == null ? other$skuMaterialId != null : !this$skuMaterialId.equals(other$skuMaterialId)) {
            return false;
        }
        Object this$skuMaterialCode = this.getSkuMaterialCode();
        Object other$skuMaterialCode = other.getSkuMaterialCode();
        if (this$skuMaterialCode == null ? other$skuMaterialCode != null : !this$skuMaterialCode.equals(other$skuMaterialCode)) {
            return false;
        }
        Object this$skuMaterialName = this.getSkuMaterialName();
        Object other$skuMaterialName = other.getSkuMaterialName();
        if (this$skuMaterialName == null ? other$skuMaterialName != null : !this$skuMaterialName.equals(other$skuMaterialName)) {
            return false;
        }
        Object this$esbMaterialCode = this.getEsbMaterialCode();
        Object other$esbMaterialCode = other.getEsbMaterialCode();
        if (this$esbMaterialCode == null ? other$esbMaterialCode != null : !this$esbMaterialCode.equals(other$esbMaterialCode)) {
            return false;
        }
        Object this$planNo = this.getPlanNo();
        Object other$planNo = other.getPlanNo();
        if (this$planNo == null ? other$planNo != null : !this$planNo.equals(other$planNo)) {
            return false;
        }
        Object this$planItemNo = this.getPlanItemNo();
        Object other$planItemNo = other.getPlanItemNo();
        if (this$planItemNo == null ? other$planItemNo != null : !this$planItemNo.equals(other$planItemNo)) {
            return false;
        }
        Object this$extMaterialCount = this.getExtMaterialCount();
        Object other$extMaterialCount = other.getExtMaterialCount();
        if (this$extMaterialCount == null ? other$extMaterialCount != null : !this$extMaterialCount.equals(other$extMaterialCount)) {
            return false;
        }
        Object this$extUnitName = this.getExtUnitName();
        Object other$extUnitName = other.getExtUnitName();
        if (this$extUnitName == null ? other$extUnitName != null : !this$extUnitName.equals(other$extUnitName)) {
            return false;
        }
        Object this$oldLotNum = this.getOldLotNum();
        Object other$oldLotNum = other.getOldLotNum();
        if (this$oldLotNum == null ? other$oldLotNum != null : !this$oldLotNum.equals(other$oldLotNum)) {
            return false;
        }
        Object this$returnResion = this.getReturnResion();
        Object other$returnResion = other.getReturnResion();
        if (this$returnResion == null ? other$returnResion != null : !this$returnResion.equals(other$returnResion)) {
            return false;
        }
        // Date.equals compares the millisecond timestamps, so two Dates that print the same to the
        // second but differ in milliseconds are unequal.
        Object this$createTime = this.getCreateTime();
        Object other$createTime = other.getCreateTime();
        if (this$createTime == null ? other$createTime != null : !this$createTime.equals(other$createTime)) {
            return false;
        }
        Object this$saleOrderNo = this.getSaleOrderNo();
        Object other$saleOrderNo = other.getSaleOrderNo();
        if (this$saleOrderNo == null ? other$saleOrderNo != null : !this$saleOrderNo.equals(other$saleOrderNo)) {
            return false;
        }
        Object this$orderSource = this.getOrderSource();
        Object other$orderSource = other.getOrderSource();
        if (this$orderSource == null ? other$orderSource != null : !this$orderSource.equals(other$orderSource)) {
            return false;
        }
        Object this$saleOrderStateStr = this.getSaleOrderStateStr();
        Object other$saleOrderStateStr = other.getSaleOrderStateStr();
        if (this$saleOrderStateStr == null ? other$saleOrderStateStr != null : !this$saleOrderStateStr.equals(other$saleOrderStateStr)) {
            return false;
        }
        Object this$supName = this.getSupName();
        Object other$supName = other.getSupName();
        if (this$supName == null ? other$supName != null : !this$supName.equals(other$supName)) {
            return false;
        }
        Object this$saleOrderNoExt = this.getSaleOrderNoExt();
        Object other$saleOrderNoExt = other.getSaleOrderNoExt();
        if (this$saleOrderNoExt == null ? other$saleOrderNoExt != null : !this$saleOrderNoExt.equals(other$saleOrderNoExt)) {
            return false;
        }
        Object this$skuId = this.getSkuId();
        Object other$skuId = other.getSkuId();
        if (this$skuId == null ? other$skuId != null : !this$skuId.equals(other$skuId)) {
            return false;
        }
        Object this$skuCode = this.getSkuCode();
        Object other$skuCode = other.getSkuCode();
        if (this$skuCode == null ? other$skuCode != null : !this$skuCode.equals(other$skuCode)) {
            return false;
        }
        // sendCount is compared as text, so "10" and "10.0" differ even though they give the same
        // quantity when parsed.
        Object this$sendCount = this.getSendCount();
        Object other$sendCount = other.getSendCount();
        if (this$sendCount == null ? other$sendCount != null : !this$sendCount.equals(other$sendCount)) {
            return false;
        }
        Object this$unitName = this.getUnitName();
        Object other$unitName = other.getUnitName();
        if (this$unitName == null ? other$unitName != null : !this$unitName.equals(other$unitName)) {
            return false;
        }
        Object this$skuName = this.getSkuName();
        Object other$skuName = other.getSkuName();
        if (this$skuName == null ? other$skuName != null : !this$skuName.equals(other$skuName)) {
            return false;
        }
        Object this$planNum = this.getPlanNum();
        Object other$planNum = other.getPlanNum();
        if (this$planNum == null ? other$planNum != null : !this$planNum.equals(other$planNum)) {
            return false;
        }
        Object this$remark = this.getRemark();
        Object other$remark = other.getRemark();
        if (this$remark == null ? other$remark != null : !this$remark.equals(other$remark)) {
            return false;
        }
        Object this$inspOrderNo = this.getInspOrderNo();
        Object other$inspOrderNo = other.getInspOrderNo();
        if (this$inspOrderNo == null ? other$inspOrderNo != null : !this$inspOrderNo.equals(other$inspOrderNo)) {
            return false;
        }
        Object this$inspCount = this.getInspCount();
        Object other$inspCount = other.getInspCount();
        if (this$inspCount == null ? other$inspCount != null : !this$inspCount.equals(other$inspCount)) {
            return false;
        }
        Object this$planUnitChangeDesc = this.getPlanUnitChangeDesc();
        Object other$planUnitChangeDesc = other.getPlanUnitChangeDesc();
        if (this$planUnitChangeDesc == null ? other$planUnitChangeDesc != null : !this$planUnitChangeDesc.equals(other$planUnitChangeDesc)) {
            return false;
        }
        Object this$orderCreateTime = this.getOrderCreateTime();
        Object other$orderCreateTime = other.getOrderCreateTime();
        if (this$orderCreateTime == null ? other$orderCreateTime != null : !this$orderCreateTime.equals(other$orderCreateTime)) {
            return false;
        }
        Object this$chngOrderNo = this.getChngOrderNo();
        Object other$chngOrderNo = other.getChngOrderNo();
        if (this$chngOrderNo == null ? other$chngOrderNo != null : !this$chngOrderNo.equals(other$chngOrderNo)) {
            return false;
        }
        Object this$chngAfterInspNum = this.getChngAfterInspNum();
        Object other$chngAfterInspNum = other.getChngAfterInspNum();
        if (this$chngAfterInspNum == null ? other$chngAfterInspNum != null : !this$chngAfterInspNum.equals(other$chngAfterInspNum)) {
            return false;
        }
        // Including sysTenantId means records with the same order data but from different tenants
        // never compare equal.
        Object this$sysTenantId = this.getSysTenantId();
        Object other$sysTenantId = other.getSysTenantId();
        if (this$sysTenantId == null ? other$sysTenantId != null : !this$sysTenantId.equals(other$sysTenantId)) {
            return false;
        }
        Object this$sysTenantName = this.getSysTenantName();
        Object other$sysTenantName = other.getSysTenantName();
        if (this$sysTenantName == null ? other$sysTenantName != null : !this$sysTenantName.equals(other$sysTenantName)) {
            return false;
        }
        // Reached only when every field pair has matched, including pairs where both sides are
        // null.
        return true;
    }

    /**
     * Part of the symmetric equals contract used above. Any subclass that adds fields to equals
     * should override this method to check for its own type, or instances of the base class could
     * be reported equal to it.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscUocOrderExtInspItemQryBO;
    }

    /**
     * Combines the same fields that equals compares, so equal records always produce the same
     * hash. The value is recomputed from the current fields on each call, so changing a field
     * while the record is a key in a HashMap or HashSet leaves it stored under its old hash, where
     * lookups no longer find it.
     */
    @Override
    public int hashCode() {
        // Each step multiplies the running result by 59 before adding the next field's hash, so
        // the order of the fields affects the result and swapping two values usually changes the
        // hash.
        int PRIME = 59;
        // Worked example with every field null: result starts at 1, the first step gives 1 * 59 +
        // 43 = 102, the second gives 102 * 59 + 43 = 6061, and so on for each remaining field,
        // with 43 standing in for each null value.
        int result = 1;
        Object $lotItemNum = this.getLotItemNum();
        // A null field adds the fixed value 43 rather than 0, so a null field and a field whose
        // hash happens to be 0 usually lead to different results.
        result = result * PRIME + ($lotItemNum == null ? 43 : $lotItemNum.hashCode());
        Object $shipOrderId = this.getShipOrderId();
        result = result * PRIME + ($shipOrderId == null ? 43 : $shipOrderId.hashCode());
        Object $saleOrderId = this.getSaleOrderId();
        result = result * PRIME + ($saleOrderId == null ? 43 : $saleOrderId.hashCode());
        Object $orderId = this.getOrderId();
        result = result * PRIME + ($orderId == null ? 43 : $orderId.hashCode());
        Object $transactionNum = this.getTransactionNum();
        result = result * PRIME + ($transactionNum == null ? 43 : $transactionNum.hashCode());
        Object $saleOrderItemId = this.getSaleOrderItemId();
        result = result * PRIME + ($saleOrderItemId == null ? 43 : $saleOrderItemId.hashCode());
        Object $saleOrderItemStatus = this.getSaleOrderItemStatus();
        result = result * PRIME + ($saleOrderItemStatus == null ? 43 : $saleOrderItemStatus.hashCode());
        Object $saleOrderItemStatusStr = this.getSaleOrderItemStatusStr();
        result = result * PRIME + ($saleOrderItemStatusStr == null ? 43 : $saleOrderItemStatusStr.hashCode());
        Object $acceptNum = this.getAcceptNum();
        // BigDecimal.hashCode depends on scale, which matches equals: 1.0 and 1.00 hash
        // differently, just as they compare unequal.
        result = result * PRIME + ($acceptNum == null ? 43 : $acceptNum.hashCode());
        Object $acceptTotalNum = this.getAcceptTotalNum();
        result = result * PRIME + ($acceptTotalNum == null ? 43 : $acceptTotalNum.hashCode());
        Object $purchaseCount = this.getPurchaseCount();
        result = result * PRIME + ($purchaseCount == null ? 43 : $purchaseCount.hashCode());
        Object $purUnit = this.getPurUnit();
        result = result * PRIME + ($purUnit == null ? 43 : $purUnit.hashCode());
        Object $skuMaterialId = this.getSkuMaterialId();
        result = result * PRIME + ($skuMaterialId == null ? 43 : $skuMaterialId.hashCode());
        Object $skuMaterialCode = this.getSkuMaterialCode();
        result = result * PRIME + ($skuMaterialCode == null ? 43 : $skuMaterialCode.hashCode());
        Object $skuMaterialName = this.getSkuMaterialName();
        result = result * PRIME + ($skuMaterialName == null ? 43 : $skuMaterialName.hashCode());
        Object $esbMaterialCode = this.getEsbMaterialCode();
        result = result * PRIME + ($esbMaterialCode == null ? 43 : $esbMaterialCode.hashCode());
        Object $planNo = this.getPlanNo();
        result = result * PRIME + ($planNo == null ? 43 : $planNo.hashCode());
        Object $planItemNo = this.getPlanItemNo();
        result = result * PRIME + ($planItemNo == null ? 43 : $planItemNo.hashCode());
        Object $extMaterialCount = this.getExtMaterialCount();
        result = result * PRIME + ($extMaterialCount == null ? 43 : $extMaterialCount.hashCode());
        Object $extUnitName = this.getExtUnitName();
        result = result * PRIME + ($extUnitName == null ? 43 : $extUnitName.hashCode());
        Object $oldLotNum = this.getOldLotNum();
        result = result * PRIME + ($oldLotNum == null ? 43 : $oldLotNum.hashCode());
        Object $returnResion = this.getReturnResion();
        result = result * PRIME + ($returnResion == null ? 43 : $returnResion.hashCode());
        // Date.hashCode is derived from the millisecond timestamp, so it moves with any setTime
        // call on the stored Date.
        Object $createTime = this.getCreateTime();
        result = result * PRIME + ($createTime == null ? 43 : $createTime.hashCode());
        Object $saleOrderNo = this.getSaleOrderNo();
        result = result * PRIME + ($saleOrderNo == null ? 43 : $saleOrderNo.hashCode());
        Object $orderSource = this.getOrderSource();
        result = result * PRIME + ($orderSource == null ? 43 : $orderSource.hashCode());
        Object $saleOrderStateStr = this.getSaleOrderStateStr();
        result = result * PRIME + ($saleOrderStateStr == null ? 43 : $saleOrderStateStr.hashCode());
        Object $supName = this.getSupName();
        result = result * PRIME + ($supName == null ? 43 : $supName.hashCode());
        Object $saleOrderNoExt = this.getSaleOrderNoExt();
        result = result * PRIME + ($saleOrderNoExt == null ? 43 : $saleOrderNoExt.hashCode());
        Object $skuId = this.getSkuId();
        result = result * PRIME + ($skuId == null ? 43 : $skuId.hashCode());
        Object $skuCode = this.getSkuCode();
        result = result * PRIME + ($skuCode == null ? 43 : $skuCode.hashCode());
        Object $sendCount = this.getSendCount();
        result = result * PRIME + ($sendCount == null ? 43 : $sendCount.hashCode());
        Object $unitName = this.getUnitName();
        result = result * PRIME + ($unitName == null ? 43 : $unitName.hashCode());
        Object $skuName = this.getSkuName();
        result = result * PRIME + ($skuName == null ? 43 : $skuName.hashCode());
        Object $planNum = this.getPlanNum();
        result = result * PRIME + ($planNum == null ? 43 : $planNum.hashCode());
        Object $remark = this.getRemark();
        result = result * PRIME + ($remark == null ? 43 : $remark.hashCode());
        Object $inspOrderNo = this.getInspOrderNo();
        result = result * PRIME + ($inspOrderNo == null ? 43 : $inspOrderNo.hashCode());
        Object $inspCount = this.getInspCount();
        result = result * PRIME + ($inspCount == null ? 43 : $inspCount.hashCode());
        Object $planUnitChangeDesc = this.getPlanUnitChangeDesc();
        result = result * PRIME + ($planUnitChangeDesc == null ? 43 : $planUnitChangeDesc.hashCode());
        Object $orderCreateTime = this.getOrderCreateTime();
        result = result * PRIME + ($orderCreateTime == null ? 43 : $orderCreateTime.hashCode());
        Object $chngOrderNo = this.getChngOrderNo();
        result = result * PRIME + ($chngOrderNo == null ? 43 : $chngOrderNo.hashCode());
        Object $chngAfterInspNum = this.getChngAfterInspNum();
        result = result * PRIME + ($chngAfterInspNum == null ? 43 : $chngAfterInspNum.hashCode());
        Object $sysTenantId = this.getSysTenantId();
        result = result * PRIME + ($sysTenantId == null ? 43 : $sysTenantId.hashCode());
        Object $sysTenantName = this.getSysTenantName();
        result = result * PRIME + ($sysTenantName == null ? 43 : $sysTenantName.hashCode());
        // The repeated multiplication overflows int early on and wraps around silently under Java
        // int arithmetic, so the result can be any int value, including a negative one; this is
        // expected and harmless for hashing.
        return result;
    }

    /**
     * Builds a one-line text listing every field as name=value in the same order as equals, which
     * makes it suitable for logging and for comparing records side by side.
     */
    @Override
    public String toString() {
        // String concatenation prints null fields as the word null, Dates through Date.toString in
        // the default time zone, and BigDecimals through BigDecimal.toString, which can use
        // exponent notation for some scales, so this output is not meant to be parsed back into a
        // record.
        return "FscUocOrderExtInspItemQryBO(" +
                "lotItemNum=" + getLotItemNum() +
                ", shipOrderId=" + getShipOrderId() +
                ", saleOrderId=" + getSaleOrderId() +
                ", orderId=" + getOrderId() +
                ", transactionNum=" + getTransactionNum() +
                ", saleOrderItemId=" + getSaleOrderItemId() +
                ", saleOrderItemStatus=" + getSaleOrderItemStatus() +
                ", saleOrderItemStatusStr=" + getSaleOrderItemStatusStr() +
                ", acceptNum=" + getAcceptNum() +
                ", acceptTotalNum=" + getAcceptTotalNum() +
                ", purchaseCount=" + getPurchaseCount() +
                ", purUnit=" + getPurUnit() +
                ", skuMaterialId=" + getSkuMaterialId() +
                ", skuMaterialCode=" + getSkuMaterialCode() +
                ", skuMaterialName=" + getSkuMaterialName() +
                ", esbMaterialCode=" + getEsbMaterialCode() +
                ", planNo=" + getPlanNo() +
                ", planItemNo=" + getPlanItemNo() +
                ", extMaterialCount=" + getExtMaterialCount() +
                ", extUnitName=" + getExtUnitName() +
                ", oldLotNum=" + getOldLotNum() +
                ", returnResion=" + getReturnResion() +
                ", createTime=" + getCreateTime() +
                ", saleOrderNo=" + getSaleOrderNo() +
                ", orderSource=" + getOrderSource() +
                ", saleOrderStateStr=" + getSaleOrderStateStr() +
                ", supName=" + getSupName() +
                ", saleOrderNoExt=" + getSaleOrderNoExt() +
                ", skuId=" + getSkuId() +
                ", skuCode=" + getSkuCode() +
                ", sendCount=" + getSendCount() +
                ", unitName=" + getUnitName() +
                ", skuName=" + getSkuName() +
                ", planNum=" + getPlanNum() +
                ", remark=" + getRemark() +
                ", inspOrderNo=" + getInspOrderNo() +
                ", inspCount=" + getInspCount() +
                ", planUnitChangeDesc=" + getPlanUnitChangeDesc() +
                ", orderCreateTime=" + getOrderCreateTime() +
                ", chngOrderNo=" + getChngOrderNo() +
                ", chngAfterInspNum=" + getChngAfterInspNum() +
                ", sysTenantId=" + getSysTenantId() +
                ", sysTenantName=" + getSysTenantName() +
                ")";
    }

}
