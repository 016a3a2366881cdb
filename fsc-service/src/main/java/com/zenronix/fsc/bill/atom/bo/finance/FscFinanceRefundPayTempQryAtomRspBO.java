/*
 * Response carrier for the temporary-record query, returning three lists: finance refund items,
 * refund payables and attachments. Setters store the given list reference and getters hand it back
 * as is, so changes a caller makes to a returned list show up in this object. Equality and hashing
 * are built only from these three lists. Unlike the write-off request in this package, they do not
 * consult the parent class, so fields inherited from FscRspBaseBO do not affect whether two
 * responses are equal.
 */
package com.zenronix.fsc.bill.atom.bo.finance;

import com.zenronix.fsc.base.FscRspBaseBO;
import com.zenronix.fsc.bo.AttachmentBO;
import com.zenronix.fsc.bo.FscFinanceRefundItemBO;
import com.zenronix.fsc.bo.FscPayRefundShouldBO;

import java.util.List;

/**
 * 资金平台-查询暂存信息接口原子层服务出参BO
 */

public class FscFinanceRefundPayTempQryAtomRspBO extends FscRspBaseBO {
    private static final long serialVersionUID = 9067430778759546689L;

    private List<FscFinanceRefundItemBO> financeItemList;

    private List<FscPayRefundShouldBO> fscRefundShouldPayBOS;

    private List<AttachmentBO> fileList;

    public List<FscFinanceRefundItemBO> getFinanceItemList() {
        return financeItemList;
    }

    public List<FscPayRefundShouldBO> getFscRefundShouldPayBOS() {
        return fscRefundShouldPayBOS;
    }

    public List<AttachmentBO> getFileList() {
        return fileList;
    }

    public void setFinanceItemList(List<FscFinanceRefundItemBO> financeItemList) {
        this.financeItemList = financeItemList;
    }

    public void setFscRefundShouldPayBOS(List<FscPayRefundShouldBO> fscRefundShouldPayBOS) {
        this.fscRefundShouldPayBOS = fscRefundShouldPayBOS;
    }

    public void setFileList(List<AttachmentBO> fileList) {
        this.fileList = fileList;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof FscFinanceRefundPayTempQryAtomRspBO)) return false;
        final FscFinanceRefundPayTempQryAtomRspBO other = (FscFinanceRefundPayTempQryAtomRspBO) o;
        // Lets the other side refuse the comparison, keeping equals symmetric when a subclass
        // overrides canEqual.
        if (!other.canEqual((Object) this)) return false;
        final Object this$financeItemList = this.getFinanceItemList();
        final Object other$financeItemList = other.getFinanceItemList();
        // List equality compares element by element in order, so the same items in a different
        // order make the two responses unequal.
        if (this$financeItemList == null ? other$financeItemList != null : !this$financeItemList.equals(other$financeItemList))
            return false;
        final Object this$fscRefundShouldPayBOS = this.getFscRefundShouldPayBOS();
        final Object other$fscRefundShouldPayBOS = other.getFscRefundShouldPayBOS();
        if (this$fscRefundShouldPayBOS == null ? other$fscRefundShouldPayBOS != null : !this$fscRefundShouldPayBOS.equals(other$fscRefundShouldPayBOS))
            return false;
        final Object this$fileList = this.getFileList();
        final Object other$fileList = other.getFileList();
        if (this$fileList == null ? other$fileList != null : !this$fileList.equals(other$fileList)) return false;
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof FscFinanceRefundPayTempQryAtomRspBO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        // Starts from 1 rather than from a parent hash, which matches equals, since it also
        // ignores inherited fields.
        int result = 1;
        final Object $financeItemList = this.getFinanceItemList();
        result = result * PRIME + ($financeItemList == null ? 43 : $financeItemList.hashCode());
        final Object $fscRefundShouldPayBOS = this.getFscRefundShouldPayBOS();
        result = result * PRIME + ($fscRefundShouldPayBOS == null ? 43 : $fscRefundShouldPayBOS.hashCode());
        final Object $fileList = this.getFileList();
        // With all three lists null the hash is 6061*59+43 = 357642. An empty list contributes its
        // List.hashCode of 1 instead of 43, so null and empty lists hash differently.
        result = result * PRIME + ($fileList == null ? 43 : $fileList.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "FscFinanceRefundPayTempQryAtomRspBO(financeItemList=" + this.getFinanceItemList() + ", fscRefundShouldPayBOS=" + this.getFscRefundShouldPayBOS() + ", fileList=" + this.getFileList() + ")";
    }
}
