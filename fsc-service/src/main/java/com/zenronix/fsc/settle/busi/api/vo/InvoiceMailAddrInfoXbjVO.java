/*
 * Plain serializable bean for one invoice mailing-address record. Each of its 18 private fields
 * has a getter and a setter that store and return the value as given, with no validation, defaults
 * or derived values. Region data is held twice: as names (provinceName, cityName, countyName,
 * town) and as numeric ids (provId, cityId, countyId, townId), and nothing here keeps the two in
 * step.
 */
package com.zenronix.fsc.settle.busi.api.vo;

import java.io.Serializable;

public class InvoiceMailAddrInfoXbjVO implements Serializable{

	/**
	 * Fixed at 1L. Changing it makes instances serialized under the old value fail to deserialize
	 * with InvalidClassException.
	 */
	private static final long serialVersionUID = 1L;
	
	private Long addrId;
	
	private String compName;
	
	private String name;
	
	private String provinceName;
	
	private String cityName;
	
	private String countyName;
	
	private String town;
	
	/**
	 * These are the numeric counterparts of the region names above. Each one is set on its own, so
	 * nothing ties a name to its id.
	 */
	private Long provId;
	
	private Long cityId;
	
	private Long countyId;
	
	private Long townId;
	
	private String addrDesc;
	
	private String tel;
	
	private String specialPlane;
	
	private String postCode;
	
	/**
	 * The flag is a boxed Integer, so an unset flag reads as null rather than 0. Compare it with
	 * equals, because unboxing a null throws NullPointerException.
	 */
	private Integer mainFlag;
	
	private String remark;
	
	private String email;

	/**
	 * Static accessor for the serialization constant. It returns 1L no matter which instance is
	 * involved.
	 */
	public static long getSerialversionuid() {
		return serialVersionUID;
	}

	public Long getAddrId() {
		return addrId;
	}

	public String getCompName() {
		return compName;
	}

	public String getName() {
		return name;
	}

	public String getProvinceName() {
		return provinceName;
	}

	public String getCityName() {
		return cityName;
	}

	public String getCountyName() {
		return countyName;
	}

	public String getTown() {
		return town;
	}

	public Long getProvId() {
		return provId;
	}

	public Long getCityId() {
		return cityId;
	}

	public Long getCountyId() {
		return countyId;
	}

	public Long getTownId() {
		return townId;
	}

	public String getAddrDesc() {
		return addrDesc;
	}

	public String getTel() {
		return tel;
	}

	public String getSpecialPlane() {
		return specialPlane;
	}

	public String getPostCode() {
		return postCode;
	}

	public Integer getMainFlag() {
		return mainFlag;
	}

	public String getRemark() {
		return remark;
	}

	public void setAddrId(Long addrId) {
		this.addrId = addrId;
	}

	public void setCompName(String compName) {
		this.compName = compName;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setProvinceName(String provinceName) {
		this.provinceName = provinceName;
	}

	public void setCityName(String cityName) {
		this.cityName = cityName;
	}

	public void setCountyName(String countyName) {
		this.countyName = countyName;
	}

	public void setTown(String town) {
		this.town = town;
	}

	public void setProvId(Long provId) {
		this.provId = provId;
	}

	public void setCityId(Long cityId) {
		this.cityId = cityId;
	}

	public void setCountyId(Long countyId) {
		this.countyId = countyId;
	}

	public void setTownId(Long townId) {
		this.townId = townId;
	}

	public void setAddrDesc(String addrDesc) {
		this.addrDesc = addrDesc;
	}

	public void setTel(String tel) {
		this.tel = tel;
	}

	public void setSpecialPlane(String specialPlane) {
		this.specialPlane = specialPlane;
	}

	public void setPostCode(String postCode) {
		this.postCode = postCode;
	}

	public void setMainFlag(Integer mainFlag) {
		this.mainFlag = mainFlag;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	@Override
	public String toString() {
		// Lists all 18 fields in declaration order by string concatenation, so any unset field
		// prints as the text null.
		return "InvoiceMailAddrInfoXbjVO [addrId=" + addrId + ", compName=" + compName + ", name=" + name
				+ ", provinceName=" + provinceName + ", cityName=" + cityName + ", countyName=" + countyName
				+ ", town=" + town + ", provId=" + provId + ", cityId=" + cityId + ", countyId=" + countyId
				+ ", townId=" + townId + ", addrDesc=" + addrDesc + ", tel=" + tel + ", specialPlane=" + specialPlane
				+ ", postCode=" + postCode + ", mainFlag=" + mainFlag + ", remark=" + remark + ", email=" + email
				+ "]";
	}


	
}
