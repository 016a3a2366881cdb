/*
 * Serializable data holder with no logic; Lombok @Data generates getters, setters, equals,
 * hashCode and toString over all its fields.
 */
package com.zenronix.fsc.pay.ability.bo;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

@Data
public class FscPayOrderSyncRetransAbilityReqBO implements Serializable {
	private static final long serialVersionUID = 3980330078411578164L;
	
	private List<Integer> busiTypeList;
	
	private Long id;
	
	private Long objId;
	
	private String objNo;
	
	private Integer busiType;
	
	/**
	 * This is declared alongside busiTypeList and busiType, and nothing in this class ties the
	 * three together or gives one precedence.
	 */
	private List<Integer> busiTypes;//表示一组
	
	private String busiFailDesc;
	
	private Integer dealStatus;
	
	private List<Integer> dealStatusList;//表示一组
	
	private String dealResultDesc;
	
	private Date dealTime;
	
	private Date dealTimeStart;
	
	private Date dealTimeEnd;
	
	private String orderBy;

	private Long sysTenantId;
	private String sysTenantName;

}
