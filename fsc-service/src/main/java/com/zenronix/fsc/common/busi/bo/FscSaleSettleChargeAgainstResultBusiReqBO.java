/*
 * Carries a refund ID plus lists of invoice, invoice item and attachment records, each reached
 * only through its getter and setter. equals, hashCode and toString read the four fields through
 * the getters in one fixed order. canEqual makes equality hold only when both sides accept each
 * other's type.
 */
package com.zenronix.fsc.common.busi.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import com.zenronix.fsc.po.FscAttachmentPO;
import com.zenronix.fsc.po.FscInvoiceItemPO;
import com.zenronix.fsc.po.FscInvoicePO;

import java.util.List;

/**
 * @Description 销售结算费用冲抵结果接口入参BO
 */
public class FscSaleSettleChargeAgainstResultBusiReqBO extends FscReqBaseBO {

    /**
     * Fixed so a serialized instance still reads back after the class is rebuilt; changing it
     * makes earlier serialized forms fail to deserialize.
     */
    private static final long serialVersionUID = 63218759546689L;
    // 退款ID
    private Long refundId;
    // 发票信息
    private List<FscInvoicePO> invoiceList;
    // 发票明细信息
    private List<FscInvoiceItemPO> invoiceItemList;
    // 文件入参信息
    private List<FscAttachmentPO> fileList;

    public Long getRefundId() {
        return refundId;
    }

    public List<FscInvoicePO> getInvoiceList() {
        return invoiceList;
    }

    public List<FscInvoiceItemPO> getInvoiceItemList() {
        return invoiceItemList;
    }

    public List<FscAttachmentPO> getFileList() {
        return fileList;
    }

    public void setRefundId(Long refundId) {
        this.refundId = refundId;
    }

    /**
     * Keeps the caller's list itself, so later changes the caller makes to it show up here and in
     * equals and hashCode.
     */
    public void setInvoiceList(List<FscInvoicePO> invoiceList) {
        this.invoiceList = invoiceList;
    }

    public void setInvoiceItemList(List<FscInvoiceItemPO> invoiceItemList) {
        this.invoiceItemList = invoiceItemList;
    }

    public void setFileList(List<FscAttachmentPO> fileList) {
        this.fileList = fileList;
    }

    /**
     * Fields inherited from FscReqBaseBO play no part here, since the base equals is never called.
     * Two null fields count as equal, a null and a non-null as unequal, and lists match by
     * List.equals, element by element in order.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof FscSaleSettleChargeAgainstResultBusiReqBO)) return false;
        final FscSaleSettleChargeAgainstResultBusiReqBO other = (FscSaleSettleChargeAgainstResultBusiReqBO) o;
        // Asks the other object whether it accepts this one, so a subclass overriding canEqual
        // cannot be equal to a plain instance in one direction only.
        if (!other.canEqual((Object) this)) return false;
        final Object this$refundId = this.getRefundId();
        final Object other$refundId = other.getRefundId();
        if (this$refundId == null ? other$refundId != null : !this$refundId.equals(other$refundId)) return false;
        final Object this$invoiceList = this.getInvoiceList();
        final Object other$invoiceList = other.getInvoiceList();
        if (this$invoiceList == null ? other$invoiceList != null : !this$invoiceList.equals(other$invoiceList)) return false;
        final Object this$invoiceItemList = this.getInvoiceItemList();
        final Object other$invoiceItemList = other.getInvoiceItemList();
        if (this$invoiceItemList == null ? other$invoiceItemList != null : !this$invoiceItemList.equals(other$invoiceItemList))
            return false;
        final Object this$fileList = this.getFileList();
        final Object other$fileList = other.getFileList();
        if (this$fileList == null ? other$fileList != null : !this$fileList.equals(other$fileList)) return false;
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof FscSaleSettleChargeAgainstResultBusiReqBO;
    }

    /**
     * Mixes each field's hash with multiplier 59, using 43 for a null field, so hashCode agrees
     * with equals. With every field null the steps give 102, 6061, 357642 and 21100921, and int
     * overflow simply wraps.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $refundId = this.getRefundId();
        result = result * PRIME + ($refundId == null ? 43 : $refundId.hashCode());
        final Object $invoiceList = this.getInvoiceList();
        result = result * PRIME + ($invoiceList == null ? 43 : $invoiceList.hashCode());
        final Object $invoiceItemList = this.getInvoiceItemList();
        result = result * PRIME + ($invoiceItemList == null ? 43 : $invoiceItemList.hashCode());
        final Object $fileList = this.getFileList();
        result = result * PRIME + ($fileList == null ? 43 : $fileList.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "FscSaleSettleChargeAgainstResultBusiReqBO(refundId=" + this.getRefundId() + ", invoiceList=" + this.getInvoiceList() + ", invoiceItemList=" + this.getInvoiceItemList() + ", fileList=" + this.getFileList() + ")";
    }
}
