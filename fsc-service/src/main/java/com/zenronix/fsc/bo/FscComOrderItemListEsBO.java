/*
 * A mutable, serializable holder for one flat record whose fields, going by their names, cover
 * order-level values (state codes, amounts, payer and payee details, operator names and times)
 * alongside item-level values (sku, prices, quantity, tax) and a few nested lists. Callers fill it
 * through the setters in any order and read it back through the getters. No method derives,
 * validates or links one field to another, so each field starts null and keeps whatever was last
 * set. Equality, hashing and the text form are built field by field from the getters in
 * declaration order, so all three must be kept in step whenever a field is added, removed or
 * renamed.
 */
package com.zenronix.fsc.bo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * No constructor is declared, so only the implicit no-argument one exists and a new instance has
 * every field null; there is no builder or copy constructor, so a populated instance takes one
 * setter call per field. The class holds no lock, so sharing one instance between threads while
 * setters run needs coordination outside it.
 */
public class FscComOrderItemListEsBO implements Serializable {
    /**
     * Fixed stream identifier for Java serialization: a stream written under one value can only be
     * read back by a class declaring the same value, so changing it makes earlier serialized
     * copies fail with InvalidClassException. No field is transient, so each field, including the
     * nested lists, is written, and writing fails with NotSerializableException if a list
     * element's runtime class is not Serializable.
     */
    private static final long serialVersionUID = -1782980607195492135L;
    /**
     * Boxed Long rather than long, so null stands for a value that was never set; equals lets null
     * match only null, and hashCode contributes 43 for it.
     */
    private Long parentOrderId;
    /**
     * Kept as text and compared with String.equals, so case and surrounding spaces count: "A1" and
     * "a1" make two otherwise identical instances unequal.
     */
    private String fscOrderNo;
    private String createOperName;
    private String createOrgName;
    /**
     * java.util.Date is mutable and the setter stores the caller's own object, so a later setTime
     * on that object by whoever still holds it changes this instance, its equality and its hash
     * without any setter being called.
     */
    private Date createTime;
    /**
     * Integer code paired with a String field of the same stem on the next line; nothing here
     * derives one from the other, so a caller that sets buildAction must also set buildActionStr
     * or the two can disagree, and equals compares them separately.
     */
    private Integer buildAction;
    private String buildActionStr;
    /**
     * Unlike the Integer-coded fields, orderSource is itself a String, so its companion
     * orderSourceStr is a second independent string and either can be set without the other.
     */
    private String orderSource;
    private String orderSourceStr;
    /**
     * A separate purOrderState field with its own string companion sits further down; nothing
     * copies between orderState and purOrderState, so each is set, compared and hashed on its own.
     */
    private Integer orderState;
    private String orderStateStr;
    /**
     * BigDecimal amounts go through BigDecimal.equals in equals(), which counts scale: 100 and
     * 100.00 differ there, so two records holding the same amount at different scales compare
     * unequal. No setter rounds or rescales.
     */
    private BigDecimal totalCharge;
    /**
     * paidAmount, toPayAmount and payingAmount are independent fields; no arithmetic links them
     * and no sum is enforced against totalCharge, so any relation between them holds only if the
     * code filling the object keeps it.
     */
    private BigDecimal paidAmount;
    private BigDecimal toPayAmount;
    private BigDecimal payingAmount;
    /**
     * Integer code with a String companion on the next line; an unset code is null, and a caller
     * unboxing it into an int gets a NullPointerException.
     */
    private Integer shouldPayType;
    private String shouldPayTypeStr;
    /**
     * payeeId and payerId are Long, while supplierId further down is a String; code moving
     * identifiers between these fields has to convert the type itself.
     */
    private Long payeeId;
    private String payeeName;
    private String payeeAccountName;
    private String payeeBankName;
    /**
     * Printed in full by toString, like the other fields, so logging the object writes this value
     * out unchanged.
     */
    private String payeeBankAccount;
    private Long payerId;
    private String payerName;
    private String payOperName;
    private Date payTime;
    /**
     * payChannel and payMethod are Strings, each with a second String companion, while payType is
     * an Integer with a String companion; the class treats all six as unrelated values.
     */
    private String payChannel;
    private String payChannelStr;
    private String payMethod;
    private String payMethodStr;
    private Integer payType;
    private String payTypeStr;
    /**
     * List field held by reference: the setter keeps the caller's list and the getter returns that
     * same list, so adding to it from either side changes this instance. A null list and an empty
     * list are unequal under equals and hash differently (43 against the empty list's hash of 1).
     */
    private List<String> payEvidenceUrls;
    /**
     * A String, whereas purchaserId below is a Long, so supplier and purchaser identifiers cannot
     * be compared or copied without conversion.
     */
    private String supplierId;
    private String supplierName;
    private Long purchaserId;
    private String purchaserName;
    private Integer orderFlow;
    private String orderFlowStr;
    /**
     * orderNum is an Integer while the item quantity num further down is a BigDecimal; the class
     * never relates the two.
     */
    private Integer orderNum;
    /**
     * creditAmount and actualAmount are stored exactly as passed, with no sign or range check, so
     * a negative or zero value is accepted as readily as a positive one.
     */
    private BigDecimal creditAmount;
    private BigDecimal actualAmount;
    /**
     * The discountOper name, id and time fields are three loose values; setting one neither sets
     * nor clears the others, so a record may carry a name with a null time.
     */
    private String discountOperName;
    /**
     * Operator identifiers are Strings here and in orderConfirmId, payConfirmId, signOperId and
     * sendOperId, while sendUserId below is a Long, so these identifiers are not interchangeable
     * by type.
     */
    private String discountOperId;
    private Date discountOperTime;
    private Date orderConfirmTime;
    private String orderConfirmName;
    private String orderConfirmId;
    /**
     * billTime is a Date, whereas billDate further down is a String; the class neither parses nor
     * formats between them, so they can hold unrelated values.
     */
    private Date billTime;
    private String payConfirmName;
    private String payConfirmId;
    private Date payConfirmTime;
    private Date signTime;
    /**
     * Another caller-owned list kept by reference; an empty list, a null list and a list with the
     * same strings in another order each count as different values in equals.
     */
    private List<String> attachmentList;
    private String orderDesc;
    /**
     * Despite the Str suffix this field is a List<String>, unlike the other Str-suffixed fields,
     * which are plain Strings; equals compares it as a list, in order.
     */
    private List<String> sendInfoStr;
    /**
     * invoiceType is a String while invoiceCategory is an Integer, each with its own String
     * companion; none of the four is derived from another.
     */
    private String invoiceType;
    private String invoiceTypeStr;
    private Integer invoiceCategory;
    private String invoiceCategoryStr;
    /**
     * Held separately from totalCharge; the two BigDecimals are compared independently and nothing
     * checks that they agree.
     */
    private BigDecimal totalChargeBill;
    private String contractNo;
    /**
     * makeType and receiveType are Integer codes with no String companion, so toString prints only
     * the raw number or null.
     */
    private Integer makeType;
    private Integer receiveType;
    private Long proOrgId;
    private String proOrgName;
    /**
     * payState is an Integer while payStatusStr further down is a String with a different stem;
     * the class does not tie them together.
     */
    private Integer payState;
    private Long accountSetId;
    private String accountSetName;
    private String buyName;
    private String invoiceCode;
    private String invoiceNo;
    private String signOperId;
    private String signOperName;
    private Date arrivalTime;
    /**
     * A plain String; nothing records when it was set or keeps earlier values, so each
     * setPreviousHandler call overwrites the last.
     */
    private String previousHandler;
    private Integer auditStatus;
    private String auditStatusStr;
    /**
     * Integer code with a String companion on the next line; as with the other code/text pairs,
     * both must be set by the caller.
     */
    private Integer billCycle;
    private String billCycleStr;
    private String creditNo;
    private Long contractId;
    private String transactionId;
    private Integer busiCategory;
    private String busiCategoryStr;
    /**
     * Text rather than a Date: no format is checked on set, so "2024-01-01" and "01/01/2024" are
     * both stored as given and compare unequal.
     */
    private String billDate;
    /**
     * List of strings held by reference; duplicates are kept as supplied and count toward both
     * equality and the hash.
     */
    private List<String> busiObjectNos;
    /**
     * buynerNo and buynerName sit beside buyName; the three are separate strings and none is
     * filled from another.
     */
    private String buynerNo;
    private String buynerName;
    private String payStatusStr;
    private String failReason;
    private String shouldPayNo;
    /**
     * shouldPayAmount is a BigDecimal beside the String shouldPayNo; neither is checked against
     * the other amounts in the class.
     */
    private BigDecimal shouldPayAmount;
    private Date signOperTime;
    private Date signApplyTime;
    /**
     * sendState is an Integer with a String companion, and the send apply and operation times that
     * follow are Dates; the class imposes no order between the two times, so an operation time
     * earlier than the apply time is accepted.
     */
    private Integer sendState;
    private String sendStateStr;
    private Date sendApplyTime;
    private Date sendOperTime;
    /**
     * sendUserId is a Long, while sendOperId below is a String, so the two identifiers are typed
     * differently even though they sit side by side.
     */
    private Long sendUserId;
    private String sendUserName;
    private String sendOperId;
    private String sendOperName;
    private Integer orderType;
    private String orderTypeStr;
    /**
     * Integer code with no String companion.
     */
    private Integer tradeMode;
    /**
     * orderNo, orderCodeStr, orderCode further down and fscOrderNo above are four separate
     * strings; equality requires each of them to match on its own.
     */
    private String orderNo;
    private String orderCodeStr;
    private String orderOperStr;
    private String remark;
    private String rejectReason;
    private String operationName;
    private String inspectionVoucherCodeStr;
    private String operatorName;
    private Date operationTime;
    private String operationNo;
    /**
     * Nested list whose element class lives in the same package; equality and hashing of this
     * field rely on that element class's own equals and hashCode, which this class does not
     * define.
     */
    private List<com.zenronix.fsc.bo.FscComOrderItemListBO> orderItemList;
    /**
     * A Long identifier that starts null and is compared with Long.equals, so 5L here matches only
     * 5L, never an Integer 5.
     */
    private Long saleVoucherId;
    private Integer purOrderState;
    private String purOrderStateStr;
    /**
     * Second nested list, of export records; like orderItemList it is stored and returned by
     * reference and takes part in equals, hashCode and toString.
     */
    private List<FscOrderExportBO> fscOrderExportBOList;
    /**
     * id, fscOrderId, orderId and orderItemId are four independent Longs; nothing guarantees any
     * of them is set, and equals demands all four match.
     */
    private Long id;
    private Long fscOrderId;
    private Long orderId;
    private Long orderItemId;
    private Long acceptOrderId;
    private String acceptOrderCode;
    /**
     * skuId is a Long while skuIdExt is a String; setting one does not fill the other.
     */
    private Long skuId;
    private String skuIdExt;
    private String skuName;
    private String skuNo;
    private String spec;
    private String model;
    /**
     * price, salePrice and purchasePrice are stored without any rule connecting them, and none is
     * computed from the others.
     */
    private BigDecimal price;
    private BigDecimal salePrice;
    private BigDecimal purchasePrice;
    /**
     * No amount is computed from price and num: with price 2.50 and num 4, amt stays null until
     * setAmt is called with 10.00, and a value of 10.0 would then compare unequal to 10.00 in
     * equals.
     */
    private BigDecimal amt;
    private BigDecimal saleAmt;
    private BigDecimal purchaseAmt;
    /**
     * taxRate is stored with no range check, so the class accepts both a value like 0.13 and one
     * like 13; taxAmt is not derived from it.
     */
    private BigDecimal taxRate;
    private BigDecimal taxAmt;
    private String unit;
    private String taxCode;
    /**
     * Quantity as a BigDecimal, so fractional quantities are allowed; its scale counts in
     * equality, so 1 and 1.000 differ.
     */
    private BigDecimal num;
    /**
     * A BigDecimal stored as given; nothing here multiplies or divides num by it.
     */
    private BigDecimal salesUnitRate;
    private String settleUnit;
    private String orderCode;
    private String supplierShopId;
    private String outOrderId;
    private String erpInspectionVoucherCode;
    /**
     * A list of mutable Dates: both the list and each Date inside it are shared with the caller,
     * so changing either from outside alters this instance.
     */
    private List<Date> creationDateList;
    /**
     * A single Date kept alongside creationDateList; it is not taken from the list, and the list
     * is not built from it.
     */
    private Date creationDate;

    /**
     * Integer code with a String companion on the next line; the two are set and compared
     * separately.
     */
    private Integer operationArea;
    private String operationAreaStr;

    /**
     * writeOffAmount, notWriteOffAmount, claimAmount and notClaimAmount are independent
     * BigDecimals; no sum or difference is enforced between any pair.
     */
    private BigDecimal writeOffAmount;
    private BigDecimal notWriteOffAmount;
    private BigDecimal claimAmount;
    private BigDecimal notClaimAmount;
    /**
     * Integer codes with no String companions; they are not derived from the amounts above.
     */
    private Integer claimStatus;
    private Integer writeStatus;

    /**
     * Getters return the field as stored with no default: on a fresh instance this returns null,
     * so a caller unboxing it into a long gets a NullPointerException until setParentOrderId has
     * run.
     */
    public Long getParentOrderId() {
        return this.parentOrderId;
    }

    public String getFscOrderNo() {
        return this.fscOrderNo;
    }

    public String getCreateOperName() {
        return this.createOperName;
    }

    public String getCreateOrgName() {
        return this.createOrgName;
    }

    /**
     * Returns the stored Date itself, not a copy, so calling setTime on the result changes this
     * instance and its hash.
     */
    public Date getCreateTime() {
        return this.createTime;
    }

    public Integer getBuildAction() {
        return this.buildAction;
    }

    public String getBuildActionStr() {
        return this.buildActionStr;
    }

    public String getOrderSource() {
        return this.orderSource;
    }

    public String getOrderSourceStr() {
        return this.orderSourceStr;
    }

    /**
     * May return null; a switch on the result or unboxing to int throws NullPointerException when
     * the state has not been set.
     */
    public Integer getOrderState() {
        return this.orderState;
    }

    public String getOrderStateStr() {
        return this.orderStateStr;
    }

    /**
     * BigDecimal is immutable, so handing out the stored reference lets no caller change this
     * instance through it, unlike the Date and List getters.
     */
    public BigDecimal getTotalCharge() {
        return this.totalCharge;
    }

    public BigDecimal getPaidAmount() {
        return this.paidAmount;
    }

    public BigDecimal getToPayAmount() {
        return this.toPayAmount;
    }

    public BigDecimal getPayingAmount() {
        return this.payingAmount;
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

    /**
     * Returns the live list; a caller that adds or clears entries changes what equals, hashCode
     * and toString see next.
     */
    public List<String> getPayEvidenceUrls() {
        return this.payEvidenceUrls;
    }

    public String getSupplierId() {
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

    public Integer getOrderFlow() {
        return this.orderFlow;
    }

    public String getOrderFlowStr() {
        return this.orderFlowStr;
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

    public String getDiscountOperId() {
        return this.discountOperId;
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

    public String getOrderConfirmId() {
        return this.orderConfirmId;
    }

    public Date getBillTime() {
        return this.billTime;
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

    public Date getSignTime() {
        return this.signTime;
    }

    /**
     * Returns the stored list reference, which may be null; callers iterating it must check for
     * null first.
     */
    public List<String> getAttachmentList() {
        return this.attachmentList;
    }

    public String getOrderDesc() {
        return this.orderDesc;
    }

    /**
     * Returns a List<String> despite the Str-suffixed name; callers expecting a single string need
     * to join it themselves.
     */
    public List<String> getSendInfoStr() {
        return this.sendInfoStr;
    }

    public String getInvoiceType() {
        return this.invoiceType;
    }

    public String getInvoiceTypeStr() {
        return this.invoiceTypeStr;
    }

    public Integer getInvoiceCategory() {
        return this.invoiceCategory;
    }

    public String getInvoiceCategoryStr() {
        return this.invoiceCategoryStr;
    }

    public BigDecimal getTotalChargeBill() {
        return this.totalChargeBill;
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

    public Integer getPayState() {
        return this.payState;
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

    public Long getContractId() {
        return this.contractId;
    }

    public String getTransactionId() {
        return this.transactionId;
    }

    public Integer getBusiCategory() {
        return this.busiCategory;
    }

    public String getBusiCategoryStr() {
        return this.busiCategoryStr;
    }

    /**
     * Returns the raw string exactly as it was set; no date parsing happens on the way out.
     */
    public String getBillDate() {
        return this.billDate;
    }

    public List<String> getBusiObjectNos() {
        return this.busiObjectNos;
    }

    public String getBuynerNo() {
        return this.buynerNo;
    }

    public String getBuynerName() {
        return this.buynerName;
    }

    public String getPayStatusStr() {
        return this.payStatusStr;
    }

    public String getFailReason() {
        return this.failReason;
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

    public Integer getTradeMode() {
        return this.tradeMode;
    }

    public String getOrderNo() {
        return this.orderNo;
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

    public String getRejectReason() {
        return this.rejectReason;
    }

    public String getOperationName() {
        return this.operationName;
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

    public String getOperationNo() {
        return this.operationNo;
    }

    /**
     * Returns the nested list itself; changing an element inside it also changes this object's
     * hash, which matters if the object sits in a hash-based set or map.
     */
    public List<com.zenronix.fsc.bo.FscComOrderItemListBO> getOrderItemList() {
        return this.orderItemList;
    }

    public Long getSaleVoucherId() {
        return this.saleVoucherId;
    }

    public Integer getPurOrderState() {
        return this.purOrderState;
    }

    public String getPurOrderStateStr() {
        return this.purOrderStateStr;
    }

    /**
     * Returns the stored reference, null until setFscOrderExportBOList is called.
     */
    public List<FscOrderExportBO> getFscOrderExportBOList() {
        return this.fscOrderExportBOList;
    }

    public Long getId() {
        return this.id;
    }

    public Long getFscOrderId() {
        return this.fscOrderId;
    }

    public Long getOrderId() {
        return this.orderId;
    }

    public Long getOrderItemId() {
        return this.orderItemId;
    }

    public Long getAcceptOrderId() {
        return this.acceptOrderId;
    }

    public String getAcceptOrderCode() {
        return this.acceptOrderCode;
    }

    public Long getSkuId() {
        return this.skuId;
    }

    public String getSkuIdExt() {
        return this.skuIdExt;
    }

    public String getSkuName() {
        return this.skuName;
    }

    public String getSkuNo() {
        return this.skuNo;
    }

    public String getSpec() {
        return this.spec;
    }

    public String getModel() {
        return this.model;
    }

    public BigDecimal getPrice() {
        return this.price;
    }

    public BigDecimal getSalePrice() {
        return this.salePrice;
    }

    public BigDecimal getPurchasePrice() {
        return this.purchasePrice;
    }

    public BigDecimal getAmt() {
        return this.amt;
    }

    public BigDecimal getSaleAmt() {
        return this.saleAmt;
    }

    public BigDecimal getPurchaseAmt() {
        return this.purchaseAmt;
    }

    public BigDecimal getTaxRate() {
        return this.taxRate;
    }

    public BigDecimal getTaxAmt() {
        return this.taxAmt;
    }

    public String getUnit() {
        return this.unit;
    }

    public String getTaxCode() {
        return this.taxCode;
    }

    /**
     * Returns the BigDecimal at whatever scale it was set with; no normalization is applied on
     * read.
     */
    public BigDecimal getNum() {
        return this.num;
    }

    public BigDecimal getSalesUnitRate() {
        return this.salesUnitRate;
    }

    public String getSettleUnit() {
        return this.settleUnit;
    }

    public String getOrderCode() {
        return this.orderCode;
    }

    public String getSupplierShopId() {
        return this.supplierShopId;
    }

    public String getOutOrderId() {
        return this.outOrderId;
    }

    public String getErpInspectionVoucherCode() {
        return this.erpInspectionVoucherCode;
    }

    /**
     * Returns the live list of live Dates, so both the list and its elements can be changed
     * through the result.
     */
    public List<Date> getCreationDateList() {
        return this.creationDateList;
    }

    public Date getCreationDate() {
        return this.creationDate;
    }

    public Integer getOperationArea() {
        return this.operationArea;
    }

    public String getOperationAreaStr() {
        return this.operationAreaStr;
    }

    public BigDecimal getWriteOffAmount() {
        return this.writeOffAmount;
    }

    public BigDecimal getNotWriteOffAmount() {
        return this.notWriteOffAmount;
    }

    public BigDecimal getClaimAmount() {
        return this.claimAmount;
    }

    public BigDecimal getNotClaimAmount() {
        return this.notClaimAmount;
    }

    /**
     * May be null; comparing it with == against another Integer compares boxes rather than values
     * outside the small cached range, while equals compares values.
     */
    public Integer getClaimStatus() {
        return this.claimStatus;
    }

    public Integer getWriteStatus() {
        return this.writeStatus;
    }

    /**
     * Setters store the argument without validation, so null is accepted and clears the field; the
     * final modifier only stops reassignment of the parameter inside the method and has no effect
     * on the caller.
     */
    public void setParentOrderId(final Long parentOrderId) {
        this.parentOrderId = parentOrderId;
    }

    public void setFscOrderNo(final String fscOrderNo) {
        this.fscOrderNo = fscOrderNo;
    }

    public void setCreateOperName(final String createOperName) {
        this.createOperName = createOperName;
    }

    public void setCreateOrgName(final String createOrgName) {
        this.createOrgName = createOrgName;
    }

    /**
     * Keeps the caller's Date object; if the caller later changes it, this instance changes too.
     */
    public void setCreateTime(final Date createTime) {
        this.createTime = createTime;
    }

    public void setBuildAction(final Integer buildAction) {
        this.buildAction = buildAction;
    }

    public void setBuildActionStr(final String buildActionStr) {
        this.buildActionStr = buildActionStr;
    }

    public void setOrderSource(final String orderSource) {
        this.orderSource = orderSource;
    }

    public void setOrderSourceStr(final String orderSourceStr) {
        this.orderSourceStr = orderSourceStr;
    }

    public void setOrderState(final Integer orderState) {
        this.orderState = orderState;
    }

    public void setOrderStateStr(final String orderStateStr) {
        this.orderStateStr = orderStateStr;
    }

    /**
     * Stores the value at its own scale with no rounding, so setting 10 and then comparing to a
     * record set with 10.00 yields unequal.
     */
    public void setTotalCharge(final BigDecimal totalCharge) {
        this.totalCharge = totalCharge;
    }

    public void setPaidAmount(final BigDecimal paidAmount) {
        this.paidAmount = paidAmount;
    }

    public void setToPayAmount(final BigDecimal toPayAmount) {
        this.toPayAmount = toPayAmount;
    }

    public void setPayingAmount(final BigDecimal payingAmount) {
        this.payingAmount = payingAmount;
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

    /**
     * Keeps the caller's list rather than copying it; later changes the caller makes to that list
     * show up here.
     */
    public void setPayEvidenceUrls(final List<String> payEvidenceUrls) {
        this.payEvidenceUrls = payEvidenceUrls;
    }

    public void setSupplierId(final String supplierId) {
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

    public void setOrderFlow(final Integer orderFlow) {
        this.orderFlow = orderFlow;
    }

    public void setOrderFlowStr(final String orderFlowStr) {
        this.orderFlowStr = orderFlowStr;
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

    public void setDiscountOperId(final String discountOperId) {
        this.discountOperId = discountOperId;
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

    public void setOrderConfirmId(final String orderConfirmId) {
        this.orderConfirmId = orderConfirmId;
    }

    public void setBillTime(final Date billTime) {
        this.billTime = billTime;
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

    public void setSignTime(final Date signTime) {
        this.signTime = signTime;
    }

    public void setAttachmentList(final List<String> attachmentList) {
        this.attachmentList = attachmentList;
    }

    public void setOrderDesc(final String orderDesc) {
        this.orderDesc = orderDesc;
    }

    /**
     * Takes a List<String>, not a String; the list reference is stored as passed.
     */
    public void setSendInfoStr(final List<String> sendInfoStr) {
        this.sendInfoStr = sendInfoStr;
    }

    public void setInvoiceType(final String invoiceType) {
        this.invoiceType = invoiceType;
    }

    public void setInvoiceTypeStr(final String invoiceTypeStr) {
        this.invoiceTypeStr = invoiceTypeStr;
    }

    public void setInvoiceCategory(final Integer invoiceCategory) {
        this.invoiceCategory = invoiceCategory;
    }

    public void setInvoiceCategoryStr(final String invoiceCategoryStr) {
        this.invoiceCategoryStr = invoiceCategoryStr;
    }

    public void setTotalChargeBill(final BigDecimal totalChargeBill) {
        this.totalChargeBill = totalChargeBill;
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

    public void setPayState(final Integer payState) {
        this.payState = payState;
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

    public void setContractId(final Long contractId) {
        this.contractId = contractId;
    }

    public void setTransactionId(final String transactionId) {
        this.transactionId = transactionId;
    }

    public void setBusiCategory(final Integer busiCategory) {
        this.busiCategory = busiCategory;
    }

    public void setBusiCategoryStr(final String busiCategoryStr) {
        this.busiCategoryStr = busiCategoryStr;
    }

    /**
     * Accepts any string, including an empty one, with no format check.
     */
    public void setBillDate(final String billDate) {
        this.billDate = billDate;
    }

    public void setBusiObjectNos(final List<String> busiObjectNos) {
        this.busiObjectNos = busiObjectNos;
    }

    public void setBuynerNo(final String buynerNo) {
        this.buynerNo = buynerNo;
    }

    public void setBuynerName(final String buynerName) {
        this.buynerName = buynerName;
    }

    public void setPayStatusStr(final String payStatusStr) {
        this.payStatusStr = payStatusStr;
    }

    public void setFailReason(final String failReason) {
        this.failReason = failReason;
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

    public void setTradeMode(final Integer tradeMode) {
        this.tradeMode = tradeMode;
    }

    public void setOrderNo(final String orderNo) {
        this.orderNo = orderNo;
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

    public void setRejectReason(final String rejectReason) {
        this.rejectReason = rejectReason;
    }

    public void setOperationName(final String operationName) {
        this.operationName = operationName;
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

    public void setOperationNo(final String operationNo) {
        this.operationNo = operationNo;
    }

    /**
     * Stores the nested list reference as passed; null and an empty list are different values for
     * equals and hashCode.
     */
    public void setOrderItemList(final List<com.zenronix.fsc.bo.FscComOrderItemListBO> orderItemList) {
        this.orderItemList = orderItemList;
    }

    public void setSaleVoucherId(final Long saleVoucherId) {
        this.saleVoucherId = saleVoucherId;
    }

    public void setPurOrderState(final Integer purOrderState) {
        this.purOrderState = purOrderState;
    }

    public void setPurOrderStateStr(final String purOrderStateStr) {
        this.purOrderStateStr = purOrderStateStr;
    }

    /**
     * Stores the caller's list; the element type is not checked beyond what generics enforce at
     * compile time.
     */
    public void setFscOrderExportBOList(final List<FscOrderExportBO> fscOrderExportBOList) {
        this.fscOrderExportBOList = fscOrderExportBOList;
    }

    /**
     * Replaces the identifier with no check for duplicates or null.
     */
    public void setId(final Long id) {
        this.id = id;
    }

    public void setFscOrderId(final Long fscOrderId) {
        this.fscOrderId = fscOrderId;
    }

    public void setOrderId(final Long orderId) {
        this.orderId = orderId;
    }

    public void setOrderItemId(final Long orderItemId) {
        this.orderItemId = orderItemId;
    }

    public void setAcceptOrderId(final Long acceptOrderId) {
        this.acceptOrderId = acceptOrderId;
    }

    public void setAcceptOrderCode(final String acceptOrderCode) {
        this.acceptOrderCode = acceptOrderCode;
    }

    public void setSkuId(final Long skuId) {
        this.skuId = skuId;
    }

    public void setSkuIdExt(final String skuIdExt) {
        this.skuIdExt = skuIdExt;
    }

    public void setSkuName(final String skuName) {
        this.skuName = skuName;
    }

    public void setSkuNo(final String skuNo) {
        this.skuNo = skuNo;
    }

    public void setSpec(final String spec) {
        this.spec = spec;
    }

    public void setModel(final String model) {
        this.model = model;
    }

    public void setPrice(final BigDecimal price) {
        this.price = price;
    }

    public void setSalePrice(final BigDecimal salePrice) {
        this.salePrice = salePrice;
    }

    public void setPurchasePrice(final BigDecimal purchasePrice) {
        this.purchasePrice = purchasePrice;
    }

    /**
     * Nothing recomputes amt when price or num changes, and this setter does not touch them
     * either.
     */
    public void setAmt(final BigDecimal amt) {
        this.amt = amt;
    }

    public void setSaleAmt(final BigDecimal saleAmt) {
        this.saleAmt = saleAmt;
    }

    public void setPurchaseAmt(final BigDecimal purchaseAmt) {
        this.purchaseAmt = purchaseAmt;
    }

    public void setTaxRate(final BigDecimal taxRate) {
        this.taxRate = taxRate;
    }

    public void setTaxAmt(final BigDecimal taxAmt) {
        this.taxAmt = taxAmt;
    }

    public void setUnit(final String unit) {
        this.unit = unit;
    }

    public void setTaxCode(final String taxCode) {
        this.taxCode = taxCode;
    }

    /**
     * Stores the quantity as given; zero and negative values are accepted.
     */
    public void setNum(final BigDecimal num) {
        this.num = num;
    }

    public void setSalesUnitRate(final BigDecimal salesUnitRate) {
        this.salesUnitRate = salesUnitRate;
    }

    public void setSettleUnit(final String settleUnit) {
        this.settleUnit = settleUnit;
    }

    public void setOrderCode(final String orderCode) {
        this.orderCode = orderCode;
    }

    public void setSupplierShopId(final String supplierShopId) {
        this.supplierShopId = supplierShopId;
    }

    public void setOutOrderId(final String outOrderId) {
        this.outOrderId = outOrderId;
    }

    public void setErpInspectionVoucherCode(final String erpInspectionVoucherCode) {
        this.erpInspectionVoucherCode = erpInspectionVoucherCode;
    }

    /**
     * Keeps both the caller's list and its Date elements, so neither is protected from later
     * outside changes.
     */
    public void setCreationDateList(final List<Date> creationDateList) {
        this.creationDateList = creationDateList;
    }

    public void setCreationDate(final Date creationDate) {
        this.creationDate = creationDate;
    }

    public void setOperationArea(final Integer operationArea) {
        this.operationArea = operationArea;
    }

    public void setOperationAreaStr(final String operationAreaStr) {
        this.operationAreaStr = operationAreaStr;
    }

    public void setWriteOffAmount(final BigDecimal writeOffAmount) {
        this.writeOffAmount = writeOffAmount;
    }

    public void setNotWriteOffAmount(final BigDecimal notWriteOffAmount) {
        this.notWriteOffAmount = notWriteOffAmount;
    }

    public void setClaimAmount(final BigDecimal claimAmount) {
        this.claimAmount = claimAmount;
    }

    public void setNotClaimAmount(final BigDecimal notClaimAmount) {
        this.notClaimAmount = notClaimAmount;
    }

    /**
     * Accepts any Integer, including null; there is no check against a fixed set of codes.
     */
    public void setClaimStatus(final Integer claimStatus) {
        this.claimStatus = claimStatus;
    }

    public void setWriteStatus(final Integer writeStatus) {
        this.writeStatus = writeStatus;
    }

    /**
     * Two instances are equal only when each compared field matches, read through the getters, so
     * a subclass overriding a getter changes what is compared.
     */
    @Override
    public boolean equals(final Object o) {
        // Identity shortcut: comparing an instance with itself returns true without reading any
        // field.
        if(o == this) return true;
        // instanceof is false for null, so equals(null) returns false here without touching any
        // field.
        if(!(o instanceof FscComOrderItemListEsBO)) return false;
        FscComOrderItemListEsBO other = (FscComOrderItemListEsBO) o;

        // Asking the other object whether it accepts this one keeps equals symmetric when a
        // subclass overrides canEqual: a subclass that rejects plain instances makes a.equals(b)
        // and b.equals(a) both false rather than only one of them.
        if(!other.canEqual(this)) return false;

        // Each block below follows one null-safe pattern: if this side is null the other must be
        // null too, otherwise this side's equals decides. So null/null passes, while null/7 and
        // 7/null fail. The first mismatch returns false at once and later fields are not read.
        Object this$parentOrderId = getParentOrderId();
        Object other$parentOrderId = other.getParentOrderId();
        if(this$parentOrderId == null? other$parentOrderId != null: !this$parentOrderId.equals(other$parentOrderId))
            return false;

        // String.equals is exact and case-sensitive, so "X" and "x" or "X" and "X " fail here.
        Object this$fscOrderNo = getFscOrderNo();
        Object other$fscOrderNo = other.getFscOrderNo();
        if(this$fscOrderNo == null? other$fscOrderNo != null: !this$fscOrderNo.equals(other$fscOrderNo))
            return false;

        Object this$createOperName = getCreateOperName();
        Object other$createOperName = other.getCreateOperName();
        if(this$createOperName == null? other$createOperName != null: !this$createOperName.equals(
                other$createOperName)) return false;

        Object this$createOrgName = getCreateOrgName();
        Object other$createOrgName = other.getCreateOrgName();
        if(this$createOrgName == null? other$createOrgName != null: !this$createOrgName.equals(other$createOrgName))
            return false;

        // Date.equals compares getTime() in milliseconds, so two distinct Date objects for the
        // same instant match, while two a single millisecond apart do not.
        Object this$createTime = getCreateTime();
        Object other$createTime = other.getCreateTime();
        if(this$createTime == null? other$createTime != null: !this$createTime.equals(other$createTime)) return false;

        // Integer.equals compares values, not boxes, so two separately created boxes holding 1000
        // still match here even though == on them can fail.
        Object this$buildAction = getBuildAction();
        Object other$buildAction = other.getBuildAction();
        if(this$buildAction == null? other$buildAction != null: !this$buildAction.equals(other$buildAction))
            return false;

        Object this$buildActionStr = getBuildActionStr();
        Object other$buildActionStr = other.getBuildActionStr();
        if(this$buildActionStr == null? other$buildActionStr != null: !this$buildActionStr.equals(other$buildActionStr))
            return false;

        Object this$orderSource = getOrderSource();
        Object other$orderSource = other.getOrderSource();
        if(this$orderSource == null? other$orderSource != null: !this$orderSource.equals(other$orderSource)) return false;

        Object this$orderSourceStr = getOrderSourceStr();
        Object other$orderSourceStr = other.getOrderSourceStr();
        if(this$orderSourceStr == null? other$orderSourceStr != null: !this$orderSourceStr.equals(other$orderSourceStr))
            return false;

        Object this$orderState = getOrderState();
        Object other$orderState = other.getOrderState();
        if(this$orderState == null? other$orderState != null: !this$orderState.equals(other$orderState)) return false;

        Object this$orderStateStr = getOrderStateStr();
        Object other$orderStateStr = other.getOrderStateStr();
        if(this$orderStateStr == null? other$orderStateStr != null: !this$orderStateStr.equals(other$orderStateStr))
            return false;

        // BigDecimal.equals also checks scale: new BigDecimal("1.0") and new BigDecimal("1.00")
        // fail this check even though compareTo reports them as equal.
        Object this$totalCharge = getTotalCharge();
        Object other$totalCharge = other.getTotalCharge();
        if(this$totalCharge == null? other$totalCharge != null: !this$totalCharge.equals(other$totalCharge))
            return false;

        Object this$paidAmount = getPaidAmount();
        Object other$paidAmount = other.getPaidAmount();
        if(this$paidAmount == null? other$paidAmount != null: !this$paidAmount.equals(other$paidAmount)) return false;

        Object this$toPayAmount = getToPayAmount();
        Object other$toPayAmount = other.getToPayAmount();
        if(this$toPayAmount == null? other$toPayAmount != null: !this$toPayAmount.equals(other$toPayAmount))
            return false;

        Object this$payingAmount = getPayingAmount();
        Object other$payingAmount = other.getPayingAmount();
        if(this$payingAmount == null? other$payingAmount != null: !this$payingAmount.equals(other$payingAmount))
            return false;

        Object this$shouldPayType = getShouldPayType();
        Object other$shouldPayType = other.getShouldPayType();
        if(this$shouldPayType == null? other$shouldPayType != null: !this$shouldPayType.equals(other$shouldPayType))
            return false;

        Object this$shouldPayTypeStr = getShouldPayTypeStr();
        Object other$shouldPayTypeStr = other.getShouldPayTypeStr();
        if(this$shouldPayTypeStr == null? other$shouldPayTypeStr != null: !this$shouldPayTypeStr.equals(
                other$shouldPayTypeStr)) return false;

        Object this$payeeId = getPayeeId();
        Object other$payeeId = other.getPayeeId();
        if(this$payeeId == null? other$payeeId != null: !this$payeeId.equals(other$payeeId)) return false;

        Object this$payeeName = getPayeeName();
        Object other$payeeName = other.getPayeeName();
        if(this$payeeName == null? other$payeeName != null: !this$payeeName.equals(other$payeeName)) return false;

        Object this$payeeAccountName = getPayeeAccountName();
        Object other$payeeAccountName = other.getPayeeAccountName();
        if(this$payeeAccountName == null? other$payeeAccountName != null: !this$payeeAccountName.equals(
                other$payeeAccountName)) return false;

        Object this$payeeBankName = getPayeeBankName();
        Object other$payeeBankName = other.getPayeeBankName();
        if(this$payeeBankName == null? other$payeeBankName != null: !this$payeeBankName.equals(other$payeeBankName))
            return false;

        Object this$payeeBankAccount = getPayeeBankAccount();
        Object other$payeeBankAccount = other.getPayeeBankAccount();
        if(this$payeeBankAccount == null? other$payeeBankAccount != null: !this$payeeBankAccount.equals(
                other$payeeBankAccount)) return false;

        Object this$payerId = getPayerId();
        Object other$payerId = other.getPayerId();
        if(this$payerId == null? other$payerId != null: !this$payerId.equals(other$payerId)) return false;

        Object this$payerName = getPayerName();
        Object other$payerName = other.getPayerName();
        if(this$payerName == null? other$payerName != null: !this$payerName.equals(other$payerName)) return false;

        Object this$payOperName = getPayOperName();
        Object other$payOperName = other.getPayOperName();
        if(this$payOperName == null? other$payOperName != null: !this$payOperName.equals(other$payOperName))
            return false;

        Object this$payTime = getPayTime();
        Object other$payTime = other.getPayTime();
        if(this$payTime == null? other$payTime != null: !this$payTime.equals(other$payTime)) return false;

        Object this$payChannel = getPayChannel();
        Object other$payChannel = other.getPayChannel();
        if(this$payChannel == null? other$payChannel != null: !this$payChannel.equals(other$payChannel)) return false;

        Object this$payChannelStr = getPayChannelStr();
        Object other$payChannelStr = other.getPayChannelStr();
        if(this$payChannelStr == null? other$payChannelStr != null: !this$payChannelStr.equals(other$payChannelStr))
            return false;

        Object this$payMethod = getPayMethod();
        Object other$payMethod = other.getPayMethod();
        if(this$payMethod == null? other$payMethod != null: !this$payMethod.equals(other$payMethod)) return false;

        Object this$payMethodStr = getPayMethodStr();
        Object other$payMethodStr = other.getPayMethodStr();
        if(this$payMethodStr == null? other$payMethodStr != null: !this$payMethodStr.equals(other$payMethodStr))
            return false;

        Object this$payType = getPayType();
        Object other$payType = other.getPayType();
        if(this$payType == null? other$payType != null: !this$payType.equals(other$payType)) return false;

        Object this$payTypeStr = getPayTypeStr();
        Object other$payTypeStr = other.getPayTypeStr();
        if(this$payTypeStr == null? other$payTypeStr != null: !this$payTypeStr.equals(other$payTypeStr)) return false;

        // List.equals needs the same size and equal elements at each index, so ["a","b"] against
        // ["b","a"] fails; a null list against an empty list fails through the null branch.
        Object this$payEvidenceUrls = getPayEvidenceUrls();
        Object other$payEvidenceUrls = other.getPayEvidenceUrls();
        if(this$payEvidenceUrls == null? other$payEvidenceUrls != null: !this$payEvidenceUrls.equals(
                other$payEvidenceUrls)) return false;

        Object this$supplierId = getSupplierId();
        Object other$supplierId = other.getSupplierId();
        if(this$supplierId == null? other$supplierId != null: !this$supplierId.equals(other$supplierId)) return false;

        Object this$supplierName = getSupplierName();
        Object other$supplierName = other.getSupplierName();
        if(this$supplierName == null? other$supplierName != null: !this$supplierName.equals(other$supplierName))
            return false;

        Object this$purchaserId = getPurchaserId();
        Object other$purchaserId = other.getPurchaserId();
        if(this$purchaserId == null? other$purchaserId != null: !this$purchaserId.equals(other$purchaserId))
            return false;

        Object this$purchaserName = getPurchaserName();
        Object other$purchaserName = other.getPurchaserName();
        if(this$purchaserName == null? other$purchaserName != null: !this$purchaserName.equals(other$purchaserName))
            return false;

        Object this$orderFlow = getOrderFlow();
        Object other$orderFlow = other.getOrderFlow();
        if(this$orderFlow == null? other$orderFlow != null: !this$orderFlow.equals(other$orderFlow)) return false;

        Object this$orderFlowStr = getOrderFlowStr();
        Object other$orderFlowStr = other.getOrderFlowStr();
        if(this$orderFlowStr == null? other$orderFlowStr != null: !this$orderFlowStr.equals(other$orderFlowStr))
            return false;

        Object this$orderNum = getOrderNum();
        Object other$orderNum = other.getOrderNum();
        if(this$orderNum == null? other$orderNum != null: !this$orderNum.equals(other$orderNum)) return false;

        Object this$creditAmount = getCreditAmount();
        Object other$creditAmount = other.getCreditAmount();
        if(this$creditAmount == null? other$creditAmount != null: !this$creditAmount.equals(other$creditAmount))
            return false;

        Object this$actualAmount = getActualAmount();
        Object other$actualAmount = other.getActualAmount();
        if(this$actualAmount == null? other$actualAmount != null: !this$actualAmount.equals(other$actualAmount))
            return false;

        Object this$discountOperName = getDiscountOperName();
        Object other$discountOperName = other.getDiscountOperName();
        if(this$discountOperName == null? other$discountOperName != null: !this$discountOperName.equals(
                other$discountOperName)) return false;

        Object this$discountOperId = getDiscountOperId();
        Object other$discountOperId = other.getDiscountOperId();
        if(this$discountOperId == null? other$discountOperId != null: !this$discountOperId.equals(other$discountOperId))
            return false;

        Object this$discountOperTime = getDiscountOperTime();
        Object other$discountOperTime = other.getDiscountOperTime();
        if(this$discountOperTime == null? other$discountOperTime != null: !this$discountOperTime.equals(
                other$discountOperTime)) return false;

        Object this$orderConfirmTime = getOrderConfirmTime();
        Object other$orderConfirmTime = other.getOrderConfirmTime();
        if(this$orderConfirmTime == null? other$orderConfirmTime != null: !this$orderConfirmTime.equals(
                other$orderConfirmTime)) return false;

        Object this$orderConfirmName = getOrderConfirmName();
        Object other$orderConfirmName = other.getOrderConfirmName();
        if(this$orderConfirmName == null? other$orderConfirmName != null: !this$orderConfirmName.equals(
                other$orderConfirmName)) return false;

        Object this$orderConfirmId = getOrderConfirmId();
        Object other$orderConfirmId = other.getOrderConfirmId();
        if(this$orderConfirmId == null? other$orderConfirmId != null: !this$orderConfirmId.equals(other$orderConfirmId))
            return false;

        Object this$billTime = getBillTime();
        Object other$billTime = other.getBillTime();
        if(this$billTime == null? other$billTime != null: !this$billTime.equals(other$billTime)) return false;

        Object this$payConfirmName = getPayConfirmName();
        Object other$payConfirmName = other.getPayConfirmName();
        if(this$payConfirmName == null? other$payConfirmName != null: !this$payConfirmName.equals(other$payConfirmName))
            return false;

        Object this$payConfirmId = getPayConfirmId();
        Object other$payConfirmId = other.getPayConfirmId();
        if(this$payConfirmId == null? other$payConfirmId != null: !this$payConfirmId.equals(other$payConfirmId))
            return false;

        Object this$payConfirmTime = getPayConfirmTime();
        Object other$payConfirmTime = other.getPayConfirmTime();
        if(this$payConfirmTime == null? other$payConfirmTime != null: !this$payConfirmTime.equals(other$payConfirmTime))
            return false;

        Object this$signTime = getSignTime();
        Object other$signTime = other.getSignTime();
        if(this$signTime == null? other$signTime != null: !this$signTime.equals(other$signTime)) return false;

        Object this$attachmentList = getAttachmentList();
        Object other$attachmentList = other.getAttachmentList();
        if(this$attachmentList == null? other$attachmentList != null: !this$attachmentList.equals(other$attachmentList))
            return false;

        Object this$orderDesc = getOrderDesc();
        Object other$orderDesc = other.getOrderDesc();
        if(this$orderDesc == null? other$orderDesc != null: !this$orderDesc.equals(other$orderDesc)) return false;

        // Compared as a list, so the same strings in a different order make the records unequal.
        Object this$sendInfoStr = getSendInfoStr();
        Object other$sendInfoStr = other.getSendInfoStr();
        if(this$sendInfoStr == null? other$sendInfoStr != null: !this$sendInfoStr.equals(other$sendInfoStr))
            return false;

        Object this$invoiceType = getInvoiceType();
        Object other$invoiceType = other.getInvoiceType();
        if(this$invoiceType == null? other$invoiceType != null: !this$invoiceType.equals(other$invoiceType))
            return false;

        Object this$invoiceTypeStr = getInvoiceTypeStr();
        Object other$invoiceTypeStr = other.getInvoiceTypeStr();
        if(this$invoiceTypeStr == null? other$invoiceTypeStr != null: !this$invoiceTypeStr.equals(other$invoiceTypeStr))
            return false;

        Object this$invoiceCategory = getInvoiceCategory();
        Object other$invoiceCategory = other.getInvoiceCategory();
        if(this$invoiceCategory == null? other$invoiceCategory != null: !this$invoiceCategory.equals(
                other$invoiceCategory)) return false;

        Object this$invoiceCategoryStr = getInvoiceCategoryStr();
        Object other$invoiceCategoryStr = other.getInvoiceCategoryStr();
        if(this$invoiceCategoryStr == null? other$invoiceCategoryStr != null: !this$invoiceCategoryStr.equals(
                other$invoiceCategoryStr)) return false;

        Object this$totalChargeBill = getTotalChargeBill();
        Object other$totalChargeBill = other.getTotalChargeBill();
        if(this$totalChargeBill == null? other$totalChargeBill != null: !this$totalChargeBill.equals(other$totalChargeBill))
            return false;

        Object this$contractNo = getContractNo();
        Object other$contractNo = other.getContractNo();
        if(this$contractNo == null? other$contractNo != null: !this$contractNo.equals(other$contractNo)) return false;

        Object this$makeType = getMakeType();
        Object other$makeType = other.getMakeType();
        if(this$makeType == null? other$makeType != null: !this$makeType.equals(other$makeType)) return false;

        Object this$receiveType = getReceiveType();
        Object other$receiveType = other.getReceiveType();
        if(this$receiveType == null? other$receiveType != null: !this$receiveType.equals(other$receiveType))
            return false;

        Object this$proOrgId = getProOrgId();
        Object other$proOrgId = other.getProOrgId();
        if(this$proOrgId == null? other$proOrgId != null: !this$proOrgId.equals(other$proOrgId)) return false;

        Object this$proOrgName = getProOrgName();
        Object other$proOrgName = other.getProOrgName();
        if(this$proOrgName == null? other$proOrgName != null: !this$proOrgName.equals(other$proOrgName)) return false;

        Object this$payState = getPayState();
        Object other$payState = other.getPayState();
        if(this$payState == null? other$payState != null: !this$payState.equals(other$payState)) return false;

        Object this$accountSetId = getAccountSetId();
        Object other$accountSetId = other.getAccountSetId();
        if(this$accountSetId == null? other$accountSetId != null: !this$accountSetId.equals(other$accountSetId))
            return false;

        Object this$accountSetName = getAccountSetName();
        Object other$accountSetName = other.getAccountSetName();
        if(this$accountSetName == null? other$accountSetName != null: !this$accountSetName.equals(other$accountSetName))
            return false;

        Object this$buyName = getBuyName();
        Object other$buyName = other.getBuyName();
        if(this$buyName == null? other$buyName != null: !this$buyName.equals(other$buyName)) return false;

        Object this$invoiceCode = getInvoiceCode();
        Object other$invoiceCode = other.getInvoiceCode();
        if(this$invoiceCode == null? other$invoiceCode != null: !this$invoiceCode.equals(other$invoiceCode))
            return false;

        Object this$invoiceNo = getInvoiceNo();
        Object other$invoiceNo = other.getInvoiceNo();
        if(this$invoiceNo == null? other$invoiceNo != null: !this$invoiceNo.equals(other$invoiceNo)) return false;

        Object this$signOperId = getSignOperId();
        Object other$signOperId = other.getSignOperId();
        if(this$signOperId == null? other$signOperId != null: !this$signOperId.equals(other$signOperId)) return false;

        Object this$signOperName = getSignOperName();
        Object other$signOperName = other.getSignOperName();
        if(this$signOperName == null? other$signOperName != null: !this$signOperName.equals(other$signOperName))
            return false;

        Object this$arrivalTime = getArrivalTime();
        Object other$arrivalTime = other.getArrivalTime();
        if(this$arrivalTime == null? other$arrivalTime != null: !this$arrivalTime.equals(other$arrivalTime))
            return false;

        Object this$previousHandler = getPreviousHandler();
        Object other$previousHandler = other.getPreviousHandler();
        if(this$previousHandler == null? other$previousHandler != null: !this$previousHandler.equals(
                other$previousHandler)) return false;

        Object this$auditStatus = getAuditStatus();
        Object other$auditStatus = other.getAuditStatus();
        if(this$auditStatus == null? other$auditStatus != null: !this$auditStatus.equals(other$auditStatus))
            return false;

        Object this$auditStatusStr = getAuditStatusStr();
        Object other$auditStatusStr = other.getAuditStatusStr();
        if(this$auditStatusStr == null? other$auditStatusStr != null: !this$auditStatusStr.equals(other$auditStatusStr))
            return false;

        Object this$billCycle = getBillCycle();
        Object other$billCycle = other.getBillCycle();
        if(this$billCycle == null? other$billCycle != null: !this$billCycle.equals(other$billCycle)) return false;

        Object this$billCycleStr = getBillCycleStr();
        Object other$billCycleStr = other.getBillCycleStr();
        if(this$billCycleStr == null? other$billCycleStr != null: !this$billCycleStr.equals(other$billCycleStr))
            return false;

        Object this$creditNo = getCreditNo();
        Object other$creditNo = other.getCreditNo();
        if(this$creditNo == null? other$creditNo != null: !this$creditNo.equals(other$creditNo)) return false;

        Object this$contractId = getContractId();
        Object other$contractId = other.getContractId();
        if(this$contractId == null? other$contractId != null: !this$contractId.equals(other$contractId)) return false;

        Object this$transactionId = getTransactionId();
        Object other$transactionId = other.getTransactionId();
        if(this$transactionId == null? other$transactionId != null: !this$transactionId.equals(other$transactionId))
            return false;

        Object this$busiCategory = getBusiCategory();
        Object other$busiCategory = other.getBusiCategory();
        if(this$busiCategory == null? other$busiCategory != null: !this$busiCategory.equals(other$busiCategory))
            return false;

        Object this$busiCategoryStr = getBusiCategoryStr();
        Object other$busiCategoryStr = other.getBusiCategoryStr();
        if(this$busiCategoryStr == null? other$busiCategoryStr != null: !this$busiCategoryStr.equals(
                other$busiCategoryStr)) return false;

        // Compared as text: two records with the same day written in different formats are
        // unequal.
        Object this$billDate = getBillDate();
        Object other$billDate = other.getBillDate();
        if(this$billDate == null? other$billDate != null: !this$billDate.equals(other$billDate)) return false;

        Object this$busiObjectNos = getBusiObjectNos();
        Object other$busiObjectNos = other.getBusiObjectNos();
        if(this$busiObjectNos == null? other$busiObjectNos != null: !this$busiObjectNos.equals(other$busiObjectNos))
            return false;

        Object this$buynerNo = getBuynerNo();
        Object other$buynerNo = other.getBuynerNo();
        if(this$buynerNo == null? other$buynerNo != null: !this$buynerNo.equals(other$buynerNo)) return false;

        Object this$buynerName = getBuynerName();
        Object other$buynerName = other.getBuynerName();
        if(this$buynerName == null? other$buynerName != null: !this$buynerName.equals(other$buynerName)) return false;

        Object this$payStatusStr = getPayStatusStr();
        Object other$payStatusStr = other.getPayStatusStr();
        if(this$payStatusStr == null? other$payStatusStr != null: !this$payStatusStr.equals(other$payStatusStr))
            return false;

        Object this$failReason = getFailReason();
        Object other$failReason = other.getFailReason();
        if(this$failReason == null? other$failReason != null: !this$failReason.equals(other$failReason)) return false;

        Object this$shouldPayNo = getShouldPayNo();
        Object other$shouldPayNo = other.getShouldPayNo();
        if(this$shouldPayNo == null? other$shouldPayNo != null: !this$shouldPayNo.equals(other$shouldPayNo))
            return false;

        Object this$shouldPayAmount = getShouldPayAmount();
        Object other$shouldPayAmount = other.getShouldPayAmount();
        if(this$shouldPayAmount == null? other$shouldPayAmount != null: !this$shouldPayAmount.equals(
                other$shouldPayAmount)) return false;

        Object this$signOperTime = getSignOperTime();
        Object other$signOperTime = other.getSignOperTime();
        if(this$signOperTime == null? other$signOperTime != null: !this$signOperTime.equals(other$signOperTime))
            return false;

        Object this$signApplyTime = getSignApplyTime();
        Object other$signApplyTime = other.getSignApplyTime();
        if(this$signApplyTime == null? other$signApplyTime != null: !this$signApplyTime.equals(other$signApplyTime))
            return false;

        Object this$sendState = getSendState();
        Object other$sendState = other.getSendState();
        if(this$sendState == null? other$sendState != null: !this$sendState.equals(other$sendState)) return false;

        Object this$sendStateStr = getSendStateStr();
        Object other$sendStateStr = other.getSendStateStr();
        if(this$sendStateStr == null? other$sendStateStr != null: !this$sendStateStr.equals(other$sendStateStr))
            return false;

        Object this$sendApplyTime = getSendApplyTime();
        Object other$sendApplyTime = other.getSendApplyTime();
        if(this$sendApplyTime == null? other$sendApplyTime != null: !this$sendApplyTime.equals(other$sendApplyTime))
            return false;

        Object this$sendOperTime = getSendOperTime();
        Object other$sendOperTime = other.getSendOperTime();
        if(this$sendOperTime == null? other$sendOperTime != null: !this$sendOperTime.equals(other$sendOperTime))
            return false;

        Object this$sendUserId = getSendUserId();
        Object other$sendUserId = other.getSendUserId();
        if(this$sendUserId == null? other$sendUserId != null: !this$sendUserId.equals(other$sendUserId)) return false;

        Object this$sendUserName = getSendUserName();
        Object other$sendUserName = other.getSendUserName();
        if(this$sendUserName == null? other$sendUserName != null: !this$sendUserName.equals(other$sendUserName))
            return false;

        Object this$sendOperId = getSendOperId();
        Object other$sendOperId = other.getSendOperId();
        if(this$sendOperId == null? other$sendOperId != null: !this$sendOperId.equals(other$sendOperId)) return false;

        Object this$sendOperName = getSendOperName();
        Object other$sendOperName = other.getSendOperName();
        if(this$sendOperName == null? other$sendOperName != null: !this$sendOperName.equals(other$sendOperName))
            return false;

        Object this$orderType = getOrderType();
        Object other$orderType = other.getOrderType();
        if(this$orderType == null? other$orderType != null: !this$orderType.equals(other$orderType)) return false;

        Object this$orderTypeStr = getOrderTypeStr();
        Object other$orderTypeStr = other.getOrderTypeStr();
        if(this$orderTypeStr == null? other$orderTypeStr != null: !this$orderTypeStr.equals(other$orderTypeStr))
            return false;

        Object this$tradeMode = getTradeMode();
        Object other$tradeMode = other.getTradeMode();
        if(this$tradeMode == null? other$tradeMode != null: !this$tradeMode.equals(other$tradeMode)) return false;

        Object this$orderNo = getOrderNo();
        Object other$orderNo = other.getOrderNo();
        if(this$orderNo == null? other$orderNo != null: !this$orderNo.equals(other$orderNo)) return false;

        Object this$orderCodeStr = getOrderCodeStr();
        Object other$orderCodeStr = other.getOrderCodeStr();
        if(this$orderCodeStr == null? other$orderCodeStr != null: !this$orderCodeStr.equals(other$orderCodeStr))
            return false;

        Object this$orderOperStr = getOrderOperStr();
        Object other$orderOperStr = other.getOrderOperStr();
        if(this$orderOperStr == null? other$orderOperStr != null: !this$orderOperStr.equals(other$orderOperStr))
            return false;

        Object this$remark = getRemark();
        Object other$remark = other.getRemark();
        if(this$remark == null? other$remark != null: !this$remark.equals(other$remark)) return false;

        Object this$rejectReason = getRejectReason();
        Object other$rejectReason = other.getRejectReason();
        if(this$rejectReason == null? other$rejectReason != null: !this$rejectReason.equals(other$rejectReason))
            return false;

        Object this$operationName = getOperationName();
        Object other$operationName = other.getOperationName();
        if(this$operationName == null? other$operationName != null: !this$operationName.equals(other$operationName))
            return false;

        Object this$inspectionVoucherCodeStr = getInspectionVoucherCodeStr();
        Object other$inspectionVoucherCodeStr = other.getInspectionVoucherCodeStr();
        if(this$inspectionVoucherCodeStr == null? other$inspectionVoucherCodeStr != null: !this$inspectionVoucherCodeStr.equals(
                other$inspectionVoucherCodeStr)) return false;

        Object this$operatorName = getOperatorName();
        Object other$operatorName = other.getOperatorName();
        if(this$operatorName == null? other$operatorName != null: !this$operatorName.equals(other$operatorName))
            return false;

        Object this$operationTime = getOperationTime();
        Object other$operationTime = other.getOperationTime();
        if(this$operationTime == null? other$operationTime != null: !this$operationTime.equals(other$operationTime))
            return false;

        Object this$operationNo = getOperationNo();
        Object other$operationNo = other.getOperationNo();
        if(this$operationNo == null? other$operationNo != null: !this$operationNo.equals(other$operationNo))
            return false;

        // Element-by-element comparison through the nested element class's own equals, so the
        // outcome depends on how FscComOrderItemListBO defines equality.
        Object this$orderItemList = getOrderItemList();
        Object other$orderItemList = other.getOrderItemList();
        if(this$orderItemList == null? other$orderItemList != null: !this$orderItemList.equals(other$orderItemList))
            return false;

        Object this$saleVoucherId = getSaleVoucherId();
        Object other$saleVoucherId = other.getSaleVoucherId();
        if(this$saleVoucherId == null? other$saleVoucherId != null: !this$saleVoucherId.equals(other$saleVoucherId))
            return false;

        Object this$purOrderState = getPurOrderState();
        Object other$purOrderState = other.getPurOrderState();
        if(this$purOrderState == null? other$purOrderState != null: !this$purOrderState.equals(other$purOrderState))
            return false;

        Object this$purOrderStateStr = getPurOrderStateStr();
        Object other$purOrderStateStr = other.getPurOrderStateStr();
        if(this$purOrderStateStr == null? other$purOrderStateStr != null: !this$purOrderStateStr.equals(
                other$purOrderStateStr)) return false;

        // Same list rule as above, applied to the export records; order and element equality both
        // count.
        Object this$fscOrderExportBOList = getFscOrderExportBOList();
        Object other$fscOrderExportBOList = other.getFscOrderExportBOList();
        if(this$fscOrderExportBOList == null? other$fscOrderExportBOList != null: !this$fscOrderExportBOList.equals(
                other$fscOrderExportBOList)) return false;

        Object this$id = getId();
        Object other$id = other.getId();
        if(this$id == null? other$id != null: !this$id.equals(other$id)) return false;

        Object this$fscOrderId = getFscOrderId();
        Object other$fscOrderId = other.getFscOrderId();
        if(this$fscOrderId == null? other$fscOrderId != null: !this$fscOrderId.equals(other$fscOrderId)) return false;

        Object this$orderId = getOrderId();
        Object other$orderId = other.getOrderId();
        if(this$orderId == null? other$orderId != null: !this$orderId.equals(other$orderId)) return false;

        Object this$orderItemId = getOrderItemId();
        Object other$orderItemId = other.getOrderItemId();
        if(this$orderItemId == null? other$orderItemId != null: !this$orderItemId.equals(other$orderItemId))
            return false;

        Object this$acceptOrderId = getAcceptOrderId();
        Object other$acceptOrderId = other.getAcceptOrderId();
        if(this$acceptOrderId == null? other$acceptOrderId != null: !this$acceptOrderId.equals(other$acceptOrderId))
            return false;

        Object this$acceptOrderCode = getAcceptOrderCode();
        Object other$acceptOrderCode = other.getAcceptOrderCode();
        if(this$acceptOrderCode == null? other$acceptOrderCode != null: !this$acceptOrderCode.equals(
                other$acceptOrderCode)) return false;

        Object this$skuId = getSkuId();
        Object other$skuId = other.getSkuId();
        if(this$skuId == null? other$skuId != null: !this$skuId.equals(other$skuId)) return false;

        Object this$skuIdExt = getSkuIdExt();
        Object other$skuIdExt = other.getSkuIdExt();
        if(this$skuIdExt == null? other$skuIdExt != null: !this$skuIdExt.equals(other$skuIdExt)) return false;

        Object this$skuName = getSkuName();
        Object other$skuName = other.getSkuName();
        if(this$skuName == null? other$skuName != null: !this$skuName.equals(other$skuName)) return false;

        Object this$skuNo = getSkuNo();
        Object other$skuNo = other.getSkuNo();
        if(this$skuNo == null? other$skuNo != null: !this$skuNo.equals(other$skuNo)) return false;

        Object this$spec = getSpec();
        Object other$spec = other.getSpec();
        if(this$spec == null? other$spec != null: !this$spec.equals(other$spec)) return false;

        Object this$model = getModel();
        Object other$model = other.getModel();
        if(this$model == null? other$model != null: !this$model.equals(other$model)) return false;

        Object this$price = getPrice();
        Object other$price = other.getPrice();
        if(this$price == null? other$price != null: !this$price.equals(other$price)) return false;

        Object this$salePrice = getSalePrice();
        Object other$salePrice = other.getSalePrice();
        if(this$salePrice == null? other$salePrice != null: !this$salePrice.equals(other$salePrice)) return false;

        Object this$purchasePrice = getPurchasePrice();
        Object other$purchasePrice = other.getPurchasePrice();
        if(this$purchasePrice == null? other$purchasePrice != null: !this$purchasePrice.equals(other$purchasePrice))
            return false;

        Object this$amt = getAmt();
        Object other$amt = other.getAmt();
        if(this$amt == null? other$amt != null: !this$amt.equals(other$amt)) return false;

        Object this$saleAmt = getSaleAmt();
        Object other$saleAmt = other.getSaleAmt();
        if(this$saleAmt == null? other$saleAmt != null: !this$saleAmt.equals(other$saleAmt)) return false;

        Object this$purchaseAmt = getPurchaseAmt();
        Object other$purchaseAmt = other.getPurchaseAmt();
        if(this$purchaseAmt == null? other$purchaseAmt != null: !this$purchaseAmt.equals(other$purchaseAmt))
            return false;

        Object this$taxRate = getTaxRate();
        Object other$taxRate = other.getTaxRate();
        if(this$taxRate == null? other$taxRate != null: !this$taxRate.equals(other$taxRate)) return false;

        Object this$taxAmt = getTaxAmt();
        Object other$taxAmt = other.getTaxAmt();
        if(this$taxAmt == null? other$taxAmt != null: !this$taxAmt.equals(other$taxAmt)) return false;

        Object this$unit = getUnit();
        Object other$unit = other.getUnit();
        if(this$unit == null? other$unit != null: !this$unit.equals(other$unit)) return false;

        Object this$taxCode = getTaxCode();
        Object other$taxCode = other.getTaxCode();
        if(this$taxCode == null? other$taxCode != null: !this$taxCode.equals(other$taxCode)) return false;

        Object this$num = getNum();
        Object other$num = other.getNum();
        if(this$num == null? other$num != null: !this$num.equals(other$num)) return false;

        Object this$salesUnitRate = getSalesUnitRate();
        Object other$salesUnitRate = other.getSalesUnitRate();
        if(this$salesUnitRate == null? other$salesUnitRate != null: !this$salesUnitRate.equals(other$salesUnitRate))
            return false;

        Object this$settleUnit = getSettleUnit();
        Object other$settleUnit = other.getSettleUnit();
        if(this$settleUnit == null? other$settleUnit != null: !this$settleUnit.equals(other$settleUnit)) return false;

        Object this$orderCode = getOrderCode();
        Object other$orderCode = other.getOrderCode();
        if(this$orderCode == null? other$orderCode != null: !this$orderCode.equals(other$orderCode)) return false;

        Object this$supplierShopId = getSupplierShopId();
        Object other$supplierShopId = other.getSupplierShopId();
        if(this$supplierShopId == null? other$supplierShopId != null: !this$supplierShopId.equals(other$supplierShopId))
            return false;

        Object this$outOrderId = getOutOrderId();
        Object other$outOrderId = other.getOutOrderId();
        if(this$outOrderId == null? other$outOrderId != null: !this$outOrderId.equals(other$outOrderId)) return false;

        Object this$erpInspectionVoucherCode = getErpInspectionVoucherCode();
        Object other$erpInspectionVoucherCode = other.getErpInspectionVoucherCode();
        if(this$erpInspectionVoucherCode == null? other$erpInspectionVoucherCode != null: !this$erpInspectionVoucherCode.equals(
                other$erpInspectionVoucherCode)) return false;

        // Each Date in the list is compared by milliseconds, in list order.
        Object this$creationDateList = getCreationDateList();
        Object other$creationDateList = other.getCreationDateList();
        if(this$creationDateList == null? other$creationDateList != null: !this$creationDateList.equals(
                other$creationDateList)) return false;

        Object this$creationDate = getCreationDate();
        Object other$creationDate = other.getCreationDate();
        if(this$creationDate == null? other$creationDate != null: !this$creationDate.equals(other$creationDate))
            return false;

        Object this$operationArea = getOperationArea();
        Object other$operationArea = other.getOperationArea();
        if(this$operationArea == null? other$operationArea != null: !this$operationArea.equals(other$operationArea))
            return false;

        Object this$operationAreaStr = getOperationAreaStr();
        Object other$operationAreaStr = other.getOperationAreaStr();
        if(this$operationAreaStr == null? other$operationAreaStr != null: !this$operationAreaStr.equals(
                other$operationAreaStr)) return false;

        Object this$writeOffAmount = getWriteOffAmount();
        Object other$writeOffAmount = other.getWriteOffAmount();
        if(this$writeOffAmount == null? other$writeOffAmount != null: !this$writeOffAmount.equals(other$writeOffAmount))
            return false;

        Object this$notWriteOffAmount = getNotWriteOffAmount();
        Object other$notWriteOffAmount = other.getNotWriteOffAmount();
        if(this$notWriteOffAmount == null? other$notWriteOffAmount != null: !this$notWriteOffAmount.equals(
                other$notWriteOffAmount)) return false;

        Object this$claimAmount = getClaimAmount();
        Object other$claimAmount = other.getClaimAmount();
        if(this$claimAmount == null? other$claimAmount != null: !this$claimAmount.equals(other$claimAmount))
            return false;

        Object this$notClaimAmount = getNotClaimAmount();
        Object other$notClaimAmount = other.getNotClaimAmount();
        if(this$notClaimAmount == null? other$notClaimAmount != null: !this$notClaimAmount.equals(other$notClaimAmount))
            return false;

        Object this$claimStatus = getClaimStatus();
        Object other$claimStatus = other.getClaimStatus();
        if(this$claimStatus == null? other$claimStatus != null: !this$claimStatus.equals(other$claimStatus))
            return false;

        // Last field compared; a mismatch found only here still costs a full pass over the earlier
        // fields.
        Object this$writeStatus = getWriteStatus();
        Object other$writeStatus = other.getWriteStatus();
        if(this$writeStatus == null? other$writeStatus != null: !this$writeStatus.equals(other$writeStatus))
            return false;
        // Reached only when none of the checks above returned false.
        return true;
    }

    /**
     * Lets a subclass narrow equality: equals calls this on the other object, so a subclass
     * returning false for plain instances is never equal to one in either direction.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscComOrderItemListEsBO;
    }

    /**
     * Must stay in step with equals: objects that compare equal need the same hash, or HashMap and
     * HashSet lookups miss them. Because fields are mutable, changing one after the instance is
     * stored as a key or set member leaves it in the wrong bucket.
     */
    @Override
    public int hashCode() {
        int PRIME = 59;
        // Starting at 1 means even an all-null instance gets a non-trivial hash: each step
        // multiplies by 59 and adds the field's hash, or 43 for null, giving 102, then 6061, then
        // 357642 for the first three null fields.
        int result = 1;
        Object $parentOrderId = getParentOrderId();
        // Worked step: with parentOrderId set to 7L, Long.hashCode(7) is 7, so result becomes 1 *
        // 59 + 7 = 66; with it null it becomes 1 * 59 + 43 = 102.
        result = result * 59 + ($parentOrderId == null? 43: $parentOrderId.hashCode());

        Object $fscOrderNo = getFscOrderNo();
        // Continuing the example: after 66, a null fscOrderNo gives 66 * 59 + 43 = 3937, while "A"
        // (hash 65) gives 66 * 59 + 65 = 3959.
        result = result * 59 + ($fscOrderNo == null? 43: $fscOrderNo.hashCode());

        Object $createOperName = getCreateOperName();
        result = result * 59 + ($createOperName == null? 43: $createOperName.hashCode());

        Object $createOrgName = getCreateOrgName();
        result = result * 59 + ($createOrgName == null? 43: $createOrgName.hashCode());

        Object $createTime = getCreateTime();
        // Date.hashCode folds the millisecond time into an int, so Dates equal under equals hash
        // alike, matching the millisecond comparison in equals.
        result = result * 59 + ($createTime == null? 43: $createTime.hashCode());

        Object $buildAction = getBuildAction();
        result = result * 59 + ($buildAction == null? 43: $buildAction.hashCode());

        Object $buildActionStr = getBuildActionStr();
        result = result * 59 + ($buildActionStr == null? 43: $buildActionStr.hashCode());

        Object $orderSource = getOrderSource();
        result = result * 59 + ($orderSource == null? 43: $orderSource.hashCode());

        Object $orderSourceStr = getOrderSourceStr();
        result = result * 59 + ($orderSourceStr == null? 43: $orderSourceStr.hashCode());

        Object $orderState = getOrderState();
        result = result * 59 + ($orderState == null? 43: $orderState.hashCode());

        Object $orderStateStr = getOrderStateStr();
        result = result * 59 + ($orderStateStr == null? 43: $orderStateStr.hashCode());

        // BigDecimal.hashCode also depends on scale, matching equals: 1.0 and 1.00 hash
        // differently just as they compare unequal.
        Object $totalCharge = getTotalCharge();
        result = result * 59 + ($totalCharge == null? 43: $totalCharge.hashCode());

        Object $paidAmount = getPaidAmount();
        result = result * 59 + ($paidAmount == null? 43: $paidAmount.hashCode());

        Object $toPayAmount = getToPayAmount();
        result = result * 59 + ($toPayAmount == null? 43: $toPayAmount.hashCode());

        Object $payingAmount = getPayingAmount();
        result = result * 59 + ($payingAmount == null? 43: $payingAmount.hashCode());

        Object $shouldPayType = getShouldPayType();
        result = result * 59 + ($shouldPayType == null? 43: $shouldPayType.hashCode());

        Object $shouldPayTypeStr = getShouldPayTypeStr();
        result = result * 59 + ($shouldPayTypeStr == null? 43: $shouldPayTypeStr.hashCode());

        Object $payeeId = getPayeeId();
        result = result * 59 + ($payeeId == null? 43: $payeeId.hashCode());

        Object $payeeName = getPayeeName();
        result = result * 59 + ($payeeName == null? 43: $payeeName.hashCode());

        Object $payeeAccountName = getPayeeAccountName();
        result = result * 59 + ($payeeAccountName == null? 43: $payeeAccountName.hashCode());

        Object $payeeBankName = getPayeeBankName();
        result = result * 59 + ($payeeBankName == null? 43: $payeeBankName.hashCode());

        Object $payeeBankAccount = getPayeeBankAccount();
        result = result * 59 + ($payeeBankAccount == null? 43: $payeeBankAccount.hashCode());

        Object $payerId = getPayerId();
        result = result * 59 + ($payerId == null? 43: $payerId.hashCode());

        Object $payerName = getPayerName();
        result = result * 59 + ($payerName == null? 43: $payerName.hashCode());

        Object $payOperName = getPayOperName();
        result = result * 59 + ($payOperName == null? 43: $payOperName.hashCode());

        Object $payTime = getPayTime();
        result = result * 59 + ($payTime == null? 43: $payTime.hashCode());

        Object $payChannel = getPayChannel();
        result = result * 59 + ($payChannel == null? 43: $payChannel.hashCode());

        Object $payChannelStr = getPayChannelStr();
        result = result * 59 + ($payChannelStr == null? 43: $payChannelStr.hashCode());

        Object $payMethod = getPayMethod();
        result = result * 59 + ($payMethod == null? 43: $payMethod.hashCode());

        Object $payMethodStr = getPayMethodStr();
        result = result * 59 + ($payMethodStr == null? 43: $payMethodStr.hashCode());

        Object $payType = getPayType();
        result = result * 59 + ($payType == null? 43: $payType.hashCode());

        Object $payTypeStr = getPayTypeStr();
        result = result * 59 + ($payTypeStr == null? 43: $payTypeStr.hashCode());

        // List.hashCode starts at 1 and folds in each element with 31, so an empty list adds 1 and
        // ["a"] adds 31 * 1 + 97 = 128, while a null list adds 43.
        Object $payEvidenceUrls = getPayEvidenceUrls();
        result = result * 59 + ($payEvidenceUrls == null? 43: $payEvidenceUrls.hashCode());

        Object $supplierId = getSupplierId();
        result = result * 59 + ($supplierId == null? 43: $supplierId.hashCode());

        Object $supplierName = getSupplierName();
        result = result * 59 + ($supplierName == null? 43: $supplierName.hashCode());

        Object $purchaserId = getPurchaserId();
        result = result * 59 + ($purchaserId == null? 43: $purchaserId.hashCode());

        Object $purchaserName = getPurchaserName();
        result = result * 59 + ($purchaserName == null? 43: $purchaserName.hashCode());

        Object $orderFlow = getOrderFlow();
        result = result * 59 + ($orderFlow == null? 43: $orderFlow.hashCode());

        Object $orderFlowStr = getOrderFlowStr();
        result = result * 59 + ($orderFlowStr == null? 43: $orderFlowStr.hashCode());

        Object $orderNum = getOrderNum();
        result = result * 59 + ($orderNum == null? 43: $orderNum.hashCode());

        Object $creditAmount = getCreditAmount();
        result = result * 59 + ($creditAmount == null? 43: $creditAmount.hashCode());

        Object $actualAmount = getActualAmount();
        result = result * 59 + ($actualAmount == null? 43: $actualAmount.hashCode());

        Object $discountOperName = getDiscountOperName();
        result = result * 59 + ($discountOperName == null? 43: $discountOperName.hashCode());

        Object $discountOperId = getDiscountOperId();
        result = result * 59 + ($discountOperId == null? 43: $discountOperId.hashCode());

        Object $discountOperTime = getDiscountOperTime();
        result = result * 59 + ($discountOperTime == null? 43: $discountOperTime.hashCode());

        Object $orderConfirmTime = getOrderConfirmTime();
        result = result * 59 + ($orderConfirmTime == null? 43: $orderConfirmTime.hashCode());

        Object $orderConfirmName = getOrderConfirmName();
        result = result * 59 + ($orderConfirmName == null? 43: $orderConfirmName.hashCode());

        Object $orderConfirmId = getOrderConfirmId();
        result = result * 59 + ($orderConfirmId == null? 43: $orderConfirmId.hashCode());

        Object $billTime = getBillTime();
        result = result * 59 + ($billTime == null? 43: $billTime.hashCode());

        Object $payConfirmName = getPayConfirmName();
        result = result * 59 + ($payConfirmName == null? 43: $payConfirmName.hashCode());

        Object $payConfirmId = getPayConfirmId();
        result = result * 59 + ($payConfirmId == null? 43: $payConfirmId.hashCode());

        Object $payConfirmTime = getPayConfirmTime();
        result = result * 59 + ($payConfirmTime == null? 43: $payConfirmTime.hashCode());

        Object $signTime = getSignTime();
        result = result * 59 + ($signTime == null? 43: $signTime.hashCode());

        Object $attachmentList = getAttachmentList();
        result = result * 59 + ($attachmentList == null? 43: $attachmentList.hashCode());

        Object $orderDesc = getOrderDesc();
        result = result * 59 + ($orderDesc == null? 43: $orderDesc.hashCode());

        Object $sendInfoStr = getSendInfoStr();
        result = result * 59 + ($sendInfoStr == null? 43: $sendInfoStr.hashCode());

        Object $invoiceType = getInvoiceType();
        result = result * 59 + ($invoiceType == null? 43: $invoiceType.hashCode());

        Object $invoiceTypeStr = getInvoiceTypeStr();
        result = result * 59 + ($invoiceTypeStr == null? 43: $invoiceTypeStr.hashCode());

        Object $invoiceCategory = getInvoiceCategory();
        result = result * 59 + ($invoiceCategory == null? 43: $invoiceCategory.hashCode());

        Object $invoiceCategoryStr = getInvoiceCategoryStr();
        result = result * 59 + ($invoiceCategoryStr == null? 43: $invoiceCategoryStr.hashCode());

        Object $totalChargeBill = getTotalChargeBill();
        result = result * 59 + ($totalChargeBill == null? 43: $totalChargeBill.hashCode());

        Object $contractNo = getContractNo();
        result = result * 59 + ($contractNo == null? 43: $contractNo.hashCode());

        Object $makeType = getMakeType();
        result = result * 59 + ($makeType == null? 43: $makeType.hashCode());

        Object $receiveType = getReceiveType();
        result = result * 59 + ($receiveType == null? 43: $receiveType.hashCode());

        Object $proOrgId = getProOrgId();
        result = result * 59 + ($proOrgId == null? 43: $proOrgId.hashCode());

        Object $proOrgName = getProOrgName();
        result = result * 59 + ($proOrgName == null? 43: $proOrgName.hashCode());

        Object $payState = getPayState();
        result = result * 59 + ($payState == null? 43: $payState.hashCode());

        Object $accountSetId = getAccountSetId();
        result = result * 59 + ($accountSetId == null? 43: $accountSetId.hashCode());

        Object $accountSetName = getAccountSetName();
        result = result * 59 + ($accountSetName == null? 43: $accountSetName.hashCode());

        Object $buyName = getBuyName();
        result = result * 59 + ($buyName == null? 43: $buyName.hashCode());

        Object $invoiceCode = getInvoiceCode();
        result = result * 59 + ($invoiceCode == null? 43: $invoiceCode.hashCode());

        Object $invoiceNo = getInvoiceNo();
        result = result * 59 + ($invoiceNo == null? 43: $invoiceNo.hashCode());

        Object $signOperId = getSignOperId();
        result = result * 59 + ($signOperId == null? 43: $signOperId.hashCode());

        Object $signOperName = getSignOperName();
        result = result * 59 + ($signOperName == null? 43: $signOperName.hashCode());

        Object $arrivalTime = getArrivalTime();
        result = result * 59 + ($arrivalTime == null? 43: $arrivalTime.hashCode());

        Object $previousHandler = getPreviousHandler();
        result = result * 59 + ($previousHandler == null? 43: $previousHandler.hashCode());

        Object $auditStatus = getAuditStatus();
        result = result * 59 + ($auditStatus == null? 43: $auditStatus.hashCode());

        Object $auditStatusStr = getAuditStatusStr();
        result = result * 59 + ($auditStatusStr == null? 43: $auditStatusStr.hashCode());

        Object $billCycle = getBillCycle();
        result = result * 59 + ($billCycle == null? 43: $billCycle.hashCode());

        Object $billCycleStr = getBillCycleStr();
        result = result * 59 + ($billCycleStr == null? 43: $billCycleStr.hashCode());

        Object $creditNo = getCreditNo();
        result = result * 59 + ($creditNo == null? 43: $creditNo.hashCode());

        Object $contractId = getContractId();
        result = result * 59 + ($contractId == null? 43: $contractId.hashCode());

        Object $transactionId = getTransactionId();
        result = result * 59 + ($transactionId == null? 43: $transactionId.hashCode());

        Object $busiCategory = getBusiCategory();
        result = result * 59 + ($busiCategory == null? 43: $busiCategory.hashCode());

        Object $busiCategoryStr = getBusiCategoryStr();
        result = result * 59 + ($busiCategoryStr == null? 43: $busiCategoryStr.hashCode());

        Object $billDate = getBillDate();
        result = result * 59 + ($billDate == null? 43: $billDate.hashCode());

        Object $busiObjectNos = getBusiObjectNos();
        result = result * 59 + ($busiObjectNos == null? 43: $busiObjectNos.hashCode());

        Object $buynerNo = getBuynerNo();
        result = result * 59 + ($buynerNo == null? 43: $buynerNo.hashCode());

        Object $buynerName = getBuynerName();
        result = result * 59 + ($buynerName == null? 43: $buynerName.hashCode());

        Object $payStatusStr = getPayStatusStr();
        result = result * 59 + ($payStatusStr == null? 43: $payStatusStr.hashCode());

        Object $failReason = getFailReason();
        result = result * 59 + ($failReason == null? 43: $failReason.hashCode());

        Object $shouldPayNo = getShouldPayNo();
        result = result * 59 + ($shouldPayNo == null? 43: $shouldPayNo.hashCode());

        Object $shouldPayAmount = getShouldPayAmount();
        result = result * 59 + ($shouldPayAmount == null? 43: $shouldPayAmount.hashCode());

        Object $signOperTime = getSignOperTime();
        result = result * 59 + ($signOperTime == null? 43: $signOperTime.hashCode());

        Object $signApplyTime = getSignApplyTime();
        result = result * 59 + ($signApplyTime == null? 43: $signApplyTime.hashCode());

        Object $sendState = getSendState();
        result = result * 59 + ($sendState == null? 43: $sendState.hashCode());

        Object $sendStateStr = getSendStateStr();
        result = result * 59 + ($sendStateStr == null? 43: $sendStateStr.hashCode());

        Object $sendApplyTime = getSendApplyTime();
        result = result * 59 + ($sendApplyTime == null? 43: $sendApplyTime.hashCode());

        Object $sendOperTime = getSendOperTime();
        result = result * 59 + ($sendOperTime == null? 43: $sendOperTime.hashCode());

        Object $sendUserId = getSendUserId();
        result = result * 59 + ($sendUserId == null? 43: $sendUserId.hashCode());

        Object $sendUserName = getSendUserName();
        result = result * 59 + ($sendUserName == null? 43: $sendUserName.hashCode());

        Object $sendOperId = getSendOperId();
        result = result * 59 + ($sendOperId == null? 43: $sendOperId.hashCode());

        Object $sendOperName = getSendOperName();
        result = result * 59 + ($sendOperName == null? 43: $sendOperName.hashCode());

        Object $orderType = getOrderType();
        result = result * 59 + ($orderType == null? 43: $orderType.hashCode());

        Object $orderTypeStr = getOrderTypeStr();
        result = result * 59 + ($orderTypeStr == null? 43: $orderTypeStr.hashCode());

        Object $tradeMode = getTradeMode();
        result = result * 59 + ($tradeMode == null? 43: $tradeMode.hashCode());

        Object $orderNo = getOrderNo();
        result = result * 59 + ($orderNo == null? 43: $orderNo.hashCode());

        Object $orderCodeStr = getOrderCodeStr();
        result = result * 59 + ($orderCodeStr == null? 43: $orderCodeStr.hashCode());

        Object $orderOperStr = getOrderOperStr();
        result = result * 59 + ($orderOperStr == null? 43: $orderOperStr.hashCode());

        Object $remark = getRemark();
        result = result * 59 + ($remark == null? 43: $remark.hashCode());

        Object $rejectReason = getRejectReason();
        result = result * 59 + ($rejectReason == null? 43: $rejectReason.hashCode());

        Object $operationName = getOperationName();
        result = result * 59 + ($operationName == null? 43: $operationName.hashCode());

        Object $inspectionVoucherCodeStr = getInspectionVoucherCodeStr();
        result = result * 59 + ($inspectionVoucherCodeStr == null? 43: $inspectionVoucherCodeStr.hashCode());

        Object $operatorName = getOperatorName();
        result = result * 59 + ($operatorName == null? 43: $operatorName.hashCode());

        Object $operationTime = getOperationTime();
        result = result * 59 + ($operationTime == null? 43: $operationTime.hashCode());

        Object $operationNo = getOperationNo();
        result = result * 59 + ($operationNo == null? 43: $operationNo.hashCode());

        // Depends on each nested element's hashCode, so changing an element's state after this
        // object has been hashed changes the result.
        Object $orderItemList = getOrderItemList();
        result = result * 59 + ($orderItemList == null? 43: $orderItemList.hashCode());

        Object $saleVoucherId = getSaleVoucherId();
        result = result * 59 + ($saleVoucherId == null? 43: $saleVoucherId.hashCode());

        Object $purOrderState = getPurOrderState();
        result = result * 59 + ($purOrderState == null? 43: $purOrderState.hashCode());

        Object $purOrderStateStr = getPurOrderStateStr();
        result = result * 59 + ($purOrderStateStr == null? 43: $purOrderStateStr.hashCode());

        Object $fscOrderExportBOList = getFscOrderExportBOList();
        result = result * 59 + ($fscOrderExportBOList == null? 43: $fscOrderExportBOList.hashCode());

        Object $id = getId();
        result = result * 59 + ($id == null? 43: $id.hashCode());

        Object $fscOrderId = getFscOrderId();
        result = result * 59 + ($fscOrderId == null? 43: $fscOrderId.hashCode());

        Object $orderId = getOrderId();
        result = result * 59 + ($orderId == null? 43: $orderId.hashCode());

        Object $orderItemId = getOrderItemId();
        result = result * 59 + ($orderItemId == null? 43: $orderItemId.hashCode());

        Object $acceptOrderId = getAcceptOrderId();
        result = result * 59 + ($acceptOrderId == null? 43: $acceptOrderId.hashCode());

        Object $acceptOrderCode = getAcceptOrderCode();
        result = result * 59 + ($acceptOrderCode == null? 43: $acceptOrderCode.hashCode());

        Object $skuId = getSkuId();
        result = result * 59 + ($skuId == null? 43: $skuId.hashCode());

        Object $skuIdExt = getSkuIdExt();
        result = result * 59 + ($skuIdExt == null? 43: $skuIdExt.hashCode());

        Object $skuName = getSkuName();
        result = result * 59 + ($skuName == null? 43: $skuName.hashCode());

        Object $skuNo = getSkuNo();
        result = result * 59 + ($skuNo == null? 43: $skuNo.hashCode());

        Object $spec = getSpec();
        result = result * 59 + ($spec == null? 43: $spec.hashCode());

        Object $model = getModel();
        result = result * 59 + ($model == null? 43: $model.hashCode());

        Object $price = getPrice();
        result = result * 59 + ($price == null? 43: $price.hashCode());

        Object $salePrice = getSalePrice();
        result = result * 59 + ($salePrice == null? 43: $salePrice.hashCode());

        Object $purchasePrice = getPurchasePrice();
        result = result * 59 + ($purchasePrice == null? 43: $purchasePrice.hashCode());

        Object $amt = getAmt();
        result = result * 59 + ($amt == null? 43: $amt.hashCode());

        Object $saleAmt = getSaleAmt();
        result = result * 59 + ($saleAmt == null? 43: $saleAmt.hashCode());

        Object $purchaseAmt = getPurchaseAmt();
        result = result * 59 + ($purchaseAmt == null? 43: $purchaseAmt.hashCode());

        Object $taxRate = getTaxRate();
        result = result * 59 + ($taxRate == null? 43: $taxRate.hashCode());

        Object $taxAmt = getTaxAmt();
        result = result * 59 + ($taxAmt == null? 43: $taxAmt.hashCode());

        Object $unit = getUnit();
        result = result * 59 + ($unit == null? 43: $unit.hashCode());

        Object $taxCode = getTaxCode();
        result = result * 59 + ($taxCode == null? 43: $taxCode.hashCode());

        Object $num = getNum();
        result = result * 59 + ($num == null? 43: $num.hashCode());

        Object $salesUnitRate = getSalesUnitRate();
        result = result * 59 + ($salesUnitRate == null? 43: $salesUnitRate.hashCode());

        Object $settleUnit = getSettleUnit();
        result = result * 59 + ($settleUnit == null? 43: $settleUnit.hashCode());

        Object $orderCode = getOrderCode();
        result = result * 59 + ($orderCode == null? 43: $orderCode.hashCode());

        Object $supplierShopId = getSupplierShopId();
        result = result * 59 + ($supplierShopId == null? 43: $supplierShopId.hashCode());

        Object $outOrderId = getOutOrderId();
        result = result * 59 + ($outOrderId == null? 43: $outOrderId.hashCode());

        Object $erpInspectionVoucherCode = getErpInspectionVoucherCode();
        result = result * 59 + ($erpInspectionVoucherCode == null? 43: $erpInspectionVoucherCode.hashCode());

        // Combines the list hash with each Date's millisecond hash, in list order.
        Object $creationDateList = getCreationDateList();
        result = result * 59 + ($creationDateList == null? 43: $creationDateList.hashCode());

        Object $creationDate = getCreationDate();
        result = result * 59 + ($creationDate == null? 43: $creationDate.hashCode());

        Object $operationArea = getOperationArea();
        result = result * 59 + ($operationArea == null? 43: $operationArea.hashCode());

        Object $operationAreaStr = getOperationAreaStr();
        result = result * 59 + ($operationAreaStr == null? 43: $operationAreaStr.hashCode());

        Object $writeOffAmount = getWriteOffAmount();
        result = result * 59 + ($writeOffAmount == null? 43: $writeOffAmount.hashCode());

        Object $notWriteOffAmount = getNotWriteOffAmount();
        result = result * 59 + ($notWriteOffAmount == null? 43: $notWriteOffAmount.hashCode());

        Object $claimAmount = getClaimAmount();
        result = result * 59 + ($claimAmount == null? 43: $claimAmount.hashCode());

        Object $notClaimAmount = getNotClaimAmount();
        result = result * 59 + ($notClaimAmount == null? 43: $notClaimAmount.hashCode());

        Object $claimStatus = getClaimStatus();
        result = result * 59 + ($claimStatus == null? 43: $claimStatus.hashCode());

        Object $writeStatus = getWriteStatus();
        result = result * 59 + ($writeStatus == null? 43: $writeStatus.hashCode());
        // The multiplications overflow and wrap in int arithmetic without error, so the result is
        // often negative; only equality of hashes matters, not their sign or size.
        return result;
    }

    /**
     * Builds one line of the form FscComOrderItemListEsBO(name=value, ...) through the getters;
     * nulls print as null, so an unset String field and one holding the text "null" look the same.
     */
    @Override
    public String toString() {
        // Dates print through Date.toString in the JVM's default time zone, BigDecimals through
        // BigDecimal.toString, which can use exponent form such as 1E+3, and lists in bracket form
        // with each element's own toString, so the string grows with the nested list sizes.
        return "FscComOrderItemListEsBO(parentOrderId=" + getParentOrderId() + ", fscOrderNo=" + getFscOrderNo()
                + ", createOperName=" + getCreateOperName() + ", createOrgName=" + getCreateOrgName() + ", createTime="
                + getCreateTime() + ", buildAction=" + getBuildAction() + ", buildActionStr=" + getBuildActionStr()
                + ", orderSource=" + getOrderSource() + ", orderSourceStr=" + getOrderSourceStr() + ", orderState="
                + getOrderState() + ", orderStateStr=" + getOrderStateStr() + ", totalCharge=" + getTotalCharge()
                + ", paidAmount=" + getPaidAmount() + ", toPayAmount=" + getToPayAmount() + ", payingAmount="
                + getPayingAmount() + ", shouldPayType=" + getShouldPayType() + ", shouldPayTypeStr="
                + getShouldPayTypeStr() + ", payeeId=" + getPayeeId() + ", payeeName=" + getPayeeName()
                + ", payeeAccountName=" + getPayeeAccountName() + ", payeeBankName=" + getPayeeBankName()
                + ", payeeBankAccount=" + getPayeeBankAccount() + ", payerId=" + getPayerId() + ", payerName="
                + getPayerName() + ", payOperName=" + getPayOperName() + ", payTime=" + getPayTime() + ", payChannel="
                + getPayChannel() + ", payChannelStr=" + getPayChannelStr() + ", payMethod=" + getPayMethod()
                + ", payMethodStr=" + getPayMethodStr() + ", payType=" + getPayType() + ", payTypeStr="
                + getPayTypeStr() + ", payEvidenceUrls=" + getPayEvidenceUrls() + ", supplierId=" + getSupplierId()
                + ", supplierName=" + getSupplierName() + ", purchaserId=" + getPurchaserId() + ", purchaserName="
                + getPurchaserName() + ", orderFlow=" + getOrderFlow() + ", orderFlowStr=" + getOrderFlowStr()
                + ", orderNum=" + getOrderNum() + ", creditAmount=" + getCreditAmount() + ", actualAmount="
                + getActualAmount() + ", discountOperName=" + getDiscountOperName() + ", discountOperId="
                + getDiscountOperId() + ", discountOperTime=" + getDiscountOperTime() + ", orderConfirmTime="
                + getOrderConfirmTime() + ", orderConfirmName=" + getOrderConfirmName() + ", orderConfirmId="
                + getOrderConfirmId() + ", billTime=" + getBillTime() + ", payConfirmName=" + getPayConfirmName()
                + ", payConfirmId=" + getPayConfirmId() + ", payConfirmTime=" + getPayConfirmTime() + ", signTime="
                + getSignTime() + ", attachmentList=" + getAttachmentList() + ", orderDesc=" + getOrderDesc()
                + ", sendInfoStr=" + getSendInfoStr() + ", invoiceType=" + getInvoiceType() + ", invoiceTypeStr="
                + getInvoiceTypeStr() + ", invoiceCategory=" + getInvoiceCategory() + ", invoiceCategoryStr="
                + getInvoiceCategoryStr() + ", totalChargeBill=" + getTotalChargeBill() + ", contractNo="
                + getContractNo() + ", makeType=" + getMakeType() + ", receiveType=" + getReceiveType() + ", proOrgId="
                + getProOrgId() + ", proOrgName=" + getProOrgName() + ", payState=" + getPayState() + ", accountSetId="
                + getAccountSetId() + ", accountSetName=" + getAccountSetName() + ", buyName=" + getBuyName()
                + ", invoiceCode=" + getInvoiceCode() + ", invoiceNo=" + getInvoiceNo() + ", signOperId="
                + getSignOperId() + ", signOperName=" + getSignOperName() + ", arrivalTime=" + getArrivalTime()
                + ", previousHandler=" + getPreviousHandler() + ", auditStatus=" + getAuditStatus()
                + ", auditStatusStr=" + getAuditStatusStr() + ", billCycle=" + getBillCycle() + ", billCycleStr="
                + getBillCycleStr() + ", creditNo=" + getCreditNo() + ", contractId=" + getContractId()
                + ", transactionId=" + getTransactionId() + ", busiCategory=" + getBusiCategory() + ", busiCategoryStr="
                + getBusiCategoryStr() + ", billDate=" + getBillDate() + ", busiObjectNos=" + getBusiObjectNos()
                + ", buynerNo=" + getBuynerNo() + ", buynerName=" + getBuynerName() + ", payStatusStr="
                + getPayStatusStr() + ", failReason=" + getFailReason() + ", shouldPayNo=" + getShouldPayNo()
                + ", shouldPayAmount=" + getShouldPayAmount() + ", signOperTime=" + getSignOperTime()
                + ", signApplyTime=" + getSignApplyTime() + ", sendState=" + getSendState() + ", sendStateStr="
                + getSendStateStr() + ", sendApplyTime=" + getSendApplyTime() + ", sendOperTime=" + getSendOperTime()
                + ", sendUserId=" + getSendUserId() + ", sendUserName=" + getSendUserName() + ", sendOperId="
                + getSendOperId() + ", sendOperName=" + getSendOperName() + ", orderType=" + getOrderType()
                + ", orderTypeStr=" + getOrderTypeStr() + ", tradeMode=" + getTradeMode() + ", orderNo=" + getOrderNo()
                + ", orderCodeStr=" + getOrderCodeStr() + ", orderOperStr=" + getOrderOperStr() + ", remark="
                + getRemark() + ", rejectReason=" + getRejectReason() + ", operationName=" + getOperationName()
                + ", inspectionVoucherCodeStr=" + getInspectionVoucherCodeStr() + ", operatorName=" + getOperatorName()
                + ", operationTime=" + getOperationTime() + ", operationNo=" + getOperationNo() + ", orderItemList="
                + getOrderItemList() + ", saleVoucherId=" + getSaleVoucherId() + ", purOrderState=" + getPurOrderState()
                + ", purOrderStateStr=" + getPurOrderStateStr() + ", fscOrderExportBOList=" + getFscOrderExportBOList()
                + ", id=" + getId() + ", fscOrderId=" + getFscOrderId() + ", orderId=" + getOrderId() + ", orderItemId="
                + getOrderItemId() + ", acceptOrderId=" + getAcceptOrderId() + ", acceptOrderCode="
                + getAcceptOrderCode() + ", skuId=" + getSkuId() + ", skuIdExt=" + getSkuIdExt() + ", skuName="
                + getSkuName() + ", skuNo=" + getSkuNo() + ", spec=" + getSpec() + ", model=" + getModel() + ", price="
                + getPrice() + ", salePrice=" + getSalePrice() + ", purchasePrice=" + getPurchasePrice() + ", amt="
                + getAmt() + ", saleAmt=" + getSaleAmt() + ", purchaseAmt=" + getPurchaseAmt() + ", taxRate="
                + getTaxRate() + ", taxAmt=" + getTaxAmt() + ", unit=" + getUnit() + ", taxCode=" + getTaxCode()
                + ", num=" + getNum() + ", salesUnitRate=" + getSalesUnitRate() + ", settleUnit=" + getSettleUnit()
                + ", orderCode=" + getOrderCode() + ", supplierShopId=" + getSupplierShopId() + ", outOrderId="
                + getOutOrderId() + ", erpInspectionVoucherCode=" + getErpInspectionVoucherCode()
                + ", creationDateList=" + getCreationDateList() + ", creationDate=" + getCreationDate()
                + ", operationArea=" + getOperationArea() + ", operationAreaStr=" + getOperationAreaStr()
                + ", writeOffAmount=" + getWriteOffAmount() + ", notWriteOffAmount=" + getNotWriteOffAmount()
                + ", claimAmount=" + getClaimAmount() + ", notClaimAmount=" + getNotClaimAmount() + ", claimStatus="
                + getClaimStatus() + ", writeStatus=" + getWriteStatus() + ")";
    }
}
