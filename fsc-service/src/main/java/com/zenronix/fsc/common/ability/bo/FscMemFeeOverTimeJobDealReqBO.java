/*
 * Request carrying a creation-time window, start and end, for selecting records, on top of the
 * fields inherited from the base request class.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;

import java.util.Date;

@Data
public class FscMemFeeOverTimeJobDealReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = -1L;

    /** 记录的创建时间-开始 */
    private Date createTimeStart;

    /** 记录的创建时间-结束 */
    private Date createTimeEnd;
}
