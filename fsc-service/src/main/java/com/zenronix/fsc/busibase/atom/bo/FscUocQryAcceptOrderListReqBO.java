/*
 * Carries the filter, paging and display inputs for a query over acceptance orders, and has no
 * logic beyond holding and comparing them. Lombok's @Data, @Getter and @Setter supply accessors
 * for fields that lack hand-written ones. Where a getter or setter is written out below, Lombok
 * skips generating that method. toString, equals and hashCode are written by hand and read each
 * field from orderId to notOrderCreateSourceTypeList through its getter, in one shared order. The
 * fields declared after hashCode, from createTimeStart to filterNull, get accessors from @Data but
 * are read by none of those three methods.
 */
package com.zenronix.fsc.busibase.atom.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import com.zenronix.utils.generatedoc.annotation.DocField;
import lombok.Getter;
import lombok.Setter;

import java.util.Date;
import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;
/**
 * Request for querying acceptance orders. Its toString, equals and hashCode are written out by
 * hand, so any field added here must also be added to all three, or two requests differing only in
 * that field will compare equal and hash alike.
 */
@Data
public class FscUocQryAcceptOrderListReqBO extends FscReqBaseBO {
    /**
     * Keep this value fixed while serialized forms of this request may still be read. Changing it
     * makes those forms fail to deserialize.
     */
    private static final long serialVersionUID = -3053198000381314893L;

    /**
     * Boxed types throughout let null mean "not given". equals and hashCode treat null as a
     * distinct value, not as zero or false.
     */
    @Getter
    @Setter
    /**
     * 计划单Id
     */
    private Long orderId;

    /**
     * saleOrderId is a String while orderId is a Long, and each is compared on its own. Its getter
     * and setter are written out further down, so the annotations here produce nothing. Changing
     * the field's type means editing those methods as well.
     */
    @Getter
    @Setter
    /**
     * 销售单Id
     *
     */
    private String saleOrderId;

    /**
     * deliveryOrderId also has hand-written accessors below. Lombok will not regenerate them if
     * the field changes, so its type and the method signatures must be kept in step by hand.
     */
    @Getter
    @Setter
    /**
     * 履约单Id
     */
    private String deliveryOrderId;

    /**
     * relId, objId, objType, relType and relStatus are separate filters. No code in this class
     * sets one of them from another, and equals and hashCode handle each one on its own.
     */
    @Getter
    @Setter
    /**
     * 关联ID
     */
    private String relId;

    /**
     * Same field comment as orderId, but it is a separate property. equals and hashCode check both
     * on their own.
     */
    @Getter
    @Setter
    /**
     * 计划单Id
     */
    private Long objId;

    /**
     * Integer codes like this one are compared with Integer.equals, so only the exact value
     * matches. No range is enforced, and null is a distinct state.
     */
    @Getter
    @Setter
    /**
     * 对象类型
     */
    private Integer objType;

    @Getter
    @Setter
    /**
     * 关联类型
     */
    private Integer relType;

    /**
     * relStatus is a single Integer, unlike checkStateList. A caller wanting several statuses here
     * has no list field for it in this class.
     */
    @Getter
    @Setter
    /**
     * 关联状态
     */
    private Integer relStatus;

    /**
     * pageNo and pageSize are not checked here. Null, zero or negative values pass through as
     * given.
     */
    @Getter
    @Setter
    /**
     * 第几页
     */
    private Integer pageNo;

    /**
     * pageSize sits next to pageNo in the equality order. Two requests for different pages of the
     * same filter are therefore unequal and usually hash apart, which matters if requests are used
     * as cache keys.
     */
    @Getter
    @Setter
    /**
     * 每页显示条数
     */
    private Integer pageSize;

    /**
     * Every new instance starts with this fixed default. It takes part in equals and hashCode, so
     * clearing it or changing it makes a request unequal to a default one.
     */
    @Getter
    @Setter
    private String code = "951850387126652928";

    /**
     * Lists are compared by List.equals, so order matters. Two requests whose lists hold the same
     * codes in a different order are not equal and usually hash differently.
     */
    @Getter
    @Setter
    /**
     * 收单页面中页签查询的环节编码
     */
    private List<String> tacheCodes;


    /**
     * List equality here calls FscUocTabQueryCountBO.equals on each element. Whether two tab lists
     * match therefore depends on that class's own equals.
     */
    @Getter
    @Setter
    /**
     * 前端查询页签展示
     */
    private List<FscUocTabQueryCountBO> tabQueryCountBos;


    /**
     * An empty list and a null list are different values. In hashCode, null adds 43, while an
     * empty List contributes 1, because List.hashCode starts from 1.
     */
    @Getter
    @Setter
    /**
     * 需求来源
     */
    private List<String> orderSourceList;


    /**
     * The single checkState and the checkStateList are independent fields. Neither one is filled
     * from the other here.
     */
    @Getter
    @Setter
    /**
     * 验收单状态
     */
    private Integer checkState;


    /**
     * 验收单状态
     */
    @Getter
    @Setter
    private List<Integer> checkStateList;

    /**
     * 验收单ID
     */
    @Getter
    @Setter
    private List<Long> inspOrderIdList;



    /**
     * 验收单号
     */
    @Getter
    @Setter
    private List<String> inspOrderNoList;




    /**
     * size is stored as given and is never derived from inspOrderIdList in this class, so the two
     * can disagree.
     */
    @Setter
    @Getter
    /**
     * 验收单ID 数量
     */
    private Integer	size;

    @Setter
    @Getter
    /**
     * 选中的计划单
     */
    private List<String> relInfo;


    /**
     * A Boolean has three states here: null, TRUE and FALSE. Boolean.hashCode gives 1231 for true
     * and 1237 for false, while null adds 43 in hashCode.
     */
    @Getter
    @Setter
    /**
     * 是否可变更结算
     */
    private Boolean canSettleChng;


    /**
     * activityId is a nullable Long with no field comment. It is compared and hashed the same way
     * as the other ids.
     */
    @Getter
    @Setter
    private Long activityId;



    /**
     * For a boxed Boolean named isCreateFsc, Lombok generates getIsCreateFsc and setIsCreateFsc.
     * It strips the "is" prefix only for primitive boolean fields. toString, equals and hashCode
     * call getIsCreateFsc by that name.
     */
    @Getter
    @Setter
    /**
     * 是否创建验收单
     */
    private Boolean isCreateFsc;


    /**
     * relInfo and relInfoList are separate fields and are compared separately.
     */
    @Getter
    @Setter
    private List<String> relInfoList;

    /**
     * This field has package-private access, unlike the others, but Lombok still generates public
     * accessors for it.
     */
    @Getter
    @Setter
    List<SortQueryConfigBo> sortQueryConfigList;

    /**
     * 待办计划编号
     */
    @Setter
    @Getter
    private String docId;

    /**
     * 待办计划编号
     */
    @Setter
    @Getter
    private List<String> docIds;


    /**
     * 计划单IDs
     */
    @Getter
    @Setter
    private List<Long> orderIdList;


    /**
     * 供应商ID
     */
    @Getter
    @Setter
    private String supNo;

    /**
     * 供应商ID
     */
    @Getter
    @Setter
    private List<Long> supNoList;


    /**
     * secondOrgId is a single Long filter with no list counterpart in this class.
     */
    @Getter
    @Setter
    /**
     * 二级组织ID
     */
    private Long secondOrgId;

    /**
     * purNo is a single String while notPurNo below is a list. Neither is derived from the other,
     * and both take part in equals.
     */
    @Getter
    @Setter
    /**
     * 采购申请计划编号
     */
    private String purNo;


    @Getter
    @Setter
    /**
     * 非采购申请计划编号
     */
    private List<String> notPurNo;


    /**
     * orderCheckState is an Integer separate from checkState and checkStateList. equals checks all
     * three independently, so setting one never changes whether another matches.
     */
    @Getter
    @Setter
    /**
     * 状态分类
     */
    private Integer orderCheckState;




    /**
     * A Long, so equality is exact. A value of 0 and a null value are not equal.
     */
    @Getter
    @Setter
    private Long inspPurchaseFeeBegin;



    /**
     * 是否为集采
     */
    @Getter
    @Setter
    private List<String> noIsWelfare;


    //销售单号
    @Getter
    @Setter
    private String saleOrderNo;

    //销售单号
    @Getter
    @Setter
    private String saleOrderNoExt;


    //验收创建时间(起)
    @Getter
    @Setter
    private Date inspectionCreateTimeEff;

    //验收创建时间(止)
    @Getter
    @Setter
    private Date inspectionCreateTimeExp;

    //申请创建时间(起)
    @Getter
    @Setter
    private String orderCreateTimeEff;

    //申请创建时间(止)
    @Getter
    @Setter
    private String orderCreateTimeExp;


    //支付状态
    @Getter
    @Setter
    private Integer payState;

    //采购单位ID集合
    @Getter
    @Setter
    private List<Long> purCompanyIds;

    //验收单创建人
    @Getter
    @Setter
    private String createOperId;

    /**
     * 验收时间开始时间 格式：2018-01-01 12:30:00
     */
    @Getter
    @Setter
    @DocField(value = "验收时间开始时间 格式：2018-01-01 12:30:00")
    private Date acceptTimeStart;

    /**
     * 验收时间截至时间 格式：2018-01-02 12:30:00
     */
    @Getter
    @Setter
    @DocField(value = "验收时间截至时间 格式：2018-01-02 12:30:00")
    private Date acceptTimeEnd;


    //币种
    @Getter
    @Setter
    private Integer currency;

    //采购申请单号
    @Getter
    @Setter
    private List<String> porNoList;

    //采购申请人姓名
    @Getter
    @Setter
    private String purPlaceOrderName;

    //收货人
    @Getter
    @Setter
    private String receiverName;

    //销售凭证编号
    @Getter
    @Setter
    private String saleVoucherNo;

    //查询日志的系统租户ID
    @Getter
    @Setter
    private Long qrySysTenantId;

    //查询日志的系统租户名称
    @Getter
    @Setter
    private String sysTenantName;

    //查询日志的供应商简称
    @Getter
    @Setter
    private String supplierShortName;

    //计划单创建来源
    @Getter
    @Setter
    private String orderCreateSourceType;


    //新业务订单号
    @Getter
    @Setter
    private List<String> busiOrderNos;

    //不是此创建来源
    @Getter
    @Setter
    private List<String> notOrderCreateSourceTypeList;

    /**
     * Only this class's own fields are printed. Fields inherited from FscReqBaseBO are left out
     * even though equals and hashCode do include them.
     */
    @Override
    public String toString() {
        // Each field is read through its getter. If a getter is overridden in a subclass, the
        // overridden value is printed.
        return "FscUocQryAcceptOrderListReqBO(orderId=" + this.getOrderId() + ", saleOrderId=" + this.getSaleOrderId() + ", deliveryOrderId=" + this.getDeliveryOrderId() + ", relId=" + this.getRelId() + ", objId=" + this.getObjId() + ", objType=" + this.getObjType() + ", relType=" + this.getRelType() + ", relStatus=" + this.getRelStatus() + ", pageNo=" + this.getPageNo() + ", pageSize=" + this.getPageSize() + ", code=" + this.getCode() + ", tacheCodes=" + this.getTacheCodes() + ", tabQueryCountBos=" + this.getTabQueryCountBos() + ", orderSourceList=" + this.getOrderSourceList() + ", checkState=" + this.getCheckState() + ", checkStateList=" + this.getCheckStateList() + ", inspOrderIdList=" + this.getInspOrderIdList() + ", inspOrderNoList=" + this.getInspOrderNoList() + ", size=" + this.getSize() + ", relInfo=" + this.getRelInfo() + ", canSettleChng=" + this.getCanSettleChng() + ", activityId=" + this.getActivityId() + ", isCreateFsc=" + this.getIsCreateFsc() + ", relInfoList=" + this.getRelInfoList() + ", sortQueryConfigList=" + this.getSortQueryConfigList() + ", docId=" + this.getDocId() + ", docIds=" + this.getDocIds() + ", orderIdList=" + this.getOrderIdList() + ", supNo=" + this.getSupNo() + ", supNoList=" + this.getSupNoList() + ", secondOrgId=" + this.getSecondOrgId() + ", purNo=" + this.getPurNo() + ", notPurNo=" + this.getNotPurNo() + ", orderCheckState=" + this.getOrderCheckState() + ", inspPurchaseFeeBegin=" + this.getInspPurchaseFeeBegin() + ", noIsWelfare=" + this.getNoIsWelfare() + ", saleOrderNo=" + this.getSaleOrderNo() + ", saleOrderNoExt=" + this.getSaleOrderNoExt() + ", inspectionCreateTimeEff=" + this.getInspectionCreateTimeEff() + ", inspectionCreateTimeExp=" + this.getInspectionCreateTimeExp() + ", orderCreateTimeEff=" + this.getOrderCreateTimeEff() + ", orderCreateTimeExp=" + this.getOrderCreateTimeExp() + ", payState=" + this.getPayState() + ", purCompanyIds=" + this.getPurCompanyIds() + ", createOperId=" + this.getCreateOperId() + ", acceptTimeStart=" + this.getAcceptTimeStart() + ", acceptTimeEnd=" + this.getAcceptTimeEnd() + ", currency=" + this.getCurrency() + ", porNoList=" + this.getPorNoList() + ", purPlaceOrderName=" + this.getPurPlaceOrderName() + ", receiverName=" + this.getReceiverName() + ", saleVoucherNo=" + this.getSaleVoucherNo() + ", qrySysTenantId=" + this.getQrySysTenantId() + ", sysTenantName=" + this.getSysTenantName() + ", supplierShortName=" + this.getSupplierShortName() + ", orderCreateSourceType=" + this.getOrderCreateSourceType() + ", busiOrderNos=" + this.getBusiOrderNos() + ", notOrderCreateSourceTypeList=" + this.getNotOrderCreateSourceTypeList() + ")";
    }

    /**
     * Returns true only when the superclass fields and every field below are pairwise equal. Null
     * equals only null.
     */
    @Override
    public boolean equals(final Object o) {
        // A same-reference comparison returns true at once, without calling any getter or
        // super.equals.
        if (o == this) return true;
        // instanceof is false for null, so a null argument returns false here before any getter is
        // called.
        if (!(o instanceof FscUocQryAcceptOrderListReqBO)) return false;
        // The cast cannot fail after the instanceof test. The other object may still be a subclass
        // instance, which is why canEqual is asked next.
        final FscUocQryAcceptOrderListReqBO other = (FscUocQryAcceptOrderListReqBO) o;
        // Asks the other object whether it accepts this one. A subclass that overrides canEqual
        // can refuse, which keeps equality symmetric across types.
        if (!other.canEqual((Object) this)) return false;
        // Inherited state is compared first. A difference in the base request fields makes the
        // objects unequal even when all fields here match.
        if (!super.equals(o)) return false;
        // Each of the following checks returns on the first mismatch. Cheap fields come first only
        // by declaration order, not by design visible here.
        final Object this$orderId = this.getOrderId();
        final Object other$orderId = other.getOrderId();
        // The null test comes first, so equals is never called on a null value. If both are null
        // the check passes, if only one is null it fails, and otherwise the field's own equals
        // decides. Every field check below follows this pattern.
        if (this$orderId == null ? other$orderId != null : !this$orderId.equals(other$orderId)) return false;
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
        final Object this$pageNo = this.getPageNo();
        final Object other$pageNo = other.getPageNo();
        if (this$pageNo == null ? other$pageNo != null : !this$pageNo.equals(other$pageNo)) return false;
        final Object this$pageSize = this.getPageSize();
        final Object other$pageSize = other.getPageSize();
        if (this$pageSize == null ? other$pageSize != null : !this$pageSize.equals(other$pageSize)) return false;
        final Object this$code = this.getCode();
        final Object other$code = other.getCode();
        // Every instance starts with the same code, so this check fails only when one side's code
        // was changed from the default, for example by setCode.
        if (this$code == null ? other$code != null : !this$code.equals(other$code)) return false;
        final Object this$tacheCodes = this.getTacheCodes();
        final Object other$tacheCodes = other.getTacheCodes();
        if (this$tacheCodes == null ? other$tacheCodes != null : !this$tacheCodes.equals(other$tacheCodes))
            return false;
        final Object this$tabQueryCountBos = this.getTabQueryCountBos();
        final Object other$tabQueryCountBos = other.getTabQueryCountBos();
        if (this$tabQueryCountBos == null ? other$tabQueryCountBos != null : !this$tabQueryCountBos.equals(other$tabQueryCountBos))
            return false;
        final Object this$orderSourceList = this.getOrderSourceList();
        final Object other$orderSourceList = other.getOrderSourceList();
        if (this$orderSourceList == null ? other$orderSourceList != null : !this$orderSourceList.equals(other$orderSourceList))
            return false;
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
        final Object this$size = this.getSize();
        final Object other$size = other.getSize();
        if (this$size == null ? other$size != null : !this$size.equals(other$size)) return false;
        final Object this$relInfo = this.getRelInfo();
        final Object other$relInfo = other.getRelInfo();
        if (this$relInfo == null ? other$relInfo != null : !this$relInfo.equals(other$relInfo)) return false;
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
        // Element equality here depends on SortQueryConfigBo.equals. If that type keeps Object's
        // identity equals, lists with equal-looking entries compare unequal.
        final Object this$sortQueryConfigList = this.getSortQueryConfigList();
        final Object other$sortQueryConfigList = other.getSortQueryConfigList();
        if (this$sortQueryConfigList == null ? other$sortQueryConfigList != null : !this$sortQueryConfigList.equals(other$sortQueryConfigList))
            return false;
        final Object this$docId = this.getDocId();
        final Object other$docId = other.getDocId();
        if (this$docId == null ? other$docId != null : !this$docId.equals(other$docId)) return false;
        final Object this$docIds = this.getDocIds();
        final Object other$docIds = other.getDocIds();
        if (this$docIds == null ? other$docIds != null : !this$docIds.equals(other$docIds)) return false;
        final Object this$orderIdList = this.getOrderIdList();
        final Object other$orderIdList = other.getOrderIdList();
        // orderIdList and the single orderId are independent. A request with orderId 5 and one
        // with orderIdList [5] are not equal.
        if (this$orderIdList == null ? other$orderIdList != null : !this$orderIdList.equals(other$orderIdList))
            return false;
        final Object this$supNo = this.getSupNo();
        final Object other$supNo = other.getSupNo();
        if (this$supNo == null ? other$supNo != null : !this$supNo.equals(other$supNo)) return false;
        final Object this$supNoList = this.getSupNoList();
        final Object other$supNoList = other.getSupNoList();
        if (this$supNoList == null ? other$supNoList != null : !this$supNoList.equals(other$supNoList))
            return false;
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
        // The two inspection creation bounds are compared one by one. Nothing here checks that the
        // start comes before the end, and either one may be null alone.
        final Object this$inspectionCreateTimeEff = this.getInspectionCreateTimeEff();
        final Object other$inspectionCreateTimeEff = other.getInspectionCreateTimeEff();
        if (this$inspectionCreateTimeEff == null ? other$inspectionCreateTimeEff != null : !this$inspectionCreateTimeEff.equals(other$inspectionCreateTimeEff))
            return false;
        final Object this$inspectionCreateTimeExp = this.getInspectionCreateTimeExp();
        final Object other$inspectionCreateTimeExp = other.getInspectionCreateTimeExp();
        if (this$inspectionCreateTimeExp == null ? other$inspectionCreateTimeExp != null : !this$inspectionCreateTimeExp.equals(other$inspectionCreateTimeExp))
            return false;
        // The order creation bounds are Strings, not Dates, so they are compared as text.
        // "2018-01-01" and "2018-01-01 00:00:00" are unequal even though they may mean the same
        // moment.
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
        // Date.equals compares millisecond values. Two dates that print the same but differ in
        // milliseconds are not equal.
        final Object this$acceptTimeStart = this.getAcceptTimeStart();
        final Object other$acceptTimeStart = other.getAcceptTimeStart();
        if (this$acceptTimeStart == null ? other$acceptTimeStart != null : !this$acceptTimeStart.equals(other$acceptTimeStart))
            return false;
        final Object this$acceptTimeEnd = this.getAcceptTimeEnd();
        final Object other$acceptTimeEnd = other.getAcceptTimeEnd();
        if (this$acceptTimeEnd == null ? other$acceptTimeEnd != null : !this$acceptTimeEnd.equals(other$acceptTimeEnd))
            return false;
        final Object this$currency = this.getCurrency();
        final Object other$currency = other.getCurrency();
        if (this$currency == null ? other$currency != null : !this$currency.equals(other$currency)) return false;
        final Object this$porNoList = this.getPorNoList();
        final Object other$porNoList = other.getPorNoList();
        if (this$porNoList == null ? other$porNoList != null : !this$porNoList.equals(other$porNoList)) return false;
        final Object this$purPlaceOrderName = this.getPurPlaceOrderName();
        final Object other$purPlaceOrderName = other.getPurPlaceOrderName();
        if (this$purPlaceOrderName == null ? other$purPlaceOrderName != null : !this$purPlaceOrderName.equals(other$purPlaceOrderName))
            return false;
        final Object this$receiverName = this.getReceiverName();
        final Object other$receiverName = other.getReceiverName();
        if (this$receiverName == null ? other$receiverName != null : !this$receiverName.equals(other$receiverName))
            return false;
        final Object this$saleVoucherNo = this.getSaleVoucherNo();
        final Object other$saleVoucherNo = other.getSaleVoucherNo();
        if (this$saleVoucherNo == null ? other$saleVoucherNo != null : !this$saleVoucherNo.equals(other$saleVoucherNo))
            return false;
        final Object this$qrySysTenantId = this.getQrySysTenantId();
        final Object other$qrySysTenantId = other.getQrySysTenantId();
        if (this$qrySysTenantId == null ? other$qrySysTenantId != null : !this$qrySysTenantId.equals(other$qrySysTenantId))
            return false;
        final Object this$sysTenantName = this.getSysTenantName();
        final Object other$sysTenantName = other.getSysTenantName();
        if (this$sysTenantName == null ? other$sysTenantName != null : !this$sysTenantName.equals(other$sysTenantName))
            return false;
        final Object this$supplierShortName = this.getSupplierShortName();
        final Object other$supplierShortName = other.getSupplierShortName();
        if (this$supplierShortName == null ? other$supplierShortName != null : !this$supplierShortName.equals(other$supplierShortName))
            return false;
        final Object this$orderCreateSourceType = this.getOrderCreateSourceType();
        final Object other$orderCreateSourceType = other.getOrderCreateSourceType();
        if (this$orderCreateSourceType == null ? other$orderCreateSourceType != null : !this$orderCreateSourceType.equals(other$orderCreateSourceType))
            return false;
        final Object this$busiOrderNos = this.getBusiOrderNos();
        final Object other$busiOrderNos = other.getBusiOrderNos();
        if (this$busiOrderNos == null ? other$busiOrderNos != null : !this$busiOrderNos.equals(other$busiOrderNos))
            return false;
        final Object this$notOrderCreateSourceTypeList = this.getNotOrderCreateSourceTypeList();
        final Object other$notOrderCreateSourceTypeList = other.getNotOrderCreateSourceTypeList();
        if (this$notOrderCreateSourceTypeList == null ? other$notOrderCreateSourceTypeList != null : !this$notOrderCreateSourceTypeList.equals(other$notOrderCreateSourceTypeList))
            return false;
        // Reached only when every field matched, including the ones from the superclass.
        return true;
    }

    /**
     * Lets subclasses opt out of equality with this class. A subclass that adds fields should
     * override this to require its own type.
     */
    protected boolean canEqual(final Object other) {
        // Returns true for this class and for any subclass that does not override canEqual. equals
        // calls it on the other object, not on this one.
        return other instanceof FscUocQryAcceptOrderListReqBO;
    }

    /**
     * Must stay consistent with equals. The same fields, in the same set, feed the hash, so equal
     * objects always get equal hashes.
     */
    @Override
    public int hashCode() {
        // Each step is result * 59 + fieldHash. For example, a superclass hash of 1 and a null
        // orderId give 1 * 59 + 43 = 102. A field hash of 5 then gives 102 * 59 + 5 = 6023.
        final int PRIME = 59;
        // Starts from the superclass hash so that inherited fields affect the result, matching the
        // super.equals call in equals.
        int result = super.hashCode();
        final Object $orderId = this.getOrderId();
        // A null field adds 43 instead of 0. This keeps null apart from a field whose own hash is
        // 0, such as an Integer 0.
        result = result * PRIME + ($orderId == null ? 43 : $orderId.hashCode());
        final Object $saleOrderId = this.getSaleOrderId();
        // Each further field multiplies the running value by 59 before adding its hash, so a
        // field's position affects the result. Swapping the values of two fields usually changes
        // the hash even though each value is still present.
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
        result = result * PRIME + ($pageNo == null ? 43 : $pageNo.hashCode());
        final Object $pageSize = this.getPageSize();
        result = result * PRIME + ($pageSize == null ? 43 : $pageSize.hashCode());
        // code has a non-null default, so a fresh instance adds that String's hash here rather
        // than 43.
        final Object $code = this.getCode();
        result = result * PRIME + ($code == null ? 43 : $code.hashCode());
        final Object $tacheCodes = this.getTacheCodes();
        result = result * PRIME + ($tacheCodes == null ? 43 : $tacheCodes.hashCode());
        final Object $tabQueryCountBos = this.getTabQueryCountBos();
        result = result * PRIME + ($tabQueryCountBos == null ? 43 : $tabQueryCountBos.hashCode());
        final Object $orderSourceList = this.getOrderSourceList();
        result = result * PRIME + ($orderSourceList == null ? 43 : $orderSourceList.hashCode());
        final Object $checkState = this.getCheckState();
        result = result * PRIME + ($checkState == null ? 43 : $checkState.hashCode());
        final Object $checkStateList = this.getCheckStateList();
        // List.hashCode starts at 1 and, for each element, sets h = 31 * h + elementHash. A
        // checkStateList of [1] hashes to 32, [1, 2] gives 32 * 31 + 2 = 994, and [2, 1] gives 33
        // * 31 + 1 = 1024, so order changes the result.
        result = result * PRIME + ($checkStateList == null ? 43 : $checkStateList.hashCode());
        final Object $inspOrderIdList = this.getInspOrderIdList();
        result = result * PRIME + ($inspOrderIdList == null ? 43 : $inspOrderIdList.hashCode());
        final Object $inspOrderNoList = this.getInspOrderNoList();
        result = result * PRIME + ($inspOrderNoList == null ? 43 : $inspOrderNoList.hashCode());
        final Object $size = this.getSize();
        // Integer.hashCode is the value itself, so a size of 0 adds 0 here while a null size adds
        // 43. The two therefore hash differently and are also unequal.
        result = result * PRIME + ($size == null ? 43 : $size.hashCode());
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
        final Object $docId = this.getDocId();
        result = result * PRIME + ($docId == null ? 43 : $docId.hashCode());
        final Object $docIds = this.getDocIds();
        result = result * PRIME + ($docIds == null ? 43 : $docIds.hashCode());
        final Object $orderIdList = this.getOrderIdList();
        result = result * PRIME + ($orderIdList == null ? 43 : $orderIdList.hashCode());
        final Object $supNo = this.getSupNo();
        result = result * PRIME + ($supNo == null ? 43 : $supNo.hashCode());
        final Object $supNoList = this.getSupNoList();
        result = result * PRIME + ($supNoList == null ? 43 : $supNoList.hashCode());
        final Object $secondOrgId = this.getSecondOrgId();
        result = result * PRIME + ($secondOrgId == null ? 43 : $secondOrgId.hashCode());
        final Object $purNo = this.getPurNo();
        result = result * PRIME + ($purNo == null ? 43 : $purNo.hashCode());
        final Object $notPurNo = this.getNotPurNo();
        result = result * PRIME + ($notPurNo == null ? 43 : $notPurNo.hashCode());
        final Object $orderCheckState = this.getOrderCheckState();
        result = result * PRIME + ($orderCheckState == null ? 43 : $orderCheckState.hashCode());
        final Object $inspPurchaseFeeBegin = this.getInspPurchaseFeeBegin();
        // Long.hashCode XORs the upper and lower 32 bits, so 0L contributes 0 while null
        // contributes 43.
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
        final Object $acceptTimeStart = this.getAcceptTimeStart();
        // Date.hashCode is derived from getTime(), so dates equal to the millisecond hash alike.
        // Mutating a Date after the request is stored in a hash-based collection changes this
        // value.
        result = result * PRIME + ($acceptTimeStart == null ? 43 : $acceptTimeStart.hashCode());
        final Object $acceptTimeEnd = this.getAcceptTimeEnd();
        result = result * PRIME + ($acceptTimeEnd == null ? 43 : $acceptTimeEnd.hashCode());
        final Object $currency = this.getCurrency();
        result = result * PRIME + ($currency == null ? 43 : $currency.hashCode());
        final Object $porNoList = this.getPorNoList();
        result = result * PRIME + ($porNoList == null ? 43 : $porNoList.hashCode());
        final Object $purPlaceOrderName = this.getPurPlaceOrderName();
        result = result * PRIME + ($purPlaceOrderName == null ? 43 : $purPlaceOrderName.hashCode());
        final Object $receiverName = this.getReceiverName();
        result = result * PRIME + ($receiverName == null ? 43 : $receiverName.hashCode());
        final Object $saleVoucherNo = this.getSaleVoucherNo();
        result = result * PRIME + ($saleVoucherNo == null ? 43 : $saleVoucherNo.hashCode());
        final Object $qrySysTenantId = this.getQrySysTenantId();
        result = result * PRIME + ($qrySysTenantId == null ? 43 : $qrySysTenantId.hashCode());
        final Object $sysTenantName = this.getSysTenantName();
        result = result * PRIME + ($sysTenantName == null ? 43 : $sysTenantName.hashCode());
        final Object $supplierShortName = this.getSupplierShortName();
        result = result * PRIME + ($supplierShortName == null ? 43 : $supplierShortName.hashCode());
        final Object $orderCreateSourceType = this.getOrderCreateSourceType();
        result = result * PRIME + ($orderCreateSourceType == null ? 43 : $orderCreateSourceType.hashCode());
        final Object $busiOrderNos = this.getBusiOrderNos();
        result = result * PRIME + ($busiOrderNos == null ? 43 : $busiOrderNos.hashCode());
        final Object $notOrderCreateSourceTypeList = this.getNotOrderCreateSourceTypeList();
        // notOrderCreateSourceTypeList is the last field hashed. createTimeStart and every field
        // declared after it contribute nothing to the hash.
        result = result * PRIME + ($notOrderCreateSourceTypeList == null ? 43 : $notOrderCreateSourceTypeList.hashCode());
        // The int arithmetic may overflow and wrap around. That is expected, and the value stays
        // deterministic.
        return result;
    }

    //校验的创建开始时间
    private Date createTimeStart;

    //校验的创建结束时间
    private Date createTimeEnd;

    //根据对账主键结合查询
    private Long fscOrderId;

    /**
     * 查询结算单时用的订单号集合
     */
    private List<String> saleOrderNoList;

    private Integer checkAccountsState;

    /**
     * 供应商企业编码
     */
    private Long supplierId;

    /**
     * 供应商企业编码集合
     */
    private List<Long> supplierIds;

    /**
     * 不需要的供应商企业编码集合
     */
    private List<Long> notSupplierIds;

    /**
     * 供应商名称
     */
    private String supplierName;

    /**
     * 采购订单id
     */
    private List< Long> saleOrderIds;

    /**
     * purCompanyId is a single Long, separate from the purCompanyIds list above. That list is
     * compared and hashed, while this field is not.
     */
    private Long purCompanyId;

    /**
     * purchaseType and materialType are nullable Integer codes. Nothing here checks their range.
     */
    private Integer purchaseType;

    private Integer materialType;

    /**
     * createOperName sits outside equals, while createOperId above is inside it. Two requests that
     * differ only in operator name compare equal.
     */
    private String createOperName;

    private String buyerName;

    /**
     * 需求单位code
     */
    private String needOrgId;

    /**
     * 需求单位name
     */
    private String needOrgName;

    /**
     * fscOrderState is its own nullable Integer and is not linked to checkState or orderCheckState
     * in this class.
     */
    private Integer fscOrderState;

    //计划收货时间开始
    private Date inspTimeStart;

    //计划收货时间结束
    private Date inspTimeEnd;

    /**
     * 用于标识是否过滤空
     */
    private Boolean filterNull = false;

    /**
     * Returns the stored reference. toString, equals and hashCode read the field through this
     * method, so an override in a subclass changes all three at once.
     */
    public String getSaleOrderId() {
        return saleOrderId;
    }

    public String getDeliveryOrderId() {
        return deliveryOrderId;
    }

    public String getRelId() {
        return relId;
    }

    /**
     * objId is returned as stored. A null here means the filter was not set, and equals treats it
     * as unequal to any number.
     */
    public Long getObjId() {
        return objId;
    }

    public Integer getObjType() {
        return objType;
    }

    public Integer getRelType() {
        return relType;
    }

    public Integer getRelStatus() {
        return relStatus;
    }

    /**
     * Page number and page size are carried as nullable Integers; null is a distinct value for
     * equals and hashCode, not zero.
     */
    public Integer getPageNo() {
        return pageNo;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    /**
     * Returns the default string until setCode is called, and returns null after setCode(null).
     */
    public String getCode() {
        return code;
    }

    /**
     * Returns the stored list itself, not a copy. A caller that adds to it changes this request's
     * equality and hash without calling any setter.
     */
    public List<String> getTacheCodes() {
        return tacheCodes;
    }

    public List<FscUocTabQueryCountBO> getTabQueryCountBos() {
        return tabQueryCountBos;
    }

    public List<String> getOrderSourceList() {
        return orderSourceList;
    }

    public Integer getCheckState() {
        return checkState;
    }

    public List<Long> getInspOrderIdList() {
        return inspOrderIdList;
    }

    public List<String> getInspOrderNoList() {
        return inspOrderNoList;
    }

    /**
     * Returns size exactly as set. It is not computed from inspOrderIdList or any other list.
     */
    public Integer getSize() {
        return size;
    }

    public List<String> getRelInfo() {
        return relInfo;
    }

    /**
     * Returns the stored Date object. A caller that calls setTime on it moves this request's bound
     * and changes its hash.
     */
    public Date getInspectionCreateTimeEff() {
        return inspectionCreateTimeEff;
    }

    public Date getInspectionCreateTimeExp() {
        return inspectionCreateTimeExp;
    }

    public String getSupNo() {
        return supNo;
    }

    /**
     * Plain assignment with no trimming or validation. An empty string is stored as given and is
     * not equal to null.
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

    public void setPageNo(final Integer pageNo) {
        this.pageNo = pageNo;
    }

    public void setPageSize(final Integer pageSize) {
        this.pageSize = pageSize;
    }

    /**
     * Overwrites the default flow code. Passing null removes the default, and equals will then
     * match only other instances whose code is also null.
     */
    public void setCode(final String code) {
        this.code = code;
    }

    public void setTacheCodes(final List<String> tacheCodes) {
        this.tacheCodes = tacheCodes;
    }

    /**
     * Stores the list as given. A null here makes toString print tabQueryCountBos=null and
     * hashCode add 43.
     */
    public void setTabQueryCountBos(final List<FscUocTabQueryCountBO> tabQueryCountBos) {
        this.tabQueryCountBos = tabQueryCountBos;
    }

    public void setOrderSourceList(final List<String> orderSourceList) {
        this.orderSourceList = orderSourceList;
    }

    public void setCheckState(final Integer checkState) {
        this.checkState = checkState;
    }

    /**
     * Keeps the caller's list reference, so later changes the caller makes to that list show
     * through here. size is left as it was.
     */
    public void setInspOrderIdList(final List<Long> inspOrderIdList) {
        this.inspOrderIdList = inspOrderIdList;
    }

    public void setInspOrderNoList(final List<String> inspOrderNoList) {
        this.inspOrderNoList = inspOrderNoList;
    }

    public void setSize(final Integer size) {
        this.size = size;
    }

    public void setRelInfo(final List<String> relInfo) {
        this.relInfo = relInfo;
    }

    /**
     * Keeps the caller's Date object rather than a copy. If the caller later changes it, this
     * request's bound changes too.
     */
    public void setInspectionCreateTimeEff(final Date inspectionCreateTimeEff) {
        this.inspectionCreateTimeEff = inspectionCreateTimeEff;
    }

    public void setInspectionCreateTimeExp(final Date inspectionCreateTimeExp) {
        this.inspectionCreateTimeExp = inspectionCreateTimeExp;
    }

    /**
     * supNo is a String while supNoList holds Longs. Setting one does not touch the other, and
     * equals compares them separately.
     */
    public void setSupNo(final String supNo) {
        this.supNo = supNo;
    }
}
