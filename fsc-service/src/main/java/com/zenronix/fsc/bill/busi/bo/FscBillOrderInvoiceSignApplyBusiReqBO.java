/*
 * A mutable request object that extends the shared request base type and holds the values for an
 * order's invoice-sign step: order id and status, stock and should-pay flags, invoice number,
 * should-pay and write-off lists, organisation and user identity fields, attachments, payment
 * amount and settlement codes. Values go in through setters and come out through getters, and no
 * method derives one field from another. The hand-written equals, hashCode and toString walk the
 * same fixed sequence of fields, and equals and hashCode fold in the superclass result first.
 * Because these explicit versions exist, Lombok's @Data adds accessors only for agentAccount,
 * which none of the three methods reads.
 */
package com.zenronix.fsc.bill.busi.bo;

import lombok.Data;

import com.zenronix.fsc.base.FscReqBaseBO;
import com.zenronix.fsc.bill.ability.bo.FscBillSendPurFscOrderToYCAbilityBO;
import com.zenronix.fsc.bo.AttachmentBO;
import com.zenronix.fsc.bo.FscShouldPayBO;
import com.zenronix.fsc.bo.InvoiceCmpResultBO;

import java.math.BigDecimal;
import java.util.List;

@Data
public class FscBillOrderInvoiceSignApplyBusiReqBO extends FscReqBaseBO {
    /**
     * Fixed version id used by Java serialization, so adding or removing fields does not by itself
     * change it.
     */
    private static final long serialVersionUID = 1707569930284441160L;

    //orderId(订单id)
    private Long orderId;

    /**
     * Kept as a boxed Integer, so null is a valid state distinct from any number, and equals and
     * hashCode treat it that way.
     */
    private Integer curStatus;
    //    发票对比结果
    private InvoiceCmpResultBO invoiceCmpResult;
    /**
     * Starts as false rather than null, but the setter accepts null, and equals treats null and
     * false as different values.
     */
    private Boolean createShouldPayFlag = false;
    //是否库存冻结
    private Boolean needOperStockEnable = false;
    //    应付查询入参
    private List<FscShouldPayBO> fscShouldPayBOS;
    //    流程标识
    private Integer stockFlag;
    //  发票号
    private String invoiceNo;
    /**
     * Held alongside writeOffList as a separate list of a different element type. Both are
     * compared element by element and in order through List.equals.
     */
    private List<FscBillOrderInvoiceSignWriteOffBusiReqBO> purWriteOffAmountList;

    /**
     * 核销金额
     */
    private List<FscBillSendPurFscOrderToYCAbilityBO> writeOffList;
//    机构id
    private String deptId;
    //    机构名称
    private String deptName;
    //    用户id
    private String personId;
    //    用户名称
    private String personName;

//    统一用户id
    private Long ycUserId;

    //    验收用户id
    private Long unifyUserId;
    //    验收用户名称
    private String unifyUserName;
    //    验收部门id
    private Long unifyDeptId;
    //    验收部门名称
    private String unifyDeptName;
    //    验收组织id
    private Long unifyOrgId;
    //    验收组织名称
    private String unifyOrgName;
    //   单位编码
    private String unifyComCode;

    //    处理人
    private String handlerUserId;
//    来源
    private Integer settlePlatform;
    /**
     * Like settlePlatform, settleType and orderFlow, a plain Integer code with no range check
     * anywhere in this class.
     */
    private Integer tradeMode;

    //附件列表
    private List<AttachmentBO> attachmentList;


    /**
     * Compared with String.equals, so case and surrounding whitespace matter for equality.
     */
    private String busiCode;

//    本次付款金额
    private BigDecimal payAmount;

    /**
     * 签收来源
     */
    private String signSource;

    /**
     * 合同流程
     */
    private Integer orderFlow;

    /**
     * 结算方式
     */
    private Integer settleType;

    /**
     * Two requests are equal only if the other object passes canEqual, the superclass equals
     * agrees, and every listed field matches, with null matching only null. The fields are checked
     * in declaration order, and the method returns false at the first mismatch.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscBillOrderInvoiceSignApplyBusiReqBO)) return false;
        final FscBillOrderInvoiceSignApplyBusiReqBO other = (FscBillOrderInvoiceSignApplyBusiReqBO) o;
        // Asking the other object's canEqual keeps equality symmetric when a subclass overrides
        // canEqual to refuse plain instances of this type.
        if (!other.canEqual((Object) this)) return false;
        // Fields held in FscReqBaseBO count toward equality only through its own equals, so a
        // change there changes the result here.
        if (!super.equals(o)) return false;
        final Object this$orderId = this.getOrderId();
        final Object other$orderId = other.getOrderId();
        // Null-safe comparison used for every field below: if this side is null, the other must
        // also be null; otherwise the value's own equals decides.
        if (this$orderId == null ? other$orderId != null : !this$orderId.equals(other$orderId)) return false;
        final Object this$curStatus = this.getCurStatus();
        final Object other$curStatus = other.getCurStatus();
        if (this$curStatus == null ? other$curStatus != null : !this$curStatus.equals(other$curStatus)) return false;
        final Object this$invoiceCmpResult = this.getInvoiceCmpResult();
        final Object other$invoiceCmpResult = other.getInvoiceCmpResult();
        // Uses the equals of InvoiceCmpResultBO, so this check is only as deep as that class
        // defines it.
        if (this$invoiceCmpResult == null ? other$invoiceCmpResult != null : !this$invoiceCmpResult.equals(other$invoiceCmpResult))
            return false;
        final Object this$createShouldPayFlag = this.getCreateShouldPayFlag();
        final Object other$createShouldPayFlag = other.getCreateShouldPayFlag();
        // Boolean.FALSE and null are not equal, so a request whose flag was set to null differs
        // from one left at the default false.
        if (this$createShouldPayFlag == null ? other$createShouldPayFlag != null : !this$createShouldPayFlag.equals(other$createShouldPayFlag))
            return false;
        final Object this$needOperStockEnable = this.getNeedOperStockEnable();
        final Object other$needOperStockEnable = other.getNeedOperStockEnable();
        if (this$needOperStockEnable == null ? other$needOperStockEnable != null : !this$needOperStockEnable.equals(other$needOperStockEnable))
            return false;
        final Object this$fscShouldPayBOS = this.getFscShouldPayBOS();
        final Object other$fscShouldPayBOS = other.getFscShouldPayBOS();
        // A null list and an empty list are not equal, and two lists with the same elements in a
        // different order are also unequal under List.equals.
        if (this$fscShouldPayBOS == null ? other$fscShouldPayBOS != null : !this$fscShouldPayBOS.equals(other$fscShouldPayBOS))
            return false;
        final Object this$stockFlag = this.getStockFlag();
        final Object other$stockFlag = other.getStockFlag();
        if (this$stockFlag == null ? other$stockFlag != null : !this$stockFlag.equals(other$stockFlag)) return false;
        final Object this$invoiceNo = this.getInvoiceNo();
        final Object other$invoiceNo = other.getInvoiceNo();
        // The invoice number is compared exactly as a String, so "A1" and "a1" give different
        // requests.
        if (this$invoiceNo == null ? other$invoiceNo != null : !this$invoiceNo.equals(other$invoiceNo)) return false;
        final Object this$purWriteOffAmountList = this.getPurWriteOffAmountList();
        final Object other$purWriteOffAmountList = other.getPurWriteOffAmountList();
        if (this$purWriteOffAmountList == null ? other$purWriteOffAmountList != null : !this$purWriteOffAmountList.equals(other$purWriteOffAmountList))
            return false;
        final Object this$writeOffList = this.getWriteOffList();
        final Object other$writeOffList = other.getWriteOffList();
        if (this$writeOffList == null ? other$writeOffList != null : !this$writeOffList.equals(other$writeOffList))
            return false;
        final Object this$deptId = this.getDeptId();
        final Object other$deptId = other.getDeptId();
        if (this$deptId == null ? other$deptId != null : !this$deptId.equals(other$deptId)) return false;
        final Object this$deptName = this.getDeptName();
        final Object other$deptName = other.getDeptName();
        if (this$deptName == null ? other$deptName != null : !this$deptName.equals(other$deptName)) return false;
        final Object this$personId = this.getPersonId();
        final Object other$personId = other.getPersonId();
        if (this$personId == null ? other$personId != null : !this$personId.equals(other$personId)) return false;
        final Object this$personName = this.getPersonName();
        final Object other$personName = other.getPersonName();
        if (this$personName == null ? other$personName != null : !this$personName.equals(other$personName))
            return false;
        final Object this$ycUserId = this.getYcUserId();
        final Object other$ycUserId = other.getYcUserId();
        // ycUserId and unifyUserId are both Long, and Long.equals never equals an Integer, so each
        // value must be boxed as a Long to match.
        if (this$ycUserId == null ? other$ycUserId != null : !this$ycUserId.equals(other$ycUserId)) return false;
        final Object this$unifyUserId = this.getUnifyUserId();
        final Object other$unifyUserId = other.getUnifyUserId();
        if (this$unifyUserId == null ? other$unifyUserId != null : !this$unifyUserId.equals(other$unifyUserId))
            return false;
        final Object this$unifyUserName = this.getUnifyUserName();
        final Object other$unifyUserName = other.getUnifyUserName();
        if (this$unifyUserName == null ? other$unifyUserName != null : !this$unifyUserName.equals(other$unifyUserName))
            return false;
        final Object this$unifyDeptId = this.getUnifyDeptId();
        final Object other$unifyDeptId = other.getUnifyDeptId();
        if (this$unifyDeptId == null ? other$unifyDeptId != null : !this$unifyDeptId.equals(other$unifyDeptId))
            return false;
        final Object this$unifyDeptName = this.getUnifyDeptName();
        final Object other$unifyDeptName = other.getUnifyDeptName();
        if (this$unifyDeptName == null ? other$unifyDeptName != null : !this$unifyDeptName.equals(other$unifyDeptName))
            return false;
        final Object this$unifyOrgId = this.getUnifyOrgId();
        final Object other$unifyOrgId = other.getUnifyOrgId();
        if (this$unifyOrgId == null ? other$unifyOrgId != null : !this$unifyOrgId.equals(other$unifyOrgId))
            return false;
        final Object this$unifyOrgName = this.getUnifyOrgName();
        final Object other$unifyOrgName = other.getUnifyOrgName();
        if (this$unifyOrgName == null ? other$unifyOrgName != null : !this$unifyOrgName.equals(other$unifyOrgName))
            return false;
        final Object this$unifyComCode = this.getUnifyComCode();
        final Object other$unifyComCode = other.getUnifyComCode();
        if (this$unifyComCode == null ? other$unifyComCode != null : !this$unifyComCode.equals(other$unifyComCode))
            return false;
        final Object this$handlerUserId = this.getHandlerUserId();
        final Object other$handlerUserId = other.getHandlerUserId();
        if (this$handlerUserId == null ? other$handlerUserId != null : !this$handlerUserId.equals(other$handlerUserId))
            return false;
        final Object this$settlePlatform = this.getSettlePlatform();
        final Object other$settlePlatform = other.getSettlePlatform();
        if (this$settlePlatform == null ? other$settlePlatform != null : !this$settlePlatform.equals(other$settlePlatform))
            return false;
        final Object this$tradeMode = this.getTradeMode();
        final Object other$tradeMode = other.getTradeMode();
        if (this$tradeMode == null ? other$tradeMode != null : !this$tradeMode.equals(other$tradeMode)) return false;
        final Object this$attachmentList = this.getAttachmentList();
        final Object other$attachmentList = other.getAttachmentList();
        // Depends on the equals of AttachmentBO for each element, in list order.
        if (this$attachmentList == null ? other$attachmentList != null : !this$attachmentList.equals(other$attachmentList))
            return false;
        final Object this$busiCode = this.getBusiCode();
        final Object other$busiCode = other.getBusiCode();
        if (this$busiCode == null ? other$busiCode != null : !this$busiCode.equals(other$busiCode)) return false;
        final Object this$payAmount = this.getPayAmount();
        final Object other$payAmount = other.getPayAmount();
        // BigDecimal.equals compares scale as well as value, so a payAmount of 1.0 does not equal
        // 1.00; normalise the scale first if amounts from different sources must match.
        if (this$payAmount == null ? other$payAmount != null : !this$payAmount.equals(other$payAmount)) return false;
        final Object this$signSource = this.getSignSource();
        final Object other$signSource = other.getSignSource();
        if (this$signSource == null ? other$signSource != null : !this$signSource.equals(other$signSource))
            return false;
        final Object this$orderFlow = this.getOrderFlow();
        final Object other$orderFlow = other.getOrderFlow();
        if (this$orderFlow == null ? other$orderFlow != null : !this$orderFlow.equals(other$orderFlow)) return false;
        final Object this$settleType = this.getSettleType();
        final Object other$settleType = other.getSettleType();
        if (this$settleType == null ? other$settleType != null : !this$settleType.equals(other$settleType))
            return false;
        // Reached only after every field has matched, including the superclass fields.
        return true;
    }

    /**
     * Overridden by subclasses that add fields, so that a plain instance cannot claim equality
     * with a richer one. Only this type and its subclasses pass.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscBillOrderInvoiceSignApplyBusiReqBO;
    }

    /**
     * Combines the superclass hash with each field in the same order equals checks them, so equal
     * requests always get equal hashes. A new field must be added to equals and here together.
     */
    @Override
    public int hashCode() {
        // Each step multiplies the running value by 59 and adds the next field's hash. Overflow
        // wraps silently, which is harmless for a hash.
        final int PRIME = 59;
        // Starting from the superclass hash keeps base-class fields in the result and matches the
        // super.equals check above.
        int result = super.hashCode();
        final Object $orderId = this.getOrderId();
        // A null field adds the constant 43 instead of a hash. For example, with super hash h and
        // orderId 5L, the result is h*59+5 because Long.hashCode(5) is 5; with orderId null it is
        // h*59+43.
        result = result * PRIME + ($orderId == null ? 43 : $orderId.hashCode());
        final Object $curStatus = this.getCurStatus();
        result = result * PRIME + ($curStatus == null ? 43 : $curStatus.hashCode());
        final Object $invoiceCmpResult = this.getInvoiceCmpResult();
        result = result * PRIME + ($invoiceCmpResult == null ? 43 : $invoiceCmpResult.hashCode());
        final Object $createShouldPayFlag = this.getCreateShouldPayFlag();
        result = result * PRIME + ($createShouldPayFlag == null ? 43 : $createShouldPayFlag.hashCode());
        final Object $needOperStockEnable = this.getNeedOperStockEnable();
        result = result * PRIME + ($needOperStockEnable == null ? 43 : $needOperStockEnable.hashCode());
        final Object $fscShouldPayBOS = this.getFscShouldPayBOS();
        // A List hash depends on its elements' hashes and their order, so changing a list after
        // putting this object in a HashSet or HashMap strands it under its old hash.
        result = result * PRIME + ($fscShouldPayBOS == null ? 43 : $fscShouldPayBOS.hashCode());
        final Object $stockFlag = this.getStockFlag();
        result = result * PRIME + ($stockFlag == null ? 43 : $stockFlag.hashCode());
        final Object $invoiceNo = this.getInvoiceNo();
        result = result * PRIME + ($invoiceNo == null ? 43 : $invoiceNo.hashCode());
        final Object $purWriteOffAmountList = this.getPurWriteOffAmountList();
        result = result * PRIME + ($purWriteOffAmountList == null ? 43 : $purWriteOffAmountList.hashCode());
        final Object $writeOffList = this.getWriteOffList();
        result = result * PRIME + ($writeOffList == null ? 43 : $writeOffList.hashCode());
        final Object $deptId = this.getDeptId();
        result = result * PRIME + ($deptId == null ? 43 : $deptId.hashCode());
        final Object $deptName = this.getDeptName();
        result = result * PRIME + ($deptName == null ? 43 : $deptName.hashCode());
        final Object $personId = this.getPersonId();
        result = result * PRIME + ($personId == null ? 43 : $personId.hashCode());
        final Object $personName = this.getPersonName();
        result = result * PRIME + ($personName == null ? 43 : $personName.hashCode());
        final Object $ycUserId = this.getYcUserId();
        result = result * PRIME + ($ycUserId == null ? 43 : $ycUserId.hashCode());
        final Object $unifyUserId = this.getUnifyUserId();
        result = result * PRIME + ($unifyUserId == null ? 43 : $unifyUserId.hashCode());
        final Object $unifyUserName = this.getUnifyUserName();
        result = result * PRIME + ($unifyUserName == null ? 43 : $unifyUserName.hashCode());
        final Object $unifyDeptId = this.getUnifyDeptId();
        result = result * PRIME + ($unifyDeptId == null ? 43 : $unifyDeptId.hashCode());
        final Object $unifyDeptName = this.getUnifyDeptName();
        result = result * PRIME + ($unifyDeptName == null ? 43 : $unifyDeptName.hashCode());
        final Object $unifyOrgId = this.getUnifyOrgId();
        result = result * PRIME + ($unifyOrgId == null ? 43 : $unifyOrgId.hashCode());
        final Object $unifyOrgName = this.getUnifyOrgName();
        result = result * PRIME + ($unifyOrgName == null ? 43 : $unifyOrgName.hashCode());
        final Object $unifyComCode = this.getUnifyComCode();
        result = result * PRIME + ($unifyComCode == null ? 43 : $unifyComCode.hashCode());
        final Object $handlerUserId = this.getHandlerUserId();
        result = result * PRIME + ($handlerUserId == null ? 43 : $handlerUserId.hashCode());
        final Object $settlePlatform = this.getSettlePlatform();
        result = result * PRIME + ($settlePlatform == null ? 43 : $settlePlatform.hashCode());
        final Object $tradeMode = this.getTradeMode();
        result = result * PRIME + ($tradeMode == null ? 43 : $tradeMode.hashCode());
        final Object $attachmentList = this.getAttachmentList();
        result = result * PRIME + ($attachmentList == null ? 43 : $attachmentList.hashCode());
        final Object $busiCode = this.getBusiCode();
        result = result * PRIME + ($busiCode == null ? 43 : $busiCode.hashCode());
        final Object $payAmount = this.getPayAmount();
        // BigDecimal.hashCode also reflects scale, so 1.0 and 1.00 hash differently, matching the
        // equals behaviour above.
        result = result * PRIME + ($payAmount == null ? 43 : $payAmount.hashCode());
        final Object $signSource = this.getSignSource();
        result = result * PRIME + ($signSource == null ? 43 : $signSource.hashCode());
        final Object $orderFlow = this.getOrderFlow();
        result = result * PRIME + ($orderFlow == null ? 43 : $orderFlow.hashCode());
        final Object $settleType = this.getSettleType();
        result = result * PRIME + ($settleType == null ? 43 : $settleType.hashCode());
        // Fields not named in this method, such as agentAccount, never affect the hash.
        return result;
    }

    /**
     * The getters return the stored references directly, so a caller that changes a returned list
     * changes this request as well.
     */
    public Long getOrderId() {
        return this.orderId;
    }

    public Integer getCurStatus() {
        return this.curStatus;
    }

    public InvoiceCmpResultBO getInvoiceCmpResult() {
        return this.invoiceCmpResult;
    }

    public Boolean getCreateShouldPayFlag() {
        return this.createShouldPayFlag;
    }

    public Boolean getNeedOperStockEnable() {
        return this.needOperStockEnable;
    }

    public List<FscShouldPayBO> getFscShouldPayBOS() {
        return this.fscShouldPayBOS;
    }

    public Integer getStockFlag() {
        return this.stockFlag;
    }

    public String getInvoiceNo() {
        return this.invoiceNo;
    }

    /**
     * Returns the same list object held in the field; no copy is made here.
     */
    public List<FscBillOrderInvoiceSignWriteOffBusiReqBO> getPurWriteOffAmountList() {
        return this.purWriteOffAmountList;
    }

    public List<FscBillSendPurFscOrderToYCAbilityBO> getWriteOffList() {
        return this.writeOffList;
    }

    public String getDeptId() {
        return this.deptId;
    }

    public String getDeptName() {
        return this.deptName;
    }

    public String getPersonId() {
        return this.personId;
    }

    public String getPersonName() {
        return this.personName;
    }

    public Long getYcUserId() {
        return this.ycUserId;
    }

    public Long getUnifyUserId() {
        return this.unifyUserId;
    }

    public String getUnifyUserName() {
        return this.unifyUserName;
    }

    public Long getUnifyDeptId() {
        return this.unifyDeptId;
    }

    public String getUnifyDeptName() {
        return this.unifyDeptName;
    }

    public Long getUnifyOrgId() {
        return this.unifyOrgId;
    }

    public String getUnifyOrgName() {
        return this.unifyOrgName;
    }

    public String getUnifyComCode() {
        return this.unifyComCode;
    }

    public String getHandlerUserId() {
        return this.handlerUserId;
    }

    public Integer getSettlePlatform() {
        return this.settlePlatform;
    }

    public Integer getTradeMode() {
        return this.tradeMode;
    }

    public List<AttachmentBO> getAttachmentList() {
        return this.attachmentList;
    }

    public String getBusiCode() {
        return this.busiCode;
    }

    public BigDecimal getPayAmount() {
        return this.payAmount;
    }

    public String getSignSource() {
        return this.signSource;
    }

    public Integer getOrderFlow() {
        return this.orderFlow;
    }

    public Integer getSettleType() {
        return this.settleType;
    }

    /**
     * The setters store the given value as-is, with no null check or validation, so any field can
     * be cleared by passing null.
     */
    public void setOrderId(final Long orderId) {
        this.orderId = orderId;
    }

    public void setCurStatus(final Integer curStatus) {
        this.curStatus = curStatus;
    }

    public void setInvoiceCmpResult(final InvoiceCmpResultBO invoiceCmpResult) {
        this.invoiceCmpResult = invoiceCmpResult;
    }

    /**
     * Passing null replaces the default false, and later code that unboxes this Boolean would then
     * receive null.
     */
    public void setCreateShouldPayFlag(final Boolean createShouldPayFlag) {
        this.createShouldPayFlag = createShouldPayFlag;
    }

    public void setNeedOperStockEnable(final Boolean needOperStockEnable) {
        this.needOperStockEnable = needOperStockEnable;
    }

    public void setFscShouldPayBOS(final List<FscShouldPayBO> fscShouldPayBOS) {
        this.fscShouldPayBOS = fscShouldPayBOS;
    }

    public void setStockFlag(final Integer stockFlag) {
        this.stockFlag = stockFlag;
    }

    public void setInvoiceNo(final String invoiceNo) {
        this.invoiceNo = invoiceNo;
    }

    /**
     * Keeps the caller's list reference, so later changes to that list show through this request
     * and shift its equals and hashCode.
     */
    public void setPurWriteOffAmountList(final List<FscBillOrderInvoiceSignWriteOffBusiReqBO> purWriteOffAmountList) {
        this.purWriteOffAmountList = purWriteOffAmountList;
    }

    public void setWriteOffList(final List<FscBillSendPurFscOrderToYCAbilityBO> writeOffList) {
        this.writeOffList = writeOffList;
    }

    public void setDeptId(final String deptId) {
        this.deptId = deptId;
    }

    public void setDeptName(final String deptName) {
        this.deptName = deptName;
    }

    public void setPersonId(final String personId) {
        this.personId = personId;
    }

    public void setPersonName(final String personName) {
        this.personName = personName;
    }

    public void setYcUserId(final Long ycUserId) {
        this.ycUserId = ycUserId;
    }

    public void setUnifyUserId(final Long unifyUserId) {
        this.unifyUserId = unifyUserId;
    }

    public void setUnifyUserName(final String unifyUserName) {
        this.unifyUserName = unifyUserName;
    }

    public void setUnifyDeptId(final Long unifyDeptId) {
        this.unifyDeptId = unifyDeptId;
    }

    public void setUnifyDeptName(final String unifyDeptName) {
        this.unifyDeptName = unifyDeptName;
    }

    public void setUnifyOrgId(final Long unifyOrgId) {
        this.unifyOrgId = unifyOrgId;
    }

    public void setUnifyOrgName(final String unifyOrgName) {
        this.unifyOrgName = unifyOrgName;
    }

    public void setUnifyComCode(final String unifyComCode) {
        this.unifyComCode = unifyComCode;
    }

    public void setHandlerUserId(final String handlerUserId) {
        this.handlerUserId = handlerUserId;
    }

    public void setSettlePlatform(final Integer settlePlatform) {
        this.settlePlatform = settlePlatform;
    }

    public void setTradeMode(final Integer tradeMode) {
        this.tradeMode = tradeMode;
    }

    public void setAttachmentList(final List<AttachmentBO> attachmentList) {
        this.attachmentList = attachmentList;
    }

    public void setBusiCode(final String busiCode) {
        this.busiCode = busiCode;
    }

    /**
     * Stores the BigDecimal with whatever scale the caller used, and that scale then takes part in
     * equals and hashCode.
     */
    public void setPayAmount(final BigDecimal payAmount) {
        this.payAmount = payAmount;
    }

    public void setSignSource(final String signSource) {
        this.signSource = signSource;
    }

    public void setOrderFlow(final Integer orderFlow) {
        this.orderFlow = orderFlow;
    }

    public void setSettleType(final Integer settleType) {
        this.settleType = settleType;
    }

    /**
     * Lists each field as name=value in declaration order, using each value's own toString. It
     * does not call super.toString, so fields held in FscReqBaseBO do not appear.
     */
    @Override
    public String toString() {
        // Lists and nested objects print through their own toString, and null fields print as the
        // word null.
        return "FscBillOrderInvoiceSignApplyBusiReqBO(orderId=" + this.getOrderId() + ", curStatus=" + this.getCurStatus() + ", invoiceCmpResult=" + this.getInvoiceCmpResult() + ", createShouldPayFlag=" + this.getCreateShouldPayFlag() + ", needOperStockEnable=" + this.getNeedOperStockEnable() + ", fscShouldPayBOS=" + this.getFscShouldPayBOS() + ", stockFlag=" + this.getStockFlag() + ", invoiceNo=" + this.getInvoiceNo() + ", purWriteOffAmountList=" + this.getPurWriteOffAmountList() + ", writeOffList=" + this.getWriteOffList() + ", deptId=" + this.getDeptId() + ", deptName=" + this.getDeptName() + ", personId=" + this.getPersonId() + ", personName=" + this.getPersonName() + ", ycUserId=" + this.getYcUserId() + ", unifyUserId=" + this.getUnifyUserId() + ", unifyUserName=" + this.getUnifyUserName() + ", unifyDeptId=" + this.getUnifyDeptId() + ", unifyDeptName=" + this.getUnifyDeptName() + ", unifyOrgId=" + this.getUnifyOrgId() + ", unifyOrgName=" + this.getUnifyOrgName() + ", unifyComCode=" + this.getUnifyComCode() + ", handlerUserId=" + this.getHandlerUserId() + ", settlePlatform=" + this.getSettlePlatform() + ", tradeMode=" + this.getTradeMode() + ", attachmentList=" + this.getAttachmentList() + ", busiCode=" + this.getBusiCode() + ", payAmount=" + this.getPayAmount() + ", signSource=" + this.getSignSource() + ", orderFlow=" + this.getOrderFlow() + ", settleType=" + this.getSettleType() + ")";
    }

    private String agentAccount;
}
