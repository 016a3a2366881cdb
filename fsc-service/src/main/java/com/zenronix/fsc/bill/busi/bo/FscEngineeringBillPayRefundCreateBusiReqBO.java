/*
 * Carries the input for creating a payment refund on an engineering bill. It holds the refund
 * header (id, number, date, note, reason type, total amount), the details of an agent who prepares
 * the document on someone's behalf, currency and exchange rate, and the finance accounting
 * segments as code and name pairs. It also holds buyer, supplier and department data, plus three
 * lists: rows of amounts to refund, attachments and accounting model items. The class has no logic
 * of its own, so callers fill it and read it back through Lombok accessors, on top of whatever
 * FscReqBaseBO declares. Two fields share the Chinese label for refund method: refundPayMethod is
 * a String and refundMethod is an Integer, so the two values are kept apart and set separately.
 */
package com.zenronix.fsc.bill.busi.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import com.zenronix.fsc.bo.AttachmentBO;
import com.zenronix.fsc.bo.FscFinanceRefundItemBO;
import com.zenronix.fsc.bo.FscPayRefundShouldBO;
import lombok.Data;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

@Data
public class FscEngineeringBillPayRefundCreateBusiReqBO extends FscReqBaseBO {

    /**
     * Java serialization checks this fixed value when reading an object back. Changing it makes
     * instances serialized earlier fail to deserialize with InvalidClassException, while adding or
     * removing fields with the value unchanged still lets them load.
     */
    private static final long serialVersionUID = -6321553538416774396L;

    /**
     * 操作流水id
     */
    private Long tempId;
    /**
     * 操作类型
     */
    private Integer operationType;
    /**
     * 退款id
     */
    private Long refundId;
    /**
     * 退款编号
     */
    private String refundNo;
    /**
     * 代制单部门id
     */
    private Long agentDeptId;
    /**
     * 代制单部门
     */
    private String agentDeptName;
    /**
     * 代制单人id
     */
    private Long agentUserId;
    /**
     * 代制单人
     */
    private String agentUserName;
    /**
     * 退款时间
     */
    private Date refundDate;
    /**
     * 退款说明
     */
    private String refundNote;
    /**
     * 退款原因类型
     */
    private Integer refundReasonType;
    /**
     * 退款合计金额
     */
    private BigDecimal refundAmount;
    /**
     * 用户类型
     */
    private Integer userType;
    /**
     * 交易方式
     */
    private Integer tradeMode;
    /**
     * 付款退款应退列表
     */
    private List<FscPayRefundShouldBO> fscRefundShouldPayBOS;
    /**
     * 附件列表
     */
    private List<AttachmentBO> fileList;

    /**
     * 是否代为制单
     */
    private Integer isAgent;
    /**
     * 代制单公司名称
     */
    private String agentCompanyName;
    /**
     * 代制单公司编码
     */
    private String agentCompanyCode;


    /**
     * 单据备注
     */
    private String note;
    /**
     * 币种
     */
    private String currency;
    /**
     * 币种名称
     */
    private String currencyName;
    /**
     * 汇率
     */
    private BigDecimal exchangeRate;
    /**
     * 退款方式
     */
    private String refundPayMethod;
    /**
     * 法人单位，资金部门名称
     */
    private String financeDeptName;
    /**
     * 法人单位，资金部门id
     */
    private String financeDeptId;
    /**
     * 法人单位，资金组织名称
     */
    private String financeOrgName;
    /**
     * 法人单位，资金组织id
     */
    private String financeOrgId;
    /**
     * 中心段/业务单元Code
     */
    private String cashUnitCode;
    /**
     * 中心段/业务单元Name
     */
    private String cashUnitName;
    /**
     * 公司段Name
     */
    private String companySegmentName;
    /**
     * 公司段Code
     */
    private String companySegmentCode;
    /**
     * 现金流量项Name
     */
    private String cashItemName;
    /**
     * 现金流量项Code
     */
    private String cashItemCode;
    /**
     * 现金流量项明细Name
     */
    private String cashDetailName;
    /**
     * 现金流量项明细Code
     */
    private String cashDetailCode;
    /**
     * 事业部段/利润中心Name
     */
    private String segmentName;
    /**
     * 事业部段/利润中心Code
     */
    private String segmentCode;
    /**
     * 独立核算主体Code
     */
    private String independenceCostCode;
    /**
     * 独立核算主体Name
     */
    private String independenceCostName;
    /**
     * 会计主体Code
     */
    private String accountEntityCode;
    /**
     * 会计主体Name
     */
    private String accountEntityName;
    /**
     * 公司编码
     */
    private String companyCode;

    /**
     * 预留字段
     */
    private String ext1;
    /**
     * 预留字段
     */
    private String ext2;
    /**
     * 预留字段
     */
    private String ext3;
    /**
     * 预留字段
     */
    private String ext4;

    /**
     * 采购管理部门code
     */
    private String bizDeptCode;
    /**
     * 采购管理部门名称
     */
    private String bizDeptName;

    /**
     * 采购方编号
     */
    private String buynerNo;
    /**
     * 采购方名称
     */
    private String buynerName;
    /**
     * 销售方ID
     */
    private Long supplierId;
    /**
     * 销售方名称
     */
    private String supplierName;
    /**
     * 核算模型列表
     */
    private List<FscFinanceRefundItemBO> financeItemList;

    /**
     * 退款方式
     */
    private Integer refundMethod;

    /**
     * 业务类型
     */
    private Integer businessType;

    /**
     * 合同类型
     */
    private String contractType;

    /**
     * A String, like financeOrgId, so any numeric organisation id reaches this field already
     * converted to text.
     */
    private String cwOrgId;

    /**
     * Plain text with no Javadoc. Lombok still gives it a getter and setter, and it takes part in
     * the generated equals and hashCode like every field above.
     */
    private String workNo;
}
