/*
 * Holds the search conditions for a paged order and settlement list query as a Lombok @Data bean
 * whose getters, setters and toString are generated, while equals, canEqual and hashCode are
 * declared by hand. Conditions appear as single values beside list forms, begin and end pairs
 * typed as String, Date, Long or BigDecimal, comma-joined strings, and twenty numbered key, name
 * and value slots. equals checks type, canEqual and super.equals, then compares busiStatus through
 * accountInquiry via their getters; hashCode folds the same fields in the same order onto the
 * superclass hash. Nothing checks that a begin value precedes its end.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscReqPageBaseBO;
import lombok.Data;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import com.zenronix.utils.generatedoc.annotation.DocField;
import lombok.EqualsAndHashCode;
/**
 * 公共能力-订单列表查询能力(WEB)
 *
 */
@Data
public class FscComOrderListQueryAbilityReqBO extends FscReqPageBaseBO {

    /**
     * The serialization ID is fixed, so adding a field keeps older serialized requests readable;
     * changing this value breaks their deserialization.
     */
    private static final long serialVersionUID = 8121446226416374201L;

    /** 环节code**/
    private Integer busiStatus;

    /** 供应商ID **/
    private Long supplierId;

    /** 供应商名称 **/
    private String supplierName;

    /** 采购员ID **/
    private Long purchaserId;

    /** 订单创建人ID，结算单页面使用 **/
    private Long createOperId;

    /** 订单创建人机构ID，结算单页面使用 **/
    private Long createOrgId;

    /** 采购员名称 **/
    private String purchaserName;

    /** 订单号 **/
    private String orderNo;

    /** 外部订单号 **/
    private String extOrderNo;

    /** 专业公司id **/
    private Long proOrgId;

    /** 专业公司id列表 **/
    private List<Long> proOrgIds;

    /** 结算单号 **/
    private String fscOrderNo;

    /** 受理单号,批量受理单号，逗号隔开，结算单页面使用 ***/
    private String acceptOrderNo;

    /** 下单开始时间, 格式 ：YYYY-MM-DD HH:MM:SS **/
    private String createTimeBegin;

    /** 下单结束时间, 格式 ：YYYY-MM-DD HH:MM:SS**/
    private String createTimeEnd;

    /** 开票开始时间, 格式 ：YYYY-MM-DD HH:MM:SS**/
    private String billTimeBegin;

    /** 开票结束时间, 格式 ：YYYY-MM-DD HH:MM:SS**/
    private String billTimeEnd;

    /** 签收开始时间, 格式 ：YYYY-MM-DD HH:MM:SS**/
    private String signTimeBegin;

    /** 签收结束时间, 格式 ：YYYY-MM-DD HH:MM:SS**/
    private String signTimeEnd;

    /** 发票类型 **/
    private String invoiceType;

    /** 发票类别**/
    private Integer invoiceCategory;

    /** 发票开始号码 **/
    private String invoiceNoBegin;

    /** 发票结束号码 **/
    private String invoiceNoEnd;


    /** 甲方名称 **/
    private String buyName;

    /** 帐套Id,结算单页面使用 **/
    private Long accountSetId;

    /** 订单来源 **/
    private Integer orderSource;

    /** 订单来源列表 - 0：ESS电子小店，1：ESS协同运营，2：ESS分销超V,3:SAP订单,5:张江订单 **/
    private List<Integer> orderSourceList;

    /** 代办订单服务参数 ***/
    private List<String> taskOperIdList;

    /** 待审核环节标识 **/
    private Integer auditType;

    /** 已审核环节，如果配置了特殊代办人可以是代办人|流程定义时的角色ID组成List **/
    private List<String> auditedTaskOperIdList;

    /** 已审核环节,根据已审核环节code判断该<已审核环节>待审核状态下是否有数据 **/
    private List<String> auditedPostIdList;

    /**
     * 订单流转范围, 0：全部，1：我的订单，2：待审核订单, 3：代办岗位(专岗)待审核
      */
    private List<Integer> orderFlows;

    /** 页面动作: 0: 查询功能(默认); 1: 作废 **/
    private Integer buildAction;

    /** 结算单Id，结算单页面使用 **/
    private Long fscOrderId;

    /** 结算单id列表 **/
    private List<Long> fscOrderIds;

    /** 付款单位id，查询范围**/
    private List<Long> payerIds;

    /** 收款单位id，查询范围**/
    private List<Long> payeeIds;

    /** 订单状态列表 **/
    private List<Integer> orderStates;

    /** 总费用开始值 **/
    private BigDecimal totalChargeStart;

    /** 总费用结束值 **/
    private BigDecimal totalChargeEnd;

    /** 应付款日期开始，如：2017年1月1日 应该写成：2017-01-01**/
    private String shouldPayDateStart;

    /** 应付款日期结束，如：2017年1月1日 应该写成：2017-01-01 **/
    private String shouldPayDateEnd;

    /** 付款/退款日期-开始，如：2017年1月1日 应该写成：2017-01-01 **/
    private String payTimeStart;

    /** 付款/退款日期-结束，如：2017年1月1日 应该写成：2017-01-01 **/
    private String payTimeEnd;

    /** 应付款类型 **/
    private List<Integer> shouldPayTypes;

    /** 制单类型 **/
    private Integer makeType;

    /** 制单类型,可多选（121,139专用）列表 **/
    private List<Integer> makeTypeList;

    /** 签收方式 **/
    private Integer receiveType;

    /** 下单人
     * 用于下单数据权限 */
    private String createOperName;

    /** 订单确认人 **/
    private String orderConfirmName;

    /** 订单确认人时间开始
    格式 ：YYYY-MM-DD HH:MM:SS */
    private String orderConfirmTimeStart;

    /** 订单确认人时间结束
    格式 ：YYYY-MM-DD HH:MM:SS */
    private String orderConfirmTimeEnd;

    /** 支付人 **/
    private String payOperName;

    /** 付款确认人 **/
    private String payConfirmName;

    /** 付款确认时间开始
    格式 ：YYYY-MM-DD HH:MM:SS */
    private String payConfirmTimeStart;

    /** 付款确认时间结束
    格式 ：YYYY-MM-DD HH:MM:SS */
    private String payConfirmTimeEnd;

    /** 折让确认人 **/
    private String discountOperName;

    /** 折让确认人时间开始
    格式 ：YYYY-MM-DD HH:MM:SS */
    private String discountOperTimeStart;

    /** 折让确认人时间结束
    格式 ：YYYY-MM-DD HH:MM:SS */
    private String discountOperTimeEnd;

    /** 验收人员 **/
    private List<String> receiverName;

    /** 验货人员 **/
    private List<String> inspectionOper;

    /** 销售单号 **/
    private String saleOrderNo;

    /** 采购方 **/
    private String buyer;

    /** 收货人 **/
    private String consignee;

    /** 信用额度 **/
    private BigDecimal creditAmount;

    /** 总减免额度 **/
    private BigDecimal actualAmount;

    /** 出账日 **/
    private Integer billCycle;

    /** 审核状态 0.未审核 1.提单审核,2.已审核,3.条款审核,4.运营初审,5.运营复审,6.运营终审 **/
    private List<Integer> auditStatuss;

    /** 上一办理人id **/
    private String previousHandler;

    /** 收货时间-最小值，如：2020-01-10 **/
    private String arrivalTimeStart;

    /** 收货时间-最大值**/
    private String arrivalTimeEnd;

    /** 审核人 **/
    private String auditOperName;

    /** 审核时间开始
    格式 ：YYYY-MM-DD HH:MM:SS */
    private String auditTimeStart;

    /** 审核时间结束
    格式 ：YYYY-MM-DD HH:MM:SS */
    private String auditTimeEnd;

    /** 外部流水号 **/
    private String transactionId;

    /** 业务分类 **/
    private Integer busiCategory;

    /** 支付渠道 **/
    private String payChannel;

    /** 结算单id **/
    private Long queryId;

    /** 是否是专业公司待审核查询 **/
    private String isProfessionalOrgExt;

    /** 来源渠道： apinmf=》电子小店，umc =》协同运营，mall=》 分销超市    用于区分采购端和运营端数据隔离 **/
    private String webSource;

    /** 订单创建人编号，用于下单数据权限
     * 结算单页面使用**/
    private String buynerNo;

    /** 订单开票时间 begin **/
    private Date billDateBegin;

    /** 订单开票时间 end **/
    private Date billDateEnd;

    /** 发票号码 **/
    private String invoiceNo;

    /** 发票代码**/
    private String invoiceCode;

    /** 订单类型： 0 - 电商订单， 1 - 售后单 **/
    private Integer orderType;

    /** 创建人账号列表 */
    private List<String> buyerNoList;

    /** 对象编号 */
    private String objectNo;

    /**收货人ID */
    private Long recvId;

    /** 业务单元ID（大虚拟化） */
    private Integer busiType;

    /**
     * 供应商类型 :大虚拟化合同类型
     *  1：订单或账期协议（对应大虚拟化合同业务类型：（201（物品-订单），202（物品-账期），203（费用-订单），206（费用-账期））
     *  2：采购单或采购协议（对应大虚拟化合同业务类型：（101（劳务-订单甲），102（劳务-采购单甲供），106（劳务-采购单乙供），401（工程施工），403（工程采购）/501（集中采购-招标））
     */
    private Integer staffAgrBusiType;

    /**
     * 交易模式
     */
    private Integer tradeMode;

    /**
     * 当前处理人
     */
    private Long operatorId;

    /**
     * 运营编号
     */
    private String operationNo;

    /**
     * 订单编号多个，以，分割
     */
    private String orderCodeStr;

    /** 以，分割的操作:多选 【订单受理结果查询:Z1】 【订单确认:Z2】【订单签收:Z3】【订单发货:Z4】 **/
    private String orderOperStr;

    /**
     * 授信审批状态(0:否,1:是)
     */
    private String approvalFlag;

    /** 采购订单状态列表*/
    private List<Integer> purOrderStates;

    /** 当前处理人名称 */
    private String operationName;

    /** 交易类型(操作人名称) */
    private String operatorName;

    /** 订单发送操作时间起，结算单页面使用 */
    private String sendOperTimeStart;

    /** 订单发送操作时间结束，结算单页面使用 */
    private String sendOperTimeEnd;

    /** 处理时间开始
     格式 ：YYYY-MM-DD HH:MM:SS */
    private String operationTimeStart;

    /** 处理时间结束
     格式 ：YYYY-MM-DD HH:MM:SS */
    private String operationTimeEnd;

    /** 结算员名称 */
    private String sendOperName;

    /** 验货调整单号 */
    private String erpInspectionVoucherCode;

    /** 创建日期开始 */
    private Date creationDateBegin;

    /** 创建日期结束 */
    private Date creationDateEnd;

    /** 下单人
     * 结算单页面使用 */
    private String buynerName;

    /** 状态 [0：订单详情，1：关闭订单]  **/
    private List<Integer> status;

    /** 查询视图:1:电商订单 2:售后订单 3:应付款 4:应收款 5:结算单 6:采购单 7:折让单 8:成本调整单 9:预收单 10:收后货干预单 11:运营待处理单据  12 结算单审核 13应收异常流水协同 **/
    private Integer queryType;

    /** 运营区域 **/
    private Integer operationArea;

    /** 收后货方运营待处理 理赔完成1 非理赔完成0 **/
    private Integer claimStatus;

    /** 收后货方运营待处理理赔完成状态 多选集合 **/
    private List<Integer> claimStatusList;

    /** 收后货方运营待处理 回写入账1 回写失败2 **/
    private Integer writeStatus;

    /** 收后货方运营待处理回写入账状态 多选集合**/
    private List<Integer> writeStatusList;

    /** 结算方式【137】 **/
    private Integer settleType;

    /** 付款方式:137（互转（实体互转），104（支票），103（银行转账），109（支付宝），113（商业汇票）） **/
    private Integer objectType;

    /** 支付方式:137（现金支付，挂账支付） **/
    private Integer shouldPayMethod;

    /** 付款、退款 **/
    private Integer payType;

    /** 订单、售后单、结算单创建时间 - 开始时间 **/
    private Date orderCreateTimeEff;

    /** 订单、售后单、结算单创建时间 - 结束时间 **/
    private Date orderCreateTimeExp;

    /**
     * 验收单创建时间 - 开始时间
     */
    private Date inspectionCreateTimeEff;

    /**
     * 验收单创建时间 - 结束时间
     */
    private Date inspectionCreateTimeExp;

    /**
     * 网厅订单-付款状态
     */
    private Integer payState;

    /** 供应商编码 */
    private String supplierCode;

    /** 推送时间开始 */
    private Date pushTimeEff;

    /** 推送时间结束 */
    private Date pushTimeExp;

    /** 推送结果 */
    private String pushResult;

    /** 收付款单状态 */
    private Integer receivePayOrderState;

    /** 售后退款情况（结算台账专用）  1.已退款 2.退款中  3.未退款  4.退款单金额为0  5.已退款其中部分未退款  6.退款拒绝 **/
    private String refundNo;

    /**
     * 结算台账传该值 跟付款人 =》《付款人账套id》，根据该条件在接口内转变为付款人id
     */
    private List<Integer> tabIds;
    /**
     * tabId and tabIds are separate conditions. Both take part in equals and hashCode, so setting
     * one does not clear the other.
     */
    private Integer tabId;
    /**
     * With no access modifier, classes in com.zenronix.fsc.common.ability.bo can read and write
     * this field directly, without going through the accessors. FscGetStateListOfConfTabBO is not
     * imported, so it resolves from this same package. The generated setter stores the list
     * reference it is given, so later changes the caller makes to that list show up in this
     * request.
     */
    List<FscGetStateListOfConfTabBO> confTabBOList;

    /** 是否控销商品 Y/N **/
    private String isSc;

    /** sku名称 **/
    private String skuName;

    /** 未验收通过类型 **/
    private String notInspExecution;

    /** 合同编号 **/
    private String contractNo;

    /** 验收通过类型10（不验收直接进入结算） **/
    private String inspExecution;

    /** 接口物品 省项目合同编号 **/
    private String proContractNo;

    /** 省项目合同名称 **/
    private String proContractName;

    /** 集采省总部筛选物品方集采项目编号(0:非总部下单   1:总部下单   2: 全部) **/
    private String postingStatus;

    /** 接口物品 合同编号 **/
    private String contractNoQuery;

    /** 发票获取结果 **/
    private Integer invoiceStatus;

    /**
     * 推送外部系统的结果入参
     * 0:全部 1:推送失败 2:推送成功
     */
    private String pushNewYCResult;

    /** 收款人名称**/
    private String payeeName;

    /** 是否中央企业直采商品 0 或 null 中央直采 **/
    private Integer isSpPurchaseQry;

    /** 下载用flag字段 **/
    private String downloadFlag;

    /** 发票展示权限 **/
    private String fscChFlType;

    /** 下单人ID**/
    private Long otherCreateOperId;

    /** 逾期时间**/
    private Date overtimeDate;

    /** 即将逾期时间**/
    private Date willOvertimeDate;

    /** 服务单创建时间起，结算单索引删除用 */
    private Date serviceCreateTimeStart;

    /** 服务单创建时间止，结算单索引删除用 */
    private Date serviceCreateTimeEnd;

    /** 结算单签收方式权限 **/
    private List<Integer> receiveTypeList;

    /** 结算单是否可退款：0 否 1 是**/
    private Integer refundAble;

    /** 结算单 售后退款执行状态 */
    private Integer refundApplySign;

    /** 业务类型列表 **/
    private List<Integer> reBusinessTypes;

    /** 支付方式 **/
    private Integer paymentMethod;

    /** 供应商使用部门 **/
    private String unifyDeptName;

    /** 合同名称 **/
    private String contractName;

    /** 职能账户名 **/
    private String funcAccountName;

    /** 支付渠道：137（对公，对私） **/
    private Integer paySource;

    /** 合同类型：0201003001框架合同（招采合同） **/
    private Integer contractType;

    /** 业务类别：137（电子卖场）  **/
    private Integer businessType;

    /** 向新平台推送的付款方式：金额大于5000000的为电子承兑其他为网银转账 **/
    private Integer payMethod;

    /** 供应商地点 **/
    private String vendorSiteName;

    /** 付款币种 **/
    private String currency;

    /** 付款货币名称**/
    private String currencyName;

    /** 应付金额-最小值 **/
    private BigDecimal shouldPayAmountMin;

    /** 应付金额-最大值 **/
    private BigDecimal shouldPayAmountMax;

    /** 财务推送状态
     *  200305 (财务推送失败)
     *  200306 (财务推送成功) **/
    private Integer pushFinanceStatus;

    /** 是否是集采协议增量更新数据查询 既id 集采总部同步集采省公司更改的数据 */
    private String isQryCentralizedProcurement;

    /** 是否是集采协议走总部查询省公司 **/
    private String isQryPurSideCentralizedProcurement;

    /** 物品省级集中采购子协议id查询参数 **/
    private Long qryContractId;

    /** 排除付款人id */
    private List<Long> excludePayerIds;

    /** 结算单id  结算单状态流程:981,985,987 下游是否有单  **/
    private List<Long> qryOrderIds;

    /** 结算单编号列表 **/
    private List<String> fscOrderNoList;

    /** 的多个结算单编号，在接口内部根据定位查询 **/
    private String fscOrderNoOrder;

    /** 开票对公or对私
     * [137]:(5:电子对公;6:电子对私)**/
    private String accountInquiry;

    /**
     * Returns at the first mismatch, so two requests that differ only in busiStatus are rejected
     * after one comparison, while a difference in accountInquiry is found only after every earlier
     * field has matched. Each value is read through its getter, not the field, so a subclass that
     * overrides a getter changes what is compared. Lombok getters return the stored Date and List
     * objects themselves, so mutating one after the request has gone into a HashSet or served as a
     * HashMap key changes its equality and hash while it sits there.
     */
    @Override
    public boolean equals(final Object o) {
        // Identity shortcut: comparing a request with itself returns true at once, before
        // canEqual, the superclass check and the long run of getter calls.
        if (o == this) return true;
        // A null argument fails this instanceof test, so equals(null) returns false without a
        // separate null check.
        if (!(o instanceof FscComOrderListQueryAbilityReqBO)) return false;
        // The cast cannot fail because the instanceof test passed. An instance of any subclass
        // also reaches this line, and the canEqual call on the next check decides whether it may
        // be compared.
        final FscComOrderListQueryAbilityReqBO other = (FscComOrderListQueryAbilityReqBO) o;
        // canEqual is checked in the reverse direction so that a subclass overriding canEqual can
        // refuse equality with a plain instance, which keeps equals symmetric across the
        // hierarchy.
        if (!other.canEqual((Object) this)) return false;
        // The superclass comparison runs before any field of this class, so two requests that
        // differ only in the paging fields from FscReqPageBaseBO are unequal even when every query
        // condition matches.
        if (!super.equals(o)) return false;
        // Pattern for every field below: read both values as Object, treat two nulls as a match
        // and one null as a mismatch, and otherwise call equals on this side's value. Typing the
        // locals as Object does not change the outcome, because equals is dispatched on the
        // runtime class and both values come from the same declared field type.
        final Object this$busiStatus = this.getBusiStatus();
        // The other side is also read through its getter, so when other is a subclass instance its
        // overridden getter supplies the value compared here.
        final Object other$busiStatus = other.getBusiStatus();
        // A null field equals only another null field; a null list and an empty list therefore
        // count as different conditions.
        if (this$busiStatus == null ? other$busiStatus != null : !this$busiStatus.equals(other$busiStatus))
            return false;
        // Long.equals compares numeric value, not identity. Two supplierId values of 1000 boxed
        // separately compare equal here, even though == on the two boxes can be false outside the
        // small range that Long.valueOf caches.
        final Object this$supplierId = this.getSupplierId();
        final Object other$supplierId = other.getSupplierId();
        if (this$supplierId == null ? other$supplierId != null : !this$supplierId.equals(other$supplierId))
            return false;
        final Object this$supplierName = this.getSupplierName();
        final Object other$supplierName = other.getSupplierName();
        // String.equals is exact and case-sensitive: a supplierName of "abc" does not match "ABC",
        // and a trailing space alone makes two requests unequal. No trimming or normalising
        // happens on the way in.
        if (this$supplierName == null ? other$supplierName != null : !this$supplierName.equals(other$supplierName))
            return false;
        final Object this$purchaserId = this.getPurchaserId();
        final Object other$purchaserId = other.getPurchaserId();
        if (this$purchaserId == null ? other$purchaserId != null : !this$purchaserId.equals(other$purchaserId))
            return false;
        final Object this$createOperId = this.getCreateOperId();
        final Object other$createOperId = other.getCreateOperId();
        // createOperId is matched only against the other request's createOperId.
        // otherCreateOperId, later in the sequence, is a separate check, so the same id placed in
        // one field or the other gives unequal requests.
        if (this$createOperId == null ? other$createOperId != null : !this$createOperId.equals(other$createOperId))
            return false;
        final Object this$createOrgId = this.getCreateOrgId();
        final Object other$createOrgId = other.getCreateOrgId();
        if (this$createOrgId == null ? other$createOrgId != null : !this$createOrgId.equals(other$createOrgId))
            return false;
        final Object this$purchaserName = this.getPurchaserName();
        final Object other$purchaserName = other.getPurchaserName();
        if (this$purchaserName == null ? other$purchaserName != null : !this$purchaserName.equals(other$purchaserName))
            return false;
        final Object this$orderNo = this.getOrderNo();
        final Object other$orderNo = other.getOrderNo();
        // Each order-number field is matched only against the same field of the other request. A
        // number set in orderNo and the same number set in extOrderNo, saleOrderNo or orderCodeStr
        // therefore give unequal requests, though they may look alike to a reader.
        if (this$orderNo == null ? other$orderNo != null : !this$orderNo.equals(other$orderNo)) return false;
        final Object this$extOrderNo = this.getExtOrderNo();
        final Object other$extOrderNo = other.getExtOrderNo();
        if (this$extOrderNo == null ? other$extOrderNo != null : !this$extOrderNo.equals(other$extOrderNo))
            return false;
        final Object this$proOrgId = this.getProOrgId();
        final Object other$proOrgId = other.getProOrgId();
        // proOrgId and the proOrgIds list on the next check are independent. A request with
        // proOrgId 5 is not equal to one with proOrgIds [5], and a request with both set must
        // match on both.
        if (this$proOrgId == null ? other$proOrgId != null : !this$proOrgId.equals(other$proOrgId)) return false;
        final Object this$proOrgIds = this.getProOrgIds();
        final Object other$proOrgIds = other.getProOrgIds();
        // Lists are compared with List.equals, so element order matters: [1, 2] and [2, 1] are
        // unequal even though they select the same rows.
        if (this$proOrgIds == null ? other$proOrgIds != null : !this$proOrgIds.equals(other$proOrgIds)) return false;
        final Object this$fscOrderNo = this.getFscOrderNo();
        final Object other$fscOrderNo = other.getFscOrderNo();
        if (this$fscOrderNo == null ? other$fscOrderNo != null : !this$fscOrderNo.equals(other$fscOrderNo))
            return false;
        final Object this$acceptOrderNo = this.getAcceptOrderNo();
        final Object other$acceptOrderNo = other.getAcceptOrderNo();
        // acceptOrderNo holds several numbers joined by commas as one string, so the whole text is
        // compared. "A,B" differs from "B,A" and from "A, B" with a space, even though each names
        // the same two numbers.
        if (this$acceptOrderNo == null ? other$acceptOrderNo != null : !this$acceptOrderNo.equals(other$acceptOrderNo))
            return false;
        final Object this$createTimeBegin = this.getCreateTimeBegin();
        final Object other$createTimeBegin = other.getCreateTimeBegin();
        // The time bounds here are plain strings, so they are compared as text and not as
        // instants. "2020-01-01 00:00:00" and "2020-01-01 0:00:00" are unequal, and this class
        // does nothing to hold callers to the documented format.
        if (this$createTimeBegin == null ? other$createTimeBegin != null : !this$createTimeBegin.equals(other$createTimeBegin))
            return false;
        final Object this$createTimeEnd = this.getCreateTimeEnd();
        final Object other$createTimeEnd = other.getCreateTimeEnd();
        if (this$createTimeEnd == null ? other$createTimeEnd != null : !this$createTimeEnd.equals(other$createTimeEnd))
            return false;
        final Object this$billTimeBegin = this.getBillTimeBegin();
        final Object other$billTimeBegin = other.getBillTimeBegin();
        if (this$billTimeBegin == null ? other$billTimeBegin != null : !this$billTimeBegin.equals(other$billTimeBegin))
            return false;
        final Object this$billTimeEnd = this.getBillTimeEnd();
        final Object other$billTimeEnd = other.getBillTimeEnd();
        if (this$billTimeEnd == null ? other$billTimeEnd != null : !this$billTimeEnd.equals(other$billTimeEnd))
            return false;
        final Object this$signTimeBegin = this.getSignTimeBegin();
        final Object other$signTimeBegin = other.getSignTimeBegin();
        if (this$signTimeBegin == null ? other$signTimeBegin != null : !this$signTimeBegin.equals(other$signTimeBegin))
            return false;
        final Object this$signTimeEnd = this.getSignTimeEnd();
        final Object other$signTimeEnd = other.getSignTimeEnd();
        if (this$signTimeEnd == null ? other$signTimeEnd != null : !this$signTimeEnd.equals(other$signTimeEnd))
            return false;
        final Object this$invoiceType = this.getInvoiceType();
        final Object other$invoiceType = other.getInvoiceType();
        if (this$invoiceType == null ? other$invoiceType != null : !this$invoiceType.equals(other$invoiceType))
            return false;
        final Object this$invoiceCategory = this.getInvoiceCategory();
        final Object other$invoiceCategory = other.getInvoiceCategory();
        if (this$invoiceCategory == null ? other$invoiceCategory != null : !this$invoiceCategory.equals(other$invoiceCategory))
            return false;
        final Object this$invoiceNoBegin = this.getInvoiceNoBegin();
        final Object other$invoiceNoBegin = other.getInvoiceNoBegin();
        // Invoice numbers are kept as strings, so leading zeros count: an invoiceNoBegin of
        // "00012" does not equal "12". The begin and end numbers are compared separately, with no
        // check that they form an ascending range.
        if (this$invoiceNoBegin == null ? other$invoiceNoBegin != null : !this$invoiceNoBegin.equals(other$invoiceNoBegin))
            return false;
        final Object this$invoiceNoEnd = this.getInvoiceNoEnd();
        final Object other$invoiceNoEnd = other.getInvoiceNoEnd();
        if (this$invoiceNoEnd == null ? other$invoiceNoEnd != null : !this$invoiceNoEnd.equals(other$invoiceNoEnd))
            return false;
        final Object this$buyName = this.getBuyName();
        final Object other$buyName = other.getBuyName();
        if (this$buyName == null ? other$buyName != null : !this$buyName.equals(other$buyName)) return false;
        final Object this$accountSetId = this.getAccountSetId();
        final Object other$accountSetId = other.getAccountSetId();
        if (this$accountSetId == null ? other$accountSetId != null : !this$accountSetId.equals(other$accountSetId))
            return false;
        final Object this$orderSource = this.getOrderSource();
        final Object other$orderSource = other.getOrderSource();
        if (this$orderSource == null ? other$orderSource != null : !this$orderSource.equals(other$orderSource))
            return false;
        final Object this$orderSourceList = this.getOrderSourceList();
        final Object other$orderSourceList = other.getOrderSourceList();
        // orderSourceList and the single orderSource are compared separately, so orderSource 3 on
        // one side against orderSourceList [3] on the other is a mismatch.
        if (this$orderSourceList == null ? other$orderSourceList != null : !this$orderSourceList.equals(other$orderSourceList))
            return false;
        final Object this$taskOperIdList = this.getTaskOperIdList();
        final Object other$taskOperIdList = other.getTaskOperIdList();
        if (this$taskOperIdList == null ? other$taskOperIdList != null : !this$taskOperIdList.equals(other$taskOperIdList))
            return false;
        final Object this$auditType = this.getAuditType();
        final Object other$auditType = other.getAuditType();
        if (this$auditType == null ? other$auditType != null : !this$auditType.equals(other$auditType))
            return false;
        final Object this$auditedTaskOperIdList = this.getAuditedTaskOperIdList();
        final Object other$auditedTaskOperIdList = other.getAuditedTaskOperIdList();
        // The elements are Strings compared with String.equals, so ids that differ only in case or
        // surrounding spaces make the lists unequal. A list holding one extra duplicate, such as
        // ["a", "a"] against ["a"], is unequal as well, because List.equals compares both size and
        // position.
        if (this$auditedTaskOperIdList == null ? other$auditedTaskOperIdList != null : !this$auditedTaskOperIdList.equals(other$auditedTaskOperIdList))
            return false;
        final Object this$auditedPostIdList = this.getAuditedPostIdList();
        final Object other$auditedPostIdList = other.getAuditedPostIdList();
        if (this$auditedPostIdList == null ? other$auditedPostIdList != null : !this$auditedPostIdList.equals(other$auditedPostIdList))
            return false;
        final Object this$orderFlows = this.getOrderFlows();
        final Object other$orderFlows = other.getOrderFlows();
        if (this$orderFlows == null ? other$orderFlows != null : !this$orderFlows.equals(other$orderFlows))
            return false;
        final Object this$buildAction = this.getBuildAction();
        final Object other$buildAction = other.getBuildAction();
        if (this$buildAction == null ? other$buildAction != null : !this$buildAction.equals(other$buildAction))
            return false;
        final Object this$fscOrderId = this.getFscOrderId();
        final Object other$fscOrderId = other.getFscOrderId();
        if (this$fscOrderId == null ? other$fscOrderId != null : !this$fscOrderId.equals(other$fscOrderId))
            return false;
        final Object this$fscOrderIds = this.getFscOrderIds();
        final Object other$fscOrderIds = other.getFscOrderIds();
        // fscOrderIds, fscOrderId above and queryId later are three separate conditions. Equality
        // gives none of them priority and never folds one into another, so an id in fscOrderId
        // does not match the same id in fscOrderIds.
        if (this$fscOrderIds == null ? other$fscOrderIds != null : !this$fscOrderIds.equals(other$fscOrderIds))
            return false;
        final Object this$payerIds = this.getPayerIds();
        final Object other$payerIds = other.getPayerIds();
        if (this$payerIds == null ? other$payerIds != null : !this$payerIds.equals(other$payerIds))
            return false;
        final Object this$payeeIds = this.getPayeeIds();
        final Object other$payeeIds = other.getPayeeIds();
        if (this$payeeIds == null ? other$payeeIds != null : !this$payeeIds.equals(other$payeeIds))
            return false;
        final Object this$orderStates = this.getOrderStates();
        final Object other$orderStates = other.getOrderStates();
        if (this$orderStates == null ? other$orderStates != null : !this$orderStates.equals(other$orderStates))
            return false;
        final Object this$totalChargeStart = this.getTotalChargeStart();
        final Object other$totalChargeStart = other.getTotalChargeStart();
        // BigDecimal.equals also compares scale, so a totalChargeStart of 100 and one of 100.00
        // make two requests unequal although the numeric bound is the same. The same holds for
        // every BigDecimal field below.
        if (this$totalChargeStart == null ? other$totalChargeStart != null : !this$totalChargeStart.equals(other$totalChargeStart))
            return false;
        final Object this$totalChargeEnd = this.getTotalChargeEnd();
        final Object other$totalChargeEnd = other.getTotalChargeEnd();
        // Start and end are compared independently. Nothing checks that totalChargeStart is at
        // most totalChargeEnd, so a reversed pair such as 500 and 100 is stored and compared like
        // any other values.
        if (this$totalChargeEnd == null ? other$totalChargeEnd != null : !this$totalChargeEnd.equals(other$totalChargeEnd))
            return false;
        final Object this$shouldPayDateStart = this.getShouldPayDateStart();
        final Object other$shouldPayDateStart = other.getShouldPayDateStart();
        if (this$shouldPayDateStart == null ? other$shouldPayDateStart != null : !this$shouldPayDateStart.equals(other$shouldPayDateStart))
            return false;
        final Object this$shouldPayDateEnd = this.getShouldPayDateEnd();
        final Object other$shouldPayDateEnd = other.getShouldPayDateEnd();
        // The documented form is text such as 2017-01-01. Because this is String.equals, 2017-1-1
        // written for the same day makes two requests unequal.
        if (this$shouldPayDateEnd == null ? other$shouldPayDateEnd != null : !this$shouldPayDateEnd.equals(other$shouldPayDateEnd))
            return false;
        final Object this$payTimeStart = this.getPayTimeStart();
        final Object other$payTimeStart = other.getPayTimeStart();
        if (this$payTimeStart == null ? other$payTimeStart != null : !this$payTimeStart.equals(other$payTimeStart))
            return false;
        final Object this$payTimeEnd = this.getPayTimeEnd();
        final Object other$payTimeEnd = other.getPayTimeEnd();
        if (this$payTimeEnd == null ? other$payTimeEnd != null : !this$payTimeEnd.equals(other$payTimeEnd))
            return false;
        final Object this$shouldPayTypes = this.getShouldPayTypes();
        final Object other$shouldPayTypes = other.getShouldPayTypes();
        if (this$shouldPayTypes == null ? other$shouldPayTypes != null : !this$shouldPayTypes.equals(other$shouldPayTypes))
            return false;
        final Object this$makeType = this.getMakeType();
        final Object other$makeType = other.getMakeType();
        if (this$makeType == null ? other$makeType != null : !this$makeType.equals(other$makeType))
            return false;
        final Object this$makeTypeList = this.getMakeTypeList();
        final Object other$makeTypeList = other.getMakeTypeList();
        if (this$makeTypeList == null ? other$makeTypeList != null : !this$makeTypeList.equals(other$makeTypeList))
            return false;
        final Object this$receiveType = this.getReceiveType();
        final Object other$receiveType = other.getReceiveType();
        if (this$receiveType == null ? other$receiveType != null : !this$receiveType.equals(other$receiveType))
            return false;
        final Object this$createOperName = this.getCreateOperName();
        final Object other$createOperName = other.getCreateOperName();
        if (this$createOperName == null ? other$createOperName != null : !this$createOperName.equals(other$createOperName))
            return false;
        final Object this$orderConfirmName = this.getOrderConfirmName();
        final Object other$orderConfirmName = other.getOrderConfirmName();
        if (this$orderConfirmName == null ? other$orderConfirmName != null : !this$orderConfirmName.equals(other$orderConfirmName))
            return false;
        final Object this$orderConfirmTimeStart = this.getOrderConfirmTimeStart();
        final Object other$orderConfirmTimeStart = other.getOrderConfirmTimeStart();
        if (this$orderConfirmTimeStart == null ? other$orderConfirmTimeStart != null : !this$orderConfirmTimeStart.equals(other$orderConfirmTimeStart))
            return false;
        final Object this$orderConfirmTimeEnd = this.getOrderConfirmTimeEnd();
        final Object other$orderConfirmTimeEnd = other.getOrderConfirmTimeEnd();
        if (this$orderConfirmTimeEnd == null ? other$orderConfirmTimeEnd != null : !this$orderConfirmTimeEnd.equals(other$orderConfirmTimeEnd))
            return false;
        final Object this$payOperName = this.getPayOperName();
        final Object other$payOperName = other.getPayOperName();
        if (this$payOperName == null ? other$payOperName != null : !this$payOperName.equals(other$payOperName))
            return false;
        final Object this$payConfirmName = this.getPayConfirmName();
        final Object other$payConfirmName = other.getPayConfirmName();
        if (this$payConfirmName == null ? other$payConfirmName != null : !this$payConfirmName.equals(other$payConfirmName))
            return false;
        final Object this$payConfirmTimeStart = this.getPayConfirmTimeStart();
        final Object other$payConfirmTimeStart = other.getPayConfirmTimeStart();
        if (this$payConfirmTimeStart == null ? other$payConfirmTimeStart != null : !this$payConfirmTimeStart.equals(other$payConfirmTimeStart))
            return false;
        final Object this$payConfirmTimeEnd = this.getPayConfirmTimeEnd();
        final Object other$payConfirmTimeEnd = other.getPayConfirmTimeEnd();
        if (this$payConfirmTimeEnd == null ? other$payConfirmTimeEnd != null : !this$payConfirmTimeEnd.equals(other$payConfirmTimeEnd))
            return false;
        final Object this$discountOperName = this.getDiscountOperName();
        final Object other$discountOperName = other.getDiscountOperName();
        if (this$discountOperName == null ? other$discountOperName != null : !this$discountOperName.equals(other$discountOperName))
            return false;
        final Object this$discountOperTimeStart = this.getDiscountOperTimeStart();
        final Object other$discountOperTimeStart = other.getDiscountOperTimeStart();
        if (this$discountOperTimeStart == null ? other$discountOperTimeStart != null : !this$discountOperTimeStart.equals(other$discountOperTimeStart))
            return false;
        final Object this$discountOperTimeEnd = this.getDiscountOperTimeEnd();
        final Object other$discountOperTimeEnd = other.getDiscountOperTimeEnd();
        if (this$discountOperTimeEnd == null ? other$discountOperTimeEnd != null : !this$discountOperTimeEnd.equals(other$discountOperTimeEnd))
            return false;
        final Object this$receiverName = this.getReceiverName();
        final Object other$receiverName = other.getReceiverName();
        // Although its name is singular, receiverName is a List<String> and is compared element by
        // element with List.equals. A single name wrapped in a one-element list equals only
        // another one-element list holding that same name; inspectionOper below works the same
        // way.
        if (this$receiverName == null ? other$receiverName != null : !this$receiverName.equals(other$receiverName))
            return false;
        final Object this$inspectionOper = this.getInspectionOper();
        final Object other$inspectionOper = other.getInspectionOper();
        if (this$inspectionOper == null ? other$inspectionOper != null : !this$inspectionOper.equals(other$inspectionOper))
            return false;
        final Object this$saleOrderNo = this.getSaleOrderNo();
        final Object other$saleOrderNo = other.getSaleOrderNo();
        if (this$saleOrderNo == null ? other$saleOrderNo != null : !this$saleOrderNo.equals(other$saleOrderNo))
            return false;
        final Object this$buyer = this.getBuyer();
        final Object other$buyer = other.getBuyer();
        // buyer, buyName, buynerName and buynerNo are four separate fields, each matched only
        // against itself. A name placed in buyer does not match the same name placed in buyName.
        if (this$buyer == null ? other$buyer != null : !this$buyer.equals(other$buyer)) return false;
        final Object this$consignee = this.getConsignee();
        final Object other$consignee = other.getConsignee();
        if (this$consignee == null ? other$consignee != null : !this$consignee.equals(other$consignee))
            return false;
        final Object this$creditAmount = this.getCreditAmount();
        final Object other$creditAmount = other.getCreditAmount();
        if (this$creditAmount == null ? other$creditAmount != null : !this$creditAmount.equals(other$creditAmount))
            return false;
        final Object this$actualAmount = this.getActualAmount();
        final Object other$actualAmount = other.getActualAmount();
        if (this$actualAmount == null ? other$actualAmount != null : !this$actualAmount.equals(other$actualAmount))
            return false;
        final Object this$billCycle = this.getBillCycle();
        final Object other$billCycle = other.getBillCycle();
        if (this$billCycle == null ? other$billCycle != null : !this$billCycle.equals(other$billCycle))
            return false;
        final Object this$auditStatuss = this.getAuditStatuss();
        final Object other$auditStatuss = other.getAuditStatuss();
        // The field keeps its doubled s, and the getter Lombok generates is getAuditStatuss, which
        // this check calls. Renaming the field also means renaming that call here and in hashCode,
        // or neither method will compile.
        if (this$auditStatuss == null ? other$auditStatuss != null : !this$auditStatuss.equals(other$auditStatuss))
            return false;
        final Object this$previousHandler = this.getPreviousHandler();
        final Object other$previousHandler = other.getPreviousHandler();
        if (this$previousHandler == null ? other$previousHandler != null : !this$previousHandler.equals(other$previousHandler))
            return false;
        final Object this$arrivalTimeStart = this.getArrivalTimeStart();
        final Object other$arrivalTimeStart = other.getArrivalTimeStart();
        if (this$arrivalTimeStart == null ? other$arrivalTimeStart != null : !this$arrivalTimeStart.equals(other$arrivalTimeStart))
            return false;
        final Object this$arrivalTimeEnd = this.getArrivalTimeEnd();
        final Object other$arrivalTimeEnd = other.getArrivalTimeEnd();
        if (this$arrivalTimeEnd == null ? other$arrivalTimeEnd != null : !this$arrivalTimeEnd.equals(other$arrivalTimeEnd))
            return false;
        final Object this$auditOperName = this.getAuditOperName();
        final Object other$auditOperName = other.getAuditOperName();
        if (this$auditOperName == null ? other$auditOperName != null : !this$auditOperName.equals(other$auditOperName))
            return false;
        final Object this$auditTimeStart = this.getAuditTimeStart();
        final Object other$auditTimeStart = other.getAuditTimeStart();
        if (this$auditTimeStart == null ? other$auditTimeStart != null : !this$auditTimeStart.equals(other$auditTimeStart))
            return false;
        final Object this$auditTimeEnd = this.getAuditTimeEnd();
        final Object other$auditTimeEnd = other.getAuditTimeEnd();
        if (this$auditTimeEnd == null ? other$auditTimeEnd != null : !this$auditTimeEnd.equals(other$auditTimeEnd))
            return false;
        final Object this$transactionId = this.getTransactionId();
        final Object other$transactionId = other.getTransactionId();
        if (this$transactionId == null ? other$transactionId != null : !this$transactionId.equals(other$transactionId))
            return false;
        final Object this$busiCategory = this.getBusiCategory();
        final Object other$busiCategory = other.getBusiCategory();
        if (this$busiCategory == null ? other$busiCategory != null : !this$busiCategory.equals(other$busiCategory))
            return false;
        final Object this$payChannel = this.getPayChannel();
        final Object other$payChannel = other.getPayChannel();
        if (this$payChannel == null ? other$payChannel != null : !this$payChannel.equals(other$payChannel))
            return false;
        final Object this$queryId = this.getQueryId();
        final Object other$queryId = other.getQueryId();
        if (this$queryId == null ? other$queryId != null : !this$queryId.equals(other$queryId)) return false;
        final Object this$isProfessionalOrgExt = this.getIsProfessionalOrgExt();
        final Object other$isProfessionalOrgExt = other.getIsProfessionalOrgExt();
        if (this$isProfessionalOrgExt == null ? other$isProfessionalOrgExt != null : !this$isProfessionalOrgExt.equals(other$isProfessionalOrgExt))
            return false;
        final Object this$webSource = this.getWebSource();
        final Object other$webSource = other.getWebSource();
        if (this$webSource == null ? other$webSource != null : !this$webSource.equals(other$webSource))
            return false;
        final Object this$buynerNo = this.getBuynerNo();
        final Object other$buynerNo = other.getBuynerNo();
        // buynerNo is a single String while buyerNoList later is a List<String>; each is compared
        // only against its own counterpart, so the same account number in both forms still yields
        // unequal requests.
        if (this$buynerNo == null ? other$buynerNo != null : !this$buynerNo.equals(other$buynerNo))
            return false;
        final Object this$billDateBegin = this.getBillDateBegin();
        final Object other$billDateBegin = other.getBillDateBegin();
        // Date fields are compared by their millisecond value, so two dates on the same day at
        // different times are unequal.
        if (this$billDateBegin == null ? other$billDateBegin != null : !this$billDateBegin.equals(other$billDateBegin))
            return false;
        final Object this$billDateEnd = this.getBillDateEnd();
        final Object other$billDateEnd = other.getBillDateEnd();
        // The bill period exists twice: billTimeBegin and billTimeEnd as strings, and
        // billDateBegin and billDateEnd as Date objects. Each pair is compared separately, so a
        // request using the string pair and one using the Date pair for the same day are unequal.
        if (this$billDateEnd == null ? other$billDateEnd != null : !this$billDateEnd.equals(other$billDateEnd))
            return false;
        final Object this$invoiceNo = this.getInvoiceNo();
        final Object other$invoiceNo = other.getInvoiceNo();
        if (this$invoiceNo == null ? other$invoiceNo != null : !this$invoiceNo.equals(other$invoiceNo))
            return false;
        final Object this$invoiceCode = this.getInvoiceCode();
        final Object other$invoiceCode = other.getInvoiceCode();
        if (this$invoiceCode == null ? other$invoiceCode != null : !this$invoiceCode.equals(other$invoiceCode))
            return false;
        final Object this$orderType = this.getOrderType();
        final Object other$orderType = other.getOrderType();
        if (this$orderType == null ? other$orderType != null : !this$orderType.equals(other$orderType))
            return false;
        final Object this$buyerNoList = this.getBuyerNoList();
        final Object other$buyerNoList = other.getBuyerNoList();
        if (this$buyerNoList == null ? other$buyerNoList != null : !this$buyerNoList.equals(other$buyerNoList))
            return false;
        final Object this$objectNo = this.getObjectNo();
        final Object other$objectNo = other.getObjectNo();
        if (this$objectNo == null ? other$objectNo != null : !this$objectNo.equals(other$objectNo))
            return false;
        final Object this$recvId = this.getRecvId();
        final Object other$recvId = other.getRecvId();
        if (this$recvId == null ? other$recvId != null : !this$recvId.equals(other$recvId)) return false;
        final Object this$busiType = this.getBusiType();
        final Object other$busiType = other.getBusiType();
        // busiType is one of several Integer category fields, beside busiCategory, businessType
        // and the reBusinessTypes list. A value in one is never compared with another, so moving a
        // code between them changes equality.
        if (this$busiType == null ? other$busiType != null : !this$busiType.equals(other$busiType))
            return false;
        final Object this$staffAgrBusiType = this.getStaffAgrBusiType();
        final Object other$staffAgrBusiType = other.getStaffAgrBusiType();
        if (this$staffAgrBusiType == null ? other$staffAgrBusiType != null : !this$staffAgrBusiType.equals(other$staffAgrBusiType))
            return false;
        final Object this$tradeMode = this.getTradeMode();
        final Object other$tradeMode = other.getTradeMode();
        if (this$tradeMode == null ? other$tradeMode != null : !this$tradeMode.equals(other$tradeMode))
            return false;
        final Object this$operatorId = this.getOperatorId();
        final Object other$operatorId = other.getOperatorId();
        if (this$operatorId == null ? other$operatorId != null : !this$operatorId.equals(other$operatorId))
            return false;
        final Object this$operationNo = this.getOperationNo();
        final Object other$operationNo = other.getOperationNo();
        if (this$operationNo == null ? other$operationNo != null : !this$operationNo.equals(other$operationNo))
            return false;
        final Object this$orderCodeStr = this.getOrderCodeStr();
        final Object other$orderCodeStr = other.getOrderCodeStr();
        // orderCodeStr is one joined string, so both the order of the codes and the exact
        // separator take part in equality. Its field comment names a full-width comma as the
        // separator; an ASCII comma in the same place gives a different string and so an unequal
        // request. orderOperStr, two checks below, behaves the same way.
        if (this$orderCodeStr == null ? other$orderCodeStr != null : !this$orderCodeStr.equals(other$orderCodeStr))
            return false;
        final Object this$orderOperStr = this.getOrderOperStr();
        final Object other$orderOperStr = other.getOrderOperStr();
        if (this$orderOperStr == null ? other$orderOperStr != null : !this$orderOperStr.equals(other$orderOperStr))
            return false;
        final Object this$approvalFlag = this.getApprovalFlag();
        final Object other$approvalFlag = other.getApprovalFlag();
        // approvalFlag is a String holding 0 or 1 per its field comment, so "1" and "01" are
        // unequal here even though they read as the same flag.
        if (this$approvalFlag == null ? other$approvalFlag != null : !this$approvalFlag.equals(other$approvalFlag))
            return false;
        final Object this$purOrderStates = this.getPurOrderStates();
        final Object other$purOrderStates = other.getPurOrderStates();
        if (this$purOrderStates == null ? other$purOrderStates != null : !this$purOrderStates.equals(other$purOrderStates))
            return false;
        final Object this$operationName = this.getOperationName();
        final Object other$operationName = other.getOperationName();
        if (this$operationName == null ? other$operationName != null : !this$operationName.equals(other$operationName))
            return false;
        final Object this$operatorName = this.getOperatorName();
        final Object other$operatorName = other.getOperatorName();
        if (this$operatorName == null ? other$operatorName != null : !this$operatorName.equals(other$operatorName))
            return false;
        final Object this$sendOperTimeStart = this.getSendOperTimeStart();
        final Object other$sendOperTimeStart = other.getSendOperTimeStart();
        if (this$sendOperTimeStart == null ? other$sendOperTimeStart != null : !this$sendOperTimeStart.equals(other$sendOperTimeStart))
            return false;
        final Object this$sendOperTimeEnd = this.getSendOperTimeEnd();
        final Object other$sendOperTimeEnd = other.getSendOperTimeEnd();
        if (this$sendOperTimeEnd == null ? other$sendOperTimeEnd != null : !this$sendOperTimeEnd.equals(other$sendOperTimeEnd))
            return false;
        final Object this$operationTimeStart = this.getOperationTimeStart();
        final Object other$operationTimeStart = other.getOperationTimeStart();
        if (this$operationTimeStart == null ? other$operationTimeStart != null : !this$operationTimeStart.equals(other$operationTimeStart))
            return false;
        final Object this$operationTimeEnd = this.getOperationTimeEnd();
        final Object other$operationTimeEnd = other.getOperationTimeEnd();
        if (this$operationTimeEnd == null ? other$operationTimeEnd != null : !this$operationTimeEnd.equals(other$operationTimeEnd))
            return false;
        final Object this$sendOperName = this.getSendOperName();
        final Object other$sendOperName = other.getSendOperName();
        if (this$sendOperName == null ? other$sendOperName != null : !this$sendOperName.equals(other$sendOperName))
            return false;
        final Object this$erpInspectionVoucherCode = this.getErpInspectionVoucherCode();
        final Object other$erpInspectionVoucherCode = other.getErpInspectionVoucherCode();
        if (this$erpInspectionVoucherCode == null ? other$erpInspectionVoucherCode != null : !this$erpInspectionVoucherCode.equals(other$erpInspectionVoucherCode))
            return false;
        final Object this$creationDateBegin = this.getCreationDateBegin();
        final Object other$creationDateBegin = other.getCreationDateBegin();
        if (this$creationDateBegin == null ? other$creationDateBegin != null : !this$creationDateBegin.equals(other$creationDateBegin))
            return false;
        final Object this$creationDateEnd = this.getCreationDateEnd();
        final Object other$creationDateEnd = other.getCreationDateEnd();
        if (this$creationDateEnd == null ? other$creationDateEnd != null : !this$creationDateEnd.equals(other$creationDateEnd))
            return false;
        final Object this$buynerName = this.getBuynerName();
        final Object other$buynerName = other.getBuynerName();
        if (this$buynerName == null ? other$buynerName != null : !this$buynerName.equals(other$buynerName))
            return false;
        final Object this$status = this.getStatus();
        final Object other$status = other.getStatus();
        // status is a List<Integer>, so [0] and [0, 0] differ, because List.equals compares length
        // as well as elements.
        if (this$status == null ? other$status != null : !this$status.equals(other$status)) return false;
        final Object this$queryType = this.getQueryType();
        final Object other$queryType = other.getQueryType();
        // Integer.equals compares values, so a queryType of 5 parsed from a request body and one
        // of 5 set in code match whichever way each box was created.
        if (this$queryType == null ? other$queryType != null : !this$queryType.equals(other$queryType))
            return false;
        final Object this$operationArea = this.getOperationArea();
        final Object other$operationArea = other.getOperationArea();
        if (this$operationArea == null ? other$operationArea != null : !this$operationArea.equals(other$operationArea))
            return false;
        final Object this$claimStatus = this.getClaimStatus();
        final Object other$claimStatus = other.getClaimStatus();
        if (this$claimStatus == null ? other$claimStatus != null : !this$claimStatus.equals(other$claimStatus))
            return false;
        final Object this$claimStatusList = this.getClaimStatusList();
        final Object other$claimStatusList = other.getClaimStatusList();
        // claimStatusList and the single claimStatus above are compared separately, and
        // writeStatus with writeStatusList below follows the same split, so moving a code between
        // the single and list forms changes equality.
        if (this$claimStatusList == null ? other$claimStatusList != null : !this$claimStatusList.equals(other$claimStatusList))
            return false;
        final Object this$writeStatus = this.getWriteStatus();
        final Object other$writeStatus = other.getWriteStatus();
        if (this$writeStatus == null ? other$writeStatus != null : !this$writeStatus.equals(other$writeStatus))
            return false;
        final Object this$writeStatusList = this.getWriteStatusList();
        final Object other$writeStatusList = other.getWriteStatusList();
        if (this$writeStatusList == null ? other$writeStatusList != null : !this$writeStatusList.equals(other$writeStatusList))
            return false;
        final Object this$settleType = this.getSettleType();
        final Object other$settleType = other.getSettleType();
        if (this$settleType == null ? other$settleType != null : !this$settleType.equals(other$settleType))
            return false;
        final Object this$objectType = this.getObjectType();
        final Object other$objectType = other.getObjectType();
        if (this$objectType == null ? other$objectType != null : !this$objectType.equals(other$objectType))
            return false;
        final Object this$shouldPayMethod = this.getShouldPayMethod();
        final Object other$shouldPayMethod = other.getShouldPayMethod();
        if (this$shouldPayMethod == null ? other$shouldPayMethod != null : !this$shouldPayMethod.equals(other$shouldPayMethod))
            return false;
        final Object this$payType = this.getPayType();
        final Object other$payType = other.getPayType();
        // payType, payState, payOrderState and receivePayOrderState are separate Integer fields.
        // This check looks at payType alone, and a code placed in one of the others never matches
        // it.
        if (this$payType == null ? other$payType != null : !this$payType.equals(other$payType)) return false;
        final Object this$orderCreateTimeEff = this.getOrderCreateTimeEff();
        final Object other$orderCreateTimeEff = other.getOrderCreateTimeEff();
        // The Eff and Exp pairs are Date objects rather than strings, so they match only at the
        // same millisecond. A start at midnight and one a second later are different conditions.
        if (this$orderCreateTimeEff == null ? other$orderCreateTimeEff != null : !this$orderCreateTimeEff.equals(other$orderCreateTimeEff))
            return false;
        final Object this$orderCreateTimeExp = this.getOrderCreateTimeExp();
        final Object other$orderCreateTimeExp = other.getOrderCreateTimeExp();
        if (this$orderCreateTimeExp == null ? other$orderCreateTimeExp != null : !this$orderCreateTimeExp.equals(other$orderCreateTimeExp))
            return false;
        final Object this$inspectionCreateTimeEff = this.getInspectionCreateTimeEff();
        final Object other$inspectionCreateTimeEff = other.getInspectionCreateTimeEff();
        if (this$inspectionCreateTimeEff == null ? other$inspectionCreateTimeEff != null : !this$inspectionCreateTimeEff.equals(other$inspectionCreateTimeEff))
            return false;
        final Object this$inspectionCreateTimeExp = this.getInspectionCreateTimeExp();
        final Object other$inspectionCreateTimeExp = other.getInspectionCreateTimeExp();
        if (this$inspectionCreateTimeExp == null ? other$inspectionCreateTimeExp != null : !this$inspectionCreateTimeExp.equals(other$inspectionCreateTimeExp))
            return false;
        final Object this$payState = this.getPayState();
        final Object other$payState = other.getPayState();
        if (this$payState == null ? other$payState != null : !this$payState.equals(other$payState)) return false;
        final Object this$supplierCode = this.getSupplierCode();
        final Object other$supplierCode = other.getSupplierCode();
        if (this$supplierCode == null ? other$supplierCode != null : !this$supplierCode.equals(other$supplierCode))
            return false;
        final Object this$pushTimeEff = this.getPushTimeEff();
        final Object other$pushTimeEff = other.getPushTimeEff();
        if (this$pushTimeEff == null ? other$pushTimeEff != null : !this$pushTimeEff.equals(other$pushTimeEff))
            return false;
        final Object this$pushTimeExp = this.getPushTimeExp();
        final Object other$pushTimeExp = other.getPushTimeExp();
        if (this$pushTimeExp == null ? other$pushTimeExp != null : !this$pushTimeExp.equals(other$pushTimeExp))
            return false;
        final Object this$pushResult = this.getPushResult();
        final Object other$pushResult = other.getPushResult();
        // pushResult and pushNewYCResult are both Strings but separate fields. The values listed
        // for pushNewYCResult are compared as text, so "1" and "01" differ.
        if (this$pushResult == null ? other$pushResult != null : !this$pushResult.equals(other$pushResult))
            return false;
        final Object this$receivePayOrderState = this.getReceivePayOrderState();
        final Object other$receivePayOrderState = other.getReceivePayOrderState();
        if (this$receivePayOrderState == null ? other$receivePayOrderState != null : !this$receivePayOrderState.equals(other$receivePayOrderState))
            return false;
        final Object this$refundNo = this.getRefundNo();
        final Object other$refundNo = other.getRefundNo();
        // refundNo is a String although its field comment lists numbered states, so "1" and "01"
        // are unequal here.
        if (this$refundNo == null ? other$refundNo != null : !this$refundNo.equals(other$refundNo))
            return false;
        final Object this$tabIds = this.getTabIds();
        final Object other$tabIds = other.getTabIds();
        if (this$tabIds == null ? other$tabIds != null : !this$tabIds.equals(other$tabIds)) return false;
        final Object this$tabId = this.getTabId();
        final Object other$tabId = other.getTabId();
        if (this$tabId == null ? other$tabId != null : !this$tabId.equals(other$tabId)) return false;
        final Object this$confTabBOList = this.getConfTabBOList();
        final Object other$confTabBOList = other.getConfTabBOList();
        // confTabBOList is package-private with no access modifier, yet @Data still generates its
        // getter, and it takes part in equality through the equals of FscGetStateListOfConfTabBO.
        if (this$confTabBOList == null ? other$confTabBOList != null : !this$confTabBOList.equals(other$confTabBOList))
            return false;
        final Object this$isSc = this.getIsSc();
        final Object other$isSc = other.getIsSc();
        // isSc is a String, with Y and N given in its field comment. Matching is case-sensitive,
        // so "y" does not equal "Y".
        if (this$isSc == null ? other$isSc != null : !this$isSc.equals(other$isSc)) return false;
        final Object this$skuName = this.getSkuName();
        final Object other$skuName = other.getSkuName();
        if (this$skuName == null ? other$skuName != null : !this$skuName.equals(other$skuName)) return false;
        final Object this$notInspExecution = this.getNotInspExecution();
        final Object other$notInspExecution = other.getNotInspExecution();
        if (this$notInspExecution == null ? other$notInspExecution != null : !this$notInspExecution.equals(other$notInspExecution))
            return false;
        final Object this$contractNo = this.getContractNo();
        final Object other$contractNo = other.getContractNo();
        if (this$contractNo == null ? other$contractNo != null : !this$contractNo.equals(other$contractNo))
            return false;
        final Object this$inspExecution = this.getInspExecution();
        final Object other$inspExecution = other.getInspExecution();
        if (this$inspExecution == null ? other$inspExecution != null : !this$inspExecution.equals(other$inspExecution))
            return false;
        final Object this$proContractNo = this.getProContractNo();
        final Object other$proContractNo = other.getProContractNo();
        if (this$proContractNo == null ? other$proContractNo != null : !this$proContractNo.equals(other$proContractNo))
            return false;
        final Object this$proContractName = this.getProContractName();
        final Object other$proContractName = other.getProContractName();
        if (this$proContractName == null ? other$proContractName != null : !this$proContractName.equals(other$proContractName))
            return false;
        final Object this$postingStatus = this.getPostingStatus();
        final Object other$postingStatus = other.getPostingStatus();
        // postingStatus is a String whose field comment allows 0, 1 and 2. The match is textual,
        // so any padding or other spelling of those digits fails it.
        if (this$postingStatus == null ? other$postingStatus != null : !this$postingStatus.equals(other$postingStatus))
            return false;
        final Object this$contractNoQuery = this.getContractNoQuery();
        final Object other$contractNoQuery = other.getContractNoQuery();
        if (this$contractNoQuery == null ? other$contractNoQuery != null : !this$contractNoQuery.equals(other$contractNoQuery))
            return false;
        final Object this$invoiceStatus = this.getInvoiceStatus();
        final Object other$invoiceStatus = other.getInvoiceStatus();
        if (this$invoiceStatus == null ? other$invoiceStatus != null : !this$invoiceStatus.equals(other$invoiceStatus))
            return false;
        final Object this$pushNewYCResult = this.getPushNewYCResult();
        final Object other$pushNewYCResult = other.getPushNewYCResult();
        if (this$pushNewYCResult == null ? other$pushNewYCResult != null : !this$pushNewYCResult.equals(other$pushNewYCResult))
            return false;
        final Object this$payeeName = this.getPayeeName();
        final Object other$payeeName = other.getPayeeName();
        if (this$payeeName == null ? other$payeeName != null : !this$payeeName.equals(other$payeeName))
            return false;
        final Object this$isSpPurchaseQry = this.getIsSpPurchaseQry();
        final Object other$isSpPurchaseQry = other.getIsSpPurchaseQry();
        // The field comment treats 0 and null alike, but this check does not. A request with
        // isSpPurchaseQry 0 and one with it null are unequal, and they hash differently too: null
        // contributes 43, while Integer 0 contributes 0.
        if (this$isSpPurchaseQry == null ? other$isSpPurchaseQry != null : !this$isSpPurchaseQry.equals(other$isSpPurchaseQry))
            return false;
        final Object this$downloadFlag = this.getDownloadFlag();
        final Object other$downloadFlag = other.getDownloadFlag();
        if (this$downloadFlag == null ? other$downloadFlag != null : !this$downloadFlag.equals(other$downloadFlag))
            return false;
        final Object this$fscChFlType = this.getFscChFlType();
        final Object other$fscChFlType = other.getFscChFlType();
        if (this$fscChFlType == null ? other$fscChFlType != null : !this$fscChFlType.equals(other$fscChFlType))
            return false;
        final Object this$otherCreateOperId = this.getOtherCreateOperId();
        final Object other$otherCreateOperId = other.getOtherCreateOperId();
        if (this$otherCreateOperId == null ? other$otherCreateOperId != null : !this$otherCreateOperId.equals(other$otherCreateOperId))
            return false;
        final Object this$overtimeDate = this.getOvertimeDate();
        final Object other$overtimeDate = other.getOvertimeDate();
        // overtimeDate and willOvertimeDate are two independent Date points, not a begin and end
        // pair. Each is matched on its own millisecond value.
        if (this$overtimeDate == null ? other$overtimeDate != null : !this$overtimeDate.equals(other$overtimeDate))
            return false;
        final Object this$willOvertimeDate = this.getWillOvertimeDate();
        final Object other$willOvertimeDate = other.getWillOvertimeDate();
        if (this$willOvertimeDate == null ? other$willOvertimeDate != null : !this$willOvertimeDate.equals(other$willOvertimeDate))
            return false;
        final Object this$serviceCreateTimeStart = this.getServiceCreateTimeStart();
        final Object other$serviceCreateTimeStart = other.getServiceCreateTimeStart();
        if (this$serviceCreateTimeStart == null ? other$serviceCreateTimeStart != null : !this$serviceCreateTimeStart.equals(other$serviceCreateTimeStart))
            return false;
        final Object this$serviceCreateTimeEnd = this.getServiceCreateTimeEnd();
        final Object other$serviceCreateTimeEnd = other.getServiceCreateTimeEnd();
        if (this$serviceCreateTimeEnd == null ? other$serviceCreateTimeEnd != null : !this$serviceCreateTimeEnd.equals(other$serviceCreateTimeEnd))
            return false;
        final Object this$receiveTypeList = this.getReceiveTypeList();
        final Object other$receiveTypeList = other.getReceiveTypeList();
        // receiveTypeList and the single receiveType are compared separately; a request with
        // receiveType 2 is not equal to one with receiveTypeList [2].
        if (this$receiveTypeList == null ? other$receiveTypeList != null : !this$receiveTypeList.equals(other$receiveTypeList))
            return false;
        final Object this$refundAble = this.getRefundAble();
        final Object other$refundAble = other.getRefundAble();
        if (this$refundAble == null ? other$refundAble != null : !this$refundAble.equals(other$refundAble))
            return false;
        final Object this$refundApplySign = this.getRefundApplySign();
        final Object other$refundApplySign = other.getRefundApplySign();
        if (this$refundApplySign == null ? other$refundApplySign != null : !this$refundApplySign.equals(other$refundApplySign))
            return false;
        final Object this$reBusinessTypes = this.getReBusinessTypes();
        final Object other$reBusinessTypes = other.getReBusinessTypes();
        if (this$reBusinessTypes == null ? other$reBusinessTypes != null : !this$reBusinessTypes.equals(other$reBusinessTypes))
            return false;
        final Object this$paymentMethod = this.getPaymentMethod();
        final Object other$paymentMethod = other.getPaymentMethod();
        if (this$paymentMethod == null ? other$paymentMethod != null : !this$paymentMethod.equals(other$paymentMethod))
            return false;
        final Object this$unifyDeptName = this.getUnifyDeptName();
        final Object other$unifyDeptName = other.getUnifyDeptName();
        if (this$unifyDeptName == null ? other$unifyDeptName != null : !this$unifyDeptName.equals(other$unifyDeptName))
            return false;
        final Object this$contractName = this.getContractName();
        final Object other$contractName = other.getContractName();
        if (this$contractName == null ? other$contractName != null : !this$contractName.equals(other$contractName))
            return false;
        final Object this$funcAccountName = this.getFuncAccountName();
        final Object other$funcAccountName = other.getFuncAccountName();
        if (this$funcAccountName == null ? other$funcAccountName != null : !this$funcAccountName.equals(other$funcAccountName))
            return false;
        final Object this$paySource = this.getPaySource();
        final Object other$paySource = other.getPaySource();
        if (this$paySource == null ? other$paySource != null : !this$paySource.equals(other$paySource))
            return false;
        final Object this$contractType = this.getContractType();
        final Object other$contractType = other.getContractType();
        if (this$contractType == null ? other$contractType != null : !this$contractType.equals(other$contractType))
            return false;
        final Object this$businessType = this.getBusinessType();
        final Object other$businessType = other.getBusinessType();
        if (this$businessType == null ? other$businessType != null : !this$businessType.equals(other$businessType))
            return false;
        final Object this$payMethod = this.getPayMethod();
        final Object other$payMethod = other.getPayMethod();
        // payMethod, paymentMethod and shouldPayMethod are three separate Integer fields. A code
        // set in one is never checked against the others, so which field a caller fills changes
        // equality.
        if (this$payMethod == null ? other$payMethod != null : !this$payMethod.equals(other$payMethod))
            return false;
        final Object this$vendorSiteName = this.getVendorSiteName();
        final Object other$vendorSiteName = other.getVendorSiteName();
        if (this$vendorSiteName == null ? other$vendorSiteName != null : !this$vendorSiteName.equals(other$vendorSiteName))
            return false;
        final Object this$currency = this.getCurrency();
        final Object other$currency = other.getCurrency();
        if (this$currency == null ? other$currency != null : !this$currency.equals(other$currency))
            return false;
        final Object this$currencyName = this.getCurrencyName();
        final Object other$currencyName = other.getCurrencyName();
        if (this$currencyName == null ? other$currencyName != null : !this$currencyName.equals(other$currencyName))
            return false;
        final Object this$shouldPayAmountMin = this.getShouldPayAmountMin();
        final Object other$shouldPayAmountMin = other.getShouldPayAmountMin();
        // BigDecimal scale makes construction matter: a shouldPayAmountMin from new
        // BigDecimal("10") has scale 0, while one from BigDecimal.valueOf(10.0) has scale 1, so
        // the two requests are unequal.
        if (this$shouldPayAmountMin == null ? other$shouldPayAmountMin != null : !this$shouldPayAmountMin.equals(other$shouldPayAmountMin))
            return false;
        final Object this$shouldPayAmountMax = this.getShouldPayAmountMax();
        final Object other$shouldPayAmountMax = other.getShouldPayAmountMax();
        if (this$shouldPayAmountMax == null ? other$shouldPayAmountMax != null : !this$shouldPayAmountMax.equals(other$shouldPayAmountMax))
            return false;
        final Object this$pushFinanceStatus = this.getPushFinanceStatus();
        final Object other$pushFinanceStatus = other.getPushFinanceStatus();
        if (this$pushFinanceStatus == null ? other$pushFinanceStatus != null : !this$pushFinanceStatus.equals(other$pushFinanceStatus))
            return false;
        final Object this$isQryCentralizedProcurement = this.getIsQryCentralizedProcurement();
        final Object other$isQryCentralizedProcurement = other.getIsQryCentralizedProcurement();
        if (this$isQryCentralizedProcurement == null ? other$isQryCentralizedProcurement != null : !this$isQryCentralizedProcurement.equals(other$isQryCentralizedProcurement))
            return false;
        final Object this$isQryPurSideCentralizedProcurement = this.getIsQryPurSideCentralizedProcurement();
        final Object other$isQryPurSideCentralizedProcurement = other.getIsQryPurSideCentralizedProcurement();
        if (this$isQryPurSideCentralizedProcurement == null ? other$isQryPurSideCentralizedProcurement != null : !this$isQryPurSideCentralizedProcurement.equals(other$isQryPurSideCentralizedProcurement))
            return false;
        final Object this$qryContractId = this.getQryContractId();
        final Object other$qryContractId = other.getQryContractId();
        if (this$qryContractId == null ? other$qryContractId != null : !this$qryContractId.equals(other$qryContractId))
            return false;
        final Object this$excludePayerIds = this.getExcludePayerIds();
        final Object other$excludePayerIds = other.getExcludePayerIds();
        // excludePayerIds is compared like the inclusion lists payerIds and payeeIds. The same id
        // in payerIds on one side and in excludePayerIds on the other yields unequal requests,
        // because each list is matched only against its own counterpart.
        if (this$excludePayerIds == null ? other$excludePayerIds != null : !this$excludePayerIds.equals(other$excludePayerIds))
            return false;
        final Object this$qryOrderIds = this.getQryOrderIds();
        final Object other$qryOrderIds = other.getQryOrderIds();
        if (this$qryOrderIds == null ? other$qryOrderIds != null : !this$qryOrderIds.equals(other$qryOrderIds))
            return false;
        final Object this$fscOrderNoList = this.getFscOrderNoList();
        final Object other$fscOrderNoList = other.getFscOrderNoList();
        // fscOrderNoList is compared on its own, apart from fscOrderNo and fscOrderNoOrder. A
        // number in the list and the same number in the single field are different conditions.
        if (this$fscOrderNoList == null ? other$fscOrderNoList != null : !this$fscOrderNoList.equals(other$fscOrderNoList))
            return false;
        final Object this$fscOrderNoOrder = this.getFscOrderNoOrder();
        final Object other$fscOrderNoOrder = other.getFscOrderNoOrder();
        if (this$fscOrderNoOrder == null ? other$fscOrderNoOrder != null : !this$fscOrderNoOrder.equals(other$fscOrderNoOrder))
            return false;
        final Object this$accountInquiry = this.getAccountInquiry();
        final Object other$accountInquiry = other.getAccountInquiry();
        // accountInquiry is the last field in this comparison. Its field comment gives codes such
        // as 5 and 6, but they are held as a String and compared as text.
        if (this$accountInquiry == null ? other$accountInquiry != null : !this$accountInquiry.equals(other$accountInquiry))
            return false;
        // Every field declared in this class is checked above in declaration order. Reaching this
        // line means all of them, and the superclass state, match.
        return true;
    }

    /**
     * Lombok's canEqual hook. A subclass that adds its own fields should override this method to
     * accept only its own type.
     */
    protected boolean canEqual(final Object other) {
        // Any instance of this class or a subclass passes. Only a different type, or null, which
        // fails instanceof, returns false.
        return other instanceof FscComOrderListQueryAbilityReqBO;
    }

    /**
     * hashCode must use exactly the same fields as equals so that equal requests hash alike. That
     * matters when a request is used as a map or cache key.
     */
    @Override
    public int hashCode() {
        // 59 is the multiplier applied per field. A null field contributes the constant 43 rather
        // than 0, so a null field and a field whose hash is 0 do not collide. Int overflow simply
        // wraps around and is harmless for hashing.
        final int PRIME = 59;
        // The hash starts from the superclass hash, which matches equals also calling
        // super.equals.
        int result = super.hashCode();
        final Object $busiStatus = this.getBusiStatus();
        // One step of the hash: with result r and busiStatus 1, the next result is r * 59 + 1. If
        // busiStatus were null, it would be r * 59 + 43.
        result = result * PRIME + ($busiStatus == null ? 43 : $busiStatus.hashCode());
        // Worked trace: if super.hashCode() gives 7 and busiStatus is null, result becomes 7 * 59
        // + 43 = 456; a supplierId of 5 then makes it 456 * 59 + 5 = 26909, because Long 5 hashes
        // to 5.
        final Object $supplierId = this.getSupplierId();
        result = result * PRIME + ($supplierId == null ? 43 : $supplierId.hashCode());
        final Object $supplierName = this.getSupplierName();
        result = result * PRIME + ($supplierName == null ? 43 : $supplierName.hashCode());
        final Object $purchaserId = this.getPurchaserId();
        result = result * PRIME + ($purchaserId == null ? 43 : $purchaserId.hashCode());
        final Object $createOperId = this.getCreateOperId();
        result = result * PRIME + ($createOperId == null ? 43 : $createOperId.hashCode());
        final Object $createOrgId = this.getCreateOrgId();
        result = result * PRIME + ($createOrgId == null ? 43 : $createOrgId.hashCode());
        final Object $purchaserName = this.getPurchaserName();
        result = result * PRIME + ($purchaserName == null ? 43 : $purchaserName.hashCode());
        // String.hashCode is computed from the characters, so an orderNo of "A" contributes 65 and
        // "AB" contributes 65 * 31 + 66 = 2081. Equal strings always give equal contributions,
        // which keeps hashCode in step with equals.
        final Object $orderNo = this.getOrderNo();
        result = result * PRIME + ($orderNo == null ? 43 : $orderNo.hashCode());
        final Object $extOrderNo = this.getExtOrderNo();
        result = result * PRIME + ($extOrderNo == null ? 43 : $extOrderNo.hashCode());
        final Object $proOrgId = this.getProOrgId();
        result = result * PRIME + ($proOrgId == null ? 43 : $proOrgId.hashCode());
        final Object $proOrgIds = this.getProOrgIds();
        // List.hashCode starts at 1 and folds each element in with 31, so [1, 2] gives 31 * 32 + 2
        // = 994 and [2, 1] gives 31 * 33 + 1 = 1024. The hash therefore also separates lists that
        // equals treats as different.
        result = result * PRIME + ($proOrgIds == null ? 43 : $proOrgIds.hashCode());
        final Object $fscOrderNo = this.getFscOrderNo();
        result = result * PRIME + ($fscOrderNo == null ? 43 : $fscOrderNo.hashCode());
        final Object $acceptOrderNo = this.getAcceptOrderNo();
        result = result * PRIME + ($acceptOrderNo == null ? 43 : $acceptOrderNo.hashCode());
        final Object $createTimeBegin = this.getCreateTimeBegin();
        result = result * PRIME + ($createTimeBegin == null ? 43 : $createTimeBegin.hashCode());
        final Object $createTimeEnd = this.getCreateTimeEnd();
        result = result * PRIME + ($createTimeEnd == null ? 43 : $createTimeEnd.hashCode());
        final Object $billTimeBegin = this.getBillTimeBegin();
        result = result * PRIME + ($billTimeBegin == null ? 43 : $billTimeBegin.hashCode());
        final Object $billTimeEnd = this.getBillTimeEnd();
        result = result * PRIME + ($billTimeEnd == null ? 43 : $billTimeEnd.hashCode());
        final Object $signTimeBegin = this.getSignTimeBegin();
        result = result * PRIME + ($signTimeBegin == null ? 43 : $signTimeBegin.hashCode());
        final Object $signTimeEnd = this.getSignTimeEnd();
        result = result * PRIME + ($signTimeEnd == null ? 43 : $signTimeEnd.hashCode());
        final Object $invoiceType = this.getInvoiceType();
        result = result * PRIME + ($invoiceType == null ? 43 : $invoiceType.hashCode());
        final Object $invoiceCategory = this.getInvoiceCategory();
        result = result * PRIME + ($invoiceCategory == null ? 43 : $invoiceCategory.hashCode());
        final Object $invoiceNoBegin = this.getInvoiceNoBegin();
        result = result * PRIME + ($invoiceNoBegin == null ? 43 : $invoiceNoBegin.hashCode());
        final Object $invoiceNoEnd = this.getInvoiceNoEnd();
        result = result * PRIME + ($invoiceNoEnd == null ? 43 : $invoiceNoEnd.hashCode());
        final Object $buyName = this.getBuyName();
        result = result * PRIME + ($buyName == null ? 43 : $buyName.hashCode());
        final Object $accountSetId = this.getAccountSetId();
        result = result * PRIME + ($accountSetId == null ? 43 : $accountSetId.hashCode());
        final Object $orderSource = this.getOrderSource();
        result = result * PRIME + ($orderSource == null ? 43 : $orderSource.hashCode());
        final Object $orderSourceList = this.getOrderSourceList();
        // An empty orderSourceList contributes 1, the List.hashCode of no elements, while null
        // contributes 43. The hash thus keeps the null versus empty distinction that equals makes.
        result = result * PRIME + ($orderSourceList == null ? 43 : $orderSourceList.hashCode());
        final Object $taskOperIdList = this.getTaskOperIdList();
        result = result * PRIME + ($taskOperIdList == null ? 43 : $taskOperIdList.hashCode());
        final Object $auditType = this.getAuditType();
        result = result * PRIME + ($auditType == null ? 43 : $auditType.hashCode());
        final Object $auditedTaskOperIdList = this.getAuditedTaskOperIdList();
        result = result * PRIME + ($auditedTaskOperIdList == null ? 43 : $auditedTaskOperIdList.hashCode());
        final Object $auditedPostIdList = this.getAuditedPostIdList();
        result = result * PRIME + ($auditedPostIdList == null ? 43 : $auditedPostIdList.hashCode());
        final Object $orderFlows = this.getOrderFlows();
        result = result * PRIME + ($orderFlows == null ? 43 : $orderFlows.hashCode());
        final Object $buildAction = this.getBuildAction();
        result = result * PRIME + ($buildAction == null ? 43 : $buildAction.hashCode());
        final Object $fscOrderId = this.getFscOrderId();
        result = result * PRIME + ($fscOrderId == null ? 43 : $fscOrderId.hashCode());
        final Object $fscOrderIds = this.getFscOrderIds();
        result = result * PRIME + ($fscOrderIds == null ? 43 : $fscOrderIds.hashCode());
        final Object $payerIds = this.getPayerIds();
        result = result * PRIME + ($payerIds == null ? 43 : $payerIds.hashCode());
        final Object $payeeIds = this.getPayeeIds();
        result = result * PRIME + ($payeeIds == null ? 43 : $payeeIds.hashCode());
        final Object $orderStates = this.getOrderStates();
        result = result * PRIME + ($orderStates == null ? 43 : $orderStates.hashCode());
        final Object $totalChargeStart = this.getTotalChargeStart();
        // BigDecimal.hashCode depends on scale, which is consistent with the equals check above:
        // 100 and 100.00 usually hash differently.
        result = result * PRIME + ($totalChargeStart == null ? 43 : $totalChargeStart.hashCode());
        // Worked numbers: BigDecimal 100 has unscaled value 100 and scale 0, giving 31 * 100 + 0 =
        // 3100; 100.00 has unscaled value 10000 and scale 2, giving 31 * 10000 + 2 = 310002.
        final Object $totalChargeEnd = this.getTotalChargeEnd();
        result = result * PRIME + ($totalChargeEnd == null ? 43 : $totalChargeEnd.hashCode());
        final Object $shouldPayDateStart = this.getShouldPayDateStart();
        result = result * PRIME + ($shouldPayDateStart == null ? 43 : $shouldPayDateStart.hashCode());
        final Object $shouldPayDateEnd = this.getShouldPayDateEnd();
        result = result * PRIME + ($shouldPayDateEnd == null ? 43 : $shouldPayDateEnd.hashCode());
        final Object $payTimeStart = this.getPayTimeStart();
        result = result * PRIME + ($payTimeStart == null ? 43 : $payTimeStart.hashCode());
        final Object $payTimeEnd = this.getPayTimeEnd();
        result = result * PRIME + ($payTimeEnd == null ? 43 : $payTimeEnd.hashCode());
        final Object $shouldPayTypes = this.getShouldPayTypes();
        // Integer lists hash their elements by value: shouldPayTypes [3] contributes 31 * 1 + 3 =
        // 34 at this step.
        result = result * PRIME + ($shouldPayTypes == null ? 43 : $shouldPayTypes.hashCode());
        final Object $makeType = this.getMakeType();
        result = result * PRIME + ($makeType == null ? 43 : $makeType.hashCode());
        final Object $makeTypeList = this.getMakeTypeList();
        result = result * PRIME + ($makeTypeList == null ? 43 : $makeTypeList.hashCode());
        final Object $receiveType = this.getReceiveType();
        result = result * PRIME + ($receiveType == null ? 43 : $receiveType.hashCode());
        final Object $createOperName = this.getCreateOperName();
        result = result * PRIME + ($createOperName == null ? 43 : $createOperName.hashCode());
        final Object $orderConfirmName = this.getOrderConfirmName();
        result = result * PRIME + ($orderConfirmName == null ? 43 : $orderConfirmName.hashCode());
        final Object $orderConfirmTimeStart = this.getOrderConfirmTimeStart();
        result = result * PRIME + ($orderConfirmTimeStart == null ? 43 : $orderConfirmTimeStart.hashCode());
        final Object $orderConfirmTimeEnd = this.getOrderConfirmTimeEnd();
        result = result * PRIME + ($orderConfirmTimeEnd == null ? 43 : $orderConfirmTimeEnd.hashCode());
        final Object $payOperName = this.getPayOperName();
        result = result * PRIME + ($payOperName == null ? 43 : $payOperName.hashCode());
        final Object $payConfirmName = this.getPayConfirmName();
        result = result * PRIME + ($payConfirmName == null ? 43 : $payConfirmName.hashCode());
        final Object $payConfirmTimeStart = this.getPayConfirmTimeStart();
        result = result * PRIME + ($payConfirmTimeStart == null ? 43 : $payConfirmTimeStart.hashCode());
        final Object $payConfirmTimeEnd = this.getPayConfirmTimeEnd();
        result = result * PRIME + ($payConfirmTimeEnd == null ? 43 : $payConfirmTimeEnd.hashCode());
        final Object $discountOperName = this.getDiscountOperName();
        result = result * PRIME + ($discountOperName == null ? 43 : $discountOperName.hashCode());
        final Object $discountOperTimeStart = this.getDiscountOperTimeStart();
        result = result * PRIME + ($discountOperTimeStart == null ? 43 : $discountOperTimeStart.hashCode());
        final Object $discountOperTimeEnd = this.getDiscountOperTimeEnd();
        result = result * PRIME + ($discountOperTimeEnd == null ? 43 : $discountOperTimeEnd.hashCode());
        final Object $receiverName = this.getReceiverName();
        // A list of Strings folds each string's hash, so receiverName ["A"] contributes 31 * 1 +
        // 65 = 96.
        result = result * PRIME + ($receiverName == null ? 43 : $receiverName.hashCode());
        final Object $inspectionOper = this.getInspectionOper();
        result = result * PRIME + ($inspectionOper == null ? 43 : $inspectionOper.hashCode());
        final Object $saleOrderNo = this.getSaleOrderNo();
        result = result * PRIME + ($saleOrderNo == null ? 43 : $saleOrderNo.hashCode());
        final Object $buyer = this.getBuyer();
        result = result * PRIME + ($buyer == null ? 43 : $buyer.hashCode());
        final Object $consignee = this.getConsignee();
        result = result * PRIME + ($consignee == null ? 43 : $consignee.hashCode());
        final Object $creditAmount = this.getCreditAmount();
        result = result * PRIME + ($creditAmount == null ? 43 : $creditAmount.hashCode());
        final Object $actualAmount = this.getActualAmount();
        result = result * PRIME + ($actualAmount == null ? 43 : $actualAmount.hashCode());
        final Object $billCycle = this.getBillCycle();
        result = result * PRIME + ($billCycle == null ? 43 : $billCycle.hashCode());
        final Object $auditStatuss = this.getAuditStatuss();
        result = result * PRIME + ($auditStatuss == null ? 43 : $auditStatuss.hashCode());
        final Object $previousHandler = this.getPreviousHandler();
        result = result * PRIME + ($previousHandler == null ? 43 : $previousHandler.hashCode());
        final Object $arrivalTimeStart = this.getArrivalTimeStart();
        result = result * PRIME + ($arrivalTimeStart == null ? 43 : $arrivalTimeStart.hashCode());
        final Object $arrivalTimeEnd = this.getArrivalTimeEnd();
        result = result * PRIME + ($arrivalTimeEnd == null ? 43 : $arrivalTimeEnd.hashCode());
        final Object $auditOperName = this.getAuditOperName();
        result = result * PRIME + ($auditOperName == null ? 43 : $auditOperName.hashCode());
        final Object $auditTimeStart = this.getAuditTimeStart();
        result = result * PRIME + ($auditTimeStart == null ? 43 : $auditTimeStart.hashCode());
        final Object $auditTimeEnd = this.getAuditTimeEnd();
        result = result * PRIME + ($auditTimeEnd == null ? 43 : $auditTimeEnd.hashCode());
        final Object $transactionId = this.getTransactionId();
        result = result * PRIME + ($transactionId == null ? 43 : $transactionId.hashCode());
        final Object $busiCategory = this.getBusiCategory();
        result = result * PRIME + ($busiCategory == null ? 43 : $busiCategory.hashCode());
        final Object $payChannel = this.getPayChannel();
        result = result * PRIME + ($payChannel == null ? 43 : $payChannel.hashCode());
        final Object $queryId = this.getQueryId();
        result = result * PRIME + ($queryId == null ? 43 : $queryId.hashCode());
        final Object $isProfessionalOrgExt = this.getIsProfessionalOrgExt();
        result = result * PRIME + ($isProfessionalOrgExt == null ? 43 : $isProfessionalOrgExt.hashCode());
        final Object $webSource = this.getWebSource();
        result = result * PRIME + ($webSource == null ? 43 : $webSource.hashCode());
        final Object $buynerNo = this.getBuynerNo();
        result = result * PRIME + ($buynerNo == null ? 43 : $buynerNo.hashCode());
        final Object $billDateBegin = this.getBillDateBegin();
        // Date.hashCode folds the high and low halves of getTime(), so a Date at 1000 ms
        // contributes 1000. A Date at epoch zero contributes 0, not the 43 used for null.
        result = result * PRIME + ($billDateBegin == null ? 43 : $billDateBegin.hashCode());
        final Object $billDateEnd = this.getBillDateEnd();
        result = result * PRIME + ($billDateEnd == null ? 43 : $billDateEnd.hashCode());
        final Object $invoiceNo = this.getInvoiceNo();
        result = result * PRIME + ($invoiceNo == null ? 43 : $invoiceNo.hashCode());
        final Object $invoiceCode = this.getInvoiceCode();
        result = result * PRIME + ($invoiceCode == null ? 43 : $invoiceCode.hashCode());
        final Object $orderType = this.getOrderType();
        result = result * PRIME + ($orderType == null ? 43 : $orderType.hashCode());
        final Object $buyerNoList = this.getBuyerNoList();
        result = result * PRIME + ($buyerNoList == null ? 43 : $buyerNoList.hashCode());
        final Object $objectNo = this.getObjectNo();
        result = result * PRIME + ($objectNo == null ? 43 : $objectNo.hashCode());
        final Object $recvId = this.getRecvId();
        // Long hashes fold the high bits into the low ones, so recvId 1 and recvId 4294967296 both
        // hash to 1. Two such requests collide in a hash table, yet equals still tells them apart.
        result = result * PRIME + ($recvId == null ? 43 : $recvId.hashCode());
        final Object $busiType = this.getBusiType();
        result = result * PRIME + ($busiType == null ? 43 : $busiType.hashCode());
        final Object $staffAgrBusiType = this.getStaffAgrBusiType();
        result = result * PRIME + ($staffAgrBusiType == null ? 43 : $staffAgrBusiType.hashCode());
        final Object $tradeMode = this.getTradeMode();
        result = result * PRIME + ($tradeMode == null ? 43 : $tradeMode.hashCode());
        final Object $operatorId = this.getOperatorId();
        result = result * PRIME + ($operatorId == null ? 43 : $operatorId.hashCode());
        final Object $operationNo = this.getOperationNo();
        result = result * PRIME + ($operationNo == null ? 43 : $operationNo.hashCode());
        final Object $orderCodeStr = this.getOrderCodeStr();
        result = result * PRIME + ($orderCodeStr == null ? 43 : $orderCodeStr.hashCode());
        final Object $orderOperStr = this.getOrderOperStr();
        result = result * PRIME + ($orderOperStr == null ? 43 : $orderOperStr.hashCode());
        final Object $approvalFlag = this.getApprovalFlag();
        result = result * PRIME + ($approvalFlag == null ? 43 : $approvalFlag.hashCode());
        final Object $purOrderStates = this.getPurOrderStates();
        result = result * PRIME + ($purOrderStates == null ? 43 : $purOrderStates.hashCode());
        final Object $operationName = this.getOperationName();
        result = result * PRIME + ($operationName == null ? 43 : $operationName.hashCode());
        final Object $operatorName = this.getOperatorName();
        result = result * PRIME + ($operatorName == null ? 43 : $operatorName.hashCode());
        final Object $sendOperTimeStart = this.getSendOperTimeStart();
        result = result * PRIME + ($sendOperTimeStart == null ? 43 : $sendOperTimeStart.hashCode());
        final Object $sendOperTimeEnd = this.getSendOperTimeEnd();
        result = result * PRIME + ($sendOperTimeEnd == null ? 43 : $sendOperTimeEnd.hashCode());
        final Object $operationTimeStart = this.getOperationTimeStart();
        result = result * PRIME + ($operationTimeStart == null ? 43 : $operationTimeStart.hashCode());
        final Object $operationTimeEnd = this.getOperationTimeEnd();
        result = result * PRIME + ($operationTimeEnd == null ? 43 : $operationTimeEnd.hashCode());
        final Object $sendOperName = this.getSendOperName();
        result = result * PRIME + ($sendOperName == null ? 43 : $sendOperName.hashCode());
        final Object $erpInspectionVoucherCode = this.getErpInspectionVoucherCode();
        result = result * PRIME + ($erpInspectionVoucherCode == null ? 43 : $erpInspectionVoucherCode.hashCode());
        final Object $creationDateBegin = this.getCreationDateBegin();
        result = result * PRIME + ($creationDateBegin == null ? 43 : $creationDateBegin.hashCode());
        final Object $creationDateEnd = this.getCreationDateEnd();
        result = result * PRIME + ($creationDateEnd == null ? 43 : $creationDateEnd.hashCode());
        final Object $buynerName = this.getBuynerName();
        result = result * PRIME + ($buynerName == null ? 43 : $buynerName.hashCode());
        final Object $status = this.getStatus();
        result = result * PRIME + ($status == null ? 43 : $status.hashCode());
        final Object $queryType = this.getQueryType();
        result = result * PRIME + ($queryType == null ? 43 : $queryType.hashCode());
        final Object $operationArea = this.getOperationArea();
        result = result * PRIME + ($operationArea == null ? 43 : $operationArea.hashCode());
        final Object $claimStatus = this.getClaimStatus();
        result = result * PRIME + ($claimStatus == null ? 43 : $claimStatus.hashCode());
        final Object $claimStatusList = this.getClaimStatusList();
        result = result * PRIME + ($claimStatusList == null ? 43 : $claimStatusList.hashCode());
        final Object $writeStatus = this.getWriteStatus();
        result = result * PRIME + ($writeStatus == null ? 43 : $writeStatus.hashCode());
        final Object $writeStatusList = this.getWriteStatusList();
        result = result * PRIME + ($writeStatusList == null ? 43 : $writeStatusList.hashCode());
        final Object $settleType = this.getSettleType();
        result = result * PRIME + ($settleType == null ? 43 : $settleType.hashCode());
        final Object $objectType = this.getObjectType();
        result = result * PRIME + ($objectType == null ? 43 : $objectType.hashCode());
        final Object $shouldPayMethod = this.getShouldPayMethod();
        result = result * PRIME + ($shouldPayMethod == null ? 43 : $shouldPayMethod.hashCode());
        final Object $payType = this.getPayType();
        result = result * PRIME + ($payType == null ? 43 : $payType.hashCode());
        final Object $orderCreateTimeEff = this.getOrderCreateTimeEff();
        result = result * PRIME + ($orderCreateTimeEff == null ? 43 : $orderCreateTimeEff.hashCode());
        final Object $orderCreateTimeExp = this.getOrderCreateTimeExp();
        result = result * PRIME + ($orderCreateTimeExp == null ? 43 : $orderCreateTimeExp.hashCode());
        final Object $inspectionCreateTimeEff = this.getInspectionCreateTimeEff();
        result = result * PRIME + ($inspectionCreateTimeEff == null ? 43 : $inspectionCreateTimeEff.hashCode());
        final Object $inspectionCreateTimeExp = this.getInspectionCreateTimeExp();
        result = result * PRIME + ($inspectionCreateTimeExp == null ? 43 : $inspectionCreateTimeExp.hashCode());
        final Object $payState = this.getPayState();
        result = result * PRIME + ($payState == null ? 43 : $payState.hashCode());
        final Object $supplierCode = this.getSupplierCode();
        result = result * PRIME + ($supplierCode == null ? 43 : $supplierCode.hashCode());
        final Object $pushTimeEff = this.getPushTimeEff();
        result = result * PRIME + ($pushTimeEff == null ? 43 : $pushTimeEff.hashCode());
        final Object $pushTimeExp = this.getPushTimeExp();
        result = result * PRIME + ($pushTimeExp == null ? 43 : $pushTimeExp.hashCode());
        final Object $pushResult = this.getPushResult();
        result = result * PRIME + ($pushResult == null ? 43 : $pushResult.hashCode());
        final Object $receivePayOrderState = this.getReceivePayOrderState();
        result = result * PRIME + ($receivePayOrderState == null ? 43 : $receivePayOrderState.hashCode());
        final Object $refundNo = this.getRefundNo();
        result = result * PRIME + ($refundNo == null ? 43 : $refundNo.hashCode());
        final Object $tabIds = this.getTabIds();
        result = result * PRIME + ($tabIds == null ? 43 : $tabIds.hashCode());
        final Object $tabId = this.getTabId();
        result = result * PRIME + ($tabId == null ? 43 : $tabId.hashCode());
        final Object $confTabBOList = this.getConfTabBOList();
        // Each element's own hashCode feeds the list hash, so this step is only as consistent as
        // the hashCode and equals of FscGetStateListOfConfTabBO.
        result = result * PRIME + ($confTabBOList == null ? 43 : $confTabBOList.hashCode());
        final Object $isSc = this.getIsSc();
        // Worked numbers: isSc "Y" contributes 89 and "N" contributes 78, while an unset isSc
        // contributes 43.
        result = result * PRIME + ($isSc == null ? 43 : $isSc.hashCode());
        final Object $skuName = this.getSkuName();
        result = result * PRIME + ($skuName == null ? 43 : $skuName.hashCode());
        final Object $notInspExecution = this.getNotInspExecution();
        result = result * PRIME + ($notInspExecution == null ? 43 : $notInspExecution.hashCode());
        final Object $contractNo = this.getContractNo();
        result = result * PRIME + ($contractNo == null ? 43 : $contractNo.hashCode());
        // equals is written out by hand even though @Data is present; Lombok skips generating
        // equals and hashCode when the class already declares them, so any field added to this
        // class must also be added here and in hashCode, or two requests that differ only in that
        // field will compare equal.
        final Object $inspExecution = this.getInspExecution();
        result = result * PRIME + ($inspExecution == null ? 43 : $inspExecution.hashCode());
        final Object $proContractNo = this.getProContractNo();
        result = result * PRIME + ($proContractNo == null ? 43 : $proContractNo.hashCode());
        final Object $proContractName = this.getProContractName();
        result = result * PRIME + ($proContractName == null ? 43 : $proContractName.hashCode());
        final Object $postingStatus = this.getPostingStatus();
        result = result * PRIME + ($postingStatus == null ? 43 : $postingStatus.hashCode());
        final Object $contractNoQuery = this.getContractNoQuery();
        result = result * PRIME + ($contractNoQuery == null ? 43 : $contractNoQuery.hashCode());
        final Object $invoiceStatus = this.getInvoiceStatus();
        result = result * PRIME + ($invoiceStatus == null ? 43 : $invoiceStatus.hashCode());
        final Object $pushNewYCResult = this.getPushNewYCResult();
        result = result * PRIME + ($pushNewYCResult == null ? 43 : $pushNewYCResult.hashCode());
        final Object $payeeName = this.getPayeeName();
        result = result * PRIME + ($payeeName == null ? 43 : $payeeName.hashCode());
        final Object $isSpPurchaseQry = this.getIsSpPurchaseQry();
        // Matching the equals check above, an isSpPurchaseQry of 0 adds 0 here and null adds 43,
        // so the two cases end in different hashes.
        result = result * PRIME + ($isSpPurchaseQry == null ? 43 : $isSpPurchaseQry.hashCode());
        final Object $downloadFlag = this.getDownloadFlag();
        result = result * PRIME + ($downloadFlag == null ? 43 : $downloadFlag.hashCode());
        final Object $fscChFlType = this.getFscChFlType();
        result = result * PRIME + ($fscChFlType == null ? 43 : $fscChFlType.hashCode());
        final Object $otherCreateOperId = this.getOtherCreateOperId();
        result = result * PRIME + ($otherCreateOperId == null ? 43 : $otherCreateOperId.hashCode());
        final Object $overtimeDate = this.getOvertimeDate();
        result = result * PRIME + ($overtimeDate == null ? 43 : $overtimeDate.hashCode());
        final Object $willOvertimeDate = this.getWillOvertimeDate();
        result = result * PRIME + ($willOvertimeDate == null ? 43 : $willOvertimeDate.hashCode());
        final Object $serviceCreateTimeStart = this.getServiceCreateTimeStart();
        result = result * PRIME + ($serviceCreateTimeStart == null ? 43 : $serviceCreateTimeStart.hashCode());
        final Object $serviceCreateTimeEnd = this.getServiceCreateTimeEnd();
        result = result * PRIME + ($serviceCreateTimeEnd == null ? 43 : $serviceCreateTimeEnd.hashCode());
        final Object $receiveTypeList = this.getReceiveTypeList();
        result = result * PRIME + ($receiveTypeList == null ? 43 : $receiveTypeList.hashCode());
        final Object $refundAble = this.getRefundAble();
        result = result * PRIME + ($refundAble == null ? 43 : $refundAble.hashCode());
        final Object $refundApplySign = this.getRefundApplySign();
        result = result * PRIME + ($refundApplySign == null ? 43 : $refundApplySign.hashCode());
        final Object $reBusinessTypes = this.getReBusinessTypes();
        result = result * PRIME + ($reBusinessTypes == null ? 43 : $reBusinessTypes.hashCode());
        final Object $paymentMethod = this.getPaymentMethod();
        result = result * PRIME + ($paymentMethod == null ? 43 : $paymentMethod.hashCode());
        final Object $unifyDeptName = this.getUnifyDeptName();
        result = result * PRIME + ($unifyDeptName == null ? 43 : $unifyDeptName.hashCode());
        final Object $contractName = this.getContractName();
        result = result * PRIME + ($contractName == null ? 43 : $contractName.hashCode());
        final Object $funcAccountName = this.getFuncAccountName();
        result = result * PRIME + ($funcAccountName == null ? 43 : $funcAccountName.hashCode());
        final Object $paySource = this.getPaySource();
        result = result * PRIME + ($paySource == null ? 43 : $paySource.hashCode());
        final Object $contractType = this.getContractType();
        result = result * PRIME + ($contractType == null ? 43 : $contractType.hashCode());
        final Object $businessType = this.getBusinessType();
        result = result * PRIME + ($businessType == null ? 43 : $businessType.hashCode());
        final Object $payMethod = this.getPayMethod();
        result = result * PRIME + ($payMethod == null ? 43 : $payMethod.hashCode());
        final Object $vendorSiteName = this.getVendorSiteName();
        result = result * PRIME + ($vendorSiteName == null ? 43 : $vendorSiteName.hashCode());
        final Object $currency = this.getCurrency();
        result = result * PRIME + ($currency == null ? 43 : $currency.hashCode());
        final Object $currencyName = this.getCurrencyName();
        result = result * PRIME + ($currencyName == null ? 43 : $currencyName.hashCode());
        final Object $shouldPayAmountMin = this.getShouldPayAmountMin();
        // Continuing the scale example: BigDecimal.valueOf(10.0) has unscaled value 100 and scale
        // 1, giving 3101, while new BigDecimal("10") gives 31 * 10 + 0 = 310.
        result = result * PRIME + ($shouldPayAmountMin == null ? 43 : $shouldPayAmountMin.hashCode());
        final Object $shouldPayAmountMax = this.getShouldPayAmountMax();
        result = result * PRIME + ($shouldPayAmountMax == null ? 43 : $shouldPayAmountMax.hashCode());
        final Object $pushFinanceStatus = this.getPushFinanceStatus();
        result = result * PRIME + ($pushFinanceStatus == null ? 43 : $pushFinanceStatus.hashCode());
        final Object $isQryCentralizedProcurement = this.getIsQryCentralizedProcurement();
        result = result * PRIME + ($isQryCentralizedProcurement == null ? 43 : $isQryCentralizedProcurement.hashCode());
        final Object $isQryPurSideCentralizedProcurement = this.getIsQryPurSideCentralizedProcurement();
        result = result * PRIME + ($isQryPurSideCentralizedProcurement == null ? 43 : $isQryPurSideCentralizedProcurement.hashCode());
        final Object $qryContractId = this.getQryContractId();
        result = result * PRIME + ($qryContractId == null ? 43 : $qryContractId.hashCode());
        final Object $excludePayerIds = this.getExcludePayerIds();
        result = result * PRIME + ($excludePayerIds == null ? 43 : $excludePayerIds.hashCode());
        final Object $qryOrderIds = this.getQryOrderIds();
        result = result * PRIME + ($qryOrderIds == null ? 43 : $qryOrderIds.hashCode());
        final Object $fscOrderNoList = this.getFscOrderNoList();
        result = result * PRIME + ($fscOrderNoList == null ? 43 : $fscOrderNoList.hashCode());
        final Object $fscOrderNoOrder = this.getFscOrderNoOrder();
        result = result * PRIME + ($fscOrderNoOrder == null ? 43 : $fscOrderNoOrder.hashCode());
        final Object $accountInquiry = this.getAccountInquiry();
        // The hash steps end at accountInquiry, the same field where equals stops, which keeps
        // equal requests hashing alike.
        result = result * PRIME + ($accountInquiry == null ? 43 : $accountInquiry.hashCode());
        // The value depends on the order of the fields, so reordering these lines changes every
        // hash, even though equality stays the same.
        return result;
    }

    /**
     * Sits beside the single supplierId. This class never reconciles the two, so a caller may set
     * either, both or neither.
     */
    private List<Long> supplierIdList;

    /**
     * This list and purchaserId are independent fields with no precedence defined here.
     */
    private List<Long> purchaserIds;

    /**
     * A third creator id beside createOperId and otherCreateOperId. The three are independent Long
     * fields, and none is derived from another in this class.
     */
    private Long orderCreateOperId;

    /**
     * Another form of the settlement order number, alongside fscOrderNo, fscOrderNoList and
     * fscOrderNoOrder. Each is a separate field, and this class neither splits nor merges them.
     */
    private List<String> fscOrderNos;

    //可作查询列表条件：开票接收人(可直接映射)
    private String invoiceReceiverName;

    //入账日期
    //可做查询条件  支持区间进行查询
    private String billDateStart;

    //业务单号
    private String busiObjectNo;

    //授信流水号
    private String creditNo;

    //服务调用时指定查询的字段，即 用户输入的查询条件的key 值
    private List<String> auditDealResultQryKeys;

    //上次付款日期
    private Date lastPayDateStart;

    /**
     * This range uses Date rather than the string form used by most other ranges, so callers must
     * pass a Date object here.
     */
    private Date lastPayDateEnd;

    //费用
    private BigDecimal paymentAmount;

    /**
     * A single payer name, separate from the qryPayerNames and toPayerNames lists further down and
     * from every payer id field; no link between name and id is kept here.
     */
    private String payerName;

    //收款单位id
    private Long shouldPayeeId;

    //上游单号
    private String shouldFscOrderNo;

    //应付金额
    private BigDecimal ShouldTotalCharge;

    /**
     * fscBusiType is a String, unlike the Integer busiType and businessType fields, so a type code
     * must be passed here as text.
     */
    private String fscBusiType;

    /**
     * Display name paired with fscBusiType by naming only; setting one does not set the other.
     */
    private String fscBusiTypeName;

    //代收款状态
    private Integer syncState;

    /**
     * A String next to the Integer syncState. The generated accessors are plain, so nothing here
     * converts between the two or keeps them consistent.
     */
    private String syncStateStr;

    //开票时间
    private String syncTimeBegin;

    /**
     * Pairs with syncTimeBegin. syncStates can be set alongside the single syncState, and neither
     * overrides the other here.
     */
    private String syncTimeEnd;

    /**
     * List form of syncState, separate from payOrderSyncState below. Each has its own accessors,
     * with no precedence rule between them.
     */
    private List<Integer> syncStates;

    //审批单号
    private String fscApprovalOrderNo;

    //排序字段，正序/逆序
    private String orderBy;

    /**
     * A Long org id separate from createOrgId, secondOrgId and purOrgIdList. Lombok gives it only
     * getUserOrgId and setUserOrgId.
     */
    private Long userOrgId;

    //商城福利品订单
    private String isMallWelfare;

    //商城福利品活动Id
    private String activityId;

    //商城福利品活动全名
    private String activityName;

    //根据EAS系统单号查询中台订单
    private List<Long> porNoList;

    //采购单位ID
    private List<Long> purOrgIdList;

    //采购单位路径
    private List<String> purOrgPathList;

    //根据采购单号查询订单
    private String purNo;

    /*****************付款单相关参数***列表部分回显支付单号********************/
    //支付单单号，查询支付单单号对应的代收款单
    private String payOrderNo;

    //是否已生成支付单 0未生成代收款 1已生成代收款,查询条件为空时查询全部
    private Integer isCreatePayOrder;

    //是否已生成代收款 0未生成代收款 1生成代收款-上传文件中 2生成代收款-上传文件失败 3生成代收款-上传文件成功,查询条件为空时查询全部
    private Integer payOrderSyncState;

    /**
     * Kept as a string, although other id fields in this class are Long.
     */
    private String jsdOrderNo;

 //发票代码
    private Integer invoiceState;

//发票状态
    /**
     * Because this is a boxed Boolean, Lombok generates getIsSelect and setIsSelect, not isSelect.
     * Null is a third state, distinct from false.
     */
    private Boolean isSelect;

//是否开票页面查询

    //下载参数
    private List<String> busiObjectNoS;

    //快金查询代收款接口到账查询条件，传付款单位Id数组
    private List<Long> toPayerIds;

    //快金查询代收款接口到账查询条件，传付款单位名称数组
    private List<String> toPayerNames;

    //开票金额总合计
    private BigDecimal invoiceAmount;

    /**作为参数，后台使用*/
    private List<FscComOrderListPageQueryCreateOperAbilityBO> oldCreateOperList;

    //收款方账号
    private String payeeAccountNo;

    //预计付款时间（开始）
    private String shouldCreateTimeBegin;

    //预计付款时间（结束）
    private String shouldCreateTimeEnd;

    //发起方二级组织id
    private Long secondOrgId;

    //失败原因
    private String failReason;

    //交易类型二级
    private String fscBusiTypeItem;

    //交易类型二级名称
    private String fscBusiTypeItemName;

    /**
     * 订单操作人代办的操作人id,即用户指定的代办查询其数据时需要
     */
    private Long swapUserId;

    /*******************抵扣用到***************************/
    /**
     * 核销(核销方式)： 0全部，1核销，2不核销
     */
    private Integer writeOffDataFlag;

    /**
     * 备注
     */
    private String entAcctWOffRemark;

    /**
     * 申请状态 支持在代收款单列表查询
     * 数据字典 ENTER_ACCT_W_OFF_APPLY_STATUS
     */
    private Integer entAcctWOffApplyStatus;

    /**
     * 创建人名称
     */
    private String entAcctWOffCreateUserName;

    /**
     * 申请编号
     */
    private String entAcctWOffApplyNo;

    /**
     * 扩展字段，是否存在核销 0-无，1-有
     */
    private Integer entAcctWOffFlag;

    /**
     * 创建人id
     */
    private Long entAcctWOffCreateUserId;

    //银行流水字段
    //账号类型，需要在前端做逻辑判断传参
    private String accountNoType;

    //账号类型，需要在前端做逻辑判断传参
    private String accountNoTypeNot;

    /**
     * Trade date bounds are Long, unlike the string time ranges. No unit or epoch is fixed by this
     * class.
     */
    @DocField("\u4ea4\u6613\u5f00\u59cb\u65e5\u671f")
    private Long tradeDateStart;

    /**
     * Pairs with tradeDateStart. There is no ordering check.
     */
    @DocField("\u4ea4\u6613\u7ed3\u675f\u65e5\u671f")
    private Long tradeDateEnd;

    //银行对账单ID(银行对账流水/银行对账付款单中使用)
    private Long bankCheckId;

    /**
     * The DocField description here is written with Unicode escapes, which Java turns into
     * ordinary characters at compile time, so the annotation holds the same kind of text as the
     * plainly written ones further down.
     */
    @DocField("\u94f6\u884c\u89c1\u8bc1\u7cfb\u7edf\u6d41\u6c34\u53f7")
    private String bankWitnessSeq;

    //核销标识(银行对账流水/银行对账付款单中使用) 00-未核销,01-已核销
    @DocField("\u6838\u9500\u72b6\u6001")
    private String writeOffFlag;

    //核销状态 01-核销申请中,02-核销中,03-核销成功,04-核销失败
    private Integer writeOffStatus;

    /**
     * shouldPayNo is a String distinct from payOrderNo and fscPayOrderNo; each is set and read
     * only through its own accessors.
     */
    @DocField("\u94f6\u884c\u5bf9\u8d26\u4ed8\u6b3e\u5355\u53f7")
    private String shouldPayNo;

    /**
     * Stored as text, so whatever format the caller chooses is kept as given; no parsing happens
     * in this class.
     */
    private String acceptCreateTimeBegin;

    /**
     * Pairs with acceptCreateTimeBegin.
     */
    private String acceptCreateTimeEnd;

    //操作人id
    private Long operateId;

    //合同编码
    private String agreementCode;

    //主资料编码
    private String docId;

    //订单编码
    private String orderOrderNo;

    //付款单状态
    private Integer payOrderState;

    /**
     * invStatus is an Integer distinct from invoiceStatus and invoiceState. Three similar status
     * fields coexist, and nothing here maps one to another.
     */
    private Integer invStatus;

    //红字蓝票单号
    private String redInvoiceApplyId;

    //回退银行付款文件标识
    private Integer rollBackBankFileItem;

    //重新申请发票按钮标识(是否可以重新申请，1：是，0：否 )
    private String reApplyInvoiceFlag;

    /**
     * Tenant id as a Long. The list count response class carries a field with the same name and
     * type, but nothing here copies between them.
     */
    private Long sysTenantId;

    /**
     * Separate from sysTenantId. This class does not keep the two in step.
     */
    private Long qrySysTenantId;

    /**
     * Paired with sysTenantId by name only; both are plain fields with generated accessors.
     */
    private String sysTenantName;

    /**
     * Plain String whose accessors are getShorName and setShorName, generated from the field name
     * as spelled.
     */
    private String shorName;

    /**
     * A String, while orderSource and orderSourceList hold Integer codes, so a source code passed
     * here is text and is never compared with those fields.
     */
    private String orderCreateSourceType;

    /**
     * Coexists with payerIds and toPayerIds, and nothing here merges them.
     */
    private List<Long> qryPayerIds;

    /**
     * Names list beside the qryPayerIds id list. The two lists are not aligned by index or checked
     * for equal length here.
     */
    private List<String> qryPayerNames;

    //订单自动建单失败与否标识 0失败,1成功
    private Integer autoCreateState;

    //协议种类
    private String agreementVariety;

    //开票时间
    private String invoiceUploadTimeStart;

    /**
     * Pairs with invoiceUploadTimeStart.
     */
    private String invoiceUploadTimeEnd;

    //备注
    private String checkMemo;

    //核算主体
    private String corporationCode;

    /**
     * Kept as text, so any leading zeros in the number are preserved as given.
     */
    private String reimburseNo;

    //未冲销金额begin
    private BigDecimal unWriteOffAmountStart;

    //未冲销金额end
    private BigDecimal unWriteOffAmountEnd;

    /**
     * One free-text condition that its DocField describes as matching either an order number or a
     * merchant name. This class holds only the single string and does not split it.
     */
    @DocField("app端搜索条件（订单编号或商家名称）")
    private String qryAppCondition;

    /**
     * Integer whose DocField gives 1 for operations and leaves it unset for suppliers. It is a
     * separate field from queryType, and setting either does not touch the other.
     */
    @DocField("查询类型（1：运营 不传：供应商）")
    private Integer qryType;

    /**
     * This list has no DocField description. It is the last field in equals, hashCode and
     * toString.
     */
    private List<String> auditedAllIdList;

    /**
     * 是否查询线上收款单
     */
    private Boolean isQryOnlinePay = false;

    // 应付方（单个应付方）
    private Long payerId;

    // 应收方（单个应收方）
    private Long payeeId;

    //订单状态
    private Integer orderState;

    /**
     * 退款金额开始
     */
    private BigDecimal payBackAmountStart;

    /**
     * 退款金额结束
     */
    private BigDecimal payBackAmountEnd;

    /**
     * 退款开始时间
     */
    private String payBackTimeStart;

    /**
     * 退款结束时间
     */
    private String payBackTimeEnd;

    //付款单号
    private String fscPayOrderNo;

    /**
     * 减免操作人
     */
    private String reductionOperName;

    /**
     * 减免时间
     */
    private String reductionOperTimeStart;

    /**
     * 减免时间
     */
    private String reductionOperTimeEnd;

    /**
     * 采购单位的扩展组 集合
     */
    private List<Long> purExtendOrgIds;

    /**
     * 采购单位的非扩展组 集合
     */
    private List<Long> purNotExtendOrgIds;

    /**
     * 项目的可访问组
     */
    private List<Long> proExtendOrgIds;

    /**
     * 项目的不可访问组
     */
    private List<Long> proNotExtendOrgIds;

    /**
     * 服务单位的可访问组
     */
    private List<Long> supExtendOrgIds;

    /**
     * 服务单位的不可访问组
     */
    private List<Long> supNotExtendOrgIds;

    /**
     * true-签收回单/电子回单编号不为空
     */
    private Boolean seflFlag;

    //订单状态集合待排除
    private List<Integer> removeOrderStates;

    /**
     * Start of twenty numbered key, name and value String slots. Each is an independent field with
     * its own accessors, such as getKey1 and setValue1; nothing ties key1 to value1 beyond the
     * number, and an unset slot stays null.
     */
    @DocField("键1")
    private String key1;

    @DocField("名称1")
    private String name1;

    @DocField("值1")
    private String value1;

    @DocField("键2")
    private String key2;

    @DocField("名称2")
    private String name2;

    @DocField("值2")
    private String value2;

    @DocField("键3")
    private String key3;

    @DocField("名称3")
    private String name3;

    @DocField("值3")
    private String value3;

    @DocField("键4")
    private String key4;

    @DocField("名称4")
    private String name4;

    @DocField("值4")
    private String value4;

    @DocField("键5")
    private String key5;

    @DocField("名称5")
    private String name5;

    /**
     * End of slot 5. The slots are separate fields rather than an array, so code that walks them
     * must call each accessor by name, from key1 through key20.
     */
    @DocField("值5")
    private String value5;

    /**
     * Start of slot 6, which follows the same key, name and value pattern as slots 1 to 5.
     */
    @DocField("键6")
    private String key6;

    @DocField("名称6")
    private String name6;

    @DocField("值6")
    private String value6;

    @DocField("键7")
    private String key7;

    @DocField("名称7")
    private String name7;

    @DocField("值7")
    private String value7;

    @DocField("键8")
    private String key8;

    @DocField("名称8")
    private String name8;

    @DocField("值8")
    private String value8;

    @DocField("键9")
    private String key9;

    @DocField("名称9")
    private String name9;

    @DocField("值9")
    private String value9;

    @DocField("键10")
    private String key10;

    @DocField("名称10")
    private String name10;

    @DocField("值10")
    private String value10;

    /**
     * From slot 11 onward the fields carry no DocField annotation, unlike slots 1 to 10.
     */
    private String key11;

    private String name11;

    private String value11;

    private String key12;

    private String name12;

    private String value12;

    private String key13;

    private String name13;

    private String value13;

    private String key14;

    private String name14;

    private String value14;

    private String key15;

    private String name15;

    private String value15;

    private String key16;

    private String name16;

    private String value16;

    private String key17;

    private String name17;

    private String value17;

    private String key18;

    private String name18;

    private String value18;

    private String key19;

    private String name19;

    private String value19;

    /**
     * Last slot. Since the slots are fields rather than a list or map, a twenty-first would mean
     * adding key21, name21 and value21.
     */
    private String key20;

    private String name20;

    private String value20;

    /**
     * A String also declared on FscComOrderListExportAbilityReqBO under the same name, so both
     * classes expose matching getOccupation and setOccupation accessors.
     */
    private String occupation;
}
