/*
 * Request for an automatic write-off, carrying the settlement orders to process as persistence
 * objects and an overdue day count.
 */
package com.zenronix.fsc.common.busi.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import com.zenronix.fsc.po.FscOrderPO;
import lombok.Data;

import java.util.List;

/**
 * @Declare : 自动核销Busi层请求BO
 */
@Data
public class FscAutoWriteOffBusiServiceReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = -37166395829919773L;

    /**
     * 结算单信息集合
     */
    private List<FscOrderPO> fscOrderPOList;

    /**
     * 逾期天数
     */
    private Integer overdueDay;
}
