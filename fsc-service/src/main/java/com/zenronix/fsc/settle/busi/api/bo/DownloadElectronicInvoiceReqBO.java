/*
 * Carries two strings for an electronic invoice download, a source address and a target file name,
 * as request data over FscBaseReqBo.
 */
package com.zenronix.fsc.settle.busi.api.bo;

import com.zenronix.fsc.settle.bo.FscBaseReqBo;

public class DownloadElectronicInvoiceReqBO extends FscBaseReqBo {
	
	private static final long serialVersionUID = 1L;
	  
	private String downloadUrl;// 需要下载的电子发票地址
	
	private String ossFilename;// 文件上传到oss对应的文件名称

	public String getDownloadUrl() {
		return downloadUrl;
	}

	public void setDownloadUrl(String downloadUrl) {
		this.downloadUrl = downloadUrl;
	}

	public String getOssFilename() {
		return ossFilename;
	}

	public void setOssFilename(String ossFilename) {
		this.ossFilename = ossFilename;
	}

	/**
	 * Appends the parent's toString directly after the ossFilename value, inside the brackets.
	 */
	@Override
	public String toString() {
		return "DownloadElectronicInvoiceReqBO [downloadUrl=" + downloadUrl + ", ossFilename=" + ossFilename
				+ super.toString() + "]";
	}

}
