/*
 * Carries one request to add temporary order items: a list of per-item rows plus order, contract,
 * contract-package, estimate bill, attachment and cost-center project fields that apply to the
 * whole request, on top of the shared request base.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import com.zenronix.fsc.bo.AttachmentBO;
import lombok.Data;

import java.util.List;

/**
 * Lombok builds accessors, toString, equals and hashCode from these fields; inherited base fields
 * stay out of equals and hashCode since callSuper is unset.
 */
@Data
public class FscOrderItemTempAddAbilityReqBO extends FscReqBaseBO {
	private static final long serialVersionUID = -74715233253289228L;

	/**
	* 集合
	*/
	private List<FscOrderItemTempAddBO> rows;

    /**
     * 订单ID
     */
    private Long fscOrderId;

    /**
     * 合同id
     */
    private Long contractId;

    /**
     * 合同名称
     */
    private String contractName;

    /**
     * 合同编码
     */
    private String contractNo;

    /**
     * 合同包名称
     */
    private String contractSegmentName;

    /**
     * 合同包编码
     */
    private String contractSegmentCode;

    /**
     * guid
     */
    private String estimateBillGuid;

    /**
     * 预算单编码
     */
    private String estimateBillCode;

    /**
     * 业务类型code
     */
    private String estimateBizTypeCode;

    /**
     * 合同类别
     */
    private String contractCategory;

    /**
     * 业务类型
     */
    private Integer businessType;

    /**
     * 备注
     */
    private String contractRemark;

    /**
     * 附件
     */
    private List<AttachmentBO> attachmentList;

    /**
     * 费用中心项目编码
     */
    private String ccProjectCode;

    /**
     * 费用中心项目名称
     */
    private String ccProjectName;

	}
