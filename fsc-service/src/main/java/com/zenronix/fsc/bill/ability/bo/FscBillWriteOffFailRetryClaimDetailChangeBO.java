/*
 * A mutable, serializable value holder that carries identifiers, codes, amounts, dates, statuses
 * and list-valued inputs from one caller to another, with no behaviour beyond storing and
 * returning what is set. Every field starts as null and is written and read only through its own
 * plain setter and getter, so an instance can be filled partly and passed on. Equality, hashing
 * and the text form all read the same full set of fields through the getters, in the same order,
 * so two instances are equal only when every field matches, list and set contents included. Paired
 * fields ending in Begin and End are stored independently; nothing here relates them to each other
 * or to the single-value field of the same stem.
 */
package com.zenronix.fsc.bill.ability.bo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;
import java.util.Set;

/**
 * No constructor is declared, so only the implicit no-argument one exists and every field begins
 * null until its setter runs. The class implements Serializable without declaring
 * serialVersionUID, so the JVM derives the stream version from the class shape; adding, removing
 * or retyping a field changes that value, and copies serialized before the change can no longer be
 * read back. Serialization also needs the runtime List and Set objects that callers store here to
 * be serializable themselves.
 */
public class FscBillWriteOffFailRetryClaimDetailChangeBO implements Serializable {

    /**
     * Single Long identifier and the first field in the comparison, hashing and printing order.
     * Null is a valid state: it is hashed as 43 and matches only another null, so an unset id
     * never equals a set one.
     */
    private Long changeDetailId;
    /**
     * List of Long values kept by reference: the setter stores the caller's list and the getter
     * hands that same list back, so a change made through either side shows up here. Equality uses
     * List.equals, which needs the same elements in the same order, so [1, 2] and [2, 1] make two
     * otherwise identical instances unequal.
     */
    private List<Long> changeDetailIdList;
    /**
     * Separate list from changeDetailIdList; the two are stored, compared and hashed
     * independently, and nothing here copies one into the other or checks that one is contained in
     * the other.
     */
    private List<Long> exportChangeDetailIdList;

    /**
     * Single Long that sits beside the two list-valued fields below; setting one does not touch
     * the others, so a caller that fills only changeIds leaves this field null.
     */
    private Long changeId;

    /**
     * One of two List<Long> fields with near-identical names. They are distinct fields: a value
     * set through setChangeIds is not returned by getChangeIdList, and two instances holding the
     * same ids in different ones of these two fields are unequal.
     */
    private List<Long> changeIds;

    /**
     * Counterpart of changeIds and equally independent of it. An empty list and null are different
     * states here, because equals lets null match only null, so an empty list never equals an
     * unset field.
     */
    private List<Long> changeIdList;

    /**
     * Long stored as given; no range or sign check is made, so zero or negative values pass
     * through unchanged.
     */
    private Long claimDetailId;

    /**
     * Singular counterpart of claimIds; inside this class the two are unrelated and neither is
     * derived from the other.
     */
    private Long claimId;

    /**
     * List<Long> stored by reference, with the same order-sensitive equality and hashing as the
     * other list fields.
     */
    private List<Long> claimIds;

    /**
     * String compared with String.equals, which is exact and case-sensitive, so two codes
     * differing only in letter case make the instances unequal.
     */
    private String changeDetailNo;

    /**
     * Integer code with no set of accepted values defined in this class; any Integer, null
     * included, is stored as given and compared by value.
     */
    private Integer busiType;

    /**
     * Integer kept apart from busiType; the two are checked separately in equals, so swapping
     * their values yields a different, unequal instance.
     */
    private Integer changeBusiType;

    /**
     * BigDecimal amount. BigDecimal.equals compares scale as well as value, so 100.0 and 100.00
     * are unequal, and an instance holding one will not equal an instance holding the other;
     * comparing amounts numerically needs compareTo on the getter results rather than equals on
     * the whole object.
     */
    private BigDecimal claimAmt;

    /**
     * BigDecimal with the same scale-sensitive equality as claimAmt. No arithmetic links it to
     * claimAmt or remainingChangeAmt inside this class; each one is set and read on its own.
     */
    private BigDecimal changeAmt;

    /**
     * Stored independently of changeAmt; this class never computes it, so it holds whatever its
     * setter last received.
     */
    private BigDecimal remainingChangeAmt;

    /**
     * Id half of an id-and-code pair; orderId and orderCode are separate fields with no link kept
     * between them, so setting one leaves the other as it was.
     */
    private Long orderId;

    /**
     * String code compared exactly; it is never checked against orderId.
     */
    private String orderCode;

    /**
     * Start of the change-prefixed twin of the order fields; each twin is an independent field
     * with its own getter, setter and equality check.
     */
    private Long changeOrderId;

    /**
     * The only Set-typed field. Set.equals compares membership, so two sets holding the same ids
     * in different iteration orders are equal, and the set's hash is the sum of its element
     * hashes, so order does not affect the hash either. Unlike the List fields, it cannot hold the
     * same id twice.
     */
    private Set<Long> changeOrderIds;

    /**
     * String code paired with changeOrderId and changeOrderIds; no consistency among the three is
     * enforced.
     */
    private String changeOrderCode;

    /**
     * Id-and-number pair where the id is a Long and the number a String; they are never compared
     * with each other here.
     */
    private Long fscOrderId;

    private String fscOrderNo;

    /**
     * Change-prefixed twin of fscOrderId; the same independence from its unprefixed partner holds.
     */
    private Long changeFscOrderId;

    private String changeFscOrderNo;

    /**
     * Charge fields follow the same Long id plus String number pattern as the order fields, with a
     * change-prefixed twin for each.
     */
    private Long chargeId;

    private String chargeNo;

    /**
     * Twin of chargeId, set and compared on its own.
     */
    private Long changeChargeId;

    private String changeChargeNo;

    /**
     * Account fields repeat the id-plus-number pattern; the String number is compared exactly,
     * character for character.
     */
    private Long accountId;

    private String accountNo;

    /**
     * Twin of accountId; nothing here requires it to differ from or match accountId.
     */
    private Long changeAccountId;

    private String changeAccountNo;

    /**
     * Integer source code stored as given; no allowed values are defined in this class.
     */
    private Integer sysSource;

    /**
     * Separate Integer from sysSource, with its own equality check.
     */
    private Integer changeSource;

    /**
     * Free String; any text, null included, is accepted.
     */
    private String operationNo;

    private String operationName;

    /**
     * java.util.Date is mutable and is held by reference: the setter keeps the caller's instance
     * and the getter returns it, so calling setTime on either reference changes this object's
     * state, its equality and its hash.
     */
    private Date confirmDate;

    /**
     * Long user id paired with confirmUserName; the two are not checked against each other.
     */
    private Long confirmUserId;

    private String confirmUserName;

    /**
     * Single Integer status; confirmStatusList below is a separate List<Integer> field, and this
     * class does not check that one is contained in the other.
     */
    private Integer confirmStatus;

    /**
     * Timestamp that nothing here fills in automatically; it stays null unless a caller assigns
     * it, and it takes part in equality like any other field.
     */
    private Date createTime;

    private Long createUserId;

    /**
     * Like createTime, only ever set by a caller; two copies of one record taken before and after
     * an update differ here and so compare unequal.
     */
    private Date updateTime;

    private Long updateUserId;

    /**
     * Free text compared exactly; null differs from any string.
     */
    private String failReason;

    private String returnReason;

    /**
     * Integer type code with an independent change-prefixed twin below.
     */
    private Integer claimType;

    private Integer changeClaimType;

    /**
     * String compared exactly, with no trimming or case folding.
     */
    private String claimCustomer;

    /**
     * Single Date, independent of the Begin and End dates that follow.
     */
    private Date claimDate;

    /**
     * Begin and End pairs like this one are two independent Date fields; this class does not check
     * that Begin precedes End or that claimDate falls between them, and either end may be null on
     * its own.
     */
    private Date claimDateBegin;

    private Date claimDateEnd;

    /**
     * BigDecimal pair whose two ends are separate fields; the scale-sensitive equality of
     * BigDecimal applies to each end on its own, and no ordering between them is checked.
     */
    private BigDecimal remainingChangeAmtBegin;

    private BigDecimal remainingChangeAmtEnd;

    /**
     * Same independent BigDecimal pair pattern as remainingChangeAmtBegin and End.
     */
    private BigDecimal claimAmtBegin;

    private BigDecimal claimAmtEnd;


    /**
     * Id of an id-and-code pair with a change-prefixed twin; none of the three is derived from
     * another.
     */
    private Long acceptId;

    private String acceptCode;

    private Long changeAcceptId;

    /**
     * Long id and String number pair, with changePayOrderId as an independent twin.
     */
    private Long payOrderId;

    private String payOrderNo;

    private Long changePayOrderId;

    /**
     * Name kept exactly as declared; its getter and setter follow the same spelling, so renaming
     * the field also renames the methods callers use.
     */
    private String buynerNo;

    private String buynerName;

    /**
     * Department name and the Long id below are stored separately; nothing keeps them in step.
     */
    private String chargeDeptName;

    private Long chargeDeptId;

    /**
     * List<Integer> stored by reference; order matters for equals and hashCode, and its elements
     * are compared as Integer values.
     */
    private List<Integer> confirmStatusList;

    /**
     * Date range ends stored independently, like the other Begin and End pairs.
     */
    private Date confirmDateBegin;

    private Date confirmDateEnd;

    /**
     * BigDecimal range ends; each is compared with scale-sensitive equality.
     */
    private BigDecimal changeAmtBegin;

    private BigDecimal changeAmtEnd;

    /**
     * User name and id, then department name and id, each a separate field with no link kept
     * between them.
     */
    private String handleUserName;

    private Long handleUserId;

    private String handleDeptName;

    private Long handleDeptId;

    /**
     * String compared exactly; no format is checked.
     */
    private String claimNo;

    /**
     * Start of a Begin, End and single-value Date trio that are all independent, as with the claim
     * dates.
     */
    private Date recvDateBegin;
    private Date recvDateEnd;
    private Date recvDate;
    /**
     * Free String; compared exactly and printed in full by toString.
     */
    private String serialNumber;
    private String bankName;
    /**
     * Plain String; toString prints it verbatim alongside every other field.
     */
    private String bankAccount;
    /**
     * String number, independent of changeId above; the two are never matched here.
     */
    private String changeNo;
    /**
     * Single Date; its Begin and End siblings are declared further down, after their getters.
     */
    private Date changeDate;

    /**
     * Getter placed before the field it returns; Java resolves fields across the whole class body,
     * so this order has no effect, and equals, hashCode and toString still read the value through
     * this method.
     */
    public Date getChangeDateBegin() {
        return changeDateBegin;
    }

    /**
     * Placed ahead of its field like getChangeDateBegin, with the same plain read of the stored
     * reference.
     */
    public Date getChangeDateEnd() {
        return changeDateEnd;
    }

    /**
     * Fields declared after their getters; their setters sit with the other setters further down.
     */
    private Date changeDateBegin;
    private Date changeDateEnd;


    /**
     * String-typed, unlike the Integer type codes above, so it is compared as text.
     */
    private String recvType;
    private String recvDeptName;
    /**
     * Free String compared exactly.
     */
    private String childAccount;
    /**
     * Another independent Begin and End Date pair.
     */
    private Date createTimeBegin;
    private Date createTimeEnd;
    /**
     * User id and name kept as separate fields.
     */
    private Long changeUserId;
    private String changeUserName;
    /**
     * Free String; nothing in this class attaches it to any BigDecimal amount or checks its
     * content.
     */
    private String currency;
    private String changeDeptName;
    /**
     * BigDecimal with scale-sensitive equality, unrelated to the other amounts inside this class.
     */
    private BigDecimal recvAmt;
    /**
     * Long id with an independent change-prefixed twin below.
     */
    private Long shouldPayId;
    private Long changeShouldPayId;
    /**
     * 客户名称
     */
    private String customerName;
    /**
     * 客户编码
     */
    private Long customerNo;
    /**
     * Integer flag with no accepted values defined here; null, zero and any other Integer are
     * stored and compared as given.
     */
    private Integer delFlag;
    /**
     * 改单部门ID
     */
    private Long changeDeptId;

    /**
     * 维护单位ID
     */
    private Long maintainDeptId;
    /**
     * 维护人ID
     */
    private Long maintainUserId;
    /**
     * 单据状态
     */
    private Integer billStatus;
    /**
     * 起帐状态
     */
    private String postingStatus;
    /**
     * 起帐日期
     */
    private Date postingDate;
    /**
     * 销账机构ID
     */
    private Long orgId;
    /**
     * 销账金额
     */
    private BigDecimal writeOffAmount;
    /**
     * 销账日期
     */
    private Date writeOffDate;
    /**
     * 推送稽核状态
     */
    private Integer pushStatus;

    /**
     * 操作人（业务平台）
     */
    private Long operatorId;
    /**
     * 操作人(业担中心)
     */
    private Long operatorYcId;

    /**
     * 单据日期
     */
    private String billTime;
    /**
     * 组织名称
     */
    private String orgName;
    /**
     * 组织编码
     */
    private String orgCode;

    /**
     * 可用总预收款额
     */
    private BigDecimal advanceAmount;

    /**
     * 预收款余额
     */
    private BigDecimal remainAmount;

    /**
     * Last field in comparison, hashing and printing order. A new field is not picked up on its
     * own: equals, hashCode and toString list each field by hand, so a new field has to be added
     * to all three, or instances that differ only in it will compare equal and print alike.
     */
    private String changeShouldPayNo;

    /**
     * Getters return the field directly, with no defensive copy and no default in place of null.
     * These same getters are what equals, hashCode and toString read, so a subclass that overrides
     * one changes all three.
     */
    public Long getChangeDetailId() {
        return changeDetailId;
    }

    /**
     * Returns the stored list itself; adding to or removing from it changes this instance and its
     * hash code, which matters if the instance already sits in a HashSet or serves as a HashMap
     * key.
     */
    public List<Long> getChangeDetailIdList() {
        return changeDetailIdList;
    }

    public List<Long> getExportChangeDetailIdList() {
        return exportChangeDetailIdList;
    }

    public Long getChangeId() {
        return changeId;
    }

    /**
     * Returns the list set through setChangeIds only; getChangeIdList reads a different field.
     */
    public List<Long> getChangeIds() {
        return changeIds;
    }

    public List<Long> getChangeIdList() {
        return changeIdList;
    }

    public Long getClaimDetailId() {
        return claimDetailId;
    }

    public Long getClaimId() {
        return claimId;
    }

    public List<Long> getClaimIds() {
        return claimIds;
    }

    public String getChangeDetailNo() {
        return changeDetailNo;
    }

    public Integer getBusiType() {
        return busiType;
    }

    public Integer getChangeBusiType() {
        return changeBusiType;
    }

    /**
     * BigDecimal is immutable, so handing out the stored instance cannot change this object's
     * state.
     */
    public BigDecimal getClaimAmt() {
        return claimAmt;
    }

    public BigDecimal getChangeAmt() {
        return changeAmt;
    }

    public BigDecimal getRemainingChangeAmt() {
        return remainingChangeAmt;
    }

    public Long getOrderId() {
        return orderId;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public Long getChangeOrderId() {
        return changeOrderId;
    }

    /**
     * Returns the stored Set itself, with the same live-reference effect as the list getters.
     */
    public Set<Long> getChangeOrderIds() {
        return changeOrderIds;
    }

    public String getChangeOrderCode() {
        return changeOrderCode;
    }

    public Long getFscOrderId() {
        return fscOrderId;
    }

    public String getFscOrderNo() {
        return fscOrderNo;
    }

    public Long getChangeFscOrderId() {
        return changeFscOrderId;
    }

    public String getChangeFscOrderNo() {
        return changeFscOrderNo;
    }

    public Long getChargeId() {
        return chargeId;
    }

    public String getChargeNo() {
        return chargeNo;
    }

    public Long getChangeChargeId() {
        return changeChargeId;
    }

    public String getChangeChargeNo() {
        return changeChargeNo;
    }

    public Long getAccountId() {
        return accountId;
    }

    public String getAccountNo() {
        return accountNo;
    }

    public Long getChangeAccountId() {
        return changeAccountId;
    }

    public String getChangeAccountNo() {
        return changeAccountNo;
    }

    public Integer getSysSource() {
        return sysSource;
    }

    public Integer getChangeSource() {
        return changeSource;
    }

    public String getOperationNo() {
        return operationNo;
    }

    public String getOperationName() {
        return operationName;
    }

    /**
     * Returns the same mutable Date instance that is stored; changing it through setTime changes
     * this object too.
     */
    public Date getConfirmDate() {
        return confirmDate;
    }

    public Long getConfirmUserId() {
        return confirmUserId;
    }

    public String getConfirmUserName() {
        return confirmUserName;
    }

    public Integer getConfirmStatus() {
        return confirmStatus;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public Long getCreateUserId() {
        return createUserId;
    }

    public Date getUpdateTime() {
        return updateTime;
    }

    public Long getUpdateUserId() {
        return updateUserId;
    }

    public String getFailReason() {
        return failReason;
    }

    public String getReturnReason() {
        return returnReason;
    }

    public Integer getClaimType() {
        return claimType;
    }

    public Integer getChangeClaimType() {
        return changeClaimType;
    }

    public String getClaimCustomer() {
        return claimCustomer;
    }

    public Date getClaimDate() {
        return claimDate;
    }

    public Date getClaimDateBegin() {
        return claimDateBegin;
    }

    public Date getClaimDateEnd() {
        return claimDateEnd;
    }

    public BigDecimal getRemainingChangeAmtBegin() {
        return remainingChangeAmtBegin;
    }

    public BigDecimal getRemainingChangeAmtEnd() {
        return remainingChangeAmtEnd;
    }

    public BigDecimal getClaimAmtBegin() {
        return claimAmtBegin;
    }

    public BigDecimal getClaimAmtEnd() {
        return claimAmtEnd;
    }

    public Long getAcceptId() {
        return acceptId;
    }

    public String getAcceptCode() {
        return acceptCode;
    }

    public Long getChangeAcceptId() {
        return changeAcceptId;
    }

    public Long getPayOrderId() {
        return payOrderId;
    }

    public String getPayOrderNo() {
        return payOrderNo;
    }

    public Long getChangePayOrderId() {
        return changePayOrderId;
    }

    public String getBuynerNo() {
        return buynerNo;
    }

    public String getBuynerName() {
        return buynerName;
    }

    public String getChargeDeptName() {
        return chargeDeptName;
    }

    public Long getChargeDeptId() {
        return chargeDeptId;
    }

    /**
     * Live reference to the stored list of Integer values; null when never set, not an empty list.
     */
    public List<Integer> getConfirmStatusList() {
        return confirmStatusList;
    }

    public Date getConfirmDateBegin() {
        return confirmDateBegin;
    }

    public Date getConfirmDateEnd() {
        return confirmDateEnd;
    }

    public BigDecimal getChangeAmtBegin() {
        return changeAmtBegin;
    }

    public BigDecimal getChangeAmtEnd() {
        return changeAmtEnd;
    }

    public String getHandleUserName() {
        return handleUserName;
    }

    public Long getHandleUserId() {
        return handleUserId;
    }

    public String getHandleDeptName() {
        return handleDeptName;
    }

    public Long getHandleDeptId() {
        return handleDeptId;
    }

    public String getClaimNo() {
        return claimNo;
    }

    public Date getRecvDateBegin() {
        return recvDateBegin;
    }

    public Date getRecvDateEnd() {
        return recvDateEnd;
    }

    public Date getRecvDate() {
        return recvDate;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public String getBankName() {
        return bankName;
    }

    public String getBankAccount() {
        return bankAccount;
    }

    public String getChangeNo() {
        return changeNo;
    }

    /**
     * Reads the single changeDate, not the Begin or End values whose getters sit near the top of
     * the class.
     */
    public Date getChangeDate() {
        return changeDate;
    }

    public String getRecvType() {
        return recvType;
    }

    public String getRecvDeptName() {
        return recvDeptName;
    }

    public String getChildAccount() {
        return childAccount;
    }

    public Date getCreateTimeBegin() {
        return createTimeBegin;
    }

    public Date getCreateTimeEnd() {
        return createTimeEnd;
    }

    public Long getChangeUserId() {
        return changeUserId;
    }

    public String getChangeUserName() {
        return changeUserName;
    }

    public String getCurrency() {
        return currency;
    }

    public String getChangeDeptName() {
        return changeDeptName;
    }

    public BigDecimal getRecvAmt() {
        return recvAmt;
    }

    public Long getShouldPayId() {
        return shouldPayId;
    }

    public Long getChangeShouldPayId() {
        return changeShouldPayId;
    }

    public String getCustomerName() {
        return customerName;
    }

    /**
     * Returns a Long, so callers that need text must convert it themselves.
     */
    public Long getCustomerNo() {
        return customerNo;
    }

    public Integer getDelFlag() {
        return delFlag;
    }

    public Long getChangeDeptId() {
        return changeDeptId;
    }

    public Long getMaintainDeptId() {
        return maintainDeptId;
    }

    public Long getMaintainUserId() {
        return maintainUserId;
    }

    public Integer getBillStatus() {
        return billStatus;
    }

    public String getPostingStatus() {
        return postingStatus;
    }

    public Date getPostingDate() {
        return postingDate;
    }

    public Long getOrgId() {
        return orgId;
    }

    public BigDecimal getWriteOffAmount() {
        return writeOffAmount;
    }

    public Date getWriteOffDate() {
        return writeOffDate;
    }

    public Integer getPushStatus() {
        return pushStatus;
    }

    public Long getOperatorId() {
        return operatorId;
    }

    public Long getOperatorYcId() {
        return operatorYcId;
    }

    /**
     * Returns the String exactly as stored; no date parsing or formatting happens here.
     */
    public String getBillTime() {
        return billTime;
    }

    public String getOrgName() {
        return orgName;
    }

    public String getOrgCode() {
        return orgCode;
    }

    public BigDecimal getAdvanceAmount() {
        return advanceAmount;
    }

    public BigDecimal getRemainAmount() {
        return remainAmount;
    }

    /**
     * Last getter, for the last field in every generated listing.
     */
    public String getChangeShouldPayNo() {
        return changeShouldPayNo;
    }

    /**
     * Setters assign the argument as is: no null check, trimming, copying or validation, and no
     * return value for chaining. Passing null puts the field back into its initial state.
     */
    public void setChangeDetailId(final Long changeDetailId) {
        this.changeDetailId = changeDetailId;
    }

    /**
     * Stores the caller's list itself, so later changes the caller makes to that list show up here
     * and in this object's hash.
     */
    public void setChangeDetailIdList(final List<Long> changeDetailIdList) {
        this.changeDetailIdList = changeDetailIdList;
    }

    public void setExportChangeDetailIdList(final List<Long> exportChangeDetailIdList) {
        this.exportChangeDetailIdList = exportChangeDetailIdList;
    }

    public void setChangeId(final Long changeId) {
        this.changeId = changeId;
    }

    /**
     * Writes only changeIds; changeIdList keeps its own value.
     */
    public void setChangeIds(final List<Long> changeIds) {
        this.changeIds = changeIds;
    }

    public void setChangeIdList(final List<Long> changeIdList) {
        this.changeIdList = changeIdList;
    }

    public void setClaimDetailId(final Long claimDetailId) {
        this.claimDetailId = claimDetailId;
    }

    public void setClaimId(final Long claimId) {
        this.claimId = claimId;
    }

    public void setClaimIds(final List<Long> claimIds) {
        this.claimIds = claimIds;
    }

    public void setChangeDetailNo(final String changeDetailNo) {
        this.changeDetailNo = changeDetailNo;
    }

    public void setBusiType(final Integer busiType) {
        this.busiType = busiType;
    }

    public void setChangeBusiType(final Integer changeBusiType) {
        this.changeBusiType = changeBusiType;
    }

    /**
     * The BigDecimal keeps the scale it arrives with, so setting new BigDecimal("5.0") on one
     * instance and new BigDecimal("5") on another leaves them unequal.
     */
    public void setClaimAmt(final BigDecimal claimAmt) {
        this.claimAmt = claimAmt;
    }

    public void setChangeAmt(final BigDecimal changeAmt) {
        this.changeAmt = changeAmt;
    }

    public void setRemainingChangeAmt(final BigDecimal remainingChangeAmt) {
        this.remainingChangeAmt = remainingChangeAmt;
    }

    public void setOrderId(final Long orderId) {
        this.orderId = orderId;
    }

    public void setOrderCode(final String orderCode) {
        this.orderCode = orderCode;
    }

    public void setChangeOrderId(final Long changeOrderId) {
        this.changeOrderId = changeOrderId;
    }

    /**
     * Stores the caller's Set by reference. Because Set.equals compares membership only, a HashSet
     * and a TreeSet holding the same ids compare equal here.
     */
    public void setChangeOrderIds(final Set<Long> changeOrderIds) {
        this.changeOrderIds = changeOrderIds;
    }

    public void setChangeOrderCode(final String changeOrderCode) {
        this.changeOrderCode = changeOrderCode;
    }

    public void setFscOrderId(final Long fscOrderId) {
        this.fscOrderId = fscOrderId;
    }

    public void setFscOrderNo(final String fscOrderNo) {
        this.fscOrderNo = fscOrderNo;
    }

    public void setChangeFscOrderId(final Long changeFscOrderId) {
        this.changeFscOrderId = changeFscOrderId;
    }

    public void setChangeFscOrderNo(final String changeFscOrderNo) {
        this.changeFscOrderNo = changeFscOrderNo;
    }

    public void setChargeId(final Long chargeId) {
        this.chargeId = chargeId;
    }

    public void setChargeNo(final String chargeNo) {
        this.chargeNo = chargeNo;
    }

    public void setChangeChargeId(final Long changeChargeId) {
        this.changeChargeId = changeChargeId;
    }

    public void setChangeChargeNo(final String changeChargeNo) {
        this.changeChargeNo = changeChargeNo;
    }

    public void setAccountId(final Long accountId) {
        this.accountId = accountId;
    }

    public void setAccountNo(final String accountNo) {
        this.accountNo = accountNo;
    }

    public void setChangeAccountId(final Long changeAccountId) {
        this.changeAccountId = changeAccountId;
    }

    public void setChangeAccountNo(final String changeAccountNo) {
        this.changeAccountNo = changeAccountNo;
    }

    public void setSysSource(final Integer sysSource) {
        this.sysSource = sysSource;
    }

    public void setChangeSource(final Integer changeSource) {
        this.changeSource = changeSource;
    }

    public void setOperationNo(final String operationNo) {
        this.operationNo = operationNo;
    }

    public void setOperationName(final String operationName) {
        this.operationName = operationName;
    }

    /**
     * Keeps the caller's Date instance rather than a copy, so the caller's later setTime calls
     * change this object.
     */
    public void setConfirmDate(final Date confirmDate) {
        this.confirmDate = confirmDate;
    }

    public void setConfirmUserId(final Long confirmUserId) {
        this.confirmUserId = confirmUserId;
    }

    public void setConfirmUserName(final String confirmUserName) {
        this.confirmUserName = confirmUserName;
    }

    public void setConfirmStatus(final Integer confirmStatus) {
        this.confirmStatus = confirmStatus;
    }

    public void setCreateTime(final Date createTime) {
        this.createTime = createTime;
    }

    public void setCreateUserId(final Long createUserId) {
        this.createUserId = createUserId;
    }

    public void setUpdateTime(final Date updateTime) {
        this.updateTime = updateTime;
    }

    public void setUpdateUserId(final Long updateUserId) {
        this.updateUserId = updateUserId;
    }

    public void setFailReason(final String failReason) {
        this.failReason = failReason;
    }

    public void setReturnReason(final String returnReason) {
        this.returnReason = returnReason;
    }

    public void setClaimType(final Integer claimType) {
        this.claimType = claimType;
    }

    public void setChangeClaimType(final Integer changeClaimType) {
        this.changeClaimType = changeClaimType;
    }

    public void setClaimCustomer(final String claimCustomer) {
        this.claimCustomer = claimCustomer;
    }

    public void setClaimDate(final Date claimDate) {
        this.claimDate = claimDate;
    }

    public void setClaimDateBegin(final Date claimDateBegin) {
        this.claimDateBegin = claimDateBegin;
    }

    public void setClaimDateEnd(final Date claimDateEnd) {
        this.claimDateEnd = claimDateEnd;
    }

    public void setRemainingChangeAmtBegin(final BigDecimal remainingChangeAmtBegin) {
        this.remainingChangeAmtBegin = remainingChangeAmtBegin;
    }

    public void setRemainingChangeAmtEnd(final BigDecimal remainingChangeAmtEnd) {
        this.remainingChangeAmtEnd = remainingChangeAmtEnd;
    }

    public void setClaimAmtBegin(final BigDecimal claimAmtBegin) {
        this.claimAmtBegin = claimAmtBegin;
    }

    public void setClaimAmtEnd(final BigDecimal claimAmtEnd) {
        this.claimAmtEnd = claimAmtEnd;
    }

    public void setAcceptId(final Long acceptId) {
        this.acceptId = acceptId;
    }

    public void setAcceptCode(final String acceptCode) {
        this.acceptCode = acceptCode;
    }

    public void setChangeAcceptId(final Long changeAcceptId) {
        this.changeAcceptId = changeAcceptId;
    }

    public void setPayOrderId(final Long payOrderId) {
        this.payOrderId = payOrderId;
    }

    public void setPayOrderNo(final String payOrderNo) {
        this.payOrderNo = payOrderNo;
    }

    public void setChangePayOrderId(final Long changePayOrderId) {
        this.changePayOrderId = changePayOrderId;
    }

    public void setBuynerNo(final String buynerNo) {
        this.buynerNo = buynerNo;
    }

    public void setBuynerName(final String buynerName) {
        this.buynerName = buynerName;
    }

    public void setChargeDeptName(final String chargeDeptName) {
        this.chargeDeptName = chargeDeptName;
    }

    public void setChargeDeptId(final Long chargeDeptId) {
        this.chargeDeptId = chargeDeptId;
    }

    /**
     * Stores the list as given; an empty list stays distinct from null under equals.
     */
    public void setConfirmStatusList(final List<Integer> confirmStatusList) {
        this.confirmStatusList = confirmStatusList;
    }

    public void setConfirmDateBegin(final Date confirmDateBegin) {
        this.confirmDateBegin = confirmDateBegin;
    }

    public void setConfirmDateEnd(final Date confirmDateEnd) {
        this.confirmDateEnd = confirmDateEnd;
    }

    public void setChangeAmtBegin(final BigDecimal changeAmtBegin) {
        this.changeAmtBegin = changeAmtBegin;
    }

    public void setChangeAmtEnd(final BigDecimal changeAmtEnd) {
        this.changeAmtEnd = changeAmtEnd;
    }

    public void setHandleUserName(final String handleUserName) {
        this.handleUserName = handleUserName;
    }

    public void setHandleUserId(final Long handleUserId) {
        this.handleUserId = handleUserId;
    }

    public void setHandleDeptName(final String handleDeptName) {
        this.handleDeptName = handleDeptName;
    }

    public void setHandleDeptId(final Long handleDeptId) {
        this.handleDeptId = handleDeptId;
    }

    public void setClaimNo(final String claimNo) {
        this.claimNo = claimNo;
    }

    public void setRecvDateBegin(final Date recvDateBegin) {
        this.recvDateBegin = recvDateBegin;
    }

    public void setRecvDateEnd(final Date recvDateEnd) {
        this.recvDateEnd = recvDateEnd;
    }

    public void setRecvDate(final Date recvDate) {
        this.recvDate = recvDate;
    }

    public void setSerialNumber(final String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public void setBankName(final String bankName) {
        this.bankName = bankName;
    }

    public void setBankAccount(final String bankAccount) {
        this.bankAccount = bankAccount;
    }

    public void setChangeNo(final String changeNo) {
        this.changeNo = changeNo;
    }

    public void setChangeDate(final Date changeDate) {
        this.changeDate = changeDate;
    }

    /**
     * Setter for a field whose getter sits near the top of the class; the pair works the same as
     * any other.
     */
    public void setChangeDateBegin(final Date changeDateBegin) {
        this.changeDateBegin = changeDateBegin;
    }

    public void setChangeDateEnd(final Date changeDateEnd) {
        this.changeDateEnd = changeDateEnd;
    }

    public void setRecvType(final String recvType) {
        this.recvType = recvType;
    }

    public void setRecvDeptName(final String recvDeptName) {
        this.recvDeptName = recvDeptName;
    }

    public void setChildAccount(final String childAccount) {
        this.childAccount = childAccount;
    }

    public void setCreateTimeBegin(final Date createTimeBegin) {
        this.createTimeBegin = createTimeBegin;
    }

    public void setCreateTimeEnd(final Date createTimeEnd) {
        this.createTimeEnd = createTimeEnd;
    }

    public void setChangeUserId(final Long changeUserId) {
        this.changeUserId = changeUserId;
    }

    public void setChangeUserName(final String changeUserName) {
        this.changeUserName = changeUserName;
    }

    public void setCurrency(final String currency) {
        this.currency = currency;
    }

    public void setChangeDeptName(final String changeDeptName) {
        this.changeDeptName = changeDeptName;
    }

    public void setRecvAmt(final BigDecimal recvAmt) {
        this.recvAmt = recvAmt;
    }

    public void setShouldPayId(final Long shouldPayId) {
        this.shouldPayId = shouldPayId;
    }

    public void setChangeShouldPayId(final Long changeShouldPayId) {
        this.changeShouldPayId = changeShouldPayId;
    }

    public void setCustomerName(final String customerName) {
        this.customerName = customerName;
    }

    /**
     * Takes a Long, so a customer code held as text has to be converted before it can be stored
     * here.
     */
    public void setCustomerNo(final Long customerNo) {
        this.customerNo = customerNo;
    }

    public void setDelFlag(final Integer delFlag) {
        this.delFlag = delFlag;
    }

    public void setChangeDeptId(final Long changeDeptId) {
        this.changeDeptId = changeDeptId;
    }

    public void setMaintainDeptId(final Long maintainDeptId) {
        this.maintainDeptId = maintainDeptId;
    }

    public void setMaintainUserId(final Long maintainUserId) {
        this.maintainUserId = maintainUserId;
    }

    public void setBillStatus(final Integer billStatus) {
        this.billStatus = billStatus;
    }

    public void setPostingStatus(final String postingStatus) {
        this.postingStatus = postingStatus;
    }

    public void setPostingDate(final Date postingDate) {
        this.postingDate = postingDate;
    }

    public void setOrgId(final Long orgId) {
        this.orgId = orgId;
    }

    public void setWriteOffAmount(final BigDecimal writeOffAmount) {
        this.writeOffAmount = writeOffAmount;
    }

    public void setWriteOffDate(final Date writeOffDate) {
        this.writeOffDate = writeOffDate;
    }

    public void setPushStatus(final Integer pushStatus) {
        this.pushStatus = pushStatus;
    }

    public void setOperatorId(final Long operatorId) {
        this.operatorId = operatorId;
    }

    public void setOperatorYcId(final Long operatorYcId) {
        this.operatorYcId = operatorYcId;
    }

    /**
     * Takes a String and stores it without parsing, so any text, in any format, is accepted.
     */
    public void setBillTime(final String billTime) {
        this.billTime = billTime;
    }

    public void setOrgName(final String orgName) {
        this.orgName = orgName;
    }

    public void setOrgCode(final String orgCode) {
        this.orgCode = orgCode;
    }

    public void setAdvanceAmount(final BigDecimal advanceAmount) {
        this.advanceAmount = advanceAmount;
    }

    public void setRemainAmount(final BigDecimal remainAmount) {
        this.remainAmount = remainAmount;
    }

    /**
     * Last setter; like the rest it only assigns.
     */
    public void setChangeShouldPayNo(final String changeShouldPayNo) {
        this.changeShouldPayNo = changeShouldPayNo;
    }

    /**
     * Field-by-field equality over every declared field, read through the getters, in the same
     * order hashCode and toString use. It returns false at the first pair that differs, so
     * reordering the checks changes only how soon a mismatch is found, never the result. Because
     * hashCode folds exactly the same fields, two instances that are equal here always produce the
     * same hash, which HashMap and HashSet rely on.
     */
    @Override
    public boolean equals(final Object o) {
        // Identity shortcut: an object equals itself without any field being read.
        if (o == this) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false here; it also admits
        // subclasses, which canEqual then checks from the other side.
        if (!(o instanceof FscBillWriteOffFailRetryClaimDetailChangeBO)) {
            return false;
        }
        // The cast cannot fail, because the instanceof check above has already passed.
        FscBillWriteOffFailRetryClaimDetailChangeBO other = (FscBillWriteOffFailRetryClaimDetailChangeBO) o;
        // Asks the other object whether it accepts this one. A subclass that adds fields and
        // overrides canEqual to require its own type makes base.equals(sub) false, matching
        // sub.equals(base), so equality stays symmetric across the hierarchy.
        if (!other.canEqual(this)) {
            return false;
        }
        // Each block follows one pattern: null on this side matches only null on the other,
        // otherwise the field's own equals decides. Traced with Long values: this null and other 7
        // gives false, both null moves on, 7 and 7 moves on, 7 and 8 gives false.
        final Object this$changeDetailId = getChangeDetailId();
        final Object other$changeDetailId = other.getChangeDetailId();
        if (this$changeDetailId == null ? other$changeDetailId != null : !this$changeDetailId.equals(other$changeDetailId)) {
            return false;
        }
        final Object this$changeDetailIdList = getChangeDetailIdList();
        final Object other$changeDetailIdList = other.getChangeDetailIdList();
        // List.equals walks both lists in step, so equal length, equal elements and equal order
        // are all needed.
        if (this$changeDetailIdList == null ? other$changeDetailIdList != null : !this$changeDetailIdList.equals(other$changeDetailIdList)) {
            return false;
        }
        final Object this$exportChangeDetailIdList = getExportChangeDetailIdList();
        final Object other$exportChangeDetailIdList = other.getExportChangeDetailIdList();
        if (this$exportChangeDetailIdList == null ? other$exportChangeDetailIdList != null : !this$exportChangeDetailIdList.equals(other$exportChangeDetailIdList)) {
            return false;
        }
        final Object this$changeId = getChangeId();
        final Object other$changeId = other.getChangeId();
        if (this$changeId == null ? other$changeId != null : !this$changeId.equals(other$changeId)) {
            return false;
        }
        final Object this$changeIds = getChangeIds();
        final Object other$changeIds = other.getChangeIds();
        // changeIds and changeIdList are checked as separate fields, so the same ids in one
        // instance's changeIds and the other's changeIdList do not match.
        if (this$changeIds == null ? other$changeIds != null : !this$changeIds.equals(other$changeIds)) {
            return false;
        }
        final Object this$changeIdList = getChangeIdList();
        final Object other$changeIdList = other.getChangeIdList();
        if (this$changeIdList == null ? other$changeIdList != null : !this$changeIdList.equals(other$changeIdList)) {
            return false;
        }
        final Object this$claimDetailId = getClaimDetailId();
        final Object other$claimDetailId = other.getClaimDetailId();
        if (this$claimDetailId == null ? other$claimDetailId != null : !this$claimDetailId.equals(other$claimDetailId)) {
            return false;
        }
        final Object this$claimId = getClaimId();
        final Object other$claimId = other.getClaimId();
        if (this$claimId == null ? other$claimId != null : !this$claimId.equals(other$claimId)) {
            return false;
        }
        final Object this$claimIds = getClaimIds();
        final Object other$claimIds = other.getClaimIds();
        if (this$claimIds == null ? other$claimIds != null : !this$claimIds.equals(other$claimIds)) {
            return false;
        }
        final Object this$changeDetailNo = getChangeDetailNo();
        final Object other$changeDetailNo = other.getChangeDetailNo();
        if (this$changeDetailNo == null ? other$changeDetailNo != null : !this$changeDetailNo.equals(other$changeDetailNo)) {
            return false;
        }
        final Object this$busiType = getBusiType();
        final Object other$busiType = other.getBusiType();
        if (this$busiType == null ? other$busiType != null : !this$busiType.equals(other$busiType)) {
            return false;
        }
        final Object this$changeBusiType = getChangeBusiType();
        final Object other$changeBusiType = other.getChangeBusiType();
        if (this$changeBusiType == null ? other$changeBusiType != null : !this$changeBusiType.equals(other$changeBusiType)) {
            return false;
        }
        final Object this$claimAmt = getClaimAmt();
        final Object other$claimAmt = other.getClaimAmt();
        // Scale-sensitive: 10.5 against 10.50 fails here even though the two are numerically the
        // same.
        if (this$claimAmt == null ? other$claimAmt != null : !this$claimAmt.equals(other$claimAmt)) {
            return false;
        }
        final Object this$changeAmt = getChangeAmt();
        final Object other$changeAmt = other.getChangeAmt();
        // The same scale rule applies to changeAmt and to every other BigDecimal field below.
        if (this$changeAmt == null ? other$changeAmt != null : !this$changeAmt.equals(other$changeAmt)) {
            return false;
        }
        final Object this$remainingChangeAmt = getRemainingChangeAmt();
        final Object other$remainingChangeAmt = other.getRemainingChangeAmt();
        if (this$remainingChangeAmt == null ? other$remainingChangeAmt != null : !this$remainingChangeAmt.equals(other$remainingChangeAmt)) {
            return false;
        }
        final Object this$orderId = getOrderId();
        final Object other$orderId = other.getOrderId();
        if (this$orderId == null ? other$orderId != null : !this$orderId.equals(other$orderId)) {
            return false;
        }
        final Object this$orderCode = getOrderCode();
        final Object other$orderCode = other.getOrderCode();
        if (this$orderCode == null ? other$orderCode != null : !this$orderCode.equals(other$orderCode)) {
            return false;
        }
        final Object this$changeOrderId = getChangeOrderId();
        final Object other$changeOrderId = other.getChangeOrderId();
        if (this$changeOrderId == null ? other$changeOrderId != null : !this$changeOrderId.equals(other$changeOrderId)) {
            return false;
        }
        final Object this$changeOrderIds = getChangeOrderIds();
        final Object other$changeOrderIds = other.getChangeOrderIds();
        // Set.equals ignores iteration order, so {3, 4} matches {4, 3}.
        if (this$changeOrderIds == null ? other$changeOrderIds != null : !this$changeOrderIds.equals(other$changeOrderIds)) {
            return false;
        }
        final Object this$changeOrderCode = getChangeOrderCode();
        final Object other$changeOrderCode = other.getChangeOrderCode();
        if (this$changeOrderCode == null ? other$changeOrderCode != null : !this$changeOrderCode.equals(other$changeOrderCode)) {
            return false;
        }
        final Object this$fscOrderId = getFscOrderId();
        final Object other$fscOrderId = other.getFscOrderId();
        if (this$fscOrderId == null ? other$fscOrderId != null : !this$fscOrderId.equals(other$fscOrderId)) {
            return false;
        }
        final Object this$fscOrderNo = getFscOrderNo();
        final Object other$fscOrderNo = other.getFscOrderNo();
        if (this$fscOrderNo == null ? other$fscOrderNo != null : !this$fscOrderNo.equals(other$fscOrderNo)) {
            return false;
        }
        final Object this$changeFscOrderId = getChangeFscOrderId();
        final Object other$changeFscOrderId = other.getChangeFscOrderId();
        if (this$changeFscOrderId == null ? other$changeFscOrderId != null : !this$changeFscOrderId.equals(other$changeFscOrderId)) {
            return false;
        }
        final Object this$changeFscOrderNo = getChangeFscOrderNo();
        final Object other$changeFscOrderNo = other.getChangeFscOrderNo();
        if (this$changeFscOrderNo == null ? other$changeFscOrderNo != null : !this$changeFscOrderNo.equals(other$changeFscOrderNo)) {
            return false;
        }
        final Object this$chargeId = getChargeId();
        final Object other$chargeId = other.getChargeId();
        if (this$chargeId == null ? other$chargeId != null : !this$chargeId.equals(other$chargeId)) {
            return false;
        }
        final Object this$chargeNo = getChargeNo();
        final Object other$chargeNo = other.getChargeNo();
        if (this$chargeNo == null ? other$chargeNo != null : !this$chargeNo.equals(other$chargeNo)) {
            return false;
        }
        final Object this$changeChargeId = getChangeChargeId();
        final Object other$changeChargeId = other.getChangeChargeId();
        if (this$changeChargeId == null ? other$changeChargeId != null : !this$changeChargeId.equals(other$changeChargeId)) {
            return false;
        }
        final Object this$changeChargeNo = getChangeChargeNo();
        final Object other$changeChargeNo = other.getChangeChargeNo();
        if (this$changeChargeNo == null ? other$changeChargeNo != null : !this$changeChargeNo.equals(other$changeChargeNo)) {
            return false;
        }
        final Object this$accountId = getAccountId();
        final Object other$accountId = other.getAccountId();
        if (this$accountId == null ? other$accountId != null : !this$accountId.equals(other$accountId)) {
            return false;
        }
        final Object this$accountNo = getAccountNo();
        final Object other$accountNo = other.getAccountNo();
        if (this$accountNo == null ? other$accountNo != null : !this$accountNo.equals(other$accountNo)) {
            return false;
        }
        final Object this$changeAccountId = getChangeAccountId();
        final Object other$changeAccountId = other.getChangeAccountId();
        if (this$changeAccountId == null ? other$changeAccountId != null : !this$changeAccountId.equals(other$changeAccountId)) {
            return false;
        }
        final Object this$changeAccountNo = getChangeAccountNo();
        final Object other$changeAccountNo = other.getChangeAccountNo();
        if (this$changeAccountNo == null ? other$changeAccountNo != null : !this$changeAccountNo.equals(other$changeAccountNo)) {
            return false;
        }
        final Object this$sysSource = getSysSource();
        final Object other$sysSource = other.getSysSource();
        if (this$sysSource == null ? other$sysSource != null : !this$sysSource.equals(other$sysSource)) {
            return false;
        }
        final Object this$changeSource = getChangeSource();
        final Object other$changeSource = other.getChangeSource();
        if (this$changeSource == null ? other$changeSource != null : !this$changeSource.equals(other$changeSource)) {
            return false;
        }
        final Object this$operationNo = getOperationNo();
        final Object other$operationNo = other.getOperationNo();
        if (this$operationNo == null ? other$operationNo != null : !this$operationNo.equals(other$operationNo)) {
            return false;
        }
        final Object this$operationName = getOperationName();
        final Object other$operationName = other.getOperationName();
        if (this$operationName == null ? other$operationName != null : !this$operationName.equals(other$operationName)) {
            return false;
        }
        final Object this$confirmDate = getConfirmDate();
        final Object other$confirmDate = other.getConfirmDate();
        // Date.equals compares the millisecond time value, so two distinct Date objects for the
        // same instant are equal here.
        if (this$confirmDate == null ? other$confirmDate != null : !this$confirmDate.equals(other$confirmDate)) {
            return false;
        }
        final Object this$confirmUserId = getConfirmUserId();
        final Object other$confirmUserId = other.getConfirmUserId();
        if (this$confirmUserId == null ? other$confirmUserId != null : !this$confirmUserId.equals(other$confirmUserId)) {
            return false;
        }
        final Object this$confirmUserName = getConfirmUserName();
        final Object other$confirmUserName = other.getConfirmUserName();
        if (this$confirmUserName == null ? other$confirmUserName != null : !this$confirmUserName.equals(other$confirmUserName)) {
            return false;
        }
        final Object this$confirmStatus = getConfirmStatus();
        final Object other$confirmStatus = other.getConfirmStatus();
        // Integer.equals compares values, so two separately boxed Integers of equal value pass
        // this check.
        if (this$confirmStatus == null ? other$confirmStatus != null : !this$confirmStatus.equals(other$confirmStatus)) {
            return false;
        }
        final Object this$createTime = getCreateTime();
        final Object other$createTime = other.getCreateTime();
        if (this$createTime == null ? other$createTime != null : !this$createTime.equals(other$createTime)) {
            return false;
        }
        final Object this$createUserId = getCreateUserId();
        final Object other$createUserId = other.getCreateUserId();
        if (this$createUserId == null ? other$createUserId != null : !this$createUserId.equals(other$createUserId)) {
            return false;
        }
        final Object this$updateTime = getUpdateTime();
        final Object other$updateTime = other.getUpdateTime();
        if (this$updateTime == null ? other$updateTime != null : !this$updateTime.equals(other$updateTime)) {
            return false;
        }
        final Object this$updateUserId = getUpdateUserId();
        final Object other$updateUserId = other.getUpdateUserId();
        if (this$updateUserId == null ? other$updateUserId != null : !this$updateUserId.equals(other$updateUserId)) {
            return false;
        }
        final Object this$failReason = getFailReason();
        final Object other$failReason = other.getFailReason();
        if (this$failReason == null ? other$failReason != null : !this$failReason.equals(other$failReason)) {
            return false;
        }
        final Object this$returnReason = getReturnReason();
        final Object other$returnReason = other.getReturnReason();
        if (this$returnReason == null ? other$returnReason != null : !this$returnReason.equals(other$returnReason)) {
            return false;
        }
        final Object this$claimType = getClaimType();
        final Object other$claimType = other.getClaimType();
        if (this$claimType == null ? other$claimType != null : !this$claimType.equals(other$claimType)) {
            return false;
        }
        final Object this$changeClaimType = getChangeClaimType();
        final Object other$changeClaimType = other.getChangeClaimType();
        if (this$changeClaimType == null ? other$changeClaimType != null : !this$changeClaimType.equals(other$changeClaimType)) {
            return false;
        }
        final Object this$claimCustomer = getClaimCustomer();
        final Object other$claimCustomer = other.getClaimCustomer();
        if (this$claimCustomer == null ? other$claimCustomer != null : !this$claimCustomer.equals(other$claimCustomer)) {
            return false;
        }
        final Object this$claimDate = getClaimDate();
        final Object other$claimDate = other.getClaimDate();
        if (this$claimDate == null ? other$claimDate != null : !this$claimDate.equals(other$claimDate)) {
            return false;
        }
        final Object this$claimDateBegin = getClaimDateBegin();
        final Object other$claimDateBegin = other.getClaimDateBegin();
        if (this$claimDateBegin == null ? other$claimDateBegin != null : !this$claimDateBegin.equals(other$claimDateBegin)) {
            return false;
        }
        final Object this$claimDateEnd = getClaimDateEnd();
        final Object other$claimDateEnd = other.getClaimDateEnd();
        if (this$claimDateEnd == null ? other$claimDateEnd != null : !this$claimDateEnd.equals(other$claimDateEnd)) {
            return false;
        }
        final Object this$remainingChangeAmtBegin = getRemainingChangeAmtBegin();
        final Object other$remainingChangeAmtBegin = other.getRemainingChangeAmtBegin();
        if (this$remainingChangeAmtBegin == null ? other$remainingChangeAmtBegin != null : !this$remainingChangeAmtBegin.equals(other$remainingChangeAmtBegin)) {
            return false;
        }
        final Object this$remainingChangeAmtEnd = getRemainingChangeAmtEnd();
        final Object other$remainingChangeAmtEnd = other.getRemainingChangeAmtEnd();
        if (this$remainingChangeAmtEnd == null ? other$remainingChangeAmtEnd != null : !this$remainingChangeAmtEnd.equals(other$remainingChangeAmtEnd)) {
            return false;
        }
        final Object this$claimAmtBegin = getClaimAmtBegin();
        final Object other$claimAmtBegin = other.getClaimAmtBegin();
        if (this$claimAmtBegin == null ? other$claimAmtBegin != null : !this$claimAmtBegin.equals(other$claimAmtBegin)) {
            return false;
        }
        final Object this$claimAmtEnd = getClaimAmtEnd();
        final Object other$claimAmtEnd = other.getClaimAmtEnd();
        if (this$claimAmtEnd == null ? other$claimAmtEnd != null : !this$claimAmtEnd.equals(other$claimAmtEnd)) {
            return false;
        }
        final Object this$acceptId = getAcceptId();
        final Object other$acceptId = other.getAcceptId();
        if (this$acceptId == null ? other$acceptId != null : !this$acceptId.equals(other$acceptId)) {
            return false;
        }
        final Object this$acceptCode = getAcceptCode();
        final Object other$acceptCode = other.getAcceptCode();
        if (this$acceptCode == null ? other$acceptCode != null : !this$acceptCode.equals(other$acceptCode)) {
            return false;
        }
        final Object this$changeAcceptId = getChangeAcceptId();
        final Object other$changeAcceptId = other.getChangeAcceptId();
        if (this$changeAcceptId == null ? other$changeAcceptId != null : !this$changeAcceptId.equals(other$changeAcceptId)) {
            return false;
        }
        final Object this$payOrderId = getPayOrderId();
        final Object other$payOrderId = other.getPayOrderId();
        if (this$payOrderId == null ? other$payOrderId != null : !this$payOrderId.equals(other$payOrderId)) {
            return false;
        }
        final Object this$payOrderNo = getPayOrderNo();
        final Object other$payOrderNo = other.getPayOrderNo();
        if (this$payOrderNo == null ? other$payOrderNo != null : !this$payOrderNo.equals(other$payOrderNo)) {
            return false;
        }
        final Object this$changePayOrderId = getChangePayOrderId();
        final Object other$changePayOrderId = other.getChangePayOrderId();
        if (this$changePayOrderId == null ? other$changePayOrderId != null : !this$changePayOrderId.equals(other$changePayOrderId)) {
            return false;
        }
        final Object this$buynerNo = getBuynerNo();
        final Object other$buynerNo = other.getBuynerNo();
        if (this$buynerNo == null ? other$buynerNo != null : !this$buynerNo.equals(other$buynerNo)) {
            return false;
        }
        final Object this$buynerName = getBuynerName();
        final Object other$buynerName = other.getBuynerName();
        if (this$buynerName == null ? other$buynerName != null : !this$buynerName.equals(other$buynerName)) {
            return false;
        }
        final Object this$chargeDeptName = getChargeDeptName();
        final Object other$chargeDeptName = other.getChargeDeptName();
        if (this$chargeDeptName == null ? other$chargeDeptName != null : !this$chargeDeptName.equals(other$chargeDeptName)) {
            return false;
        }
        final Object this$chargeDeptId = getChargeDeptId();
        final Object other$chargeDeptId = other.getChargeDeptId();
        if (this$chargeDeptId == null ? other$chargeDeptId != null : !this$chargeDeptId.equals(other$chargeDeptId)) {
            return false;
        }
        final Object this$confirmStatusList = getConfirmStatusList();
        final Object other$confirmStatusList = other.getConfirmStatusList();
        // Order-sensitive list comparison of Integer elements: [1, 2] against [2, 1] fails.
        if (this$confirmStatusList == null ? other$confirmStatusList != null : !this$confirmStatusList.equals(other$confirmStatusList)) {
            return false;
        }
        final Object this$confirmDateBegin = getConfirmDateBegin();
        final Object other$confirmDateBegin = other.getConfirmDateBegin();
        if (this$confirmDateBegin == null ? other$confirmDateBegin != null : !this$confirmDateBegin.equals(other$confirmDateBegin)) {
            return false;
        }
        final Object this$confirmDateEnd = getConfirmDateEnd();
        final Object other$confirmDateEnd = other.getConfirmDateEnd();
        if (this$confirmDateEnd == null ? other$confirmDateEnd != null : !this$confirmDateEnd.equals(other$confirmDateEnd)) {
            return false;
        }
        final Object this$changeAmtBegin = getChangeAmtBegin();
        final Object other$changeAmtBegin = other.getChangeAmtBegin();
        if (this$changeAmtBegin == null ? other$changeAmtBegin != null : !this$changeAmtBegin.equals(other$changeAmtBegin)) {
            return false;
        }
        final Object this$changeAmtEnd = getChangeAmtEnd();
        final Object other$changeAmtEnd = other.getChangeAmtEnd();
        if (this$changeAmtEnd == null ? other$changeAmtEnd != null : !this$changeAmtEnd.equals(other$changeAmtEnd)) {
            return false;
        }
        final Object this$handleUserName = getHandleUserName();
        final Object other$handleUserName = other.getHandleUserName();
        if (this$handleUserName == null ? other$handleUserName != null : !this$handleUserName.equals(other$handleUserName)) {
            return false;
        }
        final Object this$handleUserId = getHandleUserId();
        final Object other$handleUserId = other.getHandleUserId();
        if (this$handleUserId == null ? other$handleUserId != null : !this$handleUserId.equals(other$handleUserId)) {
            return false;
        }
        final Object this$handleDeptName = getHandleDeptName();
        final Object other$handleDeptName = other.getHandleDeptName();
        if (this$handleDeptName == null ? other$handleDeptName != null : !this$handleDeptName.equals(other$handleDeptName)) {
            return false;
        }
        final Object this$handleDeptId = getHandleDeptId();
        final Object other$handleDeptId = other.getHandleDeptId();
        if (this$handleDeptId == null ? other$handleDeptId != null : !this$handleDeptId.equals(other$handleDeptId)) {
            return false;
        }
        final Object this$claimNo = getClaimNo();
        final Object other$claimNo = other.getClaimNo();
        if (this$claimNo == null ? other$claimNo != null : !this$claimNo.equals(other$claimNo)) {
            return false;
        }
        final Object this$recvDateBegin = getRecvDateBegin();
        final Object other$recvDateBegin = other.getRecvDateBegin();
        if (this$recvDateBegin == null ? other$recvDateBegin != null : !this$recvDateBegin.equals(other$recvDateBegin)) {
            return false;
        }
        final Object this$recvDateEnd = getRecvDateEnd();
        final Object other$recvDateEnd = other.getRecvDateEnd();
        if (this$recvDateEnd == null ? other$recvDateEnd != null : !this$recvDateEnd.equals(other$recvDateEnd)) {
            return false;
        }
        final Object this$recvDate = getRecvDate();
        final Object other$recvDate = other.getRecvDate();
        if (this$recvDate == null ? other$recvDate != null : !this$recvDate.equals(other$recvDate)) {
            return false;
        }
        final Object this$serialNumber = getSerialNumber();
        final Object other$serialNumber = other.getSerialNumber();
        if (this$serialNumber == null ? other$serialNumber != null : !this$serialNumber.equals(other$serialNumber)) {
            return false;
        }
        final Object this$bankName = getBankName();
        final Object other$bankName = other.getBankName();
        if (this$bankName == null ? other$bankName != null : !this$bankName.equals(other$bankName)) {
            return false;
        }
        final Object this$bankAccount = getBankAccount();
        final Object other$bankAccount = other.getBankAccount();
        if (this$bankAccount == null ? other$bankAccount != null : !this$bankAccount.equals(other$bankAccount)) {
            return false;
        }
        final Object this$changeNo = getChangeNo();
        final Object other$changeNo = other.getChangeNo();
        if (this$changeNo == null ? other$changeNo != null : !this$changeNo.equals(other$changeNo)) {
            return false;
        }
        final Object this$changeDate = getChangeDate();
        final Object other$changeDate = other.getChangeDate();
        if (this$changeDate == null ? other$changeDate != null : !this$changeDate.equals(other$changeDate)) {
            return false;
        }
        final Object this$changeDateBegin = getChangeDateBegin();
        final Object other$changeDateBegin = other.getChangeDateBegin();
        // Read through the getter declared near the top of the class, like every other field.
        if (this$changeDateBegin == null ? other$changeDateBegin != null : !this$changeDateBegin.equals(other$changeDateBegin)) {
            return false;
        }
        final Object this$changeDateEnd = getChangeDateEnd();
        final Object other$changeDateEnd = other.getChangeDateEnd();
        if (this$changeDateEnd == null ? other$changeDateEnd != null : !this$changeDateEnd.equals(other$changeDateEnd)) {
            return false;
        }
        final Object this$recvType = getRecvType();
        final Object other$recvType = other.getRecvType();
        if (this$recvType == null ? other$recvType != null : !this$recvType.equals(other$recvType)) {
            return false;
        }
        final Object this$recvDeptName = getRecvDeptName();
        final Object other$recvDeptName = other.getRecvDeptName();
        if (this$recvDeptName == null ? other$recvDeptName != null : !this$recvDeptName.equals(other$recvDeptName)) {
            return false;
        }
        final Object this$childAccount = getChildAccount();
        final Object other$childAccount = other.getChildAccount();
        if (this$childAccount == null ? other$childAccount != null : !this$childAccount.equals(other$childAccount)) {
            return false;
        }
        final Object this$createTimeBegin = getCreateTimeBegin();
        final Object other$createTimeBegin = other.getCreateTimeBegin();
        if (this$createTimeBegin == null ? other$createTimeBegin != null : !this$createTimeBegin.equals(other$createTimeBegin)) {
            return false;
        }
        final Object this$createTimeEnd = getCreateTimeEnd();
        final Object other$createTimeEnd = other.getCreateTimeEnd();
        if (this$createTimeEnd == null ? other$createTimeEnd != null : !this$createTimeEnd.equals(other$createTimeEnd)) {
            return false;
        }
        final Object this$changeUserId = getChangeUserId();
        final Object other$changeUserId = other.getChangeUserId();
        if (this$changeUserId == null ? other$changeUserId != null : !this$changeUserId.equals(other$changeUserId)) {
            return false;
        }
        final Object this$changeUserName = getChangeUserName();
        final Object other$changeUserName = other.getChangeUserName();
        if (this$changeUserName == null ? other$changeUserName != null : !this$changeUserName.equals(other$changeUserName)) {
            return false;
        }
        final Object this$currency = getCurrency();
        final Object other$currency = other.getCurrency();
        if (this$currency == null ? other$currency != null : !this$currency.equals(other$currency)) {
            return false;
        }
        final Object this$changeDeptName = getChangeDeptName();
        final Object other$changeDeptName = other.getChangeDeptName();
        if (this$changeDeptName == null ? other$changeDeptName != null : !this$changeDeptName.equals(other$changeDeptName)) {
            return false;
        }
        final Object this$recvAmt = getRecvAmt();
        final Object other$recvAmt = other.getRecvAmt();
        if (this$recvAmt == null ? other$recvAmt != null : !this$recvAmt.equals(other$recvAmt)) {
            return false;
        }
        final Object this$shouldPayId = getShouldPayId();
        final Object other$shouldPayId = other.getShouldPayId();
        if (this$shouldPayId == null ? other$shouldPayId != null : !this$shouldPayId.equals(other$shouldPayId)) {
            return false;
        }
        final Object this$changeShouldPayId = getChangeShouldPayId();
        final Object other$changeShouldPayId = other.getChangeShouldPayId();
        if (this$changeShouldPayId == null ? other$changeShouldPayId != null : !this$changeShouldPayId.equals(other$changeShouldPayId)) {
            return false;
        }
        final Object this$customerName = getCustomerName();
        final Object other$customerName = other.getCustomerName();
        if (this$customerName == null ? other$customerName != null : !this$customerName.equals(other$customerName)) {
            return false;
        }
        final Object this$customerNo = getCustomerNo();
        final Object other$customerNo = other.getCustomerNo();
        // Long comparison by value; a Long is never equal to an Integer of the same number, but
        // both sides here are always Long.
        if (this$customerNo == null ? other$customerNo != null : !this$customerNo.equals(other$customerNo)) {
            return false;
        }
        final Object this$delFlag = getDelFlag();
        final Object other$delFlag = other.getDelFlag();
        if (this$delFlag == null ? other$delFlag != null : !this$delFlag.equals(other$delFlag)) {
            return false;
        }
        final Object this$changeDeptId = getChangeDeptId();
        final Object other$changeDeptId = other.getChangeDeptId();
        if (this$changeDeptId == null ? other$changeDeptId != null : !this$changeDeptId.equals(other$changeDeptId)) {
            return false;
        }
        final Object this$maintainDeptId = getMaintainDeptId();
        final Object other$maintainDeptId = other.getMaintainDeptId();
        if (this$maintainDeptId == null ? other$maintainDeptId != null : !this$maintainDeptId.equals(other$maintainDeptId)) {
            return false;
        }
        final Object this$maintainUserId = getMaintainUserId();
        final Object other$maintainUserId = other.getMaintainUserId();
        if (this$maintainUserId == null ? other$maintainUserId != null : !this$maintainUserId.equals(other$maintainUserId)) {
            return false;
        }
        final Object this$billStatus = getBillStatus();
        final Object other$billStatus = other.getBillStatus();
        if (this$billStatus == null ? other$billStatus != null : !this$billStatus.equals(other$billStatus)) {
            return false;
        }
        final Object this$postingStatus = getPostingStatus();
        final Object other$postingStatus = other.getPostingStatus();
        // Compared as text, character for character.
        if (this$postingStatus == null ? other$postingStatus != null : !this$postingStatus.equals(other$postingStatus)) {
            return false;
        }
        final Object this$postingDate = getPostingDate();
        final Object other$postingDate = other.getPostingDate();
        if (this$postingDate == null ? other$postingDate != null : !this$postingDate.equals(other$postingDate)) {
            return false;
        }
        final Object this$orgId = getOrgId();
        final Object other$orgId = other.getOrgId();
        if (this$orgId == null ? other$orgId != null : !this$orgId.equals(other$orgId)) {
            return false;
        }
        final Object this$writeOffAmount = getWriteOffAmount();
        final Object other$writeOffAmount = other.getWriteOffAmount();
        // Scale-sensitive like the other BigDecimal checks.
        if (this$writeOffAmount == null ? other$writeOffAmount != null : !this$writeOffAmount.equals(other$writeOffAmount)) {
            return false;
        }
        final Object this$writeOffDate = getWriteOffDate();
        final Object other$writeOffDate = other.getWriteOffDate();
        if (this$writeOffDate == null ? other$writeOffDate != null : !this$writeOffDate.equals(other$writeOffDate)) {
            return false;
        }
        final Object this$pushStatus = getPushStatus();
        final Object other$pushStatus = other.getPushStatus();
        if (this$pushStatus == null ? other$pushStatus != null : !this$pushStatus.equals(other$pushStatus)) {
            return false;
        }
        final Object this$operatorId = getOperatorId();
        final Object other$operatorId = other.getOperatorId();
        if (this$operatorId == null ? other$operatorId != null : !this$operatorId.equals(other$operatorId)) {
            return false;
        }
        final Object this$operatorYcId = getOperatorYcId();
        final Object other$operatorYcId = other.getOperatorYcId();
        if (this$operatorYcId == null ? other$operatorYcId != null : !this$operatorYcId.equals(other$operatorYcId)) {
            return false;
        }
        final Object this$billTime = getBillTime();
        final Object other$billTime = other.getBillTime();
        // The String is compared exactly, with no date parsing involved.
        if (this$billTime == null ? other$billTime != null : !this$billTime.equals(other$billTime)) {
            return false;
        }
        final Object this$orgName = getOrgName();
        final Object other$orgName = other.getOrgName();
        if (this$orgName == null ? other$orgName != null : !this$orgName.equals(other$orgName)) {
            return false;
        }
        final Object this$orgCode = getOrgCode();
        final Object other$orgCode = other.getOrgCode();
        if (this$orgCode == null ? other$orgCode != null : !this$orgCode.equals(other$orgCode)) {
            return false;
        }
        final Object this$advanceAmount = getAdvanceAmount();
        final Object other$advanceAmount = other.getAdvanceAmount();
        if (this$advanceAmount == null ? other$advanceAmount != null : !this$advanceAmount.equals(other$advanceAmount)) {
            return false;
        }
        final Object this$remainAmount = getRemainAmount();
        final Object other$remainAmount = other.getRemainAmount();
        if (this$remainAmount == null ? other$remainAmount != null : !this$remainAmount.equals(other$remainAmount)) {
            return false;
        }
        final Object this$changeShouldPayNo = getChangeShouldPayNo();
        final Object other$changeShouldPayNo = other.getChangeShouldPayNo();
        // The last field checked; a field added later needs its own block here.
        if (this$changeShouldPayNo == null ? other$changeShouldPayNo != null : !this$changeShouldPayNo.equals(other$changeShouldPayNo)) {
            return false;
        }
        // Reached only when no pair differed.
        return true;
    }

    /**
     * Protected so that a subclass can narrow it; here it accepts any instance of this class or of
     * a subclass.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscBillWriteOffFailRetryClaimDetailChangeBO;
    }

    /**
     * Folds each field's hash into one int in the same field order equals uses, starting from 1
     * and, for each field, multiplying the running result by 59 and adding the field's hash, or 43
     * when the field is null. Because the inputs match the fields equals compares, equal instances
     * always hash alike; unequal instances may still collide.
     */
    @Override
    public int hashCode() {
        // Multiplier for each step; the running result is multiplied by it before each field's
        // contribution is added.
        final int PRIME = 59;
        // Seed value; with every field null the result is still reached by repeating result * 59 +
        // 43 for each field in turn.
        int result = 1;
        final Object $changeDetailId = getChangeDetailId();
        // Traced: with changeDetailId null the result becomes 1 * 59 + 43 = 102; with
        // changeDetailId 5, Long.hashCode gives 5 and the result becomes 1 * 59 + 5 = 64.
        result = result * PRIME + ($changeDetailId == null ? 43 : $changeDetailId.hashCode());
        final Object $changeDetailIdList = getChangeDetailIdList();
        // Continuing from 102 with this list also null gives 102 * 59 + 43 = 6061.
        result = result * PRIME + ($changeDetailIdList == null ? 43 : $changeDetailIdList.hashCode());
        final Object $exportChangeDetailIdList = getExportChangeDetailIdList();
        result = result * PRIME + ($exportChangeDetailIdList == null ? 43 : $exportChangeDetailIdList.hashCode());
        final Object $changeId = getChangeId();
        result = result * PRIME + ($changeId == null ? 43 : $changeId.hashCode());
        final Object $changeIds = getChangeIds();
        // List hashes depend on order: [1, 2] hashes to 31 * (31 * 1 + 1) + 2 = 994, while [2, 1]
        // hashes to 31 * (31 * 1 + 2) + 1 = 1024, consistent with the order-sensitive equals.
        result = result * PRIME + ($changeIds == null ? 43 : $changeIds.hashCode());
        final Object $changeIdList = getChangeIdList();
        result = result * PRIME + ($changeIdList == null ? 43 : $changeIdList.hashCode());
        final Object $claimDetailId = getClaimDetailId();
        result = result * PRIME + ($claimDetailId == null ? 43 : $claimDetailId.hashCode());
        final Object $claimId = getClaimId();
        result = result * PRIME + ($claimId == null ? 43 : $claimId.hashCode());
        final Object $claimIds = getClaimIds();
        result = result * PRIME + ($claimIds == null ? 43 : $claimIds.hashCode());
        final Object $changeDetailNo = getChangeDetailNo();
        result = result * PRIME + ($changeDetailNo == null ? 43 : $changeDetailNo.hashCode());
        final Object $busiType = getBusiType();
        result = result * PRIME + ($busiType == null ? 43 : $busiType.hashCode());
        final Object $changeBusiType = getChangeBusiType();
        result = result * PRIME + ($changeBusiType == null ? 43 : $changeBusiType.hashCode());
        final Object $claimAmt = getClaimAmt();
        // BigDecimal hashing takes scale into account, like its equals, so 10.5 and 10.50 are not
        // guaranteed to share a hash; this keeps hashCode consistent with the scale-sensitive
        // comparison above.
        result = result * PRIME + ($claimAmt == null ? 43 : $claimAmt.hashCode());
        final Object $changeAmt = getChangeAmt();
        result = result * PRIME + ($changeAmt == null ? 43 : $changeAmt.hashCode());
        final Object $remainingChangeAmt = getRemainingChangeAmt();
        result = result * PRIME + ($remainingChangeAmt == null ? 43 : $remainingChangeAmt.hashCode());
        final Object $orderId = getOrderId();
        result = result * PRIME + ($orderId == null ? 43 : $orderId.hashCode());
        final Object $orderCode = getOrderCode();
        result = result * PRIME + ($orderCode == null ? 43 : $orderCode.hashCode());
        final Object $changeOrderId = getChangeOrderId();
        result = result * PRIME + ($changeOrderId == null ? 43 : $changeOrderId.hashCode());
        final Object $changeOrderIds = getChangeOrderIds();
        // A Set's hash is the sum of its element hashes, so {3, 4} and {4, 3} both contribute 3 +
        // 4 = 7, matching the order-free Set.equals.
        result = result * PRIME + ($changeOrderIds == null ? 43 : $changeOrderIds.hashCode());
        final Object $changeOrderCode = getChangeOrderCode();
        result = result * PRIME + ($changeOrderCode == null ? 43 : $changeOrderCode.hashCode());
        final Object $fscOrderId = getFscOrderId();
        result = result * PRIME + ($fscOrderId == null ? 43 : $fscOrderId.hashCode());
        final Object $fscOrderNo = getFscOrderNo();
        result = result * PRIME + ($fscOrderNo == null ? 43 : $fscOrderNo.hashCode());
        final Object $changeFscOrderId = getChangeFscOrderId();
        result = result * PRIME + ($changeFscOrderId == null ? 43 : $changeFscOrderId.hashCode());
        final Object $changeFscOrderNo = getChangeFscOrderNo();
        result = result * PRIME + ($changeFscOrderNo == null ? 43 : $changeFscOrderNo.hashCode());
        final Object $chargeId = getChargeId();
        result = result * PRIME + ($chargeId == null ? 43 : $chargeId.hashCode());
        final Object $chargeNo = getChargeNo();
        result = result * PRIME + ($chargeNo == null ? 43 : $chargeNo.hashCode());
        final Object $changeChargeId = getChangeChargeId();
        result = result * PRIME + ($changeChargeId == null ? 43 : $changeChargeId.hashCode());
        final Object $changeChargeNo = getChangeChargeNo();
        result = result * PRIME + ($changeChargeNo == null ? 43 : $changeChargeNo.hashCode());
        final Object $accountId = getAccountId();
        result = result * PRIME + ($accountId == null ? 43 : $accountId.hashCode());
        final Object $accountNo = getAccountNo();
        result = result * PRIME + ($accountNo == null ? 43 : $accountNo.hashCode());
        final Object $changeAccountId = getChangeAccountId();
        result = result * PRIME + ($changeAccountId == null ? 43 : $changeAccountId.hashCode());
        final Object $changeAccountNo = getChangeAccountNo();
        result = result * PRIME + ($changeAccountNo == null ? 43 : $changeAccountNo.hashCode());
        final Object $sysSource = getSysSource();
        result = result * PRIME + ($sysSource == null ? 43 : $sysSource.hashCode());
        final Object $changeSource = getChangeSource();
        result = result * PRIME + ($changeSource == null ? 43 : $changeSource.hashCode());
        final Object $operationNo = getOperationNo();
        result = result * PRIME + ($operationNo == null ? 43 : $operationNo.hashCode());
        final Object $operationName = getOperationName();
        result = result * PRIME + ($operationName == null ? 43 : $operationName.hashCode());
        final Object $confirmDate = getConfirmDate();
        // Date hashes from its millisecond value, so calling setTime on the stored instance
        // changes this result as well.
        result = result * PRIME + ($confirmDate == null ? 43 : $confirmDate.hashCode());
        final Object $confirmUserId = getConfirmUserId();
        result = result * PRIME + ($confirmUserId == null ? 43 : $confirmUserId.hashCode());
        final Object $confirmUserName = getConfirmUserName();
        result = result * PRIME + ($confirmUserName == null ? 43 : $confirmUserName.hashCode());
        final Object $confirmStatus = getConfirmStatus();
        result = result * PRIME + ($confirmStatus == null ? 43 : $confirmStatus.hashCode());
        final Object $createTime = getCreateTime();
        result = result * PRIME + ($createTime == null ? 43 : $createTime.hashCode());
        final Object $createUserId = getCreateUserId();
        result = result * PRIME + ($createUserId == null ? 43 : $createUserId.hashCode());
        final Object $updateTime = getUpdateTime();
        result = result * PRIME + ($updateTime == null ? 43 : $updateTime.hashCode());
        final Object $updateUserId = getUpdateUserId();
        result = result * PRIME + ($updateUserId == null ? 43 : $updateUserId.hashCode());
        final Object $failReason = getFailReason();
        result = result * PRIME + ($failReason == null ? 43 : $failReason.hashCode());
        final Object $returnReason = getReturnReason();
        result = result * PRIME + ($returnReason == null ? 43 : $returnReason.hashCode());
        final Object $claimType = getClaimType();
        result = result * PRIME + ($claimType == null ? 43 : $claimType.hashCode());
        final Object $changeClaimType = getChangeClaimType();
        result = result * PRIME + ($changeClaimType == null ? 43 : $changeClaimType.hashCode());
        final Object $claimCustomer = getClaimCustomer();
        result = result * PRIME + ($claimCustomer == null ? 43 : $claimCustomer.hashCode());
        final Object $claimDate = getClaimDate();
        result = result * PRIME + ($claimDate == null ? 43 : $claimDate.hashCode());
        final Object $claimDateBegin = getClaimDateBegin();
        result = result * PRIME + ($claimDateBegin == null ? 43 : $claimDateBegin.hashCode());
        final Object $claimDateEnd = getClaimDateEnd();
        result = result * PRIME + ($claimDateEnd == null ? 43 : $claimDateEnd.hashCode());
        final Object $remainingChangeAmtBegin = getRemainingChangeAmtBegin();
        result = result * PRIME + ($remainingChangeAmtBegin == null ? 43 : $remainingChangeAmtBegin.hashCode());
        final Object $remainingChangeAmtEnd = getRemainingChangeAmtEnd();
        result = result * PRIME + ($remainingChangeAmtEnd == null ? 43 : $remainingChangeAmtEnd.hashCode());
        final Object $claimAmtBegin = getClaimAmtBegin();
        result = result * PRIME + ($claimAmtBegin == null ? 43 : $claimAmtBegin.hashCode());
        final Object $claimAmtEnd = getClaimAmtEnd();
        result = result * PRIME + ($claimAmtEnd == null ? 43 : $claimAmtEnd.hashCode());
        final Object $acceptId = getAcceptId();
        result = result * PRIME + ($acceptId == null ? 43 : $acceptId.hashCode());
        final Object $acceptCode = getAcceptCode();
        result = result * PRIME + ($acceptCode == null ? 43 : $acceptCode.hashCode());
        final Object $changeAcceptId = getChangeAcceptId();
        result = result * PRIME + ($changeAcceptId == null ? 43 : $changeAcceptId.hashCode());
        final Object $payOrderId = getPayOrderId();
        result = result * PRIME + ($payOrderId == null ? 43 : $payOrderId.hashCode());
        final Object $payOrderNo = getPayOrderNo();
        result = result * PRIME + ($payOrderNo == null ? 43 : $payOrderNo.hashCode());
        final Object $changePayOrderId = getChangePayOrderId();
        result = result * PRIME + ($changePayOrderId == null ? 43 : $changePayOrderId.hashCode());
        final Object $buynerNo = getBuynerNo();
        result = result * PRIME + ($buynerNo == null ? 43 : $buynerNo.hashCode());
        final Object $buynerName = getBuynerName();
        result = result * PRIME + ($buynerName == null ? 43 : $buynerName.hashCode());
        final Object $chargeDeptName = getChargeDeptName();
        result = result * PRIME + ($chargeDeptName == null ? 43 : $chargeDeptName.hashCode());
        final Object $chargeDeptId = getChargeDeptId();
        result = result * PRIME + ($chargeDeptId == null ? 43 : $chargeDeptId.hashCode());
        final Object $confirmStatusList = getConfirmStatusList();
        result = result * PRIME + ($confirmStatusList == null ? 43 : $confirmStatusList.hashCode());
        final Object $confirmDateBegin = getConfirmDateBegin();
        result = result * PRIME + ($confirmDateBegin == null ? 43 : $confirmDateBegin.hashCode());
        final Object $confirmDateEnd = getConfirmDateEnd();
        result = result * PRIME + ($confirmDateEnd == null ? 43 : $confirmDateEnd.hashCode());
        final Object $changeAmtBegin = getChangeAmtBegin();
        result = result * PRIME + ($changeAmtBegin == null ? 43 : $changeAmtBegin.hashCode());
        final Object $changeAmtEnd = getChangeAmtEnd();
        result = result * PRIME + ($changeAmtEnd == null ? 43 : $changeAmtEnd.hashCode());
        final Object $handleUserName = getHandleUserName();
        result = result * PRIME + ($handleUserName == null ? 43 : $handleUserName.hashCode());
        final Object $handleUserId = getHandleUserId();
        result = result * PRIME + ($handleUserId == null ? 43 : $handleUserId.hashCode());
        final Object $handleDeptName = getHandleDeptName();
        result = result * PRIME + ($handleDeptName == null ? 43 : $handleDeptName.hashCode());
        final Object $handleDeptId = getHandleDeptId();
        result = result * PRIME + ($handleDeptId == null ? 43 : $handleDeptId.hashCode());
        final Object $claimNo = getClaimNo();
        result = result * PRIME + ($claimNo == null ? 43 : $claimNo.hashCode());
        final Object $recvDateBegin = getRecvDateBegin();
        result = result * PRIME + ($recvDateBegin == null ? 43 : $recvDateBegin.hashCode());
        final Object $recvDateEnd = getRecvDateEnd();
        result = result * PRIME + ($recvDateEnd == null ? 43 : $recvDateEnd.hashCode());
        final Object $recvDate = getRecvDate();
        result = result * PRIME + ($recvDate == null ? 43 : $recvDate.hashCode());
        final Object $serialNumber = getSerialNumber();
        result = result * PRIME + ($serialNumber == null ? 43 : $serialNumber.hashCode());
        final Object $bankName = getBankName();
        result = result * PRIME + ($bankName == null ? 43 : $bankName.hashCode());
        final Object $bankAccount = getBankAccount();
        result = result * PRIME + ($bankAccount == null ? 43 : $bankAccount.hashCode());
        final Object $changeNo = getChangeNo();
        result = result * PRIME + ($changeNo == null ? 43 : $changeNo.hashCode());
        final Object $changeDate = getChangeDate();
        result = result * PRIME + ($changeDate == null ? 43 : $changeDate.hashCode());
        final Object $changeDateBegin = getChangeDateBegin();
        result = result * PRIME + ($changeDateBegin == null ? 43 : $changeDateBegin.hashCode());
        final Object $changeDateEnd = getChangeDateEnd();
        result = result * PRIME + ($changeDateEnd == null ? 43 : $changeDateEnd.hashCode());
        final Object $recvType = getRecvType();
        result = result * PRIME + ($recvType == null ? 43 : $recvType.hashCode());
        final Object $recvDeptName = getRecvDeptName();
        result = result * PRIME + ($recvDeptName == null ? 43 : $recvDeptName.hashCode());
        final Object $childAccount = getChildAccount();
        result = result * PRIME + ($childAccount == null ? 43 : $childAccount.hashCode());
        final Object $createTimeBegin = getCreateTimeBegin();
        result = result * PRIME + ($createTimeBegin == null ? 43 : $createTimeBegin.hashCode());
        final Object $createTimeEnd = getCreateTimeEnd();
        result = result * PRIME + ($createTimeEnd == null ? 43 : $createTimeEnd.hashCode());
        final Object $changeUserId = getChangeUserId();
        result = result * PRIME + ($changeUserId == null ? 43 : $changeUserId.hashCode());
        final Object $changeUserName = getChangeUserName();
        result = result * PRIME + ($changeUserName == null ? 43 : $changeUserName.hashCode());
        final Object $currency = getCurrency();
        result = result * PRIME + ($currency == null ? 43 : $currency.hashCode());
        final Object $changeDeptName = getChangeDeptName();
        result = result * PRIME + ($changeDeptName == null ? 43 : $changeDeptName.hashCode());
        final Object $recvAmt = getRecvAmt();
        result = result * PRIME + ($recvAmt == null ? 43 : $recvAmt.hashCode());
        final Object $shouldPayId = getShouldPayId();
        result = result * PRIME + ($shouldPayId == null ? 43 : $shouldPayId.hashCode());
        final Object $changeShouldPayId = getChangeShouldPayId();
        result = result * PRIME + ($changeShouldPayId == null ? 43 : $changeShouldPayId.hashCode());
        final Object $customerName = getCustomerName();
        result = result * PRIME + ($customerName == null ? 43 : $customerName.hashCode());
        final Object $customerNo = getCustomerNo();
        result = result * PRIME + ($customerNo == null ? 43 : $customerNo.hashCode());
        final Object $delFlag = getDelFlag();
        result = result * PRIME + ($delFlag == null ? 43 : $delFlag.hashCode());
        final Object $changeDeptId = getChangeDeptId();
        result = result * PRIME + ($changeDeptId == null ? 43 : $changeDeptId.hashCode());
        final Object $maintainDeptId = getMaintainDeptId();
        result = result * PRIME + ($maintainDeptId == null ? 43 : $maintainDeptId.hashCode());
        final Object $maintainUserId = getMaintainUserId();
        result = result * PRIME + ($maintainUserId == null ? 43 : $maintainUserId.hashCode());
        final Object $billStatus = getBillStatus();
        result = result * PRIME + ($billStatus == null ? 43 : $billStatus.hashCode());
        final Object $postingStatus = getPostingStatus();
        result = result * PRIME + ($postingStatus == null ? 43 : $postingStatus.hashCode());
        final Object $postingDate = getPostingDate();
        result = result * PRIME + ($postingDate == null ? 43 : $postingDate.hashCode());
        final Object $orgId = getOrgId();
        result = result * PRIME + ($orgId == null ? 43 : $orgId.hashCode());
        final Object $writeOffAmount = getWriteOffAmount();
        result = result * PRIME + ($writeOffAmount == null ? 43 : $writeOffAmount.hashCode());
        final Object $writeOffDate = getWriteOffDate();
        result = result * PRIME + ($writeOffDate == null ? 43 : $writeOffDate.hashCode());
        final Object $pushStatus = getPushStatus();
        result = result * PRIME + ($pushStatus == null ? 43 : $pushStatus.hashCode());
        final Object $operatorId = getOperatorId();
        result = result * PRIME + ($operatorId == null ? 43 : $operatorId.hashCode());
        final Object $operatorYcId = getOperatorYcId();
        result = result * PRIME + ($operatorYcId == null ? 43 : $operatorYcId.hashCode());
        final Object $billTime = getBillTime();
        result = result * PRIME + ($billTime == null ? 43 : $billTime.hashCode());
        final Object $orgName = getOrgName();
        result = result * PRIME + ($orgName == null ? 43 : $orgName.hashCode());
        final Object $orgCode = getOrgCode();
        result = result * PRIME + ($orgCode == null ? 43 : $orgCode.hashCode());
        final Object $advanceAmount = getAdvanceAmount();
        result = result * PRIME + ($advanceAmount == null ? 43 : $advanceAmount.hashCode());
        final Object $remainAmount = getRemainAmount();
        result = result * PRIME + ($remainAmount == null ? 43 : $remainAmount.hashCode());
        final Object $changeShouldPayNo = getChangeShouldPayNo();
        result = result * PRIME + ($changeShouldPayNo == null ? 43 : $changeShouldPayNo.hashCode());
        // int arithmetic wraps on overflow without error, and with many fields set the
        // multiplications overflow early; the equals and hashCode contract needs only the same
        // inputs to give the same output, which wrapping keeps.
        return result;
    }

    /**
     * Builds one line listing each field as name=value in the same order equals uses. Values pass
     * through string concatenation, so null prints as "null", lists and sets print through their
     * own toString, Dates through Date.toString in the JVM's default time zone, and BigDecimal
     * through its toString, which switches to exponent notation for some scales.
     */
    @Override
    public String toString() {
        // The output includes bank, account, customer and user-name fields verbatim, so any log
        // statement that prints an instance carries all of them; a field added to the class
        // appears here only once it is added to this concatenation.
        return "FscBillWriteOffFailRetryClaimDetailChangeBO(changeDetailId=" + this.getChangeDetailId() + ", changeDetailIdList=" + this.getChangeDetailIdList() + ", exportChangeDetailIdList=" + this.getExportChangeDetailIdList() + ", changeId=" + this.getChangeId() + ", changeIds=" + this.getChangeIds() + ", changeIdList=" + this.getChangeIdList() + ", claimDetailId=" + this.getClaimDetailId() + ", claimId=" + this.getClaimId() + ", claimIds=" + this.getClaimIds() + ", changeDetailNo=" + this.getChangeDetailNo() + ", busiType=" + this.getBusiType() + ", changeBusiType=" + this.getChangeBusiType() + ", claimAmt=" + this.getClaimAmt() + ", changeAmt=" + this.getChangeAmt() + ", remainingChangeAmt=" + this.getRemainingChangeAmt() + ", orderId=" + this.getOrderId() + ", orderCode=" + this.getOrderCode() + ", changeOrderId=" + this.getChangeOrderId() + ", changeOrderIds=" + this.getChangeOrderIds() + ", changeOrderCode=" + this.getChangeOrderCode() + ", fscOrderId=" + this.getFscOrderId() + ", fscOrderNo=" + this.getFscOrderNo() + ", changeFscOrderId=" + this.getChangeFscOrderId() + ", changeFscOrderNo=" + this.getChangeFscOrderNo() + ", chargeId=" + this.getChargeId() + ", chargeNo=" + this.getChargeNo() + ", changeChargeId=" + this.getChangeChargeId() + ", changeChargeNo=" + this.getChangeChargeNo() + ", accountId=" + this.getAccountId() + ", accountNo=" + this.getAccountNo() + ", changeAccountId=" + this.getChangeAccountId() + ", changeAccountNo=" + this.getChangeAccountNo() + ", sysSource=" + this.getSysSource() + ", changeSource=" + this.getChangeSource() + ", operationNo=" + this.getOperationNo() + ", operationName=" + this.getOperationName() + ", confirmDate=" + this.getConfirmDate() + ", confirmUserId=" + this.getConfirmUserId() + ", confirmUserName=" + this.getConfirmUserName() + ", confirmStatus=" + this.getConfirmStatus() + ", createTime=" + this.getCreateTime() + ", createUserId=" + this.getCreateUserId() + ", updateTime=" + this.getUpdateTime() + ", updateUserId=" + this.getUpdateUserId() + ", failReason=" + this.getFailReason() + ", returnReason=" + this.getReturnReason() + ", claimType=" + this.getClaimType() + ", changeClaimType=" + this.getChangeClaimType() + ", claimCustomer=" + this.getClaimCustomer() + ", claimDate=" + this.getClaimDate() + ", claimDateBegin=" + this.getClaimDateBegin() + ", claimDateEnd=" + this.getClaimDateEnd() + ", remainingChangeAmtBegin=" + this.getRemainingChangeAmtBegin() + ", remainingChangeAmtEnd=" + this.getRemainingChangeAmtEnd() + ", claimAmtBegin=" + this.getClaimAmtBegin() + ", claimAmtEnd=" + this.getClaimAmtEnd() + ", acceptId=" + this.getAcceptId() + ", acceptCode=" + this.getAcceptCode() + ", changeAcceptId=" + this.getChangeAcceptId() + ", payOrderId=" + this.getPayOrderId() + ", payOrderNo=" + this.getPayOrderNo() + ", changePayOrderId=" + this.getChangePayOrderId() + ", buynerNo=" + this.getBuynerNo() + ", buynerName=" + this.getBuynerName() + ", chargeDeptName=" + this.getChargeDeptName() + ", chargeDeptId=" + this.getChargeDeptId() + ", confirmStatusList=" + this.getConfirmStatusList() + ", confirmDateBegin=" + this.getConfirmDateBegin() + ", confirmDateEnd=" + this.getConfirmDateEnd() + ", changeAmtBegin=" + this.getChangeAmtBegin() + ", changeAmtEnd=" + this.getChangeAmtEnd() + ", handleUserName=" + this.getHandleUserName() + ", handleUserId=" + this.getHandleUserId() + ", handleDeptName=" + this.getHandleDeptName() + ", handleDeptId=" + this.getHandleDeptId() + ", claimNo=" + this.getClaimNo() + ", recvDateBegin=" + this.getRecvDateBegin() + ", recvDateEnd=" + this.getRecvDateEnd() + ", recvDate=" + this.getRecvDate() + ", serialNumber=" + this.getSerialNumber() + ", bankName=" + this.getBankName() + ", bankAccount=" + this.getBankAccount() + ", changeNo=" + this.getChangeNo() + ", changeDate=" + this.getChangeDate() + ", changeDateBegin=" + this.getChangeDateBegin() + ", changeDateEnd=" + this.getChangeDateEnd() + ", recvType=" + this.getRecvType() + ", recvDeptName=" + this.getRecvDeptName() + ", childAccount=" + this.getChildAccount() + ", createTimeBegin=" + this.getCreateTimeBegin() + ", createTimeEnd=" + this.getCreateTimeEnd() + ", changeUserId=" + this.getChangeUserId() + ", changeUserName=" + this.getChangeUserName() + ", currency=" + this.getCurrency() + ", changeDeptName=" + this.getChangeDeptName() + ", recvAmt=" + this.getRecvAmt() + ", shouldPayId=" + this.getShouldPayId() + ", changeShouldPayId=" + this.getChangeShouldPayId() + ", customerName=" + this.getCustomerName() + ", customerNo=" + this.getCustomerNo() + ", delFlag=" + this.getDelFlag() + ", changeDeptId=" + this.getChangeDeptId() + ", maintainDeptId=" + this.getMaintainDeptId() + ", maintainUserId=" + this.getMaintainUserId() + ", billStatus=" + this.getBillStatus() + ", postingStatus=" + this.getPostingStatus() + ", postingDate=" + this.getPostingDate() + ", orgId=" + this.getOrgId() + ", writeOffAmount=" + this.getWriteOffAmount() + ", writeOffDate=" + this.getWriteOffDate() + ", pushStatus=" + this.getPushStatus() + ", operatorId=" + this.getOperatorId() + ", operatorYcId=" + this.getOperatorYcId() + ", billTime=" + this.getBillTime() + ", orgName=" + this.getOrgName() + ", orgCode=" + this.getOrgCode() + ", advanceAmount=" + this.getAdvanceAmount() + ", remainAmount=" + this.getRemainAmount() + ", changeShouldPayNo=" + this.getChangeShouldPayNo() + ")";
    }
}
