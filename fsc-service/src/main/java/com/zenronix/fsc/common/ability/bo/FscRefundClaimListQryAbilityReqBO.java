/*
 * Paged query input for listing refund claims. It filters by merchant, claim type, claim ID,
 * operator fields, four number fields that the field comments mark for fuzzy search, claim status
 * and a list of claim source IDs.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscReqPageBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

/**
 * Equality and hashing include the inherited paging fields because callSuper is true.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class FscRefundClaimListQryAbilityReqBO extends FscReqPageBaseBO {

    /**
     * Fixed serialization ID; changing it stops instances serialized earlier from being read back.
     */
    private static final long serialVersionUID = 2373236164549872197L;

    /**
     * 商家名称
     */
    private String customerName;


    /**
     * 商家code
     */
    private String customerNo;

    /**
     * 认领类型  0、线下认领 1、线上认领
     */
    private String claimType;

    /**
     * 认领单ID
     */
    private Long claimId;


    /**
     * 操作人
     */
    private String buynerNo;

    /**
     * 操作人编码列表
     */
    private List<String> buyerNoList;

    /**
     * 操作人名字
     */
    private String buynerName;

    /**
     * 操作系统名称
     */
    private String operationName;

    /**
     * 操作人名称
     */
    private String operatorName;

    /**
     * 认领单单号，模糊搜索
     */
    private String orderCode;

    /**
     * 入账单号，模糊搜索
     */
    private String fscOrderNo;

    /**
     * 收银流水，模糊搜索
     */
    private String payRefundNo;

    /**
     * 交易流水，模糊搜索
     */
    private String payOrderNo;

    /**
     * 认领状态
     */
    private String tabId;

    /**
     * 认领来源
     */
    private List<Long> refundSourceIdList;
}
