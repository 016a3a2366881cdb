/*
 * Request object carrying invoice sync filter criteria (parties, invoice, order numbers, date
 * bounds, serialized payload) on top of paging fields inherited from FscReqPageBaseBO; Lombok
 * generates all accessors.
 */
package com.zenronix.fsc.common.busi.bo;

import com.zenronix.fsc.base.FscReqPageBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.Date;
import java.util.List;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscOrderInvoiceEsSyncReqBO extends FscReqPageBaseBO {
    /**
     * Fixed so serialized instances stay readable when fields change.
     */
    private static final long serialVersionUID = 1976795152900077665L;

    //开票方类型
    private Integer makeType;
    //收票方类型
    private Integer receiveType;

    private Long fscOrderId;
    private String fscOrderNo;
    //发票主键ID
    private Long invoiceId;
    //销售方
    private String supplierId;
    //采购方
    private String purchaserId;
    //开票时间-开始
    private Date billDate;
    //开票时间-结束
    private Date billTime;
    //创建时间
    private Date createTime;
    //签收日期
    private Date signTime;
    //发票类型
    private String invoiceType;
    //发票类别
    private Integer invoiceCategory;
    private String orderNo;
    private List<String> orderNoList;
    private List<String> extOrderNoList;

    private String objJson;
    private Long refundPayId;
}
