/*
 * Input to the SMS-log operation: message type plus settlement order id, number and organization
 * id. Lombok @Data supplies accessors, and equality also includes the inherited FscReqBaseBO
 * fields.
 */
package com.zenronix.fsc.busibase.busi.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscSendMessageAddLogReqBO extends FscReqBaseBO {

	private static final long serialVersionUID = 991235946931020416L;

	//消息类型
	private String sendType;
	
	//财务结算单ID
	private Long fscOrderId;
	
	//财务结算单编号
	private String fscOrderNo;
	
	//所属机构
	private Long baseOrgId;

}
