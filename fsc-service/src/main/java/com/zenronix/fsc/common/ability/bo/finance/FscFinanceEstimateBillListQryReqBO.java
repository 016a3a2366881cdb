/*
 * Holds the paging, filter, sort and caller values for a list query of estimate bills, as a
 * serializable request object. Callers fill it through setters and the query side reads it back
 * through getters. No setter validates, trims or copies what it is given. equals, hashCode and
 * toString each walk all 32 instance fields in the same order, and the three array fields go
 * through Arrays.deepEquals, deepHashCode and deepToString, so array contents, not array identity,
 * decide the result.
 */
package com.zenronix.fsc.common.ability.bo.finance;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Arrays;

/**
 * Default Java serialization writes every non-null instance field, so serializing an instance
 * whose apiSort is set also needs that field's runtime type to be Serializable, or writing fails
 * with NotSerializableException.
 */
public class FscFinanceEstimateBillListQryReqBO implements Serializable {


    /**
     * Keeping this value fixed lets streams written before a field was added or removed still
     * deserialize; changing it makes older serialized instances fail with InvalidClassException.
     */
    private static final long serialVersionUID = 100000000421411654L;
    /**
     * A fresh instance asks for page 1 unless a setter replaces it; setPageNo(null) removes the
     * default, and nothing here restores it.
     */
    private Integer pageNo = 1;
    /**
     * Defaults to 10 rows per page; like pageNo it accepts zero, negative or null values through
     * the setter without complaint.
     */
    private Integer pageSize = 10;
    /**
     * 暂估编码
     */
    private String billCode;
    /**
     * 申请部门
     */
    private String deptName;
    /**
     * 采购合同
     */
    private String contractCode;
    /**
     * 合同名称
     */
    private String contractName;
    /**
     * 暂估金额
     */
    private BigDecimal[] amountList;
    /**
     * 提单时间
     */
    private String[] billDateList;
    /**
     * 暂估备注
     */
    private String note;
    /**
     * 流程状态
     */
    private String flowStatus;

    /**
     * 查询条件-单据来源类型
     */
    private String billTypeCode;

    /**
     * 查询条件-供应商名称
     */
    private String supplierName;
    /**
     * 查询条件-供应商编码
     */
    private String supplierCode;
    /**
     * 供应商所在地
     */
    private String supplierAreaCode;
    /**
     * 创建日从
     */
    private String beginDate;
    /**
     * 创建日至
     */
    private String endDate;
    /**
     * 暂估金额从
     */
    private BigDecimal beginAmount;
    /**
     *暂估金额至
     */
    private BigDecimal endAmount;
    /**
     * 创建人
     */
    private  String createUser;

    /**
     * 排序
     */
    private FscFinanceEstimateBillSortColumnBo apiSort;
    /**
     * 当前流程环节
     */
    private String[] statusList;
    /**
     * 暂估类型
     */
    private String estimateType;
    /**
     * 是否自动红冲
     */
    private String isOffset;
    private String orgId;
    /**
     * 暂估单Guid
     */
    private String estimateGuid;
    /**
     * 暂估单编号
     */
    private String estimateBillCode;
    /**
     * 转换单据编码
     */
    private String writeBillTypeCode;
    /**
     * 转换单据状态
     */
    private String isStartWriteoff;

    /**
     * Both caller fields take part in equals and hashCode, so two requests with identical filters
     * but different callers compare unequal and hash apart.
     */
    private String loginUser;
    private String loginUserName;
    /**
     * 财务组织id
     */
    private String financeOrgId;
    /**
     * 合同编号
     */
    private String contractNo;
    /**
     * Returns 1 for an untouched instance, or whatever was last set, including null.
     */
    public Integer getPageNo() { return pageNo; }

    public Integer getPageSize() {
        return pageSize;
    }

    public String getBillCode() {
        return billCode;
    }

    public String getDeptName() {
        return deptName;
    }

    public String getContractCode() {
        return contractCode;
    }

    public String getContractName() {
        return contractName;
    }

    /**
     * Returns the stored array itself, so writing into its elements changes this request and
     * shifts its hashCode while it may sit in a hash-based collection.
     */
    public BigDecimal[] getAmountList() { return amountList; }

    /**
     * Same as the amount array: the live array is handed out, not a copy.
     */
    public String[] getBillDateList() { return billDateList; }

    public String getNote() {
        return note;
    }

    public String getFlowStatus() {
        return flowStatus;
    }

    public String getBillTypeCode() {
        return billTypeCode;
    }

    public String getSupplierName() {
        return supplierName;
    }

    public String getSupplierCode() {
        return supplierCode;
    }

    public String getSupplierAreaCode() {
        return supplierAreaCode;
    }

    public String getBeginDate() {
        return beginDate;
    }

    public String getEndDate() {
        return endDate;
    }


    /**
     * A BigDecimal keeps its scale, so a lower bound of 10.0 and one of 10.00 are different values
     * to equals and hashCode below.
     */
    public BigDecimal getBeginAmount() {
        return beginAmount;
    }

    public BigDecimal getEndAmount() {
        return endAmount;
    }

    public String getCreateUser() {return createUser;}

    /**
     * Returns the sort object as stored; null when the caller set no sort, and nothing here
     * supplies a default order.
     */
    public FscFinanceEstimateBillSortColumnBo getApiSort() {
        return apiSort;
    }

    /**
     * Hands out the live status array; changes made through it are seen by equals, hashCode and
     * toString.
     */
    public String[] getStatusList() {
        return statusList;
    }

    public String getEstimateType() {
        return estimateType;
    }

    /**
     * Kept as a plain string rather than a boolean, so values are compared exactly as written; two
     * spellings of the same flag make requests unequal.
     */
    public String getIsOffset() {
        return isOffset;
    }

    public String getOrgId() {
        return orgId;
    }

    public String getEstimateGuid() {
        return estimateGuid;
    }

    public String getEstimateBillCode() {
        return estimateBillCode;
    }

    public String getWriteBillTypeCode() {
        return writeBillTypeCode;
    }

    public String getIsStartWriteoff() {
        return isStartWriteoff;
    }

    public String getLoginUser() {
        return loginUser;
    }

    public String getLoginUserName() {
        return loginUserName;
    }

    public String getFinanceOrgId() {
        return financeOrgId;
    }

    /**
     * contractNo is a separate field from contractCode; each is stored, compared and hashed on its
     * own.
     */
    public String getContractNo() {
        return contractNo;
    }

    /**
     * No range check: 0 or a negative page number is kept as given, and any limits are up to
     * whoever reads this request.
     */
    public void setPageNo(final Integer pageNo) {
        this.pageNo = pageNo;
    }

    public void setPageSize(final Integer pageSize) {
        this.pageSize = pageSize;
    }

    public void setBillCode(final String billCode) {
        this.billCode = billCode;
    }

    public void setDeptName(final String deptName) {
        this.deptName = deptName;
    }

    public void setContractCode(final String contractCode) {
        this.contractCode = contractCode;
    }

    public void setContractName(final String contractName) {
        this.contractName = contractName;
    }

    /**
     * Stores the caller's array reference; later writes into that array by the caller show up in
     * this object.
     */
    public void setAmountList(final BigDecimal[] amountList) {
        this.amountList = amountList;
    }


    /**
     * Stores the reference as given; the date strings are not parsed or checked here.
     */
    public void setBillDateList(final String[] billDateList) {
        this.billDateList = billDateList;
    }

    public void setNote(final String note) {
        this.note = note;
    }

    public void setFlowStatus(final String flowStatus) {
        this.flowStatus = flowStatus;
    }

    public void setBillTypeCode(final String billTypeCode) {
        this.billTypeCode = billTypeCode;
    }

    public void setSupplierName(final String supplierName) {
        this.supplierName = supplierName;
    }

    public void setSupplierCode(final String supplierCode) {
        this.supplierCode = supplierCode;
    }

    public void setSupplierAreaCode(final String supplierAreaCode) {
        this.supplierAreaCode = supplierAreaCode;
    }

    /**
     * The begin date stays a raw string; nothing checks its format or that it precedes endDate.
     */
    public void setBeginDate(final String beginDate) {
        this.beginDate = beginDate;
    }

    public void setEndDate(final String endDate) {
        this.endDate = endDate;
    }

    /**
     * Nothing enforces beginAmount at most endAmount; a reversed range is kept as given.
     */
    public void setBeginAmount(final BigDecimal beginAmount) {
        this.beginAmount = beginAmount;
    }

    public void setEndAmount(final BigDecimal endAmount) {
        this.endAmount = endAmount;
    }
    public void setCreateUser(final String createUser) {
        this.createUser = createUser;
    }

    /**
     * Stores the sort object reference as given; later changes to that object are seen through
     * this request.
     */
    public void setApiSort(final FscFinanceEstimateBillSortColumnBo apiSort) {
        this.apiSort = apiSort;
    }

    /**
     * Stores the status array reference without copying it.
     */
    public void setStatusList(final String[] statusList) {
        this.statusList = statusList;
    }

    public void setEstimateType(final String estimateType) {
        this.estimateType = estimateType;
    }

    public void setIsOffset(final String isOffset) {
        this.isOffset = isOffset;
    }

    public void setOrgId(final String orgId) {
        this.orgId = orgId;
    }

    public void setEstimateGuid(final String estimateGuid) {
        this.estimateGuid = estimateGuid;
    }

    public void setEstimateBillCode(final String estimateBillCode) {
        this.estimateBillCode = estimateBillCode;
    }

    public void setWriteBillTypeCode(final String writeBillTypeCode) {
        this.writeBillTypeCode = writeBillTypeCode;
    }

    public void setIsStartWriteoff(final String isStartWriteoff) {
        this.isStartWriteoff = isStartWriteoff;
    }

    public void setLoginUser(final String loginUser) {
        this.loginUser = loginUser;
    }

    public void setLoginUserName(final String loginUserName) {
        this.loginUserName = loginUserName;
    }

    public void setFinanceOrgId(final String financeOrgId) {
        this.financeOrgId = financeOrgId;
    }

    public void setContractNo(final String contractNo) {
        this.contractNo = contractNo;
    }

    /**
     * Checks run identity first, then type, then the symmetric canEqual guard, then each field in
     * declaration order, returning false at the first mismatch.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscFinanceEstimateBillListQryReqBO)) return false;
        final FscFinanceEstimateBillListQryReqBO other = (FscFinanceEstimateBillListQryReqBO) o;
        // Asking the other object whether it accepts this one keeps equality symmetric when a
        // subclass overrides canEqual to refuse base-class instances.
        if (!other.canEqual((Object) this)) return false;
        final Object this$pageNo = this.getPageNo();
        final Object other$pageNo = other.getPageNo();
        // Null-safe comparison: both null counts as equal, exactly one null as unequal, otherwise
        // Integer.equals decides; pageNo 1 against null returns false here.
        if (this$pageNo == null ? other$pageNo != null : !this$pageNo.equals(other$pageNo)) return false;
        final Object this$pageSize = this.getPageSize();
        final Object other$pageSize = other.getPageSize();
        if (this$pageSize == null ? other$pageSize != null : !this$pageSize.equals(other$pageSize)) return false;
        final Object this$billCode = this.getBillCode();
        final Object other$billCode = other.getBillCode();
        if (this$billCode == null ? other$billCode != null : !this$billCode.equals(other$billCode)) return false;
        final Object this$deptName = this.getDeptName();
        final Object other$deptName = other.getDeptName();
        if (this$deptName == null ? other$deptName != null : !this$deptName.equals(other$deptName)) return false;
        final Object this$contractCode = this.getContractCode();
        final Object other$contractCode = other.getContractCode();
        if (this$contractCode == null ? other$contractCode != null : !this$contractCode.equals(other$contractCode))
            return false;
        final Object this$contractName = this.getContractName();
        final Object other$contractName = other.getContractName();
        if (this$contractName == null ? other$contractName != null : !this$contractName.equals(other$contractName))
            return false;
        // deepEquals compares element by element, so two distinct arrays {5, 7} and {5, 7} match;
        // null against null matches, null against an empty array does not, and BigDecimal elements
        // 1.0 and 1.00 differ because of scale.
        if (!java.util.Arrays.deepEquals(this.getAmountList(), other.getAmountList())) return false;
        // The bill date strings must match one for one, in the same order and with the same
        // length.
        if (!java.util.Arrays.deepEquals(this.getBillDateList(), other.getBillDateList())) return false;
        final Object this$note = this.getNote();
        final Object other$note = other.getNote();
        if (this$note == null ? other$note != null : !this$note.equals(other$note)) return false;
        final Object this$flowStatus = this.getFlowStatus();
        final Object other$flowStatus = other.getFlowStatus();
        if (this$flowStatus == null ? other$flowStatus != null : !this$flowStatus.equals(other$flowStatus))
            return false;
        final Object this$billTypeCode = this.getBillTypeCode();
        final Object other$billTypeCode = other.getBillTypeCode();
        if (this$billTypeCode == null ? other$billTypeCode != null : !this$billTypeCode.equals(other$billTypeCode))
            return false;
        final Object this$supplierName = this.getSupplierName();
        final Object other$supplierName = other.getSupplierName();
        if (this$supplierName == null ? other$supplierName != null : !this$supplierName.equals(other$supplierName))
            return false;
        final Object this$supplierCode = this.getSupplierCode();
        final Object other$supplierCode = other.getSupplierCode();
        if (this$supplierCode == null ? other$supplierCode != null : !this$supplierCode.equals(other$supplierCode))
            return false;
        final Object this$supplierAreaCode = this.getSupplierAreaCode();
        final Object other$supplierAreaCode = other.getSupplierAreaCode();
        if (this$supplierAreaCode == null ? other$supplierAreaCode != null : !this$supplierAreaCode.equals(other$supplierAreaCode))
            return false;
        final Object this$beginDate = this.getBeginDate();
        final Object other$beginDate = other.getBeginDate();
        if (this$beginDate == null ? other$beginDate != null : !this$beginDate.equals(other$beginDate)) return false;
        final Object this$endDate = this.getEndDate();
        final Object other$endDate = other.getEndDate();
        if (this$endDate == null ? other$endDate != null : !this$endDate.equals(other$endDate)) return false;
        final Object this$beginAmount = this.getBeginAmount();
        final Object other$beginAmount = other.getBeginAmount();
        // BigDecimal.equals is scale-sensitive, so beginAmount 100.0 and 100.00 make the two
        // requests unequal even though compareTo would report them equal.
        if (this$beginAmount == null ? other$beginAmount != null : !this$beginAmount.equals(other$beginAmount))
            return false;
        final Object this$endAmount = this.getEndAmount();
        final Object other$endAmount = other.getEndAmount();
        if (this$endAmount == null ? other$endAmount != null : !this$endAmount.equals(other$endAmount)) return false;
        final Object this$createUser = this.getCreateUser();
        final Object other$createUser = other.getCreateUser();
        if (this$createUser == null ? other$createUser != null : !this$createUser.equals(other$createUser))
            return false;
        final Object this$apiSort = this.getApiSort();
        final Object other$apiSort = other.getApiSort();
        // Whether two sort objects match is decided by that type's own equals method.
        if (this$apiSort == null ? other$apiSort != null : !this$apiSort.equals(other$apiSort)) return false;
        // Status arrays are compared by content and position, so {"A","B"} and {"B","A"} are
        // unequal.
        if (!java.util.Arrays.deepEquals(this.getStatusList(), other.getStatusList())) return false;
        final Object this$estimateType = this.getEstimateType();
        final Object other$estimateType = other.getEstimateType();
        if (this$estimateType == null ? other$estimateType != null : !this$estimateType.equals(other$estimateType))
            return false;
        final Object this$isOffset = this.getIsOffset();
        final Object other$isOffset = other.getIsOffset();
        if (this$isOffset == null ? other$isOffset != null : !this$isOffset.equals(other$isOffset)) return false;
        final Object this$orgId = this.getOrgId();
        final Object other$orgId = other.getOrgId();
        if (this$orgId == null ? other$orgId != null : !this$orgId.equals(other$orgId)) return false;
        final Object this$estimateGuid = this.getEstimateGuid();
        final Object other$estimateGuid = other.getEstimateGuid();
        if (this$estimateGuid == null ? other$estimateGuid != null : !this$estimateGuid.equals(other$estimateGuid))
            return false;
        final Object this$estimateBillCode = this.getEstimateBillCode();
        final Object other$estimateBillCode = other.getEstimateBillCode();
        if (this$estimateBillCode == null ? other$estimateBillCode != null : !this$estimateBillCode.equals(other$estimateBillCode))
            return false;
        final Object this$writeBillTypeCode = this.getWriteBillTypeCode();
        final Object other$writeBillTypeCode = other.getWriteBillTypeCode();
        if (this$writeBillTypeCode == null ? other$writeBillTypeCode != null : !this$writeBillTypeCode.equals(other$writeBillTypeCode))
            return false;
        final Object this$isStartWriteoff = this.getIsStartWriteoff();
        final Object other$isStartWriteoff = other.getIsStartWriteoff();
        if (this$isStartWriteoff == null ? other$isStartWriteoff != null : !this$isStartWriteoff.equals(other$isStartWriteoff))
            return false;
        final Object this$loginUser = this.getLoginUser();
        final Object other$loginUser = other.getLoginUser();
        if (this$loginUser == null ? other$loginUser != null : !this$loginUser.equals(other$loginUser)) return false;
        final Object this$loginUserName = this.getLoginUserName();
        final Object other$loginUserName = other.getLoginUserName();
        if (this$loginUserName == null ? other$loginUserName != null : !this$loginUserName.equals(other$loginUserName))
            return false;
        final Object this$financeOrgId = this.getFinanceOrgId();
        final Object other$financeOrgId = other.getFinanceOrgId();
        if (this$financeOrgId == null ? other$financeOrgId != null : !this$financeOrgId.equals(other$financeOrgId))
            return false;
        final Object this$contractNo = this.getContractNo();
        final Object other$contractNo = other.getContractNo();
        if (this$contractNo == null ? other$contractNo != null : !this$contractNo.equals(other$contractNo))
            return false;
        // Reached only after all 32 fields have matched.
        return true;
    }

    /**
     * A subclass that adds fields can override this to accept only its own type, so a base
     * instance and a subclass instance never compare equal in either direction.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscFinanceEstimateBillListQryReqBO;
    }

    /**
     * Feeds exactly the fields that equals compares, with the same array handling, so objects that
     * are equal always produce the same hash.
     */
    @Override
    public int hashCode() {
        // Starts at 1 and, per field, multiplies by 59 and adds the field's hash, or 43 for null;
        // with pageNo 1 and pageSize 10 the first two steps give 1*59+1=60, then 60*59+10=3550,
        // and int overflow later simply wraps.
        final int PRIME = 59;
        int result = 1;
        final Object $pageNo = this.getPageNo();
        result = result * PRIME + ($pageNo == null ? 43 : $pageNo.hashCode());
        final Object $pageSize = this.getPageSize();
        result = result * PRIME + ($pageSize == null ? 43 : $pageSize.hashCode());
        final Object $billCode = this.getBillCode();
        result = result * PRIME + ($billCode == null ? 43 : $billCode.hashCode());
        final Object $deptName = this.getDeptName();
        result = result * PRIME + ($deptName == null ? 43 : $deptName.hashCode());
        final Object $contractCode = this.getContractCode();
        result = result * PRIME + ($contractCode == null ? 43 : $contractCode.hashCode());
        final Object $contractName = this.getContractName();
        result = result * PRIME + ($contractName == null ? 43 : $contractName.hashCode());
        // deepHashCode gives 0 for a null array and 1 for an empty one, unlike the 43 used for
        // null scalar fields, so null and empty arrays hash differently, matching equals.
        result = result * PRIME + java.util.Arrays.deepHashCode(this.getAmountList());
        result = result * PRIME + java.util.Arrays.deepHashCode(this.getBillDateList());
        final Object $note = this.getNote();
        result = result * PRIME + ($note == null ? 43 : $note.hashCode());
        final Object $flowStatus = this.getFlowStatus();
        result = result * PRIME + ($flowStatus == null ? 43 : $flowStatus.hashCode());
        final Object $billTypeCode = this.getBillTypeCode();
        result = result * PRIME + ($billTypeCode == null ? 43 : $billTypeCode.hashCode());
        final Object $supplierName = this.getSupplierName();
        result = result * PRIME + ($supplierName == null ? 43 : $supplierName.hashCode());
        final Object $supplierCode = this.getSupplierCode();
        result = result * PRIME + ($supplierCode == null ? 43 : $supplierCode.hashCode());
        final Object $supplierAreaCode = this.getSupplierAreaCode();
        result = result * PRIME + ($supplierAreaCode == null ? 43 : $supplierAreaCode.hashCode());
        final Object $beginDate = this.getBeginDate();
        result = result * PRIME + ($beginDate == null ? 43 : $beginDate.hashCode());
        final Object $endDate = this.getEndDate();
        result = result * PRIME + ($endDate == null ? 43 : $endDate.hashCode());
        final Object $beginAmount = this.getBeginAmount();
        // BigDecimal.hashCode also depends on scale, keeping 100.0 and 100.00 apart just as equals
        // does.
        result = result * PRIME + ($beginAmount == null ? 43 : $beginAmount.hashCode());
        final Object $endAmount = this.getEndAmount();
        result = result * PRIME + ($endAmount == null ? 43 : $endAmount.hashCode());
        final Object $createUser = this.getCreateUser();
        result = result * PRIME + ($createUser == null ? 43 : $createUser.hashCode());
        final Object $apiSort = this.getApiSort();
        result = result * PRIME + ($apiSort == null ? 43 : $apiSort.hashCode());
        // Element order matters here too, matching the order-sensitive deepEquals on the status
        // array.
        result = result * PRIME + java.util.Arrays.deepHashCode(this.getStatusList());
        final Object $estimateType = this.getEstimateType();
        result = result * PRIME + ($estimateType == null ? 43 : $estimateType.hashCode());
        final Object $isOffset = this.getIsOffset();
        result = result * PRIME + ($isOffset == null ? 43 : $isOffset.hashCode());
        final Object $orgId = this.getOrgId();
        result = result * PRIME + ($orgId == null ? 43 : $orgId.hashCode());
        final Object $estimateGuid = this.getEstimateGuid();
        result = result * PRIME + ($estimateGuid == null ? 43 : $estimateGuid.hashCode());
        final Object $estimateBillCode = this.getEstimateBillCode();
        result = result * PRIME + ($estimateBillCode == null ? 43 : $estimateBillCode.hashCode());
        final Object $writeBillTypeCode = this.getWriteBillTypeCode();
        result = result * PRIME + ($writeBillTypeCode == null ? 43 : $writeBillTypeCode.hashCode());
        final Object $isStartWriteoff = this.getIsStartWriteoff();
        result = result * PRIME + ($isStartWriteoff == null ? 43 : $isStartWriteoff.hashCode());
        final Object $loginUser = this.getLoginUser();
        result = result * PRIME + ($loginUser == null ? 43 : $loginUser.hashCode());
        final Object $loginUserName = this.getLoginUserName();
        result = result * PRIME + ($loginUserName == null ? 43 : $loginUserName.hashCode());
        final Object $financeOrgId = this.getFinanceOrgId();
        result = result * PRIME + ($financeOrgId == null ? 43 : $financeOrgId.hashCode());
        final Object $contractNo = this.getContractNo();
        // contractNo is the last field mixed in; adding a field means extending equals, hashCode
        // and toString together to keep them consistent.
        result = result * PRIME + ($contractNo == null ? 43 : $contractNo.hashCode());
        return result;
    }

    /**
     * Arrays are printed with deepToString so their contents appear instead of a type and identity
     * hash; null fields, including null arrays, print as the text null.
     */
    @Override
    public String toString() { return "FscFinanceEstimateBillListQryReqBO(pageNo=" + this.getPageNo() + ", pageSize=" + this.getPageSize() + ", billCode=" + this.getBillCode() + ", deptName=" + this.getDeptName() + ", contractCode=" + this.getContractCode() + ", contractName=" + this.getContractName() + ", amountList=" + java.util.Arrays.deepToString(this.getAmountList()) + ", billDateList=" + java.util.Arrays.deepToString(this.getBillDateList()) + ", note=" + this.getNote() + ", flowStatus=" + this.getFlowStatus() + ", billTypeCode=" + this.getBillTypeCode() + ", supplierName=" + this.getSupplierName() + ", supplierCode=" + this.getSupplierCode() + ", supplierAreaCode=" + this.getSupplierAreaCode() + ", beginDate=" + this.getBeginDate() + ", endDate=" + this.getEndDate() + ", beginAmount=" + this.getBeginAmount() + ", endAmount=" + this.getEndAmount() + ", createUser=" + this.getCreateUser() + ", apiSort=" + this.getApiSort() + ", statusList=" + java.util.Arrays.deepToString(this.getStatusList()) + ", estimateType=" + this.getEstimateType() + ", isOffset=" + this.getIsOffset() + ", orgId=" + this.getOrgId() + ", estimateGuid=" + this.getEstimateGuid() + ", estimateBillCode=" + this.getEstimateBillCode() + ", writeBillTypeCode=" + this.getWriteBillTypeCode() + ", isStartWriteoff=" + this.getIsStartWriteoff() + ", loginUser=" + this.getLoginUser() + ", loginUserName=" + this.getLoginUserName() + ", financeOrgId=" + this.getFinanceOrgId() + ", contractNo=" + this.getContractNo() + ")"; }

}
