/*
 * Holds one flat, mutable row of order, payment, invoice, sending, inspection and item data, where
 * every field is read and written only through its own getter and setter, with no checks or
 * conversion in between. Many fields have a companion named with an extra Str suffix, and nothing
 * here fills, converts or syncs one from the other, so code that builds a row has to set both.
 * equals, hashCode and toString each read every field through its getter in the same declaration
 * order. Two rows are therefore equal only when all fields match. Lists and dates are kept by
 * reference rather than copied.
 */
package com.zenronix.fsc.bo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * Plain Serializable value holder. Its identity is the full set of field values, as defined by
 * equals and hashCode below, not any single key field. Because every field is mutable and takes
 * part in hashCode, an instance placed in a HashSet or used as a HashMap key gets a new hash when
 * any setter runs. After that it can no longer be found under its old bucket, so rows should not
 * be changed while they are stored in hashed collections.
 */
public class FscOrderExportBO implements Serializable {
    /**
     * Fixed stream identity for Java serialization. As long as this value stays the same, adding
     * or removing fields keeps older serialized forms readable, with missing fields left at their
     * defaults. Changing the value makes any earlier stream fail with InvalidClassException on
     * deserialization.
     */
    private static final long serialVersionUID = 311706770771828577L;
    /**
     * Boxed Integer, so it stays null until it is set, and equals and hashCode treat null as a
     * distinct value. Nothing in the class assigns or increments it; any numbering of rows has to
     * be done by the caller.
     */
    private Integer serialNumber;
    /**
     * One of three order identifiers, along with fscOrderId and fscOrderNo. They are set
     * independently, and equals compares all three, so two rows with the same orderNo but
     * different fscOrderNo are not equal.
     */
    private String orderNo;
    private String createOperName;
    private String createOrgName;
    /**
     * A java.util.Date, which is mutable. The setter stores the caller's object and the getter
     * hands back the same object, so changing it from outside also changes this row and its
     * hashCode.
     */
    private Date createTime;
    /**
     * Integer code kept next to orderSourceStr. The two fields are independent: setting one leaves
     * the other as it was, so a row can hold a code with a null text, or the reverse.
     */
    private Integer orderSource;
    private String orderSourceStr;
    private Integer buildAction;
    private String buildActionStr;
    private Integer orderState;
    private String orderStateStr;
    /**
     * Amounts are BigDecimal, and equals uses BigDecimal.equals, which compares scale as well as
     * value. For example, 10.0 and 10.00 make two otherwise identical rows unequal. Normalise the
     * scale before comparing rows if numeric equality is what matters.
     */
    private BigDecimal totalCharge;
    private Integer shouldPayType;
    private String shouldPayTypeStr;
    /**
     * Payee and payer are each held as a Long id plus name strings. Nothing links an id to its
     * name, so each must be set on its own.
     */
    private Long payeeId;
    private String payeeName;
    private String payeeAccountName;
    private String payeeBankName;
    private String payeeBankAccount;
    /**
     * Boxed Long. In equals it is compared by value through Long.equals, so a null id on one row
     * and a set id on the other makes the rows differ.
     */
    private Long payerId;
    private String payerName;

    private String payOperName;
    private Date payTime;
    private String payChannel;
    private String payChannelStr;
    private String payMode;
    private String paymentMode;
    /**
     * List of evidence strings, stored exactly as passed to the setter. An empty list and a null
     * list are not equal in equals, and they hash differently: an empty list contributes 1, while
     * null contributes 43.
     */
    private List<String> payEvidenceUrls;
    private Date payStatusConfirmTime;
    private String payStatusConfirmName;
    private Long supplierId;
    private String supplierName;
    private Long purchaserId;
    private String purchaserName;
    /**
     * Integer type code kept apart from orderType further down. Both are compared in equals, so
     * the two type fields cannot be treated as one.
     */
    private Integer fscOrderType;
    private Integer orderNum;
    /**
     * Another BigDecimal amount. As with totalCharge, equality is sensitive to scale, and a null
     * value only equals another null.
     */
    private BigDecimal creditAmount;
    private BigDecimal actualAmount;
    private String discountOperName;
    private Date discountOperTime;
    private Date orderConfirmTime;
    private String orderConfirmName;
    private Date billTime;
    private Date signTime;
    /**
     * attachmentList holds the strings as a List, and attachmentListStr is a separate String.
     * Changing the list does not update the String, so a caller that flattens the list for export
     * has to set the String itself after the list is final.
     */
    private List<String> attachmentList;
    private String attachmentListStr;
    private String orderDesc;
    /**
     * Despite its name, sendInfoStr is a List of String, and its single-String companion is
     * sendInfoStrStr on the next field. The two are independent, like the other list and String
     * pairs in this class.
     */
    private List<String> sendInfoStr;
    private String sendInfoStrStr;
    /**
     * invoiceType is a String while invoiceCategory is an Integer. Their text companions,
     * invoiceTypeStr and invoiceCategoryStr, come later in the class and are set separately.
     */
    private String invoiceType;
    private Integer invoiceCategory;
    private BigDecimal totalChargeBill;
    /**
     * Numeric id and string number for the same kind of order reference, both boxed and nullable.
     * equals and hashCode include both, plus orderNo.
     */
    private Long fscOrderId;

    private String fscOrderNo;


    /**
     * payMethod is a String and payType is an Integer. Each has its own Str companion. Like
     * payMode and paymentMode above, they are separate fields, and each one counts on its own in
     * equals.
     */
    private String payMethod;

    private String payMethodStr;

    /**
     * Integer code paired with payTypeStr. The class does not check that the two agree.
     */
    private Integer payType;

    private String payTypeStr;

    /**
     * Integer code with its orderFlowStr companion. Like the other code and text pairs, neither is
     * derived from the other here.
     */
    private Integer orderFlow;

    private String orderFlowStr;

    /**
     * Operator ids such as discountOperId, orderConfirmId and payConfirmId are Strings, while
     * party ids such as payeeId and supplierId are Longs. So "5" and 5L are stored and compared as
     * different types.
     */
    private String discountOperId;

    private String orderConfirmId;

    private String payConfirmName;

    private String payConfirmId;

    /**
     * payConfirmTime and payStatusConfirmTime are two separate Date fields with separate name
     * fields. Setting one does not set the other.
     */
    private Date payConfirmTime;

    private String invoiceTypeStr;

    private String invoiceCategoryStr;

    private String contractNo;

    /**
     * Integer codes without a Str companion in this class, so any text for them has to come from
     * elsewhere.
     */
    private Integer makeType;

    private Integer receiveType;

    private Long proOrgId;

    private String proOrgName;

    /**
     * A text status with no numeric payStatus field beside it in this class. It is compared like
     * any other String in equals.
     */
    private String payStatusStr;

    /**
     * Account set is held as a Long id plus a name, and the two are not linked.
     */
    private Long accountSetId;

    private String accountSetName;

    private String buyName;

    private String invoiceCode;

    private String invoiceNo;

    private String signOperId;

    private String signOperName;

    /**
     * Mutable Date stored by reference, like the other time fields.
     */
    private Date arrivalTime;

    private String previousHandler;

    /**
     * Integer code with the auditStatusStr text next to it. Each side can be null on its own.
     */
    private Integer auditStatus;

    private String auditStatusStr;

    /**
     * Integer code plus billCycleStr. The two are independent.
     */
    private Integer billCycle;

    private String billCycleStr;

    private String creditNo;

    /**
     * billDate is a String while billTime is a Date. In equals, billDate is compared as text, so
     * differently formatted strings for the same day are not equal.
     */
    private String billDate;

    /**
     * Boxed Long, paired with buynerName. The names are used here exactly as they stand.
     */
    private Long buynerNo;

    private String buynerName;

    private String failReason;

    /**
     * Amount fields held as BigDecimal. Nothing here checks that toPayAmount, paidAmount and
     * writeOffAmount add up to shouldPayAmount or any other total.
     */
    private BigDecimal toPayAmount;

    private BigDecimal paidAmount;

    private BigDecimal writeOffAmount;

    private String shouldPayNo;

    private BigDecimal shouldPayAmount;

    private Date signOperTime;

    private Date signApplyTime;

    /**
     * Integer code with sendStateStr text. Independent, like the other pairs.
     */
    private Integer sendState;

    private String sendStateStr;

    private Date sendApplyTime;

    private Date sendOperTime;

    /**
     * sendUserId is a Long while sendOperId is a String. They are two separate identifiers, each
     * with its own name field.
     */
    private Long sendUserId;

    private String sendUserName;

    private String sendOperId;

    private String sendOperName;

    /**
     * Integer code with orderTypeStr, separate from fscOrderType above.
     */
    private Integer orderType;

    private String orderTypeStr;

    private String saleVoucherNo;

    /**
     * Item-level text fields on the same flat row as the order-level fields. A row built per item
     * repeats the order-level values on each item, so such rows differ only in these fields.
     */
    private String skuName;

    /**
     * Quantity held as a String, so equals compares text: "2" and "2.0" differ.
     */
    private String inspectionCount;

    /**
     * Prices and money amounts from here on are Strings, not BigDecimal. Equality is exact text
     * match, and no arithmetic or rounding is done in this class.
     */
    private String purchasingPrice;

    private String inspPurchaseMoney;

    private String noTaxPurchasingPrice;

    private String noTaxInspPurchaseMoney;

    /**
     * tax is a Long while the price fields next to it are Strings. Its hash contribution is
     * Long.hashCode, for example 13 for a value of 13L.
     */
    private Long tax;

    private String outOrderId;

    private String spec;

    private String model;

    /**
     * skuId is a String here, unlike the Long ids used for parties, so leading zeros or spaces
     * make two values different.
     */
    private String skuId;

    private String extSkuId;

    private String unitName;

    /**
     * Sale-side prices as Strings, matching the purchase-side fields above.
     */
    private String sellingPrice;

    private String noTaxSellingPrice;

    private String inspSaleMoney;

    private String noTaxInspSaleMoney;

    private String skuCode;

    private String taxCode;

    private String purPlaceOrderName;

    /**
     * orderCreateTime and inspectionTime are Strings, unlike createTime, which is a Date. They are
     * compared as text, so the caller chooses and must keep a consistent format.
     */
    private String orderCreateTime;

    private String inspectionTime;

    /**
     * Written with the fully qualified name but the same type as the imported BigDecimal, so
     * equality here is also sensitive to scale.
     */
    private java.math.BigDecimal inspTotalSaleMoney;

    private java.math.BigDecimal inspTotalPurchaseMoney;

    private String purLogName;

    /**
     * Integer code with no Str companion in this class.
     */
    private Integer tradeMode;

    private String orderCodeStr;

    private String orderOperStr;

    private String remark;

    /**
     * Nested item list, stored by the reference passed in. equals defers to List.equals, which
     * compares elements in order using FscComOrderItemListBO.equals. So the result depends on how
     * that class defines equality, and the same items in a different order make rows unequal.
     */
    private List<FscComOrderItemListBO> orderItemList;

    private String rejectReason;

    private String operationName;

    private String operationNo;

    private String inspectionVoucherCodeStr;

    private String operatorName;

    private Date operationTime;

    /**
     * Integer code with the checkStateStr text next to it.
     */
    private Integer checkState;

    private String checkStateStr;

    /**
     * Second nested list, compared and hashed element by element in order, through
     * FscProFscRelInfoBo's own equals and hashCode.
     */
    private List<FscProFscRelInfoBo> fscRelInfoBos;

    private String relStateStr;

    /**
     * BigDecimal amounts, with the same scale-sensitive equality as the other BigDecimal fields.
     */
    private java.math.BigDecimal otherSaleAmount;

    private java.math.BigDecimal serPriceMoney;

    private String purAccountName;

    /**
     * A single text field separate from purPlaceOrderName and purAccountName. Nothing here builds
     * it from those two, so callers set it directly.
     */
    private String purPlaceOrderNameOrAccount;

    /**
     * Integer code with the purOrderStateStr text. Independent, like the other pairs.
     */
    private Integer purOrderState;

    private String purOrderStateStr;


    /**
     * Each getter returns the stored field as is, with no default, so an unset field reads back as
     * null. equals, hashCode and toString go through these getters. A subclass that overrides one
     * therefore changes what those three methods see.
     */
    public Integer getSerialNumber() {
        return this.serialNumber;
    }

    public String getOrderNo() {
        return this.orderNo;
    }

    public String getCreateOperName() {
        return this.createOperName;
    }

    public String getCreateOrgName() {
        return this.createOrgName;
    }

    /**
     * Returns the same Date object that is held, not a copy. Calling setTime on the result changes
     * this row.
     */
    public Date getCreateTime() {
        return this.createTime;
    }

    public Integer getOrderSource() {
        return this.orderSource;
    }

    public String getOrderSourceStr() {
        return this.orderSourceStr;
    }

    public Integer getBuildAction() {
        return this.buildAction;
    }

    public String getBuildActionStr() {
        return this.buildActionStr;
    }

    public Integer getOrderState() {
        return this.orderState;
    }

    public String getOrderStateStr() {
        return this.orderStateStr;
    }

    /**
     * May return null. The getter supplies no zero default, so callers that add amounts must
     * handle null themselves.
     */
    public BigDecimal getTotalCharge() {
        return this.totalCharge;
    }

    public Integer getShouldPayType() {
        return this.shouldPayType;
    }

    public String getShouldPayTypeStr() {
        return this.shouldPayTypeStr;
    }

    public Long getPayeeId() {
        return this.payeeId;
    }

    public String getPayeeName() {
        return this.payeeName;
    }

    public String getPayeeAccountName() {
        return this.payeeAccountName;
    }

    public String getPayeeBankName() {
        return this.payeeBankName;
    }

    public String getPayeeBankAccount() {
        return this.payeeBankAccount;
    }

    public Long getPayerId() {
        return this.payerId;
    }

    public String getPayerName() {
        return this.payerName;
    }

    public String getPayOperName() {
        return this.payOperName;
    }

    public Date getPayTime() {
        return this.payTime;
    }

    public String getPayChannel() {
        return this.payChannel;
    }

    public String getPayChannelStr() {
        return this.payChannelStr;
    }

    public String getPayMode() {
        return this.payMode;
    }

    public String getPaymentMode() {
        return this.paymentMode;
    }

    /**
     * Returns the held list itself. Adding to or removing from it changes this row's equality and
     * hash.
     */
    public List<String> getPayEvidenceUrls() {
        return this.payEvidenceUrls;
    }

    public Date getPayStatusConfirmTime() {
        return this.payStatusConfirmTime;
    }

    public String getPayStatusConfirmName() {
        return this.payStatusConfirmName;
    }

    public Long getSupplierId() {
        return this.supplierId;
    }

    public String getSupplierName() {
        return this.supplierName;
    }

    public Long getPurchaserId() {
        return this.purchaserId;
    }

    public String getPurchaserName() {
        return this.purchaserName;
    }

    public Integer getFscOrderType() {
        return this.fscOrderType;
    }

    public Integer getOrderNum() {
        return this.orderNum;
    }

    public BigDecimal getCreditAmount() {
        return this.creditAmount;
    }

    public BigDecimal getActualAmount() {
        return this.actualAmount;
    }

    public String getDiscountOperName() {
        return this.discountOperName;
    }

    public Date getDiscountOperTime() {
        return this.discountOperTime;
    }

    public Date getOrderConfirmTime() {
        return this.orderConfirmTime;
    }

    public String getOrderConfirmName() {
        return this.orderConfirmName;
    }

    public Date getBillTime() {
        return this.billTime;
    }

    public Date getSignTime() {
        return this.signTime;
    }

    /**
     * Returns the live list. attachmentListStr is not refreshed when the list changes.
     */
    public List<String> getAttachmentList() {
        return this.attachmentList;
    }

    public String getAttachmentListStr() {
        return this.attachmentListStr;
    }

    public String getOrderDesc() {
        return this.orderDesc;
    }

    /**
     * Returns the list field, not the String companion, which is read through getSendInfoStrStr.
     */
    public List<String> getSendInfoStr() {
        return this.sendInfoStr;
    }

    public String getSendInfoStrStr() {
        return this.sendInfoStrStr;
    }

    public String getInvoiceType() {
        return this.invoiceType;
    }

    public Integer getInvoiceCategory() {
        return this.invoiceCategory;
    }

    /**
     * A BigDecimal held apart from totalCharge. Nothing here keeps the two equal.
     */
    public BigDecimal getTotalChargeBill() {
        return this.totalChargeBill;
    }

    public Long getFscOrderId() {
        return this.fscOrderId;
    }

    public String getFscOrderNo() {
        return this.fscOrderNo;
    }


    public String getPayMethod() {
        return this.payMethod;
    }

    public String getPayMethodStr() {
        return this.payMethodStr;
    }

    public Integer getPayType() {
        return this.payType;
    }

    public String getPayTypeStr() {
        return this.payTypeStr;
    }

    public Integer getOrderFlow() {
        return this.orderFlow;
    }

    public String getOrderFlowStr() {
        return this.orderFlowStr;
    }

    public String getDiscountOperId() {
        return this.discountOperId;
    }

    public String getOrderConfirmId() {
        return this.orderConfirmId;
    }

    public String getPayConfirmName() {
        return this.payConfirmName;
    }

    public String getPayConfirmId() {
        return this.payConfirmId;
    }

    public Date getPayConfirmTime() {
        return this.payConfirmTime;
    }

    public String getInvoiceTypeStr() {
        return this.invoiceTypeStr;
    }

    public String getInvoiceCategoryStr() {
        return this.invoiceCategoryStr;
    }

    public String getContractNo() {
        return this.contractNo;
    }

    public Integer getMakeType() {
        return this.makeType;
    }

    public Integer getReceiveType() {
        return this.receiveType;
    }

    public Long getProOrgId() {
        return this.proOrgId;
    }

    public String getProOrgName() {
        return this.proOrgName;
    }

    public String getPayStatusStr() {
        return this.payStatusStr;
    }

    public Long getAccountSetId() {
        return this.accountSetId;
    }

    public String getAccountSetName() {
        return this.accountSetName;
    }

    public String getBuyName() {
        return this.buyName;
    }

    public String getInvoiceCode() {
        return this.invoiceCode;
    }

    public String getInvoiceNo() {
        return this.invoiceNo;
    }

    public String getSignOperId() {
        return this.signOperId;
    }

    public String getSignOperName() {
        return this.signOperName;
    }

    public Date getArrivalTime() {
        return this.arrivalTime;
    }

    public String getPreviousHandler() {
        return this.previousHandler;
    }

    public Integer getAuditStatus() {
        return this.auditStatus;
    }

    public String getAuditStatusStr() {
        return this.auditStatusStr;
    }

    public Integer getBillCycle() {
        return this.billCycle;
    }

    public String getBillCycleStr() {
        return this.billCycleStr;
    }

    public String getCreditNo() {
        return this.creditNo;
    }

    /**
     * Returns the String form. There is no Date accessor for this value.
     */
    public String getBillDate() {
        return this.billDate;
    }

    public Long getBuynerNo() {
        return this.buynerNo;
    }

    public String getBuynerName() {
        return this.buynerName;
    }

    public String getFailReason() {
        return this.failReason;
    }

    public BigDecimal getToPayAmount() {
        return this.toPayAmount;
    }

    public BigDecimal getPaidAmount() {
        return this.paidAmount;
    }

    public BigDecimal getWriteOffAmount() {
        return this.writeOffAmount;
    }

    public String getShouldPayNo() {
        return this.shouldPayNo;
    }

    public BigDecimal getShouldPayAmount() {
        return this.shouldPayAmount;
    }

    public Date getSignOperTime() {
        return this.signOperTime;
    }

    public Date getSignApplyTime() {
        return this.signApplyTime;
    }

    public Integer getSendState() {
        return this.sendState;
    }

    public String getSendStateStr() {
        return this.sendStateStr;
    }

    public Date getSendApplyTime() {
        return this.sendApplyTime;
    }

    public Date getSendOperTime() {
        return this.sendOperTime;
    }

    public Long getSendUserId() {
        return this.sendUserId;
    }

    public String getSendUserName() {
        return this.sendUserName;
    }

    public String getSendOperId() {
        return this.sendOperId;
    }

    public String getSendOperName() {
        return this.sendOperName;
    }

    public Integer getOrderType() {
        return this.orderType;
    }

    public String getOrderTypeStr() {
        return this.orderTypeStr;
    }

    public String getSaleVoucherNo() {
        return this.saleVoucherNo;
    }

    public String getSkuName() {
        return this.skuName;
    }

    public String getInspectionCount() {
        return this.inspectionCount;
    }

    public String getPurchasingPrice() {
        return this.purchasingPrice;
    }

    public String getInspPurchaseMoney() {
        return this.inspPurchaseMoney;
    }

    public String getNoTaxPurchasingPrice() {
        return this.noTaxPurchasingPrice;
    }

    public String getNoTaxInspPurchaseMoney() {
        return this.noTaxInspPurchaseMoney;
    }

    /**
     * Returns the boxed Long. Unboxing a null result into a primitive long would throw
     * NullPointerException.
     */
    public Long getTax() {
        return this.tax;
    }

    public String getOutOrderId() {
        return this.outOrderId;
    }

    public String getSpec() {
        return this.spec;
    }

    public String getModel() {
        return this.model;
    }

    public String getSkuId() {
        return this.skuId;
    }

    public String getExtSkuId() {
        return this.extSkuId;
    }

    public String getUnitName() {
        return this.unitName;
    }

    public String getSellingPrice() {
        return this.sellingPrice;
    }

    public String getNoTaxSellingPrice() {
        return this.noTaxSellingPrice;
    }

    public String getInspSaleMoney() {
        return this.inspSaleMoney;
    }

    public String getNoTaxInspSaleMoney() {
        return this.noTaxInspSaleMoney;
    }

    public String getSkuCode() {
        return this.skuCode;
    }

    public String getTaxCode() {
        return this.taxCode;
    }

    public String getPurPlaceOrderName() {
        return this.purPlaceOrderName;
    }

    public String getOrderCreateTime() {
        return this.orderCreateTime;
    }

    public String getInspectionTime() {
        return this.inspectionTime;
    }

    public java.math.BigDecimal getInspTotalSaleMoney() {
        return this.inspTotalSaleMoney;
    }

    public java.math.BigDecimal getInspTotalPurchaseMoney() {
        return this.inspTotalPurchaseMoney;
    }

    public String getPurLogName() {
        return this.purLogName;
    }

    public Integer getTradeMode() {
        return this.tradeMode;
    }

    public String getOrderCodeStr() {
        return this.orderCodeStr;
    }

    public String getOrderOperStr() {
        return this.orderOperStr;
    }

    public String getRemark() {
        return this.remark;
    }

    /**
     * Returns the held item list, or null if it was never set. Callers iterating it need a null
     * check.
     */
    public List<FscComOrderItemListBO> getOrderItemList() {
        return this.orderItemList;
    }

    public String getRejectReason() {
        return this.rejectReason;
    }

    public String getOperationName() {
        return this.operationName;
    }

    public String getOperationNo() {
        return this.operationNo;
    }

    public String getInspectionVoucherCodeStr() {
        return this.inspectionVoucherCodeStr;
    }

    public String getOperatorName() {
        return this.operatorName;
    }

    public Date getOperationTime() {
        return this.operationTime;
    }

    public Integer getCheckState() {
        return this.checkState;
    }

    public String getCheckStateStr() {
        return this.checkStateStr;
    }

    /**
     * Returns the held list by reference, or null when unset.
     */
    public List<FscProFscRelInfoBo> getFscRelInfoBos() {
        return this.fscRelInfoBos;
    }

    public String getRelStateStr() {
        return this.relStateStr;
    }

    public java.math.BigDecimal getOtherSaleAmount() {
        return this.otherSaleAmount;
    }

    public java.math.BigDecimal getSerPriceMoney() {
        return this.serPriceMoney;
    }

    public String getPurAccountName() {
        return this.purAccountName;
    }

    public String getPurPlaceOrderNameOrAccount() {
        return this.purPlaceOrderNameOrAccount;
    }

    public Integer getPurOrderState() {
        return this.purOrderState;
    }

    public String getPurOrderStateStr() {
        return this.purOrderStateStr;
    }

    /**
     * Each setter assigns its argument directly, with no null check, range check or copy. Null is
     * accepted and clears the field, and the same value may be set any number of times.
     */
    public void setSerialNumber(final Integer serialNumber) {
        this.serialNumber = serialNumber;
    }

    public void setOrderNo(final String orderNo) {
        this.orderNo = orderNo;
    }

    public void setCreateOperName(final String createOperName) {
        this.createOperName = createOperName;
    }

    public void setCreateOrgName(final String createOrgName) {
        this.createOrgName = createOrgName;
    }

    /**
     * Stores the caller's Date object itself. Later changes to that object by the caller show
     * through this row.
     */
    public void setCreateTime(final Date createTime) {
        this.createTime = createTime;
    }

    public void setOrderSource(final Integer orderSource) {
        this.orderSource = orderSource;
    }

    public void setOrderSourceStr(final String orderSourceStr) {
        this.orderSourceStr = orderSourceStr;
    }

    public void setBuildAction(final Integer buildAction) {
        this.buildAction = buildAction;
    }

    public void setBuildActionStr(final String buildActionStr) {
        this.buildActionStr = buildActionStr;
    }

    public void setOrderState(final Integer orderState) {
        this.orderState = orderState;
    }

    public void setOrderStateStr(final String orderStateStr) {
        this.orderStateStr = orderStateStr;
    }

    /**
     * Stores the BigDecimal as given, keeping its scale. That scale then matters in equals and
     * hashCode.
     */
    public void setTotalCharge(final BigDecimal totalCharge) {
        this.totalCharge = totalCharge;
    }

    public void setShouldPayType(final Integer shouldPayType) {
        this.shouldPayType = shouldPayType;
    }

    public void setShouldPayTypeStr(final String shouldPayTypeStr) {
        this.shouldPayTypeStr = shouldPayTypeStr;
    }

    public void setPayeeId(final Long payeeId) {
        this.payeeId = payeeId;
    }

    public void setPayeeName(final String payeeName) {
        this.payeeName = payeeName;
    }

    public void setPayeeAccountName(final String payeeAccountName) {
        this.payeeAccountName = payeeAccountName;
    }

    public void setPayeeBankName(final String payeeBankName) {
        this.payeeBankName = payeeBankName;
    }

    public void setPayeeBankAccount(final String payeeBankAccount) {
        this.payeeBankAccount = payeeBankAccount;
    }

    public void setPayerId(final Long payerId) {
        this.payerId = payerId;
    }

    public void setPayerName(final String payerName) {
        this.payerName = payerName;
    }

    public void setPayOperName(final String payOperName) {
        this.payOperName = payOperName;
    }

    public void setPayTime(final Date payTime) {
        this.payTime = payTime;
    }

    public void setPayChannel(final String payChannel) {
        this.payChannel = payChannel;
    }

    public void setPayChannelStr(final String payChannelStr) {
        this.payChannelStr = payChannelStr;
    }

    public void setPayMode(final String payMode) {
        this.payMode = payMode;
    }

    public void setPaymentMode(final String paymentMode) {
        this.paymentMode = paymentMode;
    }

    /**
     * Keeps a reference to the caller's list, so the caller and this row share one list from then
     * on.
     */
    public void setPayEvidenceUrls(final List<String> payEvidenceUrls) {
        this.payEvidenceUrls = payEvidenceUrls;
    }

    public void setPayStatusConfirmTime(final Date payStatusConfirmTime) {
        this.payStatusConfirmTime = payStatusConfirmTime;
    }

    public void setPayStatusConfirmName(final String payStatusConfirmName) {
        this.payStatusConfirmName = payStatusConfirmName;
    }

    public void setSupplierId(final Long supplierId) {
        this.supplierId = supplierId;
    }

    public void setSupplierName(final String supplierName) {
        this.supplierName = supplierName;
    }

    public void setPurchaserId(final Long purchaserId) {
        this.purchaserId = purchaserId;
    }

    public void setPurchaserName(final String purchaserName) {
        this.purchaserName = purchaserName;
    }

    public void setFscOrderType(final Integer fscOrderType) {
        this.fscOrderType = fscOrderType;
    }

    public void setOrderNum(final Integer orderNum) {
        this.orderNum = orderNum;
    }

    public void setCreditAmount(final BigDecimal creditAmount) {
        this.creditAmount = creditAmount;
    }

    public void setActualAmount(final BigDecimal actualAmount) {
        this.actualAmount = actualAmount;
    }

    public void setDiscountOperName(final String discountOperName) {
        this.discountOperName = discountOperName;
    }

    public void setDiscountOperTime(final Date discountOperTime) {
        this.discountOperTime = discountOperTime;
    }

    public void setOrderConfirmTime(final Date orderConfirmTime) {
        this.orderConfirmTime = orderConfirmTime;
    }

    public void setOrderConfirmName(final String orderConfirmName) {
        this.orderConfirmName = orderConfirmName;
    }

    public void setBillTime(final Date billTime) {
        this.billTime = billTime;
    }

    public void setSignTime(final Date signTime) {
        this.signTime = signTime;
    }

    /**
     * Setting the list does not touch attachmentListStr. Set that separately if the text form is
     * needed.
     */
    public void setAttachmentList(final List<String> attachmentList) {
        this.attachmentList = attachmentList;
    }

    public void setAttachmentListStr(final String attachmentListStr) {
        this.attachmentListStr = attachmentListStr;
    }

    public void setOrderDesc(final String orderDesc) {
        this.orderDesc = orderDesc;
    }

    /**
     * Takes a List, despite the Str in its name. The single-String form goes through
     * setSendInfoStrStr.
     */
    public void setSendInfoStr(final List<String> sendInfoStr) {
        this.sendInfoStr = sendInfoStr;
    }

    public void setSendInfoStrStr(final String sendInfoStrStr) {
        this.sendInfoStrStr = sendInfoStrStr;
    }

    public void setInvoiceType(final String invoiceType) {
        this.invoiceType = invoiceType;
    }

    public void setInvoiceCategory(final Integer invoiceCategory) {
        this.invoiceCategory = invoiceCategory;
    }

    public void setTotalChargeBill(final BigDecimal totalChargeBill) {
        this.totalChargeBill = totalChargeBill;
    }

    public void setFscOrderId(final Long fscOrderId) {
        this.fscOrderId = fscOrderId;
    }

    public void setFscOrderNo(final String fscOrderNo) {
        this.fscOrderNo = fscOrderNo;
    }


    public void setPayMethod(final String payMethod) {
        this.payMethod = payMethod;
    }

    public void setPayMethodStr(final String payMethodStr) {
        this.payMethodStr = payMethodStr;
    }

    public void setPayType(final Integer payType) {
        this.payType = payType;
    }

    public void setPayTypeStr(final String payTypeStr) {
        this.payTypeStr = payTypeStr;
    }

    public void setOrderFlow(final Integer orderFlow) {
        this.orderFlow = orderFlow;
    }

    public void setOrderFlowStr(final String orderFlowStr) {
        this.orderFlowStr = orderFlowStr;
    }

    public void setDiscountOperId(final String discountOperId) {
        this.discountOperId = discountOperId;
    }

    public void setOrderConfirmId(final String orderConfirmId) {
        this.orderConfirmId = orderConfirmId;
    }

    public void setPayConfirmName(final String payConfirmName) {
        this.payConfirmName = payConfirmName;
    }

    public void setPayConfirmId(final String payConfirmId) {
        this.payConfirmId = payConfirmId;
    }

    public void setPayConfirmTime(final Date payConfirmTime) {
        this.payConfirmTime = payConfirmTime;
    }

    public void setInvoiceTypeStr(final String invoiceTypeStr) {
        this.invoiceTypeStr = invoiceTypeStr;
    }

    public void setInvoiceCategoryStr(final String invoiceCategoryStr) {
        this.invoiceCategoryStr = invoiceCategoryStr;
    }

    public void setContractNo(final String contractNo) {
        this.contractNo = contractNo;
    }

    public void setMakeType(final Integer makeType) {
        this.makeType = makeType;
    }

    public void setReceiveType(final Integer receiveType) {
        this.receiveType = receiveType;
    }

    public void setProOrgId(final Long proOrgId) {
        this.proOrgId = proOrgId;
    }

    public void setProOrgName(final String proOrgName) {
        this.proOrgName = proOrgName;
    }

    public void setPayStatusStr(final String payStatusStr) {
        this.payStatusStr = payStatusStr;
    }

    public void setAccountSetId(final Long accountSetId) {
        this.accountSetId = accountSetId;
    }

    public void setAccountSetName(final String accountSetName) {
        this.accountSetName = accountSetName;
    }

    public void setBuyName(final String buyName) {
        this.buyName = buyName;
    }

    public void setInvoiceCode(final String invoiceCode) {
        this.invoiceCode = invoiceCode;
    }

    public void setInvoiceNo(final String invoiceNo) {
        this.invoiceNo = invoiceNo;
    }

    public void setSignOperId(final String signOperId) {
        this.signOperId = signOperId;
    }

    public void setSignOperName(final String signOperName) {
        this.signOperName = signOperName;
    }

    public void setArrivalTime(final Date arrivalTime) {
        this.arrivalTime = arrivalTime;
    }

    public void setPreviousHandler(final String previousHandler) {
        this.previousHandler = previousHandler;
    }

    public void setAuditStatus(final Integer auditStatus) {
        this.auditStatus = auditStatus;
    }

    public void setAuditStatusStr(final String auditStatusStr) {
        this.auditStatusStr = auditStatusStr;
    }

    public void setBillCycle(final Integer billCycle) {
        this.billCycle = billCycle;
    }

    public void setBillCycleStr(final String billCycleStr) {
        this.billCycleStr = billCycleStr;
    }

    public void setCreditNo(final String creditNo) {
        this.creditNo = creditNo;
    }

    /**
     * Accepts any text. No date format is checked here.
     */
    public void setBillDate(final String billDate) {
        this.billDate = billDate;
    }

    public void setBuynerNo(final Long buynerNo) {
        this.buynerNo = buynerNo;
    }

    public void setBuynerName(final String buynerName) {
        this.buynerName = buynerName;
    }

    public void setFailReason(final String failReason) {
        this.failReason = failReason;
    }

    public void setToPayAmount(final BigDecimal toPayAmount) {
        this.toPayAmount = toPayAmount;
    }

    public void setPaidAmount(final BigDecimal paidAmount) {
        this.paidAmount = paidAmount;
    }

    public void setWriteOffAmount(final BigDecimal writeOffAmount) {
        this.writeOffAmount = writeOffAmount;
    }

    public void setShouldPayNo(final String shouldPayNo) {
        this.shouldPayNo = shouldPayNo;
    }

    public void setShouldPayAmount(final BigDecimal shouldPayAmount) {
        this.shouldPayAmount = shouldPayAmount;
    }

    public void setSignOperTime(final Date signOperTime) {
        this.signOperTime = signOperTime;
    }

    public void setSignApplyTime(final Date signApplyTime) {
        this.signApplyTime = signApplyTime;
    }

    public void setSendState(final Integer sendState) {
        this.sendState = sendState;
    }

    public void setSendStateStr(final String sendStateStr) {
        this.sendStateStr = sendStateStr;
    }

    public void setSendApplyTime(final Date sendApplyTime) {
        this.sendApplyTime = sendApplyTime;
    }

    public void setSendOperTime(final Date sendOperTime) {
        this.sendOperTime = sendOperTime;
    }

    public void setSendUserId(final Long sendUserId) {
        this.sendUserId = sendUserId;
    }

    public void setSendUserName(final String sendUserName) {
        this.sendUserName = sendUserName;
    }

    public void setSendOperId(final String sendOperId) {
        this.sendOperId = sendOperId;
    }

    public void setSendOperName(final String sendOperName) {
        this.sendOperName = sendOperName;
    }

    public void setOrderType(final Integer orderType) {
        this.orderType = orderType;
    }

    public void setOrderTypeStr(final String orderTypeStr) {
        this.orderTypeStr = orderTypeStr;
    }

    public void setSaleVoucherNo(final String saleVoucherNo) {
        this.saleVoucherNo = saleVoucherNo;
    }

    public void setSkuName(final String skuName) {
        this.skuName = skuName;
    }

    /**
     * Accepts any text as the quantity. No numeric parsing happens here.
     */
    public void setInspectionCount(final String inspectionCount) {
        this.inspectionCount = inspectionCount;
    }

    public void setPurchasingPrice(final String purchasingPrice) {
        this.purchasingPrice = purchasingPrice;
    }

    public void setInspPurchaseMoney(final String inspPurchaseMoney) {
        this.inspPurchaseMoney = inspPurchaseMoney;
    }

    public void setNoTaxPurchasingPrice(final String noTaxPurchasingPrice) {
        this.noTaxPurchasingPrice = noTaxPurchasingPrice;
    }

    public void setNoTaxInspPurchaseMoney(final String noTaxInspPurchaseMoney) {
        this.noTaxInspPurchaseMoney = noTaxInspPurchaseMoney;
    }

    /**
     * Boxed Long, so null is accepted.
     */
    public void setTax(final Long tax) {
        this.tax = tax;
    }

    public void setOutOrderId(final String outOrderId) {
        this.outOrderId = outOrderId;
    }

    public void setSpec(final String spec) {
        this.spec = spec;
    }

    public void setModel(final String model) {
        this.model = model;
    }

    public void setSkuId(final String skuId) {
        this.skuId = skuId;
    }

    public void setExtSkuId(final String extSkuId) {
        this.extSkuId = extSkuId;
    }

    public void setUnitName(final String unitName) {
        this.unitName = unitName;
    }

    public void setSellingPrice(final String sellingPrice) {
        this.sellingPrice = sellingPrice;
    }

    public void setNoTaxSellingPrice(final String noTaxSellingPrice) {
        this.noTaxSellingPrice = noTaxSellingPrice;
    }

    public void setInspSaleMoney(final String inspSaleMoney) {
        this.inspSaleMoney = inspSaleMoney;
    }

    public void setNoTaxInspSaleMoney(final String noTaxInspSaleMoney) {
        this.noTaxInspSaleMoney = noTaxInspSaleMoney;
    }

    public void setSkuCode(final String skuCode) {
        this.skuCode = skuCode;
    }

    public void setTaxCode(final String taxCode) {
        this.taxCode = taxCode;
    }

    public void setPurPlaceOrderName(final String purPlaceOrderName) {
        this.purPlaceOrderName = purPlaceOrderName;
    }

    public void setOrderCreateTime(final String orderCreateTime) {
        this.orderCreateTime = orderCreateTime;
    }

    public void setInspectionTime(final String inspectionTime) {
        this.inspectionTime = inspectionTime;
    }

    public void setInspTotalSaleMoney(final java.math.BigDecimal inspTotalSaleMoney) {
        this.inspTotalSaleMoney = inspTotalSaleMoney;
    }

    public void setInspTotalPurchaseMoney(final java.math.BigDecimal inspTotalPurchaseMoney) {
        this.inspTotalPurchaseMoney = inspTotalPurchaseMoney;
    }

    public void setPurLogName(final String purLogName) {
        this.purLogName = purLogName;
    }

    public void setTradeMode(final Integer tradeMode) {
        this.tradeMode = tradeMode;
    }

    public void setOrderCodeStr(final String orderCodeStr) {
        this.orderCodeStr = orderCodeStr;
    }

    public void setOrderOperStr(final String orderOperStr) {
        this.orderOperStr = orderOperStr;
    }

    public void setRemark(final String remark) {
        this.remark = remark;
    }

    /**
     * Shares the caller's list rather than copying it. Changes made through either reference
     * affect this row's equality and hash.
     */
    public void setOrderItemList(final List<FscComOrderItemListBO> orderItemList) {
        this.orderItemList = orderItemList;
    }

    public void setRejectReason(final String rejectReason) {
        this.rejectReason = rejectReason;
    }

    public void setOperationName(final String operationName) {
        this.operationName = operationName;
    }

    public void setOperationNo(final String operationNo) {
        this.operationNo = operationNo;
    }

    public void setInspectionVoucherCodeStr(final String inspectionVoucherCodeStr) {
        this.inspectionVoucherCodeStr = inspectionVoucherCodeStr;
    }

    public void setOperatorName(final String operatorName) {
        this.operatorName = operatorName;
    }

    public void setOperationTime(final Date operationTime) {
        this.operationTime = operationTime;
    }

    public void setCheckState(final Integer checkState) {
        this.checkState = checkState;
    }

    public void setCheckStateStr(final String checkStateStr) {
        this.checkStateStr = checkStateStr;
    }

    /**
     * Shares the given list by reference, like the other list setters.
     */
    public void setFscRelInfoBos(final List<FscProFscRelInfoBo> fscRelInfoBos) {
        this.fscRelInfoBos = fscRelInfoBos;
    }

    public void setRelStateStr(final String relStateStr) {
        this.relStateStr = relStateStr;
    }

    public void setOtherSaleAmount(final java.math.BigDecimal otherSaleAmount) {
        this.otherSaleAmount = otherSaleAmount;
    }

    public void setSerPriceMoney(final java.math.BigDecimal serPriceMoney) {
        this.serPriceMoney = serPriceMoney;
    }

    public void setPurAccountName(final String purAccountName) {
        this.purAccountName = purAccountName;
    }

    public void setPurPlaceOrderNameOrAccount(final String purPlaceOrderNameOrAccount) {
        this.purPlaceOrderNameOrAccount = purPlaceOrderNameOrAccount;
    }

    public void setPurOrderState(final Integer purOrderState) {
        this.purOrderState = purOrderState;
    }

    public void setPurOrderStateStr(final String purOrderStateStr) {
        this.purOrderStateStr = purOrderStateStr;
    }

    /**
     * Field-by-field equality across every declared field, in declaration order, returning false
     * at the first mismatch. A field added to the class must also be added here and in hashCode.
     * Otherwise rows that differ only in that field would compare equal, or equal rows could hash
     * apart.
     */
    @Override
    public boolean equals(final Object o) {
        // The same object is always equal to itself, which skips all the field comparisons.
        if (o == this) return true;
        // instanceof is false for null, so equals(null) returns false here without any field
        // access. It also rejects any object that is not this class or a subclass.
        if (!(o instanceof FscOrderExportBO)) return false;
        final FscOrderExportBO other = (FscOrderExportBO) o;
        // Asks the other object whether it accepts this class as an equal. A subclass that
        // overrides canEqual to demand its own type then refuses a plain instance, which keeps
        // equals symmetric in both directions.
        if (!other.canEqual((Object) this)) return false;
        final Object this$serialNumber = this.getSerialNumber();
        final Object other$serialNumber = other.getSerialNumber();
        // Null-safe comparison: if this side is null, the fields match only when the other side is
        // also null; otherwise the value's own equals decides. For example, null against 5 fails,
        // and 5 against 5 passes.
        if (this$serialNumber == null ? other$serialNumber != null : !this$serialNumber.equals(other$serialNumber))
            return false;
        final Object this$orderNo = this.getOrderNo();
        final Object other$orderNo = other.getOrderNo();
        if (this$orderNo == null ? other$orderNo != null : !this$orderNo.equals(other$orderNo)) return false;
        final Object this$createOperName = this.getCreateOperName();
        final Object other$createOperName = other.getCreateOperName();
        if (this$createOperName == null ? other$createOperName != null : !this$createOperName.equals(other$createOperName))
            return false;
        final Object this$createOrgName = this.getCreateOrgName();
        final Object other$createOrgName = other.getCreateOrgName();
        if (this$createOrgName == null ? other$createOrgName != null : !this$createOrgName.equals(other$createOrgName))
            return false;
        // Date.equals compares the millisecond instant, so two Date objects for the same moment
        // match even though they are different objects.
        final Object this$createTime = this.getCreateTime();
        final Object other$createTime = other.getCreateTime();
        if (this$createTime == null ? other$createTime != null : !this$createTime.equals(other$createTime))
            return false;
        final Object this$orderSource = this.getOrderSource();
        final Object other$orderSource = other.getOrderSource();
        if (this$orderSource == null ? other$orderSource != null : !this$orderSource.equals(other$orderSource))
            return false;
        final Object this$orderSourceStr = this.getOrderSourceStr();
        final Object other$orderSourceStr = other.getOrderSourceStr();
        if (this$orderSourceStr == null ? other$orderSourceStr != null : !this$orderSourceStr.equals(other$orderSourceStr))
            return false;
        final Object this$buildAction = this.getBuildAction();
        final Object other$buildAction = other.getBuildAction();
        if (this$buildAction == null ? other$buildAction != null : !this$buildAction.equals(other$buildAction))
            return false;
        final Object this$buildActionStr = this.getBuildActionStr();
        final Object other$buildActionStr = other.getBuildActionStr();
        if (this$buildActionStr == null ? other$buildActionStr != null : !this$buildActionStr.equals(other$buildActionStr))
            return false;
        final Object this$orderState = this.getOrderState();
        final Object other$orderState = other.getOrderState();
        if (this$orderState == null ? other$orderState != null : !this$orderState.equals(other$orderState))
            return false;
        final Object this$orderStateStr = this.getOrderStateStr();
        final Object other$orderStateStr = other.getOrderStateStr();
        if (this$orderStateStr == null ? other$orderStateStr != null : !this$orderStateStr.equals(other$orderStateStr))
            return false;
        // BigDecimal.equals counts scale, so 1.0 against 1.00 returns false here even though the
        // values are numerically equal.
        final Object this$totalCharge = this.getTotalCharge();
        final Object other$totalCharge = other.getTotalCharge();
        if (this$totalCharge == null ? other$totalCharge != null : !this$totalCharge.equals(other$totalCharge))
            return false;
        final Object this$shouldPayType = this.getShouldPayType();
        final Object other$shouldPayType = other.getShouldPayType();
        if (this$shouldPayType == null ? other$shouldPayType != null : !this$shouldPayType.equals(other$shouldPayType))
            return false;
        final Object this$shouldPayTypeStr = this.getShouldPayTypeStr();
        final Object other$shouldPayTypeStr = other.getShouldPayTypeStr();
        if (this$shouldPayTypeStr == null ? other$shouldPayTypeStr != null : !this$shouldPayTypeStr.equals(other$shouldPayTypeStr))
            return false;
        final Object this$payeeId = this.getPayeeId();
        final Object other$payeeId = other.getPayeeId();
        if (this$payeeId == null ? other$payeeId != null : !this$payeeId.equals(other$payeeId)) return false;
        final Object this$payeeName = this.getPayeeName();
        final Object other$payeeName = other.getPayeeName();
        if (this$payeeName == null ? other$payeeName != null : !this$payeeName.equals(other$payeeName))
            return false;
        final Object this$payeeAccountName = this.getPayeeAccountName();
        final Object other$payeeAccountName = other.getPayeeAccountName();
        if (this$payeeAccountName == null ? other$payeeAccountName != null : !this$payeeAccountName.equals(other$payeeAccountName))
            return false;
        final Object this$payeeBankName = this.getPayeeBankName();
        final Object other$payeeBankName = other.getPayeeBankName();
        if (this$payeeBankName == null ? other$payeeBankName != null : !this$payeeBankName.equals(other$payeeBankName))
            return false;
        final Object this$payeeBankAccount = this.getPayeeBankAccount();
        final Object other$payeeBankAccount = other.getPayeeBankAccount();
        if (this$payeeBankAccount == null ? other$payeeBankAccount != null : !this$payeeBankAccount.equals(other$payeeBankAccount))
            return false;
        final Object this$payerId = this.getPayerId();
        final Object other$payerId = other.getPayerId();
        if (this$payerId == null ? other$payerId != null : !this$payerId.equals(other$payerId)) return false;
        final Object this$payerName = this.getPayerName();
        final Object other$payerName = other.getPayerName();
        if (this$payerName == null ? other$payerName != null : !this$payerName.equals(other$payerName))
            return false;
        final Object this$payOperName = this.getPayOperName();
        final Object other$payOperName = other.getPayOperName();
        if (this$payOperName == null ? other$payOperName != null : !this$payOperName.equals(other$payOperName))
            return false;
        final Object this$payTime = this.getPayTime();
        final Object other$payTime = other.getPayTime();
        if (this$payTime == null ? other$payTime != null : !this$payTime.equals(other$payTime)) return false;
        final Object this$payChannel = this.getPayChannel();
        final Object other$payChannel = other.getPayChannel();
        if (this$payChannel == null ? other$payChannel != null : !this$payChannel.equals(other$payChannel))
            return false;
        final Object this$payChannelStr = this.getPayChannelStr();
        final Object other$payChannelStr = other.getPayChannelStr();
        if (this$payChannelStr == null ? other$payChannelStr != null : !this$payChannelStr.equals(other$payChannelStr))
            return false;
        final Object this$payMode = this.getPayMode();
        final Object other$payMode = other.getPayMode();
        if (this$payMode == null ? other$payMode != null : !this$payMode.equals(other$payMode)) return false;
        final Object this$paymentMode = this.getPaymentMode();
        final Object other$paymentMode = other.getPaymentMode();
        if (this$paymentMode == null ? other$paymentMode != null : !this$paymentMode.equals(other$paymentMode))
            return false;
        // List.equals needs the same size and equal elements at each position. An empty list
        // against null fails on the null side of the check.
        final Object this$payEvidenceUrls = this.getPayEvidenceUrls();
        final Object other$payEvidenceUrls = other.getPayEvidenceUrls();
        if (this$payEvidenceUrls == null ? other$payEvidenceUrls != null : !this$payEvidenceUrls.equals(other$payEvidenceUrls))
            return false;
        final Object this$payStatusConfirmTime = this.getPayStatusConfirmTime();
        final Object other$payStatusConfirmTime = other.getPayStatusConfirmTime();
        if (this$payStatusConfirmTime == null ? other$payStatusConfirmTime != null : !this$payStatusConfirmTime.equals(other$payStatusConfirmTime))
            return false;
        final Object this$payStatusConfirmName = this.getPayStatusConfirmName();
        final Object other$payStatusConfirmName = other.getPayStatusConfirmName();
        if (this$payStatusConfirmName == null ? other$payStatusConfirmName != null : !this$payStatusConfirmName.equals(other$payStatusConfirmName))
            return false;
        final Object this$supplierId = this.getSupplierId();
        final Object other$supplierId = other.getSupplierId();
        if (this$supplierId == null ? other$supplierId != null : !this$supplierId.equals(other$supplierId))
            return false;
        final Object this$supplierName = this.getSupplierName();
        final Object other$supplierName = other.getSupplierName();
        if (this$supplierName == null ? other$supplierName != null : !this$supplierName.equals(other$supplierName))
            return false;
        final Object this$purchaserId = this.getPurchaserId();
        final Object other$purchaserId = other.getPurchaserId();
        if (this$purchaserId == null ? other$purchaserId != null : !this$purchaserId.equals(other$purchaserId))
            return false;
        final Object this$purchaserName = this.getPurchaserName();
        final Object other$purchaserName = other.getPurchaserName();
        if (this$purchaserName == null ? other$purchaserName != null : !this$purchaserName.equals(other$purchaserName))
            return false;
        final Object this$fscOrderType = this.getFscOrderType();
        final Object other$fscOrderType = other.getFscOrderType();
        if (this$fscOrderType == null ? other$fscOrderType != null : !this$fscOrderType.equals(other$fscOrderType))
            return false;
        final Object this$orderNum = this.getOrderNum();
        final Object other$orderNum = other.getOrderNum();
        if (this$orderNum == null ? other$orderNum != null : !this$orderNum.equals(other$orderNum)) return false;
        final Object this$creditAmount = this.getCreditAmount();
        final Object other$creditAmount = other.getCreditAmount();
        if (this$creditAmount == null ? other$creditAmount != null : !this$creditAmount.equals(other$creditAmount))
            return false;
        final Object this$actualAmount = this.getActualAmount();
        final Object other$actualAmount = other.getActualAmount();
        if (this$actualAmount == null ? other$actualAmount != null : !this$actualAmount.equals(other$actualAmount))
            return false;
        final Object this$discountOperName = this.getDiscountOperName();
        final Object other$discountOperName = other.getDiscountOperName();
        if (this$discountOperName == null ? other$discountOperName != null : !this$discountOperName.equals(other$discountOperName))
            return false;
        final Object this$discountOperTime = this.getDiscountOperTime();
        final Object other$discountOperTime = other.getDiscountOperTime();
        if (this$discountOperTime == null ? other$discountOperTime != null : !this$discountOperTime.equals(other$discountOperTime))
            return false;
        final Object this$orderConfirmTime = this.getOrderConfirmTime();
        final Object other$orderConfirmTime = other.getOrderConfirmTime();
        if (this$orderConfirmTime == null ? other$orderConfirmTime != null : !this$orderConfirmTime.equals(other$orderConfirmTime))
            return false;
        final Object this$orderConfirmName = this.getOrderConfirmName();
        final Object other$orderConfirmName = other.getOrderConfirmName();
        if (this$orderConfirmName == null ? other$orderConfirmName != null : !this$orderConfirmName.equals(other$orderConfirmName))
            return false;
        final Object this$billTime = this.getBillTime();
        final Object other$billTime = other.getBillTime();
        if (this$billTime == null ? other$billTime != null : !this$billTime.equals(other$billTime)) return false;
        final Object this$signTime = this.getSignTime();
        final Object other$signTime = other.getSignTime();
        if (this$signTime == null ? other$signTime != null : !this$signTime.equals(other$signTime)) return false;
        final Object this$attachmentList = this.getAttachmentList();
        final Object other$attachmentList = other.getAttachmentList();
        if (this$attachmentList == null ? other$attachmentList != null : !this$attachmentList.equals(other$attachmentList))
            return false;
        final Object this$attachmentListStr = this.getAttachmentListStr();
        final Object other$attachmentListStr = other.getAttachmentListStr();
        if (this$attachmentListStr == null ? other$attachmentListStr != null : !this$attachmentListStr.equals(other$attachmentListStr))
            return false;
        final Object this$orderDesc = this.getOrderDesc();
        final Object other$orderDesc = other.getOrderDesc();
        if (this$orderDesc == null ? other$orderDesc != null : !this$orderDesc.equals(other$orderDesc))
            return false;
        final Object this$sendInfoStr = this.getSendInfoStr();
        final Object other$sendInfoStr = other.getSendInfoStr();
        if (this$sendInfoStr == null ? other$sendInfoStr != null : !this$sendInfoStr.equals(other$sendInfoStr))
            return false;
        final Object this$sendInfoStrStr = this.getSendInfoStrStr();
        final Object other$sendInfoStrStr = other.getSendInfoStrStr();
        if (this$sendInfoStrStr == null ? other$sendInfoStrStr != null : !this$sendInfoStrStr.equals(other$sendInfoStrStr))
            return false;
        final Object this$invoiceType = this.getInvoiceType();
        final Object other$invoiceType = other.getInvoiceType();
        if (this$invoiceType == null ? other$invoiceType != null : !this$invoiceType.equals(other$invoiceType))
            return false;
        final Object this$invoiceCategory = this.getInvoiceCategory();
        final Object other$invoiceCategory = other.getInvoiceCategory();
        if (this$invoiceCategory == null ? other$invoiceCategory != null : !this$invoiceCategory.equals(other$invoiceCategory))
            return false;
        final Object this$totalChargeBill = this.getTotalChargeBill();
        final Object other$totalChargeBill = other.getTotalChargeBill();
        if (this$totalChargeBill == null ? other$totalChargeBill != null : !this$totalChargeBill.equals(other$totalChargeBill))
            return false;
        final Object this$fscOrderId = this.getFscOrderId();
        final Object other$fscOrderId = other.getFscOrderId();
        if (this$fscOrderId == null ? other$fscOrderId != null : !this$fscOrderId.equals(other$fscOrderId))
            return false;
        final Object this$fscOrderNo = this.getFscOrderNo();
        final Object other$fscOrderNo = other.getFscOrderNo();
        if (this$fscOrderNo == null ? other$fscOrderNo != null : !this$fscOrderNo.equals(other$fscOrderNo))
            return false;
        final Object this$payMethod = this.getPayMethod();
        final Object other$payMethod = other.getPayMethod();
        if (this$payMethod == null ? other$payMethod != null : !this$payMethod.equals(other$payMethod))
            return false;
        final Object this$payMethodStr = this.getPayMethodStr();
        final Object other$payMethodStr = other.getPayMethodStr();
        if (this$payMethodStr == null ? other$payMethodStr != null : !this$payMethodStr.equals(other$payMethodStr))
            return false;
        final Object this$payType = this.getPayType();
        final Object other$payType = other.getPayType();
        if (this$payType == null ? other$payType != null : !this$payType.equals(other$payType)) return false;
        final Object this$payTypeStr = this.getPayTypeStr();
        final Object other$payTypeStr = other.getPayTypeStr();
        if (this$payTypeStr == null ? other$payTypeStr != null : !this$payTypeStr.equals(other$payTypeStr))
            return false;
        final Object this$orderFlow = this.getOrderFlow();
        final Object other$orderFlow = other.getOrderFlow();
        if (this$orderFlow == null ? other$orderFlow != null : !this$orderFlow.equals(other$orderFlow)) return false;
        final Object this$orderFlowStr = this.getOrderFlowStr();
        final Object other$orderFlowStr = other.getOrderFlowStr();
        if (this$orderFlowStr == null ? other$orderFlowStr != null : !this$orderFlowStr.equals(other$orderFlowStr))
            return false;
        final Object this$discountOperId = this.getDiscountOperId();
        final Object other$discountOperId = other.getDiscountOperId();
        if (this$discountOperId == null ? other$discountOperId != null : !this$discountOperId.equals(other$discountOperId))
            return false;
        final Object this$orderConfirmId = this.getOrderConfirmId();
        final Object other$orderConfirmId = other.getOrderConfirmId();
        if (this$orderConfirmId == null ? other$orderConfirmId != null : !this$orderConfirmId.equals(other$orderConfirmId))
            return false;
        final Object this$payConfirmName = this.getPayConfirmName();
        final Object other$payConfirmName = other.getPayConfirmName();
        if (this$payConfirmName == null ? other$payConfirmName != null : !this$payConfirmName.equals(other$payConfirmName))
            return false;
        final Object this$payConfirmId = this.getPayConfirmId();
        final Object other$payConfirmId = other.getPayConfirmId();
        if (this$payConfirmId == null ? other$payConfirmId != null : !this$payConfirmId.equals(other$payConfirmId))
            return false;
        final Object this$payConfirmTime = this.getPayConfirmTime();
        final Object other$payConfirmTime = other.getPayConfirmTime();
        if (this$payConfirmTime == null ? other$payConfirmTime != null : !this$payConfirmTime.equals(other$payConfirmTime))
            return false;
        final Object this$invoiceTypeStr = this.getInvoiceTypeStr();
        final Object other$invoiceTypeStr = other.getInvoiceTypeStr();
        if (this$invoiceTypeStr == null ? other$invoiceTypeStr != null : !this$invoiceTypeStr.equals(other$invoiceTypeStr))
            return false;
        final Object this$invoiceCategoryStr = this.getInvoiceCategoryStr();
        final Object other$invoiceCategoryStr = other.getInvoiceCategoryStr();
        if (this$invoiceCategoryStr == null ? other$invoiceCategoryStr != null : !this$invoiceCategoryStr.equals(other$invoiceCategoryStr))
            return false;
        final Object this$contractNo = this.getContractNo();
        final Object other$contractNo = other.getContractNo();
        if (this$contractNo == null ? other$contractNo != null : !this$contractNo.equals(other$contractNo))
            return false;
        final Object this$makeType = this.getMakeType();
        final Object other$makeType = other.getMakeType();
        if (this$makeType == null ? other$makeType != null : !this$makeType.equals(other$makeType)) return false;
        final Object this$receiveType = this.getReceiveType();
        final Object other$receiveType = other.getReceiveType();
        if (this$receiveType == null ? other$receiveType != null : !this$receiveType.equals(other$receiveType))
            return false;
        final Object this$proOrgId = this.getProOrgId();
        final Object other$proOrgId = other.getProOrgId();
        if (this$proOrgId == null ? other$proOrgId != null : !this$proOrgId.equals(other$proOrgId)) return false;
        final Object this$proOrgName = this.getProOrgName();
        final Object other$proOrgName = other.getProOrgName();
        if (this$proOrgName == null ? other$proOrgName != null : !this$proOrgName.equals(other$proOrgName))
            return false;
        final Object this$payStatusStr = this.getPayStatusStr();
        final Object other$payStatusStr = other.getPayStatusStr();
        if (this$payStatusStr == null ? other$payStatusStr != null : !this$payStatusStr.equals(other$payStatusStr))
            return false;
        final Object this$accountSetId = this.getAccountSetId();
        final Object other$accountSetId = other.getAccountSetId();
        if (this$accountSetId == null ? other$accountSetId != null : !this$accountSetId.equals(other$accountSetId))
            return false;
        final Object this$accountSetName = this.getAccountSetName();
        final Object other$accountSetName = other.getAccountSetName();
        if (this$accountSetName == null ? other$accountSetName != null : !this$accountSetName.equals(other$accountSetName))
            return false;
        final Object this$buyName = this.getBuyName();
        final Object other$buyName = other.getBuyName();
        if (this$buyName == null ? other$buyName != null : !this$buyName.equals(other$buyName)) return false;
        final Object this$invoiceCode = this.getInvoiceCode();
        final Object other$invoiceCode = other.getInvoiceCode();
        if (this$invoiceCode == null ? other$invoiceCode != null : !this$invoiceCode.equals(other$invoiceCode))
            return false;
        final Object this$invoiceNo = this.getInvoiceNo();
        final Object other$invoiceNo = other.getInvoiceNo();
        if (this$invoiceNo == null ? other$invoiceNo != null : !this$invoiceNo.equals(other$invoiceNo)) return false;
        final Object this$signOperId = this.getSignOperId();
        final Object other$signOperId = other.getSignOperId();
        if (this$signOperId == null ? other$signOperId != null : !this$signOperId.equals(other$signOperId))
            return false;
        final Object this$signOperName = this.getSignOperName();
        final Object other$signOperName = other.getSignOperName();
        if (this$signOperName == null ? other$signOperName != null : !this$signOperName.equals(other$signOperName))
            return false;
        final Object this$arrivalTime = this.getArrivalTime();
        final Object other$arrivalTime = other.getArrivalTime();
        if (this$arrivalTime == null ? other$arrivalTime != null : !this$arrivalTime.equals(other$arrivalTime))
            return false;
        final Object this$previousHandler = this.getPreviousHandler();
        final Object other$previousHandler = other.getPreviousHandler();
        if (this$previousHandler == null ? other$previousHandler != null : !this$previousHandler.equals(other$previousHandler))
            return false;
        final Object this$auditStatus = this.getAuditStatus();
        final Object other$auditStatus = other.getAuditStatus();
        if (this$auditStatus == null ? other$auditStatus != null : !this$auditStatus.equals(other$auditStatus))
            return false;
        final Object this$auditStatusStr = this.getAuditStatusStr();
        final Object other$auditStatusStr = other.getAuditStatusStr();
        if (this$auditStatusStr == null ? other$auditStatusStr != null : !this$auditStatusStr.equals(other$auditStatusStr))
            return false;
        final Object this$billCycle = this.getBillCycle();
        final Object other$billCycle = other.getBillCycle();
        if (this$billCycle == null ? other$billCycle != null : !this$billCycle.equals(other$billCycle)) return false;
        final Object this$billCycleStr = this.getBillCycleStr();
        final Object other$billCycleStr = other.getBillCycleStr();
        if (this$billCycleStr == null ? other$billCycleStr != null : !this$billCycleStr.equals(other$billCycleStr))
            return false;
        final Object this$creditNo = this.getCreditNo();
        final Object other$creditNo = other.getCreditNo();
        if (this$creditNo == null ? other$creditNo != null : !this$creditNo.equals(other$creditNo)) return false;
        final Object this$billDate = this.getBillDate();
        final Object other$billDate = other.getBillDate();
        if (this$billDate == null ? other$billDate != null : !this$billDate.equals(other$billDate)) return false;
        final Object this$buynerNo = this.getBuynerNo();
        final Object other$buynerNo = other.getBuynerNo();
        if (this$buynerNo == null ? other$buynerNo != null : !this$buynerNo.equals(other$buynerNo)) return false;
        final Object this$buynerName = this.getBuynerName();
        final Object other$buynerName = other.getBuynerName();
        if (this$buynerName == null ? other$buynerName != null : !this$buynerName.equals(other$buynerName))
            return false;
        final Object this$failReason = this.getFailReason();
        final Object other$failReason = other.getFailReason();
        if (this$failReason == null ? other$failReason != null : !this$failReason.equals(other$failReason))
            return false;
        final Object this$toPayAmount = this.getToPayAmount();
        final Object other$toPayAmount = other.getToPayAmount();
        if (this$toPayAmount == null ? other$toPayAmount != null : !this$toPayAmount.equals(other$toPayAmount))
            return false;
        final Object this$paidAmount = this.getPaidAmount();
        final Object other$paidAmount = other.getPaidAmount();
        if (this$paidAmount == null ? other$paidAmount != null : !this$paidAmount.equals(other$paidAmount))
            return false;
        final Object this$writeOffAmount = this.getWriteOffAmount();
        final Object other$writeOffAmount = other.getWriteOffAmount();
        if (this$writeOffAmount == null ? other$writeOffAmount != null : !this$writeOffAmount.equals(other$writeOffAmount))
            return false;
        final Object this$shouldPayNo = this.getShouldPayNo();
        final Object other$shouldPayNo = other.getShouldPayNo();
        if (this$shouldPayNo == null ? other$shouldPayNo != null : !this$shouldPayNo.equals(other$shouldPayNo))
            return false;
        final Object this$shouldPayAmount = this.getShouldPayAmount();
        final Object other$shouldPayAmount = other.getShouldPayAmount();
        if (this$shouldPayAmount == null ? other$shouldPayAmount != null : !this$shouldPayAmount.equals(other$shouldPayAmount))
            return false;
        final Object this$signOperTime = this.getSignOperTime();
        final Object other$signOperTime = other.getSignOperTime();
        if (this$signOperTime == null ? other$signOperTime != null : !this$signOperTime.equals(other$signOperTime))
            return false;
        final Object this$signApplyTime = this.getSignApplyTime();
        final Object other$signApplyTime = other.getSignApplyTime();
        if (this$signApplyTime == null ? other$signApplyTime != null : !this$signApplyTime.equals(other$signApplyTime))
            return false;
        final Object this$sendState = this.getSendState();
        final Object other$sendState = other.getSendState();
        if (this$sendState == null ? other$sendState != null : !this$sendState.equals(other$sendState)) return false;
        final Object this$sendStateStr = this.getSendStateStr();
        final Object other$sendStateStr = other.getSendStateStr();
        if (this$sendStateStr == null ? other$sendStateStr != null : !this$sendStateStr.equals(other$sendStateStr))
            return false;
        final Object this$sendApplyTime = this.getSendApplyTime();
        final Object other$sendApplyTime = other.getSendApplyTime();
        if (this$sendApplyTime == null ? other$sendApplyTime != null : !this$sendApplyTime.equals(other$sendApplyTime))
            return false;
        final Object this$sendOperTime = this.getSendOperTime();
        final Object other$sendOperTime = other.getSendOperTime();
        if (this$sendOperTime == null ? other$sendOperTime != null : !this$sendOperTime.equals(other$sendOperTime))
            return false;
        final Object this$sendUserId = this.getSendUserId();
        final Object other$sendUserId = other.getSendUserId();
        if (this$sendUserId == null ? other$sendUserId != null : !this$sendUserId.equals(other$sendUserId))
            return false;
        final Object this$sendUserName = this.getSendUserName();
        final Object other$sendUserName = other.getSendUserName();
        if (this$sendUserName == null ? other$sendUserName != null : !this$sendUserName.equals(other$sendUserName))
            return false;
        final Object this$sendOperId = this.getSendOperId();
        final Object other$sendOperId = other.getSendOperId();
        if (this$sendOperId == null ? other$sendOperId != null : !this$sendOperId.equals(other$sendOperId))
            return false;
        final Object this$sendOperName = this.getSendOperName();
        final Object other$sendOperName = other.getSendOperName();
        if (this$sendOperName == null ? other$sendOperName != null : !this$sendOperName.equals(other$sendOperName))
            return false;
        final Object this$orderType = this.getOrderType();
        final Object other$orderType = other.getOrderType();
        if (this$orderType == null ? other$orderType != null : !this$orderType.equals(other$orderType)) return false;
        final Object this$orderTypeStr = this.getOrderTypeStr();
        final Object other$orderTypeStr = other.getOrderTypeStr();
        if (this$orderTypeStr == null ? other$orderTypeStr != null : !this$orderTypeStr.equals(other$orderTypeStr))
            return false;
        final Object this$saleVoucherNo = this.getSaleVoucherNo();
        final Object other$saleVoucherNo = other.getSaleVoucherNo();
        if (this$saleVoucherNo == null ? other$saleVoucherNo != null : !this$saleVoucherNo.equals(other$saleVoucherNo))
            return false;
        final Object this$skuName = this.getSkuName();
        final Object other$skuName = other.getSkuName();
        if (this$skuName == null ? other$skuName != null : !this$skuName.equals(other$skuName)) return false;
        final Object this$inspectionCount = this.getInspectionCount();
        final Object other$inspectionCount = other.getInspectionCount();
        if (this$inspectionCount == null ? other$inspectionCount != null : !this$inspectionCount.equals(other$inspectionCount))
            return false;
        final Object this$purchasingPrice = this.getPurchasingPrice();
        final Object other$purchasingPrice = other.getPurchasingPrice();
        if (this$purchasingPrice == null ? other$purchasingPrice != null : !this$purchasingPrice.equals(other$purchasingPrice))
            return false;
        final Object this$inspPurchaseMoney = this.getInspPurchaseMoney();
        final Object other$inspPurchaseMoney = other.getInspPurchaseMoney();
        if (this$inspPurchaseMoney == null ? other$inspPurchaseMoney != null : !this$inspPurchaseMoney.equals(other$inspPurchaseMoney))
            return false;
        final Object this$noTaxPurchasingPrice = this.getNoTaxPurchasingPrice();
        final Object other$noTaxPurchasingPrice = other.getNoTaxPurchasingPrice();
        if (this$noTaxPurchasingPrice == null ? other$noTaxPurchasingPrice != null : !this$noTaxPurchasingPrice.equals(other$noTaxPurchasingPrice))
            return false;
        final Object this$noTaxInspPurchaseMoney = this.getNoTaxInspPurchaseMoney();
        final Object other$noTaxInspPurchaseMoney = other.getNoTaxInspPurchaseMoney();
        if (this$noTaxInspPurchaseMoney == null ? other$noTaxInspPurchaseMoney != null : !this$noTaxInspPurchaseMoney.equals(other$noTaxInspPurchaseMoney))
            return false;
        // Long.equals compares the numeric value. Since both sides are Long, no mixed Integer and
        // Long case can arise.
        final Object this$tax = this.getTax();
        final Object other$tax = other.getTax();
        if (this$tax == null ? other$tax != null : !this$tax.equals(other$tax)) return false;
        final Object this$outOrderId = this.getOutOrderId();
        final Object other$outOrderId = other.getOutOrderId();
        if (this$outOrderId == null ? other$outOrderId != null : !this$outOrderId.equals(other$outOrderId))
            return false;
        final Object this$spec = this.getSpec();
        final Object other$spec = other.getSpec();
        if (this$spec == null ? other$spec != null : !this$spec.equals(other$spec)) return false;
        final Object this$model = this.getModel();
        final Object other$model = other.getModel();
        if (this$model == null ? other$model != null : !this$model.equals(other$model)) return false;
        final Object this$skuId = this.getSkuId();
        final Object other$skuId = other.getSkuId();
        if (this$skuId == null ? other$skuId != null : !this$skuId.equals(other$skuId)) return false;
        final Object this$extSkuId = this.getExtSkuId();
        final Object other$extSkuId = other.getExtSkuId();
        if (this$extSkuId == null ? other$extSkuId != null : !this$extSkuId.equals(other$extSkuId)) return false;
        final Object this$unitName = this.getUnitName();
        final Object other$unitName = other.getUnitName();
        if (this$unitName == null ? other$unitName != null : !this$unitName.equals(other$unitName)) return false;
        // Price fields are Strings, so this is an exact text comparison with no numeric
        // normalising.
        final Object this$sellingPrice = this.getSellingPrice();
        final Object other$sellingPrice = other.getSellingPrice();
        if (this$sellingPrice == null ? other$sellingPrice != null : !this$sellingPrice.equals(other$sellingPrice))
            return false;
        final Object this$noTaxSellingPrice = this.getNoTaxSellingPrice();
        final Object other$noTaxSellingPrice = other.getNoTaxSellingPrice();
        if (this$noTaxSellingPrice == null ? other$noTaxSellingPrice != null : !this$noTaxSellingPrice.equals(other$noTaxSellingPrice))
            return false;
        final Object this$inspSaleMoney = this.getInspSaleMoney();
        final Object other$inspSaleMoney = other.getInspSaleMoney();
        if (this$inspSaleMoney == null ? other$inspSaleMoney != null : !this$inspSaleMoney.equals(other$inspSaleMoney))
            return false;
        final Object this$noTaxInspSaleMoney = this.getNoTaxInspSaleMoney();
        final Object other$noTaxInspSaleMoney = other.getNoTaxInspSaleMoney();
        if (this$noTaxInspSaleMoney == null ? other$noTaxInspSaleMoney != null : !this$noTaxInspSaleMoney.equals(other$noTaxInspSaleMoney))
            return false;
        final Object this$skuCode = this.getSkuCode();
        final Object other$skuCode = other.getSkuCode();
        if (this$skuCode == null ? other$skuCode != null : !this$skuCode.equals(other$skuCode)) return false;
        final Object this$taxCode = this.getTaxCode();
        final Object other$taxCode = other.getTaxCode();
        if (this$taxCode == null ? other$taxCode != null : !this$taxCode.equals(other$taxCode)) return false;
        final Object this$purPlaceOrderName = this.getPurPlaceOrderName();
        final Object other$purPlaceOrderName = other.getPurPlaceOrderName();
        if (this$purPlaceOrderName == null ? other$purPlaceOrderName != null : !this$purPlaceOrderName.equals(other$purPlaceOrderName))
            return false;
        final Object this$orderCreateTime = this.getOrderCreateTime();
        final Object other$orderCreateTime = other.getOrderCreateTime();
        if (this$orderCreateTime == null ? other$orderCreateTime != null : !this$orderCreateTime.equals(other$orderCreateTime))
            return false;
        final Object this$inspectionTime = this.getInspectionTime();
        final Object other$inspectionTime = other.getInspectionTime();
        if (this$inspectionTime == null ? other$inspectionTime != null : !this$inspectionTime.equals(other$inspectionTime))
            return false;
        final Object this$inspTotalSaleMoney = this.getInspTotalSaleMoney();
        final Object other$inspTotalSaleMoney = other.getInspTotalSaleMoney();
        if (this$inspTotalSaleMoney == null ? other$inspTotalSaleMoney != null : !this$inspTotalSaleMoney.equals(other$inspTotalSaleMoney))
            return false;
        final Object this$inspTotalPurchaseMoney = this.getInspTotalPurchaseMoney();
        final Object other$inspTotalPurchaseMoney = other.getInspTotalPurchaseMoney();
        if (this$inspTotalPurchaseMoney == null ? other$inspTotalPurchaseMoney != null : !this$inspTotalPurchaseMoney.equals(other$inspTotalPurchaseMoney))
            return false;
        final Object this$purLogName = this.getPurLogName();
        final Object other$purLogName = other.getPurLogName();
        if (this$purLogName == null ? other$purLogName != null : !this$purLogName.equals(other$purLogName))
            return false;
        final Object this$tradeMode = this.getTradeMode();
        final Object other$tradeMode = other.getTradeMode();
        if (this$tradeMode == null ? other$tradeMode != null : !this$tradeMode.equals(other$tradeMode))
            return false;
        final Object this$orderCodeStr = this.getOrderCodeStr();
        final Object other$orderCodeStr = other.getOrderCodeStr();
        if (this$orderCodeStr == null ? other$orderCodeStr != null : !this$orderCodeStr.equals(other$orderCodeStr))
            return false;
        final Object this$orderOperStr = this.getOrderOperStr();
        final Object other$orderOperStr = other.getOrderOperStr();
        if (this$orderOperStr == null ? other$orderOperStr != null : !this$orderOperStr.equals(other$orderOperStr))
            return false;
        final Object this$remark = this.getRemark();
        final Object other$remark = other.getRemark();
        if (this$remark == null ? other$remark != null : !this$remark.equals(other$remark)) return false;
        // Order-sensitive element comparison that relies on FscComOrderItemListBO.equals.
        final Object this$orderItemList = this.getOrderItemList();
        final Object other$orderItemList = other.getOrderItemList();
        if (this$orderItemList == null ? other$orderItemList != null : !this$orderItemList.equals(other$orderItemList))
            return false;
        final Object this$rejectReason = this.getRejectReason();
        final Object other$rejectReason = other.getRejectReason();
        if (this$rejectReason == null ? other$rejectReason != null : !this$rejectReason.equals(other$rejectReason))
            return false;
        final Object this$operationName = this.getOperationName();
        final Object other$operationName = other.getOperationName();
        if (this$operationName == null ? other$operationName != null : !this$operationName.equals(other$operationName))
            return false;
        final Object this$operationNo = this.getOperationNo();
        final Object other$operationNo = other.getOperationNo();
        if (this$operationNo == null ? other$operationNo != null : !this$operationNo.equals(other$operationNo))
            return false;
        final Object this$inspectionVoucherCodeStr = this.getInspectionVoucherCodeStr();
        final Object other$inspectionVoucherCodeStr = other.getInspectionVoucherCodeStr();
        if (this$inspectionVoucherCodeStr == null ? other$inspectionVoucherCodeStr != null : !this$inspectionVoucherCodeStr.equals(other$inspectionVoucherCodeStr))
            return false;
        final Object this$operatorName = this.getOperatorName();
        final Object other$operatorName = other.getOperatorName();
        if (this$operatorName == null ? other$operatorName != null : !this$operatorName.equals(other$operatorName))
            return false;
        final Object this$operationTime = this.getOperationTime();
        final Object other$operationTime = other.getOperationTime();
        if (this$operationTime == null ? other$operationTime != null : !this$operationTime.equals(other$operationTime))
            return false;
        final Object this$checkState = this.getCheckState();
        final Object other$checkState = other.getCheckState();
        if (this$checkState == null ? other$checkState != null : !this$checkState.equals(other$checkState))
            return false;
        final Object this$checkStateStr = this.getCheckStateStr();
        final Object other$checkStateStr = other.getCheckStateStr();
        if (this$checkStateStr == null ? other$checkStateStr != null : !this$checkStateStr.equals(other$checkStateStr))
            return false;
        // Compares the nested relation list element by element, using that element type's equals.
        final Object this$fscRelInfoBos = this.getFscRelInfoBos();
        final Object other$fscRelInfoBos = other.getFscRelInfoBos();
        if (this$fscRelInfoBos == null ? other$fscRelInfoBos != null : !this$fscRelInfoBos.equals(other$fscRelInfoBos))
            return false;
        final Object this$relStateStr = this.getRelStateStr();
        final Object other$relStateStr = other.getRelStateStr();
        if (this$relStateStr == null ? other$relStateStr != null : !this$relStateStr.equals(other$relStateStr))
            return false;
        final Object this$otherSaleAmount = this.getOtherSaleAmount();
        final Object other$otherSaleAmount = other.getOtherSaleAmount();
        if (this$otherSaleAmount == null ? other$otherSaleAmount != null : !this$otherSaleAmount.equals(other$otherSaleAmount))
            return false;
        final Object this$serPriceMoney = this.getSerPriceMoney();
        final Object other$serPriceMoney = other.getSerPriceMoney();
        if (this$serPriceMoney == null ? other$serPriceMoney != null : !this$serPriceMoney.equals(other$serPriceMoney))
            return false;
        final Object this$purAccountName = this.getPurAccountName();
        final Object other$purAccountName = other.getPurAccountName();
        if (this$purAccountName == null ? other$purAccountName != null : !this$purAccountName.equals(other$purAccountName))
            return false;
        final Object this$purPlaceOrderNameOrAccount = this.getPurPlaceOrderNameOrAccount();
        final Object other$purPlaceOrderNameOrAccount = other.getPurPlaceOrderNameOrAccount();
        if (this$purPlaceOrderNameOrAccount == null ? other$purPlaceOrderNameOrAccount != null : !this$purPlaceOrderNameOrAccount.equals(other$purPlaceOrderNameOrAccount))
            return false;
        final Object this$purOrderState = this.getPurOrderState();
        final Object other$purOrderState = other.getPurOrderState();
        if (this$purOrderState == null ? other$purOrderState != null : !this$purOrderState.equals(other$purOrderState))
            return false;
        final Object this$purOrderStateStr = this.getPurOrderStateStr();
        final Object other$purOrderStateStr = other.getPurOrderStateStr();
        if (this$purOrderStateStr == null ? other$purOrderStateStr != null : !this$purOrderStateStr.equals(other$purOrderStateStr))
            return false;
        // Reached only when every field matched under the null-safe rule above.
        return true;
    }

    /**
     * Hook used by equals so that subclasses can narrow who counts as equal. Here it accepts any
     * instance of this class or a subclass.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscOrderExportBO;
    }

    /**
     * Combines the hash of every field that equals compares, in the same order, so rows that are
     * equal always produce the same hash. Each step multiplies the running result by 59 and adds
     * the field's hash, or 43 when the field is null. Position therefore matters: swapping two
     * field values usually changes the result.
     */
    @Override
    public int hashCode() {
        // Multiplier for each step, with 43 standing in for a null field. Both are fixed, so the
        // hash is deterministic for a given set of field values.
        final int PRIME = 59;
        // Starting value. With serialNumber null, the first step gives 1 × 59 + 43 = 102; with
        // orderNo also null, the next gives 102 × 59 + 43 = 6061.
        int result = 1;
        final Object $serialNumber = this.getSerialNumber();
        // Integer.hashCode is the value itself. For example, serialNumber 5 gives 1 × 59 + 5 = 64,
        // and a null orderNo then gives 64 × 59 + 43 = 3819.
        result = result * PRIME + ($serialNumber == null ? 43 : $serialNumber.hashCode());
        final Object $orderNo = this.getOrderNo();
        result = result * PRIME + ($orderNo == null ? 43 : $orderNo.hashCode());
        final Object $createOperName = this.getCreateOperName();
        result = result * PRIME + ($createOperName == null ? 43 : $createOperName.hashCode());
        final Object $createOrgName = this.getCreateOrgName();
        result = result * PRIME + ($createOrgName == null ? 43 : $createOrgName.hashCode());
        final Object $createTime = this.getCreateTime();
        result = result * PRIME + ($createTime == null ? 43 : $createTime.hashCode());
        final Object $orderSource = this.getOrderSource();
        result = result * PRIME + ($orderSource == null ? 43 : $orderSource.hashCode());
        final Object $orderSourceStr = this.getOrderSourceStr();
        result = result * PRIME + ($orderSourceStr == null ? 43 : $orderSourceStr.hashCode());
        final Object $buildAction = this.getBuildAction();
        result = result * PRIME + ($buildAction == null ? 43 : $buildAction.hashCode());
        final Object $buildActionStr = this.getBuildActionStr();
        result = result * PRIME + ($buildActionStr == null ? 43 : $buildActionStr.hashCode());
        final Object $orderState = this.getOrderState();
        result = result * PRIME + ($orderState == null ? 43 : $orderState.hashCode());
        final Object $orderStateStr = this.getOrderStateStr();
        result = result * PRIME + ($orderStateStr == null ? 43 : $orderStateStr.hashCode());
        // BigDecimal.hashCode also depends on scale, so 1.0 and 1.00 hash differently. That stays
        // consistent with the scale-sensitive equals above.
        final Object $totalCharge = this.getTotalCharge();
        result = result * PRIME + ($totalCharge == null ? 43 : $totalCharge.hashCode());
        final Object $shouldPayType = this.getShouldPayType();
        result = result * PRIME + ($shouldPayType == null ? 43 : $shouldPayType.hashCode());
        final Object $shouldPayTypeStr = this.getShouldPayTypeStr();
        result = result * PRIME + ($shouldPayTypeStr == null ? 43 : $shouldPayTypeStr.hashCode());
        final Object $payeeId = this.getPayeeId();
        result = result * PRIME + ($payeeId == null ? 43 : $payeeId.hashCode());
        final Object $payeeName = this.getPayeeName();
        result = result * PRIME + ($payeeName == null ? 43 : $payeeName.hashCode());
        final Object $payeeAccountName = this.getPayeeAccountName();
        result = result * PRIME + ($payeeAccountName == null ? 43 : $payeeAccountName.hashCode());
        final Object $payeeBankName = this.getPayeeBankName();
        result = result * PRIME + ($payeeBankName == null ? 43 : $payeeBankName.hashCode());
        final Object $payeeBankAccount = this.getPayeeBankAccount();
        result = result * PRIME + ($payeeBankAccount == null ? 43 : $payeeBankAccount.hashCode());
        final Object $payerId = this.getPayerId();
        result = result * PRIME + ($payerId == null ? 43 : $payerId.hashCode());
        final Object $payerName = this.getPayerName();
        result = result * PRIME + ($payerName == null ? 43 : $payerName.hashCode());
        final Object $payOperName = this.getPayOperName();
        result = result * PRIME + ($payOperName == null ? 43 : $payOperName.hashCode());
        final Object $payTime = this.getPayTime();
        result = result * PRIME + ($payTime == null ? 43 : $payTime.hashCode());
        final Object $payChannel = this.getPayChannel();
        result = result * PRIME + ($payChannel == null ? 43 : $payChannel.hashCode());
        final Object $payChannelStr = this.getPayChannelStr();
        result = result * PRIME + ($payChannelStr == null ? 43 : $payChannelStr.hashCode());
        final Object $payMode = this.getPayMode();
        result = result * PRIME + ($payMode == null ? 43 : $payMode.hashCode());
        final Object $paymentMode = this.getPaymentMode();
        result = result * PRIME + ($paymentMode == null ? 43 : $paymentMode.hashCode());
        final Object $payEvidenceUrls = this.getPayEvidenceUrls();
        // List.hashCode starts at 1 and folds in each element, so an empty list adds 1 here while
        // a null list adds 43.
        result = result * PRIME + ($payEvidenceUrls == null ? 43 : $payEvidenceUrls.hashCode());
        final Object $payStatusConfirmTime = this.getPayStatusConfirmTime();
        result = result * PRIME + ($payStatusConfirmTime == null ? 43 : $payStatusConfirmTime.hashCode());
        final Object $payStatusConfirmName = this.getPayStatusConfirmName();
        result = result * PRIME + ($payStatusConfirmName == null ? 43 : $payStatusConfirmName.hashCode());
        final Object $supplierId = this.getSupplierId();
        result = result * PRIME + ($supplierId == null ? 43 : $supplierId.hashCode());
        final Object $supplierName = this.getSupplierName();
        result = result * PRIME + ($supplierName == null ? 43 : $supplierName.hashCode());
        final Object $purchaserId = this.getPurchaserId();
        result = result * PRIME + ($purchaserId == null ? 43 : $purchaserId.hashCode());
        final Object $purchaserName = this.getPurchaserName();
        result = result * PRIME + ($purchaserName == null ? 43 : $purchaserName.hashCode());
        final Object $fscOrderType = this.getFscOrderType();
        result = result * PRIME + ($fscOrderType == null ? 43 : $fscOrderType.hashCode());
        final Object $orderNum = this.getOrderNum();
        result = result * PRIME + ($orderNum == null ? 43 : $orderNum.hashCode());
        final Object $creditAmount = this.getCreditAmount();
        result = result * PRIME + ($creditAmount == null ? 43 : $creditAmount.hashCode());
        final Object $actualAmount = this.getActualAmount();
        result = result * PRIME + ($actualAmount == null ? 43 : $actualAmount.hashCode());
        final Object $discountOperName = this.getDiscountOperName();
        result = result * PRIME + ($discountOperName == null ? 43 : $discountOperName.hashCode());
        final Object $discountOperTime = this.getDiscountOperTime();
        result = result * PRIME + ($discountOperTime == null ? 43 : $discountOperTime.hashCode());
        final Object $orderConfirmTime = this.getOrderConfirmTime();
        result = result * PRIME + ($orderConfirmTime == null ? 43 : $orderConfirmTime.hashCode());
        final Object $orderConfirmName = this.getOrderConfirmName();
        result = result * PRIME + ($orderConfirmName == null ? 43 : $orderConfirmName.hashCode());
        final Object $billTime = this.getBillTime();
        result = result * PRIME + ($billTime == null ? 43 : $billTime.hashCode());
        final Object $signTime = this.getSignTime();
        result = result * PRIME + ($signTime == null ? 43 : $signTime.hashCode());
        final Object $attachmentList = this.getAttachmentList();
        result = result * PRIME + ($attachmentList == null ? 43 : $attachmentList.hashCode());
        final Object $attachmentListStr = this.getAttachmentListStr();
        result = result * PRIME + ($attachmentListStr == null ? 43 : $attachmentListStr.hashCode());
        final Object $orderDesc = this.getOrderDesc();
        result = result * PRIME + ($orderDesc == null ? 43 : $orderDesc.hashCode());
        final Object $sendInfoStr = this.getSendInfoStr();
        result = result * PRIME + ($sendInfoStr == null ? 43 : $sendInfoStr.hashCode());
        final Object $sendInfoStrStr = this.getSendInfoStrStr();
        result = result * PRIME + ($sendInfoStrStr == null ? 43 : $sendInfoStrStr.hashCode());
        final Object $invoiceType = this.getInvoiceType();
        result = result * PRIME + ($invoiceType == null ? 43 : $invoiceType.hashCode());
        final Object $invoiceCategory = this.getInvoiceCategory();
        result = result * PRIME + ($invoiceCategory == null ? 43 : $invoiceCategory.hashCode());
        final Object $totalChargeBill = this.getTotalChargeBill();
        result = result * PRIME + ($totalChargeBill == null ? 43 : $totalChargeBill.hashCode());
        final Object $fscOrderId = this.getFscOrderId();
        result = result * PRIME + ($fscOrderId == null ? 43 : $fscOrderId.hashCode());
        final Object $fscOrderNo = this.getFscOrderNo();
        result = result * PRIME + ($fscOrderNo == null ? 43 : $fscOrderNo.hashCode());
        final Object $payMethod = this.getPayMethod();
        result = result * PRIME + ($payMethod == null ? 43 : $payMethod.hashCode());
        final Object $payMethodStr = this.getPayMethodStr();
        result = result * PRIME + ($payMethodStr == null ? 43 : $payMethodStr.hashCode());
        final Object $payType = this.getPayType();
        result = result * PRIME + ($payType == null ? 43 : $payType.hashCode());
        final Object $payTypeStr = this.getPayTypeStr();
        result = result * PRIME + ($payTypeStr == null ? 43 : $payTypeStr.hashCode());
        final Object $orderFlow = this.getOrderFlow();
        result = result * PRIME + ($orderFlow == null ? 43 : $orderFlow.hashCode());
        final Object $orderFlowStr = this.getOrderFlowStr();
        result = result * PRIME + ($orderFlowStr == null ? 43 : $orderFlowStr.hashCode());
        final Object $discountOperId = this.getDiscountOperId();
        result = result * PRIME + ($discountOperId == null ? 43 : $discountOperId.hashCode());
        final Object $orderConfirmId = this.getOrderConfirmId();
        result = result * PRIME + ($orderConfirmId == null ? 43 : $orderConfirmId.hashCode());
        final Object $payConfirmName = this.getPayConfirmName();
        result = result * PRIME + ($payConfirmName == null ? 43 : $payConfirmName.hashCode());
        final Object $payConfirmId = this.getPayConfirmId();
        result = result * PRIME + ($payConfirmId == null ? 43 : $payConfirmId.hashCode());
        final Object $payConfirmTime = this.getPayConfirmTime();
        result = result * PRIME + ($payConfirmTime == null ? 43 : $payConfirmTime.hashCode());
        final Object $invoiceTypeStr = this.getInvoiceTypeStr();
        result = result * PRIME + ($invoiceTypeStr == null ? 43 : $invoiceTypeStr.hashCode());
        final Object $invoiceCategoryStr = this.getInvoiceCategoryStr();
        result = result * PRIME + ($invoiceCategoryStr == null ? 43 : $invoiceCategoryStr.hashCode());
        final Object $contractNo = this.getContractNo();
        result = result * PRIME + ($contractNo == null ? 43 : $contractNo.hashCode());
        final Object $makeType = this.getMakeType();
        result = result * PRIME + ($makeType == null ? 43 : $makeType.hashCode());
        final Object $receiveType = this.getReceiveType();
        result = result * PRIME + ($receiveType == null ? 43 : $receiveType.hashCode());
        final Object $proOrgId = this.getProOrgId();
        result = result * PRIME + ($proOrgId == null ? 43 : $proOrgId.hashCode());
        final Object $proOrgName = this.getProOrgName();
        result = result * PRIME + ($proOrgName == null ? 43 : $proOrgName.hashCode());
        final Object $payStatusStr = this.getPayStatusStr();
        result = result * PRIME + ($payStatusStr == null ? 43 : $payStatusStr.hashCode());
        final Object $accountSetId = this.getAccountSetId();
        result = result * PRIME + ($accountSetId == null ? 43 : $accountSetId.hashCode());
        final Object $accountSetName = this.getAccountSetName();
        result = result * PRIME + ($accountSetName == null ? 43 : $accountSetName.hashCode());
        final Object $buyName = this.getBuyName();
        result = result * PRIME + ($buyName == null ? 43 : $buyName.hashCode());
        final Object $invoiceCode = this.getInvoiceCode();
        result = result * PRIME + ($invoiceCode == null ? 43 : $invoiceCode.hashCode());
        final Object $invoiceNo = this.getInvoiceNo();
        result = result * PRIME + ($invoiceNo == null ? 43 : $invoiceNo.hashCode());
        final Object $signOperId = this.getSignOperId();
        result = result * PRIME + ($signOperId == null ? 43 : $signOperId.hashCode());
        final Object $signOperName = this.getSignOperName();
        result = result * PRIME + ($signOperName == null ? 43 : $signOperName.hashCode());
        final Object $arrivalTime = this.getArrivalTime();
        result = result * PRIME + ($arrivalTime == null ? 43 : $arrivalTime.hashCode());
        final Object $previousHandler = this.getPreviousHandler();
        result = result * PRIME + ($previousHandler == null ? 43 : $previousHandler.hashCode());
        final Object $auditStatus = this.getAuditStatus();
        result = result * PRIME + ($auditStatus == null ? 43 : $auditStatus.hashCode());
        final Object $auditStatusStr = this.getAuditStatusStr();
        result = result * PRIME + ($auditStatusStr == null ? 43 : $auditStatusStr.hashCode());
        final Object $billCycle = this.getBillCycle();
        result = result * PRIME + ($billCycle == null ? 43 : $billCycle.hashCode());
        final Object $billCycleStr = this.getBillCycleStr();
        result = result * PRIME + ($billCycleStr == null ? 43 : $billCycleStr.hashCode());
        final Object $creditNo = this.getCreditNo();
        result = result * PRIME + ($creditNo == null ? 43 : $creditNo.hashCode());
        final Object $billDate = this.getBillDate();
        result = result * PRIME + ($billDate == null ? 43 : $billDate.hashCode());
        final Object $buynerNo = this.getBuynerNo();
        result = result * PRIME + ($buynerNo == null ? 43 : $buynerNo.hashCode());
        final Object $buynerName = this.getBuynerName();
        result = result * PRIME + ($buynerName == null ? 43 : $buynerName.hashCode());
        final Object $failReason = this.getFailReason();
        result = result * PRIME + ($failReason == null ? 43 : $failReason.hashCode());
        final Object $toPayAmount = this.getToPayAmount();
        result = result * PRIME + ($toPayAmount == null ? 43 : $toPayAmount.hashCode());
        final Object $paidAmount = this.getPaidAmount();
        result = result * PRIME + ($paidAmount == null ? 43 : $paidAmount.hashCode());
        final Object $writeOffAmount = this.getWriteOffAmount();
        result = result * PRIME + ($writeOffAmount == null ? 43 : $writeOffAmount.hashCode());
        final Object $shouldPayNo = this.getShouldPayNo();
        result = result * PRIME + ($shouldPayNo == null ? 43 : $shouldPayNo.hashCode());
        final Object $shouldPayAmount = this.getShouldPayAmount();
        result = result * PRIME + ($shouldPayAmount == null ? 43 : $shouldPayAmount.hashCode());
        final Object $signOperTime = this.getSignOperTime();
        result = result * PRIME + ($signOperTime == null ? 43 : $signOperTime.hashCode());
        final Object $signApplyTime = this.getSignApplyTime();
        result = result * PRIME + ($signApplyTime == null ? 43 : $signApplyTime.hashCode());
        final Object $sendState = this.getSendState();
        result = result * PRIME + ($sendState == null ? 43 : $sendState.hashCode());
        final Object $sendStateStr = this.getSendStateStr();
        result = result * PRIME + ($sendStateStr == null ? 43 : $sendStateStr.hashCode());
        final Object $sendApplyTime = this.getSendApplyTime();
        result = result * PRIME + ($sendApplyTime == null ? 43 : $sendApplyTime.hashCode());
        final Object $sendOperTime = this.getSendOperTime();
        result = result * PRIME + ($sendOperTime == null ? 43 : $sendOperTime.hashCode());
        final Object $sendUserId = this.getSendUserId();
        result = result * PRIME + ($sendUserId == null ? 43 : $sendUserId.hashCode());
        final Object $sendUserName = this.getSendUserName();
        result = result * PRIME + ($sendUserName == null ? 43 : $sendUserName.hashCode());
        final Object $sendOperId = this.getSendOperId();
        result = result * PRIME + ($sendOperId == null ? 43 : $sendOperId.hashCode());
        final Object $sendOperName = this.getSendOperName();
        result = result * PRIME + ($sendOperName == null ? 43 : $sendOperName.hashCode());
        final Object $orderType = this.getOrderType();
        result = result * PRIME + ($orderType == null ? 43 : $orderType.hashCode());
        final Object $orderTypeStr = this.getOrderTypeStr();
        result = result * PRIME + ($orderTypeStr == null ? 43 : $orderTypeStr.hashCode());
        final Object $saleVoucherNo = this.getSaleVoucherNo();
        result = result * PRIME + ($saleVoucherNo == null ? 43 : $saleVoucherNo.hashCode());
        final Object $skuName = this.getSkuName();
        result = result * PRIME + ($skuName == null ? 43 : $skuName.hashCode());
        final Object $inspectionCount = this.getInspectionCount();
        result = result * PRIME + ($inspectionCount == null ? 43 : $inspectionCount.hashCode());
        final Object $purchasingPrice = this.getPurchasingPrice();
        result = result * PRIME + ($purchasingPrice == null ? 43 : $purchasingPrice.hashCode());
        final Object $inspPurchaseMoney = this.getInspPurchaseMoney();
        result = result * PRIME + ($inspPurchaseMoney == null ? 43 : $inspPurchaseMoney.hashCode());
        final Object $noTaxPurchasingPrice = this.getNoTaxPurchasingPrice();
        result = result * PRIME + ($noTaxPurchasingPrice == null ? 43 : $noTaxPurchasingPrice.hashCode());
        final Object $noTaxInspPurchaseMoney = this.getNoTaxInspPurchaseMoney();
        result = result * PRIME + ($noTaxInspPurchaseMoney == null ? 43 : $noTaxInspPurchaseMoney.hashCode());
        final Object $tax = this.getTax();
        result = result * PRIME + ($tax == null ? 43 : $tax.hashCode());
        final Object $outOrderId = this.getOutOrderId();
        result = result * PRIME + ($outOrderId == null ? 43 : $outOrderId.hashCode());
        final Object $spec = this.getSpec();
        result = result * PRIME + ($spec == null ? 43 : $spec.hashCode());
        final Object $model = this.getModel();
        result = result * PRIME + ($model == null ? 43 : $model.hashCode());
        final Object $skuId = this.getSkuId();
        result = result * PRIME + ($skuId == null ? 43 : $skuId.hashCode());
        final Object $extSkuId = this.getExtSkuId();
        result = result * PRIME + ($extSkuId == null ? 43 : $extSkuId.hashCode());
        final Object $unitName = this.getUnitName();
        result = result * PRIME + ($unitName == null ? 43 : $unitName.hashCode());
        final Object $sellingPrice = this.getSellingPrice();
        result = result * PRIME + ($sellingPrice == null ? 43 : $sellingPrice.hashCode());
        final Object $noTaxSellingPrice = this.getNoTaxSellingPrice();
        result = result * PRIME + ($noTaxSellingPrice == null ? 43 : $noTaxSellingPrice.hashCode());
        final Object $inspSaleMoney = this.getInspSaleMoney();
        result = result * PRIME + ($inspSaleMoney == null ? 43 : $inspSaleMoney.hashCode());
        final Object $noTaxInspSaleMoney = this.getNoTaxInspSaleMoney();
        result = result * PRIME + ($noTaxInspSaleMoney == null ? 43 : $noTaxInspSaleMoney.hashCode());
        final Object $skuCode = this.getSkuCode();
        result = result * PRIME + ($skuCode == null ? 43 : $skuCode.hashCode());
        final Object $taxCode = this.getTaxCode();
        result = result * PRIME + ($taxCode == null ? 43 : $taxCode.hashCode());
        final Object $purPlaceOrderName = this.getPurPlaceOrderName();
        result = result * PRIME + ($purPlaceOrderName == null ? 43 : $purPlaceOrderName.hashCode());
        final Object $orderCreateTime = this.getOrderCreateTime();
        result = result * PRIME + ($orderCreateTime == null ? 43 : $orderCreateTime.hashCode());
        final Object $inspectionTime = this.getInspectionTime();
        result = result * PRIME + ($inspectionTime == null ? 43 : $inspectionTime.hashCode());
        final Object $inspTotalSaleMoney = this.getInspTotalSaleMoney();
        result = result * PRIME + ($inspTotalSaleMoney == null ? 43 : $inspTotalSaleMoney.hashCode());
        final Object $inspTotalPurchaseMoney = this.getInspTotalPurchaseMoney();
        result = result * PRIME + ($inspTotalPurchaseMoney == null ? 43 : $inspTotalPurchaseMoney.hashCode());
        final Object $purLogName = this.getPurLogName();
        result = result * PRIME + ($purLogName == null ? 43 : $purLogName.hashCode());
        final Object $tradeMode = this.getTradeMode();
        result = result * PRIME + ($tradeMode == null ? 43 : $tradeMode.hashCode());
        final Object $orderCodeStr = this.getOrderCodeStr();
        result = result * PRIME + ($orderCodeStr == null ? 43 : $orderCodeStr.hashCode());
        final Object $orderOperStr = this.getOrderOperStr();
        result = result * PRIME + ($orderOperStr == null ? 43 : $orderOperStr.hashCode());
        final Object $remark = this.getRemark();
        result = result * PRIME + ($remark == null ? 43 : $remark.hashCode());
        final Object $orderItemList = this.getOrderItemList();
        // Hashes the item list through each element's hashCode. Rows with long item lists cost
        // more to hash.
        result = result * PRIME + ($orderItemList == null ? 43 : $orderItemList.hashCode());
        final Object $rejectReason = this.getRejectReason();
        result = result * PRIME + ($rejectReason == null ? 43 : $rejectReason.hashCode());
        final Object $operationName = this.getOperationName();
        result = result * PRIME + ($operationName == null ? 43 : $operationName.hashCode());
        final Object $operationNo = this.getOperationNo();
        result = result * PRIME + ($operationNo == null ? 43 : $operationNo.hashCode());
        final Object $inspectionVoucherCodeStr = this.getInspectionVoucherCodeStr();
        result = result * PRIME + ($inspectionVoucherCodeStr == null ? 43 : $inspectionVoucherCodeStr.hashCode());
        final Object $operatorName = this.getOperatorName();
        result = result * PRIME + ($operatorName == null ? 43 : $operatorName.hashCode());
        final Object $operationTime = this.getOperationTime();
        result = result * PRIME + ($operationTime == null ? 43 : $operationTime.hashCode());
        final Object $checkState = this.getCheckState();
        result = result * PRIME + ($checkState == null ? 43 : $checkState.hashCode());
        final Object $checkStateStr = this.getCheckStateStr();
        result = result * PRIME + ($checkStateStr == null ? 43 : $checkStateStr.hashCode());
        final Object $fscRelInfoBos = this.getFscRelInfoBos();
        // Nested list hash, built from FscProFscRelInfoBo.hashCode for each element in order.
        result = result * PRIME + ($fscRelInfoBos == null ? 43 : $fscRelInfoBos.hashCode());
        final Object $relStateStr = this.getRelStateStr();
        result = result * PRIME + ($relStateStr == null ? 43 : $relStateStr.hashCode());
        final Object $otherSaleAmount = this.getOtherSaleAmount();
        result = result * PRIME + ($otherSaleAmount == null ? 43 : $otherSaleAmount.hashCode());
        final Object $serPriceMoney = this.getSerPriceMoney();
        result = result * PRIME + ($serPriceMoney == null ? 43 : $serPriceMoney.hashCode());
        final Object $purAccountName = this.getPurAccountName();
        result = result * PRIME + ($purAccountName == null ? 43 : $purAccountName.hashCode());
        final Object $purPlaceOrderNameOrAccount = this.getPurPlaceOrderNameOrAccount();
        result = result * PRIME + ($purPlaceOrderNameOrAccount == null ? 43 : $purPlaceOrderNameOrAccount.hashCode());
        final Object $purOrderState = this.getPurOrderState();
        result = result * PRIME + ($purOrderState == null ? 43 : $purOrderState.hashCode());
        final Object $purOrderStateStr = this.getPurOrderStateStr();
        result = result * PRIME + ($purOrderStateStr == null ? 43 : $purOrderStateStr.hashCode());
        // int arithmetic wraps silently on overflow across all these steps, so the result can be
        // any int, including a negative one. Only equality of hashes is meaningful, not their size
        // or sign.
        return result;
    }

    /**
     * Prints every field in declaration order as name=value inside the class name and parentheses.
     * A null field prints as the text null.
     */
    @Override
    public String toString() {
        // String concatenation calls each value's toString. A Date prints in the JVM's default
        // time zone, a BigDecimal prints with its scale, and each list prints through its own
        // toString, including every nested element. The output grows with the size of
        // orderItemList and fscRelInfoBos.
        return "FscOrderExportBO(serialNumber=" + this.getSerialNumber() + ", orderNo=" + this.getOrderNo() + ", createOperName=" + this.getCreateOperName() + ", createOrgName=" + this.getCreateOrgName() + ", createTime=" + this.getCreateTime() + ", orderSource=" + this.getOrderSource() + ", orderSourceStr=" + this.getOrderSourceStr() + ", buildAction=" + this.getBuildAction() + ", buildActionStr=" + this.getBuildActionStr() + ", orderState=" + this.getOrderState() + ", orderStateStr=" + this.getOrderStateStr() + ", totalCharge=" + this.getTotalCharge() + ", shouldPayType=" + this.getShouldPayType() + ", shouldPayTypeStr=" + this.getShouldPayTypeStr() + ", payeeId=" + this.getPayeeId() + ", payeeName=" + this.getPayeeName() + ", payeeAccountName=" + this.getPayeeAccountName() + ", payeeBankName=" + this.getPayeeBankName() + ", payeeBankAccount=" + this.getPayeeBankAccount() + ", payerId=" + this.getPayerId() + ", payerName=" + this.getPayerName() + ", payOperName=" + this.getPayOperName() + ", payTime=" + this.getPayTime() + ", payChannel=" + this.getPayChannel() + ", payChannelStr=" + this.getPayChannelStr() + ", payMode=" + this.getPayMode() + ", paymentMode=" + this.getPaymentMode() + ", payEvidenceUrls=" + this.getPayEvidenceUrls() + ", payStatusConfirmTime=" + this.getPayStatusConfirmTime() + ", payStatusConfirmName=" + this.getPayStatusConfirmName() + ", supplierId=" + this.getSupplierId() + ", supplierName=" + this.getSupplierName() + ", purchaserId=" + this.getPurchaserId() + ", purchaserName=" + this.getPurchaserName() + ", fscOrderType=" + this.getFscOrderType() + ", orderNum=" + this.getOrderNum() + ", creditAmount=" + this.getCreditAmount() + ", actualAmount=" + this.getActualAmount() + ", discountOperName=" + this.getDiscountOperName() + ", discountOperTime=" + this.getDiscountOperTime() + ", orderConfirmTime=" + this.getOrderConfirmTime() + ", orderConfirmName=" + this.getOrderConfirmName() + ", billTime=" + this.getBillTime() + ", signTime=" + this.getSignTime() + ", attachmentList=" + this.getAttachmentList() + ", attachmentListStr=" + this.getAttachmentListStr() + ", orderDesc=" + this.getOrderDesc() + ", sendInfoStr=" + this.getSendInfoStr() + ", sendInfoStrStr=" + this.getSendInfoStrStr() + ", invoiceType=" + this.getInvoiceType() + ", invoiceCategory=" + this.getInvoiceCategory() + ", totalChargeBill=" + this.getTotalChargeBill() + ", fscOrderId=" + this.getFscOrderId() + ", fscOrderNo=" + this.getFscOrderNo() + ", payMethod=" + this.getPayMethod() + ", payMethodStr=" + this.getPayMethodStr() + ", payType=" + this.getPayType() + ", payTypeStr=" + this.getPayTypeStr() + ", orderFlow=" + this.getOrderFlow() + ", orderFlowStr=" + this.getOrderFlowStr() + ", discountOperId=" + this.getDiscountOperId() + ", orderConfirmId=" + this.getOrderConfirmId() + ", payConfirmName=" + this.getPayConfirmName() + ", payConfirmId=" + this.getPayConfirmId() + ", payConfirmTime=" + this.getPayConfirmTime() + ", invoiceTypeStr=" + this.getInvoiceTypeStr() + ", invoiceCategoryStr=" + this.getInvoiceCategoryStr() + ", contractNo=" + this.getContractNo() + ", makeType=" + this.getMakeType() + ", receiveType=" + this.getReceiveType() + ", proOrgId=" + this.getProOrgId() + ", proOrgName=" + this.getProOrgName() + ", payStatusStr=" + this.getPayStatusStr() + ", accountSetId=" + this.getAccountSetId() + ", accountSetName=" + this.getAccountSetName() + ", buyName=" + this.getBuyName() + ", invoiceCode=" + this.getInvoiceCode() + ", invoiceNo=" + this.getInvoiceNo() + ", signOperId=" + this.getSignOperId() + ", signOperName=" + this.getSignOperName() + ", arrivalTime=" + this.getArrivalTime() + ", previousHandler=" + this.getPreviousHandler() + ", auditStatus=" + this.getAuditStatus() + ", auditStatusStr=" + this.getAuditStatusStr() + ", billCycle=" + this.getBillCycle() + ", billCycleStr=" + this.getBillCycleStr() + ", creditNo=" + this.getCreditNo() + ", billDate=" + this.getBillDate() + ", buynerNo=" + this.getBuynerNo() + ", buynerName=" + this.getBuynerName() + ", failReason=" + this.getFailReason() + ", toPayAmount=" + this.getToPayAmount() + ", paidAmount=" + this.getPaidAmount() + ", writeOffAmount=" + this.getWriteOffAmount() + ", shouldPayNo=" + this.getShouldPayNo() + ", shouldPayAmount=" + this.getShouldPayAmount() + ", signOperTime=" + this.getSignOperTime() + ", signApplyTime=" + this.getSignApplyTime() + ", sendState=" + this.getSendState() + ", sendStateStr=" + this.getSendStateStr() + ", sendApplyTime=" + this.getSendApplyTime() + ", sendOperTime=" + this.getSendOperTime() + ", sendUserId=" + this.getSendUserId() + ", sendUserName=" + this.getSendUserName() + ", sendOperId=" + this.getSendOperId() + ", sendOperName=" + this.getSendOperName() + ", orderType=" + this.getOrderType() + ", orderTypeStr=" + this.getOrderTypeStr() + ", saleVoucherNo=" + this.getSaleVoucherNo() + ", skuName=" + this.getSkuName() + ", inspectionCount=" + this.getInspectionCount() + ", purchasingPrice=" + this.getPurchasingPrice() + ", inspPurchaseMoney=" + this.getInspPurchaseMoney() + ", noTaxPurchasingPrice=" + this.getNoTaxPurchasingPrice() + ", noTaxInspPurchaseMoney=" + this.getNoTaxInspPurchaseMoney() + ", tax=" + this.getTax() + ", outOrderId=" + this.getOutOrderId() + ", spec=" + this.getSpec() + ", model=" + this.getModel() + ", skuId=" + this.getSkuId() + ", extSkuId=" + this.getExtSkuId() + ", unitName=" + this.getUnitName() + ", sellingPrice=" + this.getSellingPrice() + ", noTaxSellingPrice=" + this.getNoTaxSellingPrice() + ", inspSaleMoney=" + this.getInspSaleMoney() + ", noTaxInspSaleMoney=" + this.getNoTaxInspSaleMoney() + ", skuCode=" + this.getSkuCode() + ", taxCode=" + this.getTaxCode() + ", purPlaceOrderName=" + this.getPurPlaceOrderName() + ", orderCreateTime=" + this.getOrderCreateTime() + ", inspectionTime=" + this.getInspectionTime() + ", inspTotalSaleMoney=" + this.getInspTotalSaleMoney() + ", inspTotalPurchaseMoney=" + this.getInspTotalPurchaseMoney() + ", purLogName=" + this.getPurLogName() + ", tradeMode=" + this.getTradeMode() + ", orderCodeStr=" + this.getOrderCodeStr() + ", orderOperStr=" + this.getOrderOperStr() + ", remark=" + this.getRemark() + ", orderItemList=" + this.getOrderItemList() + ", rejectReason=" + this.getRejectReason() + ", operationName=" + this.getOperationName() + ", operationNo=" + this.getOperationNo() + ", inspectionVoucherCodeStr=" + this.getInspectionVoucherCodeStr() + ", operatorName=" + this.getOperatorName() + ", operationTime=" + this.getOperationTime() + ", checkState=" + this.getCheckState() + ", checkStateStr=" + this.getCheckStateStr() + ", fscRelInfoBos=" + this.getFscRelInfoBos() + ", relStateStr=" + this.getRelStateStr() + ", otherSaleAmount=" + this.getOtherSaleAmount() + ", serPriceMoney=" + this.getSerPriceMoney() + ", purAccountName=" + this.getPurAccountName() + ", purPlaceOrderNameOrAccount=" + this.getPurPlaceOrderNameOrAccount() + ", purOrderState=" + this.getPurOrderState() + ", purOrderStateStr=" + this.getPurOrderStateStr() + ")";
    }
}
