/*
 * Response type for LianDong project master-data handling, declaring nothing beyond FscRspBaseBO.
 */
package com.zenronix.fsc.bill.busi.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

import lombok.Data;

@Data
public class FscLianDongDealProjectMasterDataBusiRspBo extends FscRspBaseBO {

    private static final long serialVersionUID = 1L;
}
