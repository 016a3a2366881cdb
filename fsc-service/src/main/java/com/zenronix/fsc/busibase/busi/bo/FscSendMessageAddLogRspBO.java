/*
 * Result of the SMS-log operation: a flag string, a log id, a string-to-string parameter map and
 * recipient user ids. Lombok generates accessors, and callSuper adds FscRspBaseBO's fields to
 * equals and hashCode.
 */
package com.zenronix.fsc.busibase.busi.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;
import java.util.Map;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscSendMessageAddLogRspBO extends FscRspBaseBO {

	private static final long serialVersionUID = -8968101723507962318L;

	//是否调用发送消息接口
	private String openFlag;
	
	//日志ID
	private Long logId;
	
	//消息参数
	private Map<String, String> data;
	
	//接收人ID列表
	private List<Long> sendUserIdList;
	

}
