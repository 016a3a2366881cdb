/*
 * Holds one inspection-order line as a mutable, serializable set of nullable values: identifiers,
 * lot and plan numbers, accepted, purchased and sold quantities, material codes, audit stamps,
 * tenant data, and fields whose comments mark them as start and end times and a sort order.
 * Callers fill an instance through the setters and read it back through the getters, which store
 * and return references with no checks or copies. The equals, hashCode and toString methods each
 * read every field through its getter in the same declaration order, so all three agree on which
 * fields count. No method here checks one field against another, so a start time after its end
 * time, or an accepted quantity above the planned one, is stored as given.
 */
package com.zenronix.fsc.busibase.busi.bo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * Declares no constructor, so the implicit no-argument one leaves every field null. Each field
 * uses a wrapper type such as Long, Integer or BigDecimal rather than a primitive, so null means
 * not set, and unboxing an unset value into a primitive throws NullPointerException. Implementing
 * Serializable lets an instance go through Java serialization because every field type used here
 * (String, Long, Integer, BigDecimal, Date) is itself serializable.
 */
public class FscInspOrderInfoBO implements Serializable {
    /**
     * Pins the serialization version so that streams written before and after compatible edits,
     * such as adding a field, still read back. A reader whose class carries a different value
     * rejects the stream with InvalidClassException, so keep this value unchanged unless old
     * serialized instances should stop loading.
     */
    private static final long serialVersionUID = 7829048871967396699L;

    //id
    private Long id;
    //外部验收单号
    private Long extInspOrderId;
    //批次单号
    private String lotNum;
    //批次单号item
    private String lotItemNum;
    //验收类型
    private String acceptType;
    //发运单号
    private String shipOrderIdS;
    //销售单ID
    private Long saleOrderId;

    //平台验收单Id
    private Long orderId;

    //平台验收单号
    private String inspOrderIdS;

    //订单来源
    private Integer orderSource;
    //结算模式
    private Integer modelSettle;
    //采购商品编码
    private String skuId;
    //销售订单子项ID
    private Long saleOrderItemId;
    //ntd子订单ID
    private String newSaleOrderItemId;
    //NTD子订单状态
    private String saleOrderItemStatus;
    //验收数量
    private BigDecimal acceptNum;
    //历史验收总量
    private BigDecimal acceptTotalNum;
    //计划采购数量
    private BigDecimal purchaseCount;
    //采购单位
    private String purUnit;
    //采购商品对应NTD物料编码
    private String skuMaterialCode;
    //采购商品对应NTD物料名称
    private String skuMaterialName;
    //销售商品对应物料编码
    private String esbMaterialCode;
    //ntd的计划号
    private String planNo;
    //ntd的计划行号
    private String planItemNo;
    //销售数量
    private BigDecimal extMaterialCount;
    //销售单位
    private String extUnitName;
    //被换货的批次单号
    private String oldLotNum;
    //退货说明
    private String returnResion;
    //创建时间
    private Date createTime;
    //创建时间开始
    private Date createTimeStart;
    //创建时间结束
    private Date createTimeEnd;
    //创建人
    private String createOperId;
    //更新时间
    private Date updateTime;
    //修改时间开始
    private Date updateTimeStart;
    //修改时间结束
    private Date updateTimeEnd;
    //更新人
    private String updateOperId;
    //来源
    private Integer inspFlag;
    //备注
    private String remark;
    //删除标志
    private Integer delTag;
    //扩展字段1
    private String extField1;
    //扩展字段2
    private String extField2;
    //扩展字段3
    private String extField3;
    //扩展字段4
    private String extField4;
    //扩展字段5
    private String extField5;
    //发运单子项ID
    private Long shipOrderItemId;
    //平台验收单子项ID
    private Long inspOrderItemId;
    //排序
    private String orderBy;
    //租户ID
    private Long sysTenantId;
    //租户名称
    private String sysTenantName;

    /**
     * Returns the stored Long as is, so null comes back when the id was never set. Compare it with
     * equals rather than ==, because two Long objects with the same value outside the small cached
     * range are distinct references.
     */
    public Long getId() {
        return id;
    }

    public Long getExtInspOrderId() {
        return extInspOrderId;
    }

    /**
     * No trimming or case change happens anywhere in this class, so " A1" and "A1" read back,
     * compare and hash as different lot numbers.
     */
    public String getLotNum() {
        return lotNum;
    }

    public String getLotItemNum() {
        return lotItemNum;
    }

    /**
     * A free String: no set of allowed values is checked, so any text, null included, is stored
     * and compared as given.
     */
    public String getAcceptType() {
        return acceptType;
    }

    /**
     * Unlike orderId and saleOrderId, this identifier is kept as a String, so whatever text the
     * caller stored, leading zeros included, comes back unchanged and is compared as text in
     * equals.
     */
    public String getShipOrderIdS() {
        return shipOrderIdS;
    }

    public Long getSaleOrderId() {
        return saleOrderId;
    }

    /**
     * orderId is a Long and inspOrderIdS is a separate String, and nothing keeps the two in step.
     * A caller that sets one must set the other itself if both are later read.
     */
    public Long getOrderId() {
        return orderId;
    }

    public String getInspOrderIdS() {
        return inspOrderIdS;
    }

    /**
     * Returns a boxed Integer; unboxing a null into int, for instance in a switch or an arithmetic
     * expression, throws NullPointerException.
     */
    public Integer getOrderSource() {
        return orderSource;
    }

    public Integer getModelSettle() {
        return modelSettle;
    }

    public String getSkuId() {
        return skuId;
    }

    public Long getSaleOrderItemId() {
        return saleOrderItemId;
    }

    /**
     * Kept as a String while saleOrderItemId is a Long; the two are separate fields and no
     * conversion or cross-check links them.
     */
    public String getNewSaleOrderItemId() {
        return newSaleOrderItemId;
    }

    public String getSaleOrderItemStatus() {
        return saleOrderItemStatus;
    }

    /**
     * Returns the BigDecimal unrounded and with its scale intact. BigDecimal.equals treats 5.0 and
     * 5.00 as different, so two objects holding those values compare unequal in equals, while
     * compareTo would call the values equal.
     */
    public BigDecimal getAcceptNum() {
        return acceptNum;
    }

    /**
     * Held independently of acceptNum; nothing here adds acceptNum into this total or checks that
     * the total is at least acceptNum.
     */
    public BigDecimal getAcceptTotalNum() {
        return acceptTotalNum;
    }

    /**
     * BigDecimal is immutable, so handing out this reference cannot let a caller change the stored
     * quantity, unlike the Date getters further down.
     */
    public BigDecimal getPurchaseCount() {
        return purchaseCount;
    }

    public String getPurUnit() {
        return purUnit;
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

    /**
     * The sales quantity is paired with extUnitName, while purchaseCount is paired with purUnit.
     * Nothing here converts between the two units, so the two numbers are only directly comparable
     * when the units match.
     */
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
     * Returns the stored Date object itself, not a copy. Date is mutable, so a caller that calls
     * setTime on it changes this object's state and its hashCode, which can strand the object
     * inside a HashSet or HashMap it was already placed in.
     */
    public Date getCreateTime() {
        return createTime;
    }

    /**
     * Nothing requires createTimeStart to precede createTimeEnd, or either of them to be set; each
     * may be null on its own.
     */
    public Date getCreateTimeStart() {
        return createTimeStart;
    }

    public Date getCreateTimeEnd() {
        return createTimeEnd;
    }

    public String getCreateOperId() {
        return createOperId;
    }

    public Date getUpdateTime() {
        return updateTime;
    }

    public Date getUpdateTimeStart() {
        return updateTimeStart;
    }

    public Date getUpdateTimeEnd() {
        return updateTimeEnd;
    }

    public String getUpdateOperId() {
        return updateOperId;
    }

    public Integer getInspFlag() {
        return inspFlag;
    }

    public String getRemark() {
        return remark;
    }

    /**
     * Returned boxed, so a missing value stays null instead of becoming 0. Check for null before
     * testing it against a number.
     */
    public Integer getDelTag() {
        return delTag;
    }

    /**
     * The five extension fields are plain strings with no set meaning in this class; each one is
     * compared, hashed and printed like any other field.
     */
    public String getExtField1() {
        return extField1;
    }

    public String getExtField2() {
        return extField2;
    }

    public String getExtField3() {
        return extField3;
    }

    public String getExtField4() {
        return extField4;
    }

    public String getExtField5() {
        return extField5;
    }

    public Long getShipOrderItemId() {
        return shipOrderItemId;
    }

    public Long getInspOrderItemId() {
        return inspOrderItemId;
    }

    /**
     * Returned as stored; this class neither parses nor checks the sort string.
     */
    public String getOrderBy() {
        return orderBy;
    }

    /**
     * sysTenantId and sysTenantName are stored separately and never checked against each other.
     */
    public Long getSysTenantId() {
        return sysTenantId;
    }

    public String getSysTenantName() {
        return sysTenantName;
    }

    /**
     * Stores the argument without validation, and passing null clears the id. The setters can be
     * called in any order because none of them reads another field.
     */
    public void setId(final Long id) {
        this.id = id;
    }

    public void setExtInspOrderId(final Long extInspOrderId) {
        this.extInspOrderId = extInspOrderId;
    }

    public void setLotNum(final String lotNum) {
        this.lotNum = lotNum;
    }

    public void setLotItemNum(final String lotItemNum) {
        this.lotItemNum = lotItemNum;
    }

    public void setAcceptType(final String acceptType) {
        this.acceptType = acceptType;
    }

    public void setShipOrderIdS(final String shipOrderIdS) {
        this.shipOrderIdS = shipOrderIdS;
    }

    public void setSaleOrderId(final Long saleOrderId) {
        this.saleOrderId = saleOrderId;
    }

    public void setOrderId(final Long orderId) {
        this.orderId = orderId;
    }

    public void setInspOrderIdS(final String inspOrderIdS) {
        this.inspOrderIdS = inspOrderIdS;
    }

    public void setOrderSource(final Integer orderSource) {
        this.orderSource = orderSource;
    }

    public void setModelSettle(final Integer modelSettle) {
        this.modelSettle = modelSettle;
    }

    public void setSkuId(final String skuId) {
        this.skuId = skuId;
    }

    public void setSaleOrderItemId(final Long saleOrderItemId) {
        this.saleOrderItemId = saleOrderItemId;
    }

    public void setNewSaleOrderItemId(final String newSaleOrderItemId) {
        this.newSaleOrderItemId = newSaleOrderItemId;
    }

    public void setSaleOrderItemStatus(final String saleOrderItemStatus) {
        this.saleOrderItemStatus = saleOrderItemStatus;
    }

    /**
     * Keeps the caller's BigDecimal, scale included. Setting new BigDecimal("2") here and
     * comparing with an object holding new BigDecimal("2.0") gives false in equals, so callers
     * that need such values to match must bring them to the same scale before setting them.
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
     * Stores the caller's Date reference. Later changes the caller makes to that Date show up in
     * this object and in its equals, hashCode and toString results.
     */
    public void setCreateTime(final Date createTime) {
        this.createTime = createTime;
    }

    public void setCreateTimeStart(final Date createTimeStart) {
        this.createTimeStart = createTimeStart;
    }

    public void setCreateTimeEnd(final Date createTimeEnd) {
        this.createTimeEnd = createTimeEnd;
    }

    public void setCreateOperId(final String createOperId) {
        this.createOperId = createOperId;
    }

    public void setUpdateTime(final Date updateTime) {
        this.updateTime = updateTime;
    }

    public void setUpdateTimeStart(final Date updateTimeStart) {
        this.updateTimeStart = updateTimeStart;
    }

    public void setUpdateTimeEnd(final Date updateTimeEnd) {
        this.updateTimeEnd = updateTimeEnd;
    }

    public void setUpdateOperId(final String updateOperId) {
        this.updateOperId = updateOperId;
    }

    public void setInspFlag(final Integer inspFlag) {
        this.inspFlag = inspFlag;
    }

    public void setRemark(final String remark) {
        this.remark = remark;
    }

    /**
     * Accepts any Integer, including null; no range of values is enforced here.
     */
    public void setDelTag(final Integer delTag) {
        this.delTag = delTag;
    }

    public void setExtField1(final String extField1) {
        this.extField1 = extField1;
    }

    public void setExtField2(final String extField2) {
        this.extField2 = extField2;
    }

    public void setExtField3(final String extField3) {
        this.extField3 = extField3;
    }

    public void setExtField4(final String extField4) {
        this.extField4 = extField4;
    }

    public void setExtField5(final String extField5) {
        this.extField5 = extField5;
    }

    public void setShipOrderItemId(final Long shipOrderItemId) {
        this.shipOrderItemId = shipOrderItemId;
    }

    public void setInspOrderItemId(final Long inspOrderItemId) {
        this.inspOrderItemId = inspOrderItemId;
    }

    /**
     * The string is stored verbatim with no check of its content.
     */
    public void setOrderBy(final String orderBy) {
        this.orderBy = orderBy;
    }

    public void setSysTenantId(final Long sysTenantId) {
        this.sysTenantId = sysTenantId;
    }

    public void setSysTenantName(final String sysTenantName) {
        this.sysTenantName = sysTenantName;
    }

    /**
     * Compares every field in declaration order and returns false at the first field that differs.
     * Two objects must therefore match on record data, audit stamps, start and end bounds, sort
     * string and tenant fields alike.
     */
    @Override
    public boolean equals(final Object o) {
        // The same-reference check short-circuits to true, which keeps the method reflexive
        // without reading any field.
        if (o == this) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false here, and objects of
        // unrelated types are rejected before any cast.
        if (!(o instanceof FscInspOrderInfoBO)) {
            return false;
        }
        // This cast cannot fail because the instanceof test above passed.
        final FscInspOrderInfoBO other = (FscInspOrderInfoBO) o;
        // Asks the other object whether it accepts this one. A subclass whose canEqual demands its
        // own type makes base.equals(sub) return false at this point, even when all shared fields
        // match.
        if (!other.canEqual((Object) this)) {
            return false;
        }
        // Each field is read through its getter. The ternary below treats two nulls as equal, a
        // null against a non-null as different, and otherwise defers to the value's own equals.
        final Object this$id = this.getId();
        final Object other$id = other.getId();
        if (this$id == null ? other$id != null : !this$id.equals(other$id)) {
            return false;
        }
        final Object this$extInspOrderId = this.getExtInspOrderId();
        final Object other$extInspOrderId = other.getExtInspOrderId();
        if (this$extInspOrderId == null ? other$extInspOrderId != null : !this$extInspOrderId.equals(other$extInspOrderId)) {
            return false;
        }
        final Object this$lotNum = this.getLotNum();
        final Object other$lotNum = other.getLotNum();
        if (this$lotNum == null ? other$lotNum != null : !this$lotNum.equals(other$lotNum)) {
            return false;
        }
        final Object this$lotItemNum = this.getLotItemNum();
        final Object other$lotItemNum = other.getLotItemNum();
        if (this$lotItemNum == null ? other$lotItemNum != null : !this$lotItemNum.equals(other$lotItemNum)) {
            return false;
        }
        final Object this$acceptType = this.getAcceptType();
        final Object other$acceptType = other.getAcceptType();
        if (this$acceptType == null ? other$acceptType != null : !this$acceptType.equals(other$acceptType)) {
            return false;
        }
        final Object this$shipOrderIdS = this.getShipOrderIdS();
        final Object other$shipOrderIdS = other.getShipOrderIdS();
        if (this$shipOrderIdS == null ? other$shipOrderIdS != null : !this$shipOrderIdS.equals(other$shipOrderIdS)) {
            return false;
        }
        final Object this$saleOrderId = this.getSaleOrderId();
        final Object other$saleOrderId = other.getSaleOrderId();
        if (this$saleOrderId == null ? other$saleOrderId != null : !this$saleOrderId.equals(other$saleOrderId)) {
            return false;
        }
        final Object this$orderId = this.getOrderId();
        final Object other$orderId = other.getOrderId();
        if (this$orderId == null ? other$orderId != null : !this$orderId.equals(other$orderId)) {
            return false;
        }
        final Object this$inspOrderIdS = this.getInspOrderIdS();
        final Object other$inspOrderIdS = other.getInspOrderIdS();
        if (this$inspOrderIdS == null ? other$inspOrderIdS != null : !this$inspOrderIdS.equals(other$inspOrderIdS)) {
            return false;
        }
        final Object this$orderSource = this.getOrderSource();
        final Object other$orderSource = other.getOrderSource();
        if (this$orderSource == null ? other$orderSource != null : !this$orderSource.equals(other$orderSource)) {
            return false;
        }
        final Object this$modelSettle = this.getModelSettle();
        final Object other$modelSettle = other.getModelSettle();
        if (this$modelSettle == null ? other$modelSettle != null : !this$modelSettle.equals(other$modelSettle)) {
            return false;
        }
        final Object this$skuId = this.getSkuId();
        final Object other$skuId = other.getSkuId();
        if (this$skuId == null ? other$skuId != null : !this$skuId.equals(other$skuId)) {
            return false;
        }
        final Object this$saleOrderItemId = this.getSaleOrderItemId();
        final Object other$saleOrderItemId = other.getSaleOrderItemId();
        if (this$saleOrderItemId == null ? other$saleOrderItemId != null : !this$saleOrderItemId.equals(other$saleOrderItemId)) {
            return false;
        }
        final Object this$newSaleOrderItemId = this.getNewSaleOrderItemId();
        final Object other$newSaleOrderItemId = other.getNewSaleOrderItemId();
        if (this$newSaleOrderItemId == null ? other$newSaleOrderItemId != null : !this$newSaleOrderItemId.equals(other$newSaleOrderItemId)) {
            return false;
        }
        final Object this$saleOrderItemStatus = this.getSaleOrderItemStatus();
        final Object other$saleOrderItemStatus = other.getSaleOrderItemStatus();
        if (this$saleOrderItemStatus == null ? other$saleOrderItemStatus != null : !this$saleOrderItemStatus.equals(other$saleOrderItemStatus)) {
            return false;
        }
        // BigDecimal.equals checks scale as well as value: 1.0 against 1.00 fails here, and the
        // method returns false although the quantities match numerically.
        final Object this$acceptNum = this.getAcceptNum();
        final Object other$acceptNum = other.getAcceptNum();
        if (this$acceptNum == null ? other$acceptNum != null : !this$acceptNum.equals(other$acceptNum)) {
            return false;
        }
        final Object this$acceptTotalNum = this.getAcceptTotalNum();
        final Object other$acceptTotalNum = other.getAcceptTotalNum();
        if (this$acceptTotalNum == null ? other$acceptTotalNum != null : !this$acceptTotalNum.equals(other$acceptTotalNum)) {
            return false;
        }
        final Object this$purchaseCount = this.getPurchaseCount();
        final Object other$purchaseCount = other.getPurchaseCount();
        if (this$purchaseCount == null ? other$purchaseCount != null : !this$purchaseCount.equals(other$purchaseCount)) {
            return false;
        }
        final Object this$purUnit = this.getPurUnit();
        final Object other$purUnit = other.getPurUnit();
        if (this$purUnit == null ? other$purUnit != null : !this$purUnit.equals(other$purUnit)) {
            return false;
        }
        final Object this$skuMaterialCode = this.getSkuMaterialCode();
        final Object other$skuMaterialCode = other.getSkuMaterialCode();
        if (this$skuMaterialCode == null ? other$skuMaterialCode != null : !this$skuMaterialCode.equals(other$skuMaterialCode)) {
            return false;
        }
        final Object this$skuMaterialName = this.getSkuMaterialName();
        final Object other$skuMaterialName = other.getSkuMaterialName();
        if (this$skuMaterialName == null ? other$skuMaterialName != null : !this$skuMaterialName.equals(other$skuMaterialName)) {
            return false;
        }
        final Object this$esbMaterialCode = this.getEsbMaterialCode();
        final Object other$esbMaterialCode = other.getEsbMaterialCode();
        if (this$esbMaterialCode == null ? other$esbMaterialCode != null : !this$esbMaterialCode.equals(other$esbMaterialCode)) {
            return false;
        }
        final Object this$planNo = this.getPlanNo();
        final Object other$planNo = other.getPlanNo();
        if (this$planNo == null ? other$planNo != null : !this$planNo.equals(other$planNo)) {
            return false;
        }
        final Object this$planItemNo = this.getPlanItemNo();
        final Object other$planItemNo = other.getPlanItemNo();
        if (this$planItemNo == null ? other$planItemNo != null : !this$planItemNo.equals(other$planItemNo)) {
            return false;
        }
        // The sales quantity gets the same scale-sensitive BigDecimal test as acceptNum,
        // acceptTotalNum and purchaseCount.
        final Object this$extMaterialCount = this.getExtMaterialCount();
        final Object other$extMaterialCount = other.getExtMaterialCount();
        if (this$extMaterialCount == null ? other$extMaterialCount != null : !this$extMaterialCount.equals(other$extMaterialCount)) {
            return false;
        }
        final Object this$extUnitName = this.getExtUnitName();
        final Object other$extUnitName = other.getExtUnitName();
        if (this$extUnitName == null ? other$extUnitName != null : !this$extUnitName.equals(other$extUnitName)) {
            return false;
        }
        final Object this$oldLotNum = this.getOldLotNum();
        final Object other$oldLotNum = other.getOldLotNum();
        if (this$oldLotNum == null ? other$oldLotNum != null : !this$oldLotNum.equals(other$oldLotNum)) {
            return false;
        }
        final Object this$returnResion = this.getReturnResion();
        final Object other$returnResion = other.getReturnResion();
        if (this$returnResion == null ? other$returnResion != null : !this$returnResion.equals(other$returnResion)) {
            return false;
        }
        // Date.equals compares the millisecond instant. Two Dates built separately for the same
        // moment match, while a difference of one millisecond makes the objects unequal.
        final Object this$createTime = this.getCreateTime();
        final Object other$createTime = other.getCreateTime();
        if (this$createTime == null ? other$createTime != null : !this$createTime.equals(other$createTime)) {
            return false;
        }
        // The start and end bounds take part in equality too, so two objects with identical record
        // values but different bounds compare unequal.
        final Object this$createTimeStart = this.getCreateTimeStart();
        final Object other$createTimeStart = other.getCreateTimeStart();
        if (this$createTimeStart == null ? other$createTimeStart != null : !this$createTimeStart.equals(other$createTimeStart)) {
            return false;
        }
        final Object this$createTimeEnd = this.getCreateTimeEnd();
        final Object other$createTimeEnd = other.getCreateTimeEnd();
        if (this$createTimeEnd == null ? other$createTimeEnd != null : !this$createTimeEnd.equals(other$createTimeEnd)) {
            return false;
        }
        final Object this$createOperId = this.getCreateOperId();
        final Object other$createOperId = other.getCreateOperId();
        if (this$createOperId == null ? other$createOperId != null : !this$createOperId.equals(other$createOperId)) {
            return false;
        }
        final Object this$updateTime = this.getUpdateTime();
        final Object other$updateTime = other.getUpdateTime();
        if (this$updateTime == null ? other$updateTime != null : !this$updateTime.equals(other$updateTime)) {
            return false;
        }
        final Object this$updateTimeStart = this.getUpdateTimeStart();
        final Object other$updateTimeStart = other.getUpdateTimeStart();
        if (this$updateTimeStart == null ? other$updateTimeStart != null : !this$updateTimeStart.equals(other$updateTimeStart)) {
            return false;
        }
        final Object this$updateTimeEnd = this.getUpdateTimeEnd();
        final Object other$updateTimeEnd = other.getUpdateTimeEnd();
        if (this$updateTimeEnd == null ? other$updateTimeEnd != null : !this$updateTimeEnd.equals(other$updateTimeEnd)) {
            return false;
        }
        final Object this$updateOperId = this.getUpdateOperId();
        final Object other$updateOperId = other.getUpdateOperId();
        if (this$updateOperId == null ? other$updateOperId != null : !this$updateOperId.equals(other$updateOperId)) {
            return false;
        }
        final Object this$inspFlag = this.getInspFlag();
        final Object other$inspFlag = other.getInspFlag();
        if (this$inspFlag == null ? other$inspFlag != null : !this$inspFlag.equals(other$inspFlag)) {
            return false;
        }
        final Object this$remark = this.getRemark();
        final Object other$remark = other.getRemark();
        if (this$remark == null ? other$remark != null : !this$remark.equals(other$remark)) {
            return false;
        }
        final Object this$delTag = this.getDelTag();
        final Object other$delTag = other.getDelTag();
        if (this$delTag == null ? other$delTag != null : !this$delTag.equals(other$delTag)) {
            return false;
        }
        final Object this$extField1 = this.getExtField1();
        final Object other$extField1 = other.getExtField1();
        if (this$extField1 == null ? other$extField1 != null : !this$extField1.equals(other$extField1)) {
            return false;
        }
        final Object this$extField2 = this.getExtField2();
        final Object other$extField2 = other.getExtField2();
        if (this$extField2 == null ? other$extField2 != null : !this$extField2.equals(other$extField2)) {
            return false;
        }
        final Object this$extField3 = this.getExtField3();
        final Object other$extField3 = other.getExtField3();
        if (this$extField3 == null ? other$extField3 != null : !this$extField3.equals(other$extField3)) {
            return false;
        }
        final Object this$extField4 = this.getExtField4();
        final Object other$extField4 = other.getExtField4();
        if (this$extField4 == null ? other$extField4 != null : !this$extField4.equals(other$extField4)) {
            return false;
        }
        final Object this$extField5 = this.getExtField5();
        final Object other$extField5 = other.getExtField5();
        if (this$extField5 == null ? other$extField5 != null : !this$extField5.equals(other$extField5)) {
            return false;
        }
        final Object this$shipOrderItemId = this.getShipOrderItemId();
        final Object other$shipOrderItemId = other.getShipOrderItemId();
        if (this$shipOrderItemId == null ? other$shipOrderItemId != null : !this$shipOrderItemId.equals(other$shipOrderItemId)) {
            return false;
        }
        final Object this$inspOrderItemId = this.getInspOrderItemId();
        final Object other$inspOrderItemId = other.getInspOrderItemId();
        if (this$inspOrderItemId == null ? other$inspOrderItemId != null : !this$inspOrderItemId.equals(other$inspOrderItemId)) {
            return false;
        }
        // orderBy is compared like a data field, so two objects that differ only in this sort
        // string are unequal.
        final Object this$orderBy = this.getOrderBy();
        final Object other$orderBy = other.getOrderBy();
        if (this$orderBy == null ? other$orderBy != null : !this$orderBy.equals(other$orderBy)) {
            return false;
        }
        // Tenant id and name are compared separately; matching ids with different names still give
        // false.
        final Object this$sysTenantId = this.getSysTenantId();
        final Object other$sysTenantId = other.getSysTenantId();
        if (this$sysTenantId == null ? other$sysTenantId != null : !this$sysTenantId.equals(other$sysTenantId)) {
            return false;
        }
        final Object this$sysTenantName = this.getSysTenantName();
        final Object other$sysTenantName = other.getSysTenantName();
        if (this$sysTenantName == null ? other$sysTenantName != null : !this$sysTenantName.equals(other$sysTenantName)) {
            return false;
        }
        // Reached only when every field matched, either both null or equal under the value's own
        // equals.
        return true;
    }

    /**
     * Protected hook that equals calls on the other side of the comparison. It accepts any
     * instance of this class or a subclass, and a subclass that adds fields can override it to
     * accept only its own type.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscInspOrderInfoBO;
    }

    /**
     * Mixes the hash of every field that equals compares, in the same order, so objects equal
     * under equals always get the same hash code.
     */
    @Override
    public int hashCode() {
        // 59 is the multiplier applied at each step. Changing it or the field order changes every
        // hash code but keeps consistency with equals, as long as the same fields are used.
        int PRIME = 59;
        // Starting value; with every field null, each step below computes result * 59 + 43.
        int result = 1;
        final Object $id = this.getId();
        // With id 5, Long.hashCode gives 5 and result becomes 1 * 59 + 5 = 64. If extInspOrderId
        // is then null, the next line gives 64 * 59 + 43 = 3819.
        result = result * PRIME + ($id == null ? 43 : $id.hashCode());
        final Object $extInspOrderId = this.getExtInspOrderId();
        // A null field adds the fixed 43 instead of calling hashCode, so a null and a value whose
        // hash happens to be 43 contribute the same amount.
        result = result * PRIME + ($extInspOrderId == null ? 43 : $extInspOrderId.hashCode());
        final Object $lotNum = this.getLotNum();
        result = result * PRIME + ($lotNum == null ? 43 : $lotNum.hashCode());
        final Object $lotItemNum = this.getLotItemNum();
        result = result * PRIME + ($lotItemNum == null ? 43 : $lotItemNum.hashCode());
        final Object $acceptType = this.getAcceptType();
        result = result * PRIME + ($acceptType == null ? 43 : $acceptType.hashCode());
        final Object $shipOrderIdS = this.getShipOrderIdS();
        result = result * PRIME + ($shipOrderIdS == null ? 43 : $shipOrderIdS.hashCode());
        final Object $saleOrderId = this.getSaleOrderId();
        result = result * PRIME + ($saleOrderId == null ? 43 : $saleOrderId.hashCode());
        final Object $orderId = this.getOrderId();
        result = result * PRIME + ($orderId == null ? 43 : $orderId.hashCode());
        final Object $inspOrderIdS = this.getInspOrderIdS();
        result = result * PRIME + ($inspOrderIdS == null ? 43 : $inspOrderIdS.hashCode());
        final Object $orderSource = this.getOrderSource();
        result = result * PRIME + ($orderSource == null ? 43 : $orderSource.hashCode());
        final Object $modelSettle = this.getModelSettle();
        result = result * PRIME + ($modelSettle == null ? 43 : $modelSettle.hashCode());
        final Object $skuId = this.getSkuId();
        result = result * PRIME + ($skuId == null ? 43 : $skuId.hashCode());
        final Object $saleOrderItemId = this.getSaleOrderItemId();
        result = result * PRIME + ($saleOrderItemId == null ? 43 : $saleOrderItemId.hashCode());
        final Object $newSaleOrderItemId = this.getNewSaleOrderItemId();
        result = result * PRIME + ($newSaleOrderItemId == null ? 43 : $newSaleOrderItemId.hashCode());
        final Object $saleOrderItemStatus = this.getSaleOrderItemStatus();
        result = result * PRIME + ($saleOrderItemStatus == null ? 43 : $saleOrderItemStatus.hashCode());
        final Object $acceptNum = this.getAcceptNum();
        // BigDecimal.hashCode depends on scale, matching the scale-sensitive equals, so 1.0 and
        // 1.00 generally hash differently.
        result = result * PRIME + ($acceptNum == null ? 43 : $acceptNum.hashCode());
        final Object $acceptTotalNum = this.getAcceptTotalNum();
        result = result * PRIME + ($acceptTotalNum == null ? 43 : $acceptTotalNum.hashCode());
        final Object $purchaseCount = this.getPurchaseCount();
        result = result * PRIME + ($purchaseCount == null ? 43 : $purchaseCount.hashCode());
        final Object $purUnit = this.getPurUnit();
        result = result * PRIME + ($purUnit == null ? 43 : $purUnit.hashCode());
        final Object $skuMaterialCode = this.getSkuMaterialCode();
        result = result * PRIME + ($skuMaterialCode == null ? 43 : $skuMaterialCode.hashCode());
        final Object $skuMaterialName = this.getSkuMaterialName();
        result = result * PRIME + ($skuMaterialName == null ? 43 : $skuMaterialName.hashCode());
        final Object $esbMaterialCode = this.getEsbMaterialCode();
        result = result * PRIME + ($esbMaterialCode == null ? 43 : $esbMaterialCode.hashCode());
        final Object $planNo = this.getPlanNo();
        result = result * PRIME + ($planNo == null ? 43 : $planNo.hashCode());
        final Object $planItemNo = this.getPlanItemNo();
        result = result * PRIME + ($planItemNo == null ? 43 : $planItemNo.hashCode());
        final Object $extMaterialCount = this.getExtMaterialCount();
        result = result * PRIME + ($extMaterialCount == null ? 43 : $extMaterialCount.hashCode());
        final Object $extUnitName = this.getExtUnitName();
        result = result * PRIME + ($extUnitName == null ? 43 : $extUnitName.hashCode());
        final Object $oldLotNum = this.getOldLotNum();
        result = result * PRIME + ($oldLotNum == null ? 43 : $oldLotNum.hashCode());
        final Object $returnResion = this.getReturnResion();
        result = result * PRIME + ($returnResion == null ? 43 : $returnResion.hashCode());
        final Object $createTime = this.getCreateTime();
        // Date.hashCode is derived from its millisecond value, so changing a stored Date through a
        // shared reference changes this result.
        result = result * PRIME + ($createTime == null ? 43 : $createTime.hashCode());
        final Object $createTimeStart = this.getCreateTimeStart();
        result = result * PRIME + ($createTimeStart == null ? 43 : $createTimeStart.hashCode());
        final Object $createTimeEnd = this.getCreateTimeEnd();
        result = result * PRIME + ($createTimeEnd == null ? 43 : $createTimeEnd.hashCode());
        final Object $createOperId = this.getCreateOperId();
        result = result * PRIME + ($createOperId == null ? 43 : $createOperId.hashCode());
        final Object $updateTime = this.getUpdateTime();
        result = result * PRIME + ($updateTime == null ? 43 : $updateTime.hashCode());
        final Object $updateTimeStart = this.getUpdateTimeStart();
        result = result * PRIME + ($updateTimeStart == null ? 43 : $updateTimeStart.hashCode());
        final Object $updateTimeEnd = this.getUpdateTimeEnd();
        result = result * PRIME + ($updateTimeEnd == null ? 43 : $updateTimeEnd.hashCode());
        final Object $updateOperId = this.getUpdateOperId();
        result = result * PRIME + ($updateOperId == null ? 43 : $updateOperId.hashCode());
        final Object $inspFlag = this.getInspFlag();
        result = result * PRIME + ($inspFlag == null ? 43 : $inspFlag.hashCode());
        final Object $remark = this.getRemark();
        result = result * PRIME + ($remark == null ? 43 : $remark.hashCode());
        final Object $delTag = this.getDelTag();
        result = result * PRIME + ($delTag == null ? 43 : $delTag.hashCode());
        final Object $extField1 = this.getExtField1();
        result = result * PRIME + ($extField1 == null ? 43 : $extField1.hashCode());
        final Object $extField2 = this.getExtField2();
        result = result * PRIME + ($extField2 == null ? 43 : $extField2.hashCode());
        final Object $extField3 = this.getExtField3();
        result = result * PRIME + ($extField3 == null ? 43 : $extField3.hashCode());
        final Object $extField4 = this.getExtField4();
        result = result * PRIME + ($extField4 == null ? 43 : $extField4.hashCode());
        final Object $extField5 = this.getExtField5();
        result = result * PRIME + ($extField5 == null ? 43 : $extField5.hashCode());
        final Object $shipOrderItemId = this.getShipOrderItemId();
        result = result * PRIME + ($shipOrderItemId == null ? 43 : $shipOrderItemId.hashCode());
        final Object $inspOrderItemId = this.getInspOrderItemId();
        result = result * PRIME + ($inspOrderItemId == null ? 43 : $inspOrderItemId.hashCode());
        final Object $orderBy = this.getOrderBy();
        result = result * PRIME + ($orderBy == null ? 43 : $orderBy.hashCode());
        final Object $sysTenantId = this.getSysTenantId();
        result = result * PRIME + ($sysTenantId == null ? 43 : $sysTenantId.hashCode());
        final Object $sysTenantName = this.getSysTenantName();
        // The multiply-and-add wraps around silently on int overflow, which Java defines, so many
        // large field hashes can give a negative total without any exception.
        result = result * PRIME + ($sysTenantName == null ? 43 : $sysTenantName.hashCode());
        // Recomputed on every call from current field values. Every field is mutable, so an object
        // must not be changed while it serves as a key in a hash-based collection, or lookups will
        // miss it.
        return result;
    }

    /**
     * Builds a one-line text form that lists every field as name=value, in the same order that
     * equals and hashCode use.
     */
    @Override
    public String toString() {
        // Concatenation prints unset fields as the word null and Dates through Date.toString in
        // the JVM default time zone. BigDecimals go through BigDecimal.toString, which uses
        // exponent form such as 1E+3 when the scale is negative. Remark, returnResion and all
        // other text are included in full, without escaping or truncation.
        return "FscInspOrderInfoBO(id=" + this.getId() + ", extInspOrderId=" + this.getExtInspOrderId() + ", lotNum=" + this.getLotNum() + ", lotItemNum=" + this.getLotItemNum() + ", acceptType=" + this.getAcceptType() + ", shipOrderIdS=" + this.getShipOrderIdS() + ", saleOrderId=" + this.getSaleOrderId() + ", orderId=" + this.getOrderId() + ", inspOrderIdS=" + this.getInspOrderIdS() + ", orderSource=" + this.getOrderSource() + ", modelSettle=" + this.getModelSettle() + ", skuId=" + this.getSkuId() + ", saleOrderItemId=" + this.getSaleOrderItemId() + ", newSaleOrderItemId=" + this.getNewSaleOrderItemId() + ", saleOrderItemStatus=" + this.getSaleOrderItemStatus() + ", acceptNum=" + this.getAcceptNum() + ", acceptTotalNum=" + this.getAcceptTotalNum() + ", purchaseCount=" + this.getPurchaseCount() + ", purUnit=" + this.getPurUnit() + ", skuMaterialCode=" + this.getSkuMaterialCode() + ", skuMaterialName=" + this.getSkuMaterialName() + ", esbMaterialCode=" + this.getEsbMaterialCode() + ", planNo=" + this.getPlanNo() + ", planItemNo=" + this.getPlanItemNo() + ", extMaterialCount=" + this.getExtMaterialCount() + ", extUnitName=" + this.getExtUnitName() + ", oldLotNum=" + this.getOldLotNum() + ", returnResion=" + this.getReturnResion() + ", createTime=" + this.getCreateTime() + ", createTimeStart=" + this.getCreateTimeStart() + ", createTimeEnd=" + this.getCreateTimeEnd() + ", createOperId=" + this.getCreateOperId() + ", updateTime=" + this.getUpdateTime() + ", updateTimeStart=" + this.getUpdateTimeStart() + ", updateTimeEnd=" + this.getUpdateTimeEnd() + ", updateOperId=" + this.getUpdateOperId() + ", inspFlag=" + this.getInspFlag() + ", remark=" + this.getRemark() + ", delTag=" + this.getDelTag() + ", extField1=" + this.getExtField1() + ", extField2=" + this.getExtField2() + ", extField3=" + this.getExtField3() + ", extField4=" + this.getExtField4() + ", extField5=" + this.getExtField5() + ", shipOrderItemId=" + this.getShipOrderItemId() + ", inspOrderItemId=" + this.getInspOrderItemId() + ", orderBy=" + this.getOrderBy() + ", sysTenantId=" + this.getSysTenantId() + ", sysTenantName=" + this.getSysTenantName() + ")";
    }
}
