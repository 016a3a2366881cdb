/*
 * Describes one invoice held by a settlement platform: its identity, folder, type, status and
 * money totals. Lombok @Data generates the accessors, equals, hashCode and toString. The class has
 * no JSON annotations, so field names pass to serializers exactly as written, including
 * ocrAdderss.
 */
package com.zenronix.fsc.busibase.external.api.bo;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

@Data
public class FscGetSettlePlatFormInvoiceBo implements Serializable {

    /**
     * Keep this value fixed while the fields stay compatible, because changing it makes Java
     * deserialization reject instances serialized earlier.
     */
    private static final long serialVersionUID = 2469221710121152639L;

    /**
     * 发票id
     */
    private Long invoiceId;
    /**
     * 发票号码
     */
    private String invoiceNum;
    /**
     * 发票归集名称
     */
    private String invoiceFolderName;
    /**
     * 发票（增值税票/其他票种）1:增值税票，2:其他票种
     */
    private String invoiceType;
    /**
     * 发票归集id
     */
    private Long invoiceFolderId;
    /**
     * 单据类型
     */
    private String billType;
    /**
     * 发票名称
     */
    private String invoiceName;
    /**
     * 开票日期
     */
    private String invoiceDate;
    /**
     * 发票状态
     */
    private String status;
    /**
     * 发票状态中文名称
     */
    private String statusDis;
    /**
     * 合计金额
     */
    private BigDecimal invoiceTotal;
    /**
     * 金额
     */
    private BigDecimal invoiceAmount;
    /**
     * 税额
     */
    private BigDecimal invoiceTax;
    /**
     * ocr识别发票销方地址
     */
    private String ocrAdderss;
    /**
     * 其他票种ocr识别收票方名称
     */
    private String ocrAdderssName;
}
