/*
 * Holds the search criteria for check results: waybills, an operation serial number, a check-time
 * range and a result status (0 pass, 1 fail); Lombok supplies the accessors and toString.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import com.zenronix.fsc.bo.RelOrderBO;
import lombok.Data;
import lombok.ToString;

import java.util.Date;
import java.util.List;

/**
 * 检索核对结果接口入参
 */
@Data
@ToString
public class FscCheckResultQryAbilityReqBO extends FscReqBaseBO {
    private static final long serialVersionUID = 5517339682907782033L;

    /**
     * 运单
     */
    private List<RelOrderBO> relOrderList;

    /**
     * 操作流水号
     */
    private Long operSn;

    /**
     * 核对时间开始
     */
    private Date checkTimeStart;

    /**
     * 核对时间结束
     */
    private Date checkTimeEnd;

    /**
     * 结果 --0：通过；1：不通过
     */
    private Integer status;
}
