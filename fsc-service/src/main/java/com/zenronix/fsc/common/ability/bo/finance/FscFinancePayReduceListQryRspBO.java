/*
 * Response that extends FscRspBaseBO and carries a list of reduce entries, with accessors from
 * Lombok @Data.
 */
package com.zenronix.fsc.common.ability.bo.finance;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

import java.util.List;

@EqualsAndHashCode(callSuper = true)
@Data
@ToString
public class FscFinancePayReduceListQryRspBO extends FscRspBaseBO {


    private static final long serialVersionUID = 100000000063825756L;
    /**
     * 核销信息
     */
    private List<FscFinancePayReduceListQryRspBOReduceList> reduceList;

}
