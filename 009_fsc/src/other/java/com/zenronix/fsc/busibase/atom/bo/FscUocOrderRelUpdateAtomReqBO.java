/*
 * Carries the input for updating FSC order relations: an operation type, the target order, a list
 * of per-order update items, and payment, sync-control and tenant data. Lombok generates all
 * accessors, so the class has no behaviour of its own.
 */
package com.zenronix.fsc.busibase.atom.bo;

import com.zenronix.fsc.bo.FscOrderRelUpdateBO;
import lombok.Data;
import lombok.ToString;

import java.io.Serializable;
import java.util.Date;
import java.util.List;
import java.util.Map;

@Data
@ToString
public class FscUocOrderRelUpdateAtomReqBO implements Serializable {

    /**
     * A fixed serialVersionUID keeps serialized instances readable; changing it breaks
     * deserialization of data written with the current value.
     */
    private static final long serialVersionUID = 4588217326050359132L;

    /**
     * 订单修改类型  1：修改付款方式
     */
    private Integer operType;

    /**
     * FSC订单ID
     */
    private Long fscOrderId;

    /**
     * 流程发起完成标识
     */
    private Integer relState;

    /**
     * 待更新订单信息
     */
    private List<FscOrderRelUpdateBO> fscOrderRelUpdateBOS;

    /**
     * 是否处理UMC下单/发票数据 0处理 1 不处理
     */
    private Integer syncOrderFlag;

    /**
     * 付款时间
     */
    private Date payTime;

    /**
     * 支付状态
     */
    private String payState;

    /**
     * 社采订单制单类型 0 普通制单 1协议制单
     */
    private Integer makeType;

    /**
     * 存放不同订单订单类型map
     */
    private Map<String, List<Map<String, String>>> syncOrderTypeListMap;

    /**
     * 租户ID
     */
    private Long sysTenantId;

    /**
     * 租户名称
     */
    private String sysTenantName;

}
