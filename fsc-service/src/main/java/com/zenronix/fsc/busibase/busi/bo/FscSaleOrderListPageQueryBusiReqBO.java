/*
 * Carries the filter criteria for a paged sale-order list query, such as states, start and end
 * ranges for times and amounts, order ids, and operator and customer names. It extends
 * FscReqPageBaseBO, so the fields declared there travel with these. Lombok @Data generates the
 * accessors, and @EqualsAndHashCode(callSuper = true) makes equality and hashing include the
 * inherited fields. Most time bounds are plain strings whose format is left to the code that reads
 * them; only pushTimeEff and pushTimeExp are Date values.
 */
package com.zenronix.fsc.busibase.busi.bo;

import com.zenronix.fsc.base.FscReqPageBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * 调用售卖订单单列表分页查询
 *
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class FscSaleOrderListPageQueryBusiReqBO extends FscReqPageBaseBO {


    /**
     * Java serialization checks this fixed value, so changing it makes instances serialized before
     * the change fail to deserialize.
     */
    private static final long serialVersionUID = -1L;
    /**
     * 订单状态
     */
    private Integer orderState;
    /**
     * 推送状态
     */
    private Integer sendState;
    /**
     * 申请时间(开始)
     */
    private String operationTimeStart;
    /**
     * 申请时间(结束)
     */
    private String operationTimeEnd;
    /**
     * 推送时间(开始)
     */
    private String sendOperTimeStart;
    /**
     * 推送时间(结束)
     */
    private String sendOperTimeEnd;
    /**
     * 订单编号
     */
    private String orderNo;
    /**
     * 客户名称
     */
    private String buyName;
    /**
     * 客户代码
     */
    private String buynerNo;
    /**
     * 查询类型 1：已办 2：待办
     */
    private Integer queryType;
    /**
     * 推送人
     */
    private String sendOperName;
    /**
     * 创建人
     */
    private String operatorName;
    /**
     * 审批人
     */
    private String operationName;
    /**
     * 审批人集合
     */
    private String auditedTaskOperNameList;
    /**
     * 推送人工号
     */
    private String sendOperId;
    /**
     * 单据来源
     */
    private Integer orderSource;
    /**
     * 页面审批状态 0，全部，1，待审批，2，审批驳回，3审批通过
     */
    private Integer orderType;
    /**
     * 生效日期
     */
    private Date pushTimeEff;
    /**
     * 失效日期
     */
    private Date pushTimeExp;
    /**
     * 审批结果
     */
    private String pushResult;
    /**
     * 订单流程
     */
    private Integer orderFlow;

    /**
     * 合同编号
     */
    private String contractNo;

    /**
     * 供应商id
     */
    private Long supplierId;
    /**
     * 结算总金额开始
     */
    private BigDecimal totalChargeStart;
    /**
     * 结算总金额结束
     */
    private BigDecimal totalChargeEnd;
    /**
     * create_time开始时间
     */
    private String createTimeBegin;
    /**
     * create_time结束时间
     */
    private String createTimeEnd;
    /**
     * 订单id集合
     */
    private List<Long> fscOrderIds;
    /**
     * 客户名称
     */
    private String buynerName;

    /**
     * 结算来源系统
     */
    private Integer settlePlatform;

    /**
     * 申请人名称
     */
    private String createOperName;
    /**
     * 签收时间开始
     */
    private String signTimeBegin;
    /**
     * 签收时间结束
     */
    private String signTimeEnd;

    /**
     * 推送中台财务状态 0：待推送；1：推送成功；2：推送失败
     */
    private Integer pushFinanceStatus;

    /**
     * The elements are typed as Object, so any reader must cast them to the type it expects.
     */
    private List<Object> stationsList;

    private Long userId;
}
