/*
 * Paged refund-list response that adds totals for individual fields, keyed by field name.
 */
package com.zenronix.fsc.busibase.busi.bo;

import com.zenronix.fsc.base.FscRspPageBaseBO;
import com.zenronix.fsc.bo.FscComRefundListBO;
import lombok.Data;

import java.math.BigDecimal;
import java.util.Map;

@Data
public class FscEsQryComRefundListBusiRspBO extends FscRspPageBaseBO<FscComRefundListBO> {

    private static final long serialVersionUID = 632130778759546689L;

    /**
     * 各字段汇总信息
     */
    private Map<String, BigDecimal> sumFieldInfo;
}
