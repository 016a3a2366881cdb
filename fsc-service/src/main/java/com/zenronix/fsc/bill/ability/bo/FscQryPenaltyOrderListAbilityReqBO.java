/*
 * Carries the filter criteria for a paged query of penalty orders, with paging fields inherited
 * from FscReqPageBaseBO. Lombok generates the accessors. Because callSuper is false, equals and
 * hashCode compare only the filters declared here, not the inherited paging fields. The two
 * should-pay dates bound a range over the due date, which is the monthly period end plus the
 * payment-term days.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscReqPageBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.Date;
import java.util.List;

/**
 * 违约金单列表查询 入参BO
 */
@EqualsAndHashCode(callSuper = false)
@Data
public class FscQryPenaltyOrderListAbilityReqBO extends FscReqPageBaseBO {
    /**
     * A fixed serial version keeps serialized instances compatible across builds; changing it
     * breaks deserialization of existing data.
     */
    private static final long serialVersionUID = 4881606273123286373L;
    /**
     * 违约金单id集合
     */
    private List<Long> fscPenaltyOrderIds;
    /**
     * 账期ID
     */
    private Long accountId;
    /**
     * 需求计划单号
     */
    private String orderNo;
    /**
     * 验收单号
     */
    private String inspectionCode;
    /**
     * 采购单号
     */
    private String orderCode;
    /**
     * 0---只含销售 1---不含销售
     */
    private Integer busiType;
    /**
     * 应付起始日（应付日期 月度所属期结束时间+账期天数）
     */
    private Date shouldPayDateBegin;
    /**
     * 应付结束日（应付日期 月度所属期结束时间+账期天数）
     */
    private Date shouldPayDateEnd;

	/**
	 * 采购单位ID
	 */
	private Long purAccountId;
	/**
	 * 处理状态：0--未处理，1--已处理
	 */
	private String status;

    /**
     * 供应商ID
     */
    private Long supplierId;
}
