package com.zenronix.fsc.busibase.external.api.bo;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

/**
 * 发票回传表BO
 */

@Data
public class FscOutInvoiceBo implements Serializable{
    /**
     * Keep fixed for serialization compatibility across services exchanging this BO.
     */
    private static final long serialVersionUID = 1132098820386779801L;
    //开户银行账号
    private String bankAccount;
    //公司抬头
    private String buyerName;
    //公司地址
    private String companyAddress;
    //联系人id
    private Long contactId;
    //创建人ID
    private Long createOperId;
    //创建时间
    private Date createTime;
    //开户银行
    private String depositBank;
    //电话号码
    private String fixPhone;
    //发票大类
    private String invoceCategory;
    //票据号码
    private String invoiceNo;
    //发票类型(1 单票红冲 0 作废)
    private Integer invoiceType;
    //原订单ID
    private Long orderId;
    //电子邮件
    private String relaEmail;
    //手机号码
    private String relaPhone;
}
