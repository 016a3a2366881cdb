package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

import java.util.List;

/**
 * Amounts stay strings, and the PDF content can be checked against pdfMd5 before it is used.
 */
@Data
public class FscBillTaxGetnvoiceAbilityRspBO extends FscRspBaseBO {

    // 外部机构调用传入业务单号
    private String oldOrderNo;

    /**
     * Unlike the request, this class has no JSONField mapping, so fields serialize under their
     * Java names.
     */
    private String busiType;    //来源系统

    private String orderNo;     //订单编号

    //发票表中生成的机构的发票对账主表id
    private String invId;
    //发票代码
    private String invCode;
    //发票pdf
    private String invPdfContent;
    //pdf下载链接
    private String pdfUrl;
    //发票pdf的内容md5值,对接收到的pdf做md5计算,与此字段对比,相同则表示pdf完好
    private String pdfMd5;
    //发票号码
    private String invNo;
    //开票日期
    private String invDate;
    //发票金额（包含税）
    private String totalAmount;
    //发票总税额
    private String totalTax;
    //发票状态 0-正常 1-已冲红
    private Integer invStatus;
    // 发票票种（如：3-专票）
    private Integer invType;
    // 发票种类（如：0-电子发票）
    private Integer invKind;


    //发票详情
    private List<FscBillTaxListDetailEntityQueryBO> detail;



}
