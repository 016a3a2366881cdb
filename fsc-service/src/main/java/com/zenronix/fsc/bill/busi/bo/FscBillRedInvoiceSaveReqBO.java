/*
 * Holds the data of a red-letter invoice notice as a Lombok @Data bean, so each field gets a
 * generated getter and setter, and the class gets equals, hashCode and toString. Fields tie the
 * red invoice to its settlement order and to the original blue invoice by code and number. They
 * also carry download URLs for the PDF, OFD, XML and QR code files, and nest the invoice lines as
 * a list of detail objects.
 */
package com.zenronix.fsc.bill.busi.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;

import java.util.List;

/**
 * 红字发票开票通知单接收对象
 */
@Data
public class FscBillRedInvoiceSaveReqBO extends FscReqBaseBO {



    /**
     * Changing this value makes instances serialized earlier fail to deserialize.
     */
    private static final long serialVersionUID = -7057386798155059128L;
    /**
     * 结算单对象ID
     */
    private Long		fscOrderId;

    /**
     * 影响业务结算单id
     */
    private Long invoiceId;

    /**
     * *业务唯一标识(供应商视角100创建的结算单编号)
     */
    private String		orderObjId;

    /**
     * 纳税人识别号
     */
    private String		taxNo;

    /**
     * 旧结算单编号
     */
    private String		oldOrderNo;

    /**
     * 红冲结算单编号
     */
    private String		orderNo;

    /**
     * 抬头序号
     */
    private Long serialNo;

    /**
     * PDF文件地址URL
     */
    private String		pdfUrl;

    /**
     * OFD文件地址URL
     */
    private String		ofdUrl;

    /**
     * XML文件地址URL
     */
    private String		xmlUrl;

    /**
     * 二维码地址URL
     */
    private String		qrcodeUrl;

    /**
     * 开票日期
     */
    private Long invoiceDate;

    /**
     * 开票代码
     */
    private String		invoiceCode;

    /**
     * 开票号码
     */
    private String		invoiceNum;

    /**
     * 全电发票号码
     */
    private String		digitalInvoiceNum;

    /**
     * 蓝票全电发票号码
     */
    private String		blueDigitalInvoiceNum;

    /**
     * 机器编码
     */
    private String		machineNo;

    /**
     * 是否清单标志 Y-是 N-否
     */
    private String		listFlag;

    /**
     * 蓝字发票代码
     */
    private String		blueInvoiceCode;

    /**
     * 蓝字发票号码
     */
    private String		blueInvoiceNum;

    /**
     * 发票附件下载地址
     */
    private String		invoiceDetailUrl;

    /**
     * 发票明细
     */
    private List<FscBillRedInvoiceDetailsBO> invoiceDetail;

    /**
     * 租户Id
     */
    private Long		sysTenantId;

    /**
     * Tenant name paired with sysTenantId.
     */
    private String		sysTenantName;

    private Long taskId;


}
