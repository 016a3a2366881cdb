/*
 * Holds one contract record as a mutable bean: identifiers, codes, ids and names, a PDF URL, type,
 * amount, timestamps with paired Start/End fields, audit operator ids, an isDel flag, six spare
 * text columns, an orderBy string, and nested payment, SKU and purchase-order-id lists. Callers
 * fill it through setters and read it through getters. Nothing here validates, derives or defaults
 * a value, so each field stays null until set. equals, hashCode and toString each walk all 44
 * instance fields through their getters in declaration order, so every field, including the
 * Start/End and orderBy fields, takes part in equality and hashing.
 */
package com.zenronix.fsc.po;

import com.zenronix.utils.generatedoc.annotation.DocField;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * Implements Serializable so instances can go through standard Java serialization; the nested
 * lists are written with it, so writing fails with NotSerializableException if any list element is
 * not itself Serializable.
 */
public class FscContractPO implements Serializable {

    /**
     * Fixed stream version id. Keeping it unchanged lets streams written before a compatible
     * change, such as an added field, still be read back. Changing it makes those older streams
     * fail with InvalidClassException.
     */
    private static final long serialVersionUID = -7479161610116413776L;
    /**
     * Boxed Long, so an unset id is null rather than 0. equals and hashCode treat null as a value
     * of its own, so two beans with null ids can still be equal if every other field matches.
     */
    private Long id;
    /**
     * Single purchase order id, kept apart from purchaseOrderIds; nothing here keeps the two in
     * step, so a bean can hold one, the other, both or neither.
     */
    private Long purchaseOrderId;
    /**
     * Code and name are free text; no format, length or uniqueness is checked when they are set.
     */
    private String ctrctCode;
    private String ctrctName;
    /**
     * The Frgs and Ksda groups each come as a code, an id and a name, all stored as String even
     * for the id fields. Ids therefore compare by exact text in equals, so "01" and "1" count as
     * different values.
     */
    private String ctrctFrgsCode;
    private String ctrctKsdaCode;
    private String ctrctFrgsId;
    private String ctrctKsdaId;
    private String ctrctFrgsName;
    private String ctrctKsdaName;
    /**
     * Each contract time below has Start and End siblings named as bounds around it. The class
     * never ties them to the base time and never checks that Start comes before End. equals
     * compares all three independently, so two beans differing only in a bound are unequal.
     */
    private Date ctrctCreateTime;
    private Date ctrctCreateTimeStart;
    private Date ctrctCreateTimeEnd;
    private Date ctrctUpdateTime;
    private Date ctrctUpdateTimeStart;
    private Date ctrctUpdateTimeEnd;
    /**
     * The contract start and end times are not checked against each other either; an end time
     * before the start time is stored as given.
     */
    private Date ctrctStartTime;
    private Date ctrctStartTimeStart;
    private Date ctrctStartTimeEnd;
    private Date ctrctEndTime;
    private Date ctrctEndTimeStart;
    private Date ctrctEndTimeEnd;
    /**
     * Stored as a plain String; nothing checks that it is a well-formed URL or that it points
     * anywhere.
     */
    private String ctrctPdfUrl;
    /**
     * Type is free text rather than an enum, so any string is accepted and compared by exact,
     * case-sensitive match in equals.
     */
    private String ctrctType;
    /**
     * BigDecimal keeps the scale the caller gave it, and equals compares through
     * BigDecimal.equals, which counts scale as well as numeric value.
     */
    private BigDecimal ctrctAmount;
    /**
     * Record-level audit timestamps, separate from the ctrct timestamps above. They also have
     * Start/End siblings that are never checked against each other or against the base time.
     */
    private Date createTime;
    private Date createTimeStart;
    private Date createTimeEnd;
    /**
     * Operator ids are boxed Long, null until set, and are never filled in automatically when
     * times change.
     */
    private Long createOperId;
    private Date updateTime;
    private Date updateTimeStart;
    private Date updateTimeEnd;
    private Long updateOperId;
    /**
     * Boxed Integer flag. The class attaches no meaning to its values and does not default it, so
     * null, 0 and 1 are three distinct states for equals and hashCode.
     */
    private Integer isDel;
    /**
     * Six free text columns with no defined content in this class; they still count fully in
     * equals, hashCode and toString.
     */
    private String extend1;
    private String extend2;
    private String extend3;
    private String extend4;
    private String extend5;
    private String extend6;
    /**
     * Sort expression held as text. Because it is an ordinary field, it also enters equals and
     * hashCode, so the same contract data with a different orderBy value is not equal.
     */
    private String orderBy;

    /**
     * Nested payment rows. The DocField annotation only labels the field, and this class never
     * reads it. The list reference is held as given, never copied or wrapped.
     */
    @DocField(value = "支付信息")
    private List<FscContractPayPO> contractPayPOList;

    /**
     * Nested SKU rows, handled like contractPayPOList: stored by reference, compared by
     * List.equals, and null is distinct from an empty list.
     */
    @DocField(value = "商品信息")
    private List<FscContractSkuPO> contractSkuPOList;

    /**
     * Several purchase order ids held alongside the single purchaseOrderId. Null and an empty list
     * are different values: List.equals never matches null, and only null takes the 43 branch in
     * hashCode.
     */
    private List<Long> purchaseOrderIds;

    /**
     * Getters return fields directly with no defaults, so every one may return null on a fresh
     * instance.
     */
    public Long getId(){
        return id;
    }

    public Long getPurchaseOrderId(){
        return purchaseOrderId;
    }

    public String getCtrctCode(){
        return ctrctCode;
    }

    public String getCtrctName(){
        return ctrctName;
    }

    public String getCtrctFrgsCode(){
        return ctrctFrgsCode;
    }

    public String getCtrctKsdaCode(){
        return ctrctKsdaCode;
    }

    public String getCtrctFrgsId(){
        return ctrctFrgsId;
    }

    public String getCtrctKsdaId(){
        return ctrctKsdaId;
    }

    public String getCtrctFrgsName(){
        return ctrctFrgsName;
    }

    public String getCtrctKsdaName(){
        return ctrctKsdaName;
    }

    /**
     * Returns the stored Date object itself, so a caller that calls setTime on it changes this
     * bean's state and its hash code.
     */
    public Date getCtrctCreateTime(){
        return ctrctCreateTime;
    }

    public Date getCtrctCreateTimeStart(){
        return ctrctCreateTimeStart;
    }

    public Date getCtrctCreateTimeEnd(){
        return ctrctCreateTimeEnd;
    }

    public Date getCtrctUpdateTime(){
        return ctrctUpdateTime;
    }

    public Date getCtrctUpdateTimeStart(){
        return ctrctUpdateTimeStart;
    }

    public Date getCtrctUpdateTimeEnd(){
        return ctrctUpdateTimeEnd;
    }

    public Date getCtrctStartTime(){
        return ctrctStartTime;
    }

    public Date getCtrctStartTimeStart(){
        return ctrctStartTimeStart;
    }

    public Date getCtrctStartTimeEnd(){
        return ctrctStartTimeEnd;
    }

    public Date getCtrctEndTime(){
        return ctrctEndTime;
    }

    public Date getCtrctEndTimeStart(){
        return ctrctEndTimeStart;
    }

    public Date getCtrctEndTimeEnd(){
        return ctrctEndTimeEnd;
    }

    public String getCtrctPdfUrl(){
        return ctrctPdfUrl;
    }

    public String getCtrctType(){
        return ctrctType;
    }

    /**
     * Returns the amount with whatever scale it was set with; callers that need a fixed scale must
     * set it themselves.
     */
    public BigDecimal getCtrctAmount(){
        return ctrctAmount;
    }

    public Date getCreateTime(){
        return createTime;
    }

    public Date getCreateTimeStart(){
        return createTimeStart;
    }

    public Date getCreateTimeEnd(){
        return createTimeEnd;
    }

    public Long getCreateOperId(){
        return createOperId;
    }

    public Date getUpdateTime(){
        return updateTime;
    }

    public Date getUpdateTimeStart(){
        return updateTimeStart;
    }

    public Date getUpdateTimeEnd(){
        return updateTimeEnd;
    }

    public Long getUpdateOperId(){
        return updateOperId;
    }

    public Integer getIsDel(){
        return isDel;
    }

    public String getExtend1(){
        return extend1;
    }

    public String getExtend2(){
        return extend2;
    }

    public String getExtend3(){
        return extend3;
    }

    public String getExtend4(){
        return extend4;
    }

    public String getExtend5(){
        return extend5;
    }

    public String getExtend6(){
        return extend6;
    }

    public String getOrderBy(){
        return orderBy;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller that adds or removes entries changes
     * this bean's equals and hashCode results.
     */
    public List<FscContractPayPO> getContractPayPOList() {
        return contractPayPOList;
    }

    public List<FscContractSkuPO> getContractSkuPOList() {
        return contractSkuPOList;
    }

    /**
     * Same sharing as the other list getters; a null result means the list was never set, not that
     * it is empty.
     */
    public List<Long> getPurchaseOrderIds() {
        return purchaseOrderIds;
    }

    /**
     * Setters assign without checks, and passing null clears a field.
     */
    public void setId(final Long id){
        this.id = id;
    }

    public void setPurchaseOrderId(final Long purchaseOrderId){
        this.purchaseOrderId = purchaseOrderId;
    }

    public void setCtrctCode(final String ctrctCode){
        this.ctrctCode = ctrctCode;
    }

    public void setCtrctName(final String ctrctName){
        this.ctrctName = ctrctName;
    }

    public void setCtrctFrgsCode(final String ctrctFrgsCode){
        this.ctrctFrgsCode = ctrctFrgsCode;
    }

    public void setCtrctKsdaCode(final String ctrctKsdaCode){
        this.ctrctKsdaCode = ctrctKsdaCode;
    }

    public void setCtrctFrgsId(final String ctrctFrgsId){
        this.ctrctFrgsId = ctrctFrgsId;
    }

    public void setCtrctKsdaId(final String ctrctKsdaId){
        this.ctrctKsdaId = ctrctKsdaId;
    }

    public void setCtrctFrgsName(final String ctrctFrgsName){
        this.ctrctFrgsName = ctrctFrgsName;
    }

    public void setCtrctKsdaName(final String ctrctKsdaName){
        this.ctrctKsdaName = ctrctKsdaName;
    }

    /**
     * Date is mutable and the reference is stored as given, so later changes to the caller's Date
     * object show through here and alter equals and hashCode.
     */
    public void setCtrctCreateTime(final Date ctrctCreateTime){
        this.ctrctCreateTime = ctrctCreateTime;
    }

    public void setCtrctCreateTimeStart(final Date ctrctCreateTimeStart){
        this.ctrctCreateTimeStart = ctrctCreateTimeStart;
    }

    public void setCtrctCreateTimeEnd(final Date ctrctCreateTimeEnd){
        this.ctrctCreateTimeEnd = ctrctCreateTimeEnd;
    }

    public void setCtrctUpdateTime(final Date ctrctUpdateTime){
        this.ctrctUpdateTime = ctrctUpdateTime;
    }

    public void setCtrctUpdateTimeStart(final Date ctrctUpdateTimeStart){
        this.ctrctUpdateTimeStart = ctrctUpdateTimeStart;
    }

    public void setCtrctUpdateTimeEnd(final Date ctrctUpdateTimeEnd){
        this.ctrctUpdateTimeEnd = ctrctUpdateTimeEnd;
    }

    public void setCtrctStartTime(final Date ctrctStartTime){
        this.ctrctStartTime = ctrctStartTime;
    }

    public void setCtrctStartTimeStart(final Date ctrctStartTimeStart){
        this.ctrctStartTimeStart = ctrctStartTimeStart;
    }

    public void setCtrctStartTimeEnd(final Date ctrctStartTimeEnd){
        this.ctrctStartTimeEnd = ctrctStartTimeEnd;
    }

    public void setCtrctEndTime(final Date ctrctEndTime){
        this.ctrctEndTime = ctrctEndTime;
    }

    public void setCtrctEndTimeStart(final Date ctrctEndTimeStart){
        this.ctrctEndTimeStart = ctrctEndTimeStart;
    }

    public void setCtrctEndTimeEnd(final Date ctrctEndTimeEnd){
        this.ctrctEndTimeEnd = ctrctEndTimeEnd;
    }

    public void setCtrctPdfUrl(final String ctrctPdfUrl){
        this.ctrctPdfUrl = ctrctPdfUrl;
    }

    public void setCtrctType(final String ctrctType){
        this.ctrctType = ctrctType;
    }

    /**
     * Stored as passed, with no rounding or scale adjustment, so the scale the caller chose is the
     * one equals later compares.
     */
    public void setCtrctAmount(final BigDecimal ctrctAmount){
        this.ctrctAmount = ctrctAmount;
    }

    public void setCreateTime(final Date createTime){
        this.createTime = createTime;
    }

    public void setCreateTimeStart(final Date createTimeStart){
        this.createTimeStart = createTimeStart;
    }

    public void setCreateTimeEnd(final Date createTimeEnd){
        this.createTimeEnd = createTimeEnd;
    }

    public void setCreateOperId(final Long createOperId){
        this.createOperId = createOperId;
    }

    public void setUpdateTime(final Date updateTime){
        this.updateTime = updateTime;
    }

    public void setUpdateTimeStart(final Date updateTimeStart){
        this.updateTimeStart = updateTimeStart;
    }

    public void setUpdateTimeEnd(final Date updateTimeEnd){
        this.updateTimeEnd = updateTimeEnd;
    }

    public void setUpdateOperId(final Long updateOperId){
        this.updateOperId = updateOperId;
    }

    /**
     * Any Integer is accepted, including null and values other than 0 or 1.
     */
    public void setIsDel(final Integer isDel){
        this.isDel = isDel;
    }

    public void setExtend1(final String extend1){
        this.extend1 = extend1;
    }

    public void setExtend2(final String extend2){
        this.extend2 = extend2;
    }

    public void setExtend3(final String extend3){
        this.extend3 = extend3;
    }

    public void setExtend4(final String extend4){
        this.extend4 = extend4;
    }

    public void setExtend5(final String extend5){
        this.extend5 = extend5;
    }

    public void setExtend6(final String extend6){
        this.extend6 = extend6;
    }

    /**
     * Text is kept verbatim, and any value, including an empty string, is accepted.
     */
    public void setOrderBy(final String orderBy){
        this.orderBy = orderBy;
    }

    /**
     * Keeps the caller's list reference. If this bean is a key in a HashMap or a member of a
     * HashSet, changing the list afterward leaves the bean in a hash bucket that no longer matches
     * its hash.
     */
    public void setContractPayPOList(final List<FscContractPayPO> contractPayPOList) {
        this.contractPayPOList = contractPayPOList;
    }

    public void setContractSkuPOList(final List<FscContractSkuPO> contractSkuPOList) {
        this.contractSkuPOList = contractSkuPOList;
    }

    /**
     * Accepts null or an empty list and keeps whichever is given; the two remain distinct for
     * equals.
     */
    public void setPurchaseOrderIds(final List<Long> purchaseOrderIds) {
        this.purchaseOrderIds = purchaseOrderIds;
    }

    /**
     * Compares field by field in declaration order and returns false at the first difference, so
     * cost grows with how many leading fields match. Lists are compared element by element through
     * their own equals.
     */
    public boolean equals(final Object o) {
        // A same-reference match returns before any field is read.
        if (o == this) return true;
        // instanceof rejects null and unrelated types, so the method returns false rather than
        // throwing.
        if (!(o instanceof FscContractPO)) return false;
        final FscContractPO other = (FscContractPO) o;
        // Asks the other object whether it accepts this class. A subclass that overrides canEqual
        // to require its own type then refuses comparison with a plain FscContractPO from either
        // side, which keeps equals symmetric.
        if (!other.canEqual((Object) this)) return false;
        final Object this$id = this.getId();
        final Object other$id = other.getId();
        // Null-safe pattern used for every field: two nulls match, one null and one value differ,
        // and otherwise the value's own equals decides. Fields are read through getters, so a
        // subclass overriding a getter changes what is compared.
        if (this$id == null ? other$id != null : !this$id.equals(other$id)) return false;
        final Object this$purchaseOrderId = this.getPurchaseOrderId();
        final Object other$purchaseOrderId = other.getPurchaseOrderId();
        if (this$purchaseOrderId == null ? other$purchaseOrderId != null : !this$purchaseOrderId.equals(other$purchaseOrderId)) return false;
        final Object this$ctrctCode = this.getCtrctCode();
        final Object other$ctrctCode = other.getCtrctCode();
        if (this$ctrctCode == null ? other$ctrctCode != null : !this$ctrctCode.equals(other$ctrctCode)) return false;
        final Object this$ctrctName = this.getCtrctName();
        final Object other$ctrctName = other.getCtrctName();
        if (this$ctrctName == null ? other$ctrctName != null : !this$ctrctName.equals(other$ctrctName)) return false;
        final Object this$ctrctFrgsCode = this.getCtrctFrgsCode();
        final Object other$ctrctFrgsCode = other.getCtrctFrgsCode();
        if (this$ctrctFrgsCode == null ? other$ctrctFrgsCode != null : !this$ctrctFrgsCode.equals(other$ctrctFrgsCode)) return false;
        final Object this$ctrctKsdaCode = this.getCtrctKsdaCode();
        final Object other$ctrctKsdaCode = other.getCtrctKsdaCode();
        if (this$ctrctKsdaCode == null ? other$ctrctKsdaCode != null : !this$ctrctKsdaCode.equals(other$ctrctKsdaCode)) return false;
        final Object this$ctrctFrgsId = this.getCtrctFrgsId();
        final Object other$ctrctFrgsId = other.getCtrctFrgsId();
        if (this$ctrctFrgsId == null ? other$ctrctFrgsId != null : !this$ctrctFrgsId.equals(other$ctrctFrgsId)) return false;
        final Object this$ctrctKsdaId = this.getCtrctKsdaId();
        final Object other$ctrctKsdaId = other.getCtrctKsdaId();
        if (this$ctrctKsdaId == null ? other$ctrctKsdaId != null : !this$ctrctKsdaId.equals(other$ctrctKsdaId)) return false;
        final Object this$ctrctFrgsName = this.getCtrctFrgsName();
        final Object other$ctrctFrgsName = other.getCtrctFrgsName();
        if (this$ctrctFrgsName == null ? other$ctrctFrgsName != null : !this$ctrctFrgsName.equals(other$ctrctFrgsName)) return false;
        final Object this$ctrctKsdaName = this.getCtrctKsdaName();
        final Object other$ctrctKsdaName = other.getCtrctKsdaName();
        if (this$ctrctKsdaName == null ? other$ctrctKsdaName != null : !this$ctrctKsdaName.equals(other$ctrctKsdaName)) return false;
        final Object this$ctrctCreateTime = this.getCtrctCreateTime();
        final Object other$ctrctCreateTime = other.getCtrctCreateTime();
        // For plain java.util.Date values, equals compares millisecond values, so two separate
        // Date objects for the same instant match here.
        if (this$ctrctCreateTime == null ? other$ctrctCreateTime != null : !this$ctrctCreateTime.equals(other$ctrctCreateTime)) return false;
        final Object this$ctrctCreateTimeStart = this.getCtrctCreateTimeStart();
        final Object other$ctrctCreateTimeStart = other.getCtrctCreateTimeStart();
        if (this$ctrctCreateTimeStart == null ? other$ctrctCreateTimeStart != null : !this$ctrctCreateTimeStart.equals(other$ctrctCreateTimeStart)) return false;
        final Object this$ctrctCreateTimeEnd = this.getCtrctCreateTimeEnd();
        final Object other$ctrctCreateTimeEnd = other.getCtrctCreateTimeEnd();
        if (this$ctrctCreateTimeEnd == null ? other$ctrctCreateTimeEnd != null : !this$ctrctCreateTimeEnd.equals(other$ctrctCreateTimeEnd)) return false;
        final Object this$ctrctUpdateTime = this.getCtrctUpdateTime();
        final Object other$ctrctUpdateTime = other.getCtrctUpdateTime();
        if (this$ctrctUpdateTime == null ? other$ctrctUpdateTime != null : !this$ctrctUpdateTime.equals(other$ctrctUpdateTime)) return false;
        final Object this$ctrctUpdateTimeStart = this.getCtrctUpdateTimeStart();
        final Object other$ctrctUpdateTimeStart = other.getCtrctUpdateTimeStart();
        if (this$ctrctUpdateTimeStart == null ? other$ctrctUpdateTimeStart != null : !this$ctrctUpdateTimeStart.equals(other$ctrctUpdateTimeStart)) return false;
        final Object this$ctrctUpdateTimeEnd = this.getCtrctUpdateTimeEnd();
        final Object other$ctrctUpdateTimeEnd = other.getCtrctUpdateTimeEnd();
        if (this$ctrctUpdateTimeEnd == null ? other$ctrctUpdateTimeEnd != null : !this$ctrctUpdateTimeEnd.equals(other$ctrctUpdateTimeEnd)) return false;
        final Object this$ctrctStartTime = this.getCtrctStartTime();
        final Object other$ctrctStartTime = other.getCtrctStartTime();
        if (this$ctrctStartTime == null ? other$ctrctStartTime != null : !this$ctrctStartTime.equals(other$ctrctStartTime)) return false;
        final Object this$ctrctStartTimeStart = this.getCtrctStartTimeStart();
        final Object other$ctrctStartTimeStart = other.getCtrctStartTimeStart();
        if (this$ctrctStartTimeStart == null ? other$ctrctStartTimeStart != null : !this$ctrctStartTimeStart.equals(other$ctrctStartTimeStart)) return false;
        final Object this$ctrctStartTimeEnd = this.getCtrctStartTimeEnd();
        final Object other$ctrctStartTimeEnd = other.getCtrctStartTimeEnd();
        if (this$ctrctStartTimeEnd == null ? other$ctrctStartTimeEnd != null : !this$ctrctStartTimeEnd.equals(other$ctrctStartTimeEnd)) return false;
        final Object this$ctrctEndTime = this.getCtrctEndTime();
        final Object other$ctrctEndTime = other.getCtrctEndTime();
        if (this$ctrctEndTime == null ? other$ctrctEndTime != null : !this$ctrctEndTime.equals(other$ctrctEndTime)) return false;
        final Object this$ctrctEndTimeStart = this.getCtrctEndTimeStart();
        final Object other$ctrctEndTimeStart = other.getCtrctEndTimeStart();
        if (this$ctrctEndTimeStart == null ? other$ctrctEndTimeStart != null : !this$ctrctEndTimeStart.equals(other$ctrctEndTimeStart)) return false;
        final Object this$ctrctEndTimeEnd = this.getCtrctEndTimeEnd();
        final Object other$ctrctEndTimeEnd = other.getCtrctEndTimeEnd();
        if (this$ctrctEndTimeEnd == null ? other$ctrctEndTimeEnd != null : !this$ctrctEndTimeEnd.equals(other$ctrctEndTimeEnd)) return false;
        final Object this$ctrctPdfUrl = this.getCtrctPdfUrl();
        final Object other$ctrctPdfUrl = other.getCtrctPdfUrl();
        if (this$ctrctPdfUrl == null ? other$ctrctPdfUrl != null : !this$ctrctPdfUrl.equals(other$ctrctPdfUrl)) return false;
        final Object this$ctrctType = this.getCtrctType();
        final Object other$ctrctType = other.getCtrctType();
        if (this$ctrctType == null ? other$ctrctType != null : !this$ctrctType.equals(other$ctrctType)) return false;
        final Object this$ctrctAmount = this.getCtrctAmount();
        final Object other$ctrctAmount = other.getCtrctAmount();
        // Scale-sensitive check: an amount of 5.0 on one bean against 5.00 on the other returns
        // false at this line even though the numbers are equal.
        if (this$ctrctAmount == null ? other$ctrctAmount != null : !this$ctrctAmount.equals(other$ctrctAmount)) return false;
        final Object this$createTime = this.getCreateTime();
        final Object other$createTime = other.getCreateTime();
        if (this$createTime == null ? other$createTime != null : !this$createTime.equals(other$createTime)) return false;
        final Object this$createTimeStart = this.getCreateTimeStart();
        final Object other$createTimeStart = other.getCreateTimeStart();
        if (this$createTimeStart == null ? other$createTimeStart != null : !this$createTimeStart.equals(other$createTimeStart)) return false;
        final Object this$createTimeEnd = this.getCreateTimeEnd();
        final Object other$createTimeEnd = other.getCreateTimeEnd();
        if (this$createTimeEnd == null ? other$createTimeEnd != null : !this$createTimeEnd.equals(other$createTimeEnd)) return false;
        final Object this$createOperId = this.getCreateOperId();
        final Object other$createOperId = other.getCreateOperId();
        if (this$createOperId == null ? other$createOperId != null : !this$createOperId.equals(other$createOperId)) return false;
        final Object this$updateTime = this.getUpdateTime();
        final Object other$updateTime = other.getUpdateTime();
        if (this$updateTime == null ? other$updateTime != null : !this$updateTime.equals(other$updateTime)) return false;
        final Object this$updateTimeStart = this.getUpdateTimeStart();
        final Object other$updateTimeStart = other.getUpdateTimeStart();
        if (this$updateTimeStart == null ? other$updateTimeStart != null : !this$updateTimeStart.equals(other$updateTimeStart)) return false;
        final Object this$updateTimeEnd = this.getUpdateTimeEnd();
        final Object other$updateTimeEnd = other.getUpdateTimeEnd();
        if (this$updateTimeEnd == null ? other$updateTimeEnd != null : !this$updateTimeEnd.equals(other$updateTimeEnd)) return false;
        final Object this$updateOperId = this.getUpdateOperId();
        final Object other$updateOperId = other.getUpdateOperId();
        if (this$updateOperId == null ? other$updateOperId != null : !this$updateOperId.equals(other$updateOperId)) return false;
        final Object this$isDel = this.getIsDel();
        final Object other$isDel = other.getIsDel();
        // Integer.equals compares numeric value, so two separately boxed 1 values match even when
        // they are different objects.
        if (this$isDel == null ? other$isDel != null : !this$isDel.equals(other$isDel)) return false;
        final Object this$extend1 = this.getExtend1();
        final Object other$extend1 = other.getExtend1();
        if (this$extend1 == null ? other$extend1 != null : !this$extend1.equals(other$extend1)) return false;
        final Object this$extend2 = this.getExtend2();
        final Object other$extend2 = other.getExtend2();
        if (this$extend2 == null ? other$extend2 != null : !this$extend2.equals(other$extend2)) return false;
        final Object this$extend3 = this.getExtend3();
        final Object other$extend3 = other.getExtend3();
        if (this$extend3 == null ? other$extend3 != null : !this$extend3.equals(other$extend3)) return false;
        final Object this$extend4 = this.getExtend4();
        final Object other$extend4 = other.getExtend4();
        if (this$extend4 == null ? other$extend4 != null : !this$extend4.equals(other$extend4)) return false;
        final Object this$extend5 = this.getExtend5();
        final Object other$extend5 = other.getExtend5();
        if (this$extend5 == null ? other$extend5 != null : !this$extend5.equals(other$extend5)) return false;
        final Object this$extend6 = this.getExtend6();
        final Object other$extend6 = other.getExtend6();
        if (this$extend6 == null ? other$extend6 != null : !this$extend6.equals(other$extend6)) return false;
        final Object this$orderBy = this.getOrderBy();
        final Object other$orderBy = other.getOrderBy();
        // orderBy is compared like data, so beans built from the same row with different sort
        // settings stop here as unequal.
        if (this$orderBy == null ? other$orderBy != null : !this$orderBy.equals(other$orderBy)) return false;
        final Object this$contractPayPOList = this.getContractPayPOList();
        final Object other$contractPayPOList = other.getContractPayPOList();
        // List.equals is order-sensitive: it checks sizes and then each element pair, so the same
        // payments in a different order make the beans unequal. Element equality depends on
        // FscContractPayPO's own equals.
        if (this$contractPayPOList == null ? other$contractPayPOList != null : !this$contractPayPOList.equals(other$contractPayPOList)) return false;
        final Object this$contractSkuPOList = this.getContractSkuPOList();
        final Object other$contractSkuPOList = other.getContractSkuPOList();
        if (this$contractSkuPOList == null ? other$contractSkuPOList != null : !this$contractSkuPOList.equals(other$contractSkuPOList)) return false;
        final Object this$purchaseOrderIds = this.getPurchaseOrderIds();
        final Object other$purchaseOrderIds = other.getPurchaseOrderIds();
        // An empty list on one side and null on the other fails here, because the null branch
        // requires both to be null.
        if (this$purchaseOrderIds == null ? other$purchaseOrderIds != null : !this$purchaseOrderIds.equals(other$purchaseOrderIds)) return false;
        // Reached only when all 44 fields matched.
        return true;
    }

    /**
     * Hook for the symmetric check in equals. It returns true for any FscContractPO or subclass
     * instance; a subclass adding fields would override it to accept only its own type.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscContractPO;
    }

    /**
     * Folds the same 44 fields that equals compares, in the same order, so equal beans always hash
     * alike as long as their fields and lists are not changed in between.
     */
    public int hashCode() {
        // Each step multiplies the running total by 59 before adding the next field's hash, so
        // swapping two field values usually changes the result.
        final int PRIME = 59;
        // With every field null, the total starts at 1. After id it becomes 1*59+43 = 102, and
        // after purchaseOrderId 102*59+43 = 6061. int arithmetic wraps on overflow partway through
        // the 44 steps and never throws.
        int result = 1;
        final Object $id = this.getId();
        // 43 stands in for a null field's hash, so a null field and a value whose hash is 0 add
        // different amounts.
        result = result * PRIME + ($id == null ? 43 : $id.hashCode());
        final Object $purchaseOrderId = this.getPurchaseOrderId();
        result = result * PRIME + ($purchaseOrderId == null ? 43 : $purchaseOrderId.hashCode());
        final Object $ctrctCode = this.getCtrctCode();
        result = result * PRIME + ($ctrctCode == null ? 43 : $ctrctCode.hashCode());
        final Object $ctrctName = this.getCtrctName();
        result = result * PRIME + ($ctrctName == null ? 43 : $ctrctName.hashCode());
        final Object $ctrctFrgsCode = this.getCtrctFrgsCode();
        result = result * PRIME + ($ctrctFrgsCode == null ? 43 : $ctrctFrgsCode.hashCode());
        final Object $ctrctKsdaCode = this.getCtrctKsdaCode();
        result = result * PRIME + ($ctrctKsdaCode == null ? 43 : $ctrctKsdaCode.hashCode());
        final Object $ctrctFrgsId = this.getCtrctFrgsId();
        result = result * PRIME + ($ctrctFrgsId == null ? 43 : $ctrctFrgsId.hashCode());
        final Object $ctrctKsdaId = this.getCtrctKsdaId();
        result = result * PRIME + ($ctrctKsdaId == null ? 43 : $ctrctKsdaId.hashCode());
        final Object $ctrctFrgsName = this.getCtrctFrgsName();
        result = result * PRIME + ($ctrctFrgsName == null ? 43 : $ctrctFrgsName.hashCode());
        final Object $ctrctKsdaName = this.getCtrctKsdaName();
        result = result * PRIME + ($ctrctKsdaName == null ? 43 : $ctrctKsdaName.hashCode());
        final Object $ctrctCreateTime = this.getCtrctCreateTime();
        result = result * PRIME + ($ctrctCreateTime == null ? 43 : $ctrctCreateTime.hashCode());
        final Object $ctrctCreateTimeStart = this.getCtrctCreateTimeStart();
        result = result * PRIME + ($ctrctCreateTimeStart == null ? 43 : $ctrctCreateTimeStart.hashCode());
        final Object $ctrctCreateTimeEnd = this.getCtrctCreateTimeEnd();
        result = result * PRIME + ($ctrctCreateTimeEnd == null ? 43 : $ctrctCreateTimeEnd.hashCode());
        final Object $ctrctUpdateTime = this.getCtrctUpdateTime();
        result = result * PRIME + ($ctrctUpdateTime == null ? 43 : $ctrctUpdateTime.hashCode());
        final Object $ctrctUpdateTimeStart = this.getCtrctUpdateTimeStart();
        result = result * PRIME + ($ctrctUpdateTimeStart == null ? 43 : $ctrctUpdateTimeStart.hashCode());
        final Object $ctrctUpdateTimeEnd = this.getCtrctUpdateTimeEnd();
        result = result * PRIME + ($ctrctUpdateTimeEnd == null ? 43 : $ctrctUpdateTimeEnd.hashCode());
        final Object $ctrctStartTime = this.getCtrctStartTime();
        result = result * PRIME + ($ctrctStartTime == null ? 43 : $ctrctStartTime.hashCode());
        final Object $ctrctStartTimeStart = this.getCtrctStartTimeStart();
        result = result * PRIME + ($ctrctStartTimeStart == null ? 43 : $ctrctStartTimeStart.hashCode());
        final Object $ctrctStartTimeEnd = this.getCtrctStartTimeEnd();
        result = result * PRIME + ($ctrctStartTimeEnd == null ? 43 : $ctrctStartTimeEnd.hashCode());
        final Object $ctrctEndTime = this.getCtrctEndTime();
        result = result * PRIME + ($ctrctEndTime == null ? 43 : $ctrctEndTime.hashCode());
        final Object $ctrctEndTimeStart = this.getCtrctEndTimeStart();
        result = result * PRIME + ($ctrctEndTimeStart == null ? 43 : $ctrctEndTimeStart.hashCode());
        final Object $ctrctEndTimeEnd = this.getCtrctEndTimeEnd();
        result = result * PRIME + ($ctrctEndTimeEnd == null ? 43 : $ctrctEndTimeEnd.hashCode());
        final Object $ctrctPdfUrl = this.getCtrctPdfUrl();
        result = result * PRIME + ($ctrctPdfUrl == null ? 43 : $ctrctPdfUrl.hashCode());
        final Object $ctrctType = this.getCtrctType();
        result = result * PRIME + ($ctrctType == null ? 43 : $ctrctType.hashCode());
        final Object $ctrctAmount = this.getCtrctAmount();
        // BigDecimal.hashCode also depends on scale, so 5.0 and 5.00 usually produce different
        // totals, matching their inequality in equals.
        result = result * PRIME + ($ctrctAmount == null ? 43 : $ctrctAmount.hashCode());
        final Object $createTime = this.getCreateTime();
        result = result * PRIME + ($createTime == null ? 43 : $createTime.hashCode());
        final Object $createTimeStart = this.getCreateTimeStart();
        result = result * PRIME + ($createTimeStart == null ? 43 : $createTimeStart.hashCode());
        final Object $createTimeEnd = this.getCreateTimeEnd();
        result = result * PRIME + ($createTimeEnd == null ? 43 : $createTimeEnd.hashCode());
        final Object $createOperId = this.getCreateOperId();
        result = result * PRIME + ($createOperId == null ? 43 : $createOperId.hashCode());
        final Object $updateTime = this.getUpdateTime();
        result = result * PRIME + ($updateTime == null ? 43 : $updateTime.hashCode());
        final Object $updateTimeStart = this.getUpdateTimeStart();
        result = result * PRIME + ($updateTimeStart == null ? 43 : $updateTimeStart.hashCode());
        final Object $updateTimeEnd = this.getUpdateTimeEnd();
        result = result * PRIME + ($updateTimeEnd == null ? 43 : $updateTimeEnd.hashCode());
        final Object $updateOperId = this.getUpdateOperId();
        result = result * PRIME + ($updateOperId == null ? 43 : $updateOperId.hashCode());
        final Object $isDel = this.getIsDel();
        result = result * PRIME + ($isDel == null ? 43 : $isDel.hashCode());
        final Object $extend1 = this.getExtend1();
        result = result * PRIME + ($extend1 == null ? 43 : $extend1.hashCode());
        final Object $extend2 = this.getExtend2();
        result = result * PRIME + ($extend2 == null ? 43 : $extend2.hashCode());
        final Object $extend3 = this.getExtend3();
        result = result * PRIME + ($extend3 == null ? 43 : $extend3.hashCode());
        final Object $extend4 = this.getExtend4();
        result = result * PRIME + ($extend4 == null ? 43 : $extend4.hashCode());
        final Object $extend5 = this.getExtend5();
        result = result * PRIME + ($extend5 == null ? 43 : $extend5.hashCode());
        final Object $extend6 = this.getExtend6();
        result = result * PRIME + ($extend6 == null ? 43 : $extend6.hashCode());
        final Object $orderBy = this.getOrderBy();
        result = result * PRIME + ($orderBy == null ? 43 : $orderBy.hashCode());
        final Object $contractPayPOList = this.getContractPayPOList();
        // The list's hash comes from List.hashCode, which combines element hashes in order.
        // Editing a stored list after the bean is placed in a hash-based collection changes this
        // result.
        result = result * PRIME + ($contractPayPOList == null ? 43 : $contractPayPOList.hashCode());
        final Object $contractSkuPOList = this.getContractSkuPOList();
        result = result * PRIME + ($contractSkuPOList == null ? 43 : $contractSkuPOList.hashCode());
        final Object $purchaseOrderIds = this.getPurchaseOrderIds();
        result = result * PRIME + ($purchaseOrderIds == null ? 43 : $purchaseOrderIds.hashCode());
        // The returned value depends on current field contents, so it is stable only while no
        // setter or shared list is changed.
        return result;
    }

    /**
     * Builds text from all 44 fields through the getters. Nulls print as null, and lists print
     * through their own toString, which includes each element, so the output grows with list
     * sizes.
     */
    public String toString() {
        // The PDF URL and the six extend columns appear verbatim in the returned text, as do every
        // Start/End bound and the orderBy value.
        return "FscContractPO(id=" + this.getId() + ", purchaseOrderId=" + this.getPurchaseOrderId() + ", ctrctCode=" + this.getCtrctCode() + ", ctrctName=" + this.getCtrctName() + ", ctrctFrgsCode=" + this.getCtrctFrgsCode() + ", ctrctKsdaCode=" + this.getCtrctKsdaCode() + ", ctrctFrgsId=" + this.getCtrctFrgsId() + ", ctrctKsdaId=" + this.getCtrctKsdaId() + ", ctrctFrgsName=" + this.getCtrctFrgsName() + ", ctrctKsdaName=" + this.getCtrctKsdaName() + ", ctrctCreateTime=" + this.getCtrctCreateTime() + ", ctrctCreateTimeStart=" + this.getCtrctCreateTimeStart() + ", ctrctCreateTimeEnd=" + this.getCtrctCreateTimeEnd() + ", ctrctUpdateTime=" + this.getCtrctUpdateTime() + ", ctrctUpdateTimeStart=" + this.getCtrctUpdateTimeStart() + ", ctrctUpdateTimeEnd=" + this.getCtrctUpdateTimeEnd() + ", ctrctStartTime=" + this.getCtrctStartTime() + ", ctrctStartTimeStart=" + this.getCtrctStartTimeStart() + ", ctrctStartTimeEnd=" + this.getCtrctStartTimeEnd() + ", ctrctEndTime=" + this.getCtrctEndTime() + ", ctrctEndTimeStart=" + this.getCtrctEndTimeStart() + ", ctrctEndTimeEnd=" + this.getCtrctEndTimeEnd() + ", ctrctPdfUrl=" + this.getCtrctPdfUrl() + ", ctrctType=" + this.getCtrctType() + ", ctrctAmount=" + this.getCtrctAmount() + ", createTime=" + this.getCreateTime() + ", createTimeStart=" + this.getCreateTimeStart() + ", createTimeEnd=" + this.getCreateTimeEnd() + ", createOperId=" + this.getCreateOperId() + ", updateTime=" + this.getUpdateTime() + ", updateTimeStart=" + this.getUpdateTimeStart() + ", updateTimeEnd=" + this.getUpdateTimeEnd() + ", updateOperId=" + this.getUpdateOperId() + ", isDel=" + this.getIsDel() + ", extend1=" + this.getExtend1() + ", extend2=" + this.getExtend2() + ", extend3=" + this.getExtend3() + ", extend4=" + this.getExtend4() + ", extend5=" + this.getExtend5() + ", extend6=" + this.getExtend6() + ", orderBy=" + this.getOrderBy() + ", contractPayPOList=" + this.getContractPayPOList() + ", contractSkuPOList=" + this.getContractSkuPOList() + ", purchaseOrderIds=" + this.getPurchaseOrderIds() + ")";
    }
}
