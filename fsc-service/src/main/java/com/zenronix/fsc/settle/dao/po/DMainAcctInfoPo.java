/*
 * Serializable holder for a main account's number, name, opening bank, organization id and source
 * string. It has direct accessors and a readable toString.
 */
package com.zenronix.fsc.settle.dao.po;

import java.io.Serializable;

public class DMainAcctInfoPo implements Serializable {

	/**
	 * Fixed stream id. Changing it breaks deserialization of instances written under the old
	 * value.
	 */
	private static final long serialVersionUID = -1197520912947181277L;

	private String mainAcctNo;
	
    private String mainAcctName;
    
    private String openBank;
    
    private Long orgId;
    
    private String source;
    
    public Long getOrgId() {
		return orgId;
	}

	public void setOrgId(Long orgId) {
		this.orgId = orgId;
	}

	public String getSource() {
		return source;
	}

	public void setSource(String source) {
		this.source = source;
	}

	public String getMainAcctNo() {
		return mainAcctNo;
	}

	public void setMainAcctNo(String mainAcctNo) {
		this.mainAcctNo = mainAcctNo;
	}

	public String getMainAcctName() {
		return mainAcctName;
	}

	public void setMainAcctName(String mainAcctName) {
		this.mainAcctName = mainAcctName;
	}

	public String getOpenBank() {
		return openBank;
	}

	public void setOpenBank(String openBank) {
		this.openBank = openBank;
	}

	/**
	 * String fields are wrapped in single quotes and orgId is not. A null name prints as
	 * mainAcctName='null', while a null orgId prints as orgId=null.
	 */
	@Override
	public String toString() {
		return "DMainAcctInfoPo{" +
				"mainAcctNo='" + mainAcctNo + '\'' +
				", mainAcctName='" + mainAcctName + '\'' +
				", openBank='" + openBank + '\'' +
				", orgId=" + orgId +
				", source='" + source + '\'' +
				'}';
	}
}
