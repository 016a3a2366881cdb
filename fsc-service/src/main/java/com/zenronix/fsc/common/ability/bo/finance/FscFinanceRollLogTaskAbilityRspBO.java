/*
 * Response for the fund roll log scheduled task; it adds no fields beyond the inherited base
 * response.
 */
package com.zenronix.fsc.common.ability.bo.finance;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

/*
资金滚动日志定时任务能力返回参数对象
 */
@Data
public class FscFinanceRollLogTaskAbilityRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = 356130778759546689L;

}
