/*
 * Holds the input for one approval step on a purchase invoice or payment order: the audit result
 * and advice, the payee and paying finance entity, payment details, payable and item lists,
 * attachments and notice recipients. Lombok's @Data generates getters, setters and toString, and
 * equals/hashCode also compare the fields inherited from FscReqBaseBO.
 */
package com.zenronix.fsc.bill.ability.bo.finance;

import com.zenronix.fsc.base.FscReqBaseBO;
import com.zenronix.fsc.bo.AttachmentBO;
import com.zenronix.fsc.bo.FscAddApproveNoticeLogBO;
import com.zenronix.fsc.bo.FscOrderPayItemBO;
import com.zenronix.fsc.bo.FscShouldPayBO;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
* 中台入参对象
*/
@Data
@ToString
@EqualsAndHashCode(callSuper = true)
public class FscFinancePurInvoiceSignApprovalAbilityReqBO extends FscReqBaseBO {

    /**
     * Fixed serialization version, so serialized instances stay compatible while the field layout
     * is unchanged.
     */
    private static final long serialVersionUID = 1689377799098460371L;

    private Long orderId;

    /**
     * 审批结果 1同意 2 驳回
     */
    private Integer auditResult;

    /**
     * 审批意见
     */
    private String auditAdvice;

    /**
     * 审批流程 0提交审批 1审核中 2审核中 3审核完成
     */
    private Integer orderFlow;

    /**
     * A list of order ids kept next to the single orderId; nothing in this class links the two or
     * requires either one.
     */
    private List<Long> orderIds;

    /**
     * 收款单位信息
     */
    private String bizDeptCode;

    /**
     * Name that goes with bizDeptCode for the payee.
     */
    private String bizDeptName;

    private String bizDeptOrgId;

    /**
     * 付款财务主体
     */
    private String financeOrgId;

    /**
     * Name that goes with financeOrgId for the paying finance entity.
     */
    private String financeOrgName;

    /**
     * Cash item and cash detail are each a separate code and name pair; nothing here keeps each
     * pair consistent.
     */
    private String cashItemCode;

    private String cashItemName;

    private String cashDetailCode;

    private String cashDetailName;

    /**
     * 付款来源 0:系统 1:手工
     */
    private Integer paySource;

    /**
     * 汇率
     */
    private BigDecimal exchangeRate;

    /**
     * 付款时间
     */
    private Date payDate;

    /**
     *
     * 支付方式 1 网银支付
     *
     */
    private Integer paymentType;

    /**
     * 是否第三方代付 1是 0否
     */
    private Integer isAgent;

    /**
     * 代付公司
     */
    private String agentCompanyName;

    /**
     * Code that goes with agentCompanyName.
     */
    private String agentCompanyCode;

    /**
     * 付款金额(元)
     */
    private BigDecimal totalAmount;

    /**
     * 付款单id
     */
    private Long payOrderId;

    /**
     * 应付单列表
     */
    private List<FscShouldPayBO> fscShouldPayBOS;

    /**
     * 付款单说明信息（付款事由/付款单摘要/收款信息）
     */
    private List<FscOrderPayItemBO> fscOrderPayItemBOS;

    /**附件*/
    private List<AttachmentBO> attachmentList;

    /**
     * 备注
     */
    private String remark;

    /**
     * 合同段编码
     */
    private String contractSegmentCode;

    /**
     * 合同段名称
     */
    private String contractSegmentName;

    /**
     * 邮件提醒/短信提醒
     */
    private List<FscAddApproveNoticeLogBO> noticeUserInfo;

    /**
     * 对象编码
     */
    private String objCode;

    /**
     * 加急支付标识 0否 1加急支付
     */
    private Integer emergencyPayFlag;

    /**
     * 成本中心
     */
    private String costCenterName;

    /**
     * Code that goes with costCenterName.
     */
    private String costCenterCode;

    /**
     * Elements are typed as Object, so readers must cast each entry.
     */
    private List<Object> stationsList;
}
