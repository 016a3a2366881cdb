/*
 * Response for the entry total export. It is split into one head record and two row lists,
 * apply-pay rows and entry rows, plus returnMsg and three strings: fqr, spr1 and spr2. The lists
 * stay null until set, since no field has an initializer.
 */
package com.zenronix.fsc.settle.busi.api.bo;

import com.zenronix.fsc.settle.busi.api.vo.BusiExportApplyPayVO;
import com.zenronix.fsc.settle.busi.api.vo.BusiExportEntryInfoVO;
import com.zenronix.fsc.settle.busi.api.vo.BusiExportHeadEntryTotalVO;
import java.util.List;

import com.zenronix.fsc.settle.bo.FscBaseRspBo;


import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class BusiExportEntryTotalInfoRspBO extends FscBaseRspBo {

    private static final long serialVersionUID = 1L;

    private List<BusiExportApplyPayVO> applyPayRows;

    private List<BusiExportEntryInfoVO> entryInfoRows;

    private BusiExportHeadEntryTotalVO headData;

    private String returnMsg;

    private String fqr;

    private String spr1;

    private String spr2;
}
