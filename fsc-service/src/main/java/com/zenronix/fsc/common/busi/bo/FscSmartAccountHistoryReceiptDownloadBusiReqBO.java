/*
 * Request holding a list of per-receipt query objects, an account code and a merchant code. It
 * extends FscReqBaseBO, but equals, hashCode and toString cover only the three fields declared
 * here. Whether two requests' lists match depends on how
 * FscQuerySmartAccountHistoryReceiptDownloadBO defines equals, since List comparison delegates to
 * each element.
 */
package com.zenronix.fsc.common.busi.bo;

import com.zenronix.fsc.base.FscReqBaseBO;

import java.util.List;

public class FscSmartAccountHistoryReceiptDownloadBusiReqBO extends FscReqBaseBO{

    private static final long serialVersionUID = 561562005946556144L;

    // 历史单据请求参数列表
    private List<FscQuerySmartAccountHistoryReceiptDownloadBO> fscQuerySmartAccountHistoryReceiptDownloadBOList;

    // 智能账户子账号编码
    private String outAccNo;

    // 商户编号
    private String mrchCode;
    /**
     * Returns the stored list itself, so a caller can add or remove entries and change this
     * request's equality and hash in place.
     */
    public List<FscQuerySmartAccountHistoryReceiptDownloadBO> getFscQuerySmartAccountHistoryReceiptDownloadBOList() {
        return fscQuerySmartAccountHistoryReceiptDownloadBOList;
    }

    public String getOutAccNo() {
        return outAccNo;
    }

    public String getMrchCode() {
        return mrchCode;
    }

    /**
     * Keeps the caller's list reference without copying. Null is accepted, and toString then
     * prints null for this field.
     */
    public void setFscQuerySmartAccountHistoryReceiptDownloadBOList(List<FscQuerySmartAccountHistoryReceiptDownloadBO> fscQuerySmartAccountHistoryReceiptDownloadBOList) {
        this.fscQuerySmartAccountHistoryReceiptDownloadBOList = fscQuerySmartAccountHistoryReceiptDownloadBOList;
    }

    public void setOutAccNo(String outAccNo) {
        this.outAccNo = outAccNo;
    }

    public void setMrchCode(String mrchCode) {
        this.mrchCode = mrchCode;
    }

    /**
     * List equality is positional: the same query objects in a different order make two requests
     * unequal. An element class that does not override equals compares by identity.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof FscSmartAccountHistoryReceiptDownloadBusiReqBO)) {
            return false;
        }
        final FscSmartAccountHistoryReceiptDownloadBusiReqBO other = (FscSmartAccountHistoryReceiptDownloadBusiReqBO) o;
        if (!other.canEqual((Object) this)) {
            return false;
        }
        final Object this$fscQuerySmartAccountHistoryReceiptDownloadBOList = this.getFscQuerySmartAccountHistoryReceiptDownloadBOList();
        final Object other$fscQuerySmartAccountHistoryReceiptDownloadBOList = other.getFscQuerySmartAccountHistoryReceiptDownloadBOList();
        if (this$fscQuerySmartAccountHistoryReceiptDownloadBOList == null ? other$fscQuerySmartAccountHistoryReceiptDownloadBOList != null : !this$fscQuerySmartAccountHistoryReceiptDownloadBOList.equals(other$fscQuerySmartAccountHistoryReceiptDownloadBOList)) {
            return false;
        }
        final Object this$outAccNo = this.getOutAccNo();
        final Object other$outAccNo = other.getOutAccNo();
        if (this$outAccNo == null ? other$outAccNo != null : !this$outAccNo.equals(other$outAccNo)) {
            return false;
        }
        final Object this$mrchCode = this.getMrchCode();
        final Object other$mrchCode = other.getMrchCode();
        if (this$mrchCode == null ? other$mrchCode != null : !this$mrchCode.equals(other$mrchCode)) {
            return false;
        }
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscSmartAccountHistoryReceiptDownloadBusiReqBO;
    }

    /**
     * Each field step is result times 59 plus the field's hash, or 43 for null. The list's hash is
     * recomputed from every element on each call, so the cost grows with the list's length.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $fscQuerySmartAccountHistoryReceiptDownloadBOList = this.getFscQuerySmartAccountHistoryReceiptDownloadBOList();
        result = result * PRIME + ($fscQuerySmartAccountHistoryReceiptDownloadBOList == null ? 43 : $fscQuerySmartAccountHistoryReceiptDownloadBOList.hashCode());
        final Object $outAccNo = this.getOutAccNo();
        result = result * PRIME + ($outAccNo == null ? 43 : $outAccNo.hashCode());
        final Object $mrchCode = this.getMrchCode();
        result = result * PRIME + ($mrchCode == null ? 43 : $mrchCode.hashCode());
        return result;
    }

    /**
     * Prints the whole list through its toString, which calls each element's toString, so a long
     * list yields a long string.
     */
    @Override
    public String toString() {
        return "FscSmartAccountHistoryReceiptDownloadBusiReqBO(fscQuerySmartAccountHistoryReceiptDownloadBOList=" + this.getFscQuerySmartAccountHistoryReceiptDownloadBOList() + ", outAccNo=" + this.getOutAccNo() + ", mrchCode=" + this.getMrchCode() + ")";
    }
}
