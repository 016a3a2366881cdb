package com.zenronix.fsc.po;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * No explicit serialVersionUID is declared, so the serialized form's version is computed from the
 * class structure and any field change breaks compatibility with earlier serialized copies.
 */
@Data
public class FscPushLogSearchPO implements Serializable {
    /**
     * 类型集合 1支付模式订单下询价单申请推送 2支付模式订单下询价确认推送 3支付模式订单下履约提醒推送 4结算单确认推送订单流程审批 5发起回款流程申请推送 6付款协同支付信息推送 7付款协同支付结果通知消息 8采购人员导入 9销售单/合同推送 10付款单同意和收款登记 11发票查验推送 12省中心推送 13预付款申请
     */
    private List<Integer> typeList;
    /**
     * 状态 1：初始 2：成功 3：失败
     */
    private Integer status;
    /**
     * 时间
     */
    private Date beforeDate;
    /**
     * 关联对象id
     */
    private List<Long> objectIdList;
}
