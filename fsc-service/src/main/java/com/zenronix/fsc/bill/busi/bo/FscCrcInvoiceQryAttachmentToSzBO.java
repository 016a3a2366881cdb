/*
 * Holds one invoice field as a title, key and value, plus download addresses for XML, PDF and OFD
 * files on both sides.
 */
package com.zenronix.fsc.bill.busi.bo;

import lombok.Data;

import java.io.Serializable;

/**
 * Lombok names accessors from the fields as written, so ofdURL and bwOfdURL yield getOfdURL and
 * getBwOfdURL.
 */
@Data
public class FscCrcInvoiceQryAttachmentToSzBO implements Serializable {

	private static final long serialVersionUID = 2626700248504425242L;

	/**
	 * 字段标题
	 */
	private String fieldTitle;

	/**
	 * 字段关键字
	 */
	private String fieldKey;

	/**
	 * 字段值
	 */
	private String fieldValue;

	/**
	 * 发票XML文件下载地址
	 */
	private String xmlUrl;

	/**
	 * 发票PDF文件下载地址
	 */
	private String pdfUrl;

	/**
	 * 发票OFD文件下载地址
	 */
	private String ofdURL;

	/**
	 * 对方XML文件下载地址
	 */
	private String bwXmlUrl;

	/**
	 * 对方PDF文件下载地址
	 */
	private String bwPdfUrl;

	/**
	 * 对方OFD文件下载地址
	 */
	private String bwOfdURL;


}
