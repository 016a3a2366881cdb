package com.zenronix.fsc.busibase.external.api.bo;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Amounts, tax and dates arrive as strings and need parsing before arithmetic or comparison. The
 * status, type and kind codes are integers, and detail may hold many invoice lines.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class FscBillTaxGetnvoiceExernalRspBO extends FscExternalEsbRspBO{

    private String oldOrderNo;
    private String busiType;
    /**
     * 勾选传入系统订单编号
     */
    private String orderNo;
    /**
     * 影像平台发票ID
     */
    private String invId;
    /**
     * 发票代码
     */
    private String invCode;
    /**
     * pdf 地址（可以是公网地址、本地地址或 Base64 编码）
     */
    private String invPdfContent;
    /**
     * PDF 地址
     */
    private String pdfUrl;
    /**
     * PDF内容的 md5 值（URL 加签名时需要）
     */
    private String pdfMd5;
    /**
     * 发票流水号
     */
    private String invNo;
    /**
     * 开票日期
     */
    private String invDate;
    /**
     * 价税合计
     */
    private String totalAmount;
    /**
     * 合计税额
     */
    private String totalTax;
    /**
     * 发票状态 0：正常 1：重复 2：超限 3：未验证
     */
    private Integer invStatus;
    /**
     * 发票类型 0：增票,1：专票,2：普票,3：电票
     */
    private Integer  invType;
    /**
     * 发票种类 0蓝票1红票
     */
    private Integer invKind;


    /**
     * 发票明细
     */
    private List<FscBillTaxListDetailEntityBO> detail;







}
