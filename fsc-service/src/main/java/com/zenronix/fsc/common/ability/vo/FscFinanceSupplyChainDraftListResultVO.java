/*
 * Holds one row of a supply-chain draft list as a serializable value object: identifiers, platform
 * and status codes with their display names, issue and due dates, six BigDecimal amounts, and
 * drawer, payee, acceptor, operator, department, unit and receivable/payable details. Each field
 * has a plain getter and setter and a fastjson JSONField key, so the object can be filled by
 * deserialization or by setters and read back by getters or serialization. equals, hashCode and
 * toString all read every field through its getter in the same declaration order, so the three
 * stay consistent with one another.
 */
package com.zenronix.fsc.common.ability.vo;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.math.BigDecimal;

/**
*供应链金票列表信息
**/
public class FscFinanceSupplyChainDraftListResultVO implements Serializable {

    /**
     * Fixed stream version for Java serialization; objects serialized with this value can only be
     * read back by a class declaring the same value, so changing it breaks reading of previously
     * stored or transmitted instances.
     */
    private static final long serialVersionUID = 100000000436445288L;

    /**
     * Each JSONField name here matches its Java field name, so the JSON key is pinned to the
     * current spelling; renaming a Java field later leaves the wire key unchanged as long as the
     * annotation keeps the old name.
     */
    @JSONField(name = "guid")
    private String guid;

    /**
     * Kept as a String with no format check, so any text, including an empty string or null, is
     * stored as given.
     */
    @JSONField(name = "supplyOddNumber")
    private String supplyOddNumber;


    /**
     * Like every field in this class it starts as null, and the class never fills a default, so
     * readers must handle a missing value.
     */
    @JSONField(name = "ticketCode")
    private String ticketCode;

    /**
     * The platform is carried both as a code and as a name; nothing in this class keeps the two
     * consistent, so a caller setting one should set the other.
     */
    @JSONField(name = "platformCode")
    private String platformCode;

    @JSONField(name = "platformName")
    private String platformName;

    /**
     * Status is kept as a raw String code next to its display name; no enum or range is enforced,
     * so unknown codes pass through unchanged.
     */
    @JSONField(name = "ticketStatus")
    private String ticketStatus;

    @JSONField(name = "ticketStatusName")
    private String ticketStatusName;

    /**
     * Claim unit is likewise stored as a code plus a separate name field, set independently.
     */
    @JSONField(name = "supplyBillClaimUnit")
    private String supplyBillClaimUnit;

    @JSONField(name = "supplyBillClaimUnitName")
    private String supplyBillClaimUnitName;

    /**
     * Dates are kept as plain text rather than date types, so no parsing or validation happens
     * here and two dates compare equal in equals only when their text matches character for
     * character.
     */
    @JSONField(name = "issuedDate")
    private String issuedDate;

    /**
     * Because dueDate is a String, sorting or comparing by it is lexical; text like 2-digit and
     * 1-digit months would not order by time unless callers keep a fixed-width format.
     */
    @JSONField(name = "dueDate")
    private String dueDate;

    /**
     * Amounts use BigDecimal so decimal fractions are held exactly; the scale given by the
     * producer is kept, which matters for equals and hashCode below.
     */
    @JSONField(name = "bizBlAmount")
    private BigDecimal bizBlAmount;

    /**
     * None of the amount fields is derived from the others inside this class; each is stored
     * exactly as set, so any relation between remaining, claimed, unclaimed, occupied and held
     * amounts depends on whoever fills the object.
     */
    @JSONField(name = "amountRemainingBill")
    private BigDecimal amountRemainingBill;

    /**
     * BigDecimal.equals compares scale as well as value, so 100.0 and 100.00 here make two
     * otherwise identical objects unequal.
     */
    @JSONField(name = "amountClaimed")
    private BigDecimal amountClaimed;

    /**
     * Null is allowed and is treated as distinct from zero by equals, hashCode and toString alike.
     */
    @JSONField(name = "amountUnclaimed")
    private BigDecimal amountUnclaimed;

    /**
     * Stored reference is returned unchanged by the getter; since BigDecimal is immutable, callers
     * cannot alter this amount through it.
     */
    @JSONField(name = "amountOccupy")
    private BigDecimal amountOccupy;

    /**
     * Same storage and comparison rules as the other amount fields apply here.
     */
    @JSONField(name = "amountEndorsedHold")
    private BigDecimal amountEndorsedHold;

    /**
     * Drawer details follow as five independent String fields: name, name code, account number and
     * two further identifiers, all unchecked.
     */
    @JSONField(name = "drawerName")
    private String drawerName;

    /**
     * A name code stored beside the name; no lookup ties one to the other in this class.
     */
    @JSONField(name = "drawerNameCode")
    private String drawerNameCode;

    /**
     * Account numbers are Strings, so leading zeros and non-digit characters survive exactly as
     * received.
     */
    @JSONField(name = "drawerAccountNo")
    private String drawerAccountNo;

    @JSONField(name = "drawerOpebnkName")
    private String drawerOpebnkName;

    @JSONField(name = "drawerOpebnkNo")
    private String drawerOpebnkNo;

    /**
     * Payee details mirror the drawer group with five String fields in the same shape.
     */
    @JSONField(name = "payeeName")
    private String payeeName;

    @JSONField(name = "payeeNameCode")
    private String payeeNameCode;

    /**
     * Kept as text for the same reason as the drawer account number: no numeric conversion takes
     * place.
     */
    @JSONField(name = "payeeAccountNo")
    private String payeeAccountNo;

    @JSONField(name = "payeeAccountOpebnkName")
    private String payeeAccountOpebnkName;

    @JSONField(name = "payeeAccountOpebnkNo")
    private String payeeAccountOpebnkNo;

    /**
     * Acceptor details hold five String fields, but with a different set than the drawer and payee
     * groups: name, account number, bank name and two further identifiers, with no name-code
     * field.
     */
    @JSONField(name = "acceptorName")
    private String acceptorName;

    @JSONField(name = "acceptorAccountNo")
    private String acceptorAccountNo;

    @JSONField(name = "acceptorBankName")
    private String acceptorBankName;

    @JSONField(name = "acceptorAccountOpebnkName")
    private String acceptorAccountOpebnkName;

    @JSONField(name = "acceptorBankNo")
    private String acceptorBankNo;

    /**
     * Operator, department and unit each appear as a code and name pair, set separately with no
     * consistency check.
     */
    @JSONField(name = "operatorCode")
    private String operatorCode;

    @JSONField(name = "operatorName")
    private String operatorName;

    /**
     * Department code and name are independent fields; changing one leaves the other as it was.
     */
    @JSONField(name = "deptCode")
    private String deptCode;

    @JSONField(name = "deptName")
    private String deptName;

    /**
     * Unit code and name pair follows the same rule as the department pair above.
     */
    @JSONField(name = "unitCode")
    private String unitCode;

    @JSONField(name = "unitName")
    private String unitName;

    /**
     * Last pair of fields; it is also the last one compared in equals, hashed in hashCode and
     * printed in toString.
     */
    @JSONField(name = "receivablePayableCode")
    private String receivablePayableCode;

    @JSONField(name = "receivablePayableName")
    private String receivablePayableName;


    /**
     * Getters return the field as stored, giving null when nothing was set; equals, hashCode and
     * toString call these getters instead of reading fields, so a subclass that overrides a getter
     * changes all three.
     */
    public String getGuid() {
        return guid;
    }

    public String getSupplyOddNumber() {
        return supplyOddNumber;
    }

    public String getTicketCode() {
        return ticketCode;
    }

    public String getPlatformCode() {
        return platformCode;
    }

    public String getPlatformName() {
        return platformName;
    }

    public String getTicketStatus() {
        return ticketStatus;
    }

    public String getTicketStatusName() {
        return ticketStatusName;
    }

    public String getSupplyBillClaimUnit() {
        return supplyBillClaimUnit;
    }

    public String getSupplyBillClaimUnitName() {
        return supplyBillClaimUnitName;
    }

    public String getIssuedDate() {
        return issuedDate;
    }

    public String getDueDate() {
        return dueDate;
    }

    /**
     * Returns the same BigDecimal instance passed to the setter, with its original scale intact.
     */
    public BigDecimal getBizBlAmount() {
        return bizBlAmount;
    }

    public BigDecimal getAmountRemainingBill() {
        return amountRemainingBill;
    }

    public BigDecimal getAmountClaimed() {
        return amountClaimed;
    }

    public BigDecimal getAmountUnclaimed() {
        return amountUnclaimed;
    }

    public BigDecimal getAmountOccupy() {
        return amountOccupy;
    }

    public BigDecimal getAmountEndorsedHold() {
        return amountEndorsedHold;
    }

    public String getDrawerName() {
        return drawerName;
    }

    public String getDrawerNameCode() {
        return drawerNameCode;
    }

    public String getDrawerAccountNo() {
        return drawerAccountNo;
    }

    public String getDrawerOpebnkName() {
        return drawerOpebnkName;
    }

    public String getDrawerOpebnkNo() {
        return drawerOpebnkNo;
    }

    public String getPayeeName() {
        return payeeName;
    }

    public String getPayeeNameCode() {
        return payeeNameCode;
    }

    public String getPayeeAccountNo() {
        return payeeAccountNo;
    }

    public String getPayeeAccountOpebnkName() {
        return payeeAccountOpebnkName;
    }

    public String getPayeeAccountOpebnkNo() {
        return payeeAccountOpebnkNo;
    }

    public String getAcceptorName() {
        return acceptorName;
    }

    public String getAcceptorAccountNo() {
        return acceptorAccountNo;
    }

    public String getAcceptorBankName() {
        return acceptorBankName;
    }

    public String getAcceptorAccountOpebnkName() {
        return acceptorAccountOpebnkName;
    }

    public String getAcceptorBankNo() {
        return acceptorBankNo;
    }

    public String getOperatorCode() {
        return operatorCode;
    }

    public String getOperatorName() {
        return operatorName;
    }

    public String getDeptCode() {
        return deptCode;
    }

    public String getDeptName() {
        return deptName;
    }

    public String getUnitCode() {
        return unitCode;
    }

    public String getUnitName() {
        return unitName;
    }

    public String getReceivablePayableCode() {
        return receivablePayableCode;
    }

    public String getReceivablePayableName() {
        return receivablePayableName;
    }

    /**
     * Setters store the argument as given with no null, empty or format check, and return nothing,
     * so they cannot be chained.
     */
    public void setGuid(final String guid) {
        this.guid = guid;
    }

    public void setSupplyOddNumber(final String supplyOddNumber) {
        this.supplyOddNumber = supplyOddNumber;
    }

    public void setTicketCode(final String ticketCode) {
        this.ticketCode = ticketCode;
    }

    public void setPlatformCode(final String platformCode) {
        this.platformCode = platformCode;
    }

    public void setPlatformName(final String platformName) {
        this.platformName = platformName;
    }

    public void setTicketStatus(final String ticketStatus) {
        this.ticketStatus = ticketStatus;
    }

    public void setTicketStatusName(final String ticketStatusName) {
        this.ticketStatusName = ticketStatusName;
    }

    public void setSupplyBillClaimUnit(final String supplyBillClaimUnit) {
        this.supplyBillClaimUnit = supplyBillClaimUnit;
    }

    public void setSupplyBillClaimUnitName(final String supplyBillClaimUnitName) {
        this.supplyBillClaimUnitName = supplyBillClaimUnitName;
    }

    public void setIssuedDate(final String issuedDate) {
        this.issuedDate = issuedDate;
    }

    public void setDueDate(final String dueDate) {
        this.dueDate = dueDate;
    }

    /**
     * Scale is kept as passed; setting 5 and setting 5.00 produce objects that are not equal to
     * each other.
     */
    public void setBizBlAmount(final BigDecimal bizBlAmount) {
        this.bizBlAmount = bizBlAmount;
    }

    public void setAmountRemainingBill(final BigDecimal amountRemainingBill) {
        this.amountRemainingBill = amountRemainingBill;
    }

    public void setAmountClaimed(final BigDecimal amountClaimed) {
        this.amountClaimed = amountClaimed;
    }

    public void setAmountUnclaimed(final BigDecimal amountUnclaimed) {
        this.amountUnclaimed = amountUnclaimed;
    }

    public void setAmountOccupy(final BigDecimal amountOccupy) {
        this.amountOccupy = amountOccupy;
    }

    public void setAmountEndorsedHold(final BigDecimal amountEndorsedHold) {
        this.amountEndorsedHold = amountEndorsedHold;
    }

    public void setDrawerName(final String drawerName) {
        this.drawerName = drawerName;
    }

    public void setDrawerNameCode(final String drawerNameCode) {
        this.drawerNameCode = drawerNameCode;
    }

    public void setDrawerAccountNo(final String drawerAccountNo) {
        this.drawerAccountNo = drawerAccountNo;
    }

    public void setDrawerOpebnkName(final String drawerOpebnkName) {
        this.drawerOpebnkName = drawerOpebnkName;
    }

    public void setDrawerOpebnkNo(final String drawerOpebnkNo) {
        this.drawerOpebnkNo = drawerOpebnkNo;
    }

    public void setPayeeName(final String payeeName) {
        this.payeeName = payeeName;
    }

    public void setPayeeNameCode(final String payeeNameCode) {
        this.payeeNameCode = payeeNameCode;
    }

    public void setPayeeAccountNo(final String payeeAccountNo) {
        this.payeeAccountNo = payeeAccountNo;
    }

    public void setPayeeAccountOpebnkName(final String payeeAccountOpebnkName) {
        this.payeeAccountOpebnkName = payeeAccountOpebnkName;
    }

    public void setPayeeAccountOpebnkNo(final String payeeAccountOpebnkNo) {
        this.payeeAccountOpebnkNo = payeeAccountOpebnkNo;
    }

    public void setAcceptorName(final String acceptorName) {
        this.acceptorName = acceptorName;
    }

    public void setAcceptorAccountNo(final String acceptorAccountNo) {
        this.acceptorAccountNo = acceptorAccountNo;
    }

    public void setAcceptorBankName(final String acceptorBankName) {
        this.acceptorBankName = acceptorBankName;
    }

    public void setAcceptorAccountOpebnkName(final String acceptorAccountOpebnkName) {
        this.acceptorAccountOpebnkName = acceptorAccountOpebnkName;
    }

    public void setAcceptorBankNo(final String acceptorBankNo) {
        this.acceptorBankNo = acceptorBankNo;
    }

    public void setOperatorCode(final String operatorCode) {
        this.operatorCode = operatorCode;
    }

    public void setOperatorName(final String operatorName) {
        this.operatorName = operatorName;
    }

    /**
     * Like the other setters, this leaves deptName untouched, so code and name can disagree after
     * a partial update.
     */
    public void setDeptCode(final String deptCode) {
        this.deptCode = deptCode;
    }

    public void setDeptName(final String deptName) {
        this.deptName = deptName;
    }

    public void setUnitCode(final String unitCode) {
        this.unitCode = unitCode;
    }

    public void setUnitName(final String unitName) {
        this.unitName = unitName;
    }

    public void setReceivablePayableCode(final String receivablePayableCode) {
        this.receivablePayableCode = receivablePayableCode;
    }

    public void setReceivablePayableName(final String receivablePayableName) {
        this.receivablePayableName = receivablePayableName;
    }

    /**
     * Equality is field-by-field over all forty String and BigDecimal fields, in declaration
     * order, stopping at the first mismatch.
     */
    @Override
    public boolean equals(final Object o) {
        // Identity short-cut: an object is always equal to itself, which skips the forty
        // comparisons.
        if (o == this) return true;
        // Rejects null and any object that is not this class or a subclass; instanceof is false
        // for null, so no separate null check is needed.
        if (!(o instanceof FscFinanceSupplyChainDraftListResultVO)) return false;
        final FscFinanceSupplyChainDraftListResultVO other = (FscFinanceSupplyChainDraftListResultVO) o;
        // Asks the other object whether it accepts this one; a subclass that overrides canEqual to
        // accept only its own type makes equality fail in both directions, keeping equals
        // symmetric.
        if (!other.canEqual((Object) this)) return false;
        // Each pair below treats two nulls as equal and a null against a non-null as unequal, then
        // falls back to the value's own equals.
        final Object this$guid = this.getGuid();
        final Object other$guid = other.getGuid();
        // Example: guid null on both sides passes; guid null on this side and a value on the other
        // returns false at once without looking at later fields.
        if (this$guid == null ? other$guid != null : !this$guid.equals(other$guid)) return false;
        final Object this$supplyOddNumber = this.getSupplyOddNumber();
        final Object other$supplyOddNumber = other.getSupplyOddNumber();
        if (this$supplyOddNumber == null ? other$supplyOddNumber != null : !this$supplyOddNumber.equals(other$supplyOddNumber))
            return false;
        final Object this$ticketCode = this.getTicketCode();
        final Object other$ticketCode = other.getTicketCode();
        if (this$ticketCode == null ? other$ticketCode != null : !this$ticketCode.equals(other$ticketCode))
            return false;
        final Object this$platformCode = this.getPlatformCode();
        final Object other$platformCode = other.getPlatformCode();
        if (this$platformCode == null ? other$platformCode != null : !this$platformCode.equals(other$platformCode))
            return false;
        final Object this$platformName = this.getPlatformName();
        final Object other$platformName = other.getPlatformName();
        if (this$platformName == null ? other$platformName != null : !this$platformName.equals(other$platformName))
            return false;
        final Object this$ticketStatus = this.getTicketStatus();
        final Object other$ticketStatus = other.getTicketStatus();
        if (this$ticketStatus == null ? other$ticketStatus != null : !this$ticketStatus.equals(other$ticketStatus))
            return false;
        final Object this$ticketStatusName = this.getTicketStatusName();
        final Object other$ticketStatusName = other.getTicketStatusName();
        if (this$ticketStatusName == null ? other$ticketStatusName != null : !this$ticketStatusName.equals(other$ticketStatusName))
            return false;
        final Object this$supplyBillClaimUnit = this.getSupplyBillClaimUnit();
        final Object other$supplyBillClaimUnit = other.getSupplyBillClaimUnit();
        if (this$supplyBillClaimUnit == null ? other$supplyBillClaimUnit != null : !this$supplyBillClaimUnit.equals(other$supplyBillClaimUnit))
            return false;
        final Object this$supplyBillClaimUnitName = this.getSupplyBillClaimUnitName();
        final Object other$supplyBillClaimUnitName = other.getSupplyBillClaimUnitName();
        if (this$supplyBillClaimUnitName == null ? other$supplyBillClaimUnitName != null : !this$supplyBillClaimUnitName.equals(other$supplyBillClaimUnitName))
            return false;
        final Object this$issuedDate = this.getIssuedDate();
        final Object other$issuedDate = other.getIssuedDate();
        if (this$issuedDate == null ? other$issuedDate != null : !this$issuedDate.equals(other$issuedDate))
            return false;
        final Object this$dueDate = this.getDueDate();
        final Object other$dueDate = other.getDueDate();
        // Dates are compared as text, so the same day written in two formats makes the objects
        // unequal.
        if (this$dueDate == null ? other$dueDate != null : !this$dueDate.equals(other$dueDate)) return false;
        final Object this$bizBlAmount = this.getBizBlAmount();
        final Object other$bizBlAmount = other.getBizBlAmount();
        // Amounts compare through BigDecimal.equals, so value and scale must both match; 1.5
        // against 1.50 returns false here.
        if (this$bizBlAmount == null ? other$bizBlAmount != null : !this$bizBlAmount.equals(other$bizBlAmount))
            return false;
        final Object this$amountRemainingBill = this.getAmountRemainingBill();
        final Object other$amountRemainingBill = other.getAmountRemainingBill();
        if (this$amountRemainingBill == null ? other$amountRemainingBill != null : !this$amountRemainingBill.equals(other$amountRemainingBill))
            return false;
        final Object this$amountClaimed = this.getAmountClaimed();
        final Object other$amountClaimed = other.getAmountClaimed();
        if (this$amountClaimed == null ? other$amountClaimed != null : !this$amountClaimed.equals(other$amountClaimed))
            return false;
        final Object this$amountUnclaimed = this.getAmountUnclaimed();
        final Object other$amountUnclaimed = other.getAmountUnclaimed();
        if (this$amountUnclaimed == null ? other$amountUnclaimed != null : !this$amountUnclaimed.equals(other$amountUnclaimed))
            return false;
        final Object this$amountOccupy = this.getAmountOccupy();
        final Object other$amountOccupy = other.getAmountOccupy();
        if (this$amountOccupy == null ? other$amountOccupy != null : !this$amountOccupy.equals(other$amountOccupy))
            return false;
        final Object this$amountEndorsedHold = this.getAmountEndorsedHold();
        final Object other$amountEndorsedHold = other.getAmountEndorsedHold();
        if (this$amountEndorsedHold == null ? other$amountEndorsedHold != null : !this$amountEndorsedHold.equals(other$amountEndorsedHold))
            return false;
        final Object this$drawerName = this.getDrawerName();
        final Object other$drawerName = other.getDrawerName();
        if (this$drawerName == null ? other$drawerName != null : !this$drawerName.equals(other$drawerName))
            return false;
        final Object this$drawerNameCode = this.getDrawerNameCode();
        final Object other$drawerNameCode = other.getDrawerNameCode();
        if (this$drawerNameCode == null ? other$drawerNameCode != null : !this$drawerNameCode.equals(other$drawerNameCode))
            return false;
        final Object this$drawerAccountNo = this.getDrawerAccountNo();
        final Object other$drawerAccountNo = other.getDrawerAccountNo();
        if (this$drawerAccountNo == null ? other$drawerAccountNo != null : !this$drawerAccountNo.equals(other$drawerAccountNo))
            return false;
        final Object this$drawerOpebnkName = this.getDrawerOpebnkName();
        final Object other$drawerOpebnkName = other.getDrawerOpebnkName();
        if (this$drawerOpebnkName == null ? other$drawerOpebnkName != null : !this$drawerOpebnkName.equals(other$drawerOpebnkName))
            return false;
        final Object this$drawerOpebnkNo = this.getDrawerOpebnkNo();
        final Object other$drawerOpebnkNo = other.getDrawerOpebnkNo();
        if (this$drawerOpebnkNo == null ? other$drawerOpebnkNo != null : !this$drawerOpebnkNo.equals(other$drawerOpebnkNo))
            return false;
        final Object this$payeeName = this.getPayeeName();
        final Object other$payeeName = other.getPayeeName();
        if (this$payeeName == null ? other$payeeName != null : !this$payeeName.equals(other$payeeName))
            return false;
        final Object this$payeeNameCode = this.getPayeeNameCode();
        final Object other$payeeNameCode = other.getPayeeNameCode();
        if (this$payeeNameCode == null ? other$payeeNameCode != null : !this$payeeNameCode.equals(other$payeeNameCode))
            return false;
        final Object this$payeeAccountNo = this.getPayeeAccountNo();
        final Object other$payeeAccountNo = other.getPayeeAccountNo();
        if (this$payeeAccountNo == null ? other$payeeAccountNo != null : !this$payeeAccountNo.equals(other$payeeAccountNo))
            return false;
        final Object this$payeeAccountOpebnkName = this.getPayeeAccountOpebnkName();
        final Object other$payeeAccountOpebnkName = other.getPayeeAccountOpebnkName();
        if (this$payeeAccountOpebnkName == null ? other$payeeAccountOpebnkName != null : !this$payeeAccountOpebnkName.equals(other$payeeAccountOpebnkName))
            return false;
        final Object this$payeeAccountOpebnkNo = this.getPayeeAccountOpebnkNo();
        final Object other$payeeAccountOpebnkNo = other.getPayeeAccountOpebnkNo();
        if (this$payeeAccountOpebnkNo == null ? other$payeeAccountOpebnkNo != null : !this$payeeAccountOpebnkNo.equals(other$payeeAccountOpebnkNo))
            return false;
        final Object this$acceptorName = this.getAcceptorName();
        final Object other$acceptorName = other.getAcceptorName();
        if (this$acceptorName == null ? other$acceptorName != null : !this$acceptorName.equals(other$acceptorName))
            return false;
        final Object this$acceptorAccountNo = this.getAcceptorAccountNo();
        final Object other$acceptorAccountNo = other.getAcceptorAccountNo();
        if (this$acceptorAccountNo == null ? other$acceptorAccountNo != null : !this$acceptorAccountNo.equals(other$acceptorAccountNo))
            return false;
        final Object this$acceptorBankName = this.getAcceptorBankName();
        final Object other$acceptorBankName = other.getAcceptorBankName();
        if (this$acceptorBankName == null ? other$acceptorBankName != null : !this$acceptorBankName.equals(other$acceptorBankName))
            return false;
        final Object this$acceptorAccountOpebnkName = this.getAcceptorAccountOpebnkName();
        final Object other$acceptorAccountOpebnkName = other.getAcceptorAccountOpebnkName();
        if (this$acceptorAccountOpebnkName == null ? other$acceptorAccountOpebnkName != null : !this$acceptorAccountOpebnkName.equals(other$acceptorAccountOpebnkName))
            return false;
        final Object this$acceptorBankNo = this.getAcceptorBankNo();
        final Object other$acceptorBankNo = other.getAcceptorBankNo();
        if (this$acceptorBankNo == null ? other$acceptorBankNo != null : !this$acceptorBankNo.equals(other$acceptorBankNo))
            return false;
        final Object this$operatorCode = this.getOperatorCode();
        final Object other$operatorCode = other.getOperatorCode();
        if (this$operatorCode == null ? other$operatorCode != null : !this$operatorCode.equals(other$operatorCode))
            return false;
        final Object this$operatorName = this.getOperatorName();
        final Object other$operatorName = other.getOperatorName();
        if (this$operatorName == null ? other$operatorName != null : !this$operatorName.equals(other$operatorName))
            return false;
        final Object this$deptCode = this.getDeptCode();
        final Object other$deptCode = other.getDeptCode();
        if (this$deptCode == null ? other$deptCode != null : !this$deptCode.equals(other$deptCode))
            return false;
        final Object this$deptName = this.getDeptName();
        final Object other$deptName = other.getDeptName();
        if (this$deptName == null ? other$deptName != null : !this$deptName.equals(other$deptName))
            return false;
        final Object this$unitCode = this.getUnitCode();
        final Object other$unitCode = other.getUnitCode();
        if (this$unitCode == null ? other$unitCode != null : !this$unitCode.equals(other$unitCode))
            return false;
        final Object this$unitName = this.getUnitName();
        final Object other$unitName = other.getUnitName();
        if (this$unitName == null ? other$unitName != null : !this$unitName.equals(other$unitName))
            return false;
        final Object this$receivablePayableCode = this.getReceivablePayableCode();
        final Object other$receivablePayableCode = other.getReceivablePayableCode();
        if (this$receivablePayableCode == null ? other$receivablePayableCode != null : !this$receivablePayableCode.equals(other$receivablePayableCode))
            return false;
        final Object this$receivablePayableName = this.getReceivablePayableName();
        final Object other$receivablePayableName = other.getReceivablePayableName();
        if (this$receivablePayableName == null ? other$receivablePayableName != null : !this$receivablePayableName.equals(other$receivablePayableName))
            return false;
        // Reached only when all forty pairs matched.
        return true;
    }

    /**
     * Lets a subclass refuse equality with the base type; equals calls it on the other object so
     * both sides must agree.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscFinanceSupplyChainDraftListResultVO;
    }

    /**
     * Folds every field into one int in the same order equals compares them, so equal objects
     * always produce equal hash codes.
     */
    @Override
    public int hashCode() {
        // Multiplier applied before each field's hash is added, making the result depend on field
        // order as well as values.
        final int PRIME = 59;
        // Starting value; with all fields null, the first step gives 1 * 59 + 43 = 102 and the
        // second gives 102 * 59 + 43 = 6061.
        int result = 1;
        final Object $guid = this.getGuid();
        // A null field contributes the constant 43 instead of a hash, so null and empty string
        // produce different results since the empty string hashes to 0.
        result = result * PRIME + ($guid == null ? 43 : $guid.hashCode());
        final Object $supplyOddNumber = this.getSupplyOddNumber();
        result = result * PRIME + ($supplyOddNumber == null ? 43 : $supplyOddNumber.hashCode());
        final Object $ticketCode = this.getTicketCode();
        result = result * PRIME + ($ticketCode == null ? 43 : $ticketCode.hashCode());
        final Object $platformCode = this.getPlatformCode();
        result = result * PRIME + ($platformCode == null ? 43 : $platformCode.hashCode());
        final Object $platformName = this.getPlatformName();
        result = result * PRIME + ($platformName == null ? 43 : $platformName.hashCode());
        final Object $ticketStatus = this.getTicketStatus();
        result = result * PRIME + ($ticketStatus == null ? 43 : $ticketStatus.hashCode());
        final Object $ticketStatusName = this.getTicketStatusName();
        result = result * PRIME + ($ticketStatusName == null ? 43 : $ticketStatusName.hashCode());
        final Object $supplyBillClaimUnit = this.getSupplyBillClaimUnit();
        result = result * PRIME + ($supplyBillClaimUnit == null ? 43 : $supplyBillClaimUnit.hashCode());
        final Object $supplyBillClaimUnitName = this.getSupplyBillClaimUnitName();
        result = result * PRIME + ($supplyBillClaimUnitName == null ? 43 : $supplyBillClaimUnitName.hashCode());
        final Object $issuedDate = this.getIssuedDate();
        result = result * PRIME + ($issuedDate == null ? 43 : $issuedDate.hashCode());
        final Object $dueDate = this.getDueDate();
        result = result * PRIME + ($dueDate == null ? 43 : $dueDate.hashCode());
        final Object $bizBlAmount = this.getBizBlAmount();
        // BigDecimal.hashCode depends on scale as equals does, which keeps the equals and hashCode
        // contract for 1.5 against 1.50.
        result = result * PRIME + ($bizBlAmount == null ? 43 : $bizBlAmount.hashCode());
        final Object $amountRemainingBill = this.getAmountRemainingBill();
        result = result * PRIME + ($amountRemainingBill == null ? 43 : $amountRemainingBill.hashCode());
        final Object $amountClaimed = this.getAmountClaimed();
        result = result * PRIME + ($amountClaimed == null ? 43 : $amountClaimed.hashCode());
        final Object $amountUnclaimed = this.getAmountUnclaimed();
        result = result * PRIME + ($amountUnclaimed == null ? 43 : $amountUnclaimed.hashCode());
        final Object $amountOccupy = this.getAmountOccupy();
        result = result * PRIME + ($amountOccupy == null ? 43 : $amountOccupy.hashCode());
        final Object $amountEndorsedHold = this.getAmountEndorsedHold();
        result = result * PRIME + ($amountEndorsedHold == null ? 43 : $amountEndorsedHold.hashCode());
        final Object $drawerName = this.getDrawerName();
        result = result * PRIME + ($drawerName == null ? 43 : $drawerName.hashCode());
        final Object $drawerNameCode = this.getDrawerNameCode();
        result = result * PRIME + ($drawerNameCode == null ? 43 : $drawerNameCode.hashCode());
        final Object $drawerAccountNo = this.getDrawerAccountNo();
        result = result * PRIME + ($drawerAccountNo == null ? 43 : $drawerAccountNo.hashCode());
        final Object $drawerOpebnkName = this.getDrawerOpebnkName();
        result = result * PRIME + ($drawerOpebnkName == null ? 43 : $drawerOpebnkName.hashCode());
        final Object $drawerOpebnkNo = this.getDrawerOpebnkNo();
        result = result * PRIME + ($drawerOpebnkNo == null ? 43 : $drawerOpebnkNo.hashCode());
        final Object $payeeName = this.getPayeeName();
        result = result * PRIME + ($payeeName == null ? 43 : $payeeName.hashCode());
        final Object $payeeNameCode = this.getPayeeNameCode();
        result = result * PRIME + ($payeeNameCode == null ? 43 : $payeeNameCode.hashCode());
        final Object $payeeAccountNo = this.getPayeeAccountNo();
        result = result * PRIME + ($payeeAccountNo == null ? 43 : $payeeAccountNo.hashCode());
        final Object $payeeAccountOpebnkName = this.getPayeeAccountOpebnkName();
        result = result * PRIME + ($payeeAccountOpebnkName == null ? 43 : $payeeAccountOpebnkName.hashCode());
        final Object $payeeAccountOpebnkNo = this.getPayeeAccountOpebnkNo();
        result = result * PRIME + ($payeeAccountOpebnkNo == null ? 43 : $payeeAccountOpebnkNo.hashCode());
        final Object $acceptorName = this.getAcceptorName();
        result = result * PRIME + ($acceptorName == null ? 43 : $acceptorName.hashCode());
        final Object $acceptorAccountNo = this.getAcceptorAccountNo();
        result = result * PRIME + ($acceptorAccountNo == null ? 43 : $acceptorAccountNo.hashCode());
        final Object $acceptorBankName = this.getAcceptorBankName();
        result = result * PRIME + ($acceptorBankName == null ? 43 : $acceptorBankName.hashCode());
        final Object $acceptorAccountOpebnkName = this.getAcceptorAccountOpebnkName();
        result = result * PRIME + ($acceptorAccountOpebnkName == null ? 43 : $acceptorAccountOpebnkName.hashCode());
        final Object $acceptorBankNo = this.getAcceptorBankNo();
        result = result * PRIME + ($acceptorBankNo == null ? 43 : $acceptorBankNo.hashCode());
        final Object $operatorCode = this.getOperatorCode();
        result = result * PRIME + ($operatorCode == null ? 43 : $operatorCode.hashCode());
        final Object $operatorName = this.getOperatorName();
        result = result * PRIME + ($operatorName == null ? 43 : $operatorName.hashCode());
        final Object $deptCode = this.getDeptCode();
        result = result * PRIME + ($deptCode == null ? 43 : $deptCode.hashCode());
        final Object $deptName = this.getDeptName();
        result = result * PRIME + ($deptName == null ? 43 : $deptName.hashCode());
        final Object $unitCode = this.getUnitCode();
        result = result * PRIME + ($unitCode == null ? 43 : $unitCode.hashCode());
        final Object $unitName = this.getUnitName();
        result = result * PRIME + ($unitName == null ? 43 : $unitName.hashCode());
        final Object $receivablePayableCode = this.getReceivablePayableCode();
        result = result * PRIME + ($receivablePayableCode == null ? 43 : $receivablePayableCode.hashCode());
        final Object $receivablePayableName = this.getReceivablePayableName();
        // Int arithmetic wraps silently on overflow, which is expected after forty multiplications
        // and still gives a stable result for equal inputs.
        result = result * PRIME + ($receivablePayableName == null ? 43 : $receivablePayableName.hashCode());
        // Mutating any field after the object is placed in a hash-based collection changes this
        // value, so the entry can no longer be found by lookup.
        return result;
    }

    /**
     * Builds a single line naming the class and every field in declaration order as name=value
     * pairs.
     */
    @Override
    public String toString() {
        // Nulls are printed as the text null through string concatenation, and BigDecimal values
        // use their own toString, which may switch to exponent form, for example 1E+3 for a value
        // with negative scale.
        return "FscFinanceSupplyChainDraftListResultVO(guid=" + this.getGuid() + ", supplyOddNumber=" + this.getSupplyOddNumber() + ", ticketCode=" + this.getTicketCode() + ", platformCode=" + this.getPlatformCode() + ", platformName=" + this.getPlatformName() + ", ticketStatus=" + this.getTicketStatus() + ", ticketStatusName=" + this.getTicketStatusName() + ", supplyBillClaimUnit=" + this.getSupplyBillClaimUnit() + ", supplyBillClaimUnitName=" + this.getSupplyBillClaimUnitName() + ", issuedDate=" + this.getIssuedDate() + ", dueDate=" + this.getDueDate() + ", bizBlAmount=" + this.getBizBlAmount() + ", amountRemainingBill=" + this.getAmountRemainingBill() + ", amountClaimed=" + this.getAmountClaimed() + ", amountUnclaimed=" + this.getAmountUnclaimed() + ", amountOccupy=" + this.getAmountOccupy() + ", amountEndorsedHold=" + this.getAmountEndorsedHold() + ", drawerName=" + this.getDrawerName() + ", drawerNameCode=" + this.getDrawerNameCode() + ", drawerAccountNo=" + this.getDrawerAccountNo() + ", drawerOpebnkName=" + this.getDrawerOpebnkName() + ", drawerOpebnkNo=" + this.getDrawerOpebnkNo() + ", payeeName=" + this.getPayeeName() + ", payeeNameCode=" + this.getPayeeNameCode() + ", payeeAccountNo=" + this.getPayeeAccountNo() + ", payeeAccountOpebnkName=" + this.getPayeeAccountOpebnkName() + ", payeeAccountOpebnkNo=" + this.getPayeeAccountOpebnkNo() + ", acceptorName=" + this.getAcceptorName() + ", acceptorAccountNo=" + this.getAcceptorAccountNo() + ", acceptorBankName=" + this.getAcceptorBankName() + ", acceptorAccountOpebnkName=" + this.getAcceptorAccountOpebnkName() + ", acceptorBankNo=" + this.getAcceptorBankNo() + ", operatorCode=" + this.getOperatorCode() + ", operatorName=" + this.getOperatorName() + ", deptCode=" + this.getDeptCode() + ", deptName=" + this.getDeptName() + ", unitCode=" + this.getUnitCode() + ", unitName=" + this.getUnitName() + ", receivablePayableCode=" + this.getReceivablePayableCode() + ", receivablePayableName=" + this.getReceivablePayableName() + ")";
    }
}
