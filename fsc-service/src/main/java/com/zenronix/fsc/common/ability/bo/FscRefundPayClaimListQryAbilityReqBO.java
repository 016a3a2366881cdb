/*
 * Carries the filters and paging criteria for a paged refund-payment claim list query. The filters
 * include payee, buyer, people, order, settlement and refund numbers, the selected tab, and a list
 * of refund source IDs, while FscReqPageBaseBO supplies the paging fields.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscReqPageBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

/**
 * With callSuper set to true, equals and hashCode also cover the inherited paging fields, not just
 * the filters declared here.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class FscRefundPayClaimListQryAbilityReqBO extends FscReqPageBaseBO {

    private static final long serialVersionUID = 2373236164549872197L;

    //收款方名称
    private String customerName;

    //收款方编码
    private String customerNo;

    //索赔类型
    private String claimType;

    //数据ID
    private Long claimId;

    //采购方编号
    private String buynerNo;

    //采购方名称
    private String buynerName;

    //申请人
    private String operationName;

    //操作人
    private String operatorName;

    //经办人
    private String handleUserName;

    //订单编号
    private String orderCode;

    //结算单号
    private String fscOrderNo;

    //退款单号
    private String payRefundNo;

    //支付单号
    private String payOrderNo;

    //TAB页
    private String tabId;

    //退款来源ID集合
    private List<Long> refundSourceIdList;
}
