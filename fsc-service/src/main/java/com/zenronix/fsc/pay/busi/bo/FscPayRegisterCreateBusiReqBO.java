package com.zenronix.fsc.pay.busi.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import com.zenronix.fsc.bo.FscOrderPayItemBO;
import com.zenronix.fsc.bo.FscShouldPayBO;
import lombok.Data;

import java.util.List;

/**
 * 支付登记创建BUSI 入参
 */
@Data
public class FscPayRegisterCreateBusiReqBO extends FscReqBaseBO {
    /**
     * Fixed serialization id; changing it breaks deserialization of instances written with the
     * current value.
     */
    private static final long serialVersionUID = -2828911561305720083L;
    private Long fscOrderId;
    private String orderNo;
    /**
     * 付款方ID
     */
    private Long payerId;
    /**
     * 付款方名称
     */
    private String payerName;
    /**
     * 付款类型
     * 1、应付生成的支付登记  2、对账单生成的支付登记
     */
    private Integer payType;
    /**
     * 1 已完成结算流程 进入应付核算 2 已完成验工计价流程 进入应付核算
     * 支付项小于 0  进入应付计算 --> 冲减
     */
    private Integer shouldPayType;

    /**
     * 收款方ID
     */
    private Long payeeId;
    /**
     * 收款方名称
     */
    private String payeeName;
    /**
     * 收款方银行账号
     */
    private String payeeBankAccount;
    /**
     * 收款方银行名称
     */
    private String payeeBankName;

    /**
     * 支付方式
     * SAP记录支付方式
     */
    private String payMethod;
    /**
     * 支付通道
     * SAP编号
     */
    private String payChannel;

    /**
     * Sits alongside the single fscOrderId above; both are plain fields and nothing in this class
     * ties them together or checks they agree.
     */
    private List<Long> fscOrderIds;

    /**
     * 应付单 Bo
     */
    private List<FscShouldPayBO> fscShouldPayBOS;

    /**
     * 付款登记项
     */
    private List<FscOrderPayItemBO> fscOrderPayItemBOS;
    /**
     * 合同编号
     */
    private String contractNo;
}
