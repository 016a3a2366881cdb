/*
 * Holds the input fields for a save request: order and contract identifiers, buyer, invoice and
 * settlement settings, supplier, related orders, attachments and estimate-entry codes, added to
 * the inherited base request. Lombok generates the accessors, so the class has no behaviour of its
 * own.
 */
package com.zenronix.fsc.bill.busi.bo.finance;

import com.zenronix.fsc.base.FscReqBaseBO;
import com.zenronix.fsc.bo.AttachmentBO;
import com.zenronix.fsc.bo.FscOrderInfoBO;
import com.zenronix.fsc.bo.RelOrderBO;
import lombok.Data;

import java.util.Date;
import java.util.List;
import java.util.Map;

@Data
public class FscSaveFinanceTempBusiReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = -7726375418742782428L;
    private Long  fscOrderId;
    private Long    contractId;
    /**
     * Boxed Integer fields stay null until set, so unboxing an unset one throws
     * NullPointerException.
     */
    private Integer makeType;
    private Integer receiveType;
    private String  orderSource;
    private Integer orderType;
    private Integer payType;
    private List<RelOrderBO> relOrderList;
    private Map<Long, FscOrderInfoBO> fscOrderInfoBoMap;
    private String  buynerNo;
    private String  buynerName;
    private Integer openInvoiceType; // 开票类型
    private Integer settleType; // 结算方式
    private String  personalOrWelfareStaffAgrFree; // 是否员工个人消费或福利员工供餐协议免税
    private Integer invoiceValueType;
    private Long    supplierId; // 供应商ID
    //附件
    private List<AttachmentBO> attachmentList;
    private String  contractSegmentCode;//摘要编码
    private String  contractSegmentName;//摘要名称
    private String  estimateBillGuid;//预估入账单据GUID
    private String  estimateBillCode;//预估入账单据编码
    private String  estimateBizTypeCode;//预估入账业务类型编码
    private String  contractRemark;
    private Integer settleState;
    /**
     * Lombok's getter returns this same mutable Date instance, so changing it changes the request.
     */
    private Date    panDueDate; // 账款承兑日期
}
