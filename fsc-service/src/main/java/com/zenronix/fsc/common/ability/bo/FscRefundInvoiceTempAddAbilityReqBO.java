package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import com.zenronix.fsc.bo.AttachmentBO;
import com.zenronix.fsc.bo.FscFinanceRefundInvoiceTempInvoiceBO;
import lombok.Data;

import java.util.List;

/**
 * The type Fsc refund invoice temp add ability req bo.
 */
@Data
public class FscRefundInvoiceTempAddAbilityReqBO extends FscReqBaseBO {

    /**
     * Keep this id stable so serialized requests stay readable across deployments.
     */
    private static final long serialVersionUID = 626430613682438262L;

    //发票临时信息
    private List<FscFinanceRefundInvoiceTempInvoiceBO> rows;
    //退款id
    private Long refundId;
    /**
     * 订单ID
     */
    private Long fscOrderId;
    /**
     * 合同ID
     */
    private Long contractId;
    /**
     * 合同名称
     */
    private String contractName;
    /**
     * 合同编号
     */
    private String contractNo;
    /**
     * 合同段名称
     */
    private String contractSegmentName;
    /**
     * 合同段编码
     */
    private String contractSegmentCode;
    /**
     * 处理明细单GUID
     * 处理明细单编码
     * 处理明细单类型编码
     */
    private String estimateBillGuid;
    /**
     * The estimate bill GUID, code and type code share the one doc comment above and travel
     * together as a group.
     */
    private String estimateBillCode;
    /**
     * Type code for the estimate bill, kept as a string like the GUID and code.
     */
    private String estimateBizTypeCode;
    /**
     * 合同分类
     */
    private String contractCategory;
    /**
     * 业务类型
     */
    private Integer businessType;
    /**
     * 合同备注
     */
    private String contractRemark;
    /**
     * 附件列表
     */
    private List<AttachmentBO> attachmentList;
}
