/*
 * Holds the results of handling a payment-bill callback: stored pay item rows, service-fee and
 * result order data, plus claim-confirm, member-payment, fee-push and tenant details. Lombok @Data
 * generates accessors only for the fields that have none written here and leaves the hand-written
 * methods in place, because Lombok skips any method that already exists. The hand-written equals,
 * hashCode and toString cover just the first four list fields and the superclass. Two instances
 * that differ only in fields declared after toString therefore compare equal and print the same.
 */
package com.zenronix.fsc.pay.busi.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import com.zenronix.fsc.pay.ability.bo.FscPaySuccessCallBackOrderBO;
import com.zenronix.fsc.po.FscPayOrderInfoItemPO;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;
import com.zenronix.fsc.common.ability.bo.FscRecvClaimConfirmAbilityReqBO;
import com.zenronix.fsc.po.FscMemPayInfoPO;
import com.zenronix.umc.general.ability.bo.UmcMemberFeePushAbilityReqBO;
@Data
public class FscPayBillCallbackBusiRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = 7185339655751596955L;
    /** 入库的支付单位信息列表 */
    private List<FscPayOrderInfoItemPO> fscPayOrderInfoItemList;
    /**
     * 服务费相关订单和中心订单信息集合
     */
    private List<FscPaySuccessCallBackOrderBO> fscPaySuccessCallBackOrderBOList;
    /**
     * 服务费订单的订单id集合
     */
    private List<Long> serviceFeeFscOrderIdList;
    /**
     * 结果中心订单的订单idList集合
     */
    private List<Long> resultFscOrderIds;

    /**
     * Equal only when canEqual holds both ways, super.equals agrees and the four list fields match
     * pairwise, with null matching only null. List order matters, because List.equals compares
     * position by position.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof FscPayBillCallbackBusiRspBO)) {
            return false;
        }
        final FscPayBillCallbackBusiRspBO other = (FscPayBillCallbackBusiRspBO) o;
        // Checking canEqual from the other side keeps the result symmetric if a subclass narrows
        // which types it accepts.
        if (!other.canEqual((Object) this)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        final Object this$fscPayOrderInfoItemList = this.getFscPayOrderInfoItemList();
        final Object other$fscPayOrderInfoItemList = other.getFscPayOrderInfoItemList();
        if (this$fscPayOrderInfoItemList == null ? other$fscPayOrderInfoItemList != null
                : !this$fscPayOrderInfoItemList.equals(other$fscPayOrderInfoItemList)) {
            return false;
        }
        final Object this$fscPaySuccessCallBackOrderBOList = this.getFscPaySuccessCallBackOrderBOList();
        final Object other$fscPaySuccessCallBackOrderBOList = other.getFscPaySuccessCallBackOrderBOList();
        if (this$fscPaySuccessCallBackOrderBOList == null ? other$fscPaySuccessCallBackOrderBOList != null
                : !this$fscPaySuccessCallBackOrderBOList.equals(other$fscPaySuccessCallBackOrderBOList)) {
            return false;
        }
        final Object this$serviceFeeFscOrderIdList = this.getServiceFeeFscOrderIdList();
        final Object other$serviceFeeFscOrderIdList = other.getServiceFeeFscOrderIdList();
        if (this$serviceFeeFscOrderIdList == null ? other$serviceFeeFscOrderIdList != null
                : !this$serviceFeeFscOrderIdList.equals(other$serviceFeeFscOrderIdList)) {
            return false;
        }
        final Object this$resultFscOrderIds = this.getResultFscOrderIds();
        final Object other$resultFscOrderIds = other.getResultFscOrderIds();
        if (this$resultFscOrderIds == null ? other$resultFscOrderIds != null
                : !this$resultFscOrderIds.equals(other$resultFscOrderIds)) {
            return false;
        }
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscPayBillCallbackBusiRspBO;
    }

    /**
     * Starts from super.hashCode() and adds each of the four lists as result * 59 + hash, with 43
     * for null. These are the same fields equals inspects, so equal objects hash alike. The
     * tenant, types and nested request fields never change the result.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = super.hashCode();
        final Object $fscPayOrderInfoItemList = this.getFscPayOrderInfoItemList();
        result = result * PRIME + ($fscPayOrderInfoItemList == null ? 43 : $fscPayOrderInfoItemList.hashCode());
        final Object $fscPaySuccessCallBackOrderBOList = this.getFscPaySuccessCallBackOrderBOList();
        result = result * PRIME
                + ($fscPaySuccessCallBackOrderBOList == null ? 43 : $fscPaySuccessCallBackOrderBOList.hashCode());
        final Object $serviceFeeFscOrderIdList = this.getServiceFeeFscOrderIdList();
        result = result * PRIME + ($serviceFeeFscOrderIdList == null ? 43 : $serviceFeeFscOrderIdList.hashCode());
        final Object $resultFscOrderIds = this.getResultFscOrderIds();
        result = result * PRIME + ($resultFscOrderIds == null ? 43 : $resultFscOrderIds.hashCode());
        return result;
    }

    public List<FscPayOrderInfoItemPO> getFscPayOrderInfoItemList() {
        return this.fscPayOrderInfoItemList;
    }

    public List<FscPaySuccessCallBackOrderBO> getFscPaySuccessCallBackOrderBOList() {
        return this.fscPaySuccessCallBackOrderBOList;
    }

    public List<Long> getServiceFeeFscOrderIdList() {
        return this.serviceFeeFscOrderIdList;
    }

    public List<Long> getResultFscOrderIds() {
        return this.resultFscOrderIds;
    }

    public void setFscPayOrderInfoItemList(final List<FscPayOrderInfoItemPO> fscPayOrderInfoItemList) {
        this.fscPayOrderInfoItemList = fscPayOrderInfoItemList;
    }

    public void setFscPaySuccessCallBackOrderBOList(
            final List<FscPaySuccessCallBackOrderBO> fscPaySuccessCallBackOrderBOList) {
        this.fscPaySuccessCallBackOrderBOList = fscPaySuccessCallBackOrderBOList;
    }

    public void setServiceFeeFscOrderIdList(final List<Long> serviceFeeFscOrderIdList) {
        this.serviceFeeFscOrderIdList = serviceFeeFscOrderIdList;
    }

    public void setResultFscOrderIds(final List<Long> resultFscOrderIds) {
        this.resultFscOrderIds = resultFscOrderIds;
    }

    /**
     * Tenant data, types, serviceFeeOrderIds and the nested request objects are left out of this
     * text.
     */
    @Override
    public String toString() {
        return "FscPayBillCallbackBusiRspBO(fscPayOrderInfoItemList=" + this.getFscPayOrderInfoItemList()
                + ", fscPaySuccessCallBackOrderBOList=" + this.getFscPaySuccessCallBackOrderBOList()
                + ", serviceFeeFscOrderIdList=" + this.getServiceFeeFscOrderIdList() + ", resultFscOrderIds="
                + this.getResultFscOrderIds() + ")";
    }

    private FscRecvClaimConfirmAbilityReqBO recvClaimConfirmAbilityReqBO;

    private FscMemPayInfoPO memPayInfoPo;

    private List<Integer> types;

    private UmcMemberFeePushAbilityReqBO umcMemberFeePushAbilityReqBO;

    private Long sysTenantId;

    private String sysTenantName;

    public Long getSysTenantId() {
        return sysTenantId;
    }

    public String getSysTenantName() {
        return sysTenantName;
    }

    public void setSysTenantId(final Long sysTenantId) {
        this.sysTenantId = sysTenantId;
    }

    public void setSysTenantName(final String sysTenantName) {
        this.sysTenantName = sysTenantName;
    }

    /**
     * Separate from serviceFeeFscOrderIdList, with its own accessors. Only
     * serviceFeeFscOrderIdList takes part in equals, hashCode and toString.
     */
    private List<Long> serviceFeeOrderIds;

    public List<Long> getServiceFeeOrderIds() {
        return this.serviceFeeOrderIds;
    }

    public void setServiceFeeOrderIds(final List<Long> serviceFeeOrderIds) {
        this.serviceFeeOrderIds = serviceFeeOrderIds;
    }
}
