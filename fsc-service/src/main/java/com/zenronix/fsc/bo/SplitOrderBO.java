/*
 * Carries the data for one split order as a serializable bean: amounts, counts, business-type
 * codes with their display strings, tenant, agreement, payment and invoice fields, and lists of
 * related orders and goods deduction records. It does no calculation; callers fill it through
 * setters and read it back through getters. The fields declared before toString have hand-written
 * accessors, equals, hashCode and toString. Lombok's @Data adds the getters and setters for the
 * fields declared after toString. Equality, hashing and the string form cover only the first
 * group, so two objects that differ only in the later fields compare equal and hash alike.
 */
package com.zenronix.fsc.bo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

import com.zenronix.utils.generatedoc.annotation.DocField;
import lombok.Data;
/**
 * Lombok generates an accessor only when no method with that name already exists, and it skips
 * equals, hashCode and toString because they are written out below. The net effect is that Lombok
 * supplies only the getters and setters for the fields declared after toString. Adding a field
 * there gives it accessors automatically, but it will not appear in equality, hashing or toString
 * unless it is added to those methods by hand.
 */
@Data
public class SplitOrderBO implements Serializable {
    /**
     * A fixed serialVersionUID lets streams written before a compatible field addition still
     * deserialize. Renaming or retyping a field still loses that value, or fails, for older
     * streams.
     */
    private static final long serialVersionUID = 5628295815813265805L;
    /**
     * BigDecimal.equals also compares scale, so an amount of 10.0 and one of 10.00 make two
     * otherwise identical objects unequal. Their hash codes differ in the same way.
     */
    private BigDecimal	amount;
    /**
     * Boxed Integer, so it may be null. Equals and hashCode handle null explicitly; unboxing by a
     * caller would throw.
     */
    private Integer 	orderNum;
    private Integer 	purchaserNum;
    /**
     * Serialization succeeds only if the list implementation and every element are serializable.
     * Equals compares two lists by size and then element by element in order, so the same related
     * orders in a different order do not match.
     */
    private List<RelOrderBO> relOrderList;
    private String supplierId;
    private String 	orderBusiType;
    private String 	orderBusiTypeStr;
    private String inspectionBusiType ;
    private String inspectionBusiTypeStr ;
    private String 	orderItemBusiTypeStr;
    private String   orderItemBusiType;
    /**
     * The rate is held as text, so equality is by string. For example "0.13" and "0.130" are
     * different values here, even though they are the same number.
     */
    private String   orderTaxRate;  //订单税率
    private Long	createOrderUserId;      //下单人id
    private String   orderCreateSourceType;    //订单单据来源
    private String 	agreementId;
    private String  fscBusiTypeName;     //FSC应用场景大类分类名称
    private String  fscBusiTypeItemName; //FSC应用场景小类分类名称
    private Long    fscOrderId;
    private Integer payRule;
    /**
     * Stored separately from amount. Nothing in this class applies the adjustment to amount or
     * checks one against the other.
     */
    private BigDecimal adjustAmount; //结算金额调节
    /**
     * This list and the next are independent. The class does not link order-level deduction
     * records to relation records or check that their sizes agree.
     */
    private List<FscGoodsDeductionRecordOrderBO> goodsRecordOrderBOList; //货物扣减记录
    private List<FscGoodsDeductionRecordRelBO> goodsRecordRelBOList;// 货物扣减关系
    private Integer currency;//订单币种
    /**
     * Tenant id and tenant name are set separately, and no code here keeps them consistent.
     */
    private Long sysTenantId;
    private String sysTenantName;

    /**
     * Written by hand, so Lombok does not generate a getter for orderSource. It returns the field
     * as stored, including null.
     */
    public String getOrderSource() {
        return orderSource;
    }

    public void setOrderSource(String orderSource) {
        this.orderSource = orderSource;
    }

    /**
     * Declared after its accessors; Java allows this because field order does not limit access. It
     * is the last of the 26 fields compared in equals, hashed in hashCode and printed in toString.
     */
    private String orderSource;  //订单来源
	/**
	 * BigDecimal is immutable, so returning the stored reference cannot let a caller change this
	 * object's amount.
	 */
	public BigDecimal getAmount() {
        return amount;
    }

    public Integer getOrderNum() {
        return orderNum;
    }

    public Integer getPurchaserNum() {
        return purchaserNum;
    }

    /**
     * Returns the stored list itself, not a copy. Adding to or removing from it changes this
     * object's state and its hashCode, which matters if the object is already a key in a
     * hash-based collection.
     */
    public List<RelOrderBO> getRelOrderList() {
        return relOrderList;
    }

    public String getSupplierId() {
        return supplierId;
    }

    public String getOrderBusiType() {
        return orderBusiType;
    }

    public String getOrderBusiTypeStr() {
        return orderBusiTypeStr;
    }

    public String getInspectionBusiType() {
        return inspectionBusiType;
    }

    public String getInspectionBusiTypeStr() {
        return inspectionBusiTypeStr;
    }

    public String getOrderItemBusiTypeStr() {
        return orderItemBusiTypeStr;
    }

    public String getOrderItemBusiType() {
        return orderItemBusiType;
    }

    public String getOrderTaxRate() {
        return orderTaxRate;
    }

    public Long getCreateOrderUserId() {
        return createOrderUserId;
    }

    public String getOrderCreateSourceType() {
        return orderCreateSourceType;
    }

    public String getAgreementId() {
        return agreementId;
    }

    public String getFscBusiTypeName() {
        return fscBusiTypeName;
    }

    public String getFscBusiTypeItemName() {
        return fscBusiTypeItemName;
    }

    public Long getFscOrderId() {
        return fscOrderId;
    }

    public Integer getPayRule() {
        return payRule;
    }

    public BigDecimal getAdjustAmount() {
        return adjustAmount;
    }

    public List<FscGoodsDeductionRecordOrderBO> getGoodsRecordOrderBOList() {
        return goodsRecordOrderBOList;
    }

    public List<FscGoodsDeductionRecordRelBO> getGoodsRecordRelBOList() {
        return goodsRecordRelBOList;
    }

    public Integer getCurrency() {
        return currency;
    }

    public Long getSysTenantId() {
        return sysTenantId;
    }

    public String getSysTenantName() {
        return sysTenantName;
    }

    /**
     * Stores the value as given. Null is accepted and no scale or sign is enforced.
     */
    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    public void setOrderNum(Integer orderNum) {
        this.orderNum = orderNum;
    }

    public void setPurchaserNum(Integer purchaserNum) {
        this.purchaserNum = purchaserNum;
    }

    /**
     * Keeps the caller's list reference. Later changes the caller makes to that list show up here.
     */
    public void setRelOrderList(List<RelOrderBO> relOrderList) {
        this.relOrderList = relOrderList;
    }

    public void setSupplierId(String supplierId) {
        this.supplierId = supplierId;
    }

    public void setOrderBusiType(String orderBusiType) {
        this.orderBusiType = orderBusiType;
    }

    public void setOrderBusiTypeStr(String orderBusiTypeStr) {
        this.orderBusiTypeStr = orderBusiTypeStr;
    }

    public void setInspectionBusiType(String inspectionBusiType) {
        this.inspectionBusiType = inspectionBusiType;
    }

    public void setInspectionBusiTypeStr(String inspectionBusiTypeStr) {
        this.inspectionBusiTypeStr = inspectionBusiTypeStr;
    }

    public void setOrderItemBusiTypeStr(String orderItemBusiTypeStr) {
        this.orderItemBusiTypeStr = orderItemBusiTypeStr;
    }

    public void setOrderItemBusiType(String orderItemBusiType) {
        this.orderItemBusiType = orderItemBusiType;
    }

    public void setOrderTaxRate(String orderTaxRate) {
        this.orderTaxRate = orderTaxRate;
    }

    public void setCreateOrderUserId(Long createOrderUserId) {
        this.createOrderUserId = createOrderUserId;
    }

    public void setOrderCreateSourceType(String orderCreateSourceType) {
        this.orderCreateSourceType = orderCreateSourceType;
    }

    public void setAgreementId(String agreementId) {
        this.agreementId = agreementId;
    }

    public void setFscBusiTypeName(String fscBusiTypeName) {
        this.fscBusiTypeName = fscBusiTypeName;
    }

    public void setFscBusiTypeItemName(String fscBusiTypeItemName) {
        this.fscBusiTypeItemName = fscBusiTypeItemName;
    }

    public void setFscOrderId(Long fscOrderId) {
        this.fscOrderId = fscOrderId;
    }

    public void setPayRule(Integer payRule) {
        this.payRule = payRule;
    }

    public void setAdjustAmount(BigDecimal adjustAmount) {
        this.adjustAmount = adjustAmount;
    }

    public void setGoodsRecordOrderBOList(List<FscGoodsDeductionRecordOrderBO> goodsRecordOrderBOList) {
        this.goodsRecordOrderBOList = goodsRecordOrderBOList;
    }

    public void setGoodsRecordRelBOList(List<FscGoodsDeductionRecordRelBO> goodsRecordRelBOList) {
        this.goodsRecordRelBOList = goodsRecordRelBOList;
    }

    public void setCurrency(Integer currency) {
        this.currency = currency;
    }

    public void setSysTenantId(Long sysTenantId) {
        this.sysTenantId = sysTenantId;
    }

    public void setSysTenantName(String sysTenantName) {
        this.sysTenantName = sysTenantName;
    }

    /**
     * Compares the same 26 fields that hashCode uses, one after another, and returns false at the
     * first mismatch. The two methods must list the same fields, or equal objects could end up
     * with different hash codes.
     */
    @Override
    public boolean equals(Object o) {
        // A shortcut for comparing an object with itself; it also covers the case where every
        // field is null.
        if (o == this) return true;
        // instanceof is false for null, so equals(null) returns false without reaching the field
        // reads.
        if (!(o instanceof SplitOrderBO)) return false;
        SplitOrderBO other = (SplitOrderBO) o;
        // Asking the other object's canEqual keeps equals symmetric. A subclass that overrides
        // canEqual to reject plain SplitOrderBO instances is then unequal to them in both
        // directions.
        if (!other.canEqual(this)) return false;
        Object this$amount = this.getAmount();
        Object other$amount = other.getAmount();
        // This pattern repeats for every field: two nulls match, a null against a non-null does
        // not, and otherwise the field's own equals decides.
        if (this$amount == null ? other$amount != null : !this$amount.equals(other$amount)) return false;
        Object this$orderNum = this.getOrderNum();
        Object other$orderNum = other.getOrderNum();
        if (this$orderNum == null ? other$orderNum != null : !this$orderNum.equals(other$orderNum)) return false;
        Object this$purchaserNum = this.getPurchaserNum();
        Object other$purchaserNum = other.getPurchaserNum();
        if (this$purchaserNum == null ? other$purchaserNum != null : !this$purchaserNum.equals(other$purchaserNum))
            return false;
        Object this$relOrderList = this.getRelOrderList();
        Object other$relOrderList = other.getRelOrderList();
        if (this$relOrderList == null ? other$relOrderList != null : !this$relOrderList.equals(other$relOrderList))
            return false;
        Object this$supplierId = this.getSupplierId();
        Object other$supplierId = other.getSupplierId();
        if (this$supplierId == null ? other$supplierId != null : !this$supplierId.equals(other$supplierId))
            return false;
        Object this$orderBusiType = this.getOrderBusiType();
        Object other$orderBusiType = other.getOrderBusiType();
        if (this$orderBusiType == null ? other$orderBusiType != null : !this$orderBusiType.equals(other$orderBusiType))
            return false;
        Object this$orderBusiTypeStr = this.getOrderBusiTypeStr();
        Object other$orderBusiTypeStr = other.getOrderBusiTypeStr();
        if (this$orderBusiTypeStr == null ? other$orderBusiTypeStr != null : !this$orderBusiTypeStr.equals(other$orderBusiTypeStr))
            return false;
        Object this$inspectionBusiType = this.getInspectionBusiType();
        Object other$inspectionBusiType = other.getInspectionBusiType();
        if (this$inspectionBusiType == null ? other$inspectionBusiType != null : !this$inspectionBusiType.equals(other$inspectionBusiType))
            return false;
        Object this$inspectionBusiTypeStr = this.getInspectionBusiTypeStr();
        Object other$inspectionBusiTypeStr = other.getInspectionBusiTypeStr();
        if (this$inspectionBusiTypeStr == null ? other$inspectionBusiTypeStr != null : !this$inspectionBusiTypeStr.equals(other$inspectionBusiTypeStr))
            return false;
        Object this$orderItemBusiTypeStr = this.getOrderItemBusiTypeStr();
        Object other$orderItemBusiTypeStr = other.getOrderItemBusiTypeStr();
        if (this$orderItemBusiTypeStr == null ? other$orderItemBusiTypeStr != null : !this$orderItemBusiTypeStr.equals(other$orderItemBusiTypeStr))
            return false;
        Object this$orderItemBusiType = this.getOrderItemBusiType();
        Object other$orderItemBusiType = other.getOrderItemBusiType();
        if (this$orderItemBusiType == null ? other$orderItemBusiType != null : !this$orderItemBusiType.equals(other$orderItemBusiType))
            return false;
        Object this$orderTaxRate = this.getOrderTaxRate();
        Object other$orderTaxRate = other.getOrderTaxRate();
        if (this$orderTaxRate == null ? other$orderTaxRate != null : !this$orderTaxRate.equals(other$orderTaxRate))
            return false;
        Object this$createOrderUserId = this.getCreateOrderUserId();
        Object other$createOrderUserId = other.getCreateOrderUserId();
        if (this$createOrderUserId == null ? other$createOrderUserId != null : !this$createOrderUserId.equals(other$createOrderUserId))
            return false;
        Object this$orderCreateSourceType = this.getOrderCreateSourceType();
        Object other$orderCreateSourceType = other.getOrderCreateSourceType();
        if (this$orderCreateSourceType == null ? other$orderCreateSourceType != null : !this$orderCreateSourceType.equals(other$orderCreateSourceType))
            return false;
        Object this$agreementId = this.getAgreementId();
        Object other$agreementId = other.getAgreementId();
        if (this$agreementId == null ? other$agreementId != null : !this$agreementId.equals(other$agreementId))
            return false;
        Object this$fscBusiTypeName = this.getFscBusiTypeName();
        Object other$fscBusiTypeName = other.getFscBusiTypeName();
        if (this$fscBusiTypeName == null ? other$fscBusiTypeName != null : !this$fscBusiTypeName.equals(other$fscBusiTypeName))
            return false;
        Object this$fscBusiTypeItemName = this.getFscBusiTypeItemName();
        Object other$fscBusiTypeItemName = other.getFscBusiTypeItemName();
        if (this$fscBusiTypeItemName == null ? other$fscBusiTypeItemName != null : !this$fscBusiTypeItemName.equals(other$fscBusiTypeItemName))
            return false;
        Object this$fscOrderId = this.getFscOrderId();
        Object other$fscOrderId = other.getFscOrderId();
        if (this$fscOrderId == null ? other$fscOrderId != null : !this$fscOrderId.equals(other$fscOrderId))
            return false;
        Object this$payRule = this.getPayRule();
        Object other$payRule = other.getPayRule();
        if (this$payRule == null ? other$payRule != null : !this$payRule.equals(other$payRule)) return false;
        Object this$adjustAmount = this.getAdjustAmount();
        Object other$adjustAmount = other.getAdjustAmount();
        if (this$adjustAmount == null ? other$adjustAmount != null : !this$adjustAmount.equals(other$adjustAmount))
            return false;
        Object this$goodsRecordOrderBOList = this.getGoodsRecordOrderBOList();
        Object other$goodsRecordOrderBOList = other.getGoodsRecordOrderBOList();
        if (this$goodsRecordOrderBOList == null ? other$goodsRecordOrderBOList != null : !this$goodsRecordOrderBOList.equals(other$goodsRecordOrderBOList))
            return false;
        Object this$goodsRecordRelBOList = this.getGoodsRecordRelBOList();
        Object other$goodsRecordRelBOList = other.getGoodsRecordRelBOList();
        if (this$goodsRecordRelBOList == null ? other$goodsRecordRelBOList != null : !this$goodsRecordRelBOList.equals(other$goodsRecordRelBOList))
            return false;
        Object this$currency = this.getCurrency();
        Object other$currency = other.getCurrency();
        if (this$currency == null ? other$currency != null : !this$currency.equals(other$currency)) return false;
        Object this$sysTenantId = this.getSysTenantId();
        Object other$sysTenantId = other.getSysTenantId();
        if (this$sysTenantId == null ? other$sysTenantId != null : !this$sysTenantId.equals(other$sysTenantId))
            return false;
        Object this$sysTenantName = this.getSysTenantName();
        Object other$sysTenantName = other.getSysTenantName();
        if (this$sysTenantName == null ? other$sysTenantName != null : !this$sysTenantName.equals(other$sysTenantName))
            return false;
        Object this$orderSource = this.getOrderSource();
        Object other$orderSource = other.getOrderSource();
        if (this$orderSource == null ? other$orderSource != null : !this$orderSource.equals(other$orderSource))
            return false;
        // Reached only when all 26 compared fields match. Fields declared after toString, such as
        // supplierNum or invoiceType, play no part.
        return true;
    }

    /**
     * Any SplitOrderBO or subclass instance passes unless the subclass overrides this method.
     */
    protected boolean canEqual(Object other) {
        return other instanceof SplitOrderBO;
    }

    /**
     * Folds each field into a running total: multiply by 59, then add the field's hash, or 43 for
     * null. Equal objects therefore get equal hashes, because the same fields feed both methods.
     */
    @Override
    public int hashCode() {
        // Worked example with every field null: the first step gives 1*59+43 = 102, and the second
        // gives 102*59+43 = 6061. The pattern continues through all 26 fields.
        final int PRIME = 59;
        int result = 1;
        Object $amount = this.getAmount();
        // The int arithmetic silently wraps on overflow, which is expected. Hash values can be
        // negative.
        result = result * PRIME + ($amount == null ? 43 : $amount.hashCode());
        Object $orderNum = this.getOrderNum();
        result = result * PRIME + ($orderNum == null ? 43 : $orderNum.hashCode());
        Object $purchaserNum = this.getPurchaserNum();
        result = result * PRIME + ($purchaserNum == null ? 43 : $purchaserNum.hashCode());
        Object $relOrderList = this.getRelOrderList();
        result = result * PRIME + ($relOrderList == null ? 43 : $relOrderList.hashCode());
        Object $supplierId = this.getSupplierId();
        result = result * PRIME + ($supplierId == null ? 43 : $supplierId.hashCode());
        Object $orderBusiType = this.getOrderBusiType();
        result = result * PRIME + ($orderBusiType == null ? 43 : $orderBusiType.hashCode());
        Object $orderBusiTypeStr = this.getOrderBusiTypeStr();
        result = result * PRIME + ($orderBusiTypeStr == null ? 43 : $orderBusiTypeStr.hashCode());
        Object $inspectionBusiType = this.getInspectionBusiType();
        result = result * PRIME + ($inspectionBusiType == null ? 43 : $inspectionBusiType.hashCode());
        Object $inspectionBusiTypeStr = this.getInspectionBusiTypeStr();
        result = result * PRIME + ($inspectionBusiTypeStr == null ? 43 : $inspectionBusiTypeStr.hashCode());
        Object $orderItemBusiTypeStr = this.getOrderItemBusiTypeStr();
        result = result * PRIME + ($orderItemBusiTypeStr == null ? 43 : $orderItemBusiTypeStr.hashCode());
        Object $orderItemBusiType = this.getOrderItemBusiType();
        result = result * PRIME + ($orderItemBusiType == null ? 43 : $orderItemBusiType.hashCode());
        Object $orderTaxRate = this.getOrderTaxRate();
        result = result * PRIME + ($orderTaxRate == null ? 43 : $orderTaxRate.hashCode());
        Object $createOrderUserId = this.getCreateOrderUserId();
        result = result * PRIME + ($createOrderUserId == null ? 43 : $createOrderUserId.hashCode());
        Object $orderCreateSourceType = this.getOrderCreateSourceType();
        result = result * PRIME + ($orderCreateSourceType == null ? 43 : $orderCreateSourceType.hashCode());
        Object $agreementId = this.getAgreementId();
        result = result * PRIME + ($agreementId == null ? 43 : $agreementId.hashCode());
        Object $fscBusiTypeName = this.getFscBusiTypeName();
        result = result * PRIME + ($fscBusiTypeName == null ? 43 : $fscBusiTypeName.hashCode());
        Object $fscBusiTypeItemName = this.getFscBusiTypeItemName();
        result = result * PRIME + ($fscBusiTypeItemName == null ? 43 : $fscBusiTypeItemName.hashCode());
        Object $fscOrderId = this.getFscOrderId();
        result = result * PRIME + ($fscOrderId == null ? 43 : $fscOrderId.hashCode());
        Object $payRule = this.getPayRule();
        result = result * PRIME + ($payRule == null ? 43 : $payRule.hashCode());
        Object $adjustAmount = this.getAdjustAmount();
        // Because BigDecimal hashes include scale, an adjustment of 5.0 and one of 5.00 give
        // different results here, matching equals.
        result = result * PRIME + ($adjustAmount == null ? 43 : $adjustAmount.hashCode());
        Object $goodsRecordOrderBOList = this.getGoodsRecordOrderBOList();
        result = result * PRIME + ($goodsRecordOrderBOList == null ? 43 : $goodsRecordOrderBOList.hashCode());
        Object $goodsRecordRelBOList = this.getGoodsRecordRelBOList();
        result = result * PRIME + ($goodsRecordRelBOList == null ? 43 : $goodsRecordRelBOList.hashCode());
        Object $currency = this.getCurrency();
        result = result * PRIME + ($currency == null ? 43 : $currency.hashCode());
        Object $sysTenantId = this.getSysTenantId();
        result = result * PRIME + ($sysTenantId == null ? 43 : $sysTenantId.hashCode());
        Object $sysTenantName = this.getSysTenantName();
        result = result * PRIME + ($sysTenantName == null ? 43 : $sysTenantName.hashCode());
        Object $orderSource = this.getOrderSource();
        result = result * PRIME + ($orderSource == null ? 43 : $orderSource.hashCode());
        // Field order matters. Swapping two lines changes every hash value, though equal objects
        // still hash alike.
        return result;
    }

    /**
     * Builds the text from the getters in declaration order and prints null fields as "null".
     * Lists are printed through their own toString, so large lists produce long output.
     */
    @Override
    public String toString() {
        // Only the 26 fields also used in equals appear here. Invoice, contract, purchaser and the
        // other later fields are never printed.
        return "SplitOrderBO(amount=" + this.getAmount() + ", orderNum=" + this.getOrderNum() + ", purchaserNum=" + this.getPurchaserNum() + ", relOrderList=" + this.getRelOrderList() + ", supplierId=" + this.getSupplierId() + ", orderBusiType=" + this.getOrderBusiType() + ", orderBusiTypeStr=" + this.getOrderBusiTypeStr() + ", inspectionBusiType=" + this.getInspectionBusiType() + ", inspectionBusiTypeStr=" + this.getInspectionBusiTypeStr() + ", orderItemBusiTypeStr=" + this.getOrderItemBusiTypeStr() + ", orderItemBusiType=" + this.getOrderItemBusiType() + ", orderTaxRate=" + this.getOrderTaxRate() + ", createOrderUserId=" + this.getCreateOrderUserId() + ", orderCreateSourceType=" + this.getOrderCreateSourceType() + ", agreementId=" + this.getAgreementId() + ", fscBusiTypeName=" + this.getFscBusiTypeName() + ", fscBusiTypeItemName=" + this.getFscBusiTypeItemName() + ", fscOrderId=" + this.getFscOrderId() + ", payRule=" + this.getPayRule() + ", adjustAmount=" + this.getAdjustAmount() + ", goodsRecordOrderBOList=" + this.getGoodsRecordOrderBOList() + ", goodsRecordRelBOList=" + this.getGoodsRecordRelBOList() + ", currency=" + this.getCurrency() + ", sysTenantId=" + this.getSysTenantId() + ", sysTenantName=" + this.getSysTenantName() + ", orderSource=" + this.getOrderSource() + ")";
    }



    /**
     * 销售方数
     */
    private Integer supplierNum;



    /**
     * 采购单位ID
     */
    private Long purchaserId;



    /**
     * 采购单位名称
     */
    private String purchaserName;



    /**
    * 销售单位名称
    */
    private String supplierName;



    /**
    * 账期
    */
    private String accountPeriod;



    /**
    * 部门编码
    */
    private String departmentCode;



    /**
    * 部门名称
    */
    private String departmentName;



    /**
    * 项目编码
    */
    private String projectCode;



    /**
    * 项目名称
    */
    private String projectName;



    /**
    * 合同ID
    */
    private Long contractId;



    /**
    * 合同号
    */
    private String contractNo;



    /**
    * 协议类型
    */
    private Integer agreementLdType;



    /**
    * 协议编码
    */
    private String agreementCode;



    /**
    * 付款方式
    */
    private Integer needPayOrderPayType;



    /**
     * 关联付款单信息
     */
    private List<FscNeedPayRelationBo> fscNeedPayRelationBoList;



    /**
     * This amount and the next two are independent fields. Nothing here derives the waiting amount
     * from the payable and paid amounts, so they can disagree if callers set them separately.
     */
    @DocField("订单应付金额（结算前的正负数累加）")
    private BigDecimal orderNeedPayMoney;



    /**
     * A BigDecimal, so the scale note on amount applies. It is not part of equals or hashCode.
     */
    @DocField("订单已付金额（结算前的正负数累加）")
    private BigDecimal orderNeedPayedMoney;



    /**
     * No arithmetic in this class ties it to the two amounts above.
     */
    @DocField("订单待付金额（结算前的正负数累加）")
    private BigDecimal orderNeedPayWaitMoney;



    /**
     * 法人实体
     */
    private Integer companyEntity;



    /**
     * 法人实体名称
     */
    private String companyEntityName;


    /**
     * 采购人数量
     */
    private Integer buynerNum;



    // 二级分账关系 入账单VO
    private List<RelOrderWithOrderBO> relOrderWithOrderList;

    /**
     * Gets Lombok-generated accessors only. Changing it never affects equality or the hash code.
     */
    private Long serialNumber;

    /**
     * The nested invoice object and the flat invoice fields below are set independently. Setting
     * one does not fill the other.
     */
    private FscOrderInvoiceBO fscOrderInvoiceBO;

    /**
     * Lombok names the accessors getInvoiceTittleStr and setInvoiceTittleStr after the field.
     * Renaming the field renames those methods and drops the value when older serialized streams
     * are read.
     */
    private String invoiceTittleStr;

    private String taxNo;

    /**
     * The type is held as a String while the category is an Integer. The two are stored and
     * compared independently.
     */
    private String invoiceType;

    private Integer invoiceCategory;

    private String bank;

    /**
     * Plain text holder; no format or length check is applied.
     */
    private String account;

    private String address;

    private String phone;

    /**
     * Stored separately from fscOrderId above. Nothing here checks that the two refer to the same
     * record.
     */
    private String fscOrderNo;

    /**
     * This id and proName are a loosely paired id and name that no code here keeps in step.
     */
    private Long proId;

    private String proName;

    /**
     * Lombok exposes this field and value6 as getValue5/setValue5 and getValue6/setValue6. No
     * other code in the class reads them.
     */
    private String value5;

    private String value6;
}
