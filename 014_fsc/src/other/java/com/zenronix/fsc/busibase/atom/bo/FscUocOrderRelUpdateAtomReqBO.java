/*
 * Request for the relation-table update service: operType picks one of three documented actions,
 * and the other fields carry the order id, relation state, relation entries and an order-sync
 * flag.
 */
package com.zenronix.fsc.busibase.atom.bo;

import com.zenronix.fsc.bo.FscOrderRelUpdateBO;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * 关联单中间表状态修改原服务 入参BO
 *
 */
@Data
public class FscUocOrderRelUpdateAtomReqBO implements Serializable{

    /**
     * The class implements Serializable directly, so this fixed UID versions its serialized form.
     */
    private static final long serialVersionUID = 4588217326050359132L;

    //操作类型  1。修改关联业务状态 2。保存关联业务单 3。退单中真实退款单逻辑
    private Integer operType;


    /**
     * 订单id
     */
    private Long fscOrderId;


    /**
     * 关联业务状态
     */
    private Integer relState;


    /**
     * 关联信息BO
     */
    private List<FscOrderRelUpdateBO> fscOrderRelUpdateBOS;


    /**
     * 是否需要同步订单状态更新 1.需要 0.不需要
     */
    private Integer syncOrderFlag;
}
