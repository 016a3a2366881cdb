/*
 * Request that carries one settlement date for a reconciliation run, on top of whatever
 * FscBaseReqBo holds.
 */
package com.zenronix.fsc.settle.busi.api.bo;

import com.zenronix.fsc.settle.bo.FscBaseReqBo;

import java.util.Date;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class PayUnionSettleReqBO extends FscBaseReqBo {

    private static final long serialVersionUID = 1L;

    /**
     * 对账日期；为空时对前一天对账
     */
    private Date settleDate;
}
