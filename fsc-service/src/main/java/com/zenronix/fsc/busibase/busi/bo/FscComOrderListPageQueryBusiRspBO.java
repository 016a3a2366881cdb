/*
 * Holds one page of FscComOrderListBO rows with pageNo, total and recordsTotal, plus tabCountsMap
 * of per-key Integer counts and the overtime and willOvertime counters. Lombok generates the
 * accessors, and its equals and hashCode also call the superclass versions.
 */
package com.zenronix.fsc.busibase.busi.bo;

import com.zenronix.fsc.bo.FscComOrderListBO;
import java.util.List;

import java.util.ArrayList;
import java.util.Map;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.EqualsAndHashCode;

import lombok.Data;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscComOrderListPageQueryBusiRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = 1L;

    private Integer total;

    private Integer recordsTotal;

    private Integer pageNo;

    private List<FscComOrderListBO> rows;

    private Map<String,Integer> tabCountsMap;

    private Integer overtimeCount;

    private Integer willOvertimeCount;
}
