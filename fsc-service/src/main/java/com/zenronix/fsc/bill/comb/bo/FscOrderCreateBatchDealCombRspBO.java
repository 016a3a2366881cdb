/*
 * Response for the batch document-creation call that adds no fields; equals and hashCode skip the
 * inherited FscRspBaseBO fields because callSuper=false.
 */
package com.zenronix.fsc.bill.comb.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 额定时间生成单据批量处理API应答参数实体类
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class FscOrderCreateBatchDealCombRspBO extends FscRspBaseBO {
    private static final  long serialVersionUID = 5162138226883560393L;
}
