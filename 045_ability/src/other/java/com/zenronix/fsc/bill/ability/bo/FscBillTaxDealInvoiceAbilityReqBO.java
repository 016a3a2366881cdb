/*
 * Request payload describing one issued invoice, carrying header amounts and status codes, its
 * line details and a PDF link on top of the shared request base fields.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.alibaba.fastjson.annotation.JSONField;
import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;

import java.util.List;

@Data
public class FscBillTaxDealInvoiceAbilityReqBO extends FscReqBaseBO {

    /**
     * fastjson reads and writes this field under the key y_company_no, while every other field
     * keeps its Java name; amounts and dates are carried as unparsed strings.
     */
    @JSONField(name = "y_company_no")
    private String yCompanyNo;  //公司主体

    private String busiType;    //来源系统

    private String orderNo;    //订单编号

    //发票表中生成的对账主表id
    private String invId;
    //发票代码
    private String invCode;
    //发票号码
    private String invNo;
    //开票日期
    private String invDate;
    //发票金额（包含税）
    private String totalAmount;
    //发票总税额
    private String totalTax;
    //发票状态 0-正常  1-已冲红
    private Integer invStatus;
    // 发票票种（如：3-专票）
    private Integer invType;
    // 发票种类（如：0-电子发票）
    private Integer invKind;

    //发票详情
    private List<FscBillTaxListDetailEntityQueryBO> detail;

    //pdf下载链接
    private String pdfUrl;



}
