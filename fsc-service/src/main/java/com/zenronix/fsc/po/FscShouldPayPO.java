/*
 * Holds one payable record's values in a mutable, serializable bean whose fields all start null
 * and are stored exactly as set. Many values come in several independent shapes, such as a single
 * value, a list, Start and End bounds or a Not variant, and setting one shape never touches
 * another. Fields declared above toString have handwritten accessors and are compared, hashed and
 * printed in declaration order. Fields declared after toString get public accessors from @Data,
 * which adds no equals, hashCode or toString because those already exist, so these later fields
 * never affect equality, hashing or printed text.
 */
package com.zenronix.fsc.po;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import com.zenronix.fsc.bo.FscPhasePayListBO;
import lombok.Data;
import java.util.Set;
//FscShouldPayPO - 应付主
@Data
public class FscShouldPayPO implements Serializable {
    /**
     * This value is fixed so that instances serialized earlier can still be read after the class
     * changes. Adding fields keeps that compatibility, but changing this number makes old
     * serialized data fail to deserialize.
     */
    private static final long serialVersionUID = -6499842943585262328L;
    /**
     * First field read by equals and hashCode, so it seeds the hash. With shouldPayId set to 5L,
     * Long.hashCode gives 5 and the first step is 1 * 59 + 5 = 64, compared with 102 when it is
     * null.
     */
    private Long shouldPayId;
    /**
     * Single-value fields and list fields with the same stem, such as shouldPayId and
     * shouldPayIds, are independent. Setting one never touches the other, and both take part in
     * equality.
     */
    private List<Long> shouldPayIds;
    /**
     * Compared with String.equals, which is case-sensitive and does no trimming, so values that
     * differ only in letter case or surrounding spaces make two objects unequal.
     */
    private String shouldPayNo;
    
    /**
     * Boxed Integer, so callers should compare it with equals. Using == on two getter results only
     * happens to work for small values that Integer caching shares, from -128 to 127, and fails
     * for larger codes.
     */
    private Integer shouldPayType;
    
    /**
     * Independent of the objectTypes list and of objectTypeNotList declared later. Setting one
     * leaves the others as they were.
     */
    private Integer objectType;
    
    /**
     * Boxed Long, so unboxing it into a long while it is null throws NullPointerException. Callers
     * that do arithmetic on it or pass it where a primitive is expected need a null check first.
     */
    private Long objectId;
    /**
     * Takes part in equality as an ordered list, so the same ids given in a different order make
     * two objects unequal even though they hold the same set of ids.
     */
    private List<Long> objectIds;
    
    /**
     * A single value held as text. objectNos is its list form, and the two are not kept in step by
     * anything here.
     */
    private String objectNo;
    /**
     * Separate from fscOrderId, orderIds and the later orderIdSets. Nothing here copies a value
     * from one to another.
     */
    private Long orderId;
    private List<Long> orderIds;
    /**
     * The amount fields in this block are independent BigDecimals. No method here adds, subtracts
     * or checks them against each other, so no sum of paid and paying amounts is forced to match
     * this one.
     */
    private BigDecimal shouldPayAmount;
    /**
     * A null and BigDecimal.ZERO are different states here. Null hashes as 43 and equals only
     * another null, while ZERO takes part through BigDecimal's own equals and hashCode.
     */
    private BigDecimal paidAmount;
    private BigDecimal payingAmount;
    /**
     * Held as given and not computed from the other amounts when read. getToPayAmount returns
     * exactly what the last setToPayAmount stored.
     */
    private BigDecimal toPayAmount;
    /**
     * Nothing in this class ties this value to toPayAmount. It is stored, compared and printed
     * like any other field.
     */
    private BigDecimal toPayAmountMinValue;
    /**
     * Stored beside shouldPayAmount with nothing here linking the two values.
     */
    private BigDecimal originalAmount;
    /**
     * A single status value. shouldPayStatusList, shouldPayStatuss and shouldPayStatusNot are
     * separate fields holding their own values.
     */
    private Integer shouldPayStatus;
    /**
     * This list and shouldPayStatuss have the same element type but are separate fields. Filling
     * one leaves the other null, and both are compared in equals.
     */
    private List<Integer> shouldPayStatusList;
    
    /**
     * Date is mutable and the getter returns the stored instance, so calling setTime on the
     * returned value changes this object and its hash.
     */
    private Date shouldPayDate;
    /**
     * The Start and End fields are plain values. No check here requires Start to be before or
     * equal to End, and either one may be null on its own.
     */
    private Date shouldPayDateStart;
    /**
     * Stored as given with no shift to the end of a day. A Date at midnight stays at midnight.
     */
    private Date shouldPayDateEnd;
    /**
     * payerId, payeeId and purchaserId are three separate Long fields. Nothing here copies a value
     * between them.
     */
    private Long payerId;
    private String payerName;
    /**
     * payeeIds below is the list form. Neither is derived from the other, and both are compared in
     * equals.
     */
    private Long payeeId;
    private String payeeName;
    /**
     * Each id field in this block has its own name field. Setting an id does not look up or fill
     * the matching name.
     */
    private Long createOrgId;
    private String createOrgName;
    private Long createCompanyId;
    private String createCompanyName;
    /**
     * createId, createName and createAccount are set independently, and all three take part in
     * equality.
     */
    private Long createId;
    private String createName;
    private String createAccount;
    /**
     * createTime and its Start and End bounds are three separate Dates. None is derived from the
     * others.
     */
    private Date createTime;
    private Date createTimeStart;
    private Date createTimeEnd;
    private Long contractId;
    private String contractNo;
    /**
     * Stored as given. No method here computes penalty from penaltyRatio or from any amount.
     */
    private BigDecimal penalty;
    /**
     * Kept as a BigDecimal with whatever scale the caller used. No range check exists, so any
     * value, including a negative one, is accepted.
     */
    private BigDecimal penaltyRatio;
    private Integer payType;
    private Long saleVoucherId;
    /**
     * Free text stored as given with no validation. Because it is part of equals, two objects that
     * differ only in orderBy compare unequal and usually hash differently.
     */
    private String orderBy;
    /**
     * List counterpart of shouldPayType. An empty list and null are distinct states: an empty list
     * contributes 1 to hashCode, the hash of any empty List, while null contributes 43.
     */
    private List<Integer> shouldPayTypes;
    private List<Integer> objectTypes;
    /**
     * Compared element by element with String.equals, in list order.
     */
    private List<String> objectNos;
    /**
     * Spelled with a double s, and a separate field from shouldPayStatusList.
     */
    private List<Integer> shouldPayStatuss;
    /**
     * Lower and upper amount bounds. They are BigDecimals like the amounts above, so their scale
     * also counts in equals.
     */
    private BigDecimal shouldPayAmountStart;
    private BigDecimal shouldPayAmountEnd;
    /**
     * Independent of payeeId. Both may be set at once, and both take part in equality.
     */
    private List<Long> payeeIds;
    /**
     * A Long id separate from orderId and from the String fscBillOrderId declared later.
     */
    private Long fscOrderId;
    /**
     * payAmount, payAmountLocal and payAmt are separate BigDecimal fields. Only payAmount takes
     * part in equals, hashCode and toString.
     */
    private BigDecimal payAmount;
    /**
     * List form of fscOrderId, not kept in step with it.
     */
    private List<Long> fscOrderIds;
    /**
     * Printed in full by toString, so its value appears in any text produced by printing this
     * object.
     */
    private String subAccountNo;
    private String payeeBankName;
    /**
     * The code and its display name are set separately. Setting fscBusiType does not fill
     * fscBusiTypeName.
     */
    private String fscBusiType;
    private String fscBusiTypeName;
    private String shouldPaySource;
    /**
     * orderState and orderStateStr are separate. The String is not derived from the Integer.
     */
    private Integer orderState;
    private String orderStateStr;
    /**
     * Boxed Integer codes in this group accept any value, and null is allowed.
     */
    private Integer makeType;
    private Integer receiveType;
    private Integer orderFlow;
    /**
     * purchaserIds is the list form. Each side is set independently and both are compared in
     * equals.
     */
    private Long purchaserId;
    private String purchaserName;
    private List<Long> purchaserIds;
    /**
     * Plain text of any length, printed in full by toString.
     */
    private String syncFailReason;
    private String invoiceNo;
    private String invoiceCode;
    private Integer orderSource;
    /**
     * Ordered list of String paths. Equality compares each path in order with String.equals.
     */
    private List<String> purOrgPathList;
    private String invoiceType;
    private Integer invoiceCategory;
    /**
     * A separate Date from shouldPayDate and from payTime declared later.
     */
    private Date lastPayDate;
    private Long secondOrgId;
    /**
     * toString prints each element through the element's own toString, so a long list makes the
     * printed text long.
     */
    private List<FscOldCreateOperBO> oldCreateOperList;
    /**
     * An Integer code, not a java.util.Currency. Any value is accepted.
     */
    private Integer currency;
    /**
     * Tenant id and name are stored separately. Neither is looked up from the other.
     */
    private Long sysTenantId;
    private String sysTenantName;
    /**
     * Last field included in equals, hashCode and toString. Fields declared after toString are
     * left out of all three.
     */
    private String shorName;

    public Long getShouldPayId() {
        return this.shouldPayId;
    }
    
    /**
     * This returns the stored list itself, not a copy, so changes a caller makes to it are visible
     * in this object and change its hashCode.
     */
    public List<Long> getShouldPayIds() {
        return this.shouldPayIds;
    }
    
    public String getShouldPayNo() {
        return this.shouldPayNo;
    }
    
    public Integer getShouldPayType() {
        return this.shouldPayType;
    }
    
    public Integer getObjectType() {
        return this.objectType;
    }
    
    public Long getObjectId() {
        return this.objectId;
    }
    
    public List<Long> getObjectIds() {
        return this.objectIds;
    }
    
    public String getObjectNo() {
        return this.objectNo;
    }
    
    public Long getOrderId() {
        return this.orderId;
    }
    
    public List<Long> getOrderIds() {
        return this.orderIds;
    }
    
    public BigDecimal getShouldPayAmount() {
        return this.shouldPayAmount;
    }
    
    public BigDecimal getPaidAmount() {
        return this.paidAmount;
    }
    
    public BigDecimal getPayingAmount() {
        return this.payingAmount;
    }
    
    public BigDecimal getToPayAmount() {
        return this.toPayAmount;
    }
    
    public BigDecimal getToPayAmountMinValue() {
        return this.toPayAmountMinValue;
    }
    
    public BigDecimal getOriginalAmount() {
        return this.originalAmount;
    }
    
    public Integer getShouldPayStatus() {
        return this.shouldPayStatus;
    }
    
    public List<Integer> getShouldPayStatusList() {
        return this.shouldPayStatusList;
    }
    
    /**
     * Returns the stored Date itself. A caller that needs to change it without affecting this
     * object must copy it first.
     */
    public Date getShouldPayDate() {
        return this.shouldPayDate;
    }
    
    public Date getShouldPayDateStart() {
        return this.shouldPayDateStart;
    }
    
    public Date getShouldPayDateEnd() {
        return this.shouldPayDateEnd;
    }
    
    public Long getPayerId() {
        return this.payerId;
    }
    
    public String getPayerName() {
        return this.payerName;
    }
    
    public Long getPayeeId() {
        return this.payeeId;
    }
    
    public String getPayeeName() {
        return this.payeeName;
    }
    
    public Long getCreateOrgId() {
        return this.createOrgId;
    }
    
    public String getCreateOrgName() {
        return this.createOrgName;
    }
    
    public Long getCreateCompanyId() {
        return this.createCompanyId;
    }
    
    public String getCreateCompanyName() {
        return this.createCompanyName;
    }
    
    public Long getCreateId() {
        return this.createId;
    }
    
    public String getCreateName() {
        return this.createName;
    }
    
    public String getCreateAccount() {
        return this.createAccount;
    }
    
    public Date getCreateTime() {
        return this.createTime;
    }
    
    public Date getCreateTimeStart() {
        return this.createTimeStart;
    }
    
    public Date getCreateTimeEnd() {
        return this.createTimeEnd;
    }
    
    public Long getContractId() {
        return this.contractId;
    }
    
    public String getContractNo() {
        return this.contractNo;
    }
    
    public BigDecimal getPenalty() {
        return this.penalty;
    }
    
    public BigDecimal getPenaltyRatio() {
        return this.penaltyRatio;
    }
    
    public Integer getPayType() {
        return this.payType;
    }
    
    public Long getSaleVoucherId() {
        return this.saleVoucherId;
    }
    
    /**
     * Returns the raw text with no trimming or checking.
     */
    public String getOrderBy() {
        return this.orderBy;
    }
    
    public List<Integer> getShouldPayTypes() {
        return this.shouldPayTypes;
    }
    
    public List<Integer> getObjectTypes() {
        return this.objectTypes;
    }
    
    public List<String> getObjectNos() {
        return this.objectNos;
    }
    
    public List<Integer> getShouldPayStatuss() {
        return this.shouldPayStatuss;
    }
    
    public BigDecimal getShouldPayAmountStart() {
        return this.shouldPayAmountStart;
    }
    
    public BigDecimal getShouldPayAmountEnd() {
        return this.shouldPayAmountEnd;
    }
    
    public List<Long> getPayeeIds() {
        return this.payeeIds;
    }
    
    public Long getFscOrderId() {
        return this.fscOrderId;
    }
    
    public BigDecimal getPayAmount() {
        return this.payAmount;
    }
    
    public List<Long> getFscOrderIds() {
        return this.fscOrderIds;
    }
    
    public String getSubAccountNo() {
        return this.subAccountNo;
    }
    
    public String getPayeeBankName() {
        return this.payeeBankName;
    }
    
    public String getFscBusiType() {
        return this.fscBusiType;
    }
    
    public String getFscBusiTypeName() {
        return this.fscBusiTypeName;
    }
    
    public String getShouldPaySource() {
        return this.shouldPaySource;
    }
    
    public Integer getOrderState() {
        return this.orderState;
    }
    
    public String getOrderStateStr() {
        return this.orderStateStr;
    }
    
    public Integer getMakeType() {
        return this.makeType;
    }
    
    public Integer getReceiveType() {
        return this.receiveType;
    }
    
    public Integer getOrderFlow() {
        return this.orderFlow;
    }
    
    public Long getPurchaserId() {
        return this.purchaserId;
    }
    
    public String getPurchaserName() {
        return this.purchaserName;
    }
    
    public List<Long> getPurchaserIds() {
        return this.purchaserIds;
    }
    
    public String getSyncFailReason() {
        return this.syncFailReason;
    }
    
    public String getInvoiceNo() {
        return this.invoiceNo;
    }
    
    public String getInvoiceCode() {
        return this.invoiceCode;
    }
    
    public Integer getOrderSource() {
        return this.orderSource;
    }
    
    public List<String> getPurOrgPathList() {
        return this.purOrgPathList;
    }
    
    public String getInvoiceType() {
        return this.invoiceType;
    }
    
    public Integer getInvoiceCategory() {
        return this.invoiceCategory;
    }
    
    public Date getLastPayDate() {
        return this.lastPayDate;
    }
    
    public Long getSecondOrgId() {
        return this.secondOrgId;
    }
    
    /**
     * This returns the stored list reference. Its contents count toward equals and hashCode
     * through the list's own element comparison.
     */
    public List<FscOldCreateOperBO> getOldCreateOperList() {
        return this.oldCreateOperList;
    }
    
    public Integer getCurrency() {
        return this.currency;
    }
    
    public Long getSysTenantId() {
    	// Reads the field without this., which refers to the same field because no local variable
    	// shadows it.
    	return sysTenantId;
    }
    
    public String getSysTenantName() {
    	return sysTenantName;
    }
    
    public String getShorName() {
    	return shorName;
    }

    /**
     * Setters store the reference as given, with no null check or range check. A null simply makes
     * the field equal to another null and hash as 43.
     */
    public void setShouldPayId(final Long shouldPayId) {
        this.shouldPayId = shouldPayId;
    }
    
    /**
     * The caller's list is kept as is, not copied. Mutating it later silently changes this object,
     * and any hash-based collection already holding this object can then fail to find it.
     */
    public void setShouldPayIds(final List<Long> shouldPayIds) {
        this.shouldPayIds = shouldPayIds;
    }
    
    public void setShouldPayNo(final String shouldPayNo) {
        this.shouldPayNo = shouldPayNo;
    }
    
    public void setShouldPayType(final Integer shouldPayType) {
        this.shouldPayType = shouldPayType;
    }
    
    public void setObjectType(final Integer objectType) {
    	this.objectType = objectType;
    }
    
    public void setObjectId(final Long objectId) {
        this.objectId = objectId;
    }
    
    public void setObjectIds(final List<Long> objectIds) {
        this.objectIds = objectIds;
    }
    
    public void setObjectNo(final String objectNo) {
        this.objectNo = objectNo;
    }
    
    public void setOrderId(final Long orderId) {
        this.orderId = orderId;
    }
    
    public void setOrderIds(final List<Long> orderIds) {
        this.orderIds = orderIds;
    }
    
    /**
     * Keeps the BigDecimal with the scale it arrived with. A value parsed from "10.50" keeps scale
     * 2 and stays unequal to one parsed from "10.5".
     */
    public void setShouldPayAmount(final BigDecimal shouldPayAmount) {
        this.shouldPayAmount = shouldPayAmount;
    }
    
    public void setPaidAmount(final BigDecimal paidAmount) {
        this.paidAmount = paidAmount;
    }
    
    public void setPayingAmount(final BigDecimal payingAmount) {
        this.payingAmount = payingAmount;
    }
    
    public void setToPayAmount(final BigDecimal toPayAmount) {
        this.toPayAmount = toPayAmount;
    }
    
    public void setToPayAmountMinValue(final BigDecimal toPayAmountMinValue) {
        this.toPayAmountMinValue = toPayAmountMinValue;
    }
    
    public void setOriginalAmount(final BigDecimal originalAmount) {
        this.originalAmount = originalAmount;
    }
    
    public void setShouldPayStatus(final Integer shouldPayStatus) {
        this.shouldPayStatus = shouldPayStatus;
    }
    
    public void setShouldPayStatusList(final List<Integer> shouldPayStatusList) {
        this.shouldPayStatusList = shouldPayStatusList;
    }
    
    /**
     * Stores the caller's Date instance, so later setTime calls on that instance by the caller
     * change this object too.
     */
    public void setShouldPayDate(final Date shouldPayDate) {
        this.shouldPayDate = shouldPayDate;
    }
    
    public void setShouldPayDateStart(final Date shouldPayDateStart) {
        this.shouldPayDateStart = shouldPayDateStart;
    }
    
    public void setShouldPayDateEnd(final Date shouldPayDateEnd) {
        this.shouldPayDateEnd = shouldPayDateEnd;
    }
    
    public void setPayerId(final Long payerId) {
        this.payerId = payerId;
    }
    
    public void setPayerName(final String payerName) {
        this.payerName = payerName;
    }
    
    public void setPayeeId(final Long payeeId) {
        this.payeeId = payeeId;
    }
    
    public void setPayeeName(final String payeeName) {
        this.payeeName = payeeName;
    }
    
    public void setCreateOrgId(final Long createOrgId) {
        this.createOrgId = createOrgId;
    }
    
    public void setCreateOrgName(final String createOrgName) {
        this.createOrgName = createOrgName;
    }
    
    public void setCreateCompanyId(final Long createCompanyId) {
        this.createCompanyId = createCompanyId;
    }
    
    public void setCreateCompanyName(final String createCompanyName) {
        this.createCompanyName = createCompanyName;
    }
    
    public void setCreateId(final Long createId) {
        this.createId = createId;
    }
    
    public void setCreateName(final String createName) {
        this.createName = createName;
    }
    
    public void setCreateAccount(final String createAccount) {
        this.createAccount = createAccount;
    }
    
    public void setCreateTime(final Date createTime) {
        this.createTime = createTime;
    }
    
    public void setCreateTimeStart(final Date createTimeStart) {
        this.createTimeStart = createTimeStart;
    }
    
    public void setCreateTimeEnd(final Date createTimeEnd) {
        this.createTimeEnd = createTimeEnd;
    }
    
    public void setContractId(final Long contractId) {
        this.contractId = contractId;
    }
    
    public void setContractNo(final String contractNo) {
        this.contractNo = contractNo;
    }
    
    public void setPenalty(final BigDecimal penalty) {
        this.penalty = penalty;
    }
    
    public void setPenaltyRatio(final BigDecimal penaltyRatio) {
        this.penaltyRatio = penaltyRatio;
    }
    
    public void setPayType(final Integer payType) {
        this.payType = payType;
    }
    
    public void setSaleVoucherId(final Long saleVoucherId) {
        this.saleVoucherId = saleVoucherId;
    }
    
    /**
     * Accepts any text, including null, with no check.
     */
    public void setOrderBy(final String orderBy) {
        this.orderBy = orderBy;
    }
    
    public void setShouldPayTypes(final List<Integer> shouldPayTypes) {
        this.shouldPayTypes = shouldPayTypes;
    }
    
    public void setObjectTypes(final List<Integer> objectTypes) {
        this.objectTypes = objectTypes;
    }
    
    public void setObjectNos(final List<String> objectNos) {
        this.objectNos = objectNos;
    }
    
    public void setShouldPayStatuss(final List<Integer> shouldPayStatuss) {
        this.shouldPayStatuss = shouldPayStatuss;
    }
    
    public void setShouldPayAmountStart(final BigDecimal shouldPayAmountStart) {
        this.shouldPayAmountStart = shouldPayAmountStart;
    }
    
    public void setShouldPayAmountEnd(final BigDecimal shouldPayAmountEnd) {
        this.shouldPayAmountEnd = shouldPayAmountEnd;
    }
    
    public void setPayeeIds(final List<Long> payeeIds) {
        this.payeeIds = payeeIds;
    }
    
    public void setFscOrderId(final Long fscOrderId) {
        this.fscOrderId = fscOrderId;
    }
    
    public void setPayAmount(final BigDecimal payAmount) {
        this.payAmount = payAmount;
    }
    
    public void setFscOrderIds(final List<Long> fscOrderIds) {
        this.fscOrderIds = fscOrderIds;
    }
    
    public void setSubAccountNo(final String subAccountNo) {
        this.subAccountNo = subAccountNo;
    }
    
    public void setPayeeBankName(final String payeeBankName) {
        this.payeeBankName = payeeBankName;
    }
    
    public void setFscBusiType(final String fscBusiType) {
        this.fscBusiType = fscBusiType;
    }
    
    public void setFscBusiTypeName(final String fscBusiTypeName) {
        this.fscBusiTypeName = fscBusiTypeName;
    }
    
    public void setShouldPaySource(final String shouldPaySource) {
        this.shouldPaySource = shouldPaySource;
    }
    
    public void setOrderState(final Integer orderState) {
        this.orderState = orderState;
    }
    
    public void setOrderStateStr(final String orderStateStr) {
        this.orderStateStr = orderStateStr;
    }
    
    public void setMakeType(final Integer makeType) {
        this.makeType = makeType;
    }
    
    public void setReceiveType(final Integer receiveType) {
        this.receiveType = receiveType;
    }
    
    public void setOrderFlow(final Integer orderFlow) {
        this.orderFlow = orderFlow;
    }
    
    public void setPurchaserId(final Long purchaserId) {
        this.purchaserId = purchaserId;
    }
    
    public void setPurchaserName(final String purchaserName) {
        this.purchaserName = purchaserName;
    }
    
    public void setPurchaserIds(final List<Long> purchaserIds) {
        this.purchaserIds = purchaserIds;
    }
    
    public void setSyncFailReason(final String syncFailReason) {
        this.syncFailReason = syncFailReason;
    }
    
    public void setInvoiceNo(final String invoiceNo) {
        this.invoiceNo = invoiceNo;
    }
    
    public void setInvoiceCode(final String invoiceCode) {
        this.invoiceCode = invoiceCode;
    }
    
    public void setOrderSource(final Integer orderSource) {
        this.orderSource = orderSource;
    }
    
    public void setPurOrgPathList(final List<String> purOrgPathList) {
        this.purOrgPathList = purOrgPathList;
    }
    
    public void setInvoiceType(final String invoiceType) {
        this.invoiceType = invoiceType;
    }
    
    public void setInvoiceCategory(final Integer invoiceCategory) {
        this.invoiceCategory = invoiceCategory;
    }
    
    public void setLastPayDate(final Date lastPayDate) {
        this.lastPayDate = lastPayDate;
    }
    
    public void setSecondOrgId(final Long secondOrgId) {
        this.secondOrgId = secondOrgId;
    }
    
    public void setOldCreateOperList(final List<FscOldCreateOperBO> oldCreateOperList) {
        this.oldCreateOperList = oldCreateOperList;
    }
    
    public void setCurrency(final Integer currency) {
        this.currency = currency;
    }
    
    public void setSysTenantId(final Long sysTenantId) {
    	this.sysTenantId = sysTenantId;
    }
    
    public void setSysTenantName(final String sysTenantName) {
    	this.sysTenantName = sysTenantName;
    }
    
    public void setShorName(final String shorName) {
    	this.shorName = shorName;
    }
    
    
    /**
     * The no-argument constructor leaves every field null. Code that builds this class through
     * reflection or deserialization needs it to stay public and parameterless.
     */
    public FscShouldPayPO() {
    }
    
    /**
     * Compares fields in declaration order and returns false at the first mismatch. A difference
     * in shouldPayId is found after one check, while one in shorName needs every comparison before
     * it.
     */
    @Override
    public boolean equals(final Object o) {
        // This is a shortcut for the same instance. Every field would also match in that case, so
        // the result is the same either way.
        if (o == this) {
            return true;
        }
        // This check also rejects null, because instanceof is false for null.
        if (!(o instanceof FscShouldPayPO)) {
            return false;
        }
        // The cast cannot fail here because the instanceof test above already passed.
        FscShouldPayPO other = (FscShouldPayPO) o;
        // canEqual keeps equality symmetric. A subclass that overrides canEqual makes a plain
        // FscShouldPayPO compare unequal to it, even when this side's instanceof test passed.
        if (!other.canEqual(this)) {
            return false;
        }
        // Equality is by value across every field, not by shouldPayId alone. Two records with the
        // same id but a different name, amount or list are unequal.
        Object this$shouldPayId = getShouldPayId();
        // Values are read through the getters, not the fields, so a subclass that overrides a
        // getter changes what equals compares.
        Object other$shouldPayId = other.getShouldPayId();
        // Each field follows the same null rule: both null counts as a match, one null counts as a
        // mismatch, and otherwise the field's own equals decides.
        if (this$shouldPayId == null ? other$shouldPayId != null : !this$shouldPayId.equals(other$shouldPayId)) {
            return false;
        }
        Object this$shouldPayIds = getShouldPayIds();
        Object other$shouldPayIds = other.getShouldPayIds();
        // List.equals is order-sensitive, so [1, 2] and [2, 1] are unequal. An empty list is also
        // unequal to null.
        if (this$shouldPayIds == null ? other$shouldPayIds != null : !this$shouldPayIds.equals(other$shouldPayIds)) {
            return false;
        }
        Object this$shouldPayNo = getShouldPayNo();
        Object other$shouldPayNo = other.getShouldPayNo();
        if (this$shouldPayNo == null ? other$shouldPayNo != null : !this$shouldPayNo.equals(other$shouldPayNo)) {
            return false;
        }
        Object this$shouldPayType = getShouldPayType();
        Object other$shouldPayType = other.getShouldPayType();
        if (this$shouldPayType == null ? other$shouldPayType != null : !this$shouldPayType.equals(other$shouldPayType)) {
            return false;
        }
        Object this$objectType = getObjectType();
        Object other$objectType = other.getObjectType();
        if (this$objectType == null ? other$objectType != null : !this$objectType.equals(other$objectType)) {
            return false;
        }
        Object this$objectId = getObjectId();
        Object other$objectId = other.getObjectId();
        if (this$objectId == null ? other$objectId != null : !this$objectId.equals(other$objectId)) {
            return false;
        }
        Object this$objectIds = getObjectIds();
        Object other$objectIds = other.getObjectIds();
        if (this$objectIds == null ? other$objectIds != null : !this$objectIds.equals(other$objectIds)) {
            return false;
        }
        Object this$objectNo = getObjectNo();
        Object other$objectNo = other.getObjectNo();
        if (this$objectNo == null ? other$objectNo != null : !this$objectNo.equals(other$objectNo)) {
            return false;
        }
        Object this$orderId = getOrderId();
        Object other$orderId = other.getOrderId();
        if (this$orderId == null ? other$orderId != null : !this$orderId.equals(other$orderId)) {
            return false;
        }
        Object this$orderIds = getOrderIds();
        Object other$orderIds = other.getOrderIds();
        if (this$orderIds == null ? other$orderIds != null : !this$orderIds.equals(other$orderIds)) {
            return false;
        }
        Object this$shouldPayAmount = getShouldPayAmount();
        Object other$shouldPayAmount = other.getShouldPayAmount();
        // BigDecimal.equals compares scale as well as value, so 10.0 and 10.00 are unequal here
        // even though compareTo treats them as equal. hashCode also uses BigDecimal.hashCode, so
        // the two methods stay consistent with each other.
        if (this$shouldPayAmount == null ? other$shouldPayAmount != null
            : !this$shouldPayAmount.equals(other$shouldPayAmount)) {
            return false;
        }
        Object this$paidAmount = getPaidAmount();
        Object other$paidAmount = other.getPaidAmount();
        if (this$paidAmount == null ? other$paidAmount != null : !this$paidAmount.equals(other$paidAmount)) {
            return false;
        }
        Object this$payingAmount = getPayingAmount();
        Object other$payingAmount = other.getPayingAmount();
        if (this$payingAmount == null ? other$payingAmount != null : !this$payingAmount.equals(other$payingAmount)) {
            return false;
        }
        Object this$toPayAmount = getToPayAmount();
        Object other$toPayAmount = other.getToPayAmount();
        if (this$toPayAmount == null ? other$toPayAmount != null : !this$toPayAmount.equals(other$toPayAmount)) {
            return false;
        }
        Object this$toPayAmountMinValue = getToPayAmountMinValue();
        Object other$toPayAmountMinValue = other.getToPayAmountMinValue();
        if (this$toPayAmountMinValue == null ? other$toPayAmountMinValue != null
            : !this$toPayAmountMinValue.equals(other$toPayAmountMinValue)) {
            return false;
        }
        Object this$originalAmount = getOriginalAmount();
        Object other$originalAmount = other.getOriginalAmount();
        if (this$originalAmount == null ? other$originalAmount != null
            : !this$originalAmount.equals(other$originalAmount)) {
            return false;
        }
        Object this$shouldPayStatus = getShouldPayStatus();
        Object other$shouldPayStatus = other.getShouldPayStatus();
        if (this$shouldPayStatus == null ? other$shouldPayStatus != null
            : !this$shouldPayStatus.equals(other$shouldPayStatus)) {
            return false;
        }
        Object this$shouldPayStatusList = getShouldPayStatusList();
        Object other$shouldPayStatusList = other.getShouldPayStatusList();
        if (this$shouldPayStatusList == null ? other$shouldPayStatusList != null
            : !this$shouldPayStatusList.equals(other$shouldPayStatusList)) {
            return false;
        }
        Object this$shouldPayDate = getShouldPayDate();
        Object other$shouldPayDate = other.getShouldPayDate();
        // Date.equals compares millisecond instants. If a java.sql.Timestamp is stored here, its
        // equals returns false against a plain Date, so the comparison can differ depending on
        // which side holds which type.
        if (this$shouldPayDate == null ? other$shouldPayDate != null : !this$shouldPayDate.equals(other$shouldPayDate)) {
            return false;
        }
        Object this$shouldPayDateStart = getShouldPayDateStart();
        Object other$shouldPayDateStart = other.getShouldPayDateStart();
        if (this$shouldPayDateStart == null ? other$shouldPayDateStart != null
            : !this$shouldPayDateStart.equals(other$shouldPayDateStart)) {
            return false;
        }
        Object this$shouldPayDateEnd = getShouldPayDateEnd();
        Object other$shouldPayDateEnd = other.getShouldPayDateEnd();
        if (this$shouldPayDateEnd == null ? other$shouldPayDateEnd != null
            : !this$shouldPayDateEnd.equals(other$shouldPayDateEnd)) {
            return false;
        }
        Object this$payerId = getPayerId();
        Object other$payerId = other.getPayerId();
        if (this$payerId == null ? other$payerId != null : !this$payerId.equals(other$payerId)) {
            return false;
        }
        Object this$payerName = getPayerName();
        Object other$payerName = other.getPayerName();
        if (this$payerName == null ? other$payerName != null : !this$payerName.equals(other$payerName)) {
            return false;
        }
        Object this$payeeId = getPayeeId();
        Object other$payeeId = other.getPayeeId();
        if (this$payeeId == null ? other$payeeId != null : !this$payeeId.equals(other$payeeId)) {
            return false;
        }
        Object this$payeeName = getPayeeName();
        Object other$payeeName = other.getPayeeName();
        if (this$payeeName == null ? other$payeeName != null : !this$payeeName.equals(other$payeeName)) {
            return false;
        }
        Object this$createOrgId = getCreateOrgId();
        Object other$createOrgId = other.getCreateOrgId();
        if (this$createOrgId == null ? other$createOrgId != null : !this$createOrgId.equals(other$createOrgId)) {
            return false;
        }
        Object this$createOrgName = getCreateOrgName();
        Object other$createOrgName = other.getCreateOrgName();
        if (this$createOrgName == null ? other$createOrgName != null
            : !this$createOrgName.equals(other$createOrgName)) {
            return false;
        }
        Object this$createCompanyId = getCreateCompanyId();
        Object other$createCompanyId = other.getCreateCompanyId();
        if (this$createCompanyId == null ? other$createCompanyId != null
            : !this$createCompanyId.equals(other$createCompanyId)) {
            return false;
        }
        Object this$createCompanyName = getCreateCompanyName();
        Object other$createCompanyName = other.getCreateCompanyName();
        if (this$createCompanyName == null ? other$createCompanyName != null
            : !this$createCompanyName.equals(other$createCompanyName)) {
            return false;
        }
        Object this$createId = getCreateId();
        Object other$createId = other.getCreateId();
        if (this$createId == null ? other$createId != null : !this$createId.equals(other$createId)) {
            return false;
        }
        Object this$createName = getCreateName();
        Object other$createName = other.getCreateName();
        if (this$createName == null ? other$createName != null : !this$createName.equals(other$createName)) {
            return false;
        }
        Object this$createAccount = getCreateAccount();
        Object other$createAccount = other.getCreateAccount();
        if (this$createAccount == null ? other$createAccount != null : !this$createAccount.equals(other$createAccount)) {
            return false;
        }
        Object this$createTime = getCreateTime();
        Object other$createTime = other.getCreateTime();
        if (this$createTime == null ? other$createTime != null : !this$createTime.equals(other$createTime)) {
            return false;
        }
        Object this$createTimeStart = getCreateTimeStart();
        Object other$createTimeStart = other.getCreateTimeStart();
        if (this$createTimeStart == null ? other$createTimeStart != null
            : !this$createTimeStart.equals(other$createTimeStart)) {
            return false;
        }
        Object this$createTimeEnd = getCreateTimeEnd();
        Object other$createTimeEnd = other.getCreateTimeEnd();
        if (this$createTimeEnd == null ? other$createTimeEnd != null
            : !this$createTimeEnd.equals(other$createTimeEnd)) {
            return false;
        }
        Object this$contractId = getContractId();
        Object other$contractId = other.getContractId();
        if (this$contractId == null ? other$contractId != null : !this$contractId.equals(other$contractId)) {
            return false;
        }
        Object this$contractNo = getContractNo();
        Object other$contractNo = other.getContractNo();
        if (this$contractNo == null ? other$contractNo != null : !this$contractNo.equals(other$contractNo)) {
            return false;
        }
        Object this$penalty = getPenalty();
        Object other$penalty = other.getPenalty();
        if (this$penalty == null ? other$penalty != null : !this$penalty.equals(other$penalty)) {
            return false;
        }
        Object this$penaltyRatio = getPenaltyRatio();
        Object other$penaltyRatio = other.getPenaltyRatio();
        if (this$penaltyRatio == null ? other$penaltyRatio != null : !this$penaltyRatio.equals(other$penaltyRatio)) {
            return false;
        }
        Object this$payType = getPayType();
        Object other$payType = other.getPayType();
        if (this$payType == null ? other$payType != null : !this$payType.equals(other$payType)) {
            return false;
        }
        Object this$saleVoucherId = getSaleVoucherId();
        Object other$saleVoucherId = other.getSaleVoucherId();
        if (this$saleVoucherId == null ? other$saleVoucherId != null : !this$saleVoucherId.equals(other$saleVoucherId)) {
            return false;
        }
        Object this$orderBy = getOrderBy();
        Object other$orderBy = other.getOrderBy();
        if (this$orderBy == null ? other$orderBy != null : !this$orderBy.equals(other$orderBy)) {
            return false;
        }
        Object this$shouldPayTypes = getShouldPayTypes();
        Object other$shouldPayTypes = other.getShouldPayTypes();
        if (this$shouldPayTypes == null ? other$shouldPayTypes != null
            : !this$shouldPayTypes.equals(other$shouldPayTypes)) {
            return false;
        }
        Object this$objectTypes = getObjectTypes();
        Object other$objectTypes = other.getObjectTypes();
        if (this$objectTypes == null ? other$objectTypes != null : !this$objectTypes.equals(other$objectTypes)) {
            return false;
        }
        Object this$objectNos = getObjectNos();
        Object other$objectNos = other.getObjectNos();
        if (this$objectNos == null ? other$objectNos != null : !this$objectNos.equals(other$objectNos)) {
            return false;
        }
        Object this$shouldPayStatuss = getShouldPayStatuss();
        Object other$shouldPayStatuss = other.getShouldPayStatuss();
        if (this$shouldPayStatuss == null ? other$shouldPayStatuss != null
            : !this$shouldPayStatuss.equals(other$shouldPayStatuss)) {
            return false;
        }
        Object this$shouldPayAmountStart = getShouldPayAmountStart();
        Object other$shouldPayAmountStart = other.getShouldPayAmountStart();
        if (this$shouldPayAmountStart == null ? other$shouldPayAmountStart != null
            : !this$shouldPayAmountStart.equals(other$shouldPayAmountStart)) {
            return false;
        }
        Object this$shouldPayAmountEnd = getShouldPayAmountEnd();
        Object other$shouldPayAmountEnd = other.getShouldPayAmountEnd();
        if (this$shouldPayAmountEnd == null ? other$shouldPayAmountEnd != null
            : !this$shouldPayAmountEnd.equals(other$shouldPayAmountEnd)) {
            return false;
        }
        Object this$payeeIds = getPayeeIds();
        Object other$payeeIds = other.getPayeeIds();
        if (this$payeeIds == null ? other$payeeIds != null : !this$payeeIds.equals(other$payeeIds)) {
            return false;
        }
        Object this$fscOrderId = getFscOrderId();
        Object other$fscOrderId = other.getFscOrderId();
        if (this$fscOrderId == null ? other$fscOrderId != null : !this$fscOrderId.equals(other$fscOrderId)) {
            return false;
        }
        Object this$payAmount = getPayAmount();
        Object other$payAmount = other.getPayAmount();
        if (this$payAmount == null ? other$payAmount != null : !this$payAmount.equals(other$payAmount)) {
            return false;
        }
        Object this$fscOrderIds = getFscOrderIds();
        Object other$fscOrderIds = other.getFscOrderIds();
        if (this$fscOrderIds == null ? other$fscOrderIds != null : !this$fscOrderIds.equals(other$fscOrderIds)) {
            return false;
        }
        Object this$subAccountNo = getSubAccountNo();
        Object other$subAccountNo = other.getSubAccountNo();
        if (this$subAccountNo == null ? other$subAccountNo != null : !this$subAccountNo.equals(other$subAccountNo)) {
            return false;
        }
        Object this$payeeBankName = getPayeeBankName();
        Object other$payeeBankName = other.getPayeeBankName();
        if (this$payeeBankName == null ? other$payeeBankName != null
            : !this$payeeBankName.equals(other$payeeBankName)) {
            return false;
        }
        Object this$fscBusiType = getFscBusiType();
        Object other$fscBusiType = other.getFscBusiType();
        if (this$fscBusiType == null ? other$fscBusiType != null : !this$fscBusiType.equals(other$fscBusiType)) {
            return false;
        }
        Object this$fscBusiTypeName = getFscBusiTypeName();
        Object other$fscBusiTypeName = other.getFscBusiTypeName();
        if (this$fscBusiTypeName == null ? other$fscBusiTypeName != null
            : !this$fscBusiTypeName.equals(other$fscBusiTypeName)) {
            return false;
        }
        Object this$shouldPaySource = getShouldPaySource();
        Object other$shouldPaySource = other.getShouldPaySource();
        if (this$shouldPaySource == null ? other$shouldPaySource != null
            : !this$shouldPaySource.equals(other$shouldPaySource)) {
            return false;
        }
        Object this$orderState = getOrderState();
        Object other$orderState = other.getOrderState();
        if (this$orderState == null ? other$orderState != null : !this$orderState.equals(other$orderState)) {
            return false;
        }
        Object this$orderStateStr = getOrderStateStr();
        Object other$orderStateStr = other.getOrderStateStr();
        if (this$orderStateStr == null ? other$orderStateStr != null
            : !this$orderStateStr.equals(other$orderStateStr)) {
            return false;
        }
        Object this$makeType = getMakeType();
        Object other$makeType = other.getMakeType();
        if (this$makeType == null ? other$makeType != null : !this$makeType.equals(other$makeType)) {
            return false;
        }
        Object this$receiveType = getReceiveType();
        Object other$receiveType = other.getReceiveType();
        if (this$receiveType == null ? other$receiveType != null : !this$receiveType.equals(other$receiveType)) {
            return false;
        }
        Object this$orderFlow = getOrderFlow();
        Object other$orderFlow = other.getOrderFlow();
        if (this$orderFlow == null ? other$orderFlow != null : !this$orderFlow.equals(other$orderFlow)) {
            return false;
        }
        Object this$purchaserId = getPurchaserId();
        Object other$purchaserId = other.getPurchaserId();
        if (this$purchaserId == null ? other$purchaserId != null : !this$purchaserId.equals(other$purchaserId)) {
            return false;
        }
        Object this$purchaserName = getPurchaserName();
        Object other$purchaserName = other.getPurchaserName();
        if (this$purchaserName == null ? other$purchaserName != null : !this$purchaserName.equals(other$purchaserName)) {
            return false;
        }
        Object this$purchaserIds = getPurchaserIds();
        Object other$purchaserIds = other.getPurchaserIds();
        if (this$purchaserIds == null ? other$purchaserIds != null : !this$purchaserIds.equals(other$purchaserIds)) {
            return false;
        }
        Object this$syncFailReason = getSyncFailReason();
        Object other$syncFailReason = other.getSyncFailReason();
        if (this$syncFailReason == null ? other$syncFailReason != null
            : !this$syncFailReason.equals(other$syncFailReason)) {
            return false;
        }
        Object this$invoiceNo = getInvoiceNo();
        Object other$invoiceNo = other.getInvoiceNo();
        if (this$invoiceNo == null ? other$invoiceNo != null : !this$invoiceNo.equals(other$invoiceNo)) {
            return false;
        }
        Object this$invoiceCode = getInvoiceCode();
        Object other$invoiceCode = other.getInvoiceCode();
        if (this$invoiceCode == null ? other$invoiceCode != null : !this$invoiceCode.equals(other$invoiceCode)) {
            return false;
        }
        Object this$orderSource = getOrderSource();
        Object other$orderSource = other.getOrderSource();
        if (this$orderSource == null ? other$orderSource != null : !this$orderSource.equals(other$orderSource)) {
            return false;
        }
        Object this$purOrgPathList = getPurOrgPathList();
        Object other$purOrgPathList = other.getPurOrgPathList();
        if (this$purOrgPathList == null ? other$purOrgPathList != null
            : !this$purOrgPathList.equals(other$purOrgPathList)) {
            return false;
        }
        Object this$invoiceType = getInvoiceType();
        Object other$invoiceType = other.getInvoiceType();
        if (this$invoiceType == null ? other$invoiceType != null : !this$invoiceType.equals(other$invoiceType)) {
            return false;
        }
        Object this$invoiceCategory = getInvoiceCategory();
        Object other$invoiceCategory = other.getInvoiceCategory();
        if (this$invoiceCategory == null ? other$invoiceCategory != null
            : !this$invoiceCategory.equals(other$invoiceCategory)) {
            return false;
        }
        Object this$lastPayDate = getLastPayDate();
        Object other$lastPayDate = other.getLastPayDate();
        if (this$lastPayDate == null ? other$lastPayDate != null : !this$lastPayDate.equals(other$lastPayDate)) {
            return false;
        }
        Object this$secondOrgId = getSecondOrgId();
        Object other$secondOrgId = other.getSecondOrgId();
        if (this$secondOrgId == null ? other$secondOrgId != null : !this$secondOrgId.equals(other$secondOrgId)) {
            return false;
        }
        Object this$oldCreateOperList = getOldCreateOperList();
        Object other$oldCreateOperList = other.getOldCreateOperList();
        // The list compares its elements with the element type's equals. If that type does not
        // override equals, only lists holding the very same element instances are equal.
        if (this$oldCreateOperList == null ? other$oldCreateOperList != null
            : !this$oldCreateOperList.equals(other$oldCreateOperList)) {
            return false;
        }
        Object this$currency = getCurrency();
        Object other$currency = other.getCurrency();
        if (this$currency == null ? other$currency != null : !this$currency.equals(other$currency)) {
            return false;
        }
        Object this$sysTenantId = getSysTenantId();
        Object other$sysTenantId = other.getSysTenantId();
        // The last three fields follow the same null-safe pattern. Any field left out of this
        // method must also be left out of hashCode, or objects that are equal could hash
        // differently.
        if (this$sysTenantId == null ? other$sysTenantId != null : !this$sysTenantId.equals(other$sysTenantId)) {
        	return false;
        }
        Object this$sysTenantName = getSysTenantName();
        Object other$sysTenantName = other.getSysTenantName();
        if (this$sysTenantName == null ? other$sysTenantName != null : !this$sysTenantName.equals(other$sysTenantName)) {
        	return false;
        }
        Object this$shorName = getShorName();
        Object other$shorName = other.getShorName();
        if (this$shorName == null ? other$shorName != null : !this$shorName.equals(other$shorName)) {
        	// A mismatch in shorName is the last possible reason for false. Fields declared below
        	// toString are never read here.
        	return false;
        }
        
        // Reaching this point means every field matched under the rules above.
        return true;
    }

    /**
     * A subclass that adds its own fields should override this to accept only its own type, or
     * equality would stop being symmetric.
     */
    protected boolean canEqual(final Object other) {
        // instanceof is false for null, so canEqual(null) returns false.
        return other instanceof FscShouldPayPO;
    }

    /**
     * Reads the same fields as equals through the same getters, so two objects that equals accepts
     * produce the same hash.
     */
    @Override
    public int hashCode() {
        // This loop multiplies the running result by 59 and adds each field's hash in declaration
        // order. The order matters: swapping two fields' values changes the result.
        int PRIME = 59;
        // With the first two fields both null, the chain gives 1 * 59 + 43 = 102, then 102 * 59 +
        // 43 = 6061, before the remaining fields are folded in.
        int result = 1;
        Object $shouldPayId = getShouldPayId();
        // A null field contributes the constant 43. For example, with shouldPayId null the first
        // step gives 1 * 59 + 43 = 102. Integer overflow in later steps wraps around silently,
        // which is harmless for a hash.
        result = result * 59 + ($shouldPayId == null ? 43 : $shouldPayId.hashCode());
        Object $shouldPayIds = getShouldPayIds();
        // A list's hashCode is built from its elements in order. Changing a stored list's contents
        // therefore changes this object's hash while it may be held as a key in a map or set.
        result = result * 59 + ($shouldPayIds == null ? 43 : $shouldPayIds.hashCode());
        Object $shouldPayNo = getShouldPayNo();
        result = result * 59 + ($shouldPayNo == null ? 43 : $shouldPayNo.hashCode());
        Object $shouldPayType = getShouldPayType();
        result = result * 59 + ($shouldPayType == null ? 43 : $shouldPayType.hashCode());
        Object $objectType = getObjectType();
        result = result * 59 + ($objectType == null ? 43 : $objectType.hashCode());
        Object $objectId = getObjectId();
        result = result * 59 + ($objectId == null ? 43 : $objectId.hashCode());
        Object $objectIds = getObjectIds();
        result = result * 59 + ($objectIds == null ? 43 : $objectIds.hashCode());
        Object $objectNo = getObjectNo();
        result = result * 59 + ($objectNo == null ? 43 : $objectNo.hashCode());
        Object $orderId = getOrderId();
        result = result * 59 + ($orderId == null ? 43 : $orderId.hashCode());
        Object $orderIds = getOrderIds();
        result = result * 59 + ($orderIds == null ? 43 : $orderIds.hashCode());
        Object $shouldPayAmount = getShouldPayAmount();
        // BigDecimal.hashCode depends on scale, so 10.0 and 10.00 give different hashes, which
        // matches how equals treats them.
        result = result * 59 + ($shouldPayAmount == null ? 43 : $shouldPayAmount.hashCode());
        Object $paidAmount = getPaidAmount();
        result = result * 59 + ($paidAmount == null ? 43 : $paidAmount.hashCode());
        Object $payingAmount = getPayingAmount();
        result = result * 59 + ($payingAmount == null ? 43 : $payingAmount.hashCode());
        Object $toPayAmount = getToPayAmount();
        result = result * 59 + ($toPayAmount == null ? 43 : $toPayAmount.hashCode());
        Object $toPayAmountMinValue = getToPayAmountMinValue();
        result = result * 59 + ($toPayAmountMinValue == null ? 43 : $toPayAmountMinValue.hashCode());
        Object $originalAmount = getOriginalAmount();
        result = result * 59 + ($originalAmount == null ? 43 : $originalAmount.hashCode());
        Object $shouldPayStatus = getShouldPayStatus();
        result = result * 59 + ($shouldPayStatus == null ? 43 : $shouldPayStatus.hashCode());
        Object $shouldPayStatusList = getShouldPayStatusList();
        result = result * 59 + ($shouldPayStatusList == null ? 43 : $shouldPayStatusList.hashCode());
        Object $shouldPayDate = getShouldPayDate();
        result = result * 59 + ($shouldPayDate == null ? 43 : $shouldPayDate.hashCode());
        Object $shouldPayDateStart = getShouldPayDateStart();
        result = result * 59 + ($shouldPayDateStart == null ? 43 : $shouldPayDateStart.hashCode());
        Object $shouldPayDateEnd = getShouldPayDateEnd();
        result = result * 59 + ($shouldPayDateEnd == null ? 43 : $shouldPayDateEnd.hashCode());
        Object $payerId = getPayerId();
        result = result * 59 + ($payerId == null ? 43 : $payerId.hashCode());
        Object $payerName = getPayerName();
        result = result * 59 + ($payerName == null ? 43 : $payerName.hashCode());
        Object $payeeId = getPayeeId();
        result = result * 59 + ($payeeId == null ? 43 : $payeeId.hashCode());
        Object $payeeName = getPayeeName();
        result = result * 59 + ($payeeName == null ? 43 : $payeeName.hashCode());
        Object $createOrgId = getCreateOrgId();
        result = result * 59 + ($createOrgId == null ? 43 : $createOrgId.hashCode());
        Object $createOrgName = getCreateOrgName();
        result = result * 59 + ($createOrgName == null ? 43 : $createOrgName.hashCode());
        Object $createCompanyId = getCreateCompanyId();
        result = result * 59 + ($createCompanyId == null ? 43 : $createCompanyId.hashCode());
        Object $createCompanyName = getCreateCompanyName();
        result = result * 59 + ($createCompanyName == null ? 43 : $createCompanyName.hashCode());
        Object $createId = getCreateId();
        result = result * 59 + ($createId == null ? 43 : $createId.hashCode());
        Object $createName = getCreateName();
        result = result * 59 + ($createName == null ? 43 : $createName.hashCode());
        Object $createAccount = getCreateAccount();
        result = result * 59 + ($createAccount == null ? 43 : $createAccount.hashCode());
        Object $createTime = getCreateTime();
        result = result * 59 + ($createTime == null ? 43 : $createTime.hashCode());
        Object $createTimeStart = getCreateTimeStart();
        result = result * 59 + ($createTimeStart == null ? 43 : $createTimeStart.hashCode());
        Object $createTimeEnd = getCreateTimeEnd();
        result = result * 59 + ($createTimeEnd == null ? 43 : $createTimeEnd.hashCode());
        Object $contractId = getContractId();
        result = result * 59 + ($contractId == null ? 43 : $contractId.hashCode());
        Object $contractNo = getContractNo();
        result = result * 59 + ($contractNo == null ? 43 : $contractNo.hashCode());
        Object $penalty = getPenalty();
        result = result * 59 + ($penalty == null ? 43 : $penalty.hashCode());
        Object $penaltyRatio = getPenaltyRatio();
        result = result * 59 + ($penaltyRatio == null ? 43 : $penaltyRatio.hashCode());
        Object $payType = getPayType();
        result = result * 59 + ($payType == null ? 43 : $payType.hashCode());
        Object $saleVoucherId = getSaleVoucherId();
        result = result * 59 + ($saleVoucherId == null ? 43 : $saleVoucherId.hashCode());
        Object $orderBy = getOrderBy();
        result = result * 59 + ($orderBy == null ? 43 : $orderBy.hashCode());
        Object $shouldPayTypes = getShouldPayTypes();
        result = result * 59 + ($shouldPayTypes == null ? 43 : $shouldPayTypes.hashCode());
        Object $objectTypes = getObjectTypes();
        result = result * 59 + ($objectTypes == null ? 43 : $objectTypes.hashCode());
        Object $objectNos = getObjectNos();
        result = result * 59 + ($objectNos == null ? 43 : $objectNos.hashCode());
        Object $shouldPayStatuss = getShouldPayStatuss();
        result = result * 59 + ($shouldPayStatuss == null ? 43 : $shouldPayStatuss.hashCode());
        Object $shouldPayAmountStart = getShouldPayAmountStart();
        result = result * 59 + ($shouldPayAmountStart == null ? 43 : $shouldPayAmountStart.hashCode());
        Object $shouldPayAmountEnd = getShouldPayAmountEnd();
        result = result * 59 + ($shouldPayAmountEnd == null ? 43 : $shouldPayAmountEnd.hashCode());
        Object $payeeIds = getPayeeIds();
        result = result * 59 + ($payeeIds == null ? 43 : $payeeIds.hashCode());
        Object $fscOrderId = getFscOrderId();
        result = result * 59 + ($fscOrderId == null ? 43 : $fscOrderId.hashCode());
        Object $payAmount = getPayAmount();
        result = result * 59 + ($payAmount == null ? 43 : $payAmount.hashCode());
        Object $fscOrderIds = getFscOrderIds();
        result = result * 59 + ($fscOrderIds == null ? 43 : $fscOrderIds.hashCode());
        Object $subAccountNo = getSubAccountNo();
        result = result * 59 + ($subAccountNo == null ? 43 : $subAccountNo.hashCode());
        Object $payeeBankName = getPayeeBankName();
        result = result * 59 + ($payeeBankName == null ? 43 : $payeeBankName.hashCode());
        Object $fscBusiType = getFscBusiType();
        result = result * 59 + ($fscBusiType == null ? 43 : $fscBusiType.hashCode());
        Object $fscBusiTypeName = getFscBusiTypeName();
        result = result * 59 + ($fscBusiTypeName == null ? 43 : $fscBusiTypeName.hashCode());
        Object $shouldPaySource = getShouldPaySource();
        result = result * 59 + ($shouldPaySource == null ? 43 : $shouldPaySource.hashCode());
        Object $orderState = getOrderState();
        result = result * 59 + ($orderState == null ? 43 : $orderState.hashCode());
        Object $orderStateStr = getOrderStateStr();
        result = result * 59 + ($orderStateStr == null ? 43 : $orderStateStr.hashCode());
        Object $makeType = getMakeType();
        result = result * 59 + ($makeType == null ? 43 : $makeType.hashCode());
        Object $receiveType = getReceiveType();
        result = result * 59 + ($receiveType == null ? 43 : $receiveType.hashCode());
        Object $orderFlow = getOrderFlow();
        result = result * 59 + ($orderFlow == null ? 43 : $orderFlow.hashCode());
        Object $purchaserId = getPurchaserId();
        result = result * 59 + ($purchaserId == null ? 43 : $purchaserId.hashCode());
        Object $purchaserName = getPurchaserName();
        result = result * 59 + ($purchaserName == null ? 43 : $purchaserName.hashCode());
        Object $purchaserIds = getPurchaserIds();
        result = result * 59 + ($purchaserIds == null ? 43 : $purchaserIds.hashCode());
        Object $syncFailReason = getSyncFailReason();
        result = result * 59 + ($syncFailReason == null ? 43 : $syncFailReason.hashCode());
        Object $invoiceNo = getInvoiceNo();
        result = result * 59 + ($invoiceNo == null ? 43 : $invoiceNo.hashCode());
        Object $invoiceCode = getInvoiceCode();
        result = result * 59 + ($invoiceCode == null ? 43 : $invoiceCode.hashCode());
        Object $orderSource = getOrderSource();
        result = result * 59 + ($orderSource == null ? 43 : $orderSource.hashCode());
        Object $purOrgPathList = getPurOrgPathList();
        result = result * 59 + ($purOrgPathList == null ? 43 : $purOrgPathList.hashCode());
        Object $invoiceType = getInvoiceType();
        result = result * 59 + ($invoiceType == null ? 43 : $invoiceType.hashCode());
        Object $invoiceCategory = getInvoiceCategory();
        result = result * 59 + ($invoiceCategory == null ? 43 : $invoiceCategory.hashCode());
        Object $lastPayDate = getLastPayDate();
        result = result * 59 + ($lastPayDate == null ? 43 : $lastPayDate.hashCode());
        Object $secondOrgId = getSecondOrgId();
        result = result * 59 + ($secondOrgId == null ? 43 : $secondOrgId.hashCode());
        Object $oldCreateOperList = getOldCreateOperList();
        result = result * 59 + ($oldCreateOperList == null ? 43 : $oldCreateOperList.hashCode());
        Object $currency = getCurrency();
        result = result * 59 + ($currency == null ? 43 : $currency.hashCode());
        Object $sysTenantId = getSysTenantId();
        result = result * 59 + ($sysTenantId == null ? 43 : $sysTenantId.hashCode());
        Object $sysTenantName = getSysTenantName();
        result = result * 59 + ($sysTenantName == null ? 43 : $sysTenantName.hashCode());
        Object $shorName = getShorName();
        // This must cover the same fields as equals. The field order only affects the value
        // produced, not whether the result is correct.
        result = result * 59 + ($shorName == null ? 43 : $shorName.hashCode());
        // After wrapping overflow the result can be any int, including a negative one.
        return result;
    }

    /**
     * Only the fields declared above this method appear. Later fields such as versionId or payList
     * never show in the text.
     */
    @Override
    public String toString() {
        // Every field is printed, including whole lists and nested objects through their own
        // toString. A null field prints as the text "null", and Dates print in the JVM's default
        // time zone.
        return "FscShouldPayPO(shouldPayId=" + getShouldPayId() + ", shouldPayIds=" + getShouldPayIds() + ", shouldPayNo=" + getShouldPayNo() + ", shouldPayType=" + getShouldPayType() + ", objectType=" + getObjectType() + ", objectId=" + getObjectId() + ", objectIds=" + getObjectIds() + ", objectNo=" + getObjectNo() + ", orderId=" + getOrderId() + ", orderIds=" + getOrderIds() + ", shouldPayAmount=" + getShouldPayAmount() + ", paidAmount=" + getPaidAmount() + ", payingAmount=" + getPayingAmount() + ", toPayAmount=" + getToPayAmount() + ", toPayAmountMinValue=" + getToPayAmountMinValue() + ", originalAmount=" + getOriginalAmount() + ", shouldPayStatus=" + getShouldPayStatus() + ", shouldPayStatusList=" + getShouldPayStatusList() + ", shouldPayDate=" + getShouldPayDate() + ", shouldPayDateStart=" + getShouldPayDateStart() + ", shouldPayDateEnd=" + getShouldPayDateEnd() + ", payerId=" + getPayerId() + ", payerName=" + getPayerName() + ", payeeId=" + getPayeeId() + ", payeeName=" + getPayeeName() + ", createOrgId=" + getCreateOrgId() + ", createOrgName=" + getCreateOrgName() + ", createCompanyId=" + getCreateCompanyId() + ", createCompanyName=" + getCreateCompanyName() + ", createId=" + getCreateId() + ", createName=" + getCreateName() + ", createAccount=" + getCreateAccount() + ", createTime=" + getCreateTime() + ", createTimeStart=" + getCreateTimeStart() + ", createTimeEnd=" + getCreateTimeEnd() + ", contractId=" + getContractId() + ", contractNo=" + getContractNo() + ", penalty=" + getPenalty() + ", penaltyRatio=" + getPenaltyRatio() + ", payType=" + getPayType() + ", saleVoucherId=" + getSaleVoucherId() + ", orderBy=" + getOrderBy() + ", shouldPayTypes=" + getShouldPayTypes() + ", objectTypes=" + getObjectTypes() + ", objectNos=" + getObjectNos() + ", shouldPayStatuss=" + getShouldPayStatuss() + ", shouldPayAmountStart=" + getShouldPayAmountStart() + ", shouldPayAmountEnd=" + getShouldPayAmountEnd() + ", payeeIds=" + getPayeeIds() + ", fscOrderId=" + getFscOrderId() + ", payAmount=" + getPayAmount() + ", fscOrderIds=" + getFscOrderIds() + ", subAccountNo=" + getSubAccountNo() + ", payeeBankName=" + getPayeeBankName() + ", fscBusiType=" + getFscBusiType() + ", fscBusiTypeName=" + getFscBusiTypeName() + ", shouldPaySource=" + getShouldPaySource() + ", orderState=" + getOrderState() + ", orderStateStr=" + getOrderStateStr() + ", makeType=" + getMakeType() + ", receiveType=" + getReceiveType() + ", orderFlow=" + getOrderFlow() + ", purchaserId=" + getPurchaserId() + ", purchaserName=" + getPurchaserName() + ", purchaserIds=" + getPurchaserIds() + ", syncFailReason=" + getSyncFailReason() + ", invoiceNo=" + getInvoiceNo() + ", invoiceCode=" + getInvoiceCode() + ", orderSource=" + getOrderSource() + ", purOrgPathList=" + getPurOrgPathList() + ", invoiceType=" + getInvoiceType() + ", invoiceCategory=" + getInvoiceCategory() + ", lastPayDate=" + getLastPayDate() + ", secondOrgId=" + getSecondOrgId() + ", oldCreateOperList=" + getOldCreateOperList() + ", currency=" + getCurrency() + ", sysTenantId=" +  getSysTenantId() + ", sysTenantName=" + getSysTenantName() + ", shorName=" + getShorName() + ")";
    }

 // 应付单号 
	private List<String> shouldPayNoList;

 // 应付类型 
	/**
	 * Single-value "not equal" field, separate from shouldPayTypeNotList below. Both can be set at
	 * once.
	 */
	private Integer shouldPayTypeNot;

 // 应付类型 不等于 
	private List<Integer> shouldPayTypeNotList;

 // 应付状态 
    private Integer shouldPayStatusNot;

 // 付款单位 
	private Long payerIdNot;

 // 收款单位 
	private Long payeeIdNot;

 // 合同编码 (费用下账合同)
    /**
     * Agreement ID is a String, while contractId and proContractId are Long. Values are not
     * interchangeable without conversion.
     */
    private String agreementId;

//协议Id
    private String agreementNo;

 // 业务订单ID(结算单id)
	private Long penaltyShouldPayId;

 //发票号
	private BigDecimal returnAmount;

//返利单金额

	private String buyerNo;

 // 购方单位编号
	private String buyerName;

 // 购方单位名称

	private Integer orderType;

 //结算单（订单）类型

	private BigDecimal writeOffAmount;

 // 冲销金额
	private Date payTime;

 // 付款时间
	private Date payTimeStart;

 // 付款开始时间
	private Date payTimeEnd;

 // 付款结束时间

	/**
	 * claimAmt and claimAmtSelf are separate amounts with no shown relation between them.
	 */
	private BigDecimal claimAmt;

	private BigDecimal claimAmtSelf;

	/**
	 * A Long id stored on its own, with no link to claimAmt or claimAmtSelf.
	 */
	private Long claimId;

	/**
	 * List counterpart of buyerNo. Neither is derived from the other.
	 */
	private List<String> buyerNoList;

	/**
	 * Single id. acceptOrderIds is its list form and acceptOrderCode a separate String.
	 */
	private Long acceptOrderId;

 // 总验收单
	private List<Long> acceptOrderIds;

 // 总验收单IDS
	private  String acceptOrderCode;

 // 报量单号

	private Integer returned;

//是否锁库

	private BigDecimal lockAmount;

 //锁库金额

	private List<Long> inspectionIdList;

	/**
	 * List counterpart of orderType. orderTypeNot is a further separate field.
	 */
	private List<Integer> orderTypeList;

 	// 订单来源
	private Integer tradeMode;

	// 交易方式

	private Long operatorId;

 // 运营商Id
	private String operatorName;

 // 运营商名称
	private String operatorDeptId;

 // 运营商部门Id
	private String operatorDeptName;

 // 运营商部门名称
	private String operationNo;

 // 调度单号（集团单号）
	private String operationName;

 // 业务单名称

	private String orderOperStr;

 // 查询订单时，需要匹配的条件
	private String orderCodeStr;

 // 查询订单时，需要匹配条件
	/**
	 * A Set, so duplicate order IDs collapse to one, unlike the List-typed orderIds.
	 */
	private Set<Long> orderIdSets;

	/**
	 * orderCode, orderNo and orderCodeStr are separate Strings, each stored as set.
	 */
	private String orderCode;

 // 订单编号
	private String shouldPayItemNo;

 //采购合同应付明细

	private String purPlaceOrderName;

 // 订单编号
	/**
	 * Purchase order ID is a String here, while orderId is Long.
	 */
	private String purPlaceOrderId;

 // 订单ID
	private Date orderCreateTime;

 // 订单创建时间


	// 付款方式
	private Integer payMethod;

	/**
	 * List form of payMethod. shouldPayMethod is another separate Integer.
	 */
	private List<Integer> payMethodList;

	//订单编号
	private String orderNo;

	//关联验收单号
	private String erpInspectionVoucherCode;

	private Integer shouldPayMethod;

	/**
	 * A single value separate from orderType and orderTypeList. All three can be set together.
	 */
	private Integer orderTypeNot;

	// 乐观锁
	private Integer versionId;

	/**
	 * fscBillOrderNo and fscBillOrderId are both Strings set independently.
	 */
	private String fscBillOrderNo;

//结算单（订单）编号
	/**
	 * Settlement bill ID is a String, while fscOrderId is Long.
	 */
	private String fscBillOrderId;

//结算单（订单）ID

	private Integer settlePlatform;

 //结算平台
	/**
	 * Kept as its own field alongside settlePlatform, so each can be set independently.
	 */
	private Integer noSettlePlatform;

 //非结算平台

	private String expLineType;

//费用类型
	private String expTypeCode;

//费用二级类型

	private Integer isAbleChange;

	/**
	 * refundAmt, refundAmount and refundId are separate fields. Nothing here sums or links them.
	 */
	private BigDecimal refundAmt;

 // 补贴款

	/**
	 * Month kept as a String, while its range bounds below are Date.
	 */
	private String billDate;

 // 领用月份
	private Date billDateBegin;

	/**
	 * billDateBegin and billDateEnd are Date bounds beside the String billDate, with no check on
	 * their order.
	 */
	private Date billDateEnd;

	/**
	 * Integer code accepted as given, with null allowed.
	 */
	private Integer changeOccupyState;

//异动占压状态
	private Long proContractId;

 // 下账合同ID
	private String proContractNo;

//下账合同编号
	private String proContractName;

//下账合同名称
	private String proContractType;

//合同大类
	private String proContractSource;

	/**
	 * A BigDecimal separate from shouldPayAmount and every other amount here.
	 */
	private BigDecimal proContractAmount;

//下账合同金额
	private String inspExecution;

 // 验收单执行状态
	private String funcAccountId;

	/**
	 * funcAccountId and funcAccountName are stored separately. Setting one does not fill the
	 * other.
	 */
	private String funcAccountName;

	/**
	 * Boxed Long, so unboxing it while null throws NullPointerException.
	 */
	private Long payConfId;

	/**
	 * A String id separate from operatorDeptId, which is also a String.
	 */
	private String unifyDeptId;

	/**
	 * 逾期天数
	 */
	private Long overduedays;

	/**
	 * 某张费用单的领用总金额
	 */
	private BigDecimal refundAmount;

	/**
	 * 按比例代付
	 */
	private BigDecimal nodePayRatio;

	private Long  refundId;

	/**
	 * Lists Long ids separately from the single contractId, which, unlike this list, takes part in
	 * equality.
	 */
	private List<Long> contractIds;

	/**
	 * List form of proContractId. Neither takes part in equality.
	 */
	private List<Long> proContractIds;

	private Long orderPayItemId;

	/**
	 * A Long id stored on its own, with no link to any other id here.
	 */
	private Long settleId;

	/**
	 * List form of payerId. payerId counts toward equality while this list does not.
	 */
	private List<Long> payerIds;

	private Integer isReduce;

 // 是否扣减供货商保证金
	private BigDecimal  payAmountLocal;

	/**
	 * payStatus, payStatusList and payStatusNot are separate fields set independently.
	 */
	private Integer payStatus;

	/**
	 * Name and code pairs in this group are stored separately. Setting a code does not fill its
	 * name.
	 */
	private String cashItemName;

	private String cashItemCode;

	private String cashDetailName;

	private String cashDetailCode;

	/**
	 * Local-currency amounts sit beside the original-currency ones. Nothing here converts between
	 * them through exchangeRate.
	 */
	private BigDecimal paidAmountLocal;

//实际支付本币
	private BigDecimal paidFailAmount;

 //失败金额
	private BigDecimal paidFailAmountLocal;

 //本币失败金额

	private String itemNo;

	/**
	 * Stored as given with no validation, like the code beside it.
	 */
	private String contractSegmentName;

	private String contractSegmentCode;

	/**
	 * paymentPhase and paymentPhaseStr are separate Strings. The second is not derived from the
	 * first.
	 */
	private String paymentPhase;

	private String paymentPhaseStr;

	/**
	 * Separate from proContractName. Both are stored as set.
	 */
	private String contractName;

	/**
	 * An Integer, unlike the String proContractType. The two are not interchangeable.
	 */
	private Integer contractType;

	/**
	 * vendorSiteId and vendorSiteName are set independently.
	 */
	private Long vendorSiteId;

	private String vendorSiteName;

    /**
     * supplierErpNo and supplierNo are separate Strings.
     */
    private String supplierErpNo;

//供应商编号（在ERP系统）
    private String supplierNo;

    /**
     * Any scale and value are accepted, including zero or a negative number, since the setter does
     * no checks.
     */
    private BigDecimal exchangeRate;

 // 汇率

	private List<Integer> payStatusList;

	/**
	 * Separate from isReduce. Setting one does not change the other.
	 */
	private BigDecimal reduceAmt;

	/**
	 * Ext3 is kept as named.
	 */
	private String ext3;

	/**
	 * An Integer separate from the String fscBusiType.
	 */
	private Integer businessType;

//业务类型
	private String remark;

	//总应付比例
	private BigDecimal totalShouldPayRatio;

	// 已付列表
	List<FscPhasePayListBO> payList;

	/**
	 * Not-list for objectType. It can be filled together with objectType and objectTypes.
	 */
	private List<Integer> objectTypeNotList;

	/**
	 * Sits beside payingAmount, which alone takes part in equality.
	 */
	private BigDecimal payingAmountLocal;

	/**
	 * A single value separate from payStatus and payStatusList.
	 */
	private Integer payStatusNot;

	/**
	 * writeOffId, writeOffState and writeOffAmount are independent fields.
	 */
	private Long writeOffId;

	/**
	 * 项目编码
	 */
	private String ccProjectCode;

	/**
	 * 项目名称
	 */
	private String ccProjectName;

    /**
     * A time held as a String rather than a Date, so no date parsing or ordering happens here.
     * Comparing two values compares their text.
     */
    private String toPayTime;

    /**
     * Free text stored as given.
     */
    private String payChannel;

    /**
     * A mutable Date stored as given. Because it is outside equals and hashCode, changing it
     * leaves this object's hash unchanged, unlike the Dates declared above toString.
     */
    private Date updateTime;

    /**
     * A String, while createId is a Long.
     */
    private String updateOperId;

    private String updateOperName;

    /**
     * A BigDecimal separate from every other amount here.
     */
    private BigDecimal backAmount;

    /**
     * Integer code accepted as given, with null allowed.
     */
    private Integer writeOffState;

    private BigDecimal payAmt;

    private String payment;
}
