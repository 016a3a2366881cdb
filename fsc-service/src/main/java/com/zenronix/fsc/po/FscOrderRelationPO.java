/*
 * Holds a large set of ids, numbers, amounts, dates and id lists as one mutable bean that other
 * code fills through setters and reads through getters. Every written accessor only stores or
 * returns its field, with no checks, copies or derived values. The hand-written equals and
 * hashCode walk the same fields in the same order, from id through ccProjectName, and toString
 * prints that same run of fields, so upDown and every field declared after toString take no part
 * in any of the three. Lombok's @Data supplies getters and setters only where none are written,
 * such as for extOrderIds and the fields after it.
 */
package com.zenronix.fsc.po;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;
import java.util.Set;

/**
 * Plain data holder for one order relation row. It is also used as a query filter: the list, set
 * and exclude fields carry several ids or states at once. Equality, hash and text form cover every
 * field, so two objects are equal only when all values match.
 */
@Data
public class FscOrderRelationPO implements Serializable {

    /**
     * Fixed serial id, so serialized copies stay readable as long as the field layout stays
     * compatible. Adding or removing a field without updating this may break reading of older
     * serialized data.
     */
    private static final long serialVersionUID = 7043887828582025731L;
    /**
     * Compared first in equals and hashed first in hashCode, so beans with different ids are
     * rejected after a single comparison. A null id is its own value: null equals only null, and
     * in the hash it counts as 43, like any other null field.
     */
    private Long id;
    /**
     * Single order id kept beside the orderIds list; both may be set at once, and nothing in this
     * class relates one to the other or checks that the single id is in the list. Long values are
     * compared with equals, so two separate Long objects holding 1000 still match.
     */
    private Long orderId;
    /**
     * Holds several order ids next to the single orderId, so one object can filter on many orders.
     * equals compares this list in order, so [1, 2] and [2, 1] are not equal.
     */
    private List<Long> orderIds;
    /**
     * Single value kept beside the List and Set forms declared next; the three are stored and
     * compared independently, so setting one leaves the other two unchanged.
     */
    private Long acceptOrderId;
    /**
     * An ordered list, so equals and hashCode treat the same ids in another order as different,
     * while acceptOrderIdSets ignores order. For ids 1 and 2, List.hashCode gives 31*(31*1+1)+2 =
     * 994 for [1, 2] but 31*(31*1+2)+1 = 1024 for [2, 1].
     */
    private List<Long> acceptOrderIds;
    /**
     * A Set of accept order ids, unlike acceptOrderIds, which is a List. Set equality ignores
     * order and duplicates, so equals treats {1, 2} and {2, 1} as the same.
     */
    private Set<Long> acceptOrderIdSets;
    /**
     * Single id beside the fscOrderIds list further down; as with the other single-and-list pairs,
     * nothing keeps them in step.
     */
    private Long fscOrderId;
    /**
     * Order numbers are Strings compared with String.equals, which is exact: case, spaces and
     * leading zeros all count, so "A01" against "a01", or "01" against "1", makes two beans
     * unequal.
     */
    private String orderNo;
    /**
     * Held apart from orderNo; this class does not check that one number relates to the other.
     */
    private String extOrderNo;
    private String acceptOrderNo;
    /**
     * Free-text sort clause carried with the filter. Nothing here checks or restricts its content.
     */
    private String orderBy;
    /**
     * The field type is the List interface, so whatever implementation a caller passes is kept.
     * Serializing this bean writes that object as is, so its class and its elements must be
     * serializable, or writing throws NotSerializableException.
     */
    private List<Long> fscOrderIds;
    /**
     * Boxed Integer, so null and 0 are distinct: equals sees them as different, and a caller that
     * unboxes a null value into an int gets a NullPointerException.
     */
    private Integer orderCount;
    /**
     * Stored as a String, not a number, so any caller comparing it must use the same text form;
     * the value is never checked here.
     */
    private String delFlag;
    /**
     * Contract number and contract id are independent fields; setting one does not fill or check
     * the other.
     */
    private String contractNo;
    /**
     * Single contract id; the include list contractIds and the exclude list excludeContractIds are
     * separate fields, and nothing here stops the same id from appearing in this field and in
     * either list at once.
     */
    private Long contractId;
    /**
     * Contract ids to leave out, as opposed to contractIds, which lists the ones to include.
     */
    private List<Long> excludeContractIds;
    /**
     * Amounts are BigDecimal, and BigDecimal.equals also compares scale. So 1.0 and 1.00 make two
     * objects unequal and usually give different hash codes.
     */
    private BigDecimal settleAmt;
    /**
     * Claim amounts are stored as given, at whatever scale the caller chose; no rounding or sign
     * check happens, so negative or very long decimal values pass through unchanged.
     */
    private BigDecimal purchaseClaimAmt;
    /**
     * Kept apart from totalOperationClaimAmt further down; neither value is computed from the
     * other in this class.
     */
    private BigDecimal operationClaimAmt;
    /**
     * Item rows are held by reference, so changes made through the returned list show up in this
     * object. Equality depends on FscOrderItemPO's own equals.
     */
    private List<FscOrderItemPO> fscOrderItemPOList;
    /**
     * Order states to exclude. This is compared as an ordered list in equals.
     */
    private List<Integer> excludeStateList;
    private String erpInspectionNo;
    /**
     * A generic amount beside settleAmt, refundAmt and the other amount fields; none of them is
     * derived from another here, so changing one leaves the rest as they were.
     */
    private BigDecimal amount;
    /**
     * Boxed Integer carried as plain data; this class never increments or compares it against a
     * stored value, so any version check must happen in the code that reads it.
     */
    private Integer versionId;
    /**
     * A String beside the Long fscOrderId; the two are stored separately, so nothing stops a bean
     * from holding a number that belongs to one order and an id that belongs to another.
     */
    private String fscOrderNo;
    /**
     * Long id stored independently of orderId and unifyOrderId; no link between these ids is kept
     * here.
     */
    private Long erpOrderId;
    private String contractName;
    private String unifyContractType;
    private String vrContractNo;
    /**
     * Single refund id with refundFlag and refundAmt further down; the three are set separately,
     * and no rule ties a flag value to the presence of an id or amount.
     */
    private Long refundId;
    private Long abnormalVoucherId;
    /**
     * List form of abnormalVoucherId, compared in order like the other id lists; [3, 3] and [3]
     * differ, because List equality counts duplicates.
     */
    private List<Long> abnormalVoucherIds;
    private String abnormalVoucherNo;
    /**
     * Id and name are separate fields; changing the id does not change the name, and both are
     * compared and printed on their own.
     */
    private Long supplierId;
    private String supplierName;
    /**
     * The No and Name fields form a pair that equals compares field by field, not as one unit, so
     * a match on one still fails if the other differs.
     */
    private String buynerNo;
    private String buynerName;
    /**
     * Integer flag with no allowed-value check; any int, or null, is accepted.
     */
    private Integer refundFlag;
    /**
     * Both expType and expTypeId are Strings, so an id here is compared as text: "7" and "07" are
     * different values.
     */
    private String expType;
    private String expTypeId;
    private BigDecimal refundAmt;
    /**
     * unifyOrderId and unifyOrderNo form another id-and-number pair kept as two unlinked fields.
     */
    private Long unifyOrderId;
    private String unifyOrderNo;
    /**
     * Integer code stored as given; this class neither maps it to names nor limits its range.
     */
    private Integer receiveType;
    /**
     * The pro-contract fields repeat the contract fields under another prefix; they are stored and
     * compared separately, so equal contract and pro-contract values are never merged or
     * cross-checked.
     */
    private String proContractNo;
    private Long proContractId;
    private String proContractName;
    private String proContractType;
    private String proContractSource;
    /**
     * Kept as free text; no parsing happens here.
     */
    private String inspExecution;
    /**
     * 质检时间
     */
    private Date inspectionTime;
    /**
     * 入账日期
     */
    private Date qualityDate;
    /**
     * 未领用的 on_way_num*price
     */
    private BigDecimal qualityAmt;
    /**
     * 质押物是否需要质检 0不需要；1需要
     */
    private Integer isQuality;
    /**
     * ebs 侧物料维度
     */
    private String mapKey;

    /**
     * 合同IDS
     */
    private List<Long> contractIds;
    /**
     * 央采合同ids
     */
    private List<Long> proContractIds;

    /**
     * 订单状态 1-待付款 3-待上传验收单 4-待上传发票 5-待提交审批 6-待审批 7-审批完成
     */
    private Integer orderState;
    /**
     * fsc流程标记 非null时查询不是fsc订单
     */
    private String fscFlag;

    /**
     * 合同核算类型
     */
    private String contractSegmentCode;

    /**
     * 估价单的主id
     */
    private String estimateBillGuid;
    /**
     * 估价单号
     */
    private String estimateBillCode;
    /**
     * 估价单业务类型
     */
    private String estimateBizTypeCode;
    /**
     * 合同备注
     */
    private String contractRemark;
    /**
     * Contract type and category come with no code table here. Their meaning depends on whoever
     * sets them.
     */
    private String contractType;
    private String contractCategory;
    /**
     * 集团内结算金额
     */
    private BigDecimal settleAmtLocal;
    /**
     * 资金项目
     */
    private String cashItemCode;
    /**
     * 资金项目名称
     */
    private String cashItemName;
    /**
     * 资金明细项目/对账单中费用类型
     */
    private String cashDetailCode;
    /**
     * Name paired with cashDetailCode above.
     */
    private String cashDetailName;
    /**
     * 业务项目
     */
    private String businessItemCode;
    /**
     * Name paired with businessItemCode above.
     */
    private String businessItemName;
    /**
     * cfd界面选中应付单上编号
     */
    private String bizTypeCode;
    /**
     * cfd界面选中应付单上名称
     */
    private String bizTypeName;
    /**
     * cfd界面选中应付单上收款人
     */
    private Long payeeId;
    /**
     * Name paired with payeeId above.
     */
    private String payeeName;
    /**
     * 应付单上应付日期
     */
    private Date shouldPayDate;
    /**
     * CFD审核状态： 0：待提交；1：审核中；2：驳回；4：已驳回待提交；3：审核完成
     */
    private Integer settleState;
    /**
     * 0 返量 1 促销费用
     */
    private Integer businessType;
    /**
     * 对账单到期时间
     */
    private Date panDueDate;
    /**
     * 对账单订单 抽点合同使用
     */
    private Integer orderNum;
    /**
     * 对账单订单流水 抽点合同使用
     */
    private Integer orderFlow;
    /**
     * Code and name are kept as a pair and are compared separately in equals.
     */
    private String panelPointCode;
    private String panelPointName;

    /**
     * 结算索赔天数
     */
    private Integer days;
    /**
     * 结算索赔比例
     */
    private BigDecimal payPercent;

    //电力物业
    private BigDecimal planAmount;
    /**
     * Payment amounts for the property case; no sum is enforced between planned, paid, paying and
     * to-pay values. Each one is stored exactly as set.
     */
    private BigDecimal shouldPayAmount;
    private BigDecimal paidAmount;
    private BigDecimal payingAmount;
    private BigDecimal toPayAmount;
    /**
     * Payment type is a String, so its allowed codes live in callers; this class accepts any text,
     * including null.
     */
    private String paymentType;
    /**
     * Free text that toString prints in full, so long remarks lengthen the text form further.
     */
    private String remark;
    /**
     * Id kept beside shouldPayAmount and shouldPayDate; none of them is filled from the others.
     */
    private Long shouldPayId;
    /**
     * Total kept beside operationClaimAmt; this class never sums item amounts into it, so the two
     * can disagree unless a caller keeps them in step.
     */
    private BigDecimal totalOperationClaimAmt;
    /**
     * Id used when the row is not an fsc order. Nothing here ties it to fscOrderId.
     */
    private Long nonFscOrderId;
    /**
     * Likewise stored beside settleAmt with no sum taken from items or other fields; both are
     * plain stored values.
     */
    private BigDecimal totalSettleAmt;
    /**
     * 用于外币币种
     */
    private BigDecimal exchangeRate;

    /**
     * 核算项目 即 决算项目
     * ccProjectCode
     * ccProjectName
     */
    private String ccProjectCode;
    /**
     * The last field that equals, hashCode and toString read; any field declared after this point
     * is outside all three.
     */
    private String ccProjectName;

    /**
     * Every getter returns the stored reference directly. Lists, sets and Dates are not copied, so
     * callers that change them change this object.
     */
    public Long getId() {
        // Returns the boxed field, which may be null; callers that need a primitive long must
        // check for null first.
        return this.id;
    }

    public Long getOrderId() {
        return this.orderId;
    }

    /**
     * The returned list is the same object the setter stored, so adding to it changes this bean
     * and the result of its next hashCode call.
     */
    public List<Long> getOrderIds() {
        return this.orderIds;
    }

    public Long getAcceptOrderId() {
        return this.acceptOrderId;
    }

    public List<Long> getAcceptOrderIds() {
        return this.acceptOrderIds;
    }

    /**
     * Returns the stored set itself; its iteration order, and so the order toString prints its ids
     * in, depends on the Set implementation the caller supplied.
     */
    public Set<Long> getAcceptOrderIdSets() {
        return this.acceptOrderIdSets;
    }

    public Long getFscOrderId() {
        return this.fscOrderId;
    }

    public String getOrderNo() {
        return this.orderNo;
    }

    public String getExtOrderNo() {
        return this.extOrderNo;
    }

    public String getAcceptOrderNo() {
        return this.acceptOrderNo;
    }

    /**
     * Returns the text exactly as set; it is not parsed, trimmed or checked here.
     */
    public String getOrderBy() {
        return this.orderBy;
    }

    public List<Long> getFscOrderIds() {
        return this.fscOrderIds;
    }

    public Integer getOrderCount() {
        return this.orderCount;
    }

    public String getDelFlag() {
        return this.delFlag;
    }

    public String getContractNo() {
        return this.contractNo;
    }

    public Long getContractId() {
        return this.contractId;
    }

    public List<Long> getExcludeContractIds() {
        return this.excludeContractIds;
    }

    /**
     * BigDecimal is immutable, so returning the stored reference cannot let a caller change this
     * amount, unlike the List and Date fields; a null amount must still be checked before
     * arithmetic.
     */
    public BigDecimal getSettleAmt() {
        return this.settleAmt;
    }

    public BigDecimal getPurchaseClaimAmt() {
        return this.purchaseClaimAmt;
    }

    public BigDecimal getOperationClaimAmt() {
        return this.operationClaimAmt;
    }

    /**
     * Returns the stored list, so a caller editing an item inside it changes both this bean's
     * equals result and its hash code.
     */
    public List<FscOrderItemPO> getFscOrderItemPOList() {
        return this.fscOrderItemPOList;
    }

    public List<Integer> getExcludeStateList() {
        return this.excludeStateList;
    }

    public String getErpInspectionNo() {
        return this.erpInspectionNo;
    }

    public BigDecimal getAmount() {
        return this.amount;
    }

    public Integer getVersionId() {
        return this.versionId;
    }

    public String getFscOrderNo() {
        return this.fscOrderNo;
    }

    public Long getErpOrderId() {
        return this.erpOrderId;
    }

    public String getContractName() {
        return this.contractName;
    }

    public String getUnifyContractType() {
        return this.unifyContractType;
    }

    public String getVrContractNo() {
        return this.vrContractNo;
    }

    public Long getRefundId() {
        return this.refundId;
    }

    public Long getAbnormalVoucherId() {
        return this.abnormalVoucherId;
    }

    public List<Long> getAbnormalVoucherIds() {
        return this.abnormalVoucherIds;
    }

    public String getAbnormalVoucherNo() {
        return this.abnormalVoucherNo;
    }

    public Long getSupplierId() {
        return this.supplierId;
    }

    public String getSupplierName() {
        return this.supplierName;
    }

    public String getBuynerNo() {
        return this.buynerNo;
    }

    public String getBuynerName() {
        return this.buynerName;
    }

    public Integer getRefundFlag() {
        return this.refundFlag;
    }

    public String getExpType() {
        return this.expType;
    }

    public String getExpTypeId() {
        return this.expTypeId;
    }

    public BigDecimal getRefundAmt() {
        return this.refundAmt;
    }

    public Long getUnifyOrderId() {
        return this.unifyOrderId;
    }

    public String getUnifyOrderNo() {
        return this.unifyOrderNo;
    }

    public Integer getReceiveType() {
        return this.receiveType;
    }

    public String getProContractNo() {
        return this.proContractNo;
    }

    public Long getProContractId() {
        return this.proContractId;
    }

    public String getProContractName() {
        return this.proContractName;
    }

    public String getProContractType() {
        return this.proContractType;
    }

    public String getProContractSource() {
        return this.proContractSource;
    }

    public String getInspExecution() {
        return this.inspExecution;
    }

    /**
     * Date is mutable, and this returns the same Date object, so calling setTime on the result
     * moves this bean's value too.
     */
    public Date getInspectionTime() {
        return this.inspectionTime;
    }

    public Date getQualityDate() {
        return this.qualityDate;
    }

    public BigDecimal getQualityAmt() {
        return this.qualityAmt;
    }

    public Integer getIsQuality() {
        return this.isQuality;
    }

    public String getMapKey() {
        return this.mapKey;
    }

    public List<Long> getContractIds() {
        return this.contractIds;
    }

    public List<Long> getProContractIds() {
        return this.proContractIds;
    }

    /**
     * Returns the boxed state; comparing it with == against an int literal unboxes it and throws
     * NullPointerException when the state is unset.
     */
    public Integer getOrderState() {
        return this.orderState;
    }

    public String getFscFlag() {
        return this.fscFlag;
    }

    public String getContractSegmentCode() {
        return this.contractSegmentCode;
    }

    /**
     * The contractSegmentName field is declared just below this getter. Field position does not
     * matter to Java, and the field is still included in equals, hashCode and toString.
     */
    public String getContractSegmentName() {
        return this.contractSegmentName;
    }

    /**
     * Compared and hashed between contractSegmentCode and estimateBillGuid, matching where its
     * getter sits among the other accessors.
     */
    private String contractSegmentName;


    public String getEstimateBillGuid() {
        return this.estimateBillGuid;
    }

    public String getEstimateBillCode() {
        return this.estimateBillCode;
    }

    public String getEstimateBizTypeCode() {
        return this.estimateBizTypeCode;
    }

    public String getContractRemark() {
        return this.contractRemark;
    }

    public String getContractType() {
        return this.contractType;
    }

    public String getContractCategory() {
        return this.contractCategory;
    }

    public BigDecimal getSettleAmtLocal() {
        return this.settleAmtLocal;
    }

    public String getCashItemCode() {
        return this.cashItemCode;
    }

    public String getCashItemName() {
        return this.cashItemName;
    }

    public String getCashDetailCode() {
        return this.cashDetailCode;
    }

    public String getCashDetailName() {
        return this.cashDetailName;
    }

    public String getBusinessItemCode() {
        return this.businessItemCode;
    }

    public String getBusinessItemName() {
        return this.businessItemName;
    }

    public String getBizTypeCode() {
        return this.bizTypeCode;
    }

    public String getBizTypeName() {
        return this.bizTypeName;
    }

    public Long getPayeeId() {
        return this.payeeId;
    }

    public String getPayeeName() {
        return this.payeeName;
    }

    /**
     * Returns the stored Date, which may be null; equals compares it by millisecond value, not by
     * object identity.
     */
    public Date getShouldPayDate() {
        return this.shouldPayDate;
    }

    public Integer getSettleState() {
        return this.settleState;
    }

    public Integer getBusinessType() {
        return this.businessType;
    }

    public Date getPanDueDate() {
        return this.panDueDate;
    }

    /**
     * Returned as stored; no check ties orderNum and orderFlow together, so either may be set
     * without the other.
     */
    public Integer getOrderNum() {
        return this.orderNum;
    }

    public Integer getOrderFlow() {
        return this.orderFlow;
    }

    public String getPanelPointCode() {
        return this.panelPointCode;
    }

    public String getPanelPointName() {
        return this.panelPointName;
    }

    /**
     * A boxed Integer; zero and negative values are accepted, since its setter checks nothing.
     */
    public Integer getDays() {
        return this.days;
    }

    /**
     * Returned at the scale it was set with; nothing here fixes whether a whole number or a
     * fraction is meant, so callers must agree on the form.
     */
    public BigDecimal getPayPercent() {
        return this.payPercent;
    }

    public BigDecimal getPlanAmount() {
        return this.planAmount;
    }

    public BigDecimal getShouldPayAmount() {
        return this.shouldPayAmount;
    }

    public BigDecimal getPaidAmount() {
        return this.paidAmount;
    }

    public BigDecimal getPayingAmount() {
        return this.payingAmount;
    }

    public BigDecimal getToPayAmount() {
        return this.toPayAmount;
    }

    public String getPaymentType() {
        return this.paymentType;
    }

    public String getRemark() {
        return this.remark;
    }

    public Long getShouldPayId() {
        return this.shouldPayId;
    }

    public BigDecimal getTotalOperationClaimAmt() {
        return this.totalOperationClaimAmt;
    }

    public Long getNonFscOrderId() {
        return this.nonFscOrderId;
    }

    public BigDecimal getTotalSettleAmt() {
        return this.totalSettleAmt;
    }

    /**
     * Returned as set; applying the rate to any amount is left to callers, and a null rate makes
     * such arithmetic throw NullPointerException.
     */
    public BigDecimal getExchangeRate() {
        return this.exchangeRate;
    }

    public String getCcProjectCode() {
        return this.ccProjectCode;
    }

    public String getCcProjectName() {
        return this.ccProjectName;
    }

    /**
     * Every setter stores the argument as given, null included. No copy is made and no check is
     * done.
     */
    public void setId(final Long id) {
        this.id = id;
    }

    public void setOrderId(final Long orderId) {
        this.orderId = orderId;
    }

    /**
     * Stores the caller's list itself, so later changes the caller makes to that list show through
     * getOrderIds and change hashCode.
     */
    public void setOrderIds(final List<Long> orderIds) {
        this.orderIds = orderIds;
    }

    public void setAcceptOrderId(final Long acceptOrderId) {
        this.acceptOrderId = acceptOrderId;
    }

    public void setAcceptOrderIds(final List<Long> acceptOrderIds) {
        this.acceptOrderIds = acceptOrderIds;
    }

    public void setAcceptOrderIdSets(final Set<Long> acceptOrderIdSets) {
        this.acceptOrderIdSets = acceptOrderIdSets;
    }

    public void setFscOrderId(final Long fscOrderId) {
        this.fscOrderId = fscOrderId;
    }

    public void setOrderNo(final String orderNo) {
        this.orderNo = orderNo;
    }

    public void setExtOrderNo(final String extOrderNo) {
        this.extOrderNo = extOrderNo;
    }

    public void setAcceptOrderNo(final String acceptOrderNo) {
        this.acceptOrderNo = acceptOrderNo;
    }

    public void setOrderBy(final String orderBy) {
        this.orderBy = orderBy;
    }

    public void setFscOrderIds(final List<Long> fscOrderIds) {
        this.fscOrderIds = fscOrderIds;
    }

    public void setOrderCount(final Integer orderCount) {
        this.orderCount = orderCount;
    }

    public void setDelFlag(final String delFlag) {
        this.delFlag = delFlag;
    }

    public void setContractNo(final String contractNo) {
        this.contractNo = contractNo;
    }

    public void setContractId(final Long contractId) {
        this.contractId = contractId;
    }

    public void setExcludeContractIds(final List<Long> excludeContractIds) {
        this.excludeContractIds = excludeContractIds;
    }

    public void setSettleAmt(final BigDecimal settleAmt) {
        this.settleAmt = settleAmt;
    }

    public void setPurchaseClaimAmt(final BigDecimal purchaseClaimAmt) {
        this.purchaseClaimAmt = purchaseClaimAmt;
    }

    public void setOperationClaimAmt(final BigDecimal operationClaimAmt) {
        this.operationClaimAmt = operationClaimAmt;
    }

    /**
     * An empty list and null are different values here: equals treats them as unequal, and
     * toString prints [] for one and null for the other.
     */
    public void setFscOrderItemPOList(final List<FscOrderItemPO> fscOrderItemPOList) {
        this.fscOrderItemPOList = fscOrderItemPOList;
    }

    public void setExcludeStateList(final List<Integer> excludeStateList) {
        this.excludeStateList = excludeStateList;
    }

    public void setErpInspectionNo(final String erpInspectionNo) {
        this.erpInspectionNo = erpInspectionNo;
    }

    public void setAmount(final BigDecimal amount) {
        this.amount = amount;
    }

    public void setVersionId(final Integer versionId) {
        this.versionId = versionId;
    }

    public void setFscOrderNo(final String fscOrderNo) {
        this.fscOrderNo = fscOrderNo;
    }

    public void setErpOrderId(final Long erpOrderId) {
        this.erpOrderId = erpOrderId;
    }

    public void setContractName(final String contractName) {
        this.contractName = contractName;
    }

    public void setUnifyContractType(final String unifyContractType) {
        this.unifyContractType = unifyContractType;
    }

    public void setVrContractNo(final String vrContractNo) {
        this.vrContractNo = vrContractNo;
    }

    public void setRefundId(final Long refundId) {
        this.refundId = refundId;
    }

    public void setAbnormalVoucherId(final Long abnormalVoucherId) {
        this.abnormalVoucherId = abnormalVoucherId;
    }

    public void setAbnormalVoucherIds(final List<Long> abnormalVoucherIds) {
        this.abnormalVoucherIds = abnormalVoucherIds;
    }

    public void setAbnormalVoucherNo(final String abnormalVoucherNo) {
        this.abnormalVoucherNo = abnormalVoucherNo;
    }

    public void setSupplierId(final Long supplierId) {
        this.supplierId = supplierId;
    }

    public void setSupplierName(final String supplierName) {
        this.supplierName = supplierName;
    }

    public void setBuynerNo(final String buynerNo) {
        this.buynerNo = buynerNo;
    }

    public void setBuynerName(final String buynerName) {
        this.buynerName = buynerName;
    }

    public void setRefundFlag(final Integer refundFlag) {
        this.refundFlag = refundFlag;
    }

    public void setExpType(final String expType) {
        this.expType = expType;
    }

    public void setExpTypeId(final String expTypeId) {
        this.expTypeId = expTypeId;
    }

    public void setRefundAmt(final BigDecimal refundAmt) {
        this.refundAmt = refundAmt;
    }

    public void setUnifyOrderId(final Long unifyOrderId) {
        this.unifyOrderId = unifyOrderId;
    }

    public void setUnifyOrderNo(final String unifyOrderNo) {
        this.unifyOrderNo = unifyOrderNo;
    }

    public void setReceiveType(final Integer receiveType) {
        this.receiveType = receiveType;
    }

    public void setProContractNo(final String proContractNo) {
        this.proContractNo = proContractNo;
    }

    public void setProContractId(final Long proContractId) {
        this.proContractId = proContractId;
    }

    public void setProContractName(final String proContractName) {
        this.proContractName = proContractName;
    }

    public void setProContractType(final String proContractType) {
        this.proContractType = proContractType;
    }

    public void setProContractSource(final String proContractSource) {
        this.proContractSource = proContractSource;
    }

    public void setInspExecution(final String inspExecution) {
        this.inspExecution = inspExecution;
    }

    public void setInspectionTime(final Date inspectionTime) {
        this.inspectionTime = inspectionTime;
    }

    public void setQualityDate(final Date qualityDate) {
        this.qualityDate = qualityDate;
    }

    public void setQualityAmt(final BigDecimal qualityAmt) {
        this.qualityAmt = qualityAmt;
    }

    public void setIsQuality(final Integer isQuality) {
        this.isQuality = isQuality;
    }

    public void setMapKey(final String mapKey) {
        this.mapKey = mapKey;
    }

    public void setContractIds(final List<Long> contractIds) {
        this.contractIds = contractIds;
    }

    public void setProContractIds(final List<Long> proContractIds) {
        this.proContractIds = proContractIds;
    }

    /**
     * Takes any Integer, including values outside the codes listed on the field; no range check is
     * done.
     */
    public void setOrderState(final Integer orderState) {
        this.orderState = orderState;
    }

    public void setFscFlag(final String fscFlag) {
        this.fscFlag = fscFlag;
    }

    public void setContractSegmentCode(final String contractSegmentCode) {
        this.contractSegmentCode = contractSegmentCode;
    }

    public void setContractSegmentName(final String contractSegmentName) {
        this.contractSegmentName = contractSegmentName;
    }

    public void setEstimateBillGuid(final String estimateBillGuid) {
        this.estimateBillGuid = estimateBillGuid;
    }

    public void setEstimateBillCode(final String estimateBillCode) {
        this.estimateBillCode = estimateBillCode;
    }

    public void setEstimateBizTypeCode(final String estimateBizTypeCode) {
        this.estimateBizTypeCode = estimateBizTypeCode;
    }

    public void setContractRemark(final String contractRemark) {
        this.contractRemark = contractRemark;
    }

    public void setContractType(final String contractType) {
        this.contractType = contractType;
    }

    public void setContractCategory(final String contractCategory) {
        this.contractCategory = contractCategory;
    }

    public void setSettleAmtLocal(final BigDecimal settleAmtLocal) {
        this.settleAmtLocal = settleAmtLocal;
    }

    public void setCashItemCode(final String cashItemCode) {
        this.cashItemCode = cashItemCode;
    }

    public void setCashItemName(final String cashItemName) {
        this.cashItemName = cashItemName;
    }

    public void setCashDetailCode(final String cashDetailCode) {
        this.cashDetailCode = cashDetailCode;
    }

    public void setCashDetailName(final String cashDetailName) {
        this.cashDetailName = cashDetailName;
    }

    public void setBusinessItemCode(final String businessItemCode) {
        this.businessItemCode = businessItemCode;
    }

    public void setBusinessItemName(final String businessItemName) {
        this.businessItemName = businessItemName;
    }

    public void setBizTypeCode(final String bizTypeCode) {
        this.bizTypeCode = bizTypeCode;
    }

    public void setBizTypeName(final String bizTypeName) {
        this.bizTypeName = bizTypeName;
    }

    public void setPayeeId(final Long payeeId) {
        this.payeeId = payeeId;
    }

    public void setPayeeName(final String payeeName) {
        this.payeeName = payeeName;
    }

    public void setShouldPayDate(final Date shouldPayDate) {
        this.shouldPayDate = shouldPayDate;
    }

    /**
     * Like setOrderState, accepts any Integer, so codes outside the listed ones are stored
     * unchanged.
     */
    public void setSettleState(final Integer settleState) {
        this.settleState = settleState;
    }

    public void setBusinessType(final Integer businessType) {
        this.businessType = businessType;
    }

    public void setPanDueDate(final Date panDueDate) {
        this.panDueDate = panDueDate;
    }

    public void setOrderNum(final Integer orderNum) {
        this.orderNum = orderNum;
    }

    public void setOrderFlow(final Integer orderFlow) {
        this.orderFlow = orderFlow;
    }

    public void setPanelPointCode(final String panelPointCode) {
        this.panelPointCode = panelPointCode;
    }

    public void setPanelPointName(final String panelPointName) {
        this.panelPointName = panelPointName;
    }

    public void setDays(final Integer days) {
        this.days = days;
    }

    public void setPayPercent(final BigDecimal payPercent) {
        this.payPercent = payPercent;
    }

    public void setPlanAmount(final BigDecimal planAmount) {
        this.planAmount = planAmount;
    }

    public void setShouldPayAmount(final BigDecimal shouldPayAmount) {
        this.shouldPayAmount = shouldPayAmount;
    }

    public void setPaidAmount(final BigDecimal paidAmount) {
        this.paidAmount = paidAmount;
    }

    public void setPayingAmount(final BigDecimal payingAmount) {
        this.payingAmount = payingAmount;
    }

    public void setToPayAmount(final BigDecimal toPayAmount) {
        this.toPayAmount = toPayAmount;
    }

    public void setPaymentType(final String paymentType) {
        this.paymentType = paymentType;
    }

    public void setRemark(final String remark) {
        this.remark = remark;
    }

    public void setShouldPayId(final Long shouldPayId) {
        this.shouldPayId = shouldPayId;
    }

    public void setTotalOperationClaimAmt(final BigDecimal totalOperationClaimAmt) {
        this.totalOperationClaimAmt = totalOperationClaimAmt;
    }

    public void setNonFscOrderId(final Long nonFscOrderId) {
        this.nonFscOrderId = nonFscOrderId;
    }

    public void setTotalSettleAmt(final BigDecimal totalSettleAmt) {
        this.totalSettleAmt = totalSettleAmt;
    }

    /**
     * Stores the rate unrounded; BigDecimal keeps every digit the caller supplied, so later
     * arithmetic sees the full value.
     */
    public void setExchangeRate(final BigDecimal exchangeRate) {
        this.exchangeRate = exchangeRate;
    }

    public void setCcProjectCode(final String ccProjectCode) {
        this.ccProjectCode = ccProjectCode;
    }

    public void setCcProjectName(final String ccProjectName) {
        this.ccProjectName = ccProjectName;
    }

    /**
     * Compares every field, with null equal only to null. Adding a field without also adding it
     * here and in hashCode breaks the rule that equal objects have equal hash codes.
     */
    public boolean equals(final Object o) {
        // Same reference returns true at once, before any field is read, which is the cheapest
        // case.
        if (o == this) return true;
        // instanceof is false for null, so equals(null) returns false here without a
        // NullPointerException. A subclass instance passes this check and is then screened by
        // canEqual.
        if (!(o instanceof FscOrderRelationPO)) return false;
        // The cast cannot fail here, because the instanceof test above has already passed.
        final FscOrderRelationPO other = (FscOrderRelationPO) o;
        // Lets a subclass that overrides canEqual refuse to equal a plain instance. This keeps
        // equals symmetric across the class hierarchy.
        if (!other.canEqual((Object) this)) return false;
        // Fields are read through getters, not directly, so a subclass overriding a getter changes
        // what equals compares. Each block returns false at the first differing field, in
        // declaration order.
        final Object this$id = this.getId();
        final Object other$id = other.getId();
        // The ternary handles null: if this value is null, the beans match only when the other is
        // null too; otherwise the value's own equals decides. For id 5 against null this returns
        // false; for null against null the test passes and comparison moves on.
        if (this$id == null ? other$id != null : !this$id.equals(other$id)) return false;
        final Object this$orderId = this.getOrderId();
        final Object other$orderId = other.getOrderId();
        if (this$orderId == null ? other$orderId != null : !this$orderId.equals(other$orderId)) return false;
        final Object this$orderIds = this.getOrderIds();
        final Object other$orderIds = other.getOrderIds();
        // List.equals checks size and then each element pair in order, so [1, 2] against [1, 2, 2]
        // fails on size.
        if (this$orderIds == null ? other$orderIds != null : !this$orderIds.equals(other$orderIds)) return false;
        final Object this$acceptOrderId = this.getAcceptOrderId();
        final Object other$acceptOrderId = other.getAcceptOrderId();
        if (this$acceptOrderId == null ? other$acceptOrderId != null : !this$acceptOrderId.equals(other$acceptOrderId))
            return false;
        final Object this$acceptOrderIds = this.getAcceptOrderIds();
        final Object other$acceptOrderIds = other.getAcceptOrderIds();
        if (this$acceptOrderIds == null ? other$acceptOrderIds != null : !this$acceptOrderIds.equals(other$acceptOrderIds))
            return false;
        final Object this$acceptOrderIdSets = this.getAcceptOrderIdSets();
        final Object other$acceptOrderIdSets = other.getAcceptOrderIdSets();
        // Set.equals checks size and containment, so a HashSet and a TreeSet holding the same ids
        // compare equal here.
        if (this$acceptOrderIdSets == null ? other$acceptOrderIdSets != null : !this$acceptOrderIdSets.equals(other$acceptOrderIdSets))
            return false;
        final Object this$fscOrderId = this.getFscOrderId();
        final Object other$fscOrderId = other.getFscOrderId();
        if (this$fscOrderId == null ? other$fscOrderId != null : !this$fscOrderId.equals(other$fscOrderId))
            return false;
        final Object this$orderNo = this.getOrderNo();
        final Object other$orderNo = other.getOrderNo();
        if (this$orderNo == null ? other$orderNo != null : !this$orderNo.equals(other$orderNo)) return false;
        final Object this$extOrderNo = this.getExtOrderNo();
        final Object other$extOrderNo = other.getExtOrderNo();
        if (this$extOrderNo == null ? other$extOrderNo != null : !this$extOrderNo.equals(other$extOrderNo))
            return false;
        final Object this$acceptOrderNo = this.getAcceptOrderNo();
        final Object other$acceptOrderNo = other.getAcceptOrderNo();
        if (this$acceptOrderNo == null ? other$acceptOrderNo != null : !this$acceptOrderNo.equals(other$acceptOrderNo))
            return false;
        final Object this$orderBy = this.getOrderBy();
        final Object other$orderBy = other.getOrderBy();
        // The sort text takes part in equality, so two beans with the same other values but
        // different orderBy text are not equal.
        if (this$orderBy == null ? other$orderBy != null : !this$orderBy.equals(other$orderBy)) return false;
        final Object this$fscOrderIds = this.getFscOrderIds();
        final Object other$fscOrderIds = other.getFscOrderIds();
        if (this$fscOrderIds == null ? other$fscOrderIds != null : !this$fscOrderIds.equals(other$fscOrderIds))
            return false;
        final Object this$orderCount = this.getOrderCount();
        final Object other$orderCount = other.getOrderCount();
        // Integer.equals compares values, not identity, so Integer objects outside the small
        // cached range still match by value: 1000 equals 1000 here.
        if (this$orderCount == null ? other$orderCount != null : !this$orderCount.equals(other$orderCount))
            return false;
        final Object this$delFlag = this.getDelFlag();
        final Object other$delFlag = other.getDelFlag();
        if (this$delFlag == null ? other$delFlag != null : !this$delFlag.equals(other$delFlag)) return false;
        final Object this$contractNo = this.getContractNo();
        final Object other$contractNo = other.getContractNo();
        if (this$contractNo == null ? other$contractNo != null : !this$contractNo.equals(other$contractNo))
            return false;
        final Object this$contractId = this.getContractId();
        final Object other$contractId = other.getContractId();
        if (this$contractId == null ? other$contractId != null : !this$contractId.equals(other$contractId))
            return false;
        final Object this$excludeContractIds = this.getExcludeContractIds();
        final Object other$excludeContractIds = other.getExcludeContractIds();
        if (this$excludeContractIds == null ? other$excludeContractIds != null : !this$excludeContractIds.equals(other$excludeContractIds))
            return false;
        final Object this$settleAmt = this.getSettleAmt();
        final Object other$settleAmt = other.getSettleAmt();
        if (this$settleAmt == null ? other$settleAmt != null : !this$settleAmt.equals(other$settleAmt)) return false;
        final Object this$purchaseClaimAmt = this.getPurchaseClaimAmt();
        final Object other$purchaseClaimAmt = other.getPurchaseClaimAmt();
        if (this$purchaseClaimAmt == null ? other$purchaseClaimAmt != null : !this$purchaseClaimAmt.equals(other$purchaseClaimAmt))
            return false;
        final Object this$operationClaimAmt = this.getOperationClaimAmt();
        final Object other$operationClaimAmt = other.getOperationClaimAmt();
        if (this$operationClaimAmt == null ? other$operationClaimAmt != null : !this$operationClaimAmt.equals(other$operationClaimAmt))
            return false;
        final Object this$fscOrderItemPOList = this.getFscOrderItemPOList();
        final Object other$fscOrderItemPOList = other.getFscOrderItemPOList();
        // Comparing item lists walks every element pair, so the cost of equals grows with the size
        // of these lists.
        if (this$fscOrderItemPOList == null ? other$fscOrderItemPOList != null : !this$fscOrderItemPOList.equals(other$fscOrderItemPOList))
            return false;
        final Object this$excludeStateList = this.getExcludeStateList();
        final Object other$excludeStateList = other.getExcludeStateList();
        if (this$excludeStateList == null ? other$excludeStateList != null : !this$excludeStateList.equals(other$excludeStateList))
            return false;
        final Object this$erpInspectionNo = this.getErpInspectionNo();
        final Object other$erpInspectionNo = other.getErpInspectionNo();
        if (this$erpInspectionNo == null ? other$erpInspectionNo != null : !this$erpInspectionNo.equals(other$erpInspectionNo))
            return false;
        final Object this$amount = this.getAmount();
        final Object other$amount = other.getAmount();
        if (this$amount == null ? other$amount != null : !this$amount.equals(other$amount)) return false;
        final Object this$versionId = this.getVersionId();
        final Object other$versionId = other.getVersionId();
        if (this$versionId == null ? other$versionId != null : !this$versionId.equals(other$versionId)) return false;
        final Object this$fscOrderNo = this.getFscOrderNo();
        final Object other$fscOrderNo = other.getFscOrderNo();
        if (this$fscOrderNo == null ? other$fscOrderNo != null : !this$fscOrderNo.equals(other$fscOrderNo))
            return false;
        final Object this$erpOrderId = this.getErpOrderId();
        final Object other$erpOrderId = other.getErpOrderId();
        if (this$erpOrderId == null ? other$erpOrderId != null : !this$erpOrderId.equals(other$erpOrderId))
            return false;
        final Object this$contractName = this.getContractName();
        final Object other$contractName = other.getContractName();
        if (this$contractName == null ? other$contractName != null : !this$contractName.equals(other$contractName))
            return false;
        final Object this$unifyContractType = this.getUnifyContractType();
        final Object other$unifyContractType = other.getUnifyContractType();
        if (this$unifyContractType == null ? other$unifyContractType != null : !this$unifyContractType.equals(other$unifyContractType))
            return false;
        final Object this$vrContractNo = this.getVrContractNo();
        final Object other$vrContractNo = other.getVrContractNo();
        if (this$vrContractNo == null ? other$vrContractNo != null : !this$vrContractNo.equals(other$vrContractNo))
            return false;
        final Object this$refundId = this.getRefundId();
        final Object other$refundId = other.getRefundId();
        if (this$refundId == null ? other$refundId != null : !this$refundId.equals(other$refundId)) return false;
        final Object this$abnormalVoucherId = this.getAbnormalVoucherId();
        final Object other$abnormalVoucherId = other.getAbnormalVoucherId();
        if (this$abnormalVoucherId == null ? other$abnormalVoucherId != null : !this$abnormalVoucherId.equals(other$abnormalVoucherId))
            return false;
        final Object this$abnormalVoucherIds = this.getAbnormalVoucherIds();
        final Object other$abnormalVoucherIds = other.getAbnormalVoucherIds();
        if (this$abnormalVoucherIds == null ? other$abnormalVoucherIds != null : !this$abnormalVoucherIds.equals(other$abnormalVoucherIds))
            return false;
        final Object this$abnormalVoucherNo = this.getAbnormalVoucherNo();
        final Object other$abnormalVoucherNo = other.getAbnormalVoucherNo();
        if (this$abnormalVoucherNo == null ? other$abnormalVoucherNo != null : !this$abnormalVoucherNo.equals(other$abnormalVoucherNo))
            return false;
        final Object this$supplierId = this.getSupplierId();
        final Object other$supplierId = other.getSupplierId();
        if (this$supplierId == null ? other$supplierId != null : !this$supplierId.equals(other$supplierId))
            return false;
        final Object this$supplierName = this.getSupplierName();
        final Object other$supplierName = other.getSupplierName();
        if (this$supplierName == null ? other$supplierName != null : !this$supplierName.equals(other$supplierName))
            return false;
        final Object this$buynerNo = this.getBuynerNo();
        final Object other$buynerNo = other.getBuynerNo();
        if (this$buynerNo == null ? other$buynerNo != null : !this$buynerNo.equals(other$buynerNo)) return false;
        final Object this$buynerName = this.getBuynerName();
        final Object other$buynerName = other.getBuynerName();
        if (this$buynerName == null ? other$buynerName != null : !this$buynerName.equals(other$buynerName))
            return false;
        final Object this$refundFlag = this.getRefundFlag();
        final Object other$refundFlag = other.getRefundFlag();
        if (this$refundFlag == null ? other$refundFlag != null : !this$refundFlag.equals(other$refundFlag))
            return false;
        final Object this$expType = this.getExpType();
        final Object other$expType = other.getExpType();
        if (this$expType == null ? other$expType != null : !this$expType.equals(other$expType)) return false;
        final Object this$expTypeId = this.getExpTypeId();
        final Object other$expTypeId = other.getExpTypeId();
        if (this$expTypeId == null ? other$expTypeId != null : !this$expTypeId.equals(other$expTypeId)) return false;
        final Object this$refundAmt = this.getRefundAmt();
        final Object other$refundAmt = other.getRefundAmt();
        if (this$refundAmt == null ? other$refundAmt != null : !this$refundAmt.equals(other$refundAmt)) return false;
        final Object this$unifyOrderId = this.getUnifyOrderId();
        final Object other$unifyOrderId = other.getUnifyOrderId();
        if (this$unifyOrderId == null ? other$unifyOrderId != null : !this$unifyOrderId.equals(other$unifyOrderId))
            return false;
        final Object this$unifyOrderNo = this.getUnifyOrderNo();
        final Object other$unifyOrderNo = other.getUnifyOrderNo();
        if (this$unifyOrderNo == null ? other$unifyOrderNo != null : !this$unifyOrderNo.equals(other$unifyOrderNo))
            return false;
        final Object this$receiveType = this.getReceiveType();
        final Object other$receiveType = other.getReceiveType();
        if (this$receiveType == null ? other$receiveType != null : !this$receiveType.equals(other$receiveType))
            return false;
        final Object this$proContractNo = this.getProContractNo();
        final Object other$proContractNo = other.getProContractNo();
        if (this$proContractNo == null ? other$proContractNo != null : !this$proContractNo.equals(other$proContractNo))
            return false;
        final Object this$proContractId = this.getProContractId();
        final Object other$proContractId = other.getProContractId();
        if (this$proContractId == null ? other$proContractId != null : !this$proContractId.equals(other$proContractId))
            return false;
        final Object this$proContractName = this.getProContractName();
        final Object other$proContractName = other.getProContractName();
        if (this$proContractName == null ? other$proContractName != null : !this$proContractName.equals(other$proContractName))
            return false;
        final Object this$proContractType = this.getProContractType();
        final Object other$proContractType = other.getProContractType();
        if (this$proContractType == null ? other$proContractType != null : !this$proContractType.equals(other$proContractType))
            return false;
        final Object this$proContractSource = this.getProContractSource();
        final Object other$proContractSource = other.getProContractSource();
        if (this$proContractSource == null ? other$proContractSource != null : !this$proContractSource.equals(other$proContractSource))
            return false;
        final Object this$inspExecution = this.getInspExecution();
        final Object other$inspExecution = other.getInspExecution();
        if (this$inspExecution == null ? other$inspExecution != null : !this$inspExecution.equals(other$inspExecution))
            return false;
        final Object this$inspectionTime = this.getInspectionTime();
        final Object other$inspectionTime = other.getInspectionTime();
        // Date.equals compares getTime values, so two Date objects for the same millisecond match
        // even if created separately; a value one millisecond apart does not.
        if (this$inspectionTime == null ? other$inspectionTime != null : !this$inspectionTime.equals(other$inspectionTime))
            return false;
        final Object this$qualityDate = this.getQualityDate();
        final Object other$qualityDate = other.getQualityDate();
        if (this$qualityDate == null ? other$qualityDate != null : !this$qualityDate.equals(other$qualityDate))
            return false;
        final Object this$qualityAmt = this.getQualityAmt();
        final Object other$qualityAmt = other.getQualityAmt();
        if (this$qualityAmt == null ? other$qualityAmt != null : !this$qualityAmt.equals(other$qualityAmt))
            return false;
        final Object this$isQuality = this.getIsQuality();
        final Object other$isQuality = other.getIsQuality();
        // isQuality 0 and null are different here: null only equals null.
        if (this$isQuality == null ? other$isQuality != null : !this$isQuality.equals(other$isQuality)) return false;
        final Object this$mapKey = this.getMapKey();
        final Object other$mapKey = other.getMapKey();
        if (this$mapKey == null ? other$mapKey != null : !this$mapKey.equals(other$mapKey)) return false;
        final Object this$contractIds = this.getContractIds();
        final Object other$contractIds = other.getContractIds();
        if (this$contractIds == null ? other$contractIds != null : !this$contractIds.equals(other$contractIds))
            return false;
        final Object this$proContractIds = this.getProContractIds();
        final Object other$proContractIds = other.getProContractIds();
        if (this$proContractIds == null ? other$proContractIds != null : !this$proContractIds.equals(other$proContractIds))
            return false;
        final Object this$orderState = this.getOrderState();
        final Object other$orderState = other.getOrderState();
        if (this$orderState == null ? other$orderState != null : !this$orderState.equals(other$orderState))
            return false;
        final Object this$fscFlag = this.getFscFlag();
        final Object other$fscFlag = other.getFscFlag();
        if (this$fscFlag == null ? other$fscFlag != null : !this$fscFlag.equals(other$fscFlag)) return false;
        final Object this$contractSegmentCode = this.getContractSegmentCode();
        final Object other$contractSegmentCode = other.getContractSegmentCode();
        if (this$contractSegmentCode == null ? other$contractSegmentCode != null : !this$contractSegmentCode.equals(other$contractSegmentCode))
            return false;
        final Object this$contractSegmentName = this.getContractSegmentName();
        final Object other$contractSegmentName = other.getContractSegmentName();
        if (this$contractSegmentName == null ? other$contractSegmentName != null : !this$contractSegmentName.equals(other$contractSegmentName))
            return false;
        final Object this$estimateBillGuid = this.getEstimateBillGuid();
        final Object other$estimateBillGuid = other.getEstimateBillGuid();
        if (this$estimateBillGuid == null ? other$estimateBillGuid != null : !this$estimateBillGuid.equals(other$estimateBillGuid))
            return false;
        final Object this$estimateBillCode = this.getEstimateBillCode();
        final Object other$estimateBillCode = other.getEstimateBillCode();
        if (this$estimateBillCode == null ? other$estimateBillCode != null : !this$estimateBillCode.equals(other$estimateBillCode))
            return false;
        final Object this$estimateBizTypeCode = this.getEstimateBizTypeCode();
        final Object other$estimateBizTypeCode = other.getEstimateBizTypeCode();
        if (this$estimateBizTypeCode == null ? other$estimateBizTypeCode != null : !this$estimateBizTypeCode.equals(other$estimateBizTypeCode))
            return false;
        final Object this$contractRemark = this.getContractRemark();
        final Object other$contractRemark = other.getContractRemark();
        if (this$contractRemark == null ? other$contractRemark != null : !this$contractRemark.equals(other$contractRemark))
            return false;
        final Object this$contractType = this.getContractType();
        final Object other$contractType = other.getContractType();
        if (this$contractType == null ? other$contractType != null : !this$contractType.equals(other$contractType))
            return false;
        final Object this$contractCategory = this.getContractCategory();
        final Object other$contractCategory = other.getContractCategory();
        if (this$contractCategory == null ? other$contractCategory != null : !this$contractCategory.equals(other$contractCategory))
            return false;
        final Object this$settleAmtLocal = this.getSettleAmtLocal();
        final Object other$settleAmtLocal = other.getSettleAmtLocal();
        if (this$settleAmtLocal == null ? other$settleAmtLocal != null : !this$settleAmtLocal.equals(other$settleAmtLocal))
            return false;
        final Object this$cashItemCode = this.getCashItemCode();
        final Object other$cashItemCode = other.getCashItemCode();
        if (this$cashItemCode == null ? other$cashItemCode != null : !this$cashItemCode.equals(other$cashItemCode))
            return false;
        final Object this$cashItemName = this.getCashItemName();
        final Object other$cashItemName = other.getCashItemName();
        if (this$cashItemName == null ? other$cashItemName != null : !this$cashItemName.equals(other$cashItemName))
            return false;
        final Object this$cashDetailCode = this.getCashDetailCode();
        final Object other$cashDetailCode = other.getCashDetailCode();
        if (this$cashDetailCode == null ? other$cashDetailCode != null : !this$cashDetailCode.equals(other$cashDetailCode))
            return false;
        final Object this$cashDetailName = this.getCashDetailName();
        final Object other$cashDetailName = other.getCashDetailName();
        if (this$cashDetailName == null ? other$cashDetailName != null : !this$cashDetailName.equals(other$cashDetailName))
            return false;
        final Object this$businessItemCode = this.getBusinessItemCode();
        final Object other$businessItemCode = other.getBusinessItemCode();
        if (this$businessItemCode == null ? other$businessItemCode != null : !this$businessItemCode.equals(other$businessItemCode))
            return false;
        final Object this$businessItemName = this.getBusinessItemName();
        final Object other$businessItemName = other.getBusinessItemName();
        if (this$businessItemName == null ? other$businessItemName != null : !this$businessItemName.equals(other$businessItemName))
            return false;
        final Object this$bizTypeCode = this.getBizTypeCode();
        final Object other$bizTypeCode = other.getBizTypeCode();
        if (this$bizTypeCode == null ? other$bizTypeCode != null : !this$bizTypeCode.equals(other$bizTypeCode))
            return false;
        final Object this$bizTypeName = this.getBizTypeName();
        final Object other$bizTypeName = other.getBizTypeName();
        if (this$bizTypeName == null ? other$bizTypeName != null : !this$bizTypeName.equals(other$bizTypeName))
            return false;
        final Object this$payeeId = this.getPayeeId();
        final Object other$payeeId = other.getPayeeId();
        if (this$payeeId == null ? other$payeeId != null : !this$payeeId.equals(other$payeeId)) return false;
        final Object this$payeeName = this.getPayeeName();
        final Object other$payeeName = other.getPayeeName();
        if (this$payeeName == null ? other$payeeName != null : !this$payeeName.equals(other$payeeName)) return false;
        final Object this$shouldPayDate = this.getShouldPayDate();
        final Object other$shouldPayDate = other.getShouldPayDate();
        if (this$shouldPayDate == null ? other$shouldPayDate != null : !this$shouldPayDate.equals(other$shouldPayDate))
            return false;
        final Object this$settleState = this.getSettleState();
        final Object other$settleState = other.getSettleState();
        if (this$settleState == null ? other$settleState != null : !this$settleState.equals(other$settleState))
            return false;
        final Object this$businessType = this.getBusinessType();
        final Object other$businessType = other.getBusinessType();
        if (this$businessType == null ? other$businessType != null : !this$businessType.equals(other$businessType))
            return false;
        final Object this$panDueDate = this.getPanDueDate();
        final Object other$panDueDate = other.getPanDueDate();
        if (this$panDueDate == null ? other$panDueDate != null : !this$panDueDate.equals(other$panDueDate))
            return false;
        final Object this$orderNum = this.getOrderNum();
        final Object other$orderNum = other.getOrderNum();
        if (this$orderNum == null ? other$orderNum != null : !this$orderNum.equals(other$orderNum)) return false;
        final Object this$orderFlow = this.getOrderFlow();
        final Object other$orderFlow = other.getOrderFlow();
        if (this$orderFlow == null ? other$orderFlow != null : !this$orderFlow.equals(other$orderFlow)) return false;
        final Object this$panelPointCode = this.getPanelPointCode();
        final Object other$panelPointCode = other.getPanelPointCode();
        if (this$panelPointCode == null ? other$panelPointCode != null : !this$panelPointCode.equals(other$panelPointCode))
            return false;
        final Object this$panelPointName = this.getPanelPointName();
        final Object other$panelPointName = other.getPanelPointName();
        if (this$panelPointName == null ? other$panelPointName != null : !this$panelPointName.equals(other$panelPointName))
            return false;
        final Object this$days = this.getDays();
        final Object other$days = other.getDays();
        if (this$days == null ? other$days != null : !this$days.equals(other$days)) return false;
        final Object this$payPercent = this.getPayPercent();
        final Object other$payPercent = other.getPayPercent();
        if (this$payPercent == null ? other$payPercent != null : !this$payPercent.equals(other$payPercent))
            return false;
        final Object this$planAmount = this.getPlanAmount();
        final Object other$planAmount = other.getPlanAmount();
        if (this$planAmount == null ? other$planAmount != null : !this$planAmount.equals(other$planAmount))
            return false;
        final Object this$shouldPayAmount = this.getShouldPayAmount();
        final Object other$shouldPayAmount = other.getShouldPayAmount();
        if (this$shouldPayAmount == null ? other$shouldPayAmount != null : !this$shouldPayAmount.equals(other$shouldPayAmount))
            return false;
        final Object this$paidAmount = this.getPaidAmount();
        final Object other$paidAmount = other.getPaidAmount();
        if (this$paidAmount == null ? other$paidAmount != null : !this$paidAmount.equals(other$paidAmount))
            return false;
        final Object this$payingAmount = this.getPayingAmount();
        final Object other$payingAmount = other.getPayingAmount();
        if (this$payingAmount == null ? other$payingAmount != null : !this$payingAmount.equals(other$payingAmount))
            return false;
        final Object this$toPayAmount = this.getToPayAmount();
        final Object other$toPayAmount = other.getToPayAmount();
        if (this$toPayAmount == null ? other$toPayAmount != null : !this$toPayAmount.equals(other$toPayAmount))
            return false;
        final Object this$paymentType = this.getPaymentType();
        final Object other$paymentType = other.getPaymentType();
        if (this$paymentType == null ? other$paymentType != null : !this$paymentType.equals(other$paymentType))
            return false;
        final Object this$remark = this.getRemark();
        final Object other$remark = other.getRemark();
        if (this$remark == null ? other$remark != null : !this$remark.equals(other$remark)) return false;
        final Object this$shouldPayId = this.getShouldPayId();
        final Object other$shouldPayId = other.getShouldPayId();
        if (this$shouldPayId == null ? other$shouldPayId != null : !this$shouldPayId.equals(other$shouldPayId))
            return false;
        final Object this$totalOperationClaimAmt = this.getTotalOperationClaimAmt();
        final Object other$totalOperationClaimAmt = other.getTotalOperationClaimAmt();
        if (this$totalOperationClaimAmt == null ? other$totalOperationClaimAmt != null : !this$totalOperationClaimAmt.equals(other$totalOperationClaimAmt))
            return false;
        final Object this$nonFscOrderId = this.getNonFscOrderId();
        final Object other$nonFscOrderId = other.getNonFscOrderId();
        if (this$nonFscOrderId == null ? other$nonFscOrderId != null : !this$nonFscOrderId.equals(other$nonFscOrderId))
            return false;
        final Object this$totalSettleAmt = this.getTotalSettleAmt();
        final Object other$totalSettleAmt = other.getTotalSettleAmt();
        if (this$totalSettleAmt == null ? other$totalSettleAmt != null : !this$totalSettleAmt.equals(other$totalSettleAmt))
            return false;
        final Object this$exchangeRate = this.getExchangeRate();
        final Object other$exchangeRate = other.getExchangeRate();
        if (this$exchangeRate == null ? other$exchangeRate != null : !this$exchangeRate.equals(other$exchangeRate))
            return false;
        final Object this$ccProjectCode = this.getCcProjectCode();
        final Object other$ccProjectCode = other.getCcProjectCode();
        if (this$ccProjectCode == null ? other$ccProjectCode != null : !this$ccProjectCode.equals(other$ccProjectCode))
            return false;
        final Object this$ccProjectName = this.getCcProjectName();
        final Object other$ccProjectName = other.getCcProjectName();
        if (this$ccProjectName == null ? other$ccProjectName != null : !this$ccProjectName.equals(other$ccProjectName))
            return false;
        // Reached only when every compared field matches. upDown and the fields declared after
        // toString are never checked, so two beans differing only in, say, sysTenantId or
        // saleOrderId are equal here.
        return true;
    }

    /**
     * Subclasses that add fields to equality should override this, so that they are never equal to
     * a base instance.
     */
    protected boolean canEqual(final Object other) {
        // Returns true for this class and its subclasses; equals calls it on the other object, so
        // a subclass override returning false for plain instances makes equals false in both
        // directions.
        return other instanceof FscOrderRelationPO;
    }

    /**
     * Must use the same fields as equals. A null field adds 43 and each step multiplies by 59.
     * Overflow wraps silently, which is fine for a hash. Because the hash changes when the object
     * changes, do not mutate the object while it is a key in a HashMap or HashSet.
     */
    public int hashCode() {
        // Example: with only id = 1 and every other field null, the first step gives 1*59 +
        // Long.hashCode(1), which is 60. Each later null field then applies result*59 + 43.
        final int PRIME = 59;
        // The hash starts at 1, so with every field null the result is a fixed number that depends
        // only on how many fields are hashed.
        int result = 1;
        final Object $id = this.getId();
        // Long.hashCode folds the high 32 bits into the low ones, so 1 and 4294967296 both hash to
        // 1; such ids differ in equals but add the same amount here.
        result = result * PRIME + ($id == null ? 43 : $id.hashCode());
        final Object $orderId = this.getOrderId();
        // Continuing the example above: after id = 1 the result is 60, a null orderId gives 60*59
        // + 43 = 3583, and a null orderIds then gives 3583*59 + 43 = 211440.
        result = result * PRIME + ($orderId == null ? 43 : $orderId.hashCode());
        final Object $orderIds = this.getOrderIds();
        // An empty list adds 1 here while a null list adds 43, in line with equals, which also
        // keeps empty and null apart.
        result = result * PRIME + ($orderIds == null ? 43 : $orderIds.hashCode());
        final Object $acceptOrderId = this.getAcceptOrderId();
        result = result * PRIME + ($acceptOrderId == null ? 43 : $acceptOrderId.hashCode());
        final Object $acceptOrderIds = this.getAcceptOrderIds();
        result = result * PRIME + ($acceptOrderIds == null ? 43 : $acceptOrderIds.hashCode());
        final Object $acceptOrderIdSets = this.getAcceptOrderIdSets();
        // A Set's hash is the sum of its element hashes, so {1, 2} adds 3 whatever order the ids
        // were inserted in, agreeing with Set.equals.
        result = result * PRIME + ($acceptOrderIdSets == null ? 43 : $acceptOrderIdSets.hashCode());
        final Object $fscOrderId = this.getFscOrderId();
        result = result * PRIME + ($fscOrderId == null ? 43 : $fscOrderId.hashCode());
        final Object $orderNo = this.getOrderNo();
        result = result * PRIME + ($orderNo == null ? 43 : $orderNo.hashCode());
        final Object $extOrderNo = this.getExtOrderNo();
        result = result * PRIME + ($extOrderNo == null ? 43 : $extOrderNo.hashCode());
        final Object $acceptOrderNo = this.getAcceptOrderNo();
        result = result * PRIME + ($acceptOrderNo == null ? 43 : $acceptOrderNo.hashCode());
        final Object $orderBy = this.getOrderBy();
        // Text hashes through String.hashCode, which folds characters as 31*h + c: "ab" gives
        // 97*31 + 98 = 3105.
        result = result * PRIME + ($orderBy == null ? 43 : $orderBy.hashCode());
        final Object $fscOrderIds = this.getFscOrderIds();
        result = result * PRIME + ($fscOrderIds == null ? 43 : $fscOrderIds.hashCode());
        final Object $orderCount = this.getOrderCount();
        // Integer.hashCode is the int value itself, so an orderCount of 7 adds exactly 7 here, 0
        // adds 0 and null adds 43.
        result = result * PRIME + ($orderCount == null ? 43 : $orderCount.hashCode());
        final Object $delFlag = this.getDelFlag();
        result = result * PRIME + ($delFlag == null ? 43 : $delFlag.hashCode());
        final Object $contractNo = this.getContractNo();
        result = result * PRIME + ($contractNo == null ? 43 : $contractNo.hashCode());
        final Object $contractId = this.getContractId();
        result = result * PRIME + ($contractId == null ? 43 : $contractId.hashCode());
        final Object $excludeContractIds = this.getExcludeContractIds();
        result = result * PRIME + ($excludeContractIds == null ? 43 : $excludeContractIds.hashCode());
        final Object $settleAmt = this.getSettleAmt();
        // BigDecimal hashes as 31 times the unscaled value's hash plus the scale: 1.0 (unscaled
        // 10, scale 1) gives 311 and 1.00 (unscaled 100, scale 2) gives 3102.
        result = result * PRIME + ($settleAmt == null ? 43 : $settleAmt.hashCode());
        final Object $purchaseClaimAmt = this.getPurchaseClaimAmt();
        result = result * PRIME + ($purchaseClaimAmt == null ? 43 : $purchaseClaimAmt.hashCode());
        final Object $operationClaimAmt = this.getOperationClaimAmt();
        result = result * PRIME + ($operationClaimAmt == null ? 43 : $operationClaimAmt.hashCode());
        final Object $fscOrderItemPOList = this.getFscOrderItemPOList();
        result = result * PRIME + ($fscOrderItemPOList == null ? 43 : $fscOrderItemPOList.hashCode());
        final Object $excludeStateList = this.getExcludeStateList();
        result = result * PRIME + ($excludeStateList == null ? 43 : $excludeStateList.hashCode());
        final Object $erpInspectionNo = this.getErpInspectionNo();
        result = result * PRIME + ($erpInspectionNo == null ? 43 : $erpInspectionNo.hashCode());
        final Object $amount = this.getAmount();
        result = result * PRIME + ($amount == null ? 43 : $amount.hashCode());
        final Object $versionId = this.getVersionId();
        result = result * PRIME + ($versionId == null ? 43 : $versionId.hashCode());
        final Object $fscOrderNo = this.getFscOrderNo();
        result = result * PRIME + ($fscOrderNo == null ? 43 : $fscOrderNo.hashCode());
        final Object $erpOrderId = this.getErpOrderId();
        result = result * PRIME + ($erpOrderId == null ? 43 : $erpOrderId.hashCode());
        final Object $contractName = this.getContractName();
        result = result * PRIME + ($contractName == null ? 43 : $contractName.hashCode());
        final Object $unifyContractType = this.getUnifyContractType();
        result = result * PRIME + ($unifyContractType == null ? 43 : $unifyContractType.hashCode());
        final Object $vrContractNo = this.getVrContractNo();
        result = result * PRIME + ($vrContractNo == null ? 43 : $vrContractNo.hashCode());
        final Object $refundId = this.getRefundId();
        result = result * PRIME + ($refundId == null ? 43 : $refundId.hashCode());
        final Object $abnormalVoucherId = this.getAbnormalVoucherId();
        result = result * PRIME + ($abnormalVoucherId == null ? 43 : $abnormalVoucherId.hashCode());
        final Object $abnormalVoucherIds = this.getAbnormalVoucherIds();
        result = result * PRIME + ($abnormalVoucherIds == null ? 43 : $abnormalVoucherIds.hashCode());
        final Object $abnormalVoucherNo = this.getAbnormalVoucherNo();
        result = result * PRIME + ($abnormalVoucherNo == null ? 43 : $abnormalVoucherNo.hashCode());
        final Object $supplierId = this.getSupplierId();
        result = result * PRIME + ($supplierId == null ? 43 : $supplierId.hashCode());
        final Object $supplierName = this.getSupplierName();
        result = result * PRIME + ($supplierName == null ? 43 : $supplierName.hashCode());
        final Object $buynerNo = this.getBuynerNo();
        result = result * PRIME + ($buynerNo == null ? 43 : $buynerNo.hashCode());
        final Object $buynerName = this.getBuynerName();
        result = result * PRIME + ($buynerName == null ? 43 : $buynerName.hashCode());
        final Object $refundFlag = this.getRefundFlag();
        result = result * PRIME + ($refundFlag == null ? 43 : $refundFlag.hashCode());
        final Object $expType = this.getExpType();
        result = result * PRIME + ($expType == null ? 43 : $expType.hashCode());
        final Object $expTypeId = this.getExpTypeId();
        result = result * PRIME + ($expTypeId == null ? 43 : $expTypeId.hashCode());
        final Object $refundAmt = this.getRefundAmt();
        result = result * PRIME + ($refundAmt == null ? 43 : $refundAmt.hashCode());
        final Object $unifyOrderId = this.getUnifyOrderId();
        result = result * PRIME + ($unifyOrderId == null ? 43 : $unifyOrderId.hashCode());
        final Object $unifyOrderNo = this.getUnifyOrderNo();
        result = result * PRIME + ($unifyOrderNo == null ? 43 : $unifyOrderNo.hashCode());
        final Object $receiveType = this.getReceiveType();
        result = result * PRIME + ($receiveType == null ? 43 : $receiveType.hashCode());
        final Object $proContractNo = this.getProContractNo();
        result = result * PRIME + ($proContractNo == null ? 43 : $proContractNo.hashCode());
        final Object $proContractId = this.getProContractId();
        result = result * PRIME + ($proContractId == null ? 43 : $proContractId.hashCode());
        final Object $proContractName = this.getProContractName();
        result = result * PRIME + ($proContractName == null ? 43 : $proContractName.hashCode());
        final Object $proContractType = this.getProContractType();
        result = result * PRIME + ($proContractType == null ? 43 : $proContractType.hashCode());
        final Object $proContractSource = this.getProContractSource();
        result = result * PRIME + ($proContractSource == null ? 43 : $proContractSource.hashCode());
        final Object $inspExecution = this.getInspExecution();
        result = result * PRIME + ($inspExecution == null ? 43 : $inspExecution.hashCode());
        final Object $inspectionTime = this.getInspectionTime();
        // Date hashes its millisecond value the same way Long does, so equal instants always give
        // the same contribution.
        result = result * PRIME + ($inspectionTime == null ? 43 : $inspectionTime.hashCode());
        final Object $qualityDate = this.getQualityDate();
        result = result * PRIME + ($qualityDate == null ? 43 : $qualityDate.hashCode());
        final Object $qualityAmt = this.getQualityAmt();
        result = result * PRIME + ($qualityAmt == null ? 43 : $qualityAmt.hashCode());
        final Object $isQuality = this.getIsQuality();
        result = result * PRIME + ($isQuality == null ? 43 : $isQuality.hashCode());
        final Object $mapKey = this.getMapKey();
        result = result * PRIME + ($mapKey == null ? 43 : $mapKey.hashCode());
        final Object $contractIds = this.getContractIds();
        result = result * PRIME + ($contractIds == null ? 43 : $contractIds.hashCode());
        final Object $proContractIds = this.getProContractIds();
        result = result * PRIME + ($proContractIds == null ? 43 : $proContractIds.hashCode());
        final Object $orderState = this.getOrderState();
        result = result * PRIME + ($orderState == null ? 43 : $orderState.hashCode());
        final Object $fscFlag = this.getFscFlag();
        result = result * PRIME + ($fscFlag == null ? 43 : $fscFlag.hashCode());
        final Object $contractSegmentCode = this.getContractSegmentCode();
        result = result * PRIME + ($contractSegmentCode == null ? 43 : $contractSegmentCode.hashCode());
        final Object $contractSegmentName = this.getContractSegmentName();
        result = result * PRIME + ($contractSegmentName == null ? 43 : $contractSegmentName.hashCode());
        final Object $estimateBillGuid = this.getEstimateBillGuid();
        result = result * PRIME + ($estimateBillGuid == null ? 43 : $estimateBillGuid.hashCode());
        final Object $estimateBillCode = this.getEstimateBillCode();
        result = result * PRIME + ($estimateBillCode == null ? 43 : $estimateBillCode.hashCode());
        final Object $estimateBizTypeCode = this.getEstimateBizTypeCode();
        result = result * PRIME + ($estimateBizTypeCode == null ? 43 : $estimateBizTypeCode.hashCode());
        final Object $contractRemark = this.getContractRemark();
        result = result * PRIME + ($contractRemark == null ? 43 : $contractRemark.hashCode());
        final Object $contractType = this.getContractType();
        result = result * PRIME + ($contractType == null ? 43 : $contractType.hashCode());
        final Object $contractCategory = this.getContractCategory();
        result = result * PRIME + ($contractCategory == null ? 43 : $contractCategory.hashCode());
        final Object $settleAmtLocal = this.getSettleAmtLocal();
        result = result * PRIME + ($settleAmtLocal == null ? 43 : $settleAmtLocal.hashCode());
        final Object $cashItemCode = this.getCashItemCode();
        result = result * PRIME + ($cashItemCode == null ? 43 : $cashItemCode.hashCode());
        final Object $cashItemName = this.getCashItemName();
        result = result * PRIME + ($cashItemName == null ? 43 : $cashItemName.hashCode());
        final Object $cashDetailCode = this.getCashDetailCode();
        result = result * PRIME + ($cashDetailCode == null ? 43 : $cashDetailCode.hashCode());
        final Object $cashDetailName = this.getCashDetailName();
        result = result * PRIME + ($cashDetailName == null ? 43 : $cashDetailName.hashCode());
        final Object $businessItemCode = this.getBusinessItemCode();
        result = result * PRIME + ($businessItemCode == null ? 43 : $businessItemCode.hashCode());
        final Object $businessItemName = this.getBusinessItemName();
        result = result * PRIME + ($businessItemName == null ? 43 : $businessItemName.hashCode());
        final Object $bizTypeCode = this.getBizTypeCode();
        result = result * PRIME + ($bizTypeCode == null ? 43 : $bizTypeCode.hashCode());
        final Object $bizTypeName = this.getBizTypeName();
        result = result * PRIME + ($bizTypeName == null ? 43 : $bizTypeName.hashCode());
        final Object $payeeId = this.getPayeeId();
        result = result * PRIME + ($payeeId == null ? 43 : $payeeId.hashCode());
        final Object $payeeName = this.getPayeeName();
        result = result * PRIME + ($payeeName == null ? 43 : $payeeName.hashCode());
        final Object $shouldPayDate = this.getShouldPayDate();
        result = result * PRIME + ($shouldPayDate == null ? 43 : $shouldPayDate.hashCode());
        final Object $settleState = this.getSettleState();
        result = result * PRIME + ($settleState == null ? 43 : $settleState.hashCode());
        final Object $businessType = this.getBusinessType();
        result = result * PRIME + ($businessType == null ? 43 : $businessType.hashCode());
        final Object $panDueDate = this.getPanDueDate();
        result = result * PRIME + ($panDueDate == null ? 43 : $panDueDate.hashCode());
        final Object $orderNum = this.getOrderNum();
        result = result * PRIME + ($orderNum == null ? 43 : $orderNum.hashCode());
        final Object $orderFlow = this.getOrderFlow();
        result = result * PRIME + ($orderFlow == null ? 43 : $orderFlow.hashCode());
        final Object $panelPointCode = this.getPanelPointCode();
        result = result * PRIME + ($panelPointCode == null ? 43 : $panelPointCode.hashCode());
        final Object $panelPointName = this.getPanelPointName();
        result = result * PRIME + ($panelPointName == null ? 43 : $panelPointName.hashCode());
        final Object $days = this.getDays();
        result = result * PRIME + ($days == null ? 43 : $days.hashCode());
        final Object $payPercent = this.getPayPercent();
        result = result * PRIME + ($payPercent == null ? 43 : $payPercent.hashCode());
        final Object $planAmount = this.getPlanAmount();
        result = result * PRIME + ($planAmount == null ? 43 : $planAmount.hashCode());
        final Object $shouldPayAmount = this.getShouldPayAmount();
        result = result * PRIME + ($shouldPayAmount == null ? 43 : $shouldPayAmount.hashCode());
        final Object $paidAmount = this.getPaidAmount();
        result = result * PRIME + ($paidAmount == null ? 43 : $paidAmount.hashCode());
        final Object $payingAmount = this.getPayingAmount();
        result = result * PRIME + ($payingAmount == null ? 43 : $payingAmount.hashCode());
        final Object $toPayAmount = this.getToPayAmount();
        result = result * PRIME + ($toPayAmount == null ? 43 : $toPayAmount.hashCode());
        final Object $paymentType = this.getPaymentType();
        result = result * PRIME + ($paymentType == null ? 43 : $paymentType.hashCode());
        final Object $remark = this.getRemark();
        result = result * PRIME + ($remark == null ? 43 : $remark.hashCode());
        final Object $shouldPayId = this.getShouldPayId();
        result = result * PRIME + ($shouldPayId == null ? 43 : $shouldPayId.hashCode());
        final Object $totalOperationClaimAmt = this.getTotalOperationClaimAmt();
        result = result * PRIME + ($totalOperationClaimAmt == null ? 43 : $totalOperationClaimAmt.hashCode());
        final Object $nonFscOrderId = this.getNonFscOrderId();
        result = result * PRIME + ($nonFscOrderId == null ? 43 : $nonFscOrderId.hashCode());
        final Object $totalSettleAmt = this.getTotalSettleAmt();
        result = result * PRIME + ($totalSettleAmt == null ? 43 : $totalSettleAmt.hashCode());
        final Object $exchangeRate = this.getExchangeRate();
        result = result * PRIME + ($exchangeRate == null ? 43 : $exchangeRate.hashCode());
        final Object $ccProjectCode = this.getCcProjectCode();
        result = result * PRIME + ($ccProjectCode == null ? 43 : $ccProjectCode.hashCode());
        final Object $ccProjectName = this.getCcProjectName();
        // Last hashed field; it must stay in step with the final comparison in equals, or equal
        // beans could get different hashes.
        result = result * PRIME + ($ccProjectName == null ? 43 : $ccProjectName.hashCode());
        // Computed afresh on every call, walking every list and set, so repeated calls on a bean
        // with large lists repeat that work.
        return result;
    }

    /**
     * Prints every field, including nested item lists and payee or supplier names, so the output
     * can be long. Null values appear as the text "null".
     */
    public String toString() {
        // Built by concatenation in declaration order; a Date prints through Date.toString in the
        // JVM's default time zone, a BigDecimal through its toString, which may use exponent form
        // such as 1E+3, and lists print their elements' own toString inside brackets. Fields after
        // ccProjectName are not printed.
        return "FscOrderRelationPO(id=" + this.getId() + ", orderId=" + this.getOrderId() + ", orderIds=" + this.getOrderIds() + ", acceptOrderId=" + this.getAcceptOrderId() + ", acceptOrderIds=" + this.getAcceptOrderIds() + ", acceptOrderIdSets=" + this.getAcceptOrderIdSets() + ", fscOrderId=" + this.getFscOrderId() + ", orderNo=" + this.getOrderNo() + ", extOrderNo=" + this.getExtOrderNo() + ", acceptOrderNo=" + this.getAcceptOrderNo() + ", orderBy=" + this.getOrderBy() + ", fscOrderIds=" + this.getFscOrderIds() + ", orderCount=" + this.getOrderCount() + ", delFlag=" + this.getDelFlag() + ", contractNo=" + this.getContractNo() + ", contractId=" + this.getContractId() + ", excludeContractIds=" + this.getExcludeContractIds() + ", settleAmt=" + this.getSettleAmt() + ", purchaseClaimAmt=" + this.getPurchaseClaimAmt() + ", operationClaimAmt=" + this.getOperationClaimAmt() + ", fscOrderItemPOList=" + this.getFscOrderItemPOList() + ", excludeStateList=" + this.getExcludeStateList() + ", erpInspectionNo=" + this.getErpInspectionNo() + ", amount=" + this.getAmount() + ", versionId=" + this.getVersionId() + ", fscOrderNo=" + this.getFscOrderNo() + ", erpOrderId=" + this.getErpOrderId() + ", contractName=" + this.getContractName() + ", unifyContractType=" + this.getUnifyContractType() + ", vrContractNo=" + this.getVrContractNo() + ", refundId=" + this.getRefundId() + ", abnormalVoucherId=" + this.getAbnormalVoucherId() + ", abnormalVoucherIds=" + this.getAbnormalVoucherIds() + ", abnormalVoucherNo=" + this.getAbnormalVoucherNo() + ", supplierId=" + this.getSupplierId() + ", supplierName=" + this.getSupplierName() + ", buynerNo=" + this.getBuynerNo() + ", buynerName=" + this.getBuynerName() + ", refundFlag=" + this.getRefundFlag() + ", expType=" + this.getExpType() + ", expTypeId=" + this.getExpTypeId() + ", refundAmt=" + this.getRefundAmt() + ", unifyOrderId=" + this.getUnifyOrderId() + ", unifyOrderNo=" + this.getUnifyOrderNo() + ", receiveType=" + this.getReceiveType() + ", proContractNo=" + this.getProContractNo() + ", proContractId=" + this.getProContractId() + ", proContractName=" + this.getProContractName() + ", proContractType=" + this.getProContractType() + ", proContractSource=" + this.getProContractSource() + ", inspExecution=" + this.getInspExecution() + ", inspectionTime=" + this.getInspectionTime() + ", qualityDate=" + this.getQualityDate() + ", qualityAmt=" + this.getQualityAmt() + ", isQuality=" + this.getIsQuality() + ", mapKey=" + this.getMapKey() + ", contractIds=" + this.getContractIds() + ", proContractIds=" + this.getProContractIds() + ", orderState=" + this.getOrderState() + ", fscFlag=" + this.getFscFlag() + ", contractSegmentCode=" + this.getContractSegmentCode() + ", contractSegmentName=" + this.getContractSegmentName() + ", estimateBillGuid=" + this.getEstimateBillGuid() + ", estimateBillCode=" + this.getEstimateBillCode() + ", estimateBizTypeCode=" + this.getEstimateBizTypeCode() + ", contractRemark=" + this.getContractRemark() + ", contractType=" + this.getContractType() + ", contractCategory=" + this.getContractCategory() + ", settleAmtLocal=" + this.getSettleAmtLocal() + ", cashItemCode=" + this.getCashItemCode() + ", cashItemName=" + this.getCashItemName() + ", cashDetailCode=" + this.getCashDetailCode() + ", cashDetailName=" + this.getCashDetailName() + ", businessItemCode=" + this.getBusinessItemCode() + ", businessItemName=" + this.getBusinessItemName() + ", bizTypeCode=" + this.getBizTypeCode() + ", bizTypeName=" + this.getBizTypeName() + ", payeeId=" + this.getPayeeId() + ", payeeName=" + this.getPayeeName() + ", shouldPayDate=" + this.getShouldPayDate() + ", settleState=" + this.getSettleState() + ", businessType=" + this.getBusinessType() + ", panDueDate=" + this.getPanDueDate() + ", orderNum=" + this.getOrderNum() + ", orderFlow=" + this.getOrderFlow() + ", panelPointCode=" + this.getPanelPointCode() + ", panelPointName=" + this.getPanelPointName() + ", days=" + this.getDays() + ", payPercent=" + this.getPayPercent() + ", planAmount=" + this.getPlanAmount() + ", shouldPayAmount=" + this.getShouldPayAmount() + ", paidAmount=" + this.getPaidAmount() + ", payingAmount=" + this.getPayingAmount() + ", toPayAmount=" + this.getToPayAmount() + ", paymentType=" + this.getPaymentType() + ", remark=" + this.getRemark() + ", shouldPayId=" + this.getShouldPayId() + ", totalOperationClaimAmt=" + this.getTotalOperationClaimAmt() + ", nonFscOrderId=" + this.getNonFscOrderId() + ", totalSettleAmt=" + this.getTotalSettleAmt() + ", exchangeRate=" + this.getExchangeRate() + ", ccProjectCode=" + this.getCcProjectCode() + ", ccProjectName=" + this.getCcProjectName() + ")";
    }

    /**上移下移节点**/
    private Integer upDown;

    /**
     * upDown is read and written only through this pair; it is outside equals, hashCode and
     * toString, so changing it does not change how the bean compares or hashes.
     */
    public Integer getUpDown() {
        return this.upDown;
    }

    public void setUpDown(final Integer upDown) {
        this.upDown = upDown;
    }

    /**
     *  主订单创建时间
     */
    private Date orderCreateTime;

    /**
     *  验收单创建时间
     */
    private Date acceptCreateTime;

    /**
     *  主订单创建人
     */
    private String orderCreateOperName;

    /**
     *  主订单总金额
     */
    private BigDecimal orderTotalCharge;

    /**
     * orderCreateTime and acceptCreateTime are Date objects returned by reference; since they are
     * outside hashCode, changing them does not disturb a bean already stored in a hash-based
     * collection.
     */
    public Date getOrderCreateTime() {
        return orderCreateTime;
    }

    public Date getAcceptCreateTime() {
        return acceptCreateTime;
    }

    public String getOrderCreateOperName() {
        return orderCreateOperName;
    }

    /**
     * Separate from updateOrderTotalCharge further down; neither setter touches the other, so a
     * caller must set both if both are read.
     */
    public BigDecimal getOrderTotalCharge() {
        return orderTotalCharge;
    }

    public void setOrderCreateTime(Date orderCreateTime) {
        this.orderCreateTime = orderCreateTime;
    }

    public void setAcceptCreateTime(Date acceptCreateTime) {
        this.acceptCreateTime = acceptCreateTime;
    }

    public void setOrderCreateOperName(String orderCreateOperName) {
        this.orderCreateOperName = orderCreateOperName;
    }

    public void setOrderTotalCharge(BigDecimal orderTotalCharge) {
        this.orderTotalCharge = orderTotalCharge;
    }

    /**
     * sysTenantId appears here and orderSysTenantId further down; both are plain Long fields, and
     * nothing copies one into the other.
     */
    private Long sysTenantId;

    public Long getSysTenantId() {
        return sysTenantId;
    }

    /**
     * Stores the tenant id without a check; it is not part of equals, so it does not affect set
     * membership or map lookups that use this bean.
     */
    public void setSysTenantId(Long sysTenantId) {
        this.sysTenantId = sysTenantId;
    }

    /**
     * Pairs by name with wholeOrderId declared later; they are set through separate setters and
     * are not checked against each other.
     */
    private String wholeOrderNo;

    public String getWholeOrderNo() {
        return wholeOrderNo;
    }

    public void setWholeOrderNo(String wholeOrderNo) {
        this.wholeOrderNo = wholeOrderNo;
    }

    /**
     * A Date stored by reference like the other Date fields; it is excluded from equals and
     * hashCode, so two beans with different values here still compare equal.
     */
    private Date lastArriveTime;

    public Date getLastArriveTime() {
        return lastArriveTime;
    }

    public void setLastArriveTime(Date lastArriveTime) {
        this.lastArriveTime = lastArriveTime;
    }

    /**
     * A BigDecimal kept at the caller's scale; like the other fields after upDown, toString leaves
     * it out, so logs of this bean never show it.
     */
    private BigDecimal updateOrderTotalCharge;

    public BigDecimal getUpdateOrderTotalCharge() {
        return updateOrderTotalCharge;
    }

    public void setUpdateOrderTotalCharge(BigDecimal updateOrderTotalCharge) {
        this.updateOrderTotalCharge = updateOrderTotalCharge;
    }

    private List<String> extOrderIds;

    /**
     * payRule and payStage are Integer codes with no allowed range here; null stays distinct from
     * 0.
     */
    private Integer payRule;

    /**
     * Integer code accepted as any value, or null, through its generated setter.
     */
    private Integer relType;

    /**
     * Name kept beside sysTenantId; the two are not kept in step here.
     */
    private String sysTenantName;

    /**
     * Sits beside orderCreateOperName declared earlier; they are separate fields set through
     * separate setters.
     */
    private Long orderCreateOperId;

    /**
     * Id paired by name with wholeOrderNo; the generated getter returns null until a caller sets
     * it.
     */
    private Long wholeOrderId;

    /**
     * orderSysTenantId and sysTenantId are two separate Longs, so a bean can hold different values
     * in each.
     */
    private Long orderSysTenantId;

    /**
     * Name kept beside orderSysTenantId with no link enforced.
     */
    private String orderSysTenantName;

    /**
     * A list of Longs separate from the single id field; because it is outside equals, two beans
     * with the same id but different idList values are equal.
     */
    private List<Long> idList;

    /**
     * List of Longs beside the single saleOrderId; order and duplicates are kept as the caller
     * gave them.
     */
    private List<Long> saleOrderIds;

    /**
     * parentOrderId and parentExtOrderNo are independent: setting one leaves the other null unless
     * a caller also sets it.
     */
    private Long parentOrderId;

    private String parentExtOrderNo;

    /**
     * Boxed Integer, so null means unset, and unboxing it without a null check throws
     * NullPointerException.
     */
    private Integer payStage;

    /**
     * Last field of the class; like every field after ccProjectName it is carried by Lombok's
     * generated accessors and by Java serialization, but not by equals, hashCode or toString.
     */
    private Long saleOrderId;
}
