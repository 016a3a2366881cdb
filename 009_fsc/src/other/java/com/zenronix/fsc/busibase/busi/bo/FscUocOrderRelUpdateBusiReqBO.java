/*
 * Carries a request to update an fsc order's relations, with a change list, relation state, sync
 * flag and tenant; Lombok @Data generates accessors, equals, hashCode and toString.
 */
package com.zenronix.fsc.busibase.busi.bo;

import com.zenronix.fsc.bo.FscOrderRelUpdateBO;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
public class FscUocOrderRelUpdateBusiReqBO implements Serializable {
	private static final long serialVersionUID = 5860358995808877608L;

	//操作类型
	private Integer operType;
	//编号
	private Long fscOrderId;
	//关联状态
	private Integer relState;
	//更新集合
	private List<FscOrderRelUpdateBO> fscOrderRelUpdateBOS;
	//是否同步主订单表
	private Integer syncOrderFlag;
	// 租户ID
	private Long sysTenantId;
	// 租户名称
	private String sysTenantName;

}
