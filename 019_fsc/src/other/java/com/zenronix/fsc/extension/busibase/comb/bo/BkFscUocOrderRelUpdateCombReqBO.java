/*
 * Carries the inputs for updating links between a settlement order and order records: the
 * settlement order, its item ids, order history item ids with a sync flag, and payment and receipt
 * ids.
 */
package com.zenronix.fsc.extension.busibase.comb.bo;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
public class BkFscUocOrderRelUpdateCombReqBO implements Serializable {
    private static final long serialVersionUID = -7355328036591511443L;
    //类型（1-中间服务过来，0-前端页面过来）
    private Integer callBackType;
    //结算单id
    private Long fscOrderId;
    //结算单明细id集合
    private List<Long> fscItemIds;
    //是否同步订单历史(1同步，0不同步）
    private Integer syncOrderFlag;
    //订单历史明细id
    private List<Long> ordItemIds;
    //付款单id
    private Long payId;
    //收款单id
    private Long receiveId;
}
