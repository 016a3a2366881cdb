/*
 * Carries the result of creating and paying a bill: a redirect URL, the new payment order id, the
 * expense order ids, and whether to start an audit flow, with the data that flow needs.
 */
package com.zenronix.fsc.pay.busi.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import com.zenronix.fsc.bo.FscAuditBaseBo;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

/**
 * isStartAuditFlow starts as false, so a flag that is never set reads as no audit flow; equals and
 * hashCode also compare the base response fields.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class FscPayBillCreateAndPayBusiRspBO  extends FscRspBaseBO {

    /**
     *  自动生成SerialVersionUID
     */
    private static final long serialVersionUID = -7801718388358326066L;

    /**
     *  平台跳转链接
     */
    private String url;

    /**
     *  支付单ID(生成的支付单ID)
     */
    private Long fscOrderId;

    /**
     * 支出单id集合
     */
    List<Long> resultFscOrderIds;


    /**
     *  提交审核标志
     */
    private Boolean isStartAuditFlow = false;

    /**
     * 启动流程所需信息
     */
    private FscAuditBaseBo fscAuditBaseBo;


}
