/*
 * Holds one pay-item record as a mutable bean: each value is written through a setter and read
 * back through a getter, with no logic in between. The same object also carries list-valued and
 * sort fields next to the single values they resemble, and no code here links the pairs. The
 * hand-written equals, hashCode and toString all walk the same 66 fields, from orderPayItemId
 * through panelPointName, in one fixed order. createTime, lastPayDate, sysTenantId, sysTenantName
 * and isSettlePay, declared after toString, are outside all three. Because most methods already
 * exist, Lombok's @Data adds only what is missing, which here is the getter and setter pair for
 * sysTenantId and sysTenantName and a public no-argument constructor.
 */
package com.zenronix.fsc.po;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

import java.util.Date;
import lombok.Data;
import lombok.EqualsAndHashCode;
/**
 * A flat, mutable holder of pay-item data. It has value equality over all fields and no validation
 * in any setter. Any field, amounts included, may be null, and callers must check before doing
 * arithmetic.
 */
@Data
public class FscOrderPayItemPO implements Serializable {
    /**
     * Fixed stream version for Java serialization. Change it only when serialized instances of the
     * old shape must no longer be read back.
     */
    private static final long serialVersionUID = -5950462861064024846L;
    /**
     * 应付详情ID
     */
    private Long orderPayItemId;
    /**
     * 应付单ID
     */
    private Long shouldPayId;

    /**
     * A plural form of shouldPayId, held separately. Setting one does not fill or clear the other.
     */
    private List<Long> shouldPayIds;
    /**
     * 结算单ID
     */
    private Long fscOrderId;
    /**
     * 申请付款金额
     */
    private BigDecimal payAmount;

    /**
     * Held as plain text with no checks in this class. Its content is passed on exactly as set.
     */
    private String orderBy;

    /**
     * Plural companion of fscOrderId. The two are set, compared and hashed separately, so an
     * object may hold an id here that differs from fscOrderId, or hold one while the other is
     * null.
     */
    private List<Long> fscOrderIds;

    /**
     * 单据类型
     */
    private Integer orderTypeNot;

    /**
     * Sits beside the single orderTypeNot value with nothing tying them together. Each setter
     * changes only its own field.
     */
    private List<Integer> orderTypeNotList;

    /**
     * No default is set. This stays null until a caller supplies a list, and an empty list is kept
     * as empty, not turned into null.
     */
    private List<Integer> excludeOrderStates;
    /**
     * 结算单状态
     */
    private Integer orderState;

    /**
     * Free text with no format check. Equality uses String.equals, so case and trailing spaces
     * count: "A1" and "a1 " make two items unequal.
     */
    private String shouldPayItemNo;

    /**
     * Stored as text, as is fscBillOrderId below, even though other ids in this class are Long.
     */
    private String fscBillOrderNo; //关联单据编号

    /**
     * A String, unlike the Long ids elsewhere. Equality compares the text exactly, so "1" and "01"
     * differ.
     */
    private String fscBillOrderId; //关联ID

    /**
     * 已核销金额
     */
    private BigDecimal writeOffAmount;

    /**
     * 采购侧已核销金额
     */
    private BigDecimal purWriteOffAmount;


    /**
     * An Integer with no range check, so any int or null is accepted. It is distinct from
     * shouldPayType and financePayMethod, and setting one leaves the others as they were.
     */
    private Integer shouldPayMethod;

    /**
     * Held by reference like the other lists. Its element order feeds both equals and hashCode.
     */
    private List<Long> payItemIds;

    /**
     * Amount with no sign or scale check. Like the other BigDecimal fields, its scale takes part
     * in equality.
     */
    private BigDecimal claimAmount;

    /**
     * Paired with objectType by name only. Each is set, compared and hashed on its own, so one may
     * be null while the other has a value.
     */
    private Long objectId;

    private Integer objectType;

    /**
     * Integer code with no allowed-value check in this class.
     */
    private Integer payType;

    /**
     * Text number kept next to the Long fscOrderId. Neither is derived from the other here.
     */
    private String fscOrderNo;

    /**
     * Both expType and expTypeId are Strings, so an id such as "12" is compared as text, not as a
     * number.
     */
    private String expType;

    private String expTypeId;

    /**
     * Both refundAmt and refundAmount exist as separate fields. Each has its own getter and
     * setter, and nothing here keeps them in step.
     */
    private BigDecimal refundAmt;

    /**
     * Long id with no relation enforced to fscOrderId or orderId.
     */
    private Long settleId;

    /**
     * The only list of Strings in the class. Elements compare case-sensitively and in order.
     */
    private List<String> shouldPayNoList;

    /**
     * Plain text, stored and compared exactly as set.
     */
    private String inspExecution;

    /**
     * 退款金额
     */
    private BigDecimal refundAmount;

    /**
     * 退款单ID
     */
    private Long refundId;

    /**
     * 结算单ID
     */
    private Long orderId;
    /**
     * 用户ID
     */
    private Long userId;
    /**
     * 用户名称
     */
    private String name;

    /**
     * A list kept as given. The setter stores the caller's reference, so later changes to that
     * list show through this object and alter its hash.
     */
    private List<Long> payeeIds;
    /**
     * 应付方式: 1:按对账单付款 2:按结算单付款 3:按退款单付款
     */
    private Integer shouldPayType;

    /**
     * A String, while shouldPayMethod and shouldPayType are Integers. The three are never
     * converted into one another here.
     */
    private String financePayMethod;
    /**
     * 是否扣减业务费  1是   0否
     */
    private Integer isReduce;

    /**
     * 申请付款金额本位币
     */
    private BigDecimal payAmountLocal;

    /**
     * 银行备注集合
     */
    private String bankRemark;
    /**
     * 付款状态: 1:待付款 2:已付款; 5:付款异常
     */
    private Integer payStatus;
    /**
     * 现金流量项目名称
     */
    private String cashItemName;
    /**
     * 现金流量项目编号
     */
    private String cashItemCode;
    /**
     * 现金流量明细项目名称
     */
    private String cashDetailName;
    /**
     * 现金流量明细编号
     */
    private String cashDetailCode;
    /**
     * 合同名称
     */
    private String contractName;
    /**
     * 合同编号
     */
    private String contractNo;
    /**
     * 已付金额
     */
    private BigDecimal paidAmount;
    /**
     * 已付金额本位币
     */
    private BigDecimal paidAmountLocal;
    /**
     * 合同条款项编号
     */
    private String itemNo;
    /**
     * 付款阶段
     */
    private String paymentPhase;
    /**
     * 分段名称
     */
    private String contractSegmentName;
    /**
     * 分段编号
     */
    private String contractSegmentCode;
    /**
     * 对账单ID
     */
    private Long statementId;

    /**
     * Declared without a field comment. It is independent of financePayMethod and payItemIds.
     */
    private Long financePayItemId;
    /**
     * 付款明细单单号
     */

    private String payItemNo;
    /**
     * 合同ID
     */
    private Long contractId;
    /**
     * 合同类型
     */
    private String contractType;

    /**
     * 减免金额（扣费用）
     */
    private BigDecimal reduceAmt;


    /**
     * 是否是银行承兑汇票(1是 0 否)
     */
    private String ext3;

    /**
     * Free text. It is compared in full, so two items that differ only in remark are unequal.
     */
    private String remark;

    /**
     * 付款阶段(装载后) 格式要求：[{id:开票id,phase:"承兑汇票"},{id:开票id1,phase:"承兑汇票11"}]
     */
    private String paymentPhaseStr;

    /**
     * 跳转中台ID
     */
    private String tjzBillId;

    /**
     * Plain getter. equals, hashCode and toString read every value through getters like this one,
     * so a subclass overriding a getter changes all three.
     */
    public Long getOrderPayItemId() {
        return orderPayItemId;
    }

    public Long getShouldPayId() {
        return shouldPayId;
    }

    /**
     * Returns the stored list itself, not a copy. Adding to it through this result changes this
     * object's equality and hash as well.
     */
    public List<Long> getShouldPayIds() {
        return shouldPayIds;
    }

    public Long getFscOrderId() {
        return fscOrderId;
    }

    /**
     * BigDecimal is immutable, so a caller cannot alter the held amount through the returned
     * value. Only setPayAmount replaces it.
     */
    public BigDecimal getPayAmount() {
        return payAmount;
    }

    public String getOrderBy() {
        return orderBy;
    }

    /**
     * Returns the live list. Sorting or clearing it outside this class changes what equals and
     * hashCode see here.
     */
    public List<Long> getFscOrderIds() {
        return fscOrderIds;
    }

    public Integer getOrderTypeNot() {
        return orderTypeNot;
    }

    public List<Integer> getOrderTypeNotList() {
        return orderTypeNotList;
    }

    /**
     * May return null, an empty list or a filled one. The three are distinct: null and an empty
     * list are not equal to each other in equals.
     */
    public List<Integer> getExcludeOrderStates() {
        return excludeOrderStates;
    }

    public Integer getOrderState() {
        return orderState;
    }

    public String getShouldPayItemNo() {
        return shouldPayItemNo;
    }

    public String getFscBillOrderNo() {
        return fscBillOrderNo;
    }

    public String getFscBillOrderId() {
        return fscBillOrderId;
    }

    public BigDecimal getWriteOffAmount() {
        return writeOffAmount;
    }

    public BigDecimal getPurWriteOffAmount() {
        return purWriteOffAmount;
    }

    public Integer getShouldPayMethod() {
        return shouldPayMethod;
    }

    /**
     * Returns the shared list reference, as the other list getters do.
     */
    public List<Long> getPayItemIds() {
        return payItemIds;
    }

    public BigDecimal getClaimAmount() {
        return claimAmount;
    }

    public Long getObjectId() {
        return objectId;
    }

    public Integer getObjectType() {
        return objectType;
    }

    public Integer getPayType() {
        return payType;
    }

    public String getFscOrderNo() {
        return fscOrderNo;
    }

    public String getExpType() {
        return expType;
    }

    public String getExpTypeId() {
        return expTypeId;
    }

    /**
     * Reads refundAmt only. refundAmount is a separate value and is not consulted.
     */
    public BigDecimal getRefundAmt() {
        return refundAmt;
    }

    public Long getSettleId() {
        return settleId;
    }

    public List<String> getShouldPayNoList() {
        return shouldPayNoList;
    }

    public String getInspExecution() {
        return inspExecution;
    }

    /**
     * Reads refundAmount only, independent of refundAmt.
     */
    public BigDecimal getRefundAmount() {
        return refundAmount;
    }

    public Long getRefundId() {
        return refundId;
    }

    public Long getOrderId() {
        return orderId;
    }

    public Long getUserId() {
        return userId;
    }

    public String getName() {
        return name;
    }

    /**
     * Returns the same list object that setPayeeIds stored.
     */
    public List<Long> getPayeeIds() {
        return payeeIds;
    }

    public Integer getShouldPayType() {
        return shouldPayType;
    }

    public String getFinancePayMethod() {
        return financePayMethod;
    }

    /**
     * Returns a boxed Integer. Assigning a null result to an int unboxes it and throws
     * NullPointerException, so check for null first.
     */
    public Integer getIsReduce() {
        return isReduce;
    }

    public BigDecimal getPayAmountLocal() {
        return payAmountLocal;
    }

    public String getBankRemark() {
        return bankRemark;
    }

    /**
     * Compare the result with equals, not ==. == on Integer compares references, and boxed values
     * outside the cached range of -128 to 127 can be different objects with the same value.
     */
    public Integer getPayStatus() {
        return payStatus;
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

    public String getContractName() {
        return contractName;
    }

    public String getContractNo() {
        return contractNo;
    }

    public BigDecimal getPaidAmount() {
        return paidAmount;
    }

    public BigDecimal getPaidAmountLocal() {
        return paidAmountLocal;
    }

    public String getItemNo() {
        return itemNo;
    }

    public String getPaymentPhase() {
        return paymentPhase;
    }

    public String getContractSegmentName() {
        return contractSegmentName;
    }

    public String getContractSegmentCode() {
        return contractSegmentCode;
    }

    public Long getStatementId() {
        return statementId;
    }

    public Long getFinancePayItemId() {
        return financePayItemId;
    }

    public String getPayItemNo() {
        return payItemNo;
    }

    public Long getContractId() {
        return contractId;
    }

    public String getContractType() {
        return contractType;
    }

    public BigDecimal getReduceAmt() {
        return reduceAmt;
    }

    public String getExt3() {
        return ext3;
    }

    public String getRemark() {
        return remark;
    }

    /**
     * Returns the raw text exactly as stored. Nothing here parses or checks its structure.
     */
    public String getPaymentPhaseStr() {
        return paymentPhaseStr;
    }

    public String getTjzBillId() {
        return tjzBillId;
    }

    /**
     * The getters for these last three fields come before their declarations. Java allows that,
     * and they behave like the others.
     */
    public String getCcProjectCode() {
        return ccProjectCode;
    }

    public String getCcProjectName() {
        return ccProjectName;
    }

    public String getPanelPointName() {
        return panelPointName;
    }

    /**
     * 项目编码
     */
    private String ccProjectCode;
    /**
     * 项目名称
     */
    private String ccProjectName;

    /**
     * The last field in declaration order. It is also compared and hashed last.
     */
    private String panelPointName;

    /**
     * Accepts null. A null id later counts as 43 in hashCode and matches only another null in
     * equals.
     */
    public void setOrderPayItemId(Long orderPayItemId) {
        this.orderPayItemId = orderPayItemId;
    }

    public void setShouldPayId(Long shouldPayId) {
        this.shouldPayId = shouldPayId;
    }

    /**
     * Stores the given reference without copying. A null argument leaves the field null.
     */
    public void setShouldPayIds(List<Long> shouldPayIds) {
        this.shouldPayIds = shouldPayIds;
    }

    public void setFscOrderId(Long fscOrderId) {
        this.fscOrderId = fscOrderId;
    }

    /**
     * No scale or sign checks are made. The value is stored exactly, so its scale affects equals
     * and hashCode.
     */
    public void setPayAmount(BigDecimal payAmount) {
        this.payAmount = payAmount;
    }

    public void setOrderBy(String orderBy) {
        // The text is stored as given, with no trimming or case change, and equals compares it
        // exactly.
        this.orderBy = orderBy;
    }

    public void setFscOrderIds(List<Long> fscOrderIds) {
        // Stores the caller's list reference. Later changes the caller makes to that list show
        // through this object.
        this.fscOrderIds = fscOrderIds;
    }

    public void setOrderTypeNot(Integer orderTypeNot) {
        this.orderTypeNot = orderTypeNot;
    }

    public void setOrderTypeNotList(List<Integer> orderTypeNotList) {
        this.orderTypeNotList = orderTypeNotList;
    }

    public void setExcludeOrderStates(List<Integer> excludeOrderStates) {
        // Keeps whatever is passed: null stays null and an empty list stays empty. Both states
        // compare differently in equals.
        this.excludeOrderStates = excludeOrderStates;
    }

    public void setOrderState(Integer orderState) {
        this.orderState = orderState;
    }

    public void setShouldPayItemNo(String shouldPayItemNo) {
        this.shouldPayItemNo = shouldPayItemNo;
    }

    public void setFscBillOrderNo(String fscBillOrderNo) {
        this.fscBillOrderNo = fscBillOrderNo;
    }

    public void setFscBillOrderId(String fscBillOrderId) {
        // Stores text, so a caller holding a numeric id must convert it first. "1" and "01" are
        // kept as different values.
        this.fscBillOrderId = fscBillOrderId;
    }

    public void setWriteOffAmount(BigDecimal writeOffAmount) {
        this.writeOffAmount = writeOffAmount;
    }

    public void setPurWriteOffAmount(BigDecimal purWriteOffAmount) {
        this.purWriteOffAmount = purWriteOffAmount;
    }

    public void setShouldPayMethod(Integer shouldPayMethod) {
        this.shouldPayMethod = shouldPayMethod;
    }

    public void setPayItemIds(List<Long> payItemIds) {
        this.payItemIds = payItemIds;
    }

    public void setClaimAmount(BigDecimal claimAmount) {
        this.claimAmount = claimAmount;
    }

    public void setObjectId(Long objectId) {
        this.objectId = objectId;
    }

    public void setObjectType(Integer objectType) {
        this.objectType = objectType;
    }

    public void setPayType(Integer payType) {
        this.payType = payType;
    }

    public void setFscOrderNo(String fscOrderNo) {
        this.fscOrderNo = fscOrderNo;
    }

    public void setExpType(String expType) {
        this.expType = expType;
    }

    public void setExpTypeId(String expTypeId) {
        this.expTypeId = expTypeId;
    }

    public void setRefundAmt(BigDecimal refundAmt) {
        // Writes refundAmt only and leaves refundAmount untouched. Callers relying on both must
        // set both.
        this.refundAmt = refundAmt;
    }

    public void setSettleId(Long settleId) {
        this.settleId = settleId;
    }

    public void setShouldPayNoList(List<String> shouldPayNoList) {
        this.shouldPayNoList = shouldPayNoList;
    }

    public void setInspExecution(String inspExecution) {
        this.inspExecution = inspExecution;
    }

    public void setRefundAmount(BigDecimal refundAmount) {
        // Writes refundAmount only, with no effect on refundAmt.
        this.refundAmount = refundAmount;
    }

    public void setRefundId(Long refundId) {
        this.refundId = refundId;
    }

    public void setOrderId(Long orderId) {
        this.orderId = orderId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPayeeIds(List<Long> payeeIds) {
        this.payeeIds = payeeIds;
    }

    public void setShouldPayType(Integer shouldPayType) {
        this.shouldPayType = shouldPayType;
    }

    public void setFinancePayMethod(String financePayMethod) {
        this.financePayMethod = financePayMethod;
    }

    public void setIsReduce(Integer isReduce) {
        // Any Integer or null is accepted. No check limits it to particular values.
        this.isReduce = isReduce;
    }

    public void setPayAmountLocal(BigDecimal payAmountLocal) {
        this.payAmountLocal = payAmountLocal;
    }

    public void setBankRemark(String bankRemark) {
        this.bankRemark = bankRemark;
    }

    public void setPayStatus(Integer payStatus) {
        // No check on the value. Any Integer or null is stored.
        this.payStatus = payStatus;
    }

    public void setCashItemName(String cashItemName) {
        this.cashItemName = cashItemName;
    }

    public void setCashItemCode(String cashItemCode) {
        this.cashItemCode = cashItemCode;
    }

    public void setCashDetailName(String cashDetailName) {
        this.cashDetailName = cashDetailName;
    }

    public void setCashDetailCode(String cashDetailCode) {
        this.cashDetailCode = cashDetailCode;
    }

    public void setContractName(String contractName) {
        this.contractName = contractName;
    }

    public void setContractNo(String contractNo) {
        this.contractNo = contractNo;
    }

    public void setPaidAmount(BigDecimal paidAmount) {
        // Stored exactly, scale included. paidAmountLocal is not recomputed from this value.
        this.paidAmount = paidAmount;
    }

    public void setPaidAmountLocal(BigDecimal paidAmountLocal) {
        this.paidAmountLocal = paidAmountLocal;
    }

    public void setItemNo(String itemNo) {
        this.itemNo = itemNo;
    }

    public void setPaymentPhase(String paymentPhase) {
        this.paymentPhase = paymentPhase;
    }

    public void setContractSegmentName(String contractSegmentName) {
        this.contractSegmentName = contractSegmentName;
    }

    public void setContractSegmentCode(String contractSegmentCode) {
        this.contractSegmentCode = contractSegmentCode;
    }

    public void setStatementId(Long statementId) {
        this.statementId = statementId;
    }

    public void setFinancePayItemId(Long financePayItemId) {
        this.financePayItemId = financePayItemId;
    }

    public void setPayItemNo(String payItemNo) {
        this.payItemNo = payItemNo;
    }

    public void setContractId(Long contractId) {
        this.contractId = contractId;
    }

    public void setContractType(String contractType) {
        this.contractType = contractType;
    }

    public void setReduceAmt(BigDecimal reduceAmt) {
        this.reduceAmt = reduceAmt;
    }

    public void setExt3(String ext3) {
        this.ext3 = ext3;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setPaymentPhaseStr(String paymentPhaseStr) {
        // Stores the text without parsing, so malformed content is accepted here and only fails
        // wherever it is later read.
        this.paymentPhaseStr = paymentPhaseStr;
    }

    public void setTjzBillId(String tjzBillId) {
        this.tjzBillId = tjzBillId;
    }

    public void setCcProjectCode(String ccProjectCode) {
        this.ccProjectCode = ccProjectCode;
    }

    public void setCcProjectName(String ccProjectName) {
        this.ccProjectName = ccProjectName;
    }

    public void setPanelPointName(String panelPointName) {
        this.panelPointName = panelPointName;
    }

    /**
     * Every field takes part, including filter-like lists and the sort string. Two objects match
     * only if all 66 values match. A null field matches only a null field.
     */
    @Override
    public boolean equals(Object o) {
        // Fast path: the same reference is always equal to itself.
        if (o == this) return true;
        // Rejects null and any unrelated type before the cast below.
        if (!(o instanceof FscOrderPayItemPO)) return false;
        // The cast cannot fail here, because the instanceof check above already returned false for
        // anything not of this type.
        FscOrderPayItemPO other = (FscOrderPayItemPO) o;
        // Both sides must agree before fields are compared. Asking the other object whether it
        // accepts this one keeps equals symmetric when a subclass overrides canEqual.
        if (!other.canEqual(this)) return false;
        // Values are read through getters rather than fields, so a subclass that overrides a
        // getter changes what is compared.
        Object this$orderPayItemId = this.getOrderPayItemId();
        Object other$orderPayItemId = other.getOrderPayItemId();
        // Null-safe test used for every field. If both are null they match, if only one is null
        // they don't, and otherwise the value's own equals decides. Long 5 and a separately boxed
        // Long 5 match, since equals compares values and not references.
        if (this$orderPayItemId == null ? other$orderPayItemId != null : !this$orderPayItemId.equals(other$orderPayItemId))
            return false;
        Object this$shouldPayId = this.getShouldPayId();
        Object other$shouldPayId = other.getShouldPayId();
        // Compared independently of shouldPayIds. An item with shouldPayId 3 and shouldPayIds null
        // differs from one with shouldPayId null and shouldPayIds [3].
        if (this$shouldPayId == null ? other$shouldPayId != null : !this$shouldPayId.equals(other$shouldPayId))
            return false;
        Object this$shouldPayIds = this.getShouldPayIds();
        Object other$shouldPayIds = other.getShouldPayIds();
        // List equality is by order and element. [1, 2] and [2, 1] are different, so the same ids
        // in another order make the objects unequal.
        if (this$shouldPayIds == null ? other$shouldPayIds != null : !this$shouldPayIds.equals(other$shouldPayIds))
            return false;
        Object this$fscOrderId = this.getFscOrderId();
        Object other$fscOrderId = other.getFscOrderId();
        // A Long compares by value, so 10L equals any other boxed 10L, and null matches only null.
        if (this$fscOrderId == null ? other$fscOrderId != null : !this$fscOrderId.equals(other$fscOrderId))
            return false;
        // BigDecimal.equals also compares scale, so 10.0 and 10.00 are not equal here, and the
        // whole object then differs. Amounts read from different sources or rounded differently
        // can make equal-looking items unequal. Use compareTo outside this method when only the
        // value matters.
        Object this$payAmount = this.getPayAmount();
        Object other$payAmount = other.getPayAmount();
        if (this$payAmount == null ? other$payAmount != null : !this$payAmount.equals(other$payAmount)) return false;
        Object this$orderBy = this.getOrderBy();
        Object other$orderBy = other.getOrderBy();
        // The sort text is compared exactly, so "id desc" and "id DESC" make two items unequal
        // even when they would sort alike.
        if (this$orderBy == null ? other$orderBy != null : !this$orderBy.equals(other$orderBy)) return false;
        Object this$fscOrderIds = this.getFscOrderIds();
        Object other$fscOrderIds = other.getFscOrderIds();
        // Order and element both count, through List.equals. Two lists holding the same ids in the
        // same order match even if they are different list classes.
        if (this$fscOrderIds == null ? other$fscOrderIds != null : !this$fscOrderIds.equals(other$fscOrderIds))
            return false;
        Object this$orderTypeNot = this.getOrderTypeNot();
        Object other$orderTypeNot = other.getOrderTypeNot();
        // Integer.equals compares values, so 1000 matches 1000 here even when == on the boxed
        // values would be false.
        if (this$orderTypeNot == null ? other$orderTypeNot != null : !this$orderTypeNot.equals(other$orderTypeNot))
            return false;
        Object this$orderTypeNotList = this.getOrderTypeNotList();
        Object other$orderTypeNotList = other.getOrderTypeNotList();
        if (this$orderTypeNotList == null ? other$orderTypeNotList != null : !this$orderTypeNotList.equals(other$orderTypeNotList))
            return false;
        Object this$excludeOrderStates = this.getExcludeOrderStates();
        Object other$excludeOrderStates = other.getExcludeOrderStates();
        // An empty list and null do not match. Any two empty lists do, such as an empty ArrayList
        // and an empty LinkedList.
        if (this$excludeOrderStates == null ? other$excludeOrderStates != null : !this$excludeOrderStates.equals(other$excludeOrderStates))
            return false;
        Object this$orderState = this.getOrderState();
        Object other$orderState = other.getOrderState();
        // Compared by value. Null and 0 are different states: null matches only null.
        if (this$orderState == null ? other$orderState != null : !this$orderState.equals(other$orderState))
            return false;
        Object this$shouldPayItemNo = this.getShouldPayItemNo();
        Object other$shouldPayItemNo = other.getShouldPayItemNo();
        if (this$shouldPayItemNo == null ? other$shouldPayItemNo != null : !this$shouldPayItemNo.equals(other$shouldPayItemNo))
            return false;
        Object this$fscBillOrderNo = this.getFscBillOrderNo();
        Object other$fscBillOrderNo = other.getFscBillOrderNo();
        if (this$fscBillOrderNo == null ? other$fscBillOrderNo != null : !this$fscBillOrderNo.equals(other$fscBillOrderNo))
            return false;
        Object this$fscBillOrderId = this.getFscBillOrderId();
        Object other$fscBillOrderId = other.getFscBillOrderId();
        if (this$fscBillOrderId == null ? other$fscBillOrderId != null : !this$fscBillOrderId.equals(other$fscBillOrderId))
            return false;
        Object this$writeOffAmount = this.getWriteOffAmount();
        Object other$writeOffAmount = other.getWriteOffAmount();
        if (this$writeOffAmount == null ? other$writeOffAmount != null : !this$writeOffAmount.equals(other$writeOffAmount))
            return false;
        Object this$purWriteOffAmount = this.getPurWriteOffAmount();
        Object other$purWriteOffAmount = other.getPurWriteOffAmount();
        if (this$purWriteOffAmount == null ? other$purWriteOffAmount != null : !this$purWriteOffAmount.equals(other$purWriteOffAmount))
            return false;
        Object this$shouldPayMethod = this.getShouldPayMethod();
        Object other$shouldPayMethod = other.getShouldPayMethod();
        // Compared on its own. shouldPayType and financePayMethod are checked separately further
        // down.
        if (this$shouldPayMethod == null ? other$shouldPayMethod != null : !this$shouldPayMethod.equals(other$shouldPayMethod))
            return false;
        Object this$payItemIds = this.getPayItemIds();
        Object other$payItemIds = other.getPayItemIds();
        // Element-wise list comparison. [5, 6] and [5, 6, 6] differ because duplicates change the
        // size.
        if (this$payItemIds == null ? other$payItemIds != null : !this$payItemIds.equals(other$payItemIds))
            return false;
        Object this$claimAmount = this.getClaimAmount();
        Object other$claimAmount = other.getClaimAmount();
        if (this$claimAmount == null ? other$claimAmount != null : !this$claimAmount.equals(other$claimAmount))
            return false;
        Object this$objectId = this.getObjectId();
        Object other$objectId = other.getObjectId();
        // Long value comparison. The objectType check follows separately, so both must match.
        if (this$objectId == null ? other$objectId != null : !this$objectId.equals(other$objectId)) return false;
        Object this$objectType = this.getObjectType();
        Object other$objectType = other.getObjectType();
        if (this$objectType == null ? other$objectType != null : !this$objectType.equals(other$objectType))
            return false;
        Object this$payType = this.getPayType();
        Object other$payType = other.getPayType();
        if (this$payType == null ? other$payType != null : !this$payType.equals(other$payType)) return false;
        Object this$fscOrderNo = this.getFscOrderNo();
        Object other$fscOrderNo = other.getFscOrderNo();
        if (this$fscOrderNo == null ? other$fscOrderNo != null : !this$fscOrderNo.equals(other$fscOrderNo))
            return false;
        Object this$expType = this.getExpType();
        Object other$expType = other.getExpType();
        if (this$expType == null ? other$expType != null : !this$expType.equals(other$expType)) return false;
        Object this$expTypeId = this.getExpTypeId();
        Object other$expTypeId = other.getExpTypeId();
        if (this$expTypeId == null ? other$expTypeId != null : !this$expTypeId.equals(other$expTypeId)) return false;
        Object this$refundAmt = this.getRefundAmt();
        Object other$refundAmt = other.getRefundAmt();
        // refundAmt and refundAmount are checked one at a time. An item with refundAmt 5 and
        // refundAmount null differs from one with the values swapped.
        if (this$refundAmt == null ? other$refundAmt != null : !this$refundAmt.equals(other$refundAmt)) return false;
        Object this$settleId = this.getSettleId();
        Object other$settleId = other.getSettleId();
        if (this$settleId == null ? other$settleId != null : !this$settleId.equals(other$settleId)) return false;
        Object this$shouldPayNoList = this.getShouldPayNoList();
        Object other$shouldPayNoList = other.getShouldPayNoList();
        if (this$shouldPayNoList == null ? other$shouldPayNoList != null : !this$shouldPayNoList.equals(other$shouldPayNoList))
            return false;
        Object this$inspExecution = this.getInspExecution();
        Object other$inspExecution = other.getInspExecution();
        if (this$inspExecution == null ? other$inspExecution != null : !this$inspExecution.equals(other$inspExecution))
            return false;
        Object this$refundAmount = this.getRefundAmount();
        Object other$refundAmount = other.getRefundAmount();
        // Second refund amount, also compared with scale, so 5.0 and 5.00 differ here too.
        if (this$refundAmount == null ? other$refundAmount != null : !this$refundAmount.equals(other$refundAmount))
            return false;
        Object this$refundId = this.getRefundId();
        Object other$refundId = other.getRefundId();
        if (this$refundId == null ? other$refundId != null : !this$refundId.equals(other$refundId)) return false;
        Object this$orderId = this.getOrderId();
        Object other$orderId = other.getOrderId();
        if (this$orderId == null ? other$orderId != null : !this$orderId.equals(other$orderId)) return false;
        Object this$userId = this.getUserId();
        Object other$userId = other.getUserId();
        if (this$userId == null ? other$userId != null : !this$userId.equals(other$userId)) return false;
        Object this$name = this.getName();
        Object other$name = other.getName();
        // Case-sensitive String comparison. "Li" and "li" differ.
        if (this$name == null ? other$name != null : !this$name.equals(other$name)) return false;
        Object this$payeeIds = this.getPayeeIds();
        Object other$payeeIds = other.getPayeeIds();
        // Because setPayeeIds keeps the caller's reference, two items given the same list object
        // stay equal however that list changes, while an item holding an earlier copy drifts
        // apart.
        if (this$payeeIds == null ? other$payeeIds != null : !this$payeeIds.equals(other$payeeIds)) return false;
        Object this$shouldPayType = this.getShouldPayType();
        Object other$shouldPayType = other.getShouldPayType();
        if (this$shouldPayType == null ? other$shouldPayType != null : !this$shouldPayType.equals(other$shouldPayType))
            return false;
        Object this$financePayMethod = this.getFinancePayMethod();
        Object other$financePayMethod = other.getFinancePayMethod();
        if (this$financePayMethod == null ? other$financePayMethod != null : !this$financePayMethod.equals(other$financePayMethod))
            return false;
        Object this$isReduce = this.getIsReduce();
        Object other$isReduce = other.getIsReduce();
        // Integer value comparison. Null differs from both 0 and 1.
        if (this$isReduce == null ? other$isReduce != null : !this$isReduce.equals(other$isReduce)) return false;
        Object this$payAmountLocal = this.getPayAmountLocal();
        Object other$payAmountLocal = other.getPayAmountLocal();
        if (this$payAmountLocal == null ? other$payAmountLocal != null : !this$payAmountLocal.equals(other$payAmountLocal))
            return false;
        Object this$bankRemark = this.getBankRemark();
        Object other$bankRemark = other.getBankRemark();
        if (this$bankRemark == null ? other$bankRemark != null : !this$bankRemark.equals(other$bankRemark))
            return false;
        Object this$payStatus = this.getPayStatus();
        Object other$payStatus = other.getPayStatus();
        if (this$payStatus == null ? other$payStatus != null : !this$payStatus.equals(other$payStatus))
            return false;
        Object this$cashItemName = this.getCashItemName();
        Object other$cashItemName = other.getCashItemName();
        if (this$cashItemName == null ? other$cashItemName != null : !this$cashItemName.equals(other$cashItemName))
            return false;
        Object this$cashItemCode = this.getCashItemCode();
        Object other$cashItemCode = other.getCashItemCode();
        if (this$cashItemCode == null ? other$cashItemCode != null : !this$cashItemCode.equals(other$cashItemCode))
            return false;
        Object this$cashDetailName = this.getCashDetailName();
        Object other$cashDetailName = other.getCashDetailName();
        if (this$cashDetailName == null ? other$cashDetailName != null : !this$cashDetailName.equals(other$cashDetailName))
            return false;
        Object this$cashDetailCode = this.getCashDetailCode();
        Object other$cashDetailCode = other.getCashDetailCode();
        if (this$cashDetailCode == null ? other$cashDetailCode != null : !this$cashDetailCode.equals(other$cashDetailCode))
            return false;
        Object this$contractName = this.getContractName();
        Object other$contractName = other.getContractName();
        if (this$contractName == null ? other$contractName != null : !this$contractName.equals(other$contractName))
            return false;
        Object this$contractNo = this.getContractNo();
        Object other$contractNo = other.getContractNo();
        if (this$contractNo == null ? other$contractNo != null : !this$contractNo.equals(other$contractNo))
            return false;
        Object this$paidAmount = this.getPaidAmount();
        Object other$paidAmount = other.getPaidAmount();
        if (this$paidAmount == null ? other$paidAmount != null : !this$paidAmount.equals(other$paidAmount))
            return false;
        Object this$paidAmountLocal = this.getPaidAmountLocal();
        Object other$paidAmountLocal = other.getPaidAmountLocal();
        if (this$paidAmountLocal == null ? other$paidAmountLocal != null : !this$paidAmountLocal.equals(other$paidAmountLocal))
            return false;
        Object this$itemNo = this.getItemNo();
        Object other$itemNo = other.getItemNo();
        if (this$itemNo == null ? other$itemNo != null : !this$itemNo.equals(other$itemNo)) return false;
        Object this$paymentPhase = this.getPaymentPhase();
        Object other$paymentPhase = other.getPaymentPhase();
        if (this$paymentPhase == null ? other$paymentPhase != null : !this$paymentPhase.equals(other$paymentPhase))
            return false;
        Object this$contractSegmentName = this.getContractSegmentName();
        Object other$contractSegmentName = other.getContractSegmentName();
        if (this$contractSegmentName == null ? other$contractSegmentName != null : !this$contractSegmentName.equals(other$contractSegmentName))
            return false;
        Object this$contractSegmentCode = this.getContractSegmentCode();
        Object other$contractSegmentCode = other.getContractSegmentCode();
        if (this$contractSegmentCode == null ? other$contractSegmentCode != null : !this$contractSegmentCode.equals(other$contractSegmentCode))
            return false;
        Object this$statementId = this.getStatementId();
        Object other$statementId = other.getStatementId();
        // Long ids compare by value, and null matches only null.
        if (this$statementId == null ? other$statementId != null : !this$statementId.equals(other$statementId))
            return false;
        Object this$financePayItemId = this.getFinancePayItemId();
        Object other$financePayItemId = other.getFinancePayItemId();
        if (this$financePayItemId == null ? other$financePayItemId != null : !this$financePayItemId.equals(other$financePayItemId))
            return false;
        Object this$payItemNo = this.getPayItemNo();
        Object other$payItemNo = other.getPayItemNo();
        if (this$payItemNo == null ? other$payItemNo != null : !this$payItemNo.equals(other$payItemNo))
            return false;
        Object this$contractId = this.getContractId();
        Object other$contractId = other.getContractId();
        if (this$contractId == null ? other$contractId != null : !this$contractId.equals(other$contractId))
            return false;
        Object this$contractType = this.getContractType();
        Object other$contractType = other.getContractType();
        if (this$contractType == null ? other$contractType != null : !this$contractType.equals(other$contractType))
            return false;
        Object this$reduceAmt = this.getReduceAmt();
        Object other$reduceAmt = other.getReduceAmt();
        // Scale-sensitive like the other amounts. 0 and 0.00 do not match.
        if (this$reduceAmt == null ? other$reduceAmt != null : !this$reduceAmt.equals(other$reduceAmt))
            return false;
        Object this$ext3 = this.getExt3();
        Object other$ext3 = other.getExt3();
        // Text comparison. "1" and " 1" differ, as do "1" and "01".
        if (this$ext3 == null ? other$ext3 != null : !this$ext3.equals(other$ext3)) return false;
        Object this$remark = this.getRemark();
        Object other$remark = other.getRemark();
        if (this$remark == null ? other$remark != null : !this$remark.equals(other$remark)) return false;
        Object this$paymentPhaseStr = this.getPaymentPhaseStr();
        Object other$paymentPhaseStr = other.getPaymentPhaseStr();
        // The JSON-like text is compared as raw characters and not parsed. Different spacing or
        // key order in otherwise identical content makes the items unequal.
        if (this$paymentPhaseStr == null ? other$paymentPhaseStr != null : !this$paymentPhaseStr.equals(other$paymentPhaseStr))
            return false;
        Object this$tjzBillId = this.getTjzBillId();
        Object other$tjzBillId = other.getTjzBillId();
        if (this$tjzBillId == null ? other$tjzBillId != null : !this$tjzBillId.equals(other$tjzBillId))
            return false;
        Object this$ccProjectCode = this.getCcProjectCode();
        Object other$ccProjectCode = other.getCcProjectCode();
        if (this$ccProjectCode == null ? other$ccProjectCode != null : !this$ccProjectCode.equals(other$ccProjectCode))
            return false;
        Object this$ccProjectName = this.getCcProjectName();
        Object other$ccProjectName = other.getCcProjectName();
        if (this$ccProjectName == null ? other$ccProjectName != null : !this$ccProjectName.equals(other$ccProjectName))
            return false;
        Object this$panelPointName = this.getPanelPointName();
        Object other$panelPointName = other.getPanelPointName();
        // Last of the 66 field checks. Fields declared after toString are never reached by this
        // method.
        if (this$panelPointName == null ? other$panelPointName != null : !this$panelPointName.equals(other$panelPointName))
            return false;
        // Reached only when every field pair is equal or both are null.
        return true;
    }

    /**
     * Subclasses that add fields should override this to accept only their own type. Otherwise a
     * base instance could report equal to a subclass instance that the subclass would reject. Keep
     * the instanceof type here in step with the class name.
     */
    protected boolean canEqual(Object other) {
        // Called from equals on the other object with this one as argument. With no subclass
        // overriding it, any two instances of this class pass.
        return other instanceof FscOrderPayItemPO;
    }

    /**
     * This must use exactly the fields equals uses, or equal objects could hash differently. When
     * a field is added to or removed from equals, change it here as well.
     */
    @Override
    public int hashCode() {
        // 59 is the multiplier applied before each field is added. A null field contributes the
        // fixed value 43 instead of a hash.
        final int PRIME = 59;
        // Every field is mutable through a setter, so the hash changes whenever a field changes.
        // Don't change an instance while it is a key in a HashMap or an element of a HashSet, or
        // it can no longer be found there.
        int result = 1;
        // Read through getters, as in equals, so a subclass's getter overrides affect the hash as
        // well.
        Object $orderPayItemId = this.getOrderPayItemId();
        // The first field starts from result = 1, so an all-null object always hashes to the same
        // value.
        result = result * PRIME + ($orderPayItemId == null ? 43 : $orderPayItemId.hashCode());
        Object $shouldPayId = this.getShouldPayId();
        result = result * PRIME + ($shouldPayId == null ? 43 : $shouldPayId.hashCode());
        Object $shouldPayIds = this.getShouldPayIds();
        // List.hashCode starts at 1 and folds each element in as 31 * h + element hash. [1L] gives
        // 31 * 1 + 1 = 32, so this step adds 32 after the multiply.
        result = result * PRIME + ($shouldPayIds == null ? 43 : $shouldPayIds.hashCode());
        Object $fscOrderId = this.getFscOrderId();
        result = result * PRIME + ($fscOrderId == null ? 43 : $fscOrderId.hashCode());
        Object $payAmount = this.getPayAmount();
        // BigDecimal.hashCode depends on scale as well as value. This keeps the hash consistent
        // with the scale-sensitive equals, so 10.0 and 10.00 usually hash apart.
        result = result * PRIME + ($payAmount == null ? 43 : $payAmount.hashCode());
        Object $orderBy = this.getOrderBy();
        // String.hashCode depends on every character, so sort strings that differ only in case
        // hash differently.
        result = result * PRIME + ($orderBy == null ? 43 : $orderBy.hashCode());
        Object $fscOrderIds = this.getFscOrderIds();
        result = result * PRIME + ($fscOrderIds == null ? 43 : $fscOrderIds.hashCode());
        Object $orderTypeNot = this.getOrderTypeNot();
        result = result * PRIME + ($orderTypeNot == null ? 43 : $orderTypeNot.hashCode());
        Object $orderTypeNotList = this.getOrderTypeNotList();
        result = result * PRIME + ($orderTypeNotList == null ? 43 : $orderTypeNotList.hashCode());
        Object $excludeOrderStates = this.getExcludeOrderStates();
        // An empty list hashes to 1 and null counts as 43, so the two states usually produce
        // different results, matching equals.
        result = result * PRIME + ($excludeOrderStates == null ? 43 : $excludeOrderStates.hashCode());
        Object $orderState = this.getOrderState();
        result = result * PRIME + ($orderState == null ? 43 : $orderState.hashCode());
        Object $shouldPayItemNo = this.getShouldPayItemNo();
        result = result * PRIME + ($shouldPayItemNo == null ? 43 : $shouldPayItemNo.hashCode());
        Object $fscBillOrderNo = this.getFscBillOrderNo();
        result = result * PRIME + ($fscBillOrderNo == null ? 43 : $fscBillOrderNo.hashCode());
        Object $fscBillOrderId = this.getFscBillOrderId();
        result = result * PRIME + ($fscBillOrderId == null ? 43 : $fscBillOrderId.hashCode());
        Object $writeOffAmount = this.getWriteOffAmount();
        // BigDecimal hashes as 31 times the unscaled value's hash plus the scale. 10.0 is unscaled
        // 100 with scale 1, giving 3101. 10.00 is 1000 with scale 2, giving 31002.
        result = result * PRIME + ($writeOffAmount == null ? 43 : $writeOffAmount.hashCode());
        Object $purWriteOffAmount = this.getPurWriteOffAmount();
        result = result * PRIME + ($purWriteOffAmount == null ? 43 : $purWriteOffAmount.hashCode());
        Object $shouldPayMethod = this.getShouldPayMethod();
        result = result * PRIME + ($shouldPayMethod == null ? 43 : $shouldPayMethod.hashCode());
        Object $payItemIds = this.getPayItemIds();
        result = result * PRIME + ($payItemIds == null ? 43 : $payItemIds.hashCode());
        Object $claimAmount = this.getClaimAmount();
        result = result * PRIME + ($claimAmount == null ? 43 : $claimAmount.hashCode());
        Object $objectId = this.getObjectId();
        // For a non-negative Long within int range, Long.hashCode equals the value, so objectId 7
        // adds 7 here.
        result = result * PRIME + ($objectId == null ? 43 : $objectId.hashCode());
        Object $objectType = this.getObjectType();
        result = result * PRIME + ($objectType == null ? 43 : $objectType.hashCode());
        Object $payType = this.getPayType();
        result = result * PRIME + ($payType == null ? 43 : $payType.hashCode());
        Object $fscOrderNo = this.getFscOrderNo();
        result = result * PRIME + ($fscOrderNo == null ? 43 : $fscOrderNo.hashCode());
        Object $expType = this.getExpType();
        result = result * PRIME + ($expType == null ? 43 : $expType.hashCode());
        Object $expTypeId = this.getExpTypeId();
        result = result * PRIME + ($expTypeId == null ? 43 : $expTypeId.hashCode());
        Object $refundAmt = this.getRefundAmt();
        result = result * PRIME + ($refundAmt == null ? 43 : $refundAmt.hashCode());
        Object $settleId = this.getSettleId();
        result = result * PRIME + ($settleId == null ? 43 : $settleId.hashCode());
        Object $shouldPayNoList = this.getShouldPayNoList();
        result = result * PRIME + ($shouldPayNoList == null ? 43 : $shouldPayNoList.hashCode());
        Object $inspExecution = this.getInspExecution();
        result = result * PRIME + ($inspExecution == null ? 43 : $inspExecution.hashCode());
        Object $refundAmount = this.getRefundAmount();
        result = result * PRIME + ($refundAmount == null ? 43 : $refundAmount.hashCode());
        Object $refundId = this.getRefundId();
        result = result * PRIME + ($refundId == null ? 43 : $refundId.hashCode());
        Object $orderId = this.getOrderId();
        result = result * PRIME + ($orderId == null ? 43 : $orderId.hashCode());
        Object $userId = this.getUserId();
        result = result * PRIME + ($userId == null ? 43 : $userId.hashCode());
        Object $name = this.getName();
        result = result * PRIME + ($name == null ? 43 : $name.hashCode());
        Object $payeeIds = this.getPayeeIds();
        result = result * PRIME + ($payeeIds == null ? 43 : $payeeIds.hashCode());
        Object $shouldPayType = this.getShouldPayType();
        result = result * PRIME + ($shouldPayType == null ? 43 : $shouldPayType.hashCode());
        Object $financePayMethod = this.getFinancePayMethod();
        result = result * PRIME + ($financePayMethod == null ? 43 : $financePayMethod.hashCode());
        Object $isReduce = this.getIsReduce();
        result = result * PRIME + ($isReduce == null ? 43 : $isReduce.hashCode());
        Object $payAmountLocal = this.getPayAmountLocal();
        result = result * PRIME + ($payAmountLocal == null ? 43 : $payAmountLocal.hashCode());
        Object $bankRemark = this.getBankRemark();
        result = result * PRIME + ($bankRemark == null ? 43 : $bankRemark.hashCode());
        Object $payStatus = this.getPayStatus();
        // Integer.hashCode is the value itself, so payStatus 2 adds 2 at this step.
        result = result * PRIME + ($payStatus == null ? 43 : $payStatus.hashCode());
        Object $cashItemName = this.getCashItemName();
        result = result * PRIME + ($cashItemName == null ? 43 : $cashItemName.hashCode());
        Object $cashItemCode = this.getCashItemCode();
        result = result * PRIME + ($cashItemCode == null ? 43 : $cashItemCode.hashCode());
        Object $cashDetailName = this.getCashDetailName();
        result = result * PRIME + ($cashDetailName == null ? 43 : $cashDetailName.hashCode());
        Object $cashDetailCode = this.getCashDetailCode();
        result = result * PRIME + ($cashDetailCode == null ? 43 : $cashDetailCode.hashCode());
        Object $contractName = this.getContractName();
        result = result * PRIME + ($contractName == null ? 43 : $contractName.hashCode());
        Object $contractNo = this.getContractNo();
        result = result * PRIME + ($contractNo == null ? 43 : $contractNo.hashCode());
        Object $paidAmount = this.getPaidAmount();
        result = result * PRIME + ($paidAmount == null ? 43 : $paidAmount.hashCode());
        Object $paidAmountLocal = this.getPaidAmountLocal();
        result = result * PRIME + ($paidAmountLocal == null ? 43 : $paidAmountLocal.hashCode());
        Object $itemNo = this.getItemNo();
        result = result * PRIME + ($itemNo == null ? 43 : $itemNo.hashCode());
        Object $paymentPhase = this.getPaymentPhase();
        result = result * PRIME + ($paymentPhase == null ? 43 : $paymentPhase.hashCode());
        Object $contractSegmentName = this.getContractSegmentName();
        result = result * PRIME + ($contractSegmentName == null ? 43 : $contractSegmentName.hashCode());
        Object $contractSegmentCode = this.getContractSegmentCode();
        result = result * PRIME + ($contractSegmentCode == null ? 43 : $contractSegmentCode.hashCode());
        Object $statementId = this.getStatementId();
        result = result * PRIME + ($statementId == null ? 43 : $statementId.hashCode());
        Object $financePayItemId = this.getFinancePayItemId();
        result = result * PRIME + ($financePayItemId == null ? 43 : $financePayItemId.hashCode());
        Object $payItemNo = this.getPayItemNo();
        result = result * PRIME + ($payItemNo == null ? 43 : $payItemNo.hashCode());
        Object $contractId = this.getContractId();
        result = result * PRIME + ($contractId == null ? 43 : $contractId.hashCode());
        Object $contractType = this.getContractType();
        result = result * PRIME + ($contractType == null ? 43 : $contractType.hashCode());
        Object $reduceAmt = this.getReduceAmt();
        result = result * PRIME + ($reduceAmt == null ? 43 : $reduceAmt.hashCode());
        Object $ext3 = this.getExt3();
        result = result * PRIME + ($ext3 == null ? 43 : $ext3.hashCode());
        Object $remark = this.getRemark();
        result = result * PRIME + ($remark == null ? 43 : $remark.hashCode());
        Object $paymentPhaseStr = this.getPaymentPhaseStr();
        result = result * PRIME + ($paymentPhaseStr == null ? 43 : $paymentPhaseStr.hashCode());
        Object $tjzBillId = this.getTjzBillId();
        result = result * PRIME + ($tjzBillId == null ? 43 : $tjzBillId.hashCode());
        Object $ccProjectCode = this.getCcProjectCode();
        result = result * PRIME + ($ccProjectCode == null ? 43 : $ccProjectCode.hashCode());
        Object $ccProjectName = this.getCcProjectName();
        result = result * PRIME + ($ccProjectName == null ? 43 : $ccProjectName.hashCode());
        Object $panelPointName = this.getPanelPointName();
        // Ordering matters: the hash depends on the sequence of fields. Reordering these lines
        // changes every hash value, but not equality.
        result = result * PRIME + ($panelPointName == null ? 43 : $panelPointName.hashCode());
        // Arithmetic wraps on int overflow without error, so the result can be negative. Trace:
        // with orderPayItemId 7 and every other field null, the first step gives 1 * 59 + 7 = 66
        // and the second gives 66 * 59 + 43 = 3937. For an all-null object the first two steps
        // give 102 and then 6061.
        return result;
    }

    /**
     * The output lists every field, including userId and name. Take that into account before
     * logging whole instances.
     */
    @Override
    public String toString() {
        // Null fields print as "null". Lists print through their own toString. A field added to
        // the class must be added here by hand to appear.
        return "FscOrderPayItemPO(orderPayItemId=" + this.getOrderPayItemId() + ", shouldPayId=" + this.getShouldPayId() + ", shouldPayIds=" + this.getShouldPayIds() + ", fscOrderId=" + this.getFscOrderId() + ", payAmount=" + this.getPayAmount() + ", orderBy=" + this.getOrderBy() + ", fscOrderIds=" + this.getFscOrderIds() + ", orderTypeNot=" + this.getOrderTypeNot() + ", orderTypeNotList=" + this.getOrderTypeNotList() + ", excludeOrderStates=" + this.getExcludeOrderStates() + ", orderState=" + this.getOrderState() + ", shouldPayItemNo=" + this.getShouldPayItemNo() + ", fscBillOrderNo=" + this.getFscBillOrderNo() + ", fscBillOrderId=" + this.getFscBillOrderId() + ", writeOffAmount=" + this.getWriteOffAmount() + ", purWriteOffAmount=" + this.getPurWriteOffAmount() + ", shouldPayMethod=" + this.getShouldPayMethod() + ", payItemIds=" + this.getPayItemIds() + ", claimAmount=" + this.getClaimAmount() + ", objectId=" + this.getObjectId() + ", objectType=" + this.getObjectType() + ", payType=" + this.getPayType() + ", fscOrderNo=" + this.getFscOrderNo() + ", expType=" + this.getExpType() + ", expTypeId=" + this.getExpTypeId() + ", refundAmt=" + this.getRefundAmt() + ", settleId=" + this.getSettleId() + ", shouldPayNoList=" + this.getShouldPayNoList() + ", inspExecution=" + this.getInspExecution() + ", refundAmount=" + this.getRefundAmount() + ", refundId=" + this.getRefundId() + ", orderId=" + this.getOrderId() + ", userId=" + this.getUserId() + ", name=" + this.getName() + ", payeeIds=" + this.getPayeeIds() + ", shouldPayType=" + this.getShouldPayType() + ", financePayMethod=" + this.getFinancePayMethod() + ", isReduce=" + this.getIsReduce() + ", payAmountLocal=" + this.getPayAmountLocal() + ", bankRemark=" + this.getBankRemark() + ", payStatus=" + this.getPayStatus() + ", cashItemName=" + this.getCashItemName() + ", cashItemCode=" + this.getCashItemCode() + ", cashDetailName=" + this.getCashDetailName() + ", cashDetailCode=" + this.getCashDetailCode() + ", contractName=" + this.getContractName() + ", contractNo=" + this.getContractNo() + ", paidAmount=" + this.getPaidAmount() + ", paidAmountLocal=" + this.getPaidAmountLocal() + ", itemNo=" + this.getItemNo() + ", paymentPhase=" + this.getPaymentPhase() + ", contractSegmentName=" + this.getContractSegmentName() + ", contractSegmentCode=" + this.getContractSegmentCode() + ", statementId=" + this.getStatementId() + ", financePayItemId=" + this.getFinancePayItemId() + ", payItemNo=" + this.getPayItemNo() + ", contractId=" + this.getContractId() + ", contractType=" + this.getContractType() + ", reduceAmt=" + this.getReduceAmt() + ", ext3=" + this.getExt3() + ", remark=" + this.getRemark() + ", paymentPhaseStr=" + this.getPaymentPhaseStr() + ", tjzBillId=" + this.getTjzBillId() + ", ccProjectCode=" + this.getCcProjectCode() + ", ccProjectName=" + this.getCcProjectName() + ", panelPointName=" + this.getPanelPointName() + ")";
    }

    /**
     * Not part of equals, hashCode or toString. Two items that differ only in createTime are equal
     * and hash alike.
     */
    private Date createTime;

    /**
     * Same as createTime: it is ignored by equals, hashCode and toString, and stored by reference.
     */
    private Date lastPayDate;

    private Long sysTenantId;

    private String sysTenantName;

    /**是否成功结算（0.否 1.是）*/
    private Integer isSettlePay;

    /**
     * Like the other Integer flags, this can be null, and unboxing null to int throws
     * NullPointerException.
     */
    public Integer getIsSettlePay() {
        return isSettlePay;
    }

    public void setIsSettlePay(final Integer isSettlePay) {
        // final only stops the parameter being reassigned inside this method. It has no effect on
        // callers or on the stored value.
        this.isSettlePay = isSettlePay;
    }

    /**
     * Returns the stored Date object itself. Date is mutable, so calling setTime on the result
     * changes this object's createTime.
     */
    public Date getCreateTime() {
        return createTime;
    }

    public Date getLastPayDate() {
        return lastPayDate;
    }

    /**
     * Keeps the caller's Date reference. Later changes to that Date show through this object.
     */
    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    /**
     * Stores the reference as given, and null is accepted.
     */
    public void setLastPayDate(Date lastPayDate) {
        this.lastPayDate = lastPayDate;
    }
}
