/*
 * Holds the filters for a paged query of payable records: ID, type, status and document-number
 * lists, date and amount ranges, payee, payer, creator, organisation and tenant criteria, plus a
 * few behaviour flags that start with fixed defaults. The first sixteen fields have hand-written
 * getters, setters, equals, hashCode and toString; because those methods already exist, Lombok's
 * @Data does not generate them again and only adds accessors for the fields declared after
 * toString. Nothing in the class validates ranges, fills empty lists or cross-checks single values
 * against their list forms, so each field holds exactly what the caller set.
 */
package com.zenronix.fsc.pay.ability.bo;

import com.zenronix.fsc.base.FscReqPageBaseBO;
import com.zenronix.utils.generatedoc.annotation.DocField;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import lombok.Data;
import com.zenronix.fsc.common.ability.bo.FscComOrderListPageQueryCreateOperAbilityBO;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
/**
 * <p>
 * 应付信息查询服务 入参对象
 */
@Data
public class FscPayQueryShouldPayListAbilityReqBO extends FscReqPageBaseBO {

    /**
     * Fixed serial version, so serialized requests stay readable only while the field layout stays
     * compatible; change it when fields change incompatibly.
     */
    private static final long serialVersionUID = -5931822508603275882L;

    /**
     * List filters are kept by reference, and equals treats a null list and an empty list as
     * different, so a request with shouldPayIds null is not equal to one holding an empty list,
     * even though both may be meant as no filter.
     */
    @DocField(value = "应付记录ID集合")
    private List<Long> shouldPayIds;

    /**
     * shouldPayTypes is the list form; a single shouldPayType field is declared further down and
     * is not part of equals or hashCode.
     */
    @DocField(value = "应付类型集合")
    private List<Integer> shouldPayTypes;

    @DocField(value = "单据类型集合")
    private List<Integer> objectTypes;

    @DocField(value = "单据编码集合")
    private List<String> objectNos;

    /**
     * A single document number, kept apart from the objectNos list. Both are separate fields and
     * take part in equals, hashCode and toString on their own.
     */
    @DocField(value = "单据编码集合")
    private String objectNo;

    /**
     * The status list is compared with List.equals, so the same codes in another order make two
     * requests unequal.
     */
    @DocField(value = "应付付款状态集合")
    private List<Integer> shouldPayStatuss;

    /**
     * Start and end dates are separate nullable fields. This class does not check that the start
     * is before the end.
     */
    @DocField(value = "应付日期起始")
    private Date shouldPayDateStart;

    @DocField(value = "应付日期结束")
    private Date shouldPayDateEnd;

    /**
     * Amount bounds are BigDecimal, and equals compares them with BigDecimal.equals, so 10.0 and
     * 10.00 count as different requests.
     */
    @DocField(value = "应付金额起始")
    private BigDecimal shouldPayAmountStart;

    @DocField(value = "应付金额结束")
    private BigDecimal shouldPayAmountEnd;

    /**
     * payeeIds is independent of the single payeeId declared later; only this list is covered by
     * the hand-written equals and hashCode.
     */
    @DocField(value = "收款方ID集合")
    private List<Long> payeeIds;

    /**
     * The three creator filters are separate nullable IDs compared one by one; setting only
     * createId leaves the other two null, which still matches another request whose two are also
     * null.
     */
    @DocField(value = "创建人ID")
    private Long createId;

    @DocField(value = "创建人机构ID")
    private Long createOrgId;

    @DocField(value = "创建人单位ID")
    private Long createCompanyId;

    @DocField(value = "结算单ID集合")
    private List<Long> fscOrderIds;

    /**
     * payerId is the last field that the hand-written equals, hashCode and toString cover; a field
     * added to that set must be added to all three by hand, since Lombok does not generate them
     * while they exist.
     */
    @DocField(value = "付款方ID")
    private Long payerId;

    /**
     * Getters return the stored reference unchanged. equals, hashCode and toString read fields
     * through these getters rather than directly, so a subclass that overrides a getter changes
     * what those methods compare and print.
     */
    public List<Long> getShouldPayIds() {
        return shouldPayIds;
    }

    public List<Integer> getShouldPayTypes() {
        return shouldPayTypes;
    }

    public List<Integer> getObjectTypes() {
        return objectTypes;
    }

    public List<String> getObjectNos() {
        return objectNos;
    }

    public String getObjectNo() {
        return objectNo;
    }

    public List<Integer> getShouldPayStatuss() {
        return shouldPayStatuss;
    }

    public Date getShouldPayDateStart() {
        return shouldPayDateStart;
    }

    public Date getShouldPayDateEnd() {
        return shouldPayDateEnd;
    }

    public BigDecimal getShouldPayAmountStart() {
        return shouldPayAmountStart;
    }

    public BigDecimal getShouldPayAmountEnd() {
        return shouldPayAmountEnd;
    }

    public List<Long> getPayeeIds() {
        return payeeIds;
    }

    public Long getCreateId() {
        return createId;
    }

    public Long getCreateOrgId() {
        return createOrgId;
    }

    public Long getCreateCompanyId() {
        return createCompanyId;
    }

    public List<Long> getFscOrderIds() {
        return fscOrderIds;
    }

    public Long getPayerId() {
        return payerId;
    }

    /**
     * Setters assign the argument as given, with no null check, copy or range check. Passing null
     * clears a filter, and a list passed in stays shared with the caller, so changing it
     * afterwards also changes this request and its hash.
     */
    public void setShouldPayIds(final List<Long> shouldPayIds) {
        this.shouldPayIds = shouldPayIds;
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

    public void setObjectNo(final String objectNo) {
        this.objectNo = objectNo;
    }

    public void setShouldPayStatuss(final List<Integer> shouldPayStatuss) {
        this.shouldPayStatuss = shouldPayStatuss;
    }

    public void setShouldPayDateStart(final Date shouldPayDateStart) {
        this.shouldPayDateStart = shouldPayDateStart;
    }

    public void setShouldPayDateEnd(final Date shouldPayDateEnd) {
        this.shouldPayDateEnd = shouldPayDateEnd;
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

    public void setCreateId(final Long createId) {
        this.createId = createId;
    }

    public void setCreateOrgId(final Long createOrgId) {
        this.createOrgId = createOrgId;
    }

    public void setCreateCompanyId(final Long createCompanyId) {
        this.createCompanyId = createCompanyId;
    }

    public void setFscOrderIds(final List<Long> fscOrderIds) {
        this.fscOrderIds = fscOrderIds;
    }

    public void setPayerId(final Long payerId) {
        this.payerId = payerId;
    }

    /**
     * Value equality over the sixteen fields declared here, in declaration order. Inherited paging
     * fields are not compared, so two requests that differ only in those fields are equal.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        // Any non-null subclass instance passes this check. The canEqual call below lets a
        // subclass that overrides canEqual refuse the match, which keeps equals symmetric.
        if (!(o instanceof FscPayQueryShouldPayListAbilityReqBO)) return false;
        final FscPayQueryShouldPayListAbilityReqBO other = (FscPayQueryShouldPayListAbilityReqBO) o;
        // Checks the other object's canEqual with this, not this object's canEqual, so a
        // subclass's narrower rule is honoured from either side.
        if (!other.canEqual((Object) this)) return false;
        final Object this$shouldPayIds = this.getShouldPayIds();
        final Object other$shouldPayIds = other.getShouldPayIds();
        // Null-safe field check: two nulls match, and null never matches a non-null value. The
        // same pattern repeats for every field below.
        if (this$shouldPayIds == null ? other$shouldPayIds != null : !this$shouldPayIds.equals(other$shouldPayIds))
            return false;
        final Object this$shouldPayTypes = this.getShouldPayTypes();
        final Object other$shouldPayTypes = other.getShouldPayTypes();
        if (this$shouldPayTypes == null ? other$shouldPayTypes != null : !this$shouldPayTypes.equals(other$shouldPayTypes))
            return false;
        final Object this$objectTypes = this.getObjectTypes();
        final Object other$objectTypes = other.getObjectTypes();
        if (this$objectTypes == null ? other$objectTypes != null : !this$objectTypes.equals(other$objectTypes))
            return false;
        final Object this$objectNos = this.getObjectNos();
        final Object other$objectNos = other.getObjectNos();
        if (this$objectNos == null ? other$objectNos != null : !this$objectNos.equals(other$objectNos)) return false;
        // String.equals is exact and case-sensitive, so an objectNo of "ab" does not match "AB",
        // and a trailing space also makes two requests unequal.
        final Object this$objectNo = this.getObjectNo();
        final Object other$objectNo = other.getObjectNo();
        if (this$objectNo == null ? other$objectNo != null : !this$objectNo.equals(other$objectNo)) return false;
        final Object this$shouldPayStatuss = this.getShouldPayStatuss();
        final Object other$shouldPayStatuss = other.getShouldPayStatuss();
        if (this$shouldPayStatuss == null ? other$shouldPayStatuss != null : !this$shouldPayStatuss.equals(other$shouldPayStatuss))
            return false;
        // Date.equals compares millisecond values, so two start dates on the same day but one
        // millisecond apart make the requests unequal.
        final Object this$shouldPayDateStart = this.getShouldPayDateStart();
        final Object other$shouldPayDateStart = other.getShouldPayDateStart();
        if (this$shouldPayDateStart == null ? other$shouldPayDateStart != null : !this$shouldPayDateStart.equals(other$shouldPayDateStart))
            return false;
        final Object this$shouldPayDateEnd = this.getShouldPayDateEnd();
        final Object other$shouldPayDateEnd = other.getShouldPayDateEnd();
        if (this$shouldPayDateEnd == null ? other$shouldPayDateEnd != null : !this$shouldPayDateEnd.equals(other$shouldPayDateEnd))
            return false;
        final Object this$shouldPayAmountStart = this.getShouldPayAmountStart();
        final Object other$shouldPayAmountStart = other.getShouldPayAmountStart();
        if (this$shouldPayAmountStart == null ? other$shouldPayAmountStart != null : !this$shouldPayAmountStart.equals(other$shouldPayAmountStart))
            return false;
        final Object this$shouldPayAmountEnd = this.getShouldPayAmountEnd();
        final Object other$shouldPayAmountEnd = other.getShouldPayAmountEnd();
        if (this$shouldPayAmountEnd == null ? other$shouldPayAmountEnd != null : !this$shouldPayAmountEnd.equals(other$shouldPayAmountEnd))
            return false;
        final Object this$payeeIds = this.getPayeeIds();
        final Object other$payeeIds = other.getPayeeIds();
        if (this$payeeIds == null ? other$payeeIds != null : !this$payeeIds.equals(other$payeeIds)) return false;
        final Object this$createId = this.getCreateId();
        final Object other$createId = other.getCreateId();
        if (this$createId == null ? other$createId != null : !this$createId.equals(other$createId)) return false;
        final Object this$createOrgId = this.getCreateOrgId();
        final Object other$createOrgId = other.getCreateOrgId();
        if (this$createOrgId == null ? other$createOrgId != null : !this$createOrgId.equals(other$createOrgId))
            return false;
        final Object this$createCompanyId = this.getCreateCompanyId();
        final Object other$createCompanyId = other.getCreateCompanyId();
        if (this$createCompanyId == null ? other$createCompanyId != null : !this$createCompanyId.equals(other$createCompanyId))
            return false;
        final Object this$fscOrderIds = this.getFscOrderIds();
        final Object other$fscOrderIds = other.getFscOrderIds();
        if (this$fscOrderIds == null ? other$fscOrderIds != null : !this$fscOrderIds.equals(other$fscOrderIds))
            return false;
        final Object this$payerId = this.getPayerId();
        final Object other$payerId = other.getPayerId();
        if (this$payerId == null ? other$payerId != null : !this$payerId.equals(other$payerId)) return false;
        // Reached only after all sixteen field checks match; inherited fields and the fields
        // declared after toString are never consulted.
        return true;
    }

    /**
     * Accepts any instance of this class or of a subclass. A subclass that overrides it with its
     * own type test makes equals reject mixed pairs from either side, because equals calls
     * canEqual on the other object.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscPayQueryShouldPayListAbilityReqBO;
    }

    /**
     * Built from the same sixteen fields as equals, so equal requests always give equal hashes. A
     * field added to one method must be added to the other.
     */
    @Override
    public int hashCode() {
        // Each step multiplies by 59 and adds the field's hash, using 43 for null. With all fields
        // null: 1*59+43 = 102, then 102*59+43 = 6061, and so on. The int overflows and wraps
        // silently, which is expected.
        final int PRIME = 59;
        int result = 1;
        final Object $shouldPayIds = this.getShouldPayIds();
        // List.hashCode depends on element order, so [1, 2] and [2, 1] hash differently, in step
        // with List.equals treating them as unequal.
        result = result * PRIME + ($shouldPayIds == null ? 43 : $shouldPayIds.hashCode());
        final Object $shouldPayTypes = this.getShouldPayTypes();
        result = result * PRIME + ($shouldPayTypes == null ? 43 : $shouldPayTypes.hashCode());
        final Object $objectTypes = this.getObjectTypes();
        result = result * PRIME + ($objectTypes == null ? 43 : $objectTypes.hashCode());
        final Object $objectNos = this.getObjectNos();
        result = result * PRIME + ($objectNos == null ? 43 : $objectNos.hashCode());
        final Object $objectNo = this.getObjectNo();
        result = result * PRIME + ($objectNo == null ? 43 : $objectNo.hashCode());
        final Object $shouldPayStatuss = this.getShouldPayStatuss();
        result = result * PRIME + ($shouldPayStatuss == null ? 43 : $shouldPayStatuss.hashCode());
        final Object $shouldPayDateStart = this.getShouldPayDateStart();
        result = result * PRIME + ($shouldPayDateStart == null ? 43 : $shouldPayDateStart.hashCode());
        final Object $shouldPayDateEnd = this.getShouldPayDateEnd();
        result = result * PRIME + ($shouldPayDateEnd == null ? 43 : $shouldPayDateEnd.hashCode());
        // BigDecimal.hashCode includes the scale, so 10.0 and 10.00 hash differently, consistent
        // with equals treating them as different.
        final Object $shouldPayAmountStart = this.getShouldPayAmountStart();
        result = result * PRIME + ($shouldPayAmountStart == null ? 43 : $shouldPayAmountStart.hashCode());
        final Object $shouldPayAmountEnd = this.getShouldPayAmountEnd();
        result = result * PRIME + ($shouldPayAmountEnd == null ? 43 : $shouldPayAmountEnd.hashCode());
        final Object $payeeIds = this.getPayeeIds();
        result = result * PRIME + ($payeeIds == null ? 43 : $payeeIds.hashCode());
        final Object $createId = this.getCreateId();
        result = result * PRIME + ($createId == null ? 43 : $createId.hashCode());
        final Object $createOrgId = this.getCreateOrgId();
        result = result * PRIME + ($createOrgId == null ? 43 : $createOrgId.hashCode());
        final Object $createCompanyId = this.getCreateCompanyId();
        result = result * PRIME + ($createCompanyId == null ? 43 : $createCompanyId.hashCode());
        final Object $fscOrderIds = this.getFscOrderIds();
        result = result * PRIME + ($fscOrderIds == null ? 43 : $fscOrderIds.hashCode());
        final Object $payerId = this.getPayerId();
        result = result * PRIME + ($payerId == null ? 43 : $payerId.hashCode());
        // The result mixes exactly the fields that equals checks, so equal requests always hash
        // equally; fields declared after toString do not affect it.
        return result;
    }

    /**
     * Dates print through Date.toString, which renders in the JVM default time zone, so the same
     * request can print differently on servers set to different zones.
     */
    @Override
    public String toString() {
        // Lists every declared field, including nulls, in declaration order. Inherited fields are
        // not shown.
        return "FscPayQueryShouldPayListAbilityReqBO(shouldPayIds=" + this.getShouldPayIds() + ", shouldPayTypes=" + this.getShouldPayTypes() + ", objectTypes=" + this.getObjectTypes() + ", objectNos=" + this.getObjectNos() + ", objectNo=" + this.getObjectNo() + ", shouldPayStatuss=" + this.getShouldPayStatuss() + ", shouldPayDateStart=" + this.getShouldPayDateStart() + ", shouldPayDateEnd=" + this.getShouldPayDateEnd() + ", shouldPayAmountStart=" + this.getShouldPayAmountStart() + ", shouldPayAmountEnd=" + this.getShouldPayAmountEnd() + ", payeeIds=" + this.getPayeeIds() + ", createId=" + this.getCreateId() + ", createOrgId=" + this.getCreateOrgId() + ", createCompanyId=" + this.getCreateCompanyId() + ", fscOrderIds=" + this.getFscOrderIds() + ", payerId=" + this.getPayerId() + ")";
    }

    private String payeeName;

    private String invoiceNo;

    /**
     * buyerNo and buyerNoList are separate filters, and nothing keeps the single value and the
     * list in step.
     */
    private String buyerNo;

    private String buyerName;

    private Integer orderType;

    private Integer writeOff;

    /**
     * payTimeStart and payTimeEnd, like the other ranges here, are independent nullable bounds
     * with no ordering check between them.
     */
    private Date payTimeStart;

    private Date payTimeEnd;

    private Long orderId;

    private List<String> buyerNoList;

    private Integer busiType;

    private String orderOperStr;

    private String orderCodeStr;

    private String operatorName;

    private String operationName;

    /**
     * A single payee ID kept alongside the payeeIds list; the two are set and read independently.
     */
    private Long payeeId;

    /**
     * Defaults to false, so a request that never sets this flag still carries a non-null value.
     */
    private Boolean updateFlag = false;

    /**
     * payMethod and payMethodList are parallel single and list filters; either or both may be
     * null.
     */
    private Integer payMethod;

    private List<Integer> payMethodList;

    /**
     * billDateBegin and billDateEnd are plain nullable dates with no check that the begin comes
     * before the end.
     */
    private Date billDateBegin;

    private Date billDateEnd;

    private String inspExecution;

    private String contractNo;

    private String agreementNo;

    /**
     * A single payable type, distinct from the shouldPayTypes list; unlike the list, it is not
     * compared in equals.
     */
    private Integer shouldPayType;

    /**
     * Defaults to true rather than null; callers must set it to false explicitly to turn it off.
     */
    private Boolean payBuyerFlag = true;

    /**
     * Defaults to false unless a caller sets it.
     */
    private Boolean skipCheckOperFlag = false;

    /**
     * contractId is a numeric filter kept apart from the contractNo and agreementNo strings above.
     */
    private Long contractId;

//付款方id

    private String subAccountNo;

//子账户编号

    private Date createTimeStart;

//创建时间开始

    private Date createTimeEnd;

//创建时间结束

    private String fscBusiType;

//业务类型

    private String fscBusiTypeName;

//业务类型名称

    private Long userOrgId;

//当前用户组织

    private Long purchaserId;

    /**
     * Organisation filters come in ID-list and path-list forms; both start as null and neither is
     * compared in equals.
     */
    private List<Long> purOrgIdList;

//采购机构集合
    private List<String> purOrgPathList;

//组织结构集合

    private List<FscComOrderListPageQueryCreateOperAbilityBO> oldCreateOperList;

//历史年数据创建员工编码

    private Integer currency;

//币种

    private Long sysTenantId;

//租户编码

    private String sysTenantName;

//租户名称

    private String shorName;
}
