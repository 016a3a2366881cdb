/*
 * Response returned when order information is pushed to the settlement center. It carries the
 * order's count and total amount, the supplier's bank details, the purchaser and the demanding
 * unit, the related document numbers and the attached invoice list, and Lombok generates the
 * accessors.
 */
package com.zenronix.fsc.busibase.atom.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

import java.math.BigDecimal;
import java.util.List;

/**
 *订单信息推送结算中心ATOM
 */
@Data
public class FscOrderInfoPushAtomRspBO extends FscRspBaseBO {

    /**
     * Changing this value makes instances serialized under the old value fail to deserialize.
     */
    private static final long serialVersionUID = -3722368279315271884L;
    //fscOrderId
    private Long fscOrderId;
    //订单编号
    private String fscOrderNo;
    //订单数量
    private Integer orderNum;
    //合计金额
    private BigDecimal totalCharge;
    //供应商id
    private Long supplierId;
    //供应商名称
    private String supplierName;
    //采购方id
    private Long purchaserId;
    //采购方名称
    private String purchaserName;
    //银行账号（供应商）
    private String bankAccount;
    //开户行名称（供应商）
    private String bankName;
    //需求方单位ID
    private Long makeOrderId;
    //需求方单位外部ID
    private String makeOrderExtId;
    //需求方单位名称
    private String makeOrderName;
    //申请单号
    private String applyOrderNo;
    //集中化单号
    private String centerNo;
    //发票列表
    private List<FscInvoiceBO> fscInvoiceBOList;
    
}
