/*
 * Holds optional search criteria for a paged list request, as nullable fields that a caller fills
 * through setters and a consumer reads through getters. Nothing here validates, defaults, parses
 * or relates one field to another: range bounds are independent of each other, coded integers
 * accept any value, and lists are kept by reference. Value semantics cover every field declared
 * here, in one fixed order. equals first asks the other object's canEqual and the superclass's
 * equals, then compares field by field, with null matching only null. hashCode folds the same
 * fields onto the superclass hash with a multiplier of 59, and toString lists this class's fields
 * but not the superclass's.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscReqPageBaseBO;
import com.zenronix.utils.generatedoc.annotation.DocField;

import java.math.BigDecimal;
import java.util.List;

/**
 * No constructor is declared, so a new instance starts with every field here null and is built up
 * one setter at a time. The object stays mutable, and equals and hashCode read current values. An
 * instance changed after being used as a HashMap key or HashSet element can no longer be found
 * under its old hash.
 */
public class FscComOrderListQueryAbilityReqBO extends FscReqPageBaseBO {
    /**
     * Pins the serialization version for this class when it is serialized through its base type.
     * Changing the number makes streams written with the old value fail to deserialize. Adding a
     * field without changing it keeps old streams readable, with the new field left null.
     */
    private static final long serialVersionUID = 8121446226416374201L;

    /**
     * Boxed so that null can stand for "not set". Long.equals compares by value, so two separate
     * Long objects holding 5 match, and its hash folds the 64-bit value into an int, so 5L
     * contributes 5.
     */
    @DocField("供应商ID")
    private Long supplierId;

    /**
     * Stored exactly as given, with no trimming or case folding. equals compares it character by
     * character, so "abc" and "ABC" make two requests unequal.
     */
    @DocField("供应商名称")
    private String supplierName;

    /**
     * Nothing here checks this ID against purchaserName, so the two may be set to values that do
     * not belong together without any error from this class.
     */
    @DocField("采购商ID")
    private Long purchaserId;

    /**
     * Kept apart from createOperName further down, which is a separate String. Setting one neither
     * fills nor clears the other.
     */
    @DocField("创建人ID")
    private Long createOperId;

    /**
     * Another independent optional ID. A null here and a set value on another request make the two
     * requests unequal.
     */
    @DocField("创建机构ID")
    private Long createOrgId;

    /**
     * Free text, compared exactly in equals. Its only link to purchaserId is the shared wording of
     * their labels.
     */
    @DocField("采购商名称")
    private String purchaserName;

    /**
     * Its DocField label is the same as the one on saleOrderNo, yet the two are separate fields
     * with separate setters. A value on one is never compared with the other.
     */
    @DocField("订单编号")
    private String orderNo;

    /**
     * Text field kept apart from orderNo, so a request may carry both at once.
     */
    @DocField("供应商订单编号")
    private String extOrderNo;

    /**
     * Optional ID with no link to createOrgId or accountSetId; each is stored and compared on its
     * own.
     */
    @DocField("运营单位ID")
    private Long proOrgId;

    /**
     * Holds a number as text, while fscOrderId and fscOrderIds hold numeric IDs. All three are set
     * independently, so a single request can carry every form at once.
     */
    @DocField("结算单号")
    private String fscOrderNo;

    /**
     * Text field compared exactly; a value with surrounding spaces counts as a different value.
     */
    @DocField("验收单号")
    private String acceptOrderNo;

    /**
     * Lower bound of a creation-time range, kept as a raw String. This class neither parses it nor
     * checks that it comes before createTimeEnd, so format and ordering are left to whoever reads
     * the request.
     */
    @DocField("创建时间开始")
    private String createTimeBegin;

    /**
     * Independent of the begin bound. Either one may be null while the other is set, and both are
     * stored unchanged.
     */
    @DocField("创建时间结束")
    private String createTimeEnd;

    /**
     * Start of a time range held as text. billDateStart and billDateEnd further down form a second
     * pair with a similar label; the two pairs are stored and compared separately.
     */
    @DocField("开票时间开始")
    private String billTimeBegin;

    /**
     * Closing bound of the pair above. Nothing here requires it to be set when the start is set.
     */
    @DocField("开票时间结束")
    private String billTimeEnd;

    /**
     * Raw text bound. Because equals compares strings, two spellings of the same moment make two
     * requests unequal.
     */
    @DocField("签收时间开始")
    private String signTimeBegin;

    /**
     * Upper bound of the pair above, unchecked against it.
     */
    @DocField("签收时间结束")
    private String signTimeEnd;

    /**
     * Held as a String, unlike the Integer invoiceCategory next to it. The two are never
     * cross-checked.
     */
    @DocField("发票类型")
    private String invoiceType;

    /**
     * The label lists codes 1 and 2, yet any Integer, null included, is accepted and stored
     * unchanged. Integer.equals compares values, so two boxed 2s always match even when they are
     * different objects.
     */
    @DocField("发票类别 1纸质发票 2电子发票")
    private Integer invoiceCategory;

    /**
     * Invoice numbers form a range of text values. This class only tests them for equality, and as
     * strings "9" and "09" are different values.
     */
    @DocField("发票编号开始")
    private String invoiceNoBegin;

    /**
     * Upper text bound, unchecked against invoiceNoBegin.
     */
    @DocField("发票编号结束")
    private String invoiceNoEnd;

    /**
     * Free text compared exactly in equals.
     */
    @DocField("发票抬头")
    private String buyName;

    /**
     * Optional ID, independent of the organisation IDs above.
     */
    @DocField("账套ID")
    private Long accountSetId;

    /**
     * Integer code with no range check in this class.
     */
    @DocField("订单来源")
    private Integer orderSource;

    /**
     * The label marks this list as required when querying the pending-review list, but nothing
     * here enforces that, so an unset list stays null. The setter keeps the caller's list object
     * itself, so later changes to that list show up in this request.
     */
    @DocField("任务候选人ID (查询待审核列表时必传)")
    private List<String> taskOperIdList;

    /**
     * The label gives 0 and 1 as the kinds of review; any other Integer passes through untouched.
     */
    @DocField("审核类型(0付款审核，1费用减免审核)")
    private Integer auditType;

    /**
     * List of IDs kept as Strings, so "7" and "007" are different elements when requests are
     * compared.
     */
    @DocField("已审操作人ID")
    private List<String> auditedTaskOperIdList;

    /**
     * Separate from the operator list above; this class never merges or deduplicates the two.
     */
    @DocField("已审岗位ID")
    private List<String> auditedPostIdList;

    /**
     * A list of codes rather than a single code, so order and duplicates count in equals and
     * hashCode: [1, 2] and [2, 1] make two requests unequal.
     */
    @DocField("单据类型")
    private List<Integer> orderFlows;

    /**
     * Integer code stored as given.
     */
    @DocField("生成方式")
    private Integer buildAction;

    /**
     * Single-ID form. fscOrderIds below is the list form; both can be set and neither overrides
     * the other here.
     */
    @DocField("结算单ID")
    private Long fscOrderId;

    /**
     * List.equals needs the same size and the same elements in the same order, so duplicates
     * matter: [1, 1] and [1] differ.
     */
    @DocField("结算单ID集合")
    private List<Long> fscOrderIds;

    /**
     * List of Long IDs, stored by reference like every list here.
     */
    @DocField("付款方ID集合")
    private List<Long> payerIds;

    /**
     * Counterpart of payerIds. The two lists are unrelated as far as this class is concerned.
     */
    @DocField("收款方ID集合")
    private List<Long> payeeIds;

    /**
     * List of Integer states. A null list and an empty list are different values in equals.
     */
    @DocField("主单状态集合")
    private List<Integer> orderStates;

    /**
     * BigDecimal bound, so scale counts in equals and hashCode: 100 and 100.00 are numerically
     * equal, but BigDecimal.equals returns false for them, and two requests that differ only so
     * are unequal.
     */
    @DocField("金额起始")
    private BigDecimal totalChargeStart;

    /**
     * There is no check that this is at least totalChargeStart; a reversed pair is stored as
     * given.
     */
    @DocField("金额结束")
    private BigDecimal totalChargeEnd;

    /**
     * Date bound held as text, with no parsing here.
     */
    @DocField("应付日期起始")
    private String shouldPayDateStart;

    /**
     * Upper bound of the pair above, independent of it.
     */
    @DocField("应付日期结束")
    private String shouldPayDateEnd;

    /**
     * Time bound held as text, separate from the date pair above.
     */
    @DocField("付款时间起始")
    private String payTimeStart;

    /**
     * Closes the pay-time pair; may be null while the start is set.
     */
    @DocField("付款时间结束")
    private String payTimeEnd;

    /**
     * List of Integer codes, compared in order.
     */
    @DocField("应付类型集合")
    private List<Integer> shouldPayTypes;

    /**
     * The label lists codes 1 to 3, yet any Integer is accepted.
     */
    @DocField("开票方类型1、电商  2、供应商3、运营方")
    private Integer makeType;

    /**
     * The label lists codes 1 and 2; this class enforces neither.
     */
    @DocField("收票方类型1、采购商 2、运营方")
    private Integer receiveType;

    /**
     * Name filter as text, separate from the numeric createOperId.
     */
    @DocField("创建工号名称")
    private String createOperName;

    /**
     * Free text compared exactly.
     */
    @DocField("结算单确认人")
    private String orderConfirmName;

    /**
     * Text bound of the confirmation-time range.
     */
    @DocField("结算单确认时间开始")
    private String orderConfirmTimeStart;

    /**
     * Upper bound of that range, unchecked against the start.
     */
    @DocField("结算单确认时间结束")
    private String orderConfirmTimeEnd;

    /**
     * Text field separate from payConfirmName; the two are never linked.
     */
    @DocField("付款人")
    private String payOperName;

    /**
     * Free text compared exactly.
     */
    @DocField("付款确认人")
    private String payConfirmName;

    /**
     * Lower text bound for confirmation of payment.
     */
    @DocField("付款确认时间开始")
    private String payConfirmTimeStart;

    /**
     * Upper bound, independent of the lower one.
     */
    @DocField("付款确认时间结束")
    private String payConfirmTimeEnd;

    /**
     * Free text compared exactly.
     */
    @DocField("优惠操作人")
    private String discountOperName;

    /**
     * Text bound of the discount-time range.
     */
    @DocField("优惠操作时间开始")
    private String discountOperTimeStart;

    /**
     * Upper bound of that range, unchecked against the start.
     */
    @DocField("优惠操作时间结束")
    private String discountOperTimeEnd;

    /**
     * Although the name is singular, this is a list of names. A null list and an empty list differ
     * in equals, and in hashCode an empty list contributes 1 (the List hash of no elements) while
     * null contributes 43.
     */
    @DocField("收货人名称")
    private List<String> receiverName;

    /**
     * A list of names as well, stored by reference and compared element by element in order.
     */
    @DocField("验收人名")
    private List<String> inspectionOper;

    /**
     * Shares its label with orderNo, but the two are separate and compared separately.
     */
    @DocField("订单编号")
    private String saleOrderNo;

    /**
     * A single String, with no link to any list of names.
     */
    @DocField("下单人")
    private String buyer;

    /**
     * A single String, separate from the receiverName list; this class never combines them.
     */
    @DocField("收货人")
    private String consignee;

    /**
     * BigDecimal, so equals is scale-sensitive. compareTo would treat 0 and 0.00 as equal, but
     * equals, which this class uses, does not.
     */
    @DocField("减免金额")
    private BigDecimal creditAmount;

    /**
     * Text field compared exactly.
     */
    @DocField("减免编号")
    private String creditNo;

    /**
     * Another scale-sensitive BigDecimal. Setting 5 on one request and 5.0 on another makes them
     * unequal.
     */
    @DocField("实际金额")
    private BigDecimal actualAmount;

    /**
     * Integer code with no range check.
     */
    @DocField("计费周期")
    private Integer billCycle;

    /**
     * A list of Integer statuses, with the field name used as is. Ordering inside the list matters
     * to equals.
     */
    @DocField("审核状态")
    private List<Integer> auditStatuss;

    /**
     * Free text compared exactly.
     */
    @DocField("上一处理人")
    private String previousHandler;

    /**
     * Text bound of an arrival-time range.
     */
    @DocField("到达时间开始")
    private String arrivalTimeStart;

    /**
     * Upper bound of that range, unchecked against the start.
     */
    @DocField("到达时间结束")
    private String arrivalTimeEnd;

    /**
     * Free text compared exactly.
     */
    @DocField("审核人")
    private String auditOperName;

    /**
     * Lower text bound for review time.
     */
    @DocField("审核时间开始")
    private String auditTimeStart;

    /**
     * Upper text bound for review time.
     */
    @DocField("审核时间结束")
    private String auditTimeEnd;

    /**
     * Text field held as given.
     */
    @DocField("流水号")
    private String transactionId;

    /**
     * The label gives 0 and 1 as the categories; other values are stored unchanged.
     */
    @DocField("业务类别 0 付款  1退款")
    private Integer busiCategory;

    /**
     * Held as a String, while payType is an Integer; the two are separate fields.
     */
    @DocField("付款渠道")
    private String payChannel;

    /**
     * Optional Long kept apart from the other ID fields.
     */
    @DocField("queryId（用于在先交易记录查询）")
    private Long queryId;

    /**
     * Has no DocField label and is a String rather than a Boolean, so it can hold any text. It
     * still takes part in equals, hashCode and toString like every other field.
     */
    private String isProfessionalOrgExt;

    /**
     * Date bound held as text, separate from the billTime pair.
     */
    @DocField("开票日期开始")
    private String billDateStart;

    /**
     * Upper bound of the pair above.
     */
    @DocField("开票日期结束")
    private String billDateEnd;

    /**
     * Text field compared exactly.
     */
    @DocField("业务单据编号")
    private String busiObjectNo;

    /**
     * Integer code stored as given.
     */
    @DocField("订单类型")
    private Integer orderType;

    /**
     * A single search term that, by its label, may be an order number or a merchant name. This
     * class does not split or interpret it.
     */
    @DocField("app端搜索条件（订单编号或商家名称）")
    private String qryAppCondition;

    /**
     * By its label, 1 selects one audience and leaving it null selects the other. So null is a
     * meaningful setting here, and equals keeps null and 1 apart.
     */
    @DocField("查询类型（1：运营 不传：供应商）")
    private Integer qryType;

    /**
     * Integer code, separate from the String payChannel.
     */
    @DocField("支付方式")
    private Integer payType;

    /**
     * Has no label. It is a list of Strings kept apart from auditedTaskOperIdList and
     * auditedPostIdList; nothing here fills it from them.
     */
    private List<String> auditedAllIdList;

    /**
     * Every getter returns its field directly, and equals, hashCode and toString read fields
     * through these getters. A subclass that overrides a getter therefore changes all three
     * consistently.
     */
    public Long getSupplierId() {
        return this.supplierId;
    }

    public String getSupplierName() {
        return this.supplierName;
    }

    public Long getPurchaserId() {
        return this.purchaserId;
    }

    public Long getCreateOperId() {
        return this.createOperId;
    }

    public Long getCreateOrgId() {
        return this.createOrgId;
    }

    public String getPurchaserName() {
        return this.purchaserName;
    }

    public String getOrderNo() {
        return this.orderNo;
    }

    public String getExtOrderNo() {
        return this.extOrderNo;
    }

    public Long getProOrgId() {
        return this.proOrgId;
    }

    public String getFscOrderNo() {
        return this.fscOrderNo;
    }

    public String getAcceptOrderNo() {
        return this.acceptOrderNo;
    }

    public String getCreateTimeBegin() {
        return this.createTimeBegin;
    }

    public String getCreateTimeEnd() {
        return this.createTimeEnd;
    }

    public String getBillTimeBegin() {
        return this.billTimeBegin;
    }

    public String getBillTimeEnd() {
        return this.billTimeEnd;
    }

    public String getSignTimeBegin() {
        return this.signTimeBegin;
    }

    public String getSignTimeEnd() {
        return this.signTimeEnd;
    }

    public String getInvoiceType() {
        return this.invoiceType;
    }

    public Integer getInvoiceCategory() {
        return this.invoiceCategory;
    }

    public String getInvoiceNoBegin() {
        return this.invoiceNoBegin;
    }

    public String getInvoiceNoEnd() {
        return this.invoiceNoEnd;
    }

    public String getBuyName() {
        return this.buyName;
    }

    public Long getAccountSetId() {
        return this.accountSetId;
    }

    public Integer getOrderSource() {
        return this.orderSource;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller that adds to it changes this request
     * and its hashCode.
     */
    public List<String> getTaskOperIdList() {
        return this.taskOperIdList;
    }

    public Integer getAuditType() {
        return this.auditType;
    }

    public List<String> getAuditedTaskOperIdList() {
        return this.auditedTaskOperIdList;
    }

    public List<String> getAuditedPostIdList() {
        return this.auditedPostIdList;
    }

    public List<Integer> getOrderFlows() {
        return this.orderFlows;
    }

    public Integer getBuildAction() {
        return this.buildAction;
    }

    public Long getFscOrderId() {
        return this.fscOrderId;
    }

    public List<Long> getFscOrderIds() {
        return this.fscOrderIds;
    }

    public List<Long> getPayerIds() {
        return this.payerIds;
    }

    public List<Long> getPayeeIds() {
        return this.payeeIds;
    }

    public List<Integer> getOrderStates() {
        return this.orderStates;
    }

    /**
     * BigDecimal is immutable, so handing out the stored reference cannot change this request.
     */
    public BigDecimal getTotalChargeStart() {
        return this.totalChargeStart;
    }

    public BigDecimal getTotalChargeEnd() {
        return this.totalChargeEnd;
    }

    public String getShouldPayDateStart() {
        return this.shouldPayDateStart;
    }

    public String getShouldPayDateEnd() {
        return this.shouldPayDateEnd;
    }

    public String getPayTimeStart() {
        return this.payTimeStart;
    }

    public String getPayTimeEnd() {
        return this.payTimeEnd;
    }

    public List<Integer> getShouldPayTypes() {
        return this.shouldPayTypes;
    }

    public Integer getMakeType() {
        return this.makeType;
    }

    public Integer getReceiveType() {
        return this.receiveType;
    }

    public String getCreateOperName() {
        return this.createOperName;
    }

    public String getOrderConfirmName() {
        return this.orderConfirmName;
    }

    public String getOrderConfirmTimeStart() {
        return this.orderConfirmTimeStart;
    }

    public String getOrderConfirmTimeEnd() {
        return this.orderConfirmTimeEnd;
    }

    public String getPayOperName() {
        return this.payOperName;
    }

    public String getPayConfirmName() {
        return this.payConfirmName;
    }

    public String getPayConfirmTimeStart() {
        return this.payConfirmTimeStart;
    }

    public String getPayConfirmTimeEnd() {
        return this.payConfirmTimeEnd;
    }

    public String getDiscountOperName() {
        return this.discountOperName;
    }

    public String getDiscountOperTimeStart() {
        return this.discountOperTimeStart;
    }

    public String getDiscountOperTimeEnd() {
        return this.discountOperTimeEnd;
    }

    public List<String> getReceiverName() {
        return this.receiverName;
    }

    public List<String> getInspectionOper() {
        return this.inspectionOper;
    }

    public String getSaleOrderNo() {
        return this.saleOrderNo;
    }

    public String getBuyer() {
        return this.buyer;
    }

    public String getConsignee() {
        return this.consignee;
    }

    public BigDecimal getCreditAmount() {
        return this.creditAmount;
    }

    public String getCreditNo() {
        return this.creditNo;
    }

    public BigDecimal getActualAmount() {
        return this.actualAmount;
    }

    public Integer getBillCycle() {
        return this.billCycle;
    }

    public List<Integer> getAuditStatuss() {
        return this.auditStatuss;
    }

    public String getPreviousHandler() {
        return this.previousHandler;
    }

    public String getArrivalTimeStart() {
        return this.arrivalTimeStart;
    }

    public String getArrivalTimeEnd() {
        return this.arrivalTimeEnd;
    }

    public String getAuditOperName() {
        return this.auditOperName;
    }

    public String getAuditTimeStart() {
        return this.auditTimeStart;
    }

    public String getAuditTimeEnd() {
        return this.auditTimeEnd;
    }

    public String getTransactionId() {
        return this.transactionId;
    }

    public Integer getBusiCategory() {
        return this.busiCategory;
    }

    public String getPayChannel() {
        return this.payChannel;
    }

    public Long getQueryId() {
        return this.queryId;
    }

    public String getIsProfessionalOrgExt() {
        return this.isProfessionalOrgExt;
    }

    public String getBillDateStart() {
        return this.billDateStart;
    }

    public String getBillDateEnd() {
        return this.billDateEnd;
    }

    public String getBusiObjectNo() {
        return this.busiObjectNo;
    }

    public Integer getOrderType() {
        return this.orderType;
    }

    public String getQryAppCondition() {
        return this.qryAppCondition;
    }

    public Integer getQryType() {
        return this.qryType;
    }

    public Integer getPayType() {
        return this.payType;
    }

    /**
     * Last getter; like the others it performs no null check and may return null.
     */
    public List<String> getAuditedAllIdList() {
        return this.auditedAllIdList;
    }

    /**
     * Each setter assigns its argument as given. Null clears a field back to "not set", and no
     * setter touches any other field.
     */
    public void setSupplierId(final Long supplierId) {
        this.supplierId = supplierId;
    }

    public void setSupplierName(final String supplierName) {
        this.supplierName = supplierName;
    }

    public void setPurchaserId(final Long purchaserId) {
        this.purchaserId = purchaserId;
    }

    public void setCreateOperId(final Long createOperId) {
        this.createOperId = createOperId;
    }

    public void setCreateOrgId(final Long createOrgId) {
        this.createOrgId = createOrgId;
    }

    public void setPurchaserName(final String purchaserName) {
        this.purchaserName = purchaserName;
    }

    public void setOrderNo(final String orderNo) {
        this.orderNo = orderNo;
    }

    public void setExtOrderNo(final String extOrderNo) {
        this.extOrderNo = extOrderNo;
    }

    public void setProOrgId(final Long proOrgId) {
        this.proOrgId = proOrgId;
    }

    public void setFscOrderNo(final String fscOrderNo) {
        this.fscOrderNo = fscOrderNo;
    }

    public void setAcceptOrderNo(final String acceptOrderNo) {
        this.acceptOrderNo = acceptOrderNo;
    }

    public void setCreateTimeBegin(final String createTimeBegin) {
        this.createTimeBegin = createTimeBegin;
    }

    public void setCreateTimeEnd(final String createTimeEnd) {
        this.createTimeEnd = createTimeEnd;
    }

    public void setBillTimeBegin(final String billTimeBegin) {
        this.billTimeBegin = billTimeBegin;
    }

    public void setBillTimeEnd(final String billTimeEnd) {
        this.billTimeEnd = billTimeEnd;
    }

    public void setSignTimeBegin(final String signTimeBegin) {
        this.signTimeBegin = signTimeBegin;
    }

    public void setSignTimeEnd(final String signTimeEnd) {
        this.signTimeEnd = signTimeEnd;
    }

    public void setInvoiceType(final String invoiceType) {
        this.invoiceType = invoiceType;
    }

    public void setInvoiceCategory(final Integer invoiceCategory) {
        this.invoiceCategory = invoiceCategory;
    }

    public void setInvoiceNoBegin(final String invoiceNoBegin) {
        this.invoiceNoBegin = invoiceNoBegin;
    }

    public void setInvoiceNoEnd(final String invoiceNoEnd) {
        this.invoiceNoEnd = invoiceNoEnd;
    }

    public void setBuyName(final String buyName) {
        this.buyName = buyName;
    }

    public void setAccountSetId(final Long accountSetId) {
        this.accountSetId = accountSetId;
    }

    public void setOrderSource(final Integer orderSource) {
        this.orderSource = orderSource;
    }

    /**
     * Keeps the caller's list object. Changes the caller makes to it afterwards appear here
     * without another setter call.
     */
    public void setTaskOperIdList(final List<String> taskOperIdList) {
        this.taskOperIdList = taskOperIdList;
    }

    public void setAuditType(final Integer auditType) {
        this.auditType = auditType;
    }

    public void setAuditedTaskOperIdList(final List<String> auditedTaskOperIdList) {
        this.auditedTaskOperIdList = auditedTaskOperIdList;
    }

    public void setAuditedPostIdList(final List<String> auditedPostIdList) {
        this.auditedPostIdList = auditedPostIdList;
    }

    public void setOrderFlows(final List<Integer> orderFlows) {
        this.orderFlows = orderFlows;
    }

    public void setBuildAction(final Integer buildAction) {
        this.buildAction = buildAction;
    }

    public void setFscOrderId(final Long fscOrderId) {
        this.fscOrderId = fscOrderId;
    }

    public void setFscOrderIds(final List<Long> fscOrderIds) {
        this.fscOrderIds = fscOrderIds;
    }

    public void setPayerIds(final List<Long> payerIds) {
        this.payerIds = payerIds;
    }

    public void setPayeeIds(final List<Long> payeeIds) {
        this.payeeIds = payeeIds;
    }

    public void setOrderStates(final List<Integer> orderStates) {
        this.orderStates = orderStates;
    }

    /**
     * No scale normalisation is done, so the scale passed in is the scale equals and hashCode
     * later see.
     */
    public void setTotalChargeStart(final BigDecimal totalChargeStart) {
        this.totalChargeStart = totalChargeStart;
    }

    public void setTotalChargeEnd(final BigDecimal totalChargeEnd) {
        this.totalChargeEnd = totalChargeEnd;
    }

    public void setShouldPayDateStart(final String shouldPayDateStart) {
        this.shouldPayDateStart = shouldPayDateStart;
    }

    public void setShouldPayDateEnd(final String shouldPayDateEnd) {
        this.shouldPayDateEnd = shouldPayDateEnd;
    }

    public void setPayTimeStart(final String payTimeStart) {
        this.payTimeStart = payTimeStart;
    }

    public void setPayTimeEnd(final String payTimeEnd) {
        this.payTimeEnd = payTimeEnd;
    }

    public void setShouldPayTypes(final List<Integer> shouldPayTypes) {
        this.shouldPayTypes = shouldPayTypes;
    }

    public void setMakeType(final Integer makeType) {
        this.makeType = makeType;
    }

    public void setReceiveType(final Integer receiveType) {
        this.receiveType = receiveType;
    }

    public void setCreateOperName(final String createOperName) {
        this.createOperName = createOperName;
    }

    public void setOrderConfirmName(final String orderConfirmName) {
        this.orderConfirmName = orderConfirmName;
    }

    public void setOrderConfirmTimeStart(final String orderConfirmTimeStart) {
        this.orderConfirmTimeStart = orderConfirmTimeStart;
    }

    public void setOrderConfirmTimeEnd(final String orderConfirmTimeEnd) {
        this.orderConfirmTimeEnd = orderConfirmTimeEnd;
    }

    public void setPayOperName(final String payOperName) {
        this.payOperName = payOperName;
    }

    public void setPayConfirmName(final String payConfirmName) {
        this.payConfirmName = payConfirmName;
    }

    public void setPayConfirmTimeStart(final String payConfirmTimeStart) {
        this.payConfirmTimeStart = payConfirmTimeStart;
    }

    public void setPayConfirmTimeEnd(final String payConfirmTimeEnd) {
        this.payConfirmTimeEnd = payConfirmTimeEnd;
    }

    public void setDiscountOperName(final String discountOperName) {
        this.discountOperName = discountOperName;
    }

    public void setDiscountOperTimeStart(final String discountOperTimeStart) {
        this.discountOperTimeStart = discountOperTimeStart;
    }

    public void setDiscountOperTimeEnd(final String discountOperTimeEnd) {
        this.discountOperTimeEnd = discountOperTimeEnd;
    }

    public void setReceiverName(final List<String> receiverName) {
        this.receiverName = receiverName;
    }

    public void setInspectionOper(final List<String> inspectionOper) {
        this.inspectionOper = inspectionOper;
    }

    public void setSaleOrderNo(final String saleOrderNo) {
        this.saleOrderNo = saleOrderNo;
    }

    public void setBuyer(final String buyer) {
        this.buyer = buyer;
    }

    public void setConsignee(final String consignee) {
        this.consignee = consignee;
    }

    public void setCreditAmount(final BigDecimal creditAmount) {
        this.creditAmount = creditAmount;
    }

    public void setCreditNo(final String creditNo) {
        this.creditNo = creditNo;
    }

    public void setActualAmount(final BigDecimal actualAmount) {
        this.actualAmount = actualAmount;
    }

    public void setBillCycle(final Integer billCycle) {
        this.billCycle = billCycle;
    }

    public void setAuditStatuss(final List<Integer> auditStatuss) {
        this.auditStatuss = auditStatuss;
    }

    public void setPreviousHandler(final String previousHandler) {
        this.previousHandler = previousHandler;
    }

    public void setArrivalTimeStart(final String arrivalTimeStart) {
        this.arrivalTimeStart = arrivalTimeStart;
    }

    public void setArrivalTimeEnd(final String arrivalTimeEnd) {
        this.arrivalTimeEnd = arrivalTimeEnd;
    }

    public void setAuditOperName(final String auditOperName) {
        this.auditOperName = auditOperName;
    }

    public void setAuditTimeStart(final String auditTimeStart) {
        this.auditTimeStart = auditTimeStart;
    }

    public void setAuditTimeEnd(final String auditTimeEnd) {
        this.auditTimeEnd = auditTimeEnd;
    }

    public void setTransactionId(final String transactionId) {
        this.transactionId = transactionId;
    }

    public void setBusiCategory(final Integer busiCategory) {
        this.busiCategory = busiCategory;
    }

    public void setPayChannel(final String payChannel) {
        this.payChannel = payChannel;
    }

    public void setQueryId(final Long queryId) {
        this.queryId = queryId;
    }

    public void setIsProfessionalOrgExt(final String isProfessionalOrgExt) {
        this.isProfessionalOrgExt = isProfessionalOrgExt;
    }

    public void setBillDateStart(final String billDateStart) {
        this.billDateStart = billDateStart;
    }

    public void setBillDateEnd(final String billDateEnd) {
        this.billDateEnd = billDateEnd;
    }

    public void setBusiObjectNo(final String busiObjectNo) {
        this.busiObjectNo = busiObjectNo;
    }

    public void setOrderType(final Integer orderType) {
        this.orderType = orderType;
    }

    public void setQryAppCondition(final String qryAppCondition) {
        this.qryAppCondition = qryAppCondition;
    }

    public void setQryType(final Integer qryType) {
        this.qryType = qryType;
    }

    public void setPayType(final Integer payType) {
        this.payType = payType;
    }

    /**
     * Last setter. Like the others it accepts null and does not copy the list.
     */
    public void setAuditedAllIdList(final List<String> auditedAllIdList) {
        this.auditedAllIdList = auditedAllIdList;
    }

    /**
     * Two requests are equal only when canEqual and the superclass agree and every field declared
     * here matches. Comparison stops at the first mismatch.
     */
    @Override
    public boolean equals(final Object o) {
        // Identity short-circuit: an object is always equal to itself, so no field is read.
        if (o == this) {
            return true;
        } else if (!(o instanceof FscComOrderListQueryAbilityReqBO)) {
            return false;
        } else {
            // The cast is safe because the instanceof test just succeeded.
            FscComOrderListQueryAbilityReqBO other = (FscComOrderListQueryAbilityReqBO) o;
            // Asks the other object, not this one, whether it accepts this type. A subclass that
            // overrides canEqual to accept only its own type therefore makes base.equals(sub)
            // false as well as sub.equals(base), which keeps equals symmetric.
            if (!other.canEqual(this)) {
                return false;
            } else if (!super.equals(o)) {
                return false;
            } else {
                // The same null-safe test repeats for every field: both null counts as a match,
                // one null is a mismatch, and otherwise the value's own equals decides.
                Object this$supplierId = this.getSupplierId();
                Object other$supplierId = other.getSupplierId();
                if (this$supplierId == null) {
                    if (other$supplierId != null) {
                        return false;
                    }
                } else if (!this$supplierId.equals(other$supplierId)) {
                    return false;
                }

                // String.equals is exact and case-sensitive, so "abc" against "ABC" returns false
                // here.
                Object this$supplierName = this.getSupplierName();
                Object other$supplierName = other.getSupplierName();
                if (this$supplierName == null) {
                    if (other$supplierName != null) {
                        return false;
                    }
                } else if (!this$supplierName.equals(other$supplierName)) {
                    return false;
                }

                Object this$purchaserId = this.getPurchaserId();
                Object other$purchaserId = other.getPurchaserId();
                if (this$purchaserId == null) {
                    if (other$purchaserId != null) {
                        return false;
                    }
                } else if (!this$purchaserId.equals(other$purchaserId)) {
                    return false;
                }

                // Same rule, written as a labelled block. A match (both null, or equals true)
                // breaks out of the block and moves to the next field, while falling through to
                // the end of the block returns false. Blocks of this shape behave exactly like the
                // plain if-chains around them.
                createOperIdCheck:
                {
                    Object this$createOperId = this.getCreateOperId();
                    Object other$createOperId = other.getCreateOperId();
                    if (this$createOperId == null) {
                        if (other$createOperId == null) {
                            break createOperIdCheck;
                        }
                    } else if (this$createOperId.equals(other$createOperId)) {
                        break createOperIdCheck;
                    }

                    return false;
                }

                // Long values compare by value through equals, so boxing identity does not matter.
                Object this$createOrgId = this.getCreateOrgId();
                Object other$createOrgId = other.getCreateOrgId();
                if (this$createOrgId == null) {
                    if (other$createOrgId != null) {
                        return false;
                    }
                } else if (!this$createOrgId.equals(other$createOrgId)) {
                    return false;
                }

                purchaserNameCheck:
                {
                    Object this$purchaserName = this.getPurchaserName();
                    Object other$purchaserName = other.getPurchaserName();
                    if (this$purchaserName == null) {
                        if (other$purchaserName == null) {
                            break purchaserNameCheck;
                        }
                    } else if (this$purchaserName.equals(other$purchaserName)) {
                        break purchaserNameCheck;
                    }

                    return false;
                }

                // Kept apart from saleOrderNo further down; each is compared only against the same
                // field of the other request.
                Object this$orderNo = this.getOrderNo();
                Object other$orderNo = other.getOrderNo();
                if (this$orderNo == null) {
                    if (other$orderNo != null) {
                        return false;
                    }
                } else if (!this$orderNo.equals(other$orderNo)) {
                    return false;
                }

                extOrderNoCheck:
                {
                    Object this$extOrderNo = this.getExtOrderNo();
                    Object other$extOrderNo = other.getExtOrderNo();
                    if (this$extOrderNo == null) {
                        if (other$extOrderNo == null) {
                            break extOrderNoCheck;
                        }
                    } else if (this$extOrderNo.equals(other$extOrderNo)) {
                        break extOrderNoCheck;
                    }

                    return false;
                }

                proOrgIdCheck:
                {
                    Object this$proOrgId = this.getProOrgId();
                    Object other$proOrgId = other.getProOrgId();
                    if (this$proOrgId == null) {
                        if (other$proOrgId == null) {
                            break proOrgIdCheck;
                        }
                    } else if (this$proOrgId.equals(other$proOrgId)) {
                        break proOrgIdCheck;
                    }

                    return false;
                }

                Object this$fscOrderNo = this.getFscOrderNo();
                Object other$fscOrderNo = other.getFscOrderNo();
                if (this$fscOrderNo == null) {
                    if (other$fscOrderNo != null) {
                        return false;
                    }
                } else if (!this$fscOrderNo.equals(other$fscOrderNo)) {
                    return false;
                }

                acceptOrderNoCheck:
                {
                    Object this$acceptOrderNo = this.getAcceptOrderNo();
                    Object other$acceptOrderNo = other.getAcceptOrderNo();
                    if (this$acceptOrderNo == null) {
                        if (other$acceptOrderNo == null) {
                            break acceptOrderNoCheck;
                        }
                    } else if (this$acceptOrderNo.equals(other$acceptOrderNo)) {
                        break acceptOrderNoCheck;
                    }

                    return false;
                }

                // Times are compared as text, not as instants, so equivalent times written
                // differently make the requests unequal.
                createTimeBeginCheck:
                {
                    Object this$createTimeBegin = this.getCreateTimeBegin();
                    Object other$createTimeBegin = other.getCreateTimeBegin();
                    if (this$createTimeBegin == null) {
                        if (other$createTimeBegin == null) {
                            break createTimeBeginCheck;
                        }
                    } else if (this$createTimeBegin.equals(other$createTimeBegin)) {
                        break createTimeBeginCheck;
                    }

                    return false;
                }

                createTimeEndCheck:
                {
                    Object this$createTimeEnd = this.getCreateTimeEnd();
                    Object other$createTimeEnd = other.getCreateTimeEnd();
                    if (this$createTimeEnd == null) {
                        if (other$createTimeEnd == null) {
                            break createTimeEndCheck;
                        }
                    } else if (this$createTimeEnd.equals(other$createTimeEnd)) {
                        break createTimeEndCheck;
                    }

                    return false;
                }

                // A null start on one side and a set start on the other end the comparison here
                // with false.
                Object this$billTimeBegin = this.getBillTimeBegin();
                Object other$billTimeBegin = other.getBillTimeBegin();
                if (this$billTimeBegin == null) {
                    if (other$billTimeBegin != null) {
                        return false;
                    }
                } else if (!this$billTimeBegin.equals(other$billTimeBegin)) {
                    return false;
                }

                billTimeEndCheck:
                {
                    Object this$billTimeEnd = this.getBillTimeEnd();
                    Object other$billTimeEnd = other.getBillTimeEnd();
                    if (this$billTimeEnd == null) {
                        if (other$billTimeEnd == null) {
                            break billTimeEndCheck;
                        }
                    } else if (this$billTimeEnd.equals(other$billTimeEnd)) {
                        break billTimeEndCheck;
                    }

                    return false;
                }

                Object this$signTimeBegin = this.getSignTimeBegin();
                Object other$signTimeBegin = other.getSignTimeBegin();
                if (this$signTimeBegin == null) {
                    if (other$signTimeBegin != null) {
                        return false;
                    }
                } else if (!this$signTimeBegin.equals(other$signTimeBegin)) {
                    return false;
                }

                signTimeEndCheck:
                {
                    Object this$signTimeEnd = this.getSignTimeEnd();
                    Object other$signTimeEnd = other.getSignTimeEnd();
                    if (this$signTimeEnd == null) {
                        if (other$signTimeEnd == null) {
                            break signTimeEndCheck;
                        }
                    } else if (this$signTimeEnd.equals(other$signTimeEnd)) {
                        break signTimeEndCheck;
                    }

                    return false;
                }

                Object this$invoiceType = this.getInvoiceType();
                Object other$invoiceType = other.getInvoiceType();
                if (this$invoiceType == null) {
                    if (other$invoiceType != null) {
                        return false;
                    }
                } else if (!this$invoiceType.equals(other$invoiceType)) {
                    return false;
                }

                // Integer.equals compares values, so a boxed 1 from any source matches another 1.
                invoiceCategoryCheck:
                {
                    Object this$invoiceCategory = this.getInvoiceCategory();
                    Object other$invoiceCategory = other.getInvoiceCategory();
                    if (this$invoiceCategory == null) {
                        if (other$invoiceCategory == null) {
                            break invoiceCategoryCheck;
                        }
                    } else if (this$invoiceCategory.equals(other$invoiceCategory)) {
                        break invoiceCategoryCheck;
                    }

                    return false;
                }

                Object this$invoiceNoBegin = this.getInvoiceNoBegin();
                Object other$invoiceNoBegin = other.getInvoiceNoBegin();
                if (this$invoiceNoBegin == null) {
                    if (other$invoiceNoBegin != null) {
                        return false;
                    }
                } else if (!this$invoiceNoBegin.equals(other$invoiceNoBegin)) {
                    return false;
                }

                invoiceNoEndCheck:
                {
                    Object this$invoiceNoEnd = this.getInvoiceNoEnd();
                    Object other$invoiceNoEnd = other.getInvoiceNoEnd();
                    if (this$invoiceNoEnd == null) {
                        if (other$invoiceNoEnd == null) {
                            break invoiceNoEndCheck;
                        }
                    } else if (this$invoiceNoEnd.equals(other$invoiceNoEnd)) {
                        break invoiceNoEndCheck;
                    }

                    return false;
                }

                Object this$buyName = this.getBuyName();
                Object other$buyName = other.getBuyName();
                if (this$buyName == null) {
                    if (other$buyName != null) {
                        return false;
                    }
                } else if (!this$buyName.equals(other$buyName)) {
                    return false;
                }

                accountSetIdCheck:
                {
                    Object this$accountSetId = this.getAccountSetId();
                    Object other$accountSetId = other.getAccountSetId();
                    if (this$accountSetId == null) {
                        if (other$accountSetId == null) {
                            break accountSetIdCheck;
                        }
                    } else if (this$accountSetId.equals(other$accountSetId)) {
                        break accountSetIdCheck;
                    }

                    return false;
                }

                orderSourceCheck:
                {
                    Object this$orderSource = this.getOrderSource();
                    Object other$orderSource = other.getOrderSource();
                    if (this$orderSource == null) {
                        if (other$orderSource == null) {
                            break orderSourceCheck;
                        }
                    } else if (this$orderSource.equals(other$orderSource)) {
                        break orderSourceCheck;
                    }

                    return false;
                }

                // List.equals requires the same size and the same elements in the same order:
                // ["a", "b"] against ["b", "a"] returns false, and a null list never matches an
                // empty one.
                Object this$taskOperIdList = this.getTaskOperIdList();
                Object other$taskOperIdList = other.getTaskOperIdList();
                if (this$taskOperIdList == null) {
                    if (other$taskOperIdList != null) {
                        return false;
                    }
                } else if (!this$taskOperIdList.equals(other$taskOperIdList)) {
                    return false;
                }

                Object this$auditType = this.getAuditType();
                Object other$auditType = other.getAuditType();
                if (this$auditType == null) {
                    if (other$auditType != null) {
                        return false;
                    }
                } else if (!this$auditType.equals(other$auditType)) {
                    return false;
                }

                // Elements are Strings compared exactly, so "7" and "007" in the same position
                // make the lists unequal.
                auditedTaskOperIdListCheck:
                {
                    Object this$auditedTaskOperIdList = this.getAuditedTaskOperIdList();
                    Object other$auditedTaskOperIdList = other.getAuditedTaskOperIdList();
                    if (this$auditedTaskOperIdList == null) {
                        if (other$auditedTaskOperIdList == null) {
                            break auditedTaskOperIdListCheck;
                        }
                    } else if (this$auditedTaskOperIdList.equals(other$auditedTaskOperIdList)) {
                        break auditedTaskOperIdListCheck;
                    }

                    return false;
                }

                auditedPostIdListCheck:
                {
                    Object this$auditedPostIdList = this.getAuditedPostIdList();
                    Object other$auditedPostIdList = other.getAuditedPostIdList();
                    if (this$auditedPostIdList == null) {
                        if (other$auditedPostIdList == null) {
                            break auditedPostIdListCheck;
                        }
                    } else if (this$auditedPostIdList.equals(other$auditedPostIdList)) {
                        break auditedPostIdListCheck;
                    }

                    return false;
                }

                // Order inside the list counts, as with every list field.
                Object this$orderFlows = this.getOrderFlows();
                Object other$orderFlows = other.getOrderFlows();
                if (this$orderFlows == null) {
                    if (other$orderFlows != null) {
                        return false;
                    }
                } else if (!this$orderFlows.equals(other$orderFlows)) {
                    return false;
                }

                Object this$buildAction = this.getBuildAction();
                Object other$buildAction = other.getBuildAction();
                if (this$buildAction == null) {
                    if (other$buildAction != null) {
                        return false;
                    }
                } else if (!this$buildAction.equals(other$buildAction)) {
                    return false;
                }

                fscOrderIdCheck:
                {
                    Object this$fscOrderId = this.getFscOrderId();
                    Object other$fscOrderId = other.getFscOrderId();
                    if (this$fscOrderId == null) {
                        if (other$fscOrderId == null) {
                            break fscOrderIdCheck;
                        }
                    } else if (this$fscOrderId.equals(other$fscOrderId)) {
                        break fscOrderIdCheck;
                    }

                    return false;
                }

                // Duplicates count: [1, 1] against [1] fails on size before any element is
                // compared.
                fscOrderIdsCheck:
                {
                    Object this$fscOrderIds = this.getFscOrderIds();
                    Object other$fscOrderIds = other.getFscOrderIds();
                    if (this$fscOrderIds == null) {
                        if (other$fscOrderIds == null) {
                            break fscOrderIdsCheck;
                        }
                    } else if (this$fscOrderIds.equals(other$fscOrderIds)) {
                        break fscOrderIdsCheck;
                    }

                    return false;
                }

                payerIdsCheck:
                {
                    Object this$payerIds = this.getPayerIds();
                    Object other$payerIds = other.getPayerIds();
                    if (this$payerIds == null) {
                        if (other$payerIds == null) {
                            break payerIdsCheck;
                        }
                    } else if (this$payerIds.equals(other$payerIds)) {
                        break payerIdsCheck;
                    }

                    return false;
                }

                Object this$payeeIds = this.getPayeeIds();
                Object other$payeeIds = other.getPayeeIds();
                if (this$payeeIds == null) {
                    if (other$payeeIds != null) {
                        return false;
                    }
                } else if (!this$payeeIds.equals(other$payeeIds)) {
                    return false;
                }

                orderStatesCheck:
                {
                    Object this$orderStates = this.getOrderStates();
                    Object other$orderStates = other.getOrderStates();
                    if (this$orderStates == null) {
                        if (other$orderStates == null) {
                            break orderStatesCheck;
                        }
                    } else if (this$orderStates.equals(other$orderStates)) {
                        break orderStatesCheck;
                    }

                    return false;
                }

                // BigDecimal.equals also compares scale, so 100 against 100.00 fails here even
                // though compareTo would return 0.
                totalChargeStartCheck:
                {
                    Object this$totalChargeStart = this.getTotalChargeStart();
                    Object other$totalChargeStart = other.getTotalChargeStart();
                    if (this$totalChargeStart == null) {
                        if (other$totalChargeStart == null) {
                            break totalChargeStartCheck;
                        }
                    } else if (this$totalChargeStart.equals(other$totalChargeStart)) {
                        break totalChargeStartCheck;
                    }

                    return false;
                }

                // Same scale-sensitive test for the upper bound. Both bounds must match exactly,
                // scale included.
                totalChargeEndCheck:
                {
                    Object this$totalChargeEnd = this.getTotalChargeEnd();
                    Object other$totalChargeEnd = other.getTotalChargeEnd();
                    if (this$totalChargeEnd == null) {
                        if (other$totalChargeEnd == null) {
                            break totalChargeEndCheck;
                        }
                    } else if (this$totalChargeEnd.equals(other$totalChargeEnd)) {
                        break totalChargeEndCheck;
                    }

                    return false;
                }

                // Compared as raw text, like every date and time field.
                Object this$shouldPayDateStart = this.getShouldPayDateStart();
                Object other$shouldPayDateStart = other.getShouldPayDateStart();
                if (this$shouldPayDateStart == null) {
                    if (other$shouldPayDateStart != null) {
                        return false;
                    }
                } else if (!this$shouldPayDateStart.equals(other$shouldPayDateStart)) {
                    return false;
                }

                shouldPayDateEndCheck:
                {
                    Object this$shouldPayDateEnd = this.getShouldPayDateEnd();
                    Object other$shouldPayDateEnd = other.getShouldPayDateEnd();
                    if (this$shouldPayDateEnd == null) {
                        if (other$shouldPayDateEnd == null) {
                            break shouldPayDateEndCheck;
                        }
                    } else if (this$shouldPayDateEnd.equals(other$shouldPayDateEnd)) {
                        break shouldPayDateEndCheck;
                    }

                    return false;
                }

                Object this$payTimeStart = this.getPayTimeStart();
                Object other$payTimeStart = other.getPayTimeStart();
                if (this$payTimeStart == null) {
                    if (other$payTimeStart != null) {
                        return false;
                    }
                } else if (!this$payTimeStart.equals(other$payTimeStart)) {
                    return false;
                }

                payTimeEndCheck:
                {
                    Object this$payTimeEnd = this.getPayTimeEnd();
                    Object other$payTimeEnd = other.getPayTimeEnd();
                    if (this$payTimeEnd == null) {
                        if (other$payTimeEnd == null) {
                            break payTimeEndCheck;
                        }
                    } else if (this$payTimeEnd.equals(other$payTimeEnd)) {
                        break payTimeEndCheck;
                    }

                    return false;
                }

                Object this$shouldPayTypes = this.getShouldPayTypes();
                Object other$shouldPayTypes = other.getShouldPayTypes();
                if (this$shouldPayTypes == null) {
                    if (other$shouldPayTypes != null) {
                        return false;
                    }
                } else if (!this$shouldPayTypes.equals(other$shouldPayTypes)) {
                    return false;
                }

                makeTypeCheck:
                {
                    Object this$makeType = this.getMakeType();
                    Object other$makeType = other.getMakeType();
                    if (this$makeType == null) {
                        if (other$makeType == null) {
                            break makeTypeCheck;
                        }
                    } else if (this$makeType.equals(other$makeType)) {
                        break makeTypeCheck;
                    }

                    return false;
                }

                // Any Integer is compared, including codes outside the documented ones.
                Object this$receiveType = this.getReceiveType();
                Object other$receiveType = other.getReceiveType();
                if (this$receiveType == null) {
                    if (other$receiveType != null) {
                        return false;
                    }
                } else if (!this$receiveType.equals(other$receiveType)) {
                    return false;
                }

                createOperNameCheck:
                {
                    Object this$createOperName = this.getCreateOperName();
                    Object other$createOperName = other.getCreateOperName();
                    if (this$createOperName == null) {
                        if (other$createOperName == null) {
                            break createOperNameCheck;
                        }
                    } else if (this$createOperName.equals(other$createOperName)) {
                        break createOperNameCheck;
                    }

                    return false;
                }

                orderConfirmNameCheck:
                {
                    Object this$orderConfirmName = this.getOrderConfirmName();
                    Object other$orderConfirmName = other.getOrderConfirmName();
                    if (this$orderConfirmName == null) {
                        if (other$orderConfirmName == null) {
                            break orderConfirmNameCheck;
                        }
                    } else if (this$orderConfirmName.equals(other$orderConfirmName)) {
                        break orderConfirmNameCheck;
                    }

                    return false;
                }

                Object this$orderConfirmTimeStart = this.getOrderConfirmTimeStart();
                Object other$orderConfirmTimeStart = other.getOrderConfirmTimeStart();
                if (this$orderConfirmTimeStart == null) {
                    if (other$orderConfirmTimeStart != null) {
                        return false;
                    }
                } else if (!this$orderConfirmTimeStart.equals(other$orderConfirmTimeStart)) {
                    return false;
                }

                orderConfirmTimeEndCheck:
                {
                    Object this$orderConfirmTimeEnd = this.getOrderConfirmTimeEnd();
                    Object other$orderConfirmTimeEnd = other.getOrderConfirmTimeEnd();
                    if (this$orderConfirmTimeEnd == null) {
                        if (other$orderConfirmTimeEnd == null) {
                            break orderConfirmTimeEndCheck;
                        }
                    } else if (this$orderConfirmTimeEnd.equals(other$orderConfirmTimeEnd)) {
                        break orderConfirmTimeEndCheck;
                    }

                    return false;
                }

                Object this$payOperName = this.getPayOperName();
                Object other$payOperName = other.getPayOperName();
                if (this$payOperName == null) {
                    if (other$payOperName != null) {
                        return false;
                    }
                } else if (!this$payOperName.equals(other$payOperName)) {
                    return false;
                }

                payConfirmNameCheck:
                {
                    Object this$payConfirmName = this.getPayConfirmName();
                    Object other$payConfirmName = other.getPayConfirmName();
                    if (this$payConfirmName == null) {
                        if (other$payConfirmName == null) {
                            break payConfirmNameCheck;
                        }
                    } else if (this$payConfirmName.equals(other$payConfirmName)) {
                        break payConfirmNameCheck;
                    }

                    return false;
                }

                Object this$payConfirmTimeStart = this.getPayConfirmTimeStart();
                Object other$payConfirmTimeStart = other.getPayConfirmTimeStart();
                if (this$payConfirmTimeStart == null) {
                    if (other$payConfirmTimeStart != null) {
                        return false;
                    }
                } else if (!this$payConfirmTimeStart.equals(other$payConfirmTimeStart)) {
                    return false;
                }

                payConfirmTimeEndCheck:
                {
                    Object this$payConfirmTimeEnd = this.getPayConfirmTimeEnd();
                    Object other$payConfirmTimeEnd = other.getPayConfirmTimeEnd();
                    if (this$payConfirmTimeEnd == null) {
                        if (other$payConfirmTimeEnd == null) {
                            break payConfirmTimeEndCheck;
                        }
                    } else if (this$payConfirmTimeEnd.equals(other$payConfirmTimeEnd)) {
                        break payConfirmTimeEndCheck;
                    }

                    return false;
                }

                discountOperNameCheck:
                {
                    Object this$discountOperName = this.getDiscountOperName();
                    Object other$discountOperName = other.getDiscountOperName();
                    if (this$discountOperName == null) {
                        if (other$discountOperName == null) {
                            break discountOperNameCheck;
                        }
                    } else if (this$discountOperName.equals(other$discountOperName)) {
                        break discountOperNameCheck;
                    }

                    return false;
                }

                discountOperTimeStartCheck:
                {
                    Object this$discountOperTimeStart = this.getDiscountOperTimeStart();
                    Object other$discountOperTimeStart = other.getDiscountOperTimeStart();
                    if (this$discountOperTimeStart == null) {
                        if (other$discountOperTimeStart == null) {
                            break discountOperTimeStartCheck;
                        }
                    } else if (this$discountOperTimeStart.equals(other$discountOperTimeStart)) {
                        break discountOperTimeStartCheck;
                    }

                    return false;
                }

                Object this$discountOperTimeEnd = this.getDiscountOperTimeEnd();
                Object other$discountOperTimeEnd = other.getDiscountOperTimeEnd();
                if (this$discountOperTimeEnd == null) {
                    if (other$discountOperTimeEnd != null) {
                        return false;
                    }
                } else if (!this$discountOperTimeEnd.equals(other$discountOperTimeEnd)) {
                    return false;
                }

                // The list field, despite its singular name: a null list on one side and an empty
                // list on the other returns false.
                receiverNameCheck:
                {
                    Object this$receiverName = this.getReceiverName();
                    Object other$receiverName = other.getReceiverName();
                    if (this$receiverName == null) {
                        if (other$receiverName == null) {
                            break receiverNameCheck;
                        }
                    } else if (this$receiverName.equals(other$receiverName)) {
                        break receiverNameCheck;
                    }

                    return false;
                }

                Object this$inspectionOper = this.getInspectionOper();
                Object other$inspectionOper = other.getInspectionOper();
                if (this$inspectionOper == null) {
                    if (other$inspectionOper != null) {
                        return false;
                    }
                } else if (!this$inspectionOper.equals(other$inspectionOper)) {
                    return false;
                }

                saleOrderNoCheck:
                {
                    Object this$saleOrderNo = this.getSaleOrderNo();
                    Object other$saleOrderNo = other.getSaleOrderNo();
                    if (this$saleOrderNo == null) {
                        if (other$saleOrderNo == null) {
                            break saleOrderNoCheck;
                        }
                    } else if (this$saleOrderNo.equals(other$saleOrderNo)) {
                        break saleOrderNoCheck;
                    }

                    return false;
                }

                buyerCheck:
                {
                    Object this$buyer = this.getBuyer();
                    Object other$buyer = other.getBuyer();
                    if (this$buyer == null) {
                        if (other$buyer == null) {
                            break buyerCheck;
                        }
                    } else if (this$buyer.equals(other$buyer)) {
                        break buyerCheck;
                    }

                    return false;
                }

                Object this$consignee = this.getConsignee();
                Object other$consignee = other.getConsignee();
                if (this$consignee == null) {
                    if (other$consignee != null) {
                        return false;
                    }
                } else if (!this$consignee.equals(other$consignee)) {
                    return false;
                }

                // Scale-sensitive like the other BigDecimal fields: 0 against 0.00 returns false.
                creditAmountCheck:
                {
                    Object this$creditAmount = this.getCreditAmount();
                    Object other$creditAmount = other.getCreditAmount();
                    if (this$creditAmount == null) {
                        if (other$creditAmount == null) {
                            break creditAmountCheck;
                        }
                    } else if (this$creditAmount.equals(other$creditAmount)) {
                        break creditAmountCheck;
                    }

                    return false;
                }

                creditNoCheck:
                {
                    Object this$creditNo = this.getCreditNo();
                    Object other$creditNo = other.getCreditNo();
                    if (this$creditNo == null) {
                        if (other$creditNo == null) {
                            break creditNoCheck;
                        }
                    } else if (this$creditNo.equals(other$creditNo)) {
                        break creditNoCheck;
                    }

                    return false;
                }

                // Scale-sensitive again, so 5 against 5.0 returns false.
                Object this$actualAmount = this.getActualAmount();
                Object other$actualAmount = other.getActualAmount();
                if (this$actualAmount == null) {
                    if (other$actualAmount != null) {
                        return false;
                    }
                } else if (!this$actualAmount.equals(other$actualAmount)) {
                    return false;
                }

                Object this$billCycle = this.getBillCycle();
                Object other$billCycle = other.getBillCycle();
                if (this$billCycle == null) {
                    if (other$billCycle != null) {
                        return false;
                    }
                } else if (!this$billCycle.equals(other$billCycle)) {
                    return false;
                }

                auditStatussCheck:
                {
                    Object this$auditStatuss = this.getAuditStatuss();
                    Object other$auditStatuss = other.getAuditStatuss();
                    if (this$auditStatuss == null) {
                        if (other$auditStatuss == null) {
                            break auditStatussCheck;
                        }
                    } else if (this$auditStatuss.equals(other$auditStatuss)) {
                        break auditStatussCheck;
                    }

                    return false;
                }

                previousHandlerCheck:
                {
                    Object this$previousHandler = this.getPreviousHandler();
                    Object other$previousHandler = other.getPreviousHandler();
                    if (this$previousHandler == null) {
                        if (other$previousHandler == null) {
                            break previousHandlerCheck;
                        }
                    } else if (this$previousHandler.equals(other$previousHandler)) {
                        break previousHandlerCheck;
                    }

                    return false;
                }

                Object this$arrivalTimeStart = this.getArrivalTimeStart();
                Object other$arrivalTimeStart = other.getArrivalTimeStart();
                if (this$arrivalTimeStart == null) {
                    if (other$arrivalTimeStart != null) {
                        return false;
                    }
                } else if (!this$arrivalTimeStart.equals(other$arrivalTimeStart)) {
                    return false;
                }

                arrivalTimeEndCheck:
                {
                    Object this$arrivalTimeEnd = this.getArrivalTimeEnd();
                    Object other$arrivalTimeEnd = other.getArrivalTimeEnd();
                    if (this$arrivalTimeEnd == null) {
                        if (other$arrivalTimeEnd == null) {
                            break arrivalTimeEndCheck;
                        }
                    } else if (this$arrivalTimeEnd.equals(other$arrivalTimeEnd)) {
                        break arrivalTimeEndCheck;
                    }

                    return false;
                }

                auditOperNameCheck:
                {
                    Object this$auditOperName = this.getAuditOperName();
                    Object other$auditOperName = other.getAuditOperName();
                    if (this$auditOperName == null) {
                        if (other$auditOperName == null) {
                            break auditOperNameCheck;
                        }
                    } else if (this$auditOperName.equals(other$auditOperName)) {
                        break auditOperNameCheck;
                    }

                    return false;
                }

                Object this$auditTimeStart = this.getAuditTimeStart();
                Object other$auditTimeStart = other.getAuditTimeStart();
                if (this$auditTimeStart == null) {
                    if (other$auditTimeStart != null) {
                        return false;
                    }
                } else if (!this$auditTimeStart.equals(other$auditTimeStart)) {
                    return false;
                }

                auditTimeEndCheck:
                {
                    Object this$auditTimeEnd = this.getAuditTimeEnd();
                    Object other$auditTimeEnd = other.getAuditTimeEnd();
                    if (this$auditTimeEnd == null) {
                        if (other$auditTimeEnd == null) {
                            break auditTimeEndCheck;
                        }
                    } else if (this$auditTimeEnd.equals(other$auditTimeEnd)) {
                        break auditTimeEndCheck;
                    }

                    return false;
                }

                Object this$transactionId = this.getTransactionId();
                Object other$transactionId = other.getTransactionId();
                if (this$transactionId == null) {
                    if (other$transactionId != null) {
                        return false;
                    }
                } else if (!this$transactionId.equals(other$transactionId)) {
                    return false;
                }

                Object this$busiCategory = this.getBusiCategory();
                Object other$busiCategory = other.getBusiCategory();
                if (this$busiCategory == null) {
                    if (other$busiCategory != null) {
                        return false;
                    }
                } else if (!this$busiCategory.equals(other$busiCategory)) {
                    return false;
                }

                payChannelCheck:
                {
                    Object this$payChannel = this.getPayChannel();
                    Object other$payChannel = other.getPayChannel();
                    if (this$payChannel == null) {
                        if (other$payChannel == null) {
                            break payChannelCheck;
                        }
                    } else if (this$payChannel.equals(other$payChannel)) {
                        break payChannelCheck;
                    }

                    return false;
                }

                // Long compared by value; null matches only null.
                Object this$queryId = this.getQueryId();
                Object other$queryId = other.getQueryId();
                if (this$queryId == null) {
                    if (other$queryId != null) {
                        return false;
                    }
                } else if (!this$queryId.equals(other$queryId)) {
                    return false;
                }

                // Compared as a String, so any two differing texts make the requests unequal.
                isProfessionalOrgExtCheck:
                {
                    Object this$isProfessionalOrgExt = this.getIsProfessionalOrgExt();
                    Object other$isProfessionalOrgExt = other.getIsProfessionalOrgExt();
                    if (this$isProfessionalOrgExt == null) {
                        if (other$isProfessionalOrgExt == null) {
                            break isProfessionalOrgExtCheck;
                        }
                    } else if (this$isProfessionalOrgExt.equals(other$isProfessionalOrgExt)) {
                        break isProfessionalOrgExtCheck;
                    }

                    return false;
                }

                billDateStartCheck:
                {
                    Object this$billDateStart = this.getBillDateStart();
                    Object other$billDateStart = other.getBillDateStart();
                    if (this$billDateStart == null) {
                        if (other$billDateStart == null) {
                            break billDateStartCheck;
                        }
                    } else if (this$billDateStart.equals(other$billDateStart)) {
                        break billDateStartCheck;
                    }

                    return false;
                }

                Object this$billDateEnd = this.getBillDateEnd();
                Object other$billDateEnd = other.getBillDateEnd();
                if (this$billDateEnd == null) {
                    if (other$billDateEnd != null) {
                        return false;
                    }
                } else if (!this$billDateEnd.equals(other$billDateEnd)) {
                    return false;
                }

                busiObjectNoCheck:
                {
                    Object this$busiObjectNo = this.getBusiObjectNo();
                    Object other$busiObjectNo = other.getBusiObjectNo();
                    if (this$busiObjectNo == null) {
                        if (other$busiObjectNo == null) {
                            break busiObjectNoCheck;
                        }
                    } else if (this$busiObjectNo.equals(other$busiObjectNo)) {
                        break busiObjectNoCheck;
                    }

                    return false;
                }

                orderTypeCheck:
                {
                    Object this$orderType = this.getOrderType();
                    Object other$orderType = other.getOrderType();
                    if (this$orderType == null) {
                        if (other$orderType == null) {
                            break orderTypeCheck;
                        }
                    } else if (this$orderType.equals(other$orderType)) {
                        break orderTypeCheck;
                    }

                    return false;
                }

                qryAppConditionCheck:
                {
                    Object this$qryAppCondition = this.getQryAppCondition();
                    Object other$qryAppCondition = other.getQryAppCondition();
                    if (this$qryAppCondition == null) {
                        if (other$qryAppCondition == null) {
                            break qryAppConditionCheck;
                        }
                    } else if (this$qryAppCondition.equals(other$qryAppCondition)) {
                        break qryAppConditionCheck;
                    }

                    return false;
                }

                // Null and 1 are different values here, so a request with the field left null
                // never equals one with it set to 1.
                Object this$qryType = this.getQryType();
                Object other$qryType = other.getQryType();
                if (this$qryType == null) {
                    if (other$qryType != null) {
                        return false;
                    }
                } else if (!this$qryType.equals(other$qryType)) {
                    return false;
                }

                Object this$payType = this.getPayType();
                Object other$payType = other.getPayType();
                if (this$payType == null) {
                    if (other$payType != null) {
                        return false;
                    }
                } else if (!this$payType.equals(other$payType)) {
                    return false;
                }

                // Last field checked. Like the other lists it is compared in order, and null
                // matches only null.
                Object this$auditedAllIdList = this.getAuditedAllIdList();
                Object other$auditedAllIdList = other.getAuditedAllIdList();
                if (this$auditedAllIdList == null) {
                    if (other$auditedAllIdList != null) {
                        return false;
                    }
                } else if (!this$auditedAllIdList.equals(other$auditedAllIdList)) {
                    return false;
                }

                // Reached only when the superclass and every field declared here matched.
                return true;
            }
        }
    }

    /**
     * Overridable hook used by equals on the other operand. A subclass that adds fields can narrow
     * it to its own type so that base and subclass instances never compare equal.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscComOrderListQueryAbilityReqBO;
    }

    /**
     * Built from the same fields as equals, in the same order, so equal requests give equal
     * hashes. Scale-sensitive BigDecimal and order-sensitive lists hash differently just as they
     * compare differently.
     */
    @Override
    public int hashCode() {
        int PRIME = 59;
        // Seeds the result with the superclass hash, so state compared by the superclass's equals
        // can also feed the final value.
        int result = super.hashCode();
        Object $supplierId = this.getSupplierId();
        // Each step is result * 59 plus the field's hash, or 43 when the field is null; int
        // overflow wraps silently. With a seed of 1 and supplierId 5, the result is 1 * 59 + 5 =
        // 64; had supplierId been null it would be 102.
        result = result * 59 + ($supplierId == null ? 43 : $supplierId.hashCode());
        Object $supplierName = this.getSupplierName();
        // Continuing the example, a supplierName of "a" (String hash 97) gives 64 * 59 + 97 =
        // 3873. A null name would add 43 instead.
        result = result * 59 + ($supplierName == null ? 43 : $supplierName.hashCode());
        Object $purchaserId = this.getPurchaserId();
        result = result * 59 + ($purchaserId == null ? 43 : $purchaserId.hashCode());
        Object $createOperId = this.getCreateOperId();
        // Moving any of these steps changes every hash produced, though equal requests still share
        // a hash, because both sides run the same sequence.
        result = result * 59 + ($createOperId == null ? 43 : $createOperId.hashCode());
        Object $createOrgId = this.getCreateOrgId();
        result = result * 59 + ($createOrgId == null ? 43 : $createOrgId.hashCode());
        Object $purchaserName = this.getPurchaserName();
        result = result * 59 + ($purchaserName == null ? 43 : $purchaserName.hashCode());
        Object $orderNo = this.getOrderNo();
        result = result * 59 + ($orderNo == null ? 43 : $orderNo.hashCode());
        Object $extOrderNo = this.getExtOrderNo();
        result = result * 59 + ($extOrderNo == null ? 43 : $extOrderNo.hashCode());
        Object $proOrgId = this.getProOrgId();
        result = result * 59 + ($proOrgId == null ? 43 : $proOrgId.hashCode());
        Object $fscOrderNo = this.getFscOrderNo();
        result = result * 59 + ($fscOrderNo == null ? 43 : $fscOrderNo.hashCode());
        Object $acceptOrderNo = this.getAcceptOrderNo();
        result = result * 59 + ($acceptOrderNo == null ? 43 : $acceptOrderNo.hashCode());
        Object $createTimeBegin = this.getCreateTimeBegin();
        result = result * 59 + ($createTimeBegin == null ? 43 : $createTimeBegin.hashCode());
        Object $createTimeEnd = this.getCreateTimeEnd();
        result = result * 59 + ($createTimeEnd == null ? 43 : $createTimeEnd.hashCode());
        Object $billTimeBegin = this.getBillTimeBegin();
        result = result * 59 + ($billTimeBegin == null ? 43 : $billTimeBegin.hashCode());
        Object $billTimeEnd = this.getBillTimeEnd();
        result = result * 59 + ($billTimeEnd == null ? 43 : $billTimeEnd.hashCode());
        Object $signTimeBegin = this.getSignTimeBegin();
        result = result * 59 + ($signTimeBegin == null ? 43 : $signTimeBegin.hashCode());
        Object $signTimeEnd = this.getSignTimeEnd();
        result = result * 59 + ($signTimeEnd == null ? 43 : $signTimeEnd.hashCode());
        Object $invoiceType = this.getInvoiceType();
        result = result * 59 + ($invoiceType == null ? 43 : $invoiceType.hashCode());
        Object $invoiceCategory = this.getInvoiceCategory();
        result = result * 59 + ($invoiceCategory == null ? 43 : $invoiceCategory.hashCode());
        Object $invoiceNoBegin = this.getInvoiceNoBegin();
        result = result * 59 + ($invoiceNoBegin == null ? 43 : $invoiceNoBegin.hashCode());
        Object $invoiceNoEnd = this.getInvoiceNoEnd();
        result = result * 59 + ($invoiceNoEnd == null ? 43 : $invoiceNoEnd.hashCode());
        Object $buyName = this.getBuyName();
        result = result * 59 + ($buyName == null ? 43 : $buyName.hashCode());
        Object $accountSetId = this.getAccountSetId();
        result = result * 59 + ($accountSetId == null ? 43 : $accountSetId.hashCode());
        Object $orderSource = this.getOrderSource();
        result = result * 59 + ($orderSource == null ? 43 : $orderSource.hashCode());
        Object $taskOperIdList = this.getTaskOperIdList();
        // List.hashCode depends on element order, starting from 1 for an empty list. ["a"] hashes
        // to 31 + 97 = 128, and an empty list gives 1 rather than the 43 used for null.
        result = result * 59 + ($taskOperIdList == null ? 43 : $taskOperIdList.hashCode());
        Object $auditType = this.getAuditType();
        result = result * 59 + ($auditType == null ? 43 : $auditType.hashCode());
        Object $auditedTaskOperIdList = this.getAuditedTaskOperIdList();
        result = result * 59 + ($auditedTaskOperIdList == null ? 43 : $auditedTaskOperIdList.hashCode());
        Object $auditedPostIdList = this.getAuditedPostIdList();
        result = result * 59 + ($auditedPostIdList == null ? 43 : $auditedPostIdList.hashCode());
        Object $orderFlows = this.getOrderFlows();
        result = result * 59 + ($orderFlows == null ? 43 : $orderFlows.hashCode());
        Object $buildAction = this.getBuildAction();
        result = result * 59 + ($buildAction == null ? 43 : $buildAction.hashCode());
        Object $fscOrderId = this.getFscOrderId();
        result = result * 59 + ($fscOrderId == null ? 43 : $fscOrderId.hashCode());
        Object $fscOrderIds = this.getFscOrderIds();
        result = result * 59 + ($fscOrderIds == null ? 43 : $fscOrderIds.hashCode());
        Object $payerIds = this.getPayerIds();
        result = result * 59 + ($payerIds == null ? 43 : $payerIds.hashCode());
        Object $payeeIds = this.getPayeeIds();
        result = result * 59 + ($payeeIds == null ? 43 : $payeeIds.hashCode());
        Object $orderStates = this.getOrderStates();
        result = result * 59 + ($orderStates == null ? 43 : $orderStates.hashCode());
        Object $totalChargeStart = this.getTotalChargeStart();
        // BigDecimal hashes from both unscaled value and scale, so 100 and 100.00 give different
        // contributions, matching their inequality in equals.
        result = result * 59 + ($totalChargeStart == null ? 43 : $totalChargeStart.hashCode());
        Object $totalChargeEnd = this.getTotalChargeEnd();
        result = result * 59 + ($totalChargeEnd == null ? 43 : $totalChargeEnd.hashCode());
        Object $shouldPayDateStart = this.getShouldPayDateStart();
        result = result * 59 + ($shouldPayDateStart == null ? 43 : $shouldPayDateStart.hashCode());
        Object $shouldPayDateEnd = this.getShouldPayDateEnd();
        result = result * 59 + ($shouldPayDateEnd == null ? 43 : $shouldPayDateEnd.hashCode());
        Object $payTimeStart = this.getPayTimeStart();
        result = result * 59 + ($payTimeStart == null ? 43 : $payTimeStart.hashCode());
        Object $payTimeEnd = this.getPayTimeEnd();
        result = result * 59 + ($payTimeEnd == null ? 43 : $payTimeEnd.hashCode());
        Object $shouldPayTypes = this.getShouldPayTypes();
        result = result * 59 + ($shouldPayTypes == null ? 43 : $shouldPayTypes.hashCode());
        Object $makeType = this.getMakeType();
        result = result * 59 + ($makeType == null ? 43 : $makeType.hashCode());
        Object $receiveType = this.getReceiveType();
        result = result * 59 + ($receiveType == null ? 43 : $receiveType.hashCode());
        Object $createOperName = this.getCreateOperName();
        result = result * 59 + ($createOperName == null ? 43 : $createOperName.hashCode());
        Object $orderConfirmName = this.getOrderConfirmName();
        result = result * 59 + ($orderConfirmName == null ? 43 : $orderConfirmName.hashCode());
        Object $orderConfirmTimeStart = this.getOrderConfirmTimeStart();
        result = result * 59 + ($orderConfirmTimeStart == null ? 43 : $orderConfirmTimeStart.hashCode());
        Object $orderConfirmTimeEnd = this.getOrderConfirmTimeEnd();
        result = result * 59 + ($orderConfirmTimeEnd == null ? 43 : $orderConfirmTimeEnd.hashCode());
        Object $payOperName = this.getPayOperName();
        result = result * 59 + ($payOperName == null ? 43 : $payOperName.hashCode());
        Object $payConfirmName = this.getPayConfirmName();
        result = result * 59 + ($payConfirmName == null ? 43 : $payConfirmName.hashCode());
        Object $payConfirmTimeStart = this.getPayConfirmTimeStart();
        result = result * 59 + ($payConfirmTimeStart == null ? 43 : $payConfirmTimeStart.hashCode());
        Object $payConfirmTimeEnd = this.getPayConfirmTimeEnd();
        result = result * 59 + ($payConfirmTimeEnd == null ? 43 : $payConfirmTimeEnd.hashCode());
        Object $discountOperName = this.getDiscountOperName();
        result = result * 59 + ($discountOperName == null ? 43 : $discountOperName.hashCode());
        Object $discountOperTimeStart = this.getDiscountOperTimeStart();
        result = result * 59 + ($discountOperTimeStart == null ? 43 : $discountOperTimeStart.hashCode());
        Object $discountOperTimeEnd = this.getDiscountOperTimeEnd();
        result = result * 59 + ($discountOperTimeEnd == null ? 43 : $discountOperTimeEnd.hashCode());
        Object $receiverName = this.getReceiverName();
        // A list, so an empty receiverName adds 1 while an unset one adds 43.
        result = result * 59 + ($receiverName == null ? 43 : $receiverName.hashCode());
        Object $inspectionOper = this.getInspectionOper();
        result = result * 59 + ($inspectionOper == null ? 43 : $inspectionOper.hashCode());
        Object $saleOrderNo = this.getSaleOrderNo();
        result = result * 59 + ($saleOrderNo == null ? 43 : $saleOrderNo.hashCode());
        Object $buyer = this.getBuyer();
        result = result * 59 + ($buyer == null ? 43 : $buyer.hashCode());
        Object $consignee = this.getConsignee();
        result = result * 59 + ($consignee == null ? 43 : $consignee.hashCode());
        Object $creditAmount = this.getCreditAmount();
        result = result * 59 + ($creditAmount == null ? 43 : $creditAmount.hashCode());
        Object $creditNo = this.getCreditNo();
        result = result * 59 + ($creditNo == null ? 43 : $creditNo.hashCode());
        Object $actualAmount = this.getActualAmount();
        result = result * 59 + ($actualAmount == null ? 43 : $actualAmount.hashCode());
        Object $billCycle = this.getBillCycle();
        result = result * 59 + ($billCycle == null ? 43 : $billCycle.hashCode());
        Object $auditStatuss = this.getAuditStatuss();
        result = result * 59 + ($auditStatuss == null ? 43 : $auditStatuss.hashCode());
        Object $previousHandler = this.getPreviousHandler();
        result = result * 59 + ($previousHandler == null ? 43 : $previousHandler.hashCode());
        Object $arrivalTimeStart = this.getArrivalTimeStart();
        result = result * 59 + ($arrivalTimeStart == null ? 43 : $arrivalTimeStart.hashCode());
        Object $arrivalTimeEnd = this.getArrivalTimeEnd();
        result = result * 59 + ($arrivalTimeEnd == null ? 43 : $arrivalTimeEnd.hashCode());
        Object $auditOperName = this.getAuditOperName();
        result = result * 59 + ($auditOperName == null ? 43 : $auditOperName.hashCode());
        Object $auditTimeStart = this.getAuditTimeStart();
        result = result * 59 + ($auditTimeStart == null ? 43 : $auditTimeStart.hashCode());
        Object $auditTimeEnd = this.getAuditTimeEnd();
        result = result * 59 + ($auditTimeEnd == null ? 43 : $auditTimeEnd.hashCode());
        Object $transactionId = this.getTransactionId();
        result = result * 59 + ($transactionId == null ? 43 : $transactionId.hashCode());
        Object $busiCategory = this.getBusiCategory();
        result = result * 59 + ($busiCategory == null ? 43 : $busiCategory.hashCode());
        Object $payChannel = this.getPayChannel();
        result = result * 59 + ($payChannel == null ? 43 : $payChannel.hashCode());
        Object $queryId = this.getQueryId();
        result = result * 59 + ($queryId == null ? 43 : $queryId.hashCode());
        Object $isProfessionalOrgExt = this.getIsProfessionalOrgExt();
        // Hashed as any String, whatever text it holds.
        result = result * 59 + ($isProfessionalOrgExt == null ? 43 : $isProfessionalOrgExt.hashCode());
        Object $billDateStart = this.getBillDateStart();
        result = result * 59 + ($billDateStart == null ? 43 : $billDateStart.hashCode());
        Object $billDateEnd = this.getBillDateEnd();
        result = result * 59 + ($billDateEnd == null ? 43 : $billDateEnd.hashCode());
        Object $busiObjectNo = this.getBusiObjectNo();
        result = result * 59 + ($busiObjectNo == null ? 43 : $busiObjectNo.hashCode());
        Object $orderType = this.getOrderType();
        result = result * 59 + ($orderType == null ? 43 : $orderType.hashCode());
        Object $qryAppCondition = this.getQryAppCondition();
        result = result * 59 + ($qryAppCondition == null ? 43 : $qryAppCondition.hashCode());
        Object $qryType = this.getQryType();
        result = result * 59 + ($qryType == null ? 43 : $qryType.hashCode());
        Object $payType = this.getPayType();
        result = result * 59 + ($payType == null ? 43 : $payType.hashCode());
        Object $auditedAllIdList = this.getAuditedAllIdList();
        // Last field folded in; the order of these steps must keep matching the field set equals
        // compares.
        result = result * 59 + ($auditedAllIdList == null ? 43 : $auditedAllIdList.hashCode());
        // May be negative once multiplication overflows, which is allowed for a hash code.
        return result;
    }

    @Override
    public String toString() {
        // Lists this class's fields in declaration order but leaves out the superclass's, so two
        // requests that differ only in inherited state print the same. Nulls print as "null",
        // lists print through their own toString, and BigDecimal values print through theirs,
        // which can use exponent notation.
        return "FscComOrderListQueryAbilityReqBO(supplierId=" + this.getSupplierId() + ", supplierName=" + this.getSupplierName() + ", purchaserId=" + this.getPurchaserId() + ", createOperId=" + this.getCreateOperId() + ", createOrgId=" + this.getCreateOrgId() + ", purchaserName=" + this.getPurchaserName() + ", orderNo=" + this.getOrderNo() + ", extOrderNo=" + this.getExtOrderNo() + ", proOrgId=" + this.getProOrgId() + ", fscOrderNo=" + this.getFscOrderNo() + ", acceptOrderNo=" + this.getAcceptOrderNo() + ", createTimeBegin=" + this.getCreateTimeBegin() + ", createTimeEnd=" + this.getCreateTimeEnd() + ", billTimeBegin=" + this.getBillTimeBegin() + ", billTimeEnd=" + this.getBillTimeEnd() + ", signTimeBegin=" + this.getSignTimeBegin() + ", signTimeEnd=" + this.getSignTimeEnd() + ", invoiceType=" + this.getInvoiceType() + ", invoiceCategory=" + this.getInvoiceCategory() + ", invoiceNoBegin=" + this.getInvoiceNoBegin() + ", invoiceNoEnd=" + this.getInvoiceNoEnd() + ", buyName=" + this.getBuyName() + ", accountSetId=" + this.getAccountSetId() + ", orderSource=" + this.getOrderSource() + ", taskOperIdList=" + this.getTaskOperIdList() + ", auditType=" + this.getAuditType() + ", auditedTaskOperIdList=" + this.getAuditedTaskOperIdList() + ", auditedPostIdList=" + this.getAuditedPostIdList() + ", orderFlows=" + this.getOrderFlows() + ", buildAction=" + this.getBuildAction() + ", fscOrderId=" + this.getFscOrderId() + ", fscOrderIds=" + this.getFscOrderIds() + ", payerIds=" + this.getPayerIds() + ", payeeIds=" + this.getPayeeIds() + ", orderStates=" + this.getOrderStates() + ", totalChargeStart=" + this.getTotalChargeStart() + ", totalChargeEnd=" + this.getTotalChargeEnd() + ", shouldPayDateStart=" + this.getShouldPayDateStart() + ", shouldPayDateEnd=" + this.getShouldPayDateEnd() + ", payTimeStart=" + this.getPayTimeStart() + ", payTimeEnd=" + this.getPayTimeEnd() + ", shouldPayTypes=" + this.getShouldPayTypes() + ", makeType=" + this.getMakeType() + ", receiveType=" + this.getReceiveType() + ", createOperName=" + this.getCreateOperName() + ", orderConfirmName=" + this.getOrderConfirmName() + ", orderConfirmTimeStart=" + this.getOrderConfirmTimeStart() + ", orderConfirmTimeEnd=" + this.getOrderConfirmTimeEnd() + ", payOperName=" + this.getPayOperName() + ", payConfirmName=" + this.getPayConfirmName() + ", payConfirmTimeStart=" + this.getPayConfirmTimeStart() + ", payConfirmTimeEnd=" + this.getPayConfirmTimeEnd() + ", discountOperName=" + this.getDiscountOperName() + ", discountOperTimeStart=" + this.getDiscountOperTimeStart() + ", discountOperTimeEnd=" + this.getDiscountOperTimeEnd() + ", receiverName=" + this.getReceiverName() + ", inspectionOper=" + this.getInspectionOper() + ", saleOrderNo=" + this.getSaleOrderNo() + ", buyer=" + this.getBuyer() + ", consignee=" + this.getConsignee() + ", creditAmount=" + this.getCreditAmount() + ", creditNo=" + this.getCreditNo() + ", actualAmount=" + this.getActualAmount() + ", billCycle=" + this.getBillCycle() + ", auditStatuss=" + this.getAuditStatuss() + ", previousHandler=" + this.getPreviousHandler() + ", arrivalTimeStart=" + this.getArrivalTimeStart() + ", arrivalTimeEnd=" + this.getArrivalTimeEnd() + ", auditOperName=" + this.getAuditOperName() + ", auditTimeStart=" + this.getAuditTimeStart() + ", auditTimeEnd=" + this.getAuditTimeEnd() + ", transactionId=" + this.getTransactionId() + ", busiCategory=" + this.getBusiCategory() + ", payChannel=" + this.getPayChannel() + ", queryId=" + this.getQueryId() + ", isProfessionalOrgExt=" + this.getIsProfessionalOrgExt() + ", billDateStart=" + this.getBillDateStart() + ", billDateEnd=" + this.getBillDateEnd() + ", busiObjectNo=" + this.getBusiObjectNo() + ", orderType=" + this.getOrderType() + ", qryAppCondition=" + this.getQryAppCondition() + ", qryType=" + this.getQryType() + ", payType=" + this.getPayType() + ", auditedAllIdList=" + this.getAuditedAllIdList() + ")";
    }
}
