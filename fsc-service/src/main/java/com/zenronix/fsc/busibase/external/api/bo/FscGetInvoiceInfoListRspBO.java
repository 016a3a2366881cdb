/*
 * One invoice entry as returned by an external invoice query: number and code, issue date,
 * untaxed, tax and total amounts, the issuing company's and bank's details, file locations in
 * several formats, and the source tenant.
 */
package com.zenronix.fsc.busibase.external.api.bo;

import com.fasterxml.jackson.annotation.JsonFormat;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import lombok.Data;
import org.springframework.format.annotation.DateTimeFormat;

/**
 * invoiceDate is written to JSON as a date-only string in GMT+8 and bound from request parameters
 * with the same yyyy-MM-dd pattern; amounts are BigDecimal so decimal values keep exact precision,
 * while the tax rate stays a free-form string.
 */
@Data
public class FscGetInvoiceInfoListRspBO implements Serializable {

    /**
     * The fixed serialVersionUID keeps Java serialization from rejecting instances written before
     * compatible class changes.
     */
    private static final long serialVersionUID = -3191190832384642910L;
    /**
     * 发票号码
     */
    private String invoiceId;
    /**
     * 发票代码
     */
    private String invoiceCode;
    /**
     * 发票日期
     */
    @JsonFormat(timezone = "GMT+8", pattern = "yyyy-MM-dd")
    @DateTimeFormat(pattern = "yyyy-MM-dd")
    private Date invoiceDate;
    /**
     * 开票金额（不含税）
     */
    private BigDecimal invoiceNakedAmount;
    /**
     * 税率
     */
    private String invoiceTaxRate;
    /**
     * 税额
     */
    private BigDecimal invoiceTaxAmount;
    /**
     * 价税合计
     */
    private BigDecimal invoiceAmount;
    /**
     * 发票类型
     */
    private Integer invoiceType;
    /**
     * 开票公司
     */
    private String title;
    /**
     * 开票公司税号
     */
    private String enterpriseTaxpayer;
    /**
     * 开票公司地址
     */
    private String address;
    /**
     * 开票公司电话
     */
    private String tel;
    /**
     * 开票银行
     */
    private String bank;
    /**
     * 开票银行账号
     */
    private String account;
    /**
     * 发票文件路径
     */
    private String fileUrl;
    /**
     * 文件路径，文件格式为PDF
     */
    private String pdfUrl;
    /**
     * 文件路径，文件格式为OFD
     */
    private String ofdUrl;
    /**
     * 文件路径，文件格式为XML
     */
    private String xmlUrl;
    /**
     * 数电发票保存的源数据文件信息
     */
    private String xmlSourceFileUrl;
    /**
     * ofd文件的存储路径
     */
    private String ofdFileUrl;
    /**
     * 系统来源id
     */
    private Long sysTenantId;

    /**
     * 系统来源名称
     */
    private String sysTenantName;

    private String verificationCode;
}
