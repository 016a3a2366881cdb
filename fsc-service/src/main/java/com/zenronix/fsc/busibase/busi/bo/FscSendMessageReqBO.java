/*
 * Request for queued SMS and notification sends: organization id, flag string, log id, string
 * parameter map and recipient user ids. Lombok generates accessors, and callSuper adds the
 * FscReqBaseBO fields to equals and hashCode.
 */
package com.zenronix.fsc.busibase.busi.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;
import java.util.Map;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscSendMessageReqBO extends FscReqBaseBO {

	private static final long serialVersionUID = 991235946931020416L;

	//所属机构
	private Long baseOrgId;
	
	//是否调用发送消息接口
	private String openFlag;
	
	//日志ID
	private Long logId;
	
	//消息参数
	private Map<String, String> data;
	
	//接收人ID列表
	private List<Long> sendUserIdList;

}
