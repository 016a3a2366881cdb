/*
 * Holds one order's data inside a settlement as a plain serializable value object: identifiers and
 * numbers for the order and its linked purchase, sale and accept records, party names, pay-related
 * rules and days, inspection, invoicing and order amounts, agreement and contract references, and
 * two child lists of item and relation objects. Callers fill it through the setters and read it
 * through the getters; no method validates, converts or derives a value, so every field stays null
 * until something sets it. equals and hashCode walk the same fields in declaration order with
 * matching null handling, and toString prints each field, so all three track the complete field
 * set.
 */
package com.zenronix.fsc.bo;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.zenronix.utils.generatedoc.annotation.DocField;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * 结算单对应的各订单信息
 */
public class FscOrderInfoBO implements Serializable {

    /**
     * Fixed stream identifier for Java serialization, so instances written and read by builds with
     * this same value stay compatible; adding a field while keeping this value lets old streams
     * load with the new field left null.
     */
    private static final long serialVersionUID = -3434430342725144771L;

    /**
     * Boxed Long, so null and 0 are distinct states; equals compares it with Long.equals and
     * hashCode folds in Long.hashCode, for example 5 contributes 5 while null contributes 43.
     */
    private Long id;

    /**
     * Numeric order key, unlike purchaseOrderId and saleOrderId further down, which are held as
     * text; nothing here keeps these keys consistent with one another.
     */
    private Long orderId;

    /**
     * Numeric key that sits beside acceptOrderNo; the two are set separately and no code checks
     * that they describe the same record.
     */
    private Long acceptOrderId;

    /**
     * Numeric reference kept separately from id; both take part in equality, so two objects with
     * the same id but different values here are unequal.
     */
    private Long fscOrderId;

    /**
     * Text number compared case-sensitively by String.equals, so values differing only in letter
     * case or surrounding spaces make two objects unequal.
     */
    private String orderNo;

    /**
     * Held as a String even though it reads as an id, so equality is textual: "12" and "012" count
     * as different values.
     */
    private String purchaseOrderId;

    private String purchaseOrderNo;

    private String saleOrderNo;

    /**
     * Text id compared exactly as typed, in the same way as purchaseOrderId; no numeric parsing
     * happens anywhere in this class.
     */
    private String saleOrderId;

    private String extOrderNo;

    private String supplierName;

    /**
     * Party id stored as text; supplierName beside it is set independently, so a name can be
     * present while the id is null, or the reverse.
     */
    private String supplierId;

    private String purchaserId;

    private String purchaserName;

    /**
     * Text id paired with proOrgName; both feed equals and hashCode on their own, with no check
     * that they agree.
     */
    private String proOrgId;

    private String proOrgName;

    private String acceptOrderNo;

    private String orderSource;

    /**
     * Integer code whose allowed values are not defined in this class; null is a separate state
     * from any number and compares unequal to 0.
     */
    private Integer tradeMode;

    /**
     * Child list held by reference exactly as the setter received it; null and an empty list are
     * different states here, since equals treats them as unequal and hashCode adds 43 for null but
     * 1, the hash of an empty list, for empty.
     */
    private List<FscOrderItemBO> fscOrderItemBOS;

    /**
     * Second child list with the same reference semantics as the item list; its elements' own
     * equals and hashCode decide the outcome when two of these objects are compared.
     */
    private List<FscProFscRelInfoBo> fscRelInfoBos;

    private String purPlaceOrderName;

    private String receiverName;

    private String inspectionOper;

    /**
     * Integer rule code with no range check; any int or null is stored as given and later compared
     * with Integer.equals.
     */
    private Integer payRule;

    /**
     * BigDecimal equality includes scale, so 0.5 and 0.50 make two objects unequal and give them
     * different hash codes even though the amounts match numerically.
     */
    private BigDecimal payBreakScale;

    private Integer payAccountDayRule;

    private Integer payNodeRule;

    /**
     * Boxed day count; nothing bounds it to a calendar range, and negative values or null pass
     * straight through the setter.
     */
    private Integer payAccountDay;

    private Integer payNodeAccountDays;

    /**
     * Long reference that may stay null; equality treats two nulls as matching, so unset values on
     * both sides never cause a mismatch.
     */
    private Long outInvoiceId;

    private String buyerName;

    private String purLogName;

    /**
     * Numeric code stored independently of payTypeStr below; setting one never updates the other,
     * so both must be set to keep them in step.
     */
    private Integer payType;

    /**
     * Text companion to payType; because equals checks both, two objects with the same code but
     * different text are unequal.
     */
    private String payTypeStr;

    /**
     * Jackson writes and reads this Date with the given pattern, using the mapper's time zone,
     * which Jackson defaults to UTC unless configured otherwise; input in any other layout fails
     * to deserialize.
     */
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    private Date orderCreateTime;

    /**
     * Same Jackson pattern and time-zone behaviour as orderCreateTime, applied to this second
     * timestamp.
     */
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    private Date inspectionTime;

    /**
     * Amount with scale-sensitive equality like every BigDecimal field here; the class never sums
     * or checks it against the per-item list.
     */
    private BigDecimal inspTotalMoney;

    private String modelContractNo;

    /**
     * Kept separately from contractId; nothing in this class links or prefers one over the other.
     */
    private Long modelContractId;

    /**
     * Long key sitting beside companyName, which is set on its own; both enter equality
     * independently.
     */
    private Long companyId;

    private String companyName;

    /**
     * Amount stored as given; no code derives it from inspTotalMoney or from the item list, so
     * callers must keep them consistent.
     */
    private BigDecimal inspTotalSaleMoney;

    /**
     * Stored independently of inspTotalSaleMoney; the class never compares or subtracts the two.
     */
    private BigDecimal inspTotalPurchaseMoney;

    /**
     * Integer mode code; its values are not interpreted anywhere in this class, only stored,
     * compared and printed.
     */
    private Integer busiMode;

    /**
     * Long key paired with accountSetName; neither setter touches the other field.
     */
    private Long accountSetId;

    private String accountSetName;

    private Long contractId;

    private String contractNo;

    /**
     * DocField only attaches a documentation label; no method in this class reads it, and it does
     * not change serialization or equality.
     */
    @DocField("下游运费金额")
    private BigDecimal inspTotalSaleTransMoney;

    /**
     * Labelled amount, stored and compared like the other BigDecimal fields, including
     * scale-sensitive equality.
     */
    @DocField("上游运费金额")
    private BigDecimal inspTotalPurchaseTransMoney;

    /**
     * Labelled total held as given; nothing here recomputes it from the transport amount or the
     * item list.
     */
    @DocField("下游订单总金额")
    private BigDecimal inspTotalSaleBillMoney;

    /**
     * Labelled total with the same handling as the sale-side total above; the two are never
     * checked against each other.
     */
    @DocField("上游订单总金额")
    private BigDecimal inspTotalPurchaseBillMoney;

    /**
     * Amount stored without rounding or scale normalisation, so the scale the caller supplies
     * survives into equals, hashCode and toString.
     */
    private BigDecimal trueInvoicingSaleFee;

    private BigDecimal trueInvoicingPurchaseFee;

    /**
     * Order amount kept apart from inspTotalSaleBillMoney; no code enforces any relation between
     * them.
     */
    private BigDecimal saleOrderAmount;

    private BigDecimal purOrderAmount;

    /**
     * Integer code used only for storage and comparison in this class.
     */
    private Integer agreementLdType;

    /**
     * Numeric code kept beside settlementTypeStr; as with payType, setting one leaves the other
     * unchanged.
     */
    private Integer settlementType;

    private String settlementTypeStr;

    /**
     * Held as a String rather than a Date, so it carries no Jackson pattern and is never parsed;
     * equality compares the text, so two spellings of one day are unequal.
     */
    private String settlementDate;

    /**
     * Long key paired with agreementCode; each is set and compared on its own.
     */
    private Long agreementId;

    private String agreementCode;

    /**
     * Unlike the two annotated timestamps, this Date has no pattern, so Jackson uses the mapper's
     * default date handling, which writes epoch milliseconds unless the mapper is configured
     * otherwise.
     */
    private Date minArriveTime;

    /**
     * Amount with the same scale-sensitive equality as the other BigDecimal fields.
     */
    private BigDecimal trueCheckFee;

    /**
     * Integer rather than Boolean, so any int is accepted; equality distinguishes each distinct
     * value and null.
     */
    private Integer isContractOrder;

    /**
     * Integer code stored as given; it is the last field folded into equals, hashCode and
     * toString.
     */
    private Integer paymentDayType;

    /**
     * Plain accessor; like every getter here it returns the stored reference and has no side
     * effect, and equals and hashCode read fields through these getters.
     */
    public Long getId() {
        return id;
    }
    public Long getOrderId() {
        return orderId;
    }

    public Long getAcceptOrderId() {
        return acceptOrderId;
    }

    public Long getFscOrderId() {
        return fscOrderId;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getPurchaseOrderId() {
        return purchaseOrderId;
    }

    public String getPurchaseOrderNo() {
        return purchaseOrderNo;
    }

    public String getSaleOrderNo() {
        return saleOrderNo;
    }

    public String getSaleOrderId() {
        return saleOrderId;
    }

    public String getExtOrderNo() {
        return extOrderNo;
    }

    public String getSupplierName() {
        return supplierName;
    }

    public String getSupplierId() {
        return supplierId;
    }

    public String getPurchaserId() {
        return purchaserId;
    }

    public String getPurchaserName() {
        return purchaserName;
    }

    public String getProOrgId() {
        return proOrgId;
    }

    public String getProOrgName() {
        return proOrgName;
    }

    public String getAcceptOrderNo() {
        return acceptOrderNo;
    }

    public String getOrderSource() {
        return orderSource;
    }

    public Integer getTradeMode() {
        return tradeMode;
    }

    /**
     * Returns the live list, not a copy, so adding or removing elements through the result changes
     * this object's equality and hash code.
     */
    public List<FscOrderItemBO> getFscOrderItemBOS() {
        return fscOrderItemBOS;
    }

    /**
     * Same live-list behaviour as the item getter; changes made through the returned list show up
     * in later equals and hashCode calls.
     */
    public List<FscProFscRelInfoBo> getFscRelInfoBos() {
        return fscRelInfoBos;
    }

    public String getPurPlaceOrderName() {
        return purPlaceOrderName;
    }

    public String getReceiverName() {
        return receiverName;
    }

    public String getInspectionOper() {
        return inspectionOper;
    }

    public Integer getPayRule() {
        return payRule;
    }

    /**
     * BigDecimal is immutable, so unlike the Date getters the returned value cannot change this
     * object's state.
     */
    public BigDecimal getPayBreakScale() {
        return payBreakScale;
    }

    public Integer getPayAccountDayRule() {
        return payAccountDayRule;
    }

    public Integer getPayNodeRule() {
        return payNodeRule;
    }

    public Integer getPayAccountDay() {
        return payAccountDay;
    }

    public Integer getPayNodeAccountDays() {
        return payNodeAccountDays;
    }

    public Long getOutInvoiceId() {
        return outInvoiceId;
    }

    public String getBuyerName() {
        return buyerName;
    }

    public String getPurLogName() {
        return purLogName;
    }

    public Integer getPayType() {
        return payType;
    }

    public String getPayTypeStr() {
        return payTypeStr;
    }

    /**
     * Returns the stored Date itself; calling setTime on it changes this object's value and hash
     * code without going through a setter.
     */
    public Date getOrderCreateTime() {
        return orderCreateTime;
    }

    /**
     * Same shared mutable Date behaviour as getOrderCreateTime.
     */
    public Date getInspectionTime() {
        return inspectionTime;
    }

    public BigDecimal getInspTotalMoney() {
        return inspTotalMoney;
    }

    public String getModelContractNo() {
        return modelContractNo;
    }

    public Long getModelContractId() {
        return modelContractId;
    }

    public Long getCompanyId() {
        return companyId;
    }

    public String getCompanyName() {
        return companyName;
    }

    public BigDecimal getInspTotalSaleMoney() {
        return inspTotalSaleMoney;
    }

    public BigDecimal getInspTotalPurchaseMoney() {
        return inspTotalPurchaseMoney;
    }

    public Integer getBusiMode() {
        return busiMode;
    }

    public Long getAccountSetId() {
        return accountSetId;
    }

    public String getAccountSetName() {
        return accountSetName;
    }

    public Long getContractId() {
        return contractId;
    }

    public String getContractNo() {
        return contractNo;
    }

    public BigDecimal getInspTotalSaleTransMoney() {
        return inspTotalSaleTransMoney;
    }

    public BigDecimal getInspTotalPurchaseTransMoney() {
        return inspTotalPurchaseTransMoney;
    }

    public BigDecimal getInspTotalSaleBillMoney() {
        return inspTotalSaleBillMoney;
    }

    public BigDecimal getInspTotalPurchaseBillMoney() {
        return inspTotalPurchaseBillMoney;
    }

    public BigDecimal getTrueInvoicingSaleFee() {
        return trueInvoicingSaleFee;
    }

    public BigDecimal getTrueInvoicingPurchaseFee() {
        return trueInvoicingPurchaseFee;
    }

    public BigDecimal getSaleOrderAmount() {
        return saleOrderAmount;
    }

    public BigDecimal getPurOrderAmount() {
        return purOrderAmount;
    }

    public Integer getAgreementLdType() {
        return agreementLdType;
    }

    public Integer getSettlementType() {
        return settlementType;
    }

    public String getSettlementTypeStr() {
        return settlementTypeStr;
    }

    /**
     * Returns the raw text exactly as stored; callers that need a date must parse it themselves.
     */
    public String getSettlementDate() {
        return settlementDate;
    }

    public Long getAgreementId() {
        return agreementId;
    }

    public String getAgreementCode() {
        return agreementCode;
    }

    /**
     * Returns the shared mutable Date, as the other timestamp getters do.
     */
    public Date getMinArriveTime() {
        return minArriveTime;
    }

    public BigDecimal getTrueCheckFee() {
        return trueCheckFee;
    }

    public Integer getIsContractOrder() {
        return isContractOrder;
    }

    public Integer getPaymentDayType() {
        return paymentDayType;
    }

    /**
     * Setters store the argument without checks, null included; changing any field of an object
     * already used as a key in a hash-based map or set alters its hash code and strands that
     * entry.
     */
    public void setId(final Long id) {
        this.id = id;
    }
    public void setOrderId(final Long orderId) {
        this.orderId = orderId;
    }

    public void setAcceptOrderId(final Long acceptOrderId) {
        this.acceptOrderId = acceptOrderId;
    }

    public void setFscOrderId(final Long fscOrderId) {
        this.fscOrderId = fscOrderId;
    }

    public void setOrderNo(final String orderNo) {
        this.orderNo = orderNo;
    }

    public void setPurchaseOrderId(final String purchaseOrderId) {
        this.purchaseOrderId = purchaseOrderId;
    }

    public void setPurchaseOrderNo(final String purchaseOrderNo) {
        this.purchaseOrderNo = purchaseOrderNo;
    }

    public void setSaleOrderNo(final String saleOrderNo) {
        this.saleOrderNo = saleOrderNo;
    }

    public void setSaleOrderId(final String saleOrderId) {
        this.saleOrderId = saleOrderId;
    }

    public void setExtOrderNo(final String extOrderNo) {
        this.extOrderNo = extOrderNo;
    }

    public void setSupplierName(final String supplierName) {
        this.supplierName = supplierName;
    }

    public void setSupplierId(final String supplierId) {
        this.supplierId = supplierId;
    }

    public void setPurchaserId(final String purchaserId) {
        this.purchaserId = purchaserId;
    }

    public void setPurchaserName(final String purchaserName) {
        this.purchaserName = purchaserName;
    }

    public void setProOrgId(final String proOrgId) {
        this.proOrgId = proOrgId;
    }

    public void setProOrgName(final String proOrgName) {
        this.proOrgName = proOrgName;
    }

    public void setAcceptOrderNo(final String acceptOrderNo) {
        this.acceptOrderNo = acceptOrderNo;
    }

    public void setOrderSource(final String orderSource) {
        this.orderSource = orderSource;
    }

    public void setTradeMode(final Integer tradeMode) {
        this.tradeMode = tradeMode;
    }

    /**
     * Keeps the caller's list object, so later changes the caller makes to that list are visible
     * here and affect equals and hashCode.
     */
    public void setFscOrderItemBOS(final List<FscOrderItemBO> fscOrderItemBOS) {
        this.fscOrderItemBOS = fscOrderItemBOS;
    }

    /**
     * Stores the given list by reference, with the same sharing consequences as
     * setFscOrderItemBOS.
     */
    public void setFscRelInfoBos(final List<FscProFscRelInfoBo> fscRelInfoBos) {
        this.fscRelInfoBos = fscRelInfoBos;
    }

    public void setPurPlaceOrderName(final String purPlaceOrderName) {
        this.purPlaceOrderName = purPlaceOrderName;
    }

    public void setReceiverName(final String receiverName) {
        this.receiverName = receiverName;
    }

    public void setInspectionOper(final String inspectionOper) {
        this.inspectionOper = inspectionOper;
    }

    public void setPayRule(final Integer payRule) {
        this.payRule = payRule;
    }

    public void setPayBreakScale(final BigDecimal payBreakScale) {
        this.payBreakScale = payBreakScale;
    }

    public void setPayAccountDayRule(final Integer payAccountDayRule) {
        this.payAccountDayRule = payAccountDayRule;
    }

    public void setPayNodeRule(final Integer payNodeRule) {
        this.payNodeRule = payNodeRule;
    }

    public void setPayAccountDay(final Integer payAccountDay) {
        this.payAccountDay = payAccountDay;
    }

    public void setPayNodeAccountDays(final Integer payNodeAccountDays) {
        this.payNodeAccountDays = payNodeAccountDays;
    }

    public void setOutInvoiceId(final Long outInvoiceId) {
        this.outInvoiceId = outInvoiceId;
    }

    public void setBuyerName(final String buyerName) {
        this.buyerName = buyerName;
    }

    public void setPurLogName(final String purLogName) {
        this.purLogName = purLogName;
    }

    /**
     * Updates only the numeric code; payTypeStr keeps whatever it held before.
     */
    public void setPayType(final Integer payType) {
        this.payType = payType;
    }

    public void setPayTypeStr(final String payTypeStr) {
        this.payTypeStr = payTypeStr;
    }

    /**
     * Stores the caller's Date object; mutating it afterwards changes this object too.
     */
    public void setOrderCreateTime(final Date orderCreateTime) {
        this.orderCreateTime = orderCreateTime;
    }

    /**
     * Same reference-sharing behaviour as setOrderCreateTime.
     */
    public void setInspectionTime(final Date inspectionTime) {
        this.inspectionTime = inspectionTime;
    }

    public void setInspTotalMoney(final BigDecimal inspTotalMoney) {
        this.inspTotalMoney = inspTotalMoney;
    }

    public void setModelContractNo(final String modelContractNo) {
        this.modelContractNo = modelContractNo;
    }

    public void setModelContractId(final Long modelContractId) {
        this.modelContractId = modelContractId;
    }

    public void setCompanyId(final Long companyId) {
        this.companyId = companyId;
    }

    public void setCompanyName(final String companyName) {
        this.companyName = companyName;
    }

    public void setInspTotalSaleMoney(final BigDecimal inspTotalSaleMoney) {
        this.inspTotalSaleMoney = inspTotalSaleMoney;
    }

    public void setInspTotalPurchaseMoney(final BigDecimal inspTotalPurchaseMoney) {
        this.inspTotalPurchaseMoney = inspTotalPurchaseMoney;
    }

    public void setBusiMode(final Integer busiMode) {
        this.busiMode = busiMode;
    }

    public void setAccountSetId(final Long accountSetId) {
        this.accountSetId = accountSetId;
    }

    public void setAccountSetName(final String accountSetName) {
        this.accountSetName = accountSetName;
    }

    public void setContractId(final Long contractId) {
        this.contractId = contractId;
    }

    public void setContractNo(final String contractNo) {
        this.contractNo = contractNo;
    }

    public void setInspTotalSaleTransMoney(final BigDecimal inspTotalSaleTransMoney) {
        this.inspTotalSaleTransMoney = inspTotalSaleTransMoney;
    }

    public void setInspTotalPurchaseTransMoney(final BigDecimal inspTotalPurchaseTransMoney) {
        this.inspTotalPurchaseTransMoney = inspTotalPurchaseTransMoney;
    }

    public void setInspTotalSaleBillMoney(final BigDecimal inspTotalSaleBillMoney) {
        this.inspTotalSaleBillMoney = inspTotalSaleBillMoney;
    }

    public void setInspTotalPurchaseBillMoney(final BigDecimal inspTotalPurchaseBillMoney) {
        this.inspTotalPurchaseBillMoney = inspTotalPurchaseBillMoney;
    }

    public void setTrueInvoicingSaleFee(final BigDecimal trueInvoicingSaleFee) {
        this.trueInvoicingSaleFee = trueInvoicingSaleFee;
    }

    public void setTrueInvoicingPurchaseFee(final BigDecimal trueInvoicingPurchaseFee) {
        this.trueInvoicingPurchaseFee = trueInvoicingPurchaseFee;
    }

    public void setSaleOrderAmount(final BigDecimal saleOrderAmount) {
        this.saleOrderAmount = saleOrderAmount;
    }

    public void setPurOrderAmount(final BigDecimal purOrderAmount) {
        this.purOrderAmount = purOrderAmount;
    }

    public void setAgreementLdType(final Integer agreementLdType) {
        this.agreementLdType = agreementLdType;
    }

    /**
     * Updates only the numeric code; settlementTypeStr is left as it was.
     */
    public void setSettlementType(final Integer settlementType) {
        this.settlementType = settlementType;
    }

    public void setSettlementTypeStr(final String settlementTypeStr) {
        this.settlementTypeStr = settlementTypeStr;
    }

    /**
     * Accepts any text, including an empty string or null, with no format check.
     */
    public void setSettlementDate(final String settlementDate) {
        this.settlementDate = settlementDate;
    }

    public void setAgreementId(final Long agreementId) {
        this.agreementId = agreementId;
    }

    public void setAgreementCode(final String agreementCode) {
        this.agreementCode = agreementCode;
    }

    /**
     * Stores the given Date by reference, like the other Date setters.
     */
    public void setMinArriveTime(final Date minArriveTime) {
        this.minArriveTime = minArriveTime;
    }

    public void setTrueCheckFee(final BigDecimal trueCheckFee) {
        this.trueCheckFee = trueCheckFee;
    }

    /**
     * Any int or null is accepted; nothing restricts the value to a flag range.
     */
    public void setIsContractOrder(final Integer isContractOrder) {
        this.isContractOrder = isContractOrder;
    }

    public void setPaymentDayType(final Integer paymentDayType) {
        this.paymentDayType = paymentDayType;
    }

    /**
     * Compares every instance field in declaration order through its getter and returns false at
     * the first mismatch, so equality means all fields match, not just the ids.
     */
    @Override
    public boolean equals(final Object o) {
        // Same reference short-circuits the field walk and returns true at once.
        if (o == this) return true;
        // instanceof also rejects null, so equals(null) returns false without any field access.
        if (!(o instanceof FscOrderInfoBO)) return false;
        final FscOrderInfoBO other = (FscOrderInfoBO) o;
        // Asks the other object whether it accepts this one; a subclass that overrides canEqual
        // can refuse, which keeps equality symmetric when one side is a subclass.
        if (!other.canEqual((Object) this)) return false;
        // Each field check follows one pattern: two nulls match, one null makes the result false,
        // otherwise the non-null value's equals decides; for example ids 5 and 5 match, 5 and null
        // do not.
        final Object this$id = this.getId();
        final Object other$id = other.getId();
        if (this$id == null ? other$id != null : !this$id.equals(other$id)) return false;
        final Object this$orderId = this.getOrderId();
        final Object other$orderId = other.getOrderId();
        if (this$orderId == null ? other$orderId != null : !this$orderId.equals(other$orderId)) return false;
        final Object this$acceptOrderId = this.getAcceptOrderId();
        final Object other$acceptOrderId = other.getAcceptOrderId();
        if (this$acceptOrderId == null ? other$acceptOrderId != null : !this$acceptOrderId.equals(other$acceptOrderId))
            return false;
        final Object this$fscOrderId = this.getFscOrderId();
        final Object other$fscOrderId = other.getFscOrderId();
        if (this$fscOrderId == null ? other$fscOrderId != null : !this$fscOrderId.equals(other$fscOrderId))
            return false;
        final Object this$orderNo = this.getOrderNo();
        final Object other$orderNo = other.getOrderNo();
        if (this$orderNo == null ? other$orderNo != null : !this$orderNo.equals(other$orderNo)) return false;
        final Object this$purchaseOrderId = this.getPurchaseOrderId();
        final Object other$purchaseOrderId = other.getPurchaseOrderId();
        if (this$purchaseOrderId == null ? other$purchaseOrderId != null : !this$purchaseOrderId.equals(other$purchaseOrderId))
            return false;
        final Object this$purchaseOrderNo = this.getPurchaseOrderNo();
        final Object other$purchaseOrderNo = other.getPurchaseOrderNo();
        if (this$purchaseOrderNo == null ? other$purchaseOrderNo != null : !this$purchaseOrderNo.equals(other$purchaseOrderNo))
            return false;
        final Object this$saleOrderNo = this.getSaleOrderNo();
        final Object other$saleOrderNo = other.getSaleOrderNo();
        if (this$saleOrderNo == null ? other$saleOrderNo != null : !this$saleOrderNo.equals(other$saleOrderNo))
            return false;
        final Object this$saleOrderId = this.getSaleOrderId();
        final Object other$saleOrderId = other.getSaleOrderId();
        if (this$saleOrderId == null ? other$saleOrderId != null : !this$saleOrderId.equals(other$saleOrderId))
            return false;
        final Object this$extOrderNo = this.getExtOrderNo();
        final Object other$extOrderNo = other.getExtOrderNo();
        if (this$extOrderNo == null ? other$extOrderNo != null : !this$extOrderNo.equals(other$extOrderNo))
            return false;
        final Object this$supplierName = this.getSupplierName();
        final Object other$supplierName = other.getSupplierName();
        if (this$supplierName == null ? other$supplierName != null : !this$supplierName.equals(other$supplierName))
            return false;
        final Object this$supplierId = this.getSupplierId();
        final Object other$supplierId = other.getSupplierId();
        if (this$supplierId == null ? other$supplierId != null : !this$supplierId.equals(other$supplierId))
            return false;
        final Object this$purchaserId = this.getPurchaserId();
        final Object other$purchaserId = other.getPurchaserId();
        if (this$purchaserId == null ? other$purchaserId != null : !this$purchaserId.equals(other$purchaserId))
            return false;
        final Object this$purchaserName = this.getPurchaserName();
        final Object other$purchaserName = other.getPurchaserName();
        if (this$purchaserName == null ? other$purchaserName != null : !this$purchaserName.equals(other$purchaserName))
            return false;
        final Object this$proOrgId = this.getProOrgId();
        final Object other$proOrgId = other.getProOrgId();
        if (this$proOrgId == null ? other$proOrgId != null : !this$proOrgId.equals(other$proOrgId)) return false;
        final Object this$proOrgName = this.getProOrgName();
        final Object other$proOrgName = other.getProOrgName();
        if (this$proOrgName == null ? other$proOrgName != null : !this$proOrgName.equals(other$proOrgName))
            return false;
        final Object this$acceptOrderNo = this.getAcceptOrderNo();
        final Object other$acceptOrderNo = other.getAcceptOrderNo();
        if (this$acceptOrderNo == null ? other$acceptOrderNo != null : !this$acceptOrderNo.equals(other$acceptOrderNo))
            return false;
        final Object this$orderSource = this.getOrderSource();
        final Object other$orderSource = other.getOrderSource();
        if (this$orderSource == null ? other$orderSource != null : !this$orderSource.equals(other$orderSource))
            return false;
        final Object this$tradeMode = this.getTradeMode();
        final Object other$tradeMode = other.getTradeMode();
        if (this$tradeMode == null ? other$tradeMode != null : !this$tradeMode.equals(other$tradeMode))
            return false;
        // List comparison uses List.equals, which requires the same size and pairwise equal
        // elements in the same order, so reordered items make the objects unequal.
        final Object this$fscOrderItemBOS = this.getFscOrderItemBOS();
        final Object other$fscOrderItemBOS = other.getFscOrderItemBOS();
        if (this$fscOrderItemBOS == null ? other$fscOrderItemBOS != null : !this$fscOrderItemBOS.equals(other$fscOrderItemBOS))
            return false;
        final Object this$fscRelInfoBos = this.getFscRelInfoBos();
        final Object other$fscRelInfoBos = other.getFscRelInfoBos();
        if (this$fscRelInfoBos == null ? other$fscRelInfoBos != null : !this$fscRelInfoBos.equals(other$fscRelInfoBos))
            return false;
        final Object this$purPlaceOrderName = this.getPurPlaceOrderName();
        final Object other$purPlaceOrderName = other.getPurPlaceOrderName();
        if (this$purPlaceOrderName == null ? other$purPlaceOrderName != null : !this$purPlaceOrderName.equals(other$purPlaceOrderName))
            return false;
        final Object this$receiverName = this.getReceiverName();
        final Object other$receiverName = other.getReceiverName();
        if (this$receiverName == null ? other$receiverName != null : !this$receiverName.equals(other$receiverName))
            return false;
        final Object this$inspectionOper = this.getInspectionOper();
        final Object other$inspectionOper = other.getInspectionOper();
        if (this$inspectionOper == null ? other$inspectionOper != null : !this$inspectionOper.equals(other$inspectionOper))
            return false;
        final Object this$payRule = this.getPayRule();
        final Object other$payRule = other.getPayRule();
        if (this$payRule == null ? other$payRule != null : !this$payRule.equals(other$payRule)) return false;
        // BigDecimal.equals checks scale, so a rate stored as 0.5 on one side and 0.50 on the
        // other ends the comparison with false.
        final Object this$payBreakScale = this.getPayBreakScale();
        final Object other$payBreakScale = other.getPayBreakScale();
        if (this$payBreakScale == null ? other$payBreakScale != null : !this$payBreakScale.equals(other$payBreakScale))
            return false;
        final Object this$payAccountDayRule = this.getPayAccountDayRule();
        final Object other$payAccountDayRule = other.getPayAccountDayRule();
        if (this$payAccountDayRule == null ? other$payAccountDayRule != null : !this$payAccountDayRule.equals(other$payAccountDayRule))
            return false;
        final Object this$payNodeRule = this.getPayNodeRule();
        final Object other$payNodeRule = other.getPayNodeRule();
        if (this$payNodeRule == null ? other$payNodeRule != null : !this$payNodeRule.equals(other$payNodeRule))
            return false;
        final Object this$payAccountDay = this.getPayAccountDay();
        final Object other$payAccountDay = other.getPayAccountDay();
        if (this$payAccountDay == null ? other$payAccountDay != null : !this$payAccountDay.equals(other$payAccountDay))
            return false;
        final Object this$payNodeAccountDays = this.getPayNodeAccountDays();
        final Object other$payNodeAccountDays = other.getPayNodeAccountDays();
        if (this$payNodeAccountDays == null ? other$payNodeAccountDays != null : !this$payNodeAccountDays.equals(other$payNodeAccountDays))
            return false;
        final Object this$outInvoiceId = this.getOutInvoiceId();
        final Object other$outInvoiceId = other.getOutInvoiceId();
        if (this$outInvoiceId == null ? other$outInvoiceId != null : !this$outInvoiceId.equals(other$outInvoiceId))
            return false;
        final Object this$buyerName = this.getBuyerName();
        final Object other$buyerName = other.getBuyerName();
        if (this$buyerName == null ? other$buyerName != null : !this$buyerName.equals(other$buyerName))
            return false;
        final Object this$purLogName = this.getPurLogName();
        final Object other$purLogName = other.getPurLogName();
        if (this$purLogName == null ? other$purLogName != null : !this$purLogName.equals(other$purLogName))
            return false;
        final Object this$payType = this.getPayType();
        final Object other$payType = other.getPayType();
        if (this$payType == null ? other$payType != null : !this$payType.equals(other$payType)) return false;
        final Object this$payTypeStr = this.getPayTypeStr();
        final Object other$payTypeStr = other.getPayTypeStr();
        if (this$payTypeStr == null ? other$payTypeStr != null : !this$payTypeStr.equals(other$payTypeStr))
            return false;
        // Date.equals compares the millisecond instant, so two Dates printing the same second but
        // differing in milliseconds are unequal.
        final Object this$orderCreateTime = this.getOrderCreateTime();
        final Object other$orderCreateTime = other.getOrderCreateTime();
        if (this$orderCreateTime == null ? other$orderCreateTime != null : !this$orderCreateTime.equals(other$orderCreateTime))
            return false;
        final Object this$inspectionTime = this.getInspectionTime();
        final Object other$inspectionTime = other.getInspectionTime();
        if (this$inspectionTime == null ? other$inspectionTime != null : !this$inspectionTime.equals(other$inspectionTime))
            return false;
        final Object this$inspTotalMoney = this.getInspTotalMoney();
        final Object other$inspTotalMoney = other.getInspTotalMoney();
        if (this$inspTotalMoney == null ? other$inspTotalMoney != null : !this$inspTotalMoney.equals(other$inspTotalMoney))
            return false;
        final Object this$modelContractNo = this.getModelContractNo();
        final Object other$modelContractNo = other.getModelContractNo();
        if (this$modelContractNo == null ? other$modelContractNo != null : !this$modelContractNo.equals(other$modelContractNo))
            return false;
        final Object this$modelContractId = this.getModelContractId();
        final Object other$modelContractId = other.getModelContractId();
        if (this$modelContractId == null ? other$modelContractId != null : !this$modelContractId.equals(other$modelContractId))
            return false;
        final Object this$companyId = this.getCompanyId();
        final Object other$companyId = other.getCompanyId();
        if (this$companyId == null ? other$companyId != null : !this$companyId.equals(other$companyId))
            return false;
        final Object this$companyName = this.getCompanyName();
        final Object other$companyName = other.getCompanyName();
        if (this$companyName == null ? other$companyName != null : !this$companyName.equals(other$companyName))
            return false;
        final Object this$inspTotalSaleMoney = this.getInspTotalSaleMoney();
        final Object other$inspTotalSaleMoney = other.getInspTotalSaleMoney();
        if (this$inspTotalSaleMoney == null ? other$inspTotalSaleMoney != null : !this$inspTotalSaleMoney.equals(other$inspTotalSaleMoney))
            return false;
        final Object this$inspTotalPurchaseMoney = this.getInspTotalPurchaseMoney();
        final Object other$inspTotalPurchaseMoney = other.getInspTotalPurchaseMoney();
        if (this$inspTotalPurchaseMoney == null ? other$inspTotalPurchaseMoney != null : !this$inspTotalPurchaseMoney.equals(other$inspTotalPurchaseMoney))
            return false;
        final Object this$busiMode = this.getBusiMode();
        final Object other$busiMode = other.getBusiMode();
        if (this$busiMode == null ? other$busiMode != null : !this$busiMode.equals(other$busiMode))
            return false;
        final Object this$accountSetId = this.getAccountSetId();
        final Object other$accountSetId = other.getAccountSetId();
        if (this$accountSetId == null ? other$accountSetId != null : !this$accountSetId.equals(other$accountSetId))
            return false;
        final Object this$accountSetName = this.getAccountSetName();
        final Object other$accountSetName = other.getAccountSetName();
        if (this$accountSetName == null ? other$accountSetName != null : !this$accountSetName.equals(other$accountSetName))
            return false;
        final Object this$contractId = this.getContractId();
        final Object other$contractId = other.getContractId();
        if (this$contractId == null ? other$contractId != null : !this$contractId.equals(other$contractId))
            return false;
        final Object this$contractNo = this.getContractNo();
        final Object other$contractNo = other.getContractNo();
        if (this$contractNo == null ? other$contractNo != null : !this$contractNo.equals(other$contractNo))
            return false;
        final Object this$inspTotalSaleTransMoney = this.getInspTotalSaleTransMoney();
        final Object other$inspTotalSaleTransMoney = other.getInspTotalSaleTransMoney();
        if (this$inspTotalSaleTransMoney == null ? other$inspTotalSaleTransMoney != null : !this$inspTotalSaleTransMoney.equals(other$inspTotalSaleTransMoney))
            return false;
        final Object this$inspTotalPurchaseTransMoney = this.getInspTotalPurchaseTransMoney();
        final Object other$inspTotalPurchaseTransMoney = other.getInspTotalPurchaseTransMoney();
        if (this$inspTotalPurchaseTransMoney == null ? other$inspTotalPurchaseTransMoney != null : !this$inspTotalPurchaseTransMoney.equals(other$inspTotalPurchaseTransMoney))
            return false;
        final Object this$inspTotalSaleBillMoney = this.getInspTotalSaleBillMoney();
        final Object other$inspTotalSaleBillMoney = other.getInspTotalSaleBillMoney();
        if (this$inspTotalSaleBillMoney == null ? other$inspTotalSaleBillMoney != null : !this$inspTotalSaleBillMoney.equals(other$inspTotalSaleBillMoney))
            return false;
        final Object this$inspTotalPurchaseBillMoney = this.getInspTotalPurchaseBillMoney();
        final Object other$inspTotalPurchaseBillMoney = other.getInspTotalPurchaseBillMoney();
        if (this$inspTotalPurchaseBillMoney == null ? other$inspTotalPurchaseBillMoney != null : !this$inspTotalPurchaseBillMoney.equals(other$inspTotalPurchaseBillMoney))
            return false;
        final Object this$trueInvoicingSaleFee = this.getTrueInvoicingSaleFee();
        final Object other$trueInvoicingSaleFee = other.getTrueInvoicingSaleFee();
        if (this$trueInvoicingSaleFee == null ? other$trueInvoicingSaleFee != null : !this$trueInvoicingSaleFee.equals(other$trueInvoicingSaleFee))
            return false;
        final Object this$trueInvoicingPurchaseFee = this.getTrueInvoicingPurchaseFee();
        final Object other$trueInvoicingPurchaseFee = other.getTrueInvoicingPurchaseFee();
        if (this$trueInvoicingPurchaseFee == null ? other$trueInvoicingPurchaseFee != null : !this$trueInvoicingPurchaseFee.equals(other$trueInvoicingPurchaseFee))
            return false;
        final Object this$saleOrderAmount = this.getSaleOrderAmount();
        final Object other$saleOrderAmount = other.getSaleOrderAmount();
        if (this$saleOrderAmount == null ? other$saleOrderAmount != null : !this$saleOrderAmount.equals(other$saleOrderAmount))
            return false;
        final Object this$purOrderAmount = this.getPurOrderAmount();
        final Object other$purOrderAmount = other.getPurOrderAmount();
        if (this$purOrderAmount == null ? other$purOrderAmount != null : !this$purOrderAmount.equals(other$purOrderAmount))
            return false;
        final Object this$agreementLdType = this.getAgreementLdType();
        final Object other$agreementLdType = other.getAgreementLdType();
        if (this$agreementLdType == null ? other$agreementLdType != null : !this$agreementLdType.equals(other$agreementLdType))
            return false;
        final Object this$settlementType = this.getSettlementType();
        final Object other$settlementType = other.getSettlementType();
        if (this$settlementType == null ? other$settlementType != null : !this$settlementType.equals(other$settlementType))
            return false;
        final Object this$settlementTypeStr = this.getSettlementTypeStr();
        final Object other$settlementTypeStr = other.getSettlementTypeStr();
        if (this$settlementTypeStr == null ? other$settlementTypeStr != null : !this$settlementTypeStr.equals(other$settlementTypeStr))
            return false;
        // Compared as plain text, so different spellings of the same day fail here.
        final Object this$settlementDate = this.getSettlementDate();
        final Object other$settlementDate = other.getSettlementDate();
        if (this$settlementDate == null ? other$settlementDate != null : !this$settlementDate.equals(other$settlementDate))
            return false;
        final Object this$agreementId = this.getAgreementId();
        final Object other$agreementId = other.getAgreementId();
        if (this$agreementId == null ? other$agreementId != null : !this$agreementId.equals(other$agreementId))
            return false;
        final Object this$agreementCode = this.getAgreementCode();
        final Object other$agreementCode = other.getAgreementCode();
        if (this$agreementCode == null ? other$agreementCode != null : !this$agreementCode.equals(other$agreementCode))
            return false;
        final Object this$minArriveTime = this.getMinArriveTime();
        final Object other$minArriveTime = other.getMinArriveTime();
        if (this$minArriveTime == null ? other$minArriveTime != null : !this$minArriveTime.equals(other$minArriveTime))
            return false;
        final Object this$trueCheckFee = this.getTrueCheckFee();
        final Object other$trueCheckFee = other.getTrueCheckFee();
        if (this$trueCheckFee == null ? other$trueCheckFee != null : !this$trueCheckFee.equals(other$trueCheckFee))
            return false;
        final Object this$isContractOrder = this.getIsContractOrder();
        final Object other$isContractOrder = other.getIsContractOrder();
        if (this$isContractOrder == null ? other$isContractOrder != null : !this$isContractOrder.equals(other$isContractOrder))
            return false;
        final Object this$paymentDayType = this.getPaymentDayType();
        final Object other$paymentDayType = other.getPaymentDayType();
        if (this$paymentDayType == null ? other$paymentDayType != null : !this$paymentDayType.equals(other$paymentDayType))
            return false;
        // Reached only when every field check has passed.
        return true;
    }
    /**
     * Returns true for this class and any subclass; a subclass that adds fields should override
     * both canEqual and equals so the symmetry check in equals keeps working.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscOrderInfoBO;
    }
    /**
     * Folds the same fields that equals compares, in the same order, so equal objects always
     * produce equal hash codes.
     */
    @Override
    public int hashCode() {
        // Each step multiplies the running result by this odd prime before adding the next field's
        // hash, so field order changes the outcome.
        final int PRIME = 59;
        // Starting value; with id null the first step gives 1 * 59 + 43 = 102, and with orderId
        // also null the second gives 102 * 59 + 43 = 6061.
        int result = 1;
        final Object $id = this.getId();
        // A null field contributes the constant 43 instead of calling hashCode; with id 5 the step
        // gives 1 * 59 + 5 = 64.
        result = result * PRIME + ($id == null ? 43 : $id.hashCode());
        final Object $orderId = this.getOrderId();
        result = result * PRIME + ($orderId == null ? 43 : $orderId.hashCode());
        final Object $acceptOrderId = this.getAcceptOrderId();
        result = result * PRIME + ($acceptOrderId == null ? 43 : $acceptOrderId.hashCode());
        final Object $fscOrderId = this.getFscOrderId();
        result = result * PRIME + ($fscOrderId == null ? 43 : $fscOrderId.hashCode());
        final Object $orderNo = this.getOrderNo();
        result = result * PRIME + ($orderNo == null ? 43 : $orderNo.hashCode());
        final Object $purchaseOrderId = this.getPurchaseOrderId();
        result = result * PRIME + ($purchaseOrderId == null ? 43 : $purchaseOrderId.hashCode());
        final Object $purchaseOrderNo = this.getPurchaseOrderNo();
        result = result * PRIME + ($purchaseOrderNo == null ? 43 : $purchaseOrderNo.hashCode());
        final Object $saleOrderNo = this.getSaleOrderNo();
        result = result * PRIME + ($saleOrderNo == null ? 43 : $saleOrderNo.hashCode());
        final Object $saleOrderId = this.getSaleOrderId();
        result = result * PRIME + ($saleOrderId == null ? 43 : $saleOrderId.hashCode());
        final Object $extOrderNo = this.getExtOrderNo();
        result = result * PRIME + ($extOrderNo == null ? 43 : $extOrderNo.hashCode());
        final Object $supplierName = this.getSupplierName();
        result = result * PRIME + ($supplierName == null ? 43 : $supplierName.hashCode());
        final Object $supplierId = this.getSupplierId();
        result = result * PRIME + ($supplierId == null ? 43 : $supplierId.hashCode());
        final Object $purchaserId = this.getPurchaserId();
        result = result * PRIME + ($purchaserId == null ? 43 : $purchaserId.hashCode());
        final Object $purchaserName = this.getPurchaserName();
        result = result * PRIME + ($purchaserName == null ? 43 : $purchaserName.hashCode());
        final Object $proOrgId = this.getProOrgId();
        result = result * PRIME + ($proOrgId == null ? 43 : $proOrgId.hashCode());
        final Object $proOrgName = this.getProOrgName();
        result = result * PRIME + ($proOrgName == null ? 43 : $proOrgName.hashCode());
        final Object $acceptOrderNo = this.getAcceptOrderNo();
        result = result * PRIME + ($acceptOrderNo == null ? 43 : $acceptOrderNo.hashCode());
        final Object $orderSource = this.getOrderSource();
        result = result * PRIME + ($orderSource == null ? 43 : $orderSource.hashCode());
        final Object $tradeMode = this.getTradeMode();
        result = result * PRIME + ($tradeMode == null ? 43 : $tradeMode.hashCode());
        // The list's hashCode is computed from its elements, so it costs time proportional to the
        // item count and changes whenever the list's contents change.
        final Object $fscOrderItemBOS = this.getFscOrderItemBOS();
        result = result * PRIME + ($fscOrderItemBOS == null ? 43 : $fscOrderItemBOS.hashCode());
        final Object $fscRelInfoBos = this.getFscRelInfoBos();
        result = result * PRIME + ($fscRelInfoBos == null ? 43 : $fscRelInfoBos.hashCode());
        final Object $purPlaceOrderName = this.getPurPlaceOrderName();
        result = result * PRIME + ($purPlaceOrderName == null ? 43 : $purPlaceOrderName.hashCode());
        final Object $receiverName = this.getReceiverName();
        result = result * PRIME + ($receiverName == null ? 43 : $receiverName.hashCode());
        final Object $inspectionOper = this.getInspectionOper();
        result = result * PRIME + ($inspectionOper == null ? 43 : $inspectionOper.hashCode());
        final Object $payRule = this.getPayRule();
        result = result * PRIME + ($payRule == null ? 43 : $payRule.hashCode());
        // BigDecimal.hashCode depends on scale as well as value, matching its scale-sensitive
        // equals.
        final Object $payBreakScale = this.getPayBreakScale();
        result = result * PRIME + ($payBreakScale == null ? 43 : $payBreakScale.hashCode());
        final Object $payAccountDayRule = this.getPayAccountDayRule();
        result = result * PRIME + ($payAccountDayRule == null ? 43 : $payAccountDayRule.hashCode());
        final Object $payNodeRule = this.getPayNodeRule();
        result = result * PRIME + ($payNodeRule == null ? 43 : $payNodeRule.hashCode());
        final Object $payAccountDay = this.getPayAccountDay();
        result = result * PRIME + ($payAccountDay == null ? 43 : $payAccountDay.hashCode());
        final Object $payNodeAccountDays = this.getPayNodeAccountDays();
        result = result * PRIME + ($payNodeAccountDays == null ? 43 : $payNodeAccountDays.hashCode());
        final Object $outInvoiceId = this.getOutInvoiceId();
        result = result * PRIME + ($outInvoiceId == null ? 43 : $outInvoiceId.hashCode());
        final Object $buyerName = this.getBuyerName();
        result = result * PRIME + ($buyerName == null ? 43 : $buyerName.hashCode());
        final Object $purLogName = this.getPurLogName();
        result = result * PRIME + ($purLogName == null ? 43 : $purLogName.hashCode());
        final Object $payType = this.getPayType();
        result = result * PRIME + ($payType == null ? 43 : $payType.hashCode());
        final Object $payTypeStr = this.getPayTypeStr();
        result = result * PRIME + ($payTypeStr == null ? 43 : $payTypeStr.hashCode());
        // Date.hashCode derives from the millisecond instant, consistent with Date.equals above.
        final Object $orderCreateTime = this.getOrderCreateTime();
        result = result * PRIME + ($orderCreateTime == null ? 43 : $orderCreateTime.hashCode());
        final Object $inspectionTime = this.getInspectionTime();
        result = result * PRIME + ($inspectionTime == null ? 43 : $inspectionTime.hashCode());
        final Object $inspTotalMoney = this.getInspTotalMoney();
        result = result * PRIME + ($inspTotalMoney == null ? 43 : $inspTotalMoney.hashCode());
        final Object $modelContractNo = this.getModelContractNo();
        result = result * PRIME + ($modelContractNo == null ? 43 : $modelContractNo.hashCode());
        final Object $modelContractId = this.getModelContractId();
        result = result * PRIME + ($modelContractId == null ? 43 : $modelContractId.hashCode());
        final Object $companyId = this.getCompanyId();
        result = result * PRIME + ($companyId == null ? 43 : $companyId.hashCode());
        final Object $companyName = this.getCompanyName();
        result = result * PRIME + ($companyName == null ? 43 : $companyName.hashCode());
        final Object $inspTotalSaleMoney = this.getInspTotalSaleMoney();
        result = result * PRIME + ($inspTotalSaleMoney == null ? 43 : $inspTotalSaleMoney.hashCode());
        final Object $inspTotalPurchaseMoney = this.getInspTotalPurchaseMoney();
        result = result * PRIME + ($inspTotalPurchaseMoney == null ? 43 : $inspTotalPurchaseMoney.hashCode());
        final Object $busiMode = this.getBusiMode();
        result = result * PRIME + ($busiMode == null ? 43 : $busiMode.hashCode());
        final Object $accountSetId = this.getAccountSetId();
        result = result * PRIME + ($accountSetId == null ? 43 : $accountSetId.hashCode());
        final Object $accountSetName = this.getAccountSetName();
        result = result * PRIME + ($accountSetName == null ? 43 : $accountSetName.hashCode());
        final Object $contractId = this.getContractId();
        result = result * PRIME + ($contractId == null ? 43 : $contractId.hashCode());
        final Object $contractNo = this.getContractNo();
        result = result * PRIME + ($contractNo == null ? 43 : $contractNo.hashCode());
        final Object $inspTotalSaleTransMoney = this.getInspTotalSaleTransMoney();
        result = result * PRIME + ($inspTotalSaleTransMoney == null ? 43 : $inspTotalSaleTransMoney.hashCode());
        final Object $inspTotalPurchaseTransMoney = this.getInspTotalPurchaseTransMoney();
        result = result * PRIME + ($inspTotalPurchaseTransMoney == null ? 43 : $inspTotalPurchaseTransMoney.hashCode());
        final Object $inspTotalSaleBillMoney = this.getInspTotalSaleBillMoney();
        result = result * PRIME + ($inspTotalSaleBillMoney == null ? 43 : $inspTotalSaleBillMoney.hashCode());
        final Object $inspTotalPurchaseBillMoney = this.getInspTotalPurchaseBillMoney();
        result = result * PRIME + ($inspTotalPurchaseBillMoney == null ? 43 : $inspTotalPurchaseBillMoney.hashCode());
        final Object $trueInvoicingSaleFee = this.getTrueInvoicingSaleFee();
        result = result * PRIME + ($trueInvoicingSaleFee == null ? 43 : $trueInvoicingSaleFee.hashCode());
        final Object $trueInvoicingPurchaseFee = this.getTrueInvoicingPurchaseFee();
        result = result * PRIME + ($trueInvoicingPurchaseFee == null ? 43 : $trueInvoicingPurchaseFee.hashCode());
        final Object $saleOrderAmount = this.getSaleOrderAmount();
        result = result * PRIME + ($saleOrderAmount == null ? 43 : $saleOrderAmount.hashCode());
        final Object $purOrderAmount = this.getPurOrderAmount();
        result = result * PRIME + ($purOrderAmount == null ? 43 : $purOrderAmount.hashCode());
        final Object $agreementLdType = this.getAgreementLdType();
        result = result * PRIME + ($agreementLdType == null ? 43 : $agreementLdType.hashCode());
        final Object $settlementType = this.getSettlementType();
        result = result * PRIME + ($settlementType == null ? 43 : $settlementType.hashCode());
        final Object $settlementTypeStr = this.getSettlementTypeStr();
        result = result * PRIME + ($settlementTypeStr == null ? 43 : $settlementTypeStr.hashCode());
        final Object $settlementDate = this.getSettlementDate();
        result = result * PRIME + ($settlementDate == null ? 43 : $settlementDate.hashCode());
        final Object $agreementId = this.getAgreementId();
        result = result * PRIME + ($agreementId == null ? 43 : $agreementId.hashCode());
        final Object $agreementCode = this.getAgreementCode();
        result = result * PRIME + ($agreementCode == null ? 43 : $agreementCode.hashCode());
        final Object $minArriveTime = this.getMinArriveTime();
        result = result * PRIME + ($minArriveTime == null ? 43 : $minArriveTime.hashCode());
        final Object $trueCheckFee = this.getTrueCheckFee();
        result = result * PRIME + ($trueCheckFee == null ? 43 : $trueCheckFee.hashCode());
        final Object $isContractOrder = this.getIsContractOrder();
        result = result * PRIME + ($isContractOrder == null ? 43 : $isContractOrder.hashCode());
        final Object $paymentDayType = this.getPaymentDayType();
        result = result * PRIME + ($paymentDayType == null ? 43 : $paymentDayType.hashCode());
        // The int arithmetic silently wraps on overflow, which is expected for a hash; the result
        // may be negative.
        return result;
    }
    /**
     * Lists every field as name=value in declaration order; null fields print as null.
     */
    @Override
    public String toString() {
        // Dates print through Date.toString in the JVM default time zone, not the Jackson pattern,
        // and each list prints by calling its elements' toString, so large lists make long output.
        return "FscOrderInfoBO(id=" + this.getId() + ", orderId=" + this.getOrderId() + ", acceptOrderId=" + this.getAcceptOrderId() + ", fscOrderId=" + this.getFscOrderId() + ", orderNo=" + this.getOrderNo() + ", purchaseOrderId=" + this.getPurchaseOrderId() + ", purchaseOrderNo=" + this.getPurchaseOrderNo() + ", saleOrderNo=" + this.getSaleOrderNo() + ", saleOrderId=" + this.getSaleOrderId() + ", extOrderNo=" + this.getExtOrderNo() + ", supplierName=" + this.getSupplierName() + ", supplierId=" + this.getSupplierId() + ", purchaserId=" + this.getPurchaserId() + ", purchaserName=" + this.getPurchaserName() + ", proOrgId=" + this.getProOrgId() + ", proOrgName=" + this.getProOrgName() + ", acceptOrderNo=" + this.getAcceptOrderNo() + ", orderSource=" + this.getOrderSource() + ", tradeMode=" + this.getTradeMode() + ", fscOrderItemBOS=" + this.getFscOrderItemBOS() + ", fscRelInfoBos=" + this.getFscRelInfoBos() + ", purPlaceOrderName=" + this.getPurPlaceOrderName() + ", receiverName=" + this.getReceiverName() + ", inspectionOper=" + this.getInspectionOper() + ", payRule=" + this.getPayRule() + ", payBreakScale=" + this.getPayBreakScale() + ", payAccountDayRule=" + this.getPayAccountDayRule() + ", payNodeRule=" + this.getPayNodeRule() + ", payAccountDay=" + this.getPayAccountDay() + ", payNodeAccountDays=" + this.getPayNodeAccountDays() + ", outInvoiceId=" + this.getOutInvoiceId() + ", buyerName=" + this.getBuyerName() + ", purLogName=" + this.getPurLogName() + ", payType=" + this.getPayType() + ", payTypeStr=" + this.getPayTypeStr() + ", orderCreateTime=" + this.getOrderCreateTime() + ", inspectionTime=" + this.getInspectionTime() + ", inspTotalMoney=" + this.getInspTotalMoney() + ", modelContractNo=" + this.getModelContractNo() + ", modelContractId=" + this.getModelContractId() + ", companyId=" + this.getCompanyId() + ", companyName=" + this.getCompanyName() + ", inspTotalSaleMoney=" + this.getInspTotalSaleMoney() + ", inspTotalPurchaseMoney=" + this.getInspTotalPurchaseMoney() + ", busiMode=" + this.getBusiMode() + ", accountSetId=" + this.getAccountSetId() + ", accountSetName=" + this.getAccountSetName() + ", contractId=" + this.getContractId() + ", contractNo=" + this.getContractNo() + ", inspTotalSaleTransMoney=" + this.getInspTotalSaleTransMoney() + ", inspTotalPurchaseTransMoney=" + this.getInspTotalPurchaseTransMoney() + ", inspTotalSaleBillMoney=" + this.getInspTotalSaleBillMoney() + ", inspTotalPurchaseBillMoney=" + this.getInspTotalPurchaseBillMoney() + ", trueInvoicingSaleFee=" + this.getTrueInvoicingSaleFee() + ", trueInvoicingPurchaseFee=" + this.getTrueInvoicingPurchaseFee() + ", saleOrderAmount=" + this.getSaleOrderAmount() + ", purOrderAmount=" + this.getPurOrderAmount() + ", agreementLdType=" + this.getAgreementLdType() + ", settlementType=" + this.getSettlementType() + ", settlementTypeStr=" + this.getSettlementTypeStr() + ", settlementDate=" + this.getSettlementDate() + ", agreementId=" + this.getAgreementId() + ", agreementCode=" + this.getAgreementCode() + ", minArriveTime=" + this.getMinArriveTime() + ", trueCheckFee=" + this.getTrueCheckFee() + ", isContractOrder=" + this.getIsContractOrder() + ", paymentDayType=" + this.getPaymentDayType() + ")";
    }
}
