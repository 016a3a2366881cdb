/*
 * Response object for a smart-account transaction detail query. Beyond the base response it
 * carries check-record ids, a list of receipt download query objects, a list of tenant-tagged
 * check-file items, a list of payment detail records for other tenants, and the tenant id and
 * name. Every list is stored by reference with no copying or null handling. Equality and hashing
 * cover only the six fields declared here, in the same order, and toString nests each element's
 * own toString, including the receipt objects' output.
 */
package com.zenronix.fsc.common.busi.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import com.zenronix.fsc.po.FscIntelligentPaymentDetailsPO;

import java.util.List;

/**
 * Extends FscRspBaseBO, but equals and hashCode here never call super, so base-class state does
 * not affect comparison or hashing.
 */
public class FscQuerySmartAccountTransactionDetailBusiRspBO extends FscRspBaseBO {
    private static final long serialVersionUID = 1505886142429362613L;

    //对账流水ID列表
    private List<Long> bankCheckIds;
    //对账流水数据列表
    private List<FscQuerySmartAccountHistoryReceiptDownloadBO> fscQuerySmartAccountHistoryReceiptDownloadBOS;

    /**
     * Elements are FscBankCheckFileItemTenantBO objects, and their equality decides whether two
     * responses with this list match.
     */
    private List<FscBankCheckFileItemTenantBO> bankCheckFileItemTenantBOList;
    /**
     * Holds objects of the po package type FscIntelligentPaymentDetailsPO directly rather than
     * business objects.
     */
    private List<FscIntelligentPaymentDetailsPO> listOtherTenant;

    /**
     * Tenant fields are compared and hashed like the lists.
     */
    private Long sysTenantId;
    private String sysTenantName;

    public List<Long> getBankCheckIds() {
        return this.bankCheckIds;
    }

    public List<FscQuerySmartAccountHistoryReceiptDownloadBO> getFscQuerySmartAccountHistoryReceiptDownloadBOS() {
        return this.fscQuerySmartAccountHistoryReceiptDownloadBOS;
    }

    public List<FscBankCheckFileItemTenantBO> getBankCheckFileItemTenantBOList() {
        return this.bankCheckFileItemTenantBOList;
    }

    public List<FscIntelligentPaymentDetailsPO> getListOtherTenant() {
        return this.listOtherTenant;
    }

    public Long getSysTenantId() {
        return this.sysTenantId;
    }

    public String getSysTenantName() {
        return this.sysTenantName;
    }

    /**
     * Stores the given list itself, so later changes the caller makes to that list show up in this
     * response and in its hash.
     */
    public void setBankCheckIds(final List<Long> bankCheckIds) {
        this.bankCheckIds = bankCheckIds;
    }

    public void setFscQuerySmartAccountHistoryReceiptDownloadBOS(final List<FscQuerySmartAccountHistoryReceiptDownloadBO> fscQuerySmartAccountHistoryReceiptDownloadBOS) {
        this.fscQuerySmartAccountHistoryReceiptDownloadBOS = fscQuerySmartAccountHistoryReceiptDownloadBOS;
    }

    public void setBankCheckFileItemTenantBOList(final List<FscBankCheckFileItemTenantBO> bankCheckFileItemTenantBOList) {
        this.bankCheckFileItemTenantBOList = bankCheckFileItemTenantBOList;
    }

    public void setListOtherTenant(final List<FscIntelligentPaymentDetailsPO> listOtherTenant) {
        this.listOtherTenant = listOtherTenant;
    }

    public void setSysTenantId(final Long sysTenantId) {
        this.sysTenantId = sysTenantId;
    }

    public void setSysTenantName(final String sysTenantName) {
        this.sysTenantName = sysTenantName;
    }

    /**
     * Lists are compared with List.equals, which matches elements position by position.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscQuerySmartAccountTransactionDetailBusiRspBO))
            return false;
        final FscQuerySmartAccountTransactionDetailBusiRspBO other = (FscQuerySmartAccountTransactionDetailBusiRspBO) o;
        if (!other.canEqual((Object) this)) return false;
        final Object this$bankCheckIds = this.getBankCheckIds();
        final Object other$bankCheckIds = other.getBankCheckIds();
        // For example [1, 2] and [2, 1] are unequal, and so are null and an empty list, because
        // the null branch needs both sides to be null.
        if (this$bankCheckIds == null ? other$bankCheckIds != null : !this$bankCheckIds.equals(other$bankCheckIds))
            return false;
        final Object this$fscQuerySmartAccountHistoryReceiptDownloadBOS = this.getFscQuerySmartAccountHistoryReceiptDownloadBOS();
        final Object other$fscQuerySmartAccountHistoryReceiptDownloadBOS = other.getFscQuerySmartAccountHistoryReceiptDownloadBOS();
        if (this$fscQuerySmartAccountHistoryReceiptDownloadBOS == null ? other$fscQuerySmartAccountHistoryReceiptDownloadBOS != null : !this$fscQuerySmartAccountHistoryReceiptDownloadBOS.equals(other$fscQuerySmartAccountHistoryReceiptDownloadBOS))
            return false;
        final Object this$bankCheckFileItemTenantBOList = this.getBankCheckFileItemTenantBOList();
        final Object other$bankCheckFileItemTenantBOList = other.getBankCheckFileItemTenantBOList();
        if (this$bankCheckFileItemTenantBOList == null ? other$bankCheckFileItemTenantBOList != null : !this$bankCheckFileItemTenantBOList.equals(other$bankCheckFileItemTenantBOList))
            return false;
        final Object this$listOtherTenant = this.getListOtherTenant();
        final Object other$listOtherTenant = other.getListOtherTenant();
        if (this$listOtherTenant == null ? other$listOtherTenant != null : !this$listOtherTenant.equals(other$listOtherTenant))
            return false;
        final Object this$sysTenantId = this.getSysTenantId();
        final Object other$sysTenantId = other.getSysTenantId();
        if (this$sysTenantId == null ? other$sysTenantId != null : !this$sysTenantId.equals(other$sysTenantId))
            return false;
        final Object this$sysTenantName = this.getSysTenantName();
        final Object other$sysTenantName = other.getSysTenantName();
        if (this$sysTenantName == null ? other$sysTenantName != null : !this$sysTenantName.equals(other$sysTenantName))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscQuerySmartAccountTransactionDetailBusiRspBO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        // Starts at 1. An empty list field adds its List hash of 1 while a null field adds 43, so
        // with every field null the first two steps give 102 and then 6061.
        int result = 1;
        final Object $bankCheckIds = this.getBankCheckIds();
        result = result * PRIME + ($bankCheckIds == null ? 43 : $bankCheckIds.hashCode());
        final Object $fscQuerySmartAccountHistoryReceiptDownloadBOS = this.getFscQuerySmartAccountHistoryReceiptDownloadBOS();
        result = result * PRIME + ($fscQuerySmartAccountHistoryReceiptDownloadBOS == null ? 43 : $fscQuerySmartAccountHistoryReceiptDownloadBOS.hashCode());
        final Object $bankCheckFileItemTenantBOList = this.getBankCheckFileItemTenantBOList();
        result = result * PRIME + ($bankCheckFileItemTenantBOList == null ? 43 : $bankCheckFileItemTenantBOList.hashCode());
        final Object $listOtherTenant = this.getListOtherTenant();
        result = result * PRIME + ($listOtherTenant == null ? 43 : $listOtherTenant.hashCode());
        final Object $sysTenantId = this.getSysTenantId();
        result = result * PRIME + ($sysTenantId == null ? 43 : $sysTenantId.hashCode());
        final Object $sysTenantName = this.getSysTenantName();
        result = result * PRIME + ($sysTenantName == null ? 43 : $sysTenantName.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Each list prints with its elements' toString, so receipt entries appear in the full
        // FscQuerySmartAccountHistoryReceiptDownloadBO(...) form.
        return "FscQuerySmartAccountTransactionDetailBusiRspBO(bankCheckIds=" + this.getBankCheckIds() + ", fscQuerySmartAccountHistoryReceiptDownloadBOS=" + this.getFscQuerySmartAccountHistoryReceiptDownloadBOS() + ", bankCheckFileItemTenantBOList=" + this.getBankCheckFileItemTenantBOList() + ", listOtherTenant=" + this.getListOtherTenant() + ", sysTenantId=" + this.getSysTenantId() + ", sysTenantName=" + this.getSysTenantName() + ")";
    }
}
