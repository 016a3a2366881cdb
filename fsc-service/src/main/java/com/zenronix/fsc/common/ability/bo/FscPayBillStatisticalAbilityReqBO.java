/*
 * Holds a creation-time range as two unparsed strings on top of FscReqBaseBO; Lombok @Data
 * generates accessors, equals, hashCode and toString.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;

@Data
public class FscPayBillStatisticalAbilityReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = 4910122733674933154L;

    /**
     * 统计数据开始时间
     */
    private String createTimeEff;

    /**
     * 统计数据结束时间
     */
    private String createTimeExp;

}
