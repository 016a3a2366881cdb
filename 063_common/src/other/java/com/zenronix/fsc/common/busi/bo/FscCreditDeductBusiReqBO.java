package com.zenronix.fsc.common.busi.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;

import java.math.BigDecimal;
import java.util.List;

@Data
public class FscCreditDeductBusiReqBO extends FscReqBaseBO {

    /**
     * Fixed serialization id, so serialized forms stay compatible while fields change.
     */
    private static final long serialVersionUID = -1110348935507515622L;
    /**
     * 供应商id
     */
    private Long supId;
    /**
     * 法人实体id
     */
    private Long creditOrgId;
    /**
     * 法人实体
     */
    private String creditOrgCode;
    /**
     * 金额
     */
    private BigDecimal amount;
    /**
     * 撤销时为原订单号 购销单号/ 付款单号
     */
    private List<String> orderNos;
    /**
     * 退回时使用的原支付单业务授权码
     */
    private String payBusiness;

    /**
     * 1 购销单据 2 销售单据  对应单据的类型 扣减还是返还不需要传
     */
    private Integer orderType;

    /**
     * 0 ：一体化 1：中台
     */
    private Integer tradeMode;

    /**
     * 1 消费品 2专业品 businessCategory
     */
    private Integer busiCategory;

    /**
     * 付款单id
     */
    private Long objId;

}
