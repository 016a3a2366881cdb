package com.zenronix.fsc.common.busi.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;

/**
 * updateType picks the group of fields that applies. For example, 1 uses the old and new mobile
 * number, and 4 uses the bank account fields. The numbers in the field comments are maximum
 * lengths.
 */
@Data
public class FscUpdateMemberInfoBusiReqBO extends FscReqBaseBO {
	private static final long serialVersionUID = 363860921952799326L;

	/**
	 * 修改时的信息类型 1 - 手机，2 - 公司名称，3 - 备付金，4 - 个人银行卡账户
	 */
	private Integer updateType;

	/**
	 * 会员ID
	 */
	private Long memberId;

	/**
	 * 与主键值_修改后的手机号对应
	 */
	private String newMobile;

	/**
	 * 与主键值_修改前的手机号对应
	 */
	private String oldMobile;

	/**
	 * 备付金账号 35
	 */
	private String memberAcctNo;

	/**
	 * 备付金名称（即会员名称） 64
	 */
	private String memberName;

	/**
	 * 公司名称 64
	 */
	private String companyName;

	/**
	 * 法定代表人姓名 16
	 */
	private String reprName;

	/**
	 * 法定代表人征信证件类型 2  1-居民身份证 ，2-港澳通行证 ，3-台湾通行证 ，4-港澳居住证
	 */
	private String reprGlobalType;

	/**
	 * 法定代表人征信证件号码 32
	 */
	private String reprGlobalId;

	/**
	 * 个人银行账户ID
	 */
	private Long accountId;

	/**
	 * 开户网点名称 128
	 */
	private String acctOpenBranchName;

	/**
	 * 人行机构号 14
	 */
	private String cnapsBranchId;

	/**
	 * 光大行内部机构号 6
	 */
	private String eiconBankBranchId;
}
