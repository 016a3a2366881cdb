/*
 * Holds one user's account, profile, level, membership and organisation data as a serializable
 * bean whose getters and setters only store and return values, with no checks or conversions.
 * Paired fields such as sex and sexStr, or stopStatus and stopStatusStr, are filled independently,
 * so a caller that sets a code must also set its matching text. toString renders every field on
 * one line.
 */
package com.zenronix.fsc.supplier.bo;

import java.io.Serializable;
import java.util.Date;

public class UserDetailInfoBO implements Serializable{
	/**
	 * Fixed stream identifier for Java serialization; changing it makes instances serialized under
	 * the old value fail to deserialize with InvalidClassException. Every field type here (String,
	 * Integer, Long, Date) is itself Serializable.
	 */
	private static final long serialVersionUID = 2114265494285008954L;

	private String regAccount;
	private String regMobile;
	private String regEmail;
	private String headUrl;
	private String passwd;
	private String memName1;
	private String memName2;
	private String memNickName;
	/**
	 * Numeric code kept next to sexStr; neither is derived from the other, so the two can disagree
	 * unless the caller sets both.
	 */
	private Integer sex;
	private String sexStr;
	/**
	 * certType and certNo are stored separately, and nothing checks that the number fits the type.
	 */
	private Integer certType;
	private String certNo;
	private Integer memLevel;  // 用户等级
	private Integer state;  // 用户状态
	private Integer memType;
	/**
	 * java.util.Date is mutable, and the getter returns this same object, so a caller that changes
	 * the returned Date also changes this bean.
	 */
	private Date lastLoginTime;
	/**
	 * Integer rather than boolean, so it can also be null when unset; the same holds for isPlus.
	 */
	private Integer isBlackList;
	private Long memId;
	/**
	 * Kept as a String, not a Date, so no format is enforced and any text is accepted.
	 */
	private String birthday;
	/**
	 * levelEffTime and levelExpTime form a validity window, but nothing checks that the start
	 * comes before the end; plusEffTime and plusExpTime work the same way.
	 */
	private Date levelEffTime;
	private Date levelExpTime;
	private Integer isPlus;
	private Date plusEffTime;
	private Date plusExpTime;
	private Long integralTotal;// 积分
	//加密用户名用于显示
	private String memNickNameTrans;
	/**
	 * Wrapper types such as this Long stay null until set, so unboxing them in arithmetic throws
	 * NullPointerException.
	 */
	private Long growValue;
	private Integer totalCoupon;
	private Long orgId;
	private String officePhone;
	private String workNo;
	private String memAffiliation;
	/**
	 * A separate id from memId, and no link between the two is enforced.
	 */
	private Long mainMemId;
	private String memClassify;//用户性质
	/**
	 * Stored as a String code beside its text in stopStatusStr; setting one leaves the other
	 * unchanged.
	 */
	private String stopStatus;//状态
	private String stopStatusStr;//状态描述
	private String orgName;

	private String alias;
	private Long companyId;

	public String getRegAccount() {
		return regAccount;
	}

	public void setRegAccount(String regAccount) {
		this.regAccount = regAccount;
	}

	public String getRegMobile() {
		return regMobile;
	}

	public void setRegMobile(String regMobile) {
		this.regMobile = regMobile;
	}

	public String getRegEmail() {
		return regEmail;
	}

	public void setRegEmail(String regEmail) {
		this.regEmail = regEmail;
	}

	public String getHeadUrl() {
		return headUrl;
	}

	public void setHeadUrl(String headUrl) {
		this.headUrl = headUrl;
	}

	public String getPasswd() {
		return passwd;
	}

	public void setPasswd(String passwd) {
		this.passwd = passwd;
	}

	public String getMemName1() {
		return memName1;
	}

	public void setMemName1(String memName1) {
		this.memName1 = memName1;
	}

	public String getMemName2() {
		return memName2;
	}

	public void setMemName2(String memName2) {
		this.memName2 = memName2;
	}

	public String getMemNickName() {
		return memNickName;
	}

	public void setMemNickName(String memNickName) {
		this.memNickName = memNickName;
	}

	public Integer getSex() {
		return sex;
	}

	public void setSex(Integer sex) {
		this.sex = sex;
	}

	public String getSexStr() {
		return sexStr;
	}

	public void setSexStr(String sexStr) {
		this.sexStr = sexStr;
	}

	public Integer getCertType() {
		return certType;
	}

	public void setCertType(Integer certType) {
		this.certType = certType;
	}

	public String getCertNo() {
		return certNo;
	}

	public void setCertNo(String certNo) {
		this.certNo = certNo;
	}

	public Integer getMemLevel() {
		return memLevel;
	}

	public void setMemLevel(Integer memLevel) {
		this.memLevel = memLevel;
	}

	public Integer getState() {
		return state;
	}

	public void setState(Integer state) {
		this.state = state;
	}

	public Integer getMemType() {
		return memType;
	}

	public void setMemType(Integer memType) {
		this.memType = memType;
	}

	public Date getLastLoginTime() {
		// Returns the stored reference, not a copy, which is true of every Date getter here.
		return lastLoginTime;
	}

	public void setLastLoginTime(Date lastLoginTime) {
		this.lastLoginTime = lastLoginTime;
	}

	public Integer getIsBlackList() {
		return isBlackList;
	}

	public void setIsBlackList(Integer isBlackList) {
		this.isBlackList = isBlackList;
	}

	public Long getMemId() {
		return memId;
	}

	public void setMemId(Long memId) {
		this.memId = memId;
	}

	public String getBirthday() {
		return birthday;
	}

	public void setBirthday(String birthday) {
		this.birthday = birthday;
	}

	public Date getLevelEffTime() {
		return levelEffTime;
	}

	public void setLevelEffTime(Date levelEffTime) {
		this.levelEffTime = levelEffTime;
	}

	public Date getLevelExpTime() {
		return levelExpTime;
	}

	public void setLevelExpTime(Date levelExpTime) {
		this.levelExpTime = levelExpTime;
	}

	public Integer getIsPlus() {
		return isPlus;
	}

	public void setIsPlus(Integer isPlus) {
		this.isPlus = isPlus;
	}

	public Date getPlusEffTime() {
		return plusEffTime;
	}

	public void setPlusEffTime(Date plusEffTime) {
		this.plusEffTime = plusEffTime;
	}

	public Date getPlusExpTime() {
		return plusExpTime;
	}

	public void setPlusExpTime(Date plusExpTime) {
		this.plusExpTime = plusExpTime;
	}

	public Long getIntegralTotal() {
		return integralTotal;
	}

	public void setIntegralTotal(Long integralTotal) {
		this.integralTotal = integralTotal;
	}

	public String getMemNickNameTrans() {
		return memNickNameTrans;
	}

	public void setMemNickNameTrans(String memNickNameTrans) {
		this.memNickNameTrans = memNickNameTrans;
	}

	public Long getGrowValue() {
		return growValue;
	}

	public void setGrowValue(Long growValue) {
		this.growValue = growValue;
	}

	public Integer getTotalCoupon() {
		return totalCoupon;
	}

	public void setTotalCoupon(Integer totalCoupon) {
		this.totalCoupon = totalCoupon;
	}

	public Long getOrgId() {
		return orgId;
	}

	public void setOrgId(Long orgId) {
		this.orgId = orgId;
	}

	public String getOfficePhone() {
		return officePhone;
	}

	public void setOfficePhone(String officePhone) {
		this.officePhone = officePhone;
	}

	public String getWorkNo() {
		return workNo;
	}

	public void setWorkNo(String workNo) {
		this.workNo = workNo;
	}

	public String getMemAffiliation() {
		return memAffiliation;
	}

	public void setMemAffiliation(String memAffiliation) {
		this.memAffiliation = memAffiliation;
	}

	public Long getMainMemId() {
		return mainMemId;
	}

	public void setMainMemId(Long mainMemId) {
		this.mainMemId = mainMemId;
	}

	public String getMemClassify() {
		return memClassify;
	}

	public void setMemClassify(String memClassify) {
		this.memClassify = memClassify;
	}

	public String getStopStatus() {
		return stopStatus;
	}

	public void setStopStatus(String stopStatus) {
		this.stopStatus = stopStatus;
	}

	public String getStopStatusStr() {
		return stopStatusStr;
	}

	public void setStopStatusStr(String stopStatusStr) {
		this.stopStatusStr = stopStatusStr;
	}

	public String getOrgName() {
		return orgName;
	}

	public void setOrgName(String orgName) {
		this.orgName = orgName;
	}

	public String getAlias() {
		return alias;
	}

	public void setAlias(String alias) {
		this.alias = alias;
	}

	public Long getCompanyId() {
		return companyId;
	}

	public void setCompanyId(Long companyId) {
		this.companyId = companyId;
	}

	@Override
	public String toString() {
		// Builds the text by string concatenation, so String fields appear in single quotes and
		// others bare, and null prints as the word null. For example, a null regAccount renders as
		// regAccount='null', and a null sex renders as sex=null. Dates print through Date.toString
		// in the JVM default time zone.
		return "UserDetailInfoBO{" +
				"regAccount='" + regAccount + '\'' +
				", regMobile='" + regMobile + '\'' +
				", regEmail='" + regEmail + '\'' +
				", headUrl='" + headUrl + '\'' +
				", passwd='" + passwd + '\'' +
				", memName1='" + memName1 + '\'' +
				", memName2='" + memName2 + '\'' +
				", memNickName='" + memNickName + '\'' +
				", sex=" + sex +
				", sexStr='" + sexStr + '\'' +
				", certType=" + certType +
				", certNo='" + certNo + '\'' +
				", memLevel=" + memLevel +
				", state=" + state +
				", memType=" + memType +
				", lastLoginTime=" + lastLoginTime +
				", isBlackList=" + isBlackList +
				", memId=" + memId +
				", birthday='" + birthday + '\'' +
				", levelEffTime=" + levelEffTime +
				", levelExpTime=" + levelExpTime +
				", isPlus=" + isPlus +
				", plusEffTime=" + plusEffTime +
				", plusExpTime=" + plusExpTime +
				", integralTotal=" + integralTotal +
				", memNickNameTrans='" + memNickNameTrans + '\'' +
				", growValue=" + growValue +
				", totalCoupon=" + totalCoupon +
				", orgId=" + orgId +
				", officePhone='" + officePhone + '\'' +
				", workNo='" + workNo + '\'' +
				", memAffiliation='" + memAffiliation + '\'' +
				", mainMemId=" + mainMemId +
				", memClassify='" + memClassify + '\'' +
				", stopStatus='" + stopStatus + '\'' +
				", stopStatusStr='" + stopStatusStr + '\'' +
				", orgName='" + orgName + '\'' +
				", alias='" + alias + '\'' +
				", companyId=" + companyId +
				'}';
	}
}
