/*
 * Holds the receipt contact name, courier and the Y/N flag for one mailing address row read during
 * mailbox import; the accessors only read and write fields.
 */
package com.zenronix.fsc.settle.busi.api.vo;

import java.io.Serializable;

/**
 * 申请付款管理中回单地址信息的VO类
 * 导入邮箱时的转换类
 */
public class BusiApplyMailVO implements Serializable {

	private static final long serialVersionUID = -4825170633931882064L;
	private String invoceName;//回单联系人姓名
	private String name;//快递公司
	
	private String isImport;//邮寄地址是否存在,Y/N
	

	public String getInvoceName() {
		return invoceName;
	}

	public void setInvoceName(String invoceName) {
		this.invoceName = invoceName;
	}
	

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getIsImport() {
		return isImport;
	}

	public void setIsImport(String isImport) {
		this.isImport = isImport;
	}

	/**
	 * The text form lists only invoceName and name; isImport does not appear in it.
	 */
	@Override
	public String toString() {
		return "BusiApplyMailVO [invoceName=" + invoceName + ", name=" + name
				+ "]";
	}

}
