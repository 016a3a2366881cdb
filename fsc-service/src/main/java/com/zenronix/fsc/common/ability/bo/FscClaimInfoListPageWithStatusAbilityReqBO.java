/*
 * Carries the filter criteria for a paged query over claim records as a plain mutable bean: a
 * caller fills it through the setters, and whoever reads the request gets exactly those values
 * back through the getters, with no checking, defaulting or conversion in between. It extends
 * FscReqPageBaseBO, and nothing in this class reads or overrides the inherited members. equals,
 * hashCode and toString each walk the same thirty-four fields in declaration order, reading every
 * one through its getter. agentAccount, declared after toString, takes part in none of the three.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscReqPageBaseBO;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * Every field is a reference type, so each one starts out null, and a caller leaves a criterion
 * out simply by never calling its setter. No setter rejects, trims or normalises its argument, so
 * empty strings, empty lists, negative amounts and reversed ranges all pass through unchanged to
 * whatever consumes the request.
 */
public class FscClaimInfoListPageWithStatusAbilityReqBO extends FscReqPageBaseBO {
    /**
     * Pins the stream identifier that Java serialization uses for this class when instances go
     * through it. Adding or removing fields without changing this value keeps streams written
     * earlier readable. Changing the value makes those streams fail to load with an
     * InvalidClassException.
     */
    private static final long serialVersionUID = -5796516630607700304L;
    /**
     * 付款单编号
     **/
    private String payOrderNo;
    /**
     * 供应商名称
     **/
    private String customerName;
    /**
     * 收货单位id
     **/
    private Long recvDeptId;
    /**
     * 验收单编号
     **/
    private String acceptCode;
    /**
     * 供应商编号
     **/
    private Long customerNo;
    /**
     * 采购单位编号
     **/
    private String buyerNo;
    /**
     * 采购单位名称
     **/
    private String buyerName;
    /**
     * 理赔类型
     **/
    private String claimType;
    /**
     * 理赔单id
     **/
    private Long claimId;
    /**
     * 付款类型
     **/
    private List<Integer> payType;
    /**
     * 订单来源类型
     **/
    private String orderType;
    /**
     * tab标识
     **/
    private String tabId;
    /**
     * tab标识
     **/
    private List<String> tabIds;
    /**
     * 销售单编号/采购单号
     **/
    private String orderNo;
    /**
     * 采购/销售单编号
     **/
    private String orderCode;
    /**
     * 单据状态
     **/
    private Integer status;
    /**
     * 操作人姓名
     **/
    private String operationName;
    /**
     * 理赔人
     **/
    private String operatorName;
    /**
     * 销方名称
     **/
    private String buyName;
    /**
     * 理赔明细id集合
     **/
    private List<Long> claimDetailIds;
    /**
     * 协议标签
     **/
    private String tag;
    /**
     * 查看范围标识
     **/
    private Integer onlyMemType;
    /**
     * 退拒绝单
     **/
    private String fscOrderNo;
    /**
     *索赔开始时间
     */
    private Date claimDateStar;

    /**
     * 索赔结束时间
     */
    private Date claimDateEnd;

    /**
     * 剩余可变更金额开始
     */
    private BigDecimal remainingChangeAmtBegin;

    /**
     * 剩余可变更金额结束
     */
    private BigDecimal remainingChangeAmtEnd;

    /**
     * 操作人
     */
    private String handleUserName;

    /**
     * 商品编码
     */
    private String objectNo;

    /**
     * 理赔供应商
     */
    private String claimCustomer;

    /**
     * 操作中心CODE
     */
    private String operationNo;

    /**
     * 单位ID（收货单位ID）
     */
    private Long handleDeptId;

    /**
     * 系统来源
     */
    private Integer sysSource;

    /**
     * 已选择的商品信息
     */
    private List<FscOrderRelationClaimBO> chooseList;

    /**
     * The getters below return the stored value as is, with no copy or default, so an unset
     * criterion comes back as null rather than an empty string or zero.
     */
    public String getPayOrderNo() {
        return payOrderNo;
    }

    public String getCustomerName() {
        return customerName;
    }

    public Long getRecvDeptId() {
        return recvDeptId;
    }

    public String getAcceptCode() {
        return acceptCode;
    }

    public Long getCustomerNo() {
        return customerNo;
    }

    public String getBuyerNo() {
        return buyerNo;
    }

    public String getBuyerName() {
        return buyerName;
    }

    public String getClaimType() {
        return claimType;
    }

    public Long getClaimId() {
        return claimId;
    }

    /**
     * Returns the same List instance that was handed to setPayType, not a copy. Adding to or
     * removing from it changes this request's state, and with it the result of equals and
     * hashCode.
     */
    public List<Integer> getPayType() {
        return payType;
    }

    public String getOrderType() {
        return orderType;
    }

    public String getTabId() {
        return tabId;
    }

    /**
     * tabId and tabIds are stored, compared and hashed independently. Setting one never clears or
     * fills the other, so a request can carry both at once.
     */
    public List<String> getTabIds() {
        return tabIds;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public Integer getStatus() {
        return status;
    }

    public String getOperationName() {
        return operationName;
    }

    public String getOperatorName() {
        return operatorName;
    }

    public String getBuyName() {
        return buyName;
    }

    /**
     * Like the other list getters, this hands out the live list. Null and an empty list are
     * different states here, and equals treats them as unequal.
     */
    public List<Long> getClaimDetailIds() {
        return claimDetailIds;
    }

    public String getTag() {
        return tag;
    }

    public Integer getOnlyMemType() {
        return onlyMemType;
    }

    public String getFscOrderNo() {
        return fscOrderNo;
    }

    /**
     * Date is mutable and the stored instance is returned directly, so calling setTime on the
     * result moves this request's lower claim-date bound.
     */
    public Date getClaimDateStar() {
        return claimDateStar;
    }

    /**
     * The two claim-date bounds are independent nullable values. Either one may be set alone, and
     * nothing here checks that the start is not after the end.
     */
    public Date getClaimDateEnd() {
        return claimDateEnd;
    }

    /**
     * The two amount bounds keep whatever scale the caller gave them. Nothing here checks that the
     * begin amount is at or below the end amount.
     */
    public BigDecimal getRemainingChangeAmtBegin() {
        return remainingChangeAmtBegin;
    }

    public BigDecimal getRemainingChangeAmtEnd() {
        return remainingChangeAmtEnd;
    }

    public String getHandleUserName() {
        return handleUserName;
    }

    public String getObjectNo() {
        return objectNo;
    }

    public String getClaimCustomer() {
        return claimCustomer;
    }

    public String getOperationNo() {
        return operationNo;
    }

    public Long getHandleDeptId() {
        return handleDeptId;
    }

    public Integer getSysSource() {
        return sysSource;
    }

    /**
     * The elements are FscOrderRelationClaimBO objects held by reference. Changes made to them
     * after they are set show up in toString and in every equality check made on this request.
     */
    public List<FscOrderRelationClaimBO> getChooseList() {
        return chooseList;
    }

    /**
     * The setters assign their argument directly and return nothing, so they cannot be chained.
     * Passing null restores the unset state.
     */
    public void setPayOrderNo(String payOrderNo) {
        this.payOrderNo = payOrderNo;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public void setRecvDeptId(Long recvDeptId) {
        this.recvDeptId = recvDeptId;
    }

    public void setAcceptCode(String acceptCode) {
        this.acceptCode = acceptCode;
    }

    public void setCustomerNo(Long customerNo) {
        this.customerNo = customerNo;
    }

    public void setBuyerNo(String buyerNo) {
        this.buyerNo = buyerNo;
    }

    public void setBuyerName(String buyerName) {
        this.buyerName = buyerName;
    }

    public void setClaimType(String claimType) {
        this.claimType = claimType;
    }

    public void setClaimId(Long claimId) {
        this.claimId = claimId;
    }

    /**
     * Stores the caller's list itself. If the caller later edits that list, the request sees the
     * change, and its hashCode moves too. Such a request, once placed in a HashSet or used as a
     * HashMap key, can no longer be found there.
     */
    public void setPayType(List<Integer> payType) {
        this.payType = payType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public void setTabId(String tabId) {
        this.tabId = tabId;
    }

    /**
     * Keeps the caller's list as is. Duplicate entries are kept, and order is preserved, which
     * matters because equals compares lists element by element in order.
     */
    public void setTabIds(List<String> tabIds) {
        this.tabIds = tabIds;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setOperationName(String operationName) {
        this.operationName = operationName;
    }

    public void setOperatorName(String operatorName) {
        this.operatorName = operatorName;
    }

    public void setBuyName(String buyName) {
        this.buyName = buyName;
    }

    /**
     * Same sharing rule as the other list setters: the reference is kept, so edits the caller
     * makes afterwards reach this request.
     */
    public void setClaimDetailIds(List<Long> claimDetailIds) {
        this.claimDetailIds = claimDetailIds;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setOnlyMemType(Integer onlyMemType) {
        this.onlyMemType = onlyMemType;
    }

    public void setFscOrderNo(String fscOrderNo) {
        this.fscOrderNo = fscOrderNo;
    }

    /**
     * Stores the caller's Date instance. Mutating that Date afterwards changes this request's
     * bound and its hashCode.
     */
    public void setClaimDateStar(Date claimDateStar) {
        this.claimDateStar = claimDateStar;
    }

    public void setClaimDateEnd(Date claimDateEnd) {
        this.claimDateEnd = claimDateEnd;
    }

    /**
     * BigDecimal keeps its scale, so passing 100.0 or 100.00 here gives requests that equals
     * treats as different (see below).
     */
    public void setRemainingChangeAmtBegin(BigDecimal remainingChangeAmtBegin) {
        this.remainingChangeAmtBegin = remainingChangeAmtBegin;
    }

    public void setRemainingChangeAmtEnd(BigDecimal remainingChangeAmtEnd) {
        this.remainingChangeAmtEnd = remainingChangeAmtEnd;
    }

    public void setHandleUserName(String handleUserName) {
        this.handleUserName = handleUserName;
    }

    public void setObjectNo(String objectNo) {
        this.objectNo = objectNo;
    }

    public void setClaimCustomer(String claimCustomer) {
        this.claimCustomer = claimCustomer;
    }

    public void setOperationNo(String operationNo) {
        this.operationNo = operationNo;
    }

    public void setHandleDeptId(Long handleDeptId) {
        this.handleDeptId = handleDeptId;
    }

    public void setSysSource(Integer sysSource) {
        this.sysSource = sysSource;
    }

    /**
     * The list and its elements are held by reference. Equality of the whole request then depends
     * on how FscOrderRelationClaimBO defines equals for the entries.
     */
    public void setChooseList(List<FscOrderRelationClaimBO> chooseList) {
        this.chooseList = chooseList;
    }

    /**
     * Two requests are equal only when every one of the thirty-four declared fields matches,
     * checked one after another and stopping at the first mismatch. Inherited members and
     * agentAccount are never consulted, so requests that differ only in those compare equal.
     */
    @Override
    public boolean equals(final Object o) {
        // Identity shortcut: the same instance is equal to itself without reading any field.
        if (o == this) return true;
        // instanceof is false for null, so equals(null) returns false here instead of throwing.
        if (!(o instanceof FscClaimInfoListPageWithStatusAbilityReqBO)) return false;
        final FscClaimInfoListPageWithStatusAbilityReqBO other = (FscClaimInfoListPageWithStatusAbilityReqBO) o;
        // Asking the other object whether it accepts this class keeps equality symmetric. A
        // subclass that overrides canEqual to demand its own type refuses a plain instance of this
        // class, in both directions.
        if (!other.canEqual((Object) this)) return false;
        // Each field uses the same null-safe rule. Both null counts as a match. Exactly one null
        // is a mismatch. Otherwise the value's own equals decides, so "A1" and "A1" match, while
        // "A1" and null do not.
        final Object this$payOrderNo = this.getPayOrderNo();
        final Object other$payOrderNo = other.getPayOrderNo();
        if (this$payOrderNo == null ? other$payOrderNo != null : !this$payOrderNo.equals(other$payOrderNo))
            return false;
        final Object this$customerName = this.getCustomerName();
        final Object other$customerName = other.getCustomerName();
        if (this$customerName == null ? other$customerName != null : !this$customerName.equals(other$customerName))
            return false;
        final Object this$recvDeptId = this.getRecvDeptId();
        final Object other$recvDeptId = other.getRecvDeptId();
        if (this$recvDeptId == null ? other$recvDeptId != null : !this$recvDeptId.equals(other$recvDeptId))
            return false;
        final Object this$acceptCode = this.getAcceptCode();
        final Object other$acceptCode = other.getAcceptCode();
        if (this$acceptCode == null ? other$acceptCode != null : !this$acceptCode.equals(other$acceptCode))
            return false;
        final Object this$customerNo = this.getCustomerNo();
        final Object other$customerNo = other.getCustomerNo();
        if (this$customerNo == null ? other$customerNo != null : !this$customerNo.equals(other$customerNo))
            return false;
        final Object this$buyerNo = this.getBuyerNo();
        final Object other$buyerNo = other.getBuyerNo();
        if (this$buyerNo == null ? other$buyerNo != null : !this$buyerNo.equals(other$buyerNo)) return false;
        final Object this$buyerName = this.getBuyerName();
        final Object other$buyerName = other.getBuyerName();
        if (this$buyerName == null ? other$buyerName != null : !this$buyerName.equals(other$buyerName)) return false;
        final Object this$claimType = this.getClaimType();
        final Object other$claimType = other.getClaimType();
        if (this$claimType == null ? other$claimType != null : !this$claimType.equals(other$claimType)) return false;
        final Object this$claimId = this.getClaimId();
        final Object other$claimId = other.getClaimId();
        if (this$claimId == null ? other$claimId != null : !this$claimId.equals(other$claimId)) return false;
        // List.equals compares size and then elements in order, so payType [1, 2] does not equal
        // [2, 1]. Integer equality is by value, not by reference.
        final Object this$payType = this.getPayType();
        final Object other$payType = other.getPayType();
        if (this$payType == null ? other$payType != null : !this$payType.equals(other$payType)) return false;
        final Object this$orderType = this.getOrderType();
        final Object other$orderType = other.getOrderType();
        if (this$orderType == null ? other$orderType != null : !this$orderType.equals(other$orderType)) return false;
        final Object this$tabId = this.getTabId();
        final Object other$tabId = other.getTabId();
        if (this$tabId == null ? other$tabId != null : !this$tabId.equals(other$tabId)) return false;
        final Object this$tabIds = this.getTabIds();
        final Object other$tabIds = other.getTabIds();
        if (this$tabIds == null ? other$tabIds != null : !this$tabIds.equals(other$tabIds)) return false;
        final Object this$orderNo = this.getOrderNo();
        final Object other$orderNo = other.getOrderNo();
        if (this$orderNo == null ? other$orderNo != null : !this$orderNo.equals(other$orderNo)) return false;
        final Object this$orderCode = this.getOrderCode();
        final Object other$orderCode = other.getOrderCode();
        if (this$orderCode == null ? other$orderCode != null : !this$orderCode.equals(other$orderCode)) return false;
        final Object this$status = this.getStatus();
        final Object other$status = other.getStatus();
        if (this$status == null ? other$status != null : !this$status.equals(other$status)) return false;
        final Object this$operationName = this.getOperationName();
        final Object other$operationName = other.getOperationName();
        if (this$operationName == null ? other$operationName != null : !this$operationName.equals(other$operationName))
            return false;
        final Object this$operatorName = this.getOperatorName();
        final Object other$operatorName = other.getOperatorName();
        if (this$operatorName == null ? other$operatorName != null : !this$operatorName.equals(other$operatorName))
            return false;
        final Object this$buyName = this.getBuyName();
        final Object other$buyName = other.getBuyName();
        if (this$buyName == null ? other$buyName != null : !this$buyName.equals(other$buyName)) return false;
        final Object this$claimDetailIds = this.getClaimDetailIds();
        final Object other$claimDetailIds = other.getClaimDetailIds();
        if (this$claimDetailIds == null ? other$claimDetailIds != null : !this$claimDetailIds.equals(other$claimDetailIds))
            return false;
        final Object this$tag = this.getTag();
        final Object other$tag = other.getTag();
        if (this$tag == null ? other$tag != null : !this$tag.equals(other$tag)) return false;
        final Object this$onlyMemType = this.getOnlyMemType();
        final Object other$onlyMemType = other.getOnlyMemType();
        if (this$onlyMemType == null ? other$onlyMemType != null : !this$onlyMemType.equals(other$onlyMemType))
            return false;
        final Object this$fscOrderNo = this.getFscOrderNo();
        final Object other$fscOrderNo = other.getFscOrderNo();
        if (this$fscOrderNo == null ? other$fscOrderNo != null : !this$fscOrderNo.equals(other$fscOrderNo))
            return false;
        // Date.equals compares the millisecond instant, so two bounds showing the same second but
        // differing by a few milliseconds do not match.
        final Object this$claimDateStar = this.getClaimDateStar();
        final Object other$claimDateStar = other.getClaimDateStar();
        if (this$claimDateStar == null ? other$claimDateStar != null : !this$claimDateStar.equals(other$claimDateStar))
            return false;
        final Object this$claimDateEnd = this.getClaimDateEnd();
        final Object other$claimDateEnd = other.getClaimDateEnd();
        if (this$claimDateEnd == null ? other$claimDateEnd != null : !this$claimDateEnd.equals(other$claimDateEnd))
            return false;
        // BigDecimal.equals also compares scale. Given begin amounts of 100.0 (scale 1) and 100.00
        // (scale 2), this check returns false even though compareTo would call the amounts equal.
        final Object this$remainingChangeAmtBegin = this.getRemainingChangeAmtBegin();
        final Object other$remainingChangeAmtBegin = other.getRemainingChangeAmtBegin();
        if (this$remainingChangeAmtBegin == null ? other$remainingChangeAmtBegin != null : !this$remainingChangeAmtBegin.equals(other$remainingChangeAmtBegin))
            return false;
        final Object this$remainingChangeAmtEnd = this.getRemainingChangeAmtEnd();
        final Object other$remainingChangeAmtEnd = other.getRemainingChangeAmtEnd();
        if (this$remainingChangeAmtEnd == null ? other$remainingChangeAmtEnd != null : !this$remainingChangeAmtEnd.equals(other$remainingChangeAmtEnd))
            return false;
        final Object this$handleUserName = this.getHandleUserName();
        final Object other$handleUserName = other.getHandleUserName();
        if (this$handleUserName == null ? other$handleUserName != null : !this$handleUserName.equals(other$handleUserName))
            return false;
        final Object this$objectNo = this.getObjectNo();
        final Object other$objectNo = other.getObjectNo();
        if (this$objectNo == null ? other$objectNo != null : !this$objectNo.equals(other$objectNo)) return false;
        final Object this$claimCustomer = this.getClaimCustomer();
        final Object other$claimCustomer = other.getClaimCustomer();
        if (this$claimCustomer == null ? other$claimCustomer != null : !this$claimCustomer.equals(other$claimCustomer))
            return false;
        final Object this$operationNo = this.getOperationNo();
        final Object other$operationNo = other.getOperationNo();
        if (this$operationNo == null ? other$operationNo != null : !this$operationNo.equals(other$operationNo))
            return false;
        final Object this$handleDeptId = this.getHandleDeptId();
        final Object other$handleDeptId = other.getHandleDeptId();
        if (this$handleDeptId == null ? other$handleDeptId != null : !this$handleDeptId.equals(other$handleDeptId))
            return false;
        final Object this$sysSource = this.getSysSource();
        final Object other$sysSource = other.getSysSource();
        if (this$sysSource == null ? other$sysSource != null : !this$sysSource.equals(other$sysSource)) return false;
        // Each pair of list elements is compared with FscOrderRelationClaimBO's own equals, so the
        // outcome depends on how that type defines equality.
        final Object this$chooseList = this.getChooseList();
        final Object other$chooseList = other.getChooseList();
        if (this$chooseList == null ? other$chooseList != null : !this$chooseList.equals(other$chooseList))
            return false;
        // Reaching this line means all thirty-four field checks passed.
        return true;
    }

    /**
     * Returns true for any instance of this class or of a subclass. A subclass that adds state can
     * override this to accept only its own type, which the check in equals then applies in both
     * directions.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscClaimInfoListPageWithStatusAbilityReqBO;
    }

    /**
     * Hashes the same thirty-four fields that equals compares, in the same order, so equal
     * requests always get equal hashes. Any field added to one method must be added to the other
     * to keep that rule.
     */
    @Override
    public int hashCode() {
        // The running result is multiplied by this prime before each field's hash is added, so the
        // position of each field affects the final value.
        final int PRIME = 59;
        // Worked example with every field null: after payOrderNo the result is 1*59+43 = 102, and
        // after customerName it is 102*59+43 = 6061. It keeps growing this way through all
        // thirty-four fields, wrapping around in int arithmetic long before the end.
        int result = 1;
        final Object $payOrderNo = this.getPayOrderNo();
        // A null field contributes the constant 43 instead of calling hashCode, so unset criteria
        // never throw and still shift the result.
        result = result * PRIME + ($payOrderNo == null ? 43 : $payOrderNo.hashCode());
        final Object $customerName = this.getCustomerName();
        result = result * PRIME + ($customerName == null ? 43 : $customerName.hashCode());
        final Object $recvDeptId = this.getRecvDeptId();
        result = result * PRIME + ($recvDeptId == null ? 43 : $recvDeptId.hashCode());
        final Object $acceptCode = this.getAcceptCode();
        result = result * PRIME + ($acceptCode == null ? 43 : $acceptCode.hashCode());
        final Object $customerNo = this.getCustomerNo();
        result = result * PRIME + ($customerNo == null ? 43 : $customerNo.hashCode());
        final Object $buyerNo = this.getBuyerNo();
        result = result * PRIME + ($buyerNo == null ? 43 : $buyerNo.hashCode());
        final Object $buyerName = this.getBuyerName();
        result = result * PRIME + ($buyerName == null ? 43 : $buyerName.hashCode());
        final Object $claimType = this.getClaimType();
        result = result * PRIME + ($claimType == null ? 43 : $claimType.hashCode());
        final Object $claimId = this.getClaimId();
        result = result * PRIME + ($claimId == null ? 43 : $claimId.hashCode());
        final Object $payType = this.getPayType();
        // List.hashCode combines the element hashes in order, matching the ordered comparison in
        // equals: [1, 2] and [2, 1] will generally hash differently.
        result = result * PRIME + ($payType == null ? 43 : $payType.hashCode());
        final Object $orderType = this.getOrderType();
        result = result * PRIME + ($orderType == null ? 43 : $orderType.hashCode());
        final Object $tabId = this.getTabId();
        result = result * PRIME + ($tabId == null ? 43 : $tabId.hashCode());
        final Object $tabIds = this.getTabIds();
        result = result * PRIME + ($tabIds == null ? 43 : $tabIds.hashCode());
        final Object $orderNo = this.getOrderNo();
        result = result * PRIME + ($orderNo == null ? 43 : $orderNo.hashCode());
        final Object $orderCode = this.getOrderCode();
        result = result * PRIME + ($orderCode == null ? 43 : $orderCode.hashCode());
        final Object $status = this.getStatus();
        result = result * PRIME + ($status == null ? 43 : $status.hashCode());
        final Object $operationName = this.getOperationName();
        result = result * PRIME + ($operationName == null ? 43 : $operationName.hashCode());
        final Object $operatorName = this.getOperatorName();
        result = result * PRIME + ($operatorName == null ? 43 : $operatorName.hashCode());
        final Object $buyName = this.getBuyName();
        result = result * PRIME + ($buyName == null ? 43 : $buyName.hashCode());
        final Object $claimDetailIds = this.getClaimDetailIds();
        result = result * PRIME + ($claimDetailIds == null ? 43 : $claimDetailIds.hashCode());
        final Object $tag = this.getTag();
        result = result * PRIME + ($tag == null ? 43 : $tag.hashCode());
        final Object $onlyMemType = this.getOnlyMemType();
        result = result * PRIME + ($onlyMemType == null ? 43 : $onlyMemType.hashCode());
        final Object $fscOrderNo = this.getFscOrderNo();
        result = result * PRIME + ($fscOrderNo == null ? 43 : $fscOrderNo.hashCode());
        final Object $claimDateStar = this.getClaimDateStar();
        result = result * PRIME + ($claimDateStar == null ? 43 : $claimDateStar.hashCode());
        final Object $claimDateEnd = this.getClaimDateEnd();
        result = result * PRIME + ($claimDateEnd == null ? 43 : $claimDateEnd.hashCode());
        final Object $remainingChangeAmtBegin = this.getRemainingChangeAmtBegin();
        // BigDecimal.hashCode depends on scale as well as value, which stays consistent with the
        // scale-sensitive equals check above.
        result = result * PRIME + ($remainingChangeAmtBegin == null ? 43 : $remainingChangeAmtBegin.hashCode());
        final Object $remainingChangeAmtEnd = this.getRemainingChangeAmtEnd();
        result = result * PRIME + ($remainingChangeAmtEnd == null ? 43 : $remainingChangeAmtEnd.hashCode());
        final Object $handleUserName = this.getHandleUserName();
        result = result * PRIME + ($handleUserName == null ? 43 : $handleUserName.hashCode());
        final Object $objectNo = this.getObjectNo();
        result = result * PRIME + ($objectNo == null ? 43 : $objectNo.hashCode());
        final Object $claimCustomer = this.getClaimCustomer();
        result = result * PRIME + ($claimCustomer == null ? 43 : $claimCustomer.hashCode());
        final Object $operationNo = this.getOperationNo();
        result = result * PRIME + ($operationNo == null ? 43 : $operationNo.hashCode());
        final Object $handleDeptId = this.getHandleDeptId();
        result = result * PRIME + ($handleDeptId == null ? 43 : $handleDeptId.hashCode());
        final Object $sysSource = this.getSysSource();
        result = result * PRIME + ($sysSource == null ? 43 : $sysSource.hashCode());
        final Object $chooseList = this.getChooseList();
        result = result * PRIME + ($chooseList == null ? 43 : $chooseList.hashCode());
        // Overflow during the multiplications wraps silently, as int arithmetic does, so the
        // result can be any int, including a negative one.
        return result;
    }

    /**
     * Lists the thirty-four compared fields as name=value pairs in declaration order. Inherited
     * members and agentAccount never appear in the text.
     */
    @Override
    public String toString() {
        // String concatenation prints each null as "null", lists in their own bracketed form, and
        // each Date through Date.toString, which uses the JVM's default time zone.
        return "FscClaimInfoListPageWithStatusAbilityReqBO(payOrderNo=" + this.getPayOrderNo() + ", customerName=" + this.getCustomerName() + ", recvDeptId=" + this.getRecvDeptId() + ", acceptCode=" + this.getAcceptCode() + ", customerNo=" + this.getCustomerNo() + ", buyerNo=" + this.getBuyerNo() + ", buyerName=" + this.getBuyerName() + ", claimType=" + this.getClaimType() + ", claimId=" + this.getClaimId() + ", payType=" + this.getPayType() + ", orderType=" + this.getOrderType() + ", tabId=" + this.getTabId() + ", tabIds=" + this.getTabIds() + ", orderNo=" + this.getOrderNo() + ", orderCode=" + this.getOrderCode() + ", status=" + this.getStatus() + ", operationName=" + this.getOperationName() + ", operatorName=" + this.getOperatorName() + ", buyName=" + this.getBuyName() + ", claimDetailIds=" + this.getClaimDetailIds() + ", tag=" + this.getTag() + ", onlyMemType=" + this.getOnlyMemType() + ", fscOrderNo=" + this.getFscOrderNo() + ", claimDateStar=" + this.getClaimDateStar() + ", claimDateEnd=" + this.getClaimDateEnd() + ", remainingChangeAmtBegin=" + this.getRemainingChangeAmtBegin() + ", remainingChangeAmtEnd=" + this.getRemainingChangeAmtEnd() + ", handleUserName=" + this.getHandleUserName() + ", objectNo=" + this.getObjectNo() + ", claimCustomer=" + this.getClaimCustomer() + ", operationNo=" + this.getOperationNo() + ", handleDeptId=" + this.getHandleDeptId() + ", sysSource=" + this.getSysSource() + ", chooseList=" + this.getChooseList() + ")";
    }

    /**
     * Declared outside the block that equals, hashCode and toString cover. Requests that differ
     * only here are equal, hash alike and print the same.
     */
    private String agentAccount;

    /**
     * Returns the stored value as is, null when never set.
     */
    public String getAgentAccount() {
        return agentAccount;
    }

    /**
     * Plain assignment: no validation, and null clears the value.
     */
    public void setAgentAccount(String agentAccount) {
        this.agentAccount = agentAccount;
    }
}
