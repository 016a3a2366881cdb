/*
 * Callback request holding a list of NeedPayFscCallBackBo results with one shared payAmount and
 * payTime.
 */
package com.zenronix.fsc.bill.busi.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import com.zenronix.fsc.bill.ability.bo.NeedPayFscCallBackBo;
import lombok.Data;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

@Data
public class FscLianDongNeedPayFscCallBackBusiReqBo extends FscReqBaseBO {
    private List<NeedPayFscCallBackBo> payResultList;
    /**
     * BigDecimal keeps the amount exact rather than rounding it as a double would.
     */
    private BigDecimal payAmount;
    private Date payTime;
}
