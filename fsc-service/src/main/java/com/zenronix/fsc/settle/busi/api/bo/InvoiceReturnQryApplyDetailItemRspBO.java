/*
 * Groups, for one row of an invoice-return detail query, up to three invoice snapshots of the same
 * shape: originInvoiceDetailRspBO, redInvoiceDetailRspBO and blueInvoiceDetailRspBO, each an
 * instance of the nested InvoiceReturnQryInvoiceDetailRspBO. The outer bean only stores the three
 * references and prints them. The nested class stores the invoice number and code, type, class and
 * status codes with their descriptions, the title, the taxpayer number, three amounts, and an
 * electronic file's name and address. Unlike the other beans in this package, neither class is
 * declared Serializable.
 */
package com.zenronix.fsc.settle.busi.api.bo;

import java.math.BigDecimal;

/**
 * Any of the three slots may be null. All three share one type, so only the field a snapshot sits
 * in marks its role.
 */
public class InvoiceReturnQryApplyDetailItemRspBO {
	/**原发票信息
	 *
	 */

	private InvoiceReturnQryInvoiceDetailRspBO originInvoiceDetailRspBO;

	/**被沖發票信息
	 *
	 */
	private InvoiceReturnQryInvoiceDetailRspBO redInvoiceDetailRspBO;
	
	/**悬开发票信息（待沖票）
	 *
	 */
	private InvoiceReturnQryInvoiceDetailRspBO blueInvoiceDetailRspBO;
	


	public InvoiceReturnQryInvoiceDetailRspBO getOriginInvoiceDetailRspBO() {
		return originInvoiceDetailRspBO;
	}


	public void setOriginInvoiceDetailRspBO(InvoiceReturnQryInvoiceDetailRspBO originInvoiceDetailRspBO) {
		this.originInvoiceDetailRspBO = originInvoiceDetailRspBO;
	}


	public InvoiceReturnQryInvoiceDetailRspBO getRedInvoiceDetailRspBO() {
		return redInvoiceDetailRspBO;
	}


	public void setRedInvoiceDetailRspBO(InvoiceReturnQryInvoiceDetailRspBO redInvoiceDetailRspBO) {
		this.redInvoiceDetailRspBO = redInvoiceDetailRspBO;
	}


	public InvoiceReturnQryInvoiceDetailRspBO getBlueInvoiceDetailRspBO() {
		return blueInvoiceDetailRspBO;
	}


	public void setBlueInvoiceDetailRspBO(InvoiceReturnQryInvoiceDetailRspBO blueInvoiceDetailRspBO) {
		this.blueInvoiceDetailRspBO = blueInvoiceDetailRspBO;
	}


	@Override
	public String toString() {
		// Prints the three slots with no class name or brackets and uses each nested toString; a
		// null slot prints as null. With only the original slot set, the output reads
		// originInvoiceDetailRspBO=InvoiceReturnQryInvoiceDetailRspBO [invoiceNo=..., ...],
		// redInvoiceDetailRspBO=null, blueInvoiceDetailRspBO=null.
		return "originInvoiceDetailRspBO=" + originInvoiceDetailRspBO + ", redInvoiceDetailRspBO="
				+ redInvoiceDetailRspBO + ", blueInvoiceDetailRspBO=" + blueInvoiceDetailRspBO;
	}



	/**
	 * This is a non-static inner class, so each instance needs an enclosing
	 * InvoiceReturnQryApplyDetailItemRspBO and keeps a hidden reference to it. Create it as
	 * item.new InvoiceReturnQryInvoiceDetailRspBO(); code that builds instances by reflection must
	 * supply that enclosing object.
	 */
	public class InvoiceReturnQryInvoiceDetailRspBO{
		
		/**发票号码
		 *
		 */
		private String invoiceNo;
		
		/**机打代码
		 *
		 */
		 private String invoiceCode;
		
		//票据类型
		private String invoiceType;

		//票据类型descr
		private String invoiceTypeDescr;

		//发票种类
		private String invoiceClasses;

		//发票种类descr
		private String invoiceClassesDescr;


		/**发票状态 000新建;101已申请待邮寄;102已上传，待审核;103已拒绝;200已申请待开票;
		 *	201已搁置;202已识别待认证;203确认成本 204待验证真伪;300已开票;400:已作废;
		 */
		private String invoiceStatus;
		
		/**发票状态名称
		 *
		 */
		private String invoiceStatusDescr;
		
		/**
		 * 开票抬头
		 */
		private String invoceName;
		
		/**
		 * 纳税人识别号
		 */
		private String taxNo;
		
		/**未税金额
		 *
		 */
		private BigDecimal untaxAmt;
		
		/**税额
		 *
		 */
		private BigDecimal taxAmt;
		
		/**含税金额金额
		 *
		 */
		private BigDecimal amt;
				
		/**电子发票版式文件名
		 *
		 */
		private String electronicInvoiceName;

		/**电子发票版式文件地址
		 *
		 */
		private String invoiceUrl;
		
		

		public String getInvoiceNo() {
			return invoiceNo;
		}

		public void setInvoiceNo(String invoiceNo) {
			this.invoiceNo = invoiceNo;
		}

		public String getInvoiceCode() {
			return invoiceCode;
		}

		public void setInvoiceCode(String invoiceCode) {
			this.invoiceCode = invoiceCode;
		}

		public String getInvoiceType() {
			return invoiceType;
		}

		public void setInvoiceType(String invoiceType) {
			this.invoiceType = invoiceType;
		}

		public String getInvoiceTypeDescr() {
			return invoiceTypeDescr;
		}

		public void setInvoiceTypeDescr(String invoiceTypeDescr) {
			this.invoiceTypeDescr = invoiceTypeDescr;
		}

		public String getInvoiceClasses() {
			return invoiceClasses;
		}

		public void setInvoiceClasses(String invoiceClasses) {
			this.invoiceClasses = invoiceClasses;
		}

		public String getInvoiceClassesDescr() {
			return invoiceClassesDescr;
		}

		public void setInvoiceClassesDescr(String invoiceClassesDescr) {
			this.invoiceClassesDescr = invoiceClassesDescr;
		}

		/**
		 * invoiceStatus holds the raw code as a String, and invoiceStatusDescr holds its text. The
		 * two are set separately, and nothing here keeps them consistent.
		 */
		public String getInvoiceStatus() {
			return invoiceStatus;
		}

		public void setInvoiceStatus(String invoiceStatus) {
			this.invoiceStatus = invoiceStatus;
		}

		public String getInvoiceStatusDescr() {
			return invoiceStatusDescr;
		}

		public void setInvoiceStatusDescr(String invoiceStatusDescr) {
			this.invoiceStatusDescr = invoiceStatusDescr;
		}

		public String getInvoceName() {
			return invoceName;
		}

		public void setInvoceName(String invoceName) {
			this.invoceName = invoceName;
		}

		public String getTaxNo() {
			return taxNo;
		}

		public void setTaxNo(String taxNo) {
			this.taxNo = taxNo;
		}

		public BigDecimal getUntaxAmt() {
			return untaxAmt;
		}

		public void setUntaxAmt(BigDecimal untaxAmt) {
			this.untaxAmt = untaxAmt;
		}

		public BigDecimal getTaxAmt() {
			return taxAmt;
		}

		public void setTaxAmt(BigDecimal taxAmt) {
			this.taxAmt = taxAmt;
		}

		/**
		 * As in the other invoice bean, amt is not derived from untaxAmt and taxAmt; each amount
		 * is whatever the caller set.
		 */
		public BigDecimal getAmt() {
			return amt;
		}

		public void setAmt(BigDecimal amt) {
			this.amt = amt;
		}

		public String getElectronicInvoiceName() {
			return electronicInvoiceName;
		}

		public void setElectronicInvoiceName(String electronicInvoiceName) {
			this.electronicInvoiceName = electronicInvoiceName;
		}

		public String getInvoiceUrl() {
			return invoiceUrl;
		}

		public void setInvoiceUrl(String invoiceUrl) {
			this.invoiceUrl = invoiceUrl;
		}

		@Override
		public String toString() {
			// Lists every field in declaration order inside brackets. A new field shows up here
			// only if it is added to this concatenation by hand.
			return "InvoiceReturnQryInvoiceDetailRspBO [invoiceNo=" + invoiceNo + ", invoiceCode=" + invoiceCode  + ", invoiceType=" + invoiceType  + ", invoiceTypeDescr=" + invoiceTypeDescr + ", invoiceClasses=" + invoiceClasses + ", invoiceClassesDescr=" + invoiceClassesDescr
					+ ", invoiceStatus=" + invoiceStatus + ", invoiceStatusDescr=" + invoiceStatusDescr + ", invoceName=" + invoceName + ", taxNo=" + taxNo + ", untaxAmt=" + untaxAmt + ", taxAmt=" + taxAmt + ", amt="
					+ amt + ", electronicInvoiceName=" + electronicInvoiceName + ", invoiceUrl=" + invoiceUrl + "]";
		}
		
	}

}
