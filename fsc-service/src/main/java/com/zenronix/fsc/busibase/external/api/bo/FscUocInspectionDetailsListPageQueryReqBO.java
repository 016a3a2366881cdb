/*
 * Holds the filters, paging values and sort settings for a paged query over inspection records, as
 * a mutable bean that callers fill through setters and query code reads back through getters. It
 * extends the paging base type and overrides the page-number and page-size accessors, so both
 * values live in fields of this class. equals, canEqual and hashCode first defer to the base type.
 * They then compare or mix every instance field declared before toString, one at a time and in
 * declaration order, treating two nulls as a match; toString prints that same set of fields. The
 * fields declared after toString have only plain accessors and take no part in equality, hashing
 * or the printed text.
 */
package com.zenronix.fsc.busibase.external.api.bo;

import com.zenronix.fsc.base.FscReqPageBaseBO;
import com.zenronix.fsc.busibase.atom.bo.FscUocTabQueryCountBO;
import com.zenronix.fsc.busibase.atom.bo.SortQueryConfigBo;

import java.util.List;

/**
 * 检验单列表分页查询入参
 */
public class FscUocInspectionDetailsListPageQueryReqBO extends FscReqPageBaseBO {

    /**
     * Fixes the class version that Java serialization writes with each instance; changing it makes
     * streams written under the old value fail to deserialize with an InvalidClassException.
     */
    private static final long serialVersionUID = -9187219586007848790L;

    /**
     * 销售单ID
     */
    private String saleOrderId;

    /**
     * 交付单ID
     */
    private String deliveryOrderId;

    /**
     * UOC关联业务ID
     */
    private String relId;

    /**
     * 对象来源ID
     */
    private Long objId;

    /**
     * 来源单类型 1=结算单
     */
    private Integer objType;

    /**
     * UOC关联业务类型 1=检验单，2=发票
     */
    private Integer relType;

    /**
     * UOC关联业务状态：0=待检验，1=检验中,2=已检验
     */
    private Integer relStatus;

    /**
     * Backs the overriding getPageNo and setPageNo below. Because those methods are overridden,
     * every call to them on this object reads or writes this field, including calls made from code
     * in the base type. Nothing checks its range, so null, zero or a negative number reaches
     * whatever consumes the request unchanged.
     */
    private Integer pageNo;

    /**
     * Backs the overriding getPageSize and setPageSize in the same way as pageNo. It gets no
     * default here: a request built without calling setPageSize reports null, and a zero or
     * negative size is passed on as is.
     */
    private Integer pageSize;

    /**
     * 单据当前环节
     */
    private List<String> tacheCodes;

    /**
     * 分页查询状态数量入参
     */
    private List<FscUocTabQueryCountBO> tabQueryCountBos;

    /**
     * 单据来源
     */
    private List<String> orderSourceList;

    /**
     * 订单验收状态：0--待验收、1--验收中、2--已验收、3--拒绝验收、4-撤销
     */
    private Integer checkState;

    /**
     * 订单验收状态：0--待验收、1--验收中、2--已验收、3--拒绝验收、4-撤销
     */
    private List<Integer> checkStateList;

    /**
     * 验收单ID集合
     */
    private List<Long> inspOrderIdList;

    /**
     * 检验单 no数组
     */
    private List<String> inspOrderNoList;

    /**
     * 关联id集合(或关联id)
     */
    private List<String> relInfo;

    /**
     * 是否可操作结算变更标志
     */
    private Boolean canSettleChng;

    /**
     * 营销活动ID
     */
    private Long activityId;

    /**
     * 是否生成付款单
     */
    private Boolean isCreateFsc;

    /**
     * Kept apart from relInfo even though both hold lists of strings. Each is compared, hashed and
     * printed on its own, so two requests holding the same values, one in relInfo and the other in
     * relInfoList, are not equal.
     */
    private List<String> relInfoList;
    /**动态排序-更多条件*/
    List<SortQueryConfigBo> sortQueryConfigList;

    /**
     * 付款方式  0：公对公转账；1：项目制付款；2：银行转账；3：投资中心借款；4：现金；5：公司支付宝
     */
    private String payServiceCode;
    /**
     * 凭证id：如本地存储下载到的压缩文件名称
     */
    private String docId;
    /**
     * 凭证ids：如本地存储下载到的压缩文件名称
     */
    private List<String> docIds;

    /**
     * 采购执行订单ID
     */
    private List<Long> orderIdList;

    /**供应商*/
    private Long supNo;

    /**采购单位ID*/
    private Long secondOrgId;

    /**订单单号*/
    private String purNo;
    /**订单单号--不查询*/
    private List<String> notPurNo;

    /**订单验收状态：0--待验收、1--验收中、2--已验收、3--拒绝验收、4-撤销*/
    private Integer orderCheckState;
    /**查询验收费用类型的检验单，-1查询所有*/
    private Long inspPurchaseFeeBegin;
    /**不是福利订单*/
    private List<String> noIsWelfare;

    /**销售单号*/
    private String saleOrderNo;
    /**新老订单销售单号*/
    private String saleOrderNoExt;
    /**检验单生成时间起始值*/
    private String inspectionCreateTimeEff;
    /**检验单生成时间结束*/
    private String inspectionCreateTimeExp;
    /**订单生成开始时间*/
    private String orderCreateTimeEff;
    /**订单生成结束时间*/
    private String orderCreateTimeExp;
    /**付款状态*/
    private Integer payState;
    /**下单采购单位主体*/
    private List<Long> purCompanyIds;
    /**创建人ID*/
    private String createOperId;

    /**租户id*/
    private Long sysTenantId;
    /**租户名称*/
    private String sysTenantName;

    /**查询条件；业务单号--增票关联查询验收明细中单号*/
    private List<String> busiOrderNos;

    /**不包含的来源单类型*/
    private List<String> notOrderCreateSourceTypeList;

    /**
     * Two requests are equal when the base type's equals agrees and every field from saleOrderId
     * through notOrderCreateSourceTypeList matches pairwise. The checks run in declaration order
     * and stop at the first mismatch. isChange, isFscQuery, inspectionVoucherIdList, isAfterSales,
     * tabId and saleVoucherNoList are never read here, so requests that differ only in them
     * compare equal. Any field compared here must also be mixed into hashCode, or equal requests
     * could hash differently.
     */
    @Override
    public boolean equals(final Object o) {
        // The same reference returns true at once, skipping the base check and all field
        // comparisons.
        if (o == this) return true;
        // instanceof is false for null, so equals(null) returns false here rather than throwing.
        // Instances of subclasses pass this test and are screened next by canEqual.
        if (!(o instanceof FscUocInspectionDetailsListPageQueryReqBO)) return false;
        final FscUocInspectionDetailsListPageQueryReqBO other = (FscUocInspectionDetailsListPageQueryReqBO) o;
        // Asks the other object whether it accepts this one. A subclass that overrides canEqual to
        // require its own type makes a plain instance and a subclass instance unequal in both
        // directions, so equals stays symmetric.
        if (!other.canEqual((Object) this)) return false;
        // Hands the base type's state to its own equals, passing the original argument. If the
        // base reports a mismatch, no field of this class is examined.
        if (!super.equals(o)) return false;
        // Each field follows the same null-tolerant pattern: both null counts as a match, exactly
        // one null is a mismatch, and otherwise the value's own equals decides. Values are read
        // through getters, so a subclass that overrides a getter changes what is compared.
        // Example: saleOrderId null on both sides passes, while null against "A" fails at once.
        final Object this$saleOrderId = this.getSaleOrderId();
        final Object other$saleOrderId = other.getSaleOrderId();
        if (this$saleOrderId == null ? other$saleOrderId != null : !this$saleOrderId.equals(other$saleOrderId))
            return false;
        final Object this$deliveryOrderId = this.getDeliveryOrderId();
        final Object other$deliveryOrderId = other.getDeliveryOrderId();
        if (this$deliveryOrderId == null ? other$deliveryOrderId != null : !this$deliveryOrderId.equals(other$deliveryOrderId))
            return false;
        final Object this$relId = this.getRelId();
        final Object other$relId = other.getRelId();
        if (this$relId == null ? other$relId != null : !this$relId.equals(other$relId)) return false;
        final Object this$objId = this.getObjId();
        final Object other$objId = other.getObjId();
        if (this$objId == null ? other$objId != null : !this$objId.equals(other$objId)) return false;
        final Object this$objType = this.getObjType();
        final Object other$objType = other.getObjType();
        if (this$objType == null ? other$objType != null : !this$objType.equals(other$objType)) return false;
        final Object this$relType = this.getRelType();
        final Object other$relType = other.getRelType();
        if (this$relType == null ? other$relType != null : !this$relType.equals(other$relType)) return false;
        final Object this$relStatus = this.getRelStatus();
        final Object other$relStatus = other.getRelStatus();
        if (this$relStatus == null ? other$relStatus != null : !this$relStatus.equals(other$relStatus)) return false;
        // pageNo and pageSize go through the overriding getters, so they compare the fields of
        // this class; base-type state is covered only by the super.equals call above.
        final Object this$pageNo = this.getPageNo();
        final Object other$pageNo = other.getPageNo();
        if (this$pageNo == null ? other$pageNo != null : !this$pageNo.equals(other$pageNo)) return false;
        final Object this$pageSize = this.getPageSize();
        final Object other$pageSize = other.getPageSize();
        if (this$pageSize == null ? other$pageSize != null : !this$pageSize.equals(other$pageSize)) return false;
        // List fields use List.equals, which needs the same size and equal elements at each
        // position. So [A, B] and [B, A] differ, and an empty list differs from null; a filter
        // left unset is therefore not the same request as one set to an empty list.
        final Object this$tacheCodes = this.getTacheCodes();
        final Object other$tacheCodes = other.getTacheCodes();
        if (this$tacheCodes == null ? other$tacheCodes != null : !this$tacheCodes.equals(other$tacheCodes))
            return false;
        // Elements are compared with FscUocTabQueryCountBO's own equals, so whether two tab-count
        // lists match depends on how that type defines equality.
        final Object this$tabQueryCountBos = this.getTabQueryCountBos();
        final Object other$tabQueryCountBos = other.getTabQueryCountBos();
        if (this$tabQueryCountBos == null ? other$tabQueryCountBos != null : !this$tabQueryCountBos.equals(other$tabQueryCountBos))
            return false;
        final Object this$orderSourceList = this.getOrderSourceList();
        final Object other$orderSourceList = other.getOrderSourceList();
        if (this$orderSourceList == null ? other$orderSourceList != null : !this$orderSourceList.equals(other$orderSourceList))
            return false;
        // checkState and checkStateList are separate fields compared independently; nothing in
        // this class derives one from the other or keeps them consistent.
        final Object this$checkState = this.getCheckState();
        final Object other$checkState = other.getCheckState();
        if (this$checkState == null ? other$checkState != null : !this$checkState.equals(other$checkState))
            return false;
        final Object this$checkStateList = this.getCheckStateList();
        final Object other$checkStateList = other.getCheckStateList();
        if (this$checkStateList == null ? other$checkStateList != null : !this$checkStateList.equals(other$checkStateList))
            return false;
        final Object this$inspOrderIdList = this.getInspOrderIdList();
        final Object other$inspOrderIdList = other.getInspOrderIdList();
        if (this$inspOrderIdList == null ? other$inspOrderIdList != null : !this$inspOrderIdList.equals(other$inspOrderIdList))
            return false;
        final Object this$inspOrderNoList = this.getInspOrderNoList();
        final Object other$inspOrderNoList = other.getInspOrderNoList();
        if (this$inspOrderNoList == null ? other$inspOrderNoList != null : !this$inspOrderNoList.equals(other$inspOrderNoList))
            return false;
        final Object this$relInfo = this.getRelInfo();
        final Object other$relInfo = other.getRelInfo();
        if (this$relInfo == null ? other$relInfo != null : !this$relInfo.equals(other$relInfo)) return false;
        // Boolean flags compare by value, and null is distinct from both TRUE and FALSE, so an
        // unset canSettleChng never matches an explicit false.
        final Object this$canSettleChng = this.getCanSettleChng();
        final Object other$canSettleChng = other.getCanSettleChng();
        if (this$canSettleChng == null ? other$canSettleChng != null : !this$canSettleChng.equals(other$canSettleChng))
            return false;
        final Object this$activityId = this.getActivityId();
        final Object other$activityId = other.getActivityId();
        if (this$activityId == null ? other$activityId != null : !this$activityId.equals(other$activityId))
            return false;
        final Object this$isCreateFsc = this.getIsCreateFsc();
        final Object other$isCreateFsc = other.getIsCreateFsc();
        if (this$isCreateFsc == null ? other$isCreateFsc != null : !this$isCreateFsc.equals(other$isCreateFsc))
            return false;
        final Object this$relInfoList = this.getRelInfoList();
        final Object other$relInfoList = other.getRelInfoList();
        if (this$relInfoList == null ? other$relInfoList != null : !this$relInfoList.equals(other$relInfoList))
            return false;
        // Sort settings match only when they hold equal elements in the same order, so reordering
        // the same sort rules makes two requests unequal.
        final Object this$sortQueryConfigList = this.getSortQueryConfigList();
        final Object other$sortQueryConfigList = other.getSortQueryConfigList();
        if (this$sortQueryConfigList == null ? other$sortQueryConfigList != null : !this$sortQueryConfigList.equals(other$sortQueryConfigList))
            return false;
        final Object this$payServiceCode = this.getPayServiceCode();
        final Object other$payServiceCode = other.getPayServiceCode();
        if (this$payServiceCode == null ? other$payServiceCode != null : !this$payServiceCode.equals(other$payServiceCode))
            return false;
        final Object this$docId = this.getDocId();
        final Object other$docId = other.getDocId();
        if (this$docId == null ? other$docId != null : !this$docId.equals(other$docId)) return false;
        final Object this$docIds = this.getDocIds();
        final Object other$docIds = other.getDocIds();
        if (this$docIds == null ? other$docIds != null : !this$docIds.equals(other$docIds)) return false;
        final Object this$orderIdList = this.getOrderIdList();
        final Object other$orderIdList = other.getOrderIdList();
        if (this$orderIdList == null ? other$orderIdList != null : !this$orderIdList.equals(other$orderIdList))
            return false;
        final Object this$supNo = this.getSupNo();
        final Object other$supNo = other.getSupNo();
        if (this$supNo == null ? other$supNo != null : !this$supNo.equals(other$supNo)) return false;
        final Object this$secondOrgId = this.getSecondOrgId();
        final Object other$secondOrgId = other.getSecondOrgId();
        if (this$secondOrgId == null ? other$secondOrgId != null : !this$secondOrgId.equals(other$secondOrgId))
            return false;
        final Object this$purNo = this.getPurNo();
        final Object other$purNo = other.getPurNo();
        if (this$purNo == null ? other$purNo != null : !this$purNo.equals(other$purNo)) return false;
        final Object this$notPurNo = this.getNotPurNo();
        final Object other$notPurNo = other.getNotPurNo();
        if (this$notPurNo == null ? other$notPurNo != null : !this$notPurNo.equals(other$notPurNo)) return false;
        final Object this$orderCheckState = this.getOrderCheckState();
        final Object other$orderCheckState = other.getOrderCheckState();
        if (this$orderCheckState == null ? other$orderCheckState != null : !this$orderCheckState.equals(other$orderCheckState))
            return false;
        // Long.equals also requires the other value to be a Long, so an explicit -1L and an unset
        // null do not match.
        final Object this$inspPurchaseFeeBegin = this.getInspPurchaseFeeBegin();
        final Object other$inspPurchaseFeeBegin = other.getInspPurchaseFeeBegin();
        if (this$inspPurchaseFeeBegin == null ? other$inspPurchaseFeeBegin != null : !this$inspPurchaseFeeBegin.equals(other$inspPurchaseFeeBegin))
            return false;
        final Object this$noIsWelfare = this.getNoIsWelfare();
        final Object other$noIsWelfare = other.getNoIsWelfare();
        if (this$noIsWelfare == null ? other$noIsWelfare != null : !this$noIsWelfare.equals(other$noIsWelfare))
            return false;
        final Object this$saleOrderNo = this.getSaleOrderNo();
        final Object other$saleOrderNo = other.getSaleOrderNo();
        if (this$saleOrderNo == null ? other$saleOrderNo != null : !this$saleOrderNo.equals(other$saleOrderNo))
            return false;
        final Object this$saleOrderNoExt = this.getSaleOrderNoExt();
        final Object other$saleOrderNoExt = other.getSaleOrderNoExt();
        if (this$saleOrderNoExt == null ? other$saleOrderNoExt != null : !this$saleOrderNoExt.equals(other$saleOrderNoExt))
            return false;
        // Time bounds are plain strings compared as exact text. No parsing happens here, so two
        // strings naming the same moment in different formats, or with extra spaces, are unequal.
        final Object this$inspectionCreateTimeEff = this.getInspectionCreateTimeEff();
        final Object other$inspectionCreateTimeEff = other.getInspectionCreateTimeEff();
        if (this$inspectionCreateTimeEff == null ? other$inspectionCreateTimeEff != null : !this$inspectionCreateTimeEff.equals(other$inspectionCreateTimeEff))
            return false;
        final Object this$inspectionCreateTimeExp = this.getInspectionCreateTimeExp();
        final Object other$inspectionCreateTimeExp = other.getInspectionCreateTimeExp();
        if (this$inspectionCreateTimeExp == null ? other$inspectionCreateTimeExp != null : !this$inspectionCreateTimeExp.equals(other$inspectionCreateTimeExp))
            return false;
        final Object this$orderCreateTimeEff = this.getOrderCreateTimeEff();
        final Object other$orderCreateTimeEff = other.getOrderCreateTimeEff();
        if (this$orderCreateTimeEff == null ? other$orderCreateTimeEff != null : !this$orderCreateTimeEff.equals(other$orderCreateTimeEff))
            return false;
        final Object this$orderCreateTimeExp = this.getOrderCreateTimeExp();
        final Object other$orderCreateTimeExp = other.getOrderCreateTimeExp();
        if (this$orderCreateTimeExp == null ? other$orderCreateTimeExp != null : !this$orderCreateTimeExp.equals(other$orderCreateTimeExp))
            return false;
        final Object this$payState = this.getPayState();
        final Object other$payState = other.getPayState();
        if (this$payState == null ? other$payState != null : !this$payState.equals(other$payState)) return false;
        final Object this$purCompanyIds = this.getPurCompanyIds();
        final Object other$purCompanyIds = other.getPurCompanyIds();
        if (this$purCompanyIds == null ? other$purCompanyIds != null : !this$purCompanyIds.equals(other$purCompanyIds))
            return false;
        final Object this$createOperId = this.getCreateOperId();
        final Object other$createOperId = other.getCreateOperId();
        if (this$createOperId == null ? other$createOperId != null : !this$createOperId.equals(other$createOperId))
            return false;
        // Tenant id and tenant name are compared separately, so the same id with a different or
        // missing name fails.
        final Object this$sysTenantId = this.getSysTenantId();
        final Object other$sysTenantId = other.getSysTenantId();
        if (this$sysTenantId == null ? other$sysTenantId != null : !this$sysTenantId.equals(other$sysTenantId))
            return false;
        final Object this$sysTenantName = this.getSysTenantName();
        final Object other$sysTenantName = other.getSysTenantName();
        if (this$sysTenantName == null ? other$sysTenantName != null : !this$sysTenantName.equals(other$sysTenantName))
            return false;
        final Object this$busiOrderNos = this.getBusiOrderNos();
        final Object other$busiOrderNos = other.getBusiOrderNos();
        if (this$busiOrderNos == null ? other$busiOrderNos != null : !this$busiOrderNos.equals(other$busiOrderNos))
            return false;
        final Object this$notOrderCreateSourceTypeList = this.getNotOrderCreateSourceTypeList();
        final Object other$notOrderCreateSourceTypeList = other.getNotOrderCreateSourceTypeList();
        if (this$notOrderCreateSourceTypeList == null ? other$notOrderCreateSourceTypeList != null : !this$notOrderCreateSourceTypeList.equals(other$notOrderCreateSourceTypeList))
            return false;
        // Reached only after the base check and every compared field have matched.
        return true;
    }

    /**
     * Hook that equals calls on the other side of the comparison; it accepts any instance of this
     * class or of a subclass. A subclass that adds state should override it together with equals,
     * so that mixed comparisons return false both ways.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscUocInspectionDetailsListPageQueryReqBO;
    }

    /**
     * Mixes the base hash with each field in the same order equals compares them, as result =
     * result * 59 + fieldHash, using 43 for a null field. Equal requests therefore hash alike, and
     * fields declared after toString are not mixed in. Lists hash from their elements in order.
     * Changing a list after the request is stored as a key in a hash-based collection changes its
     * hash, and lookups then miss.
     */
    @Override
    public int hashCode() {
        // Multiplier applied before each field is added, so the position of a value affects the
        // result and the same values placed in different fields usually hash differently.
        final int PRIME = 59;
        // Starts from the base type's hash, which matches the super.equals call in equals, so base
        // state affects both results.
        int result = super.hashCode();
        final Object $saleOrderId = this.getSaleOrderId();
        // Worked example: if super.hashCode() returns 1 and saleOrderId is null, result becomes 1
        // * 59 + 43 = 102. If deliveryOrderId is also null, the next step gives 102 * 59 + 43 =
        // 6061.
        result = result * PRIME + ($saleOrderId == null ? 43 : $saleOrderId.hashCode());
        final Object $deliveryOrderId = this.getDeliveryOrderId();
        result = result * PRIME + ($deliveryOrderId == null ? 43 : $deliveryOrderId.hashCode());
        final Object $relId = this.getRelId();
        result = result * PRIME + ($relId == null ? 43 : $relId.hashCode());
        final Object $objId = this.getObjId();
        result = result * PRIME + ($objId == null ? 43 : $objId.hashCode());
        final Object $objType = this.getObjType();
        result = result * PRIME + ($objType == null ? 43 : $objType.hashCode());
        final Object $relType = this.getRelType();
        result = result * PRIME + ($relType == null ? 43 : $relType.hashCode());
        final Object $relStatus = this.getRelStatus();
        result = result * PRIME + ($relStatus == null ? 43 : $relStatus.hashCode());
        final Object $pageNo = this.getPageNo();
        // Page fields are read through the overriding getters, as in equals.
        result = result * PRIME + ($pageNo == null ? 43 : $pageNo.hashCode());
        final Object $pageSize = this.getPageSize();
        result = result * PRIME + ($pageSize == null ? 43 : $pageSize.hashCode());
        final Object $tacheCodes = this.getTacheCodes();
        // A list's hashCode depends on its elements and their order, which is consistent with the
        // List.equals check used in equals.
        result = result * PRIME + ($tacheCodes == null ? 43 : $tacheCodes.hashCode());
        final Object $tabQueryCountBos = this.getTabQueryCountBos();
        result = result * PRIME + ($tabQueryCountBos == null ? 43 : $tabQueryCountBos.hashCode());
        final Object $orderSourceList = this.getOrderSourceList();
        result = result * PRIME + ($orderSourceList == null ? 43 : $orderSourceList.hashCode());
        final Object $checkState = this.getCheckState();
        result = result * PRIME + ($checkState == null ? 43 : $checkState.hashCode());
        final Object $checkStateList = this.getCheckStateList();
        result = result * PRIME + ($checkStateList == null ? 43 : $checkStateList.hashCode());
        final Object $inspOrderIdList = this.getInspOrderIdList();
        result = result * PRIME + ($inspOrderIdList == null ? 43 : $inspOrderIdList.hashCode());
        final Object $inspOrderNoList = this.getInspOrderNoList();
        result = result * PRIME + ($inspOrderNoList == null ? 43 : $inspOrderNoList.hashCode());
        final Object $relInfo = this.getRelInfo();
        result = result * PRIME + ($relInfo == null ? 43 : $relInfo.hashCode());
        final Object $canSettleChng = this.getCanSettleChng();
        result = result * PRIME + ($canSettleChng == null ? 43 : $canSettleChng.hashCode());
        final Object $activityId = this.getActivityId();
        result = result * PRIME + ($activityId == null ? 43 : $activityId.hashCode());
        final Object $isCreateFsc = this.getIsCreateFsc();
        result = result * PRIME + ($isCreateFsc == null ? 43 : $isCreateFsc.hashCode());
        final Object $relInfoList = this.getRelInfoList();
        result = result * PRIME + ($relInfoList == null ? 43 : $relInfoList.hashCode());
        final Object $sortQueryConfigList = this.getSortQueryConfigList();
        result = result * PRIME + ($sortQueryConfigList == null ? 43 : $sortQueryConfigList.hashCode());
        final Object $payServiceCode = this.getPayServiceCode();
        result = result * PRIME + ($payServiceCode == null ? 43 : $payServiceCode.hashCode());
        final Object $docId = this.getDocId();
        result = result * PRIME + ($docId == null ? 43 : $docId.hashCode());
        final Object $docIds = this.getDocIds();
        result = result * PRIME + ($docIds == null ? 43 : $docIds.hashCode());
        final Object $orderIdList = this.getOrderIdList();
        result = result * PRIME + ($orderIdList == null ? 43 : $orderIdList.hashCode());
        final Object $supNo = this.getSupNo();
        result = result * PRIME + ($supNo == null ? 43 : $supNo.hashCode());
        final Object $secondOrgId = this.getSecondOrgId();
        result = result * PRIME + ($secondOrgId == null ? 43 : $secondOrgId.hashCode());
        final Object $purNo = this.getPurNo();
        result = result * PRIME + ($purNo == null ? 43 : $purNo.hashCode());
        final Object $notPurNo = this.getNotPurNo();
        result = result * PRIME + ($notPurNo == null ? 43 : $notPurNo.hashCode());
        final Object $orderCheckState = this.getOrderCheckState();
        result = result * PRIME + ($orderCheckState == null ? 43 : $orderCheckState.hashCode());
        final Object $inspPurchaseFeeBegin = this.getInspPurchaseFeeBegin();
        result = result * PRIME + ($inspPurchaseFeeBegin == null ? 43 : $inspPurchaseFeeBegin.hashCode());
        final Object $noIsWelfare = this.getNoIsWelfare();
        result = result * PRIME + ($noIsWelfare == null ? 43 : $noIsWelfare.hashCode());
        final Object $saleOrderNo = this.getSaleOrderNo();
        result = result * PRIME + ($saleOrderNo == null ? 43 : $saleOrderNo.hashCode());
        final Object $saleOrderNoExt = this.getSaleOrderNoExt();
        result = result * PRIME + ($saleOrderNoExt == null ? 43 : $saleOrderNoExt.hashCode());
        final Object $inspectionCreateTimeEff = this.getInspectionCreateTimeEff();
        result = result * PRIME + ($inspectionCreateTimeEff == null ? 43 : $inspectionCreateTimeEff.hashCode());
        final Object $inspectionCreateTimeExp = this.getInspectionCreateTimeExp();
        result = result * PRIME + ($inspectionCreateTimeExp == null ? 43 : $inspectionCreateTimeExp.hashCode());
        final Object $orderCreateTimeEff = this.getOrderCreateTimeEff();
        result = result * PRIME + ($orderCreateTimeEff == null ? 43 : $orderCreateTimeEff.hashCode());
        final Object $orderCreateTimeExp = this.getOrderCreateTimeExp();
        result = result * PRIME + ($orderCreateTimeExp == null ? 43 : $orderCreateTimeExp.hashCode());
        final Object $payState = this.getPayState();
        result = result * PRIME + ($payState == null ? 43 : $payState.hashCode());
        final Object $purCompanyIds = this.getPurCompanyIds();
        result = result * PRIME + ($purCompanyIds == null ? 43 : $purCompanyIds.hashCode());
        final Object $createOperId = this.getCreateOperId();
        result = result * PRIME + ($createOperId == null ? 43 : $createOperId.hashCode());
        final Object $sysTenantId = this.getSysTenantId();
        result = result * PRIME + ($sysTenantId == null ? 43 : $sysTenantId.hashCode());
        final Object $sysTenantName = this.getSysTenantName();
        result = result * PRIME + ($sysTenantName == null ? 43 : $sysTenantName.hashCode());
        final Object $busiOrderNos = this.getBusiOrderNos();
        result = result * PRIME + ($busiOrderNos == null ? 43 : $busiOrderNos.hashCode());
        final Object $notOrderCreateSourceTypeList = this.getNotOrderCreateSourceTypeList();
        result = result * PRIME + ($notOrderCreateSourceTypeList == null ? 43 : $notOrderCreateSourceTypeList.hashCode());
        // int arithmetic wraps silently on overflow after a few multiplications, so the returned
        // value can be any int, negative included. Only the rule that equal requests give equal
        // hashes holds; different requests may collide.
        return result;
    }

    /**
     * Plain accessors follow. Each returns the field as stored, null when never set, with no
     * default and no copy.
     */
    public String getSaleOrderId() {
        return this.saleOrderId;
    }

    public String getDeliveryOrderId() {
        return this.deliveryOrderId;
    }

    public String getRelId() {
        return this.relId;
    }

    public Long getObjId() {
        return this.objId;
    }

    public Integer getObjType() {
        return this.objType;
    }

    public Integer getRelType() {
        return this.relType;
    }

    public Integer getRelStatus() {
        return this.relStatus;
    }

    /**
     * Overrides the base accessor, so base-type code calling getPageNo sees this class's pageNo.
     */
    @Override
    public Integer getPageNo() {
        return this.pageNo;
    }

    /**
     * Overrides the base accessor for page size in the same way; it returns null until setPageSize
     * is called.
     */
    @Override
    public Integer getPageSize() {
        return this.pageSize;
    }

    /**
     * Returns the stored list itself, so adding to or removing from the result changes this
     * request, including its equals and hashCode results.
     */
    public List<String> getTacheCodes() {
        return this.tacheCodes;
    }

    public List<FscUocTabQueryCountBO> getTabQueryCountBos() {
        return this.tabQueryCountBos;
    }

    public List<String> getOrderSourceList() {
        return this.orderSourceList;
    }

    public Integer getCheckState() {
        return this.checkState;
    }

    public List<Integer> getCheckStateList() {
        return this.checkStateList;
    }

    public List<Long> getInspOrderIdList() {
        return this.inspOrderIdList;
    }

    public List<String> getInspOrderNoList() {
        return this.inspOrderNoList;
    }

    public List<String> getRelInfo() {
        return this.relInfo;
    }

    public Boolean getCanSettleChng() {
        return this.canSettleChng;
    }

    public Long getActivityId() {
        return this.activityId;
    }

    /**
     * Boolean wrapper: null means the flag was never set and is distinct from false. Unboxing a
     * null result to boolean throws NullPointerException.
     */
    public Boolean getIsCreateFsc() {
        return this.isCreateFsc;
    }

    public List<String> getRelInfoList() {
        return this.relInfoList;
    }

    /**
     * sortQueryConfigList is declared without private, so code in the same package can also assign
     * it directly. This getter returns whatever reference is there, with entries in their stored
     * order.
     */
    public List<SortQueryConfigBo> getSortQueryConfigList() {
        return this.sortQueryConfigList;
    }

    public String getPayServiceCode() {
        return this.payServiceCode;
    }

    public String getDocId() {
        return this.docId;
    }

    public List<String> getDocIds() {
        return this.docIds;
    }

    public List<Long> getOrderIdList() {
        return this.orderIdList;
    }

    public Long getSupNo() {
        return this.supNo;
    }

    public Long getSecondOrgId() {
        return this.secondOrgId;
    }

    public String getPurNo() {
        return this.purNo;
    }

    public List<String> getNotPurNo() {
        return this.notPurNo;
    }

    public Integer getOrderCheckState() {
        return this.orderCheckState;
    }

    /**
     * Returns the Long as stored; -1 and null are different values to equals and hashCode.
     */
    public Long getInspPurchaseFeeBegin() {
        return this.inspPurchaseFeeBegin;
    }

    public List<String> getNoIsWelfare() {
        return this.noIsWelfare;
    }

    public String getSaleOrderNo() {
        return this.saleOrderNo;
    }

    public String getSaleOrderNoExt() {
        return this.saleOrderNoExt;
    }

    public String getInspectionCreateTimeEff() {
        return this.inspectionCreateTimeEff;
    }

    public String getInspectionCreateTimeExp() {
        return this.inspectionCreateTimeExp;
    }

    public String getOrderCreateTimeEff() {
        return this.orderCreateTimeEff;
    }

    public String getOrderCreateTimeExp() {
        return this.orderCreateTimeExp;
    }

    public Integer getPayState() {
        return this.payState;
    }

    public List<Long> getPurCompanyIds() {
        return this.purCompanyIds;
    }

    public String getCreateOperId() {
        return this.createOperId;
    }

    public Long getSysTenantId() {
        return this.sysTenantId;
    }

    public String getSysTenantName() {
        return this.sysTenantName;
    }

    public List<String> getBusiOrderNos() {
        return this.busiOrderNos;
    }

    public List<String> getNotOrderCreateSourceTypeList() {
        return this.notOrderCreateSourceTypeList;
    }

    /**
     * Setters store the argument as given, with no trimming, null check or validation, so a blank
     * or null string replaces any earlier value.
     */
    public void setSaleOrderId(final String saleOrderId) {
        this.saleOrderId = saleOrderId;
    }

    public void setDeliveryOrderId(final String deliveryOrderId) {
        this.deliveryOrderId = deliveryOrderId;
    }

    public void setRelId(final String relId) {
        this.relId = relId;
    }

    public void setObjId(final Long objId) {
        this.objId = objId;
    }

    public void setObjType(final Integer objType) {
        this.objType = objType;
    }

    public void setRelType(final Integer relType) {
        this.relType = relType;
    }

    public void setRelStatus(final Integer relStatus) {
        this.relStatus = relStatus;
    }

    /**
     * Overrides the base setter so the value lands in this class's pageNo, where the overriding
     * getter, equals and hashCode read it.
     */
    @Override
    public void setPageNo(final Integer pageNo) {
        this.pageNo = pageNo;
    }

    /**
     * Overrides the base setter so the page size lands in this class's field, with no bounds
     * check.
     */
    @Override
    public void setPageSize(final Integer pageSize) {
        this.pageSize = pageSize;
    }

    /**
     * Stores the caller's list reference without copying. Later changes the caller makes to that
     * list show up in this request and in its equals and hashCode results.
     */
    public void setTacheCodes(final List<String> tacheCodes) {
        this.tacheCodes = tacheCodes;
    }

    public void setTabQueryCountBos(final List<FscUocTabQueryCountBO> tabQueryCountBos) {
        this.tabQueryCountBos = tabQueryCountBos;
    }

    public void setOrderSourceList(final List<String> orderSourceList) {
        this.orderSourceList = orderSourceList;
    }

    public void setCheckState(final Integer checkState) {
        this.checkState = checkState;
    }

    public void setCheckStateList(final List<Integer> checkStateList) {
        this.checkStateList = checkStateList;
    }

    public void setInspOrderIdList(final List<Long> inspOrderIdList) {
        this.inspOrderIdList = inspOrderIdList;
    }

    public void setInspOrderNoList(final List<String> inspOrderNoList) {
        this.inspOrderNoList = inspOrderNoList;
    }

    public void setRelInfo(final List<String> relInfo) {
        this.relInfo = relInfo;
    }

    public void setCanSettleChng(final Boolean canSettleChng) {
        this.canSettleChng = canSettleChng;
    }

    public void setActivityId(final Long activityId) {
        this.activityId = activityId;
    }

    public void setIsCreateFsc(final Boolean isCreateFsc) {
        this.isCreateFsc = isCreateFsc;
    }

    public void setRelInfoList(final List<String> relInfoList) {
        this.relInfoList = relInfoList;
    }

    /**
     * Keeps the caller's reference and its order of entries, which equals and hashCode both depend
     * on.
     */
    public void setSortQueryConfigList(final List<SortQueryConfigBo> sortQueryConfigList) {
        this.sortQueryConfigList = sortQueryConfigList;
    }

    public void setPayServiceCode(final String payServiceCode) {
        this.payServiceCode = payServiceCode;
    }

    public void setDocId(final String docId) {
        this.docId = docId;
    }

    public void setDocIds(final List<String> docIds) {
        this.docIds = docIds;
    }

    public void setOrderIdList(final List<Long> orderIdList) {
        this.orderIdList = orderIdList;
    }

    public void setSupNo(final Long supNo) {
        this.supNo = supNo;
    }

    public void setSecondOrgId(final Long secondOrgId) {
        this.secondOrgId = secondOrgId;
    }

    public void setPurNo(final String purNo) {
        this.purNo = purNo;
    }

    public void setNotPurNo(final List<String> notPurNo) {
        this.notPurNo = notPurNo;
    }

    public void setOrderCheckState(final Integer orderCheckState) {
        this.orderCheckState = orderCheckState;
    }

    /**
     * Accepts any Long, null and -1 included, with no range check.
     */
    public void setInspPurchaseFeeBegin(final Long inspPurchaseFeeBegin) {
        this.inspPurchaseFeeBegin = inspPurchaseFeeBegin;
    }

    public void setNoIsWelfare(final List<String> noIsWelfare) {
        this.noIsWelfare = noIsWelfare;
    }

    public void setSaleOrderNo(final String saleOrderNo) {
        this.saleOrderNo = saleOrderNo;
    }

    public void setSaleOrderNoExt(final String saleOrderNoExt) {
        this.saleOrderNoExt = saleOrderNoExt;
    }

    /**
     * Time bounds are taken as raw strings. The text format is whatever the consumer of this
     * request expects, and nothing here checks that the start comes before the end.
     */
    public void setInspectionCreateTimeEff(final String inspectionCreateTimeEff) {
        this.inspectionCreateTimeEff = inspectionCreateTimeEff;
    }

    public void setInspectionCreateTimeExp(final String inspectionCreateTimeExp) {
        this.inspectionCreateTimeExp = inspectionCreateTimeExp;
    }

    public void setOrderCreateTimeEff(final String orderCreateTimeEff) {
        this.orderCreateTimeEff = orderCreateTimeEff;
    }

    public void setOrderCreateTimeExp(final String orderCreateTimeExp) {
        this.orderCreateTimeExp = orderCreateTimeExp;
    }

    public void setPayState(final Integer payState) {
        this.payState = payState;
    }

    public void setPurCompanyIds(final List<Long> purCompanyIds) {
        this.purCompanyIds = purCompanyIds;
    }

    public void setCreateOperId(final String createOperId) {
        this.createOperId = createOperId;
    }

    /**
     * The tenant id is set independently of the tenant name; nothing here keeps the two
     * consistent.
     */
    public void setSysTenantId(final Long sysTenantId) {
        this.sysTenantId = sysTenantId;
    }

    public void setSysTenantName(final String sysTenantName) {
        this.sysTenantName = sysTenantName;
    }

    public void setBusiOrderNos(final List<String> busiOrderNos) {
        this.busiOrderNos = busiOrderNos;
    }

    public void setNotOrderCreateSourceTypeList(final List<String> notOrderCreateSourceTypeList) {
        this.notOrderCreateSourceTypeList = notOrderCreateSourceTypeList;
    }

    /**
     * Prints the class name and each field compared by equals, in the same order, as name=value
     * pairs. It does not call super.toString, so base-type state is absent, and so are the fields
     * declared after this method.
     */
    @Override
    public String toString() {
        // String concatenation renders null as the text "null" and each list through its own
        // toString, so large id lists produce equally large output.
        return "FscUocInspectionDetailsListPageQueryReqBO(saleOrderId=" + this.getSaleOrderId() + ", deliveryOrderId=" + this.getDeliveryOrderId() + ", relId=" + this.getRelId() + ", objId=" + this.getObjId() + ", objType=" + this.getObjType() + ", relType=" + this.getRelType() + ", relStatus=" + this.getRelStatus() + ", pageNo=" + this.getPageNo() + ", pageSize=" + this.getPageSize() + ", tacheCodes=" + this.getTacheCodes() + ", tabQueryCountBos=" + this.getTabQueryCountBos() + ", orderSourceList=" + this.getOrderSourceList() + ", checkState=" + this.getCheckState() + ", checkStateList=" + this.getCheckStateList() + ", inspOrderIdList=" + this.getInspOrderIdList() + ", inspOrderNoList=" + this.getInspOrderNoList() + ", relInfo=" + this.getRelInfo() + ", canSettleChng=" + this.getCanSettleChng() + ", activityId=" + this.getActivityId() + ", isCreateFsc=" + this.getIsCreateFsc() + ", relInfoList=" + this.getRelInfoList() + ", sortQueryConfigList=" + this.getSortQueryConfigList() + ", payServiceCode=" + this.getPayServiceCode() + ", docId=" + this.getDocId() + ", docIds=" + this.getDocIds() + ", orderIdList=" + this.getOrderIdList() + ", supNo=" + this.getSupNo() + ", secondOrgId=" + this.getSecondOrgId() + ", purNo=" + this.getPurNo() + ", notPurNo=" + this.getNotPurNo() + ", orderCheckState=" + this.getOrderCheckState() + ", inspPurchaseFeeBegin=" + this.getInspPurchaseFeeBegin() + ", noIsWelfare=" + this.getNoIsWelfare() + ", saleOrderNo=" + this.getSaleOrderNo() + ", saleOrderNoExt=" + this.getSaleOrderNoExt() + ", inspectionCreateTimeEff=" + this.getInspectionCreateTimeEff() + ", inspectionCreateTimeExp=" + this.getInspectionCreateTimeExp() + ", orderCreateTimeEff=" + this.getOrderCreateTimeEff() + ", orderCreateTimeExp=" + this.getOrderCreateTimeExp() + ", payState=" + this.getPayState() + ", purCompanyIds=" + this.getPurCompanyIds() + ", createOperId=" + this.getCreateOperId() + ", sysTenantId=" + this.getSysTenantId() + ", sysTenantName=" + this.getSysTenantName() + ", busiOrderNos=" + this.getBusiOrderNos() + ", notOrderCreateSourceTypeList=" + this.getNotOrderCreateSourceTypeList() + ")";
    }

    /**
     * Fields from here on sit outside equals, hashCode and toString: two requests differing only
     * in them are equal, hash alike and print the same.
     */
    private String isChange;

    /**
     * Returns the string as stored, null when unset.
     */
    public String getIsChange() {
        return isChange;
    }

    public void setIsChange(String isChange) {
        this.isChange = isChange;
    }

    /**
     * Flag held as a String rather than a Boolean, so any text is accepted, and matching it
     * against expected values is left to whatever reads the request.
     */
    private String isFscQuery;

    public String getIsFscQuery() {
        return isFscQuery;
    }

    public void setIsFscQuery(String isFscQuery) {
        this.isFscQuery = isFscQuery;
    }

    /**
     * Stored by reference like the other list fields but never compared or hashed, so changing its
     * contents does not alter the request's hash.
     */
    private List<Long> inspectionVoucherIdList;

    public List<Long> getInspectionVoucherIdList() {
        return inspectionVoucherIdList;
    }

    public void setInspectionVoucherIdList(List<Long> inspectionVoucherIdList) {
        this.inspectionVoucherIdList = inspectionVoucherIdList;
    }

    /**
     * Primitive boolean, so it defaults to false and can never be null, unlike the Boolean flags
     * declared above.
     */
    private boolean isAfterSales;

    /**
     * Accessor uses the get prefix and returns the primitive value, false until set.
     */
    public boolean getIsAfterSales() {
        return isAfterSales;
    }

    /**
     * Takes a primitive boolean, so passing a null Boolean throws NullPointerException during
     * unboxing, before this method runs.
     */
    public void setIsAfterSales(boolean isAfterSales) {
        this.isAfterSales = isAfterSales;
    }

    /**
     * Tab identifier stored as given; it is null when unset and plays no part in equality.
     */
    private Integer tabId;

    public Integer getTabId() {
        return tabId;
    }

    public void setTabId(Integer tabId) {
        this.tabId = tabId;
    }

    /**
     * List of strings stored and returned by reference with no copy, and outside equals and
     * hashCode.
     */
    private List<String> saleVoucherNoList;

    public List<String> getSaleVoucherNoList() {
        return saleVoucherNoList;
    }

    /**
     * Replaces the stored reference; passing null clears it.
     */
    public void setSaleVoucherNoList(List<String> saleVoucherNoList) {
        this.saleVoucherNoList = saleVoucherNoList;
    }
}
