/*
 * Holds the criteria for a paged withdrawal log query: the paging fields come from the base class,
 * amount and creation time filters come as start and end pairs, and the rest narrow results by
 * payee, account, status, deal result, own-organization flag and tenant.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscReqPageBaseBO;
import lombok.Data;

import java.math.BigDecimal;
import java.util.Date;

/**
 * 提现日志列表查询
 */
@Data
public class FscComWithdrawalLogListQueryAbilityReqBO extends FscReqPageBaseBO {

    /**
     * Same serialization version as the log and response BOs.
     */
    private static final long serialVersionUID = 2413787284540869142L;

    /*收款单位名称*/
    private String payeeName;

    /*冻结金额起始*/
    private BigDecimal frozenAmountStart;

    /*冻结金额末尾*/
    private BigDecimal frozenAmountEnd;

    /*可用金额起始*/
    private BigDecimal usableAmountStart;

    /*可用金额末尾*/
    private BigDecimal usableAmountEnd;

    /*创建时间开始*/
    private Date createTimeBegin;

    /*创建时间结束*/
    private Date createTimeEnd;

    /*账户号*/
    private String accountNo;

    /*是否只查询自己经营单位数据*/
    private Boolean isSelfOrg;

    /*提现状态*/
    private Integer status;

    /*处理结果(成功失败)*/
    private String dealResult;

    /*租戶ID*/
    private Long sysTenantId;

    /*租戶名称*/
    private String sysTenantName;
}
