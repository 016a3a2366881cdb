/*
 * Request to deduct an amount from a supplier's credit line, given by credit id and code. It
 * carries the related order numbers, business and document type, trade mode and category, and
 * tenant and operator details. It extends a paged base request and adds per-order details in
 * orderInfoList.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscReqPageBaseBO;
import lombok.Data;

import java.math.BigDecimal;
import java.util.List;

import com.zenronix.utils.generatedoc.annotation.DocField;
import lombok.EqualsAndHashCode;
@Data
public class FscCreditDeductAbilityReqBO extends FscReqPageBaseBO {

    private static final long serialVersionUID = 7637275266629134676L;

    /**
     * 供应商ID
     */
    private Long supId;
    /**
     * 额度id
     */
    private Long creditOrgId;
    /**
     * 额度编码
     */
    private String creditOrgCode;
    /**
     * 扣减金额
     */
    private BigDecimal amount;
    /**
     * 关联单据号，批量时为list传值，单一时list只传一个值
     */
    private List<String> orderNo;
    /**
     * 关联业务（1商城2无忧3IAM4协议入驻5数智政府）
     */
    private String payBusiness;
    /**
     * 关联业务-业务单据 订单：01-销售单；02-采购单；03退款单；04-租赁单 付款单：01-工程进度款付款单 02-普通尾款付款单 03-租赁付款单 04-合同登记付款单 05-商城订单付款单
     */
    private Integer orderType;
    /**
     * 交易模式 1-自营模式 2-合作模式 在商品平台交易模式有用，其它业务传空
     */
    private Integer tradeMode;
    /**
     * 业务品类 7-电子商品 8-其它商品 在商品平台交易模式有用，其它业务传空
     */
    private Integer busiCategory;
    /**
     * 档期详情id
     */
    private Long objId;
    /**
     * 是否记录日志 默认true（需要记录日志）
     */
    private Boolean noLog = true;

    /**
     * The order number label shown here is used only for generated documentation.
     */
    @DocField(value = "订单编号")
    private List<FscCreditDeductOrderInfo> orderInfoList;

    private Long sysTenantId;

    private String sysTenantName;

    private String createOperName;
}
