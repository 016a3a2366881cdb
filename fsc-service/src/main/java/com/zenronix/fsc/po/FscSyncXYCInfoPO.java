/*
 * Holds a flat set of 24 mutable values: Long and String identifiers, names, a category, several
 * date-related values, two day counts, an Integer makeType and two lists of Long ids, each exposed
 * through a plain getter and setter. Only dueDate is a Date; inspDate, billDate, openDate,
 * postingDate and contractDay are Strings, so no parsing or date arithmetic happens here and any
 * format is up to the callers. equals and hashCode compare all 24 fields by value through the
 * getters, and toString prints them in declaration order. Nothing is validated, defaulted or
 * derived, and the class does not implement Serializable, so Java built-in serialization of it
 * throws NotSerializableException.
 */
package com.zenronix.fsc.po;

import java.util.Date;
import java.util.List;

/**
 * No constructor is declared, so only the implicit no-argument one exists and every field starts
 * as null until a setter runs.
 */
public class FscSyncXYCInfoPO {
    /**协议ID*/
    private Long objId;
    /**协议编号*/
    private String objNo;
    /**协议类型*/
    private String busiType;

    /**
     * A plain String with no format check; like contraceName, agrNo and agrName below it, it is
     * compared by exact text in equals, case and spaces included.
     */
    private String contraceNo;

    private String contraceName;

    private String agrNo;

    private String agrName;
    /**品类*/
    private String cateType;
    /**辅助编码*/
    private String orderNo;
    /**出账日期*/
    private Date dueDate;

    /**
     * Held as a String rather than a Date like dueDate, so it is compared and hashed as raw text:
     * two different spellings of the same moment count as different values.
     */
    private String inspDate;

    /**
     * Free String with no allowed-value check in this class.
     */
    private String objType;

    private String billDate;
    /***付款方式*/
    private Integer makeType;
    /**合同接口id*/
    private Long proContractId;
    /**合同生效日期*/
    private String openDate;

    /**
     * A single String that this class never splits or parses; it is compared as one whole text and
     * is kept apart from the List fields agrIds and objIdList.
     */
    private String orderIdStr;

    /**
     * Same handling as orderIdStr: stored, compared and printed as one unparsed String.
     */
    private String acceptIdStr;
    /**出账日期范围*/
    private String contractDay;

    /**
     * The setter keeps the caller's list reference and the getter returns that same list, so
     * adding to or removing from it elsewhere changes this object's equals and hashCode results;
     * null and an empty list are different states here.
     */
    private List<Long> agrIds;

    /**生效日后XX天内回传*/
    private Integer downAgrDay;

    /**失效日后XX天内不回传*/
    private Integer upAgrDay;
    /**过账日期*/
    private String postingDate;

    /**
     * Sits beside the single objId; nothing here keeps the two consistent, and both take part in
     * equality on their own.
     */
    private List<Long> objIdList;

    public Long getObjId() {
        return objId;
    }

    public String getObjNo() {
        return objNo;
    }

    public String getBusiType() {
        return busiType;
    }

    public String getContraceNo() {
        return contraceNo;
    }

    public String getContraceName() {
        return contraceName;
    }

    public String getAgrNo() {
        return agrNo;
    }

    public String getAgrName() {
        return agrName;
    }

    public String getCateType() {
        return cateType;
    }

    public String getOrderNo() {
        return orderNo;
    }

    /**
     * Returns the stored Date itself, which is mutable; calling setTime on the returned value
     * changes this object's state and its hash.
     */
    public Date getDueDate() {
        return dueDate;
    }

    public String getInspDate() {
        return inspDate;
    }

    public String getObjType() {
        return objType;
    }

    public String getBillDate() {
        return billDate;
    }

    public Integer getMakeType() {
        return makeType;
    }

    public Long getProContractId() {
        return proContractId;
    }

    public String getOpenDate() {
        return openDate;
    }

    public String getOrderIdStr() {
        return orderIdStr;
    }

    public String getAcceptIdStr() {
        return acceptIdStr;
    }

    public String getContractDay() {
        return contractDay;
    }

    public List<Long> getAgrIds() {
        return agrIds;
    }

    public Integer getDownAgrDay() {
        return downAgrDay;
    }

    public Integer getUpAgrDay() {
        return upAgrDay;
    }

    public String getPostingDate() {
        return postingDate;
    }

    public List<Long> getObjIdList() {
        return objIdList;
    }

    /**
     * Setters assign the argument as given, null included; none checks ranges, so negative day
     * counts in downAgrDay or upAgrDay are stored unchanged.
     */
    public void setObjId(final Long objId) {
        this.objId = objId;
    }

    public void setObjNo(final String objNo) {
        this.objNo = objNo;
    }

    public void setBusiType(final String busiType) {
        this.busiType = busiType;
    }

    public void setContraceNo(final String contraceNo) {
        this.contraceNo = contraceNo;
    }

    public void setContraceName(final String contraceName) {
        this.contraceName = contraceName;
    }

    public void setAgrNo(final String agrNo) {
        this.agrNo = agrNo;
    }

    public void setAgrName(final String agrName) {
        this.agrName = agrName;
    }

    public void setCateType(final String cateType) {
        this.cateType = cateType;
    }

    public void setOrderNo(final String orderNo) {
        this.orderNo = orderNo;
    }

    /**
     * Stores the caller's Date reference, so later changes to that Date show through this object.
     */
    public void setDueDate(final Date dueDate) {
        this.dueDate = dueDate;
    }

    public void setInspDate(final String inspDate) {
        this.inspDate = inspDate;
    }

    public void setObjType(final String objType) {
        this.objType = objType;
    }

    public void setBillDate(final String billDate) {
        this.billDate = billDate;
    }

    public void setMakeType(final Integer makeType) {
        this.makeType = makeType;
    }

    public void setProContractId(final Long proContractId) {
        this.proContractId = proContractId;
    }

    public void setOpenDate(final String openDate) {
        this.openDate = openDate;
    }

    public void setOrderIdStr(final String orderIdStr) {
        this.orderIdStr = orderIdStr;
    }

    public void setAcceptIdStr(final String acceptIdStr) {
        this.acceptIdStr = acceptIdStr;
    }

    public void setContractDay(final String contractDay) {
        this.contractDay = contractDay;
    }

    public void setAgrIds(final List<Long> agrIds) {
        this.agrIds = agrIds;
    }

    public void setDownAgrDay(final Integer downAgrDay) {
        this.downAgrDay = downAgrDay;
    }

    public void setUpAgrDay(final Integer upAgrDay) {
        this.upAgrDay = upAgrDay;
    }

    public void setPostingDate(final String postingDate) {
        this.postingDate = postingDate;
    }

    public void setObjIdList(final List<Long> objIdList) {
        this.objIdList = objIdList;
    }

    /**
     * Returns true only when o is this class, or a subclass whose canEqual accepts it, and all 24
     * fields match pairwise, a null matching only null; the first mismatch ends the check.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscSyncXYCInfoPO)) return false;
        final FscSyncXYCInfoPO other = (FscSyncXYCInfoPO) o;
        // Letting the other object veto equality keeps the relation symmetric when a subclass
        // narrows canEqual to its own type.
        if (!other.canEqual((Object) this)) return false;
        final Object this$objId = this.getObjId();
        final Object other$objId = other.getObjId();
        if (this$objId == null ? other$objId != null : !this$objId.equals(other$objId)) return false;
        final Object this$objNo = this.getObjNo();
        final Object other$objNo = other.getObjNo();
        if (this$objNo == null ? other$objNo != null : !this$objNo.equals(other$objNo)) return false;
        final Object this$busiType = this.getBusiType();
        final Object other$busiType = other.getBusiType();
        if (this$busiType == null ? other$busiType != null : !this$busiType.equals(other$busiType)) return false;
        final Object this$contraceNo = this.getContraceNo();
        final Object other$contraceNo = other.getContraceNo();
        if (this$contraceNo == null ? other$contraceNo != null : !this$contraceNo.equals(other$contraceNo))
            return false;
        final Object this$contraceName = this.getContraceName();
        final Object other$contraceName = other.getContraceName();
        if (this$contraceName == null ? other$contraceName != null : !this$contraceName.equals(other$contraceName))
            return false;
        final Object this$agrNo = this.getAgrNo();
        final Object other$agrNo = other.getAgrNo();
        if (this$agrNo == null ? other$agrNo != null : !this$agrNo.equals(other$agrNo)) return false;
        final Object this$agrName = this.getAgrName();
        final Object other$agrName = other.getAgrName();
        if (this$agrName == null ? other$agrName != null : !this$agrName.equals(other$agrName)) return false;
        final Object this$cateType = this.getCateType();
        final Object other$cateType = other.getCateType();
        if (this$cateType == null ? other$cateType != null : !this$cateType.equals(other$cateType)) return false;
        final Object this$orderNo = this.getOrderNo();
        final Object other$orderNo = other.getOrderNo();
        if (this$orderNo == null ? other$orderNo != null : !this$orderNo.equals(other$orderNo)) return false;
        final Object this$dueDate = this.getDueDate();
        final Object other$dueDate = other.getDueDate();
        // Date.equals compares the millisecond instants from getTime, so two distinct Date objects
        // for the same instant match.
        if (this$dueDate == null ? other$dueDate != null : !this$dueDate.equals(other$dueDate)) return false;
        final Object this$inspDate = this.getInspDate();
        final Object other$inspDate = other.getInspDate();
        if (this$inspDate == null ? other$inspDate != null : !this$inspDate.equals(other$inspDate)) return false;
        final Object this$objType = this.getObjType();
        final Object other$objType = other.getObjType();
        if (this$objType == null ? other$objType != null : !this$objType.equals(other$objType)) return false;
        final Object this$billDate = this.getBillDate();
        final Object other$billDate = other.getBillDate();
        if (this$billDate == null ? other$billDate != null : !this$billDate.equals(other$billDate)) return false;
        final Object this$makeType = this.getMakeType();
        final Object other$makeType = other.getMakeType();
        if (this$makeType == null ? other$makeType != null : !this$makeType.equals(other$makeType)) return false;
        final Object this$proContractId = this.getProContractId();
        final Object other$proContractId = other.getProContractId();
        if (this$proContractId == null ? other$proContractId != null : !this$proContractId.equals(other$proContractId))
            return false;
        final Object this$openDate = this.getOpenDate();
        final Object other$openDate = other.getOpenDate();
        if (this$openDate == null ? other$openDate != null : !this$openDate.equals(other$openDate)) return false;
        final Object this$orderIdStr = this.getOrderIdStr();
        final Object other$orderIdStr = other.getOrderIdStr();
        if (this$orderIdStr == null ? other$orderIdStr != null : !this$orderIdStr.equals(other$orderIdStr))
            return false;
        final Object this$acceptIdStr = this.getAcceptIdStr();
        final Object other$acceptIdStr = other.getAcceptIdStr();
        if (this$acceptIdStr == null ? other$acceptIdStr != null : !this$acceptIdStr.equals(other$acceptIdStr))
            return false;
        final Object this$contractDay = this.getContractDay();
        final Object other$contractDay = other.getContractDay();
        if (this$contractDay == null ? other$contractDay != null : !this$contractDay.equals(other$contractDay))
            return false;
        final Object this$agrIds = this.getAgrIds();
        final Object other$agrIds = other.getAgrIds();
        // List.equals needs the same size and the same elements in the same order, so [1, 2] and
        // [2, 1] differ; a null list never equals an empty one because the null test runs first.
        if (this$agrIds == null ? other$agrIds != null : !this$agrIds.equals(other$agrIds)) return false;
        final Object this$downAgrDay = this.getDownAgrDay();
        final Object other$downAgrDay = other.getDownAgrDay();
        if (this$downAgrDay == null ? other$downAgrDay != null : !this$downAgrDay.equals(other$downAgrDay))
            return false;
        final Object this$upAgrDay = this.getUpAgrDay();
        final Object other$upAgrDay = other.getUpAgrDay();
        if (this$upAgrDay == null ? other$upAgrDay != null : !this$upAgrDay.equals(other$upAgrDay)) return false;
        final Object this$postingDate = this.getPostingDate();
        final Object other$postingDate = other.getPostingDate();
        if (this$postingDate == null ? other$postingDate != null : !this$postingDate.equals(other$postingDate))
            return false;
        final Object this$objIdList = this.getObjIdList();
        final Object other$objIdList = other.getObjIdList();
        if (this$objIdList == null ? other$objIdList != null : !this$objIdList.equals(other$objIdList)) return false;
        return true;
    }

    /**
     * Accepts any instance of this class or a subclass; a subclass adding its own fields would
     * override it to accept only its own type.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscSyncXYCInfoPO;
    }

    /**
     * Uses the same fold as equals' field order: result starts at 1, then result = result * 59 +
     * field hash, with 43 for null. With objId and objNo both null the first two steps give 102
     * and then 6061; int overflow wraps silently, so negative results are normal.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $objId = this.getObjId();
        result = result * PRIME + ($objId == null ? 43 : $objId.hashCode());
        final Object $objNo = this.getObjNo();
        result = result * PRIME + ($objNo == null ? 43 : $objNo.hashCode());
        final Object $busiType = this.getBusiType();
        result = result * PRIME + ($busiType == null ? 43 : $busiType.hashCode());
        final Object $contraceNo = this.getContraceNo();
        result = result * PRIME + ($contraceNo == null ? 43 : $contraceNo.hashCode());
        final Object $contraceName = this.getContraceName();
        result = result * PRIME + ($contraceName == null ? 43 : $contraceName.hashCode());
        final Object $agrNo = this.getAgrNo();
        result = result * PRIME + ($agrNo == null ? 43 : $agrNo.hashCode());
        final Object $agrName = this.getAgrName();
        result = result * PRIME + ($agrName == null ? 43 : $agrName.hashCode());
        final Object $cateType = this.getCateType();
        result = result * PRIME + ($cateType == null ? 43 : $cateType.hashCode());
        final Object $orderNo = this.getOrderNo();
        result = result * PRIME + ($orderNo == null ? 43 : $orderNo.hashCode());
        final Object $dueDate = this.getDueDate();
        result = result * PRIME + ($dueDate == null ? 43 : $dueDate.hashCode());
        final Object $inspDate = this.getInspDate();
        result = result * PRIME + ($inspDate == null ? 43 : $inspDate.hashCode());
        final Object $objType = this.getObjType();
        result = result * PRIME + ($objType == null ? 43 : $objType.hashCode());
        final Object $billDate = this.getBillDate();
        result = result * PRIME + ($billDate == null ? 43 : $billDate.hashCode());
        final Object $makeType = this.getMakeType();
        result = result * PRIME + ($makeType == null ? 43 : $makeType.hashCode());
        final Object $proContractId = this.getProContractId();
        result = result * PRIME + ($proContractId == null ? 43 : $proContractId.hashCode());
        final Object $openDate = this.getOpenDate();
        result = result * PRIME + ($openDate == null ? 43 : $openDate.hashCode());
        final Object $orderIdStr = this.getOrderIdStr();
        result = result * PRIME + ($orderIdStr == null ? 43 : $orderIdStr.hashCode());
        final Object $acceptIdStr = this.getAcceptIdStr();
        result = result * PRIME + ($acceptIdStr == null ? 43 : $acceptIdStr.hashCode());
        final Object $contractDay = this.getContractDay();
        result = result * PRIME + ($contractDay == null ? 43 : $contractDay.hashCode());
        final Object $agrIds = this.getAgrIds();
        // List.hashCode starts at 1 and does 31*h + element hash per element: [1, 2] gives 31*1+1
        // = 32, then 31*32+2 = 994. An empty list hashes to 1, unlike the 43 a null list adds, so
        // null and empty also differ here.
        result = result * PRIME + ($agrIds == null ? 43 : $agrIds.hashCode());
        final Object $downAgrDay = this.getDownAgrDay();
        result = result * PRIME + ($downAgrDay == null ? 43 : $downAgrDay.hashCode());
        final Object $upAgrDay = this.getUpAgrDay();
        result = result * PRIME + ($upAgrDay == null ? 43 : $upAgrDay.hashCode());
        final Object $postingDate = this.getPostingDate();
        result = result * PRIME + ($postingDate == null ? 43 : $postingDate.hashCode());
        final Object $objIdList = this.getObjIdList();
        result = result * PRIME + ($objIdList == null ? 43 : $objIdList.hashCode());
        return result;
    }

    /**
     * Prints all 24 fields in declaration order as name=value; dueDate appears through
     * Date.toString in the JVM's default time zone and the lists through their own toString, such
     * as [1, 2].
     */
    @Override
    public String toString() {
        return "FscSyncXYCInfoPO(objId=" + this.getObjId() + ", objNo=" + this.getObjNo() + ", busiType=" + this.getBusiType() + ", contraceNo=" + this.getContraceNo() + ", contraceName=" + this.getContraceName() + ", agrNo=" + this.getAgrNo() + ", agrName=" + this.getAgrName() + ", cateType=" + this.getCateType() + ", orderNo=" + this.getOrderNo() + ", dueDate=" + this.getDueDate() + ", inspDate=" + this.getInspDate() + ", objType=" + this.getObjType() + ", billDate=" + this.getBillDate() + ", makeType=" + this.getMakeType() + ", proContractId=" + this.getProContractId() + ", openDate=" + this.getOpenDate() + ", orderIdStr=" + this.getOrderIdStr() + ", acceptIdStr=" + this.getAcceptIdStr() + ", contractDay=" + this.getContractDay() + ", agrIds=" + this.getAgrIds() + ", downAgrDay=" + this.getDownAgrDay() + ", upAgrDay=" + this.getUpAgrDay() + ", postingDate=" + this.getPostingDate() + ", objIdList=" + this.getObjIdList() + ")";
    }
}
