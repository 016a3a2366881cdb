/*
 * Carries one refund-payment capital row: a contract number with its responsible user,
 * organization and public prestore order, each bound by fastjson to the uppercase key in its
 * @JSONField.
 */
package com.zenronix.fsc.pay.busi.bo;

import com.alibaba.fastjson.annotation.JSONField;
import lombok.Data;

import java.io.Serializable;

/**
 * Lombok builds accessors from the field names as written, so callers use getUSER_ID and
 * setUSER_ID.
 */
@Data
public class FscUnifyRefundPayCapitalBO implements Serializable {
	private static final long serialVersionUID = -563218874332621L;
	/** 采销负责人 */
	@JSONField(name = "USER_ID")
	private Long USER_ID;
	/** 采销合同号 */
	@JSONField(name = "EG_CONTRACT_NUM")
	private String EG_CONTRACT_NUM;
	@JSONField(name = "ORG_ID")
	private Long ORG_ID;
	@JSONField(name = "ORG_NAME")
	private String ORG_NAME;
	/** 公共预存单号 */
	@JSONField(name = "EG_PREPAY_NUM")
	private String EG_PREPAY_NUM;
	/** 公共预存单ID */
	@JSONField(name = "EG_PREPAY_ID")
	private Long EG_PREPAY_ID;
}
