/*
 * Holds a large set of mutable values in one serializable bean: amounts as BigDecimal, codes and
 * names as strings, ids, timestamps and nested lists. It has no logic beyond access, equality and
 * printing. The first block of fields has hand-written getters, setters, equals, hashCode and
 * toString, and all of them walk the same fields in the same declaration order. Objects that
 * compare equal therefore also hash alike, provided each field type keeps the equals and hashCode
 * contract. The fields declared after toString get their getters and setters only from Lombok's
 * @Data and take no part in equals, hashCode or toString. No method validates, copies or derives
 * any value, so callers own the consistency between related fields.
 */
package com.zenronix.fsc.bo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import lombok.Data;
@Data
public class InvoiceBO implements Serializable {

  /**
   * Fixes the stream version for Java serialization. Changing it makes instances serialized under
   * the old value fail to deserialize with InvalidClassException. Adding fields under the same
   * value stays compatible, and the new fields are left null when older data is read.
   */
  private static final long serialVersionUID = 3754551542842956957L;

  /**
   * All numeric and id fields use boxed types, so each one defaults to null rather than zero.
   * Callers must check for null before unboxing, and equals and hashCode treat null as a real
   * value.
   */
  private Integer makeType;
  private Integer receiveType;
  private Long invoiceId;
  private Long fscOrderId;
  /**
   * The three amounts are stored independently. Nothing in this class checks or computes amt from
   * untaxAmt plus taxAmt, so a caller that changes one must update the others itself.
   */
  private BigDecimal amt;
  private BigDecimal untaxAmt;
  /**
   * tax is held as text while taxAmt is a BigDecimal, so any arithmetic with tax needs parsing
   * outside this class.
   */
  private String tax;
  private BigDecimal taxAmt;
  private String invoiceCode;
  private String invoiceNo;
  /**
   * billDate as text and billTime as a Date are separate fields with no conversion between them;
   * setting one leaves the other unchanged.
   */
  private String billDate;
  private String buyName;
  private String taxNo;
  private String bank;
  private String account;
  private String address;
  private String phone;
  private String fscOrderNo;
  /**
   * The Str fields are plain companions of the coded fields. This class never fills invoiceTypeStr
   * or invoiceCategoryStr from invoiceType or invoiceCategory, so they stay null until a caller
   * sets them.
   */
  private String invoiceType;
  private Integer invoiceCategory;
  private String invoiceTypeStr;
  private String invoiceCategoryStr;
  private List<AttachmentBO> attachmentList;
  private Date signTime;
  private String mailDesc;
  private String signOperName;
  private String signOperId;
  private String receiveName;
  private String createOperId;
  private String createOperName;
  private Date createTime;
  /**
   * status is a boxed code, while statusStr further down is a separate text field outside equals
   * and hashCode. Two objects that differ only in statusStr therefore compare equal.
   */
  private Integer status;
  private Integer createOrgId;
  private String createOrgName;
  private Long createCompanyId;
  private String createCompanyString;
  private Date updateTime;
  private String updateOperId;
  private Long supplierId;
  private Long purchaserId;
  private Date billTime;
  /**
   * orderNos is a list kept alongside the single fscOrderNo, and nothing here keeps the two
   * consistent.
   */
  private List<String> orderNos;

  /**
   * Getters return fields directly without defaults, so any field that was never set comes back
   * null.
   */
  public Integer getMakeType() {
    return makeType;
  }

  public Integer getReceiveType() {
    return receiveType;
  }

  public Long getInvoiceId() {
    return invoiceId;
  }

  public Long getFscOrderId() {
    return fscOrderId;
  }

  public BigDecimal getAmt() {
    return amt;
  }

  public BigDecimal getUntaxAmt() {
    return untaxAmt;
  }

  public String getTax() {
    return tax;
  }

  public BigDecimal getTaxAmt() {
    return taxAmt;
  }

  public String getInvoiceCode() {
    return invoiceCode;
  }

  public String getInvoiceNo() {
    return invoiceNo;
  }

  public String getBillDate() {
    return billDate;
  }

  public String getBuyName() {
    return buyName;
  }

  public String getTaxNo() {
    return taxNo;
  }

  public String getBank() {
    return bank;
  }

  public String getAccount() {
    return account;
  }

  public String getAddress() {
    return address;
  }

  public String getPhone() {
    return phone;
  }

  public String getFscOrderNo() {
    return fscOrderNo;
  }

  public String getInvoiceType() {
    return invoiceType;
  }

  public Integer getInvoiceCategory() {
    return invoiceCategory;
  }

  public String getInvoiceTypeStr() {
    return invoiceTypeStr;
  }

  public String getInvoiceCategoryStr() {
    return invoiceCategoryStr;
  }

  /**
   * Returns the stored list itself, not a copy. Adding to it changes this object's state, its
   * equals result and its hashCode, which matters if the object sits in a HashSet or serves as a
   * HashMap key.
   */
  public List<AttachmentBO> getAttachmentList() {
    return attachmentList;
  }

  /**
   * java.util.Date is mutable and is returned as stored, so calling setTime on the result alters
   * signTime inside this object.
   */
  public Date getSignTime() {
    return signTime;
  }

  public String getMailDesc() {
    return mailDesc;
  }

  public String getSignOperName() {
    return signOperName;
  }

  public String getSignOperId() {
    return signOperId;
  }

  public String getReceiveName() {
    return receiveName;
  }

  public String getCreateOperId() {
    return createOperId;
  }

  public String getCreateOperName() {
    return createOperName;
  }

  public Date getCreateTime() {
    return createTime;
  }

  public Integer getStatus() {
    return status;
  }

  public Integer getCreateOrgId() {
    return createOrgId;
  }

  public String getCreateOrgName() {
    return createOrgName;
  }

  public Long getCreateCompanyId() {
    return createCompanyId;
  }

  public String getCreateCompanyString() {
    return createCompanyString;
  }

  public Date getUpdateTime() {
    return updateTime;
  }

  public String getUpdateOperId() {
    return updateOperId;
  }

  public Long getSupplierId() {
    return supplierId;
  }

  public Long getPurchaserId() {
    return purchaserId;
  }

  public Date getBillTime() {
    return billTime;
  }

  public List<String> getOrderNos() {
    return orderNos;
  }

  /**
   * Setters assign the argument as given, accept null and perform no range or format check.
   */
  public void setMakeType(final Integer makeType) {
    this.makeType = makeType;
  }

  public void setReceiveType(final Integer receiveType) {
    this.receiveType = receiveType;
  }

  public void setInvoiceId(final Long invoiceId) {
    this.invoiceId = invoiceId;
  }

  public void setFscOrderId(final Long fscOrderId) {
    this.fscOrderId = fscOrderId;
  }

  /**
   * The BigDecimal keeps the scale it was passed with, and that scale later decides equality, so
   * 100.0 and 100.00 are stored as different values.
   */
  public void setAmt(final BigDecimal amt) {
    this.amt = amt;
  }

  public void setUntaxAmt(final BigDecimal untaxAmt) {
    this.untaxAmt = untaxAmt;
  }

  public void setTax(final String tax) {
    this.tax = tax;
  }

  public void setTaxAmt(final BigDecimal taxAmt) {
    this.taxAmt = taxAmt;
  }

  public void setInvoiceCode(final String invoiceCode) {
    this.invoiceCode = invoiceCode;
  }

  public void setInvoiceNo(final String invoiceNo) {
    this.invoiceNo = invoiceNo;
  }

  public void setBillDate(final String billDate) {
    this.billDate = billDate;
  }

  public void setBuyName(final String buyName) {
    this.buyName = buyName;
  }

  public void setTaxNo(final String taxNo) {
    this.taxNo = taxNo;
  }

  public void setBank(final String bank) {
    this.bank = bank;
  }

  public void setAccount(final String account) {
    this.account = account;
  }

  public void setAddress(final String address) {
    this.address = address;
  }

  public void setPhone(final String phone) {
    this.phone = phone;
  }

  public void setFscOrderNo(final String fscOrderNo) {
    this.fscOrderNo = fscOrderNo;
  }

  public void setInvoiceType(final String invoiceType) {
    this.invoiceType = invoiceType;
  }

  public void setInvoiceCategory(final Integer invoiceCategory) {
    this.invoiceCategory = invoiceCategory;
  }

  public void setInvoiceTypeStr(final String invoiceTypeStr) {
    this.invoiceTypeStr = invoiceTypeStr;
  }

  public void setInvoiceCategoryStr(final String invoiceCategoryStr) {
    this.invoiceCategoryStr = invoiceCategoryStr;
  }

  /**
   * Stores the caller's list reference, so later changes the caller makes to that list show up in
   * this object.
   */
  public void setAttachmentList(final List<AttachmentBO> attachmentList) {
    this.attachmentList = attachmentList;
  }

  public void setSignTime(final Date signTime) {
    this.signTime = signTime;
  }

  public void setMailDesc(final String mailDesc) {
    this.mailDesc = mailDesc;
  }

  public void setSignOperName(final String signOperName) {
    this.signOperName = signOperName;
  }

  public void setSignOperId(final String signOperId) {
    this.signOperId = signOperId;
  }

  public void setReceiveName(final String receiveName) {
    this.receiveName = receiveName;
  }

  public void setCreateOperId(final String createOperId) {
    this.createOperId = createOperId;
  }

  public void setCreateOperName(final String createOperName) {
    this.createOperName = createOperName;
  }

  public void setCreateTime(final Date createTime) {
    this.createTime = createTime;
  }

  public void setStatus(final Integer status) {
    this.status = status;
  }

  public void setCreateOrgId(final Integer createOrgId) {
    this.createOrgId = createOrgId;
  }

  public void setCreateOrgName(final String createOrgName) {
    this.createOrgName = createOrgName;
  }

  public void setCreateCompanyId(final Long createCompanyId) {
    this.createCompanyId = createCompanyId;
  }

  public void setCreateCompanyString(final String createCompanyString) {
    this.createCompanyString = createCompanyString;
  }

  public void setUpdateTime(final Date updateTime) {
    this.updateTime = updateTime;
  }

  public void setUpdateOperId(final String updateOperId) {
    this.updateOperId = updateOperId;
  }

  public void setSupplierId(final Long supplierId) {
    this.supplierId = supplierId;
  }

  public void setPurchaserId(final Long purchaserId) {
    this.purchaserId = purchaserId;
  }

  public void setBillTime(final Date billTime) {
    this.billTime = billTime;
  }

  /**
   * Same shared-reference rule as the attachment list: the caller and this object hold one list
   * between them.
   */
  public void setOrderNos(final List<String> orderNos) {
    this.orderNos = orderNos;
  }

  @Override
  public boolean equals(final Object o) {
    // Identity short-cut: an object equals itself without any field being read.
    if (o == this)
      return true;
    // instanceof is false for null, so equals(null) returns false here without a separate null
    // check.
    if (!(o instanceof InvoiceBO))
      return false;
    final InvoiceBO other = (InvoiceBO) o;
    // Asking the other object's canEqual keeps equality symmetric with subclasses. A subclass that
    // overrides canEqual to demand its own type makes the comparison return false in both
    // directions.
    if (!other.canEqual((Object) this))
      return false;
    final Object this$makeType = this.getMakeType();
    final Object other$makeType = other.getMakeType();
    // Every field check follows the same null-safe rule: two nulls match, null against a value
    // does not, and otherwise the field's own equals decides. The first mismatch returns false at
    // once.
    if (this$makeType == null ? other$makeType != null : !this$makeType.equals(other$makeType))
      return false;
    final Object this$receiveType = this.getReceiveType();
    final Object other$receiveType = other.getReceiveType();
    if (this$receiveType == null ? other$receiveType != null
        : !this$receiveType.equals(other$receiveType))
      return false;
    final Object this$invoiceId = this.getInvoiceId();
    final Object other$invoiceId = other.getInvoiceId();
    if (this$invoiceId == null ? other$invoiceId != null
        : !this$invoiceId.equals(other$invoiceId))
      return false;
    final Object this$fscOrderId = this.getFscOrderId();
    final Object other$fscOrderId = other.getFscOrderId();
    if (this$fscOrderId == null ? other$fscOrderId != null
        : !this$fscOrderId.equals(other$fscOrderId))
      return false;
    final Object this$amt = this.getAmt();
    final Object other$amt = other.getAmt();
    // BigDecimal.equals compares scale as well as value, so amt 100.00 against 100.0 fails here
    // even though compareTo would return 0.
    if (this$amt == null ? other$amt != null : !this$amt.equals(other$amt))
      return false;
    final Object this$untaxAmt = this.getUntaxAmt();
    final Object other$untaxAmt = other.getUntaxAmt();
    if (this$untaxAmt == null ? other$untaxAmt != null
        : !this$untaxAmt.equals(other$untaxAmt))
      return false;
    final Object this$tax = this.getTax();
    final Object other$tax = other.getTax();
    if (this$tax == null ? other$tax != null : !this$tax.equals(other$tax))
      return false;
    final Object this$taxAmt = this.getTaxAmt();
    final Object other$taxAmt = other.getTaxAmt();
    if (this$taxAmt == null ? other$taxAmt != null : !this$taxAmt.equals(other$taxAmt))
      return false;
    final Object this$invoiceCode = this.getInvoiceCode();
    final Object other$invoiceCode = other.getInvoiceCode();
    if (this$invoiceCode == null ? other$invoiceCode != null
        : !this$invoiceCode.equals(other$invoiceCode))
      return false;
    final Object this$invoiceNo = this.getInvoiceNo();
    final Object other$invoiceNo = other.getInvoiceNo();
    if (this$invoiceNo == null ? other$invoiceNo != null
        : !this$invoiceNo.equals(other$invoiceNo))
      return false;
    final Object this$billDate = this.getBillDate();
    final Object other$billDate = other.getBillDate();
    if (this$billDate == null ? other$billDate != null : !this$billDate.equals(other$billDate))
      return false;
    final Object this$buyName = this.getBuyName();
    final Object other$buyName = other.getBuyName();
    if (this$buyName == null ? other$buyName != null : !this$buyName.equals(other$buyName))
      return false;
    final Object this$taxNo = this.getTaxNo();
    final Object other$taxNo = other.getTaxNo();
    if (this$taxNo == null ? other$taxNo != null : !this$taxNo.equals(other$taxNo))
      return false;
    final Object this$bank = this.getBank();
    final Object other$bank = other.getBank();
    if (this$bank == null ? other$bank != null : !this$bank.equals(other$bank))
      return false;
    final Object this$account = this.getAccount();
    final Object other$account = other.getAccount();
    if (this$account == null ? other$account != null : !this$account.equals(other$account))
      return false;
    final Object this$address = this.getAddress();
    final Object other$address = other.getAddress();
    if (this$address == null ? other$address != null : !this$address.equals(other$address))
      return false;
    final Object this$phone = this.getPhone();
    final Object other$phone = other.getPhone();
    if (this$phone == null ? other$phone != null : !this$phone.equals(other$phone))
      return false;
    final Object this$fscOrderNo = this.getFscOrderNo();
    final Object other$fscOrderNo = other.getFscOrderNo();
    if (this$fscOrderNo == null ? other$fscOrderNo != null
        : !this$fscOrderNo.equals(other$fscOrderNo))
      return false;
    final Object this$invoiceType = this.getInvoiceType();
    final Object other$invoiceType = other.getInvoiceType();
    if (this$invoiceType == null ? other$invoiceType != null
        : !this$invoiceType.equals(other$invoiceType))
      return false;
    final Object this$invoiceCategory = this.getInvoiceCategory();
    final Object other$invoiceCategory = other.getInvoiceCategory();
    if (this$invoiceCategory == null ? other$invoiceCategory != null
        : !this$invoiceCategory.equals(other$invoiceCategory))
      return false;
    final Object this$invoiceTypeStr = this.getInvoiceTypeStr();
    final Object other$invoiceTypeStr = other.getInvoiceTypeStr();
    if (this$invoiceTypeStr == null ? other$invoiceTypeStr != null
        : !this$invoiceTypeStr.equals(other$invoiceTypeStr))
      return false;
    final Object this$invoiceCategoryStr = this.getInvoiceCategoryStr();
    final Object other$invoiceCategoryStr = other.getInvoiceCategoryStr();
    if (this$invoiceCategoryStr == null ? other$invoiceCategoryStr != null
        : !this$invoiceCategoryStr.equals(other$invoiceCategoryStr))
      return false;
    final Object this$attachmentList = this.getAttachmentList();
    final Object other$attachmentList = other.getAttachmentList();
    // List equality compares element by element in order, so the same attachments in a different
    // order make the objects unequal.
    if (this$attachmentList == null ? other$attachmentList != null
        : !this$attachmentList.equals(other$attachmentList))
      return false;
    final Object this$signTime = this.getSignTime();
    final Object other$signTime = other.getSignTime();
    // Date equality compares millisecond instants, so two distinct Date objects for the same
    // moment match.
    if (this$signTime == null ? other$signTime != null
        : !this$signTime.equals(other$signTime))
      return false;
    final Object this$mailDesc = this.getMailDesc();
    final Object other$mailDesc = other.getMailDesc();
    if (this$mailDesc == null ? other$mailDesc != null : !this$mailDesc.equals(other$mailDesc))
      return false;
    final Object this$signOperName = this.getSignOperName();
    final Object other$signOperName = other.getSignOperName();
    if (this$signOperName == null ? other$signOperName != null
        : !this$signOperName.equals(other$signOperName))
      return false;
    final Object this$signOperId = this.getSignOperId();
    final Object other$signOperId = other.getSignOperId();
    if (this$signOperId == null ? other$signOperId != null
        : !this$signOperId.equals(other$signOperId))
      return false;
    final Object this$receiveName = this.getReceiveName();
    final Object other$receiveName = other.getReceiveName();
    if (this$receiveName == null ? other$receiveName != null
        : !this$receiveName.equals(other$receiveName))
      return false;
    final Object this$createOperId = this.getCreateOperId();
    final Object other$createOperId = other.getCreateOperId();
    if (this$createOperId == null ? other$createOperId != null
        : !this$createOperId.equals(other$createOperId))
      return false;
    final Object this$createOperName = this.getCreateOperName();
    final Object other$createOperName = other.getCreateOperName();
    if (this$createOperName == null ? other$createOperName != null
        : !this$createOperName.equals(other$createOperName))
      return false;
    final Object this$createTime = this.getCreateTime();
    final Object other$createTime = other.getCreateTime();
    if (this$createTime == null ? other$createTime != null
        : !this$createTime.equals(other$createTime))
      return false;
    final Object this$status = this.getStatus();
    final Object other$status = other.getStatus();
    if (this$status == null ? other$status != null : !this$status.equals(other$status))
      return false;
    final Object this$createOrgId = this.getCreateOrgId();
    final Object other$createOrgId = other.getCreateOrgId();
    if (this$createOrgId == null ? other$createOrgId != null
        : !this$createOrgId.equals(other$createOrgId))
      return false;
    final Object this$createOrgName = this.getCreateOrgName();
    final Object other$createOrgName = other.getCreateOrgName();
    if (this$createOrgName == null ? other$createOrgName != null
        : !this$createOrgName.equals(other$createOrgName))
      return false;
    final Object this$createCompanyId = this.getCreateCompanyId();
    final Object other$createCompanyId = other.getCreateCompanyId();
    if (this$createCompanyId == null ? other$createCompanyId != null
        : !this$createCompanyId.equals(other$createCompanyId))
      return false;
    final Object this$createCompanyString = this.getCreateCompanyString();
    final Object other$createCompanyString = other.getCreateCompanyString();
    if (this$createCompanyString == null ? other$createCompanyString != null
        : !this$createCompanyString.equals(other$createCompanyString))
      return false;
    final Object this$updateTime = this.getUpdateTime();
    final Object other$updateTime = other.getUpdateTime();
    if (this$updateTime == null ? other$updateTime != null
        : !this$updateTime.equals(other$updateTime))
      return false;
    final Object this$updateOperId = this.getUpdateOperId();
    final Object other$updateOperId = other.getUpdateOperId();
    if (this$updateOperId == null ? other$updateOperId != null
        : !this$updateOperId.equals(other$updateOperId))
      return false;
    final Object this$supplierId = this.getSupplierId();
    final Object other$supplierId = other.getSupplierId();
    if (this$supplierId == null ? other$supplierId != null
        : !this$supplierId.equals(other$supplierId))
      return false;
    final Object this$purchaserId = this.getPurchaserId();
    final Object other$purchaserId = other.getPurchaserId();
    if (this$purchaserId == null ? other$purchaserId != null
        : !this$purchaserId.equals(other$purchaserId))
      return false;
    final Object this$billTime = this.getBillTime();
    final Object other$billTime = other.getBillTime();
    if (this$billTime == null ? other$billTime != null : !this$billTime.equals(other$billTime))
      return false;
    final Object this$orderNos = this.getOrderNos();
    final Object other$orderNos = other.getOrderNos();
    // orderNos is the last field checked. Fields declared after toString are never compared, so
    // two objects that differ only in refundAmt or invoiceItemBOS are equal.
    if (this$orderNos == null ? other$orderNos != null : !this$orderNos.equals(other$orderNos))
      return false;
    // Reached only when every checked field matched.
    return true;
  }

  /**
   * Accepts any InvoiceBO, including subclasses. A subclass that adds fields needs to override
   * this to keep equals symmetric.
   */
  protected boolean canEqual(final Object other) {
    return other instanceof InvoiceBO;
  }

  @Override
  public int hashCode() {
    // The hash is folded field by field in the order equals uses: result = result * 59 +
    // fieldHash, with 43 used for a null field.
    final int PRIME = 59;
    int result = 1;
    final Object $makeType = this.getMakeType();
    // With makeType null this step gives 1 * 59 + 43 = 102. If receiveType is also null, the next
    // step gives 102 * 59 + 43 = 6061, and so on.
    result = result * PRIME + ($makeType == null ? 43 : $makeType.hashCode());
    final Object $receiveType = this.getReceiveType();
    result = result * PRIME + ($receiveType == null ? 43 : $receiveType.hashCode());
    final Object $invoiceId = this.getInvoiceId();
    result = result * PRIME + ($invoiceId == null ? 43 : $invoiceId.hashCode());
    final Object $fscOrderId = this.getFscOrderId();
    result = result * PRIME + ($fscOrderId == null ? 43 : $fscOrderId.hashCode());
    final Object $amt = this.getAmt();
    // BigDecimal.hashCode includes scale, matching its equals, so 100.0 and 100.00 can hash
    // differently.
    result = result * PRIME + ($amt == null ? 43 : $amt.hashCode());
    final Object $untaxAmt = this.getUntaxAmt();
    result = result * PRIME + ($untaxAmt == null ? 43 : $untaxAmt.hashCode());
    final Object $tax = this.getTax();
    result = result * PRIME + ($tax == null ? 43 : $tax.hashCode());
    final Object $taxAmt = this.getTaxAmt();
    result = result * PRIME + ($taxAmt == null ? 43 : $taxAmt.hashCode());
    final Object $invoiceCode = this.getInvoiceCode();
    result = result * PRIME + ($invoiceCode == null ? 43 : $invoiceCode.hashCode());
    final Object $invoiceNo = this.getInvoiceNo();
    result = result * PRIME + ($invoiceNo == null ? 43 : $invoiceNo.hashCode());
    final Object $billDate = this.getBillDate();
    result = result * PRIME + ($billDate == null ? 43 : $billDate.hashCode());
    final Object $buyName = this.getBuyName();
    result = result * PRIME + ($buyName == null ? 43 : $buyName.hashCode());
    final Object $taxNo = this.getTaxNo();
    result = result * PRIME + ($taxNo == null ? 43 : $taxNo.hashCode());
    final Object $bank = this.getBank();
    result = result * PRIME + ($bank == null ? 43 : $bank.hashCode());
    final Object $account = this.getAccount();
    result = result * PRIME + ($account == null ? 43 : $account.hashCode());
    final Object $address = this.getAddress();
    result = result * PRIME + ($address == null ? 43 : $address.hashCode());
    final Object $phone = this.getPhone();
    result = result * PRIME + ($phone == null ? 43 : $phone.hashCode());
    final Object $fscOrderNo = this.getFscOrderNo();
    result = result * PRIME + ($fscOrderNo == null ? 43 : $fscOrderNo.hashCode());
    final Object $invoiceType = this.getInvoiceType();
    result = result * PRIME + ($invoiceType == null ? 43 : $invoiceType.hashCode());
    final Object $invoiceCategory = this.getInvoiceCategory();
    result = result * PRIME + ($invoiceCategory == null ? 43 : $invoiceCategory.hashCode());
    final Object $invoiceTypeStr = this.getInvoiceTypeStr();
    result = result * PRIME + ($invoiceTypeStr == null ? 43 : $invoiceTypeStr.hashCode());
    final Object $invoiceCategoryStr = this.getInvoiceCategoryStr();
    result = result * PRIME + ($invoiceCategoryStr == null ? 43 : $invoiceCategoryStr.hashCode());
    final Object $attachmentList = this.getAttachmentList();
    // List hashCode depends on the current elements. Mutating the attachment list after this
    // object is placed in a hash-based collection leaves it under a stale hash.
    result = result * PRIME + ($attachmentList == null ? 43 : $attachmentList.hashCode());
    final Object $signTime = this.getSignTime();
    result = result * PRIME + ($signTime == null ? 43 : $signTime.hashCode());
    final Object $mailDesc = this.getMailDesc();
    result = result * PRIME + ($mailDesc == null ? 43 : $mailDesc.hashCode());
    final Object $signOperName = this.getSignOperName();
    result = result * PRIME + ($signOperName == null ? 43 : $signOperName.hashCode());
    final Object $signOperId = this.getSignOperId();
    result = result * PRIME + ($signOperId == null ? 43 : $signOperId.hashCode());
    final Object $receiveName = this.getReceiveName();
    result = result * PRIME + ($receiveName == null ? 43 : $receiveName.hashCode());
    final Object $createOperId = this.getCreateOperId();
    result = result * PRIME + ($createOperId == null ? 43 : $createOperId.hashCode());
    final Object $createOperName = this.getCreateOperName();
    result = result * PRIME + ($createOperName == null ? 43 : $createOperName.hashCode());
    final Object $createTime = this.getCreateTime();
    result = result * PRIME + ($createTime == null ? 43 : $createTime.hashCode());
    final Object $status = this.getStatus();
    result = result * PRIME + ($status == null ? 43 : $status.hashCode());
    final Object $createOrgId = this.getCreateOrgId();
    result = result * PRIME + ($createOrgId == null ? 43 : $createOrgId.hashCode());
    final Object $createOrgName = this.getCreateOrgName();
    result = result * PRIME + ($createOrgName == null ? 43 : $createOrgName.hashCode());
    final Object $createCompanyId = this.getCreateCompanyId();
    result = result * PRIME + ($createCompanyId == null ? 43 : $createCompanyId.hashCode());
    final Object $createCompanyString = this.getCreateCompanyString();
    result = result * PRIME + ($createCompanyString == null ? 43 : $createCompanyString.hashCode());
    final Object $updateTime = this.getUpdateTime();
    result = result * PRIME + ($updateTime == null ? 43 : $updateTime.hashCode());
    final Object $updateOperId = this.getUpdateOperId();
    result = result * PRIME + ($updateOperId == null ? 43 : $updateOperId.hashCode());
    final Object $supplierId = this.getSupplierId();
    result = result * PRIME + ($supplierId == null ? 43 : $supplierId.hashCode());
    final Object $purchaserId = this.getPurchaserId();
    result = result * PRIME + ($purchaserId == null ? 43 : $purchaserId.hashCode());
    final Object $billTime = this.getBillTime();
    result = result * PRIME + ($billTime == null ? 43 : $billTime.hashCode());
    final Object $orderNos = this.getOrderNos();
    result = result * PRIME + ($orderNos == null ? 43 : $orderNos.hashCode());
    // int multiplication wraps on overflow without error, so after many fields the result may be
    // negative; only its agreement with equals matters.
    return result;
  }

  @Override
  public String toString() {
    // Concatenation renders null fields as the text null and nested lists through their own
    // toString. Only fields up to orderNos appear, so values such as refundAmt or invoiceRemark
    // never show in this output.
    return "InvoiceBO(makeType=" + this.getMakeType() + ", receiveType="
        + this.getReceiveType() + ", invoiceId=" + this.getInvoiceId() + ", fscOrderId="
        + this.getFscOrderId() + ", amt=" + this.getAmt() + ", untaxAmt=" + this.getUntaxAmt()
        + ", tax=" + this.getTax() + ", taxAmt=" + this.getTaxAmt() + ", invoiceCode="
        + this.getInvoiceCode() + ", invoiceNo=" + this.getInvoiceNo() + ", billDate="
        + this.getBillDate() + ", buyName=" + this.getBuyName() + ", taxNo=" + this.getTaxNo()
        + ", bank=" + this.getBank() + ", account=" + this.getAccount() + ", address="
        + this.getAddress() + ", phone=" + this.getPhone() + ", fscOrderNo="
        + this.getFscOrderNo() + ", invoiceType=" + this.getInvoiceType() + ", invoiceCategory="
        + this.getInvoiceCategory() + ", invoiceTypeStr=" + this.getInvoiceTypeStr()
        + ", invoiceCategoryStr=" + this.getInvoiceCategoryStr() + ", attachmentList="
        + this.getAttachmentList() + ", signTime=" + this.getSignTime() + ", mailDesc="
        + this.getMailDesc() + ", signOperName=" + this.getSignOperName() + ", signOperId="
        + this.getSignOperId() + ", receiveName=" + this.getReceiveName() + ", createOperId="
        + this.getCreateOperId() + ", createOperName=" + this.getCreateOperName()
        + ", createTime=" + this.getCreateTime() + ", status=" + this.getStatus()
        + ", createOrgId=" + this.getCreateOrgId() + ", createOrgName=" + this.getCreateOrgName()
        + ", createCompanyId=" + this.getCreateCompanyId() + ", createCompanyString="
        + this.getCreateCompanyString() + ", updateTime=" + this.getUpdateTime()
        + ", updateOperId=" + this.getUpdateOperId() + ", supplierId=" + this.getSupplierId()
        + ", purchaserId=" + this.getPurchaserId() + ", billTime=" + this.getBillTime()
        + ", orderNos=" + this.getOrderNos() + ")";
  }



    /**
     * 状态中文描述
     */
    private String statusStr;



    /**
     * 状态（查询结算收付款用名称）
     */
    private String statusSettleQueryStr;


    /**
     * 原始单类型
     */
    private Integer orderType;




    /**
     * 新增类型标识
     */
    private String addFlag;



    /**
     * 全电发票号码
     */
    private String fullElecNo;



    private Long refundId;


    /**
     * 发票明细列表
     */

    private List<InvoiceItemBO> invoiceItemBOS;




    private Integer orderNum;



    /**
     * refundRelationId stands beside the list refundRelationIds, and nothing here keeps the single
     * value and the list in step.
     */
    private Long refundRelationId;



    private String preInvoiceNo;



    /*
     * XMLURL
     * */
    private String xmlUrl;



   /**
    * refundAmt, leaveRefundAmt and refundQualityAmt are independent BigDecimals. This class does
    * not compute any of them from the others or from amt.
    */
   private BigDecimal refundAmt;



    private BigDecimal leaveRefundAmt;



    private List<Long> refundRelationIds;



    private Integer refundFlag;



    /**
     * The qry amounts are separate from refundAmt, taxAmt and untaxAmt, and setting one never
     * updates its counterpart.
     */
    private BigDecimal qryRefundAmt;



    private  BigDecimal qryTaxAmt;



    private BigDecimal qryUntaxAmt;



    /**
     * Lists here default to null, not empty. Callers iterating orderInfoList, invoiceItemBOS or
     * refundRelationIds must check for null first.
     */
    private List<FscOrderInfoBO> orderInfoList;



    private String ofdUrl;


    private String purPlaceOrderName;


    private String operatorName;


    private String buynerName;


    /**
     * supplierName is plain text with no tie to supplierId, and setting the id fills no name here.
     */
    private String supplierName;



    /*
     *备注信息
     * */
    private String invoiceRemark;



    /**
     * preInvoiceId and preInvoiceNo are separate fields; either can be set without the other.
     */
    private Long preInvoiceId;



    private Long contractId;


    /*
     * 是否简易征收
     * */
    private Integer isSimpleTax;


    /*
     *  是否简易征收中文
     * */
    private String isSimpleTaxStr;



    /*
     * 是否转出
     * */
    private Integer isInputOut;


    /*
     *  是否转出中文
     * */
    private String isInputOutStr;



    /*
     * 转出金额
     * */
    private BigDecimal isInputOutAmt;



    /*
     * 发票转出类型
     * */
    private String inputOutTypeName;



    /**
     * inputOutTypeCode and inputOutTypeName are held apart, and nothing here maps one to the
     * other.
     */
    private String inputOutTypeCode;



    private String financeGuid;



    private BigDecimal refundQualityAmt;



    private Integer refundType;



    /**
     * refundTypeStr is not derived from refundType, so a caller must set both.
     */
    private String refundTypeStr;

    private String verificationCode;

    /**
     * isMaintain and isRetailers are boxed Integers, so null is a state distinct from any number
     * and must be handled before unboxing.
     */
    private Integer isMaintain;

    private Integer isRetailers;
}
