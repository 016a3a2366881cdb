/*
 * Holds the filter criteria for a paged search of settlement (claim) records, with the paging
 * fields inherited from FscReqPageBaseBO. Most fields are optional single-value filters. payType,
 * tabIds and claimDetailIds take several values at once, and chooseList carries the rows already
 * ticked when an order is being placed.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscReqPageBaseBO;
import lombok.Data;

import java.util.List;

/**
 * Lombok generates the getters, setters, toString, equals and hashCode. By default its equals and
 * hashCode compare only the fields declared here, not the inherited paging fields.
 */
@Data
public class FscClaimInfoListPageToChangeAbilityReqBO extends FscReqPageBaseBO {
    /**
     * Fixed so the serialized form stays stable; changing it makes instances serialized earlier
     * fail to deserialize.
     */
    private static final long serialVersionUID = 2750198213480010181L;
    /**
     * 订单编号
     */
    private String fscOrderNo;

    /**
     * 经办人
     */
    private String handleUserName;

    /**
     * 经办部门
     */
    private Long handleDeptId;

    /**
     * 系统来源（需要翻译）
     */
    private Integer sysSource;

    /**
     * 站点来源（需要翻译）
     */
    private String webSource;

    /**
     * 工号
     */
    private String acceptCode;

    /**
     * 营业单
     */
    private String operationNo;

    /**
     * 客户名称
     */
    private String customerName;

    /**
     * 客户编号
     */
    private Long customerNo;

    /**
     * 付款方id
     */
    private Long payerId;

    /**
     * 收款方编号（收款方识别码）
     */
    private String buyerNo;

    /**
     * 收款方名称
     */
    private String buyerName;

    /**
     * 结算单类型(字典)
     */
    private String claimType;

    /**
     * 结算单id
     */
    private Long claimId;

    /**
     * 单据类型(字典)
     */
    private List<Integer> payType;

    /**
     * 单据状态（字典（多选））
     */
    private String orderType;

    /**
     * ordertype过滤
     */
    private String tabId;

    /**
     * 供应商、采购商提交索赔单字典值[FSC_TC_ORDERSTATE]
     */
    private List<String> tabIds;

    /**
     *订单单号
     */
    private String orderNo;

    /**
     *业务单据号
     */
    private String orderCode;

    /**
     * 单据状态（渲染时，根据付款方，type为翻译）
     */
    private Integer status;

    /**
     * 经办单位名称
     */
    private String operationName;

    /**
     * 经办人名称
     */
    private String operatorName;

    /**
     * 结算单明细id
     */
    private List<Long> claimDetailIds;

    /**
     *结算单明细编号
     */
    private String tag;

    /**
     * 结算单编号
     */
    private String detailNo;

    /**
     * 服务商、订单代管采购商下单专用，下单选择请求时传1，其它查询不传
     */
    private Integer onlyMemType;

    /**
     * 下单选择勾选
     */
    private List<FscOrderRelationClaimBO> chooseList;

    private String agentAccount;
}
