/*
 * Unpaged answer wrapping a list of order line records, each a
 * BusiQryNtfOrderInfoDetailInfoDlzqRspBO, beside the inherited base response fields.
 */
package com.zenronix.fsc.settle.busi.api.bo;

import com.zenronix.fsc.settle.bo.FscBaseRspBo;

import java.util.List;

public class BusiQryNtfOrderInfoDetailDlzqRspBO extends FscBaseRspBo {
    private static final long serialVersionUID = 9984747363091L;

    /**
     * Not paged; the whole result is held in this one list, which stays null until set.
     */
    private List<BusiQryNtfOrderInfoDetailInfoDlzqRspBO> dataList;

    public List<BusiQryNtfOrderInfoDetailInfoDlzqRspBO> getDataList() {
        return dataList;
    }

    public void setDataList(List<BusiQryNtfOrderInfoDetailInfoDlzqRspBO> dataList) {
        this.dataList = dataList;
    }

    @Override
    public String toString() {
        return "BusiQryNtfOrderInfoDetailDlzqReqBO[dataList=" + dataList + "]";
    }
}
