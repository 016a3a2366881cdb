/*
 * Holds one temporary payable line as a plain mutable bean. It carries identifiers linking it to a
 * payable item, a payable head, a temporary head, an order and a contract, along with amounts in
 * transaction and local currency, fee classification, payment terms and five free-form extension
 * strings. Callers fill it through setters and read it back through getters; no method computes or
 * checks one amount against another. Equality, hashing and the text form each cover every instance
 * field, in declaration order, including the primitive day count. Any setter can change the hash,
 * so an instance should not be altered while it sits in a hash-based collection.
 */
package com.zenronix.fsc.pay.ability.bo.finance;

import java.io.Serializable;
import java.math.BigDecimal;

/**
    * 临时应付子项表
    */
public class FscOrderPayItemTempDetailBO implements Serializable {
    /**
     * Fixed version number for Java serialization. A stream written with this value can only be
     * read back by a class declaring the same value, so changing it makes previously serialized
     * instances fail with InvalidClassException. Adding or removing fields while keeping the value
     * leaves old streams readable, with absent fields left at their defaults.
     */
    private static final long serialVersionUID = 100000000603307926L;
    /**
     * 应付临时子单的主键id（主）
     */
    private Long orderPayItemTempId;
    /**
     * 应付子项主键id
     */
    private Long orderPayItemId;
    /**
     * 应付主项主键id
     */
    private Long shouldPayId;
    /**
     * 应付临时主表主键id
     */
    private Long tempId;
    /**
     * 应付期次
     */
    private String paymentPhase;
    /**
     * 订单子单号
     */
    private String itemNo;
    /**
     * 合同编号
     */
    private String contractNo;
    /**
     * 订单主单ID
     */
    private String orderId;
    /**
     * 订单主单号
     */
    private String orderNo;
    /**
     * 应付金额
     */
    private BigDecimal shouldPayAmount;
    /**
     * 本位币应付金额
     */
    private BigDecimal shouldPayAmountLocal;
    /**
     * 是否可以抵减
     */
    private Integer isReduce;
    /**
     * 已付金额
     */
    private BigDecimal paidAmount;
    /**
     * 本位币已付金额
     */
    private BigDecimal paidAmountLocal;
    /**
     * 待付金额
     */
    private BigDecimal toPayAmount;
    /**
     * 本位币待付金额
     */
    private BigDecimal toPayAmountLocal;
    /**
     * 在途金额
     */
    private BigDecimal payingAmount;
    /**
     * 本位币在途金额
     */
    private BigDecimal payingAmountLocal;
    /**
     * 合同ID
     */
    private Long contractId;
    /**
     * 合同名称
     */
    private String contractName;
    /**
     * 应付单项目
     */
    private String planItem;
    /**
     * 合同段名称
     */
    private String contractSegmentName;
    /**
     * 合同段编码
     */
    private String contractSegmentCode;
    /**
     * 删除标志
     */
    private Integer delFlag;
    /**
     * 扩展1
     */
    private String ext1;
    /**
     * 扩展2
     */
    private String ext2;
    /**
     * 扩展3
     */
    private String ext3;
    /**
     * 扩展4
     */
    private String ext4;
    /**
     * 扩展5
     */
    private String ext5;
    /**
     * 排序字段
     */
    private String orderBy;
    /**
     * 资金应付金额
     */
    private BigDecimal payAmount;
    /**
     * 本位币资金应付金额
     */
    private BigDecimal payAmountLocal;
    /**
     * 应付方式
     */
    private Integer shouldPayMethod;
    /**
     * 费用单据编号
     */
    private String fscBillOrderNo;
    /**
     * 费用单据id
     */
    private String fscBillOrderId;
    /**
     * 费用类型
     */
    private String cashItemName;
    /**
     * 费用类型标识
     */
    private String cashItemCode;
    /**
     * 费用明细
     */
    private String cashDetailName;
    /**
     * 费用明细标识
     */
    private String cashDetailCode;
    /**
     * 账期
     */
    private int days;
    /**
     * 付款比例
     */
    private BigDecimal payPercent;
    /**
     * 应付计划金额
     */
    private BigDecimal planAmount;
    /**
     * 合同类型
     */
    private Integer contractType;
    /**
     * 结算平台
     */
    private Integer settlePlatform;
    /**
     * 应付对象类型
     */
    private Integer objectType;
    /**
     * 交易方式
     */
    private Integer tradeMode;
    /**
     * 应付对象id
     */
    private Long objectId;
    /**
     * 转销售单id
     */
    private Long saleVoucherId;
    /**
     * 备注
     */
    private String remark;
    /**
     * 应付单子项编号
     */
    private String shouldPayItemNo;

    /**
     * Getters return the stored reference unchanged, with no defaulting or conversion, so any
     * field never set reads as null. Every non-primitive field is a String, Long, Integer or
     * BigDecimal, all immutable types. A caller holding a returned value therefore cannot change
     * this bean through it; only the setters can.
     */
    public Long getOrderPayItemTempId() {
        return orderPayItemTempId;
    }

    public Long getOrderPayItemId() {
        return orderPayItemId;
    }

    public Long getShouldPayId() {
        return shouldPayId;
    }

    public Long getTempId() {
        return tempId;
    }

    /**
     * The payment phase is kept as text, so equality compares exact spelling and case rather than
     * any numeric phase order.
     */
    public String getPaymentPhase() {
        return paymentPhase;
    }

    public String getItemNo() {
        return itemNo;
    }

    public String getContractNo() {
        return contractNo;
    }

    /**
     * The order id is held as a String, unlike the Long ids above it, so equals compares it by
     * text content. For example, "0012" and "12" are different values here even if they name the
     * same number.
     */
    public String getOrderId() {
        return orderId;
    }

    public String getOrderNo() {
        return orderNo;
    }

    /**
     * Returns the BigDecimal exactly as stored, keeping its scale. Equality and hashing in this
     * class rely on BigDecimal.equals and hashCode, so a bean holding 100.0 and one holding 100.00
     * are unequal, although compareTo would report the same amount.
     */
    public BigDecimal getShouldPayAmount() {
        return shouldPayAmount;
    }

    /**
     * The local-currency amount is stored separately from the transaction amount. Nothing in this
     * class converts between them or keeps them in step, so setting one leaves the other
     * unchanged.
     */
    public BigDecimal getShouldPayAmountLocal() {
        return shouldPayAmountLocal;
    }

    /**
     * Returns the boxed flag, which stays null until set. A caller unboxing it into an int gets a
     * NullPointerException in that case.
     */
    public Integer getIsReduce() {
        return isReduce;
    }

    public BigDecimal getPaidAmount() {
        return paidAmount;
    }

    public BigDecimal getPaidAmountLocal() {
        return paidAmountLocal;
    }

    public BigDecimal getToPayAmount() {
        return toPayAmount;
    }

    public BigDecimal getToPayAmountLocal() {
        return toPayAmountLocal;
    }

    public BigDecimal getPayingAmount() {
        return payingAmount;
    }

    public BigDecimal getPayingAmountLocal() {
        return payingAmountLocal;
    }

    public Long getContractId() {
        return contractId;
    }

    public String getContractName() {
        return contractName;
    }

    public String getPlanItem() {
        return planItem;
    }

    public String getContractSegmentName() {
        return contractSegmentName;
    }

    public String getContractSegmentCode() {
        return contractSegmentCode;
    }

    /**
     * The deletion flag is an ordinary field here: nothing in this class filters on it or reacts
     * to it. Equals treats two beans that differ only in this flag as different.
     */
    public Integer getDelFlag() {
        return delFlag;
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
     * The sort-field value is stored data like any other field and takes part in equals, hashCode
     * and toString. Two beans describing the same line but carrying different sort strings are
     * therefore unequal.
     */
    public String getOrderBy() {
        return orderBy;
    }

    public BigDecimal getPayAmount() {
        return payAmount;
    }

    public BigDecimal getPayAmountLocal() {
        return payAmountLocal;
    }

    public Integer getShouldPayMethod() {
        return shouldPayMethod;
    }

    public String getFscBillOrderNo() {
        return fscBillOrderNo;
    }

    /**
     * Like the order id, the fee bill id is textual, so it compares by exact characters and never
     * as a number.
     */
    public String getFscBillOrderId() {
        return fscBillOrderId;
    }

    public String getCashItemName() {
        return cashItemName;
    }

    public String getCashItemCode() {
        return cashItemCode;
    }

    public String getCashDetailName() {
        return cashDetailName;
    }

    public String getCashDetailCode() {
        return cashDetailCode;
    }

    /**
     * The only primitive instance field. A new bean reads 0 here rather than null, so a caller
     * cannot tell an unset day count from an explicit 0.
     */
    public int getDays() {
        return days;
    }

    public BigDecimal getPayPercent() {
        return payPercent;
    }

    public BigDecimal getPlanAmount() {
        return planAmount;
    }

    public Integer getContractType() {
        return contractType;
    }

    public Integer getSettlePlatform() {
        return settlePlatform;
    }

    public Integer getObjectType() {
        return objectType;
    }

    public Integer getTradeMode() {
        return tradeMode;
    }

    /**
     * The object id is stored independently of getObjectType; this class does not check that the
     * two describe a matching pair.
     */
    public Long getObjectId() {
        return objectId;
    }

    public Long getSaleVoucherId() {
        return saleVoucherId;
    }

    public String getRemark() {
        return remark;
    }

    public String getShouldPayItemNo() {
        return shouldPayItemNo;
    }

    /**
     * Setters store the argument as given, with no validation, trimming or range check; a null
     * argument simply clears the field. Any setter call can change hashCode, which matters if this
     * bean is already a key in a HashMap or an element of a HashSet.
     */
    public void setOrderPayItemTempId(final Long orderPayItemTempId) {
        this.orderPayItemTempId = orderPayItemTempId;
    }

    public void setOrderPayItemId(final Long orderPayItemId) {
        this.orderPayItemId = orderPayItemId;
    }

    public void setShouldPayId(final Long shouldPayId) {
        this.shouldPayId = shouldPayId;
    }

    public void setTempId(final Long tempId) {
        this.tempId = tempId;
    }

    public void setPaymentPhase(final String paymentPhase) {
        this.paymentPhase = paymentPhase;
    }

    public void setItemNo(final String itemNo) {
        this.itemNo = itemNo;
    }

    public void setContractNo(final String contractNo) {
        this.contractNo = contractNo;
    }

    public void setOrderId(final String orderId) {
        this.orderId = orderId;
    }

    public void setOrderNo(final String orderNo) {
        this.orderNo = orderNo;
    }

    /**
     * Stores the amount with whatever scale the caller supplies. A bean set with 50 and another
     * set with 50.00 compare unequal, so callers that compare beans must pass amounts at the same
     * scale, for example after setScale.
     */
    public void setShouldPayAmount(final BigDecimal shouldPayAmount) {
        this.shouldPayAmount = shouldPayAmount;
    }

    public void setShouldPayAmountLocal(final BigDecimal shouldPayAmountLocal) {
        this.shouldPayAmountLocal = shouldPayAmountLocal;
    }

    public void setIsReduce(final Integer isReduce) {
        this.isReduce = isReduce;
    }

    public void setPaidAmount(final BigDecimal paidAmount) {
        this.paidAmount = paidAmount;
    }

    public void setPaidAmountLocal(final BigDecimal paidAmountLocal) {
        this.paidAmountLocal = paidAmountLocal;
    }

    public void setToPayAmount(final BigDecimal toPayAmount) {
        this.toPayAmount = toPayAmount;
    }

    public void setToPayAmountLocal(final BigDecimal toPayAmountLocal) {
        this.toPayAmountLocal = toPayAmountLocal;
    }

    public void setPayingAmount(final BigDecimal payingAmount) {
        this.payingAmount = payingAmount;
    }

    public void setPayingAmountLocal(final BigDecimal payingAmountLocal) {
        this.payingAmountLocal = payingAmountLocal;
    }

    /**
     * The contract id, number and name are set through separate calls; nothing here ties them
     * together or rejects a mismatched combination.
     */
    public void setContractId(final Long contractId) {
        this.contractId = contractId;
    }

    public void setContractName(final String contractName) {
        this.contractName = contractName;
    }

    public void setPlanItem(final String planItem) {
        this.planItem = planItem;
    }

    public void setContractSegmentName(final String contractSegmentName) {
        this.contractSegmentName = contractSegmentName;
    }

    public void setContractSegmentCode(final String contractSegmentCode) {
        this.contractSegmentCode = contractSegmentCode;
    }

    public void setDelFlag(final Integer delFlag) {
        this.delFlag = delFlag;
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

    public void setExt5(final String ext5) {
        this.ext5 = ext5;
    }

    public void setOrderBy(final String orderBy) {
        this.orderBy = orderBy;
    }

    public void setPayAmount(final BigDecimal payAmount) {
        this.payAmount = payAmount;
    }

    public void setPayAmountLocal(final BigDecimal payAmountLocal) {
        this.payAmountLocal = payAmountLocal;
    }

    public void setShouldPayMethod(final Integer shouldPayMethod) {
        this.shouldPayMethod = shouldPayMethod;
    }

    public void setFscBillOrderNo(final String fscBillOrderNo) {
        this.fscBillOrderNo = fscBillOrderNo;
    }

    public void setFscBillOrderId(final String fscBillOrderId) {
        this.fscBillOrderId = fscBillOrderId;
    }

    public void setCashItemName(final String cashItemName) {
        this.cashItemName = cashItemName;
    }

    public void setCashItemCode(final String cashItemCode) {
        this.cashItemCode = cashItemCode;
    }

    public void setCashDetailName(final String cashDetailName) {
        this.cashDetailName = cashDetailName;
    }

    public void setCashDetailCode(final String cashDetailCode) {
        this.cashDetailCode = cashDetailCode;
    }

    /**
     * Takes a primitive int, so the field can never be null. Passing a boxed Integer that is null
     * throws a NullPointerException during unboxing at the call site, before this method runs.
     */
    public void setDays(final int days) {
        this.days = days;
    }

    /**
     * The payment percentage is stored raw. Nothing here checks its range or relates it to
     * planAmount or shouldPayAmount.
     */
    public void setPayPercent(final BigDecimal payPercent) {
        this.payPercent = payPercent;
    }

    public void setPlanAmount(final BigDecimal planAmount) {
        this.planAmount = planAmount;
    }

    public void setContractType(final Integer contractType) {
        this.contractType = contractType;
    }

    public void setSettlePlatform(final Integer settlePlatform) {
        this.settlePlatform = settlePlatform;
    }

    public void setObjectType(final Integer objectType) {
        this.objectType = objectType;
    }

    public void setTradeMode(final Integer tradeMode) {
        this.tradeMode = tradeMode;
    }

    public void setObjectId(final Long objectId) {
        this.objectId = objectId;
    }

    public void setSaleVoucherId(final Long saleVoucherId) {
        this.saleVoucherId = saleVoucherId;
    }

    public void setRemark(final String remark) {
        this.remark = remark;
    }

    /**
     * The last field in the declaration order that equals, hashCode and toString follow. A field
     * added after it must be appended to all three for beans to keep comparing, hashing and
     * printing consistently.
     */
    public void setShouldPayItemNo(final String shouldPayItemNo) {
        this.shouldPayItemNo = shouldPayItemNo;
    }

    /**
     * Compares field by field and returns false at the first mismatch, so the order of checks
     * affects only how much work is done, not the result. The identity test makes it reflexive,
     * the instanceof test rejects null and foreign types, and canEqual keeps it symmetric with
     * subclasses.
     */
    @Override
    public boolean equals(final Object o) {
        // Identity shortcut: the same instance equals itself without reading any field.
        if (o == this) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false here without a separate null
        // check.
        if (!(o instanceof FscOrderPayItemTempDetailBO)) {
            return false;
        }
        FscOrderPayItemTempDetailBO other = (FscOrderPayItemTempDetailBO) o;
        // Asks the other object whether it accepts this one. If a subclass overrides canEqual to
        // demand its own type, then base.equals(sub) and sub.equals(base) are both false, which
        // keeps the relation symmetric.
        if (!other.canEqual(this)) {
            return false;
        }
        // Each reference field uses the same null-safe test: both null counts as a match, exactly
        // one null is a mismatch, and otherwise the values' own equals decides. For example, null
        // against null passes, null against 5L fails, and 5L against 5L passes.
        Object this$orderPayItemTempId = this.getOrderPayItemTempId();
        Object other$orderPayItemTempId = other.getOrderPayItemTempId();
        if (this$orderPayItemTempId == null ? other$orderPayItemTempId != null
                : !this$orderPayItemTempId.equals(other$orderPayItemTempId)) {
            return false;
        }
        Object this$orderPayItemId = this.getOrderPayItemId();
        Object other$orderPayItemId = other.getOrderPayItemId();
        if (this$orderPayItemId == null ? other$orderPayItemId != null
                : !this$orderPayItemId.equals(other$orderPayItemId)) {
            return false;
        }
        Object this$shouldPayId = this.getShouldPayId();
        Object other$shouldPayId = other.getShouldPayId();
        if (this$shouldPayId == null ? other$shouldPayId != null : !this$shouldPayId.equals(other$shouldPayId)) {
            return false;
        }
        Object this$tempId = this.getTempId();
        Object other$tempId = other.getTempId();
        if (this$tempId == null ? other$tempId != null : !this$tempId.equals(other$tempId)) {
            return false;
        }
        Object this$paymentPhase = this.getPaymentPhase();
        Object other$paymentPhase = other.getPaymentPhase();
        if (this$paymentPhase == null ? other$paymentPhase != null
                : !this$paymentPhase.equals(other$paymentPhase)) {
            return false;
        }
        Object this$itemNo = this.getItemNo();
        Object other$itemNo = other.getItemNo();
        if (this$itemNo == null ? other$itemNo != null : !this$itemNo.equals(other$itemNo)) {
            return false;
        }
        Object this$contractNo = this.getContractNo();
        Object other$contractNo = other.getContractNo();
        if (this$contractNo == null ? other$contractNo != null : !this$contractNo.equals(other$contractNo)) {
            return false;
        }
        Object this$orderId = this.getOrderId();
        Object other$orderId = other.getOrderId();
        if (this$orderId == null ? other$orderId != null : !this$orderId.equals(other$orderId)) {
            return false;
        }
        Object this$orderNo = this.getOrderNo();
        Object other$orderNo = other.getOrderNo();
        if (this$orderNo == null ? other$orderNo != null : !this$orderNo.equals(other$orderNo)) {
            return false;
        }
        // BigDecimal.equals also compares scale, so 10.5 against 10.50 fails this check. Beans
        // built from sources that format amounts differently will not match even when every amount
        // has the same numeric value.
        Object this$shouldPayAmount = this.getShouldPayAmount();
        Object other$shouldPayAmount = other.getShouldPayAmount();
        if (this$shouldPayAmount == null ? other$shouldPayAmount != null
                : !this$shouldPayAmount.equals(other$shouldPayAmount)) {
            return false;
        }
        Object this$shouldPayAmountLocal = this.getShouldPayAmountLocal();
        Object other$shouldPayAmountLocal = other.getShouldPayAmountLocal();
        if (this$shouldPayAmountLocal == null ? other$shouldPayAmountLocal != null
                : !this$shouldPayAmountLocal.equals(other$shouldPayAmountLocal)) {
            return false;
        }
        // Integer.equals compares the wrapped values, so two separately boxed 1000 values match
        // here, even though == on the same two objects could be false.
        Object this$isReduce = this.getIsReduce();
        Object other$isReduce = other.getIsReduce();
        if (this$isReduce == null ? other$isReduce != null : !this$isReduce.equals(other$isReduce)) {
            return false;
        }
        Object this$paidAmount = this.getPaidAmount();
        Object other$paidAmount = other.getPaidAmount();
        if (this$paidAmount == null ? other$paidAmount != null : !this$paidAmount.equals(other$paidAmount)) {
            return false;
        }
        Object this$paidAmountLocal = this.getPaidAmountLocal();
        Object other$paidAmountLocal = other.getPaidAmountLocal();
        if (this$paidAmountLocal == null ? other$paidAmountLocal != null
                : !this$paidAmountLocal.equals(other$paidAmountLocal)) {
            return false;
        }
        Object this$toPayAmount = this.getToPayAmount();
        Object other$toPayAmount = other.getToPayAmount();
        if (this$toPayAmount == null ? other$toPayAmount != null : !this$toPayAmount.equals(other$toPayAmount)) {
            return false;
        }
        Object this$toPayAmountLocal = this.getToPayAmountLocal();
        Object other$toPayAmountLocal = other.getToPayAmountLocal();
        if (this$toPayAmountLocal == null ? other$toPayAmountLocal != null
                : !this$toPayAmountLocal.equals(other$toPayAmountLocal)) {
            return false;
        }
        Object this$payingAmount = this.getPayingAmount();
        Object other$payingAmount = other.getPayingAmount();
        if (this$payingAmount == null ? other$payingAmount != null : !this$payingAmount.equals(other$payingAmount)) {
            return false;
        }
        Object this$payingAmountLocal = this.getPayingAmountLocal();
        Object other$payingAmountLocal = other.getPayingAmountLocal();
        if (this$payingAmountLocal == null ? other$payingAmountLocal != null
                : !this$payingAmountLocal.equals(other$payingAmountLocal)) {
            return false;
        }
        Object this$contractId = this.getContractId();
        Object other$contractId = other.getContractId();
        if (this$contractId == null ? other$contractId != null : !this$contractId.equals(other$contractId)) {
            return false;
        }
        Object this$contractName = this.getContractName();
        Object other$contractName = other.getContractName();
        if (this$contractName == null ? other$contractName != null : !this$contractName.equals(other$contractName)) {
            return false;
        }
        Object this$planItem = this.getPlanItem();
        Object other$planItem = other.getPlanItem();
        if (this$planItem == null ? other$planItem != null : !this$planItem.equals(other$planItem)) {
            return false;
        }
        Object this$contractSegmentName = this.getContractSegmentName();
        Object other$contractSegmentName = other.getContractSegmentName();
        if (this$contractSegmentName == null ? other$contractSegmentName != null
                : !this$contractSegmentName.equals(other$contractSegmentName)) {
            return false;
        }
        Object this$contractSegmentCode = this.getContractSegmentCode();
        Object other$contractSegmentCode = other.getContractSegmentCode();
        if (this$contractSegmentCode == null ? other$contractSegmentCode != null
                : !this$contractSegmentCode.equals(other$contractSegmentCode)) {
            return false;
        }
        Object this$delFlag = this.getDelFlag();
        Object other$delFlag = other.getDelFlag();
        if (this$delFlag == null ? other$delFlag != null : !this$delFlag.equals(other$delFlag)) {
            return false;
        }
        // The five extension strings all take part in equality. Any difference in them, including
        // null against a set value, makes the beans unequal.
        Object this$ext1 = this.getExt1();
        Object other$ext1 = other.getExt1();
        if (this$ext1 == null ? other$ext1 != null : !this$ext1.equals(other$ext1)) {
            return false;
        }
        Object this$ext2 = this.getExt2();
        Object other$ext2 = other.getExt2();
        if (this$ext2 == null ? other$ext2 != null : !this$ext2.equals(other$ext2)) {
            return false;
        }
        Object this$ext3 = this.getExt3();
        Object other$ext3 = other.getExt3();
        if (this$ext3 == null ? other$ext3 != null : !this$ext3.equals(other$ext3)) {
            return false;
        }
        Object this$ext4 = this.getExt4();
        Object other$ext4 = other.getExt4();
        if (this$ext4 == null ? other$ext4 != null : !this$ext4.equals(other$ext4)) {
            return false;
        }
        Object this$ext5 = this.getExt5();
        Object other$ext5 = other.getExt5();
        if (this$ext5 == null ? other$ext5 != null : !this$ext5.equals(other$ext5)) {
            return false;
        }
        Object this$orderBy = this.getOrderBy();
        Object other$orderBy = other.getOrderBy();
        if (this$orderBy == null ? other$orderBy != null : !this$orderBy.equals(other$orderBy)) {
            return false;
        }
        Object this$payAmount = this.getPayAmount();
        Object other$payAmount = other.getPayAmount();
        if (this$payAmount == null ? other$payAmount != null : !this$payAmount.equals(other$payAmount)) {
            return false;
        }
        Object this$payAmountLocal = this.getPayAmountLocal();
        Object other$payAmountLocal = other.getPayAmountLocal();
        if (this$payAmountLocal == null ? other$payAmountLocal != null
                : !this$payAmountLocal.equals(other$payAmountLocal)) {
            return false;
        }
        Object this$shouldPayMethod = this.getShouldPayMethod();
        Object other$shouldPayMethod = other.getShouldPayMethod();
        if (this$shouldPayMethod == null ? other$shouldPayMethod != null
                : !this$shouldPayMethod.equals(other$shouldPayMethod)) {
            return false;
        }
        Object this$fscBillOrderNo = this.getFscBillOrderNo();
        Object other$fscBillOrderNo = other.getFscBillOrderNo();
        if (this$fscBillOrderNo == null ? other$fscBillOrderNo != null
                : !this$fscBillOrderNo.equals(other$fscBillOrderNo)) {
            return false;
        }
        Object this$fscBillOrderId = this.getFscBillOrderId();
        Object other$fscBillOrderId = other.getFscBillOrderId();
        if (this$fscBillOrderId == null ? other$fscBillOrderId != null
                : !this$fscBillOrderId.equals(other$fscBillOrderId)) {
            return false;
        }
        Object this$cashItemName = this.getCashItemName();
        Object other$cashItemName = other.getCashItemName();
        if (this$cashItemName == null ? other$cashItemName != null
                : !this$cashItemName.equals(other$cashItemName)) {
            return false;
        }
        Object this$cashItemCode = this.getCashItemCode();
        Object other$cashItemCode = other.getCashItemCode();
        if (this$cashItemCode == null ? other$cashItemCode != null : !this$cashItemCode.equals(other$cashItemCode)) {
            return false;
        }
        Object this$cashDetailName = this.getCashDetailName();
        Object other$cashDetailName = other.getCashDetailName();
        if (this$cashDetailName == null ? other$cashDetailName != null
                : !this$cashDetailName.equals(other$cashDetailName)) {
            return false;
        }
        Object this$cashDetailCode = this.getCashDetailCode();
        Object other$cashDetailCode = other.getCashDetailCode();
        if (this$cashDetailCode == null ? other$cashDetailCode != null
                : !this$cashDetailCode.equals(other$cashDetailCode)) {
            return false;
        }
        // days is a primitive int, so it is compared with != directly and has no null case.
        if (this.getDays() != other.getDays()) {
            return false;
        }
        // The payment percentage follows the same scale rule as the amounts: 0.3 and 0.30 are
        // unequal here.
        Object this$payPercent = this.getPayPercent();
        Object other$payPercent = other.getPayPercent();
        if (this$payPercent == null ? other$payPercent != null : !this$payPercent.equals(other$payPercent)) {
            return false;
        }
        Object this$planAmount = this.getPlanAmount();
        Object other$planAmount = other.getPlanAmount();
        if (this$planAmount == null ? other$planAmount != null : !this$planAmount.equals(other$planAmount)) {
            return false;
        }
        Object this$contractType = this.getContractType();
        Object other$contractType = other.getContractType();
        if (this$contractType == null ? other$contractType != null : !this$contractType.equals(other$contractType)) {
            return false;
        }
        Object this$settlePlatform = this.getSettlePlatform();
        Object other$settlePlatform = other.getSettlePlatform();
        if (this$settlePlatform == null ? other$settlePlatform != null
                : !this$settlePlatform.equals(other$settlePlatform)) {
            return false;
        }
        Object this$objectType = this.getObjectType();
        Object other$objectType = other.getObjectType();
        if (this$objectType == null ? other$objectType != null : !this$objectType.equals(other$objectType)) {
            return false;
        }
        Object this$tradeMode = this.getTradeMode();
        Object other$tradeMode = other.getTradeMode();
        if (this$tradeMode == null ? other$tradeMode != null : !this$tradeMode.equals(other$tradeMode)) {
            return false;
        }
        Object this$objectId = this.getObjectId();
        Object other$objectId = other.getObjectId();
        if (this$objectId == null ? other$objectId != null : !this$objectId.equals(other$objectId)) {
            return false;
        }
        Object this$saleVoucherId = this.getSaleVoucherId();
        Object other$saleVoucherId = other.getSaleVoucherId();
        if (this$saleVoucherId == null ? other$saleVoucherId != null : !this$saleVoucherId.equals(other$saleVoucherId)) {
            return false;
        }
        Object this$remark = this.getRemark();
        Object other$remark = other.getRemark();
        if (this$remark == null ? other$remark != null : !this$remark.equals(other$remark)) {
            return false;
        }
        Object this$shouldPayItemNo = this.getShouldPayItemNo();
        Object other$shouldPayItemNo = other.getShouldPayItemNo();
        if (this$shouldPayItemNo == null ? other$shouldPayItemNo != null
                : !this$shouldPayItemNo.equals(other$shouldPayItemNo)) {
            return false;
        }
        // Reached only when every instance field matched, so two beans are equal exactly when all
        // their fields hold equal values.
        return true;
    }

    /**
     * Hook used by equals; it returns true for any instance of this class or a subclass. A
     * subclass that adds fields and overrides equals should also override this to accept only its
     * own type. Otherwise a base instance could report equality with the subclass instance while
     * the reverse comparison fails.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscOrderPayItemTempDetailBO;
    }

    /**
     * Combines every field that equals compares, in the same order, so equal beans always produce
     * the same hash. A field added to equals must be added here too, or equal beans may land in
     * different hash buckets.
     */
    @Override
    public int hashCode() {
        int PRIME = 59;
        // Starts from 1. For each field, the running value is multiplied by 59 and the field's
        // hash is added, with 43 used for a null reference.
        int result = 1;
        Object $orderPayItemTempId = this.getOrderPayItemTempId();
        // Worked example with every reference field null and days at 0: after this line result is
        // 1*59+43 = 102, and after the next line it is 102*59+43 = 6061. The running product soon
        // exceeds the int range.
        result = result * 59 + ($orderPayItemTempId == null ? 43 : $orderPayItemTempId.hashCode());
        Object $orderPayItemId = this.getOrderPayItemId();
        result = result * 59 + ($orderPayItemId == null ? 43 : $orderPayItemId.hashCode());
        Object $shouldPayId = this.getShouldPayId();
        result = result * 59 + ($shouldPayId == null ? 43 : $shouldPayId.hashCode());
        Object $tempId = this.getTempId();
        result = result * 59 + ($tempId == null ? 43 : $tempId.hashCode());
        Object $paymentPhase = this.getPaymentPhase();
        result = result * 59 + ($paymentPhase == null ? 43 : $paymentPhase.hashCode());
        Object $itemNo = this.getItemNo();
        result = result * 59 + ($itemNo == null ? 43 : $itemNo.hashCode());
        Object $contractNo = this.getContractNo();
        result = result * 59 + ($contractNo == null ? 43 : $contractNo.hashCode());
        Object $orderId = this.getOrderId();
        result = result * 59 + ($orderId == null ? 43 : $orderId.hashCode());
        Object $orderNo = this.getOrderNo();
        result = result * 59 + ($orderNo == null ? 43 : $orderNo.hashCode());
        Object $shouldPayAmount = this.getShouldPayAmount();
        // BigDecimal.hashCode depends on scale as well as value, matching its equals. Amounts of
        // 2.5 and 2.50 give different hashes, so a HashSet of otherwise identical beans keeps
        // both.
        result = result * 59 + ($shouldPayAmount == null ? 43 : $shouldPayAmount.hashCode());
        Object $shouldPayAmountLocal = this.getShouldPayAmountLocal();
        result = result * 59 + ($shouldPayAmountLocal == null ? 43 : $shouldPayAmountLocal.hashCode());
        Object $isReduce = this.getIsReduce();
        result = result * 59 + ($isReduce == null ? 43 : $isReduce.hashCode());
        Object $paidAmount = this.getPaidAmount();
        result = result * 59 + ($paidAmount == null ? 43 : $paidAmount.hashCode());
        Object $paidAmountLocal = this.getPaidAmountLocal();
        result = result * 59 + ($paidAmountLocal == null ? 43 : $paidAmountLocal.hashCode());
        Object $toPayAmount = this.getToPayAmount();
        result = result * 59 + ($toPayAmount == null ? 43 : $toPayAmount.hashCode());
        Object $toPayAmountLocal = this.getToPayAmountLocal();
        result = result * 59 + ($toPayAmountLocal == null ? 43 : $toPayAmountLocal.hashCode());
        Object $payingAmount = this.getPayingAmount();
        result = result * 59 + ($payingAmount == null ? 43 : $payingAmount.hashCode());
        Object $payingAmountLocal = this.getPayingAmountLocal();
        result = result * 59 + ($payingAmountLocal == null ? 43 : $payingAmountLocal.hashCode());
        Object $contractId = this.getContractId();
        result = result * 59 + ($contractId == null ? 43 : $contractId.hashCode());
        Object $contractName = this.getContractName();
        result = result * 59 + ($contractName == null ? 43 : $contractName.hashCode());
        Object $planItem = this.getPlanItem();
        result = result * 59 + ($planItem == null ? 43 : $planItem.hashCode());
        Object $contractSegmentName = this.getContractSegmentName();
        result = result * 59 + ($contractSegmentName == null ? 43 : $contractSegmentName.hashCode());
        Object $contractSegmentCode = this.getContractSegmentCode();
        result = result * 59 + ($contractSegmentCode == null ? 43 : $contractSegmentCode.hashCode());
        Object $delFlag = this.getDelFlag();
        result = result * 59 + ($delFlag == null ? 43 : $delFlag.hashCode());
        Object $ext1 = this.getExt1();
        result = result * 59 + ($ext1 == null ? 43 : $ext1.hashCode());
        Object $ext2 = this.getExt2();
        result = result * 59 + ($ext2 == null ? 43 : $ext2.hashCode());
        Object $ext3 = this.getExt3();
        result = result * 59 + ($ext3 == null ? 43 : $ext3.hashCode());
        Object $ext4 = this.getExt4();
        result = result * 59 + ($ext4 == null ? 43 : $ext4.hashCode());
        Object $ext5 = this.getExt5();
        result = result * 59 + ($ext5 == null ? 43 : $ext5.hashCode());
        Object $orderBy = this.getOrderBy();
        result = result * 59 + ($orderBy == null ? 43 : $orderBy.hashCode());
        Object $payAmount = this.getPayAmount();
        result = result * 59 + ($payAmount == null ? 43 : $payAmount.hashCode());
        Object $payAmountLocal = this.getPayAmountLocal();
        result = result * 59 + ($payAmountLocal == null ? 43 : $payAmountLocal.hashCode());
        Object $shouldPayMethod = this.getShouldPayMethod();
        result = result * 59 + ($shouldPayMethod == null ? 43 : $shouldPayMethod.hashCode());
        Object $fscBillOrderNo = this.getFscBillOrderNo();
        result = result * 59 + ($fscBillOrderNo == null ? 43 : $fscBillOrderNo.hashCode());
        Object $fscBillOrderId = this.getFscBillOrderId();
        result = result * 59 + ($fscBillOrderId == null ? 43 : $fscBillOrderId.hashCode());
        Object $cashItemName = this.getCashItemName();
        result = result * 59 + ($cashItemName == null ? 43 : $cashItemName.hashCode());
        Object $cashItemCode = this.getCashItemCode();
        result = result * 59 + ($cashItemCode == null ? 43 : $cashItemCode.hashCode());
        Object $cashDetailName = this.getCashDetailName();
        result = result * 59 + ($cashDetailName == null ? 43 : $cashDetailName.hashCode());
        Object $cashDetailCode = this.getCashDetailCode();
        result = result * 59 + ($cashDetailCode == null ? 43 : $cashDetailCode.hashCode());
        // days is added as its own int value, so changing it from 30 to 31 alters result by
        // exactly 1 at this step, before later multiplications spread the difference.
        result = result * 59 + this.getDays();
        Object $payPercent = this.getPayPercent();
        result = result * 59 + ($payPercent == null ? 43 : $payPercent.hashCode());
        Object $planAmount = this.getPlanAmount();
        result = result * 59 + ($planAmount == null ? 43 : $planAmount.hashCode());
        Object $contractType = this.getContractType();
        result = result * 59 + ($contractType == null ? 43 : $contractType.hashCode());
        Object $settlePlatform = this.getSettlePlatform();
        result = result * 59 + ($settlePlatform == null ? 43 : $settlePlatform.hashCode());
        Object $objectType = this.getObjectType();
        result = result * 59 + ($objectType == null ? 43 : $objectType.hashCode());
        Object $tradeMode = this.getTradeMode();
        result = result * 59 + ($tradeMode == null ? 43 : $tradeMode.hashCode());
        Object $objectId = this.getObjectId();
        result = result * 59 + ($objectId == null ? 43 : $objectId.hashCode());
        Object $saleVoucherId = this.getSaleVoucherId();
        result = result * 59 + ($saleVoucherId == null ? 43 : $saleVoucherId.hashCode());
        Object $remark = this.getRemark();
        result = result * 59 + ($remark == null ? 43 : $remark.hashCode());
        Object $shouldPayItemNo = this.getShouldPayItemNo();
        result = result * 59 + ($shouldPayItemNo == null ? 43 : $shouldPayItemNo.hashCode());
        // All arithmetic is plain int multiplication and addition, which wraps silently on
        // overflow. The returned value can be any int, including a negative one; only its
        // agreement with equals matters.
        return result;
    }

    /**
     * Builds a single-line text listing every instance field as name=value in declaration order,
     * using each value's own toString. Null fields print as the word null, and free-text fields
     * such as remark and the contract and fee names appear in full, so the text can be long.
     */
    @Override
    public String toString() {
        // BigDecimal values print through BigDecimal.toString, which uses exponent form for some
        // scales. For example, an amount created as 1E+3 prints as 1E+3 rather than 1000.
        return "FscOrderPayItemTempDetailBO(orderPayItemTempId=" + this.getOrderPayItemTempId() + ", orderPayItemId="
                + this.getOrderPayItemId() + ", shouldPayId=" + this.getShouldPayId() + ", tempId=" + this.getTempId()
                + ", paymentPhase=" + this.getPaymentPhase() + ", itemNo=" + this.getItemNo() + ", contractNo="
                + this.getContractNo() + ", orderId=" + this.getOrderId() + ", orderNo=" + this.getOrderNo()
                + ", shouldPayAmount=" + this.getShouldPayAmount() + ", shouldPayAmountLocal="
                + this.getShouldPayAmountLocal() + ", isReduce=" + this.getIsReduce() + ", paidAmount="
                + this.getPaidAmount() + ", paidAmountLocal=" + this.getPaidAmountLocal() + ", toPayAmount="
                + this.getToPayAmount() + ", toPayAmountLocal=" + this.getToPayAmountLocal() + ", payingAmount="
                + this.getPayingAmount() + ", payingAmountLocal=" + this.getPayingAmountLocal() + ", contractId="
                + this.getContractId() + ", contractName=" + this.getContractName() + ", planItem="
                + this.getPlanItem() + ", contractSegmentName=" + this.getContractSegmentName()
                + ", contractSegmentCode=" + this.getContractSegmentCode() + ", delFlag=" + this.getDelFlag() + ", ext1="
                + this.getExt1() + ", ext2=" + this.getExt2() + ", ext3=" + this.getExt3() + ", ext4=" + this.getExt4()
                + ", ext5=" + this.getExt5() + ", orderBy=" + this.getOrderBy() + ", payAmount=" + this.getPayAmount()
                + ", payAmountLocal=" + this.getPayAmountLocal() + ", shouldPayMethod=" + this.getShouldPayMethod()
                + ", fscBillOrderNo=" + this.getFscBillOrderNo() + ", fscBillOrderId=" + this.getFscBillOrderId()
                + ", cashItemName=" + this.getCashItemName() + ", cashItemCode=" + this.getCashItemCode()
                + ", cashDetailName=" + this.getCashDetailName() + ", cashDetailCode=" + this.getCashDetailCode()
                + ", days=" + this.getDays() + ", payPercent=" + this.getPayPercent() + ", planAmount="
                + this.getPlanAmount() + ", contractType=" + this.getContractType() + ", settlePlatform="
                + this.getSettlePlatform() + ", objectType=" + this.getObjectType() + ", tradeMode="
                + this.getTradeMode() + ", objectId=" + this.getObjectId() + ", saleVoucherId="
                + this.getSaleVoucherId() + ", remark=" + this.getRemark() + ", shouldPayItemNo="
                + this.getShouldPayItemNo() + ")";
    }
}
