/*
 * Paged query criteria for listing collection records (busiCategory 0) or refund records
 * (busiCategory 1), with paging inherited from FscReqPageBaseBO. objectType says which kind of
 * document objectNo names: 1 order, 2 general settlement, 3 transaction service fee settlement, 4
 * platform usage fee settlement. Along with exact createTime and payTime values, it holds start
 * and end points for each time, and those four range fields have no DocField annotation.
 */
package com.zenronix.fsc.pay.ability.bo;

import com.zenronix.fsc.base.FscReqPageBaseBO;
import com.zenronix.utils.generatedoc.annotation.DocField;
import lombok.Data;

import java.util.Date;

@Data
public class FscDaYaoPayListAbilityReqBo extends FscReqPageBaseBO {
    /**
     * A fixed serialVersionUID keeps the serialized form steady when the class is rebuilt without
     * incompatible changes.
     */
    private static final long serialVersionUID = -7119287494541358476L;

    /**
     * 单据编码  根据单据类型传订单编号或者结算单号
     */
    @DocField(value = "单据编码  根据单据类型传订单编号或者结算单号")
    private String objectNo;

    /**
     * 收款单号或者退款申请单号
     */
    @DocField(value = "收款单号或者退款申请单号")
    private String orderNo;

    /**
     * 单据类型 1：订单 2：通用结算单 3：成交服务费结算单 4：平台使用费结算单
     */
    @DocField(value = "单据类型 1：订单 2：通用结算单 3：成交服务费结算单 4：平台使用费结算单")
    private Integer objectType;

    /**
     * 付款方式
     */
    @DocField(value = "付款方式")
    private Integer payType;

    /**
     * 收款状态
     */
    @DocField(value = "收款状态")
    private Integer payState;

    /**
     * 付款方名称
     */
    @DocField(value = "付款方名称")
    private String payerName;

    /**
     * 创建时间
     */
    @DocField(value = "创建时间")
    private Date createTime;

    /**
     * 收款时间
     */
    @DocField(value = "收款时间")
    private Date payTime;

    /**
     * 查询类型 0收款 1退款
     */
    @DocField(value = "查询类型 0收款 1退款")
    private Integer busiCategory;

    /**
     * 创建时间开始点
     */
    private Date createTimeStart;

    /**
     * 创建时间结束点
     */
    private Date createTimeEnd;

    /**
     * 付款时间开始点
     */
    private Date payTimeStart;

    /**
     * 付款时间结束点
     */
    private Date payTimeEnd;
}
