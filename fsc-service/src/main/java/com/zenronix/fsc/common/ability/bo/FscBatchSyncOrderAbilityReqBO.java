/*
 * Request holder for a batch order sync. It carries the trigger type, a flag choosing all orders
 * or only today's, and explicit order and bank check id lists. It also has filters by creation
 * time window, supplier, purchaser, second-level organisation, order number and state, plus the
 * tenant id and name.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;

import java.util.Date;
import java.util.List;

@Data
public class FscBatchSyncOrderAbilityReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = 5620307550929017377L;

    //1 为手动触发;2为定时触发
    private Integer type;

    //1 为同步全部订单;2为同步当天日期订单
    private Integer allDate;

    /**
     *  订单信息
     * */
    private List<Long>fscOrderIds;

    private List<Long> bankCheckIdList;

    //下单开始时间
    private Date createTimeStart;

    //下单截至时间
    private Date createTimeEnd;

    //供应商id
    private Long supplierId;

    //采购单位id
    private Long purchaserId;

    //二级组织id
    private Long secondOrgId;

    //订单编号
    private String orderNo;

    //订单状态
    private Integer orderState;

    private Long sysTenantId;

    private String sysTenantName;

}
