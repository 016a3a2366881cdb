/*
 * Describes one invoice in a list answer; FscGetInvoiceInfoRspBO holds these in its result list.
 * Amounts are BigDecimal, while the tax rate stays a string, and separate URL fields point to the
 * invoice files in their different formats. Jackson writes and reads invoiceDate as yyyy-MM-dd in
 * GMT+8, and Spring binds request parameters with the same pattern, so an instant at 17:00 UTC,
 * already 01:00 the next day in GMT+8, is written as that next day's date.
 */
package com.zenronix.fsc.external.api.bo;

import com.fasterxml.jackson.annotation.JsonFormat;
import java.math.BigDecimal;
import java.util.Date;
import org.springframework.format.annotation.DateTimeFormat;
import java.io.Serializable;

import lombok.Data;

/**
 * Same data as FscGetInvoiceInfoListRspBO of com.zenronix.fsc.busibase.external.api.bo, for the external adapters.
 */
@Data
public class FscGetInvoiceInfoListRspBO implements Serializable {

    /**
     * Java serialization only accepts data whose serialVersionUID matches this one, so instances
     * written before fields are added still read back, with the new fields null.
     */
    private static final long serialVersionUID = 1L;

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
}
