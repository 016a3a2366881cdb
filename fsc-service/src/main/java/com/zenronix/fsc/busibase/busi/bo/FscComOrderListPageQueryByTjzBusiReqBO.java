/*
 * Request data for a paged order-list query, filtered by a time range, project code, flow states,
 * order state and payable-amount type; equality also covers inherited paging fields.
 */
package com.zenronix.fsc.busibase.busi.bo;

import com.zenronix.fsc.base.FscReqPageBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscComOrderListPageQueryByTjzBusiReqBO extends FscReqPageBaseBO {

    private static final long serialVersionUID = 8295770293066851666L;

    private String qryTimeBegin;

    private String qryTimeEnd;

    private String ccProjectCode;// 项目编号

    private List<Integer> orderFlows;// 单据流转状态集合

    private Integer orderState;// 订单状态

    private Integer shouldPayMethod;// 应付金额类型
}
